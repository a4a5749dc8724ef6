/*
 * Shows a screen whose buttons open other activities or the store page, applying a density from
 * shared preferences first. onCreate calls ResizeDpi before inflating the layout, and each click
 * handler starts one activity.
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

public class VuborStropovkiActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the views inflate with the adjusted density.
        ResizeDpi();
        setContentView(R.layout.activity_vubor_stropovki2);
    }
    public void ResizeDpi (){
        SharedPreferences sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        int mydpi=sharedPreferences.getInt("Dpi",0);
        int mydpidefault=sharedPreferences.getInt("DpiDefault",0);
        boolean tools=sharedPreferences.getBoolean("tools",false);
        Resources res = getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // Stored Dpi applies only with tools on and a value above 100: Dpi 320 sets 320, while Dpi
        // 90 falls to the else branch.
        if(tools&&mydpi>100){
            config.densityDpi=mydpi;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }else{

            // A positive DpiDefault that differs from the current density is restored; missing
            // keys read as 0 and change nothing.
            if(mydpidefault!=config.densityDpi&&mydpidefault>0){
                config.densityDpi=mydpidefault;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
    }
    public void onClick1(View view) {
        startActivity(new Intent(this, Activity_two_lines_symmetrical.class));
    }
    public void onClick2(View view) {
        startActivity(new Intent(this, Activity_two_lines_notsymmetrical.class));
    }
    public void onClick3(View view) {
        // If no app handles the market scheme, the same listing opens via its https address.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.slingselect")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.slingselect")));
        }
    }
}
