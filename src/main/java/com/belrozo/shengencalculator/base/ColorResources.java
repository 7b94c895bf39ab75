/*
 * Lists int color resource IDs as named constants. NavigationDrawerAdapter passes two of them to
 * ContextCompat.getColor, which looks the ID up in the app's resources and returns the ARGB color,
 * or throws Resources.NotFoundException if no color has that ID. Each field is a compile-time
 * constant, so other classes copy its value in when they are compiled and must be recompiled after
 * a value changes.
 */
package com.belrozo.shengencalculator.base;

/**
 * Holds only static fields and no instance state. A field is useful only while its value equals an
 * ID present in the packaged resources.
 */
public final class ColorResources {
    public static final int abc_background_cache_hint_selector_material_dark =
            2131427421;
    public static final int abc_background_cache_hint_selector_material_light =
            2131427422;
    public static final int abc_btn_colored_borderless_text_material = 2131427423;
    public static final int abc_color_highlight_material = 2131427424;
    /**
     * Fields run in alphabetical order of name, not in order of value. This one holds 2131427328,
     * while the fields on either side hold 2131427424 and 2131427425. Code must never step from
     * one color ID to the next by adding one.
     */
    public static final int abc_input_method_navigation_guard = 2131427328;
    public static final int abc_primary_text_disable_only_material_dark =
            2131427425;
    public static final int abc_primary_text_disable_only_material_light =
            2131427426;
    public static final int abc_primary_text_material_dark = 2131427427;
    public static final int abc_primary_text_material_light = 2131427428;
    public static final int abc_search_url_text = 2131427429;
    public static final int abc_search_url_text_normal = 2131427329;
    public static final int abc_search_url_text_pressed = 2131427330;
    public static final int abc_search_url_text_selected = 2131427331;
    public static final int abc_secondary_text_material_dark = 2131427430;
    public static final int abc_secondary_text_material_light = 2131427431;
    public static final int abc_tint_btn_checkable = 2131427432;
    public static final int abc_tint_default = 2131427433;
    public static final int abc_tint_edittext = 2131427434;
    public static final int abc_tint_seek_thumb = 2131427435;
    public static final int abc_tint_spinner = 2131427436;
    public static final int abc_tint_switch_thumb = 2131427437;
    public static final int abc_tint_switch_track = 2131427438;
    public static final int accent_material_dark = 2131427332;
    public static final int accent_material_light = 2131427333;
    public static final int background_floating_material_dark = 2131427334;
    public static final int background_floating_material_light = 2131427335;
    public static final int background_material_dark = 2131427336;
    public static final int background_material_light = 2131427337;
    public static final int bright_foreground_disabled_material_dark = 2131427338;
    public static final int bright_foreground_disabled_material_light = 2131427339;
    public static final int bright_foreground_inverse_material_dark = 2131427340;
    public static final int bright_foreground_inverse_material_light = 2131427341;
    public static final int bright_foreground_material_dark = 2131427342;
    public static final int bright_foreground_material_light = 2131427343;
    public static final int button_material_dark = 2131427344;
    public static final int button_material_light = 2131427345;
    /**
     * The eleven calendar_item_ IDs run from 2131427346 to 2131427356, each one above the previous
     * in name order. NavigationDrawerAdapter reads none of them.
     */
    public static final int calendar_item_available_back_confirm = 2131427346;
    public static final int calendar_item_available_back_overstay = 2131427347;
    public static final int calendar_item_available_back_past = 2131427348;
    public static final int calendar_item_available_back_plan = 2131427349;
    public static final int calendar_item_back_clicked = 2131427350;
    public static final int calendar_item_back_grey = 2131427351;
    public static final int calendar_item_back_regular = 2131427352;
    public static final int calendar_item_back_today = 2131427353;
    public static final int calendar_item_back_used_wrong = 2131427354;
    public static final int calendar_item_grid_lines = 2131427355;
    public static final int calendar_item_grid_lines_clicked = 2131427356;
    /**
     * NavigationDrawerAdapter resolves this once in its constructor. It then uses it as the
     * background of every drawer row whose position differs from the fragment's currentPosition.
     */
    public static final int color_primary = 2131427357;
    /**
     * Values jump from 2131427357 on the line above to 2131427374 here, so the numbering has gaps.
     * A new constant must take the exact ID the resources carry, not a number that merely looks
     * free.
     */
    public static final int dim_foreground_disabled_material_dark = 2131427374;
    public static final int dim_foreground_disabled_material_light = 2131427375;
    public static final int dim_foreground_material_dark = 2131427376;
    public static final int dim_foreground_material_light = 2131427377;
    public static final int font_color_black = 2131427378;
    public static final int font_color_white = 2131427379;
    public static final int font_color_white_grey = 2131427380;
    public static final int font_color_wrong = 2131427381;
    public static final int foreground_material_dark = 2131427382;
    public static final int foreground_material_light = 2131427383;
    public static final int highlighted_text_material_dark = 2131427384;
    public static final int highlighted_text_material_light = 2131427385;
    public static final int hint_foreground_material_dark = 2131427386;
    public static final int hint_foreground_material_light = 2131427387;
    public static final int material_blue_grey_800 = 2131427388;
    public static final int material_blue_grey_900 = 2131427389;
    public static final int material_blue_grey_950 = 2131427390;
    public static final int material_deep_teal_200 = 2131427391;
    public static final int material_deep_teal_500 = 2131427392;
    public static final int material_grey_100 = 2131427393;
    public static final int material_grey_300 = 2131427394;
    public static final int material_grey_50 = 2131427395;
    public static final int material_grey_600 = 2131427396;
    public static final int material_grey_800 = 2131427397;
    public static final int material_grey_850 = 2131427398;
    public static final int material_grey_900 = 2131427399;
    public static final int navigation_drawer_background = 2131427400;
    /**
     * NavigationDrawerAdapter paints the row at currentPosition with this color.
     */
    public static final int navigation_drawer_selected_item = 2131427401;
    public static final int primary_dark_material_dark = 2131427402;
    public static final int primary_dark_material_light = 2131427403;
    public static final int primary_material_dark = 2131427404;
    public static final int primary_material_light = 2131427405;
    public static final int primary_text_default_material_dark = 2131427406;
    public static final int primary_text_default_material_light = 2131427407;
    public static final int primary_text_disabled_material_dark = 2131427408;
    public static final int primary_text_disabled_material_light = 2131427409;
    public static final int rate_adds_back = 2131427410;
    public static final int ripple_material_dark = 2131427411;
    public static final int ripple_material_light = 2131427412;
    public static final int secondary_text_default_material_dark = 2131427413;
    public static final int secondary_text_default_material_light = 2131427414;
    public static final int secondary_text_disabled_material_dark = 2131427415;
    public static final int secondary_text_disabled_material_light = 2131427416;
    public static final int switch_thumb_disabled_material_dark = 2131427417;
    public static final int switch_thumb_disabled_material_light = 2131427418;
    /**
     * This pair holds 2131427443 and 2131427444, higher than every other value in the class. The
     * _normal_ pair after it drops back to 2131427419 and 2131427420, so order in the file says
     * nothing about value.
     */
    public static final int switch_thumb_material_dark = 2131427443;
    public static final int switch_thumb_material_light = 2131427444;
    public static final int switch_thumb_normal_material_dark = 2131427419;
    public static final int switch_thumb_normal_material_light = 2131427420;
}
