// Stand-in for Play services' availability check (GooglePlayServicesUtil).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {
	public static int isGooglePlayServicesAvailable(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo("com.google.android.gms", 0).enabled ? 0 : 3;
		} catch (PackageManager.NameNotFoundException ex) {
			return 1;
		}
	}

	public static boolean isUserRecoverableError(int status) {
		return status == 1 || status == 2 || status == 3;
	}

	/**
	 * Gives only a message with OK; the real dialog offers to install or enable Play services.
	 */
	public static Dialog getErrorDialog(int status, Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage(status == 3 ? "Google Play services is disabled." : "Google Play services is missing.")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
