/*
 * Fills each calculator with one fixed set of inputs and checks the derived geometry, the force
 * per leg, the catalogue sling, its standard and a diameter. It then taps a sling name, which
 * redoes the form with that sling's catalogue length. The five builder methods are shared with
 * CalculatorRulesTest and StandardPagesTest, so changing their inputs changes what those tests
 * see.
 */
package com.minetec.slingselect_free;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each calculator driven as the user does, with results the code's own formulas give. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The standards' names as the result labels show them; StandardPagesTest uses them to decide
     * which page a label must open.
     */
    static final String DSTU = "ДСТУ Б В.2.8-10-98";
    static final String TU = "ТУ У 29.2-22959884-002-2003";

    static CalculatorForm twoEqualLegs() {
        // A 2000 mm span and a 1000 mm height put each leg 1000 mm out and 1000 mm down, so the
        // leg is √(1000² + 1000²) ≈ 1 414 mm at 45°, and 1000 kg over two legs gives 1000 / 2 /
        // cos 45° ≈ 707 kg each.
        return new CalculatorForm(Activity_two_lines_symmetrical.class)
                .type(R.id.editLength, "2000", R.id.editMassa2, "1000", R.id.editHeight, "1000")
                .enter(R.id.editHeight);
    }

    static CalculatorForm twoUnequalLegs() {
        // Enter goes to the first span: a 2000 mm first leg over 1200 mm gives a height of √(2000²
        // − 1200²) = 1 600 mm, and the second leg over 900 mm is then √(900² + 1600²) ≈ 1 836 mm.
        return new CalculatorForm(Activity_two_lines_notsymmetrical.class)
                .type(R.id.editLength, "1200", R.id.editLength2, "900", R.id.editLineLength1, "2000",
                        R.id.editMassa2, "1000")
                .enter(R.id.editLength);
    }

    static CalculatorForm threeEqualLegs() {
        // The radius already reads 1 000 мм before any Enter, so it follows the diameter as it is
        // typed.
        return new CalculatorForm(Activity_tree_lines_symmetrical.class)
                .type(R.id.editDiametr, "2000")
                .shows(R.id.editRadius, "1 000 мм")
                .type(R.id.editMassa2, "3000", R.id.editLineLength, "2000")
                .enter(R.id.editLineLength);
    }

    static CalculatorForm fourEqualLegs() {
        // A 2000 mm span and a 1500 mm depth make a 2500 mm diagonal, so each leg reaches 1250 mm
        // out; at 30° the leg is 1250 / sin 30° = 2 500 mm and the height is 2500 · cos 30° ≈ 2
        // 165 mm.
        return new CalculatorForm(Activity_four_lines_symmetrical.class)
                .type(R.id.editLength, "2000", R.id.editDeep, "1500", R.id.editMassa, "3000", R.id.editAndle, "30")
                .enter(R.id.editAndle);
    }

    static CalculatorForm fourUnequalLegs() {
        return new CalculatorForm(Activity_four_lines_notsymmetrical.class)
                .type(R.id.editLength, "2500", R.id.editLength2, "1500", R.id.editDeep, "2000", R.id.editDeep2, "1500",
                        R.id.editMassa2, "40000", R.id.editLineLength2, "4500")
                .enter(R.id.editLineLength2);
    }

    @Test
    public void twoEqualLegsFromTheHeightThenTheCatalogueLength() {
        CalculatorForm form = twoEqualLegs()
                .shows(R.id.editLineLength, "1 414 мм", R.id.editAndle, "45°", R.id.textForce, "707 кг",
                        R.id.textStrop, "СКП-0,8-2000", R.id.textStropDCTU, DSTU, R.id.textDiam, "9.7мм");
        // Blue marks the value the calculator derived, and black the one that was typed.
        assertEquals(Color.BLUE, form.color(R.id.editLineLength));
        assertEquals(Color.BLACK, form.color(R.id.editHeight));
        // The tap sets the leg to the catalogue 2000 mm, so the height becomes √(2000² − 1000²) ≈
        // 1 732 mm and each leg carries 1000 / 2 / cos 30° ≈ 577 kg.
        form.tap(R.id.textStrop)
                .shows(R.id.editLineLength, "2 000 мм", R.id.editHeight, "1 732 мм", R.id.editAndle, "30°",
                        R.id.textForce, "577 кг", R.id.textStrop, "СКП-0,63-2000", R.id.textDiam, "9.0мм");
    }

    @Test
    public void twoUnequalLegsFromTheFirstLegThenEachCatalogueLength() {
        twoUnequalLegs()
                .shows(R.id.editHeight, "1 600 мм", R.id.editAndle1, "37°", R.id.editLineLength2, "1 836 мм",
                        R.id.editAndle2, "29°",
                        R.id.textForce1, "535 кг", R.id.textStrop, "СКП-0,63-2000", R.id.textDiam1, "9.0мм",
                        R.id.textForce2, "655 кг", R.id.textStrop2_2, "СКП-0,8-2000", R.id.textDiam2, "9.7мм")
                .tap(R.id.textStrop)
                .shows(R.id.editLineLength2, "1 800 мм", R.id.editAndle2, "30°", R.id.textForce2, "642 кг");
        // A fresh form, so this tap starts from the same inputs; leg two's sling sets leg one to 2
        // 200 mm and the height follows.
        twoUnequalLegs().tap(R.id.textStrop2_2)
                .shows(R.id.editLineLength1, "2 200 мм", R.id.editHeight, "1 786 мм", R.id.textStrop, "СКП-0,63-2200");
    }

    @Test
    public void threeEqualLegsFromTheLineLengthThenTheHeightAndTheCatalogueLength() {
        // A typed 1500 mm height then drives the leg: √(1000² + 1500²) ≈ 1 803 mm, and the force
        // grows by 1803 / 1500, from 1000 kg to about 1 202 kg.
        threeEqualLegs()
                .shows(R.id.editHeight, "1 732 мм", R.id.editAndle, "30°", R.id.textForce, "1155 кг",
                        R.id.textStrop, "СКП-1,25-2000", R.id.textStropDCTU, DSTU, R.id.textDiam, "13.5мм")
                .type(R.id.editHeight, "1500").enter(R.id.editHeight)
                .shows(R.id.editLineLength, "1 803 мм", R.id.textForce, "1202 кг")
                .tap(R.id.textStrop)
                .shows(R.id.editLineLength, "2 000 мм", R.id.editHeight, "1 732 мм", R.id.textForce, "1155 кг");
    }

    @Test
    public void fourEqualLegsFromTheAngleThenTheHeightAndEachCatalogueLength() {
        fourEqualLegs()
                .shows(R.id.editLineLength, "2 500 мм", R.id.editHeight, "2 165 мм",
                        R.id.textForce1_2, "866 кг", R.id.textStrop, "СКП-1,00-5000", R.id.textDiam1_2, "11.5мм",
                        R.id.textForce1_4, "1155 кг", R.id.textStrop1_4, "СКП-1,25-2500", R.id.textDiam1_4, "13.5мм")
                .type(R.id.editHeight, "1000").enter(R.id.editHeight)
                .shows(R.id.editLineLength, "1 601 мм", R.id.textStrop, "СКП-1,25-3300", R.id.textStrop1_4, "СКП-2,0-2000")
                .tap(R.id.textStrop1_4)
                .shows(R.id.editLineLength, "2 000 мм", R.id.editHeight, "1 561 мм", R.id.textForce1_4, "1281 кг");
        fourEqualLegs().type(R.id.editHeight, "1000").enter(R.id.editHeight).tap(R.id.textStrop)
                .shows(R.id.editLineLength, "1 650 мм", R.id.editHeight, "1 077 мм", R.id.textForce1_2, "1149 кг");
    }

    @Test
    public void fourUnequalLegsFromTheSecondLegThenCatalogueLengths() {
        // Leg two's forces here pass 12 500 kg (13 470 and 17 960 kg), and the label under 2_2
        // names TU rather than DSTU.
        fourUnequalLegs()
                .shows(R.id.editHeight, "4 176 мм",
                        R.id.textForce2_2, "13470 кг", R.id.textStrop2_2, "СКП-16,0-9000", R.id.textStropDCTU2_2, TU,
                        R.id.textDiam2_2, "43.0мм",
                        R.id.textForce2_4, "17960 кг", R.id.textStrop2_4, "СКП-20,0-4500", R.id.textDiam2_4, "50.0мм")
                .tap(R.id.textStrop)
                .shows(R.id.editLineLength1, "5 000 мм", R.id.editHeight, "4 213 мм", R.id.textForce1_2, "8901 кг");
        fourUnequalLegs().tap(R.id.textStrop2_4)
                .shows(R.id.editLineLength1, "5 000 мм", R.id.editHeight, "4 176 мм", R.id.textForce1_2, "8980 кг");
    }
}
