// Stand-in for Google Analytics' tracker (the tracking service is not rebuilt): send writes the
// hit, with the tracker's own fields such as the screen name last set, to android.util.Log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

	private final Map<String, String> fields = new TreeMap<>();

	Tracker(String trackingId) {
		fields.put("trackingId", trackingId);
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		fields.put("advertisingIdCollection", String.valueOf(enabled));
	}

	public void setScreenName(String screenName) {
		fields.put("screenName", screenName);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> sent = new TreeMap<>(fields);
		sent.putAll(hit);
		Log.i("Tracker", sent.toString());
	}
}
