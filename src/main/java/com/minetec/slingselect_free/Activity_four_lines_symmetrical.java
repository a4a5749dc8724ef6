/*
 * Sizes a sling with four symmetrical branches over a rectangular footprint of length by depth.
 * Half the footprint's diagonal is each branch's horizontal reach, and from any one of branch
 * length, height or angle the screen derives the other two. Each field's Enter key runs its own
 * recalculation method, which reads all six fields through toInteger, writes the derived fields in
 * blue and passes mass, height and branch length to selectStrop1_2 and selectStrop1_4. Those
 * compute the force on one branch and pick a rating, diameter and catalogue length from parallel
 * tables built in onCreate, keeping the chosen length in a field. A TextWatcher on every field
 * reformats numbers with a unit suffix and clears all results on each edit, so every method writes
 * the fields before calling the selectors.
 */
package com.minetec.slingselect_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * All state lives in this activity's fields; the selectors, click handlers and saved state
 * exchange data only through those fields and the views' text.
 */
public class Activity_four_lines_symmetrical extends AppCompatActivity {

    /**
     * Each of these fields can be typed into or filled in by a calculation, and the text colour
     * marks which: black for entered, blue for derived, red for rejected input or an angle above
     * 45.
     */
    private EditText EditLength1, EditDeep, EditLineLength1, EditHeight, EditMassa, EditAngle1;
    /**
     * First result row, written only by selectStrop1_2 and cleared by inicualizeInput; the
     * standard's text in StropDCTU1_2 also decides what onClickHint1 opens.
     */
    private TextView TextForce1_2, TextStrop1_2, StropDCTU1_2, StropDiam1_2, TextError1_2;
    /**
     * Second result row, written only by selectStrop1_4 and cleared by inicualizeInput;
     * StropDCTU1_4 decides what onClickHint3 opens.
     */
    private TextView TextForce1_4, TextStrop1_4, StropDCTU1_4, StropDiam1_4, TextError1_4;

    /**
     * Catalogue length last chosen by selectStrop1_2, a full loop length in mm, or 0 when none;
     * onClickStrop1_2 halves it to get a branch, and it is the only chosen length written to saved
     * state.
     */
    private int stropLenghtDSTU1_2 = 0;
    /**
     * Chosen by selectStrop1_4 from the branch length itself, so onClickStrop1_4 uses it whole;
     * inicualizeInput resets it to 0.
     */
    private int stropLenghtDSTU1_4 = 0;
    /**
     * Catalogue lengths in ascending order; both selectors scan from the top and depend on that
     * order to find the smallest fitting length.
     */
    private ArrayList<Integer> stropLenght = new ArrayList<>();
    /**
     * Load ratings in kg in ascending order; index i lines up with stropName and stropDiam at i,
     * so the three lists must keep the same length and order.
     */
    private ArrayList<Integer> istropName = new ArrayList<>();
    /**
     * Display names used in the result label, one per rating.
     */
    private ArrayList<String> stropName = new ArrayList<>();
    /**
     * Diameters in mm, one per rating, shown beside the chosen strop.
     */
    private ArrayList<Double> stropDiam = new ArrayList<>();

    /**
     * Kept as fields so afterTextChanged can detach and reattach every watcher by reference.
     */
    TextWatcherP inputTextWatcher1, inputTextWatcher2, inputTextWatcher3,
            inputTextWatcher4, inputTextWatcher5, inputTextWatcher6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResizeDpi(); //изменяем Режим масштабирования
        // Inflated after ResizeDpi so the views pick up the adjusted density.
        setContentView(R.layout.activity_four_lines_symmetrical);

        //настраиваем ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        actionBar.setTitle(R.string.app_name);
        actionBar.setSubtitle(R.string.cheture_simetr_vetvi);

        EditLength1 = findViewById(R.id.editLength);
        EditDeep = findViewById(R.id.editDeep);
        EditLineLength1 = findViewById(R.id.editLineLength);
        EditHeight = findViewById(R.id.editHeight);
        EditMassa = findViewById(R.id.editMassa);
        EditAngle1 = findViewById(R.id.editAndle);

        TextForce1_2 = findViewById(R.id.textForce1_2);
        TextStrop1_2 = findViewById(R.id.textStrop);
        StropDCTU1_2 = findViewById(R.id.textStropDCTU);
        StropDiam1_2 = findViewById(R.id.textDiam1_2);
        TextError1_2 = findViewById(R.id.textError);

