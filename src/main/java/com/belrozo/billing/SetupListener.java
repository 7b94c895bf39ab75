/*
 * Continues billing setup. If the fragment was destroyed, it only clears the in-progress flag; on
 * failure it clears the flag and refreshes the UI. On success it queries the inventory on a new
 * thread, and InventoryQueryListener receives the result.
 */
package com.belrozo.billing;

import android.os.Handler;

final class SetupListener implements SetupFinishedListener
{
	final PromoFragment fragment;

	SetupListener( final PromoFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public final void onIabSetupFinished(final IabResult result)
	{
		if (fragment.billingHelper == null)
		{
			fragment.iabSetupInProgress = false;
			return;
		}

		if (!result.isSuccess())
		{
			fragment.iabSetupInProgress = false;
			fragment.updateUI();
		}
		else
		{
			final IabHelper helper = fragment.billingHelper;
			final QueryInventoryFinishedListener listener = new InventoryQueryListener(fragment);
			// Created without a Looper, so it binds to the thread that runs this callback, and the
			// query task can post its result there.
			final Handler handler = new Handler();
			helper.checkNotDisposed();
			helper.checkSetupDone("queryInventory");
			helper.flagStartAsync("refresh inventory");
			new Thread(new QueryInventoryTask(helper, listener, handler)).start();
		}
	}
}
