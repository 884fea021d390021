/*
 * Holds integer resource IDs as public static final int fields of a final class that cannot be
 * instantiated. The values run from 2131886080 to 2131887290 and climb by one from field to field,
 * except for a single jump of four after tt_request_pb_error. Nothing in the class runs. Other
 * code reads the fields by name, and each number only means something alongside the packaged
 * resources it indexes. Because of that, values here are changed together with those resources,
 * never one field at a time.
 */
package com.galvolia.onetap.gp;

/**
 * The class is final and has only a private constructor, so it is never subclassed or
 * instantiated, and every member is read statically as R$string.name. The '$' is part of this
 * top-level name. A class R in this package with a nested class named string would compile to the
 * same binary name, so the two cannot both exist in this package.
 */
public final class R$string {

    /**
     * 2131886080 equals 0x7F120000 in hexadecimal, so this field's low 16 bits are zero. Every
     * later ID shares the upper 16 bits, and its low 16 bits give its distance from this field.
     * For example, app_name at 2131886174 lies 94 further on, which is 0x7F12005E.
     */
    public static final int CronetProviderClassName = 2131886080;

    /**
     * The digits in the Error_ names are not computed from the value. Error_000001 through
     * Error_000004 sit at offsets 1 to 4 from the first field, but that match is only positional.
     * Code that needs Error_000003 should name that field instead of adding 3 to
     * CronetProviderClassName.
     */
    public static final int Error_000001 = 2131886081;

    public static final int Error_000002 = 2131886082;

    public static final int Error_000003 = 2131886083;

    public static final int Error_000004 = 2131886084;

    /**
     * Each field is public static final with a constant initialiser, so javac copies the number
     * into every class that reads it. A changed value reaches a caller only after that caller is
     * recompiled, so this class and its users must be rebuilt together. The abc_ entries here take
     * 27 consecutive IDs, 2131886085 through 2131886111.
     */
    public static final int abc_action_bar_home_description = 2131886085;

    public static final int abc_action_bar_up_description = 2131886086;

    public static final int abc_action_menu_overflow_description = 2131886087;

    public static final int abc_action_mode_done = 2131886088;

    public static final int abc_activity_chooser_view_see_all = 2131886089;

    public static final int abc_activitychooserview_choose_application = 2131886090;

    public static final int abc_capital_off = 2131886091;

    public static final int abc_capital_on = 2131886092;

    /**
     * The nine abc_menu_*_shortcut_label fields, 2131886093 to 2131886101, are separate IDs, not
     * one ID plus a modifier. Code that picks one by key kind needs an explicit mapping, because
     * no arithmetic on these numbers encodes the key. Their order follows the suffix text: alt is
     * 2131886093 and sym is 2131886101.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886093;

    public static final int abc_menu_ctrl_shortcut_label = 2131886094;

    public static final int abc_menu_delete_shortcut_label = 2131886095;

    public static final int abc_menu_enter_shortcut_label = 2131886096;

    public static final int abc_menu_function_shortcut_label = 2131886097;

    public static final int abc_menu_meta_shortcut_label = 2131886098;

    public static final int abc_menu_shift_shortcut_label = 2131886099;

    public static final int abc_menu_space_shortcut_label = 2131886100;

    public static final int abc_menu_sym_shortcut_label = 2131886101;

    public static final int abc_prepend_shortcut_label = 2131886102;

    public static final int abc_search_hint = 2131886103;

    public static final int abc_searchview_description_clear = 2131886104;

    public static final int abc_searchview_description_query = 2131886105;

    public static final int abc_searchview_description_search = 2131886106;

    public static final int abc_searchview_description_submit = 2131886107;

    public static final int abc_searchview_description_voice = 2131886108;

    public static final int abc_shareactionprovider_share_with = 2131886109;

    public static final int abc_shareactionprovider_share_with_application = 2131886110;

    public static final int abc_toolbar_collapse_description = 2131886111;

    /**
     * Reading this field gives only the int 2131886112, at offset 32 from the first ID. Whatever
     * text the entry names is stored outside this class, so changing that text leaves this number
     * untouched.
     */
    public static final int adjust_apptoken = 2131886112;

    /**
     * The al_exo_ entries span 54 IDs, 2131886113 through 2131886166. Their nine download fields,
     * 2131886140 to 2131886148, share suffixes with the exo_download_ fields further down, yet
     * each matching pair is 558 apart. For example, al_exo_download_completed is 2131886140 and
     * exo_download_completed is 2131886698, so the two sets cannot be swapped for one another.
     */
    public static final int al_exo_controls_cc_disabled_description = 2131886113;

    public static final int al_exo_controls_cc_enabled_description = 2131886114;

    public static final int al_exo_controls_custom_playback_speed = 2131886115;

    public static final int al_exo_controls_fastforward_description = 2131886116;

    public static final int al_exo_controls_fullscreen_enter_description = 2131886117;

    public static final int al_exo_controls_fullscreen_exit_description = 2131886118;

    public static final int al_exo_controls_hide = 2131886119;

    public static final int al_exo_controls_next_description = 2131886120;

    public static final int al_exo_controls_overflow_hide_description = 2131886121;

    public static final int al_exo_controls_overflow_show_description = 2131886122;

    public static final int al_exo_controls_pause_description = 2131886123;

    public static final int al_exo_controls_play_description = 2131886124;

    public static final int al_exo_controls_playback_speed = 2131886125;

    public static final int al_exo_controls_playback_speed_normal = 2131886126;

    public static final int al_exo_controls_previous_description = 2131886127;

    public static final int al_exo_controls_repeat_all_description = 2131886128;

    public static final int al_exo_controls_repeat_off_description = 2131886129;

    public static final int al_exo_controls_repeat_one_description = 2131886130;

    public static final int al_exo_controls_rewind_description = 2131886131;

    public static final int al_exo_controls_seek_bar_description = 2131886132;

    public static final int al_exo_controls_settings_description = 2131886133;

    public static final int al_exo_controls_show = 2131886134;

    public static final int al_exo_controls_shuffle_off_description = 2131886135;

    public static final int al_exo_controls_shuffle_on_description = 2131886136;

    public static final int al_exo_controls_stop_description = 2131886137;

    public static final int al_exo_controls_time_placeholder = 2131886138;

    public static final int al_exo_controls_vr_description = 2131886139;

    public static final int al_exo_download_completed = 2131886140;

    public static final int al_exo_download_description = 2131886141;

    public static final int al_exo_download_downloading = 2131886142;

    public static final int al_exo_download_failed = 2131886143;

    public static final int al_exo_download_notification_channel_name = 2131886144;

    public static final int al_exo_download_paused = 2131886145;

    public static final int al_exo_download_paused_for_network = 2131886146;

    public static final int al_exo_download_paused_for_wifi = 2131886147;

    public static final int al_exo_download_removing = 2131886148;

    public static final int al_exo_item_list = 2131886149;

    public static final int al_exo_track_bitrate = 2131886150;

    public static final int al_exo_track_mono = 2131886151;

    public static final int al_exo_track_resolution = 2131886152;

    public static final int al_exo_track_role_alternate = 2131886153;

    public static final int al_exo_track_role_closed_captions = 2131886154;

    public static final int al_exo_track_role_commentary = 2131886155;

    public static final int al_exo_track_role_supplementary = 2131886156;

    public static final int al_exo_track_selection_auto = 2131886157;

    public static final int al_exo_track_selection_none = 2131886158;

    public static final int al_exo_track_selection_title_audio = 2131886159;

    public static final int al_exo_track_selection_title_text = 2131886160;

    public static final int al_exo_track_selection_title_video = 2131886161;

    public static final int al_exo_track_stereo = 2131886162;

    public static final int al_exo_track_surround = 2131886163;

    /**
     * The 5_point_1 and 7_point_1 suffixes belong to the identifiers only. The two fields are just
     * consecutive IDs, 2131886164 and 2131886165, so no channel count can be read from the value
     * or computed from the digits in the name.
     */
    public static final int al_exo_track_surround_5_point_1 = 2131886164;

    public static final int al_exo_track_surround_7_point_1 = 2131886165;

    public static final int al_exo_track_unknown = 2131886166;

    /**
     * The six album_ fields run from 2131886167 to 2131886172. If the numbering were regenerated
     * with an added name that sorts ahead of album_all, this ID and every later one would move up.
     * An ID stored on disk and read back by a different build could then resolve to another entry,
     * so the field name is the durable key, not the number.
     */
    public static final int album_all = 2131886167;

    public static final int album_done = 2131886168;

    public static final int album_original = 2131886169;

    public static final int album_preview = 2131886170;

    public static final int album_select = 2131886171;

    public static final int album_selected_over_limit = 2131886172;

    public static final int androidx_startup = 2131886173;

    /**
     * Three fields named after app_name hold different IDs: app_name is 2131886174,
     * cuckoo_app_name is 2131886253 and tt_app_name is 2131887130. Using one in place of another
     * still compiles and silently selects a different entry.
     */
    public static final int app_name = 2131886174;

    public static final int appbar_scrolling_view_behavior = 2131886175;

    /**
     * The eleven fields from 2131886176 to 2131886186 share this prefix and are ordered by the
     * rest of their names. The privacy and terms entries, 2131886183 to 2131886186, are therefore
     * four separate handles, each referenced by its exact name.
     */
    public static final int applovin_agree_message = 2131886176;

    public static final int applovin_alt_privacy_policy_text = 2131886177;

    public static final int applovin_continue_button_text = 2131886178;

    public static final int applovin_creative_debugger_disabled_text = 2131886179;

    public static final int applovin_creative_debugger_no_ads_text = 2131886180;

    public static final int applovin_list_item_image_description = 2131886181;

    public static final int applovin_pp_and_tos_title = 2131886182;

    public static final int applovin_pp_title = 2131886183;

    public static final int applovin_privacy_policy_text = 2131886184;

    public static final int applovin_terms_of_service_text = 2131886185;

    public static final int applovin_terms_of_use_text = 2131886186;

    public static final int bottom_sheet_behavior = 2131886187;

    public static final int bugly_id = 2131886188;

    public static final int cache_0m = 2131886189;

    public static final int campaign_appName = 2131886190;

    public static final int campaign_iconUrl = 2131886191;

    public static final int campaign_imageUrl = 2131886192;

    /**
     * The unprefixed cancel is 2131886193. The other cancel-like fields are distinct entries:
     * cuckoo_btn_cancel 2131886285, fui_cancel 2131886724, mtrl_picker_cancel 2131887038,
     * tt_cancel 2131887133 and tt_label_cancel 2131887181. An equality test against one of them
     * never matches the others.
     */
    public static final int cancel = 2131886193;

    public static final int channel_id = 2131886194;

    /**
     * The three character_counter_ fields are 2131886195, 2131886196 and 2131886197. The
     * overflowed form sorts between the base and the pattern entry because the name comparison
     * reaches 'o' before 'p'.
     */
    public static final int character_counter_content_description = 2131886195;

    public static final int character_counter_overflowed_content_description = 2131886196;

    public static final int character_counter_pattern = 2131886197;

    public static final int chip_text = 2131886198;

    public static final int clear_cache = 2131886199;

    public static final int clear_text_end_icon_content_description = 2131886200;

    /**
     * This field is declared ahead of the next run of com_ fields even though its fifth character,
     * 'g', has a higher code than their 'f'. Declaration order in this class is therefore not
     * strictly alphabetical. Look entries up by name and never by counting positions.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886201;

    public static final int com_facebook_device_auth_instructions = 2131886202;

    public static final int com_facebook_image_download_unknown_error = 2131886203;

    public static final int com_facebook_internet_permission_error_message = 2131886204;

    public static final int com_facebook_internet_permission_error_title = 2131886205;

    public static final int com_facebook_like_button_liked = 2131886206;

    public static final int com_facebook_like_button_not_liked = 2131886207;

    public static final int com_facebook_loading = 2131886208;

    public static final int com_facebook_loginview_cancel_action = 2131886209;

    public static final int com_facebook_loginview_log_in_button = 2131886210;

    public static final int com_facebook_loginview_log_in_button_continue = 2131886211;

    public static final int com_facebook_loginview_log_in_button_long = 2131886212;

    public static final int com_facebook_loginview_log_out_action = 2131886213;

    public static final int com_facebook_loginview_log_out_button = 2131886214;

    public static final int com_facebook_loginview_logged_in_as = 2131886215;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886216;

    public static final int com_facebook_send_button_text = 2131886217;

    public static final int com_facebook_share_button_text = 2131886218;

    public static final int com_facebook_smart_device_instructions = 2131886219;

    public static final int com_facebook_smart_device_instructions_or = 2131886220;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131886221;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886222;

    public static final int com_facebook_smart_login_confirmation_title = 2131886223;

    public static final int com_facebook_tooltip_default = 2131886224;

    /**
     * The fifteen fields from 2131886225 to 2131886239 that share this prefix follow the text
     * order of their suffixes, so enable_ comes before install_ and update_. A caller picking the
     * enable, install or update trio needs three explicit fields each, since the offsets within
     * the trios differ.
     */
    public static final int common_google_play_services_enable_button = 2131886225;

