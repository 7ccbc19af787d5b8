/*
 * Starts the app as a launcher would and checks its first screen. The package's launch intent must
 * resolve to the help screen, and building that screen from the intent takes it through create,
 * start and resume. The printed lines show the application class, the screen, the loaded page and
 * the banner. The assertions then require the custom application class, the bundled help page and
 * a visible banner.
 */
package com.galrolix.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.galrolix.school.supports.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsHelpScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrolix.school");
        assertEquals(HelpActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the screen through resume, so the views read below exist and have been set
        // up.
        Activity activity = Robolectric.buildActivity(HelpActivity.class, launch).setup().get();
        WebView page = activity.findViewById(R.id.webkitWebView);
        View banner = activity.findViewById(R.id.ad_network_mediation_layout);

        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("page: " + shadowOf(page).getLastLoadedUrl());
        System.out.println("banner: " + banner.getClass().getName() + " visible=" + (banner.getVisibility() == View.VISIBLE));

        assertTrue(activity.getApplication() instanceof MainEntryApp);
        assertEquals("file:///android_asset/help/help.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
