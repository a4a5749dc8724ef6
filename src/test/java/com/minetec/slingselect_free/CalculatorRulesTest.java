/*
 * Checks, on all five calculator screens through CalculatorForm, how bad input is turned away: a
 * leg too short for its span, a height too small, an angle outside 1 to 74 degrees, and a leg
 * force above 45 000 kg each leave the result empty and mark a field or an error label. Most tests
 * use table rows so every screen meets the same case: each row's values are typed, Enter is
 * pressed in one field, then views and the latest toast are read. The last tests cover rebuilding
 * after a turn, the leg-two error label and a missing span.
 */
package com.minetec.slingselect_free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules each calculator rests on, checked in all five: a row names the screen, the field that
 * gets Enter, the field marked red, the first result view, then the typed values (id, text, ...).
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {

    /**
     * Short names for the five calculator activities; one of them starts each row below.
     */
    static final Class<? extends Activity> TWO_EQUAL = Activity_two_lines_symmetrical.class;
    static final Class<? extends Activity> TWO_UNEQUAL = Activity_two_lines_notsymmetrical.class;
    static final Class<? extends Activity> THREE_EQUAL = Activity_tree_lines_symmetrical.class;
    static final Class<? extends Activity> FOUR_EQUAL = Activity_four_lines_symmetrical.class;
    static final Class<? extends Activity> FOUR_UNEQUAL = Activity_four_lines_notsymmetrical.class;

    /**
     * The cast is unchecked because a row is an Object array, so its first element arrives as
     * Object.
     */
    @SuppressWarnings("unchecked")
    static CalculatorForm run(Object[] row) {
        // All values are typed first and Enter comes last, so the calculation sees every field
        // filled; element 1 names the field that gets Enter.
        return new CalculatorForm((Class<? extends Activity>) row[0]).type((Object[]) row[4]).enter((Integer) row[1]);
    }

    /** Each row's marked field turns red, the toast shows the message and no result is computed. */
    static void assertRejected(Object[][] rows, int message) {
        for (Object[] row : rows) {
            CalculatorForm form = run(row);
            // Runs pending main-thread work before the colour and the latest toast are read.
            shadowOf(getMainLooper()).idle();
            // The screen's class name labels each assertion, so a failure tells which calculator
            // broke the rule.
            String screen = ((Class<?>) row[0]).getSimpleName();
            assertEquals(screen, Color.RED, form.color((Integer) row[2]));
            assertEquals(screen, form.activity.getString(message), ShadowToast.getTextOfLatestToast());
            // Element 3 is the first result view; its empty text shows that the calculation
            // stopped.
            assertEquals(screen, "", form.text((Integer) row[3]));
        }
    }

    @Test
    public void aLineTooShortForTheSpanIsRejected() {
        // Each row types a 1500 mm leg. For two equal legs half of the 3000 mm span is already
        // 1500 mm, which leaves zero height. For three legs the 4000 mm diameter gives a 2000 mm
        // radius, which is longer than the leg.
        assertRejected(new Object[][] {
                {TWO_EQUAL, R.id.editLineLength, R.id.editLineLength, R.id.textForce, new Object[] {
                        R.id.editLength, "3000", R.id.editMassa2, "1000", R.id.editLineLength, "1500"}},
                {TWO_UNEQUAL, R.id.editLineLength1, R.id.editLineLength1, R.id.textForce1, new Object[] {
                        R.id.editLength, "3000", R.id.editLength2, "1000", R.id.editMassa2, "1000",
                        R.id.editLineLength1, "1500"}},
                {THREE_EQUAL, R.id.editLineLength, R.id.editLineLength, R.id.textForce, new Object[] {
                        R.id.editDiametr, "4000", R.id.editMassa2, "1000", R.id.editLineLength, "1500"}},
                {FOUR_EQUAL, R.id.editLineLength, R.id.editLineLength, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editDeep, "1000", R.id.editMassa, "1000",
                        R.id.editLineLength, "1500"}},
                {FOUR_UNEQUAL, R.id.editLineLength1, R.id.editLineLength1, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editLength2, "1000", R.id.editDeep, "1000",
                        R.id.editMassa2, "1000", R.id.editLineLength1, "1500"}}},
                R.string.strop_korotkii);
    }

    @Test
    public void aHeightTooSmallIsRejected() {
        // The heights differ per screen and the marked field is always editHeight; the rows show
        // only that these values are refused, not where the limit lies.
        assertRejected(new Object[][] {
                {TWO_EQUAL, R.id.editHeight, R.id.editHeight, R.id.textForce, new Object[] {
                        R.id.editLength, "2000", R.id.editMassa2, "1000", R.id.editHeight, "300"}},
                {TWO_UNEQUAL, R.id.editHeight, R.id.editHeight, R.id.textForce1, new Object[] {
                        R.id.editLength, "2000", R.id.editLength2, "1000", R.id.editMassa2, "1000",
                        R.id.editHeight, "300"}},
                {THREE_EQUAL, R.id.editHeight, R.id.editHeight, R.id.textForce, new Object[] {
                        R.id.editDiametr, "2000", R.id.editMassa2, "1000", R.id.editHeight, "300"}},
                {FOUR_EQUAL, R.id.editHeight, R.id.editHeight, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editDeep, "1000", R.id.editMassa, "1000",
                        R.id.editHeight, "150"}},
                {FOUR_UNEQUAL, R.id.editHeight, R.id.editHeight, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editLength2, "1000", R.id.editDeep, "1000",
                        R.id.editMassa2, "1000", R.id.editHeight, "400"}}},
                R.string.vusota_malay);
    }

    @Test
    public void anAngleOutsideOneTo74DegreesIsMarkedAndNotComputed() {
        // 75 is the first whole degree above the allowed range and 80 lies further out; every row
        // presses Enter in the angle field itself.
        Object[][] rows = {
                {TWO_EQUAL, R.id.editAndle, R.id.editAndle, R.id.textForce, new Object[] {
                        R.id.editLength, "2000", R.id.editMassa2, "1000", R.id.editAndle, "75"}},
                {TWO_UNEQUAL, R.id.editAndle1, R.id.editAndle1, R.id.textForce1, new Object[] {
                        R.id.editLength, "2000", R.id.editLength2, "1000", R.id.editMassa2, "1000",
                        R.id.editAndle1, "80"}},
                {THREE_EQUAL, R.id.editAndle, R.id.editAndle, R.id.textForce, new Object[] {
                        R.id.editDiametr, "2000", R.id.editMassa2, "1000", R.id.editAndle, "80"}},
                {FOUR_EQUAL, R.id.editAndle, R.id.editAndle, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editDeep, "1000", R.id.editMassa, "1000", R.id.editAndle, "80"}},
                {FOUR_UNEQUAL, R.id.editAndle1, R.id.editAndle1, R.id.textForce1_2, new Object[] {
                        R.id.editLength, "3000", R.id.editLength2, "1000", R.id.editDeep, "1000",
                        R.id.editMassa2, "1000", R.id.editAndle1, "80"}}};
        for (Object[] row : rows) {
            CalculatorForm form = run(row);
            String screen = ((Class<?>) row[0]).getSimpleName();
            assertEquals(screen, Color.RED, form.color((Integer) row[2]));
            assertEquals(screen, "", form.text((Integer) row[3]));
            // The height stays empty as well, so a refused angle is not used to derive it.
            assertEquals(screen, "", form.text(R.id.editHeight));
        }
    }

    @Test
    public void aLoadOver45000KgGetsNoSling() {
        // Enter goes to different fields here (height, line length, angle), so each screen's own
        // path to a force is checked. For two equal legs, 100 000 kg at 45° gives 100 000 / 2 /
        // cos 45° ≈ 70 711 kg per leg, which is above the limit.
        Object[][] rows = {
                {TWO_EQUAL, R.id.editHeight, R.id.textError, R.id.textStrop, new Object[] {
                        R.id.editLength, "2000", R.id.editMassa2, "100000", R.id.editHeight, "1000"}},
                {TWO_UNEQUAL, R.id.editHeight, R.id.textError2_2, R.id.textStrop2_2, new Object[] {
                        R.id.editLength, "1000", R.id.editLength2, "1000", R.id.editMassa2, "100000",
                        R.id.editHeight, "1000"}},
                {THREE_EQUAL, R.id.editLineLength, R.id.textError, R.id.textStrop, new Object[] {
                        R.id.editDiametr, "2000", R.id.editMassa2, "200000", R.id.editLineLength, "2000"}},
                {FOUR_EQUAL, R.id.editAndle, R.id.textError1_4, R.id.textStrop1_4, new Object[] {
                        R.id.editLength, "2000", R.id.editDeep, "1500", R.id.editMassa, "300000", R.id.editAndle, "30"}},
                {FOUR_UNEQUAL, R.id.editLineLength2, R.id.textError2_4, R.id.textStrop2_4, new Object[] {
                        R.id.editLength, "2500", R.id.editLength2, "1500", R.id.editDeep, "2000", R.id.editDeep2, "1500",
                        R.id.editMassa2, "200000", R.id.editLineLength2, "4500"}}};
        for (Object[] row : rows) {
            CalculatorForm form = run(row);
            String screen = ((Class<?>) row[0]).getSimpleName();
            // This rule writes the message into the error label and leaves the sling name beside
            // it empty; it does not turn a field red.
            assertEquals(screen, form.activity.getString(R.string.nagruzka_na_strop_bolshaja), form.text((Integer) row[2]));
            assertEquals(screen, "", form.text((Integer) row[3]));
        }
    }

    @Test
    public void turningTheDeviceKeepsTheInputsAndRebuildsTheResults() {
        CalculatorForm[] forms = {CalculatorsTest.twoEqualLegs(), CalculatorsTest.twoUnequalLegs(),
                CalculatorsTest.threeEqualLegs(), CalculatorsTest.fourEqualLegs(), CalculatorsTest.fourUnequalLegs()};
        for (CalculatorForm form : forms) {
            List<String> before = form.texts();
            // The second-to-last text must hold something, so the comparison after the turn
            // compares computed values and not two empty screens.
            assertNotEquals("", before.get(before.size() - 2));
            // turn rebuilds the activity from its saved state; every field and result text must
            // come back in the same order and wording.
            assertEquals(before, form.turn().texts());
        }
    }

    @Test
    public void aNegativeLegTwoForceIsReportedUnderLegTwo() {
        // With spans of 20 000 and 2 000 mm and a 10 000 mm height, the message appears under leg
        // two only and leg one's error label stays empty.
        new CalculatorForm(TWO_UNEQUAL)
                .type(R.id.editLength, "20000", R.id.editLength2, "2000", R.id.editHeight, "10000",
                        R.id.editMassa2, "120000")
                .enter(R.id.editHeight)
                .shows(R.id.textError2_2, "Неверные данные", R.id.textError, "");
        // On the four-leg unequal screen the same message fills both textError2_2 and
        // textError2_4.
        new CalculatorForm(FOUR_UNEQUAL)
                .type(R.id.editLength, "3000", R.id.editLength2, "1000", R.id.editDeep, "1000",
                        R.id.editMassa2, "1000000", R.id.editHeight, "3000")
                .enter(R.id.editHeight)
                .shows(R.id.textError2_2, "Неверные данные", R.id.textError2_4, "Неверные данные");
    }

    @Test
    public void theSecondLegLengthNeedsBothSpans() {
        // editLength is left empty, so even with the second span, depth, load and a leg length,
        // Enter yields no height, no force and no sling.
        new CalculatorForm(FOUR_UNEQUAL)
                .type(R.id.editLength2, "3000", R.id.editDeep, "1000", R.id.editMassa2, "1000",
                        R.id.editLineLength2, "4000")
                .enter(R.id.editLineLength2)
                .shows(R.id.editHeight, "", R.id.textForce1_2, "", R.id.textStrop, "");
    }
}
