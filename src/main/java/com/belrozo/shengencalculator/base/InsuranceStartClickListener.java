/*
 * Click handler for the insurance start date on AccountSettingsActivity.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

/**
 * Opens the insurance start picker as type 2, only while the insurance toggle is checked.
 */
final class InsuranceStartClickListener implements View.OnClickListener {
	final private AccountSettingsActivity activity;

	InsuranceStartClickListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onClick(final View v) {
		if (activity.insuranceSwitch.isChecked()) {
			final DatePickerFragment fragment = new DatePickerFragment();
			// All pickers share the tag "datePicker"; only the type (1 for expiry, 3 for insurance
			// end, 2 here) sets this one apart.
			fragment.setTarget(activity, 2);
			fragment.show(activity.getSupportFragmentManager(), "datePicker");
		}
	}

}
