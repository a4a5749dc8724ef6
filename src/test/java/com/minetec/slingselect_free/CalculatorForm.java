package com.minetec.slingselect_free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives a calculator screen as the user does: types into fields, presses Enter, reads views. */
class CalculatorForm {

    final ActivityController<? extends Activity> controller;
    Activity activity;

    CalculatorForm(Class<? extends Activity> screen) {
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
    }

    /** Turns the device: the screen is rebuilt through its saved instance state. */
    CalculatorForm turn() {
        activity = controller.recreate().get();
        return this;
    }

    /** The texts of all the form's fields and results, top to bottom. */
    List<String> texts() {
        ViewGroup form = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < form.getChildCount(); i++) {
            texts.add(((TextView) form.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Types each value into the field with the id before it: (id, value, id, value, ...). */
    CalculatorForm type(Object... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((TextView) activity.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
        return this;
    }

    /** Presses and lets go of the keyboard's Enter in a field, which has the focus. */
    CalculatorForm enter(int id) {
        View field = activity.findViewById(id);
        shadowOf(getMainLooper()).idle();
        assertTrue(field.requestFocus());
        // Robolectric's Activity keeps its own focused view for getCurrentFocus().
        shadowOf(activity).setCurrentFocus(field);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return this;
    }

    CalculatorForm tap(int id) {
        activity.findViewById(id).performClick();
        return this;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    /** Asserts the texts of views: (id, expected, id, expected, ...). */
    CalculatorForm shows(Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            int id = (Integer) idsAndTexts[i];
            assertEquals(activity.getResources().getResourceEntryName(id), idsAndTexts[i + 1], text(id));
        }
        return this;
    }
}
