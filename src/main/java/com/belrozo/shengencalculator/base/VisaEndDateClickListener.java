/*
 * Click handler for the expiry date view on AccountSettingsActivity, letting a toggle that is
 * already checked pick a new date.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

/**
 * Opens the expiry date picker as type 1, but only while the expiry toggle is checked; other
 * clicks are ignored.
 */
final class VisaEndDateClickListener implements View.OnClickListener {
	final private AccountSettingsActivity activity;

	VisaEndDateClickListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onClick(final View v) {
		if (activity.dateEndSwitch.isChecked()) {
			final DatePickerFragment fragment = new DatePickerFragment();
			// Type 1 matches what VisaEndToggleListener passes on check, so both pickers reach the
			// same target type.
			fragment.setTarget(activity, 1);
			fragment.show(activity.getSupportFragmentManager(), "datePicker");
		}
	}

}
