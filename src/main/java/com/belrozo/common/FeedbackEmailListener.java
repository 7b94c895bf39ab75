/*
 * Click handler for the feedback step's yes button. It opens a chooser for a mailto intent
 * addressed to the configured email with the app name as subject, then records the answer and
 * reports result 3.
 */
package com.belrozo.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.belrozo.billing.ResourceIds;

final class FeedbackEmailListener implements View.OnClickListener {
    final EnjoyPromptFragment fragment;
    final Resources resources;
    final Context context;

    FeedbackEmailListener( EnjoyPromptFragment f, Resources res, Context c) {
        this.fragment = f;
        this.resources = res;
        this.context = c;
    }

    @Override
    public final void onClick( View v) {
        // Uri.encode escapes the app name, so characters such as spaces or & cannot split the
        // query string.
        Uri uri = Uri.parse( "mailto:"+ resources.getString( ResourceIds.common_email_address)
                +"?subject="+ Uri.encode( fragment.appName) +"&body= ... ");
        Intent emailIntent = new Intent( Intent.ACTION_SENDTO);
        emailIntent.setData( uri);
        context.startActivity( Intent.createChooser( emailIntent,
                resources.getString( ResourceIds.common_error_report_choose_title)));
        AppUtils.onFeedbackAnswered( context);
        fragment.sendResult(3);
    }
}
