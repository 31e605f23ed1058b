/*
 * Builds the game activity through Robolectric's full setup and checks four things: it ends
 * resumed, it runs under MyApplication, its GL view is the content frame's first child, and a
 * loaded interstitial sits in a static field.
 */
package com.vallavex.shogeki;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsTheGameViewAndLoadsTheInterstitial() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertTrue(activity.isResumed());
		assertTrue(activity.getApplication() instanceof MyApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.mGLView, content.getChildAt(0));
		InterstitialAd inter = ReflectionHelpers.getStaticField(AppActivity.class, "inter");
		// Being loaded right after setup() means the ad request is made during the lifecycle.
		assertTrue(inter.isLoaded());
	}
}
