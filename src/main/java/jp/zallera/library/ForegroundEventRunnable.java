package jp.zallera.library;

class ForegroundEventRunnable implements Runnable {

	final NativeSupportClosure27 owner;

	ForegroundEventRunnable(NativeSupportClosure27 runnable) {
		owner = runnable;
	}
	
	@Override
	public void run() {
		NativeSupport.onEnterForegroundBack();
	}

}
