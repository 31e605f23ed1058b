/*
 * Hosts a Cocos2d-x game screen and adds a full-screen interstitial ad, plus pixel sizes for a
 * banner and the display. onCreate builds the interstitial, loads it, and reloads it each time it
 * is closed. viewInter can then show whatever ad is ready. onCreateView supplies the GL surface
 * and keeps it in mGLView. The static ad fields are shared by all instances, and inter stays null
 * until onCreate runs.
 */
package com.vallavex.shogeki;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {

	public Cocos2dxGLSurfaceView mGLView;

	/**
	 * Static so that the listener and viewInter reach the same ad, which onCreate must set before
	 * viewInter is called.
	 */
	private static InterstitialAd inter = null;
	private final int lp = LayoutParams.WRAP_CONTENT;
	public static AdView adView = null;

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		inter = new InterstitialAd(this);
		inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		inter.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			public void onAdClosed() {
				// preload the next interstitial once the current one is dismissed
				inter.loadAd(new AdRequest.Builder().build());
			}
		});
		// This is the first load; every later load comes from onAdClosed.
		inter.loadAd(new AdRequest.Builder().build());

		// Google Analytics
		try {
			// The cast fails unless the application class is MyApplication; the catch absorbs that
			// and any tracker error.
			MyApplication application = (MyApplication) getContext()
					.getApplicationContext();
			application.getTracker().enableAdvertisingIdCollection(true);
		} catch (Exception e) {
		}
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565, no alpha, 16-bit depth, 8-bit stencil
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		mGLView = glSurfaceView;
		return glSurfaceView;
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	public static Object rtnActivity() {
		return getContext();
	}

	public void viewInter() {
		Activity activity = (Activity) getContext();
		// The ad must be shown on the UI thread, and callers may be on the game thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					// If no ad has loaded yet, the call does nothing rather than waiting.
					if (inter.isLoaded()) {
						inter.show();
					}
				} catch (Exception e) {
				}
			}
		});
	}



	public int getBannerHeight() {
		// Standard 320x50 dp banner in pixels; at density 2.0 this gives 100.
		return AdSize.BANNER.getHeightInPixels(getContext());
	}

	public int getBannerWidth() {
		return AdSize.BANNER.getWidthInPixels(getContext());
	}

	public int getDeviceHeight() {
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		Point size = new Point();
		disp.getSize(size);
		return size.y;
	}

}
