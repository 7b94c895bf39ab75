/*
 * Handler for the first question's yes button that switches the question and button labels to the
 * rate step and installs RateYesListener and RateNotListener, which send results 1 and 2. Because
 * setOnClickListener replaces the current handler, this listener stops receiving taps on the yes
 * button once it has run.
 */
package com.belrozo.common;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belrozo.billing.ResourceIds;

final class ShowRatePromptListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;

    ShowRatePromptListener( EnjoyPromptFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick( View v) {
        EnjoyPromptFragment f = fragment;
        f.questionView.setText(ResourceIds.common_enjoy_rate_prompt);
        f.yesButton.setText(ResourceIds.common_enjoy_rate_yes);
        f.notButton.setText(ResourceIds.common_enjoy_rate_not);
        FragmentActivity activity = f.getActivity();
        f.yesButton.setOnClickListener( new RateYesListener( f, activity));
        f.notButton.setOnClickListener( new RateNotListener( f, activity));
    }
}
