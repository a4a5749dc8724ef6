package com.minetec.slingselect_free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: chooses a sling with 2, 3 or 4 legs; its menu opens Settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView, so the layout is inflated at the chosen density.
        ResizeDpi();
        setContentView(R.layout.activity_main);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);
        ab.setTitle(R.string.app_name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings sets "restart" after a density change; the screen is rebuilt once at the new
        // density.
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        if (prefs.getBoolean("restart", false)) {
            prefs.edit().putBoolean("restart", false).apply();
            recreate();
        }
    }

    public void ResizeDpi(){
        ResizeDpi(this);
    }

    /**
     * Applies the density saved by Settings in "MyPref" to an activity's resources: "Dpi" when
     * "tools" is on and it is above 100, else a positive "DpiDefault" that differs from the
     * current one.
     */
    static void ResizeDpi(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("MyPref", MODE_PRIVATE);
        int Dpi = prefs.getInt("Dpi", 0);
        int DpiDefault = prefs.getInt("DpiDefault", 0);
        boolean tools = prefs.getBoolean("tools", false);
        Resources res = activity.getResources();
        Configuration conf = new Configuration(res.getConfiguration());
        if (tools && Dpi > 100){
            conf.densityDpi = Dpi;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        } else if (DpiDefault != conf.densityDpi && DpiDefault > 0){
            conf.densityDpi = DpiDefault;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, Settings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClick1(View view) {
        startActivity(new Intent(this, VuborStropovkiActivity2.class));
    }
    public void onClick2(View view) {
        startActivity(new Intent(this, VuborStropovkiActivity3.class));
    }
    public void onClick3(View view) {
        startActivity(new Intent(this, VuborStropovkiActivity4.class));
    }
}
