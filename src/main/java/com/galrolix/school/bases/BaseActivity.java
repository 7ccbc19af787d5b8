package com.galrolix.school.bases;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galrolix.school.R;
import com.galrolix.school.TrackerUtil;

/**
 * Base activity with ads, a progress dialog and background loading.
 */
public class BaseActivity extends BaseFacebookActivity {
    /**
     * With the value 1 the counter goes 0 → 1 on one call and resets on the next, so every second
     * call tries to show the ad.
     */
    private static final int NUMBER_CLICKED_TO_SHOW_FULL_SCREEN_AD = 1;

    protected final int ERROR = 1;
    protected final int NO_ERROR = 0;
    /** Common members **/
    private static int numberShowFullscreenClicked = 0;
    private final String jsonContentAdsURL = "http://www.app-maker.example/android/app/ads/ads.jsdb";
    /**
     * Set to false in onResume and to true in onStop.
     */
    boolean stoped = false;
    /**
     * Runs on the thread that built the activity, so the dialog is changed there. A message must
     * arrive while a dialog from showProgressBar is still set.
     */
    Handler guiHander = new Handler() {
        public void handleMessage(Message msg) {
            String textsms = msg.getData().getString("sms");
            dialog.setMessage(textsms);
        }
    };
    private String progressTitle;
    /** Members for progress dialog **/
    private ProgressDialog dialog;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private LoadingFormAsyncTask loadingTask;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create an ad request; the emulator gets test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        // Prepare the Interstitial Ad Activity
        mInterstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Interstitial ads must be explicitly requested
        // Async and caches it so that it shows quickly when the user hits the option
        mInterstitialAd.loadAd(adRequest);
        // A shown ad is used up, so the next one is requested when it closes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    /**
     * Shows the fullscreen ad on every second call, if it is loaded.
     */
    protected void showFullscreenAd() {
        // The counter is static, so calls from every activity of this class share one count, and
        // it carries across screens.
        if (numberShowFullscreenClicked < NUMBER_CLICKED_TO_SHOW_FULL_SCREEN_AD) {
            numberShowFullscreenClicked++;
        } else {
            // The count resets even when no ad is loaded yet, so that turn passes without an ad.
            numberShowFullscreenClicked = 0;

            // Show interstitial ad if it is loaded
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    @Override
    protected void onResume() {
        stoped = false;

        // Looked up on every resume so subclasses can return their own view. A view that is not an
        // AdView fails the cast; null passes.
        mAdView = (AdView)getAdWhirlAyout();
        if(shouldTurnAd())
            turnOnAd();
        else
            turnOffAd();

        // The ad is switched on or off before the superclass resume runs. The AdView is resumed
        // after it.
        super.onResume();

        // The view is null when the layout has no view with the ad id.
        if (mAdView != null) {
            mAdView.resume();
        }
		/* Analytics for tracking. */
        TrackerUtil.trackScreen(this);
    }

    @Override
    protected void onStop() {
        stoped = true;
        super.onStop();
    }

    protected String getMyTitle(){
        return "";
    }

    protected boolean shouldTurnAd() {
        return true;
    }

    /**
     * Loads a fresh ad request on every resume while ads are enabled.
     */
    protected void turnOnAd() {
        if(mAdView!=null) {
            // Create an Ad Request.
            AdRequest adRequest =new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
        }
    }

    protected void turnOffAd() {
        if(mAdView!=null)
            mAdView.setVisibility(View.GONE);
    }

    /**
     * Subclasses override this to point at their own ad container. Returns null if the layout
     * lacks the id.
     */
    protected View getAdWhirlAyout(){
        return findViewById(R.id.ad_network_mediation_layout);
    }

    public void onListViewClicked(View view, int row){}

    protected void onClicked(View v){}

    protected class OnListItemClickListener implements AdapterView.OnItemClickListener{

        public OnListItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int row,
                                long id) {
            BaseActivity.this.onListViewClicked(view, row);
        }
    }

    protected class OnViewClickedListener implements View.OnClickListener{

        public OnViewClickedListener() {
        }

        @Override
        public void onClick(View v) {
            BaseActivity.this.onClicked(v);
        }
    }

    protected void changeMessageOfProgressBar(String sms) {
        // Sent to the front of the queue so the new text goes ahead of messages already waiting.
        Message handlerMSG = new Message();
        // --------------------------------------
        // For GUI handler
        // --------------------------------------
        handlerMSG.what = 0;
        Bundle data = new Bundle();
        data.putString("sms", sms);
        handlerMSG.setData(data);
        guiHander.sendMessageAtFrontOfQueue(handlerMSG);
    }

    protected void showProgressBar(String title, String msg) {
        dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.show();
    }

    /**
     * Clears the reference only when the dialog is showing.
     */
    protected synchronized void closeProgressBar() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    protected void loadData() {
        this.loadData(getString(R.string.loading));
    }

    protected void loadData(String title) {
        // Kept in a field because onPreExecute reads it when the task starts.
        progressTitle = title;
        loadingTask = new LoadingFormAsyncTask();
        loadingTask.execute();
    }

    /**
     * Runs on a background thread, so overrides must not touch views. The returned value goes to
     * onEnLoading on the main thread.
     */
    protected Object onBeginLoading() {
        // Override this to start calling backend asynchronously.
        return null;
    }

    protected void onEnLoading(Object result) {
        // We override this and receive backend result to use.
    }

    private class LoadingFormAsyncTask extends AsyncTask<Void, Void, Object> {
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Object doInBackground(Void... params) {
            return onBeginLoading();
        }

        @Override
        protected void onPostExecute(Object result) {
            // The dialog is closed before the subclass gets the result, so onEnLoading may open a
            // new one.
            closeProgressBar();
            onEnLoading(result);
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // The stored text becomes the dialog message, and the title is left null.
            showProgressBar(null, progressTitle);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

	/** Called before the activity is destroyed. */
	@Override
	protected void onDestroy() {
		// A task still loading gives no result to this screen, and its dialog goes with it.
		if (loadingTask != null) {
			loadingTask.cancel(false);
		}
		closeProgressBar();
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

}