    public static final int common_google_play_services_enable_text = 2131886226;

    public static final int common_google_play_services_enable_title = 2131886227;

    public static final int common_google_play_services_install_button = 2131886228;

    public static final int common_google_play_services_install_text = 2131886229;

    public static final int common_google_play_services_install_title = 2131886230;

    public static final int common_google_play_services_notification_channel_name = 2131886231;

    public static final int common_google_play_services_notification_ticker = 2131886232;

    public static final int common_google_play_services_unknown_issue = 2131886233;

    public static final int common_google_play_services_unsupported_text = 2131886234;

    public static final int common_google_play_services_update_button = 2131886235;

    public static final int common_google_play_services_update_text = 2131886236;

    public static final int common_google_play_services_update_title = 2131886237;

    public static final int common_google_play_services_updating_text = 2131886238;

    public static final int common_google_play_services_wear_update_text = 2131886239;

    public static final int common_open_on_phone = 2131886240;

    public static final int common_signin_button_text = 2131886241;

    public static final int common_signin_button_text_long = 2131886242;

    /**
     * confirm is 2131886243, cuckoo_confirm is 2131886321 and mtrl_picker_confirm is 2131887039.
     * The values are static final ints with constant initialisers, so they are legal case labels.
     * A switch that should treat all three alike must list each one. No two values in this class
     * repeat, so such a switch never reports a duplicate label.
     */
    public static final int confirm = 2131886243;

    public static final int copy_success = 2131886244;

    public static final int copy_toast_msg = 2131886245;

    /**
     * The cuckoo_ prefix is the largest group: 429 IDs from 2131886246 to 2131886674. It follows
     * name order for most entries, so cuckoo_about_version at 2131886247 directly follows
     * cuckoo_about, whose name is its prefix.
     */
    public static final int cuckoo_about = 2131886246;

    public static final int cuckoo_about_version = 2131886247;

    public static final int cuckoo_accelerating = 2131886248;

    public static final int cuckoo_accoumulated_check_in = 2131886249;

    public static final int cuckoo_ad_refresh_time = 2131886250;

    public static final int cuckoo_add_to_cloud = 2131886251;

    public static final int cuckoo_add_your_game = 2131886252;

    public static final int cuckoo_app_name = 2131886253;

    public static final int cuckoo_appid_not_null = 2131886254;

    public static final int cuckoo_auto_change_resolution_success = 2131886255;

    /**
     * The cuckoo_bill_ entries take 28 IDs, from 2131886256 to cuckoo_bill_tile at 2131886283.
     * cuckoo_bill_duration_by_register_first_day at 2131886263 sits right after
     * cuckoo_bill_duration_by_register at 2131886262 because it extends that name. A check against
     * the register ID therefore does not cover the first-day entry.
     */
    public static final int cuckoo_bill_activation_time_title = 2131886256;

    public static final int cuckoo_bill_duration_by_ads = 2131886257;

    public static final int cuckoo_bill_duration_by_invite_code = 2131886258;

    public static final int cuckoo_bill_duration_by_login = 2131886259;

    public static final int cuckoo_bill_duration_by_other = 2131886260;

    public static final int cuckoo_bill_duration_by_recharge = 2131886261;

    public static final int cuckoo_bill_duration_by_register = 2131886262;

    public static final int cuckoo_bill_duration_by_register_first_day = 2131886263;

    public static final int cuckoo_bill_duration_by_share_code = 2131886264;

    public static final int cuckoo_bill_expiry_date_title = 2131886265;

    public static final int cuckoo_bill_list_empty = 2131886266;

    public static final int cuckoo_bill_pc_by_free = 2131886267;

    public static final int cuckoo_bill_pc_by_recharge = 2131886268;

    public static final int cuckoo_bill_recharge_duration = 2131886269;

    public static final int cuckoo_bill_refunded = 2131886270;

    public static final int cuckoo_bill_subscription_by_google = 2131886271;

    public static final int cuckoo_bill_subscription_by_paypal = 2131886272;

    /**
     * A caller mapping a subscription method to one of the seven
     * cuckoo_bill_subscription_method_by_ IDs, 2131886273 to 2131886279, needs an explicit table.
     * The IDs follow the alphabetical order of the suffixes, so app maps to 2131886273 and web to
     * 2131886279, independent of any numeric code the caller holds.
     */
    public static final int cuckoo_bill_subscription_method_by_app = 2131886273;

    public static final int cuckoo_bill_subscription_method_by_auto = 2131886274;

    public static final int cuckoo_bill_subscription_method_by_h5 = 2131886275;

    public static final int cuckoo_bill_subscription_method_by_ios = 2131886276;

    public static final int cuckoo_bill_subscription_method_by_offline = 2131886277;

    public static final int cuckoo_bill_subscription_method_by_other = 2131886278;

    public static final int cuckoo_bill_subscription_method_by_web = 2131886279;

    public static final int cuckoo_bill_subscription_method_title = 2131886280;

    public static final int cuckoo_bill_subscription_source_title = 2131886281;

    public static final int cuckoo_bill_subscription_title = 2131886282;

    public static final int cuckoo_bill_tile = 2131886283;

    public static final int cuckoo_btn_buy = 2131886284;

    public static final int cuckoo_btn_cancel = 2131886285;

    public static final int cuckoo_buy_game_time = 2131886286;

    public static final int cuckoo_cancel_speed_test = 2131886287;

    public static final int cuckoo_change_resolution_fail = 2131886288;

    public static final int cuckoo_change_resolution_success = 2131886289;

    public static final int cuckoo_check_in = 2131886290;

    public static final int cuckoo_check_in_desc = 2131886291;

    public static final int cuckoo_checked = 2131886292;

    public static final int cuckoo_checkin_to_get_limited_time = 2131886293;

    public static final int cuckoo_checking = 2131886294;

    public static final int cuckoo_cloud_gaming_festival = 2131886295;

    public static final int cuckoo_cloud_play_ad_msg = 2131886296;

    public static final int cuckoo_cloud_play_login_in = 2131886297;

    public static final int cuckoo_cloud_play_restart = 2131886298;

    public static final int cuckoo_cloud_play_restart_tip = 2131886299;

    public static final int cuckoo_cloud_play_time_left = 2131886300;

    public static final int cuckoo_cloud_play_watchad = 2131886301;

    /**
     * The nineteen cuckoo_veltefen IDs, 2131886302 to 2131886320, sit between
     * cuckoo_cloud_play_watchad at 2131886301 and cuckoo_confirm at 2131886321, even though 'v'
     * sorts after 'c'. Here ID order and name order disagree. Nothing in this class relies on
     * either order.
     */
    public static final int cuckoo_veltefen = 2131886302;

    public static final int cuckoo_veltefen_backtogame = 2131886303;

    public static final int cuckoo_veltefen_connect_failure = 2131886304;

    public static final int cuckoo_veltefen_dialog_network_status = 2131886305;

    public static final int cuckoo_veltefen_dialog_pin = 2131886306;

    public static final int cuckoo_veltefen_getmsg_failure = 2131886307;

    public static final int cuckoo_veltefen_ime_close = 2131886308;

    public static final int cuckoo_veltefen_ime_open = 2131886309;

    public static final int cuckoo_veltefen_loading = 2131886310;

    public static final int cuckoo_veltefen_mouse_hide = 2131886311;

    public static final int cuckoo_veltefen_mouse_open = 2131886312;

    public static final int cuckoo_veltefen_mouse_show = 2131886313;

    public static final int cuckoo_veltefen_network_off_desc = 2131886314;

    public static final int cuckoo_veltefen_network_top = 2131886315;

    public static final int cuckoo_veltefen_phone_failure = 2131886316;

    public static final int cuckoo_veltefen_player_failure = 2131886317;

    public static final int cuckoo_veltefen_queue = 2131886318;

    public static final int cuckoo_veltefen_show_keyboard = 2131886319;

    public static final int cuckoo_veltefen_url_failure = 2131886320;

    public static final int cuckoo_confirm = 2131886321;

    public static final int cuckoo_copy = 2131886322;

    public static final int cuckoo_copy_link_code = 2131886323;

    public static final int cuckoo_cp_time_2 = 2131886324;

    public static final int cuckoo_create_order_fail = 2131886325;

    public static final int cuckoo_daily_tasks = 2131886326;

    /**
     * The fourteen cuckoo_debug_ fields pair a label with a unit form.
     * cuckoo_debug_band_width_used at 2131886327 pairs with its _kb form at 2131886328, and
     * cuckoo_debug_net_delay at 2131886337 pairs with its _ms form at 2131886338. Switching to the
     * unit form means naming the other field, not relying on their adjacency.
     */
    public static final int cuckoo_debug_band_width_used = 2131886327;

    public static final int cuckoo_debug_band_width_used_kb = 2131886328;

    public static final int cuckoo_debug_error_code = 2131886329;

    public static final int cuckoo_debug_error_desc = 2131886330;

    public static final int cuckoo_debug_error_time = 2131886331;

    public static final int cuckoo_debug_game_cid = 2131886332;

    public static final int cuckoo_debug_info_os_version = 2131886333;

    public static final int cuckoo_debug_info_saassdk_version = 2131886334;

    public static final int cuckoo_debug_info_sdk_version = 2131886335;

    public static final int cuckoo_debug_info_title = 2131886336;

    public static final int cuckoo_debug_net_delay = 2131886337;

    public static final int cuckoo_debug_net_delay_ms = 2131886338;

    public static final int cuckoo_debug_play_game_time = 2131886339;

    public static final int cuckoo_debug_time_type_now = 2131886340;

    /**
     * The three cuckoo_default_msg_channel_ fields are 2131886341 to 2131886343. The _id one is
     * itself only an int handle here, so the identifier text it names must be read through the
     * handle and not taken from the number 2131886342.
     */
    public static final int cuckoo_default_msg_channel_des = 2131886341;

    public static final int cuckoo_default_msg_channel_id = 2131886342;

    public static final int cuckoo_default_msg_channel_name = 2131886343;

    public static final int cuckoo_discount_ackages = 2131886344;

    public static final int cuckoo_distance_check = 2131886345;

    public static final int cuckoo_distance_desc = 2131886346;

    public static final int cuckoo_done = 2131886347;

    public static final int cuckoo_dowmload_link = 2131886348;

    public static final int cuckoo_dy = 2131886349;

    public static final int cuckoo_editor_recommend = 2131886350;

    public static final int cuckoo_empty_data = 2131886351;

    public static final int cuckoo_error_tips = 2131886352;

    public static final int cuckoo_estimated = 2131886353;

    public static final int cuckoo_exclusive_code = 2131886354;

    public static final int cuckoo_exclusivecode = 2131886355;

    public static final int cuckoo_exit_queue = 2131886356;

    public static final int cuckoo_explore = 2131886357;

    public static final int cuckoo_fail = 2131886358;

    public static final int cuckoo_featured = 2131886359;

    /**
     * The cuckoo_fee_ group spans 15 IDs, from 2131886360 to 2131886374. Entries with digit
     * suffixes, such as the two eqity fields at 2131886363 and 2131886364, are adjacent because of
     * name order. The digits are not indexes, so reference each field by name.
     */
    public static final int cuckoo_fee_ad_title = 2131886360;

    public static final int cuckoo_fee_buy_senetitle_4 = 2131886361;

    public static final int cuckoo_fee_cloud_play = 2131886362;

