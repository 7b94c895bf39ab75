/*
 * Base for swipe targets. onSwipe does nothing until a subclass overrides it, and isPointInside
 * tests a point in screen coordinates against a view's on-screen bounds.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

public class TouchHitTarget {
	public void onSwipe(float firstX, float firstY, float lastX, float lastY) {
	};

	protected static boolean isPointInside(final float x, final float y,
			final View v) {
		int loc[] = new int[2];
		v.getLocationOnScreen(loc);
		final int xc = loc[0];
		final int yc = loc[1];
		// Edges are excluded: a view at x 100 with width 50 contains x 120 but not x 100 or x 150.
		return (x > xc) && (x < xc + v.getWidth()) && (y > yc)
				&& (y < yc + v.getHeight());
	}
}
