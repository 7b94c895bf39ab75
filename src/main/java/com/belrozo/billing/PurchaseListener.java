/*
 * Handles the end of a purchase. When the helper still exists and the result succeeded for the
 * configured sku, the fragment stops showing ads; it does not call updateUI itself.
 */
package com.belrozo.billing;

final class PurchaseListener implements PurchaseFinishedListener
{
	final PromoFragment fragment;

	PurchaseListener( final PromoFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public final void onPurchaseFinished( final IabResult result, final Purchase purchase){
		if (fragment.billingHelper != null)
		{
			if ( result.isFailure() )
			{
				// A failed purchase leaves showAds as it is.
			}
			else
			{
				if( purchase.sku.equals( fragment.promoConfig.sku))
				{
					fragment.showAds = false;
				}
			}
		}
	}
}
