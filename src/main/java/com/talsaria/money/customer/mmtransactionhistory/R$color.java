/*
 * Maps color resource names to fixed int identifiers, one public static final int per name, so
 * other code can name a color by field instead of by a raw number. The class has no state and no
 * methods. Each field is a compile-time constant, so reading it costs nothing at run time, and
 * javac copies the number into each class that reads it. The values all begin with 0x7f06 and rise
 * as the field names go down the table in ASCII order, so a name's position in the list matches
 * its place in the numbering.
 */
package com.talsaria.money.customer.mmtransactionhistory;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies the
 * default public one, yet no instance is ever needed because every member is static. The dollar
 * sign is a legal character in a Java identifier, so other files must refer to this top-level
 * class by the exact name R$color.
 */
public final class R$color {

    /**
     * Each value here is an int key for a resource lookup, not a packed ARGB color. Using it
     * directly as a color gives a meaningless shade instead of an error, because both are plain
     * ints. For scale, 0x7f060001 is 2131099649 in decimal: 0x7f060000 is 127 × 16777216 + 6 ×
     * 65536 = 2131099648, plus 1.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

    public static final int abc_btn_colored_text_material = 0x7f060004;

    public static final int abc_color_highlight_material = 0x7f060005;

    public static final int abc_decor_view_status_guard = 0x7f060006;

    public static final int abc_decor_view_status_guard_light = 0x7f060007;

    public static final int abc_hint_foreground_material_dark = 0x7f060008;

    public static final int abc_hint_foreground_material_light = 0x7f060009;

    /**
     * Names are compared as raw ASCII, so digits, capitals and underscores sort by code point, not
     * by meaning. The entries from abc_primary_text_disable_only_material_dark to
     * abc_primary_text_material_light follow that order, and their values rise by exactly 1 each
     * step, 0x7f06000a through 0x7f06000d.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

    public static final int abc_primary_text_material_dark = 0x7f06000c;

    public static final int abc_primary_text_material_light = 0x7f06000d;

    /**
     * abc_search_url_text is 0x7f06000e, which is 2131099662 in decimal (2131099648 + 14). Logs
     * and debuggers often print these ids in decimal, and this sum turns one back into the hex
     * form used in this table.
     */
    public static final int abc_search_url_text = 0x7f06000e;

    public static final int abc_search_url_text_normal = 0x7f06000f;

    public static final int abc_search_url_text_pressed = 0x7f060010;

    public static final int abc_search_url_text_selected = 0x7f060011;

    public static final int abc_secondary_text_material_dark = 0x7f060012;

    public static final int abc_secondary_text_material_light = 0x7f060013;

    public static final int abc_tint_btn_checkable = 0x7f060014;

    public static final int abc_tint_default = 0x7f060015;

    public static final int abc_tint_edittext = 0x7f060016;

    public static final int abc_tint_seek_thumb = 0x7f060017;

    public static final int abc_tint_spinner = 0x7f060018;

    public static final int abc_tint_switch_track = 0x7f060019;

    /**
     * Light and dark pairs such as accent_material_dark and accent_material_light are separate
     * constants with separate values, 0x7f06001a and 0x7f06001b. Nothing in this class picks one
     * of the pair for the caller, so code must name the exact field it wants.
     */
    public static final int accent_material_dark = 0x7f06001a;

    public static final int accent_material_light = 0x7f06001b;

    /**
     * Because javac inlines these constants, changing a value here has no effect on a class that
     * was compiled earlier and not rebuilt. That class keeps the old number, so every class that
     * reads a changed field must be recompiled with it.
     */
    public static final int androidx_core_ripple_material_light = 0x7f06001e;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001f;

    public static final int background_floating_material_dark = 0x7f06002b;

    public static final int background_floating_material_light = 0x7f06002c;

    public static final int background_material_dark = 0x7f06002d;

    public static final int background_material_light = 0x7f06002e;

    /**
     * base_black_2 (0x7f06002f) and base_color_black_2 (0x7f060039) differ only by the word color,
     * yet they are distinct fields with distinct values. Picking one for the other compiles
     * without complaint and silently uses a different resource.
     */
    public static final int base_black_2 = 0x7f06002f;

    /**
     * Java identifiers are case-sensitive, so base_colorAccent, base_colorPrimary and
     * base_colorPrimaryDark are separate from any lower-case spelling. In ASCII a capital letter
     * (65–90) sorts before the underscore (95), which is why these three come before
     * base_color_abbey.
     */
    public static final int base_colorAccent = 0x7f060030;

    public static final int base_colorPrimary = 0x7f060031;

    public static final int base_colorPrimaryDark = 0x7f060032;

    public static final int base_color_abbey = 0x7f060033;

    /**
     * base_color_abbey_alpha_20 is its own constant, 0x7f060034. It is not derived from
     * base_color_abbey (0x7f060033) by any arithmetic in this class. The two values happen to
     * differ by 1 only because the names sit next to each other in the sorted table.
     */
    public static final int base_color_abbey_alpha_20 = 0x7f060034;

    public static final int base_color_beige = 0x7f060035;

    public static final int base_color_black = 0x7f060036;

    public static final int base_color_black_1 = 0x7f060037;

    public static final int base_color_black_1_alpha_80 = 0x7f060038;

    public static final int base_color_black_2 = 0x7f060039;

    public static final int base_color_black_3 = 0x7f06003a;

    public static final int base_color_blue = 0x7f06003b;

    public static final int base_color_blue_2 = 0x7f06003c;

    /**
     * The values keep climbing by 1 through this run, from base_color_divider at 0x7f06003d to
     * base_color_gray_1 at 0x7f060040. Inserting a name here without renumbering the entries after
     * it would give two fields the same id.
     */
    public static final int base_color_divider = 0x7f06003d;

    public static final int base_color_drop_shadow = 0x7f06003e;

    public static final int base_color_gray = 0x7f06003f;

    public static final int base_color_gray_1 = 0x7f060040;

    public static final int base_color_important = 0x7f060041;

    public static final int base_color_ironside_gray = 0x7f060042;

    public static final int base_color_item_discount_code = 0x7f060043;

    public static final int base_color_lavender_gray = 0x7f060044;

    public static final int base_color_orange_mango = 0x7f060045;

    public static final int base_color_shark = 0x7f060046;

    public static final int base_color_signature = 0x7f060047;

    public static final int base_color_silver_gray_with_opacity_84percent = 0x7f060048;

    public static final int base_color_term_and_condition = 0x7f060049;

    public static final int base_color_text_body = 0x7f06004a;

    public static final int base_color_text_button_active = 0x7f06004b;

    public static final int base_color_text_description = 0x7f06004c;

    public static final int base_color_transparent = 0x7f06004d;

    /**
     * base_color_white (0x7f06004e), base_white (0x7f060076) and utility_white (0x7f0604a0) are
     * three different keys. Any resemblance between their names has no effect on the lookup, so
     * the field name chosen decides which resource is read.
     */
    public static final int base_color_white = 0x7f06004e;

    public static final int base_color_white_80 = 0x7f06004f;

    public static final int base_color_yellow_orange = 0x7f060050;

    public static final int base_default_shader_color = 0x7f060051;

    public static final int base_french_gray = 0x7f060052;

    /**
     * Digits sort as text, not as numbers, so base_gray_1, base_gray_10 and base_gray_11 come
     * before base_gray_2. Their values, 0x7f060053 to 0x7f060056, follow that text order, and
     * base_gray_3 has no field of its own.
     */
    public static final int base_gray_1 = 0x7f060053;

    public static final int base_gray_10 = 0x7f060054;

    public static final int base_gray_11 = 0x7f060055;

    public static final int base_gray_2 = 0x7f060056;

    public static final int base_gray_4 = 0x7f060057;

    public static final int base_gray_5 = 0x7f060058;

    public static final int base_gray_6 = 0x7f060059;

    public static final int base_gray_7 = 0x7f06005a;

    public static final int base_gray_8 = 0x7f06005b;

    public static final int base_gray_9 = 0x7f06005c;

    public static final int base_gray_border = 0x7f06005d;

    /**
     * The opacity names, such as base_gray_opacity5, base_gray_opacity60 and base_gray_opacity80,
     * sort as text too. 5 comes before 60 because '5' sorts before '6', and the values 0x7f06005e
     * to 0x7f060060 rise in that same order.
     */
    public static final int base_gray_opacity5 = 0x7f06005e;

    public static final int base_gray_opacity60 = 0x7f06005f;

    public static final int base_gray_opacity80 = 0x7f060060;

    public static final int base_green_2 = 0x7f060061;

    public static final int base_input_background_error = 0x7f060062;

    public static final int base_input_text_left = 0x7f060063;

    public static final int base_item_decorate = 0x7f060064;

    public static final int base_neutral_bg = 0x7f060065;

    public static final int base_orange_1 = 0x7f060066;

