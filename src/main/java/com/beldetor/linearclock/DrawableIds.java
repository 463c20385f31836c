/*
 * Holds a fixed table of names mapped to int constants, one public static final field per name,
 * with no methods, no mutable state and no call order to respect. The fields are listed in name
 * order and their values rise by exactly one per line, from 2130837504 on the first to 2130837697
 * on the last, so the 194 fields fill that range without gaps or repeats. Because each field is a
 * compile-time constant, javac copies the number into every class that reads it, so a changed
 * value only reaches callers that are recompiled as well.
 */
package com.beldetor.linearclock;

/**
 * Made only of static constants, so callers read values directly, as in DrawableIds.bg_black, and
 * never through an instance; since each field is a constant expression it can also serve as a case
 * label in a switch.
 */
public final class DrawableIds {
	/**
	 * Lowest value in the table; any field's value equals this number plus the count of fields
	 * above it, so abs__ab_bottom_solid_light_holo, two fields down, is 2130837504 + 2 =
	 * 2130837506.
	 */
	public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
	public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
	public static final int abs__ab_bottom_solid_light_holo = 2130837506;
	public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
	public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
	public static final int abs__ab_share_pack_holo_dark = 2130837509;
	public static final int abs__ab_share_pack_holo_light = 2130837510;
	/**
	 * Because each value is fixed by its position, inserting a name above this point while keeping
	 * the run unbroken would renumber every field below it, here 2130837511 and onward, and
	 * classes compiled against the old numbers would then refer to different entries.
	 */
	public static final int abs__ab_solid_dark_holo = 2130837511;
	public static final int abs__ab_solid_light_holo = 2130837512;
	public static final int abs__ab_solid_shadow_holo = 2130837513;
	public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
	public static final int abs__ab_stacked_solid_light_holo = 2130837515;
	public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
	public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
	public static final int abs__ab_transparent_dark_holo = 2130837518;
	public static final int abs__ab_transparent_light_holo = 2130837519;
	public static final int abs__activated_background_holo_dark = 2130837520;
	public static final int abs__activated_background_holo_light = 2130837521;
	/**
	 * Names ending in _holo_dark and _holo_light often sit in adjacent pairs one value apart, as
	 * with 2130837522 here and 2130837523 on the next line.
	 */
	public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
	public static final int abs__btn_cab_done_default_holo_light = 2130837523;
	public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
	public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
	public static final int abs__btn_cab_done_holo_dark = 2130837526;
	public static final int abs__btn_cab_done_holo_light = 2130837527;
	public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
	public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
	public static final int abs__cab_background_bottom_holo_dark = 2130837530;
	public static final int abs__cab_background_bottom_holo_light = 2130837531;
	public static final int abs__cab_background_top_holo_dark = 2130837532;
	public static final int abs__cab_background_top_holo_light = 2130837533;
	public static final int abs__ic_ab_back_holo_dark = 2130837534;
	public static final int abs__ic_ab_back_holo_light = 2130837535;
	public static final int abs__ic_cab_done_holo_dark = 2130837536;
	public static final int abs__ic_cab_done_holo_light = 2130837537;
	public static final int abs__ic_clear = 2130837538;
	public static final int abs__ic_clear_disabled = 2130837539;
	public static final int abs__ic_clear_holo_light = 2130837540;
	public static final int abs__ic_clear_normal = 2130837541;
	public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
	public static final int abs__ic_clear_search_api_holo_light = 2130837543;
	public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
	public static final int abs__ic_commit_search_api_holo_light = 2130837545;
	public static final int abs__ic_go = 2130837546;
	public static final int abs__ic_go_search_api_holo_light = 2130837547;
	public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
	public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
	public static final int abs__ic_menu_share_holo_dark = 2130837552;
	public static final int abs__ic_menu_share_holo_light = 2130837553;
	public static final int abs__ic_search = 2130837554;
	public static final int abs__ic_search_api_holo_light = 2130837555;
	public static final int abs__ic_voice_search = 2130837556;
	public static final int abs__ic_voice_search_api_holo_light = 2130837557;
	public static final int abs__item_background_holo_dark = 2130837558;
	public static final int abs__item_background_holo_light = 2130837559;
	public static final int abs__list_activated_holo = 2130837560;
	/**
	 * Here the dark name holds the odd value 2130837561 and the light name 2130837562, the reverse
	 * of the parity at abs__btn_cab_done_default_holo_dark, so a variant cannot be told from its
	 * number and callers must compare against the named field.
	 */
	public static final int abs__list_divider_holo_dark = 2130837561;
	public static final int abs__list_divider_holo_light = 2130837562;
	public static final int abs__list_focused_holo = 2130837563;
	public static final int abs__list_longpressed_holo = 2130837564;
	public static final int abs__list_pressed_holo_dark = 2130837565;
	public static final int abs__list_pressed_holo_light = 2130837566;
	public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
	public static final int abs__list_selector_background_transition_holo_light = 2130837568;
	public static final int abs__list_selector_disabled_holo_dark = 2130837569;
	public static final int abs__list_selector_disabled_holo_light = 2130837570;
	public static final int abs__list_selector_holo_dark = 2130837571;
	public static final int abs__list_selector_holo_light = 2130837572;
	public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
	public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
	public static final int abs__progress_bg_holo_dark = 2130837575;
	public static final int abs__progress_bg_holo_light = 2130837576;
	public static final int abs__progress_horizontal_holo_dark = 2130837577;
	public static final int abs__progress_horizontal_holo_light = 2130837578;
	public static final int abs__progress_medium_holo = 2130837579;
	public static final int abs__progress_primary_holo_dark = 2130837580;
	public static final int abs__progress_primary_holo_light = 2130837581;
	public static final int abs__progress_secondary_holo_dark = 2130837582;
	public static final int abs__progress_secondary_holo_light = 2130837583;
	public static final int abs__search_dropdown_dark = 2130837584;
	public static final int abs__search_dropdown_light = 2130837585;
	public static final int abs__spinner_48_inner_holo = 2130837586;
	public static final int abs__spinner_48_outer_holo = 2130837587;
	public static final int abs__spinner_ab_default_holo_dark = 2130837588;
	public static final int abs__spinner_ab_default_holo_light = 2130837589;
	public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
	public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
	public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
	public static final int abs__spinner_ab_focused_holo_light = 2130837593;
	public static final int abs__spinner_ab_holo_dark = 2130837594;
	public static final int abs__spinner_ab_holo_light = 2130837595;
	public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
	public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
	public static final int abs__tab_indicator_ab_holo = 2130837598;
	public static final int abs__tab_selected_focused_holo = 2130837599;
	public static final int abs__tab_selected_holo = 2130837600;
	public static final int abs__tab_selected_pressed_holo = 2130837601;
	public static final int abs__tab_unselected_pressed_holo = 2130837602;
	public static final int abs__textfield_search_default_holo_dark = 2130837603;
	public static final int abs__textfield_search_default_holo_light = 2130837604;
	public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
	public static final int abs__textfield_search_right_default_holo_light = 2130837606;
	public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
	public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
	public static final int abs__textfield_search_selected_holo_dark = 2130837609;
	public static final int abs__textfield_search_selected_holo_light = 2130837610;
	public static final int abs__textfield_searchview_holo_dark = 2130837611;
	public static final int abs__textfield_searchview_holo_light = 2130837612;
	public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
	public static final int abs__textfield_searchview_right_holo_light = 2130837614;
	/**
	 * At 2130837504 + 111 = 2130837615 this is the last of the 112 fields whose names begin with
	 * abs__; the next name continues the count at 2130837616 with no gap.
	 */
	public static final int abs__toast_frame = 2130837615;
	/**
	 * The fifteen bg_ fields run from 2130837616 to 2130837630, so bg_points is 2130837625; a
	 * field of the same name in ViewIds holds a different number, so the class has to travel with
	 * the name.
	 */
	public static final int bg_black = 2130837616;
	public static final int bg_blue = 2130837617;
	public static final int bg_darken_image = 2130837618;
	public static final int bg_divider = 2130837619;
	public static final int bg_glass = 2130837620;
	public static final int bg_green = 2130837621;
	public static final int bg_offwhite = 2130837622;
	public static final int bg_orange = 2130837623;
	public static final int bg_pink = 2130837624;
	public static final int bg_points = 2130837625;
	public static final int bg_purple = 2130837626;
	public static final int bg_red = 2130837627;
	public static final int bg_transparent = 2130837628;
	public static final int bg_white = 2130837629;
	public static final int bg_wizard = 2130837630;
	/**
	 * The three border_ fields take 2130837631 to 2130837633; border_fullscreen_metal comes before
	 * border_fullscreen_metal_2 because it is a prefix of it.
	 */
	public static final int border_fullscreen_metal = 2130837631;
	public static final int border_fullscreen_metal_2 = 2130837632;
	public static final int border_widget_metal_2 = 2130837633;
	/**
	 * The fourteen btn_ names fill 2130837634 to 2130837647, and button_metal_glass follows at
	 * 2130837648 because it sorts after every btn_ name, so btn_metal_glass at 2130837639 and
	 * button_metal_glass are distinct fields.
	 */
	public static final int btn_facebook_blue = 2130837634;
	public static final int btn_flat_facebook_blue = 2130837635;
	public static final int btn_flat_google_plus_red = 2130837636;
	public static final int btn_flat_selected = 2130837637;
	public static final int btn_google_plus_red = 2130837638;
	public static final int btn_metal_glass = 2130837639;
	public static final int btn_no_borders_disabled_focused_holo_light = 2130837640;
	public static final int btn_no_borders_disabled_holo_light = 2130837641;
	public static final int btn_no_borders_focused_holo_light = 2130837642;
	public static final int btn_no_borders_holo_light_pressed = 2130837643;
	public static final int btn_no_borders_normal_holo_light = 2130837644;
	public static final int btn_no_borders_pressed_holo_light = 2130837645;
	public static final int btn_no_borders_transparent_holo_light = 2130837646;
	public static final int btn_no_borders_transparent_normal_holo_light = 2130837647;
	public static final int button_metal_glass = 2130837648;
	/**
	 * clock_overlay is the 146th field, so its value is 2130837504 + 145 = 2130837649.
	 */
	public static final int clock_overlay = 2130837649;
	/**
	 * The 24 common_signin_btn_ fields span 2130837650 to 2130837673, with the twelve _icon_ names
	 * first and the twelve _text_ names after, since name order is kept across the whole table.
	 */
	public static final int common_signin_btn_icon_dark = 2130837650;
	public static final int common_signin_btn_icon_disabled_dark = 2130837651;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837652;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837653;
	public static final int common_signin_btn_icon_disabled_light = 2130837654;
	public static final int common_signin_btn_icon_focus_dark = 2130837655;
	public static final int common_signin_btn_icon_focus_light = 2130837656;
	public static final int common_signin_btn_icon_light = 2130837657;
	public static final int common_signin_btn_icon_normal_dark = 2130837658;
	public static final int common_signin_btn_icon_normal_light = 2130837659;
	public static final int common_signin_btn_icon_pressed_dark = 2130837660;
	public static final int common_signin_btn_icon_pressed_light = 2130837661;
	public static final int common_signin_btn_text_dark = 2130837662;
	public static final int common_signin_btn_text_disabled_dark = 2130837663;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837664;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837665;
	public static final int common_signin_btn_text_disabled_light = 2130837666;
	public static final int common_signin_btn_text_focus_dark = 2130837667;
	public static final int common_signin_btn_text_focus_light = 2130837668;
	public static final int common_signin_btn_text_light = 2130837669;
	public static final int common_signin_btn_text_normal_dark = 2130837670;
	public static final int common_signin_btn_text_normal_light = 2130837671;
	public static final int common_signin_btn_text_pressed_dark = 2130837672;
	public static final int common_signin_btn_text_pressed_light = 2130837673;
	/**
	 * The ic_ fields run from 2130837674 to 2130837690; ic_bold, ic_italic,
	 * ic_text_background_color, ic_text_foreground_color and ic_underline each have a _dark field
	 * one value above, e.g. 2130837674 and 2130837675 here.
	 */
	public static final int ic_bold = 2130837674;
	public static final int ic_bold_dark = 2130837675;
	public static final int ic_italic = 2130837676;
	public static final int ic_italic_dark = 2130837677;
	public static final int ic_launcher = 2130837678;
	public static final int ic_menu_info_details = 2130837679;
	public static final int ic_menu_preferences = 2130837680;
	/**
	 * The four ic_plusone_ names differ only in the word before _off_client and take 2130837681 to
	 * 2130837684 in name order.
	 */
	public static final int ic_plusone_medium_off_client = 2130837681;
	public static final int ic_plusone_small_off_client = 2130837682;
	public static final int ic_plusone_standard_off_client = 2130837683;
	public static final int ic_plusone_tall_off_client = 2130837684;
	public static final int ic_text_background_color = 2130837685;
	public static final int ic_text_background_color_dark = 2130837686;
	public static final int ic_text_foreground_color = 2130837687;
	public static final int ic_text_foreground_color_dark = 2130837688;
	public static final int ic_underline = 2130837689;
	public static final int ic_underline_dark = 2130837690;
	/**
	 * The remaining seven fields, from large_icon_points to wizard_icon_lock, take 2130837691 to
	 * 2130837697.
	 */
	public static final int large_icon_points = 2130837691;
	public static final int loading = 2130837692;
	public static final int logo_beldetor_presents = 2130837693;
	public static final int logo_beldetor_presents_landscape = 2130837694;
	public static final int logo_linearclock = 2130837695;
	public static final int overlay_linearclock_shadow = 2130837696;
	/**
	 * Highest value, 2130837504 + 193 = 2130837697; any int outside 2130837504 to 2130837697
	 * matches no field of this class.
	 */
	public static final int wizard_icon_help = 2130837697;
	public static final int wizard_icon_lock = 2130837698;
}
