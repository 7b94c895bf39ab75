/*
 * Save button handler that calls AccountSettingsActivity.applyChanges without deleting, which
 * stores the form and closes the screen with the position.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

final class SaveButtonListener implements View.OnClickListener {
	final AccountSettingsActivity activity;

	SaveButtonListener(AccountSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AccountSettingsActivity.applyChanges(activity, false);
	}
}
