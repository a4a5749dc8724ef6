/*
 * Computes the geometry and the sling choice for a load hung on two branches whose horizontal
 * distances differ. Eight text fields hold the two distances, the two branch lengths, the shared
 * height, the mass and the two branch angles. Pressing Enter in a field runs that field's method.
 * The method reads every field back through toInteger, derives the missing values by
 * right-triangle trigonometry and writes them into the other fields. It then calls selectStrop and
 * selectStrop2, which show each branch's force, standard length, rating label and diameter.
 * TextWatcherP reformats each field as it changes and clears the results through inicualizeInput,
 * so any edit removes them until the next calculation.
 */
package com.minetec.slingselect_free;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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

public class Activity_two_lines_notsymmetrical extends AppCompatActivity {

    /**
     * Eight input fields. Their numbers live in the displayed text, so each calculation re-reads
     * them with toInteger, which drops the unit suffix and the thousands space.
     */
    private EditText
            EditLength1,EditLength2,EditHeight,EditLineLength1,EditLineLength2,EditMassa,EditAngle1,EditAngle2;
    /**
     * Result views, five per branch: force, sling label, standard text, diameter and error. The
     * text of the suffix 1 views is set only by selectStrop and inicualizeInput, and the suffix 2
     * views only by selectStrop2 and inicualizeInput.
     */
    private TextView
            TextForce1,StropDCTU1,StropDiam1,TextStrop1,TextError1,TextForce2,StropDCTU2,StropDiam2,TextStrop2,TextError2;
    /**
     * Standard lengths picked by the last selectStrop and selectStrop2 calls, with 0 meaning none.
     * inicualizeInput zeroes them, onClickStrop and onClickStrop2 build their geometry on them,
     * and they are carried through the saved instance state.
     */
    private int stropLenghtDSTU1 = 0, stropLenghtDSTU2 = 0;
    /**
     * stropLenght holds 241 ascending lengths, 1000 to 25000 in steps of 100. istropName holds 24
     * ascending load limits in kg that line up by index with stropName and stropDiam. Both scans
     * in selectStrop walk down from the top and stop at the first smaller entry, so each list must
     * stay sorted ascending.
     */
    private ArrayList<Integer> stropLenght = new ArrayList<Integer>(), istropName = new ArrayList<Integer>();
    /**
     * Display label for the load limit at the same index in istropName. It goes into the sling
     * label between the prefix and the length.
     */
    private ArrayList<String> stropName = new ArrayList<String>();
    /**
     * Diameter for the load limit at the same index, shown with an mm suffix. Adding an entry to
     * any of the three lists means adding the matching entry to the other two.
     */
    private ArrayList<Double> stropDiam = new ArrayList<Double>();

    /**
     * Kept as fields because each watcher's afterTextChanged removes and re-adds all eight by
     * these references.
     */
    TextWatcherP inputTextWatcher1,inputTextWatcher2,inputTextWatcher3,inputTextWatcher4,inputTextWatcher5,inputTextWatcher6,
            inputTextWatcher7,inputTextWatcher8;

    /**
     * One instance per input field. It rewrites its field's text as grouped digits plus a unit
     * suffix and clears the result views after each edit.
     */
    public class TextWatcherP implements TextWatcher{
        public EditText editText;
        public String myUnits;

        /**
         * edText is the field this watcher rewrites. units is appended after the digits, and its
         * length decides where the cursor lands.
         */
        public TextWatcherP(EditText edText, String units) {
            this.editText = edText;
            myUnits = units;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        /**
         * Runs after any text change, including the setText calls made by the calculation methods.
         * So every value they write passes through this reformatting and also clears the result
         * views.
         */
        @Override
        public void afterTextChanged(Editable editable) {
                // Watchers are detached while the text is reformatted to avoid recursion
                EditLength1.removeTextChangedListener(inputTextWatcher1);
                EditLength2.removeTextChangedListener(inputTextWatcher2);
                EditLineLength1.removeTextChangedListener(inputTextWatcher3);
                EditLineLength2.removeTextChangedListener(inputTextWatcher4);
                EditHeight.removeTextChangedListener(inputTextWatcher5);
                EditMassa.removeTextChangedListener(inputTextWatcher6);
                EditAngle1.removeTextChangedListener(inputTextWatcher7);
                EditAngle2.removeTextChangedListener(inputTextWatcher8);
                // An emptied field is left as it is and the results are not cleared here. The DEL
                // key listeners clear them on their own.
                if (editable.toString().length() > 0) {
                    // Reads the field's own text. Example: typing 5 before the unit of "1 234 мм"
                    // gives digits 12345, formatted as "12 345 мм".
                    int x = toInteger(editText.getText().toString());
                    String formatted = intToFormatString(x) + myUnits;
                    // Text with no digits, or with only zeros, gives x of 0, and the field is
                    // blanked instead of showing 0 with a unit.
                    if (x == 0) {
                        formatted = "";
                    }
                    // Any edit that reaches here invalidates the shown results and zeroes
                    // stropLenghtDSTU1 and stropLenghtDSTU2. That is why the calculation methods
                    // fill the result views only after all their setText calls on input fields.
                    inicualizeInput();

                    // All eight watchers are detached at this point, so this setText does not call
                    // afterTextChanged again.
                    editText.setText(formatted);


                    // Places the cursor just before the unit so further typing extends the number.
                    // For "12 345 мм", length 9, with a 3-character unit it lands at 6. The step
                    // is skipped for a blanked field, where length minus unit would be negative.
                    if (x != 0) {
                        editText.setSelection(editText.getText().length() - myUnits.length());
                    }
                }
                // Re-attached in every case, including the empty-text path, so each field keeps
                // its watcher for the next edit.
                EditLength1.addTextChangedListener(inputTextWatcher1);
                EditLength2.addTextChangedListener(inputTextWatcher2);
                EditLineLength1.addTextChangedListener(inputTextWatcher3);
                EditLineLength2.addTextChangedListener(inputTextWatcher4);
                EditHeight.addTextChangedListener(inputTextWatcher5);
                EditMassa.addTextChangedListener(inputTextWatcher6);
                EditAngle1.addTextChangedListener(inputTextWatcher7);
                EditAngle2.addTextChangedListener(inputTextWatcher8);
        }
    }


