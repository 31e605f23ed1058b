/*
 * When run, calls NativeSupport.onSnsResult; owner is the creating TextShareListener.
 */
package jp.zallera.library;

class TextShareDoneRunnable implements Runnable {
	final TextShareListener owner;

	TextShareDoneRunnable(TextShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
