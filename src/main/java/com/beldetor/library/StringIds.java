/*
 * String resource ids as constants, resolved through Resources.getString; checkEula reads
 * EULA_ACCEPT and EULA_DECLINE for its dialog buttons. The 53 constants use every value from
 * 0x7f090000 to 0x7f090034 exactly once, so a new entry needs a value outside that range to keep
 * values distinct.
 */
package com.beldetor.library;

public final class StringIds {

    /**
     * Entries are listed by name, not value: the abs__searchview_ lines run 0x7f090024,
     * 0x7f090023, 0x7f090022, so value order has to be checked across the whole class.
     */
    public static final int abs__action_bar_home_description = 0x7f09001a;
    public static final int abs__action_bar_up_description = 0x7f09001b;
    public static final int abs__action_menu_overflow_description = 0x7f09001c;
    public static final int abs__action_mode_done = 0x7f09001d;
    public static final int abs__activity_chooser_view_see_all = 0x7f09001e;
    public static final int abs__activitychooserview_choose_application = 0x7f09001f;
    public static final int abs__searchview_description_clear = 0x7f090024;
    public static final int abs__searchview_description_query = 0x7f090023;
    public static final int abs__searchview_description_search = 0x7f090022;
    public static final int abs__searchview_description_submit = 0x7f090025;
    public static final int abs__searchview_description_voice = 0x7f090026;
    public static final int abs__shareactionprovider_share_with = 0x7f090020;
    public static final int abs__shareactionprovider_share_with_application = 0x7f090021;
    /**
     * The auth_client_ ids span 0x7f090014 to 0x7f090019, with using_bad_version_title holding the
     * lowest although it is listed last.
     */
    public static final int auth_client_needs_enabling_title = 0x7f090015;
    public static final int auth_client_needs_installation_title = 0x7f090016;
    public static final int auth_client_needs_update_title = 0x7f090017;
    public static final int auth_client_play_services_err_notification_msg = 0x7f090018;
    public static final int auth_client_requested_by_msg = 0x7f090019;
    public static final int auth_client_using_bad_version_title = 0x7f090014;
    /**
     * An id missing from the app's resource table makes getString throw
     * Resources.NotFoundException rather than return an empty string.
     */
    public static final int btn_cancel = 0x7f09002d;
    public static final int btn_close = 0x7f090027;
    public static final int btn_continue = 0x7f09002c;
    public static final int btn_no_thanks = 0x7f09002f;
    public static final int btn_ok = 0x7f09002b;
    public static final int btn_rate_this_app = 0x7f09002e;
    /**
     * The common_google_play_services_ ids fill 0x7f090000 to 0x7f090011, and the two
     * common_signin_ ids follow at 0x7f090012 and 0x7f090013.
     */
    public static final int common_google_play_services_enable_button = 0x7f090006;
    public static final int common_google_play_services_enable_text = 0x7f090005;
    public static final int common_google_play_services_enable_title = 0x7f090004;
    public static final int common_google_play_services_install_button = 0x7f090003;
    public static final int common_google_play_services_install_text_phone = 0x7f090001;
    public static final int common_google_play_services_install_text_tablet = 0x7f090002;
    public static final int common_google_play_services_install_title = 0x7f090000;
    public static final int common_google_play_services_invalid_account_text = 0x7f09000c;
    public static final int common_google_play_services_invalid_account_title = 0x7f09000b;
    public static final int common_google_play_services_network_error_text = 0x7f09000a;
    public static final int common_google_play_services_network_error_title = 0x7f090009;
    public static final int common_google_play_services_unknown_issue = 0x7f09000d;
    public static final int common_google_play_services_unsupported_date_text = 0x7f090010;
    public static final int common_google_play_services_unsupported_text = 0x7f09000f;
    public static final int common_google_play_services_unsupported_title = 0x7f09000e;
    public static final int common_google_play_services_update_button = 0x7f090011;
    public static final int common_google_play_services_update_text = 0x7f090008;
    public static final int common_google_play_services_update_title = 0x7f090007;
    public static final int common_signin_button_text = 0x7f090012;
    public static final int common_signin_button_text_long = 0x7f090013;
    /**
     * Upper-case, unlike the rest, and referenced by name in checkEula, so renaming these breaks
     * that call; the label text itself comes from the resource.
     */
    public static final int EULA_ACCEPT = 0x7f090028;
    public static final int EULA_DECLINE = 0x7f090029;
    public static final int label_do_not_show_again = 0x7f09002a;
    public static final int label_recommend_app = 0x7f090032;
    public static final int label_recommend_app_dialog_intro = 0x7f090033;
    /**
     * Holds only the id of the string; its text is read from resources at run time.
     */
    public static final int playstore_app_url = 0x7f090030;
    public static final int recommend_app_message = 0x7f090031;
    public static final int title_recommend_app = 0x7f090034;
}
