// Stand-in for Google Mobile Ads' InterstitialAd: loaded once loadAd was called, show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private boolean loaded;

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

    public void show() {
        Log.i(TAG, "show");
    }
}