        // Set once here; selectStrop1_2 later recolours the label depending on whether it is
        // enabled.
        TextStrop1_2.setTextColor(Color.BLUE);
        StropDCTU1_2.setTextColor(Color.BLUE);

        TextForce1_4 = findViewById(R.id.textForce1_4);
        TextStrop1_4 = findViewById(R.id.textStrop1_4);
        StropDCTU1_4 = findViewById(R.id.textStropDCTU1_4);
        StropDiam1_4 = findViewById(R.id.textDiam1_4);
        TextError1_4 = findViewById(R.id.textError1_4);

        TextStrop1_4.setTextColor(Color.BLUE);
        StropDCTU1_4.setTextColor(Color.BLUE);

        // Fills 241 lengths from 1000 to 25000 mm in steps of 100; a required length above 25000
        // matches nothing and leaves the chosen length 0.
        for (int i = 1000; i <= 25000; i += 100) {
            stropLenght.add(i);
        }

        // 24 ratings from 320 to 45000 kg; the name and diameter lists below hold exactly one
        // entry for each.
        Collections.addAll(istropName, 320, 400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6300, 8000,
                10000, 12500, 16000, 20000, 25000, 32000, 35000, 40000, 45000);

        Collections.addAll(stropName, "0,32", "0,40", "0,50", "0,63", "0,8", "1,00", "1,25", "1,6", "2,0", "2,5", "3,2", "4,0",
                "5,0", "6,3", "8,0", "10,0", "12,5", "16,0", "20,0", "25,0", "32,0", "35,0", "40,0", "45,0");

        // 24 diameters, one per rating; the last two ratings share 68.0.
        Collections.addAll(stropDiam, 6.5, 6.7, 8.5, 9.0, 9.7, 11.5, 13.5, 15.0, 17.0, 18.0, 20.0, 22.0, 25.0, 29.0, 31.0, 35.0,
                39.5, 43.0, 50.0, 56.0, 62.0, 63.0, 68.0, 68.0);

