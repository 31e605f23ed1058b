/*
 * Runs the same text-result callback, NativeSupport.onSnsResultTxt, once each time it is run.
 */
package jp.zallera.library;

class TextOnlyShareFacebookDoneRunnable implements Runnable {
	final TextOnlyShareListener owner;

	TextOnlyShareFacebookDoneRunnable(TextOnlyShareListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
