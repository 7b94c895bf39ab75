/*
 * Counts app starts and records whether the rate or feedback prompt was answered, both in the
 * private "app_utils" preferences, and opens store pages. shouldShowPromote reads the count that
 * initialize raises. Any of the three answer methods hides the prompt for good.
 */
package com.belrozo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Start count and the rate/feedback prompt's answer, kept in preferences; store links.
 */
public final class AppUtils {
	/**
	 * The prompt is shown from this start on, until it has been answered.
	 */
	static final int PROMOTE_AFTER_STARTS = 5;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("app_utils", Context.MODE_PRIVATE);
	}

	public static void initialize(Context context) {
		SharedPreferences prefs = prefs(context);
		prefs.edit().putInt("starts", prefs.getInt("starts", 0) + 1).apply();
	}

	public static boolean shouldShowPromote(Context context) {
		SharedPreferences prefs = prefs(context);
		// Example: after four initialize calls it is false; from the fifth it is true until an
		// answer sets "answered".
		return prefs.getInt("starts", 0) >= PROMOTE_AFTER_STARTS && !prefs.getBoolean("answered", false);
	}

	public static boolean isPlayServicesEnabled(Context context) {
		try {
			// An installed but disabled package gives false, and a missing one is caught and gives
			// false too.
			return context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void openOurApps(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:BelroZo")));
	}

	public static void onRateAccepted(Context context) {
		// Recorded before the store opens, so the answer is kept even if startActivity throws.
		recordAnswer(context);
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
	}

	public static void onRateDeclined(Context context) {
		recordAnswer(context);
	}

	public static void onFeedbackAnswered(Context context) {
		recordAnswer(context);
	}

	private static void recordAnswer(Context context) {
		prefs(context).edit().putBoolean("answered", true).apply();
	}
}
