/*
 * Click handler for the inline remove-ads row. It notifies the fragment's optional external
 * listener, then starts the purchase flow for the configured sku.
 */
package com.belrozo.billing;

import android.view.View;

final class RemoveAdsClickListener implements View.OnClickListener
{
	final PromoFragment fragment;

	RemoveAdsClickListener( final PromoFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick( final View view )
	{
		if(fragment.clickListener != null)
			fragment.clickListener.onClick( view );
		///Now starting In-App Billing purchase flow
		fragment.launchPurchaseFlow();
	}
}
