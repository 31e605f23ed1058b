/*
 * When run, calls NativeSupport.onSnsResult; owner is the TextShareListener that created it.
 */
package jp.zallera.library;

class TextShareFacebookDoneRunnable implements Runnable {
	final TextShareListener owner;

	TextShareFacebookDoneRunnable(TextShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
