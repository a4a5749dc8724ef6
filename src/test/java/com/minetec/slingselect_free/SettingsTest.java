/*
 * Drives the density slider and reset button on Settings and reads back what they store in
 * "MyPref", the preferences MainActivity.ResizeDpi reads. It then builds a calculator to see a
 * saved density reach another screen, and recreates Settings to see the slider restored.
 */
package com.minetec.slingselect_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The density screen: slider, its saving, the reset button, and the density other screens take. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The same preferences file the app uses, so tests can set and read its keys directly.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Test
    public void sliderSavesTheDensityResetRestoresTheDefaultAndScreensTakeIt() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        SeekBar seekBar = settings.findViewById(R.id.seekBar);
        assertEquals("v: 2.0.1 (19)", ((TextView) settings.findViewById(R.id.textViewVersionName)).getText().toString());
        assertEquals(4, seekBar.getProgress());
        assertEquals(160, prefs().getInt("DpiDefault", 0));

        seekBar.setProgress(20);
        // The stop-tracking step is called by hand, as the end of a drag would call it; the saved
        // keys are checked right after it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals(320, prefs().getInt("Dpi", 0));
        assertTrue(prefs().getBoolean("tools", false));
        assertTrue(prefs().getBoolean("restart", false));

        // The app comes back at the device's own density; the next screen applies the saved one.
        RuntimeEnvironment.setQualifiers("mdpi");
        Activity_two_lines_symmetrical calculator = Robolectric.buildActivity(Activity_two_lines_symmetrical.class).setup().get();
        // The device is now mdpi (160), yet "tools" is on and Dpi is 320, above 100, so ResizeDpi
        // gives the new calculator 320.
        assertEquals(320, calculator.getResources().getConfiguration().densityDpi);

        settings = controller.recreate().get();
        assertEquals(20, ((SeekBar) settings.findViewById(R.id.seekBar)).getProgress());
        // The root layout's second child; after it Dpi is back at the 160 default, "tools" is off
        // and the screen's own density is 160.
        ChooserScreensTest.press(settings, 1);
        assertEquals(160, prefs().getInt("Dpi", 0));
        assertFalse(prefs().getBoolean("tools", true));
        assertEquals(160, settings.getResources().getConfiguration().densityDpi);
    }
}
