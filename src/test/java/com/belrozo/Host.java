/*
 * Prepares the Robolectric host for a MainActivity start and lets queued work finish. install
 * resets CalendarController's shared state and can register a Play services package. It also
 * routes binds of the billing intent to a new StandInBillingService, which it returns so tests can
 * grant or own purchases. settle alternates main-looper idling with short sleeps so background
 * tasks can post their results. Tests call install before each start and settle after each action.
 */
package com.belrozo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.vending.billing.StandInBillingService;
import com.belrozo.shengencalculator.base.CalendarController;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start under Robolectric: Play services installed and the billing stand-in
 * bound in place of the store's billing service. Also lets queued work run.
 */
public final class Host {
	/**
	 * With playServices false the Play services package is absent, which PromoFragmentTest uses to
	 * check that no banner appears. Each call makes a new store, so calling it again replaces the
	 * bind target.
	 */
	public static StandInBillingService install(boolean playServices) {
		Application app = RuntimeEnvironment.getApplication();
		// A new process starts with no calendars loaded.
		CalendarController.calendars = null;
		// Each start also begins with the lock on, which MainScreenTest's lock test expects.
		CalendarController.locked = true;
		if (playServices) {
			PackageInfo gms = new PackageInfo();
			gms.packageName = "com.google.android.gms";
			gms.applicationInfo = new ApplicationInfo();
			gms.applicationInfo.packageName = gms.packageName;
			gms.applicationInfo.enabled = true;
			shadowOf(app.getPackageManager()).installPackage(gms);
		}
		StandInBillingService store = new StandInBillingService();
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
		// Both steps are needed: the resolve entry lets the package-bound intent resolve, and the
		// bind mapping makes bindService hand back this store.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
		return store;
	}

	/**
	 * Runs the main thread's queue while background tasks finish.
	 */
	public static void settle() {
		// Twenty rounds of at least 10 ms give background work about 200 ms. Callers that need
		// longer loop on a condition around settle.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
