/*
 * Maps layout names to fixed int ids for the widgets, the config wizard steps, the dialogs and the
 * shared abs__ and sherlock_ views. Each value is a literal, so it is a compile-time constant that
 * Java copies into every class that reads it. After changing one, those classes must be recompiled
 * to pick up the new value.
 */
package com.beldetor.linearclock;

/*
 * Layout resource ids.
 */

public final class LayoutIds {

    /**
     * The abs__ entries are listed in increasing value order, one apart, through
     * abs__simple_dropdown_hint.
     */
    public static final int abs__action_bar_home = 2130903041;
    public static final int abs__action_bar_tab = 2130903042;
    public static final int abs__action_bar_tab_bar_view = 2130903043;
    public static final int abs__action_bar_title_item = 2130903044;
    public static final int abs__action_menu_item_layout = 2130903045;
    public static final int abs__action_menu_layout = 2130903046;
    public static final int abs__action_mode_bar = 2130903047;
    public static final int abs__action_mode_close_item = 2130903048;
    public static final int abs__activity_chooser_view = 2130903049;
    public static final int abs__activity_chooser_view_list_item = 2130903050;
    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_radio = 2130903053;
    public static final int abs__popup_menu_item_layout = 2130903054;
    public static final int abs__screen_action_bar = 2130903055;
    public static final int abs__screen_action_bar_overlay = 2130903056;
    public static final int abs__screen_simple = 2130903057;
    public static final int abs__screen_simple_overlay_action_mode = 2130903058;
    public static final int abs__search_dropdown_item_icons_2line = 2130903059;
    public static final int abs__search_view = 2130903060;
    public static final int abs__simple_dropdown_hint = 2130903061;
    /**
     * Widget layouts come in small and large sizes, and each size also has a variant whose name
     * marks it as having no border.
     */
    public static final int linearclock_activity = 2130903071;
    public static final int linearclock_large_widget = 2130903072;
    public static final int linearclock_large_widget_no_border = 2130903073;
    public static final int linearclock_small_widget = 2130903074;
    public static final int linearclock_small_widget_no_border = 2130903075;
    public static final int lock_dialog = 2130903077;
    public static final int sherlock_spinner_dropdown_item = 2130903081;
    public static final int sherlock_spinner_item = 2130903082;
    /**
     * Wizard step ids are grouped by step, not by value, so neighbouring lines are not in numeric
     * order. Small has five steps and large has six, adding thirdband.
     */
    public static final int smallband_config_wizard_numbands = 2130903086;
    public static final int smallband_config_wizard_firstband = 2130903085;
    public static final int smallband_config_wizard_secondband = 2130903087;
    public static final int smallband_config_wizard_bandcolor = 2130903084;
    public static final int smallband_config_wizard_bandborder = 2130903083;
    public static final int largeband_config_wizard_numbands = 2130903067;
    public static final int largeband_config_wizard_firstband = 2130903066;
    public static final int largeband_config_wizard_secondband = 2130903068;
    public static final int largeband_config_wizard_thirdband = 2130903069;
    public static final int largeband_config_wizard_bandcolor = 2130903065;
    public static final int largeband_config_wizard_bandborder = 2130903064;
    /**
     * The remaining entries are about and dialog layouts. Look these up by name, since their
     * values interleave with the groups above.
     */
    public static final int about = 2130903040;
    public static final int color_picker_dialog = 2130903062;
    public static final int do_not_show_again_dialog = 2130903063;
    public static final int license_dialog = 2130903070;
    public static final int link_dialog = 2130903076;
    public static final int message_dialog = 2130903078;
    public static final int recommend_bar = 2130903079;
    public static final int recommend_dialog = 2130903080;

}
