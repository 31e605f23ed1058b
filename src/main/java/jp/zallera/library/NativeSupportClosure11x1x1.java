package jp.zallera.library;

class NativeSupportClosure11x1x1 implements Runnable {
	final ShareChooserListener owner;

	NativeSupportClosure11x1x1(ShareChooserListener listener) {
		owner = listener;
	}
	
	@Override
	public void run() {
		NativeSupport.onSnsResultTxt();
	}
}
