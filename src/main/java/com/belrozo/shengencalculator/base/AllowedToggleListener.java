package com.belrozo.shengencalculator.base;

import android.widget.CompoundButton;

/**
 * Passes the toggle's new checked state straight to updateInsuranceViews on the settings activity.
 */
final class AllowedToggleListener implements CompoundButton.OnCheckedChangeListener {
	final private AccountSettingsActivity activity;

	AllowedToggleListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		activity.updateInsuranceViews(isChecked);
	}

}
