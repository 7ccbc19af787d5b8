// Stand-in for Google Analytics' Tracker: each hit is logged with the screen name set, nothing is sent.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";

    private final int configResId;
    private String screenName;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, "config=" + configResId + " screen=" + screenName + " hit=" + hit);
    }
}
