// Stand-in for the Play Store's billing service: billing supported, nothing owned, a buy request
// answered unpaid (RESPONSE_CODE 1). Only a test's own call to own() or grant() changes that.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;

public final class StandInBillingService extends IInAppBillingService.Stub
{
	private final ArrayList<String> purchaseData = new ArrayList<>();
	private final ArrayList<String> signatures = new ArrayList<>();
	private PendingIntent grantedBuyIntent;

	/** Adds an owned purchase that getPurchases returns. */
	public synchronized void own( final String data, final String signature )
	{
		purchaseData.add(data);
		signatures.add(signature);
	}

	/** The next getBuyIntent answers RESPONSE_CODE 0 with this BUY_INTENT. */
	public synchronized void grant( final PendingIntent buyIntent )
	{
		grantedBuyIntent = buyIntent;
	}

	@Override
	public int isBillingSupported( final int apiVersion, final String packageName, final String type )
	{
		return 0;
	}

	@Override
	public synchronized Bundle getPurchases( final int apiVersion, final String packageName, final String type, final String continuationToken )
	{
		// Every argument is ignored, and no INAPP_PURCHASE_ITEM_LIST or continuation token is
		// returned, unlike Play's getPurchases.
		final Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 0);
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchaseData));
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
		return bundle;
	}

	@Override
	public synchronized Bundle getBuyIntent( final int apiVersion, final String packageName, final String sku, final String type, final String developerPayload )
	{
		final Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", grantedBuyIntent == null ? 1 : 0);
		if (grantedBuyIntent != null)
			bundle.putParcelable("BUY_INTENT", grantedBuyIntent);
		grantedBuyIntent = null;
		return bundle;
	}
}
