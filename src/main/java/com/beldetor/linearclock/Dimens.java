/*
 * Holds dimension resource identifiers as int constants, which are passed to
 * getResources().getDimension to get pixel sizes. LargeWidget reads the large widget width and
 * height along with both margins to size its drawing canvas.
 */
package com.beldetor.linearclock;

public final class Dimens {
    // dimension resource ids
    public static final int abs__action_bar_default_height = 2131427339;
    public static final int abs__action_bar_icon_vertical_padding = 2131427340;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131427344;
    public static final int abs__action_bar_subtitle_text_size = 2131427342;
    public static final int abs__action_bar_subtitle_top_margin = 2131427343;
    public static final int abs__action_bar_title_text_size = 2131427341;
    public static final int abs__action_button_min_width = 2131427345;
    public static final int abs__config_prefDialogWidth = 2131427338;
    public static final int abs__dialog_min_width_major = 2131427351;
    public static final int abs__dialog_min_width_minor = 2131427352;
    public static final int abs__dropdownitem_icon_width = 2131427348;
    public static final int abs__dropdownitem_text_padding_left = 2131427346;
    public static final int abs__dropdownitem_text_padding_right = 2131427347;
    public static final int abs__search_view_preferred_width = 2131427350;
    public static final int abs__search_view_text_min_width = 2131427349;
    public static final int bar_length = 2131427335;
    public static final int bar_pointer_halo_radius = 2131427337;
    public static final int bar_pointer_radius = 2131427336;
    public static final int bar_thickness = 2131427334;
    public static final int color_center_halo_radius = 2131427330;
    public static final int color_center_radius = 2131427331;
    public static final int color_pointer_halo_radius = 2131427332;
    public static final int color_pointer_radius = 2131427333;
    public static final int color_wheel_radius = 2131427328;
    public static final int color_wheel_thickness = 2131427329;
    public static final int notification_bar_margin = 2131427353;
    public static final int preview_height = 2131427356;
    public static final int preview_small_height = 2131427358;
    public static final int preview_small_width = 2131427359;
    public static final int preview_width = 2131427357;
    /**
     * These six fields have no initializer and get their values in the static block below. Because
     * of that, Java does not treat them as compile-time constants. They cannot appear as switch
     * case labels, and code that reads them sees the field at run time rather than a copy inlined
     * when it was compiled.
     */
    public static final int widget_large_height;
    public static final int widget_large_width;
    public static final int widget_margin;
    public static final int widget_margin_vertical;
    public static final int widget_small_height;

    public static final int widget_small_width;

    static {
        // Each final field must be assigned exactly once before the block ends, or the class will
        // not compile.
        widget_large_height = 2131427360;
        widget_large_width = 2131427361;
        widget_margin = 2131427354;
        widget_margin_vertical = 2131427355;
        widget_small_height = 2131427362;
        widget_small_width = 2131427363;
    }
}
