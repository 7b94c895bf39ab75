/*
 * Handler for the feedback step's no button that records the feedback question as answered through
 * AppUtils and reports result 3, the same code the email path sends.
 */
package com.belrozo.common;

import android.content.Context;
import android.view.View;

final class FeedbackNotListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;
    final Context context;

    FeedbackNotListener( EnjoyPromptFragment f, Context c) {
        this.fragment = f;
        this.context = c;
    }

    @Override
    public final void onClick( View v) {
        AppUtils.onFeedbackAnswered( context);
        fragment.sendResult(3);

    }
}
