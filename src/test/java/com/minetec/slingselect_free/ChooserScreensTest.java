/*
 * Opens each scheme chooser, presses its buttons in layout order, and checks which calculator each
 * button starts and that the store button asks for the app's store page. press finds the buttons
 * by position in the root layout, so reordering a layout's children breaks these tests. The last
 * test registers only a web handler, so the store button is seen to fall back to the web address.
 */
package com.minetec.slingselect_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scheme choosers for 2, 3 and 4 legs, their buttons pressed as the user does. */
@RunWith(RobolectricTestRunner.class)
public class ChooserScreensTest {

    static final String MARKET = "market://details?id=com.example.slingselect";
    static final String WEB = "https://play.google.com/store/apps/details?id=com.example.slingselect";

    /** Presses the layout's n-th button, so its android:onClick binding runs. */
    static Intent press(Activity activity, int n) {
        // The root is the content frame's first child; its n-th child, counted from zero, is taken
        // as the button.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(n).performClick();
        // getNextStartedActivity removes the intent it returns, so each press reads only its own
        // start, or null when nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Only the target class name is compared, not extras or flags.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void assertStore(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void twoLegChooserOpensItsSchemesAndTheStore() {
        Activity activity = Robolectric.buildActivity(VuborStropovkiActivity2.class).setup().get();
        assertOpens(Activity_two_lines_symmetrical.class, press(activity, 0));
        assertOpens(Activity_two_lines_notsymmetrical.class, press(activity, 1));
        assertStore(MARKET, press(activity, 2));
    }

    @Test
    public void threeLegChooserOpensItsSchemeAndTheStore() {
        Activity activity = Robolectric.buildActivity(VuborStropovkiActivity3.class).setup().get();
        assertOpens(Activity_tree_lines_symmetrical.class, press(activity, 0));
        assertStore(MARKET, press(activity, 1));
    }

    @Test
    public void fourLegChooserOpensItsSchemesAndTheStore() {
        Activity activity = Robolectric.buildActivity(VuborStropovkiActivity4.class).setup().get();
        assertOpens(Activity_four_lines_symmetrical.class, press(activity, 0));
        assertOpens(Activity_four_lines_notsymmetrical.class, press(activity, 1));
        assertStore(MARKET, press(activity, 2));
    }

    @Test
    public void storeButtonFallsBackToTheWebPageWithoutAStoreApp() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        Activity[] choosers = {
                Robolectric.buildActivity(VuborStropovkiActivity2.class).setup().get(),
                Robolectric.buildActivity(VuborStropovkiActivity3.class).setup().get(),
                Robolectric.buildActivity(VuborStropovkiActivity4.class).setup().get()};
        shadowOf(choosers[0].getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(choosers[0].getPackageManager()).addIntentFilterForActivity(browser, https);
        // The store button's position in each chooser, the same indexes the tests above press.
        int[] storeButton = {2, 1, 2};
        // With this check on, starting an intent that no registered activity resolves fails and is
        // not recorded, so only the https intent can show up as started.
        shadowOf(choosers[0].getApplication()).checkActivities(true);
        for (int i = 0; i < choosers.length; i++) {
            assertStore(WEB, press(choosers[i], storeButton[i]));
        }
    }
}
