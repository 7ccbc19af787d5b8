// Stand-in for Google Mobile Ads' banner AdView: a plain View that logs each call instead of fetching an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + request);
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
