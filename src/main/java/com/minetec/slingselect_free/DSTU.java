package com.minetec.slingselect_free;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The page of the standard ДСТУ Б В.2.8-10-98, opened by tapping its name under a result.
 */
public class DSTU extends AppCompatActivity {

    /** The page's layout and the standard's name shown as subtitle; TU sets its own. */
    int layout = R.layout.activity_dstu, subtitle = R.string.DSTU;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView, so the layout is inflated at the chosen density.
        ResizeDpi();
        setContentView(layout);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setIcon(R.mipmap.ic_launcher);
        ab.setTitle(R.string.app_name);
        ab.setSubtitle(subtitle);
    }

    public void ResizeDpi(){
        MainActivity.ResizeDpi(this);
    }
}
