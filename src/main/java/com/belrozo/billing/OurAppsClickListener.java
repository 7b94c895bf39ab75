/*
 * Click handler for the inline app-list row. It first runs the fragment's optional external
 * listener, then calls AppUtils.openOurApps with the activity given at construction.
 */
package com.belrozo.billing;

import android.app.Activity;
import android.view.View;

import com.belrozo.common.AppUtils;

final class OurAppsClickListener implements View.OnClickListener
{
	final PromoFragment fragment;
	final Activity activity;

	OurAppsClickListener( final PromoFragment fragment, final Activity activity)
	{
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onClick( final View view )
	{
		if(fragment.clickListener != null)
			fragment.clickListener.onClick( view );

		AppUtils.openOurApps( activity );
	}
}
