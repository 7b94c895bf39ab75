/*
 * Holds only the sku, which verifyPurchase takes from productId.
 */
package com.belrozo.billing;

final class Purchase
{
	final String sku;

	Purchase( final String sku )
	{
		this.sku = sku;
	}
}