    /**
     * Builds the screen, wires a key listener and a TextWatcherP to each of the eight fields, and
     * fills the lookup lists that selectStrop and selectStrop2 scan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with any density override from the
        // stored preferences.
        ResizeDpi ();
        setContentView(R.layout.activity_two_lines_notsymmetrical);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.dve_ne_simetr_vetvi);

        // Each view is looked up once here. The listeners, watchers and click handlers all use
        // these fields.
        EditLength1 = (EditText) findViewById(R.id.editLength);
        EditLength2 = (EditText) findViewById(R.id.editLength2);
        EditLineLength1 = (EditText) findViewById(R.id.editLineLength1);
        EditLineLength2 = (EditText) findViewById(R.id.editLineLength2);
        EditHeight = (EditText) findViewById(R.id.editHeight);
        EditMassa = (EditText) findViewById(R.id.editMassa2);
        EditAngle1 = (EditText) findViewById(R.id.editAndle1);
        EditAngle2 = (EditText) findViewById(R.id.editAndle2);

        TextForce1 = (TextView) findViewById(R.id.textForce1);
        TextForce2 = (TextView) findViewById(R.id.textForce2);
        TextStrop1 = (TextView) findViewById(R.id.textStrop);
        TextStrop2 = (TextView) findViewById(R.id.textStrop2_2);
        StropDCTU1 = (TextView) findViewById(R.id.textStropDCTU);
        StropDCTU2 = (TextView) findViewById(R.id.textStropDCTU2_2);
        StropDiam1 = (TextView) findViewById(R.id.textDiam1);
        StropDiam2 = (TextView) findViewById(R.id.textDiam2);
        TextError1 = (TextView) findViewById(R.id.textError);
        TextError2 = (TextView) findViewById(R.id.textError2_2);

        // Sling and standard labels start blue. selectStrop can later turn a sling label dark gray
        // when its branch is not the active one.
        TextStrop1.setTextColor(Color.BLUE);
        StropDCTU1.setTextColor(Color.BLUE);
        TextStrop2.setTextColor(Color.BLUE);
        StropDCTU2.setTextColor(Color.BLUE);

        // Standard sling lengths, 1000..25000 mm in 100 mm steps
        for (int h = 1000; h <= 25000; h += 100) {
            stropLenght.add(h);
        }

        // The three Collections.addAll calls build parallel lists of 24 entries each. Index j in
        // istropName pairs with index j in stropName and stropDiam.
        Collections.addAll(istropName, 320,400,500,630,800,1000,1250,1600,2000,2500,3200,4000,5000,6300,8000,10000,12500,16000,20000,
                25000,32000,35000,40000,45000);
        Collections.addAll(stropName,  "0,32" ,  "0,40" ,  "0,50" ,  "0,63" ,  "0,8" ,  "1,00" ,  "1,25" ,  "1,6" ,  "2,0" ,  "2,5" ,  "3,2" ,"4,0" , "5,0" , "6,3" ,  "8,0" ,  "10,0" ,  "12,5" ,  "16,0" ,  "20,0" , "25,0" ,  "32,0" ,"35,0" ,"40,0" ,"45,0");
        Collections.addAll(stropDiam,6.5,6.7,8.5,9.0,9.7,11.5,13.5,15.0,17.0,18.0,20.0,22.0,25.0,29.0,31.0,35.0,39.5,43.0,50.0,56.0,62.0,63.0,68.0,68.0);

        // Each field gets a key listener that acts on key release. DEL clears the results but
        // returns false, so the character is still deleted. Enter runs the calculation for that
        // field and consumes the event. Other keys return false and are handled normally. For this
        // field Enter runs editLenght1.
        EditLength1.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLenght1();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter here runs editLenght2, which takes the height from branch 2 when it can.
        EditLength2.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLenght2();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter runs editLineLeght1, which first rejects a branch 1 length that is too short for
        // Length1.
        EditLineLength1.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLineLeght1();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter runs editLineLeght2, the branch 2 counterpart of editLineLeght1.
        EditLineLength2.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editLineLeght2();
                        return true;
                    }
                }
                return false;
            }
        });



        // Enter runs editHeigth, which rejects a height too small for Length1 before deriving both
        // branches.
        EditHeight.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        editHeigth();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter runs enterMassa, which follows the same three-case order as editLenght1.
        EditMassa.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterMassa();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter runs enterAngle1, which accepts only whole angles from 1 to 74.
        EditAngle1.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterAngle1();
                        return true;
                    }
                }
                return false;
            }
        });


        // Enter runs enterAngle2, the branch 2 counterpart of enterAngle1.
        EditAngle2.setOnKeyListener(new View.OnKeyListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if(keyCode == KeyEvent.KEYCODE_DEL) {
                        inicualizeInput();
                    }

                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        enterAngle2();
                        return true;
                    }
                }
                return false;
            }
        });

        // All eight watchers are assigned here, before any edit can reach afterTextChanged, which
        // removes and re-adds them through these fields. Lengths and height get a millimetre
        // suffix, mass a kilogram suffix and angles a degree sign.
        inputTextWatcher1 = new TextWatcherP(EditLength1, " мм");
        EditLength1.addTextChangedListener(inputTextWatcher1);
        inputTextWatcher2 = new TextWatcherP(EditLength2, " мм");
        EditLength2.addTextChangedListener(inputTextWatcher2);
        inputTextWatcher3 = new TextWatcherP(EditLineLength1, " мм");
        EditLineLength1.addTextChangedListener(inputTextWatcher3);
        inputTextWatcher4 = new TextWatcherP(EditLineLength2, " мм");
        EditLineLength2.addTextChangedListener(inputTextWatcher4);
        inputTextWatcher5 = new TextWatcherP(EditHeight, " мм");
        EditHeight.addTextChangedListener(inputTextWatcher5);
        inputTextWatcher6 = new TextWatcherP(EditMassa, " кг");
        EditMassa.addTextChangedListener(inputTextWatcher6);
        inputTextWatcher7 = new TextWatcherP(EditAngle1, "°");
        EditAngle1.addTextChangedListener(inputTextWatcher7);
        inputTextWatcher8 = new TextWatcherP(EditAngle2, "°");
        EditAngle2.addTextChangedListener(inputTextWatcher8);


    }

    /**
     * Applies a screen density override from the MyPref preferences to this activity's resources.
     * When the tools flag is set and Dpi is above 100, Dpi is used. Otherwise a positive
     * DpiDefault that differs from the current density is restored. With neither, the
     * configuration is left unchanged.
     */
    public void ResizeDpi (){
        int Dpi, DpiDefault;
        boolean tools;
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        Dpi = sharedPreferences.getInt("Dpi", 0);
        DpiDefault = sharedPreferences.getInt("DpiDefault", 0);
        tools = sharedPreferences.getBoolean("tools", false);
        Resources res = getResources();
        // Works on a copy of the current configuration, so the resources change only through the
        // updateConfiguration calls.
        Configuration conf = new Configuration(res.getConfiguration());
        if ((tools) && (Dpi > 100)) {
            conf.densityDpi = Dpi;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        } else {
            if ((DpiDefault != conf.densityDpi) && (DpiDefault > 0)) {
                conf.densityDpi = DpiDefault;
                res.updateConfiguration(conf, res.getDisplayMetrics());
            }
        }
    }


