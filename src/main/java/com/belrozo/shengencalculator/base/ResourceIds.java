/*
 * Republishes string resource ids from R.string as public int fields, so code can name a string
 * through ResourceIds. Each field holds the resource id, not the text, and the text is read
 * through the usual Context or Resources string lookups. The fields fall into prefix groups: abc_,
 * action_, common_, lbl_help_, lbl_settings_ and navigation_drawer_, plus one notification
 * overflow id and two activity titles.
 */
package com.belrozo.shengencalculator.base;

/**
 * The class has only static final int fields and no methods. Adding a string here means adding one
 * field that points at its R.string id.
 */
public final class ResourceIds {
	/**
	 * The abc_ ids, down to abc_toolbar_collapse_description, come from the appcompat support
	 * library, whose resources are merged into R.string along with the app's own.
	 */
	public static final int abc_action_bar_home_description = com.belrozo.shengencalculator.base.R.string.abc_action_bar_home_description;
	public static final int abc_action_bar_home_description_format = com.belrozo.shengencalculator.base.R.string.abc_action_bar_home_description_format;
	public static final int abc_action_bar_home_subtitle_description_format = com.belrozo.shengencalculator.base.R.string.abc_action_bar_home_subtitle_description_format;
	public static final int abc_action_bar_up_description = com.belrozo.shengencalculator.base.R.string.abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = com.belrozo.shengencalculator.base.R.string.abc_action_menu_overflow_description;
	public static final int abc_action_mode_done = com.belrozo.shengencalculator.base.R.string.abc_action_mode_done;
	public static final int abc_activity_chooser_view_see_all = com.belrozo.shengencalculator.base.R.string.abc_activity_chooser_view_see_all;
	public static final int abc_activitychooserview_choose_application = com.belrozo.shengencalculator.base.R.string.abc_activitychooserview_choose_application;
	public static final int abc_capital_off = com.belrozo.shengencalculator.base.R.string.abc_capital_off;
	public static final int abc_capital_on = com.belrozo.shengencalculator.base.R.string.abc_capital_on;
	/**
	 * The abc_font_family_ ids give one string per text style, ordered from body_1 through title.
	 */
	public static final int abc_font_family_body_1_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_body_1_material;
	public static final int abc_font_family_body_2_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_body_2_material;
	public static final int abc_font_family_button_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_button_material;
	public static final int abc_font_family_caption_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_caption_material;
	public static final int abc_font_family_display_1_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_display_1_material;
	public static final int abc_font_family_display_2_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_display_2_material;
	public static final int abc_font_family_display_3_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_display_3_material;
	public static final int abc_font_family_display_4_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_display_4_material;
	public static final int abc_font_family_headline_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_headline_material;
	public static final int abc_font_family_menu_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_menu_material;
	public static final int abc_font_family_subhead_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_subhead_material;
	public static final int abc_font_family_title_material = com.belrozo.shengencalculator.base.R.string.abc_font_family_title_material;
	/**
	 * abc_search_hint and the five abc_searchview_description_ ids make up the search view group.
	 */
	public static final int abc_search_hint = com.belrozo.shengencalculator.base.R.string.abc_search_hint;
	public static final int abc_searchview_description_clear = com.belrozo.shengencalculator.base.R.string.abc_searchview_description_clear;
	public static final int abc_searchview_description_query = com.belrozo.shengencalculator.base.R.string.abc_searchview_description_query;
	public static final int abc_searchview_description_search = com.belrozo.shengencalculator.base.R.string.abc_searchview_description_search;
	public static final int abc_searchview_description_submit = com.belrozo.shengencalculator.base.R.string.abc_searchview_description_submit;
	public static final int abc_searchview_description_voice = com.belrozo.shengencalculator.base.R.string.abc_searchview_description_voice;
	public static final int abc_shareactionprovider_share_with = com.belrozo.shengencalculator.base.R.string.abc_shareactionprovider_share_with;
	public static final int abc_shareactionprovider_share_with_application = com.belrozo.shengencalculator.base.R.string.abc_shareactionprovider_share_with_application;
	public static final int abc_toolbar_collapse_description = com.belrozo.shengencalculator.base.R.string.abc_toolbar_collapse_description;
	/**
	 * The action_ group has three ids, from action_go_wrong to action_settings.
	 */
	public static final int action_go_wrong = com.belrozo.shengencalculator.base.R.string.action_go_wrong;
	public static final int action_lock = com.belrozo.shengencalculator.base.R.string.action_lock;
	public static final int action_settings = com.belrozo.shengencalculator.base.R.string.action_settings;
	/**
	 * The common_enjoy_ ids form three sets, plain, feedback and rate, and each set has a prompt,
	 * a yes and a not entry.
	 */
	public static final int common_enjoy_feedback_not = com.belrozo.shengencalculator.base.R.string.common_enjoy_feedback_not;
	public static final int common_enjoy_feedback_prompt = com.belrozo.shengencalculator.base.R.string.common_enjoy_feedback_prompt;
	public static final int common_enjoy_feedback_yes = com.belrozo.shengencalculator.base.R.string.common_enjoy_feedback_yes;
	public static final int common_enjoy_not = com.belrozo.shengencalculator.base.R.string.common_enjoy_not;
	public static final int common_enjoy_prompt = com.belrozo.shengencalculator.base.R.string.common_enjoy_prompt;
	public static final int common_enjoy_rate_not = com.belrozo.shengencalculator.base.R.string.common_enjoy_rate_not;
	public static final int common_enjoy_rate_prompt = com.belrozo.shengencalculator.base.R.string.common_enjoy_rate_prompt;
	public static final int common_enjoy_rate_yes = com.belrozo.shengencalculator.base.R.string.common_enjoy_rate_yes;
	public static final int common_enjoy_yes = com.belrozo.shengencalculator.base.R.string.common_enjoy_yes;
	/**
	 * The common_error_report_ group has three ids: a chooser title, the dialog text and an email
	 * subject.
	 */
	public static final int common_error_report_choose_title = com.belrozo.shengencalculator.base.R.string.common_error_report_choose_title;
	public static final int common_error_report_dialog_text = com.belrozo.shengencalculator.base.R.string.common_error_report_dialog_text;
	public static final int common_error_report_email_subject = com.belrozo.shengencalculator.base.R.string.common_error_report_email_subject;
	public static final int common_menu_play_apps = com.belrozo.shengencalculator.base.R.string.common_menu_play_apps;
	public static final int common_email_address = com.belrozo.shengencalculator.base.R.string.common_email_address;
	/**
	 * lbl_help_0 through lbl_help_11 are twelve numbered ids, followed by lbl_help_description.
	 * Separate fields cannot be indexed by number, so a loop over them needs its own array or
	 * switch.
	 */
	public static final int lbl_help_0 = com.belrozo.shengencalculator.base.R.string.lbl_help_0;
	public static final int lbl_help_1 = com.belrozo.shengencalculator.base.R.string.lbl_help_1;
	public static final int lbl_help_2 = com.belrozo.shengencalculator.base.R.string.lbl_help_2;
	public static final int lbl_help_3 = com.belrozo.shengencalculator.base.R.string.lbl_help_3;
	public static final int lbl_help_4 = com.belrozo.shengencalculator.base.R.string.lbl_help_4;
	public static final int lbl_help_5 = com.belrozo.shengencalculator.base.R.string.lbl_help_5;
	public static final int lbl_help_6 = com.belrozo.shengencalculator.base.R.string.lbl_help_6;
	public static final int lbl_help_7 = com.belrozo.shengencalculator.base.R.string.lbl_help_7;
	public static final int lbl_help_8 = com.belrozo.shengencalculator.base.R.string.lbl_help_8;
	public static final int lbl_help_9 = com.belrozo.shengencalculator.base.R.string.lbl_help_9;
	public static final int lbl_help_10 = com.belrozo.shengencalculator.base.R.string.lbl_help_10;
	public static final int lbl_help_11 = com.belrozo.shengencalculator.base.R.string.lbl_help_11;
	public static final int lbl_help_description = com.belrozo.shengencalculator.base.R.string.lbl_help_description;
	/**
	 * The lbl_settings_ group runs from lbl_settings_allowed to lbl_settings_delete_account,
	 * eleven ids in all.
	 */
	public static final int lbl_settings_allowed = com.belrozo.shengencalculator.base.R.string.lbl_settings_allowed;
	public static final int lbl_settings_expiry_date = com.belrozo.shengencalculator.base.R.string.lbl_settings_expiry_date;
	public static final int lbl_settings_period = com.belrozo.shengencalculator.base.R.string.lbl_settings_period;
	public static final int lbl_settings_insurance = com.belrozo.shengencalculator.base.R.string.lbl_settings_insurance;
	public static final int lbl_settings_insurance_amount = com.belrozo.shengencalculator.base.R.string.lbl_settings_insurance_amount;
	public static final int lbl_settings_insurance_start = com.belrozo.shengencalculator.base.R.string.lbl_settings_insurance_start;
	public static final int lbl_settings_insurance_end = com.belrozo.shengencalculator.base.R.string.lbl_settings_insurance_end;
	public static final int lbl_settings_button_save = com.belrozo.shengencalculator.base.R.string.lbl_settings_button_save;
	public static final int lbl_settings_account_name = com.belrozo.shengencalculator.base.R.string.lbl_settings_account_name;
	public static final int lbl_settings_confirm_deletion = com.belrozo.shengencalculator.base.R.string.lbl_settings_confirm_deletion;
	public static final int lbl_settings_delete_account = com.belrozo.shengencalculator.base.R.string.lbl_settings_delete_account;
	/**
	 * The navigation_drawer_ group has four ids: add_account, close, help and open.
	 */
	public static final int navigation_drawer_add_account = com.belrozo.shengencalculator.base.R.string.navigation_drawer_add_account;
	public static final int navigation_drawer_close = com.belrozo.shengencalculator.base.R.string.navigation_drawer_close;
	public static final int navigation_drawer_help = com.belrozo.shengencalculator.base.R.string.navigation_drawer_help;
	public static final int navigation_drawer_open = com.belrozo.shengencalculator.base.R.string.navigation_drawer_open;
	/**
	 * This id stands alone, outside the prefix groups.
	 */
	public static final int status_bar_notification_info_overflow = com.belrozo.shengencalculator.base.R.string.status_bar_notification_info_overflow;
	/**
	 * The last two ids are activity titles, one for each title_activity_ name.
	 */
	public static final int title_activity_account_settings = com.belrozo.shengencalculator.base.R.string.title_activity_account_settings;
	public static final int title_activity_help = com.belrozo.shengencalculator.base.R.string.title_activity_help;
}
