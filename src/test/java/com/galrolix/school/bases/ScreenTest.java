/*
 * Exercises the help screen and the base class behind every screen. It covers the page's WebView
 * client, the back menu item, banner and full-screen ads, background loading behind a progress
 * dialog, toast and listener forwarding, analytics hits and sharing. Ad, tracker and share effects
 * are checked through log messages read by tag. TestScreen overrides the base class's hooks to
 * switch the banner off and to record what reaches them.
 */
package com.galrolix.school.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galrolix.school.R;
import com.galrolix.school.TrackerUtil;
import com.galrolix.school.supports.HelpActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The help screen and what BaseActivity gives every screen: ads, loading, listeners, analytics,
 * Facebook sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    /** A screen that turns its banner off and records what reaches it. */
    public static class TestScreen extends HelpActivity {
        /**
         * Set inside onBeginLoading, so the loading test can check that the work ran off the main
         * thread.
         */
        Thread loadingThread;
        Object loaded;
        /**
         * Stays -1 until onListViewClicked receives a row.
         */
        int clickedRow = -1;
        View clicked;

        @Override
        protected boolean shouldTurnAd() {
            return false;
        }

        @Override
        protected Object onBeginLoading() {
            loadingThread = Thread.currentThread();
            return "result";
        }

        @Override
        protected void onEnLoading(Object result) {
            loaded = result;
        }

        @Override
        public void onListViewClicked(View view, int row) {
            clickedRow = row;
        }

        @Override
        protected void onClicked(View v) {
            clicked = v;
        }
    }

    /**
     * Gathers, in order, the messages logged under one tag; the ad, tracker and share checks
     * compare against these lists.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static WebView page(HelpActivity activity) {
        return activity.findViewById(R.id.webkitWebView);
    }

    @Test
    public void helpPageGetsVersionSendsLinksOutAndFallsBackToLocalPage() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView page = page(activity);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // When the bundled page finishes loading, the client loads a javascript: URL that writes
        // the version name into the element with id app_version and swallows any script error.
        client.onPageFinished(page, "file:///android_asset/help/help.html");
        assertEquals("javascript:try { x=document.getElementById('app_version');x.innerHTML='1.0'; }catch(ex){}",
                shadowOf(page).getLastLoadedUrl());

        // A followed link is handed to an ACTION_VIEW intent and the client returns true, so the
        // WebView stays on its page and its last URL is still the injected script.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://www.example.com/lesson"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.example.com/lesson", opened.getDataString());
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));

        // A load error on the bundled page triggers no reload, while an error on the remote page
        // falls back to loading the bundled asset page.
        client.onReceivedError(page, -2, "failed", "file:///android_asset/help/help.html");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        client.onReceivedError(page, -2, "failed", "http://www.app.example/help.html");
        assertEquals("file:///android_asset/help/help.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backItemFinishesHelpScreen() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        // The menu must be built before its first item can be clicked; that item has id Menu.FIRST
        // and finishes the screen.
        activity.onCreateOptionsMenu(menu);
        shadowOf(activity).clickMenuItem(menu.getItem(0).getItemId());
        assertEquals(Menu.FIRST, menu.getItem(0).getItemId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsTheScreenLifeCycle() {
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class).setup();
        View banner = controller.get().findViewById(R.id.ad_network_mediation_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After setup the banner has loaded a request that names the emulator as a test device and
        // has been resumed; the interstitial's load is its second logged message.
        assertEquals(List.of("loadAd AdRequest testDevices=[EMULATOR]", "resume"), logs("AdView"));
        assertEquals("loadAd AdRequest testDevices=[EMULATOR]", logs("InterstitialAd").get(1));

        // Pausing and destroying the screen forward pause and destroy to the banner; stop adds no
        // banner call.
        controller.pause().stop().destroy();
        assertEquals(List.of("loadAd AdRequest testDevices=[EMULATOR]", "resume", "pause", "destroy"), logs("AdView"));

        TestScreen noAds = Robolectric.buildActivity(TestScreen.class).setup().get();
        // Because shouldTurnAd returns false, the banner layout is hidden with GONE.
        assertEquals(View.GONE, noAds.findViewById(R.id.ad_network_mediation_layout).getVisibility());
    }

    @Test
    public void fullscreenAdShowsEverySecondCallAcrossScreens() throws Exception {
        // The click count is static and shared by every screen, so it is set back to 0 here to
        // give the trace below a known start.
        Field count = BaseActivity.class.getDeclaredField("numberShowFullscreenClicked");
        count.setAccessible(true);
        count.set(null, 0);
        HelpActivity first = Robolectric.buildActivity(HelpActivity.class).setup().get();
        HelpActivity second = Robolectric.buildActivity(HelpActivity.class).setup().get();
        HelpActivity notLoaded = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Field ad = BaseActivity.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // This screen's ad is replaced by a new InterstitialAd on which loadAd was never called,
        // so it has no loaded ad to show.
        ad.set(notLoaded, new InterstitialAd(notLoaded));

        // Calls are counted across all three screens. Call 1 shows nothing and call 2 shows. Calls
        // 3 and 4 go to the screen without a loaded ad, so even call 4 shows nothing. Call 5 shows
        // nothing, and call 6 gives the second show.
        first.showFullscreenAd();
        assertFalse(logs("InterstitialAd").contains("show"));
        second.showFullscreenAd();
        assertEquals(1, logs("InterstitialAd").stream().filter("show"::equals).count());

        notLoaded.showFullscreenAd();
        notLoaded.showFullscreenAd();
        first.showFullscreenAd();
        assertEquals(1, logs("InterstitialAd").stream().filter("show"::equals).count());
        first.showFullscreenAd();
        assertEquals(2, logs("InterstitialAd").stream().filter("show"::equals).count());
    }

    @Test
    public void loadDataRunsInBackgroundBehindProgressDialog() {
        // The paused executor holds AsyncTask background work until runAll, so the dialog can be
        // inspected while loading is still pending.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<TestScreen> controller = Robolectric.buildActivity(TestScreen.class).setup();
        TestScreen screen = controller.get();

        screen.loadData();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading…", shadowOf(dialog).getMessage().toString());

        // The main looper is idled before the check, so any change posted to the main thread has
        // run.
        screen.changeMessageOfProgressBar("Almost there");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Almost there", shadowOf(dialog).getMessage().toString());

        // Running the background work and then idling the main looper completes the task:
        // onBeginLoading ran on another thread, the dialog is dismissed, and its result reaches
        // onEnLoading.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(Looper.getMainLooper().getThread(), screen.loadingThread);
        assertFalse(dialog.isShowing());
        assertEquals("result", screen.loaded);

        screen.loaded = null;
        // A second load is started and the screen is destroyed before the work runs; destroying
        // dismisses the dialog, and the finished work then delivers nothing to onEnLoading.
        screen.loadData();
        ProgressDialog destroyedWhileLoading = (ProgressDialog) ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        assertFalse(destroyedWhileLoading.isShowing());
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.loaded);
    }

    @Test
    public void toastAndListenersReachTheScreen() {
        TestScreen screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        screen.showToast("Well done");
        assertEquals("Well done", ShadowToast.getTextOfLatestToast());

        View row = new View(screen);
        // The inner listeners forward the row position and the clicked view to the screen's
        // onListViewClicked and onClicked hooks.
        screen.new OnListItemClickListener().onItemClick(null, row, 3, 3L);
        assertEquals(3, screen.clickedRow);
        screen.new OnViewClickedListener().onClick(row);
        assertSame(row, screen.clicked);
    }

    @Test
    public void analyticsSendsScreenAndEventHits() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The tracker logs three hits in order, each tagged with the global_tracker config id and
        // the screen name HelpActivity: a screen view, then the subject event with its category
        // and label, then the action event.
        TrackerUtil.trackSubject(activity, "Greetings", "Songs");
        TrackerUtil.trackAction(activity, "share");
        List<String> hits = logs("Tracker");
        String config = "config=" + R.xml.global_tracker + " screen=HelpActivity ";
        assertEquals(config + "hit={type=screenview}", hits.get(0));
        assertEquals(config + "hit={category=Greetings, label=Songs, type=event}", hits.get(1));
        assertEquals(config + "hit={action=share, type=event}", hits.get(2));
    }

    @Test
    public void facebookShareGetsStoreLink() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Sharing shows the share dialog with the store details link for the app's package.
        activity.shareAppViaFacebook();
        assertEquals(List.of("show https://play.google.com/store/apps/details?id=com.galrolix.school"), logs("ShareDialog"));
    }
}
