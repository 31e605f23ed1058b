package jp.zallera.library;

import com.vallavex.shogeki.AppActivity;

class NativeSupportClosure27 implements Runnable {

	private final AppActivity activity;
	
	NativeSupportClosure27(AppActivity act) {
		activity = act;
	}
	
	public void run() {	
		activity.mGLView.queueEvent(new ForegroundEventRunnable(this));
	}

}
