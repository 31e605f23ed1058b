package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;

class TextShareChooser implements Runnable {
	private final Activity activity;
	private final String filePath;
	private final String text1;
	private final String text2;
	private final String text3;

	/**
	 * This takes the activity first, while TextShareListener takes the chooser first and the
	 * activity fourth.
	 */
	TextShareChooser(Activity act, String txt1, String fpath, String txt2, String txt3) {
		activity = act;
		text1 = txt1;
		filePath = fpath;
		text2 = txt2;
		text3 = txt3;
	}
	
	public void run() {
		final CharSequence[] items = { "Twitter", "Facebook", "LINE", "キャンセル" };
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setItems(items, 
				new TextShareListener(this, text1, filePath, activity, text2, text3));
		builder.create().show();
	}
}
