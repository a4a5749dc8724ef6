/*
 * Computes a lift with two branch groups, 1 and 2, each with its own horizontal reach. From
 * whichever of line length, angle or height is usable, it derives the shared hook height and both
 * branches' line lengths and angles, splits the mass between the branches, and picks a standard
 * rating and length for four result panels. On Enter, each of the ten input fields runs its own
 * recompute method; each one reads all fields through toInteger, writes derived values back and,
 * when a case applies, calls the four selectStrop methods last. A TextWatcherP on every field
 * reformats its number and calls inicualizeInput, so each non-empty change, even one made by code,
 * clears all results. The onClickStrop handlers feed a stored chosen length back in as a line
 * length, and instance state carries texts, colours and two stored lengths across recreation.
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

// расчет строповки четырьмя ветвями неравной длины и подбор стропов
public class Activity_four_lines_notsymmetrical extends AppCompatActivity {

    /**
     * Standard length last chosen for the branch-1 _2 panel, in mm. selectStrop1_2 sets it to
     * twice the line length, rounded up in the length table, or 0 when the table has no fitting
     * entry; inicualizeInput zeros it. onClickStrop1_2 reads it back halved, and it is one of the
     * two lengths written to the saved instance state.
     */
    private int stropLenghtDSTU1_2 = 0;
    /**
     * Branch-2 counterpart of stropLenghtDSTU1_2, set by selectStrop2_2, halved by onClickStrop2_2
     * and also kept in the saved instance state.
     */
    private int stropLenghtDSTU2_2 = 0;
    /**
     * Length chosen for the branch-1 _4 panel. Unlike the _2 panels it is the line length itself,
     * rounded up in the table, and onClickStrop1_4 uses it unhalved. It is not written to the
     * saved state, so after recreation it stays 0 until a selectStrop1_4 call sets it.
     */
    private int stropLenghtDSTU1_4 = 0;
    /**
     * Branch-2 counterpart of stropLenghtDSTU1_4, set by selectStrop2_4 and used unhalved by
     * onClickStrop2_4.
     */
    private int stropLenghtDSTU2_4 = 0;
    /**
     * Ascending table of standard lengths, 1000 to 25000 mm in 100 mm steps (241 entries), filled
     * in onCreate. The selection loops scan it from the top and depend on the ascending order to
     * stop at the first entry below the need.
     */
    private ArrayList<Integer> stropLenght = new ArrayList<Integer>();
    /**
     * Load ratings in kg, ascending, index-aligned with stropName and stropDiam. The selection
     * loops take the smallest rating not below the branch force, so the order must stay ascending.
     */
    private ArrayList<Integer> istropName = new ArrayList<Integer>();
    /**
     * Size labels printed inside the chosen name, one per rating: each is the rating divided by
     * 1000, written with a comma decimal, so 320 becomes 0,32 and 12500 becomes 12,5.
     */
    private ArrayList<String> stropName = new ArrayList<String>();
    /**
     * Diameter in mm shown for the matching rating. It is printed through String.valueOf, so 9.0
     * appears as 9.0 and not as 9.
     */
    private ArrayList<Double> stropDiam = new ArrayList<Double>();
    /**
     * Input fields hold digits plus a unit suffix added by TextWatcherP, and 1 000-style spacing
     * above three digits; code reads them only through toInteger, which strips both.
     */
    private EditText EditLength1;
    private EditText EditLength2;
    private EditText EditDeep1;
    private EditText EditDeep2;
    /**
     * Line length per branch in mm. When it exceeds its branch's reach with the 0.95 margin, it is
     * the preferred basis for the recompute methods.
     */
    private EditText EditLineLength1;
    private EditText EditLineLength2;
    /**
     * Hook height above the attachment points, shared by both branches; every derived line length
     * is built from this single value.
     */
    private EditText EditHeight;
    private EditText EditMassa;
    /**
     * Branch angle in whole degrees from the vertical, asin of reach over line length. After each
     * recompute, any value above 45 is painted red.
     */
    private EditText EditAngle1;
    private EditText EditAngle2;
    /**
     * Result labels form two panels per branch. Suffix _2 divides by 2·Height/Length and doubles
     * the length; suffix _4 divides by 1.5·Height/Length and keeps the plain length.
     */
    private TextView TextForce1_2;
    private TextView TextForce2_2;
    private TextView TextStrop1_2;
    /**
     * Shows which standard resource applies to the chosen sling; onClickHint1 compares this
     * label's plain text to pick an info screen.
     */
    private TextView StropDCTU1_2;
    private TextView TextStrop2_2;
    private TextView StropDCTU2_2;
    private TextView StropDiam1_2;
    private TextView StropDiam2_2;
    /**
     * Error labels receive the invalid-data message when the force overflows, or the overload
     * message when it exceeds 45000 kg.
     */
    private TextView TextError1_2;
    private TextView TextError2_2;
    private TextView TextError1_4;
    private TextView TextError2_4;
    private TextView TextForce1_4;
    private TextView TextForce2_4;
    private TextView TextStrop1_4;
    private TextView StropDCTU1_4;
    private TextView TextStrop2_4;
    private TextView StropDCTU2_4;
    private TextView StropDiam1_4;
    private TextView StropDiam2_4;
    /**
     * Kept as fields so that any one watcher can detach and reattach all ten while it rewrites its
     * own field.
     */
    TextWatcherP inputTextWatcher1, inputTextWatcher2, inputTextWatcher3, inputTextWatcher4, inputTextWatcher5,
            inputTextWatcher6, inputTextWatcher7, inputTextWatcher8, inputTextWatcher9, inputTextWatcher10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ResizeDpi runs before setContentView, so the layout is inflated with whatever density
        // ResizeDpi writes into the resources' configuration.
        super.onCreate(savedInstanceState);
        //------------------установка плотности экрана из файла настроек

        ResizeDpi();

        //-------------------создание представления activity в соответствии с файлом дизайна

        setContentView(R.layout.activity_four_lines_notsymmetrical);
        // Action bar shows the launcher icon, the app name and a subtitle resource for this
        // calculation mode.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.cheture_ne_simetr_vetvi);
        //------------------------объекты вход/выход
        EditLength1 = (EditText) findViewById(R.id.editLength);
        // A missing view id leaves a field null, and the first call on it throws; each id must
        // exist in activity_four_lines_notsymmetrical.
        EditLength2 = (EditText) findViewById(R.id.editLength2);
        EditDeep1 = (EditText) findViewById(R.id.editDeep);
        EditDeep2 = (EditText) findViewById(R.id.editDeep2);
        EditLineLength1 = (EditText) findViewById(R.id.editLineLength1);
        EditLineLength2 = (EditText) findViewById(R.id.editLineLength2);
        EditHeight = (EditText) findViewById(R.id.editHeight);
        EditMassa = (EditText) findViewById(R.id.editMassa2);
        EditAngle1 = (EditText) findViewById(R.id.editAndle1);
        EditAngle2 = (EditText) findViewById(R.id.editAndle2);
        TextForce1_2 = (TextView) findViewById(R.id.textForce1_2);
        TextForce2_2 = (TextView) findViewById(R.id.textForce2_2);
        TextStrop1_2 = (TextView) findViewById(R.id.textStrop);
        TextStrop2_2 = (TextView) findViewById(R.id.textStrop2_2);
        StropDCTU1_2 = (TextView) findViewById(R.id.textStropDCTU);
        StropDCTU2_2 = (TextView) findViewById(R.id.textStropDCTU2_2);
        StropDiam1_2 = (TextView) findViewById(R.id.textDiam1_2);
        StropDiam2_2 = (TextView) findViewById(R.id.textDiam2_2);
        TextError1_2 = (TextView) findViewById(R.id.textError);
        TextError2_2 = (TextView) findViewById(R.id.textError2_2);
        // Name and standard labels start blue. selectStrop later turns a disabled name label dark
        // grey and leaves the enabled one blue and underlined.
        TextStrop1_2.setTextColor(Color.BLUE);
        StropDCTU1_2.setTextColor(Color.BLUE);
        TextStrop2_2.setTextColor(Color.BLUE);
        StropDCTU2_2.setTextColor(Color.BLUE);

        // The _4 panel is bound and coloured the same way as the _2 panel above.
        TextForce1_4 = (TextView) findViewById(R.id.textForce1_4);
        TextForce2_4 = (TextView) findViewById(R.id.textForce2_4);
        TextStrop1_4 = (TextView) findViewById(R.id.textStrop1_4);
        TextStrop2_4 = (TextView) findViewById(R.id.textStrop2_4);
        StropDCTU1_4 = (TextView) findViewById(R.id.textStropDCTU1_4);
        StropDCTU2_4 = (TextView) findViewById(R.id.textStropDCTU2_4);
        StropDiam1_4 = (TextView) findViewById(R.id.textDiam1_4);
        StropDiam2_4 = (TextView) findViewById(R.id.textDiam2_4);
        TextError1_4 = (TextView) findViewById(R.id.textError1_4);
        TextError2_4 = (TextView) findViewById(R.id.textError2_4);
        TextStrop1_4.setTextColor(Color.BLUE);
        StropDCTU1_4.setTextColor(Color.BLUE);
        TextStrop2_4.setTextColor(Color.BLUE);
        StropDCTU2_4.setTextColor(Color.BLUE);

        //--------------------------заполнение массива длин стропов-------------
        for (int i = 1000; i <= 25000; i += 100) {
            // Produces 1000, 1100, … 25000. A requirement above 25000 mm finds no entry, and the
            // chosen length comes out 0.
            stropLenght.add(i);
        }
        //-----------------------------массив допустимых стропов
        Collections.addAll(istropName, 320, 400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6300, 8000,
                10000, 12500, 16000, 20000, 25000, 32000, 35000, 40000, 45000);
        // The three tables are parallel: index i gives rating istropName[i] kg, label stropName[i]
        // and diameter stropDiam[i]. All three hold 24 entries in the same order, and the
        // selection loop reads them by the same index.
        Collections.addAll(stropName, "0,32", "0,40", "0,50", "0,63", "0,8", "1,00", "1,25", "1,6", "2,0", "2,5", "3,2", "4,0",
                "5,0", "6,3", "8,0", "10,0", "12,5", "16,0", "20,0", "25,0", "32,0", "35,0", "40,0", "45,0");
        Collections.addAll(stropDiam, 6.5, 6.7, 8.5, 9.0, 9.7, 11.5, 13.5, 15.0, 17.0, 18.0, 20.0, 22.0, 25.0, 29.0, 31.0, 35.0,
                39.5, 43.0, 50.0, 56.0, 62.0, 63.0, 68.0, 68.0);
