/*
 * Creates an interstitial ad for the main activity and shows it as soon as its load callback
 * reports success. Errors and every other callback are ignored, so a failed load shows nothing.
 */
package com.telvevel.photomirror.Regensburg;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.telvevel.photomirror.Berlin.Frankfurt;

/**
 * Loads a Facebook interstitial on the main activity and shows it once it has loaded.
 */
public class Ingolstadt {

    static InterstitialAd interstitialAd;

    public static void loadADAudiounce() {
        // Frankfurt.activity must already be set, which happens in its onCreate; each call
        // replaces the ad kept in the static field.
        interstitialAd = new InterstitialAd(Frankfurt.activity, Wolfsburg.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
