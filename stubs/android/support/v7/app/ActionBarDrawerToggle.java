// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens and
// closes the drawer (the DrawerLayout's second child).
package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle {
	public Drawable mHomeAsUpIndicator;
	public boolean mHasCustomUpIndicator;
	private final DrawerLayout layout;
	private final Toolbar toolbar;
	private final int openRes;
	private final int closeRes;

	public ActionBarDrawerToggle(Activity a, DrawerLayout drawerLayout, Toolbar t, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		layout = drawerLayout;
		toolbar = t;
		openRes = openDrawerContentDescRes;
		closeRes = closeDrawerContentDescRes;
		mHomeAsUpIndicator = getThemeUpIndicator();
		toolbar.setNavigationOnClickListener(v -> {
			// Always the second child; the library finds the drawer by its start gravity.
			View drawer = layout.getChildAt(1);
			if (DrawerLayout.isDrawerOpen(drawer)) {
				layout.closeDrawer(drawer);
			} else {
				layout.openDrawer(drawer);
			}
		});
	}

	public void onDrawerOpened(View drawerView) {
		syncState();
	}

	public void onDrawerClosed(View drawerView) {
		syncState();
	}

	public void syncState() {
		// The library shows its drawer arrow icon, not the theme's up indicator.
		toolbar.setNavigationIcon(mHomeAsUpIndicator);
		toolbar.setNavigationContentDescription(DrawerLayout.isDrawerOpen(layout.getChildAt(1)) ? closeRes : openRes);
	}

	public Drawable getThemeUpIndicator() {
		TypedArray attrs = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
		Drawable indicator = attrs.getDrawable(0);
		attrs.recycle();
		return indicator;
	}
}
