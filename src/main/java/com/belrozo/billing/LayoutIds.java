/*
 * Copies the common_iab_view layout id from the base R class.
 */
package com.belrozo.billing;

/**
Layout resource ids.
*/
public final class LayoutIds
{
	public static final int common_iab_view=com.belrozo.shengencalculator.base.R.layout.common_iab_view;
}
