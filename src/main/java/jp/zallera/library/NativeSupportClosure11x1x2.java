package jp.zallera.library;

class NativeSupportClosure11x1x2 implements Runnable {
	final ShareChooserListener owner;

	NativeSupportClosure11x1x2(ShareChooserListener listener) {
		owner = listener;
	}
	
	public void run() {
		NativeSupport.onSnsResult();
	}
}
