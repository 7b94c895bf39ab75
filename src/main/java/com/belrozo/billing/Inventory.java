/*
 * Filled by QueryInventoryTask; when an sku repeats, the last purchase is kept.
 */
package com.belrozo.billing;

import java.util.HashMap;
import java.util.Map;

final class Inventory
{
	/**
	 * Verified owned purchases, keyed by sku.
	 */
	final Map<String, Purchase> purchaseMap = new HashMap<>();
}
