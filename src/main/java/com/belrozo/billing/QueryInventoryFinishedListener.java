/*
 * Receives the inventory query outcome; inventory is never null but may be empty.
 */
package com.belrozo.billing;

interface QueryInventoryFinishedListener
{
	void onQueryInventoryFinished( IabResult result, Inventory inventory );
}
