/*
 * Loads a drawable with the deprecated one-argument Resources.getDrawable, which has no theme
 * parameter, for API levels before the two-argument form.
 */
package com.belrozo.shengencalculator.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class LegacyDrawableLoader implements DrawableLoader {

	@Override
	public Drawable loadDrawable(final Context context, final int id) {
		return context.getResources().getDrawable(id);
	}

}
