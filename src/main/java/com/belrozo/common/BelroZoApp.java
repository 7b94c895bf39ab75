/*
 * Makes the application reachable statically and installs itself as the default uncaught exception
 * handler. A crash stores its stack trace under "report" in the "error_report" preferences, then
 * goes on to the handler that was in place before. getErrorReport hands the report out once on a
 * later start, and handleDialogAction e-mails it.
 */
package com.belrozo.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.belrozo.billing.ResourceIds;

/**
 * The application. Keeps the stack trace of an uncaught exception as the error report that the
 * next start offers to send.
 */
public class BelroZoApp extends Application implements Thread.UncaughtExceptionHandler {
	private static BelroZoApp instance;
	private static Thread.UncaughtExceptionHandler previousHandler;

	public static BelroZoApp getInstance() {
		return instance;
	}

	public static Context getContext() {
		// Throws until onCreate has set instance.
		return instance.getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// An already installed BelroZoApp is never kept as the previous handler, so the handler
		// never chains to itself.
		if (!(current instanceof BelroZoApp)) {
			previousHandler = current;
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// commit, not apply: the process is about to end.
		instance.getSharedPreferences("error_report", MODE_PRIVATE).edit()
				.putString("report", Log.getStackTraceString(e)).commit();
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}

	/**
	 * Returns the kept report once, or null when there is none.
	 */
	public String getErrorReport() {
		SharedPreferences prefs = getSharedPreferences("error_report", MODE_PRIVATE);
		String report = prefs.getString("report", null);
		if (report != null) {
			// Removed with commit at once, so a second call returns null until the next crash.
			prefs.edit().remove("report").commit();
		}
		return report;
	}

	/**
	 * Sends the report by e-mail through a chooser.
	 */
	public static void handleDialogAction(Activity activity, String report, Resources resources) {
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		// EXTRA_EMAIL takes an array of recipients.
		email.putExtra(Intent.EXTRA_EMAIL, new String[]{resources.getString(ResourceIds.common_email_address)});
		email.putExtra(Intent.EXTRA_SUBJECT, resources.getString(ResourceIds.common_error_report_email_subject));
		email.putExtra(Intent.EXTRA_TEXT, report);
		activity.startActivity(Intent.createChooser(email, resources.getString(ResourceIds.common_error_report_choose_title)));
	}
}
