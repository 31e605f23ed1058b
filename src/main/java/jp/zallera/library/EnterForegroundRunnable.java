/*
 * When run, hands a new ForegroundEventRunnable to the activity's mGLView queue instead of doing
 * the foreground work itself.
 */
package jp.zallera.library;

import com.vallavex.shogeki.AppActivity;

class EnterForegroundRunnable implements Runnable {

	private final AppActivity activity;
	
	EnterForegroundRunnable(AppActivity act) {
		activity = act;
	}
	
	public void run() {	
		activity.mGLView.queueEvent(new ForegroundEventRunnable(this));
	}

}
