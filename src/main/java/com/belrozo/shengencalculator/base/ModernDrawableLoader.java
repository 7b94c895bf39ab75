/*
 * Loads a drawable with the two-argument Resources.getDrawable from API 21, passing a null theme
 * so no theme is applied.
 */
package com.belrozo.shengencalculator.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public final class ModernDrawableLoader implements DrawableLoader {

	@Override
	public Drawable loadDrawable(final Context context, final int id) {
		return context.getResources().getDrawable(id, null);
	}

}
