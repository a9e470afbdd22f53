// Stand-in for the Facebook Audience Network SDK: no ad network here, so no ad is ever served.
package com.facebook.ads;

import android.content.Context;

// Every load reports an error to the listener.
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(this, new AdError());
    }

    public void show() {
    }
}
