package com.telvevel.photomirror.exit;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telvevel.photomirror.R;
import com.telvevel.photomirror.Regensburg.Wolfsburg;

/**
 * Exit screen: shows Kiel with the "Exit Dialog" extra as its "Dialog" argument.
 */
public class SettingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            Wolfsburg.moreApps(this, getIntent().getStringExtra("Exit Dialog"));
        }
    }
}
