package jp.zallera.library;

class NativeSupportClosure11x1x3 implements Runnable {
	final ShareChooserListener owner;

	NativeSupportClosure11x1x3(ShareChooserListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