    public static final int base_orange_2 = 0x7f060067;

    public static final int base_orange_3 = 0x7f060068;

    /**
     * Every value in this table stays below 0x80000000, so each id is a positive Java int. A check
     * that treats negative ids as invalid therefore accepts all of these. For example,
     * base_point_color, 0x7f060069, is 2131099753.
     */
    public static final int base_point_color = 0x7f060069;

    public static final int base_share_receipt_title = 0x7f06006a;

    public static final int base_spanish_gray = 0x7f06006b;

    public static final int base_text_body_description = 0x7f06006c;

    public static final int base_text_color_access_location = 0x7f06006d;

    public static final int base_text_color_dark_green = 0x7f06006e;

    public static final int base_text_color_description = 0x7f06006f;

    public static final int base_text_color_location = 0x7f060070;

    public static final int base_text_color_tool_bar_title = 0x7f060071;

    public static final int base_text_description_dr = 0x7f060072;

    public static final int base_trans_gray_1 = 0x7f060073;

    public static final int base_trans_gray_2 = 0x7f060074;

    public static final int base_welcome_mm = 0x7f060075;

    /**
     * base_white is the last of the base_ block at 0x7f060076. Names that begin with a later
     * letter, starting with biometric_error_color, take the larger values that follow.
     */
    public static final int base_white = 0x7f060076;

    /**
     * Between two neighbouring entries the step can be larger than 1. For example, base_white is
     * 0x7f060076 and biometric_error_color is 0x7f060078. So code must never find a color by
     * adding an offset to another field; only the field itself gives its id.
     */
    public static final int biometric_error_color = 0x7f060078;

    public static final int bright_foreground_disabled_material_dark = 0x7f060081;

    public static final int bright_foreground_disabled_material_light = 0x7f060082;

    public static final int bright_foreground_inverse_material_dark = 0x7f060083;

    public static final int bright_foreground_inverse_material_light = 0x7f060084;

    public static final int bright_foreground_material_dark = 0x7f060085;

    public static final int bright_foreground_material_light = 0x7f060086;

    /**
     * button_material_dark (0x7f06008d) jumps by 7 from bright_foreground_material_light
     * (0x7f060086). This shows again that sort order, not a fixed stride, is the only rule
     * relating neighbouring values.
     */
    public static final int button_material_dark = 0x7f06008d;

    public static final int button_material_light = 0x7f06008e;

    /**
     * call_notification_answer_color and call_notification_decline_color are adjacent at
     * 0x7f060091 and 0x7f060092. Reading either field always gives that literal, whatever the id
     * is later used for.
     */
    public static final int call_notification_answer_color = 0x7f060091;

    public static final int call_notification_decline_color = 0x7f060092;

    /**
     * The cardview_ entries run from 0x7f060093 to 0x7f060096. cardview_shadow_end_color sorts
     * before cardview_shadow_start_color because 'e' comes before 's', not because of any order of
     * use.
     */
    public static final int cardview_dark_background = 0x7f060093;

    public static final int cardview_light_background = 0x7f060094;

    public static final int cardview_shadow_end_color = 0x7f060095;

    public static final int cardview_shadow_start_color = 0x7f060096;

    /**
     * Each name in this run, com_braze_card_background through com_braze_title, is used as it
     * stands. Their values climb from 0x7f06009a to 0x7f0600be, and reading them is the same
     * constant load as for any other field here.
     */
    public static final int com_braze_card_background = 0x7f06009a;

    public static final int com_braze_card_background_border = 0x7f06009b;

    public static final int com_braze_card_background_shadow = 0x7f06009c;

    public static final int com_braze_card_title_container = 0x7f06009d;

    public static final int com_braze_content_card_background = 0x7f06009e;

    public static final int com_braze_content_card_background_border = 0x7f06009f;

    public static final int com_braze_content_card_background_shadow = 0x7f0600a0;

    public static final int com_braze_content_card_empty_text_color = 0x7f0600a1;

    public static final int com_braze_content_card_focus_scrim = 0x7f0600a2;

    public static final int com_braze_content_cards_action_hint_text_color = 0x7f0600a3;

    public static final int com_braze_content_cards_description = 0x7f0600a4;

    public static final int com_braze_content_cards_display_background_color = 0x7f0600a5;

    /**
     * The four swipe_refresh_color entries, _1 to _4, are consecutive at 0x7f0600a6 to 0x7f0600a9.
     * They are still four separate constants, so code needing all four must list each field;
     * nothing here offers them as a sequence.
     */
    public static final int com_braze_content_cards_swipe_refresh_color_1 = 0x7f0600a6;

    public static final int com_braze_content_cards_swipe_refresh_color_2 = 0x7f0600a7;

    public static final int com_braze_content_cards_swipe_refresh_color_3 = 0x7f0600a8;

    public static final int com_braze_content_cards_swipe_refresh_color_4 = 0x7f0600a9;

    public static final int com_braze_content_cards_title = 0x7f0600aa;

    public static final int com_braze_content_cards_unread_bar_color = 0x7f0600ab;

    public static final int com_braze_description = 0x7f0600ac;

    public static final int com_braze_domain = 0x7f0600ad;

    public static final int com_braze_inappmessage_background_light = 0x7f0600ae;

    public static final int com_braze_inappmessage_background_slideup = 0x7f0600af;

    public static final int com_braze_inappmessage_button_bg_light = 0x7f0600b0;

    public static final int com_braze_inappmessage_button_ripple = 0x7f0600b1;

    public static final int com_braze_inappmessage_button_text_light = 0x7f0600b2;

    public static final int com_braze_inappmessage_chevron = 0x7f0600b3;

    public static final int com_braze_inappmessage_frame_light = 0x7f0600b4;

    public static final int com_braze_inappmessage_header_text = 0x7f0600b5;

    public static final int com_braze_inappmessage_icon = 0x7f0600b6;

    public static final int com_braze_inappmessage_icon_background = 0x7f0600b7;

    public static final int com_braze_inappmessage_text = 0x7f0600b8;

    public static final int com_braze_inappmessage_text_slideup = 0x7f0600b9;

    /**
     * The newsfeed swipe_refresh_color entries at 0x7f0600ba to 0x7f0600bd are separate from the
     * content_cards ones at 0x7f0600a6 to 0x7f0600a9. The names match in their last part only, so
     * each set must be named in full.
     */
    public static final int com_braze_newsfeed_swipe_refresh_color_1 = 0x7f0600ba;

    public static final int com_braze_newsfeed_swipe_refresh_color_2 = 0x7f0600bb;

    public static final int com_braze_newsfeed_swipe_refresh_color_3 = 0x7f0600bc;

    public static final int com_braze_newsfeed_swipe_refresh_color_4 = 0x7f0600bd;

    public static final int com_braze_title = 0x7f0600be;

    /**
     * In the common_google_signin_btn_text_ group, the _dark and _light bases (0x7f0600d0 and
     * 0x7f0600d5) each sort before their own _default, _disabled, _focused and _pressed forms. A
     * shorter name sorts before any longer name that begins with it.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0600d0;

    public static final int common_google_signin_btn_text_dark_default = 0x7f0600d1;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600d2;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0600d3;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600d4;

    public static final int common_google_signin_btn_text_light = 0x7f0600d5;

    public static final int common_google_signin_btn_text_light_default = 0x7f0600d6;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f0600d7;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0600d8;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f0600d9;

    /**
     * common_google_signin_btn_tint, at 0x7f0600da, sorts after every
     * common_google_signin_btn_text_ name because "ti" follows "te". It closes that prefix block
     * before the core_ entries start at 0x7f0600dd.
     */
    public static final int common_google_signin_btn_tint = 0x7f0600da;

    /**
     * core_black (0x7f0600dd) and core_color_black_1 (0x7f0600e3) are separate ids despite their
     * similar names. The same holds across the whole core_ block, which runs to core_transparent
     * at 0x7f06010f.
     */
    public static final int core_black = 0x7f0600dd;

    public static final int core_black_opacity75 = 0x7f0600de;

    public static final int core_blue_1 = 0x7f0600df;

    public static final int core_blue_2 = 0x7f0600e0;

    public static final int core_blue_3 = 0x7f0600e1;

    public static final int core_color_background_overlay = 0x7f0600e2;

    public static final int core_color_black_1 = 0x7f0600e3;

    /**
     * The alpha entries of core_color_black_1 sort as text: _25, _5, _50, _60, _8, _80. Their
     * values follow that order from 0x7f0600e4 to 0x7f0600e9, so alpha_5 is larger than alpha_25
     * even though 5 is the smaller number.
     */
    public static final int core_color_black_1_alpha_25 = 0x7f0600e4;

    public static final int core_color_black_1_alpha_5 = 0x7f0600e5;

    public static final int core_color_black_1_alpha_50 = 0x7f0600e6;

    public static final int core_color_black_1_alpha_60 = 0x7f0600e7;

