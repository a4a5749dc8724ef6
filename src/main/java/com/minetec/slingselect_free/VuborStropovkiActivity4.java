/*
 * Shows a screen whose buttons open one of two activities or the store page, after applying a
 * density from shared preferences. onCreate calls ResizeDpi before inflating the layout. Each
 * click handler is public and takes a View, the form that android:onClick needs.
 */
package com.minetec.slingselect_free;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class VuborStropovkiActivity4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called first so the inflated views use the adjusted density.
        ResizeDpi();
        setContentView(R.layout.activity_vubor_stropovki4);
    }
    public void ResizeDpi (){
        SharedPreferences sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        int mydpi=sharedPreferences.getInt("Dpi",0);
        int mydpidefault=sharedPreferences.getInt("DpiDefault",0);
        boolean tools=sharedPreferences.getBoolean("tools",false);
        Resources res = getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // The threshold of 100 keeps an unset Dpi, which reads as 0, from being applied even when
        // tools is on.
        if(tools&&mydpi>100){
            config.densityDpi=mydpi;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }else{

            // The mydpidefault > 0 check skips the reset when DpiDefault was never stored, and
            // equal values skip a needless update.
            if(mydpidefault!=config.densityDpi&&mydpidefault>0){
                config.densityDpi=mydpidefault;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
    }
    public void onClick1(View view) {
        startActivity(new Intent(this, Activity_four_lines_symmetrical.class));
    }
    public void onClick2(View view) {
        startActivity(new Intent(this, Activity_four_lines_notsymmetrical.class));
    }
    public void onClick3(View view) {
        // The market URI needs an installed store app; without one, the fallback opens the https
        // page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.slingselect")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.slingselect")));
        }
    }

}
