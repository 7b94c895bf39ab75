/*
 * Lists the layouts of the settings, help and main activities, the calendar fragment and its row
 * item, and the navigation drawer and its row item. Each is copied from R.layout, so other classes
 * need not name R.
 */
package com.belrozo.shengencalculator.base;

/**
 * Layout resource ids, read from R.layout under the same names.
 */
public final class LayoutIds {
	public static final int activity_account_settings = com.belrozo.shengencalculator.base.R.layout.activity_account_settings;
	public static final int activity_help = com.belrozo.shengencalculator.base.R.layout.activity_help;
	public static final int activity_main = com.belrozo.shengencalculator.base.R.layout.activity_main;
	public static final int calendar_row_item = com.belrozo.shengencalculator.base.R.layout.calendar_row_item;
	public static final int fragment_calendar = com.belrozo.shengencalculator.base.R.layout.fragment_calendar;
	public static final int fragment_navigation_drawer = com.belrozo.shengencalculator.base.R.layout.fragment_navigation_drawer;
	public static final int navigation_drawer_row_item = com.belrozo.shengencalculator.base.R.layout.navigation_drawer_row_item;
}
