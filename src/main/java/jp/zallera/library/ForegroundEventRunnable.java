/*
 * When run, calls NativeSupport.onEnterForegroundBack; owner keeps the EnterForegroundRunnable
 * that queued it.
 */
package jp.zallera.library;

class ForegroundEventRunnable implements Runnable {

	final EnterForegroundRunnable owner;

	ForegroundEventRunnable(EnterForegroundRunnable runnable) {
		owner = runnable;
	}
	
	@Override
	public void run() {
		NativeSupport.onEnterForegroundBack();
	}

}
