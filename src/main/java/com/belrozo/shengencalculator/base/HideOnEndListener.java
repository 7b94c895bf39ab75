/*
 * Animator listener that sets its view to GONE when the animation ends, so a faded month tag also
 * stops taking layout space.
 */
package com.belrozo.shengencalculator.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnEndListener extends AnimatorListenerAdapter {

	final View view;

	HideOnEndListener(final View v) {
		super();
		view = v;
	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		super.onAnimationEnd(animation);
		view.setVisibility(View.GONE);
	}
}
