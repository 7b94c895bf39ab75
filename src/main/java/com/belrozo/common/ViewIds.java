/*
 * Holds int view ids as public static final constants, listed alphabetically by name rather than
 * by value. EnjoyPromptFragment passes btnYes, btnNot and tvPromptQuestion to findViewById on the
 * view inflated from LayoutIds.steps_prompt_fragment. Each value is a compile-time constant, so
 * javac copies it into every class that reads it, and changing a value means recompiling those
 * classes as well.
 */
package com.belrozo.common;

/**
 * Container class for view ids.
 */
public final class ViewIds {
    public static final int action0 = 2131493040;
    public static final int action_bar = 2131492963;
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492962;
    public static final int action_bar_root = 2131492958;
    public static final int action_bar_spinner = 2131492865;
    public static final int action_bar_subtitle = 2131492931;
    public static final int action_bar_title = 2131492930;
    public static final int action_context_bar = 2131492964;
    public static final int action_divider = 2131493044;
    public static final int action_menu_divider = 2131492866;
    public static final int action_menu_presenter = 2131492867;
    public static final int action_mode_bar = 2131492960;
    public static final int action_mode_bar_stub = 2131492959;
    public static final int action_mode_close_button = 2131492932;
    public static final int activity_chooser_view_content = 2131492933;
    public static final int add = 2131492890;
    public static final int alertTitle = 2131492945;
    public static final int always = 2131492919;
    public static final int beginning = 2131492915;
    public static final int bottom = 2131492901;
    /**
     * Looked up in EnjoyPromptFragment.onCreateView; if the inflated layout has no view with this
     * id, findViewById returns null and the following setText call throws NullPointerException.
     */
    public static final int btnNot = 2131493056;
    /**
     * The yes button whose label and listener ShowRatePromptListener and
     * ShowFeedbackPromptListener replace at each step.
     */
    public static final int btnYes = 2131493055;
    public static final int buttonPanel = 2131492940;
    public static final int cancel_action = 2131493041;
    public static final int checkbox = 2131492954;
    public static final int chronometer = 2131493047;
    public static final int collapseActionView = 2131492920;
    public static final int contentPanel = 2131492946;
    public static final int custom = 2131492952;
    public static final int customPanel = 2131492951;
    public static final int decor_content_parent = 2131492961;
    public static final int default_activity_button = 2131492936;
    public static final int disableHome = 2131492883;
    public static final int edit_query = 2131492965;
    public static final int end = 2131492907;
    public static final int end_padder = 2131493052;
    public static final int expand_activities_button = 2131492934;
    public static final int expanded_menu = 2131492953;
    public static final int home = 2131492868;
    public static final int homeAsUp = 2131492884;
    public static final int icon = 2131492938;
    public static final int ifRoom = 2131492921;
    public static final int image = 2131492935;
    public static final int imageView2 = 2131493028;
    public static final int info = 2131493051;
    public static final int line1 = 2131493045;
    public static final int line3 = 2131493049;
    public static final int linearLayout = 2131493054;
    public static final int listMode = 2131492880;
    public static final int list_item = 2131492937;
    public static final int llOurApps = 2131493027;
    public static final int llRemoveAdds = 2131493059;
    public static final int media_actions = 2131493043;
    public static final int menu_action_play_app = 2131492873;
    public static final int menu_play_apps = 2131493057;
    public static final int menu_remove_ads = 2131493058;
    public static final int middle = 2131492916;
    public static final int multiply = 2131492891;
    public static final int never = 2131492922;
    public static final int none = 2131492885;
    public static final int normal = 2131492881;
    public static final int parentPanel = 2131492942;
    public static final int progress_circular = 2131492876;
    public static final int progress_horizontal = 2131492877;
    public static final int radio = 2131492956;
    public static final int screen = 2131492892;
    public static final int scrollIndicatorDown = 2131492950;
    public static final int scrollIndicatorUp = 2131492947;
    public static final int scrollView = 2131492948;
    public static final int search_badge = 2131492967;
    public static final int search_bar = 2131492966;
    public static final int search_button = 2131492968;
    public static final int search_close_btn = 2131492973;
    public static final int search_edit_frame = 2131492969;
    public static final int search_go_btn = 2131492975;
    public static final int search_mag_icon = 2131492970;
    public static final int search_plate = 2131492971;
    public static final int search_src_text = 2131492972;
    public static final int search_voice_btn = 2131492976;
    public static final int select_dialog_listview = 2131492977;
    public static final int shortcut = 2131492955;
    public static final int showCustom = 2131492886;
    public static final int showHome = 2131492887;
    public static final int showTitle = 2131492888;
    public static final int spacer = 2131492941;
    public static final int split_action_bar = 2131492878;
    public static final int src_atop = 2131492893;
    public static final int src_in = 2131492894;
    public static final int src_over = 2131492895;
    public static final int status_bar_latest_event_content = 2131493042;
    public static final int submenuarrow = 2131492957;
    public static final int submit_area = 2131492974;
    public static final int tabMode = 2131492882;
    public static final int text = 2131493050;
    public static final int text2 = 2131493048;
    public static final int textSpacerNoButtons = 2131492949;
    public static final int time = 2131493046;
    public static final int title = 2131492939;
    public static final int title_template = 2131492944;
    public static final int top = 2131492914;
    public static final int topPanel = 2131492943;
    /**
     * The text view whose question text the prompt listeners overwrite at each step, starting from
     * the formatted enjoy question.
     */
    public static final int tvPromptQuestion = 2131493053;
    public static final int up = 2131492879;
    public static final int useLogo = 2131492889;
    public static final int withText = 2131492923;
    public static final int wrap_content = 2131492896;
}
