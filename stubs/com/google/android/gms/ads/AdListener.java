// Stand-in for AdMob's ad listener (ads are not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
