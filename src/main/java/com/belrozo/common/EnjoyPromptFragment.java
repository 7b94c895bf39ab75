/*
 * Fragment that asks whether the user enjoys the app, then runs a two-step yes/no prompt by
 * swapping button labels and click listeners. A yes leads to a rate question and a no leads to a
 * feedback question. The listener classes rewrite the shared questionView, yesButton and notButton
 * fields and install the next step's handlers. Final answers reach the hosting activity through
 * sendResult, and onCreate must run before onCreateView so that listener and appName are set.
 */
package com.belrozo.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belrozo.billing.ResourceIds;

public final class EnjoyPromptFragment extends Fragment {
    /**
     * Package-visible so the listener classes can relabel and rewire these views in place.
     */
    Button yesButton;
    Button notButton;
    TextView questionView;
    String  appName;
    /**
     * Cleared in onDestroy, after which sendResult silently drops results.
     */
    private PromptResultListener listener;
    private PromptHost host;

    /**
     * appName comes from the onCreate(Bundle) below. If that left it null, the formatted question
     * contains "null" in its place.
     */
    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container) {
        final View layout = inflater.inflate( LayoutIds.steps_prompt_fragment, container, false);
        yesButton = layout.findViewById( ViewIds.btnYes);
        notButton = layout.findViewById( ViewIds.btnNot);
        questionView = layout.findViewById( ViewIds.tvPromptQuestion);
        String str = getActivity().getResources().getString( ResourceIds.common_enjoy_prompt, appName);
        questionView.setText( str);
        yesButton.setText( ResourceIds.common_enjoy_yes);
        notButton.setText( ResourceIds.common_enjoy_not);
        yesButton.setOnClickListener( new ShowRatePromptListener( this));
        notButton.setOnClickListener( new ShowFeedbackPromptListener( this));
        return layout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        listener = null;
        host = null;
    }

    /**
     * Codes sent by the listeners are 1 for rate accepted, 2 for rate declined, and 3 for feedback
     * answered by either button.
     */
    public final void sendResult( int result) {
        if(  listener != null) {
            listener.onPromptResult( result);
        }
    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        FragmentActivity activity = getActivity();

        if( activity instanceof PromptHost) {
            host = (PromptHost) activity;
        }
        // Unlike the guarded PromptHost check above, this cast throws ClassCastException when the
        // activity does not implement PromptResultListener.
        listener = (PromptResultListener) activity;
        // appName stays null when mArguments is null.
        if(  mArguments != null) {
            appName = mArguments.getString( "param_app_name");
        }
    }
}
