/*
 * Click handler for the insurance end date on AccountSettingsActivity.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

/**
 * Opens the insurance end picker as type 3, only while the insurance toggle is checked.
 */
final class InsuranceEndClickListener implements View.OnClickListener {
	final private AccountSettingsActivity activity;

	InsuranceEndClickListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onClick(final View v) {
		if (activity.insuranceSwitch.isChecked()) {
			final DatePickerFragment fragment = new DatePickerFragment();
			// All pickers share the tag "datePicker"; only the type (1 for expiry, 2 for insurance
			// start, 3 here) sets this one apart.
			fragment.setTarget(activity, 3);
			fragment.show(activity.getSupportFragmentManager(), "datePicker");
		}
	}

}
