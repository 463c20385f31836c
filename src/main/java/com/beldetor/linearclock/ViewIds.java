/*
 * Holds a second fixed table of names mapped to int constants, built like DrawableIds from public
 * static final fields only, with nothing mutable and no methods. The fields are in case-sensitive
 * name order, capitalised names first, but here the values do not follow that order; they lie
 * between 2131230720 and 2131230892, a range that does not overlap the one in DrawableIds. Several
 * names, such as bg_points, exist in both classes with different values, so code must choose the
 * class, not just the name, to get the intended number.
 */
package com.beldetor.linearclock;

/**
 * Values are compile-time constants inlined into callers, so renumbering one here also means
 * recompiling every class that compares against it, for example one that switches on
 * ViewIds.btn_cancel.
 */
public final class ViewIds {
	/**
	 * Capitalised names sort ahead of all lowercase ones, which puts these four first; their
	 * values 2131230792, 2131230785, 2131230791 and 2131230887 show that position in this list
	 * says nothing about a field's number.
	 */
	public static final int ImageView02 = 2131230792;
	public static final int LinearLayout2 = 2131230785;
	public static final int TextView02 = 2131230791;
	public static final int TextView1 = 2131230887;
	/**
	 * The 39 abs__ fields hold values scattered between 2131230734 for abs__home and 2131230784
	 * for abs__search_voice_btn, so they do not form an unbroken block.
	 */
	public static final int abs__action_bar = 2131230767;
	public static final int abs__action_bar_container = 2131230766;
	public static final int abs__action_bar_subtitle = 2131230752;
	public static final int abs__action_bar_title = 2131230751;
	public static final int abs__action_context_bar = 2131230768;
	public static final int abs__action_menu_divider = 2131230736;
	public static final int abs__action_menu_presenter = 2131230737;
	public static final int abs__action_mode_bar = 2131230772;
	public static final int abs__action_mode_bar_stub = 2131230771;
	public static final int abs__action_mode_close_button = 2131230755;
	public static final int abs__activity_chooser_view_content = 2131230756;
	public static final int abs__checkbox = 2131230763;
	public static final int abs__content = 2131230769;
	public static final int abs__default_activity_button = 2131230759;
	public static final int abs__expand_activities_button = 2131230757;
	public static final int abs__home = 2131230734;
	public static final int abs__icon = 2131230761;
	public static final int abs__image = 2131230758;
	public static final int abs__imageButton = 2131230753;
	public static final int abs__list_item = 2131230760;
	public static final int abs__progress_circular = 2131230738;
	public static final int abs__progress_horizontal = 2131230739;
	public static final int abs__radio = 2131230764;
	public static final int abs__search_badge = 2131230775;
	public static final int abs__search_bar = 2131230774;
	public static final int abs__search_button = 2131230776;
	public static final int abs__search_close_btn = 2131230781;
	public static final int abs__search_edit_frame = 2131230777;
	public static final int abs__search_go_btn = 2131230783;
	public static final int abs__search_mag_icon = 2131230778;
	public static final int abs__search_plate = 2131230779;
	public static final int abs__search_src_text = 2131230780;
	public static final int abs__search_voice_btn = 2131230784;
	public static final int abs__shortcut = 2131230765;
	public static final int abs__split_action_bar = 2131230770;
	public static final int abs__submit_area = 2131230782;
	public static final int abs__textButton = 2131230754;
	public static final int abs__title = 2131230762;
	public static final int abs__up = 2131230735;
	public static final int bg_points = 2131230793;
	/**
	 * btn_ values are scattered too: btn_bold is 2131230740 while btn_cancel, a few lines below,
	 * is 2131230872.
	 */
	public static final int btn_activate = 2131230871;
	public static final int btn_backgroundcolor = 2131230744;
	public static final int btn_bold = 2131230740;
	public static final int btn_cancel = 2131230872;
	public static final int btn_config = 2131230880;
	public static final int btn_foregroundcolor = 2131230743;
	public static final int btn_get_lite = 2131230884;
	public static final int btn_get_pro = 2131230883;
	public static final int btn_italic = 2131230741;
	public static final int btn_moreapps = 2131230750;
	public static final int btn_rateapp = 2131230749;
	public static final int btn_recommend_bar_facebook = 2131230886;
	public static final int btn_recommend_bar_googleplus = 2131230885;
	public static final int btn_underline = 2131230742;
	public static final int cb_do_not_show_again = 2131230790;
	/**
	 * disableHome, at 2131230733, tops a run from 2131230720 to 2131230733 shared by fourteen
	 * fields spread across the list, from none at 2131230720 through normal, satellite, terrain,
	 * hybrid, wrap_content, listMode, tabMode, useLogo, showHome, homeAsUp and showTitle to
	 * showCustom at 2131230732.
	 */
	public static final int disableHome = 2131230733;
	public static final int edit_query = 2131230773;
	public static final int homeAsUp = 2131230730;
	public static final int hybrid = 2131230724;
	public static final int imageView1 = 2131230745;
	public static final int imageView2 = 2131230746;
	public static final int img_border = 2131230875;
	public static final int img_canvas = 2131230877;
	public static final int img_help = 2131230802;
	/**
	 * For each colour with an img_lock_band_ field, the preview_band_, lbl_band_, lbl_unlock_band_
	 * and img_lock_band_ names hold four consecutive values in that order; for black they are
	 * 2131230805, 2131230806, 2131230807 and 2131230808.
	 */
	public static final int img_lock_band_black = 2131230808;
	public static final int img_lock_band_blue = 2131230820;
	public static final int img_lock_band_glass = 2131230844;
	public static final int img_lock_band_green = 2131230828;
	public static final int img_lock_band_orange = 2131230836;
	public static final int img_lock_band_pink = 2131230832;
	public static final int img_lock_band_purple = 2131230840;
	public static final int img_lock_band_red = 2131230824;
	public static final int img_lock_band_transparent = 2131230812;
	public static final int img_lock_band_transparent_dark = 2131230816;
	/**
	 * The day_of_the_month, month and year scales follow the same four-step pattern, e.g.
	 * 2131230851 to 2131230854 for the preview_, lbl_, lbl_unlock_ and img_lock_
	 * day_of_the_month_scale names, as do the three_bands names at 2131230867 to 2131230870.
	 */
	public static final int img_lock_day_of_the_month_scale = 2131230854;
	public static final int img_lock_month_scale = 2131230858;
	public static final int img_lock_three_bands = 2131230870;
	/**
	 * This field breaks that pattern: preview_two_bands and lbl_two_bands sit at 2131230865 and
	 * 2131230866, but lbl_unlock_two_bands and img_lock_two_bands are 2131230889 and 2131230890.
	 */
	public static final int img_lock_two_bands = 2131230890;
	public static final int img_lock_year_scale = 2131230862;
	public static final int img_overlay = 2131230878;
	public static final int label_link = 2131230882;
	public static final int label_message = 2131230789;
	public static final int lbl_band_black = 2131230806;
	public static final int lbl_band_blue = 2131230818;
	public static final int lbl_band_flat_border = 2131230797;
	public static final int lbl_band_glass = 2131230842;
	public static final int lbl_band_green = 2131230826;
	public static final int lbl_band_metal_border_1 = 2131230795;
	public static final int lbl_band_orange = 2131230834;
	public static final int lbl_band_pink = 2131230830;
	public static final int lbl_band_purple = 2131230838;
	public static final int lbl_band_red = 2131230822;
	public static final int lbl_band_transparent = 2131230810;
	public static final int lbl_band_transparent_dark = 2131230814;
	/**
	 * lbl_band_white at 2131230804 pairs only with preview_band_white at 2131230803; white has no
	 * lbl_unlock_band_ or img_lock_band_ field, so the next value, 2131230805, starts the black
	 * group.
	 */
	public static final int lbl_band_white = 2131230804;
	public static final int lbl_day_of_the_month_scale = 2131230852;
	public static final int lbl_day_of_the_week_scale = 2131230850;
	/**
	 * The hour_scale, twelve_hour_scale and day_of_the_week_scale names have only preview_ and
	 * lbl_ fields, one value apart, e.g. 2131230847 and 2131230848 for hour_scale.
	 */
	public static final int lbl_hour_scale = 2131230848;
	public static final int lbl_month_scale = 2131230856;
	public static final int lbl_points = 2131230799;
	public static final int lbl_points_part1 = 2131230798;
	public static final int lbl_points_part2 = 2131230800;
	public static final int lbl_points_subtext = 2131230801;
	public static final int lbl_single_band = 2131230864;
	public static final int lbl_three_bands = 2131230868;
	public static final int lbl_twelve_hour_scale = 2131230846;
	public static final int lbl_two_bands = 2131230866;
	public static final int lbl_unlock_band_black = 2131230807;
	public static final int lbl_unlock_band_blue = 2131230819;
	public static final int lbl_unlock_band_glass = 2131230843;
	public static final int lbl_unlock_band_green = 2131230827;
	public static final int lbl_unlock_band_orange = 2131230835;
	public static final int lbl_unlock_band_pink = 2131230831;
	public static final int lbl_unlock_band_purple = 2131230839;
	public static final int lbl_unlock_band_red = 2131230823;
	public static final int lbl_unlock_band_transparent = 2131230811;
	public static final int lbl_unlock_band_transparent_dark = 2131230815;
	public static final int lbl_unlock_day_of_the_month_scale = 2131230853;
	public static final int lbl_unlock_month_scale = 2131230857;
	public static final int lbl_unlock_three_bands = 2131230869;
	public static final int lbl_unlock_two_bands = 2131230889;
	public static final int lbl_unlock_year_scale = 2131230861;
	public static final int lbl_year_scale = 2131230860;
	public static final int lblloading = 2131230879;
	public static final int linearLayout2 = 2131230748;
	public static final int linearclock = 2131230874;
	public static final int listMode = 2131230726;
	public static final int main_layout = 2131230873;
	/**
	 * At 2131230892 this is the highest value in the table, one above menu_settings.
	 */
	public static final int menu_about = 2131230892;
	public static final int menu_settings = 2131230891;
	public static final int none = 2131230720;
	public static final int normal = 2131230721;
	public static final int picker = 2131230786;
	public static final int preview_band_black = 2131230805;
	public static final int preview_band_blue = 2131230817;
	public static final int preview_band_flat_border = 2131230796;
	public static final int preview_band_glass = 2131230841;
	public static final int preview_band_green = 2131230825;
	public static final int preview_band_metal_border_1 = 2131230794;
	public static final int preview_band_orange = 2131230833;
	public static final int preview_band_pink = 2131230829;
	public static final int preview_band_purple = 2131230837;
	public static final int preview_band_red = 2131230821;
	public static final int preview_band_transparent = 2131230809;
	public static final int preview_band_transparent_dark = 2131230813;
	public static final int preview_band_white = 2131230803;
	public static final int preview_day_of_the_month_scale = 2131230851;
	public static final int preview_day_of_the_week_scale = 2131230849;
	public static final int preview_hour_scale = 2131230847;
	public static final int preview_month_scale = 2131230855;
	public static final int preview_single_band = 2131230863;
	public static final int preview_three_bands = 2131230867;
	public static final int preview_twelve_hour_scale = 2131230845;
	public static final int preview_two_bands = 2131230865;
	public static final int preview_year_scale = 2131230859;
	public static final int satellite = 2131230722;
	public static final int saturationbar = 2131230788;
	public static final int scrollView1 = 2131230881;
	public static final int showCustom = 2131230732;
	public static final int showHome = 2131230729;
	public static final int showTitle = 2131230731;
	public static final int tabMode = 2131230727;
	public static final int terrain = 2131230723;
	public static final int textView1 = 2131230747;
	public static final int textView2 = 2131230888;
	public static final int useLogo = 2131230728;
	public static final int valuebar = 2131230787;
	/**
	 * Last by name but not by value: wrap_content is 2131230725, inside the low run that starts at
	 * none.
	 */
	public static final int wrap_content = 2131230725;
}