    public static final int core_color_black_1_alpha_8 = 0x7f0600e8;

    public static final int core_color_black_1_alpha_80 = 0x7f0600e9;

    public static final int core_color_black_2 = 0x7f0600ea;

    public static final int core_color_black_25_percent = 0x7f0600eb;

    public static final int core_color_blue = 0x7f0600ec;

    public static final int core_color_blue_3 = 0x7f0600ed;

    public static final int core_color_bottom_sheet_draggable_button = 0x7f0600ee;

    public static final int core_color_edit_text = 0x7f0600ef;

    public static final int core_color_edit_text_hint = 0x7f0600f0;

    public static final int core_color_error = 0x7f0600f1;

    public static final int core_color_text_body = 0x7f0600f2;

    public static final int core_color_text_button_active = 0x7f0600f3;

    public static final int core_color_text_button_inactive = 0x7f0600f4;

    public static final int core_color_transparent = 0x7f0600f5;

    /**
     * In the core_gray_ run, text order places core_gray_10, _11, _2 and _20 through _26 before
     * core_gray_3. Their values climb from 0x7f0600f6 to 0x7f060104 in that order, so numeric
     * closeness in the name says nothing about closeness in value.
     */
    public static final int core_gray_1 = 0x7f0600f6;

    public static final int core_gray_10 = 0x7f0600f7;

    public static final int core_gray_11 = 0x7f0600f8;

    public static final int core_gray_2 = 0x7f0600f9;

    public static final int core_gray_20 = 0x7f0600fa;

    public static final int core_gray_21 = 0x7f0600fb;

    public static final int core_gray_22 = 0x7f0600fc;

    public static final int core_gray_23 = 0x7f0600fd;

    public static final int core_gray_24 = 0x7f0600fe;

    public static final int core_gray_25 = 0x7f0600ff;

    /**
     * core_gray_26 is 0x7f060100. Here the last four hex digits roll over from 0x00ff to 0x0100
     * and simply keep counting, so core_gray_25 (0x7f0600ff) and core_gray_26 differ by exactly 1.
     */
    public static final int core_gray_26 = 0x7f060100;

    public static final int core_gray_3 = 0x7f060101;

    public static final int core_gray_4 = 0x7f060102;

    public static final int core_gray_5 = 0x7f060103;

    public static final int core_gray_6 = 0x7f060104;

    public static final int core_gray_opacity20 = 0x7f060105;

    public static final int core_gray_opacity60 = 0x7f060106;

    public static final int core_gray_opacity8 = 0x7f060107;

    /**
     * core_item_decorate (0x7f060108) and base_item_decorate (0x7f060064) share a suffix, but only
     * the prefix decides which constant is read. Replacing one with the other in a caller changes
     * the resource without any compiler warning.
     */
    public static final int core_item_decorate = 0x7f060108;

    public static final int core_orange_1 = 0x7f060109;

    public static final int core_orange_2 = 0x7f06010a;

    public static final int core_text_body_title = 0x7f06010b;

    public static final int core_text_body_title_revamp = 0x7f06010c;

    public static final int core_text_item_detail_revamp = 0x7f06010d;

    public static final int core_text_note = 0x7f06010e;

    public static final int core_transparent = 0x7f06010f;

    /**
     * The design_ block starts at 0x7f060129, 0x1a above core_transparent at 0x7f06010f. In
     * decimal that step is 26, computed as 0x129 − 0x10f = 297 − 271.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060129;

    public static final int design_box_stroke_color = 0x7f06012a;

    public static final int design_dark_default_color_background = 0x7f06012b;

    public static final int design_dark_default_color_error = 0x7f06012c;

    public static final int design_dark_default_color_on_background = 0x7f06012d;

    public static final int design_dark_default_color_on_error = 0x7f06012e;

    public static final int design_dark_default_color_on_primary = 0x7f06012f;

    public static final int design_dark_default_color_on_secondary = 0x7f060130;

    public static final int design_dark_default_color_on_surface = 0x7f060131;

    public static final int design_dark_default_color_primary = 0x7f060132;

    public static final int design_dark_default_color_primary_dark = 0x7f060133;

    public static final int design_dark_default_color_primary_variant = 0x7f060134;

    public static final int design_dark_default_color_secondary = 0x7f060135;

    public static final int design_dark_default_color_secondary_variant = 0x7f060136;

    public static final int design_dark_default_color_surface = 0x7f060137;

    /**
     * The design_default_color_ names mirror the design_dark_default_color_ names above them, but
     * every value differs. For example, design_dark_default_color_primary is 0x7f060132 and
     * design_default_color_primary is 0x7f06013f. A caller switching themes must change the field
     * it names.
     */
    public static final int design_default_color_background = 0x7f060138;

    public static final int design_default_color_error = 0x7f060139;

    public static final int design_default_color_on_background = 0x7f06013a;

    public static final int design_default_color_on_error = 0x7f06013b;

    public static final int design_default_color_on_primary = 0x7f06013c;

    public static final int design_default_color_on_secondary = 0x7f06013d;

    public static final int design_default_color_on_surface = 0x7f06013e;

    public static final int design_default_color_primary = 0x7f06013f;

    public static final int design_default_color_primary_dark = 0x7f060140;

    public static final int design_default_color_primary_variant = 0x7f060141;

    public static final int design_default_color_secondary = 0x7f060142;

    public static final int design_default_color_secondary_variant = 0x7f060143;

    public static final int design_default_color_surface = 0x7f060144;

    public static final int design_error = 0x7f060145;

    /**
     * The design_fab_ shadow and stroke entries run from 0x7f060146 to 0x7f06014c. The words
     * start, mid, end, inner, outer and top only change their place in the sort order; they do not
     * change how the value is used.
     */
    public static final int design_fab_shadow_end_color = 0x7f060146;

    public static final int design_fab_shadow_mid_color = 0x7f060147;

    public static final int design_fab_shadow_start_color = 0x7f060148;

    public static final int design_fab_stroke_end_inner_color = 0x7f060149;

    public static final int design_fab_stroke_end_outer_color = 0x7f06014a;

    public static final int design_fab_stroke_top_inner_color = 0x7f06014b;

    public static final int design_fab_stroke_top_outer_color = 0x7f06014c;

    public static final int design_icon_tint = 0x7f06014d;

    public static final int design_snackbar_background_color = 0x7f06014e;

    /**
     * The dim_foreground_ and foreground_ pairs, at 0x7f060153–0x7f060156 and
     * 0x7f060161–0x7f060162, are four and two independent constants. No field here refers to
     * another.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060153;

    public static final int dim_foreground_disabled_material_light = 0x7f060154;

    public static final int dim_foreground_material_dark = 0x7f060155;

    public static final int dim_foreground_material_light = 0x7f060156;

    public static final int error_color_material_dark = 0x7f06015d;

    public static final int error_color_material_light = 0x7f06015e;

    public static final int foreground_material_dark = 0x7f060161;

    public static final int foreground_material_light = 0x7f060162;

    public static final int highlighted_text_material_dark = 0x7f060173;

    public static final int highlighted_text_material_light = 0x7f060174;

    /**
     * The m3_ block begins at 0x7f060191, which is 2131100049 in decimal (2131099648 + 401).
     * Everything from here to m3_tonal_button_ripple_color_selector sits between that value and
     * 0x7f06032c.
     */
    public static final int m3_appbar_overlay_color = 0x7f060191;

    public static final int m3_assist_chip_icon_tint_color = 0x7f060192;

    public static final int m3_assist_chip_stroke_color = 0x7f060193;

    public static final int m3_button_background_color_selector = 0x7f060194;

    public static final int m3_button_foreground_color_selector = 0x7f060195;

    public static final int m3_button_outline_color_selector = 0x7f060196;

    public static final int m3_button_ripple_color = 0x7f060197;

    public static final int m3_button_ripple_color_selector = 0x7f060198;

    public static final int m3_calendar_item_disabled_text = 0x7f060199;

    public static final int m3_calendar_item_stroke_color = 0x7f06019a;

    public static final int m3_card_foreground_color = 0x7f06019b;

    public static final int m3_card_ripple_color = 0x7f06019c;

    public static final int m3_card_stroke_color = 0x7f06019d;

    public static final int m3_checkbox_button_icon_tint = 0x7f06019e;

    public static final int m3_checkbox_button_tint = 0x7f06019f;

    public static final int m3_chip_assist_text_color = 0x7f0601a0;

    public static final int m3_chip_background_color = 0x7f0601a1;

    public static final int m3_chip_ripple_color = 0x7f0601a2;

    public static final int m3_chip_stroke_color = 0x7f0601a3;

    public static final int m3_chip_text_color = 0x7f0601a4;

