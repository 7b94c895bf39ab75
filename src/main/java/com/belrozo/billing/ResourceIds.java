/*
 * Holds integer ids for string resources as static final fields, read by name elsewhere;
 * PromoFragment, for one, passes two of them to Menu.add as menu item titles. Most fields have
 * constant initializers, and two are assigned in the static block at the end.
 */
package com.belrozo.billing;

/**
String resource ids.
*/
public final class ResourceIds
{
	/**
	 * From here to store_picture_title the values rise by one per field, so every id in this run
	 * is distinct. A new entry must take a value that no other field uses, because callers pass
	 * these ids as plain numbers.
	 */
	public static final int abc_action_bar_home_description=2131165184;
	public static final int abc_action_bar_home_description_format=2131165185;
	public static final int abc_action_bar_home_subtitle_description_format=2131165186;
	public static final int abc_action_bar_up_description=2131165187;
	public static final int abc_action_menu_overflow_description=2131165188;
	public static final int abc_action_mode_done=2131165189;
	public static final int abc_activity_chooser_view_see_all=2131165190;
	public static final int abc_activitychooserview_choose_application=2131165191;
	public static final int abc_capital_off=2131165192;
	public static final int abc_capital_on=2131165193;
	public static final int abc_search_hint=2131165194;
	public static final int abc_searchview_description_clear=2131165195;
	public static final int abc_searchview_description_query=2131165196;
	public static final int abc_searchview_description_search=2131165197;
	public static final int abc_searchview_description_submit=2131165198;
	public static final int abc_searchview_description_voice=2131165199;
	public static final int abc_shareactionprovider_share_with=2131165200;
	public static final int abc_shareactionprovider_share_with_application=2131165201;
	public static final int abc_toolbar_collapse_description=2131165202;
	public static final int accept=2131165203;
	public static final int common_google_play_services_api_unavailable_text=2131165204;
	public static final int common_google_play_services_enable_button=2131165205;
	public static final int common_google_play_services_enable_text=2131165206;
	public static final int common_google_play_services_enable_title=2131165207;
	public static final int common_google_play_services_install_button=2131165208;
	public static final int common_google_play_services_install_text_phone=2131165209;
	public static final int common_google_play_services_install_text_tablet=2131165210;
	public static final int common_google_play_services_install_title=2131165211;
	public static final int common_google_play_services_invalid_account_text=2131165212;
	public static final int common_google_play_services_invalid_account_title=2131165213;
	public static final int common_google_play_services_network_error_text=2131165214;
	public static final int common_google_play_services_network_error_title=2131165215;
	public static final int common_google_play_services_notification_ticker=2131165216;
	public static final int common_google_play_services_resolution_required_text=2131165217;
	public static final int common_google_play_services_resolution_required_title=2131165218;
	public static final int common_google_play_services_restricted_profile_text=2131165219;
	public static final int common_google_play_services_restricted_profile_title=2131165220;
	public static final int common_google_play_services_sign_in_failed_text=2131165221;
	public static final int common_google_play_services_sign_in_failed_title=2131165222;
	public static final int common_google_play_services_unknown_issue=2131165223;
	public static final int common_google_play_services_unsupported_text=2131165224;
	public static final int common_google_play_services_unsupported_title=2131165225;
	public static final int common_google_play_services_update_button=2131165226;
	public static final int common_google_play_services_update_text=2131165227;
	public static final int common_google_play_services_update_title=2131165228;
	public static final int common_google_play_services_updating_text=2131165229;
	public static final int common_google_play_services_updating_title=2131165230;
	public static final int common_google_play_services_wear_update_text=2131165231;
	/**
	 * Declared without an initializer, so this is a blank final that the static block must assign
	 * exactly once. It is not a constant expression, so its value is read when ResourceIds is
	 * initialized. PromoFragment uses it as the title of the app-list menu item.
	 */
	public static final int common_menu_play_apps;
	public static final int common_open_on_phone=2131165232;
	public static final int common_signin_button_text=2131165233;
	public static final int common_signin_button_text_long=2131165234;
	public static final int create_calendar_message=2131165235;
	public static final int create_calendar_title=2131165236;
	public static final int decline=2131165237;
	/**
	 * Also a blank final assigned in the static block. PromoFragment uses it as the title of the
	 * remove-ads menu item, which has order 90.
	 */
	public static final int iab_menu_remove_ads;
	public static final int status_bar_notification_info_overflow=2131165238;
	public static final int store_picture_message=2131165239;
	public static final int store_picture_title=2131165240;
	/**
	 * The values jump forward here, and the fields below are no longer in ascending order against
	 * those above. The common_enjoy and common_error_report values fall between
	 * store_picture_title and this group.
	 */
	public static final int abc_font_family_body_1_material=2131165288;
	public static final int abc_font_family_body_2_material=2131165289;
	public static final int abc_font_family_button_material=2131165290;
	public static final int abc_font_family_caption_material=2131165291;
	public static final int abc_font_family_display_1_material=2131165292;
	public static final int abc_font_family_display_2_material=2131165293;
	public static final int abc_font_family_display_3_material=2131165294;
	public static final int abc_font_family_display_4_material=2131165295;
	public static final int abc_font_family_headline_material=2131165296;
	public static final int abc_font_family_menu_material=2131165297;
	public static final int abc_font_family_subhead_material=2131165298;
	public static final int abc_font_family_title_material=2131165299;
	/**
	 * One past the end of the font family run, leaving the value just before it unused by any
	 * field here.
	 */
	public static final int common_email_address=2131165301;
	/**
	 * This run continues unbroken into the two values set in the static block.
	 */
	public static final int common_enjoy_feedback_not=2131165244;
	public static final int common_enjoy_feedback_prompt=2131165245;
	public static final int common_enjoy_feedback_yes=2131165246;
	public static final int common_enjoy_not=2131165247;
	public static final int common_enjoy_prompt=2131165248;
	public static final int common_enjoy_rate_not=2131165249;
	public static final int common_enjoy_rate_prompt=2131165250;
	public static final int common_enjoy_rate_yes=2131165251;
	public static final int common_enjoy_yes=2131165252;
	public static final int common_error_report_choose_title=2131165253;
	public static final int common_error_report_dialog_text=2131165254;
	public static final int common_error_report_email_subject=2131165255;

	/**
	 * Assigns the two blank finals. Java requires each to be assigned exactly once here, and
	 * leaving either out makes the class fail to compile.
	 */
	static
	{
		// This takes 2131165256, one more than common_error_report_email_subject at 2131165255,
		// and iab_menu_remove_ads takes the next value, 2131165257.
		common_menu_play_apps=2131165256;
		iab_menu_remove_ads=2131165257;
	}
}
