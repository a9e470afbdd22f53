package com.telvevel.photomirror.Regensburg;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.telvevel.photomirror.Monchengladbach.Kiel;
import com.telvevel.photomirror.R;

/**
 * Ad unit ids and the More Apps screen.
 */
public class Wolfsburg {

    public static final String AM_INTERTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String BG_Intertitial_KEY = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String TestDeviceID = "YOUR_TEST_DEVICE_ID";

    public static void moreApps(FragmentActivity activity) {
        moreApps(activity, "moreApps");
    }

    // Shows Kiel in MainContainer; only the dialog value "onBack" shows its exit panel.
    public static void moreApps(FragmentActivity activity, String dialog) {
        Bundle bundle = new Bundle();
        bundle.putString("Dialog", dialog);
        Kiel kiel = new Kiel();
        kiel.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, kiel).commit();
    }
}
