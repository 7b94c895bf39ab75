/*
 * Sets the background through View.setBackground, which exists only from API 16, Jelly Bean,
 * onward.
 */
package com.belrozo.shengencalculator.base;

import android.annotation.TargetApi;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class ModernBackgroundSetter implements BackgroundSetter {
	@Override
	public void setBackground(final View v, final TransitionDrawable d) {
		v.setBackground(d);
	}
}
