/*
 * Robolectric tests of NativeSupport's link, network, analytics, settings, foreground and log
 * calls, each made after an activity is set up. Link calls start ACTION_VIEW intents, the network
 * check returns 0 or -1, analytics hits go through MyApplication's tracker, settings come from the
 * default shared preferences, and debug output goes to the log. ShadowNativeSupport counts the
 * native callbacks so the foreground path can be checked.
 */
package jp.zallera.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.vallavex.shogeki.AppActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The shadow turns the native callbacks into counters; setUp resets them because they are static
 * and outlive each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeSupport.class)
public class NativeSupportTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		ShadowNativeSupport.reset();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private Uri nextView() {
		// Each call takes the next started Intent off the queue, so successive checks see
		// successive launches in order.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getData();
	}

	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	@Test
	public void pagesAndReviewOpenTheirAddresses() {
		NativeSupport.openBrowser("https://example.com/page");
		assertEquals(Uri.parse("https://example.com/page"), nextView());
		// openBrowser() with no argument and openZallera both open the same fixed page.
		NativeSupport.openBrowser();
		assertEquals(Uri.parse("http://cross.studio.example/pr/"), nextView());
		NativeSupport.openZallera();
		assertEquals(Uri.parse("http://cross.studio.example/pr/"), nextView());
		NativeSupport.openKanbanTwitter();
		assertEquals(Uri.parse("https://twitter.com/sample_account"), nextView());
		NativeSupport.openReview();
		assertEquals(Uri.parse("market://details?id=com.vallavex.shogeki"), nextView());
	}

	@Test
	public void networkStatusIsMinusOneOnlyWhenConnected() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network and a disconnected one both read as 0; only a connected network gives
		// -1.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(0, NativeSupport.getNetworkStatus());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertEquals(0, NativeSupport.getNetworkStatus());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(-1, NativeSupport.getNetworkStatus());
	}

	@Test
	public void analyticsHitsAreSentByTheApplicationsTracker() {
		NativeSupport.sendAnalyticsScreen("title");
		NativeSupport.hitAnalyticsEvent(1);
		NativeSupport.hitAnalyticsEvent(9);
		NativeSupport.hitAnalyticsEvent(10);

		// Tracker logs a TreeMap, so the keys come out sorted and each hit can be compared as one
		// whole string.
		List<String> hits = logs("Tracker");
		assertEquals("{advertisingIdCollection=true, hitType=screenview, screenName=title, trackingId=UA-XXXXXXXX-X}", hits.get(0));
		// screenName in this event hit comes from the tracker's own fields, left there by the
		// screen call and merged under the hit's fields.
		assertEquals("{action=button_press, advertisingIdCollection=true, category=ui_action, hitType=event, label=share_tw, screenName=title, trackingId=UA-XXXXXXXX-X}", hits.get(1));
		// Index 9 maps to label shop6 and index 10 to none.
		assertTrue(hits.get(2).contains(", label=shop6, "));
		assertTrue(hits.get(3).contains(", label=none, "));
	}

	@Test
	public void settingsAreReadFromTheDefaultPreferences() {
		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putBoolean("sound", true).putString("name", "ossan").commit();

		// Booleans come back as 1 or 0, an absent boolean reads as 0, and an absent string reads
		// as an empty string.
		assertEquals(1, NativeSupport.getSPBoolean("sound"));
		assertEquals(0, NativeSupport.getSPBoolean("missing"));
		assertEquals("ossan", NativeSupport.getSPString("name"));
		assertEquals("", NativeSupport.getSPString("missing"));
	}

	@Test
	public void enterForegroundCallsBackThroughTheGameView() {
		NativeSupport.onEnterForeground();

		// Checked with no looper idling, so the callback must run synchronously inside
		// onEnterForeground.
		assertEquals(1, ShadowNativeSupport.enterForegroundBack);
	}

	@Test
	public void debugLogIsWritten() {
		NativeSupport.debug_log_out();

		// Exactly one line is expected under that tag.
		assertEquals(List.of("KITERUYO!!"), logs("KOKO"));
	}
}
