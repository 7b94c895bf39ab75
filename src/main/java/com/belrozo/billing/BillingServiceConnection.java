/*
 * Completes IabHelper setup once the billing service binds. On connect it stores the service
 * interface on the helper and asks whether API 3 supports in-app items for this package. It sets
 * setupDone only on response 0 and hands the result to the setup listener. Disconnecting clears
 * the helper's service and leaves setupDone as it was.
 */
package com.belrozo.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

final class BillingServiceConnection implements ServiceConnection
{
	final IabHelper helper;
	final SetupFinishedListener listener;

	BillingServiceConnection( final IabHelper helper, final SetupFinishedListener listener )
	{
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected( final ComponentName name, final IBinder binder )
	{
		// A disposed helper gets no service, and the listener is not called.
		if (helper.disposed)
			return;
		helper.service = IInAppBillingService.Stub.asInterface(binder);
		IabResult result;
		try
		{
			final int response = helper.service.isBillingSupported(3, helper.context.getPackageName(), "inapp");
			if (response == 0)
			{
				helper.setupDone = true;
				result = new IabResult(0, "Setup successful.");
			}
			else
				result = new IabResult(response, "Error checking for billing v3 support.");
		}
		catch ( RemoteException e )
		{
			result = new IabResult(-1001, "RemoteException while setting up in-app billing.");
		}
		listener.onIabSetupFinished(result);
	}

	@Override
	public void onServiceDisconnected( final ComponentName name )
	{
		helper.service = null;
	}
}
