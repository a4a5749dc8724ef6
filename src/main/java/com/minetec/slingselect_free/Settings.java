/*
 * Lets the user pick the app's screen density with a seek bar and keeps the choice in the private
 * "MyPref" preferences. On creation it records the device's own density once as DpiDefault. When
 * the "tools" flag is set, it reapplies the saved Dpi to the resources before the layout is
 * inflated. Dragging the bar changes the density live, and releasing it saves the value and
 * recreates the activity. onClik restores the default density in the same way.
 */
package com.minetec.slingselect_free;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity {

    /**
     * Holds the state shared between launches: Dpi, DpiDefault, tools and restart.
     */
    SharedPreferences sPref;
    TextView tvVersionName;
    SeekBar seekBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sPref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int dpi = sPref.getInt("Dpi", 0);
        int dpi_def = sPref.getInt("DpiDefault", 0);
        boolean tools = sPref.getBoolean("tools", false);
        int position = 0;

        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // DpiDefault is captured only while no custom density is active, so the recorded default
        // is the system density and not one this screen applied.
        if(!tools && dpi_def == 0) {
            SharedPreferences.Editor ed = sPref.edit();
            ed.putInt("DpiDefault", configuration.densityDpi);
            ed.apply();
            dpi_def = configuration.densityDpi;
        }
        if(!tools){
            if(dpi_def==0) dpi = DisplayMetrics.DENSITY_DEFAULT;
            else dpi = dpi_def;
        }
        else{
            // A stored Dpi of 0 means nothing was saved, so only values above 100 are applied.
            if(dpi>100){
                configuration.densityDpi = dpi;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }

        setContentView(R.layout.activity_settings);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(R.string.action_settings);

        seekBar =findViewById(R.id.seekBar);
        tvVersionName = findViewById(R.id.textViewVersionName);

        // Map the density to a seek bar position
        if(dpi>560) dpi=520;
        else if(dpi>510) dpi=510;
        // For example, 480 dpi gives 48 - 12 = 36, and 120 dpi gives 0. Capping 511–560 at 510 and
        // anything higher at 520 makes 560 land on 39 and 640 on 40.
        position = (dpi/10)-12;
        if(position>40) position=40;
        if(position<0) position=0;
        tvVersionName.setText("v: 2.0.1 (19)");
        seekBar.setProgress(position);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int pr = progress;
                int dens = 0;
                // The last two positions jump to 560 and 640 dpi
                if(pr==39) pr=44;
                if(pr==40) pr=52;
                // This inverts the mapping above: progress 36 gives 480, while 39 becomes 44,
                // which gives 560.
                dens = 120+(pr*10);
                Resources resources = getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                configuration.densityDpi = dens;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SharedPreferences.Editor ed = sPref.edit();
                Resources resources = getResources();
                Configuration configuration = new Configuration(resources.getConfiguration());
                int densityDpi = configuration.densityDpi;
                int DpiDefault = sPref.getInt("DpiDefault", 0);
                ed.putBoolean("tools", true);
                // Releasing the bar at the recorded default clears tools, so the next creation
                // falls back to the default instead of a saved override.
                if (densityDpi==DpiDefault){
                    ed.putBoolean("tools", false);
                }
                ed.putBoolean("restart", true);
                ed.putInt("Dpi", densityDpi);
                ed.apply();
                // The layout is inflated again so that every view picks up the saved density.
                recreate();
            }
        });
    }

    /**
     * Resets the density to the recorded default, or to DENSITY_DEFAULT (160) when none was
     * recorded. It saves that value with tools cleared and moves the bar to the matching position
     * using the same mapping as onCreate.
     */
    public void onClik(View view){
        int position = 0;
        seekBar =findViewById(R.id.seekBar);
        int dpi_def = sPref.getInt("DpiDefault", 0);
        if(dpi_def==0) dpi_def = DisplayMetrics.DENSITY_DEFAULT;

        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.densityDpi = dpi_def;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean("tools", false);
        ed.putBoolean("restart", true);
        ed.putInt("Dpi", dpi_def);
        ed.apply();
        int dpi = dpi_def;
        if(dpi>560) dpi=520;
        else if(dpi>510) dpi=510;
        position = (dpi/10)-12;
        if(position>40) position=40;
        if(position<0) position=0;
        seekBar.setProgress(position);
        // Without recreating the activity, views already on screen would keep their old density.
        recreate();
    }

}
