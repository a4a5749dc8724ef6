/*
 * Shows a screen with one button that opens another activity and one that opens the store page,
 * after applying a density from shared preferences. onCreate calls ResizeDpi before inflating the
 * layout.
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

public class VuborStropovkiActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, otherwise the layout is built at the old density.
        ResizeDpi();
        setContentView(R.layout.activity_vubor_stropovki3);
    }
    public void ResizeDpi (){
        SharedPreferences sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        int mydpi=sharedPreferences.getInt("Dpi",0);
        int mydpidefault=sharedPreferences.getInt("DpiDefault",0);
        boolean tools=sharedPreferences.getBoolean("tools",false);
        Resources res = getResources();
        // This is a copy of the current configuration, so the live one only changes through
        // updateConfiguration.
        Configuration config = new Configuration(res.getConfiguration());
        // With tools on and Dpi above 100, that density is forced, e.g. 240; otherwise the else
        // branch restores a positive DpiDefault that differs from the current value.
        if(tools&&mydpi>100){
            config.densityDpi=mydpi;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }else{

            if(mydpidefault!=config.densityDpi&&mydpidefault>0){
                config.densityDpi=mydpidefault;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
    }
    public void onClick1(View view) {
        startActivity(new Intent(this, Activity_tree_lines_symmetrical.class));
    }

    public void onClick2(View view) {
        // ActivityNotFoundException means no app takes the market scheme, so the https listing is
        // opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.slingselect")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.slingselect")));
        }
    }
}