    public static final int cuckoo_fee_eqity_2 = 2131886363;

    public static final int cuckoo_fee_eqity_3 = 2131886364;

    public static final int cuckoo_fee_exit_cloud_play = 2131886365;

    public static final int cuckoo_fee_hd = 2131886366;

    public static final int cuckoo_fee_hd_title = 2131886367;

    public static final int cuckoo_fee_mobile_benefits = 2131886368;

    public static final int cuckoo_fee_other_benefits = 2131886369;

    public static final int cuckoo_fee_pc_package = 2131886370;

    public static final int cuckoo_fee_switch_back = 2131886371;

    public static final int cuckoo_fee_ultra_hd = 2131886372;

    public static final int cuckoo_fee_vip_purchase = 2131886373;

    public static final int cuckoo_fee_x86_title = 2131886374;

    public static final int cuckoo_feedback_succeed = 2131886375;

    /**
     * Near-identical names resolve to unrelated IDs. cuckoo_fill_in_redemption is 2131886376,
     * cuckoo_fillin_redemption_code is 2131886378, cuckoo_mine_fill_in_code is 2131886495 and
     * cuckoo_title_fillin_code is 2131886623. A slip between fill_in and fillin still compiles
     * wherever both spellings exist.
     */
    public static final int cuckoo_fill_in_redemption = 2131886376;

    public static final int cuckoo_fillin_code = 2131886377;

    public static final int cuckoo_fillin_redemption_code = 2131886378;

    /**
     * The _empty and _length forms, 2131886379 and 2131886380, sit directly after the base code
     * field because they extend its name. Validation that separates an empty code from a
     * wrong-length code has to pick the matching field explicitly for each case.
     */
    public static final int cuckoo_fillin_redemption_code_empty = 2131886379;

    public static final int cuckoo_fillin_redemption_code_length = 2131886380;

    public static final int cuckoo_fillin_redemption_title = 2131886381;

    public static final int cuckoo_findgame = 2131886382;

    public static final int cuckoo_finished_ad = 2131886383;

    public static final int cuckoo_free = 2131886384;

    public static final int cuckoo_free_playtime = 2131886385;

    public static final int cuckoo_free_to_play = 2131886386;

    /**
     * The cuckoo_game_ group covers 20 IDs, from 2131886387 to 2131886406. Its exit-dialog trio at
     * 2131886390 to 2131886392 and its queue-dialog set at 2131886399 to 2131886403 are separate.
     * The queue dialog's ok at 2131886401 lies eleven above the exit dialog's ok at 2131886391, so
     * neither set can be reached from the other by offset.
     */
    public static final int cuckoo_game_back_to_exit = 2131886387;

    public static final int cuckoo_game_bad_signal = 2131886388;

    public static final int cuckoo_game_desc_title = 2131886389;

    public static final int cuckoo_game_exit_dialog_cancel = 2131886390;

    public static final int cuckoo_game_exit_dialog_ok = 2131886391;

    public static final int cuckoo_game_exit_dialog_title = 2131886392;

    public static final int cuckoo_game_exit_queue_dialog_title = 2131886393;

    public static final int cuckoo_game_exit_title = 2131886394;

    public static final int cuckoo_game_history_like = 2131886395;

    public static final int cuckoo_game_like_title = 2131886396;

    public static final int cuckoo_game_msg_null = 2131886397;

    public static final int cuckoo_game_other_title = 2131886398;

    public static final int cuckoo_game_queue_dialog_cancel = 2131886399;

    public static final int cuckoo_game_queue_dialog_continue = 2131886400;

    public static final int cuckoo_game_queue_dialog_ok = 2131886401;

    public static final int cuckoo_game_queue_dialog_quit = 2131886402;

    public static final int cuckoo_game_queue_dialog_title = 2131886403;

    public static final int cuckoo_game_queue_people = 2131886404;

    public static final int cuckoo_game_queue_time = 2131886405;

    public static final int cuckoo_game_vip = 2131886406;

    public static final int cuckoo_gamedetail_share = 2131886407;

    public static final int cuckoo_general_dialog_desc = 2131886408;

    public static final int cuckoo_get = 2131886409;

    public static final int cuckoo_gift_bought = 2131886410;

    public static final int cuckoo_gift_buy_success = 2131886411;

    /**
     * cuckoo_gift_limited1 through cuckoo_gift_limited4 are 2131886412 to 2131886415, so here the
     * digit does track the offset: limited3 equals limited1 plus 2. This holds only because no
     * other name sorts between them, unlike the jys_language_ fields further on.
     */
    public static final int cuckoo_gift_limited1 = 2131886412;

    public static final int cuckoo_gift_limited2 = 2131886413;

    public static final int cuckoo_gift_limited3 = 2131886414;

    public static final int cuckoo_gift_limited4 = 2131886415;

    public static final int cuckoo_gift_limited_time_offer = 2131886416;

    public static final int cuckoo_gift_recharge_benefits = 2131886417;

    public static final int cuckoo_gift_time_info = 2131886418;

    public static final int cuckoo_gift_title = 2131886419;

    public static final int cuckoo_give_up = 2131886420;

    public static final int cuckoo_go_setting = 2131886421;

    public static final int cuckoo_go_to_login = 2131886422;

    public static final int cuckoo_google_play_store = 2131886423;

    public static final int cuckoo_got_rewards_playtime = 2131886424;

    public static final int cuckoo_got_rewards_playtime2 = 2131886425;

    public static final int cuckoo_great_pick = 2131886426;

    public static final int cuckoo_h5_games = 2131886427;

    public static final int cuckoo_have_bottom_line = 2131886428;

    public static final int cuckoo_home_findgame_title = 2131886429;

    public static final int cuckoo_home_jingang_ad = 2131886430;

    public static final int cuckoo_home_jingang_daily = 2131886431;

    public static final int cuckoo_home_jingang_invite = 2131886432;

    public static final int cuckoo_home_jingang_lottery = 2131886433;

    public static final int cuckoo_home_pc_benefits = 2131886434;

    public static final int cuckoo_home_recomemd_title = 2131886435;

    /**
     * cuckoo_home_tab_01 is 2131886436, but cuckoo_home_tab_02 is 2131886438, not 2131886437,
     * because cuckoo_home_tab_01_title sorts between them. Tab IDs therefore cannot be derived as
     * tab_01 plus an index.
     */
    public static final int cuckoo_home_tab_01 = 2131886436;

    public static final int cuckoo_home_tab_01_title = 2131886437;

    public static final int cuckoo_home_tab_02 = 2131886438;

    public static final int cuckoo_home_tab_03 = 2131886439;

    public static final int cuckoo_home_vip_benefits = 2131886440;

    public static final int cuckoo_home_vip_desc = 2131886441;

    public static final int cuckoo_home_vip_expiration_date = 2131886442;

    public static final int cuckoo_home_vip_mobile_time = 2131886443;

    public static final int cuckoo_home_vip_pc_time = 2131886444;

    public static final int cuckoo_home_vip_title = 2131886445;

    public static final int cuckoo_hungup_ime_type = 2131886446;

    /**
     * The three ime_change outcomes are separate entries: fail at 2131886447, succeed_off at
     * 2131886448 and succeed_open at 2131886449. Code reporting a toggle result names the field
     * for each outcome rather than adding a flag value to succeed_off.
     */
    public static final int cuckoo_ime_change_fail = 2131886447;

    public static final int cuckoo_ime_change_succeed_off = 2131886448;

    public static final int cuckoo_ime_change_succeed_open = 2131886449;

    public static final int cuckoo_invitation_records = 2131886450;

    public static final int cuckoo_invitation_rules = 2131886451;

    public static final int cuckoo_invitation_succeed = 2131886452;

    public static final int cuckoo_invite = 2131886453;

    public static final int cuckoo_invite_dailytasks = 2131886454;

    public static final int cuckoo_invite_desc = 2131886455;

    public static final int cuckoo_invite_empty = 2131886456;

    public static final int cuckoo_invite_friends = 2131886457;

    public static final int cuckoo_invite_now = 2131886458;

    public static final int cuckoo_launch_schedule = 2131886459;

    /**
     * cuckoo_letency_999 is simply 2131886461, one above cuckoo_letency, and cuckoo_letency_db
     * follows at 2131886462. The digits 999 exist only in the identifier. The int itself holds no
     * such number for code to read.
     */
    public static final int cuckoo_letency = 2131886460;

    public static final int cuckoo_letency_999 = 2131886461;

    public static final int cuckoo_letency_db = 2131886462;

    public static final int cuckoo_lets_go = 2131886463;

    public static final int cuckoo_limit_time_discount_vouchers = 2131886464;

    public static final int cuckoo_load_failed = 2131886465;

    public static final int cuckoo_load_more = 2131886466;

    public static final int cuckoo_loading_failed = 2131886467;

    public static final int cuckoo_loading_more = 2131886468;

    public static final int cuckoo_locked = 2131886469;

    public static final int cuckoo_login_joint_game_error = 2131886470;

    public static final int cuckoo_look_more = 2131886471;

    public static final int cuckoo_lost_rate = 2131886472;

    public static final int cuckoo_lostrate_num = 2131886473;

    public static final int cuckoo_lower_latency = 2131886474;

    /**
     * The mobile and pc forms come as adjacent pairs, for instance cuckoo_lucky_draw_suc_mobile at
     * 2131886481 and cuckoo_lucky_draw_suc_pc at 2131886482. cuckoo_lucky_draw_jindu_tishi at
     * 2131886477 has no _mobile suffix, while its pc partner at 2131886478 has _pc. Code choosing
     * by platform must name both fields rather than assemble a name from a suffix.
     */
    public static final int cuckoo_lucky_draw_fail = 2131886475;

    public static final int cuckoo_lucky_draw_jindu = 2131886476;

    public static final int cuckoo_lucky_draw_jindu_tishi = 2131886477;

    public static final int cuckoo_lucky_draw_jindu_tishi_pc = 2131886478;

    public static final int cuckoo_lucky_draw_limit = 2131886479;

    public static final int cuckoo_lucky_draw_start = 2131886480;

    public static final int cuckoo_lucky_draw_suc_mobile = 2131886481;

    public static final int cuckoo_lucky_draw_suc_pc = 2131886482;

    public static final int cuckoo_lucky_draw_times = 2131886483;

    public static final int cuckoo_lucky_draw_title = 2131886484;

    public static final int cuckoo_message_loading = 2131886485;

    public static final int cuckoo_message_system_notification = 2131886486;

    public static final int cuckoo_message_title = 2131886487;

    public static final int cuckoo_mine_contact_us = 2131886488;

    public static final int cuckoo_mine_contact_us_desc = 2131886489;

    public static final int cuckoo_mine_contact_us_email = 2131886490;

    public static final int cuckoo_mine_contact_us_hint = 2131886491;

    public static final int cuckoo_mine_contact_us_other = 2131886492;

    public static final int cuckoo_mine_empty = 2131886493;

    public static final int cuckoo_mine_fee_buy = 2131886494;

    public static final int cuckoo_mine_fill_in_code = 2131886495;

    public static final int cuckoo_mine_fill_in_code_desc = 2131886496;

    public static final int cuckoo_mine_join_us = 2131886497;

    public static final int cuckoo_mine_joinus_desc = 2131886498;

    public static final int cuckoo_mine_joinus_title = 2131886499;

    public static final int cuckoo_mine_operations = 2131886500;

    public static final int cuckoo_mine_purchase_plan = 2131886501;

    public static final int cuckoo_mine_recently_playing = 2131886502;

    public static final int cuckoo_mobile_game_time = 2131886503;

    public static final int cuckoo_mobile_game_title = 2131886504;

    /**
     * Audio and video permission prompts exist under two sets of names. One pair is
     * cuckoo_need_audio_permission and cuckoo_need_video_permission at 2131886505 and 2131886506.
     * The other is cuckoo_permission_dialog_msg_mic and _video at 2131886530 and 2131886531. The
     * sets are independent, so editing one set's entries leaves the other unchanged.
     */
    public static final int cuckoo_need_audio_permission = 2131886505;

    public static final int cuckoo_need_video_permission = 2131886506;

    public static final int cuckoo_network_retry = 2131886507;

    public static final int cuckoo_new_releases = 2131886508;

    public static final int cuckoo_new_user_desc = 2131886509;

