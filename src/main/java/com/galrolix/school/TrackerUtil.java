/*
 * Sends Google Analytics hits through the application's shared default Tracker. Every method casts
 * the activity's Application to MainEntryApp, so any other Application type throws
 * ClassCastException.
 */
package com.galrolix.school;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TrackerUtil {
	public static void trackScreen(Activity activity){
		Tracker tracker = ((MainEntryApp)activity.getApplication()).getDefaultTracker();
		// The screen name stays set on the shared tracker, so later hits from this tracker carry
		// it too.
		tracker.setScreenName(activity.getClass().getSimpleName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	public static void trackSubject(Activity activity, String name, String category){
		Tracker tracker = ((MainEntryApp)activity.getApplication()).getDefaultTracker();
		// The name argument becomes the event category and category becomes the label; no action
		// is set.
		tracker.send(new HitBuilders.EventBuilder().setCategory(name).setLabel(category).build());
	}
	public static void trackAction(Activity activity, String action){
		Tracker tracker = ((MainEntryApp)activity.getApplication()).getDefaultTracker();
		tracker.send(new HitBuilders.EventBuilder().setAction(action).build());
	}
}
