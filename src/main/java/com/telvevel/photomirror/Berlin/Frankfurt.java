package com.telvevel.photomirror.Berlin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.telvevel.photomirror.Monchengladbach.Braunschweig;
import com.telvevel.photomirror.R;
import com.telvevel.photomirror.Regensburg.Wolfsburg;

/**
 * Main activity. It hosts the home menu in MainContainer and keeps the static state that the
 * menu's buttons set before they open the gallery.
 */
public class Frankfurt extends FragmentActivity {

    public static Activity activity;
    public static int Cat, counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, new Braunschweig()).commit();
        }
    }

    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    // Back pops the privacy page; on the menu itself it asks whether to exit.
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            Wolfsburg.moreApps(this, "onBack");
        }
    }
}
