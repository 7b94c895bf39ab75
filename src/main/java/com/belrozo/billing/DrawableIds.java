/*
 * Copies four ic_action drawable ids from the base R class under the same names: our_apps and
 * sh_cart, each in a dark and a light form.
 */
package com.belrozo.billing;

/**
Drawable resource ids.
*/
public final class DrawableIds
{
	public static final int ic_action_our_apps_dark=com.belrozo.shengencalculator.base.R.drawable.ic_action_our_apps_dark;
	public static final int ic_action_our_apps_light=com.belrozo.shengencalculator.base.R.drawable.ic_action_our_apps_light;
	public static final int ic_action_sh_cart_dark=com.belrozo.shengencalculator.base.R.drawable.ic_action_sh_cart_dark;
	public static final int ic_action_sh_cart_light=com.belrozo.shengencalculator.base.R.drawable.ic_action_sh_cart_light;
}
