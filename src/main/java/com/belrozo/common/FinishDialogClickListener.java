/*
 * Dialog button handler that dismisses the dialog before finishing the activity it was constructed
 * with, so the dialog's window is closed before the activity goes.
 */
package com.belrozo.common;

import android.app.Activity;

public final class FinishDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final BelroZoApp app;
	final Activity activity;

    public FinishDialogClickListener(BelroZoApp app, Activity act) {
        this.app = app;
        this.activity = act;
    }				

	@Override
	public final void onClick(android.content.DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
