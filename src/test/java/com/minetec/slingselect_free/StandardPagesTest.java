/*
 * Taps the standard labels under calculator results and checks that the page named by each label's
 * text starts: TU for its name and DSTU for the other. It reuses CalculatorsTest's filled forms,
 * so the labels already hold a name. It also checks that an empty label starts nothing and that
 * each page shows its standard as the action bar subtitle.
 */
package com.minetec.slingselect_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The standards' pages, opened by tapping the standard's name under a calculator's result. */
@RunWith(RobolectricTestRunner.class)
public class StandardPagesTest {

    /** Taps each standard label and checks that the page its text names opens. */
    static void assertLabelsOpenTheirPages(CalculatorForm form, int... labels) {
        for (int label : labels) {
            // The text is read before the tap, so the expected page comes from what the label
            // showed.
            String text = form.text(label);
            form.tap(label);
            // Any other text, an empty one included, fails here instead of being taken as DSTU.
            assertTrue(text, CalculatorsTest.DSTU.equals(text) || CalculatorsTest.TU.equals(text));
            Class<?> page = text.equals(CalculatorsTest.TU) ? TU.class : DSTU.class;
            ChooserScreensTest.assertOpens(page, shadowOf(form.activity).getNextStartedActivity());
        }
    }

    @Test
    public void tappingTheStandardOpensItsPage() {
        assertLabelsOpenTheirPages(CalculatorsTest.twoEqualLegs(), R.id.textStropDCTU);
        assertLabelsOpenTheirPages(CalculatorsTest.twoUnequalLegs(), R.id.textStropDCTU, R.id.textStropDCTU2_2);
        assertLabelsOpenTheirPages(CalculatorsTest.threeEqualLegs(), R.id.textStropDCTU);
        assertLabelsOpenTheirPages(CalculatorsTest.fourEqualLegs(), R.id.textStropDCTU, R.id.textStropDCTU1_4);
        CalculatorForm heavy = CalculatorsTest.fourUnequalLegs();
        // At 40 000 kg this form's second four-leg label reads TU, so the loop below covers the TU
        // page too.
        assertEquals(CalculatorsTest.TU, heavy.text(R.id.textStropDCTU2_4));
        assertLabelsOpenTheirPages(heavy, R.id.textStropDCTU, R.id.textStropDCTU2_2, R.id.textStropDCTU1_4,
                R.id.textStropDCTU2_4);
    }

    @Test
    public void anEmptyLabelOpensNothing() {
        // A fresh screen with no input leaves the label empty, and tapping it starts no activity.
        CalculatorForm form = new CalculatorForm(Activity_two_lines_symmetrical.class).tap(R.id.textStropDCTU);
        assertNull(shadowOf(form.activity).getNextStartedActivity());
    }

    @Test
    public void thePagesShowTheStandardAsSubtitle() {
        AppCompatActivity dstu = Robolectric.buildActivity(DSTU.class).setup().get();
        assertEquals(CalculatorsTest.DSTU, dstu.getSupportActionBar().getSubtitle().toString());
        AppCompatActivity tu = Robolectric.buildActivity(TU.class).setup().get();
        assertEquals(CalculatorsTest.TU, tu.getSupportActionBar().getSubtitle().toString());
    }
}
