/*
 * Maps each layout resource name to the integer ID Android uses to find that layout in the app's
 * compiled resource table; the class holds only static final int constants and no behaviour. Each
 * value packs three parts: the top byte 0x7f marks the app's own resource package, the next byte
 * 0x0b is the layout type, and the low 16 bits are the entry index. Entries run in name order with
 * the index rising by exactly one each time, so 0x7f0b0000 through 0x7f0b00be cover 191 layouts
 * with no gaps. An ID like these is what Android calls such as setContentView(int) or
 * LayoutInflater.inflate accept.
 */
package com.zaldavan.video;

/**
 * Every field is a compile-time constant, so javac copies the number itself into any class that
 * reads it; a changed value here reaches such a class only when that class is compiled again.
 */
public final class R$layout {
    /**
     * Index 0 goes to a name starting with an underscore because '_' (0x5F) sorts before every
     * lowercase letter (0x61 and up), which is why all twelve underscore entries precede the abc_
     * block.
     */
    public static final int _xpopup_adapter_text = 0x7f0b0000;
    public static final int _xpopup_attach_impl_list = 0x7f0b0001;
    public static final int _xpopup_attach_popup_view = 0x7f0b0002;
    public static final int _xpopup_bottom_popup_view = 0x7f0b0003;
    public static final int _xpopup_center_impl_confirm = 0x7f0b0004;
    public static final int _xpopup_center_impl_list = 0x7f0b0005;
    public static final int _xpopup_center_impl_loading = 0x7f0b0006;
    public static final int _xpopup_center_popup_view = 0x7f0b0007;
    public static final int _xpopup_divider = 0x7f0b0008;
    public static final int _xpopup_drawer_popup_view = 0x7f0b0009;
    /**
     * The low 16 bits are hexadecimal, so after 0x0009 comes 0x000a (decimal 10), not 0x0010;
     * reading the indices as decimal misplaces every entry from here on.
     */
    public static final int _xpopup_image_viewer_popup_view = 0x7f0b000a;
    public static final int _xpopup_part_shadow_popup_view = 0x7f0b000b;
    /**
     * The twelve underscore entries fill 0x0000 to 0x000b, so this first abc_ name lands at
     * 0x000c, decimal 12.
     */
    public static final int abc_action_bar_title_item = 0x7f0b000c;
    public static final int abc_action_bar_up_container = 0x7f0b000d;
    public static final int abc_action_menu_item_layout = 0x7f0b000e;
    public static final int abc_action_menu_layout = 0x7f0b000f;
    public static final int abc_action_mode_bar = 0x7f0b0010;
    public static final int abc_action_mode_close_item_material = 0x7f0b0011;
    public static final int abc_activity_chooser_view = 0x7f0b0012;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0013;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0014;
    public static final int abc_alert_dialog_material = 0x7f0b0015;
    public static final int abc_alert_dialog_title_material = 0x7f0b0016;
    public static final int abc_cascading_menu_item_layout = 0x7f0b0017;
    public static final int abc_dialog_title_material = 0x7f0b0018;
    public static final int abc_expanded_menu_layout = 0x7f0b0019;
    public static final int abc_list_menu_item_checkbox = 0x7f0b001a;
    public static final int abc_list_menu_item_icon = 0x7f0b001b;
    public static final int abc_list_menu_item_layout = 0x7f0b001c;
    public static final int abc_list_menu_item_radio = 0x7f0b001d;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b001e;
    public static final int abc_popup_menu_item_layout = 0x7f0b001f;
    public static final int abc_screen_content_include = 0x7f0b0020;
    public static final int abc_screen_simple = 0x7f0b0021;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0022;
    public static final int abc_screen_toolbar = 0x7f0b0023;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0024;
    public static final int abc_search_view = 0x7f0b0025;
    public static final int abc_select_dialog_material = 0x7f0b0026;
    public static final int abc_tooltip = 0x7f0b0027;
    /**
     * The activity_ block follows abc_tooltip at 0x0027 (39) directly, giving
     * activity_account_info 0x0028 (40).
     */
    public static final int activity_account_info = 0x7f0b0028;
    public static final int activity_api = 0x7f0b0029;
    public static final int activity_api_custom_mediaplayer = 0x7f0b002a;
    public static final int activity_api_rotation_videosize = 0x7f0b002b;
    public static final int activity_auto_tiny = 0x7f0b002c;
    public static final int activity_auto_tiny_list = 0x7f0b002d;
    public static final int activity_bind_phone = 0x7f0b002e;
    public static final int activity_boot_page = 0x7f0b002f;
    public static final int activity_change_phone = 0x7f0b0030;
    public static final int activity_change_pwd = 0x7f0b0031;
    public static final int activity_collect = 0x7f0b0032;
    public static final int activity_directly_play = 0x7f0b0033;
    public static final int activity_extends_normal = 0x7f0b0034;
    public static final int activity_listview = 0x7f0b0035;
    public static final int activity_listview_normal = 0x7f0b0036;
    public static final int activity_listview_viewpager = 0x7f0b0037;
    public static final int activity_login = 0x7f0b0038;
    public static final int activity_main = 0x7f0b0039;
    public static final int activity_more_video = 0x7f0b003a;
    public static final int activity_orientation = 0x7f0b003b;
    public static final int activity_preloading = 0x7f0b003c;
    public static final int activity_recharge = 0x7f0b003d;
    public static final int activity_recyclerview_content = 0x7f0b003e;
    public static final int activity_register = 0x7f0b003f;
    public static final int activity_search = 0x7f0b0040;
    public static final int activity_splash = 0x7f0b0041;
    public static final int activity_tiny_window = 0x7f0b0042;
    public static final int activity_ui_big_change = 0x7f0b0043;
    public static final int activity_ui_small_change = 0x7f0b0044;
    public static final int activity_video_detail = 0x7f0b0045;
    public static final int activity_video_history = 0x7f0b0046;
    public static final int activity_webview = 0x7f0b0047;
    /**
     * banner sits between activity_webview and the brvah_ entry purely by spelling, since 'ba'
     * sorts before 'br'. Because each index depends on where its name falls in this order, an ID
     * here is valid only together with the resource table built alongside it; a hand-edited number
     * would point at a different layout or at none.
     */
    public static final int banner = 0x7f0b0048;
    public static final int brvah_quick_view_load_more = 0x7f0b0049;
    public static final int design_bottom_navigation_item = 0x7f0b004a;
    public static final int design_bottom_sheet_dialog = 0x7f0b004b;
    public static final int design_layout_snackbar = 0x7f0b004c;
    public static final int design_layout_snackbar_include = 0x7f0b004d;
    public static final int design_layout_tab_icon = 0x7f0b004e;
    public static final int design_layout_tab_text = 0x7f0b004f;
    public static final int design_menu_item_action_area = 0x7f0b0050;
    public static final int design_navigation_item = 0x7f0b0051;
    public static final int design_navigation_item_header = 0x7f0b0052;
    public static final int design_navigation_item_separator = 0x7f0b0053;
    public static final int design_navigation_item_subheader = 0x7f0b0054;
    public static final int design_navigation_menu = 0x7f0b0055;
    public static final int design_navigation_menu_item = 0x7f0b0056;
    public static final int design_text_input_password_icon = 0x7f0b0057;
    public static final int dialog_award = 0x7f0b0058;
    public static final int dialog_charge_code = 0x7f0b0059;
    public static final int dialog_charge_success = 0x7f0b005a;
    public static final int dialog_custom = 0x7f0b005b;
    /**
     * Since every field is a plain int, the compiler cannot tell a layout ID from a menu or mipmap
     * ID; only the 0x0b type byte marks these as layouts when the resource table resolves them.
     */
    public static final int exo_list_divider = 0x7f0b005c;
    public static final int exo_playback_control_view = 0x7f0b005d;
    public static final int exo_player_control_view = 0x7f0b005e;
    public static final int exo_player_view = 0x7f0b005f;
    public static final int exo_simple_player_view = 0x7f0b0060;
    public static final int exo_track_selection_dialog = 0x7f0b0061;
    /**
     * fragment_home2 follows fragment_home because a name that is a prefix of a longer one sorts
     * first; the two sit one apart at 0x0062 and 0x0063.
     */
    public static final int fragment_home = 0x7f0b0062;
    public static final int fragment_home2 = 0x7f0b0063;
    public static final int fragment_mine = 0x7f0b0064;
    public static final int fragment_video_classify = 0x7f0b0065;
    public static final int fragment_video_square = 0x7f0b0066;
    public static final int gallery_activity_media = 0x7f0b0067;
    public static final int gallery_adapter_bucket_item = 0x7f0b0068;
    public static final int gallery_fragment_media_grid = 0x7f0b0069;
    public static final int gallery_fragment_media_page = 0x7f0b006a;
    public static final int gallery_fragment_media_preview = 0x7f0b006b;
    public static final int gallery_loading_view_final_footer_default = 0x7f0b006c;
    public static final int gallery_media_image_preview_item = 0x7f0b006d;
    public static final int header_auto_tiny_normal = 0x7f0b006e;
    public static final int include_alertheader = 0x7f0b006f;
    public static final int item_alertbutton = 0x7f0b0070;
    public static final int item_collect = 0x7f0b0071;
    public static final int item_comment = 0x7f0b0072;
    /**
     * item_gallery_media_grid and item_gallery_media_grid_fresco are separate entries one index
     * apart (0x0073 and 0x0074), again by the shorter-prefix-first rule.
     */
    public static final int item_gallery_media_grid = 0x7f0b0073;
    public static final int item_gallery_media_grid_fresco = 0x7f0b0074;
    public static final int item_history = 0x7f0b0075;
    public static final int item_home_adapter = 0x7f0b0076;
    public static final int item_home_classify = 0x7f0b0077;
    public static final int item_more = 0x7f0b0078;
    public static final int item_paytype = 0x7f0b0079;
    public static final int item_search = 0x7f0b007a;
    public static final int item_textview = 0x7f0b007b;
    public static final int item_video_common = 0x7f0b007c;
    public static final int item_video_tag = 0x7f0b007d;
    public static final int item_videoview = 0x7f0b007e;
    public static final int item_videoview_tiny = 0x7f0b007f;
    public static final int jpush_popwin_layout = 0x7f0b0080;
    public static final int jpush_webview_layout = 0x7f0b0081;
    /**
     * layou_service and layou_webview come before every layout_ name because at the sixth
     * character '_' (0x5F) is smaller than 't' (0x74); that puts them at 0x0082 and 0x0083 and
     * layout_alertview at 0x0084.
     */
    public static final int layou_service = 0x7f0b0082;
    public static final int layou_webview = 0x7f0b0083;
    public static final int layout_alertview = 0x7f0b0084;
    public static final int layout_alertview_actionsheet = 0x7f0b0085;
    public static final int layout_alertview_alert = 0x7f0b0086;
    public static final int layout_alertview_alert_horizontal = 0x7f0b0087;
    public static final int layout_alertview_alert_vertical = 0x7f0b0088;
    public static final int layout_charge_child = 0x7f0b0089;
    public static final int layout_comment_input = 0x7f0b008a;
    public static final int layout_empty_view = 0x7f0b008b;
    public static final int layout_header_view = 0x7f0b008c;
    public static final int layout_home_header = 0x7f0b008d;
    public static final int layout_img = 0x7f0b008e;
    public static final int layout_list = 0x7f0b008f;
    /**
     * layout_loading_dialog here and loading_dialog at 0x0096 are separate resources with separate
     * IDs; passing one where the other is meant still compiles, because both are plain ints.
     */
    public static final int layout_loading_dialog = 0x7f0b0090;
    public static final int layout_pop_pay = 0x7f0b0091;
    public static final int layout_search = 0x7f0b0092;
    public static final int layout_toolbar = 0x7f0b0093;
    public static final int layout_video_corner = 0x7f0b0094;
    public static final int layout_video_detail_header = 0x7f0b0095;
    public static final int loading_dialog = 0x7f0b0096;
    /**
     * mtrl_layout_snackbar and design_layout_snackbar at 0x004c are distinct entries even though
     * their names share a suffix; only the full name decides the index.
     */
    public static final int mtrl_layout_snackbar = 0x7f0b0097;
    public static final int mtrl_layout_snackbar_include = 0x7f0b0098;
    /**
     * The notification_ entries run from 0x0099 to 0x00a7, fifteen consecutive indices with no gap
     * between them.
     */
    public static final int notification_action = 0x7f0b0099;
    public static final int notification_action_tombstone = 0x7f0b009a;
    public static final int notification_media_action = 0x7f0b009b;
    public static final int notification_media_cancel_action = 0x7f0b009c;
    public static final int notification_template_big_media = 0x7f0b009d;
    public static final int notification_template_big_media_custom = 0x7f0b009e;
    public static final int notification_template_big_media_narrow = 0x7f0b009f;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b00a0;
    public static final int notification_template_custom_big = 0x7f0b00a1;
    public static final int notification_template_icon_group = 0x7f0b00a2;
    public static final int notification_template_lines_media = 0x7f0b00a3;
    public static final int notification_template_media = 0x7f0b00a4;
    public static final int notification_template_media_custom = 0x7f0b00a5;
    public static final int notification_template_part_chronometer = 0x7f0b00a6;
    public static final int notification_template_part_time = 0x7f0b00a7;
    /**
     * pager_navigator_layout_no_scroll follows pager_navigator_layout by the same prefix rule, at
     * 0x00a9 versus 0x00a8.
     */
    public static final int pager_navigator_layout = 0x7f0b00a8;
    public static final int pager_navigator_layout_no_scroll = 0x7f0b00a9;
    public static final int push_notification = 0x7f0b00aa;
    public static final int select_dialog_item_material = 0x7f0b00ab;
    public static final int select_dialog_multichoice_material = 0x7f0b00ac;
    public static final int select_dialog_singlechoice_material = 0x7f0b00ad;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b00ae;
    /**
     * The ucrop_ group occupies 0x00af to 0x00b4, six consecutive indices between
     * support_simple_spinner_dropdown_item and the video_ entries.
     */
    public static final int ucrop_activity_photobox = 0x7f0b00af;
    public static final int ucrop_aspect_ratio = 0x7f0b00b0;
    public static final int ucrop_controls = 0x7f0b00b1;
    public static final int ucrop_layout_rotate_wheel = 0x7f0b00b2;
    public static final int ucrop_layout_scale_wheel = 0x7f0b00b3;
    public static final int ucrop_view = 0x7f0b00b4;
    /**
     * The video_ group fills 0x00b5 to 0x00be, the last ten indices of the type.
     */
    public static final int video_brightness = 0x7f0b00b5;
    public static final int video_layout_ad = 0x7f0b00b6;
    public static final int video_layout_custom = 0x7f0b00b7;
    public static final int video_layout_custom_ad = 0x7f0b00b8;
    public static final int video_layout_normal = 0x7f0b00b9;
    public static final int video_layout_preview = 0x7f0b00ba;
    public static final int video_layout_sample_ad = 0x7f0b00bb;
    public static final int video_layout_standard = 0x7f0b00bc;
    public static final int video_progress_dialog = 0x7f0b00bd;
    /**
     * The highest index, 0x00be = 190, is the last entry here; counting from 0 that gives 191
     * layouts in this class.
     */
    public static final int video_volume_dialog = 0x7f0b00be;
}
