/*
 * Creates one analytics tracker on first request and returns that same one afterwards;
 * synchronized so two first calls cannot each create one.
 */
package com.vallavex.shogeki;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class MyApplication extends Application {

	private Tracker mTracker;

	public synchronized Tracker getTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
		}
		return mTracker;
	}
}
