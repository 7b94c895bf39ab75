/*
 * Abstracts setting a view's background to a TransitionDrawable across API levels.
 */
package com.belrozo.shengencalculator.base;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;

public interface BackgroundSetter {
	void setBackground(View v, TransitionDrawable d);
}