    /**
     * Inserts one space before the last three digits and no other separator. 1732 gives "1 732",
     * 25000 gives "25 000" and 1234567 gives "1234 567". Three digits or fewer come back
     * unchanged. toInteger strips the space again when the text is read back.
     */
    private String intToFormatString (int x){
            String xString = String.valueOf(x);
            if (xString.length() > 3){
                xString = xString.substring(0,xString.length() - 3) + " " + xString.substring(xString.length() - 3);
            }
            return xString;
        }

    /**
     * Clears both branches' result views and forgets both standard lengths. It is called by each
     * watcher edit, by DEL and at the start of each Enter-driven calculation, so results from
     * earlier inputs are not left on screen.
     */
    private void inicualizeInput (){
        TextForce1.setText("");
        TextStrop1.setText("");
        StropDCTU1.setText("");
        StropDiam1.setText("");
        TextError1.setText("");
        stropLenghtDSTU1 = 0;
        TextForce2.setText("");
        TextStrop2.setText("");
        StropDCTU2.setText("");
        StropDiam2.setText("");
        TextError2.setText("");
        stropLenghtDSTU2 = 0;
    }

    /**
     * Recalculates after Enter in the branch 1 distance field, trying three sources for the height
     * in order: branch 1 length, then Angle1, then a typed Height. The first case whose inputs are
     * present fills in the branch 1 values, derives branch 2 from Height and Length2, and passes
     * both branches to the sling selection. Computed fields turn blue and the source field black.
     * With Length1, Length2 or Massa at 0, none of the cases runs.
     */
    private void editLenght1() {

    inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    // Hides the soft keyboard, using the focused view's window token.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // Only integer arithmetic can raise ArithmeticException here, namely the load split's division
    // by Length1 + Length2. The double trigonometry yields NaN or infinity instead of throwing. A
    // caught exception skips the rest of the case, leaving any fields already written.
    try {
        // Case 1 needs a branch 1 length above Length1 / 0.95. That keeps the square root positive
        // and the asin argument under 0.95, so the angle stays below about 72 degrees.
        if ((Length2 > 0) && (Length1 > 0) && (Massa > 0) && (0.95 * LineLeght1 > Length1)) {
            // Example: LineLeght1 2000 and Length1 1000 give Height sqrt(3 000 000) = 1732 and
            // Angle1 asin(0.5) = 30.
            Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght1, 2) - Math.pow(Length1, 2)));
            Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
            EditHeight.setText(intToFormatString(Height) + " мм");
            EditAngle1.setText(String.valueOf(Angle1).concat("°"));
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLUE);
            EditAngle1.setTextColor(Color.BLUE);
            // Branch 2 shares the height. With Length2 2000 and Height 1732, hypot gives
            // LineLeght2 2646 and Angle2 acos(1732 / 2646) is about 49, which the final check
            // paints red.
            LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
            EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
            Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
            EditAngle2.setText(String.valueOf(Angle2).concat("°"));
            EditLineLength2.setTextColor(Color.BLUE);
            EditAngle2.setTextColor(Color.BLUE);
            // Each branch carries the mass times the other branch's distance over the sum, using
            // integer division. Massa 3000 with Length1 1000 and Length2 2000 gives 2000 to branch
            // 1 and 1000 to branch 2. These calls come after the setText calls, whose watchers
            // clear the results.
            selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
            selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

        }else {
            // Case 2: there is no usable branch 1 length, so Angle1 fixes branch 1, with
            // LineLeght1 = Length1 / sin and Height = Length1 / tan.
            if ((Angle1 > 0) && (Length1 > 0) && (Length2 > 0) && (Massa > 0)) {
                // Example: Length1 1000 and Angle1 30 give LineLeght1 2000 and Height 1732, the
                // same triangle as in case 1.
                LineLeght1 = (int) Math.round(Length1 / Math.sin(Math.toRadians(Angle1)));
                Height = (int) Math.round(Length1 / Math.tan(Math.toRadians(Angle1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);

                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            } else {
                // Case 3: only a typed Height is left. Branch 1 follows from hypot(Length1,
                // Height) and asin(Length1 / LineLeght1).
                if ((Length1 > 0) && (Length2 > 0) && (Massa > 0) && (Height > 0)) {
                    LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                    EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                    EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);

                    LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                    EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                    Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                    EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);

                    selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                    selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

                }
            }
        }
    } catch (ArithmeticException ex) {
    } 
    // Angles above 45 are painted red after any case, including when no case ran. In that
    // situation the values tested are the ones read from the fields.
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
    }

    /**
     * The branch 2 twin of editLenght1. Its first two cases take the height from LineLeght2 or
     * Angle2 and derive branch 1 from it. Its third case, working from a typed Height, is the same
     * as in editLenght1. The load split passed to both selections is unchanged.
     */
    private void editLenght2() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    try {
        // Needs LineLeght2 above Length2 / 0.95. Example: LineLeght2 2500 and Length2 1500 give
        // Height sqrt(4 000 000) = 2000 and Angle2 asin(0.6) = 37.
        if ((Length2 > 0) && (Length1 > 0) && (Massa > 0) && (0.95 * LineLeght2 > Length2)) {
            Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght2, 2) - Math.pow(Length2, 2)));
            Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
            EditHeight.setText(intToFormatString(Height) + " мм");
            EditAngle2.setText(String.valueOf(Angle2).concat("°"));
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLUE);
            EditAngle2.setTextColor(Color.BLUE);
            LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
            EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
            Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght1)));
            EditAngle1.setText(String.valueOf(Angle1).concat("°"));
            EditLineLength1.setTextColor(Color.BLUE);
            EditAngle1.setTextColor(Color.BLUE);
            selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
            selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

        } else {
            // Example: Angle2 30 and Length2 1000 give LineLeght2 2000 and Height 1732, after
            // which branch 1 is fitted to that height.
            if ((Angle2 > 0) && (Length1 > 0) && (Length2 > 0) && (Massa > 0)) {
                LineLeght2 = (int) Math.round(Length2 / Math.sin(Math.toRadians(Angle2)));
                Height = (int) Math.round(Length2 / Math.tan(Math.toRadians(Angle2)));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength2.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLACK);

                LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght1)));
                EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);

                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            } else {
                if ((Length1 > 0) && (Length2 > 0) && (Massa > 0) && (Height > 0)) {
                    LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                    EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                    EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);

                    LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                    EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                    Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                    EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);

                    selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                    selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
                }
            }
        }
    } catch (ArithmeticException ex) {
    }
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}

    /**
     * Recalculates after Enter in the branch 1 length field. A length that fails the 0.95 rule is
     * flagged red with the strop_korotkii toast and nothing else runs. Otherwise, with Length1,
     * Length2 and Massa present, Height and Angle1 come from the length and branch 2 from Height.
     * There is no angle or height fallback here.
     */
    private void editLineLeght1() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // Example: Length1 1000 and LineLeght1 1050 give 997.5, which is not above 1000, so the length
    // is rejected. An empty length or distance reads as 0 and skips this check.
    if ((0.95 * LineLeght1 <= Length1) && (Length1 > 0) && (LineLeght1 > 0)) {
        EditLineLength1.setTextColor(Color.RED);
        EditLineLength2.setTextColor(Color.BLACK);
        EditHeight.setTextColor(Color.BLACK);
        EditAngle1.setTextColor(Color.BLACK);
        EditAngle2.setTextColor(Color.BLACK);
        Toast.makeText(this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
        return;
    }else {
        try {
            if ((Length2 > 0) && (Length1 > 0) && (Massa > 0) && (0.95 * LineLeght1 > Length1)) {
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght1, 2) - Math.pow(Length1, 2)));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                EditHeight.setText(intToFormatString(Height) + " мм");
                // intToFormatString leaves an angle below 1000 as plain digits, so this matches
                // the String.valueOf form used for the other angle fields.
                EditAngle1.setText(intToFormatString(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                // Here Angle2 comes from asin(Length2 / LineLeght2), where editLenght1 uses
                // acos(Height / LineLeght2). Both give the same angle of the rounded triangle,
                // give or take one rounding step.
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            }
        } catch (ArithmeticException ex) {
        }
    }
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}

    /**
     * Branch 2 twin of editLineLeght1. It rejects a LineLeght2 not above Length2 / 0.95 with the
     * same toast. Otherwise it derives Height and Angle2 from that length and branch 1 from
     * Height.
     */
    private void editLineLeght2() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    if ((0.95 * LineLeght2 <= Length2) && (Length2 > 0) && (LineLeght2 > 0)) {
        EditLineLength1.setTextColor(Color.BLACK);
        EditLineLength2.setTextColor(Color.RED);
        EditHeight.setTextColor(Color.BLACK);
        EditAngle1.setTextColor(Color.BLACK);
        EditAngle2.setTextColor(Color.BLACK);
        Toast.makeText(this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
        return;
    }else {
        try {
            if ((Length1 > 0) && (Length2 > 0) && (Massa > 0) && (0.95 * LineLeght2 > Length2)) {
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght2, 2) - Math.pow(Length2, 2)));
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                EditLineLength1.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                // The two selections run in the opposite order to the other methods. Each writes
                // only its own branch's views and stored length and sets the enabled flags the
                // same way, so the order does not change the result.
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);

            }
        } catch (ArithmeticException ex) {
        }
    }
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}


    /**
     * Recalculates after Enter in the height field. A height at or below 15 % of Length1 is
     * flagged red with the vusota_malay toast. Otherwise both branch lengths and angles come from
     * Height via hypot and asin. Only Length1 enters this lower bound.
     */
    private void editHeigth() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // Example: Length1 2000 with Height 300 gives 300 >= 300 and is rejected, while Height 301
    // passes. An empty height reads as 0 and skips both this check and the calculation below.
    if ((0.15 * Length1 >= Height) && (Length1 > 0) && (Height > 0)) {
        EditLineLength1.setTextColor(Color.BLACK);
        EditLineLength2.setTextColor(Color.BLACK);
        EditHeight.setTextColor(Color.RED);
        EditAngle1.setTextColor(Color.BLACK);
        EditAngle2.setTextColor(Color.BLACK);
        Toast.makeText(this, R.string.vusota_malay, Toast.LENGTH_LONG).show();
        return;
    }else {
        try {
            // With Length1 positive, Height > 0.15 * Length1 also guarantees a positive height for
            // the trigonometry.
            if ((Length1 > 0) && (Length2 > 0) && (Massa > 0) && (Height > 0.15 * Length1)) {
                LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);
                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            }
        } catch (ArithmeticException ex) {
        }
    }
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}

    /**
     * Recalculates after Enter in the mass field using the same three cases as editLenght1: branch
     * 1 length, then Angle1, then Height, each followed by branch 2 from Height. A new mass only
     * changes the loads, but the geometry fields are rewritten as well.
     */
    private void enterMassa() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());

    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    try {
        if ((Length2 > 0) && (Length1 > 0) && (Massa > 0) && (0.95 * LineLeght1 > Length1)) {
            Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght1, 2) - Math.pow(Length1, 2)));
            Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
            EditHeight.setText(intToFormatString(Height) + " мм");
            EditAngle1.setText(String.valueOf(Angle1).concat("°"));
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLUE);
            EditAngle1.setTextColor(Color.BLUE);
            LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
            EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
            Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
            EditAngle2.setText(String.valueOf(Angle2).concat("°"));
            EditLineLength2.setTextColor(Color.BLUE);
            EditAngle2.setTextColor(Color.BLUE);
            selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
            selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

        }else {
            if ((Angle1 > 0) && (Length1 > 0) && (Length2 > 0) && (Massa > 0)) {
                LineLeght1 = (int) Math.round(Length1 / Math.sin(Math.toRadians(Angle1)));
                Height = (int) Math.round(Length1 / Math.tan(Math.toRadians(Angle1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);

                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            } else {
                if ((Length1 > 0) && (Length2 > 0) && (Massa > 0) && (Height > 0)) {
                    LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                    EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                    EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);

                    LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                    EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                    Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                    EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLUE);

                    selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                    selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
                }
            }
        }
    } catch (ArithmeticException ex) {
    }
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}

    /**
     * Recalculates after Enter in the branch 1 angle field. An angle below 1 or from 75 up is
     * painted red without a message, and nothing is computed. Otherwise Angle1 fixes LineLeght1
     * and Height, and branch 2 follows from Height.
     */
    private void enterAngle1() {
        inicualizeInput();
    int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
    int LineLeght1 = toInteger(EditLineLength1.getText().toString());
    int LineLeght2 = toInteger(EditLineLength2.getText().toString());
    int Height = toInteger(EditHeight.getText().toString());
    int Massa = toInteger(EditMassa.getText().toString());
    int Angle1 = toInteger(EditAngle1.getText().toString());
    int Angle2 = toInteger(EditAngle2.getText().toString());
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // An empty field reads as 0 and lands here too. 74 is the largest whole angle accepted.
    if ((Angle1 < 1) || (Angle1 >= 75)) {
        EditLineLength1.setTextColor(Color.BLACK);
        EditLineLength2.setTextColor(Color.BLACK);
        EditHeight.setTextColor(Color.BLACK);
        EditAngle1.setTextColor(Color.RED);
        EditAngle2.setTextColor(Color.BLACK);
        return;
    } else {
        try {
            if ((Angle1 > 0) && (Length1 > 0) && (Length2 > 0) && (Massa > 0)) {
                // Example: Length1 1500 and Angle1 45 give LineLeght1 1500 / 0.7071 = 2121 and
                // Height 1500 / 1.0 = 1500.
                LineLeght1 = (int) Math.round(Length1 / Math.sin(Math.toRadians(Angle1)));
                Height = (int) Math.round(Length1 / Math.tan(Math.toRadians(Angle1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);

                LineLeght2 = (int) Math.round(Math.hypot(Length2, Height));
                EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                Angle2 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght2)));
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLUE);
                EditAngle2.setTextColor(Color.BLUE);

                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
            }
        } catch (ArithmeticException ex) {
        }
    }
    // Angle1 has passed the range test above, so only 46 to 74 can turn red here, while Angle2 can
    // be any derived value.
    if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
    if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
}

    /**
     * Branch 2 twin of enterAngle1. Angle2 must be 1 to 74. It then fixes LineLeght2 and Height,
     * and branch 1 is derived from Height.
     */
    private void enterAngle2() {
        inicualizeInput();
        int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
        int LineLeght1 = toInteger(EditLineLength1.getText().toString());
        int LineLeght2 = toInteger(EditLineLength2.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if ((Angle2 < 1) || (Angle2 >= 75)) {
            EditLineLength1.setTextColor(Color.BLACK);
            EditLineLength2.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            EditAngle2.setTextColor(Color.RED);
            return;
        } else {
            try {
                if ((Angle2 > 0) && (Length1 > 0) && (Length2 > 0) && (Massa > 0)) {
                    LineLeght2 = (int) Math.round(Length2 / Math.sin(Math.toRadians(Angle2)));
                    Height = (int) Math.round(Length2 / Math.tan(Math.toRadians(Angle2)));
                    EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditLineLength2.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle2.setTextColor(Color.BLACK);

                    LineLeght1 = (int) Math.round(Math.hypot(Length1, Height));
                    EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                    Angle1 = (int) Math.round(Math.toDegrees(Math.acos((double) Height / LineLeght1)));
                    EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);

                    selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                    selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
                }
            } catch (ArithmeticException ex) {
            }
        }
        if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
        if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
    }

    /**
     * Rounds in to the nearest multiple of divide, with halves rounded up. (2646, 100) gives
     * 26.46, then 26, then 2600, and (2650, 100) gives 2700. A divide of 0 or less returns 0.
     */
    private Integer intRound (int in, int divide) {
        int out = 0;
        if (divide > 0) {
            out = (int) Math.round((int) Math.round((double) in / divide) * (double) divide);
        }
        return  out;
    }

    /**
     * Rebuilds the geometry around the standard branch 1 length chosen by the last selectStrop
     * call. Height and Angle1 come from that length and Length1. Branch 2 is then fitted to Height
     * and rounded to the nearest 100, and each geometry field turns black. Both selections then
     * run on the new values and may store new standard lengths.
     */
    public void onClickStrop(View view) {
        int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
        // stropLenghtDSTU1 is 0 after any edit, because inicualizeInput clears it. A click at that
        // point does nothing beyond the angle colouring.
        int LineLeght1 = stropLenghtDSTU1;
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());

        // Length1 > 0 keeps the divisor of the load split positive.
        if ((Length1 > 0) && (Massa > 0) && (0.95 * LineLeght1 > Length1)) {
            int LineLeght2;
          try {
              // Example: standard length 3000 with Length1 1000 gives Height sqrt(8 000 000) =
              // 2828 and Angle1 19. With Length2 2000, hypot gives 3464, which is rounded to 3500,
              // and Angle2 is asin(2000 / 3500) = 35.
              Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght1, 2) - Math.pow(Length1, 2)));
              Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
              EditLineLength1.setText(intToFormatString(stropLenghtDSTU1) + " мм");
              EditHeight.setText(intToFormatString(Height) + " мм");
              EditAngle1.setText(String.valueOf(Angle1).concat("°"));
              EditLineLength1.setTextColor(Color.BLACK);
              EditHeight.setTextColor(Color.BLACK);
              EditAngle1.setTextColor(Color.BLACK);
              // Rounding to 100 puts branch 2 on the grid of stropLenght. It can round down as
              // well as up, so the branch used below may be shorter or longer than the exact
              // hypot.
              LineLeght2 = intRound((int) Math.round(Math.hypot(Length2, Height)), 100);
              Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
              EditLineLength2.setText(intToFormatString(LineLeght2) + " мм");
              EditAngle2.setText(String.valueOf(Angle2).concat("°"));
              EditLineLength2.setTextColor(Color.BLACK);
              EditAngle2.setTextColor(Color.BLACK);
              // Branch 2's force is computed from the rounded LineLeght2, so in the example the
              // cosine is Height / 3500 rather than Height / 3464.
              selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
              selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

          }catch (ArithmeticException ex) {
          }
        }
        if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
        if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}
    }

    /**
     * Mirror of onClickStrop for branch 2. It builds Height and Angle2 on stropLenghtDSTU2, then
     * fits branch 1 to Height on the 100 grid.
     */
    public void onClickStrop2(View view) {
        int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
        int LineLeght2 = stropLenghtDSTU2;
        int Height = toInteger(EditHeight.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Angle1 = toInteger(EditAngle1.getText().toString());
        int Angle2 = toInteger(EditAngle2.getText().toString());

        if ((Length2 > 0) && (Massa > 0) && (0.95 * LineLeght2 > Length2)) {
            int LineLeght1;
            try {
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLeght2, 2) - Math.pow(Length2, 2)));
                Angle2 = (int) Math.round(Math.toDegrees(Math.asin((double) Length2 / LineLeght2)));
                EditLineLength2.setText(intToFormatString(stropLenghtDSTU2) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle2.setText(String.valueOf(Angle2).concat("°"));
                EditLineLength2.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle2.setTextColor(Color.BLACK);
                LineLeght1 = intRound((int) Math.round(Math.hypot(Length1, Height)), 100);
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin((double) Length1 / LineLeght1)));
                EditLineLength1.setText(intToFormatString(LineLeght1) + " мм");
                EditAngle1.setText(String.valueOf(Angle1).concat("°"));
                EditLineLength1.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
                selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);

            }catch (ArithmeticException ex) {
            }
        }
        if (Angle1 > 45) {EditAngle1.setTextColor(Color.RED);}
        if (Angle2 > 45) {EditAngle2.setTextColor(Color.RED);}

    }

    /**
     * Opens DSTU or TU depending on StropDCTU1's plain text, compared with two fixed literals. Any
     * other text, including the empty text left by inicualizeInput, does nothing.
     */
    public void onClickHint1 (View view) {
        if (Objects.equals(StropDCTU1.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent intent = new Intent(this, DSTU.class);
            startActivity(intent);
        } else {
            if (Objects.equals(StropDCTU1.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
                Intent intent = new Intent(this, TU.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Same as onClickHint1, reading StropDCTU2.
     */
    public void onClickHint2 (View view) {
        if (Objects.equals(StropDCTU2.getText().toString(), "ДСТУ Б В.2.8-10-98")) {
            Intent intent = new Intent(this, DSTU.class);
            startActivity(intent);
        } else {
            if (Objects.equals(StropDCTU2.getText().toString(), "ТУ У 29.2-22959884-002-2003")) {
                Intent intent = new Intent(this, TU.class);
                startActivity(intent);
            }
        }
    }
    /**
     * Saves the eight fields' displayed text, both standard lengths and seven text colours, so the
     * blue, black and red marks survive recreation. The result views are rebuilt in
     * onRestoreInstanceState rather than saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the values you need into "outState"
        outState.putString("Length1",EditLength1.getText().toString());
        outState.putString("Length2",EditLength2.getText().toString());
        outState.putString("LineLength1",EditLineLength1.getText().toString());
        outState.putString("LineLength2",EditLineLength2.getText().toString());
        outState.putString("Height",EditHeight.getText().toString());
        outState.putString("Massa",EditMassa.getText().toString());
        outState.putString("Angle1",EditAngle1.getText().toString());
        outState.putString("Angle2",EditAngle2.getText().toString());
        outState.putInt("stropLenght1",stropLenghtDSTU1);
        outState.putInt("stropLenght2",stropLenghtDSTU2);
        outState.putInt("LengthColor1",EditLength1.getCurrentTextColor());
        outState.putInt("LengthColor2",EditLength2.getCurrentTextColor());
        outState.putInt("LineLengthColor1",EditLineLength1.getCurrentTextColor());
        outState.putInt("LineLengthColor2",EditLineLength2.getCurrentTextColor());
        outState.putInt("HeightColor",EditHeight.getCurrentTextColor());
        outState.putInt("AngleColor1",EditAngle1.getCurrentTextColor());
        outState.putInt("AngleColor2",EditAngle2.getCurrentTextColor());
    }

    /**
     * Restores the saved texts, standard lengths and colours, then reruns the sling selection for
     * each branch that had a standard length.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore values from "savedInstanceState"
        EditLength1.setText(savedInstanceState.getString("Length1"));
        EditLength2.setText(savedInstanceState.getString("Length2"));
        EditLineLength1.setText(savedInstanceState.getString("LineLength1"));
        EditLineLength2.setText(savedInstanceState.getString("LineLength2"));
        EditHeight.setText(savedInstanceState.getString("Height"));
        EditMassa.setText(savedInstanceState.getString("Massa"));
        EditAngle1.setText(savedInstanceState.getString("Angle1"));
        stropLenghtDSTU1 = savedInstanceState.getInt("stropLenght1", 0);
        stropLenghtDSTU2 = savedInstanceState.getInt("stropLenght2", 0);
        // Colours come after the texts, since the watchers' setText does not change colour. Black
        // is the default for a missing key.
        EditLength1.setTextColor(savedInstanceState.getInt("LengthColor1", Color.BLACK));
        EditLength2.setTextColor(savedInstanceState.getInt("LengthColor2", Color.BLACK));
        EditLineLength1.setTextColor(savedInstanceState.getInt("LineLengthColor1", Color.BLACK));
        EditLineLength2.setTextColor(savedInstanceState.getInt("LineLengthColor2", Color.BLACK));
        EditHeight.setTextColor(savedInstanceState.getInt("HeightColor", Color.BLACK));
        EditAngle1.setTextColor(savedInstanceState.getInt("AngleColor1", Color.BLACK));
        EditAngle2.setTextColor(savedInstanceState.getInt("AngleColor2", Color.BLACK));

        int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
        int LineLeght1 = toInteger(EditLineLength1.getText().toString());
        int LineLeght2 = toInteger(EditLineLength2.getText().toString());
        int Massa = toInteger(EditMassa.getText().toString());
        int Height = toInteger(EditHeight.getText().toString());
        // A branch's results come back only if it had a standard length and all its inputs read as
        // positive. selectStrop then picks the standard length afresh from LineLeght1.
        if ((Length1>0) && (Length2>0) && (stropLenghtDSTU1 > 0) && (LineLeght1>0) && (Massa>0) && (Height>0)){
            selectStrop(Massa * Length2 / (Length1 + Length2), Height, LineLeght1);
        }
        if ((Length1>0) && (Length2>0) && (stropLenghtDSTU2 > 0) && (LineLeght2>0) && (Massa>0) && (Height>0)){
            selectStrop2(Massa * Length1 / (Length1 + Length2), Height, LineLeght2);
        }
    }

    // Extracts the digits of a field's text; 0 when there are none
    private static int toInteger(String input) throws NumberFormatException {
        int x;
        try {
            // Keeps only ASCII digits, so "1 732 мм" reads as 1732, "30°" as 30 and "-5" as 5.
            // Empty text, or a digit run too long for int, makes parseInt throw
            // NumberFormatException, which gives 0.
            x = Integer.parseInt(input.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException exText) {
            x = 0;
        }
        return x;
    }


    /**
     * Shows branch 1's force and sling. Force is Load divided by the cosine of the branch angle.
     * The standard length is the smallest entry of stropLenght not below the needed length, and
     * the rating is the smallest load limit not below Force. It stores the length in
     * stropLenghtDSTU1 and marks which branch label is active.
     */
    private void selectStrop(int Load, int Height, int LineLeght) {
    int LineLeghtMax = 0;   // Ближайшая стандартная длина стропа, не меньше требуемой
    String name="";
    int Force=0;
        TextForce1.setText("");
        TextStrop1.setText("");
        StropDCTU1.setText("");
        StropDiam1.setText("");
        TextError1.setText("");

        // Enables the label of the branch that takes the larger share of the mass, which goes to
        // the branch with the shorter distance. So Length2 < Length1 enables branch 2, and a tie
        // enables branch 1. selectStrop2 runs the same test, so the two calls agree.
        int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
        if (Length2 < Length1) {
            TextStrop1.setEnabled(false);
            TextStrop2.setEnabled(true);
        }else{
            TextStrop1.setEnabled(true);
            TextStrop2.setEnabled(false);
        }
        // cos(toRadians(toDegrees(acos(x)))) equals x up to rounding, so Sila is about Load *
        // LineLeght / Height. Example: Load 2000, Height 1732 and LineLeght 2000 give 2309.
        double Sila = Load / Math.cos(Math.toRadians(Math.toDegrees
                (Math.acos((double) Height / LineLeght))));
        // A force past an int, as from a zero height, is set to -1 and reported as invalid data.
        Force = Sila > Integer.MAX_VALUE ? -1 : (int) Math.round(Sila);
        TextForce1.setText(String.valueOf(Force).concat(" кг"));
        if (Force < 0) {
            TextError1.setText(R.string.nevernue_danue);
            return;
        }
        // Raises the needed length with the force: above 630 to at least 2000, above 2000 to at
        // least 3000, and above 12500 to at least 4000. The bounds rise in order, so the largest
        // one that applies ends up in force. The 2309 example goes from 2000 to 3000.
        if ((Force>630)&&(LineLeght < 2000)){
            LineLeght = 2000;
        }
        if ((Force>2000)&&(LineLeght < 3000)){
            LineLeght = 3000;
        }
        if ((Force>12500)&&(LineLeght < 4000)){
            LineLeght = 4000;
        }

                // Walks down from 25000 while the length still fits, so the last fit is the
                // smallest entry not below LineLeght: 2646 gives 2700 and 3000 gives 3000. Setting
                // i to -1 ends the loop at the first entry that is too short. A length above 25000
                // fits no entry and leaves LineLeghtMax at 0.
                for (int i =stropLenght.size()-1; i >=0; i--) {
                    if (LineLeght <= stropLenght.get(i)) {
                    LineLeghtMax = stropLenght.get(i);
                    }else{i=-1;}
                }
        // Stored even when it is 0, in which case onClickStrop finds no standard length to work
        // with.
        stropLenghtDSTU1 = LineLeghtMax;
    int rating=0;

        String diam = "";
        // The same scan over the load limits picks the smallest limit not below Force, with its
        // label and diameter. Example: Force 938 gives 1000, "1,00", 11.5 mm. Above 45000 kg
        // nothing fits, rating stays 0 and no sling is shown.
        for (int j = istropName.size()-1; j>=0; j--){
            if (Force <= istropName.get(j)){
                rating=istropName.get(j);
                name = stropName.get(j);
               diam = String.valueOf(stropDiam.get(j));
            }else{j=-1;}
        }

            // A sling is shown only when the scan found a limit. For Force 2309 and length 3000
            // the label is the prefix, "2,5" and 3000. The diameter reads "18.0мм", because
            // String.valueOf prints the double with one decimal.
            if (rating > 0) {
                TextStrop1.setText("СКП-" + name + "-" + String.valueOf(LineLeghtMax));
                StropDCTU1.setText(R.string.DSTU);
                // Forces above 12500 replace the R.string.DSTU text with R.string.TU. onClickHint1
                // later reads this text.
                if (Force > 12500) {
                    StropDCTU1.setText(R.string.TU);
                }
                StropDiam1.setText(diam + "мм");
                // The label is re-set as an underlined SpannableString only when it is enabled. A
                // disabled label keeps plain text and turns dark gray. The standard text below is
                // underlined in both cases.
                String text1 = TextStrop1.getText().toString();
                SpannableString content = new SpannableString(text1);
                content.setSpan(new UnderlineSpan(), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (TextStrop1.isEnabled()) {
                    TextStrop1.setText(content);
                    TextStrop1.setTextColor(Color.BLUE);
                }else {
                    TextStrop1.setTextColor(Color.DKGRAY);
                }
                text1 = StropDCTU1.getText().toString();
                SpannableString content1 = new SpannableString(text1);
                content1.setSpan(new UnderlineSpan(), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU1.setText(content1);
            }
        // Above 45000, the largest load limit, the rating scan finds nothing, so this error is
        // shown in place of the sling details.
        if (Force > 45000) {
            TextError1.setText(R.string.nagruzka_na_strop_bolshaja);
        }
    }

    /**
     * Branch 2 counterpart of selectStrop, writing the suffix 2 views and stropLenghtDSTU2. The
     * extra braces only open a block.
     */
    private void selectStrop2(int Load, int Height, int LineLeght) {
        {
            int LineLeghtMax = 0;   // Ближайшая стандартная длина стропа, не меньше требуемой
            String name = "";
            int Force = 0;
            TextForce2.setText("");
            TextStrop2.setText("");
            StropDCTU2.setText("");
            StropDiam2.setText("");
            TextError2.setText("");

            int Length1 = toInteger(EditLength1.getText().toString()), Length2 = toInteger(EditLength2.getText().toString());
            if (Length2 < Length1) {
                TextStrop1.setEnabled(false);
                TextStrop2.setEnabled(true);
            }else{
                TextStrop1.setEnabled(true);
                TextStrop2.setEnabled(false);
            }
            // Example: Load 1000, Height 1732 and LineLeght 2646 give 1000 * 2646 / 1732, about
            // 1528. That exceeds 630, but 2646 already meets the 2000 minimum.
            double Sila = Load / Math.cos(Math.toRadians(Math.toDegrees
                    (Math.acos((double) Height / LineLeght))));
            Force = Sila > Integer.MAX_VALUE ? -1 : (int) Math.round(Sila);
            TextForce2.setText(String.valueOf(Force).concat(" кг"));
            if (Force < 0) {
                TextError2.setText(R.string.nevernue_danue);
                return;
            }
            if ((Force > 630) && (LineLeght < 2000)) {
                LineLeght = 2000;
            }
            if ((Force > 2000) && (LineLeght < 3000)) {
                LineLeght = 3000;
            }
            if ((Force > 12500) && (LineLeght < 4000)) {
                LineLeght = 4000;
            }

            // The same descending scan as for branch 1, so the 2646 example picks 2700.
            for (int i = stropLenght.size()-1; i >=0; i--) {
                if (LineLeght <= stropLenght.get(i)) {
                    LineLeghtMax = stropLenght.get(i);
                } else {
                    i = -1;
                }
            }
            // Read by onClickStrop2 and saved in the instance state.
            stropLenghtDSTU2 = LineLeghtMax;
        int rating=0;
            String diam = "";
            // Force 1528 picks limit 1600, with label "1,6" and diameter 15.0.
            for (int j = istropName.size()-1; j >=0; j--) {
                if (Force <= istropName.get(j)) {
                    rating = istropName.get(j);
                    name = stropName.get(j);
                    diam = String.valueOf(stropDiam.get(j));
                } else {
                    j = -1;
                }
            }

                if (rating > 0) {
                    TextStrop2.setText("СКП-" + name + "-" + String.valueOf(LineLeghtMax));
                    StropDCTU2.setText(R.string.DSTU);
                    if (Force > 12500) {
                        StropDCTU2.setText(R.string.TU);
                    }
                    StropDiam2.setText(diam + "мм");
                    String text1 = TextStrop2.getText().toString();
                    SpannableString content = new SpannableString(text1);
                    content.setSpan(new UnderlineSpan(), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Both selections set the enabled flags the same way, so when both branches
                    // have a rating, exactly one branch label is underlined and blue.
                    if (TextStrop2.isEnabled()) {
                        TextStrop2.setText(content);
                        TextStrop2.setTextColor(Color.BLUE);
                    }else {
                        TextStrop2.setTextColor(Color.DKGRAY);
                    }
                    text1 = StropDCTU2.getText().toString();
                    SpannableString content1 = new SpannableString(text1);
                    content1.setSpan(new UnderlineSpan(), 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StropDCTU2.setText(content1);
                }
            // Same 45000 limit as for branch 1. The error text is written after the other views,
            // which stay empty because rating is 0.
            if (Force > 45000) {
                TextError2.setText(R.string.nagruzka_na_strop_bolshaja);
            }
        }

    }

}
