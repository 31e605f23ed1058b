/*
 * Like the other done runnables, each run calls NativeSupport.onSnsResultTxt exactly once.
 */
package jp.zallera.library;

class TextOnlyShareLineDoneRunnable implements Runnable {
	final TextOnlyShareListener owner;

	TextOnlyShareLineDoneRunnable(TextOnlyShareListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