    /**
     * The m3_dark_, m3_default_ and m3_dynamic_ text color entries look alike but are ten or more
     * separate keys between 0x7f0601a5 and 0x7f0601b5. Choosing among them is up to the caller;
     * this class gives no fallback from one to another.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f0601a5;

    public static final int m3_dark_default_color_secondary_text = 0x7f0601a6;

    public static final int m3_dark_highlighted_text = 0x7f0601a7;

    public static final int m3_dark_hint_foreground = 0x7f0601a8;

    public static final int m3_dark_primary_text_disable_only = 0x7f0601a9;

    public static final int m3_default_color_primary_text = 0x7f0601aa;

    public static final int m3_default_color_secondary_text = 0x7f0601ab;

    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601ac;

    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601ad;

    public static final int m3_dynamic_dark_highlighted_text = 0x7f0601ae;

    public static final int m3_dynamic_dark_hint_foreground = 0x7f0601af;

    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601b0;

    public static final int m3_dynamic_default_color_primary_text = 0x7f0601b1;

    public static final int m3_dynamic_default_color_secondary_text = 0x7f0601b2;

    public static final int m3_dynamic_highlighted_text = 0x7f0601b3;

    public static final int m3_dynamic_hint_foreground = 0x7f0601b4;

    public static final int m3_dynamic_primary_text_disable_only = 0x7f0601b5;

    public static final int m3_efab_ripple_color_selector = 0x7f0601b6;

    public static final int m3_elevated_chip_background_color = 0x7f0601b7;

    public static final int m3_fab_efab_background_color_selector = 0x7f0601b8;

    public static final int m3_fab_efab_foreground_color_selector = 0x7f0601b9;

    public static final int m3_fab_ripple_color_selector = 0x7f0601ba;

    public static final int m3_filled_icon_button_container_color_selector = 0x7f0601bb;

    public static final int m3_highlighted_text = 0x7f0601bc;

    public static final int m3_hint_foreground = 0x7f0601bd;

    public static final int m3_icon_button_icon_color_selector = 0x7f0601be;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601bf;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601c0;

    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601c1;

    public static final int m3_navigation_item_background_color = 0x7f0601c2;

    public static final int m3_navigation_item_icon_tint = 0x7f0601c3;

    public static final int m3_navigation_item_ripple_color = 0x7f0601c4;

    public static final int m3_navigation_item_text_color = 0x7f0601c5;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0601c6;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0601c7;

    public static final int m3_navigation_rail_ripple_color_selector = 0x7f0601c8;

    public static final int m3_popupmenu_overlay_color = 0x7f0601c9;

    public static final int m3_primary_text_disable_only = 0x7f0601ca;

    public static final int m3_radiobutton_button_tint = 0x7f0601cb;

    public static final int m3_radiobutton_ripple_tint = 0x7f0601cc;

    /**
     * m3_ref_palette_black (0x7f0601cd) sorts before the m3_ref_palette_dynamic_ names because 'b'
     * comes before 'd'. m3_ref_palette_white (0x7f060273) sorts last in the palette because 'w'
     * follows 't' in tertiary.
     */
    public static final int m3_ref_palette_black = 0x7f0601cd;

    /**
     * The palette tones sort as text, so dynamic_neutral0, 10, 100, 12, 17, 20 come in that order.
     * Their values rise by 1 from 0x7f0601ce to 0x7f0601d3, and the number in a name is never a
     * position or an offset into this table.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601ce;

    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601cf;

    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601d0;

    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0601d1;

    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0601d2;

    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601d3;

    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0601d4;

    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0601d5;

    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601d6;

    /**
     * m3_ref_palette_dynamic_neutral4 is 0x7f0601d7. It sits after neutral30 (0x7f0601d6) and
     * before neutral40 (0x7f0601d8) because "4" sorts after "30" and before "40" as text.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0601d7;

    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601d8;

    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601d9;

    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0601da;

    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601db;

    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601dc;

    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601dd;

    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0601de;

    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601df;

    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0601e0;

    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0601e1;

    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601e2;

    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0601e3;

    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0601e4;

    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0601e5;

    /**
     * The dynamic_neutral_variant tones, 0 through 99, run from 0x7f0601e6 to 0x7f0601f2: thirteen
     * entries, each one step apart. The underscore in "neutral_" sorts after every digit, which is
     * why this run follows the whole plain dynamic_neutral set.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601e6;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601e7;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601e8;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601e9;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601ea;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601eb;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601ec;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601ed;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601ee;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601ef;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601f0;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601f1;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601f2;

    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary runs hold thirteen tones each:
     * 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99. Each run starts thirteen above the one
     * before: 0x7f0601f3, 0x7f060200, 0x7f06020d.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601f3;

    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601f4;

    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601f5;

    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601f6;

    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601f7;

    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601f8;

    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601f9;

    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601fa;

    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601fb;

    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601fc;

    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601fd;

    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601fe;

    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601ff;

    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060200;

    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060201;

    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060202;

    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060203;

    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060204;

    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060205;

    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060206;

    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060207;

    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060208;

    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060209;

    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f06020a;

    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06020b;

    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06020c;

    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06020d;

    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06020e;

    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06020f;

    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060210;

    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060211;

    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060212;

    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060213;

    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060214;

    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060215;

    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060216;

    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060217;

    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060218;

    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060219;

    /**
     * The error tones begin the palette entries without "dynamic". They run from 0x7f06021a to
     * 0x7f060226 in the same thirteen-tone text order as the dynamic runs above.
     */
    public static final int m3_ref_palette_error0 = 0x7f06021a;

    public static final int m3_ref_palette_error10 = 0x7f06021b;

    public static final int m3_ref_palette_error100 = 0x7f06021c;

    public static final int m3_ref_palette_error20 = 0x7f06021d;

    public static final int m3_ref_palette_error30 = 0x7f06021e;

    public static final int m3_ref_palette_error40 = 0x7f06021f;

    public static final int m3_ref_palette_error50 = 0x7f060220;

    public static final int m3_ref_palette_error60 = 0x7f060221;

    public static final int m3_ref_palette_error70 = 0x7f060222;

    public static final int m3_ref_palette_error80 = 0x7f060223;

    public static final int m3_ref_palette_error90 = 0x7f060224;

    public static final int m3_ref_palette_error95 = 0x7f060225;

    public static final int m3_ref_palette_error99 = 0x7f060226;

    /**
     * The non-dynamic neutral run repeats the dynamic neutral tone names exactly, including 12,
     * 17, 22, 24, 4, 6, 87, 92, 94, 96 and 98. Its values, 0x7f060227 to 0x7f06023e, never overlap
     * the dynamic run at 0x7f0601ce to 0x7f0601e5.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060227;

    public static final int m3_ref_palette_neutral10 = 0x7f060228;

    public static final int m3_ref_palette_neutral100 = 0x7f060229;

    public static final int m3_ref_palette_neutral12 = 0x7f06022a;

    public static final int m3_ref_palette_neutral17 = 0x7f06022b;

    public static final int m3_ref_palette_neutral20 = 0x7f06022c;

    public static final int m3_ref_palette_neutral22 = 0x7f06022d;

    public static final int m3_ref_palette_neutral24 = 0x7f06022e;

    public static final int m3_ref_palette_neutral30 = 0x7f06022f;

    public static final int m3_ref_palette_neutral4 = 0x7f060230;

    public static final int m3_ref_palette_neutral40 = 0x7f060231;

    public static final int m3_ref_palette_neutral50 = 0x7f060232;

    public static final int m3_ref_palette_neutral6 = 0x7f060233;

    public static final int m3_ref_palette_neutral60 = 0x7f060234;

    public static final int m3_ref_palette_neutral70 = 0x7f060235;

    public static final int m3_ref_palette_neutral80 = 0x7f060236;

    public static final int m3_ref_palette_neutral87 = 0x7f060237;

    public static final int m3_ref_palette_neutral90 = 0x7f060238;

    public static final int m3_ref_palette_neutral92 = 0x7f060239;

    public static final int m3_ref_palette_neutral94 = 0x7f06023a;

    public static final int m3_ref_palette_neutral95 = 0x7f06023b;

    public static final int m3_ref_palette_neutral96 = 0x7f06023c;

    public static final int m3_ref_palette_neutral98 = 0x7f06023d;

    public static final int m3_ref_palette_neutral99 = 0x7f06023e;

    public static final int m3_ref_palette_neutral_variant0 = 0x7f06023f;

    public static final int m3_ref_palette_neutral_variant10 = 0x7f060240;

    public static final int m3_ref_palette_neutral_variant100 = 0x7f060241;

    public static final int m3_ref_palette_neutral_variant20 = 0x7f060242;

    public static final int m3_ref_palette_neutral_variant30 = 0x7f060243;

    public static final int m3_ref_palette_neutral_variant40 = 0x7f060244;

    public static final int m3_ref_palette_neutral_variant50 = 0x7f060245;

    public static final int m3_ref_palette_neutral_variant60 = 0x7f060246;

    public static final int m3_ref_palette_neutral_variant70 = 0x7f060247;

    public static final int m3_ref_palette_neutral_variant80 = 0x7f060248;

    public static final int m3_ref_palette_neutral_variant90 = 0x7f060249;

    public static final int m3_ref_palette_neutral_variant95 = 0x7f06024a;

    public static final int m3_ref_palette_neutral_variant99 = 0x7f06024b;

    /**
     * The primary tones run from 0x7f06024c to 0x7f060258. Because the table is a flat list of
     * constants, adding a tone such as primary25 would mean slotting it after primary20 and moving
     * every later value up by one.
     */
    public static final int m3_ref_palette_primary0 = 0x7f06024c;

