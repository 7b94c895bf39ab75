// Stand-in for the Play Store's in-app billing service interface (AIDL); in-process only, no marshalling.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService
{
	int isBillingSupported( int apiVersion, String packageName, String type ) throws RemoteException;

	Bundle getPurchases( int apiVersion, String packageName, String type, String continuationToken ) throws RemoteException;

	Bundle getBuyIntent( int apiVersion, String packageName, String sku, String type, String developerPayload ) throws RemoteException;

	abstract static class Stub extends Binder implements IInAppBillingService
	{
		public static IInAppBillingService asInterface( final IBinder binder )
		{
			// A binder from another process gives null; AIDL code wraps it in a proxy.
			return binder instanceof IInAppBillingService ? (IInAppBillingService) binder : null;
		}
	}
}
