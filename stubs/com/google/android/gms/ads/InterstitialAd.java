// Stand-in for Google Mobile Ads' InterstitialAd: loaded once loadAd was called; show() logs, uses the ad up
// and closes it at once, as nothing is on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "setAdUnitId " + adUnitId);
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i(TAG, "loadAd " + request);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        loaded = false;
        Log.i(TAG, "show");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
