package com.galrolix.school;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application object; TrackerUtil reaches the shared analytics tracker through it.
 */
public class MainEntryApp extends Application {
	private Tracker mTracker;

	/**
	 * Creates the tracker from R.xml.global_tracker on the first call and returns it on every call.
	 */
	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
		}
		return mTracker;
	}
}