    public static final int cuckoo_new_user_gift = 2131886510;

    public static final int cuckoo_new_user_title = 2131886511;

    public static final int cuckoo_no_data = 2131886512;

    public static final int cuckoo_no_more_data = 2131886513;

    /**
     * cuckoo_no_network is 2131886514, and similar entries include fui_no_internet at 2131886769,
     * privilin_hmcp_network_unavailable_prompt at 2131886847 and tt_no_network at 2131887197. An
     * offline check that shows one of these IDs covers only that entry.
     */
    public static final int cuckoo_no_network = 2131886514;

    public static final int cuckoo_no_plan = 2131886515;

    public static final int cuckoo_ok = 2131886516;

    public static final int cuckoo_onetap_all = 2131886517;

    public static final int cuckoo_onetap_clear_all = 2131886518;

    public static final int cuckoo_onetap_coming = 2131886519;

    public static final int cuckoo_onetap_editor = 2131886520;

    public static final int cuckoo_onetap_latest = 2131886521;

    public static final int cuckoo_onetap_maintenance = 2131886522;

    public static final int cuckoo_onetap_most_played = 2131886523;

    public static final int cuckoo_onetap_trending = 2131886524;

    public static final int cuckoo_open_message_notification = 2131886525;

    public static final int cuckoo_pc = 2131886526;

    public static final int cuckoo_pc_game_time = 2131886527;

    public static final int cuckoo_pc_game_title = 2131886528;

    public static final int cuckoo_permission_dialog_msg_all = 2131886529;

    public static final int cuckoo_permission_dialog_msg_mic = 2131886530;

    public static final int cuckoo_permission_dialog_msg_video = 2131886531;

    public static final int cuckoo_permission_dialog_ok = 2131886532;

    public static final int cuckoo_pin = 2131886533;

    public static final int cuckoo_play_game = 2131886534;

    public static final int cuckoo_play_like = 2131886535;

    public static final int cuckoo_play_timeout_title = 2131886536;

    public static final int cuckoo_play_with_wifi = 2131886537;

    public static final int cuckoo_played_game = 2131886538;

    public static final int cuckoo_player_menu_cid = 2131886539;

    public static final int cuckoo_player_menu_exit_game = 2131886540;

    public static final int cuckoo_player_menu_help = 2131886541;

    public static final int cuckoo_player_menu_other = 2131886542;

    public static final int cuckoo_player_menu_resolution_switch = 2131886543;

    public static final int cuckoo_player_menu_title = 2131886544;

    public static final int cuckoo_please_enter_name = 2131886545;

    public static final int cuckoo_popular = 2131886546;

    public static final int cuckoo_position = 2131886547;

    public static final int cuckoo_push_setting = 2131886548;

    /**
     * Hours and minutes appear twice. cuckoo_queue_time_hour and cuckoo_queue_time_minute are
     * 2131886554 and 2131886555, and cuckoo_unit_hour and cuckoo_unit_mins are 2131886627 and
     * 2131886628. The class links neither pair to the other, so each caller picks the pair it
     * needs.
     */
    public static final int cuckoo_queue_buy_desc = 2131886549;

    public static final int cuckoo_queue_buy_title = 2131886550;

    public static final int cuckoo_queue_current_ranking = 2131886551;

    public static final int cuckoo_queue_expected_need = 2131886552;

    public static final int cuckoo_queue_number = 2131886553;

    public static final int cuckoo_queue_time_hour = 2131886554;

    public static final int cuckoo_queue_time_minute = 2131886555;

    public static final int cuckoo_queue_tip = 2131886556;

    public static final int cuckoo_queuing = 2131886557;

    public static final int cuckoo_queuing_special_channel = 2131886558;

    public static final int cuckoo_rank_app_area = 2131886559;

    public static final int cuckoo_rank_title = 2131886560;

    public static final int cuckoo_recommend = 2131886561;

    public static final int cuckoo_refresh = 2131886562;

    public static final int cuckoo_reload = 2131886563;

    public static final int cuckoo_remain_time = 2131886564;

    public static final int cuckoo_remaining_game_time = 2131886565;

    public static final int cuckoo_report_desc = 2131886566;

    public static final int cuckoo_report_desc_subtitle = 2131886567;

    public static final int cuckoo_report_other = 2131886568;

    public static final int cuckoo_report_other_hint = 2131886569;

    public static final int cuckoo_report_screenshot = 2131886570;

    public static final int cuckoo_report_screenshot_optional = 2131886571;

    public static final int cuckoo_report_title = 2131886572;

    public static final int cuckoo_report_updateimage_failed = 2131886573;

    public static final int cuckoo_restart = 2131886574;

    public static final int cuckoo_retry = 2131886575;

    public static final int cuckoo_rewarded_msg = 2131886576;

    public static final int cuckoo_rewarded_sucess = 2131886577;

    public static final int cuckoo_rewarded_tips = 2131886578;

    public static final int cuckoo_rewards_allowtime = 2131886579;

    public static final int cuckoo_rewards_dialog_title_daily = 2131886580;

    public static final int cuckoo_rewards_dialog_title_install = 2131886581;

    public static final int cuckoo_rewards_dialog_title_register = 2131886582;

    public static final int cuckoo_rewards_mobile_time = 2131886583;

    public static final int cuckoo_rewards_permanent = 2131886584;

    public static final int cuckoo_rewards_times = 2131886585;

    public static final int cuckoo_rewards_today = 2131886586;

    public static final int cuckoo_rewards_validity_period = 2131886587;

    public static final int cuckoo_rules_of_the_activity = 2131886588;

    public static final int cuckoo_search_empty = 2131886589;

    public static final int cuckoo_search_history = 2131886590;

    public static final int cuckoo_search_history_clear = 2131886591;

    public static final int cuckoo_search_keyword_null = 2131886592;

    public static final int cuckoo_search_rank_more = 2131886593;

    public static final int cuckoo_share = 2131886594;

    /**
     * cuckoo_share_code_empty at 2131886595 and cuckoo_share_code_length_err at 2131886596 mirror
     * the empty and length pair of the redemption code at 2131886379 and 2131886380. Each code
     * field has its own pair, so validation for one must not reuse the other's IDs.
     */
    public static final int cuckoo_share_code_empty = 2131886595;

    public static final int cuckoo_share_code_length_err = 2131886596;

    public static final int cuckoo_share_title = 2131886597;

    public static final int cuckoo_share_to_other_platforms = 2131886598;

    public static final int cuckoo_signin_succeed = 2131886599;

    public static final int cuckoo_speed_test_tip = 2131886600;

    public static final int cuckoo_speed_test_tip_2 = 2131886601;

    public static final int cuckoo_speed_test_title = 2131886602;

    public static final int cuckoo_switch_resolution = 2131886603;

    /**
     * The six cuckoo_tab_ IDs follow their suffixes alphabetically, from 2131886604 for discovery
     * to 2131886609 for vip. Their order comes from the names alone. A tab index has to go through
     * an explicit array, not be added to cuckoo_tab_discovery.
     */
    public static final int cuckoo_tab_discovery = 2131886604;

    public static final int cuckoo_tab_duration_top_up = 2131886605;

    public static final int cuckoo_tab_home = 2131886606;

    public static final int cuckoo_tab_member_details = 2131886607;

    public static final int cuckoo_tab_mine = 2131886608;

    public static final int cuckoo_tab_vip = 2131886609;

    public static final int cuckoo_task_received = 2131886610;

    public static final int cuckoo_tasks_desc = 2131886611;

    public static final int cuckoo_tasks_desc_online = 2131886612;

    public static final int cuckoo_tasks_empty_data = 2131886613;

    /**
     * top2 and top3 each have an _arm and a _pc form, at 2131886614 to 2131886617 in the order
     * top2_arm, top2_pc, top3_arm, top3_pc. The pc form of a rank equals its arm form plus one
     * only because of this sorting.
     */
    public static final int cuckoo_tasks_top2_arm = 2131886614;

    public static final int cuckoo_tasks_top2_pc = 2131886615;

    public static final int cuckoo_tasks_top3_arm = 2131886616;

    public static final int cuckoo_tasks_top3_pc = 2131886617;

    public static final int cuckoo_test_distance_falure = 2131886618;

    public static final int cuckoo_test_speed_falure = 2131886619;

    public static final int cuckoo_testing = 2131886620;

    public static final int cuckoo_time = 2131886621;

    public static final int cuckoo_tips = 2131886622;

    public static final int cuckoo_title_fillin_code = 2131886623;

    public static final int cuckoo_topic = 2131886624;

    public static final int cuckoo_uncheck = 2131886625;

    public static final int cuckoo_unit_day = 2131886626;

    public static final int cuckoo_unit_hour = 2131886627;

    public static final int cuckoo_unit_mins = 2131886628;

    public static final int cuckoo_unit_queue_time = 2131886629;

    public static final int cuckoo_unlimited_every_day = 2131886630;

    public static final int cuckoo_unlimited_time = 2131886631;

    public static final int cuckoo_user_default_name = 2131886632;

    public static final int cuckoo_user_type = 2131886633;

    public static final int cuckoo_verify_order_fail = 2131886634;

    public static final int cuckoo_vip_expiration_time = 2131886635;

    /**
     * The arm series numbered 1 to 5 occupies 2131886636 to 2131886640. end_day and end_hms follow
     * at 2131886641 and 2131886642, then pc_1, pc_3 and pc_4 at 2131886643 to 2131886645. That
     * puts pc_1 seven above arm_1 and pc_3 only one above pc_1. An index shared between the two
     * series would therefore land on the wrong entry.
     */
    public static final int cuckoo_vip_fee_equity_arm_1 = 2131886636;

    public static final int cuckoo_vip_fee_equity_arm_2 = 2131886637;

    public static final int cuckoo_vip_fee_equity_arm_3 = 2131886638;

    public static final int cuckoo_vip_fee_equity_arm_4 = 2131886639;

    public static final int cuckoo_vip_fee_equity_arm_5 = 2131886640;

    public static final int cuckoo_vip_fee_equity_end_day = 2131886641;

    public static final int cuckoo_vip_fee_equity_end_hms = 2131886642;

    public static final int cuckoo_vip_fee_equity_pc_1 = 2131886643;

    public static final int cuckoo_vip_fee_equity_pc_3 = 2131886644;

    public static final int cuckoo_vip_fee_equity_pc_4 = 2131886645;

    public static final int cuckoo_vpn_toast = 2131886646;

    /**
     * The sixteen cuckoo_wait_ fields run from 2131886647 to 2131886662. The three cuckoo_waiting
     * fields follow at 2131886663 to 2131886665 because waiting extends wait_ past its underscore.
     * A search for the cuckoo_wait_ prefix finds the sixteen but not the three.
     */
    public static final int cuckoo_wait_become_vip = 2131886647;

    public static final int cuckoo_wait_current_ranking = 2131886648;

    public static final int cuckoo_wait_enter_game = 2131886649;

    public static final int cuckoo_wait_exit_continue = 2131886650;

    public static final int cuckoo_wait_exit_exit = 2131886651;

    public static final int cuckoo_wait_exit_msg = 2131886652;

    public static final int cuckoo_wait_exit_queue = 2131886653;

    public static final int cuckoo_wait_exit_title = 2131886654;

    public static final int cuckoo_wait_expected_need = 2131886655;

    public static final int cuckoo_wait_get_vip = 2131886656;

    public static final int cuckoo_wait_member_channel = 2131886657;

    public static final int cuckoo_wait_ordinary = 2131886658;

    public static final int cuckoo_wait_other_confirm = 2131886659;

    public static final int cuckoo_wait_other_msg = 2131886660;

    public static final int cuckoo_wait_other_title = 2131886661;

    public static final int cuckoo_wait_vip_hint = 2131886662;

    public static final int cuckoo_waiting = 2131886663;

    public static final int cuckoo_waiting_expiration_time = 2131886664;

    public static final int cuckoo_waiting_remaning_time = 2131886665;

    public static final int cuckoo_watch = 2131886666;

    public static final int cuckoo_watch_video = 2131886667;

    public static final int cuckoo_wathcing_video_ad = 2131886668;

    public static final int cuckoo_winningresult_desc = 2131886669;

    public static final int cuckoo_winningresult_failed = 2131886670;

