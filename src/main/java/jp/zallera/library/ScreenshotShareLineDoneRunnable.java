/*
 * When run, calls NativeSupport.onSnsResult; owner points back to the ScreenshotShareListener that
 * created it.
 */
package jp.zallera.library;

class ScreenshotShareLineDoneRunnable implements Runnable {
	final ScreenshotShareListener owner;

	ScreenshotShareLineDoneRunnable(ScreenshotShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
