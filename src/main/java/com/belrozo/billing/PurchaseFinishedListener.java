/*
 * Receives a purchase outcome; purchase is null unless the response is 0.
 */
package com.belrozo.billing;

interface PurchaseFinishedListener
{
	void onPurchaseFinished( IabResult result, Purchase purchase );
}
