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
	public static final boolean a_3 = Build.VERSION.SDK_INT >= 21;
	public Drawable i;
	private ActionBarDrawerToggle listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int k = 1; k < getChildCount(); k++) {
			getChildAt(k).setVisibility(GONE);
			if (a_3) {
				getChildAt(k).setElevation(10 * getResources().getDisplayMetrics().density);
			}
		}
	}

	public void a() {
		invalidate();
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean result = super.drawChild(canvas, child, drawingTime);
		if (!a_3 && i != null && child != getChildAt(0) && g(child)) {
			i.setBounds(child.getRight(), child.getTop(), child.getRight() + i.getIntrinsicWidth(), child.getBottom());
			i.draw(canvas);
		}
		return result;
	}

	public void setDrawerListener(ActionBarDrawerToggle toggle) {
		listener = toggle;
	}

	public void e(View drawer) {
		move(drawer, true);
	}

	public void f(View drawer) {
		move(drawer, false);
	}

	public static boolean g(View drawer) {
		return drawer.getVisibility() == VISIBLE;
	}

	private void move(View drawer, boolean open) {
		if (g(drawer) != open) {
			drawer.setVisibility(open ? VISIBLE : GONE);
			post(() -> {
				if (listener == null) {
					return;
				}
				if (open) {
					listener.a(drawer);
				} else {
					listener.b(drawer);
				}
			});
		}
	}
}
