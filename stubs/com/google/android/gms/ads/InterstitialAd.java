// Stand-in for the Google Mobile Ads SDK: no ad network here, so no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

// A load never completes, so the ad is never loaded.
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
