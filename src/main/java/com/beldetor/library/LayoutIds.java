/*
 * Integer layout resource ids kept as constants; checkEula inflates message_dialog from here for
 * the EULA dialog body.
 */
package com.beldetor.library;

public final class LayoutIds {

    /**
     * Each value must equal the id the app's resource table gives the same layout, since inflate
     * loads whatever layout has that number; nothing here keeps them in step.
     */
    public static final int abs__action_bar_home = 0x7f030001;
    public static final int abs__action_bar_tab = 0x7f030002;
    public static final int abs__action_bar_tab_bar_view = 0x7f030003;
    public static final int abs__action_bar_title_item = 0x7f030004;
    public static final int abs__action_menu_item_layout = 0x7f030005;
    public static final int abs__action_menu_layout = 0x7f030006;
    public static final int abs__action_mode_bar = 0x7f030007;
    public static final int abs__action_mode_close_item = 0x7f030008;
    public static final int abs__activity_chooser_view = 0x7f030009;
    public static final int abs__activity_chooser_view_list_item = 0x7f03000a;
    public static final int abs__list_menu_item_checkbox = 0x7f03000b;
    public static final int abs__list_menu_item_icon = 0x7f03000c;
    public static final int abs__list_menu_item_radio = 0x7f03000d;
    public static final int abs__popup_menu_item_layout = 0x7f03000e;
    public static final int abs__screen_action_bar = 0x7f03000f;
    public static final int abs__screen_action_bar_overlay = 0x7f030010;
    public static final int abs__screen_simple = 0x7f030011;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030012;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030013;
    public static final int abs__search_view = 0x7f030014;
    public static final int abs__simple_dropdown_hint = 0x7f030015;
    /**
     * Values rise with the name order but jump from 0x7f030017 to 0x7f030024, so neighbouring
     * entries need not differ by one.
     */
    public static final int color_picker_dialog = 0x7f030016;
    public static final int do_not_show_again_dialog = 0x7f030017;
    public static final int link_dialog = 0x7f030024;
    /**
     * Must contain a TextView with id ViewIds.label_message, or checkEula's setText call fails on
     * a null view.
     */
    public static final int message_dialog = 0x7f030026;
    public static final int recommend_bar = 0x7f030027;
    public static final int recommend_dialog = 0x7f030028;
    public static final int sherlock_spinner_dropdown_item = 0x7f030029;
    public static final int sherlock_spinner_item = 0x7f03002a;
}
