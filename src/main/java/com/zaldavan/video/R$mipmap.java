/*
 * Maps each mipmap image name to its Android resource ID, packed as package byte 0x7f, type byte
 * 0x0d and a 16-bit entry index. Names appear in sorted order with indices rising by one, from
 * 0x7f0d0000 to 0x7f0d002e, so the class holds 47 icons.
 */
package com.zaldavan.video;

/**
 * All fields are compile-time int constants, so the compiler cannot stop a mipmap ID from being
 * passed where a layout or menu ID is expected; only the 0x0d type byte tells them apart.
 */
public final class R$mipmap {
    public static final int ic_alipay = 0x7f0d0000;
    public static final int ic_arrow_back = 0x7f0d0001;
    public static final int ic_arrow_pop = 0x7f0d0002;
    public static final int ic_arrow_right_gray = 0x7f0d0003;
    public static final int ic_bufpay = 0x7f0d0004;
    /**
     * Selected and unselected variants of the same icon are separate IDs one index apart; nothing
     * in the type links them, so code switching between states must pick each constant itself.
     */
    public static final int ic_collection_selected = 0x7f0d0005;
    public static final int ic_collection_unselected = 0x7f0d0006;
    public static final int ic_del_selected = 0x7f0d0007;
    public static final int ic_del_unselected = 0x7f0d0008;
    public static final int ic_exit_fullscreen = 0x7f0d0009;
    /**
     * Hexadecimal indices roll from 0x0009 to 0x000a (decimal 10), not 0x0010.
     */
    public static final int ic_fullscreen = 0x7f0d000a;
    public static final int ic_good_selected = 0x7f0d000b;
    public static final int ic_good_unselected = 0x7f0d000c;
    public static final int ic_header_default = 0x7f0d000d;
    public static final int ic_history_watch = 0x7f0d000e;
    public static final int ic_home_selected = 0x7f0d000f;
    public static final int ic_home_unselected = 0x7f0d0010;
    /**
     * ic_launcher is 0x0011 (17) and ic_launcher_round follows at 0x0012 because the shorter
     * prefix sorts first.
     */
    public static final int ic_launcher = 0x7f0d0011;
    public static final int ic_launcher_round = 0x7f0d0012;
    public static final int ic_login_account = 0x7f0d0013;
    public static final int ic_login_code = 0x7f0d0014;
    public static final int ic_login_phone = 0x7f0d0015;
    public static final int ic_login_pwd = 0x7f0d0016;
    public static final int ic_mine_bind = 0x7f0d0017;
    public static final int ic_mine_collect = 0x7f0d0018;
    public static final int ic_mine_gold = 0x7f0d0019;
    public static final int ic_mine_history = 0x7f0d001a;
    public static final int ic_mine_pwd = 0x7f0d001b;
    public static final int ic_mine_selected = 0x7f0d001c;
    public static final int ic_mine_service = 0x7f0d001d;
    public static final int ic_mine_unselected = 0x7f0d001e;
    public static final int ic_mine_vip = 0x7f0d001f;
    public static final int ic_more_right = 0x7f0d0020;
    public static final int ic_pay_checked = 0x7f0d0021;
    public static final int ic_pay_unchecked = 0x7f0d0022;
    public static final int ic_recharge_success = 0x7f0d0023;
    public static final int ic_search_clear = 0x7f0d0024;
    public static final int ic_search_gray = 0x7f0d0025;
    public static final int ic_video_price_red = 0x7f0d0026;
    public static final int ic_video_price_white = 0x7f0d0027;
    public static final int ic_video_price_yellow = 0x7f0d0028;
    public static final int ic_video_selected = 0x7f0d0029;
    public static final int ic_video_unselected = 0x7f0d002a;
    public static final int ic_vip_charge = 0x7f0d002b;
    public static final int ic_wechat = 0x7f0d002c;
    public static final int share_normal = 0x7f0d002d;
    /**
     * The highest index, 0x002e = 46, closes the list, which counting from 0 makes 47 entries.
     */
    public static final int share_pressed = 0x7f0d002e;
}
