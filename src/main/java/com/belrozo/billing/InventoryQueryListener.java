/*
 * Handles the result of the inventory query: it always clears the fragment's setup flag, and once
 * the helper still exists, ads stay on only if the configured sku has no purchase. The UI is then
 * refreshed.
 */
package com.belrozo.billing;

final class InventoryQueryListener implements QueryInventoryFinishedListener
{
	final PromoFragment fragment;

	InventoryQueryListener( final PromoFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public void onQueryInventoryFinished( final IabResult result, final Inventory inventory )
	{

		fragment.iabSetupInProgress = false;
		if (fragment.billingHelper != null)
		{
			if (result.isFailure())
			{
				fragment.updateUI();
			}
			else
			{
				final String sku = fragment.promoConfig.sku;
				fragment.showAds = inventory.purchaseMap.get(sku) == null;
				fragment.updateUI();
			}
		}
	}
}
