/*
 * Every change to the insurance toggle, including a setChecked call from code, reaches the
 * settings activity; this class keeps no state of its own.
 */
package com.belrozo.shengencalculator.base;

import android.widget.CompoundButton;

/**
 * Passes the toggle's new checked state straight to updateInsuranceViews on the settings activity.
 */
final class InsuranceToggleListener implements CompoundButton.OnCheckedChangeListener {
	final private AccountSettingsActivity activity;

	InsuranceToggleListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		activity.updateInsuranceViews(isChecked);
	}

}
