/*
 * Static entry points that carry out platform work for the game. Almost every method takes the
 * current activity from Cocos2dxActivity.getContext(), posts a Runnable with runOnUiThread and
 * returns without waiting. The work includes opening web pages, sending text or screenshot share
 * intents, showing the review prompt, managing one banner ad, and sending analytics hits. The
 * banner view is shared through the static AppActivity.adView, which openBanner creates and the
 * visibility methods then use. Results go back to native code through the native callbacks, and
 * getNetworkStatus and the preference readers run directly on the calling thread.
 */
package jp.zallera.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.sbstrm.appirater.Appirater;
import com.vallavex.shogeki.AppActivity;
import com.vallavex.shogeki.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeSupport {
	private static WindowManager mWm;
	
	private static Boolean boInter = false;
	
	/**
	 * Declared native, so these calls cross into native code through JNI, and the matching native
	 * functions must be registered before any share path below reaches them.
	 */
	public native static void onSnsResult();
	public native static void onSnsResultTxt();
	public native static void onEnterForegroundBack();
	
	public static void initGameFeat(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		 activity.runOnUiThread(new Runnable(){
			 public void run(){
			 }
		 });
	}
	
	public static void openGameFeat(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run() {
			}
		});
	}
	
	public static void openAd1 (){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	public static void openAdAmoad(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	
	/**
	 * The url string is parsed unchanged into an ACTION_VIEW intent, and the system picks the app
	 * that opens it. startActivity throws ActivityNotFoundException if no app can open it.
	 */
	public static void openBrowser(final String url){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				Uri uri = Uri.parse(url); 
				Intent i = new Intent(Intent.ACTION_VIEW , uri);
				activity.startActivity(i);
			}
		});
	}
	
	public static void openBrowser(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				 Uri uri = Uri.parse("http://cross.studio.example/pr/"); 
				 Intent i = new Intent(Intent.ACTION_VIEW , uri);
				 activity.startActivity(i);
			}
		});
	}

	public static void openKanbanTwitter(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				 Uri uri = Uri.parse("https://twitter.com/sample_account"); 
				 Intent i = new Intent(Intent.ACTION_VIEW , uri);
				 activity.startActivity(i);
			}
		});
	}

	public static void openShare(final String filepath){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		// The activity and the path are passed to ScreenshotShareChooser, which then runs on the
		// UI thread. This method does no further work itself.
		activity.runOnUiThread(new ScreenshotShareChooser(activity, filepath));
	}

	public static void openShare_json(final String filepath, final String txt1, final String txt2, final String txt3){

		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		// The constructor takes txt1 before filepath, which is not the order of this method's
		// parameters, so keep that order when changing either signature.
		activity.runOnUiThread(new TextShareChooser(activity, txt1, filepath, txt2, txt3));
	}

	public static void openShare_onlytxt(){

		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// The position of each label is the which index that the switch below receives, so
				// reordering these labels also needs the cases reordered.
				final CharSequence[] items = {"Twitter", "Facebook", "LINE", "キャンセル",};
				final AlertDialog.Builder b = new AlertDialog.Builder(activity);
				b.setItems(items, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						// Tapping the fourth entry gives which 3, which matches no case, so
						// nothing is sent and the dialog closes as setItems dialogs do on any tap.
						switch (which) {
							case 0: {//Twitter
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_SEND);
								intent.setType("text/plain");
								intent.putExtra(Intent.EXTRA_TEXT, "みんな！オラに力を分けてくれ！\n#studio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.studio.example/pr/ossan.php");
								// startActivity returns as soon as the share app is launched. The
								// callback queued next therefore reports that a share was started,
								// not that it was posted. It is handed to mGLView.queueEvent
								// instead of being called here, so the native side receives it on
								// the GL view's queue.
								activity.startActivity(intent);
								((AppActivity)activity).mGLView.queueEvent(new Runnable(){
									@Override
									public void run() {
										NativeSupport.onSnsResultTxt();
									}
								});
								break;
							}
							case 1: {//Facebook
								PackageManager pm = activity.getPackageManager();
								final String packageName = "com.facebook.katana";	// Facebook App
								String activityName = null;	// 共有するActivityの名前

								//intentを作成する
								Intent intent = new Intent(Intent.ACTION_SEND);

								intent.setType("text/plain");

								// The query lists activities that accept a text/plain ACTION_SEND.
								// The loop keeps the first one from the Facebook package, and
								// activityName stays null if that app is not installed.
								List<ResolveInfo> app_list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
								for (ResolveInfo app : app_list) {
									final ActivityInfo acInfo = app.activityInfo;
									if(acInfo.packageName.equals(packageName)){
										activityName = acInfo.name;
										break;
									}
								}

								// When the app is missing, no intent is sent and no callback is
								// queued, so the game gets no result from this choice.
								if(activityName != null){
									// 共有するアプリのcomponentを指定
									final ComponentName componentName = new ComponentName(packageName, activityName);

									intent.setComponent(componentName).putExtra(Intent.EXTRA_TEXT, "みんな！オラに力を分けてくれ！\n#studio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://www.studio.example/app/ossan/");
									activity.startActivity(intent);

									((AppActivity)activity).mGLView.queueEvent(new Runnable(){
										@Override
										public void run() {
											NativeSupport.onSnsResultTxt();
										}
									});
								}
								break;
							}
							case 2: {
								// A launch failure, such as no app handling the line: scheme, is
								// caught here. In that case the callback after startActivity is
								// skipped.
								try{
									String lineString = "line://msg/text/みんな！オラに力を分けてくれ！　http://cross.studio.example/pr/ossan.php";
									Intent intent = new Intent();
									intent.setAction(Intent.ACTION_VIEW);
									intent.setData(Uri.parse(lineString));
									activity.startActivity(intent);
									((AppActivity)activity).mGLView.queueEvent(new Runnable(){
										@Override
										public void run() {
											NativeSupport.onSnsResultTxt();
										}
									});
								}catch (Exception e) { }
							}
						}
					}
				});
				b.create().show();
			}
		});
	}

	public static void openShare_onlytxt_json(final String filepath, final String txt1, final String txt2, final String txt3){

		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		// As with openShare_json, txt1 comes before filepath in the constructor arguments.
		activity.runOnUiThread(new TextOnlyShareChooser(activity, txt1, filepath, txt2, txt3));
	}

	public static void openAppirater(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	
	/**
	 * No component is set on this intent, so any app that accepts an image/png send can take it.
	 * Before sending, the image is copied to shared storage when possible.
	 */
	public static void openTwitter_json(final String filepath, final String txt1){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();		
		activity.runOnUiThread(new Runnable(){
			public void run(){
				//intentを作成する
				Intent intent = new Intent();

				intent.setAction(Intent.ACTION_SEND);

				//type属性としてimage/pngを指定
				intent.setType("image/png");

				intent.putExtra(Intent.EXTRA_TEXT, txt1);
				String fpath = filepath;
				 
				// The copy is made only when external storage is mounted. Otherwise the intent
				// points at filepath as given.
				if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					//SDカードのディレクトリへのパスを取得する
					File sdcard_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
					//ディレクトリが存在しなかったら、ディレクトリを作成する
					if(sdcard_dir.exists()==false){
						sdcard_dir.mkdir();
					}
					//保存先ディレクトリ（sdcard_dir）とファイル名でファイルオブジェクトを作成する
					File save_file = new File(sdcard_dir,"screenshot.jpg");
					//同名のファイルが既に存在していたら、まず存在チェックをして削除する。
					if(save_file.exists()){
						// An earlier screenshot.jpg is deleted first, so the copy always starts
						// from an empty file.
						save_file.delete();
					}
					
					try{
						FileInputStream fis = new FileInputStream(filepath);
						FileOutputStream fos = new FileOutputStream(save_file);

						// The copy reads into one buffer sized by fis.available() and writes that
						// buffer to screenshot.jpg in the Pictures directory.
						byte[] data = new byte[fis.available()];
						fis.read(data);
						fos.write(data);
						
						fis.close();
						fos.close();
						
						// fpath changes to the public copy only after both streams close without
						// an IOException. If the copy throws, the intent still points at filepath.
						fpath = save_file.getPath();
					}catch(IOException e){
						
					}
				}
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+fpath));
				activity.startActivity(intent);
				// onSnsResult is called here on the UI thread, straight after the launch. It is
				// not queued on mGLView as the text shares are.
				onSnsResult();

			}
		});
	}
	
	
	public static void openFacebook_json(final String filepath, final String txt1){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				PackageManager pm = activity.getPackageManager();
				final String packageName = "com.facebook.katana";	// Facebook App
				String activityName = null;	// 共有するActivityの名前

				//intentを作成する
				Intent intent = new Intent(Intent.ACTION_SEND);

				intent.setType("image/png");
	
				// This is the same lookup as the text Facebook share, but it matches image/png
				// receivers. Nothing happens if the Facebook package has none.
				List<ResolveInfo> app_list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo app : app_list) {
					final ActivityInfo acInfo = app.activityInfo;
					if(acInfo.packageName.equals(packageName)){
						activityName = acInfo.name;
						break;
					}
				}
				
				if(activityName != null){
					// 共有するアプリのcomponentを指定
					final ComponentName componentName = new ComponentName(packageName, activityName);
	
					// The shared text is a fixed link string, whatever txt1 holds.
					intent.setComponent(componentName).putExtra(Intent.EXTRA_TEXT, "http://www.studio.example/app/cross/");
					
					String fpath = filepath;
					if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
						//SDカードのディレクトリへのパスを取得する
						File sdcard_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
						//ディレクトリが存在しなかったら、ディレクトリを作成する
						if(sdcard_dir.exists()==false){
							sdcard_dir.mkdir();
						}

						//保存先ディレクトリ（sdcard_dir）とファイル名でファイルオブジェクトを作成する
						File save_file = new File(sdcard_dir,"screenshot.jpg");
						//同名のファイルが既に存在していたら、まず存在チェックをして削除する。
						if(save_file.exists()){
							save_file.delete();
						}

						try{
							// The copy source is share_sc.png in the app's internal files
							// directory, not filepath. filepath is used only when storage is
							// unmounted or this copy throws.
							FileInputStream fis = new FileInputStream(activity.getFilesDir().getPath()+"/share_sc.png");
							FileOutputStream fos = new FileOutputStream(save_file);

							byte[] data = new byte[fis.available()];
							fis.read(data);
							fos.write(data);
							
							fis.close();
							fos.close();
							
							fpath = save_file.getPath();
						}catch(IOException e){
							
						}
					}
					// The image is attached and the app is started, but no native result callback
					// follows this share.
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+fpath));
					activity.startActivity(intent);
				}
			}
		});
	}
	
	public static void openTwitter(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();		
		activity.runOnUiThread(new Runnable(){
			public void run(){
				//intentを作成する
				Intent intent = new Intent();

				intent.setAction(Intent.ACTION_SEND);

				//type属性としてimage/pngを指定
				intent.setType("image/png");

				final String txt1 = "おっさんきたでー #studio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.studio.example/pr/ossan.php";
				intent.putExtra(Intent.EXTRA_TEXT, txt1);
				// The default is the internal share.png. It is used as is when external storage is
				// not mounted or the copy fails.
				String fpath = activity.getFilesDir().getPath()+"/share.png";
				if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					//SDカードのディレクトリへのパスを取得する
					File sdcard_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
					//ディレクトリが存在しなかったら、ディレクトリを作成する
					if(sdcard_dir.exists()==false){
						sdcard_dir.mkdir();
					}
					//保存先ディレクトリ（sdcard_dir）とファイル名でファイルオブジェクトを作成する
					File save_file = new File(sdcard_dir,"screenshot.jpg");
					try{
						FileInputStream fis = new FileInputStream(activity.getFilesDir().getPath()+"/share.png");
						// There is no delete here because opening a FileOutputStream truncates an
						// existing screenshot.jpg, so the file ends up with only the new bytes.
						FileOutputStream fos = new FileOutputStream(save_file);

						byte[] data = new byte[fis.available()];
						fis.read(data);
						fos.write(data);
						
						fis.close();
						fos.close();
						
						fpath = save_file.getPath();
					}catch(IOException e){
						
					}
				}
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+fpath));
				activity.startActivity(intent);
				
			}
		});
	}
	
	public static void openFacebook(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				PackageManager pm = activity.getPackageManager();
				final String packageName = "com.facebook.katana";	// Facebook App
				String activityName = null;	// 共有するActivityの名前

				//intentを作成する
				Intent intent = new Intent(Intent.ACTION_SEND);

				intent.setType("image/png");
	
				List<ResolveInfo> app_list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo app : app_list) {
					final ActivityInfo acInfo = app.activityInfo;
					if(acInfo.packageName.equals(packageName)){
						activityName = acInfo.name;
						break;
					}
				}
				
				// The image and the fixed text are sent only when a Facebook activity was found.
				// Otherwise this method does nothing.
				if(activityName != null){
					// 共有するアプリのcomponentを指定
					final ComponentName componentName = new ComponentName(packageName, activityName);
	
					String txt1 = "おっさんきたでー #studio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.studio.example/pr/ossan.php";
					intent.setComponent(componentName).putExtra(Intent.EXTRA_TEXT, txt1);

					String fpath = activity.getFilesDir().getPath()+"/share.png";
					if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
						//SDカードのディレクトリへのパスを取得する
						File sdcard_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
						//ディレクトリが存在しなかったら、ディレクトリを作成する
						if(sdcard_dir.exists()==false){
							sdcard_dir.mkdir();
						}
						//保存先ディレクトリ（sdcard_dir）とファイル名でファイルオブジェクトを作成する
						File save_file = new File(sdcard_dir,"screenshot.jpg");
						try{
							FileInputStream fis = new FileInputStream(activity.getFilesDir().getPath()+"/share.png");
							FileOutputStream fos = new FileOutputStream(save_file);

							byte[] data = new byte[fis.available()];
							fis.read(data);
							fos.write(data);
							
							fis.close();
							fos.close();
							
							fpath = save_file.getPath();
						}catch(IOException e){
							
						}
					}
					intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+fpath));
					activity.startActivity(intent);
				}
			}
		});
	}
	public static void openZallera(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				 Uri uri = Uri.parse("http://cross.studio.example/pr/"); 
				 Intent i = new Intent(Intent.ACTION_VIEW , uri);
				activity.startActivity(i);
			}
		});
	}

	public static void openTasuke(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	
	public static void openBanner(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// The banner is built only on the first call. Later calls find adView set and do
				// nothing, so repeated calls never add a second view or load another ad.
				if(AppActivity.adView == null){
					AppActivity.adView = new AdView(activity);
					AppActivity.adView.setAdSize(AdSize.BANNER);
					AppActivity.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
					// addContentView adds the banner on top of the existing content, sized to wrap
					// the banner, without replacing the game view.
					activity.addContentView(AppActivity.adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					AppActivity.adView.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}
	
	public static void visibleBanner(){
		// The context is cast to AppActivity, so a different activity class would throw
		// ClassCastException before anything is posted.
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// Until openBanner's Runnable has run, adView is null and this does nothing.
				// Posting both to the UI thread in call order keeps openBanner's work first.
				if(AppActivity.adView != null) AppActivity.adView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	public static void hiddenBanner(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// INVISIBLE hides the banner, but the view stays in the layout and the loaded ad
				// is kept for visibleBanner.
				if(AppActivity.adView != null) AppActivity.adView.setVisibility(View.INVISIBLE);
			}
		});
	}

	public static void openReview(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// The rating flow of the Appirater library is started with this activity on the UI
				// thread.
				Appirater.rateApp(activity);
			}
		});
	}

	/**
	 * This runs synchronously on the caller's thread and returns a code, not a boolean.
	 */
	public static int getNetworkStatus(){
		ConnectivityManager cm = (ConnectivityManager)Cocos2dxActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		// With no active network, or one that is not connected, the result is 0. Any connected
		// network gives -1.
		if (nInfo == null || !nInfo.isConnected()) { 
			return 0;
		}
		return -1;
	}

	public static void sendAnalyticsScreen(final String screenName){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// The Tracker comes from the application object, so the app's Application class
				// must be MyApplication, or this cast throws.
				Tracker t = ((MyApplication)activity.getApplicationContext()).getTracker();
				
				t.setScreenName(screenName);
				// An app-view hit is sent for the screen name set just above. The name stays set
				// on the tracker for later hits.
				t.send(new HitBuilders.AppViewBuilder().build());
				
			}
		});
	}
	
	public static void hitAnalyticsEvent(final int type){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
				Tracker t = ((MyApplication)activity.getApplicationContext()).getTracker();
				String lbl = "";
				// The type picks the event label, for example 2 gives "share_fb". Any value
				// outside 1 to 9, such as 0 or 10, gives "none".
				switch(type){
					case 1:lbl="share_tw";break;
					case 2:lbl="share_fb";break;
					case 3:lbl="hint";break;
					case 4:lbl="unityads";break;
					case 5:lbl="applipromotion";break;
					case 6:lbl="interstansil";break;
					case 7:lbl="rest";break;
					case 8:lbl="shop5";break;
					case 9:lbl="shop6";break;
					default:			lbl="none";	break;
				}
		 		// Every event shares the same category and action, so only the label tells the
		 		// buttons apart in the reports.
		 		t.send(new HitBuilders.EventBuilder()
					.setCategory("ui_action")
					.setAction("button_press")
					.setLabel(lbl)
					.build());
			}
		});
	}
	
	public static void setLocalNotification(final int sec){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
				cancelLocalNotification();
			}
		});
	}
	
	public static void cancelLocalNotification(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();	
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	
	public static void onEnterForeground(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();	
		// The foreground handling is done by EnterForegroundRunnable, run with this activity on
		// the UI thread.
		activity.runOnUiThread(new EnterForegroundRunnable(activity));
	}
	
	/**
	 * The boolean is returned as 1 or 0 for the caller. A missing key reads as false, which gives
	 * 0.
	 */
	public static int getSPBoolean(final String key){
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Cocos2dxActivity.getContext());
		return sharedPref.getBoolean(key, false) ? 1: 0;
	}
	/**
	 * A key that is missing from the default preferences returns an empty string rather than null.
	 */
	public static String getSPString(final String key){
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Cocos2dxActivity.getContext());
		return sharedPref.getString(key, "");
	}
	
	public static void debug_log_out(){
		// A fixed message is logged at error level under the tag KOKO.
		Log.e("KOKO","KITERUYO!!");
	}
	
	public static void initInter(){
		final Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
			}
		});
	}
	public static void viewInter(){
		final AppActivity activity = (AppActivity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable(){
			public void run(){
				// The interstitial is handled by AppActivity.viewInter, run on the UI thread.
				activity.viewInter();
			}
		});
	}
}
