/*
 * Robolectric shadow that replaces three NativeSupport methods with counters; the counts are
 * static, so each test's setup calls reset() before building the activity.
 */
package jp.zallera.library;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Counts the calls of NativeSupport's native callbacks into the C++ game. */
@Implements(NativeSupport.class)
public class ShadowNativeSupport {
	/**
	 * Package-private, so the same-package tests read them directly.
	 */
	static int snsResult;
	static int snsResultTxt;
	static int enterForegroundBack;

	@Implementation
	protected static void onSnsResult() {
		snsResult++;
	}

	@Implementation
	protected static void onSnsResultTxt() {
		snsResultTxt++;
	}

	@Implementation
	protected static void onEnterForegroundBack() {
		enterForegroundBack++;
	}

	public static void reset() {
		snsResult = 0;
		snsResultTxt = 0;
		enterForegroundBack = 0;
	}
}