//------------------------------обработка нажатия ENTER-------
        EditLength1.setOnKeyListener(new View.OnKeyListener() {
            // Key handling is the same for all ten fields. Only key-up events are looked at:
            // Delete clears every result, and Enter reruns the computation tied to this field.
            // Returning true only for Enter leaves every other key, and every key-down, to the
            // EditText's own handling, so typing and deleting still change the text.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    // Delete's key-up arrives after the character is already gone. Clearing here
                    // also covers a field that ends up empty, a case TextWatcherP does not handle.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Enter in the branch-1 length field recomputes everything through
                        // editLenght1.
                        editLenght1();

                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //-------
        EditLength2.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editLenght2 with branch 2 leading.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLenght2();

                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //-----
        EditDeep1.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editDeep1.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editDeep1();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditDeep2.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editDeep2.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editDeep2();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditLineLength1.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editLineLeght1, which first rejects a line too short for
            // branch 1's reach.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLineLeght1();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditLineLength2.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editLineLeght2, which applies the same check to branch 2.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLineLeght2();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditHeight.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs editHeigth, which rejects a height at or below 15% of
            // branch 1's reach.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editHeigth();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditMassa.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs enterMassa, which rederives geometry with the same priority
            // as editLenght1.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterMassa();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditAngle1.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs enterAngle1, which accepts only 1 to 74 degrees.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterAngle1();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        //----
        EditAngle2.setOnKeyListener(new View.OnKeyListener() {
            // Same pattern; Enter runs enterAngle2 with the same 1 to 74 degree range.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // обработка только при отпускании клавиши
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    boolean handled = false;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterAngle2();
                        handled = true;
                    }
                    return handled;
                }
                return false;
            }
        });
        // ----------обработка еденицы измерения в строке-----------------------
        inputTextWatcher1 = new TextWatcherP(EditLength1, " мм");
        // Each field gets its own watcher with its unit: lengths and height in mm, mass in kg,
        // angles in degrees. The instances are stored in fields so afterTextChanged can detach all
        // ten while it rewrites text.
        EditLength1.addTextChangedListener(inputTextWatcher1);
        inputTextWatcher2 = new TextWatcherP(EditLength2, " мм");
        EditLength2.addTextChangedListener(inputTextWatcher2);
        inputTextWatcher3 = new TextWatcherP(EditDeep1, " мм");
        EditDeep1.addTextChangedListener(inputTextWatcher3);
        inputTextWatcher4 = new TextWatcherP(EditDeep2, " мм");
        EditDeep2.addTextChangedListener(inputTextWatcher4);
        inputTextWatcher5 = new TextWatcherP(EditLineLength1, " мм");
        EditLineLength1.addTextChangedListener(inputTextWatcher5);
        inputTextWatcher6 = new TextWatcherP(EditLineLength2, " мм");
        EditLineLength2.addTextChangedListener(inputTextWatcher6);
        inputTextWatcher7 = new TextWatcherP(EditHeight, " мм");
        EditHeight.addTextChangedListener(inputTextWatcher7);
        inputTextWatcher8 = new TextWatcherP(EditMassa, " кг");
        EditMassa.addTextChangedListener(inputTextWatcher8);
        // The degree unit is one character, so the cursor lands at length minus 1 rather than
        // minus 3 as for the mm and kg units.
        inputTextWatcher9 = new TextWatcherP(EditAngle1, "°");
        EditAngle1.addTextChangedListener(inputTextWatcher9);
        inputTextWatcher10 = new TextWatcherP(EditAngle2, "°");
        EditAngle2.addTextChangedListener(inputTextWatcher10);
    }

    //----------------------------------------------------------------------------------------------------------------------
    public void ResizeDpi() {
        // Reads three values from MyPref: a user density Dpi, a fallback DpiDefault and the tools
        // flag. With tools on and Dpi above 100, the user density wins. Otherwise a positive
        // DpiDefault that differs from the current density is applied. Missing keys read as 0 or
        // false, so with no stored preferences nothing changes.
        SharedPreferences sp = getSharedPreferences("MyPref", MODE_PRIVATE); // получение файла настроек
        int Dpi = sp.getInt("Dpi", 0); // получение значения из файла настроек
        int DpiDefault = sp.getInt("DpiDefault", 0);
        boolean tools = sp.getBoolean("tools", false);
        Resources res = getResources();
        // Works on a copy of the current configuration and pushes it back through
        // updateConfiguration, so this activity's Resources carry the new density when the layout
        // is inflated.
        Configuration configuration = new Configuration(res.getConfiguration());
        if (tools && Dpi > 100) {
            configuration.densityDpi = Dpi;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        } else if (DpiDefault != configuration.densityDpi && DpiDefault > 0) {
            configuration.densityDpi = DpiDefault;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
    }

    //--------------Ввод числа в строку формата с разделителем тысяч---------------
    private String intToFormatString(int number) {
        // Inserts a single space before the last three digits only: 12345 gives 12 345, and
        // 1234567 gives 1234 567. Three digits or fewer come back unchanged. toInteger strips the
        // space again, so the formatted text parses back to the same number.
        String str = String.valueOf(number);
        if (str.length() > 3)
            return str.substring(0, str.length() - 3) + " " + str.substring(str.length() - 3);
        return str;
    }


    //------------Обнуление после внесения изменения параметров---------------------------
    private void inicualizeInput() {
        // Blanks the force, name, standard, diameter and error labels of all four panels and zeros
        // the four stored lengths, so no stale selection outlives an input change. Callers: the
        // Delete key listener, every recompute method, and every non-empty text change, including
        // changes made by this class's own setText calls.
        TextForce1_2.setText("");
        TextStrop1_2.setText("");
        StropDCTU1_2.setText("");
        StropDiam1_2.setText("");
        TextError1_2.setText("");
        stropLenghtDSTU1_2 = 0;
        TextForce2_2.setText("");
        TextStrop2_2.setText("");
        StropDCTU2_2.setText("");
        StropDiam2_2.setText("");
        TextError2_2.setText("");
        stropLenghtDSTU2_2 = 0;

        TextForce1_4.setText("");
        TextStrop1_4.setText("");
        StropDCTU1_4.setText("");
        StropDiam1_4.setText("");
        TextError1_4.setText("");
        stropLenghtDSTU1_4 = 0;
        TextForce2_4.setText("");
        TextStrop2_4.setText("");
        StropDCTU2_4.setText("");
        StropDiam2_4.setText("");
        TextError2_4.setText("");
        stropLenghtDSTU2_4 = 0;
    }
    //-------Ввод параметров расчет длины 1,2,массы, углов-----------
    //-----------Изменение длины 1 ветви-------------------------------
    private void editLenght1() {
        // Recomputes after Enter in the branch-1 length field. Its basis has a fixed priority:
        // line length 1 if it exceeds its reach with margin, else a positive angle 1, else a
        // positive height. Which field was edited does not change that order. The basis yields the
        // height and branch 1's values, branch 2 follows from the same height, and the mass split
        // feeds all four selectStrop calls.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        // A zero depth takes the other branch's depth, so one filled depth serves both. With both
        // zero, each reach reduces to its length alone.
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        try {
            // Line-length basis requires 0.95·LineLength1 > R, which keeps the angle below
            // asin(0.95), about 71.8°. With R 5000, the line must be at least 5264 mm, since 5000
            // / 0.95 ≈ 5263.2.
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                // Height by Pythagoras, rounded before use: LineLength1 10000 with R 5000 gives
                // sqrt(10000² − 5000²) = 8660.25 → 8660, and angle asin(0.5) = 30°.
                double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                Height = (int) H_1;
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                //
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                // The basis value is painted black and derived values blue; the red overrides for
                // large angles are applied after the try.
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                // acos of height over line length gives the same angle as asin of reach over line
                // length, since the line length is their hypotenuse; only rounding differs.
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle1 > 0) { //если расчет опирается на угол
                double Sin_1 = Math.sin(Math.toRadians(Angle1));
                LineLength1 = (int) Math.round(R_1 / Sin_1);
                double tan = Math.tan(Math.toRadians(Angle1));
                Height = (int) Math.round(R_1 / tan);
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, Height));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0) { //если расчет опирается на высоту
                // расчет первого стропа
                double H_1 = Height;
                // Height basis: line length is hypot(R, Height). R 5000 and height 8660 give ≈
                // 9999.8 → 10000, and the angle is asin(5000/10000) = 30°.
                LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        // Any ArithmeticException in the try is swallowed, and this check still runs. When no case
        // applied, the angles compared are the ones read from the fields.
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //--------------Изменение длины 2 ветви-------------------------------
    private void editLenght2() {
        // Mirror of editLenght1 with branch 2 leading: the line-length and angle cases use R_2 and
        // branch 2's line length or angle, and branch 1 follows from the shared height. The height
        // case is the same as in editLenght1.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_2 = Math.hypot(Length2, Deep2 / 2.0); // диагональ прямоугольника
        try {
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength2 > R_2) {// если расчет опирается на длину стропа второго
                // Example: line length 5000 with R_2 4472.1 gives sqrt(25,000,000 − 20,000,000) ≈
                // 2236.07 → 2236 mm of height.
                double H_2 = Math.round(Math.sqrt(Math.pow(LineLength2, 2) - Math.pow(R_2, 2)));
                Height = (int) H_2;
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength2)));//расчет угла стропа 2 в градусах
                //
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                LineLength1 = (int) Math.round(Math.hypot(R_2, H_2));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                Angle1 = (int) Math.round(Math.toDegrees(Math.acos(H_2 / LineLength1)));
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle2 > 0) { //если расчет опирается на угол второго
                // Angle case on branch 2: line length R_2/sin and height R_2/tan, then branch 1 is
                // derived from that height.
                double Sin_2 = Math.sin(Math.toRadians(Angle2));
                LineLength2 = (int) Math.round(R_2 / Sin_2);
                double tan = Math.tan(Math.toRadians(Angle2));
                Height = (int) Math.round(R_2 / tan);
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength2.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLACK);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                LineLength1 = (int) Math.round(Math.hypot(R_2, Height));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                // Height is an int here, so the cast to double keeps the division from being
                // integer division, which would give 0 for any height shorter than the line.
                Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength1)));
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0) { //если расчет опирается на высоту
                // расчет первого стропа
                double H_1 = Height;
                // In the height case branch 1 is computed first, with its own reach R_1 declared
                // locally, because R_2 in this method still describes branch 2.
                double R_1 = Math.hypot(Length1, Deep1 / 2.0);
                LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_2 = Math.hypot(Length2, Deep2 / 2.0);
                LineLength2 = (int) Math.round(Math.hypot(R_2, H_1));
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        // Same red flagging as in editLenght1, also reached after a swallowed ArithmeticException.
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //---------------Изменение ширины 1 ветви--------------------------------
    private void editDeep1() {
        // Recomputes after Enter in the branch-1 depth field. It has the same priority and
        // formulas as editLenght1: line length 1, then angle 1, then height, with branch 2 derived
        // from the shared height.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        try {
            // A changed depth changes R, so an existing line length that still clears R by the
            // 0.95 margin stays the basis and the height is rederived from it.
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                Height = (int) H_1;
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                //
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle1 > 0) { //если расчет опирается на угол
                double Sin_1 = Math.sin(Math.toRadians(Angle1));
                LineLength1 = (int) Math.round(R_1 / Sin_1);
                double tan = Math.tan(Math.toRadians(Angle1));
                Height = (int) Math.round(R_1 / tan);
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, Height));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0) { //если расчет опирается на высоту
                // расчет первого стропа
                double H_1 = Height;
                LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        // Same red flagging for angles above 45°.
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //--------------Изменение ширины 2 ветви-------------------------------
    private void editDeep2() {
        // Recomputes after Enter in the branch-2 depth field. It has the same priority and
        // formulas as editLenght2, with branch 2's line length or angle leading.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_2 = Math.hypot(Length2, Deep2 / 2.0); // диагональ прямоугольника
        try {
            // Line length 2 stays the basis while it clears the reach rebuilt from the new depth
            // by the 0.95 margin.
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength2 > R_2) {// если расчет опирается на длину стропа второго
                double H_2 = Math.round(Math.sqrt(Math.pow(LineLength2, 2) - Math.pow(R_2, 2)));
                Height = (int) H_2;
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength2)));//расчет угла стропа 2 в градусах
                //
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                LineLength1 = (int) Math.round(Math.hypot(R_2, H_2));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                Angle1 = (int) Math.round(Math.toDegrees(Math.acos(H_2 / LineLength1)));
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle2 > 0) { //если расчет опирается на угол второго
                double Sin_2 = Math.sin(Math.toRadians(Angle2));
                LineLength2 = (int) Math.round(R_2 / Sin_2);
                double tan = Math.tan(Math.toRadians(Angle2));
                Height = (int) Math.round(R_2 / tan);
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength2.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLACK);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                LineLength1 = (int) Math.round(Math.hypot(R_2, Height));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength1)));
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0) { //если расчет опирается на высоту
                // расчет первого стропа
                double H_1 = Height;
                double R_1 = Math.hypot(Length1, Deep1 / 2.0);
                LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_2 = Math.hypot(Length2, Deep2 / 2.0);
                LineLength2 = (int) Math.round(Math.hypot(R_2, H_1));
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        // Same red flagging for angles above 45°.
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //---------------Изменение длины стропа 1 --------------------------------
    private void editLineLeght1() {
        // Recomputes after Enter in line length 1, using only the line-length basis. A line too
        // short for branch 1's reach is painted red with a toast. A long enough line derives the
        // height, angle 1 and all of branch 2. There is no angle or height fallback here.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        // Rejects when 0.95·LineLength1 ≤ R with Length1 and LineLength1 both positive; with R
        // 5000, 5263 is rejected and 5264 accepted. A zero length or line skips the rejection,
        // then fails the basis test inside the try, so nothing is computed.
        if (0.95 * LineLength1 <= R_1 && Length1 > 0 && LineLength1 > 0) {
            EditLineLength1.setTextColor(Color.RED); //красный - строп короткий
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            EditAngle2.setTextColor(Color.BLACK);
            Toast.makeText(this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
        } else {
            try {
                if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                    double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                    Height = (int) H_1;
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                    //
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    // Angle 1 is at most 90 here, so intToFormatString never inserts a space into
                    // it.
                    EditAngle1.setText(intToFormatString(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLACK);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    // расчет второго стропа
                    R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                    LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                    // Branch 2's angle is taken as asin(reach/line length), the same angle the
                    // other handlers get through acos(height/line length).
                    Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength2)));
                    EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                    EditAngle2.setText(String.valueOf(Angle2) + "°");
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);
                    //Расчет усилий и выбор стропов 1 и 2 ветви
                    selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                    selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);

                }
            } catch (ArithmeticException err) {

            }
            // Angle flagging runs only in the accepted case; the rejection branch above has
            // already set its own colours.
            if (Angle1 > 45)
                EditAngle1.setTextColor(Color.RED); //красный угол не верный
            if (Angle2 > 45)
                EditAngle2.setTextColor(Color.RED); //красный угол не верный
        }
    }

    //--------------Изменение длины стропа 2 -------------------------------
    private void editLineLeght2() {
        // Mirror of editLineLeght1 with branch 2's line length as the only basis and branch 1
        // derived from the resulting height.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_2 = Math.hypot(Length2, Deep2 / 2.0); // диагональ прямоугольника
        // With R_2 ≈ 4472.1 a line of 4707 mm is rejected and 4708 accepted; a zero Length2 or
        // line skips both the rejection and the computation.
        if (0.95 * LineLength2 <= R_2 && Length2 > 0 && LineLength2 > 0) {
            EditLineLength1.setTextColor(Color.BLACK);
            EditLineLength2.setTextColor(Color.RED); //красный - строп короткий
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            EditAngle2.setTextColor(Color.BLACK);
            Toast.makeText(this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
        } else {
            try {
                if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength2 > R_2) {// если расчет опирается на длину стропа второго
                    double H_2 = Math.round(Math.sqrt(Math.pow(LineLength2, 2) - Math.pow(R_2, 2)));
                    Height = (int) H_2;
                    Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength2)));//расчет угла стропа 2 в градусах
                    //
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditAngle2.setText(String.valueOf(Angle2) + "°");
                    EditLineLength2.setTextColor(Color.BLACK);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);
                    // расчет первого стропа
                    R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                    LineLength1 = (int) Math.round(Math.hypot(R_2, H_2));
                    EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                    // Branch 1's angle is asin of its reach over its derived line length.
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength1)));
                    EditAngle1.setText(String.valueOf(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    //Расчет усилий и выбор стропов 1 и 2 ветви
                    selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                    selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);

                }
            } catch (ArithmeticException err) {

            }
            // Angle flagging for the accepted case only.
            if (Angle1 > 45)
                EditAngle1.setTextColor(Color.RED); //красный угол не верный
            if (Angle2 > 45)
                EditAngle2.setTextColor(Color.RED); //красный угол не верный
        }
    }

    //---------------Изменение высоты--------------------------------
    private void editHeigth() {
        // Recomputes after Enter in the height field, using only the height basis. A height at or
        // below 15% of branch 1's reach is painted red with a toast. Any higher value derives both
        // line lengths and angles from the shared height.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        // With R 5000 the limit is 750: a height of 750 is rejected and 751 accepted. Height 0 is
        // not rejected here, because Height > 0 is required, but it then fails the test inside the
        // try, so an empty height computes nothing.
        if (Height <= 0.15 * R_1 && Length1 > 0 && Height > 0) {
            EditLineLength1.setTextColor(Color.BLACK);
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.RED); //красный - высота мала
            EditAngle1.setTextColor(Color.BLACK);
            EditAngle2.setTextColor(Color.BLACK);
            Toast.makeText(this, R.string.vusota_malay, Toast.LENGTH_LONG).show();
        } else {
            try {
                if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0.10 * R_1) { //если расчет опирается на высоту
                    // расчет первого стропа
                    double H_1 = Height;
                    // Example: R 5000 and height 8660 give a line length of 10000 and an angle of
                    // 30°.
                    LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                    EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                    EditAngle1.setText(String.valueOf(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);
                    // расчет второго стропа
                    R_1 = Math.hypot(Length2, Deep2 / 2.0);
                    LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                    // Both branch angles in this handler come from asin(reach/line length).
                    Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength2)));
                    EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                    EditAngle2.setText(String.valueOf(Angle2) + "°");
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);
                    //Расчет усилий и выбор стропов 1 и 2 ветви
                    selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                    selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                }
            } catch (ArithmeticException err) {

            }
            // Angle flagging for the accepted case only.
            if (Angle1 > 45)
                EditAngle1.setTextColor(Color.RED); //красный угол не верный
            if (Angle2 > 45)
                EditAngle2.setTextColor(Color.RED); //красный угол не верный
        }
    }

    //---------------Изменение массы--------------------------------
    private void enterMassa() {
        // Recomputes after Enter in the mass field, with the same priority and formulas as
        // editLenght1. The geometry is rederived from whichever basis qualifies, and the new mass
        // flows into the force split and selections.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        try {
            // A mass of 0 fails every case below, so only the cleared results and the angle
            // colouring remain.
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                Height = (int) H_1;
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                //
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle1 > 0) { //если расчет опирается на угол
                double Sin_1 = Math.sin(Math.toRadians(Angle1));
                LineLength1 = (int) Math.round(R_1 / Sin_1);
                double tan = Math.tan(Math.toRadians(Angle1));
                Height = (int) Math.round(R_1 / tan);
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                LineLength2 = (int) Math.round(Math.hypot(R_1, Height));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength2)));
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            } else if (Length1 > 0 && Length2 > 0 && Massa > 0 && Height > 0) { //если расчет опирается на высоту
                // расчет первого стропа
                double H_1 = Height;
                LineLength1 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);
                LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos(H_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        // Same red flagging for angles above 45°.
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //----------Изменение угла 1 ветви-----------------------------
    private void enterAngle1() {
        // Recomputes after Enter in angle 1, using only the angle basis and only for 1 to 74
        // degrees. Outside that range, including an empty field read as 0, angle 1 turns red and
        // the other fields black, with no toast.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        if (Angle1 >= 1 && Angle1 < 75) {
            try {
                if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle1 > 0) { //если расчет опирается на угол
                    double R_1 = Math.hypot(Length1, Deep1 / 2.0);
                    double Sin_1 = Math.sin(Math.toRadians(Angle1));
                    LineLength1 = (int) Math.round(R_1 / Sin_1);
                    double tan = Math.tan(Math.toRadians(Angle1));
                    Height = (int) Math.round(R_1 / tan);
                    EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);
                    // расчет второго стропа
                    R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                    LineLength2 = (int) Math.round(Math.hypot(R_1, Height));
                    EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                    // Height is an int, so the cast to double keeps acos from receiving an integer
                    // quotient of 0.
                    Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength2)));
                    EditAngle2.setText(String.valueOf(Angle2) + "°");
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);
                    //Расчет усилий и выбор стропов 1 и 2 ветви
                    selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                    selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                }
            } catch (ArithmeticException err) {

            }
            if (Angle1 > 45)
                EditAngle1.setTextColor(Color.RED); //красный угол не верный
            if (Angle2 > 45)
                EditAngle2.setTextColor(Color.RED); //красный угол не верный

        } else {
            // Out of range only the colours change. The derived fields keep their previous text,
            // and the results were already cleared at the top.
            EditLineLength1.setTextColor(Color.BLACK);
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.RED);
            EditAngle2.setTextColor(Color.BLACK);
        }
    }

    //----------Изменение угла 2 ветви-----------------------------
    private void enterAngle2() {
        // Mirror of enterAngle1 for angle 2: the 1 to 74 degree range, branch 2 derived first,
        // then branch 1 from the shared height.
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // скрытие клавиатуры  после ввода данных
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // расчет
        if (Angle2 >= 1 && Angle2 < 75) {
            try {
                if (Length1 > 0 && Length2 > 0 && Massa > 0 && Angle2 > 0) { //если расчет опирается на угол
                    double R_2 = Math.hypot(Length2, Deep2 / 2.0);
                    double Sin_2 = Math.sin(Math.toRadians(Angle2));
                    LineLength2 = (int) Math.round(R_2 / Sin_2);
                    double tan = Math.tan(Math.toRadians(Angle2));
                    Height = (int) Math.round(R_2 / tan);
                    EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLACK);
                    // расчет первого стропа
                    R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                    LineLength1 = (int) Math.round(Math.hypot(R_2, Height));
                    EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                    // Branch 1's angle from acos(height/line length), with the same double cast as
                    // above.
                    Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLength1)));
                    EditAngle1.setText(String.valueOf(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    //Расчет усилий и выбор стропов 1 и 2 ветви
                    selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                    selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                    selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                }
            } catch (ArithmeticException err) {

            }
            if (Angle1 > 45)
                EditAngle1.setTextColor(Color.RED); //красный угол не верный
            if (Angle2 > 45)
                EditAngle2.setTextColor(Color.RED); //красный угол не верный

        } else {
            // Out-of-range angle 2 turns red while every other field goes black; results stay
            // cleared.
            EditLineLength1.setTextColor(Color.BLACK);
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            EditAngle2.setTextColor(Color.RED);
        }
    }
    //--------Округление стропа до кратного strop_metr------------------------------------------------
    private Integer intRound(int strop_length, int strop_metr) {
        // Rounds strop_length to the nearest multiple of strop_metr, with halves going up: 9747
        // with step 100 gives round(97.47) = 97 → 9700, and 9750 gives 98 → 9800. A zero or
        // negative step returns 0 without dividing.
        int strop_lenght1 = 0;
        if (strop_metr > 0) {
            strop_lenght1 = (int) Math.round((int) Math.round((double) strop_length / strop_metr) * (double) strop_metr);
        }
        return strop_lenght1;
    }

    //----------------------------------------------------------------------------------------------------------------------
    public class TextWatcherP implements TextWatcher {
        /**
         * Field this watcher formats; its id is compared in the hint logic to link the two depth
         * fields.
         */
        public EditText editText;  //ссылка на редактируемый EditText
        /**
         * Unit suffix appended after the number; its length decides where the cursor is placed.
         */
        public String myUnits;  //единица измерения, добавляемая к числу

        /**
         * Binds one field to its unit; onCreate creates one instance per field.
         */
        public TextWatcherP(EditText editText, String units) {   //конструктор
            this.editText = editText;
            myUnits = units;
        }

        /**
         * Rewrites the field as its number with one thousands space and the unit after every
         * change. All ten watchers are detached first, because setText on the field would
         * otherwise call this method again without end. They are reattached at the end, so a later
         * edit to any field is formatted again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // отключение слушателей на время форматирования
            EditLength1.removeTextChangedListener(inputTextWatcher1);
            EditLength2.removeTextChangedListener(inputTextWatcher2);
            EditDeep1.removeTextChangedListener(inputTextWatcher3);
            EditDeep2.removeTextChangedListener(inputTextWatcher4);
            EditLineLength1.removeTextChangedListener(inputTextWatcher5);
            EditLineLength2.removeTextChangedListener(inputTextWatcher6);
            EditHeight.removeTextChangedListener(inputTextWatcher7);
            EditMassa.removeTextChangedListener(inputTextWatcher8);
            EditAngle1.removeTextChangedListener(inputTextWatcher9);
            EditAngle2.removeTextChangedListener(inputTextWatcher10);
            // Empty text is left alone, so emptying a field does not clear the results here; the
            // Delete key listener does that.
            if (s.toString().length() > 0) {  //для всех полей
                // Parses the whole field with its suffix, keeping digits only. Typing a fourth
                // digit into 123 мм yields 1234, which is rewritten as 1 234 мм.
                int input_txt = toInteger(editText.getText().toString());
                String txt_mm = intToFormatString(input_txt) + myUnits;
                // A value of 0, from a lone 0 or from text with no digits, empties the field
                // instead of showing 0 with a unit.
                if (input_txt == 0) txt_mm = ""; // удалить строку при нулевом значении
                // Every non-empty change clears all results, including changes made by the
                // recompute methods' own setText calls.
                inicualizeInput();
                editText.setText(txt_mm);
                // The cursor goes just before the unit: 1 234 мм has 8 characters and a unit of 3,
                // so it lands at 5, after the last digit. For a value of 0 the field is empty and
                // no cursor position is set.
                if (input_txt != 0) editText.setSelection(editText.getText().length() - myUnits.length());  // переместить курсор позицию до единицы измерения
                // Depth 1's formatted value becomes depth 2's hint, showing the value depth 2
                // falls back to when left empty; a zero value resets that hint to 0 мм.
                if (editText.getId() == R.id.editDeep) {
                    if (input_txt == 0) {
                        EditDeep2.setHint("0 мм");
                    } else {
                        EditDeep2.setHint(txt_mm);
                    }

                }
                // Same mirroring from depth 2 to depth 1's hint.
                if (editText.getId() == R.id.editDeep2) {
                    if (input_txt == 0) {
                        EditDeep1.setHint("0 мм");
                    } else {
                        EditDeep1.setHint(txt_mm);
                    }
                }
            }

            // повторное подключение слушателей
            EditLength1.addTextChangedListener(inputTextWatcher1);
            EditLength2.addTextChangedListener(inputTextWatcher2);
            EditDeep1.addTextChangedListener(inputTextWatcher3);
            EditDeep2.addTextChangedListener(inputTextWatcher4);
            EditLineLength1.addTextChangedListener(inputTextWatcher5);
            EditLineLength2.addTextChangedListener(inputTextWatcher6);
            EditHeight.addTextChangedListener(inputTextWatcher7);
            EditMassa.addTextChangedListener(inputTextWatcher8);
            EditAngle1.addTextChangedListener(inputTextWatcher9);
            EditAngle2.addTextChangedListener(inputTextWatcher10);
        }



        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * count 0 means the change inserted no characters, as in a pure deletion. In a depth field
         * that resets the other depth field's hint to 0 мм; if text remains, afterTextChanged then
         * sets the hint to the new value.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (count == 0) {
                if (editText.getId() == R.id.editDeep) {
                    EditDeep2.setHint("0 мм");
                }
                if (editText.getId() == R.id.editDeep2) {
                    EditDeep1.setHint("0 мм");
                }
            }
        }
    }

    //--------------------Пересчет по выбранному стропу ветви 1 (1_2)---------------------------------------------------------------------------------------------------------
    public void onClickStrop1_2(View view) {
        // Reapplies the sling chosen on the branch-1 _2 panel as the new line length 1, halving
        // the stored length because selectStrop1_2 stored twice the line length. Geometry is
        // recomputed from it, branch 2's line length is rounded to 100 mm, every field is painted
        // black, and all four selections rerun.
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        // Read before any field is written: the setText calls below trigger inicualizeInput, which
        // zeros stropLenghtDSTU1_2. Example: a stored 20000 gives line length 10000.
        int LineLength1 = (int) Math.round(stropLenghtDSTU1_2 / 2.0);
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        try {
            // With no earlier selection the stored length is 0, the test 0 > R fails, and nothing
            // changes.
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                Height = (int) H_1;
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                //
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                int LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                // Rounded to 100 mm: 9747 becomes 9700, and the angle is taken from the rounded
                // length, asin(4472.1/9700) ≈ 27.45 → 27°.
                LineLength2 = intRound(LineLength2, 100); // округление
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditAngle2.setTextColor(Color.BLACK);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //--------------------Пересчет по выбранному стропу ветви 2 (2_2)---------------------------------------------------------------------------------------------------------
    public void onClickStrop2_2(View view) {
        // Mirror of onClickStrop1_2 for the branch-2 _2 panel: its stored length, halved, becomes
        // line length 2, and branch 1's line length is rounded to 100 mm.
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        // Read before the field writes below zero stropLenghtDSTU2_2 through the text watchers.
        int LineLength2 = (int) Math.round(stropLenghtDSTU2_2 / 2.0);
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // расчет
        double R_2 = Math.hypot(Length2, Deep2 / 2.0); // диагональ прямоугольника
        try {
            if (Length1 > 0 && Length2 > 0 && Massa > 0 && 0.95 * LineLength2 > R_2) {// если расчет опирается на длину стропа
                double H_2 = Math.round(Math.sqrt(Math.pow(LineLength2, 2) - Math.pow(R_2, 2)));
                Height = (int) H_2;
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength2)));//расчет угла стропа 2 в градусах
                //
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle2.setTextColor(Color.BLACK);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                int LineLength1 = (int) Math.round(Math.hypot(R_2, H_2));
                // Rounding to 100 mm makes branch 1's line length a table-style value; its angle
                // is recomputed from the rounded figure.
                LineLength1 = intRound(LineLength1, 100); // округление
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //--------------------Пересчет по выбранному стропу ветви 1 (1_4)---------------------------------------------------------------------------------------------------------
    public void onClickStrop1_4(View view) {
        // Like onClickStrop1_2 but for the _4 panel, whose stored length already is a line length,
        // so it is used unhalved. The guard checks only Length1 and Massa; Length1 > 0 alone keeps
        // the divisor Length2 + Length1 positive in the force split.
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        // Copied into a local before the field writes below trigger inicualizeInput, which zeros
        // stropLenghtDSTU1_4.
        int LineLength1 = stropLenghtDSTU1_4;
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // расчет
        double R_1 = Math.hypot(Length1, Deep1 / 2.0); // диагональ прямоугольника
        try {
            if (Length1 > 0 && Massa > 0 && 0.95 * LineLength1 > R_1) {// если расчет опирается на длину стропа
                double H_1 = Math.round(Math.sqrt(Math.pow(LineLength1, 2) - Math.pow(R_1, 2)));
                Height = (int) H_1;
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength1)));//расчет угла стропа 1 в градусах
                //
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                // расчет второго стропа
                R_1 = Math.hypot(Length2, Deep2 / 2.0);//диагональ прямоугольника
                int LineLength2 = (int) Math.round(Math.hypot(R_1, H_1));
                // Branch 2's line length is rounded to 100 mm, as in the _2 handler.
                LineLength2 = intRound(LineLength2, 100); // округление
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_1 / LineLength2)));
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditAngle2.setTextColor(Color.BLACK);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //--------------------Пересчет по выбранному стропу ветви 2 (2_4)---------------------------------------------------------------------------------------------------------
    public void onClickStrop2_4(View view) {
        // Mirror of onClickStrop1_4 for branch 2's _4 panel; here Length2 > 0 keeps the
        // force-split divisor positive.
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        if (Deep1 == 0) Deep1 = Deep2;
        if (Deep2 == 0) Deep2 = Deep1;
        // Copied before the field writes below zero stropLenghtDSTU2_4.
        int LineLength2 = stropLenghtDSTU2_4;
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        // расчет
        double R_2 = Math.hypot(Length2, Deep2 / 2.0); // диагональ прямоугольника
        try {
            if (Length2 > 0 && Massa > 0 && 0.95 * LineLength2 > R_2) {// если расчет опирается на длину стропа
                double H_2 = Math.round(Math.sqrt(Math.pow(LineLength2, 2) - Math.pow(R_2, 2)));
                Height = (int) H_2;
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength2)));//расчет угла стропа 2 в градусах
                //
                EditLineLength2.setText(intToFormatString(LineLength2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2) + "°");
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle2.setTextColor(Color.BLACK);
                // расчет первого стропа
                R_2 = Math.hypot(Length1, Deep1 / 2.0);//диагональ прямоугольника
                int LineLength1 = (int) Math.round(Math.hypot(R_2, H_2));
                // Branch 1's line length is rounded to 100 mm before its angle is recomputed.
                LineLength1 = intRound(LineLength1, 100); // округление
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin(R_2 / LineLength1)));
                EditLineLength1.setText(intToFormatString(LineLength1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                //Расчет усилий и выбор стропов 1 и 2 ветви
                selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
                selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
                selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            }
        } catch (ArithmeticException err) {

        }
        if (Angle1 > 45)
            EditAngle1.setTextColor(Color.RED); //красный угол не верный
        if (Angle2 > 45)
            EditAngle2.setTextColor(Color.RED); //красный угол не верный
    }

    //---------------Переход к информации по стропу 1_2--------------------------------
    public void onClickHint1(View view) {
        // Opens one of two info activities, DSTU or TU, depending on which of two fixed
        // designation strings the label's text matches. An empty label or any other text does
        // nothing. toString drops the underline span set in selectStrop1_2, so the comparison sees
        // plain text.
        if (Objects.equals(StropDCTU1_2.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent back1 = new Intent(this, DSTU.class);
            startActivity(back1);
        } else if (Objects.equals(StropDCTU1_2.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent back1 = new Intent(this, TU.class);
            startActivity(back1);
        }
    }

    //---------------Переход к информации по стропу 2_2--------------------------------
    public void onClickHint2(View view) {
        // Same choice of info screen, read from the branch-2 _2 standard label.
        if (Objects.equals(StropDCTU2_2.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent back1 = new Intent(this, DSTU.class);
            startActivity(back1);
        } else if (Objects.equals(StropDCTU2_2.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent back1 = new Intent(this, TU.class);
            startActivity(back1);
        }
    }

    //---------------Переход к информации по стропу 1_4--------------------------------
    public void onClickHint3(View view) {
        // Same choice of info screen, read from the branch-1 _4 standard label.
        if (Objects.equals(StropDCTU1_4.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent back1 = new Intent(this, DSTU.class);
            startActivity(back1);
        } else if (Objects.equals(StropDCTU1_4.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent back1 = new Intent(this, TU.class);
            startActivity(back1);
        }
    }

    //---------------Переход к информации по стропу 2_4--------------------------------
    public void onClickHint4(View view) {
        // Same choice of info screen, read from the branch-2 _4 standard label.
        if (Objects.equals(StropDCTU2_4.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent back1 = new Intent(this, DSTU.class);
            startActivity(back1);
        } else if (Objects.equals(StropDCTU2_4.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
            Intent back1 = new Intent(this, TU.class);
            startActivity(back1);
        }
    }

    // виклик при зміні орієнтації
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the text of all ten fields, the two _2 stored lengths, and the text colours of
        // the length, line-length, height and angle fields. The colours are kept because they mark
        // which value was the basis and which were derived or out of range.
        super.onSaveInstanceState(outState);
        //
        outState.putString("Length1", EditLength1.getText().toString());
        outState.putString("Length2", EditLength2.getText().toString());
        outState.putString("Deep1", EditDeep1.getText().toString());
        outState.putString("Deep2", EditDeep2.getText().toString());
        outState.putString("LineLength1", EditLineLength1.getText().toString());
        outState.putString("LineLength2", EditLineLength2.getText().toString());
        outState.putString("Height", EditHeight.getText().toString());
        outState.putString("Massa", EditMassa.getText().toString());
        outState.putString("Angle1", EditAngle1.getText().toString());
        outState.putString("Angle2", EditAngle2.getText().toString());
        outState.putInt("stropLenght1_2", stropLenghtDSTU1_2);
        outState.putInt("stropLenght2_2", stropLenghtDSTU2_2);
        //
        outState.putInt("LengthColor1", EditLength1.getCurrentTextColor());
        outState.putInt("LengthColor2", EditLength2.getCurrentTextColor());
        outState.putInt("LineLengthColor1", EditLineLength1.getCurrentTextColor());
        outState.putInt("LineLengthColor2", EditLineLength2.getCurrentTextColor());
        outState.putInt("HeightColor", EditHeight.getCurrentTextColor());
        outState.putInt("AngleColor1", EditAngle1.getCurrentTextColor());
        outState.putInt("AngleColor2", EditAngle2.getCurrentTextColor());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so each setText below passes through the attached TextWatcherP,
        // which reformats and calls inicualizeInput. The two stored lengths are therefore restored
        // only after all the texts; restored earlier, the watchers would zero them again.
        super.onRestoreInstanceState(savedInstanceState);
        //
        EditLength1.setText(savedInstanceState.getString("Length1"));
        EditLength2.setText(savedInstanceState.getString("Length2"));
        EditDeep1.setText(savedInstanceState.getString("Deep1"));
        EditDeep2.setText(savedInstanceState.getString("Deep2"));
        EditLineLength1.setText(savedInstanceState.getString("LineLength1"));
        EditLineLength2.setText(savedInstanceState.getString("LineLength2"));
        EditHeight.setText(savedInstanceState.getString("Height"));
        EditMassa.setText(savedInstanceState.getString("Massa"));
        EditAngle1.setText(savedInstanceState.getString("Angle1"));
        // The restored value is used only as a gate for the reselection below, which then
        // overwrites it.
        stropLenghtDSTU1_2 = savedInstanceState.getInt("stropLenght1_2", 0);
        stropLenghtDSTU2_2 = savedInstanceState.getInt("stropLenght2_2", 0);
        //
        EditLength1.setTextColor(savedInstanceState.getInt("LengthColor1", Color.BLACK));
        EditLength2.setTextColor(savedInstanceState.getInt("LengthColor2", Color.BLACK));
        EditLineLength1.setTextColor(savedInstanceState.getInt("LineLengthColor1", Color.BLACK));
        EditLineLength2.setTextColor(savedInstanceState.getInt("LineLengthColor2", Color.BLACK));
        EditHeight.setTextColor(savedInstanceState.getInt("HeightColor", Color.BLACK));
        EditAngle1.setTextColor(savedInstanceState.getInt("AngleColor1", Color.BLACK));
        EditAngle2.setTextColor(savedInstanceState.getInt("AngleColor2", Color.BLACK));
        // ввод стропов

        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        int Deep1 = toInteger(EditDeep1.getText().toString());
        int Deep2 = toInteger(EditDeep2.getText().toString());
        int LineLength1 = toInteger(EditLineLength1.getText().toString());
        int LineLength2 = toInteger(EditLineLength2.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        // Reselects only when a _2 selection existed and the restored geometry and mass are
        // positive. This rebuilds the result labels that the watchers cleared during restore,
        // using the restored line lengths and height.
        if (Length1 > 0 && Length2 > 0 && stropLenghtDSTU1_2 > 0 && LineLength1 > 0 && Massa > 0 && Height > 0) {
            selectStrop1_2(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
            selectStrop2_2(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
            selectStrop1_4(Math.round(Massa * Length2 / (Length2 + Length1)), Height, LineLength1);
            selectStrop2_4(Math.round(Massa * Length1 / (Length2 + Length1)), Height, LineLength2);
        }
    }

    //------------получение числа из строки---------------
    private static int toInteger(String s) throws NumberFormatException {
        // Keeps only ASCII digits 0 to 9 and parses them: 12 345 мм gives 12345, 30° gives 30, and
        // a typed 2.5 gives 25. An empty digit string, or a value beyond Integer.MAX_VALUE, makes
        // parseInt throw NumberFormatException, and 0 is returned instead. A minus sign is
        // dropped, so the result is never negative.
        int i;
        try {
            String a = s.replaceAll("[^0-9]", "");
            i = Integer.parseInt(a);
        } catch (NumberFormatException nfe) {
            return 0;
        }
        return i;
    }

    //--------------Выбор стропа 1_2 для ветви 1---------------------------------------------------------------------------------------------------------
    private void selectStrop1_2(int force, int Height, int Length) {
        // Fills the branch-1 _2 panel for the branch's mass share `force` in kg, its line length
        // Length and the hook height. It turns the share into the force along the line and sets
        // the required length to twice Length, raised to force-dependent minimums and rounded up
        // in the table. It then picks the smallest rating not below the force and prints the name,
        // standard, diameter and errors. Only this panel's labels are cleared first.
        TextForce1_2.setText("");
        TextStrop1_2.setText("");
        StropDCTU1_2.setText("");
        StropDiam1_2.setText("");
        TextError1_2.setText("");
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        // визначаємо какой краший для зашивания
        if (Length2 < Length1) {
            // The branch-1 label is enabled only when Length2 ≥ Length1, that is, when branch 1
            // carries the larger or equal share of the mass split. selectStrop2_2 sets the same
            // two flags the same way, so the order of the two calls does not matter.
            TextStrop1_2.setEnabled(false);
            TextStrop2_2.setEnabled(true);
        } else {
            TextStrop1_2.setEnabled(true);
            TextStrop2_2.setEnabled(false);
        }
        //  расчет усилия в стропе
        double Cos = (double) Height / Length;
        // Cos is Height/Length, and the acos-then-cos round trip returns it unchanged for 0 ≤
        // Height ≤ Length, so Cos2 is 2·Height/Length. Height 8660 and Length 10000 give 1.732,
        // and a share of 400 kg becomes ≈ 230.9 → 231 kg. When Height exceeds Length, acos gives
        // NaN, which flows through the division into Math.round, which returns 0.
        double Angle = Math.toDegrees(Math.acos(Cos));
        double Cos2 = Math.cos(Math.toRadians(Angle)) * 2.0;
        double Strop_force = force / Cos2;
        // Height 0 makes Cos2 nearly zero, because cos of 90° in floating point is about 6e-17.
        // Any positive share then exceeds Integer.MAX_VALUE and becomes the -1 marker that
        // triggers the invalid-data message.
        force = Strop_force > Integer.MAX_VALUE ? -1 : (int) Math.round(Strop_force);

        TextForce1_2.setText(String.valueOf(force) + " кг");
        // The _2 panel needs twice the line length: 10000 requires 20000 mm.
        int Strop_lenghtDSTU = 2 * Length;
        if (force < 0) {// для отрицательных значений
            TextError1_2.setText(R.string.nevernue_danue);
        } else {
            // The three minimums are checked in ascending order and each only raises the length,
            // so the largest applicable one wins. For example, a 2500 kg force with a 1500 mm
            // requirement ends at 3000 mm.
            if (force > 630 && Strop_lenghtDSTU < 2000) {// при усилии более 630 кг длина не менее 2000 мм
                Strop_lenghtDSTU = 2000;
            }
            if (force > 2000 && Strop_lenghtDSTU < 3000) {// при усилии более 2000 кг длина не менее 3000 мм
                Strop_lenghtDSTU = 3000;
            }
            if (force > 12500 && Strop_lenghtDSTU < 4000) {// при усилии более 12500 кг длина не менее 4000 мм
                Strop_lenghtDSTU = 4000;
            }
            String Strop_name = "";
            String Strop_diam = "";
            int iStrop_rating = 0;
            int iStrop_lenght = 0;
            // наименьшая стандартная длина не меньше требуемой, 0 если такой нет
            for (int i = stropLenght.size() - 1; i >= 0; i--) {
                if (Strop_lenghtDSTU <= stropLenght.get(i)) {
                    iStrop_lenght = stropLenght.get(i);

                } else {
                    break;
                }
            }
            Strop_lenghtDSTU = iStrop_lenght;
            // Stored for onClickStrop1_2 even when it is 0, or when no rating fits below.
            stropLenghtDSTU1_2 = Strop_lenghtDSTU;
            //--------------выбор имени стропа--------------------------
            for (int i = istropName.size() - 1; i >= 0; i--) {
                if (force <= istropName.get(i)) {
                    iStrop_rating = istropName.get(i);
                    Strop_name = stropName.get(i);
                    Strop_diam = String.valueOf(stropDiam.get(i));
                } else {
                    break;
                }
            }
            //-----расчет прочности стропа------------------------------
            if (force > 45000) {
                // Above 45000 kg no rating fits, iStrop_rating stays 0, and only this overload
                // message and the force are shown.
                TextError1_2.setText(R.string.nagruzka_na_strop_bolshaja);
            }
            if (iStrop_rating > 0) {
                // The name joins a fixed prefix, the size label and the chosen length, for example
                // СКП-0,32-20000.
                TextStrop1_2.setText("СКП-" + Strop_name + "-" + String.valueOf(Strop_lenghtDSTU));
                StropDCTU1_2.setText(R.string.DSTU);
                // Forces above 12500 kg switch the standard label to the TU resource; exactly
                // 12500 stays with DSTU.
                if (force > 12500) {
                    StropDCTU1_2.setText(R.string.TU);
                }
                // The diameter is printed with no space before the unit, for example 6.5мм.
                StropDiam1_2.setText(Strop_diam + "мм");
                // подчеркивание названия стропа
                String strS_1 = TextStrop1_2.getText().toString();
                SpannableString contentS_1 = new SpannableString(strS_1);
                contentS_1.setSpan(new UnderlineSpan(), 0, strS_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Only the enabled label gets the underlined text in blue. A disabled label keeps
                // the plain text and turns dark grey.
                if (TextStrop1_2.isEnabled()) {
                    TextStrop1_2.setText(contentS_1);
                    TextStrop1_2.setTextColor(Color.BLUE);
                } else TextStrop1_2.setTextColor(Color.DKGRAY);
                // подчеркивание ссылки на стандарт
                String strS_2 = StropDCTU1_2.getText().toString();
                SpannableString contentS_2 = new SpannableString(strS_2);
                contentS_2.setSpan(new UnderlineSpan(), 0, strS_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The standard label is underlined in every case where a rating was found,
                // whichever name label is enabled.
                StropDCTU1_2.setText(contentS_2);
            }
        }
    }

    //--------------Выбор стропа 2_2 для ветви 2---------------------------------------------------------------------------------------------------------
    private void selectStrop2_2(int force, int Height, int Length) {
        // Same procedure as selectStrop1_2 for branch 2's _2 panel, storing into
        // stropLenghtDSTU2_2 and writing the same enable flags to both _2 name labels.
        TextForce2_2.setText("");
        TextStrop2_2.setText("");
        StropDCTU2_2.setText("");
        StropDiam2_2.setText("");
        TextError2_2.setText("");
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        // визначаємо какой краший для зашивания
        if (Length2 < Length1) {
            TextStrop1_2.setEnabled(false);
            TextStrop2_2.setEnabled(true);
        } else {
            TextStrop1_2.setEnabled(true);
            TextStrop2_2.setEnabled(false);
        }
        //  расчет усилия в стропе
        double Cos= (double)Height / Length;
        double Angle = Math.toDegrees(Math.acos(Cos));
        // With the branch-2 example, Height 8660 and Length 9747, Cos2 ≈ 1.777, so a 600 kg share
        // becomes ≈ 337.6 → 338 kg and rating 400. The length need of 2·9747 = 19494 is rounded up
        // to 19500.
        double Cos2 = (Math.cos(Math.toRadians(Angle)))*2;
        double Strop_force = force / Cos2;
        force = Strop_force > Integer.MAX_VALUE ? -1 : (int) Math.round(Strop_force);

        TextForce2_2.setText(String.valueOf(force) + " кг");
        int Strop_lenghtDSTU = 2 * Length;
        if (force < 0) {// для отрицательных значений
            TextError2_2.setText(R.string.nevernue_danue);
        } else {
            if (force > 630 && Strop_lenghtDSTU < 2000) {// при усилии более 630 кг длина не менее 2000 мм
                Strop_lenghtDSTU = 2000;
            }
            if (force > 2000 && Strop_lenghtDSTU < 3000) {// при усилии более 2000 кг длина не менее 3000 мм
                Strop_lenghtDSTU = 3000;
            }
            if (force > 12500 && Strop_lenghtDSTU < 4000) {// при усилии более 12500 кг длина не менее 4000 мм
                Strop_lenghtDSTU = 4000;
            }
            String Strop_name = "";
            String Strop_diam = "";
            int iStrop_rating = 0;
            int iStrop_lenght = 0;
            // наименьшая стандартная длина не меньше требуемой, 0 если такой нет
            for (int i = stropLenght.size() - 1; i >= 0; i--) {
                if (Strop_lenghtDSTU <= stropLenght.get(i)) {
                    iStrop_lenght = stropLenght.get(i);

                } else {
                    break;
                }
            }
            Strop_lenghtDSTU = iStrop_lenght;
            // Read back, halved, by onClickStrop2_2; zeroed whenever inicualizeInput runs.
            stropLenghtDSTU2_2 = Strop_lenghtDSTU;
            //--------------выбор имени стропа--------------------------
            for (int i = istropName.size() - 1; i >= 0; i--) {
                if (force <= istropName.get(i)) {
                    iStrop_rating = istropName.get(i);
                    Strop_name = stropName.get(i);
                    Strop_diam = String.valueOf((stropDiam.get(i)));
                } else {
                    break;
                }
            }
            //-----расчет прочности стропа------------------------------
            if (force > 45000) {
                TextError2_2.setText(R.string.nagruzka_na_strop_bolshaja);
            }
            // With no fitting rating the panel shows only the force and, above 45000 kg, the
            // overload message.
            if (iStrop_rating > 0) {
                TextStrop2_2.setText("СКП-" + Strop_name + "-" + String.valueOf(Strop_lenghtDSTU));
                StropDCTU2_2.setText(R.string.DSTU);
                if (force > 12500) {
                    StropDCTU2_2.setText(R.string.TU);
                }
                StropDiam2_2.setText(Strop_diam + "мм");
                // подчеркивание названия стропа
                String strS_1 = TextStrop2_2.getText().toString();
                SpannableString contentS_1 = new SpannableString(strS_1);
                contentS_1.setSpan(new UnderlineSpan(), 0, strS_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (TextStrop2_2.isEnabled()) {
                    TextStrop2_2.setText(contentS_1);
                    TextStrop2_2.setTextColor(Color.BLUE);
                } else TextStrop2_2.setTextColor(Color.DKGRAY);
                // подчеркивание ссылки на стандарт
                String strS_2 = StropDCTU2_2.getText().toString();
                SpannableString contentS_2 = new SpannableString(strS_2);
                contentS_2.setSpan(new UnderlineSpan(), 0, strS_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU2_2.setText(contentS_2);
            }
        }
    }

    //--------------Выбор стропа 1_4 для ветви 1---------------------------------------------------------------------------------------------------------
    private void selectStrop1_4(int force, int Height, int Length) {
        // Fills the branch-1 _4 panel. It differs from the _2 panels in two ways: the divisor is
        // 1.5·Height/Length instead of 2·Height/Length, and the required length is the line length
        // itself rather than twice it. That length is raised to the same force minimums and
        // rounded up in the same table.
        TextForce1_4.setText("");
        TextStrop1_4.setText("");
        StropDCTU1_4.setText("");
        StropDiam1_4.setText("");
        TextError1_4.setText("");
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        // визначаємо какой краший для зашивания
        if (Length2 < Length1) {
            // Enable flags for the _4 name labels follow the same rule as the _2 panel: the branch
            // with the larger or equal mass share is enabled.
            TextStrop1_4.setEnabled(false);
            TextStrop2_4.setEnabled(true);
        } else {
            TextStrop1_4.setEnabled(true);
            TextStrop2_4.setEnabled(false);
        }
        //  расчет усилия в стропе
        double Cos= (double)Height / Length;
        double Angle = Math.toDegrees(Math.acos(Cos));
        // Height 8660 and Length 10000 give Cos2 = 1.299, so a 400 kg share becomes ≈ 307.9 → 308
        // kg, rating 320.
        double Cos2 = (Math.cos(Math.toRadians(Angle)))*1.5;
        double Strop_force = force / Cos2;
        force = Strop_force > Integer.MAX_VALUE ? -1 : (int) Math.round(Strop_force);

        TextForce1_4.setText(String.valueOf(force) + " кг");
        if (force < 0) {// для отрицательных значений
            TextError1_4.setText(R.string.nevernue_danue);
        } else {
            // The minimums apply to Length directly. A line of 1500 mm carrying 700 kg is raised
            // to 2000 mm; 10000 is above all three and stays 10000.
            if (force > 630 && Length < 2000) {// при усилии более 630 кг длина не менее 2000 мм
                Length = 2000;
            }
            if (force > 2000 && Length < 3000) {// при усилии более 2000 кг длина не менее 3000 мм
                Length = 3000;
            }
            if (force > 12500 && Length < 4000) {// при усилии более 12500 кг длина не менее 4000 мм
                Length = 4000;
            }
            String Strop_name = "";
            String Strop_diam = "";
            int iStrop_rating = 0;
            int iStrop_lenght = 0;
            // наименьшая стандартная длина не меньше требуемой, 0 если такой нет
            for (int i = stropLenght.size() - 1; i >= 0; i--) {
                if (Length <= stropLenght.get(i)) {
                    iStrop_lenght = stropLenght.get(i);

                } else {
                    break;
                }
            }
            Length = iStrop_lenght;
            // Stored unhalved; onClickStrop1_4 uses it directly as line length 1.
            stropLenghtDSTU1_4 = Length;
            //--------------выбор имени стропа--------------------------
            for (int i = istropName.size() - 1; i >= 0; i--) {
                if (force <= istropName.get(i)) {
                    iStrop_rating = istropName.get(i);
                    Strop_name = stropName.get(i);
                    Strop_diam = String.valueOf(stropDiam.get(i));
                } else {
                    break;
                }
            }
            //-----расчет прочности стропа------------------------------
            if (force > 45000) {
                TextError1_4.setText(R.string.nagruzka_na_strop_bolshaja);
            }
            // The name, standard and diameter are printed and underlined exactly as in the _2
            // panel.
            if (iStrop_rating > 0) {
                TextStrop1_4.setText("СКП-" + Strop_name + "-" + String.valueOf(Length));
                StropDCTU1_4.setText(R.string.DSTU);
                if (force > 12500) {
                    StropDCTU1_4.setText(R.string.TU);
                }
                StropDiam1_4.setText(Strop_diam + "мм");
                // подчеркивание названия стропа
                String strS_1 = TextStrop1_4.getText().toString();
                SpannableString contentS_1 = new SpannableString(strS_1);
                contentS_1.setSpan(new UnderlineSpan(), 0, strS_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (TextStrop1_4.isEnabled()) {
                    TextStrop1_4.setText(contentS_1);
                    TextStrop1_4.setTextColor(Color.BLUE);
                } else TextStrop1_4.setTextColor(Color.DKGRAY);
                // подчеркивание ссылки на стандарт
                String strS_2 = StropDCTU1_4.getText().toString();
                SpannableString contentS_2 = new SpannableString(strS_2);
                contentS_2.setSpan(new UnderlineSpan(), 0, strS_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU1_4.setText(contentS_2);
            }
        }
    }

    //--------------Выбор стропа 2_4 для ветви 2---------------------------------------------------------------------------------------------------------
    private void selectStrop2_4(int force, int Height, int Length) {
        // Same procedure as selectStrop1_4 for branch 2's _4 panel, storing into
        // stropLenghtDSTU2_4 and writing the same enable flags to both _4 name labels.
        TextForce2_4.setText("");
        TextStrop2_4.setText("");
        StropDCTU2_4.setText("");
        StropDiam2_4.setText("");
        TextError2_4.setText("");
        int Length1 = toInteger(EditLength1.getText().toString());
        int Length2 = toInteger(EditLength2.getText().toString());
        // визначаємо какой краший для зашивания
        if (Length2 < Length1) {
            TextStrop1_4.setEnabled(false);
            TextStrop2_4.setEnabled(true);
        } else {
            TextStrop1_4.setEnabled(true);
            TextStrop2_4.setEnabled(false);
        }
        //  расчет усилия в стропе
        double Cos= (double)Height / Length;
        double Angle = Math.toDegrees(Math.acos(Cos));
        // With Height 8660 and Length 9747, Cos2 ≈ 1.333, so a 600 kg share becomes ≈ 450.2 → 450
        // kg and rating 500; the length 9747 is rounded up to 9800.
        double Cos2 = (Math.cos(Math.toRadians(Angle)))*1.5;
        double Strop_force = force / Cos2;
        force = Strop_force > Integer.MAX_VALUE ? -1 : (int) Math.round(Strop_force);

        TextForce2_4.setText(String.valueOf(force) + " кг");
        if (force < 0) {// для отрицательных значений
            TextError2_4.setText(R.string.nevernue_danue);
        } else {
            if (force > 630 && Length < 2000) {// при усилии более 630 кг длина не менее 2000 мм
                Length = 2000;
            }
            if (force > 2000 && Length < 3000) {// при усилии более 2000 кг длина не менее 3000 мм
                Length = 3000;
            }
            if (force > 12500 && Length < 4000) {// при усилии более 12500 кг длина не менее 4000 мм
                Length = 4000;
            }
            String Strop_name = "";
            String Strop_diam = "";
            int iStrop_rating = 0;
            int iStrop_lenght = 0;
            // наименьшая стандартная длина не меньше требуемой, 0 если такой нет
            for (int i = stropLenght.size() - 1; i >= 0; i--) {
                if (Length <= stropLenght.get(i)) {
                    iStrop_lenght = stropLenght.get(i);

                } else {
                    break;
                }
            }
            Length = iStrop_lenght;
            // Stored unhalved for onClickStrop2_4.
            stropLenghtDSTU2_4 = Length;
            //--------------выбор имени стропа--------------------------
            for (int i = istropName.size() - 1; i >= 0; i--) {
                if (force <= istropName.get(i)) {
                    iStrop_rating = istropName.get(i);
                    Strop_name = stropName.get(i);
                    Strop_diam = String.valueOf(stropDiam.get(i));
                } else {
                    break;
                }
            }
            //-----расчет прочности стропа------------------------------
            if (force > 45000) {
                TextError2_4.setText(R.string.nagruzka_na_strop_bolshaja);
            }
            // Rating found: print the name with the table length, choose DSTU or TU by the 12500
            // kg threshold, and add the diameter.
            if (iStrop_rating > 0) {
                TextStrop2_4.setText("СКП-" + Strop_name + "-" + String.valueOf(Length));
                StropDCTU2_4.setText(R.string.DSTU);
                if (force > 12500) {
                    StropDCTU2_4.setText(R.string.TU);
                }
                StropDiam2_4.setText(Strop_diam + "мм");
                // подчеркивание названия стропа
                String strS_1 = TextStrop2_4.getText().toString();
                SpannableString contentS_1 = new SpannableString(strS_1);
                contentS_1.setSpan(new UnderlineSpan(), 0, strS_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (TextStrop2_4.isEnabled()) {
                    TextStrop2_4.setText(contentS_1);
                    TextStrop2_4.setTextColor(Color.BLUE);
                } else TextStrop2_4.setTextColor(Color.DKGRAY);
                // подчеркивание ссылки на стандарт
                String strS_2 = StropDCTU2_4.getText().toString();
                SpannableString contentS_2 = new SpannableString(strS_2);
                contentS_2.setSpan(new UnderlineSpan(), 0, strS_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU2_4.setText(contentS_2);
            }
        }
    }
}
