/*
 * Maps mipmap resource names to the integer IDs that Android resource lookups accept, so code can
 * pass a named constant instead of a literal number. Each field is a public static final int
 * holding one ID, and the class has no state and no logic. Every ID here has the top byte 0x7f and
 * the next byte 0x0f, and its low 16 bits give the entry index within that type. The fields are
 * compile-time constants that Java inlines into calling code, so this table and the code that
 * reads it must be built together.
 */
package com.privilin.cloud.mobile.sdk;

/**
 * Final with a private constructor, so it serves only as a namespace for constants: it cannot be
 * subclassed or instantiated, and callers read its members statically, as in R$mipmap.ad_complete.
 */
public final class R$mipmap {
    /**
     * IDs follow the 0xPPTTEEEE resource layout, with PP 0x7f, TT 0x0f and EEEE the entry, so this
     * field is entry 0 of the type. In decimal it is 2131689472, which stays positive because the
     * top byte 0x7f is below 0x80.
     */
    public static final int ad_banner_close = 0x7f0f0000;
    public static final int ad_complete = 0x7f0f0001;
    public static final int ad_native_icon = 0x7f0f0002;
    /**
     * To split any ID here, (id >>> 24) gives 0x7f, (id >>> 16) & 0xFF gives 0x0f, and id & 0xFFFF
     * gives the entry. For app_banner that entry is 0x0003, so it is entry 3.
     */
    public static final int app_banner = 0x7f0f0003;
    public static final int bg_gift_pack = 0x7f0f0004;
    /**
     * Entry indices skip values here: bg_gift_pack is 0x0004 and this field is 0x0007. Never
     * derive an ID by adding an offset to a neighbouring constant; always use the named field.
     */
    public static final int clound_play_ad_logo = 0x7f0f0007;
    /**
     * Another jump, from 0x0007 to 0x0009, shows the same rule. The values only rise down the
     * file, but they do not rise by one at every step.
     */
    public static final int cuckoo_about_bg = 0x7f0f0009;
    public static final int cuckoo_alipay_logo = 0x7f0f000a;
    public static final int cuckoo_arc_mine_bg = 0x7f0f000b;
    /**
     * Names ending _land and _port form pairs with adjacent entries, here 0x000c and 0x000d.
     * Nothing in this class links the two, so code that picks one by orientation must name the
     * field it wants.
     */
    public static final int cuckoo_bg_veltefen_land = 0x7f0f000c;
    public static final int cuckoo_bg_veltefen_port = 0x7f0f000d;
    public static final int cuckoo_bg_daily_tasks_top = 0x7f0f000e;
    public static final int cuckoo_bg_daily_tasks_top_2 = 0x7f0f000f;
    /**
     * The numbered names _1, _2 and _3 hold consecutive IDs 0x0010 to 0x0012. That holds only
     * inside this run, so a lookup that computes _n from _1 plus n-1 relies on the current order
     * of entries.
     */
    public static final int cuckoo_bg_dt_1 = 0x7f0f0010;
    public static final int cuckoo_bg_dt_2 = 0x7f0f0011;
    public static final int cuckoo_bg_dt_3 = 0x7f0f0012;
    /**
     * The _normal_ set, 0x0013 to 0x0015, comes right after the set above with the same number
     * suffixes. The IDs are still separate, and swapping one set for the other shows a different
     * image without any error.
     */
    public static final int cuckoo_bg_dt_normal_1 = 0x7f0f0013;
    public static final int cuckoo_bg_dt_normal_2 = 0x7f0f0014;
    public static final int cuckoo_bg_dt_normal_3 = 0x7f0f0015;
    public static final int cuckoo_bg_exclusive_invitaition_code = 0x7f0f0016;
    public static final int cuckoo_bg_f_default = 0x7f0f0017;
    public static final int cuckoo_bg_fee_bottom = 0x7f0f0018;
    public static final int cuckoo_bg_fee_top = 0x7f0f0019;
    public static final int cuckoo_bg_gift_fee_selected = 0x7f0f001a;
    public static final int cuckoo_bg_gift_fee_unselected = 0x7f0f001b;
    public static final int cuckoo_bg_h5_error = 0x7f0f001c;
    public static final int cuckoo_bg_home_vip = 0x7f0f001d;
    /**
     * homevip_fee_1 and _2 at 0x001e and 0x001f and the mine_fee pairs further down share suffixes
     * but not stems. Each is its own ID, so a shared helper must take the field itself rather than
     * build it from a suffix.
     */
    public static final int cuckoo_bg_homevip_fee_1 = 0x7f0f001e;
    public static final int cuckoo_bg_homevip_fee_2 = 0x7f0f001f;
    public static final int cuckoo_bg_homevip_fee_top = 0x7f0f0020;
    public static final int cuckoo_bg_invite = 0x7f0f0021;
    public static final int cuckoo_bg_mine_default = 0x7f0f0022;
    public static final int cuckoo_bg_mine_fee_1 = 0x7f0f0023;
    public static final int cuckoo_bg_mine_fee_2 = 0x7f0f0024;
    public static final int cuckoo_bg_mine_fee_d_1 = 0x7f0f0025;
    public static final int cuckoo_bg_mine_fee_d_2 = 0x7f0f0026;
    public static final int cuckoo_bg_mine_fee_rec = 0x7f0f0027;
    public static final int cuckoo_bg_mine_fee_sub = 0x7f0f0028;
    public static final int cuckoo_bg_pc_home_default = 0x7f0f0029;
    public static final int cuckoo_bg_play_meun_bottom = 0x7f0f002a;
    public static final int cuckoo_bg_vip_default = 0x7f0f002b;
    /**
     * Fields that share a stem but differ in a middle part, as in these four, are independent
     * constants. Nothing here groups them, so code that chooses among them must hold that mapping
     * itself.
     */
    public static final int cuckoo_bg_vip_fee_arm_1 = 0x7f0f002c;
    public static final int cuckoo_bg_vip_fee_arm_2 = 0x7f0f002d;
    public static final int cuckoo_bg_vip_fee_pc_1 = 0x7f0f002e;
    public static final int cuckoo_bg_vip_fee_pc_2 = 0x7f0f002f;
    public static final int cuckoo_btn_vip_arm = 0x7f0f0030;
    public static final int cuckoo_btn_vip_arm_unclick = 0x7f0f0031;
    public static final int cuckoo_btn_vip_pc = 0x7f0f0032;
    public static final int cuckoo_cloud_home_bg = 0x7f0f0033;
    public static final int cuckoo_cloud_play_login_back = 0x7f0f0034;
    public static final int cuckoo_veltefen_arrow_close = 0x7f0f0035;
    public static final int cuckoo_veltefen_arrow_open = 0x7f0f0036;
    public static final int cuckoo_veltefen_share = 0x7f0f0037;
    /**
     * Names ending _close and _open here, like _off and _on elsewhere, form two-state pairs. A
     * view that toggles between states must hold both IDs, because resolving one of them gives no
     * way to reach the other.
     */
    public static final int cuckoo_cp_menu_kb_close = 0x7f0f0038;
    public static final int cuckoo_cp_menu_kb_open = 0x7f0f0039;
    public static final int cuckoo_draw_lihe = 0x7f0f003a;
    public static final int cuckoo_draw_lihe_lingqu = 0x7f0f003b;
    public static final int cuckoo_draw_start = 0x7f0f003c;
    public static final int cuckoo_draw_start_logo = 0x7f0f003d;
    public static final int cuckoo_draw_start_unable = 0x7f0f003e;
    public static final int cuckoo_draw_unstart_logo = 0x7f0f003f;
    /**
     * checkbox_off is 0x0040 and checkbox_on is 0x0041, so the off state comes first in this pair.
     * Do not rely on on = off + 1, because elsewhere an unused index sits just before set_off at
     * 0x00ea, so entries do not always follow the names.
     */
    public static final int cuckoo_fee_checkbox_off = 0x7f0f0040;
    public static final int cuckoo_fee_checkbox_on = 0x7f0f0041;
    public static final int cuckoo_game_detail_ad = 0x7f0f0042;
    public static final int cuckoo_game_star = 0x7f0f0043;
    public static final int cuckoo_game_star_white = 0x7f0f0044;
    public static final int cuckoo_gamedetail_icon = 0x7f0f0045;
    public static final int cuckoo_gamedetail_invite = 0x7f0f0046;
    public static final int cuckoo_gamedetail_more = 0x7f0f0047;
    public static final int cuckoo_gamedetail_share = 0x7f0f0048;
    public static final int cuckoo_gamedetail_title_invite = 0x7f0f0049;
    public static final int cuckoo_gamedetail_title_more = 0x7f0f004a;
    /**
     * Each _light variant directly follows its base name, 0x004b then 0x004c, and the same holds
     * for the three pairs below. Each variant is a complete, separate ID and goes to the resource
     * lookup unchanged.
     */
    public static final int cuckoo_gift_cancle = 0x7f0f004b;
    public static final int cuckoo_gift_cancle_light = 0x7f0f004c;
    public static final int cuckoo_gift_no_ad = 0x7f0f004d;
    public static final int cuckoo_gift_no_ad_light = 0x7f0f004e;
    public static final int cuckoo_gift_quality = 0x7f0f004f;
    public static final int cuckoo_gift_quality_light = 0x7f0f0050;
    public static final int cuckoo_gift_time = 0x7f0f0051;
    public static final int cuckoo_gift_time_buy_logo = 0x7f0f0052;
    public static final int cuckoo_gift_time_light = 0x7f0f0053;
    public static final int cuckoo_gift_time_logo = 0x7f0f0054;
    public static final int cuckoo_help_1 = 0x7f0f0055;
    public static final int cuckoo_hide_wait = 0x7f0f0056;
    public static final int cuckoo_home_ad_rewards = 0x7f0f0057;
    public static final int cuckoo_home_daily_tasks = 0x7f0f0058;
    public static final int cuckoo_home_daily_tasks_complete = 0x7f0f0059;
    public static final int cuckoo_home_draw = 0x7f0f005a;
    public static final int cuckoo_home_item_holder = 0x7f0f005b;
    public static final int cuckoo_hungup_icon_vip = 0x7f0f005c;
    public static final int cuckoo_hungup_ime_off = 0x7f0f005d;
    public static final int cuckoo_hungup_ime_on = 0x7f0f005e;
    public static final int cuckoo_ic_bill_empty = 0x7f0f005f;
    /**
     * cuckoo_icon at 0x0060 is a different entry from every longer cuckoo_icon_ name. A shared
     * prefix creates no relation between IDs.
     */
    public static final int cuckoo_icon = 0x7f0f0060;
    public static final int cuckoo_icon_ad = 0x7f0f0061;
    public static final int cuckoo_icon_ad_dialog_bg = 0x7f0f0062;
    public static final int cuckoo_icon_ad_dialog_top = 0x7f0f0063;
    public static final int cuckoo_icon_ad_off = 0x7f0f0064;
    public static final int cuckoo_icon_ad_refresh_time = 0x7f0f0065;
    public static final int cuckoo_icon_ad_show_bg = 0x7f0f0066;
    public static final int cuckoo_icon_ad_show_home = 0x7f0f0067;
    public static final int cuckoo_icon_ad_show_t = 0x7f0f0068;
    /**
     * arm_fee_1 to _5 run from 0x0069 to 0x006d, five entries, while the pc_fee set at 0x00d1 has
     * four. An array built from both sets must not assume they have the same length.
     */
    public static final int cuckoo_icon_arm_fee_1 = 0x7f0f0069;
    public static final int cuckoo_icon_arm_fee_2 = 0x7f0f006a;
    public static final int cuckoo_icon_arm_fee_3 = 0x7f0f006b;
    public static final int cuckoo_icon_arm_fee_4 = 0x7f0f006c;
    public static final int cuckoo_icon_arm_fee_5 = 0x7f0f006d;
    /**
     * The _dark and _light pairs, such as these avatar icons at 0x006e and 0x006f, are plain
     * constants. The caller decides which one to pass.
     */
    public static final int cuckoo_icon_avatar_dark = 0x7f0f006e;
    public static final int cuckoo_icon_avatar_light = 0x7f0f006f;
    public static final int cuckoo_icon_bill_right = 0x7f0f0070;
    public static final int cuckoo_icon_buy_vip = 0x7f0f0071;
    public static final int cuckoo_icon_check_in_lock = 0x7f0f0072;
    public static final int cuckoo_icon_check_in_off = 0x7f0f0073;
    public static final int cuckoo_icon_check_in_on = 0x7f0f0074;
    public static final int cuckoo_icon_check_in_unlock = 0x7f0f0075;
    /**
     * The check_time group mixes suffix styles. It has arm1 to arm3 at 0x0077 to 0x0079, pc1 to
     * pc3 at 0x007d to 0x007f, and a separate pc_2 at 0x0080. pc2 and pc_2 are different IDs, and
     * mixing them up still compiles.
     */
    public static final int cuckoo_icon_check_time_arm = 0x7f0f0076;
    public static final int cuckoo_icon_check_time_arm1 = 0x7f0f0077;
    public static final int cuckoo_icon_check_time_arm2 = 0x7f0f0078;
    public static final int cuckoo_icon_check_time_arm3 = 0x7f0f0079;
    public static final int cuckoo_icon_check_time_off = 0x7f0f007a;
    public static final int cuckoo_icon_check_time_on = 0x7f0f007b;
    public static final int cuckoo_icon_check_time_pc = 0x7f0f007c;
    public static final int cuckoo_icon_check_time_pc1 = 0x7f0f007d;
    public static final int cuckoo_icon_check_time_pc2 = 0x7f0f007e;
    public static final int cuckoo_icon_check_time_pc3 = 0x7f0f007f;
    public static final int cuckoo_icon_check_time_pc_2 = 0x7f0f0080;
    public static final int cuckoo_icon_check_time_today = 0x7f0f0081;
    public static final int cuckoo_icon_check_time_uncheck = 0x7f0f0082;
    public static final int cuckoo_icon_checked = 0x7f0f0083;
    /**
     * checkin_off and checkin_on at 0x0084 and 0x0085 are distinct from check_in_off and
     * check_in_on at 0x0073 and 0x0074. The names differ only by an underscore, so a slip still
     * compiles and shows another image.
     */
    public static final int cuckoo_icon_checkin_off = 0x7f0f0084;
    public static final int cuckoo_icon_checkin_on = 0x7f0f0085;
    public static final int cuckoo_icon_close_with_circle_bg = 0x7f0f0086;
    public static final int cuckoo_icon_closed = 0x7f0f0087;
    public static final int cuckoo_icon_veltefen_tip = 0x7f0f0088;
    public static final int cuckoo_icon_daily_tasks_btn = 0x7f0f0089;
    public static final int cuckoo_icon_dialog_close = 0x7f0f008a;
    public static final int cuckoo_icon_discover_default = 0x7f0f008b;
    public static final int cuckoo_icon_discover_select = 0x7f0f008c;
    public static final int cuckoo_icon_dt_arm = 0x7f0f008d;
    public static final int cuckoo_icon_dt_bg = 0x7f0f008e;
    public static final int cuckoo_icon_dt_ok = 0x7f0f008f;
    public static final int cuckoo_icon_dt_pc = 0x7f0f0090;
    public static final int cuckoo_icon_editor_logo = 0x7f0f0091;
    public static final int cuckoo_icon_exit = 0x7f0f0092;
    public static final int cuckoo_icon_exit_game = 0x7f0f0093;
    public static final int cuckoo_icon_fee_ad = 0x7f0f0094;
    public static final int cuckoo_icon_fee_ben = 0x7f0f0095;
    public static final int cuckoo_icon_fee_center_l = 0x7f0f0096;
    public static final int cuckoo_icon_fee_d = 0x7f0f0097;
    public static final int cuckoo_icon_fee_g = 0x7f0f0098;
    public static final int cuckoo_icon_fee_hd = 0x7f0f0099;
    public static final int cuckoo_icon_fee_port_close = 0x7f0f009a;
    public static final int cuckoo_icon_fee_sub = 0x7f0f009b;
    /**
     * game_detail_back at 0x009c and gamedetail_back at 0x009d are two IDs whose names differ only
     * by an underscore. Check which one a layout or view expects before replacing it.
     */
    public static final int cuckoo_icon_game_detail_back = 0x7f0f009c;
    public static final int cuckoo_icon_gamedetail_back = 0x7f0f009d;
    /**
     * gift_equity_1 to _5 form one unbroken run. The pc run that follows has only _1, _3 and _4,
     * at 0x00a4, 0x00a5 and 0x00a6, so a loop from 1 to 5 over the pc names has no field for 2 or
     * 5.
     */
    public static final int cuckoo_icon_gift_equity_1 = 0x7f0f009e;
    public static final int cuckoo_icon_gift_equity_2 = 0x7f0f009f;
    public static final int cuckoo_icon_gift_equity_3 = 0x7f0f00a0;
    public static final int cuckoo_icon_gift_equity_4 = 0x7f0f00a1;
    public static final int cuckoo_icon_gift_equity_5 = 0x7f0f00a2;
    public static final int cuckoo_icon_gift_equity_close = 0x7f0f00a3;
    public static final int cuckoo_icon_gift_equity_pc_1 = 0x7f0f00a4;
    public static final int cuckoo_icon_gift_equity_pc_3 = 0x7f0f00a5;
    public static final int cuckoo_icon_gift_equity_pc_4 = 0x7f0f00a6;
    public static final int cuckoo_icon_gift_time_select = 0x7f0f00a7;
    public static final int cuckoo_icon_gift_time_unselect = 0x7f0f00a8;
    public static final int cuckoo_icon_googleplay = 0x7f0f00a9;
    public static final int cuckoo_icon_history = 0x7f0f00aa;
    public static final int cuckoo_icon_home_change = 0x7f0f00ab;
    public static final int cuckoo_icon_home_default = 0x7f0f00ac;
    public static final int cuckoo_icon_home_featured = 0x7f0f00ad;
    public static final int cuckoo_icon_home_releases = 0x7f0f00ae;
    public static final int cuckoo_icon_home_select = 0x7f0f00af;
    public static final int cuckoo_icon_home_share = 0x7f0f00b0;
    public static final int cuckoo_icon_hungup = 0x7f0f00b1;
    public static final int cuckoo_icon_invate = 0x7f0f00b2;
    public static final int cuckoo_icon_invitation_code_center = 0x7f0f00b3;
    public static final int cuckoo_icon_invite_back = 0x7f0f00b4;
    public static final int cuckoo_icon_invite_bg = 0x7f0f00b5;
    public static final int cuckoo_icon_invite_enpty = 0x7f0f00b6;
    public static final int cuckoo_icon_invite_open = 0x7f0f00b7;
    public static final int cuckoo_icon_keyboard = 0x7f0f00b8;
    /**
     * icon_loading at 0x00b9, icon_player_loading at 0x00d5 and img_player_loading at 0x0116 are
     * three unrelated entries despite their similar names.
     */
    public static final int cuckoo_icon_loading = 0x7f0f00b9;
    public static final int cuckoo_icon_message_center_dark = 0x7f0f00ba;
    public static final int cuckoo_icon_message_center_light = 0x7f0f00bb;
    public static final int cuckoo_icon_message_item = 0x7f0f00bc;
    public static final int cuckoo_icon_mine_default = 0x7f0f00bd;
    public static final int cuckoo_icon_mine_fee_1 = 0x7f0f00be;
    public static final int cuckoo_icon_mine_fee_2 = 0x7f0f00bf;
    public static final int cuckoo_icon_mine_invite_left = 0x7f0f00c0;
    public static final int cuckoo_icon_mine_invite_right = 0x7f0f00c1;
    public static final int cuckoo_icon_mine_joinus = 0x7f0f00c2;
    public static final int cuckoo_icon_mine_photo = 0x7f0f00c3;
    public static final int cuckoo_icon_mine_pic_bg = 0x7f0f00c4;
    public static final int cuckoo_icon_mine_red = 0x7f0f00c5;
    public static final int cuckoo_icon_mine_register = 0x7f0f00c6;
    public static final int cuckoo_icon_mine_select = 0x7f0f00c7;
    public static final int cuckoo_icon_mine_share = 0x7f0f00c8;
    public static final int cuckoo_icon_mine_vip = 0x7f0f00c9;
    public static final int cuckoo_icon_more = 0x7f0f00ca;
    public static final int cuckoo_icon_more_grey_right = 0x7f0f00cb;
    public static final int cuckoo_icon_more_right = 0x7f0f00cc;
    public static final int cuckoo_icon_new_user = 0x7f0f00cd;
    public static final int cuckoo_icon_new_user_gift_top = 0x7f0f00ce;
    public static final int cuckoo_icon_new_user_top = 0x7f0f00cf;
    public static final int cuckoo_icon_notice = 0x7f0f00d0;
    public static final int cuckoo_icon_pc_fee_1 = 0x7f0f00d1;
    public static final int cuckoo_icon_pc_fee_2 = 0x7f0f00d2;
    public static final int cuckoo_icon_pc_fee_3 = 0x7f0f00d3;
    public static final int cuckoo_icon_pc_fee_4 = 0x7f0f00d4;
    public static final int cuckoo_icon_player_loading = 0x7f0f00d5;
    public static final int cuckoo_icon_popular = 0x7f0f00d6;
    public static final int cuckoo_icon_question = 0x7f0f00d7;
    /**
     * ranking_no_1 to _3 are a run where the entry does rise by one with the number: 0x00d8,
     * 0x00d9 and 0x00da are entries 216, 217 and 218.
     */
    public static final int cuckoo_icon_ranking_no_1 = 0x7f0f00d8;
    public static final int cuckoo_icon_ranking_no_2 = 0x7f0f00d9;
    public static final int cuckoo_icon_ranking_no_3 = 0x7f0f00da;
    public static final int cuckoo_icon_ranking_star = 0x7f0f00db;
    public static final int cuckoo_icon_red_no = 0x7f0f00dc;
    public static final int cuckoo_icon_redemption_top = 0x7f0f00dd;
    /**
     * icon_refresh at 0x00de and icon_refresh_time at 0x00df are separate from
     * icon_ad_refresh_time at 0x0065. Each name resolves to its own entry.
     */
    public static final int cuckoo_icon_refresh = 0x7f0f00de;
    public static final int cuckoo_icon_refresh_time = 0x7f0f00df;
    public static final int cuckoo_icon_register_7 = 0x7f0f00e0;
    public static final int cuckoo_icon_register_on = 0x7f0f00e1;
    public static final int cuckoo_icon_rewards_bg = 0x7f0f00e2;
    public static final int cuckoo_icon_rewards_dialog_ok = 0x7f0f00e3;
    public static final int cuckoo_icon_rewards_icon = 0x7f0f00e4;
    public static final int cuckoo_icon_rule_close = 0x7f0f00e5;
    public static final int cuckoo_icon_search = 0x7f0f00e6;
    public static final int cuckoo_icon_search_dark = 0x7f0f00e7;
    public static final int cuckoo_icon_search_light = 0x7f0f00e8;
    /**
     * The value jumps from 0x00e8 to 0x00ea and passes over 0x00e9, so this field's entry is 234
     * rather than 233.
     */
    public static final int cuckoo_icon_set_off = 0x7f0f00ea;
    public static final int cuckoo_icon_set_on = 0x7f0f00eb;
    public static final int cuckoo_icon_setting = 0x7f0f00ec;
    public static final int cuckoo_icon_setting_dark = 0x7f0f00ed;
    public static final int cuckoo_icon_setting_light = 0x7f0f00ee;
    public static final int cuckoo_icon_single_pay = 0x7f0f00ef;
    public static final int cuckoo_icon_speed_test = 0x7f0f00f0;
    public static final int cuckoo_icon_start = 0x7f0f00f1;
    public static final int cuckoo_icon_task_bg = 0x7f0f00f2;
    public static final int cuckoo_icon_task_bg_2 = 0x7f0f00f3;
    public static final int cuckoo_icon_task_bg_top = 0x7f0f00f4;
    /**
     * task_center_o2nline and task_center_online at 0x00f5 and 0x00f6 are two fields. Each must be
     * referenced with its spelling exactly as written.
     */
    public static final int cuckoo_icon_task_center_o2nline = 0x7f0f00f5;
    public static final int cuckoo_icon_task_center_online = 0x7f0f00f6;
    public static final int cuckoo_icon_task_empty = 0x7f0f00f7;
    public static final int cuckoo_icon_task_over = 0x7f0f00f8;
    public static final int cuckoo_icon_task_time = 0x7f0f00f9;
    public static final int cuckoo_icon_task_top2 = 0x7f0f00fa;
    public static final int cuckoo_icon_tasks_adshow = 0x7f0f00fb;
    public static final int cuckoo_icon_tasks_buyfee = 0x7f0f00fc;
    public static final int cuckoo_icon_tasks_share = 0x7f0f00fd;
    public static final int cuckoo_icon_test_1 = 0x7f0f00fe;
    public static final int cuckoo_icon_test_2 = 0x7f0f00ff;
    public static final int cuckoo_icon_test_sp = 0x7f0f0100;
    public static final int cuckoo_icon_title_bottom_dark = 0x7f0f0101;
    public static final int cuckoo_icon_title_left_dark = 0x7f0f0102;
    public static final int cuckoo_icon_title_left_light = 0x7f0f0103;
    public static final int cuckoo_icon_title_right = 0x7f0f0104;
    public static final int cuckoo_icon_user_right = 0x7f0f0105;
    public static final int cuckoo_icon_user_right_fea420 = 0x7f0f0106;
    public static final int cuckoo_icon_user_right_white = 0x7f0f0107;
    public static final int cuckoo_icon_vip = 0x7f0f0108;
    public static final int cuckoo_icon_vip_default = 0x7f0f0109;
    public static final int cuckoo_icon_vip_select = 0x7f0f010a;
    public static final int cuckoo_icon_yh_left = 0x7f0f010b;
    public static final int cuckoo_icon_yh_right = 0x7f0f010c;
    public static final int cuckoo_img_auth_arrow = 0x7f0f010d;
    public static final int cuckoo_img_bad_net_work = 0x7f0f010e;
    public static final int cuckoo_img_like_dark = 0x7f0f010f;
    public static final int cuckoo_img_like_light = 0x7f0f0110;
    public static final int cuckoo_img_mark_end = 0x7f0f0111;
    public static final int cuckoo_img_mark_start = 0x7f0f0112;
    public static final int cuckoo_img_mine_info = 0x7f0f0113;
    public static final int cuckoo_img_mine_top = 0x7f0f0114;
    public static final int cuckoo_img_network = 0x7f0f0115;
    public static final int cuckoo_img_player_loading = 0x7f0f0116;
    public static final int cuckoo_img_stop_operate = 0x7f0f0117;
    public static final int cuckoo_img_stop_service_top_bg = 0x7f0f0118;
    /**
     * The _after, _before and _today IDs, 0x0119 to 0x011b, follow the order of the names written
     * here. Code that maps a state to one of them needs its own mapping.
     */
    public static final int cuckoo_item_checkin_after = 0x7f0f0119;
    public static final int cuckoo_item_checkin_before = 0x7f0f011a;
    public static final int cuckoo_item_checkin_today = 0x7f0f011b;
    public static final int cuckoo_jingang_bg = 0x7f0f011c;
    public static final int cuckoo_left_square_bracket = 0x7f0f011d;
    public static final int cuckoo_left_time = 0x7f0f011e;
    public static final int cuckoo_pc_left_time = 0x7f0f011f;
    public static final int cuckoo_pc_place_holder = 0x7f0f0120;
    public static final int cuckoo_play_menu_resolution = 0x7f0f0121;
    public static final int cuckoo_play_msg_land = 0x7f0f0122;
    public static final int cuckoo_play_msg_port = 0x7f0f0123;
    public static final int cuckoo_post_close = 0x7f0f0124;
    public static final int cuckoo_push_off = 0x7f0f0125;
    public static final int cuckoo_push_on = 0x7f0f0126;
    public static final int cuckoo_rank_mengceng = 0x7f0f0127;
    public static final int cuckoo_rank_place_holder = 0x7f0f0128;
    public static final int cuckoo_right_square_bracket = 0x7f0f0129;
    public static final int cuckoo_search_empty = 0x7f0f012a;
    /**
     * shanxing_arm and shanxing_pc at 0x012b and 0x012c, like the zhuanpan logo pair below, are
     * one-per-variant entries. The caller picks between them.
     */
    public static final int cuckoo_shanxing_arm = 0x7f0f012b;
    public static final int cuckoo_shanxing_pc = 0x7f0f012c;
    public static final int cuckoo_trending_top_1 = 0x7f0f012d;
    public static final int cuckoo_trending_top_2 = 0x7f0f012e;
    public static final int cuckoo_trending_top_3 = 0x7f0f012f;
    public static final int cuckoo_vip_left_time = 0x7f0f0130;
    public static final int cuckoo_wait_text_bg = 0x7f0f0131;
    public static final int cuckoo_wait_text_vip_bg = 0x7f0f0132;
    public static final int cuckoo_wait_text_vip_logo = 0x7f0f0133;
    /**
     * The zhuanpan names take seven consecutive entries, 0x0134 to 0x013a. jiantou and jiantou1
     * are separate IDs.
     */
    public static final int cuckoo_zhuanpan_bg = 0x7f0f0134;
    public static final int cuckoo_zhuanpan_dipan = 0x7f0f0135;
    public static final int cuckoo_zhuanpan_guangyun_bg = 0x7f0f0136;
    public static final int cuckoo_zhuanpan_jiantou = 0x7f0f0137;
    public static final int cuckoo_zhuanpan_jiantou1 = 0x7f0f0138;
    public static final int cuckoo_zhuanpan_logo_arm = 0x7f0f0139;
    public static final int cuckoo_zhuanpan_logo_pc = 0x7f0f013a;
    /**
     * cukcoo_icon_history_left keeps the spelling shown here. Typing it with the cuckoo_ prefix
     * fails to compile, and it is a different entry from cuckoo_icon_history at 0x00aa.
     */
    public static final int cukcoo_icon_history_left = 0x7f0f013b;
    public static final int privilin_hmcp_icon_shubiao = 0x7f0f013c;
    /**
     * Many hm_vir_ fields come in _down and _up pairs with _down first, for example circle_down at
     * 0x013d and circle_up at 0x013e. A view that shows both states must hold both IDs.
     */
    public static final int hm_vir_circle_down = 0x7f0f013d;
    public static final int hm_vir_circle_up = 0x7f0f013e;
    public static final int hm_vir_edit_add = 0x7f0f013f;
    public static final int hm_vir_edit_del = 0x7f0f0140;
    public static final int hm_vir_mouse_left_down = 0x7f0f0141;
    public static final int hm_vir_mouse_left_up = 0x7f0f0142;
    public static final int hm_vir_mouse_mid_down = 0x7f0f0143;
    public static final int hm_vir_mouse_mid_up = 0x7f0f0144;
    public static final int hm_vir_mouse_right_down = 0x7f0f0145;
    public static final int hm_vir_mouse_right_up = 0x7f0f0146;
    /**
     * Wheel names put the position before the state, so these four IDs, 0x0147 to 0x014a, group by
     * bottom and top first and by down and up second.
     */
    public static final int hm_vir_mouse_wheel_bottom_down = 0x7f0f0147;
    public static final int hm_vir_mouse_wheel_bottom_up = 0x7f0f0148;
    public static final int hm_vir_mouse_wheel_top_down = 0x7f0f0149;
    public static final int hm_vir_mouse_wheel_top_up = 0x7f0f014a;
    public static final int hm_vir_operate_down = 0x7f0f014b;
    public static final int hm_vir_operate_edit = 0x7f0f014c;
    public static final int hm_vir_operate_up = 0x7f0f014d;
    /**
     * The rocker set is not fully paired. rocker_direction has _down and _up forms as well as a
     * base form, while rocker_inner, rocker_left and rocker_right stand alone. Never assume a name
     * has a matching _down or _up.
     */
    public static final int hm_vir_rocker_direction = 0x7f0f014e;
    public static final int hm_vir_rocker_direction_down = 0x7f0f014f;
    public static final int hm_vir_rocker_direction_up = 0x7f0f0150;
    public static final int hm_vir_rocker_down = 0x7f0f0151;
    public static final int hm_vir_rocker_inner = 0x7f0f0152;
    public static final int hm_vir_rocker_l_up = 0x7f0f0153;
    public static final int hm_vir_rocker_left = 0x7f0f0154;
    public static final int hm_vir_rocker_outer_direction = 0x7f0f0155;
    public static final int hm_vir_rocker_r_up = 0x7f0f0156;
    public static final int hm_vir_rocker_right = 0x7f0f0157;
    public static final int hm_vir_rocker_tblr = 0x7f0f0158;
    public static final int hm_vir_rocker_up = 0x7f0f0159;
    public static final int hm_vir_rocker_wasd = 0x7f0f015a;
    /**
     * These are four pairs from 0x015b to 0x0162, and in each the _down entry is one below the _up
     * entry, for example start_down at 0x0161 and start_up at 0x0162.
     */
    public static final int hm_vir_xbox_lbrb_down = 0x7f0f015b;
    public static final int hm_vir_xbox_lbrb_up = 0x7f0f015c;
    public static final int hm_vir_xbox_ltrt_down = 0x7f0f015d;
    public static final int hm_vir_xbox_ltrt_up = 0x7f0f015e;
    public static final int hm_vir_xbox_select_down = 0x7f0f015f;
    public static final int hm_vir_xbox_select_up = 0x7f0f0160;
    public static final int hm_vir_xbox_start_down = 0x7f0f0161;
    public static final int hm_vir_xbox_start_up = 0x7f0f0162;
    public static final int home_pc_title = 0x7f0f0163;
    /**
     * After 0x0163 the next value is 0x016f, a step of twelve. The number of fields listed is not
     * the number of entries in the type.
     */
    public static final int icon_mine_fee_info = 0x7f0f016f;
    /**
     * share_to_close and share_to_close_black sit at 0x0174 and 0x0175. The _black form is a
     * separate entry, not a tint applied to the first one.
     */
    public static final int icon_share_to_close = 0x7f0f0174;
    public static final int icon_share_to_close_black = 0x7f0f0175;
    /**
     * question_select and question_unselect sit at 0x0182 and 0x0183, with the select form first.
     */
    public static final int question_select = 0x7f0f0182;
    public static final int question_unselect = 0x7f0f0183;
    /**
     * rank_mengceng at 0x0184 and rank_place_hodler at 0x0185 have cuckoo_-prefixed counterparts
     * at 0x0127 and 0x0128. Prefixed and unprefixed names are separate IDs, and hodler must be
     * spelled as written.
     */
    public static final int rank_mengceng = 0x7f0f0184;
    public static final int rank_place_hodler = 0x7f0f0185;
    public static final int report_bg = 0x7f0f0186;
    public static final int report_image_add = 0x7f0f0187;
    public static final int report_image_delete = 0x7f0f0188;
    public static final int rewardad_bg = 0x7f0f0189;
    public static final int search_rank_more = 0x7f0f018a;
    /**
     * The value steps from 0x018a to 0x018c here, another case where adjacent fields are not one
     * entry apart.
     */
    public static final int xlens_download = 0x7f0f018c;
    public static final int xlens_image = 0x7f0f018d;
    /**
     * At 0x018e this is the highest entry in the list, 398 in decimal. A table indexed by id &
     * 0xFFFF for these IDs needs at least 399 slots.
     */
    public static final int xlens_logo = 0x7f0f018e;

    /**
     * Private and empty, so no code outside the class can create an instance. All use goes through
     * the static fields, which need no object.
     */
    private R$mipmap() {
    }
}
