/*
 * Gives string resource names fixed int ids for app text, wizard captions, band, scale and color
 * labels, store links, preference and intent names, and the bundled abs__, auth_client_ and
 * common_google_play_services_ strings. Entries follow no order by name or value, so search by
 * name. As literal constants they are copied into each class that reads them, so those classes
 * must be recompiled after an id changes.
 */
package com.beldetor.linearclock;

/*
 * String resource ids.
 */
public final class StringIds {
    /**
     * Messages for locked features come in a pro-only and a lite_pro variant, alongside
     * title_locked and feature_locked further down.
     */
    public static final int locked_pro_only_message = 2131296370;
    /**
     * Note the capital L in Large_widget_config_wizard, unlike its small counterpart; references
     * must match this spelling exactly.
     */
    public static final int Large_widget_config_wizard = 2131296316;
    public static final int small_widget_config_wizard = 2131296317;
    public static final int abs__searchview_description_search = 2131296290;
    public static final int title_locked = 2131296319;
    public static final int locked_lite_pro_message = 2131296371;
    /**
     * The six auth_client_ entries are scattered through the list, so search by prefix to find
     * them all.
     */
    public static final int auth_client_needs_update_title = 2131296279;
    public static final int abs__searchview_description_voice = 2131296294;
    public static final int abs__activity_chooser_view_see_all = 2131296286;
    /**
     * common_google_play_services_ entries are grouped by state: install, enable, update,
     * unsupported, network_error and invalid_account. Each state has a title and a text, and
     * install, enable and update also have a button. Install splits its text into phone and tablet
     * forms, unsupported adds a date text, and unknown_issue stands alone.
     */
    public static final int common_google_play_services_unknown_issue = 2131296269;
    public static final int common_google_play_services_update_button = 2131296273;
    public static final int about_message = 2131296369;
    public static final int EULA_ACCEPT = 2131296296;
    public static final int abs__shareactionprovider_share_with = 2131296288;
    public static final int app_name = 2131296309;
    public static final int abs__searchview_description_query = 2131296291;
    public static final int common_google_play_services_unsupported_text = 2131296271;
    public static final int btn_ok = 2131296299;
    public static final int title_settings = 2131296320;
    public static final int btn_continue = 2131296300;
    public static final int EULA_DECLINE = 2131296297;
    public static final int common_google_play_services_update_text = 2131296264;
    public static final int abs__searchview_description_submit = 2131296293;
    /**
     * Unlock labels include wizard_label_unlock_80_points here, _160_points next to it and
     * _pro_only further down, with points_part1, points_part2 and points_subtext completing the
     * set.
     */
    public static final int wizard_label_unlock_80_points = 2131296331;
    /**
     * market_uri and market_url each exist in plain, _lite and _pro forms, so all three variants
     * have both a uri and a url entry.
     */
    public static final int market_url = 2131296373;
    public static final int market_uri = 2131296372;
    /**
     * There are three prefs_ names: one for each widget size and one for the activity.
     */
    public static final int prefs_small_widget = 2131296315;
    public static final int title_about = 2131296318;
    public static final int prefs_large_widget = 2131296314;
    /**
     * Each widget size has its own intent_filter_ string, small here and large two lines down.
     */
    public static final int intent_filter_small_widget_update = 2131296312;
    public static final int auth_client_play_services_err_notification_msg = 2131296280;
    public static final int intent_filter_large_widget_update = 2131296311;
    public static final int common_google_play_services_enable_text = 2131296261;
    public static final int auth_client_using_bad_version_title = 2131296276;
    public static final int abs__action_bar_up_description = 2131296283;
    public static final int abs__searchview_description_clear = 2131296292;
    public static final int common_google_play_services_network_error_title = 2131296265;
    public static final int common_google_play_services_install_button = 2131296259;
    public static final int prefs_activity = 2131296313;
    public static final int title_eula = 2131296321;
    public static final int abs__activitychooserview_choose_application = 2131296287;
    public static final int wizard_label_points_part2 = 2131296336;
    public static final int auth_client_needs_installation_title = 2131296278;
    public static final int feature_locked = 2131296332;
    public static final int title_license = 2131296322;
    public static final int auth_client_requested_by_msg = 2131296281;
    /**
     * Band-count labels are single_band further down plus two_bands and three_bands.
     */
    public static final int three_bands = 2131296339;
    public static final int two_bands = 2131296338;
    public static final int wizard_caption_select_num_bands = 2131296323;
    public static final int common_google_play_services_unsupported_date_text = 2131296272;
    public static final int wizard_label_unlock_160_points = 2131296330;
    public static final int title_recommend_app = 2131296308;
    public static final int abs__action_bar_home_description = 2131296282;
    public static final int abs__shareactionprovider_share_with_application = 2131296289;
    public static final int wizard_caption_select_third_band = 2131296326;
    public static final int help = 2131296333;
    public static final int wizard_caption_select_second_band = 2131296325;
    /**
     * The six scale labels (hour, twelve_hour, day_of_the_month, day_of_the_week, month and year)
     * parallel the six names ValueParser.scaleFromName accepts.
     */
    public static final int twelve_hour_scale = 2131296341;
    public static final int single_band = 2131296337;
    public static final int common_google_play_services_install_text_tablet = 2131296258;
    public static final int common_google_play_services_enable_button = 2131296262;
    public static final int common_signin_button_text_long = 2131296275;
    public static final int wizard_label_points_subtext = 2131296334;
    public static final int common_google_play_services_install_title = 2131296256;
    public static final int common_google_play_services_enable_title = 2131296260;
    public static final int label_do_not_show_again = 2131296298;
    public static final int auth_client_needs_enabling_title = 2131296277;
    public static final int wizard_label_unlock_pro_only = 2131296329;
    public static final int common_signin_button_text = 2131296274;
    public static final int label_recommend_app = 2131296306;
    public static final int common_google_play_services_network_error_text = 2131296266;
    public static final int wizard_caption_select_border = 2131296328;
    public static final int common_google_play_services_unsupported_title = 2131296270;
    public static final int market_uri_lite = 2131296376;
    public static final int recommend_app_message = 2131296305;
    public static final int eula_version = 2131296310;
    public static final int wizard_caption_select_first_band = 2131296324;
    public static final int common_google_play_services_invalid_account_title = 2131296267;
    public static final int label_recommend_app_dialog_intro = 2131296307;
    public static final int common_google_play_services_invalid_account_text = 2131296268;
    /**
     * Color labels are red through purple here, with blue, white and black further down.
     */
    public static final int red = 2131296349;
    public static final int green = 2131296350;
    public static final int pink = 2131296351;
    public static final int orange = 2131296352;
    public static final int purple = 2131296353;
    public static final int transparent = 2131296355;
    public static final int transparent_dark = 2131296356;
    /**
     * metal, flat and glass share their names with the METAL, FLAT and GLASS values that
     * ValueParser parses.
     */
    public static final int metal = 2131296357;
    public static final int flat = 2131296358;
    public static final int glass = 2131296354;
    public static final int btn_rate_this_app = 2131296302;
    public static final int btn_cancel = 2131296301;
    public static final int btn_no_thanks = 2131296303;
    public static final int playstore_app_url = 2131296304;
    /**
     * The button_ entries are separate from the btn_ ones above; both button_cancel and btn_cancel
     * exist, so check the prefix when referencing one.
     */
    public static final int button_rate = 2131296362;
    public static final int button_more_apps = 2131296363;
    public static final int button_get_pro = 2131296364;
    public static final int button_get_lite = 2131296365;
    public static final int button_activate = 2131296366;
    public static final int button_cancel = 2131296367;
    public static final int license_check_message = 2131296368;
    public static final int loading = 2131296359;
    public static final int blue = 2131296348;
    public static final int menu_about = 2131296361;
    public static final int white = 2131296346;
    public static final int black = 2131296347;
    public static final int menu_settings = 2131296360;
    public static final int market_uri_pro = 2131296374;
    public static final int month_scale = 2131296344;
    public static final int market_url_lite = 2131296377;
    public static final int market_url_pro = 2131296375;
    public static final int hour_scale = 2131296340;
    public static final int wizard_label_points_part1 = 2131296335;
    public static final int day_of_the_month_scale = 2131296342;
    public static final int wizard_caption_select_band_color = 2131296327;
    public static final int year_scale = 2131296345;
    public static final int day_of_the_week_scale = 2131296343;
    public static final int abs__action_menu_overflow_description = 2131296284;
    public static final int abs__action_mode_done = 2131296285;
    public static final int btn_close = 2131296295;
    public static final int common_google_play_services_install_text_phone = 2131296257;
    public static final int common_google_play_services_update_title = 2131296263;
}
