package jp.zallera.library;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.vallavex.shogeki.AppActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

class ScreenshotShareListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String filePath;
	final ScreenshotShareChooser owner;

	ScreenshotShareListener(ScreenshotShareChooser hnd, String fpath, Activity act) {
		owner = hnd;
		filePath = fpath;
		activity = act;
	}

	/**
	 * The activity is cast to AppActivity in every sending branch, so it must be one. Index 3 and
	 * any other value fall to default, which sends nothing and queues nothing.
	 */
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0: // Twitter
		{
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("image/png");
			intent.putExtra(Intent.EXTRA_TEXT, 
					"看板ムスメきたでーー #studiox #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ 続きが気になる！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://promo.example/pr/ossan.php");
			
			// This keeps the caller's path if storage is not mounted or the copy throws.
			String imgPath = filePath;
			
    		File subdir, file;
    		// Every share writes to the same screenshot.jpg, so the copy holds only the latest
    		// screenshot.
    		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
    			subdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    			if (!subdir.exists()) subdir.mkdir();
    			file = new File(subdir, "screenshot.jpg");
    			try {
					FileInputStream input = new FileInputStream(filePath);
					FileOutputStream output = new FileOutputStream(file);
		            // The buffer is sized from available(), and the file is copied with one read
		            // and one write.
		            byte buf[] = new byte[input.available()];
		            input.read(buf);
		            output.write(buf);
		            input.close();
		            output.close();
					imgPath = file.getPath();
				} catch (IOException e) {
				}
			}
			
			intent.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("file://" + imgPath));
			
			// startActivity does not wait for the other app, so the done runnable below is queued
			// at once, not when the post is finished.
			activity.startActivity(intent);
			
			((AppActivity)activity).mGLView.queueEvent(new ScreenshotShareDoneRunnable(this));
			break;
		}
		case 1: // Facebook
		{
			String packageName = "com.facebook.katana";
			String activityName = null;
			
			PackageManager pm = activity.getPackageManager();
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/png");
			// The same image/png ACTION_SEND intent is used to list matching activities and later
			// to send. The loop keeps the first match whose package equals packageName.
			List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
			        
			for (ResolveInfo appinfo : activities) {
				ActivityInfo info = appinfo.activityInfo;
				if(info.packageName.equals(packageName)) {
					activityName = info.name;
					break;
				}
			}
					
			// With no match, activityName stays null and the case ends without sending or queuing
			// anything.
			if (activityName != null) {
				ComponentName cn = new ComponentName(packageName, activityName);
				intent.setComponent(cn).putExtra(Intent.EXTRA_TEXT, 
						"看板ムスメきたでーー #studiox #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ 続きが気になる！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://promo.example/pr/ossan.php");
				
				String imgPath = filePath;
	    		File subdir, file;
	    		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
	    			subdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
	    			if (!subdir.exists()) subdir.mkdir();
	    			file = new File(subdir, "screenshot.jpg");
	    			try {
						FileInputStream input = new FileInputStream(filePath);
						FileOutputStream output = new FileOutputStream(file);
			            byte buf[] = new byte[input.available()];
			            input.read(buf);
			            output.write(buf);
			            input.close();
			            output.close();
						imgPath = file.getPath();
					} catch (IOException e) {
					}
				}
				
				// The component is set again, and the image URI is attached as in the Twitter
				// case.
				intent.setComponent(cn)
					.putExtra(Intent.EXTRA_STREAM, 
							Uri.parse("file://" + imgPath));
								
				// The Facebook done runnable is queued only on this path, after startActivity
				// returns.
				activity.startActivity(intent);
				
				((AppActivity)activity).mGLView.queueEvent(new ScreenshotShareFacebookDoneRunnable(this));
			}
			
			break;
		}
		case 2: // LINE
			try {
				String url = "line://msg/text/看板ムスメきたでーー http://promo.example/pr/ossan.php";
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				activity.startActivity(intent);
				
				((AppActivity)activity).mGLView.queueEvent(new ScreenshotShareLineDoneRunnable(this));
			} catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}
}
