/*
 * Screen that sizes a symmetrical three-leg sling for a round load. The user fills some of
 * diameter or radius, leg length, height, mass and angle, and Enter in any field runs a handler
 * that derives the missing geometry, shows derived values in blue and user values in black, then
 * calls selectStrop. selectStrop computes the force on each leg and picks a catalogue length and
 * capacity from lookup lists filled in onCreate. It stores the chosen length in stropLenghtDSTU1,
 * which onClickStrop and the saved instance state reuse. A TextWatcherP on every field reformats
 * the typed number with its unit and keeps diameter and radius in step.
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

public class Activity_tree_lines_symmetrical extends AppCompatActivity {
    private EditText EditDiametr;
    private EditText EditRadius;
	private EditText EditLineLength1;
    private EditText EditHeight;
    private EditText EditMassa;
    private EditText EditAngle1;
	private TextView TextForce1;
    private TextView TextStrop1;
    private TextView StropDCTU1;
    private TextView StropDiam1;
    private TextView TextError1;


	/**
	 * Catalogue length in mm picked by the last selectStrop run, or 0 when none has been picked.
	 * inicualizeInput resets it, onClickStrop applies it as the leg length, and it survives
	 * recreation through the saved bundle.
	 */
	private int stropLenghtDSTU1 = 0;
	
	/**
	 * Candidate leg lengths in mm. The scan in selectStrop needs them in ascending order.
	 */
	private ArrayList<Integer> stropLenght=new ArrayList<>();
    /**
     * Capacities in kg, ascending. The three lists below are read by one shared index, so each
     * holds 24 entries in the same order.
     */
    private ArrayList<Integer> istropName = new ArrayList<>();
	/**
	 * Label for each capacity: the kg value divided by 1000, written with a decimal comma (320
	 * becomes "0,32").
	 */
	private ArrayList<String> stropName=new ArrayList<>();
    /**
     * Diameter shown for each capacity, printed with an "мм" suffix.
     */
    private ArrayList<Double> stropDiam=new ArrayList<>();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so the layout inflates with the density chosen from
		// preferences.
		ResizeDpi();
		setContentView(R.layout.activity_tree_lines_symmetrical);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.tri_simetr_vetvi);
		EditDiametr = (EditText) findViewById(R.id.editDiametr);
        EditRadius = (EditText) findViewById(R.id.editRadius);
        EditLineLength1 = (EditText) findViewById(R.id.editLineLength);
        EditHeight = (EditText) findViewById(R.id.editHeight);
        EditMassa = (EditText) findViewById(R.id.editMassa2);
        EditAngle1 = (EditText) findViewById(R.id.editAndle);
        TextForce1 = (TextView) findViewById(R.id.textForce);
        TextStrop1 = (TextView) findViewById(R.id.textStrop);
        StropDCTU1 = (TextView) findViewById(R.id.textStropDCTU);
        StropDiam1 = (TextView) findViewById(R.id.textDiam);
        TextError1=(TextView) findViewById(R.id.textError);

        // These two result views use the same blue that selectStrop gives its underlined results.
        TextStrop1.setTextColor(Color.BLUE);
        StropDCTU1.setTextColor(Color.BLUE);
		
		// Fills 1000, 1100, … 25000: 241 lengths in 100 mm steps.
		for (int i=1000;i<=25000;i=i+100){
			stropLenght.add(i);
		}

        Collections.addAll(istropName,320,400,500,630,800,1000,1250,1600,2000,2500,3200,4000,5000,6300,8000,10000,12500,16000,20000,25000,32000,35000,40000,45000);

		Collections.addAll(stropName,"0,32","0,40","0,50","0,63","0,8","1,00","1,25","1,6","2,0","2,5","3,2","4,0","5,0","6,3","8,0","10,0","12,5","16,0","20,0","25,0","32,0","35,0","40,0","45,0");

        Collections.addAll(stropDiam,6.5,6.7,8.5,9.0,9.7,11.5,13.5,15.0,17.0,18.0,20.0,22.0,25.0,29.0,31.0,35.0,39.5,43.0,50.0,56.0,62.0,63.0,68.0,68.0);


        // Acts only on ACTION_UP so each key press counts once. DEL clears the results but returns
        // false, so the editor still deletes the character. ENTER runs the calculation and
        // consumes the key.
        EditDiametr.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    editDiametr();
                    return true;
                }
                return false;
            }
        });

        // Radius runs the diameter calculation because the watcher has already copied twice the
        // radius into the diameter field.
        EditRadius.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    editDiametr();
                    return true;
                }
                return false;
            }
        });

        // Enter on leg length runs editLineLeght1, which checks that the leg is long enough to
        // reach the rim.
        EditLineLength1.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    editLineLeght1();
                    return true;
                }
                return false;
            }
        });

        // Enter on height runs editHeigth, which rejects heights too small for the diameter.
        EditHeight.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    editHeigth();
                    return true;
                }
                return false;
            }
        });

        // Enter on mass reruns the full calculation from whichever geometry is filled.
        EditMassa.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    enterMassa();
                    return true;
                }
                return false;
            }
        });

        // Enter on angle runs enterAngle1, which derives length and height from the angle alone.
        EditAngle1.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP){
                    return false;
                }
                if(keyCode == KeyEvent.KEYCODE_DEL){
                    inicualizeInput();
                }
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    enterAngle1();
                    return true;
                }
                return false;
            }
        });

        // The watchers are kept in fields so that any one of them can detach and reattach all six
        // while it edits text.
        inputTextWatcher1 = new TextWatcherP(EditDiametr,  " мм");
        EditDiametr.addTextChangedListener(inputTextWatcher1);

        inputTextWatcher2 = new TextWatcherP(EditRadius, " мм");
        EditRadius.addTextChangedListener(inputTextWatcher2);

        inputTextWatcher3 = new TextWatcherP(EditLineLength1,  " мм");
        EditLineLength1.addTextChangedListener(inputTextWatcher3);

        inputTextWatcher4 = new TextWatcherP(EditHeight, " мм");
        EditHeight.addTextChangedListener(inputTextWatcher4);

        inputTextWatcher5 = new TextWatcherP(EditMassa, " кг");
        EditMassa.addTextChangedListener(inputTextWatcher5);

        inputTextWatcher6 = new TextWatcherP(EditAngle1, "°");
        EditAngle1.addTextChangedListener(inputTextWatcher6);

	}

    /**
     * Reads MyPref. If "tools" is off or Dpi is 100 or below, it restores DpiDefault, but only
     * when DpiDefault is positive and differs from the current density. Otherwise it forces Dpi.
     * Example: tools on with Dpi 320 applies 320, while tools on with Dpi 80 falls back to the
     * default branch.
     */
    public void ResizeDpi(){
        SharedPreferences sPref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int defValue=0;
        int Dpi=sPref.getInt("Dpi",defValue);
        int DpiDefault=sPref.getInt("DpiDefault",defValue);
        boolean tools = sPref.getBoolean("tools", false);
        final Resources resources = getResources();
        final Configuration configuration = new Configuration(resources.getConfiguration());
        if(tools==false || Dpi<=100){
            if(DpiDefault!=configuration.densityDpi) {
                if (DpiDefault > defValue) {
                    configuration.densityDpi = DpiDefault;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }else{
            configuration.densityDpi = Dpi;
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
    }

    /**
     * Adds a single space before the last three digits. 12500 becomes "12 500", 999 stays as it
     * is, and 1234567 becomes "1234 567" because only one gap is added.
     */
    private String intToFormatString(int i) {
        String strOutput = String.valueOf(i);
        if (strOutput.length() > 3) {
            strOutput = strOutput.substring(0, strOutput.length() - 3) + " "
                    + strOutput.substring(strOutput.length() - 3);
        }
        return strOutput;
    }

    public class TextWatcherP implements TextWatcher{
        public EditText editText;
        public String myUnits;

        public TextWatcherP(EditText edittext, String myUnits) {
            this.editText = edittext;
            this.myUnits = myUnits;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Removes all six watchers first. The setText calls below would otherwise call this method
         * again and also fire the watchers of the other fields. They are reattached at the end.
         */
        @Override
        public void afterTextChanged(Editable editable1) {

            EditDiametr.removeTextChangedListener(inputTextWatcher1);
            EditRadius.removeTextChangedListener(inputTextWatcher2);
            EditLineLength1.removeTextChangedListener(inputTextWatcher3);
            EditHeight.removeTextChangedListener(inputTextWatcher4);
            EditMassa.removeTextChangedListener(inputTextWatcher5);
            EditAngle1.removeTextChangedListener(inputTextWatcher6);

            if (editable1.toString().length() > 0) {
                // Reads the field back through toInteger, which drops the unit and spaces, so "1
                // 250 мм" gives 1250.
                int intEdittext = toInteger(editText.getText().toString());
                String res = "";
                // A value of 0, or text with no digits, leaves the field empty instead of showing
                // "0 мм".
                if(intEdittext != 0){
                    res = intToFormatString(intEdittext)+myUnits;
                }
                // Any edit makes the old force and sling results stale, so they are cleared.
                inicualizeInput();
                editText.setText(res);
                if(intEdittext != 0){
                    // Puts the cursor before the unit so typing continues inside the number. For
                    // "1 250 мм" (8 chars) with unit " мм" (3 chars), the cursor goes to 5.
                    editText.setSelection(editText.getText().length()-myUnits.length());
                }

                // Diameter and radius are synced only when integer half the diameter differs from
                // the radius. The edited field decides the direction. Example: typing radius 500
                // writes diameter "1 000 мм". Typing diameter 1001 leaves radius 500 alone, since
                // 1001/2 is 500. Clearing one field to 0 empties the other.
                int radius1 = toInteger(EditRadius.getText().toString());
                int diametr1 = toInteger(EditDiametr.getText().toString());
                int DiametrRadius1 = diametr1 / 2;
                if (DiametrRadius1 != radius1) {
                    if (editText.getId() == R.id.editRadius){
                        EditDiametr.setText(intToFormatString(radius1 * 2) + myUnits);
                        if (radius1 == 0){
                            EditDiametr.setText("");
                        }
                    }
                    if (editText.getId() == R.id.editDiametr) {
                        EditRadius.setText(intToFormatString(DiametrRadius1) + myUnits);
                        if (diametr1 == 0){
                            EditRadius.setText("");
                        }
                    }
                }
            }

            EditDiametr.addTextChangedListener(inputTextWatcher1);
            EditRadius.addTextChangedListener(inputTextWatcher2);
            EditLineLength1.addTextChangedListener(inputTextWatcher3);
            EditHeight.addTextChangedListener(inputTextWatcher4);
            EditMassa.addTextChangedListener(inputTextWatcher5);
            EditAngle1.addTextChangedListener(inputTextWatcher6);
        }
    }
    TextWatcherP inputTextWatcher1;
    TextWatcherP inputTextWatcher2;
    TextWatcherP inputTextWatcher3;
    TextWatcherP inputTextWatcher4;
    TextWatcherP inputTextWatcher5;
    TextWatcherP inputTextWatcher6;
	
	/**
	 * Clears only the result views and the chosen catalogue length. The input fields keep their
	 * text.
	 */
	private void inicualizeInput(){
	TextForce1.setText("");
	TextStrop1.setText("");
    StropDCTU1.setText("");
    StropDiam1.setText("");
    TextError1.setText("");
	stropLenghtDSTU1 = 0;
    }

    @SuppressLint("SetTextI18n")
	private void editDiametr() {

		inicualizeInput();

        int diametr1 = toInteger(EditDiametr.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        int llenght1 = toInteger(EditLineLength1.getText().toString());
		int height1 = toInteger(EditHeight.getText().toString());
		int loadMass1 = toInteger(EditMassa.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
		
		boolean isInc1 = true;
            try {
                // Example: D=2000, L=1500. 1425 > 1000, so H = √(1500²−1000²) = 1118 and angle =
                // asin(1000/1500) ≈ 41.8, shown as 42.
                if (diametr1 > 0 && loadMass1 > 0 && llenght1 * 0.95 > diametr1 / 2.0) {
                    height1 = (int) Math.round(Math.sqrt((Math.pow(llenght1, 2) - Math
                            .pow(diametr1 / 2.0, 2))));
                    angle1 = (int) Math
                            .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                    / llenght1)));
                    EditHeight.setText(intToFormatString(height1) + " мм");
                    EditAngle1.setText(angle1 + "°");
                    EditLineLength1.setTextColor(Color.BLACK);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    // Clearing the flag stops the angle and height cases from also running on the
                    // values just written.
                    isInc1 = false;
                    selectStrop(loadMass1, height1, llenght1);
                }
                // Example: D=2000, angle 30. L = 1000/sin30 = 2000 and H = 1000/tan30 ≈ 1732.
                if (isInc1 && diametr1 > 0 && loadMass1 > 0 && angle1 > 0) {
                    llenght1 = (int) Math.round(((diametr1 / 2.0) / Math
                            .sin(Math.toRadians(angle1))));
                    height1 = (int) Math.round(((diametr1 / 2.0) / Math
                            .tan(Math.toRadians(angle1))));
                    EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                    EditHeight.setText(intToFormatString(height1) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);
                    
                    selectStrop(loadMass1, height1, llenght1);
                }
                else if (isInc1 && diametr1 > 0 && loadMass1 > 0 && height1 > 0) {
                    llenght1 = (int) Math.round((Math.hypot(
                            diametr1 / 2.0,
                            height1)));
                    angle1 = (int) Math
                            .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                    / llenght1)));
                    EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                    EditAngle1.setText(angle1 + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);

                    selectStrop(loadMass1, height1, llenght1);
                }
            } catch (ArithmeticException ignored){
            }
            // Any angle over 45, whether typed or derived, is marked red after the results are
            // shown.
            if (angle1 > 45){
                EditAngle1.setTextColor(Color.RED);
            }
	}

    @SuppressLint("SetTextI18n")
	private void editLineLeght1() {
	
		inicualizeInput();

        int diametr1 = toInteger(EditDiametr.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        int llenght1 = toInteger(EditLineLength1.getText().toString());
		int height1 = toInteger(EditHeight.getText().toString());
		int loadMass1 = toInteger(EditMassa.getText().toString());
		
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
		
		boolean isInc1 = true;
        // Rejects a leg that is too short. Example: D=2000, L=1050 gives 997.5 ≤ 1000, so the
        // field turns red, a toast appears and the method returns with the results left cleared.
        if (llenght1 * 0.95 <= diametr1 / 2.0 && diametr1 > 0 && llenght1 > 0){
            EditLineLength1.setTextColor(Color.RED);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(this,R.string.strop_korotkii,Toast.LENGTH_LONG).show();
            return;
        }
        else if (isInc1 && diametr1 > 0 && loadMass1 > 0 && llenght1 * 0.95 > diametr1 / 2.0) {
            try {
                height1 = (int) Math.round(Math.sqrt((Math.pow(llenght1, 2) - Math
                        .pow(diametr1 / 2.0, 2))));
                angle1 = (int) Math
                        .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                / llenght1)));
                EditHeight.setText(intToFormatString(height1) + " мм");
                EditAngle1.setText(intToFormatString(angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                isInc1 = false;

                selectStrop(loadMass1, height1, llenght1);
            } catch (ArithmeticException ignored){
            }
        }
        if (angle1 > 45){
            EditAngle1.setTextColor(Color.RED);
        }
	}

    @SuppressLint("SetTextI18n")
	private void editHeigth() {
	
		inicualizeInput();

        int diametr1 = toInteger(EditDiametr.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        int llenght1 = toInteger(EditLineLength1.getText().toString());
		int height1 = toInteger(EditHeight.getText().toString());
		int loadMass1 = toInteger(EditMassa.getText().toString());
		
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
		
		boolean isInc1 = true;
        // Example: D=2000 rejects H=300, since 300 ≤ 300, but accepts H=301.
        if (height1 <= diametr1 * 0.15 && diametr1 > 0 && height1 > 0){
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.RED);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(this,R.string.vusota_malay,Toast.LENGTH_LONG).show();
            return;
        }

        else if (isInc1 && diametr1 > 0 && loadMass1 > 0 && height1 > diametr1 * 0.15) {
            try {
                // Leg length is the hypotenuse of radius and height. The angle is then taken from
                // the rounded length.
                llenght1 = (int) Math.round((Math.hypot(diametr1 / 2.0, height1)));
                angle1 = (int) Math
                        .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                / llenght1)));
                EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                EditAngle1.setText(angle1 + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                isInc1 = false;

                selectStrop(loadMass1, height1, llenght1);
            } catch (ArithmeticException ignored){
            }
        }
        if (angle1 > 45){
            EditAngle1.setTextColor(Color.RED);
        }
	}

    @SuppressLint("SetTextI18n")
	private void enterMassa() {

        inicualizeInput();

        int diametr1 = toInteger(EditDiametr.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        int llenght1 = toInteger(EditLineLength1.getText().toString());
		int height1 = toInteger(EditHeight.getText().toString());
		int loadMass1 = toInteger(EditMassa.getText().toString());
			
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
		
		boolean isInc1 = true;
            try {
                if (diametr1 > 0 && loadMass1 > 0 && llenght1 * 0.95 > diametr1 / 2.0) {
                    height1 = (int) Math.round(Math.sqrt((Math.pow(llenght1, 2) - Math
                            .pow(diametr1 / 2.0, 2))));
                    angle1 = (int) Math
                            .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                    / llenght1)));
                    EditHeight.setText(intToFormatString(height1) + " мм");
                    EditAngle1.setText(angle1 + "°");
                    EditLineLength1.setTextColor(Color.BLACK);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    isInc1 = false;

                    selectStrop(loadMass1, height1, llenght1);
                }
                if (isInc1 && diametr1 > 0 && loadMass1 > 0 && angle1 > 0) {
                    llenght1 = (int) Math.round(((diametr1 / 2.0) / Math.sin(Math.toRadians(angle1))));
                    height1 = (int) Math.round(((diametr1 / 2.0) / Math
                            .tan(Math.toRadians(angle1))));
                    EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                    EditHeight.setText(intToFormatString(height1) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);

                    selectStrop(loadMass1, height1, llenght1);
                }
                else if (isInc1 && diametr1 > 0 && loadMass1 > 0 && height1 > 0) {
                    llenght1 = (int) Math.round((Math.hypot(diametr1 / 2.0, height1)));
                    angle1 = (int) Math
                            .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                    / llenght1)));
                    EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                    EditAngle1.setText(angle1 + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);
                    
                    selectStrop(loadMass1, height1, llenght1);
                }
            } catch(ArithmeticException ignored){
            }
            if (angle1 > 45){
                EditAngle1.setTextColor(Color.RED);
            }
	}

    @SuppressLint("SetTextI18n")
	private void enterAngle1() {
	
		inicualizeInput();

        int diametr1 = toInteger(EditDiametr.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        int llenght1 = toInteger(EditLineLength1.getText().toString());
		int height1 = toInteger(EditHeight.getText().toString());
		int loadMass1 = toInteger(EditMassa.getText().toString());
				
		
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Only angles from 1 to 74 are computed. Anything else, including an empty field (read as
        // 0), only marks the angle red and leaves the results cleared.
        if(angle1<1 || angle1>=75 ){
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.RED);
        }
        else{
            boolean isInc1 = true;
            if (isInc1 && diametr1 > 0 && loadMass1 > 0 && angle1 > 0) {
                try {
                    llenght1 = (int) Math.round(((diametr1 / 2.0) / Math
                            .sin(Math.toRadians(angle1))));
                    height1 = (int) Math.round(((diametr1 / 2.0) / Math
                            .tan(Math.toRadians(angle1))));
                    EditLineLength1.setText(intToFormatString(llenght1) + " мм");
                    EditHeight.setText(intToFormatString(height1) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);
                    isInc1 = false;


                    selectStrop(loadMass1, height1, llenght1);
                } catch (ArithmeticException ignored){
                }
            }
            // A value in the range 46–74 is still computed but shown red.
            if (angle1 > 45){
                EditAngle1.setTextColor(Color.RED);
            }
        }
	}


    /**
     * Rounds n to the nearest multiple of d. Example: n=1234, d=100 gives 12.34, rounded to 12,
     * times 100 = 1200. A d of 0 or below returns 0.
     */
    private Integer intRound(int n, int d) {
        if (d > 0) {
            return (int) Math.round((int) Math.round(n / (double) d) * (double) d);
        }
        return 0;
    }

	/**
	 * Keeps only ASCII digits before parsing. "12 500 мм" becomes 12500, "-5" becomes 5 and "1.5"
	 * becomes 15. An empty result, or one too large for an int, makes parseInt throw, and 0 is
	 * returned.
	 */
	private static int toInteger(String editValue) throws NumberFormatException {
        try {
            editValue = editValue.replaceAll("[^0-9]", "");
            return Integer.parseInt(editValue);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Replaces the leg length with the catalogue length picked by the last selectStrop, recomputes
     * height and angle for it, shows all three in black, and reruns the selection. Example: D=2000
     * with a stored 2000 gives H ≈ 1732 and angle 30. While no length is stored (0), the condition
     * fails and the fields stay as they are.
     */
    public void onClickStrop(View view){
        int diametr1 = toInteger(EditDiametr.getText().toString());
        // Reads the stored catalogue length, not the length field.
        int llenghtStrop = stropLenghtDSTU1;
        int height1 = toInteger(EditHeight.getText().toString());
        int loadMass = toInteger(EditMassa.getText().toString());
        int angle1 = toInteger(EditAngle1.getText().toString());
        if (diametr1 > 0 && loadMass > 0 && llenghtStrop * 0.95 > diametr1 / 2.0) {
            try {
                height1 = (int) Math.round(Math.sqrt((Math.pow(llenghtStrop, 2) - Math
                        .pow(diametr1 / 2.0, 2))));
                angle1 = (int) Math
                        .round(Math.toDegrees(Math.asin((diametr1 / 2.0)
                                / llenghtStrop)));
                EditLineLength1.setText(intToFormatString(stropLenghtDSTU1 ) + " мм");
                EditHeight.setText(intToFormatString(height1) + " мм");
                EditAngle1.setText(angle1 + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                selectStrop(loadMass, height1, llenghtStrop);
            } catch (ArithmeticException ignored){
            }
        }
        if (angle1 > 45){
            EditAngle1.setTextColor(Color.RED);
        }
    }

	
	@SuppressLint("SetTextI18n")
	private void selectStrop(int loadMass, int height1, int llenghtStrop){

		TextForce1.setText("");
		TextStrop1.setText("");
		StropDCTU1.setText("");
        StropDiam1.setText("");
        TextError1.setText("");

		// load is shared by three legs
		int stropForceKol=3;
		// The acos, toDegrees, toRadians and cos chain returns height/leg, so force = mass /
		// (3·H/L). Example: mass 3000, H=1118, L=1500 gives cos ≈ 0.7453 and a force of about 1342
		// kg per leg.
		double sila=loadMass/(Math.cos(Math.toRadians(Math.toDegrees(Math.acos(height1/(double)llenghtStrop))))*stropForceKol);
		// a force past an int, as from a zero height, is set to -1 and reported as invalid data
		int stropForce1=sila>Integer.MAX_VALUE ? -1 : (int)Math.round(sila);
		
		TextForce1.setText(String.valueOf(stropForce1)+" кг");
        if(stropForce1<0){
            TextError1.setText(R.string.nevernue_danue);
        }
        else{
            // Sets a minimum leg length by force: above 630 kg at least 2000, above 2000 kg at
            // least 3000, above 12500 kg at least 4000. Example: 1342 kg with L=1500 is raised to
            // 2000.
            if (stropForce1>630 && llenghtStrop<2000){llenghtStrop=2000;}
            if (stropForce1>2000 && llenghtStrop<3000){llenghtStrop=3000;}
            if (stropForce1>12500 && llenghtStrop<4000){llenghtStrop=4000;}
            boolean k=true;	
            // Scans from the longest length down. It keeps the last candidate not below the needed
            // length and stops at the first shorter one, so the length is rounded up to the next
            // 100. Example: 2050 gives 2100. Above 25000 the stored length stays 0.
            stropLenghtDSTU1=0;
            for (int i=stropLenght.size()-1;i>=0;i--)
                if(k){
                    if(llenghtStrop<=stropLenght.get(i)){stropLenghtDSTU1=stropLenght.get(i);}else {k=false;}
                }
            k=true;
            int rating=0;
            int ratingIndex=0;
            double stropDiam1=0;
            // Same scan over capacities: rating becomes the smallest one not below the force, and
            // ratingIndex its index. Example: 1155 kg gives 1250. Above the largest, rating stays 0
            // and no sling is shown.
            for (int i=istropName.size()-1;i>=0;i--)
                if(k){
                    if(stropForce1<=istropName.get(i)){rating=istropName.get(i);ratingIndex=i;}else {k=false;}
                }
            if(rating>0){
                // Example: 1342 kg at length 2000 takes capacity 1600 (index 7), giving
                // "СКП-1,6-2000" and a rope diameter of 15.0 mm.
                TextStrop1.setText("СКП-"+stropName.get(ratingIndex)+"-"+String.valueOf(stropLenghtDSTU1));
                // Forces above 12500 kg switch the label to the TU resource. onClickHint1 matches
                // this text against fixed strings, so the two resources must keep that exact text.
                StropDCTU1.setText(R.string.DSTU);
                if (stropForce1>12500) {
                    StropDCTU1.setText(R.string.TU);}
                // ratingIndex indexes istropName, stropName and stropDiam together. The three lists
                // must keep the same length and order.
                stropDiam1=stropDiam.get(ratingIndex);
                StropDiam1.setText(String.valueOf(stropDiam1)+"мм");

                String stropText = TextStrop1.getText().toString();
                SpannableString stropLink = new SpannableString(stropText);
                stropLink.setSpan(new UnderlineSpan(), 0, stropText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The label is underlined and blue only while the view is enabled. Otherwise it
                // stays plain and dark gray.
                if(TextStrop1.isEnabled()){TextStrop1.setText(stropLink); TextStrop1.setTextColor(Color.BLUE);}else {TextStrop1.setTextColor(Color.DKGRAY);}

                String standardText = StropDCTU1.getText().toString();
                SpannableString standardLink = new SpannableString(standardText);
                standardLink.setSpan(new UnderlineSpan(), 0, standardText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU1.setText(standardLink);
            }
            // Above 45000 kg no capacity fits, so rating stayed 0 and only this error is shown.
            if(stropForce1>45000){TextError1.setText(R.string.nagruzka_na_strop_bolshaja);}
        }
    }

    /**
     * Opens the screen that matches the exact standard text shown. Any other text, including an
     * empty one, does nothing.
     */
    public void onClickHint1(View view) {

        String standard = StropDCTU1.getText().toString();
        if (Objects.equals(standard, "ДСТУ Б В.2.8-10-98")) {
            startActivity(new Intent(this, DSTU.class));
        }
        else if(Objects.equals(standard, "ТУ У 29.2-22959884-002-2003")){
            startActivity(new Intent(this, TU.class));
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

        outState.putString("Diamet", EditDiametr.getText().toString());
        outState.putString("Radius", EditRadius.getText().toString());
        outState.putString("LineLength1", EditLineLength1.getText().toString());
        outState.putString("Height",EditHeight.getText().toString());
        outState.putString("Massa", EditMassa.getText().toString());
        outState.putString("Angle1",EditAngle1.getText().toString());
        outState.putInt("stropLenght1", stropLenghtDSTU1);
        outState.putInt("DiametColor",EditDiametr.getCurrentTextColor());
        outState.putInt("RadiusColor",EditRadius.getCurrentTextColor());
        outState.putInt("LineLengthColor1",EditLineLength1.getCurrentTextColor());
        outState.putInt("HeightColor",EditHeight.getCurrentTextColor());
        outState.putInt("AngleColor1",EditAngle1.getCurrentTextColor());
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // Each setText fires that field's watcher, which calls inicualizeInput and zeroes
        // stropLenghtDSTU1. That is why the length is restored only after all the texts.
        EditDiametr.setText(savedInstanceState.getString("Diamet"));
        EditRadius.setText(savedInstanceState.getString("Radius"));
        EditLineLength1.setText(savedInstanceState.getString("LineLength1"));
        EditHeight.setText(savedInstanceState.getString("Height"));
        EditMassa.setText(savedInstanceState.getString("Massa"));
        EditAngle1.setText(savedInstanceState.getString("Angle1"));
        stropLenghtDSTU1 = savedInstanceState.getInt("stropLenght1",0);
        EditDiametr.setTextColor(savedInstanceState.getInt("DiametColor",Color.BLACK));
        EditRadius.setTextColor(savedInstanceState.getInt("RadiusColor",Color.BLACK));
        EditLineLength1.setTextColor(savedInstanceState.getInt("LineLengthColor1",Color.BLACK));
        EditHeight.setTextColor(savedInstanceState.getInt("HeightColor",Color.BLACK));
        EditAngle1.setTextColor(savedInstanceState.getInt("AngleColor1",Color.BLACK));

        // The results are rebuilt only when a complete result existed before. selectStrop then
        // recomputes the force, the sling and the stored length from the restored fields.
        int diametr1 = toInteger(EditDiametr.getText().toString());
        int llenghtStrop = toInteger(EditLineLength1.getText().toString());
        int loadMass = toInteger(EditMassa.getText().toString());
        int height1 = toInteger(EditHeight.getText().toString());
        if (diametr1 > 0 && stropLenghtDSTU1 > 0 && llenghtStrop > 0 && loadMass > 0 && height1 > 0){
            selectStrop(loadMass, height1, llenghtStrop);
        }
    }
}
