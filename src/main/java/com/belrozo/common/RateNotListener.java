/*
 * Handler for the rate step's no button that tells AppUtils the rating was declined, then reports
 * result 2 through the fragment's sendResult.
 */
package com.belrozo.common;

import android.content.Context;
import android.view.View;

final class RateNotListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;
    final Context context;

    RateNotListener( EnjoyPromptFragment f, Context c) {
        this.fragment = f;
        this.context = c;
    }

    @Override
    public final void onClick( View v) {
        AppUtils.onRateDeclined( context);
        fragment.sendResult(2);
    }
}
