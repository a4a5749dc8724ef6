/*
 * Works out the layout of a two-leg symmetric lift and the pull on each leg, then picks a standard
 * sling from built-in tables. Pressing ENTER in any of the five inputs runs that field's handler.
 * The handler reads every field through toInteger, works out the missing values from the ones
 * given, writes them back in blue, and calls selectStrop. selectStrop turns mass and geometry into
 * a force, rounds the leg length up to a standard length, and picks a load rating from three
 * index-aligned tables. Every text change goes through TextWatcherP, which reformats the field and
 * clears all results, so each handler writes its fields before it calls selectStrop.
 */
package com.minetec.slingselect_free;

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
import android.util.DisplayMetrics;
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

public class Activity_two_lines_symmetrical extends AppCompatActivity {

    private EditText EditLength1, EditLineLength1, EditHeight, EditAngle1, EditMassa;
    private TextView TextForce1, TextStrop1, StropDCTU1, StropDiam1, TextError1;
    /**
     * Standard length chosen by the last selectStrop run, in mm; 0 means none is chosen.
     * inicualizeInput resets it, so every text edit resets it too. onClickStrop and the saved
     * instance state read it.
     */
    private int stropLenghtDSTU1 = 0;
    /**
     * Standard leg lengths, filled in onCreate in ascending order; selectStrop rounds a leg length
     * up to one of these.
     */
    private ArrayList<Integer> stropLenght = new ArrayList<>();
    /**
     * Rated loads in kg, ascending, index-aligned with stropName and stropDiam; selectStrop uses
     * one index to read all three.
     */
    private ArrayList<Integer> istropName = new ArrayList<>();
    private ArrayList<String> stropName = new ArrayList<>();
    private ArrayList<Double> stropDiam = new ArrayList<>();

    /**
     * One watcher per input field. Each is kept in a field so that any watcher can detach and
     * reattach all five while it rewrites text.
     */
    TextWatcherP inputTextWatcher1;
    TextWatcherP inputTextWatcher2;
    TextWatcherP inputTextWatcher3;
    TextWatcherP inputTextWatcher4;
    TextWatcherP inputTextWatcher5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so that the layout is inflated with the adjusted screen
        // density.
        ResizeDpi();

