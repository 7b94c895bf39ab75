/*
 * Receives BillingServiceConnection's setup outcome; response 0 means set up.
 */
package com.belrozo.billing;

interface SetupFinishedListener
{
	void onIabSetupFinished( IabResult result );
}
