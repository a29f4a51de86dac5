/*
 * Holds a fixed table of named int constants, one for each string key, so that other code can
 * refer to a string by a symbolic name rather than by a raw number. The class has no methods or
 * state beyond these values, and no two of its constants share a value.
 */
package com.zaldavan.alert;

/**
 * Because every field is a static final int set to a literal, javac copies each value into any
 * class that reads it. If a value here changes, those classes must be recompiled, or they will
 * keep the old number.
 */
public final class R$string {
    /**
     * Fields are not listed in numeric order. This entry has a much higher value than those below
     * it, and callers look each constant up only by name, so the order of declaration has no
     * effect.
     */
    public static final int search_menu_title = 2131624119;
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    public static final int abc_menu_alt_shortcut_label = 2131623956;
    public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    public static final int abc_menu_delete_shortcut_label = 2131623958;
    public static final int abc_menu_enter_shortcut_label = 2131623959;
    public static final int abc_menu_function_shortcut_label = 2131623960;
    public static final int abc_menu_meta_shortcut_label = 2131623961;
    public static final int abc_menu_shift_shortcut_label = 2131623962;
    public static final int abc_menu_space_shortcut_label = 2131623963;
    public static final int abc_menu_sym_shortcut_label = 2131623964;
    public static final int abc_prepend_shortcut_label = 2131623965;
    /**
     * The values skip 2131623966 here because that number belongs to abc_search_hint, which is
     * declared further down.
     */
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    /**
     * This field and the next are in swapped numeric order (2131623973 before 2131623972). That is
     * harmless, since each field is independent.
     */
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_toolbar_collapse_description = 2131623974;
    public static final int app_name = 2131623978;
    public static final int abc_search_hint = 2131623966;
    /**
     * Like search_menu_title, this value sits far above the 21316239xx run used by most entries,
     * so the constants do not form one unbroken range.
     */
    public static final int status_bar_notification_info_overflow = 2131624123;
}