    public static final int cuckoo_winningresult_title = 2131886671;

    public static final int cuckoo_you_have_subscribed = 2131886672;

    /**
     * cuckoo_yuan at 2131886673 and cuckoo_yuan_sign at 2131886674 close the cuckoo_ group.
     * Anything named after them starts a new family, beginning with default_web_client_id at
     * 2131886675.
     */
    public static final int cuckoo_yuan = 2131886673;

    public static final int cuckoo_yuan_sign = 2131886674;

    /**
     * This field holds only the handle 2131886675. The identifier text it names is defined outside
     * this class, so changing that text never alters this number.
     */
    public static final int default_web_client_id = 2131886675;

    public static final int defaults = 2131886676;

    /**
     * dyAction_, dyEffect_ and dyStrategy_ form 17 consecutive IDs, 2131886677 to 2131886693. They
     * sort after defaults at 2131886676 because 'e' is lower than 'y'. Their mixed case does not
     * matter here, because the first difference falls on lowercase letters.
     */
    public static final int dyAction_getClick = 2131886677;

    public static final int dyAction_getLogicClick = 2131886678;

    public static final int dyAction_getLongClick = 2131886679;

    public static final int dyAction_getMove = 2131886680;

    public static final int dyAction_getWobble = 2131886681;

    public static final int dyEffect_getCountDown = 2131886682;

    public static final int dyEffect_getVisible = 2131886683;

    public static final int dyEffect_getVisibleParam = 2131886684;

    public static final int dyEffect_getWobble = 2131886685;

    public static final int dyStrategy_feedback = 2131886686;

    public static final int dyStrategy_getActivity = 2131886687;

    public static final int dyStrategy_getClose = 2131886688;

    public static final int dyStrategy_getDeeplink = 2131886689;

    public static final int dyStrategy_getDownload = 2131886690;

    public static final int dyStrategy_notice = 2131886691;

    public static final int dyStrategy_permissionInfo = 2131886692;

    public static final int dyStrategy_privateAddress = 2131886693;

    /**
     * edit_data, edit_data_photo and edit_data_pic are 2131886694 to 2131886696. photo precedes
     * pic because 'h' sorts before 'i', so the two media forms cannot be told apart by comparing
     * their IDs with any rule other than name order.
     */
    public static final int edit_data = 2131886694;

    public static final int edit_data_photo = 2131886695;

    public static final int edit_data_pic = 2131886696;

    public static final int error_icon_content_description = 2131886697;

    /**
     * The nine exo_download_ fields, 2131886698 to 2131886706, repeat the suffixes of the
     * al_exo_download_ set. exo_download_failed is 2131886701 while al_exo_download_failed is
     * 2131886143, so a text search for a suffix finds both, but the values never coincide.
     */
    public static final int exo_download_completed = 2131886698;

    public static final int exo_download_description = 2131886699;

    public static final int exo_download_downloading = 2131886700;

    public static final int exo_download_failed = 2131886701;

    public static final int exo_download_notification_channel_name = 2131886702;

    public static final int exo_download_paused = 2131886703;

    public static final int exo_download_paused_for_network = 2131886704;

    public static final int exo_download_paused_for_wifi = 2131886705;

    public static final int exo_download_removing = 2131886706;

    public static final int exposed_dropdown_menu_content_description = 2131886707;

    public static final int fab_transformation_scrim_behavior = 2131886708;

    public static final int fab_transformation_sheet_behavior = 2131886709;

    public static final int facebook_app_id = 2131886710;

    public static final int facebook_application_id = 2131886711;

    public static final int facebook_client_token = 2131886712;

    public static final int facebook_login_protocol_scheme = 2131886713;

    public static final int fallback_menu_item_copy_link = 2131886714;

    public static final int fallback_menu_item_open_in_browser = 2131886715;

    public static final int fallback_menu_item_share_link = 2131886716;

    public static final int fb_login_protocol_scheme = 2131886717;

    public static final int fcm_fallback_notification_channel_label = 2131886718;

    public static final int firebase_web_host = 2131886719;

    /**
     * The fui_ group holds 95 IDs, from 2131886720 to 2131886814. It is the second-largest
     * prefixed run here after cuckoo_, so edits to its text are the ones most likely to touch many
     * callers at once.
     */
    public static final int fui_accessibility_logo = 2131886720;

    public static final int fui_auto_verified = 2131886721;

    public static final int fui_button_text_save = 2131886722;

    public static final int fui_button_text_send = 2131886723;

    public static final int fui_cancel = 2131886724;

    public static final int fui_confirm_recovery_body = 2131886725;

    public static final int fui_continue = 2131886726;

    public static final int fui_default_toolbar_title = 2131886727;

    public static final int fui_email_account_creation_error = 2131886728;

    public static final int fui_email_field_name = 2131886729;

    public static final int fui_email_hint = 2131886730;

    /**
     * The seventeen fui_email_link_ entries run from 2131886731 to 2131886747, ordered by suffix.
     * Their header and message forms pair up where the names match. For example, the invalid-link
     * header is 2131886740 and its message is 2131886741, but that adjacency holds only for pairs
     * whose names differ at the last word.
     */
    public static final int fui_email_link_confirm_email_header = 2131886731;

    public static final int fui_email_link_confirm_email_message = 2131886732;

    public static final int fui_email_link_cross_device_linking_text = 2131886733;

    public static final int fui_email_link_cross_device_sign_in_button_text = 2131886734;

    public static final int fui_email_link_different_anonymous_user_header = 2131886735;

    public static final int fui_email_link_different_anonymous_user_message = 2131886736;

    public static final int fui_email_link_dismiss_button = 2131886737;

    public static final int fui_email_link_email_sent = 2131886738;

    public static final int fui_email_link_header = 2131886739;

    public static final int fui_email_link_invalid_link_header = 2131886740;

    public static final int fui_email_link_invalid_link_message = 2131886741;

    public static final int fui_email_link_resend = 2131886742;

    public static final int fui_email_link_trouble_getting_email_header = 2131886743;

    public static final int fui_email_link_trouble_getting_email_resend_solution = 2131886744;

    public static final int fui_email_link_trouble_getting_possible_fixes = 2131886745;

    public static final int fui_email_link_wrong_device_header = 2131886746;

    public static final int fui_email_link_wrong_device_message = 2131886747;

    public static final int fui_enter_confirmation_code = 2131886748;

    /**
     * The six fui_error_ fields, 2131886749 to 2131886754, end with fui_error_unknown. A caller
     * translating an error code into one of them needs its own table, and a fallback to the
     * unknown entry must name 2131886754 explicitly.
     */
    public static final int fui_error_email_does_not_exist = 2131886749;

    public static final int fui_error_invalid_password = 2131886750;

    public static final int fui_error_quota_exceeded = 2131886751;

    public static final int fui_error_session_expired = 2131886752;

    public static final int fui_error_too_many_attempts = 2131886753;

    public static final int fui_error_unknown = 2131886754;

    /**
     * The six fui_idp_name_ fields, 2131886755 to 2131886760, are ordered by suffix text alone.
     * Each one has to be selected by its own name rather than by an index from some provider list.
     */
    public static final int fui_idp_name_email = 2131886755;

    public static final int fui_idp_name_facebook = 2131886756;

    public static final int fui_idp_name_github = 2131886757;

    public static final int fui_idp_name_google = 2131886758;

    public static final int fui_idp_name_phone = 2131886759;

    public static final int fui_idp_name_twitter = 2131886760;

    public static final int fui_incorrect_code_dialog_body = 2131886761;

    public static final int fui_invalid_email_address = 2131886762;

    public static final int fui_invalid_phone_number = 2131886763;

    public static final int fui_missing_email_address = 2131886764;

    public static final int fui_missing_first_and_last_name = 2131886765;

    public static final int fui_name_hint = 2131886766;

    public static final int fui_new_password_hint = 2131886767;

    public static final int fui_next_default = 2131886768;

    public static final int fui_no_internet = 2131886769;

    public static final int fui_password_hint = 2131886770;

    public static final int fui_password_recovery_body = 2131886771;

    public static final int fui_phone_hint = 2131886772;

    public static final int fui_privacy_policy = 2131886773;

    public static final int fui_progress_dialog_checking_accounts = 2131886774;

    public static final int fui_progress_dialog_loading = 2131886775;

    public static final int fui_progress_dialog_sending = 2131886776;

    public static final int fui_progress_dialog_signing_in = 2131886777;

    public static final int fui_progress_dialog_signing_up = 2131886778;

    public static final int fui_required_field = 2131886779;

    /**
     * fui_resend_code at 2131886780 and fui_resend_code_in at 2131886781 are two entries, the
     * second extending the first's name. A countdown label and a plain resend label therefore come
     * from different IDs.
     */
    public static final int fui_resend_code = 2131886780;

    public static final int fui_resend_code_in = 2131886781;

    public static final int fui_sign_in_anonymously = 2131886782;

    public static final int fui_sign_in_default = 2131886783;

    public static final int fui_sign_in_with_apple = 2131886784;

    public static final int fui_sign_in_with_email = 2131886785;

    public static final int fui_sign_in_with_facebook = 2131886786;

    public static final int fui_sign_in_with_github = 2131886787;

    public static final int fui_sign_in_with_google = 2131886788;

    public static final int fui_sign_in_with_microsoft = 2131886789;

    /**
     * The ten fui_sign_in_with_ fields run from 2131886784 to 2131886793.
     * fui_sign_in_with_phone_number at 2131886791 sorts directly after fui_sign_in_with_phone at
     * 2131886790. A provider list built by walking adjacent IDs would therefore pick up the longer
     * variant too.
     */
    public static final int fui_sign_in_with_phone = 2131886790;

    public static final int fui_sign_in_with_phone_number = 2131886791;

    public static final int fui_sign_in_with_twitter = 2131886792;

    public static final int fui_sign_in_with_yahoo = 2131886793;

    public static final int fui_sms_terms_of_service = 2131886794;

    public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 2131886795;

    public static final int fui_terms_of_service = 2131886796;

    public static final int fui_title_confirm_recover_password = 2131886797;

    public static final int fui_title_recover_password_activity = 2131886798;

    public static final int fui_title_register_email = 2131886799;

    public static final int fui_title_welcome_back_idp_prompt = 2131886800;

    public static final int fui_title_welcome_back_password_prompt = 2131886801;

    public static final int fui_tos_and_pp = 2131886802;

    public static final int fui_tos_and_pp_footer = 2131886803;

    public static final int fui_trouble_signing_in = 2131886804;

    public static final int fui_verify_phone_number = 2131886805;

    public static final int fui_verify_phone_number_title = 2131886806;

    public static final int fui_verify_your_phone_title = 2131886807;

    public static final int fui_verifying = 2131886808;

    /**
     * The fui_welcome_back_ entries, 2131886809 to 2131886814, mix header, prompt and body names.
     * The two _prompt_body fields at 2131886811 and 2131886814 are unrelated by offset, so each
     * has to be named.
     */
    public static final int fui_welcome_back_email_header = 2131886809;

    public static final int fui_welcome_back_email_link_header = 2131886810;

    public static final int fui_welcome_back_email_link_prompt_body = 2131886811;

    public static final int fui_welcome_back_idp_header = 2131886812;

    public static final int fui_welcome_back_idp_prompt = 2131886813;

    public static final int fui_welcome_back_password_prompt_body = 2131886814;

    public static final int gcm_defaultSenderId = 2131886815;

    public static final int google_api_key = 2131886816;

    public static final int google_app_id = 2131886817;

    public static final int google_crash_reporting_api_key = 2131886818;

    public static final int google_storage_bucket = 2131886819;

    /**
     * board_type_i_ii and board_type_iii are consecutive IDs, 2131886820 and 2131886821. The roman
     * numerals belong to the identifiers only and cannot be turned into an index.
     */
    public static final int privilin_hmcp_board_type_i_ii = 2131886820;

    public static final int privilin_hmcp_board_type_iii = 2131886821;

    public static final int privilin_hmcp_china_mobile = 2131886822;

    public static final int privilin_hmcp_china_telecom = 2131886823;

    public static final int privilin_hmcp_china_unicom = 2131886824;

