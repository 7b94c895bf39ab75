/*
 * Lists int ID resources as named constants so code can find views and menu items by ID.
 * NavigationDrawerAdapter hands tvName to ArrayAdapter and looks up tvName and tvDescription in
 * every drawer row it builds. findViewById compares these values with the IDs in an inflated
 * layout and returns null when none matches, so each value has to equal the ID the layout carries.
 * Being compile-time constants, the values are copied into other classes when those classes are
 * compiled, so changing one means recompiling its users.
 */
package com.belrozo.shengencalculator.base;

public final class IdResources {
    /**
     * Entries follow alphabetical order, not numeric. accountsList is 2131493035 and action0 is
     * 2131493040, yet action_bar right after them is 2131492963, so neighbours in the file say
     * nothing about neighbouring values.
     */
    public static final int accountsList = 2131493035;
    public static final int action0 = 2131493040;
    public static final int action_bar = 2131492963;
    /**
     * This holds 2131492864, the smallest value in the class. The largest is menu_play_apps at
     * 2131493057, so every ID here falls between those two.
     */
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
    public static final int alignBounds = 2131492899;
    public static final int alignMargins = 2131492900;
    public static final int always = 2131492919;
    public static final int availableDays = 2131493015;
    public static final int beginning = 2131492915;
    public static final int bottom = 2131492901;
    public static final int btnAddAccount = 2131493034;
    public static final int btnHelp = 2131493036;
    public static final int btnNot = 2131493056;
    public static final int btnSave = 2131492996;
    public static final int btnYes = 2131493055;
    public static final int buttonPanel = 2131492940;
    /**
     * calItem1 through calItem7 take the seven consecutive values 2131493017 to 2131493023 in name
     * order. Code that walks them should still name each constant, not add an offset to calItem1.
     */
    public static final int calItem1 = 2131493017;
    public static final int calItem2 = 2131493018;
    public static final int calItem3 = 2131493019;
    public static final int calItem4 = 2131493020;
    public static final int calItem5 = 2131493021;
    public static final int calItem6 = 2131493022;
    public static final int calItem7 = 2131493023;
    public static final int calendarFragment = 2131493011;
    public static final int calendarRecyclerView = 2131493029;
    public static final int cancel_action = 2131493041;
    public static final int center = 2131492902;
    public static final int center_horizontal = 2131492903;
    public static final int center_vertical = 2131492904;
    public static final int checkbox = 2131492954;
    public static final int chronometer = 2131493047;
    public static final int clip_horizontal = 2131492905;
    public static final int clip_vertical = 2131492906;
    public static final int collapseActionView = 2131492920;
    public static final int container = 2131493000;
    public static final int contentPanel = 2131492946;
    public static final int crlWeekRow = 2131493016;
    public static final int custom = 2131492952;
    public static final int customPanel = 2131492951;
    public static final int dayNumber = 2131493014;
    public static final int decor_content_parent = 2131492961;
    public static final int default_activity_button = 2131492936;
    public static final int disableHome = 2131492883;
    public static final int drawer_layout = 2131492999;
    public static final int editAccName = 2131492980;
    public static final int editAllowed = 2131492984;
    public static final int editInsuranceAmount = 2131492991;
    public static final int editPeriod = 2131492982;
    public static final int edit_query = 2131492965;
    public static final int end = 2131492907;
    public static final int end_padder = 2131493052;
    public static final int expand_activities_button = 2131492934;
    public static final int expanded_menu = 2131492953;
    public static final int fill = 2131492908;
    public static final int fill_horizontal = 2131492909;
    public static final int fill_vertical = 2131492910;
    public static final int home = 2131492868;
    public static final int homeAsUp = 2131492884;
    public static final int horizontal = 2131492897;
    public static final int icon = 2131492938;
    public static final int ifRoom = 2131492921;
    public static final int image = 2131492935;
    public static final int imageView2 = 2131493028;
    public static final int info = 2131493051;
    public static final int item_touch_helper_previous_elevation = 2131492869;
    public static final int ivAddAccount = 2131493033;
    /**
     * lblNameDay1 through lblNameDay7 likewise hold the seven consecutive values 2131493004 to
     * 2131493010. The same rule holds: reference each constant rather than computing one from
     * another.
     */
    public static final int lblNameDay1 = 2131493004;
    public static final int lblNameDay2 = 2131493005;
    public static final int lblNameDay3 = 2131493006;
    public static final int lblNameDay4 = 2131493007;
    public static final int lblNameDay5 = 2131493008;
    public static final int lblNameDay6 = 2131493009;
    public static final int lblNameDay7 = 2131493010;
    public static final int left = 2131492911;
    public static final int line1 = 2131493045;
    public static final int line3 = 2131493049;
    public static final int linearLayout = 2131493054;
    public static final int listMode = 2131492880;
    public static final int list_item = 2131492937;
    public static final int llDrawerMain = 2131493031;
    public static final int llOurApps = 2131493027;
    public static final int media_actions = 2131493043;
    /**
     * The five menu_action_ IDs run consecutively from 2131492870 to 2131492874. menu_play_apps,
     * despite the similar prefix, sits apart at 2131493057.
     */
    public static final int menu_action_delete_account = 2131492870;
    public static final int menu_action_go_wrong = 2131492871;
    public static final int menu_action_lock = 2131492872;
    public static final int menu_action_play_app = 2131492873;
    public static final int menu_action_settings = 2131492874;
    public static final int menu_play_apps = 2131493057;
    public static final int middle = 2131492916;
    public static final int multiply = 2131492891;
    public static final int navDrawerPlaceHolder = 2131493037;
    public static final int navigation_drawer = 2131493013;
    public static final int never = 2131492922;
    public static final int none = 2131492885;
    public static final int normal = 2131492881;
    public static final int parentPanel = 2131492942;
    public static final int progressBar = 2131493030;
    public static final int progress_circular = 2131492876;
    public static final int progress_horizontal = 2131492877;
    public static final int promoContainer = 2131493012;
    public static final int radio = 2131492956;
    public static final int right = 2131492912;
    public static final int rlAddAccount = 2131493032;
    public static final int screen = 2131492892;
    public static final int scrollIndicatorDown = 2131492950;
    public static final int scrollIndicatorUp = 2131492947;
    public static final int scrollView = 2131492948;
    public static final int scrollViewHelp = 2131492998;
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
    public static final int start = 2131492913;
    public static final int status_bar_latest_event_content = 2131493042;
    public static final int submenuarrow = 2131492957;
    public static final int submit_area = 2131492974;
    public static final int switchEnableDateEnd = 2131492986;
    public static final int switchEnableInsurance = 2131492989;
    public static final int tabMode = 2131492882;
    public static final int text = 2131493050;
    public static final int text2 = 2131493048;
    public static final int textAccName = 2131492979;
    public static final int textAllowed = 2131492983;
    public static final int textDateEnd = 2131492987;
    public static final int textDateInsuranceEnd = 2131492995;
    public static final int textDateInsuranceStart = 2131492993;
    public static final int textInsuranceAmount = 2131492990;
    public static final int textInsuranceEnd = 2131492994;
    public static final int textInsuranceStart = 2131492992;
    public static final int textLabelDateEnd = 2131492985;
    public static final int textLabelInsurance = 2131492988;
    public static final int textPeriod = 2131492981;
    public static final int textSpacerNoButtons = 2131492949;
    public static final int time = 2131493046;
    public static final int title = 2131492939;
    public static final int title_template = 2131492944;
    public static final int toolbar = 2131493001;
    public static final int toolbarHelp = 2131492997;
    public static final int toolbarSettings = 2131492978;
    public static final int top = 2131492914;
    public static final int topPanel = 2131492943;
    /**
     * NavigationDrawerAdapter finds this view in each row, casts it to TextView and writes the
     * period, allowed amount and optional end date into it. A row layout without it makes
     * findViewById return null and the call on it throw NullPointerException; a non-TextView view
     * with this ID makes the cast throw ClassCastException.
     */
    public static final int tvDescription = 2131493039;
    public static final int tvMonthNameInWeek = 2131493024;
    public static final int tvMonthNameLeft = 2131493002;
    public static final int tvMonthNameRight = 2131493003;
    /**
     * ArrayAdapter's constructor receives this as the text view resource. super.getView first
     * fills it with the item's toString(), and NavigationDrawerAdapter then overwrites it with the
     * account name.
     */
    public static final int tvName = 2131493038;
    public static final int tvPromptQuestion = 2131493053;
    public static final int up = 2131492879;
    public static final int useLogo = 2131492889;
    public static final int vertical = 2131492898;
    public static final int withText = 2131492923;
    /**
     * wrap_content, left, center, fill and similar names here are ID constants with large positive
     * values. They are not the ViewGroup.LayoutParams or Gravity values of the same name and must
     * not be passed where those are expected.
     */
    public static final int wrap_content = 2131492896;
}
