/*
 * Shows a date picker for one of three date fields of AccountSettingsActivity and writes the
 * chosen date back into that activity. setTarget must be called before the dialog is created,
 * because onCreateDialog and onDateSet read the activity and pickerType it stores. The dialog
 * opens on the field's saved value when that value is above zero. The picked date is converted
 * with DateUtils.dateToDays, stored in the field and shown in the matching label.
 */
package com.belrozo.shengencalculator.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.belrozo.shengencalculator.base.util.DateUtils;

import java.util.Calendar;

public final class DatePickerFragment extends DialogFragment
		implements DatePickerDialog.OnDateSetListener {

	AccountSettingsActivity activity = null;
	// 1 = expiry date, 2 = insurance start, 3 = insurance end
	private int pickerType = 0;

	public void setTarget(final AccountSettingsActivity a, final int type) {
		activity = a;
		pickerType = type;
	}

	@Override
	public Dialog onCreateDialog() {
		Calendar c = null;
		switch (pickerType) {
		case 1:
			// A value of zero or below leaves c null, so the picker opens on the default date.
			if (activity.visaEndDateMs > 0) {
				c = DateUtils.daysToCalendar(activity.visaEndDateMs);
			}
			break;
		case 2:
			if (activity.insuranceStartMs > 0) {
				c = DateUtils.daysToCalendar(activity.insuranceStartMs);
			}
			break;
		case 3:
			if (activity.insuranceEndMs > 0) {
				c = DateUtils.daysToCalendar(activity.insuranceEndMs);
			}
			break;
		}

		Dialog d;
		if (c != null) {
			final int year = c.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based like the month argument of DatePickerDialog, so it
			// passes through unchanged.
			final int month = c.get(Calendar.MONTH);
			final int day = c.get(Calendar.DAY_OF_MONTH);
			d = new DatePickerDialog(getActivity(), this, year, month, day);
		} else {
			// Fallback for an unset field or an unknown pickerType: 1 January 1970, since month 0
			// is January.
			d = new DatePickerDialog(getActivity(), this, 1970, 0, 1);
		}
		return d;
	}

	@Override
	public void onDateSet(final DatePicker view, final int year,
			final int month, final int day) {
		// The DatePicker month is zero-based and goes to dateToDays as it is. An unknown
		// pickerType discards the choice.
		switch (pickerType) {
		case 1:
			activity.visaEndDateMs = DateUtils.dateToDays(year, month, day);
			activity.dateEndView.setText(DateUtils
					.daysToDateString(activity.visaEndDateMs));
			break;
		case 2:
			activity.insuranceStartMs = DateUtils.dateToDays(year, month, day);
			activity.insuranceStartView.setText(
					DateUtils.daysToDateString(activity.insuranceStartMs));
			break;
		case 3:
			activity.insuranceEndMs = DateUtils.dateToDays(year, month, day);
			activity.insuranceEndView.setText(
					DateUtils.daysToDateString(activity.insuranceEndMs));
			break;
		}
	}

	/**
	 * Resyncs the expiry toggle with visaEndDateMs. A value of 0 unchecks it, and VisaEndToggleListener
	 * then clears the label. setChecked(true) on an already checked toggle fires no listener, so
	 * no second picker opens.
	 */
	@Override
	public void onDismiss() {
		if (pickerType == 1) {
			activity.dateEndSwitch.setChecked(activity.visaEndDateMs > 0);
		}
		super.onDismiss();
	}
}