    /**
     * The privilin_hmcp_ fields run in one unbroken block from 2131886820 to 2131886918. They are
     * sorted by name, so a nearby ID is a different privilin_hmcp_ message, not a variant of the same
     * one.
     */
    public static final int privilin_hmcp_cid_error = 2131886825;

    public static final int privilin_hmcp_countly_error = 2131886826;

    public static final int privilin_hmcp_did_error = 2131886827;

    /**
     * privilin_hmcp_errorMsg_null at 2131886828 is a separate entry from
     * privilin_hmcp_requestManager_error_null at 2131886855 and
     * hmcp_upload_download_error_param_null at 2131886925. All three names end in null, but each
     * needs its own reference.
     */
    public static final int privilin_hmcp_errorMsg_null = 2131886828;

    /**
     * The thirteen full_keyboard_ IDs, 2131886829 to 2131886841, follow key name, not any layout
     * or key code. caps, caps_lock and caps_unlock take 2131886831 to 2131886833, so code mapping
     * a key to its label needs an explicit table.
     */
    public static final int privilin_hmcp_full_keyboard_back = 2131886829;

    public static final int privilin_hmcp_full_keyboard_backspace = 2131886830;

    public static final int privilin_hmcp_full_keyboard_caps = 2131886831;

    public static final int privilin_hmcp_full_keyboard_caps_lock = 2131886832;

    public static final int privilin_hmcp_full_keyboard_caps_unlock = 2131886833;

    public static final int privilin_hmcp_full_keyboard_delete = 2131886834;

    public static final int privilin_hmcp_full_keyboard_next = 2131886835;

    public static final int privilin_hmcp_full_keyboard_num_char = 2131886836;

    public static final int privilin_hmcp_full_keyboard_prior = 2131886837;

    public static final int privilin_hmcp_full_keyboard_return = 2131886838;

    public static final int privilin_hmcp_full_keyboard_space = 2131886839;

    public static final int privilin_hmcp_full_keyboard_tab = 2131886840;

    public static final int privilin_hmcp_full_keyboard_win_space = 2131886841;

    public static final int privilin_hmcp_input_content_empty = 2131886842;

    public static final int privilin_hmcp_message_send_fail = 2131886843;

    public static final int privilin_hmcp_net_error = 2131886844;

    public static final int privilin_hmcp_net_timeout = 2131886845;

    public static final int privilin_hmcp_network_no_data = 2131886846;

    public static final int privilin_hmcp_network_unavailable_prompt = 2131886847;

    public static final int privilin_hmcp_network_weak = 2131886848;

    /**
     * privilin_hmcp_no_cid at 2131886849 and privilin_hmcp_cid_error at 2131886825 are 24 IDs
     * apart. A caller that handles both names must test both constants.
     */
    public static final int privilin_hmcp_no_cid = 2131886849;

    public static final int privilin_hmcp_operaion_timeout = 2131886850;

    public static final int privilin_hmcp_parameter_error = 2131886851;

    public static final int privilin_hmcp_parse_error = 2131886852;

    /**
     * privilin_hmcp_pin_code_error is 2131886853, while the unprefixed pin_code_error is
     * 2131887100, 247 higher. A received ID compared against one of them will never match the
     * other.
     */
    public static final int privilin_hmcp_pin_code_error = 2131886853;

    public static final int privilin_hmcp_refresh_stoken_over_max = 2131886854;

    public static final int privilin_hmcp_requestManager_error_null = 2131886855;

    public static final int privilin_hmcp_saas_ws_error = 2131886856;

    /**
     * The scene_ fields make up 60 of this block's IDs, from 2131886857 to 2131886916.
     * scene_apply_cloud_instance and its _fail form are 2131886857 and 2131886858 here because an
     * underscore sorts before any lowercase letter. That adjacency is specific to these two names
     * and is not a rule to compute with.
     */
    public static final int privilin_hmcp_scene_apply_cloud_instance = 2131886857;

    public static final int privilin_hmcp_scene_apply_cloud_instance_fail = 2131886858;

    public static final int privilin_hmcp_scene_complete_play_titles = 2131886859;

    /**
     * scene_cred, scene_crst and scene_crtp are 2131886860 to 2131886862. Their short suffixes are
     * separate entries, and their IDs reveal nothing beyond their order, so look them up only by
     * identifier.
     */
    public static final int privilin_hmcp_scene_cred = 2131886860;

    public static final int privilin_hmcp_scene_crst = 2131886861;

    public static final int privilin_hmcp_scene_crtp = 2131886862;

    public static final int privilin_hmcp_scene_cur_id = 2131886863;

    public static final int privilin_hmcp_scene_cur_rate = 2131886864;

    public static final int privilin_hmcp_scene_delay_less_minimum = 2131886865;

    public static final int privilin_hmcp_scene_des = 2131886866;

    /**
     * The five scene_exchange_control_ outcomes, 2131886867 to 2131886871, sort so that fail comes
     * first and success last, with other_error, restore_fail and restore_success in between.
     * success is therefore fail plus 4, and the restore pair must be chosen explicitly.
     */
    public static final int privilin_hmcp_scene_exchange_control_fail = 2131886867;

    public static final int privilin_hmcp_scene_exchange_control_other_error = 2131886868;

    public static final int privilin_hmcp_scene_exchange_control_restore_fail = 2131886869;

    public static final int privilin_hmcp_scene_exchange_control_restore_success = 2131886870;

    public static final int privilin_hmcp_scene_exchange_control_success = 2131886871;

    public static final int privilin_hmcp_scene_extra_info = 2131886872;

    public static final int privilin_hmcp_scene_extra_info_speed = 2131886873;

    public static final int privilin_hmcp_scene_first_frame_arrival = 2131886874;

    public static final int privilin_hmcp_scene_game_maintenance = 2131886875;

    public static final int privilin_hmcp_scene_game_restart = 2131886876;

    public static final int privilin_hmcp_scene_id = 2131886877;

    public static final int privilin_hmcp_scene_instance_err = 2131886878;

    public static final int privilin_hmcp_scene_interval = 2131886879;

    public static final int privilin_hmcp_scene_link_limit = 2131886880;

    public static final int privilin_hmcp_scene_mait = 2131886881;

    public static final int privilin_hmcp_scene_method = 2131886882;

    public static final int privilin_hmcp_scene_minimum = 2131886883;

    public static final int privilin_hmcp_scene_multi_inst = 2131886884;

    public static final int privilin_hmcp_scene_need_wait = 2131886885;

    public static final int privilin_hmcp_scene_network_off = 2131886886;

    public static final int privilin_hmcp_scene_no_operation = 2131886887;

    public static final int privilin_hmcp_scene_no_remaining_time = 2131886888;

    public static final int privilin_hmcp_scene_normal = 2131886889;

    public static final int privilin_hmcp_scene_open_api_release_instance = 2131886890;

    public static final int privilin_hmcp_scene_play = 2131886891;

    public static final int privilin_hmcp_scene_progress = 2131886892;

    public static final int privilin_hmcp_scene_reason = 2131886893;

    public static final int privilin_hmcp_scene_request_err = 2131886894;

    public static final int privilin_hmcp_scene_result = 2131886895;

    public static final int privilin_hmcp_scene_soon = 2131886896;

    public static final int privilin_hmcp_scene_source = 2131886897;

    /**
     * scene_speed_test_completed at 2131886898 precedes scene_speed_test_start at 2131886899 only
     * because 'c' sorts before 's'. Comparing the two IDs numerically says nothing about which
     * event comes first.
     */
    public static final int privilin_hmcp_scene_speed_test_completed = 2131886898;

    public static final int privilin_hmcp_scene_speed_test_start = 2131886899;

    /**
     * scene_start at 2131886900 is followed by four names that extend it, through scene_start_wait
     * at 2131886904. Code matching on the start entry alone does not cover its four variants.
     */
    public static final int privilin_hmcp_scene_start = 2131886900;

    public static final int privilin_hmcp_scene_start_less_minimum = 2131886901;

    public static final int privilin_hmcp_scene_start_playing_titles = 2131886902;

    public static final int privilin_hmcp_scene_start_streaming_failed = 2131886903;

    public static final int privilin_hmcp_scene_start_wait = 2131886904;

    public static final int privilin_hmcp_scene_stop = 2131886905;

    public static final int privilin_hmcp_scene_stream_ready_timeout = 2131886906;

    public static final int privilin_hmcp_scene_sys_config_notify = 2131886907;

    public static final int privilin_hmcp_scene_time_limit = 2131886908;

    /**
     * Timeout entries in this block sit at 2131886845, 2131886850, 2131886906, 2131886909 and
     * 2131886916. Each is its own ID, so a caller reporting a timeout names the field for its case
     * instead of reusing scene_timeout at 2131886909.
     */
    public static final int privilin_hmcp_scene_timeout = 2131886909;

    public static final int privilin_hmcp_scene_token_expire = 2131886910;

    /**
     * The three usb_mouse_ fields, 2131886911 to 2131886913, are ordered change, operation_mode,
     * sensitivity. A settings screen keyed by these IDs cannot derive one from another by fixed
     * offset.
     */
    public static final int privilin_hmcp_scene_usb_mouse_change = 2131886911;

    public static final int privilin_hmcp_scene_usb_mouse_operation_mode = 2131886912;

    public static final int privilin_hmcp_scene_usb_mouse_sensitivity = 2131886913;

    public static final int privilin_hmcp_scene_wait = 2131886914;

    public static final int privilin_hmcp_scene_wait_streaming_confirm = 2131886915;

    public static final int privilin_hmcp_scene_wait_streaming_timeout = 2131886916;

    /**
     * privilin_hmcp_sdk_params_error at 2131886917 is distinct from privilin_hmcp_parameter_error
     * at 2131886851, 66 lower. Both must be handled by name wherever either may arrive.
     */
    public static final int privilin_hmcp_sdk_params_error = 2131886917;

    public static final int privilin_hmcp_send = 2131886918;

    /**
     * At 2131886919 this entry directly follows the last privilin_hmcp_ ID, even though ASCII
     * order would place hide_ well before privilin_. The block itself sits after
     * google_storage_bucket at 2131886819, so the surrounding IDs here do not follow plain name
     * order.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886919;

    /**
     * The eight hmcp_ fields, 2131886920 to 2131886927, are separate from the privilin_hmcp_ block
     * even though both names contain hmcp. hmcp_upload_download_ accounts for six of them,
     * 2131886922 to 2131886927, one per suffix.
     */
    public static final int hmcp_fail_msg_with_disable_data_report = 2131886920;

    public static final int hmcp_init_fail_by_no_data_report = 2131886921;

    public static final int hmcp_upload_download_error_file_not_exists = 2131886922;

    public static final int hmcp_upload_download_error_file_size_exceeds_the_limit = 2131886923;

    public static final int hmcp_upload_download_error_file_type_not_support = 2131886924;

    public static final int hmcp_upload_download_error_param_null = 2131886925;

    public static final int hmcp_upload_download_error_system_failure = 2131886926;

    public static final int hmcp_upload_download_unknown_error = 2131886927;

    public static final int icon_content_description = 2131886928;

    public static final int item_view_role_description = 2131886929;

    public static final int jump = 2131886930;

    /**
     * The jys_ group holds 60 IDs, 2131886931 to 2131886990. jys_authorization_desc_3 is followed
     * by desc_31 and desc_32 before desc_4, at 2131886934 to 2131886937, because names compare
     * character by character. desc_4 is therefore desc_1 plus 5, not plus 3.
     */
    public static final int jys_authorization_continue = 2131886931;

    public static final int jys_authorization_desc_1 = 2131886932;

    public static final int jys_authorization_desc_2 = 2131886933;

    public static final int jys_authorization_desc_3 = 2131886934;

    public static final int jys_authorization_desc_31 = 2131886935;

    public static final int jys_authorization_desc_32 = 2131886936;

    public static final int jys_authorization_desc_4 = 2131886937;

    public static final int jys_authorization_desc_error = 2131886938;

    public static final int jys_authorization_title = 2131886939;

    public static final int jys_avatar = 2131886940;

    public static final int jys_btn_logoff = 2131886941;

    public static final int jys_cancel_failed = 2131886942;

    public static final int jys_canceled = 2131886943;

    public static final int jys_clear_catch = 2131886944;

    public static final int jys_country = 2131886945;

    public static final int jys_country_msg = 2131886946;

