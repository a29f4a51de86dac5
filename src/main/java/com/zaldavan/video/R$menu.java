/*
 * Holds the IDs of four menu resources: type byte 0x0c, entry indices 0x0000 to 0x0003 in name
 * order.
 */
package com.zaldavan.video;

public final class R$menu {
    public static final int menu_account_info = 0x7f0c0000;
    public static final int menu_collect_cancel = 0x7f0c0001;
    public static final int menu_collect_edit = 0x7f0c0002;
    public static final int ucrop_menu_activity = 0x7f0c0003;
}
