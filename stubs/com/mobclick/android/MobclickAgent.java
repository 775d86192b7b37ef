package com.mobclick.android;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for the analytics SDK (not served by any registry): it sends nothing and only logs the
 * session events that the app reports.
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static int reportPolicy;
	private static long resumedAt;

	public static void setDefaultReportPolicy(Context context, int policy) {
		reportPolicy = policy;
	}

	public static void onError(Context context) {
		Log.d(TAG, "error reports on for " + context.getClass().getSimpleName());
	}

	public static void update(Context context) {
		Log.d(TAG, "no update service");
	}

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
		Log.d(TAG, "resume " + context.getClass().getSimpleName() + " policy " + reportPolicy);
	}

	public static void onPause(Context context) {
		Log.d(TAG, "pause " + context.getClass().getSimpleName() + " after "
				+ (SystemClock.elapsedRealtime() - resumedAt) + " ms");
	}
}
