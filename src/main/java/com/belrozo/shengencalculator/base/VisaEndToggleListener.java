/*
 * Runs on every change of the expiry toggle on AccountSettingsActivity, including setChecked calls
 * from code. It shares picker type 1 and the "datePicker" tag with VisaEndDateClickListener.
 */
package com.belrozo.shengencalculator.base;

import android.widget.CompoundButton;

/**
 * Checking opens the type 1 expiry picker. Unchecking resets visaEndDateMs to 0 and clears its label.
 */
final class VisaEndToggleListener implements CompoundButton.OnCheckedChangeListener {
	final private AccountSettingsActivity activity;

	VisaEndToggleListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		if (isChecked) {
			final DatePickerFragment fragment = new DatePickerFragment();
			fragment.setTarget(activity, 1);
			fragment.show(activity.getSupportFragmentManager(), "datePicker");
		} else {
			// Field and label are cleared together, so the stored date and the screen agree.
			activity.visaEndDateMs = 0L;
			activity.dateEndView.setText("");
		}
	}

}