    public static final int jys_country_msg_title = 2131886947;

    public static final int jys_dialog_confirm_title = 2131886948;

    public static final int jys_done = 2131886949;

    public static final int jys_edit_name_hint = 2131886950;

    public static final int jys_error_tips = 2131886951;

    public static final int jys_fwxy = 2131886952;

    public static final int jys_get_permission_failure = 2131886953;

    public static final int jys_language = 2131886954;

    /**
     * The fourteen jys_language_ entries run from 2131886955 to 2131886968 in text order: 0, 1,
     * 10, 11, 12, 13, 2, 3 and so on to 9. So jys_language_2 is 2131886961, six past
     * jys_language_0, and jys_language_10 is 2131886957. A language index n cannot become
     * jys_language_0 + n; it needs an explicit array of the fields.
     */
    public static final int jys_language_0 = 2131886955;

    public static final int jys_language_1 = 2131886956;

    public static final int jys_language_10 = 2131886957;

    public static final int jys_language_11 = 2131886958;

    public static final int jys_language_12 = 2131886959;

    public static final int jys_language_13 = 2131886960;

    public static final int jys_language_2 = 2131886961;

    public static final int jys_language_3 = 2131886962;

    public static final int jys_language_4 = 2131886963;

    public static final int jys_language_5 = 2131886964;

    public static final int jys_language_6 = 2131886965;

    public static final int jys_language_7 = 2131886966;

    public static final int jys_language_8 = 2131886967;

    public static final int jys_language_9 = 2131886968;

    /**
     * jys_logoff at 2131886969 is followed by jys_logoff_tip and jys_logoff_title. jys_btn_logoff
     * sits apart at 2131886941, and the logout pair is at 2131886972 and 2131886973. logoff and
     * logout are separate name families with separate IDs.
     */
    public static final int jys_logoff = 2131886969;

    public static final int jys_logoff_tip = 2131886970;

    public static final int jys_logoff_title = 2131886971;

    public static final int jys_logout_confirm = 2131886972;

    public static final int jys_logout_title = 2131886973;

    public static final int jys_ok = 2131886974;

    public static final int jys_press_back = 2131886975;

    public static final int jys_select_country_title = 2131886976;

    public static final int jys_select_dialog_desc = 2131886977;

    public static final int jys_select_restart = 2131886978;

    public static final int jys_share_success = 2131886979;

    /**
     * jys_share_to is 2131886980, and its five suffixed forms follow at 2131886981 to 2131886985,
     * ending with the _uninstall form. A share-target picker has to name each of the five, since
     * their order is only alphabetical.
     */
    public static final int jys_share_to = 2131886980;

    public static final int jys_share_to_copylink = 2131886981;

    public static final int jys_share_to_facebook = 2131886982;

    public static final int jys_share_to_instagram = 2131886983;

    public static final int jys_share_to_twitter = 2131886984;

    public static final int jys_share_to_uninstall = 2131886985;

    public static final int jys_share_url = 2131886986;

    public static final int jys_sign_cancel = 2131886987;

    public static final int jys_sign_failed = 2131886988;

    public static final int jys_version = 2131886989;

    public static final int jys_yscl = 2131886990;

    public static final int login_define = 2131886991;

    public static final int login_name = 2131886992;

    public static final int login_success = 2131886993;

    public static final int login_user_protocol = 2131886994;

    public static final int login_yszc = 2131886995;

    /**
     * The six mSplashData_ fields, 2131886996 to 2131887001, come before material_slider_range_end
     * at 2131887002. The capital 'S' has a lower character code than the 'a' of material, so name
     * sorting here is case-sensitive.
     */
    public static final int mSplashData_setAdClickText = 2131886996;

    public static final int mSplashData_setAppInfo = 2131886997;

    public static final int mSplashData_setCountDownText = 2131886998;

    public static final int mSplashData_setLogoImage = 2131886999;

    public static final int mSplashData_setLogoText = 2131887000;

    public static final int mSplashData_setNoticeImage = 2131887001;

    public static final int material_slider_range_end = 2131887002;

    public static final int material_slider_range_start = 2131887003;

    public static final int mbridge_cm_feedback_btn_text = 2131887004;

    public static final int mbridge_cm_feedback_dialog_close_close = 2131887005;

    public static final int mbridge_cm_feedback_dialog_close_submit = 2131887006;

    public static final int mbridge_cm_feedback_dialog_content_fraud = 2131887007;

    public static final int mbridge_cm_feedback_dialog_content_misleading = 2131887008;

    public static final int mbridge_cm_feedback_dialog_content_not_play = 2131887009;

    public static final int mbridge_cm_feedback_dialog_content_other = 2131887010;

    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131887011;

    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131887012;

    public static final int mbridge_cm_feedback_dialog_privacy_des = 2131887013;

    public static final int mbridge_cm_feedback_dialog_submit_notice = 2131887014;

    public static final int mbridge_cm_feedback_dialog_title = 2131887015;

    public static final int mbridge_reward_appdesc = 2131887016;

    public static final int mbridge_reward_apptitle = 2131887017;

    public static final int mbridge_reward_clickable_cta_btntext = 2131887018;

    public static final int mbridge_reward_endcard_ad = 2131887019;

    public static final int mbridge_reward_endcard_vast_notice = 2131887020;

    public static final int mbridge_reward_heat_count_unit = 2131887021;

    public static final int mbridge_reward_install = 2131887022;

    public static final int mbridge_reward_video_view_reward_time_complete = 2131887023;

    public static final int mbridge_reward_video_view_reward_time_left = 2131887024;

    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131887025;

    public static final int mbridge_reward_viewed_text_str = 2131887026;

    /**
     * The three count_time_can_skip fields at 2131887027 to 2131887029 differ only by the suffixes
     * _not and _s. Each has to be referenced by its exact name, since the base name is a prefix of
     * the other two.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131887027;

    public static final int mbridge_splash_count_time_can_skip_not = 2131887028;

    public static final int mbridge_splash_count_time_can_skip_s = 2131887029;

    public static final int messenger_send_button_text = 2131887030;

    /**
     * The mtrl_ fields span 35 IDs, from 2131887031 to 2131887065, and 31 of them start with
     * mtrl_picker_ from 2131887035. The two exceed_max_badge_number forms at 2131887033 and
     * 2131887034 are separate entries, one per suffix.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887031;

    public static final int mtrl_chip_close_icon_content_description = 2131887032;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131887033;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131887034;

    public static final int mtrl_picker_a11y_next_month = 2131887035;

    public static final int mtrl_picker_a11y_prev_month = 2131887036;

    public static final int mtrl_picker_announce_current_selection = 2131887037;

    public static final int mtrl_picker_cancel = 2131887038;

    public static final int mtrl_picker_confirm = 2131887039;

    public static final int mtrl_picker_date_header_selected = 2131887040;

    public static final int mtrl_picker_date_header_title = 2131887041;

    public static final int mtrl_picker_date_header_unselected = 2131887042;

    public static final int mtrl_picker_day_of_week_column_header = 2131887043;

    public static final int mtrl_picker_invalid_format = 2131887044;

    public static final int mtrl_picker_invalid_format_example = 2131887045;

    public static final int mtrl_picker_invalid_format_use = 2131887046;

    public static final int mtrl_picker_invalid_range = 2131887047;

    public static final int mtrl_picker_navigate_to_year_description = 2131887048;

    public static final int mtrl_picker_out_of_range = 2131887049;

    /**
     * The five mtrl_picker_range_header_ forms are only_end_selected, only_start_selected,
     * selected, title and unselected, at 2131887050 to 2131887054. Callers select among them by
     * state, and their order carries nothing beyond the names.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131887050;

    public static final int mtrl_picker_range_header_only_start_selected = 2131887051;

    public static final int mtrl_picker_range_header_selected = 2131887052;

    public static final int mtrl_picker_range_header_title = 2131887053;

    public static final int mtrl_picker_range_header_unselected = 2131887054;

    public static final int mtrl_picker_save = 2131887055;

    public static final int mtrl_picker_text_input_date_hint = 2131887056;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887057;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887058;

    public static final int mtrl_picker_text_input_day_abbr = 2131887059;

    public static final int mtrl_picker_text_input_month_abbr = 2131887060;

    public static final int mtrl_picker_text_input_year_abbr = 2131887061;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887062;

    public static final int mtrl_picker_toggle_to_day_selection = 2131887063;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887064;

    public static final int mtrl_picker_toggle_to_year_selection = 2131887065;

    public static final int native_body = 2131887066;

    public static final int native_headline = 2131887067;

    public static final int native_media_view = 2131887068;

    public static final int nickname_cant_empty = 2131887069;

    public static final int notifications_permission_confirm = 2131887070;

    public static final int notifications_permission_decline = 2131887071;

    public static final int notifications_permission_title = 2131887072;

    /**
     * The eight offline_ fields, 2131887073 to 2131887080, include a title and a
     * title_with_advertiser form at 2131887075 and 2131887076. Choosing between them depends on
     * whether the caller has an advertiser value, and neither ID leads to the other.
     */
    public static final int offline_dialog_image_description = 2131887073;

    public static final int offline_dialog_text = 2131887074;

    public static final int offline_notification_title = 2131887075;

    public static final int offline_notification_title_with_advertiser = 2131887076;

    public static final int offline_opt_in_confirm = 2131887077;

    public static final int offline_opt_in_decline = 2131887078;

    public static final int offline_opt_in_message = 2131887079;

    public static final int offline_opt_in_title = 2131887080;

    public static final int password_toggle_content_description = 2131887081;

    /**
     * The four path_password_ fields, 2131887082 to 2131887085, are int handles like the rest. The
     * eye forms come before the plain strike_through form because 'e' sorts before 's'.
     */
    public static final int path_password_eye = 2131887082;

    public static final int path_password_eye_mask_strike_through = 2131887083;

    public static final int path_password_eye_mask_visible = 2131887084;

    public static final int path_password_strike_through = 2131887085;

    /**
     * The permission_ prefix covers 14 IDs, 2131887086 to 2131887099. Eleven of them, from
     * 2131887087 for activity_recognition to 2131887097 for storage, are permission_name_ fields.
     * Nothing in this class ties a permission group to an ID, so callers supply that mapping.
     */
    public static final int permission_message_always_failed = 2131887086;

    public static final int permission_name_activity_recognition = 2131887087;

    public static final int permission_name_calendar = 2131887088;

    public static final int permission_name_call_log = 2131887089;

    public static final int permission_name_camera = 2131887090;

    public static final int permission_name_contacts = 2131887091;

    public static final int permission_name_location = 2131887092;

    public static final int permission_name_microphone = 2131887093;

    public static final int permission_name_phone = 2131887094;

    public static final int permission_name_sensors = 2131887095;

    public static final int permission_name_sms = 2131887096;

    public static final int permission_name_storage = 2131887097;

    public static final int permission_requesting = 2131887098;

    public static final int permission_setting = 2131887099;

    public static final int pin_code_error = 2131887100;

    public static final int project_id = 2131887101;

    /**
     * s1 through s7 are 2131887102 to 2131887108 in order, so s4 equals s1 plus 3. That holds only
     * while no longer name such as s10 exists, because it would sort between s1 and s2.
     */
    public static final int s1 = 2131887102;

    public static final int s2 = 2131887103;

    public static final int s3 = 2131887104;

    public static final int s4 = 2131887105;

    public static final int s5 = 2131887106;

    public static final int s6 = 2131887107;

    public static final int s7 = 2131887108;

    public static final int search_menu_title = 2131887109;

    public static final int select_pictures_and_videos_limit = 2131887110;

    public static final int server_client_id = 2131887111;

    public static final int splash_time = 2131887112;

    public static final int srl_component_falsify = 2131887113;

    public static final int srl_content_empty = 2131887114;

    public static final int status_bar_notification_info_overflow = 2131887115;

    public static final int system_set = 2131887116;

    /**
     * third_cuckoo_appid at 2131887117 is distinct from cuckoo_appid_not_null at 2131886254, 863
     * lower. The two sort apart because this name starts with 'third_'.
     */
    public static final int third_cuckoo_appid = 2131887117;

    /**
     * The tt_ group spans 2131887118 to 2131887268 but holds 148 fields, because its values skip
     * three numbers further down. tt_00_00 comes first because digits sort before letters.
     */
    public static final int tt_00_00 = 2131887118;

