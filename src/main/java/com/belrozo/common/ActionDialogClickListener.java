/*
 * Dialog button handler that dismisses the dialog, hands the stored activity, message and
 * resources to BelroZoApp.handleDialogAction, and then finishes that activity.
 */
package com.belrozo.common;

import android.app.Activity;
import android.content.res.Resources;

public final class ActionDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final BelroZoApp app;
	final Activity activity;
	final String message;
	final Resources resources;

    public ActionDialogClickListener(BelroZoApp app, Activity act, String msg, Resources r) {
        this.app = app;
        this.activity = act;
        this.message = msg;
        this.resources = r;
    }				

	@Override
	public final void onClick(android.content.DialogInterface dialog, int which) {
		// The dialog is dismissed first, so its window is closed before the activity that owns it
		// finishes.
		dialog.dismiss();
		BelroZoApp.handleDialogAction(activity, message, resources);
		activity.finish();
	}
}
