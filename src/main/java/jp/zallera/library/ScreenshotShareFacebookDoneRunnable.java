/*
 * When run, calls NativeSupport.onSnsResult; owner points back to the ScreenshotShareListener that
 * created it.
 */
package jp.zallera.library;

class ScreenshotShareFacebookDoneRunnable implements Runnable {
	final ScreenshotShareListener owner;

	ScreenshotShareFacebookDoneRunnable(ScreenshotShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