        // Only key-up events act. Delete clears stale results but returns false so the field still
        // handles the key; Enter recalculates and is consumed. The five listeners below differ
        // only in the method they call on Enter.
        EditLength1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    editLenght1();
                    return true;
                }
                return false;
            }
        });

        // Enter here runs editDeep, which repeats the full three-way solve of editLenght1.
        EditDeep.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    editDeep();
                    return true;
                }
                return false;
            }
        });

        // Enter here runs editLineLeght1, which solves only from the branch length and rejects a
        // branch that is too short.
        EditLineLength1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    editLineLeght1();
                    return true;
                }
                return false;
            }
        });

        // Enter here runs editHeigth, which solves only from the height and rejects a height that
        // is too small.
        EditHeight.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    editHeigth();
                    return true;
                }
                return false;
            }
        });

        // Enter here runs enterMassa; mass does not change the geometry, only the selector
        // results.
        EditMassa.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    enterMassa();
                    return true;
                }
                return false;
            }
        });

        // Enter here runs enterAngle1, which accepts angles from 1 up to but not including 75.
        EditAngle1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() != KeyEvent.ACTION_UP) return false;

                if (keyCode == KeyEvent.KEYCODE_DEL) inicualizeInput();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    enterAngle1();
                    return true;
                }
                return false;
            }
        });

        // The suffix is appended on reformat and its length places the cursor, so it must match
        // what the watcher writes.
        inputTextWatcher1 = new TextWatcherP(EditLength1, " мм");
        EditLength1.addTextChangedListener(inputTextWatcher1);
        inputTextWatcher2 = new TextWatcherP(EditDeep, " мм");
        EditDeep.addTextChangedListener(inputTextWatcher2);
        inputTextWatcher3 = new TextWatcherP(EditLineLength1, " мм");
        EditLineLength1.addTextChangedListener(inputTextWatcher3);
        inputTextWatcher4 = new TextWatcherP(EditHeight, " мм");
        EditHeight.addTextChangedListener(inputTextWatcher4);
        inputTextWatcher5 = new TextWatcherP(EditMassa, " кг");
        EditMassa.addTextChangedListener(inputTextWatcher5);
        inputTextWatcher6 = new TextWatcherP(EditAngle1, "°");
        EditAngle1.addTextChangedListener(inputTextWatcher6);
    }

    /**
     * One instance per field, holding that field and its unit suffix; all instances share the
     * activity's fields and inicualizeInput.
     */
    public class TextWatcherP implements TextWatcher {

        public EditText editText;
        /**
         * Suffix written after the number; its length is also subtracted to place the cursor
         * before it.
         */
        public String myUnits;

        public TextWatcherP(EditText editText, String myUnits) {
            this.editText = editText;
            this.myUnits = myUnits;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Any non-empty edit is reduced to its digits, regrouped, suffixed and written back. Every
         * watcher is detached first, so the setText below fires none of them, and all are
         * reattached at the end even when the text was empty. Example: typing 12345 in a mm field
         * gives "12 345 мм".
         */
        @Override
        public void afterTextChanged(Editable s) {

            //избегание рекурсии
            EditLength1.removeTextChangedListener(inputTextWatcher1);
            EditDeep.removeTextChangedListener(inputTextWatcher2);
            EditLineLength1.removeTextChangedListener(inputTextWatcher3);
            EditHeight.removeTextChangedListener(inputTextWatcher4);
            EditMassa.removeTextChangedListener(inputTextWatcher5);
            EditAngle1.removeTextChangedListener(inputTextWatcher6);

            // Empty text, as after deleting the last character, is left as it is, and results are
            // not cleared on this path.
            if (s.toString().length() > 0) {
                int input = toInteger(editText.getText().toString());
                String formattedString = intToFormatString(input) + myUnits;
                // Zero, which also covers text with no digits, empties the field so no bare suffix
                // is left.
                if (input == 0) formattedString = "";
                // Every edit, typed or written by a calculation, clears both result rows and both
                // chosen lengths; this is why callers run the selectors only after writing the
                // fields.
                inicualizeInput();
                editText.setText(formattedString);
                // Puts the cursor just before the suffix: "12 345 мм" has length 9, minus 3 for
                // the suffix, so the cursor goes to 6.
                if (input != 0) editText.setSelection(editText.getText().length() - myUnits.length());
            }

            EditLength1.addTextChangedListener(inputTextWatcher1);
            EditDeep.addTextChangedListener(inputTextWatcher2);
            EditLineLength1.addTextChangedListener(inputTextWatcher3);
            EditHeight.addTextChangedListener(inputTextWatcher4);
            EditMassa.addTextChangedListener(inputTextWatcher5);
            EditAngle1.addTextChangedListener(inputTextWatcher6);

        }
    }

    /**
     * A density saved under Dpi wins when the tools flag is set and it exceeds 100; otherwise a
     * positive DpiDefault is applied when it differs from the current density. With nothing saved
     * both defaults are 0, so neither branch runs. Only densityDpi is changed on a copy of the
     * current configuration.
     */
    public void ResizeDpi() {

        SharedPreferences sPref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int Dpi = sPref.getInt("Dpi", 0);
        int DpiDefault = sPref.getInt("DpiDefault", 0);
        boolean tools = sPref.getBoolean("tools", false);

        Resources resources = this.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());

        if (tools && (Dpi > 100)) {
            configuration.densityDpi = Dpi;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else if (DpiDefault != configuration.densityDpi && DpiDefault > 0) {
            configuration.densityDpi = DpiDefault;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Splits only the last three digits off with a space: 12345 gives "12 345", 1234567 gives
     * "1234 567", and 999 or less is unchanged. toInteger removes the space again when the text is
     * read back.
     */
    private String intToFormatString(int input) {

        String formattedStr = String.valueOf(input);
        if (formattedStr.length() > 3)
            formattedStr = formattedStr.substring(0, formattedStr.length() - 3) + " " + formattedStr.substring(formattedStr.length() - 3);

        return formattedStr;
    }

    /**
     * Clears both result rows and zeroes both chosen lengths; with a zero length the check in
     * onClickStrop1_2 and onClickStrop1_4 fails until a selector runs again.
     */
    private void inicualizeInput() {

        TextForce1_2.setText("");
        TextStrop1_2.setText("");
        StropDCTU1_2.setText("");
        StropDiam1_2.setText("");
        TextError1_2.setText("");
        stropLenghtDSTU1_2 = 0;

        TextForce1_4.setText("");
        TextStrop1_4.setText("");
        StropDCTU1_4.setText("");
        StropDiam1_4.setText("");
        TextError1_4.setText("");
        stropLenghtDSTU1_4 = 0;
    }

    /**
     * Clears results, reads all six fields, then solves from branch length, angle or height, in
     * that order of priority, and selects both strops. editDeep and enterMassa repeat these steps
     * unchanged.
     */
    private void editLenght1() {

        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Half the diagonal of length by depth is each branch's horizontal reach. Example: 4000 by
        // 3000 gives 2500 mm; zero in both gives 0, and then no branch below runs.
        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {

            // The branch wins when it exceeds s0 by more than the 0.95 margin, which keeps the
            // angle below about 72°. Example: s0 2500 and branch 3536 give height 2501 and angle
            // 45.
            if ((s0 > 0) && (intMassa > 0) && (intLineLength1 * 0.95 > s0)) {

                //вычисление высоты
                double fH = Math.sqrt(Math.pow(intLineLength1, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intAngle1 > 0)) {

                //вычисление длинны стропа
                // Branch = s0 / sin(angle), height = s0 / tan(angle). Example: s0 2500 mm at 45°
                // gives 3536 mm and 2500 mm.
                double b = s0 / Math.sin(Math.toRadians(intAngle1));
                intLineLength1 = (int) Math.round(b);

                //вычисление высоты
                double fH = s0 / Math.tan(Math.toRadians(intAngle1));
                intHeight = (int) Math.round(fH);

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intHeight > 0)) {

                //вычисление длинны стропа
                double fL = Math.hypot(s0, intHeight);
                intLineLength1 = (int) Math.round(fL);

                //вычисление угла 1
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        // Runs on every path, including when nothing was solved, so an entered angle above 45 is
        // flagged red even without results.
        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Same steps and priority as editLenght1, run from the depth field's Enter key.
     */
    private void editDeep() {

        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {

            if ((s0 > 0) && (intMassa > 0) && (intLineLength1 * 0.95 > s0)) {

                //вычисление высоты
                double fH = Math.sqrt(Math.pow(intLineLength1, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intAngle1 > 0)) {

                //вычисление длинны стропа
                double b = s0 / Math.sin(Math.toRadians(intAngle1));
                intLineLength1 = (int) Math.round(b);

                //вычисление высоты
                double fH = s0 / Math.tan(Math.toRadians(intAngle1));
                intHeight = (int) Math.round(fH);

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intHeight > 0)) {

                //вычисление длинны стропа
                double fL = Math.hypot(s0, intHeight);
                intLineLength1 = (int) Math.round(fL);

                //вычисление угла 1
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Only the branch-length route is tried here; height and angle are overwritten from the
     * branch.
     */
    private void editLineLeght1() {
        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        double s0 = (Math.hypot(intLength, intDeep)) / 2;

        //случай короткого стропа
        if ((intLineLength1 * 0.95 <= s0) && (s0 > 0) && (intLineLength1 > 0)) {
            EditLineLength1.setTextColor(Color.RED);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(Activity_four_lines_symmetrical.this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
            return;
        }

        try {
            if ((s0 > 0) && (intMassa > 0) && (intLineLength1 * 0.95 > s0)) {

                //вычисление высоты
                double fH = Math.sqrt(Math.pow(intLineLength1, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                // The angle goes through intToFormatString here; below 1000 that gives the plain
                // number, the same as the other methods.
                EditAngle1.setText(intToFormatString(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Solves only from the height: the branch and angle are overwritten from height and s0.
     */
    private void editHeigth() {
        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        double s0 = (Math.hypot(intLength, intDeep)) / 2;

        //случай малой высоты
        if ((intHeight <= 0.1 * s0) && (s0 > 0) && (intHeight > 0)) {

            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.RED);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(Activity_four_lines_symmetrical.this, R.string.vusota_malay, Toast.LENGTH_LONG).show();
            return;
        }

        try {
            if ((s0 > 0) && (intMassa > 0) && (intHeight > 0.1 * s0)) {

                //вычисление длинны стропа
                double fL = Math.hypot(s0, intHeight);
                intLineLength1 = (int) Math.round(fL);

                //вычисление угла
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Mass does not enter the geometry, so this repeats editLenght1's solve and the new mass only
     * changes the selector results.
     */
    private void enterMassa() {
        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {

            if ((s0 > 0) && (intMassa > 0) && (intLineLength1 * 0.95 > s0)) {

                //вычисление высоты
                double fH = Math.sqrt(Math.pow(intLineLength1, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intAngle1 > 0)) {

                //вычисление длинны стропа
                double b = s0 / Math.sin(Math.toRadians(intAngle1));
                intLineLength1 = (int) Math.round(b);

                //вычисление высоты

                double fH = s0 / Math.tan(Math.toRadians(intAngle1));
                intHeight = (int) Math.round(fH);

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            } else if ((s0 > 0) && (intMassa > 0) && (intHeight > 0)) {

                //вычисление длинны стропа
                double fL = Math.hypot(s0, intHeight);
                intLineLength1 = (int) Math.round(fL);

                //вычисление угла 1
                double fa = Math.asin(s0 / intLineLength1);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Solves only from the angle, after first checking that the angle is in range.
     */
    private void enterAngle1() {
        inicualizeInput();
        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        //закрытие экранной клавиатуры
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Angles below 1 or from 75 up are marked red and nothing is solved; the 0 that toInteger
        // returns for an empty field is caught here too.
        if ((intAngle1 < 1) || (intAngle1 >= 75)) {
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.RED);
            return;
        }

        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {
            // Tests length rather than s0, so a depth alone with no length solves nothing.
            if ((intLength > 0) && (intMassa > 0) && (intAngle1 > 0)) {

                //вычисление длины стропа
                double b = s0 / Math.sin(Math.toRadians(intAngle1));
                // Example: s0 2500 at 30° gives branch 5000 and height 4330.
                intLineLength1 = (int) Math.round(b);

                //вычисление высоты

                double fH = s0 / Math.tan(Math.toRadians(intAngle1));
                intHeight = (int) Math.round(fH);

                //отображение результатов
                EditLineLength1.setText(intToFormatString(intLineLength1) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, intLineLength1);
                selectStrop1_4(intMassa, intHeight, intLineLength1);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Rounds integ to the nearest multiple of uni, with halves rounded up by Math.round. Example:
     * 3536 with 100 gives 3500, and 3550 gives 3600. A uni of 0 or less returns 0.
     */
    private Integer intRound(int integ, int uni) {

        int result = 0;
        if (uni > 0) {
            double unit = uni;
            result = (int) Math.round((int) Math.round(integ / unit) * unit);
        }

        return result;
    }

    /**
     * Takes the strop chosen by selectStrop1_2 as the new geometry: half its loop length becomes
     * the branch, height and angle are recomputed, and all three fields turn black. Example: loop
     * 7100 gives branch 3550, and with s0 2500 that gives height 2520 and angle 45.
     */
    public void onClickStrop1_2(View view) {

        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        //длина ветви по подобранному стропу
        int lin = (int) Math.round(stropLenghtDSTU1_2 / 2.0);

        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {
            // With no chosen strop lin is 0 and this check fails, so only the angle colour test
            // below runs.
            if ((s0 > 0) && (intMassa > 0) && (lin * 0.95 > s0)) {

                //вычисление высоты

                double fH = Math.sqrt(Math.pow(lin, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / lin);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(lin) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, lin);
                selectStrop1_4(intMassa, intHeight, lin);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);
    }

    /**
     * Same as onClickStrop1_2, but the length chosen by selectStrop1_4 is already a branch length,
     * so it is used whole.
     */
    public void onClickStrop1_4(View view) {

        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intDeep = toInteger(EditDeep.getText().toString());
        //длина ветви по подобранному стропу
        int lin = stropLenghtDSTU1_4;

        int intHeight = toInteger(EditHeight.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intAngle1 = toInteger(EditAngle1.getText().toString());

        double s0 = (Math.hypot(intLength, intDeep)) / 2;
        try {
            if ((s0 > 0) && (intMassa > 0) && (lin * 0.95 > s0)) {

                //вычисление высоты

                double fH = Math.sqrt(Math.pow(lin, 2) - Math.pow(s0, 2));
                intHeight = (int) Math.round(fH);

                //вычисление угла
                double fa = Math.asin(s0 / lin);
                intAngle1 = (int) Math.round(Math.toDegrees(fa));

                //отображение результатов
                EditLineLength1.setText(intToFormatString(lin) + " мм");
                EditHeight.setText(intToFormatString(intHeight) + " мм");
                EditAngle1.setText(String.valueOf(intAngle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);

                //подбор стропа
                selectStrop1_2(intMassa, intHeight, lin);
                selectStrop1_4(intMassa, intHeight, lin);
            }
        } catch (ArithmeticException ignored) {
        }

        if (intAngle1 > 45) EditAngle1.setTextColor(Color.RED);

    }

    /**
     * Opens the DSTU screen when the first row's standard text equals the first literal and the TU
     * screen when it equals the second. Empty text after a reset, or any other text, opens
     * nothing.
     */
    public void onClickHint1(View view) {

        if (Objects.equals(StropDCTU1_2.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent intent = new Intent(this, DSTU.class);
            startActivity(intent);
        } else if (Objects.equals(StropDCTU1_2.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent intent = new Intent(this, TU.class);
            startActivity(intent);
        }
    }

    /**
     * Same choice as onClickHint1, made from the second row's standard text.
     */
    public void onClickHint3(View view) {

        if (Objects.equals(StropDCTU1_4.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent intent = new Intent(this, DSTU.class);
            startActivity(intent);
        } else if (Objects.equals(StropDCTU1_4.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent intent = new Intent(this, TU.class);
            startActivity(intent);
        }
    }

    /**
     * Keys here must match onRestoreInstanceState. Only the first selector's chosen length and the
     * colours of four of the six fields are stored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Запоминаем данные
        outState.putString("Length1", EditLength1.getText().toString());
        outState.putString("Deep", EditDeep.getText().toString());
        outState.putString("LineLength1", EditLineLength1.getText().toString());
        outState.putString("Height", EditHeight.getText().toString());
        outState.putString("Massa", EditMassa.getText().toString());
        outState.putString("Angle1", EditAngle1.getText().toString());

        outState.putInt("stropLenght1_2", stropLenghtDSTU1_2);

        //запоминаем цвет текста
        outState.putInt("LengthColor1", EditLength1.getCurrentTextColor());
        outState.putInt("LineLengthColor1", EditLineLength1.getCurrentTextColor());
        outState.putInt("HeightColor", EditHeight.getCurrentTextColor());
        outState.putInt("AngleColor1", EditAngle1.getCurrentTextColor());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //Берем данные

        EditLength1.setText(savedInstanceState.getString("Length1"));
        EditDeep.setText(savedInstanceState.getString("Deep"));
        EditLineLength1.setText(savedInstanceState.getString("LineLength1"));
        EditHeight.setText(savedInstanceState.getString("Height"));
        EditMassa.setText(savedInstanceState.getString("Massa"));
        EditAngle1.setText(savedInstanceState.getString("Angle1"));

        // Restored after the fields because the watchers above would otherwise zero it again.
        stropLenghtDSTU1_2 = (savedInstanceState.getInt("stropLenght1_2", 0));

        //записываем цвет
        EditLength1.setTextColor((savedInstanceState.getInt("LengthColor1", Color.BLACK)));
        EditLineLength1.setTextColor((savedInstanceState.getInt("LineLengthColor1", Color.BLACK)));
        EditHeight.setTextColor((savedInstanceState.getInt("HeightColor", Color.BLACK)));
        EditAngle1.setTextColor((savedInstanceState.getInt("AngleColor1", Color.BLACK)));

        //перехват чисел из EditText
        int intLength = toInteger(EditLength1.getText().toString());
        int intLineLength1 = toInteger(EditLineLength1.getText().toString());
        int intMassa = toInteger(EditMassa.getText().toString());
        int intHeight = toInteger(EditHeight.getText().toString());

        //выбор стропа
        if ((intLength > 0) && (stropLenghtDSTU1_2 > 0) && (intLineLength1 > 0) && (intMassa > 0) && (intHeight > 0)) {
            selectStrop1_2(intMassa, intHeight, intLineLength1);
            selectStrop1_4(intMassa, intHeight, intLineLength1);

        }
    }

    /**
     * Keeps only the ASCII digits, so spaces, units, degree signs and minus signs are dropped: "12
     * 345 мм" gives 12345. Empty or digit-free text, or a number beyond the int range, gives 0
     * instead of an exception.
     */
    private static int toInteger(String string) throws NumberFormatException {
        try {
            return Integer.parseInt(string.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Fills the first result row from mass, height and branch length and records the chosen loop
     * length. Example: 1000 kg, height 2500 and branch 3536 give 354 kg; the loop of 7072 rounds
     * up to 7100, and the rating of 400 is shown as СКП-0,40-7100 with a 6.7 mm diameter.
     */
    private void selectStrop1_2(int force, int height, int lineLength) {

        TextForce1_2.setText("");
        TextStrop1_2.setText("");
        StropDCTU1_2.setText("");
        StropDiam1_2.setText("");
        TextError1_2.setText("");

        //вычисление силы РС1 действующей на строп
        double sila = force / (4 * Math.cos(Math.toRadians(Math.toDegrees(Math.acos((double) height / lineLength)))));
        int forseStrop1_2 = sila > Integer.MAX_VALUE ? -1 : (int) Math.round(sila);
        TextForce1_2.setText(String.valueOf(forseStrop1_2) + " кг");
        // Height and length come from toInteger and are never negative, so a negative force can
        // only come from an oversized result (a zero height), which is set to -1. It is reported
        // as invalid data and no strop is picked.
        if (forseStrop1_2 < 0) {
            TextError1_2.setText(R.string.nevernue_danue);
            return;
        }

        //полная длина стропа (две ветви)
        int loopLength = lineLength * 2;
        // Heavier loads get a minimum loop length: over 630 kg at least 2000 mm, over 2000 kg
        // 3000, over 12500 kg 4000. The checks run in order, so the largest minimum that applies
        // wins.
        if ((forseStrop1_2 > 630) && (loopLength < 2000)) loopLength = 2000;
        if ((forseStrop1_2 > 2000) && (loopLength < 3000)) loopLength = 3000;
        if ((forseStrop1_2 > 12500) && (loopLength < 4000)) loopLength = 4000;


        //выбор стропа ДСТУ
        int lenStrop1_2 = 0;
        // Scanning down the ascending list and stopping at the first shorter entry leaves the
        // smallest length not below loopLength; setting i to -1 ends the loop. Above 25000 nothing
        // matches and the length stays 0.
        for (int i = stropLenght.size() - 1; i >= 0; i--) {
            if (loopLength <= stropLenght.get(i)) lenStrop1_2 = stropLenght.get(i);
            else i = -1;
        }
        // Read by onClickStrop1_2 and saved with the instance state; 0 when no catalogue length
        // fits.
        stropLenghtDSTU1_2 = lenStrop1_2;

        //определение наименования стропа
        String name = "";
        String diam = "";
        int rating = 0;
        // Same downward search over the ratings: it picks the smallest rating not below the force
        // and takes the name and diameter at the same index. A force above 45000 kg matches
        // nothing, rating stays 0 and only the overload error is shown. Example: 313 kg selects
        // 320.
        for (int i = istropName.size() - 1; i >= 0; i--) {
            if (forseStrop1_2 <= istropName.get(i)) {
                rating = istropName.get(i);
                name = stropName.get(i);
                diam = String.valueOf(stropDiam.get(i));
            } else i = -1;
        }

        // The row is filled only when a rating was found; above 12500 kg the TU standard text
        // replaces the DSTU one.
        if (rating > 0) {
            TextStrop1_2.setText("СКП-" + name + "-" + String.valueOf(lenStrop1_2));
            StropDCTU1_2.setText(R.string.DSTU);
            if (forseStrop1_2 > 12500) StropDCTU1_2.setText(R.string.TU);
            StropDiam1_2.setText(diam + "мм");

            //подчеркиваем найденный строп и ТУ
            String stroName = TextStrop1_2.getText().toString();
            SpannableString spanString = new SpannableString(stroName);
            spanString.setSpan(new UnderlineSpan(), 0, stroName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // An enabled label is underlined and blue; a disabled one keeps plain text in dark
            // grey.
            if (TextStrop1_2.isEnabled()) {
                TextStrop1_2.setText(spanString);
                //меняем цвет строки
                TextStrop1_2.setTextColor(Color.BLUE);
            } else TextStrop1_2.setTextColor(Color.DKGRAY);

            stroName = StropDCTU1_2.getText().toString();
            spanString = new SpannableString(stroName);
            spanString.setSpan(new UnderlineSpan(), 0, stroName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StropDCTU1_2.setText(spanString);
        }
        // Above 45000 kg no rating matched, so only the force and this error are shown.
        if (forseStrop1_2 > 45000) TextError1_2.setText(R.string.nagruzka_na_strop_bolshaja);
    }

    /**
     * Fills the second result row from the same inputs. Here the mass is split among three
     * branches, and the branch length itself, not doubled, is matched to the catalogue. Example:
     * 1000 kg, height 2500 and branch 3536 give 471 kg, length 3600 and rating 500 with an 8.5 mm
     * diameter.
     */
    private void selectStrop1_4(int force, int height, int lineLength) {

        TextForce1_4.setText("");
        TextStrop1_4.setText("");
        StropDCTU1_4.setText("");
        StropDiam1_4.setText("");
        TextError1_4.setText("");

        //вычисление силы РС1 действующей на строп
        double sila = force / (3 * Math.cos(Math.toRadians(Math.toDegrees(Math.acos((double) height / lineLength)))));
        int forseStrop1_4 = sila > Integer.MAX_VALUE ? -1 : (int) Math.round(sila);
        TextForce1_4.setText(String.valueOf(forseStrop1_4) + " кг");
        // Same guard as in selectStrop1_2: only an oversized result, set to -1, can be negative
        // here.
        if (forseStrop1_4 < 0) {
            TextError1_4.setText(R.string.nevernue_danue);
            return;
        }

        // Same minimum lengths as selectStrop1_2, applied to the branch length; only the local
        // parameter changes, so the caller sees no difference.
        if ((forseStrop1_4 > 630) && (lineLength < 2000)) lineLength = 2000;
        if ((forseStrop1_4 > 2000) && (lineLength < 3000)) lineLength = 3000;
        if ((forseStrop1_4 > 12500) && (lineLength < 4000)) lineLength = 4000;

        //выбор стропа ДСТУ
        int lenStrop1_4 = 0;
        // Same downward search as selectStrop1_2, keeping the smallest catalogue length not below
        // lineLength.
        for (int i = stropLenght.size() - 1; i >= 0; i--) {
            if (lineLength <= this.stropLenght.get(i)) lenStrop1_4 = this.stropLenght.get(i);
            else i = -1;
        }
        // Read by onClickStrop1_4 as a branch length; 0 when nothing fits.
        stropLenghtDSTU1_4 = lenStrop1_4;

        //определение наименования стропа
        String name = "";
        String diam = "";
        int rating = 0;
        for (int i = this.istropName.size() - 1; i >= 0; i--) {
            if (forseStrop1_4 <= this.istropName.get(i)) {
                rating = this.istropName.get(i);
                name = stropName.get(i);
                diam = String.valueOf(stropDiam.get(i));
            } else i = -1;
        }


        // Labelled the same way as the first row, with the TU text above 12500 kg.
        if (rating > 0) {
            TextStrop1_4.setText("СКП-" + name + "-" + String.valueOf(lenStrop1_4));
            StropDCTU1_4.setText(R.string.DSTU);
            if (forseStrop1_4 > 12500) StropDCTU1_4.setText(R.string.TU);
            StropDiam1_4.setText(diam + "мм");

            //подчеркиваем найденный строп и ТУ
            String stroName = TextStrop1_4.getText().toString();
            SpannableString spanString = new SpannableString(stroName);
            spanString.setSpan(new UnderlineSpan(), 0, stroName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (TextStrop1_4.isEnabled()) {
                TextStrop1_4.setText(spanString);
                //меняем цвет строки
                TextStrop1_4.setTextColor(Color.BLUE);
            } else TextStrop1_4.setTextColor(Color.DKGRAY);

            stroName = StropDCTU1_4.getText().toString();
            spanString = new SpannableString(stroName);
            spanString.setSpan(new UnderlineSpan(), 0, stroName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StropDCTU1_4.setText(spanString);

        }
        // Above 45000 kg no rating matched, so the row shows only the force and this error.
        if (forseStrop1_4 > 45000) TextError1_4.setText(R.string.nagruzka_na_strop_bolshaja);
    }

}
