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
	public Drawable b;
	public boolean d;
	private final DrawerLayout layout;
	private final Toolbar toolbar;
	private final int openRes;
	private final int closeRes;

	public ActionBarDrawerToggle(Activity a, DrawerLayout drawerLayout, Toolbar t, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		layout = drawerLayout;
		toolbar = t;
		openRes = openDrawerContentDescRes;
		closeRes = closeDrawerContentDescRes;
		b = b();
		toolbar.setNavigationOnClickListener(v -> {
			View drawer = layout.getChildAt(1);
			if (DrawerLayout.g(drawer)) {
				layout.f(drawer);
			} else {
				layout.e(drawer);
			}
		});
	}

	public void a(View drawerView) {
		a();
	}

	public void b(View drawerView) {
		a();
	}

	public void a() {
		toolbar.setNavigationIcon(b);
		toolbar.setNavigationContentDescription(DrawerLayout.g(layout.getChildAt(1)) ? closeRes : openRes);
	}

	public Drawable b() {
		TypedArray attrs = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
		Drawable indicator = attrs.getDrawable(0);
		attrs.recycle();
		return indicator;
	}
}
