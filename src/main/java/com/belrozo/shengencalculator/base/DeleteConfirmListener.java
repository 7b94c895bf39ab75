/*
 * Dialog button handler bound to one AccountSettingsActivity. It forwards the click to the static
 * applyChanges together with that activity.
 */
package com.belrozo.shengencalculator.base;

import android.content.DialogInterface;

/**
 * Calls applyChanges(activity, true) whichever button index the dialog reports.
 */
final class DeleteConfirmListener implements
		DialogInterface.OnClickListener {

	final private AccountSettingsActivity activity;

	DeleteConfirmListener(AccountSettingsActivity a) {
		activity = a;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		AccountSettingsActivity.applyChanges(activity, true);
	}

}
