/*
 * View ids as constants for findViewById lookups inside inflated layouts; checkEula uses
 * label_message to reach the text view of the EULA dialog.
 */
package com.beldetor.library;

public final class ViewIds {

    /**
     * Names sort with upper case first, so values are scattered: LinearLayout2 is 0x7f080041 while
     * TextView1 is 0x7f0800a7.
     */
    public static final int LinearLayout2 = 0x7f080041;
    /**
     * TextView1 and textView1 differ only by case and hold different values, so a case slip
     * silently finds another view or null.
     */
    public static final int TextView1 = 0x7f0800a7;
    /**
     * The abs__ ids span 0x7f08000e to 0x7f080040 with other names interleaved in value, such as
     * btn_bold at 0x7f080014.
     */
    public static final int abs__action_bar = 0x7f08002f;
    public static final int abs__action_bar_container = 0x7f08002e;
    public static final int abs__action_bar_subtitle = 0x7f080020;
    public static final int abs__action_bar_title = 0x7f08001f;
    public static final int abs__action_context_bar = 0x7f080030;
    public static final int abs__action_menu_divider = 0x7f080010;
    public static final int abs__action_menu_presenter = 0x7f080011;
    public static final int abs__action_mode_bar = 0x7f080034;
    public static final int abs__action_mode_bar_stub = 0x7f080033;
    public static final int abs__action_mode_close_button = 0x7f080023;
    public static final int abs__activity_chooser_view_content = 0x7f080024;
    public static final int abs__checkbox = 0x7f08002b;
    public static final int abs__content = 0x7f080031;
    public static final int abs__default_activity_button = 0x7f080027;
    public static final int abs__expand_activities_button = 0x7f080025;
    public static final int abs__home = 0x7f08000e;
    public static final int abs__icon = 0x7f080029;
    public static final int abs__image = 0x7f080026;
    public static final int abs__imageButton = 0x7f080021;
    public static final int abs__list_item = 0x7f080028;
    public static final int abs__progress_circular = 0x7f080012;
    public static final int abs__progress_horizontal = 0x7f080013;
    public static final int abs__radio = 0x7f08002c;
    public static final int abs__search_badge = 0x7f080037;
    public static final int abs__search_bar = 0x7f080036;
    public static final int abs__search_button = 0x7f080038;
    public static final int abs__search_close_btn = 0x7f08003d;
    public static final int abs__search_edit_frame = 0x7f080039;
    public static final int abs__search_go_btn = 0x7f08003f;
    public static final int abs__search_mag_icon = 0x7f08003a;
    public static final int abs__search_plate = 0x7f08003b;
    public static final int abs__search_src_text = 0x7f08003c;
    public static final int abs__search_voice_btn = 0x7f080040;
    public static final int abs__shortcut = 0x7f08002d;
    public static final int abs__split_action_bar = 0x7f080032;
    public static final int abs__submit_area = 0x7f08003e;
    public static final int abs__textButton = 0x7f080022;
    public static final int abs__title = 0x7f08002a;
    public static final int abs__up = 0x7f08000f;
    public static final int btn_backgroundcolor = 0x7f080018;
    public static final int btn_bold = 0x7f080014;
    public static final int btn_foregroundcolor = 0x7f080017;
    public static final int btn_italic = 0x7f080015;
    public static final int btn_recommend_bar_facebook = 0x7f0800a6;
    public static final int btn_recommend_bar_googleplus = 0x7f0800a5;
    public static final int btn_underline = 0x7f080016;
    public static final int cb_do_not_show_again = 0x7f080046;
    /**
     * disableHome, homeAsUp, hybrid, listMode, none, normal, satellite, showCustom, showHome,
     * showTitle, tabMode, terrain, useLogo and wrap_content take the fourteen lowest values,
     * 0x7f080000 to 0x7f08000d.
     */
    public static final int disableHome = 0x7f08000d;
    public static final int edit_query = 0x7f080035;
    public static final int homeAsUp = 0x7f08000a;
    public static final int hybrid = 0x7f080004;
    public static final int imageView1 = 0x7f080019;
    public static final int label_link = 0x7f0800a2;
    /**
     * If the message_dialog layout's view does not carry this id, checkEula's findViewById returns
     * null.
     */
    public static final int label_message = 0x7f080045;
    public static final int listMode = 0x7f080006;
    public static final int none = 0x7f080000;
    public static final int normal = 0x7f080001;
    public static final int picker = 0x7f080042;
    public static final int satellite = 0x7f080002;
    public static final int saturationbar = 0x7f080044;
    /**
     * Values have gaps: after cb_do_not_show_again at 0x7f080046 the next used is 0x7f0800a1, and
     * 0x7f08001a and 0x7f08001c to 0x7f08001e are absent.
     */
    public static final int scrollView1 = 0x7f0800a1;
    public static final int showCustom = 0x7f08000c;
    public static final int showHome = 0x7f080009;
    public static final int showTitle = 0x7f08000b;
    public static final int tabMode = 0x7f080007;
    public static final int terrain = 0x7f080003;
    public static final int textView1 = 0x7f08001b;
    public static final int textView2 = 0x7f0800a8;
    public static final int useLogo = 0x7f080008;
    public static final int valuebar = 0x7f080043;
    /**
     * A view id here, not ViewGroup.LayoutParams.WRAP_CONTENT, which is -2; used as a size it
     * would request a large fixed dimension instead of wrapping.
     */
    public static final int wrap_content = 0x7f080005;
}
