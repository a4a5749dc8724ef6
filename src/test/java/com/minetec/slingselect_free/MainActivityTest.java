/*
 * Starts the app from its launcher intent and checks the main screen's title, its three buttons
 * and its settings item. It also checks that the screen is rebuilt once when it resumes after
 * Settings has set the "restart" flag.
 */
package com.minetec.slingselect_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher screen, its buttons, its menu and its rebuild after Settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentOpensTheMainScreenWhoseButtonsAndMenuOpenTheRest() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.minetec.slingselect_free");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The screen is built from the launcher intent itself, as the system would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Подбор стропов", main.getSupportActionBar().getTitle().toString());

        // Buttons 0 to 2 open the choosers for 2, 3 and 4 legs, in that order.
        ChooserScreensTest.assertOpens(VuborStropovkiActivity2.class, ChooserScreensTest.press(main, 0));
        ChooserScreensTest.assertOpens(VuborStropovkiActivity3.class, ChooserScreensTest.press(main, 1));
        ChooserScreensTest.assertOpens(VuborStropovkiActivity4.class, ChooserScreensTest.press(main, 2));

        shadowOf(main).clickMenuItem(R.id.action_settings);
        ChooserScreensTest.assertOpens(Settings.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void comingBackAfterADensityChangeRebuildsTheMainScreenOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        SettingsTest.prefs().edit().putBoolean("restart", true).apply();
        // Pausing and resuming runs onResume, which finds the flag; idling the looper lets the
        // requested recreate finish, which destroys the old instance.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(before.isDestroyed());
        // The default is true here, so the check passes only if onResume wrote false back, which
        // keeps later resumes from rebuilding again.
        assertFalse(SettingsTest.prefs().getBoolean("restart", true));
    }
}
