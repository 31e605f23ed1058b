/*
 * Runnable that reports a finished share by calling NativeSupport.onSnsResultTxt each time it
 * runs.
 */
package jp.zallera.library;

class TextOnlyShareDoneRunnable implements Runnable {
	final TextOnlyShareListener owner;

	TextOnlyShareDoneRunnable(TextOnlyShareListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
