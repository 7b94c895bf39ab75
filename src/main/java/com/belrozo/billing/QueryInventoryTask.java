/*
 * Asks the billing service for owned in-app items, keeps the signature-verified ones in a fresh
 * Inventory, and posts the result and inventory to the listener through the handler. A non-zero
 * response leaves the inventory empty. An exception sets result -1001 and keeps whatever was added
 * before it.
 */
package com.belrozo.billing;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;

final class QueryInventoryTask implements Runnable
{
	final IabHelper helper;
	final QueryInventoryFinishedListener listener;
	final Handler handler;

	QueryInventoryTask( final IabHelper helper, final QueryInventoryFinishedListener listener, final Handler handler )
	{
		this.helper = helper;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run()
	{
		final Inventory inventory = new Inventory();
		IabResult result = new IabResult(0, "Inventory refresh successful.");
		try
		{
			final Bundle owned = helper.service.getPurchases(3, helper.context.getPackageName(), "inapp", null);
			final int response = helper.getResponseCodeFromBundle(owned);
			if (response != 0)
				result = new IabResult(response, "Error refreshing inventory (querying owned items).");
			else
			{
				final ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				final ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// Only purchases whose signature verifies against the public key are kept.
				for (int i = 0; data != null && i < data.size(); i++)
				{
					// Data and signature lists are paired by index.
					final Purchase purchase = helper.verifyPurchase(data.get(i), signatures.get(i));
					if (purchase != null)
						inventory.purchaseMap.put(purchase.sku, purchase);
				}
			}
		}
		catch ( Exception e )
		{
			// Also covers a helper disposed while the query runs (service or context null).
			result = new IabResult(-1001, "Error refreshing inventory: " + e);
		}
		// Cleared before posting, so the listener can start the next operation at once.
		helper.flagEndAsync();
		// A copy is needed because result is reassigned, and the anonymous Runnable can only
		// capture a final or effectively final local.
		final IabResult finalResult = result;
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onQueryInventoryFinished(finalResult, inventory);
			}
		});
	}
}
