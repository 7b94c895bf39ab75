// Stand-in for the support library's DrawerLayout: the first child is the content, the later ones
// are drawers (layout_gravity start) shown over it, GONE while closed.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	public static final boolean SET_DRAWER_SHADOW_FROM_ELEVATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	public Drawable mShadowStart;
	private ActionBarDrawerToggle listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int k = 1; k < getChildCount(); k++) {
			getChildAt(k).setVisibility(GONE);
			if (SET_DRAWER_SHADOW_FROM_ELEVATION) {
				getChildAt(k).setElevation(10 * getResources().getDisplayMetrics().density);
			}
		}
	}

	public void resolveShadowDrawables() {
		invalidate();
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean result = super.drawChild(canvas, child, drawingTime);
		if (!SET_DRAWER_SHADOW_FROM_ELEVATION && mShadowStart != null && child != getChildAt(0) && isDrawerOpen(child)) {
			mShadowStart.setBounds(child.getRight(), child.getTop(), child.getRight() + mShadowStart.getIntrinsicWidth(), child.getBottom());
			mShadowStart.draw(canvas);
		}
		return result;
	}

	public void setDrawerListener(ActionBarDrawerToggle toggle) {
		listener = toggle;
	}

	public void openDrawer(View drawer) {
		move(drawer, true);
	}

	public void closeDrawer(View drawer) {
		move(drawer, false);
	}

	/**
	 * Static and read from visibility here; the library's isDrawerOpen is an instance method.
	 */
	public static boolean isDrawerOpen(View drawer) {
		return drawer.getVisibility() == VISIBLE;
	}

	private void move(View drawer, boolean open) {
		if (isDrawerOpen(drawer) != open) {
			drawer.setVisibility(open ? VISIBLE : GONE);
			// Shows or hides at once with no slide; the library animates and reports the change
			// when it settles.
			post(() -> {
				if (listener == null) {
					return;
				}
				if (open) {
					listener.onDrawerOpened(drawer);
				} else {
					listener.onDrawerClosed(drawer);
				}
			});
		}
	}
}
