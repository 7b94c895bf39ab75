/*
 * Handler for the first question's no button that relabels the fragment's shared question and
 * buttons for the feedback step. It then replaces both click listeners, so the next taps go to the
 * email or decline handlers. The fragment must be attached, because getActivity() supplies the
 * context and resources passed on.
 */
package com.belrozo.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.belrozo.billing.ResourceIds;

final class ShowFeedbackPromptListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;

    ShowFeedbackPromptListener( EnjoyPromptFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick( View v) {
        EnjoyPromptFragment f = fragment;
        f.questionView.setText( ResourceIds.common_enjoy_feedback_prompt);
        f.yesButton.setText( ResourceIds.common_enjoy_feedback_yes);
        f.notButton.setText( ResourceIds.common_enjoy_feedback_not);
        Context activity = f.getActivity();
        Resources resources = activity.getResources();

        f.yesButton.setOnClickListener( new FeedbackEmailListener( f, resources, activity));
        f.notButton.setOnClickListener( new FeedbackNotListener( f, activity));
    }
}
