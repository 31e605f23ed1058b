package jp.zallera.library;

class NativeSupportClosure11x1x2 implements Runnable {
	final ShareChooserListener owner;

	NativeSupportClosure11x1x2(ShareChooserListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
