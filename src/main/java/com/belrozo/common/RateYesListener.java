/*
 * Handler for the rate step's yes button that calls AppUtils.onRateAccepted, then reports result 1
 * through the fragment's sendResult.
 */
package com.belrozo.common;

import android.content.Context;
import android.view.View;

final class RateYesListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;
    final Context context;

    RateYesListener( EnjoyPromptFragment f, Context c) {
        this.fragment = f;
        this.context = c;
    }

    @Override
    public final void onClick( View v) {
        AppUtils.onRateAccepted( context);
        fragment.sendResult(1);
    }
}
