/*
 * Robolectric tests of NativeSupport's share calls, which either open a chooser dialog or start an
 * Intent at once. The tests click dialog items and inspect the Intent that gets started. Choice 0
 * sends with no component, choice 1 targets the registered Facebook activity, and choice 2 starts
 * an ACTION_VIEW with the text in its URI. With external storage mounted the screenshot is copied
 * into the public Pictures directory; otherwise the given path is sent. openShare calls report
 * through onSnsResult and onlytxt calls through onSnsResultTxt.
 */
package jp.zallera.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.vallavex.shogeki.AppActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeSupport.class)
public class ShareTest {
	/**
	 * Small known content, so a copied file can be compared byte for byte.
	 */
	private static final byte[] BYTES = { 1, 2, 3, 4 };
	/**
	 * The activity choice 1 must target once installFacebook has registered it.
	 */
	private static final ComponentName FACEBOOK = new ComponentName("com.facebook.katana", "com.facebook.Share");

	private AppActivity activity;
	private String path;

	@Before
	public void setUp() throws IOException {
		ShadowNativeSupport.reset();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		File image = new File(activity.getFilesDir(), "shot.png");
		Files.write(image.toPath(), BYTES);
		path = image.getPath();
	}

	/**
	 * Registers the component for ACTION_SEND of the given MIME type; the type must match what the
	 * share sends or the choice cannot resolve.
	 */
	private void installFacebook(String type) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = FACEBOOK.getPackageName();
		info.activityInfo.name = FACEBOOK.getClassName();
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), info);
	}

	private Intent choose(int item) {
		// Clicks an item of the most recent dialog and returns the Intent it started, or null if
		// none started.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertSend(Intent intent, ComponentName component, String text, String file) {
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("image/png", intent.getType());
		assertEquals(component, intent.getComponent());
		assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.parse("file://" + file), intent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private static void assertLine(Intent intent, String text) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("line://msg/text/" + text), intent.getData());
	}

	/**
	 * Shares three times, picking choices 0, 1 and 2, and expects the first, second and third text
	 * to reach them in that order.
	 */
	private void shareEachText(Runnable share, String file) {
		installFacebook("image/png");
		share.run();
		assertSend(choose(0), null, "t1", file);
		share.run();
		assertSend(choose(1), FACEBOOK, "t2", file);
		share.run();
		assertLine(choose(2), "t3");
	}

	/**
	 * Only sets storage to mounted and returns where the copy is expected; the file itself is not
	 * created here.
	 */
	private static File mountedCopy() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "screenshot.jpg");
	}

	@Test
	public void screenshotShareSendsTheCopiedImageToEachChoice() throws IOException {
		File copy = mountedCopy();
		installFacebook("image/png");
		String text = "看板ムスメきたでーー #studiox #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ 続きが気になる！ ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://promo.example/pr/ossan.php";

		NativeSupport.openShare(path);
		assertSend(choose(0), null, text, copy.getPath());
		// Matching the source's bytes shows the screenshot was copied, not just referenced.
		assertArrayEquals(BYTES, Files.readAllBytes(copy.toPath()));
		NativeSupport.openShare(path);
		assertSend(choose(1), FACEBOOK, text, copy.getPath());
		NativeSupport.openShare(path);
		// Choice 2 gets a shorter text: the opening phrase and the link, without the tags or the
		// banner lines.
		assertLine(choose(2), "看板ムスメきたでーー http://promo.example/pr/ossan.php");
		NativeSupport.openShare(path);
		// Choice 3 starts nothing and reports no result, so four shares give three onSnsResult
		// calls.
		assertNull(choose(3));

		assertEquals(3, ShadowNativeSupport.snsResult);
		assertEquals(0, ShadowNativeSupport.snsResultTxt);
	}

	@Test
	public void shareWithTextsSendsEachTextWithTheGivenPathWhenStorageIsNotMounted() {
		// With storage unmounted nothing is copied, so the given path itself is sent.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

		shareEachText(() -> NativeSupport.openShare_json(path, "t1", "t2", "t3"), path);

		assertEquals(3, ShadowNativeSupport.snsResult);
		assertEquals(0, ShadowNativeSupport.snsResultTxt);
	}

	@Test
	public void textOnlyShareSendsPlainTextAndCallsBackTheTextResult() {
		// The text-only share sends text/plain, so Facebook is registered for that type.
		installFacebook("text/plain");

		NativeSupport.openShare_onlytxt();
		Intent twitter = choose(0);
		assertEquals(Intent.ACTION_SEND, twitter.getAction());
		assertEquals("text/plain", twitter.getType());
		assertTrue(twitter.getStringExtra(Intent.EXTRA_TEXT).startsWith("みんな！オラに力を分けてくれ！"));
		NativeSupport.openShare_onlytxt();
		Intent facebook = choose(1);
		assertEquals(FACEBOOK, facebook.getComponent());
		assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://www.studio.example/app/ossan/"));
		NativeSupport.openShare_onlytxt();
		assertLine(choose(2), "みんな！オラに力を分けてくれ！　http://cross.studio.example/pr/ossan.php");

		assertEquals(0, ShadowNativeSupport.snsResult);
		assertEquals(3, ShadowNativeSupport.snsResultTxt);
	}

	@Test
	public void textOnlyShareWithTextsCallsBackTheTextResult() throws IOException {
		File copy = mountedCopy();

		// This call still sends image/png with the copied file, yet its result goes to
		// onSnsResultTxt.
		shareEachText(() -> NativeSupport.openShare_onlytxt_json(path, "t1", "t2", "t3"), copy.getPath());

		assertEquals(0, ShadowNativeSupport.snsResult);
		assertEquals(3, ShadowNativeSupport.snsResultTxt);
	}

	@Test
	public void directSharesSendAtOnce() throws IOException {
		File copy = mountedCopy();
		installFacebook("image/png");
		// share.png and share_sc.png hold different bytes, so the copy shows which file each call
		// used.
		Files.write(new File(activity.getFilesDir(), "share.png").toPath(), BYTES);
		Files.write(new File(activity.getFilesDir(), "share_sc.png").toPath(), new byte[] { 9 });

		NativeSupport.openTwitter_json(path, "t1");
		assertSend(shadowOf(activity).getNextStartedActivity(), null, "t1", copy.getPath());
		assertEquals(1, ShadowNativeSupport.snsResult);
		NativeSupport.openFacebook_json(path, "t1");
		assertSend(shadowOf(activity).getNextStartedActivity(), FACEBOOK, "http://www.studio.example/app/cross/", copy.getPath());
		// The copy now holds share_sc.png's single byte, so the Facebook call copies that file; it
		// also sends its fixed text instead of the given one.
		assertArrayEquals(new byte[] { 9 }, Files.readAllBytes(copy.toPath()));
		String text = "おっさんきたでー #studio #おっさん酒場 \n\n\n＿人人人人人人人人＿\n＞ わりとどうでもいい ＜\n￣Y^Y^Y^Y^Y^Y^Y￣\nhttp://cross.studio.example/pr/ossan.php";
		NativeSupport.openTwitter();
		assertSend(shadowOf(activity).getNextStartedActivity(), null, text, copy.getPath());
		// Back to BYTES, so openTwitter rewrote the copy from a file holding those bytes.
		assertArrayEquals(BYTES, Files.readAllBytes(copy.toPath()));
		NativeSupport.openFacebook();
		assertSend(shadowOf(activity).getNextStartedActivity(), FACEBOOK, text, copy.getPath());
	}

	@Test
	public void facebookNotInstalledStartsNothing() {
		// Without installFacebook the Facebook choice cannot resolve, so clicking it starts
		// nothing and reports no result.
		NativeSupport.openShare(path);

		assertNull(choose(1));
		assertEquals(0, ShadowNativeSupport.snsResult);
	}
}