    public static final int m3_ref_palette_primary10 = 0x7f06024d;

    public static final int m3_ref_palette_primary100 = 0x7f06024e;

    public static final int m3_ref_palette_primary20 = 0x7f06024f;

    public static final int m3_ref_palette_primary30 = 0x7f060250;

    public static final int m3_ref_palette_primary40 = 0x7f060251;

    public static final int m3_ref_palette_primary50 = 0x7f060252;

    public static final int m3_ref_palette_primary60 = 0x7f060253;

    public static final int m3_ref_palette_primary70 = 0x7f060254;

    public static final int m3_ref_palette_primary80 = 0x7f060255;

    public static final int m3_ref_palette_primary90 = 0x7f060256;

    public static final int m3_ref_palette_primary95 = 0x7f060257;

    public static final int m3_ref_palette_primary99 = 0x7f060258;

    public static final int m3_ref_palette_secondary0 = 0x7f060259;

    public static final int m3_ref_palette_secondary10 = 0x7f06025a;

    public static final int m3_ref_palette_secondary100 = 0x7f06025b;

    public static final int m3_ref_palette_secondary20 = 0x7f06025c;

    public static final int m3_ref_palette_secondary30 = 0x7f06025d;

    public static final int m3_ref_palette_secondary40 = 0x7f06025e;

    public static final int m3_ref_palette_secondary50 = 0x7f06025f;

    public static final int m3_ref_palette_secondary60 = 0x7f060260;

    public static final int m3_ref_palette_secondary70 = 0x7f060261;

    public static final int m3_ref_palette_secondary80 = 0x7f060262;

    public static final int m3_ref_palette_secondary90 = 0x7f060263;

    public static final int m3_ref_palette_secondary95 = 0x7f060264;

    public static final int m3_ref_palette_secondary99 = 0x7f060265;

    public static final int m3_ref_palette_tertiary0 = 0x7f060266;

    public static final int m3_ref_palette_tertiary10 = 0x7f060267;

    public static final int m3_ref_palette_tertiary100 = 0x7f060268;

    public static final int m3_ref_palette_tertiary20 = 0x7f060269;

    public static final int m3_ref_palette_tertiary30 = 0x7f06026a;

    public static final int m3_ref_palette_tertiary40 = 0x7f06026b;

    public static final int m3_ref_palette_tertiary50 = 0x7f06026c;

    public static final int m3_ref_palette_tertiary60 = 0x7f06026d;

    public static final int m3_ref_palette_tertiary70 = 0x7f06026e;

    public static final int m3_ref_palette_tertiary80 = 0x7f06026f;

    public static final int m3_ref_palette_tertiary90 = 0x7f060270;

    public static final int m3_ref_palette_tertiary95 = 0x7f060271;

    public static final int m3_ref_palette_tertiary99 = 0x7f060272;

    /**
     * m3_ref_palette_white is 0x7f060273, which is 2131100275 in decimal (2131099648 + 627). It
     * closes the m3_ref_palette_ entries before the m3_selection_control_ entry that follows.
     */
    public static final int m3_ref_palette_white = 0x7f060273;

    public static final int m3_selection_control_ripple_color_selector = 0x7f060274;

    public static final int m3_simple_item_ripple_color = 0x7f060275;

    public static final int m3_slider_active_track_color = 0x7f060276;

    public static final int m3_slider_halo_color = 0x7f060277;

    public static final int m3_slider_inactive_track_color = 0x7f060278;

    public static final int m3_slider_thumb_color = 0x7f060279;

    public static final int m3_switch_thumb_tint = 0x7f06027a;

    public static final int m3_switch_track_tint = 0x7f06027b;

    /**
     * The m3_sys_color_dark_ entries run from 0x7f06027c to 0x7f06029d. They include the error,
     * on_error and surface_container levels, which the m3_sys_color_dynamic_dark_ block below does
     * not have, so the two blocks are not one-to-one.
     */
    public static final int m3_sys_color_dark_background = 0x7f06027c;

    public static final int m3_sys_color_dark_error = 0x7f06027d;

    public static final int m3_sys_color_dark_error_container = 0x7f06027e;

    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06027f;

    public static final int m3_sys_color_dark_inverse_primary = 0x7f060280;

    public static final int m3_sys_color_dark_inverse_surface = 0x7f060281;

    public static final int m3_sys_color_dark_on_background = 0x7f060282;

    public static final int m3_sys_color_dark_on_error = 0x7f060283;

    public static final int m3_sys_color_dark_on_error_container = 0x7f060284;

    public static final int m3_sys_color_dark_on_primary = 0x7f060285;

    public static final int m3_sys_color_dark_on_primary_container = 0x7f060286;

    public static final int m3_sys_color_dark_on_secondary = 0x7f060287;

    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060288;

    public static final int m3_sys_color_dark_on_surface = 0x7f060289;

    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06028a;

    public static final int m3_sys_color_dark_on_tertiary = 0x7f06028b;

    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06028c;

    public static final int m3_sys_color_dark_outline = 0x7f06028d;

    public static final int m3_sys_color_dark_outline_variant = 0x7f06028e;

    public static final int m3_sys_color_dark_primary = 0x7f06028f;

    public static final int m3_sys_color_dark_primary_container = 0x7f060290;

    public static final int m3_sys_color_dark_secondary = 0x7f060291;

    public static final int m3_sys_color_dark_secondary_container = 0x7f060292;

    public static final int m3_sys_color_dark_surface = 0x7f060293;

    /**
     * In the surface_container_ group, text order puts _high before _highest and _low before
     * _lowest. A shorter name sorts before a longer one that starts with it, so container, high,
     * highest, low, lowest take 0x7f060295 to 0x7f060299.
     */
    public static final int m3_sys_color_dark_surface_bright = 0x7f060294;

    public static final int m3_sys_color_dark_surface_container = 0x7f060295;

    public static final int m3_sys_color_dark_surface_container_high = 0x7f060296;

    public static final int m3_sys_color_dark_surface_container_highest = 0x7f060297;

    public static final int m3_sys_color_dark_surface_container_low = 0x7f060298;

    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f060299;

    public static final int m3_sys_color_dark_surface_dim = 0x7f06029a;

    public static final int m3_sys_color_dark_surface_variant = 0x7f06029b;

    public static final int m3_sys_color_dark_tertiary = 0x7f06029c;

    public static final int m3_sys_color_dark_tertiary_container = 0x7f06029d;

    /**
     * m3_sys_color_dynamic_dark_background (0x7f06029e) begins the dynamic dark block. It lacks
     * error and error_container, so it holds 30 entries, from 0x7f06029e to 0x7f0602bb.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f06029e;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06029f;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602a0;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602a1;

    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602a2;

    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602a3;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602a4;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602a5;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602a6;

    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602a7;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602a8;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602a9;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602aa;

    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602ab;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602ac;

    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602ad;

    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602ae;

    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602af;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602b0;

    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602b1;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f0602b2;

    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f0602b3;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0602b4;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0602b5;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0602b6;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0602b7;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f0602b8;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602b9;

    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602ba;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602bb;

    /**
     * The m3_sys_color_dynamic_light_ block mirrors the dynamic dark one name for name. It
     * occupies 0x7f0602bc to 0x7f0602d9, which is again 30 entries.
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f0602bc;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602bd;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602be;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602bf;

    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602c0;

    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602c1;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602c2;

    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602c3;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602c4;

    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602c5;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602c6;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602c7;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602c8;

    public static final int m3_sys_color_dynamic_light_outline = 0x7f0602c9;

    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0602ca;

    public static final int m3_sys_color_dynamic_light_primary = 0x7f0602cb;

    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602cc;

    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602cd;

    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602ce;

    public static final int m3_sys_color_dynamic_light_surface = 0x7f0602cf;

    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f0602d0;

    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f0602d1;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f0602d2;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0602d3;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f0602d4;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0602d5;

    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f0602d6;

    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602d7;

    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602d8;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602d9;

    /**
     * The dynamic _fixed entries sort after dynamic_light_ because 'o' and 'p' come after 'l'.
     * on_primary_fixed through tertiary_fixed_dim take twelve values, 0x7f0602da to 0x7f0602e5.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f0602da;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0602db;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0602dc;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0602dd;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0602de;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0602df;

    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f0602e0;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0602e1;

    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f0602e2;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0602e3;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f0602e4;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0602e5;

    /**
     * The m3_sys_color_light_ block includes error and on_error like the non-dynamic dark block.
     * It runs from 0x7f0602e6 to 0x7f060307, which is the same 34 entries as 0x7f06027c to
     * 0x7f06029d.
     */
    public static final int m3_sys_color_light_background = 0x7f0602e6;

