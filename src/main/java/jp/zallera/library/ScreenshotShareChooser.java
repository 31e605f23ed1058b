/*
 * When run, shows a four-item dialog for a saved screenshot and lets a new
 * ScreenshotShareListener, given the same activity and file path, handle the chosen index.
 */
package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;

class ScreenshotShareChooser implements Runnable {
	private final Activity activity;
	private final String filePath;

	ScreenshotShareChooser(Activity act, String fpath) {
		activity = act;
		filePath = fpath;
	}
	
	public void run() {
		// The last item, index 3, reaches the listener's default case and does nothing.
		final CharSequence[] items = { "Twitter", "Facebook", "LINE", "キャンセル" };
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setItems(items, 
				new ScreenshotShareListener(this, filePath, activity));
		builder.create().show();
	}
}
