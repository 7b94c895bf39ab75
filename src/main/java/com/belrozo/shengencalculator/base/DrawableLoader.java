/*
 * Abstracts loading a drawable resource by id across API levels.
 */
package com.belrozo.shengencalculator.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableLoader {
	Drawable loadDrawable(Context context, int id);
}