    public static final int m3_sys_color_light_error = 0x7f0602e7;

    public static final int m3_sys_color_light_error_container = 0x7f0602e8;

    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602e9;

    public static final int m3_sys_color_light_inverse_primary = 0x7f0602ea;

    public static final int m3_sys_color_light_inverse_surface = 0x7f0602eb;

    public static final int m3_sys_color_light_on_background = 0x7f0602ec;

    public static final int m3_sys_color_light_on_error = 0x7f0602ed;

    public static final int m3_sys_color_light_on_error_container = 0x7f0602ee;

    public static final int m3_sys_color_light_on_primary = 0x7f0602ef;

    public static final int m3_sys_color_light_on_primary_container = 0x7f0602f0;

    public static final int m3_sys_color_light_on_secondary = 0x7f0602f1;

    public static final int m3_sys_color_light_on_secondary_container = 0x7f0602f2;

    public static final int m3_sys_color_light_on_surface = 0x7f0602f3;

    public static final int m3_sys_color_light_on_surface_variant = 0x7f0602f4;

    public static final int m3_sys_color_light_on_tertiary = 0x7f0602f5;

    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602f6;

    public static final int m3_sys_color_light_outline = 0x7f0602f7;

    public static final int m3_sys_color_light_outline_variant = 0x7f0602f8;

    public static final int m3_sys_color_light_primary = 0x7f0602f9;

    public static final int m3_sys_color_light_primary_container = 0x7f0602fa;

    public static final int m3_sys_color_light_secondary = 0x7f0602fb;

    public static final int m3_sys_color_light_secondary_container = 0x7f0602fc;

    public static final int m3_sys_color_light_surface = 0x7f0602fd;

    public static final int m3_sys_color_light_surface_bright = 0x7f0602fe;

    public static final int m3_sys_color_light_surface_container = 0x7f0602ff;

    public static final int m3_sys_color_light_surface_container_high = 0x7f060300;

    public static final int m3_sys_color_light_surface_container_highest = 0x7f060301;

    public static final int m3_sys_color_light_surface_container_low = 0x7f060302;

    public static final int m3_sys_color_light_surface_container_lowest = 0x7f060303;

    public static final int m3_sys_color_light_surface_dim = 0x7f060304;

    public static final int m3_sys_color_light_surface_variant = 0x7f060305;

    public static final int m3_sys_color_light_tertiary = 0x7f060306;

    public static final int m3_sys_color_light_tertiary_container = 0x7f060307;

    /**
     * The non-dynamic _fixed entries, 0x7f060308 to 0x7f060313, have the same twelve names as the
     * dynamic ones but all different values. The ids depend on the full field name, not on its
     * ending.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f060308;

    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060309;

    public static final int m3_sys_color_on_secondary_fixed = 0x7f06030a;

    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f06030b;

    public static final int m3_sys_color_on_tertiary_fixed = 0x7f06030c;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f06030d;

    public static final int m3_sys_color_primary_fixed = 0x7f06030e;

    public static final int m3_sys_color_primary_fixed_dim = 0x7f06030f;

    public static final int m3_sys_color_secondary_fixed = 0x7f060310;

    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060311;

    public static final int m3_sys_color_tertiary_fixed = 0x7f060312;

    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060313;

    /**
     * m3_tabs_ icon, ripple and text colors each come in a plain form and a _secondary form: six
     * consecutive ids, 0x7f060314 to 0x7f060319, with each plain name just before its _secondary
     * name.
     */
    public static final int m3_tabs_icon_color = 0x7f060314;

    public static final int m3_tabs_icon_color_secondary = 0x7f060315;

    public static final int m3_tabs_ripple_color = 0x7f060316;

    public static final int m3_tabs_ripple_color_secondary = 0x7f060317;

    public static final int m3_tabs_text_color = 0x7f060318;

    public static final int m3_tabs_text_color_secondary = 0x7f060319;

    public static final int m3_text_button_background_color_selector = 0x7f06031a;

    public static final int m3_text_button_foreground_color_selector = 0x7f06031b;

    public static final int m3_text_button_ripple_color_selector = 0x7f06031c;

    public static final int m3_textfield_filled_background_color = 0x7f06031d;

    public static final int m3_textfield_indicator_text_color = 0x7f06031e;

    public static final int m3_textfield_input_text_color = 0x7f06031f;

    public static final int m3_textfield_label_color = 0x7f060320;

    public static final int m3_textfield_stroke_color = 0x7f060321;

    /**
     * The m3_timepicker_ entries take 0x7f060322 to 0x7f06032b. The secondary_text_button pair
     * sorts after display_ and before time_input because 's' falls between 'd' and 't'.
     */
    public static final int m3_timepicker_button_background_color = 0x7f060322;

    public static final int m3_timepicker_button_ripple_color = 0x7f060323;

    public static final int m3_timepicker_button_text_color = 0x7f060324;

    public static final int m3_timepicker_clock_text_color = 0x7f060325;

    public static final int m3_timepicker_display_background_color = 0x7f060326;

    public static final int m3_timepicker_display_ripple_color = 0x7f060327;

    public static final int m3_timepicker_display_text_color = 0x7f060328;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060329;

    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06032a;

    public static final int m3_timepicker_time_input_stroke_color = 0x7f06032b;

    public static final int m3_tonal_button_ripple_color_selector = 0x7f06032c;

    /**
     * The material_ block starts at 0x7f06032f, 3 above m3_tonal_button_ripple_color_selector at
     * 0x7f06032c. "m3" sorts before "ma" because the digit '3' has a lower code than 'a'.
     */
    public static final int material_blue_grey_800 = 0x7f06032f;

    public static final int material_blue_grey_900 = 0x7f060330;

    public static final int material_blue_grey_950 = 0x7f060331;

    public static final int material_cursor_color = 0x7f060332;

    public static final int material_deep_teal_200 = 0x7f060333;

    public static final int material_deep_teal_500 = 0x7f060334;

    public static final int material_divider_color = 0x7f060335;

    /**
     * The material_dynamic_ tone runs list thirteen tones each, neutral through tertiary, from
     * 0x7f060336 to 0x7f060376. These are separate keys from the m3_ref_palette_dynamic_ runs with
     * the same tone numbers.
     */
    public static final int material_dynamic_neutral0 = 0x7f060336;

    public static final int material_dynamic_neutral10 = 0x7f060337;

    public static final int material_dynamic_neutral100 = 0x7f060338;

    public static final int material_dynamic_neutral20 = 0x7f060339;

    public static final int material_dynamic_neutral30 = 0x7f06033a;

    public static final int material_dynamic_neutral40 = 0x7f06033b;

    public static final int material_dynamic_neutral50 = 0x7f06033c;

    public static final int material_dynamic_neutral60 = 0x7f06033d;

    public static final int material_dynamic_neutral70 = 0x7f06033e;

    public static final int material_dynamic_neutral80 = 0x7f06033f;

    public static final int material_dynamic_neutral90 = 0x7f060340;

    public static final int material_dynamic_neutral95 = 0x7f060341;

    public static final int material_dynamic_neutral99 = 0x7f060342;

    public static final int material_dynamic_neutral_variant0 = 0x7f060343;

    public static final int material_dynamic_neutral_variant10 = 0x7f060344;

    public static final int material_dynamic_neutral_variant100 = 0x7f060345;

    public static final int material_dynamic_neutral_variant20 = 0x7f060346;

    public static final int material_dynamic_neutral_variant30 = 0x7f060347;

    public static final int material_dynamic_neutral_variant40 = 0x7f060348;

    public static final int material_dynamic_neutral_variant50 = 0x7f060349;

    public static final int material_dynamic_neutral_variant60 = 0x7f06034a;

    public static final int material_dynamic_neutral_variant70 = 0x7f06034b;

    public static final int material_dynamic_neutral_variant80 = 0x7f06034c;

    public static final int material_dynamic_neutral_variant90 = 0x7f06034d;

    public static final int material_dynamic_neutral_variant95 = 0x7f06034e;

    public static final int material_dynamic_neutral_variant99 = 0x7f06034f;

    public static final int material_dynamic_primary0 = 0x7f060350;

    public static final int material_dynamic_primary10 = 0x7f060351;

    public static final int material_dynamic_primary100 = 0x7f060352;

    public static final int material_dynamic_primary20 = 0x7f060353;

    public static final int material_dynamic_primary30 = 0x7f060354;

    public static final int material_dynamic_primary40 = 0x7f060355;

    public static final int material_dynamic_primary50 = 0x7f060356;