        setContentView(R.layout.activity_two_lines_symmetrical);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);
        ab.setTitle(R.string.app_name);
        ab.setSubtitle(R.string.dve_simetr_vetvi);

        EditLength1 = findViewById(R.id.editLength);
        EditLineLength1 = findViewById(R.id.editLineLength);
        EditHeight = findViewById(R.id.editHeight);
        EditMassa = findViewById(R.id.editMassa2);
        EditAngle1 = findViewById(R.id.editAndle);
        TextForce1 = findViewById(R.id.textForce);
        TextStrop1 = findViewById(R.id.textStrop);
        StropDCTU1 = findViewById(R.id.textStropDCTU);
        StropDiam1 = findViewById(R.id.textDiam);
        TextError1 = findViewById(R.id.textError);

        TextStrop1.setTextColor(Color.BLUE);
        StropDCTU1.setTextColor(Color.BLUE);

        // From 1000 to 25000 mm in steps of 100, which gives 241 entries.
        for (int i = 1000; i<=25000; i = i + 100){
            stropLenght.add(i);
        }
        // The three lists must keep the same length (24 each) and order, because selectStrop reads
        // them with one shared index.
        Collections.addAll(istropName, 320, 400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3200,
                4000, 5000, 6300, 8000, 10000, 12500, 16000, 20000, 25000, 32000, 35000, 40000, 45000);
        Collections.addAll(stropName, "0,32", "0,40", "0,50", "0,63", "0,8", "1,00", "1,25", "1,6", "2,0", "2,5", "3,2",
                "4,0", "5,0", "6,3", "8,0", "10,0", "12,5", "16,0", "20,0", "25,0", "32,0", "35,0", "40,0", "45,0");
        Collections.addAll(stropDiam, 6.5, 6.7, 8.5, 9.0, 9.7, 11.5, 13.5, 15.0, 17.0, 18.0, 20.0,
                22.0, 25.0, 29.0, 31.0, 35.0, 39.5, 43.0, 50.0, 56.0, 62.0, 63.0, 68.0, 68.0);

        /*---- Слушатели нажатий клавиш DEL и ENTER ----*/
        EditLength1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-up events are handled. DEL clears the results without consuming the
                // key. ENTER runs this field's handler and consumes the event.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        EditLineLength1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        EditHeight.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        EditMassa.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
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
        EditAngle1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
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

        // Each watcher adds its unit suffix and thousands separator as the user types; toInteger
        // later strips them when values are read back.
        inputTextWatcher1 = new TextWatcherP(EditLength1, " мм");
        EditLength1.addTextChangedListener(inputTextWatcher1);
        inputTextWatcher2 = new TextWatcherP(EditLineLength1, " мм");
        EditLineLength1.addTextChangedListener(inputTextWatcher2);
        inputTextWatcher3 = new TextWatcherP(EditHeight, " мм");
        EditHeight.addTextChangedListener(inputTextWatcher3);
        inputTextWatcher4 = new TextWatcherP(EditMassa, " кг");
        EditMassa.addTextChangedListener(inputTextWatcher4);
        inputTextWatcher5 = new TextWatcherP(EditAngle1, "°");
        EditAngle1.addTextChangedListener(inputTextWatcher5);
    }

    /**
     * Overrides the display density from the "MyPref" preferences. The "tools" flag with a stored
     * Dpi above 100 takes priority. Otherwise a positive DpiDefault is applied when it differs
     * from the current density. When neither holds, the configuration is left unchanged.
     */
    public void ResizeDpi(){
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        int DpiInt = prefs.getInt("Dpi", 0);
        int DpiDefault = prefs.getInt("DpiDefault", 0);
        boolean ToolsExist = prefs.getBoolean("tools", false);

        Resources res = this.getResources();
        // Change the screen density used by the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = new Configuration(res.getConfiguration());

        if (ToolsExist && DpiInt > 100){
            conf.densityDpi = DpiInt;
            res.updateConfiguration(conf, dm);
        }else
            if (DpiDefault != conf.densityDpi && DpiDefault > 0){
                conf.densityDpi = DpiDefault;
                res.updateConfiguration(conf, dm);
            }
    }

    /**
     * Inserts one space before the last three digits, so 12500 becomes "12 500" and 950 stays
     * "950". Only a single separator is ever added.
     */
    private String intToFormatString(int i){
        String textMassa = String.valueOf(i);
        if (textMassa.length() > 3){
            textMassa = textMassa.substring(0, textMassa.length() - 3) + " " + textMassa.substring(textMassa.length() - 3);
        }
        return textMassa;
    }

    /**
     * Clears every result view and the chosen standard length. TextWatcherP calls it on each edit,
     * so results never stay beside changed inputs.
     */
    private void inicualizeInput(){
        TextForce1.setText("");
        TextStrop1.setText("");
        StropDCTU1.setText("");
        StropDiam1.setText("");
        TextError1.setText("");
        stropLenghtDSTU1 = 0;
    }
    /**
     * Handles ENTER on the width field. Only one branch runs, in priority order: the leg length if
     * it is long enough, then the angle, then the height. Whichever fields are derived turn blue,
     * and the field the result was based on turns black.
     */
    private void editLenght1(){
        inicualizeInput();
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            /*---- Проверка на недопустимое условие ----*/
            if (Lenght > 0 && Massa > 0 && (0.95d * LineLenght) > (Lenght / 2d)){
                // Right triangle with half the width as one side and the leg as the hypotenuse.
                // For width 2000 and leg 1500: H = √(1500² − 1000²) = √1250000 ≈ 1118, and angle =
                // asin(1000/1500) ≈ 41.8°, shown as 42.
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLenght, 2) - Math.pow(Lenght / 2d, 2)));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                // Must come after the setText calls above. Those calls fire the watchers, which
                // clear the result views that selectStrop is about to fill.
                selectStrop(Massa, Height, LineLenght);
            }else
                if (Lenght > 0 && Massa > 0 && Angle1 > 0) {
                    Height = (int) Math.round((Lenght / 2d) / Math.tan( Math.toRadians( Angle1 )));
                    LineLenght = (int) Math.round((Lenght / 2d) / Math.sin( Math.toRadians( Angle1 )));
                    EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);
                    selectStrop(Massa, Height, LineLenght);
                }else
                    if (Lenght > 0 && Massa > 0 && Height > 0){
                        LineLenght = (int) Math.round(Math.hypot(Lenght / 2d, Height));
                        Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                        EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                        EditAngle1.setText(String.valueOf(Angle1) + "°");
                        EditLineLength1.setTextColor(Color.BLUE);
                        EditHeight.setTextColor(Color.BLACK);
                        EditAngle1.setTextColor(Color.BLUE);
                        selectStrop(Massa, Height, LineLenght);
                    }
        }
        catch (ArithmeticException e){
        }
        // Runs after any branch, so an angle above 45° is shown in red over the colour a branch
        // set. If no branch ran, this tests the angle as it was entered.
        if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
    }
    /**
     * Handles ENTER on the leg-length field. A leg too short for the width gives a red field and a
     * toast, and returns before the angle check. Otherwise, when width and mass are set, the
     * height and angle are derived from the leg.
     */
    private void editLineLeght1(){
        inicualizeInput();
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        /*---- Предупреждение при коротком стропе ----*/
        if ((0.95d*LineLenght) <= (Lenght / 2d) && Lenght > 0 && LineLenght > 0){
            EditLineLength1.setTextColor(Color.RED);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(this, R.string.strop_korotkii, Toast.LENGTH_LONG).show();
            return;
        }else
            /*---- Расчет при нормальном условии ----*/
            if (Lenght > 0 && Massa > 0 && (0.95d*LineLenght) > (Lenght / 2d)){
                try {
                    Height = (int) Math.round(Math.sqrt(Math.pow(LineLenght, 2) - Math.pow(Lenght / 2d, 2)));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditAngle1.setText(intToFormatString(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLACK);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLUE);
                    selectStrop(Massa, Height, LineLenght);
                }
                catch (ArithmeticException e){ }
            }
        if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
    }
    /**
     * Handles ENTER on the height field. A height that is too small relative to the width gives a
     * red field and a toast. Otherwise the leg and angle are derived from half the width and the
     * height.
     */
    private void editHeigth(){
        inicualizeInput();
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        /*---- Предупреждение о малой высоте ----*/
        if ( Height <= (Lenght*0.15) && Lenght > 0 && Height > 0){
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.RED);
            EditAngle1.setTextColor(Color.BLACK);
            Toast.makeText(this, R.string.vusota_malay, Toast.LENGTH_LONG).show();
            return;
        }else
            /*---- Расчет при нормальном условии ----*/
            if (Lenght > 0 && Massa > 0 && Height > (Lenght*0.15)){
                try {
                    LineLenght = (int) Math.round(Math.hypot(Lenght / 2d, Height));
                    Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                    EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                    EditAngle1.setText(String.valueOf(Angle1) + "°");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLACK);
                    EditAngle1.setTextColor(Color.BLUE);
                    selectStrop(Massa, Height, LineLenght);
                }
                catch (ArithmeticException e){ }
            }
        if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
    }
    /**
     * Handles ENTER on the mass field. It follows the same three-way priority as editLenght1,
     * because a new mass changes the force but not which geometry values are known.
     */
    private void enterMassa(){
        inicualizeInput();
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        try {
            if (Lenght > 0 && Massa > 0 && (0.95d*LineLenght) > (Lenght / 2d)){
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLenght, 2) - Math.pow(Lenght / 2d, 2)));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLUE);
                selectStrop(Massa, Height, LineLenght);
            }else
                if (Lenght > 0 && Massa > 0 && Angle1 > 0) {
                Height = (int) Math.round((Lenght / 2d) / Math.tan( Math.toRadians( Angle1 )));
                LineLenght = (int) Math.round((Lenght / 2d) / Math.sin( Math.toRadians( Angle1 )));
                EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLUE);
                EditAngle1.setTextColor(Color.BLACK);
                selectStrop(Massa, Height, LineLenght);
            }else
                if (Lenght > 0 && Massa > 0 && Height > 0){
                LineLenght = (int) Math.round(Math.hypot(Lenght / 2d, Height));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLUE);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLUE);
                selectStrop(Massa, Height, LineLenght);
            }
        }
        catch (ArithmeticException e){
        }
        if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
    }
    /**
     * Handles ENTER on the angle field. Angles from 1 through 74 derive the height and leg from
     * the width. Anything outside that range only turns the angle red and computes nothing.
     */
    private void enterAngle1(){
        inicualizeInput();
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm!=null) imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (Angle1 < 1 || Angle1 >= 75){
            EditLineLength1.setTextColor(Color.BLACK);
            EditHeight.setTextColor(Color.BLACK);
            EditAngle1.setTextColor(Color.RED);
        }else{
            if (Lenght > 0 && Massa > 0 && Angle1 > 0) {
                try {
                    // For width 2000 and angle 30°: H = 1000/tan30° ≈ 1732 and leg = 1000/sin30° =
                    // 2000.
                    Height = (int) Math.round((Lenght / 2d) / Math.tan( Math.toRadians( Angle1 )));
                    LineLenght = (int) Math.round((Lenght / 2d) / Math.sin( Math.toRadians( Angle1 )));
                    EditLineLength1.setText(intToFormatString(LineLenght) + " мм");
                    EditHeight.setText(intToFormatString(Height) + " мм");
                    EditLineLength1.setTextColor(Color.BLUE);
                    EditHeight.setTextColor(Color.BLUE);
                    EditAngle1.setTextColor(Color.BLACK);
                    selectStrop(Massa, Height, LineLenght);
                }
                catch (ArithmeticException e){
                }
            }
            if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
        }
    }

    /**
     * Rounds RoundTitle to the nearest multiple of RoundStep, so (1234, 100) gives 1200 and (1250,
     * 100) gives 1300. A step of zero or less returns 0.
     */
    private Integer intRound(int RoundTitle, int RoundStep) {
        int res = 0;
        if (RoundStep > 0) {
            res = (int) Math.round((int) Math.round(RoundTitle / (double) RoundStep) * (double) RoundStep);
        }
        return res;
    }

    /**
     * Takes a View, as a click handler does. It replaces the leg length with the chosen standard
     * length and recomputes the height and angle from it, showing all three in black.
     */
    public void onClickStrop(View view){
        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = this.stropLenghtDSTU1;
        int Height = toInteger(this.EditHeight.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Angle1 = toInteger(this.EditAngle1.getText().toString());
        if (Lenght > 0 && Massa > 0 && (0.95d*LineLenght) > (Lenght / 2d)){
            try {
                // Continuing the example of width 2000 with standard length 2000: H = √(2000² −
                // 1000²) ≈ 1732 and angle = asin(0.5) = 30°.
                Height = (int) Math.round(Math.sqrt(Math.pow(LineLenght, 2) - Math.pow(Lenght / 2d, 2)));
                Angle1 = (int) Math.round(Math.toDegrees(Math.asin( (Lenght / 2d) / LineLenght)));
                EditLineLength1.setText(intToFormatString(stropLenghtDSTU1) + " мм");
                EditHeight.setText(intToFormatString(Height) + " мм");
                EditAngle1.setText(String.valueOf(Angle1) + "°");
                EditLineLength1.setTextColor(Color.BLACK);
                EditHeight.setTextColor(Color.BLACK);
                EditAngle1.setTextColor(Color.BLACK);
                // The text watchers reset stropLenghtDSTU1, so the saved copy is used
                selectStrop(Massa, Height, LineLenght);
            }
            catch (ArithmeticException e){
            }
        }
        if ( Angle1 > 45 ){ EditAngle1.setTextColor(Color.RED); }
    }
    /**
     * Opens a detail screen only when the shown standard text equals one of these two literals
     * exactly. Any other text, including an empty result, does nothing.
     */
    public void onClickHint1(View view) {
        if (Objects.equals(StropDCTU1.getText().toString(), "ДСТУ Б В.2.8-10-98")){
            Intent intent = new Intent(Activity_two_lines_symmetrical.this, DSTU.class);
            startActivity(intent);
        }else
            if (Objects.equals(StropDCTU1.getText().toString(), "ТУ У 29.2-22959884-002-2003")){
            Intent intent = new Intent(Activity_two_lines_symmetrical.this, TU.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Length1", this.EditLength1.getText().toString());
        outState.putString("LineLength1", this.EditLineLength1.getText().toString());
        outState.putString("Height", this.EditHeight.getText().toString());
        outState.putString("Massa", this.EditMassa.getText().toString());
        outState.putString("Angle1", this.EditAngle1.getText().toString());
        outState.putInt("stropLenght1", this.stropLenghtDSTU1);
        outState.putInt("LengthColor1", this.EditLength1.getCurrentTextColor());
        outState.putInt("LineLengthColor1", this.EditLineLength1.getCurrentTextColor());
        outState.putInt("HeightColor", this.EditHeight.getCurrentTextColor());
        outState.putInt("AngleColor1", this.EditAngle1.getCurrentTextColor());
    }
    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        this.EditLength1.setText(inState.getString("Length1"));
        this.EditLineLength1.setText(inState.getString("LineLength1"));
        this.EditHeight.setText(inState.getString("Height"));
        this.EditMassa.setText(inState.getString("Massa"));
        this.EditAngle1.setText(inState.getString("Angle1"));
        // Read after the setText calls above, because each of them fires a watcher that zeroes
        // stropLenghtDSTU1 through inicualizeInput.
        this.stropLenghtDSTU1 = inState.getInt("stropLenght1", 0);
        this.EditLength1.setTextColor(inState.getInt("LengthColor1", Color.BLACK));
        this.EditLineLength1.setTextColor(inState.getInt("LineLengthColor1", Color.BLACK));
        this.EditHeight.setTextColor(inState.getInt("HeightColor", Color.BLACK));
        this.EditAngle1.setTextColor(inState.getInt("AngleColor1", Color.BLACK));

        int Lenght = toInteger(this.EditLength1.getText().toString());
        int LineLenght = toInteger(this.EditLineLength1.getText().toString());
        int Massa = toInteger(this.EditMassa.getText().toString());
        int Height1 = toInteger(this.EditHeight.getText().toString());
        // The watchers cleared the result views during restore. Results are rebuilt only when a
        // standard length had been chosen and every input needed is positive.
        if (Lenght > 0 && this.stropLenghtDSTU1 > 0 && LineLenght > 0 && Massa > 0 && Height1 > 0){
            selectStrop(Massa, Height1, LineLenght);
        }
    }

    /**
     * Drops every non-digit before parsing, so "1 500 мм" gives 1500 and "42°" gives 42. Minus
     * signs and decimal points are dropped too, so digits on both sides of a point run together.
     * An empty result or an int overflow returns 0.
     */
    private static int toInteger(String string) throws NumberFormatException {
        try{ string = string.replaceAll("[^0-9]",""); return Integer.parseInt(string); }
        catch (NumberFormatException e) { return 0; }
    }
    /**
     * Fills the force, sling name, standard text and diameter views and sets stropLenghtDSTU1.
     * Height and LineLenght must be in the same unit, because only their ratio is used.
     */
    private void selectStrop(int Massa, int Height, int LineLenght){
        int Force;
        TextForce1.setText("");
        TextStrop1.setText("");
        StropDCTU1.setText("");
        StropDiam1.setText("");
        TextError1.setText("");

        // cos(acos(H/L)) is H/L, so this equals Massa·L/(2·H). For mass 1000, leg 1500 and height
        // 1118: 1000·1500/2236 ≈ 670.8, giving a force of 671 kg.
        double Sila = Massa / (2d * Math.cos( Math.toRadians( Math.toDegrees( Math.acos( (Height / (double) LineLenght))))));
        Force = Sila > Integer.MAX_VALUE ? -1 : (int) Math.round(Sila);

        TextForce1.setText( String.valueOf(Force) + " кг" );
        // A zero height (a 90° angle) leaves a cosine of about 6e-17, so the force is far past an
        // int; such a force is set to -1, which lands here.
        if (Force < 0){ TextError1.setText(R.string.nevernue_danue);
        }else{
            // Heavier forces raise the minimum length used for the standard pick: over 630 kg at
            // least 2000, over 2000 kg at least 3000, over 12500 kg at least 4000. Only the local
            // copy changes, not the leg length shown in the field. With force 671 and leg 1500,
            // the pick uses 2000.
            if (Force > 630 && LineLenght < 2000){ LineLenght = 2000;}
            if (Force > 2000 && LineLenght < 3000){ LineLenght = 3000;}
            if (Force > 12500 && LineLenght < 4000){ LineLenght = 4000;}
            int StopLenghtShelf = 0;
            int StropLenghtSize = stropLenght.size() - 1;
            // Smallest standard length not shorter than the line
            for (int i = StropLenghtSize; i >= 0; i--){
                // The scan runs from the longest entry down and stops at the first one shorter
                // than the line. A line up to 1000 gives 1000, and a line over 25000 leaves the
                // result at 0.
                if (LineLenght <= stropLenght.get(i)){ StopLenghtShelf = stropLenght.get(i);}else{i = -1;}
            }
            stropLenghtDSTU1 = StopLenghtShelf;
            String ArrayStropName = "";
            int StropRating = 0;
            String StropDiamText = "";
            StropLenghtSize = istropName.size() - 1;
            // Smallest rated load not below the force
            for (int i = StropLenghtSize; i >= 0; i--){
                // Same downward scan over the ratings. A force of 671 stops at 800, index 4, which
                // gives name "0,8" and diameter 9.7. A force above 45000 matches nothing, so
                // StropRating stays 0 and no sling is shown.
                if (Force <= istropName.get(i)){StropRating = istropName.get(i);
                    ArrayStropName = stropName.get(i);
                    StropDiamText = String.valueOf(stropDiam.get(i));
                }else{ i = -1;}
            }
            if (StropRating > 0){
                // The name is built from the rating text and the chosen length, so the example
                // gives "СКП-0,8-2000".
                TextStrop1.setText("СКП-" + ArrayStropName + "-" + String.valueOf(stropLenghtDSTU1));
                StropDCTU1.setText( R.string.DSTU);
                // Forces above 12500 kg show the TU string instead of DSTU, which decides which
                // screen onClickHint1 opens.
                if (Force > 12500){StropDCTU1.setText( R.string.TU);}
                StropDiam1.setText( StropDiamText + "мм");
                /*--- Подчеркнуть текст как ссылку ---*/
                String Link1 = TextStrop1.getText().toString();
                SpannableString L1 = new SpannableString(Link1);
                L1.setSpan(new UnderlineSpan(), 0, Link1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The underline is applied only when the view is enabled. A disabled view keeps
                // plain text in dark gray.
                if (TextStrop1.isEnabled()){
                    TextStrop1.setText(L1);
                    TextStrop1.setTextColor(Color.BLUE);
                }else{
                    TextStrop1.setTextColor(Color.DKGRAY);
                }

                String Link2 = StropDCTU1.getText().toString();
                SpannableString L2 = new SpannableString(Link2);
                L2.setSpan(new UnderlineSpan(), 0, Link2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StropDCTU1.setText(L2);
            }
            // Reached even when no rating fits, so a force above 45000 kg shows only the force and
            // this message.
            if (Force > 45000){TextError1.setText( R.string.nagruzka_na_strop_bolshaja);}
        }
    }

    /**
     * Reformats the text of one field on every change and clears all results. editText and myUnits
     * tie the watcher to its field and the suffix it appends.
     */
    public class TextWatcherP implements TextWatcher { public EditText editText; public String myUnits;
        public TextWatcherP(EditText editText, String myUnits) { this.editText = editText; this.myUnits = myUnits; }

        @Override public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged     (CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged  (Editable s) {

            // All five watchers are detached while the text is rewritten. Otherwise the setText
            // below would fire this watcher again and loop.
            EditLength1.removeTextChangedListener(inputTextWatcher1);
            EditLineLength1.removeTextChangedListener(inputTextWatcher2);
            EditHeight.removeTextChangedListener(inputTextWatcher3);
            EditMassa.removeTextChangedListener(inputTextWatcher4);
            EditAngle1.removeTextChangedListener(inputTextWatcher5);

            if (s.toString().length() > 0) {
                int FirstVal = toInteger(editText.getText().toString());
                String  FirstText = intToFormatString(FirstVal) + myUnits;
                // A value with no digits, or a value of 0, clears the field instead of showing "0"
                // with a unit.
                if (FirstVal == 0){
                    FirstText = "";
                }
                // Clearing results here is what makes stropLenghtDSTU1 drop to 0 whenever any
                // field is edited, including edits made by the handlers themselves.
                inicualizeInput();
                editText.setText(FirstText);
                if (FirstVal != 0) {
                    // Puts the cursor just before the unit suffix, so further typing adds digits
                    // rather than text after "мм" or "°".
                    editText.setSelection(editText.getText().length() - myUnits.length());
                }
            }
            EditLength1.addTextChangedListener(inputTextWatcher1);
            EditLineLength1.addTextChangedListener(inputTextWatcher2);
            EditHeight.addTextChangedListener(inputTextWatcher3);
            EditMassa.addTextChangedListener(inputTextWatcher4);
            EditAngle1.addTextChangedListener(inputTextWatcher5);
        }
    }

}