    public static final int tt_ad_clicked_text = 2131887119;

    public static final int tt_ad_close_text = 2131887120;

    public static final int tt_ad_data_error = 2131887121;

    public static final int tt_ad_is_closed = 2131887122;

    public static final int tt_ad_logo_txt = 2131887123;

    public static final int tt_ad_showed_text = 2131887124;

    public static final int tt_adslot_empty = 2131887125;

    public static final int tt_adslot_id_error = 2131887126;

    public static final int tt_adslot_size_empty = 2131887127;

    public static final int tt_adtype_not_match_rit = 2131887128;

    public static final int tt_app_empty = 2131887129;

    public static final int tt_app_name = 2131887130;

    public static final int tt_auto_play_cancel_text = 2131887131;

    public static final int tt_banner_ad_load_image_error = 2131887132;

    public static final int tt_cancel = 2131887133;

    public static final int tt_choose_language = 2131887134;

    public static final int tt_click_to_replay = 2131887135;

    public static final int tt_comment_num = 2131887136;

    public static final int tt_comment_num_backup = 2131887137;

    public static final int tt_comment_score = 2131887138;

    public static final int tt_confirm_download = 2131887139;

    public static final int tt_confirm_download_have_app_name = 2131887140;

    public static final int tt_content_type = 2131887141;

    public static final int tt_count_down_view = 2131887142;

    public static final int tt_dislike_header_tv_back = 2131887143;

    public static final int tt_dislike_header_tv_title = 2131887144;

    public static final int tt_display_error = 2131887145;

    /**
     * The tt_error_ entries are 27 consecutive IDs, 2131887146 to 2131887172. The similarly worded
     * tt_ror_code_show_event_error sits far away at 2131887224 because its name sorts under tt_r.
     * A search for tt_error_ alone will not find it.
     */
    public static final int tt_error_access_method_pass = 2131887146;

    public static final int tt_error_ad_able_false_msg = 2131887147;

    public static final int tt_error_ad_sec_false_msg = 2131887148;

    public static final int tt_error_ad_type = 2131887149;

    public static final int tt_error_adtype_differ = 2131887150;

    public static final int tt_error_apk_sign_check_error = 2131887151;

    public static final int tt_error_bidding_type = 2131887152;

    public static final int tt_error_code_adcount_error = 2131887153;

    public static final int tt_error_code_click_event_error = 2131887154;

    public static final int tt_error_device_ip = 2131887155;

    public static final int tt_error_empty_content = 2131887156;

    public static final int tt_error_image_size = 2131887157;

    public static final int tt_error_interstitial_version = 2131887158;

    public static final int tt_error_media_id = 2131887159;

    public static final int tt_error_media_type = 2131887160;

    public static final int tt_error_new_register_limit = 2131887161;

    public static final int tt_error_origin_ad_error = 2131887162;

    public static final int tt_error_package_name = 2131887163;

    public static final int tt_error_redirect = 2131887164;

    public static final int tt_error_request_invalid = 2131887165;

    public static final int tt_error_slot_id_app_id_differ = 2131887166;

    public static final int tt_error_splash_ad_type = 2131887167;

    public static final int tt_error_union_os_error = 2131887168;

    public static final int tt_error_union_sdk_too_old = 2131887169;

    public static final int tt_error_unknow = 2131887170;

    public static final int tt_error_update_version = 2131887171;

    public static final int tt_error_verify_reward = 2131887172;

    public static final int tt_feedback_experience_text = 2131887173;

    public static final int tt_feedback_submit_text = 2131887174;

    public static final int tt_feedback_thank_text = 2131887175;

    public static final int tt_frequent_call_erroe = 2131887176;

    public static final int tt_full_screen_skip_tx = 2131887177;

    public static final int tt_get_reward = 2131887178;

    public static final int tt_init_setting_config_not_complete = 2131887179;

    public static final int tt_insert_ad_load_image_error = 2131887180;

    public static final int tt_label_cancel = 2131887181;

    public static final int tt_label_ok = 2131887182;

    public static final int tt_lack_android_manifest_configuration = 2131887183;

    public static final int tt_load_creative_icon_error = 2131887184;

    public static final int tt_load_creative_icon_response_error = 2131887185;

    public static final int tt_load_failed_text = 2131887186;

    public static final int tt_load_success_text = 2131887187;

    public static final int tt_loading_language = 2131887188;

    public static final int tt_logo_cn = 2131887189;

    public static final int tt_logo_en = 2131887190;

    public static final int tt_msgPlayable = 2131887191;

    public static final int tt_negtiveBtnBtnText = 2131887192;

    public static final int tt_negtive_txt = 2131887193;

    public static final int tt_net_error = 2131887194;

    public static final int tt_no_ad = 2131887195;

    public static final int tt_no_ad_parse = 2131887196;

    public static final int tt_no_network = 2131887197;

    public static final int tt_no_thank_you = 2131887198;

    public static final int tt_parse_fail = 2131887199;

    public static final int tt_permission_denied = 2131887200;

    public static final int tt_playable_btn_play = 2131887201;

    public static final int tt_postiveBtnText = 2131887202;

    public static final int tt_postiveBtnTextPlayable = 2131887203;

    public static final int tt_postive_txt = 2131887204;

    public static final int tt_privacy_title = 2131887205;

    public static final int tt_reder_ad_load_timeout = 2131887206;

    /**
     * The seven tt_render_ fields, 2131887207 to 2131887213, mix fail_ and non-fail_ names. The
     * four fail_ forms are grouped at 2131887208 to 2131887211, but diff_template_invalid and
     * main_template_invalid sit on either side of that group.
     */
    public static final int tt_render_diff_template_invalid = 2131887207;

    public static final int tt_render_fail_meta_invalid = 2131887208;

    public static final int tt_render_fail_template_parse_error = 2131887209;

    public static final int tt_render_fail_timeout = 2131887210;

    public static final int tt_render_fail_unknown = 2131887211;

    public static final int tt_render_main_template_invalid = 2131887212;

    public static final int tt_render_render_parse_error = 2131887213;

    public static final int tt_request_body_error = 2131887214;

    /**
     * tt_request_pb_error is 2131887215, and the next field, tt_reward_feedback, is 2131887219.
     * The three values 2131887216 to 2131887218 belong to no field in this class. Code that walks
     * IDs by adding one, or sizes an array as last minus first plus one, would reach those
     * unassigned values.
     */
    public static final int tt_request_pb_error = 2131887215;

    /**
     * This is the 1137th field in declaration order. Unbroken numbering would give it offset 1136,
     * but its value is 2131886080 plus 1139. From here to the end, each ID is three above its
     * position count.
     */
    public static final int tt_reward_feedback = 2131887219;

    public static final int tt_reward_full_skip = 2131887220;

    public static final int tt_reward_msg = 2131887221;

    public static final int tt_reward_screen_skip_tx = 2131887222;

    public static final int tt_reward_video_show_error = 2131887223;

    public static final int tt_ror_code_show_event_error = 2131887224;

    /**
     * Skip-related text is spread over at least six tt_ fields: 2131887177, 2131887220,
     * 2131887222, 2131887225, 2131887236 and 2131887253. They are independent, so an edit to one
     * reaches none of the others.
     */
    public static final int tt_skip_ad_time_text = 2131887225;

    public static final int tt_slide_up_3d = 2131887226;

    /**
     * The thirteen tt_splash_ fields run from 2131887227 to 2131887239. The _style_17 ending on
     * the last one belongs to the name, and 17 cannot be read from its value, 2131887239.
     */
    public static final int tt_splash_ad_load_image_error = 2131887227;

    public static final int tt_splash_brush_mask_hint = 2131887228;

    public static final int tt_splash_brush_mask_title = 2131887229;

    public static final int tt_splash_cache_expired_error = 2131887230;

    public static final int tt_splash_cache_parse_error = 2131887231;

    public static final int tt_splash_default_click_shake = 2131887232;

    public static final int tt_splash_not_have_cache_error = 2131887233;

    public static final int tt_splash_rock_text = 2131887234;

    public static final int tt_splash_rock_top_text = 2131887235;

    public static final int tt_splash_skip_tv = 2131887236;

    public static final int tt_splash_wriggle_text = 2131887237;

    public static final int tt_splash_wriggle_top_text = 2131887238;

    public static final int tt_splash_wriggle_top_text_style_17 = 2131887239;

    public static final int tt_suggestion_commit = 2131887240;

    public static final int tt_suggestion_description = 2131887241;

    public static final int tt_sys_error = 2131887242;

    public static final int tt_template_load_fail = 2131887243;

    public static final int tt_text_privacy_app_version = 2131887244;

    public static final int tt_text_privacy_development = 2131887245;

    public static final int tt_tip = 2131887246;

    public static final int tt_toast_ad_on_rewarded = 2131887247;

    public static final int tt_toast_later_download = 2131887248;

    public static final int tt_toast_no_ad = 2131887249;

    public static final int tt_toast_start_loading = 2131887250;

    public static final int tt_toast_tiktok_ad_failed = 2131887251;

    public static final int tt_try_now = 2131887252;

    public static final int tt_txt_skip = 2131887253;

    public static final int tt_unlike = 2131887254;

    /**
     * tt_video_bytesize is 2131887255, followed by its _M form at 2131887256 and its _MB form at
     * 2131887257. The base name is a prefix of both, so it sorts first, and the capital suffixes
     * sort among themselves by length.
     */
    public static final int tt_video_bytesize = 2131887255;

    public static final int tt_video_bytesize_M = 2131887256;

    public static final int tt_video_bytesize_MB = 2131887257;

    public static final int tt_video_continue_play = 2131887258;

    public static final int tt_video_dial_phone = 2131887259;

    public static final int tt_video_download_apk = 2131887260;

    public static final int tt_video_mobile_go_detail = 2131887261;

    public static final int tt_video_retry_des = 2131887262;

    public static final int tt_video_retry_des_txt = 2131887263;

    public static final int tt_video_without_wifi_tips = 2131887264;

    public static final int tt_wap_empty = 2131887265;

    public static final int tt_web_title_default = 2131887266;

    public static final int tt_will_play = 2131887267;

    public static final int tt_yes_i_agree = 2131887268;

    /**
     * The eighteen tw__ fields span 2131887269 to 2131887286. tw__like_tweet and tw__liked_tweet,
     * at 2131887270 and 2131887271, differ by one letter, so a slip between them compiles and
     * silently selects the other entry.
     */
    public static final int tw__composer_hint = 2131887269;

    public static final int tw__like_tweet = 2131887270;

    public static final int tw__liked_tweet = 2131887271;

    public static final int tw__loading_tweet = 2131887272;

    public static final int tw__login_btn_txt = 2131887273;

    public static final int tw__max_tweet_chars = 2131887274;

    public static final int tw__pause = 2131887275;

    public static final int tw__play = 2131887276;

    public static final int tw__post_tweet = 2131887277;

    public static final int tw__relative_date_format_long = 2131887278;

    public static final int tw__relative_date_format_short = 2131887279;

    public static final int tw__replay = 2131887280;

    public static final int tw__retweeted_by_format = 2131887281;

    public static final int tw__share_content_format = 2131887282;

    public static final int tw__share_subject_format = 2131887283;

    public static final int tw__share_tweet = 2131887284;

    public static final int tw__tweet_content_description = 2131887285;

    public static final int tw__tweet_media = 2131887286;

    public static final int update_icon_failure = 2131887287;

    public static final int update_success = 2131887288;

    /**
     * username at 2131887289 and login_name at 2131886992 are separate entries 297 apart. A screen
     * showing a name must use the one its text was written for.
     */
    public static final int username = 2131887289;

    /**
     * This is the last and highest ID, 2131887290, which is 0x7F1204BA and 1210 above the first.
     * Every value here therefore shares the upper 16 bits 0x7F12 and differs only in low bits
     * running from 0x0000 to 0x04BA.
     */
    public static final int watermark_label_prefix = 2131887290;

    /**
     * The empty private constructor blocks instantiation from outside the class. Together with
     * final, this leaves static field access as the only way to use the class. No instance state
     * exists here, so an instance would have nothing to hold.
     */
    private R$string() {
    }
}