    public static final int material_dynamic_primary60 = 0x7f060357;

    public static final int material_dynamic_primary70 = 0x7f060358;

    public static final int material_dynamic_primary80 = 0x7f060359;

    public static final int material_dynamic_primary90 = 0x7f06035a;

    public static final int material_dynamic_primary95 = 0x7f06035b;

    public static final int material_dynamic_primary99 = 0x7f06035c;

    public static final int material_dynamic_secondary0 = 0x7f06035d;

    public static final int material_dynamic_secondary10 = 0x7f06035e;

    public static final int material_dynamic_secondary100 = 0x7f06035f;

    public static final int material_dynamic_secondary20 = 0x7f060360;

    public static final int material_dynamic_secondary30 = 0x7f060361;

    public static final int material_dynamic_secondary40 = 0x7f060362;

    public static final int material_dynamic_secondary50 = 0x7f060363;

    public static final int material_dynamic_secondary60 = 0x7f060364;

    public static final int material_dynamic_secondary70 = 0x7f060365;

    public static final int material_dynamic_secondary80 = 0x7f060366;

    public static final int material_dynamic_secondary90 = 0x7f060367;

    public static final int material_dynamic_secondary95 = 0x7f060368;

    public static final int material_dynamic_secondary99 = 0x7f060369;

    public static final int material_dynamic_tertiary0 = 0x7f06036a;

    public static final int material_dynamic_tertiary10 = 0x7f06036b;

    public static final int material_dynamic_tertiary100 = 0x7f06036c;

    public static final int material_dynamic_tertiary20 = 0x7f06036d;

    public static final int material_dynamic_tertiary30 = 0x7f06036e;

    public static final int material_dynamic_tertiary40 = 0x7f06036f;

    public static final int material_dynamic_tertiary50 = 0x7f060370;

    public static final int material_dynamic_tertiary60 = 0x7f060371;

    public static final int material_dynamic_tertiary70 = 0x7f060372;

    public static final int material_dynamic_tertiary80 = 0x7f060373;

    public static final int material_dynamic_tertiary90 = 0x7f060374;

    public static final int material_dynamic_tertiary95 = 0x7f060375;

    public static final int material_dynamic_tertiary99 = 0x7f060376;

    /**
     * material_grey_ shades sort as text: 100, 300, 50, 600, 800, 850, 900. They run from
     * 0x7f060377 to 0x7f06037d, so grey_50 comes after grey_300 in value.
     */
    public static final int material_grey_100 = 0x7f060377;

    public static final int material_grey_300 = 0x7f060378;

    public static final int material_grey_50 = 0x7f060379;

    public static final int material_grey_600 = 0x7f06037a;

    public static final int material_grey_800 = 0x7f06037b;

    public static final int material_grey_850 = 0x7f06037c;

    public static final int material_grey_900 = 0x7f06037d;

    /**
     * The four material_harmonized_color_ entries are consecutive at 0x7f06037e to 0x7f060381.
     * Each is an independent constant, and reading any of them is a single inlined number.
     */
    public static final int material_harmonized_color_error = 0x7f06037e;

    public static final int material_harmonized_color_error_container = 0x7f06037f;

    public static final int material_harmonized_color_on_error = 0x7f060380;

    public static final int material_harmonized_color_on_error_container = 0x7f060381;

    public static final int material_on_background_disabled = 0x7f060382;

    public static final int material_on_background_emphasis_high_type = 0x7f060383;

    public static final int material_on_background_emphasis_medium = 0x7f060384;

    public static final int material_on_primary_disabled = 0x7f060385;

    public static final int material_on_primary_emphasis_high_type = 0x7f060386;

    public static final int material_on_primary_emphasis_medium = 0x7f060387;

    public static final int material_on_surface_disabled = 0x7f060388;

    public static final int material_on_surface_emphasis_high_type = 0x7f060389;

    public static final int material_on_surface_emphasis_medium = 0x7f06038a;

    public static final int material_on_surface_stroke = 0x7f06038b;

    /**
     * material_personalized__highlighted_text has a double underscore. It sorts before
     * material_personalized_color_ because '_' (95) is lower than 'c' (99). The name must be
     * written exactly as shown, since an identifier with a single underscore would be a different
     * field.
     */
    public static final int material_personalized__highlighted_text = 0x7f06038c;

    public static final int material_personalized__highlighted_text_inverse = 0x7f06038d;

    public static final int material_personalized_color_background = 0x7f06038e;

    public static final int material_personalized_color_control_activated = 0x7f06038f;

    public static final int material_personalized_color_control_highlight = 0x7f060390;

    public static final int material_personalized_color_control_normal = 0x7f060391;

    public static final int material_personalized_color_error = 0x7f060392;

    public static final int material_personalized_color_error_container = 0x7f060393;

    public static final int material_personalized_color_on_background = 0x7f060394;

    public static final int material_personalized_color_on_error = 0x7f060395;

    public static final int material_personalized_color_on_error_container = 0x7f060396;

    public static final int material_personalized_color_on_primary = 0x7f060397;

    public static final int material_personalized_color_on_primary_container = 0x7f060398;

    public static final int material_personalized_color_on_secondary = 0x7f060399;

    public static final int material_personalized_color_on_secondary_container = 0x7f06039a;

    public static final int material_personalized_color_on_surface = 0x7f06039b;

    public static final int material_personalized_color_on_surface_inverse = 0x7f06039c;

    public static final int material_personalized_color_on_surface_variant = 0x7f06039d;

    public static final int material_personalized_color_on_tertiary = 0x7f06039e;

    public static final int material_personalized_color_on_tertiary_container = 0x7f06039f;

    public static final int material_personalized_color_outline = 0x7f0603a0;

    public static final int material_personalized_color_outline_variant = 0x7f0603a1;

    public static final int material_personalized_color_primary = 0x7f0603a2;

    public static final int material_personalized_color_primary_container = 0x7f0603a3;

    public static final int material_personalized_color_primary_inverse = 0x7f0603a4;

    public static final int material_personalized_color_primary_text = 0x7f0603a5;

    public static final int material_personalized_color_primary_text_inverse = 0x7f0603a6;

    public static final int material_personalized_color_secondary = 0x7f0603a7;

    public static final int material_personalized_color_secondary_container = 0x7f0603a8;

    public static final int material_personalized_color_secondary_text = 0x7f0603a9;

    public static final int material_personalized_color_secondary_text_inverse = 0x7f0603aa;

    public static final int material_personalized_color_surface = 0x7f0603ab;

    public static final int material_personalized_color_surface_bright = 0x7f0603ac;

    public static final int material_personalized_color_surface_container = 0x7f0603ad;

    public static final int material_personalized_color_surface_container_high = 0x7f0603ae;

    public static final int material_personalized_color_surface_container_highest = 0x7f0603af;

    public static final int material_personalized_color_surface_container_low = 0x7f0603b0;

    public static final int material_personalized_color_surface_container_lowest = 0x7f0603b1;

    public static final int material_personalized_color_surface_dim = 0x7f0603b2;

    public static final int material_personalized_color_surface_inverse = 0x7f0603b3;

    public static final int material_personalized_color_surface_variant = 0x7f0603b4;

    public static final int material_personalized_color_tertiary = 0x7f0603b5;

    public static final int material_personalized_color_tertiary_container = 0x7f0603b6;

    /**
     * The text_ inverse entries close the material_personalized_color_ run at 0x7f0603bb. They are
     * followed by material_personalized_hint_foreground at 0x7f0603bc, which sorts after "color"
     * because 'h' follows 'c'.
     */
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f0603b7;

    public static final int material_personalized_color_text_primary_inverse = 0x7f0603b8;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f0603b9;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0603ba;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0603bb;

    public static final int material_personalized_hint_foreground = 0x7f0603bc;

    public static final int material_personalized_hint_foreground_inverse = 0x7f0603bd;

    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f0603be;

    public static final int material_personalized_primary_text_disable_only = 0x7f0603bf;

    /**
     * The material_slider_ and material_timepicker_ entries, 0x7f0603c0 to 0x7f0603ca, are the
     * last material_ values. The m3_slider_ entries at 0x7f060276 to 0x7f060279 are unrelated keys
     * despite the shared words.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0603c0;

    public static final int material_slider_active_track_color = 0x7f0603c1;

    public static final int material_slider_halo_color = 0x7f0603c2;

    public static final int material_slider_inactive_tick_marks_color = 0x7f0603c3;

    public static final int material_slider_inactive_track_color = 0x7f0603c4;

    public static final int material_slider_thumb_color = 0x7f0603c5;

    public static final int material_timepicker_button_background = 0x7f0603c6;

    public static final int material_timepicker_button_stroke = 0x7f0603c7;

    public static final int material_timepicker_clock_text_color = 0x7f0603c8;

    public static final int material_timepicker_clockface = 0x7f0603c9;

    public static final int material_timepicker_modebutton_tint = 0x7f0603ca;

    /**
     * mmtransactionhistory_green_color, 0x7f0603ec, is 2131100652 in decimal (2131099648 + 1004).
     * It comes after material_ and before mtrl_ because "mm" sorts between "ma" and "mt".
     */
    public static final int mmtransactionhistory_green_color = 0x7f0603ec;

