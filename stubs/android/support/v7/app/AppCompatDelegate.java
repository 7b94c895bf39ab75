// Stand-in for the support library's AppCompatDelegate.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatDelegate {
	private final Activity activity;

	AppCompatDelegate(Activity a) {
		activity = a;
	}

	public ActionBar getSupportActionBar() {
		android.app.ActionBar bar = activity.getActionBar();
		// New wrapper each call; the library reuses one.
		return bar == null ? null : new ActionBar(bar);
	}

	public void invalidateOptionsMenu() {
		activity.invalidateOptionsMenu();
	}
}
