/*
 * Sets the background through the deprecated View.setBackgroundDrawable, which exists on every API
 * level, so this works on older devices too.
 */
package com.belrozo.shengencalculator.base;

import android.annotation.TargetApi;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.view.View;

@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class LegacyBackgroundSetter implements BackgroundSetter {
	@Override
	public void setBackground(final View v, final TransitionDrawable d) {
		v.setBackgroundDrawable(d);
	}
}
