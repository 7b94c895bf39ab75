/*
 * Gives the calendar cells and the navigation drawer their drawable ids as constants copied from
 * R.drawable, so other classes can use them without naming R. The names fall into availability
 * backgrounds, cell backgrounds, a drawer shadow and dark action icons.
 */
package com.belrozo.shengencalculator.base;

/**
 * Drawable resource ids, read from R.drawable under the same names.
 */
public final class DrawableIds {
	/**
	 * Availability backgrounds form sets named by the word after back. confirm, past, plan and
	 * wrong each have both, full, left and right forms.
	 */
	public static final int calendar_available_back_confirm_both = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_confirm_both;
	public static final int calendar_available_back_confirm_full = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_confirm_full;
	public static final int calendar_available_back_confirm_left = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_confirm_left;
	public static final int calendar_available_back_confirm_right = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_confirm_right;
	/**
	 * green is the only set with just a both form.
	 */
	public static final int calendar_available_back_green_both = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_green_both;
	public static final int calendar_available_back_past_both = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_past_both;
	public static final int calendar_available_back_past_full = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_past_full;
	public static final int calendar_available_back_past_left = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_past_left;
	public static final int calendar_available_back_past_right = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_past_right;
	public static final int calendar_available_back_plan_both = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_plan_both;
	public static final int calendar_available_back_plan_full = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_plan_full;
	public static final int calendar_available_back_plan_left = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_plan_left;
	public static final int calendar_available_back_plan_right = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_plan_right;
	public static final int calendar_available_back_wrong_both = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_wrong_both;
	public static final int calendar_available_back_wrong_full = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_wrong_full;
	public static final int calendar_available_back_wrong_left = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_wrong_left;
	public static final int calendar_available_back_wrong_right = com.belrozo.shengencalculator.base.R.drawable.calendar_available_back_wrong_right;
	/**
	 * Cell backgrounds: the plain one, plus clicked, clicked_regect, even and today forms.
	 */
	public static final int calendar_item_back = com.belrozo.shengencalculator.base.R.drawable.calendar_item_back;
	public static final int calendar_item_back_clicked = com.belrozo.shengencalculator.base.R.drawable.calendar_item_back_clicked;
	public static final int calendar_item_back_clicked_regect = com.belrozo.shengencalculator.base.R.drawable.calendar_item_back_clicked_regect;
	public static final int calendar_item_back_even = com.belrozo.shengencalculator.base.R.drawable.calendar_item_back_even;
	public static final int calendar_item_back_today = com.belrozo.shengencalculator.base.R.drawable.calendar_item_back_today;
	public static final int drawer_shadow = com.belrozo.shengencalculator.base.R.drawable.drawer_shadow;
	/**
	 * Dark icons for the delete, info, lock, lock_open and settings actions.
	 */
	public static final int ic_action_delete_dark = com.belrozo.shengencalculator.base.R.drawable.ic_action_delete_dark;
	public static final int ic_action_info_dark = com.belrozo.shengencalculator.base.R.drawable.ic_action_info_dark;
	public static final int ic_action_lock_dark = com.belrozo.shengencalculator.base.R.drawable.ic_action_lock_dark;
	public static final int ic_action_lock_open_dark = com.belrozo.shengencalculator.base.R.drawable.ic_action_lock_open_dark;
	public static final int ic_action_settings_dark = com.belrozo.shengencalculator.base.R.drawable.ic_action_settings_dark;
}
