/*
 * When run, calls NativeSupport.onSnsResult; owner points back to the creating listener.
 */
package jp.zallera.library;

class ScreenshotShareDoneRunnable implements Runnable {
	final ScreenshotShareListener owner;

	ScreenshotShareDoneRunnable(ScreenshotShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