    /**
     * The mtrl_ block runs from 0x7f0603f5 to 0x7f06042b. Its _selector, _ripple and _tint names
     * are only names; this class treats every entry the same way, as one int.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0603f5;

    public static final int mtrl_btn_ripple_color = 0x7f0603f6;

    public static final int mtrl_btn_stroke_color_selector = 0x7f0603f7;

    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603f8;

    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603f9;

    public static final int mtrl_btn_text_color_disabled = 0x7f0603fa;

    public static final int mtrl_btn_text_color_selector = 0x7f0603fb;

    public static final int mtrl_btn_transparent_bg_color = 0x7f0603fc;

    public static final int mtrl_calendar_item_stroke_color = 0x7f0603fd;

    public static final int mtrl_calendar_selected_range = 0x7f0603fe;

    public static final int mtrl_card_view_foreground = 0x7f0603ff;

    public static final int mtrl_card_view_ripple = 0x7f060400;

    public static final int mtrl_chip_background_color = 0x7f060401;

    public static final int mtrl_chip_close_icon_tint = 0x7f060402;

    public static final int mtrl_chip_surface_color = 0x7f060403;

    public static final int mtrl_chip_text_color = 0x7f060404;

    public static final int mtrl_choice_chip_background_color = 0x7f060405;

    public static final int mtrl_choice_chip_ripple_color = 0x7f060406;

    public static final int mtrl_choice_chip_text_color = 0x7f060407;

    public static final int mtrl_error = 0x7f060408;

    public static final int mtrl_fab_bg_color_selector = 0x7f060409;

    public static final int mtrl_fab_icon_text_color_selector = 0x7f06040a;

    public static final int mtrl_fab_ripple_color = 0x7f06040b;

    public static final int mtrl_filled_background_color = 0x7f06040c;

    public static final int mtrl_filled_icon_tint = 0x7f06040d;

    public static final int mtrl_filled_stroke_color = 0x7f06040e;

    public static final int mtrl_indicator_text_color = 0x7f06040f;

    /**
     * mtrl_navigation_bar_colored_item_tint sorts before mtrl_navigation_bar_item_tint because 'c'
     * comes before 'i'. The colored pair therefore takes 0x7f060410 and 0x7f060411, ahead of the
     * plain pair at 0x7f060412 and 0x7f060413.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060410;

    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060411;

    public static final int mtrl_navigation_bar_item_tint = 0x7f060412;

    public static final int mtrl_navigation_bar_ripple_color = 0x7f060413;

    public static final int mtrl_navigation_item_background_color = 0x7f060414;

    public static final int mtrl_navigation_item_icon_tint = 0x7f060415;

    public static final int mtrl_navigation_item_text_color = 0x7f060416;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060417;

    public static final int mtrl_on_surface_ripple_color = 0x7f060418;

    public static final int mtrl_outlined_icon_tint = 0x7f060419;

    public static final int mtrl_outlined_stroke_color = 0x7f06041a;

    public static final int mtrl_popupmenu_overlay_color = 0x7f06041b;

    public static final int mtrl_scrim_color = 0x7f06041c;

    public static final int mtrl_switch_thumb_icon_tint = 0x7f06041d;

    public static final int mtrl_switch_thumb_tint = 0x7f06041e;

    public static final int mtrl_switch_track_decoration_tint = 0x7f06041f;

    public static final int mtrl_switch_track_tint = 0x7f060420;

    public static final int mtrl_tabs_colored_ripple_color = 0x7f060421;

    public static final int mtrl_tabs_icon_color_selector = 0x7f060422;

    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060423;

    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060424;

    public static final int mtrl_tabs_ripple_color = 0x7f060425;

    public static final int mtrl_text_btn_text_color_selector = 0x7f060426;

    /**
     * The mtrl_textinput_ entries are five consecutive ids, 0x7f060427 to 0x7f06042b. The focused
     * and hovered stroke colors differ by exactly 1 only because their names are adjacent in sort
     * order.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060427;

    public static final int mtrl_textinput_disabled_color = 0x7f060428;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060429;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06042a;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06042b;

    /**
     * The notification_ entries begin at 0x7f06043a, 0xf above
     * mtrl_textinput_hovered_box_stroke_color at 0x7f06042b, which is 15 in decimal. This is one
     * more place where neighbouring ids are not one apart.
     */
    public static final int notification_action_color_filter = 0x7f06043a;

    public static final int notification_icon_bg_color = 0x7f06043b;

    public static final int notification_material_background_media_default_color = 0x7f06043c;

    /**
     * pin_normal, 0x7f060453, stands alone between the notification_ and primary_ entries. Code
     * that needs it must name this field directly.
     */
    public static final int pin_normal = 0x7f060453;

    /**
     * primary_dark_material_dark sorts before primary_material_dark because 'd' comes before 'm'.
     * The four primary material ids therefore run 0x7f060458 to 0x7f06045b with the dark_ forms
     * first.
     */
    public static final int primary_dark_material_dark = 0x7f060458;

    public static final int primary_dark_material_light = 0x7f060459;

    public static final int primary_material_dark = 0x7f06045a;

    public static final int primary_material_light = 0x7f06045b;

    public static final int primary_text_default_material_dark = 0x7f06045c;

    public static final int primary_text_default_material_light = 0x7f06045d;

    public static final int primary_text_disabled_material_dark = 0x7f06045e;

    public static final int primary_text_disabled_material_light = 0x7f06045f;

    /**
     * The ripple_material_ pair at 0x7f060464 and 0x7f060465 is separate from the
     * androidx_core_ripple_material_light entry at 0x7f06001e. The shared words do not link them.
     */
    public static final int ripple_material_dark = 0x7f060464;

    public static final int ripple_material_light = 0x7f060465;

    public static final int secondary_text_default_material_dark = 0x7f06046e;

    public static final int secondary_text_default_material_light = 0x7f06046f;

    public static final int secondary_text_disabled_material_dark = 0x7f060470;

    public static final int secondary_text_disabled_material_light = 0x7f060471;

    /**
     * The switch_thumb_ entries put disabled before the plain form and normal after it, following
     * text order: 0x7f06047c to 0x7f060481. The light and dark forms still come in pairs, each
     * dark first.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f06047c;

    public static final int switch_thumb_disabled_material_light = 0x7f06047d;

    public static final int switch_thumb_material_dark = 0x7f06047e;

    public static final int switch_thumb_material_light = 0x7f06047f;

    public static final int switch_thumb_normal_material_dark = 0x7f060480;

    public static final int switch_thumb_normal_material_light = 0x7f060481;

    public static final int tooltip_background_dark = 0x7f06048c;

    public static final int tooltip_background_light = 0x7f06048d;

    /**
     * The utility_ block, 0x7f060498 to 0x7f0604a0, includes utility_color_error at 0x7f06049b,
     * which is a separate key from base_input_background_error, core_color_error and design_error.
     */
    public static final int utility_color_black_olive = 0x7f060498;

    public static final int utility_color_blue_2 = 0x7f060499;

    public static final int utility_color_blue_3 = 0x7f06049a;

    public static final int utility_color_error = 0x7f06049b;

    public static final int utility_color_gray_opacity60 = 0x7f06049c;

    public static final int utility_color_shamrock = 0x7f06049d;

    public static final int utility_color_text_body = 0x7f06049e;

    public static final int utility_green_1 = 0x7f06049f;

    public static final int utility_white = 0x7f0604a0;

    /**
     * The zxing_ entries take the largest values in the table, 0x7f0604da to 0x7f0604e3. The
     * _custom_ forms sort before the plain ones because 'c' comes before 'p', 'r' and 's'.
     */
    public static final int zxing_custom_possible_result_points = 0x7f0604da;

    public static final int zxing_custom_result_view = 0x7f0604db;

    public static final int zxing_custom_viewfinder_laser = 0x7f0604dc;

    public static final int zxing_custom_viewfinder_mask = 0x7f0604dd;

    public static final int zxing_possible_result_points = 0x7f0604de;

    public static final int zxing_result_view = 0x7f0604df;

    public static final int zxing_status_text = 0x7f0604e0;

    public static final int zxing_transparent = 0x7f0604e1;

    public static final int zxing_viewfinder_laser = 0x7f0604e2;

    /**
     * zxing_viewfinder_mask is the last and largest value, 0x7f0604e3, which is 2131100899 in
     * decimal (2131099648 + 1251). Any name sorting after it would need a value above this one to
     * keep the table in order.
     */
    public static final int zxing_viewfinder_mask = 0x7f0604e3;
}
