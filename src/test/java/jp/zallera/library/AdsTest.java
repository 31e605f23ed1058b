/*
 * Robolectric tests of NativeSupport's ad calls on a freshly set-up activity. The interstitial is
 * shown and then loaded again. The banner view is created once, added to the GL view's parent, and
 * toggled between invisible and visible. The reported sizes follow the configured screen.
 */
package jp.zallera.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.vallavex.shogeki.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The qualifiers give density 2, so a 320x50 dp banner measures 640x100 px and the 640 dp screen
 * height is 1280 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest {
	private AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void interstitialIsShownThenLoadedAgain() {
		NativeSupport.viewInter();

		// The log line proves show ran, and being loaded again afterwards means closing the ad
		// requested a new one.
		assertEquals("show ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
		InterstitialAd inter = ReflectionHelpers.getStaticField(AppActivity.class, "inter");
		assertTrue(inter.isLoaded());
	}

	@Test
	public void bannerIsAddedOverTheGameViewLoadedHiddenAndShown() {
		NativeSupport.hiddenBanner();
		// Hiding before any open must not create the banner.
		assertNull(AppActivity.adView);

		NativeSupport.openBanner();
		View banner = AppActivity.adView;
		// A second open must reuse the existing banner rather than add another.
		NativeSupport.openBanner();
		assertSame(banner, AppActivity.adView);
		assertSame(activity.mGLView.getParent(), banner.getParent());
		// The banner only gets its size in a layout pass, which idling the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getBannerWidth(), banner.getWidth());
		assertEquals(activity.getBannerHeight(), banner.getHeight());

		NativeSupport.hiddenBanner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		NativeSupport.visibleBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void sizesFollowTheDisplay() {
		assertEquals(640, activity.getBannerWidth());
		assertEquals(100, activity.getBannerHeight());
		assertEquals(1280, activity.getDeviceHeight());
		assertSame(activity, AppActivity.rtnActivity());
	}
}
