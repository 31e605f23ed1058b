/*
 * When run, calls NativeSupport.onSnsResult; owner is the TextShareListener that created it.
 */
package jp.zallera.library;

class TextShareLineDoneRunnable implements Runnable {
	final TextShareListener owner;

	TextShareLineDoneRunnable(TextShareListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
