/*
 * Maps each drawable resource name to a public static final int, so the rest of the app can name
 * an image, shape, selector or animation by field and pass that int to Android APIs such as
 * Context.getDrawable or ImageView.setImageResource. The class has no methods and no state apart
 * from these constants, so there is no call order to keep. Every value is a compile-time constant,
 * which Java copies into each class that reads it, so a changed number here reaches a caller only
 * when that caller is compiled again. Declaration order carries no meaning, so moving a line
 * changes nothing.
 */
package com.talsaria.money.android.core;

/**
 * Final with no declared constructor, so Java gives it a public no-argument one, yet an instance
 * adds nothing because every member is static; read fields as R$drawable.name, keeping the dollar
 * sign, which belongs to the type's name as declared here.
 */
public final class R$drawable {

    /**
     * Neither name nor value sets the listing order: this show entry, 2131231016, comes before the
     * hide entry, 2131231015, which is one lower, so no code should find or pair drawables by
     * their position among the fields.
     */
    public static final int avd_show_password = 2131231016;
    public static final int avd_hide_password = 2131231015;
    /**
     * The m3_ fields on this and the next ten lines hold the eleven values 2131231452 through
     * 2131231462, which run without a gap when the names are sorted, while their listing order
     * scrambles that run; each must still be read from its own field.
     */
    public static final int m3_appbar_background = 2131231452;
    public static final int m3_selection_control_ripple = 2131231458;
    public static final int m3_tabs_rounded_line_indicator = 2131231461;
    public static final int m3_tabs_line_indicator = 2131231460;
    public static final int m3_tabs_transparent_background = 2131231462;
    public static final int m3_tabs_background = 2131231459;
    public static final int m3_radiobutton_ripple = 2131231457;
    /**
     * This m3_password_eye, 2131231455, and design_password_eye further down, 2131231367, are
     * distinct resources, so moving a view from one look to the other means naming the other
     * field, not adjusting a number.
     */
    public static final int m3_password_eye = 2131231455;
    public static final int m3_popupmenu_background_overlay = 2131231456;
    /**
     * As with the first pair above, show and hide are separate ids that differ by one, 2131231454
     * against 2131231453, with hide the lower despite being listed second.
     */
    public static final int m3_avd_show_password = 2131231454;
    public static final int m3_avd_hide_password = 2131231453;
    public static final int abc_list_selector_disabled_holo_light = 2131230965;
    public static final int abc_ratingbar_small_material = 2131230972;
    public static final int abc_ratingbar_material = 2131230971;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230976;
    public static final int abc_dialog_material_background = 2131230939;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231475;
    public static final int abc_list_pressed_holo_light = 2131230961;
    /**
     * core_ic_radio_button_off (2131231349), core_ic_radio_button_on (2131231350) and
     * core_radio_button_selector (2131231357) are three separate ints, and nothing in this class
     * links the selector to the two icons, so each use names its own field.
     */
    public static final int core_ic_radio_button_off = 2131231349;
    /**
     * The eight utility_flags_ entries are spread through the list but hold 2131231725 through
     * 2131231732, one apart in name order (_id, _kh, _mm, _my, _ph, _th, _us, _vn); referencing
     * each by field keeps callers right whatever numbers they hold, whereas adding an offset to
     * one flag's id would bind callers to the present spacing.
     */
    public static final int utility_flags_th = 2131231730;
    public static final int design_snackbar_background = 2131231368;
    /**
     * Names made of the same words in another order are other drawables: this pressed_unchecked is
     * 2131231589 while mtrl_switch_thumb_unchecked_pressed is 2131231592, and pressed_checked
     * (2131231588) likewise differs from checked_pressed (2131231585), so the exact word order in
     * a name picks the id.
     */
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231589;
    public static final int core_ic_success = 2131231352;
    public static final int design_fab_background = 2131231364;
    public static final int core_view_shadow_background_270degree = 2131231361;
    public static final int tooltip_frame_dark = 2131231711;
    public static final int core_bg_blue_gradient_circle = 2131231314;
    /**
     * The common_google_signin_btn_ fields are scattered yet take the eighteen consecutive values
     * 2131231289 to 2131231306, one per variant, so a variant is its own id rather than a base id
     * plus an offset; for this text_light family, _normal is 2131231305 and _normal_background
     * 2131231306.
     */
    public static final int common_google_signin_btn_text_light_normal = 2131231305;
    public static final int notification_bg_normal = 2131231607;
    public static final int common_google_signin_btn_icon_light_focused = 2131231295;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231470;
    public static final int utility_ic_close = 2131231733;
    public static final int core_bg_white_common_customer_btn = 2131231334;
    /**
     * The checkbox names also split by word order: unchecked_checked here is 2131231569,
     * checked_unchecked is 2131231561, and the _icon_ versions of the same two are separate again
     * at 2131231567 and 2131231564, giving four ids for four names.
     */
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231569;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231588;
    public static final int core_background_recent_input = 2131231309;
    public static final int mtrl_ic_arrow_drop_up = 2131231573;
    public static final int common_google_signin_btn_icon_light = 2131231294;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231561;
    public static final int core_bottomsheet_horizontal_gray_item_decoration = 2131231336;
    public static final int ic_m3_chip_check = 2131231424;
    public static final int abc_switch_thumb_material = 2131230985;
    public static final int notification_template_icon_bg = 2131231610;
    public static final int utility_ic_close_white = 2131231734;
    public static final int googleg_standard_color_18 = 2131231382;
    public static final int core_bg_gray_edittext_readonly_with_border = 2131231318;
    public static final int tooltip_frame_light = 2131231712;
    public static final int abc_item_background_holo_light = 2131230955;
    public static final int abc_text_cursor_material = 2131230989;
    public static final int abc_list_divider_material = 2131230956;
    public static final int ic_keyboard_black_24dp = 2131231423;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230993;
    public static final int notification_action_background = 2131231602;
    public static final int abc_seekbar_tick_mark_material = 2131230979;
    public static final int abc_spinner_mtrl_am_alpha = 2131230981;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231240;
    public static final int abc_edit_text_material = 2131230940;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231232;
    public static final int btn_radio_off_mtrl = 2131231237;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230988;
    public static final int utility_flags_vn = 2131231732;
    public static final int abc_seekbar_track_material = 2131230980;
    public static final int mtrl_ic_arrow_drop_down = 2131231572;
    public static final int utility_flags_ph = 2131231729;
    public static final int abc_seekbar_thumb_material = 2131230978;
    public static final int utility_ic_corner_bottom_right = 2131231736;
    public static final int notification_bg_normal_pressed = 2131231608;
    public static final int notification_tile_bg = 2131231612;
    /**
     * The trailing _000 and _005 are part of the names, not offsets: _000 is 2131230974 and _005
     * is 2131230975, one apart, so no id can be worked out from such a suffix; the same holds for
     * the _000 and _015 check and radio entries and the _00001 and _00012 switch entries.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230974;
    public static final int core_circle_border = 2131231337;
    public static final int mtrl_ic_error = 2131231578;
    public static final int abc_text_select_handle_middle_mtrl = 2131230991;
    public static final int abc_control_background_material = 2131230938;
    public static final int abc_list_selector_holo_light = 2131230967;
    public static final int ic_arrow_back_black_24 = 2131231406;
    public static final int abc_ratingbar_indicator_material = 2131230970;
    public static final int mtrl_popupmenu_background = 2131231581;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231297;
    public static final int abc_ic_search_api_material = 2131230952;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231290;
    public static final int utility_bg_round_green_border = 2131231723;
    public static final int abc_ic_ab_back_material = 2131230941;
    public static final int abc_btn_colored_material = 2131230927;
    /**
     * This is the largest value in the class, 2131231742, and abc_ab_share_pack_mtrl_alpha the
     * smallest at 2131230920; both sit below Integer.MAX_VALUE (2147483647), so every entry is a
     * positive int and none equals 0, which means a zero id kept elsewhere can never match any of
     * these fields.
     */
    public static final int utility_toast_bg_round_green_border = 2131231742;
    public static final int core_ic_failed = 2131231347;
    public static final int mtrl_ic_checkbox_checked = 2131231576;
    public static final int googleg_disabled_color_18 = 2131231381;
    public static final int core_ic_bottom_bar_help = 2131231341;
    public static final int core_ic_back_arrow_gray = 2131231340;
    public static final int abc_cab_background_top_material = 2131230936;
    public static final int mtrl_tabs_default_indicator = 2131231595;
    public static final int core_background_round_corner_dialog = 2131231310;
    public static final int core_icon_bottom_sheet_button_close = 2131231354;
    public static final int abc_popup_background_mtrl_mult = 2131230969;
    public static final int mtrl_popupmenu_background_overlay = 2131231582;
    public static final int material_ic_edit_black_24dp = 2131231469;
    public static final int mtrl_dropdown_arrow = 2131231571;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230925;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231473;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231292;
    public static final int mtrl_bottomsheet_drag_handle = 2131231559;
    public static final int mtrl_switch_track_decoration = 2131231594;
    /**
     * Each still checkbox or radio image and each transition between them is its own id, for
     * example btn_checkbox_checked_mtrl at 2131231231 and
     * btn_checkbox_checked_to_unchecked_mtrl_animation at 2131231232, so moving a view from the
     * still image to the animated one means referencing a different field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231231;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231568;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231586;
    public static final int core_background_default_otp_pin = 2131231308;
    public static final int ic_clear_black_24 = 2131231414;
    public static final int common_google_signin_btn_icon_disabled = 2131231293;
    public static final int utility_ic_success_white = 2131231739;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230995;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231592;
    /**
     * Close names lead to different drawables: core_ic_arrow_back is 2131231339,
     * core_ic_back_arrow_gray 2131231340, core_ic_arrow 2131231338 and ic_arrow_back_black_24
     * 2131231406, so renaming or merging any one means updating every reference to that exact
     * field.
     */
    public static final int core_ic_arrow_back = 2131231339;
    public static final int utility_flags_mm = 2131231727;
    public static final int utility_flags_us = 2131231731;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230937;
    public static final int btn_checkbox_unchecked_mtrl = 2131231233;
    public static final int core_radio_button_selector = 2131231357;
    public static final int mtrl_ic_checkbox_unchecked = 2131231577;
    public static final int abc_list_longpressed_holo = 2131230959;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231471;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230975;
    public static final int mtrl_switch_thumb_unchecked = 2131231590;
    public static final int core_ic_check_green = 2131231343;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230926;
    public static final int abc_ic_clear_material = 2131230943;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231238;
    public static final int abc_btn_borderless_material = 2131230922;
    public static final int ic_search_black_24 = 2131231435;
    public static final int abc_list_selector_disabled_holo_dark = 2131230964;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230949;
    public static final int mtrl_switch_thumb_pressed = 2131231587;
    public static final int abc_textfield_default_mtrl_alpha = 2131230994;
    public static final int abc_btn_default_mtrl_shape = 2131230928;
    public static final int common_full_open_on_phone = 2131231288;
    public static final int notification_bg_low = 2131231604;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230977;
    public static final int core_vertical_gray_divider = 2131231359;
    public static final int abc_btn_radio_material_anim = 2131230930;
    public static final int abc_list_selector_holo_dark = 2131230966;
    public static final int common_google_signin_btn_text_dark_normal = 2131231300;
    public static final int core_ir_ic_upgrade_account = 2131231356;
    public static final int notify_panel_notification_icon_bg = 2131231613;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230944;
    public static final int utility_flags_my = 2131231728;
    public static final int abc_list_selector_background_transition_holo_light = 2131230963;
    public static final int core_bg_round_corner_draggable_button_gray = 2131231324;
    public static final int material_ic_calendar_black_24dp = 2131231467;
    public static final int test_level_drawable = 2131231709;
    public static final int abc_text_select_handle_left_mtrl = 2131230990;
    public static final int navigation_empty_icon = 2131231596;
    public static final int common_google_signin_btn_icon_light_normal = 2131231296;
    public static final int notification_bg_low_normal = 2131231605;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230932;
    public static final int core_bg_round_orange_corner = 2131231328;
    public static final int ic_clock_black_24dp = 2131231415;
    public static final int abc_star_black_48dp = 2131230983;
    public static final int utility_bg_round_red_border_8 = 2131231724;
    public static final int abc_item_background_holo_dark = 2131230954;
    public static final int core_view_shadow_background = 2131231360;
    public static final int btn_radio_on_mtrl = 2131231239;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231291;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231591;
    public static final int abc_textfield_search_material = 2131230997;
    public static final int material_cursor_drawable = 2131231466;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231565;
    public static final int mtrl_dialog_background = 2131231570;
    public static final int notification_bg = 2131231603;
    public static final int abc_btn_check_material_anim = 2131230924;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230950;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230942;
    public static final int mtrl_switch_thumb_checked = 2131231584;
    public static final int mtrl_navigation_bar_item_background = 2131231580;
    public static final int utility_ic_true_money = 2131231740;
    public static final int notification_icon_background = 2131231609;
    public static final int notification_template_icon_low_bg = 2131231611;
    public static final int common_google_signin_btn_icon_dark = 2131231289;
    public static final int core_ic_radio_button_on = 2131231350;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231585;
    /**
     * abc_btn_check_material (2131230923) and abc_btn_check_material_anim (2131230924) are
     * separate ids, as are the radio pair at 2131230929 and 2131230930; the _anim suffix names
     * another resource, not a mode of the same one.
     */
    public static final int abc_btn_check_material = 2131230923;
    public static final int abc_btn_radio_material = 2131230929;
    public static final int abc_ic_menu_overflow_material = 2131230948;
    public static final int mtrl_ic_cancel = 2131231574;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231234;
    public static final int core_ic_search = 2131231351;
    public static final int core_bg_orange_gradient_circle = 2131231321;
    public static final int core_bg_round_gray_1_border_4 = 2131231326;
    public static final int core_ic_customer_default_avatar = 2131231346;
    public static final int core_ic_close_grey = 2131231345;
    public static final int mtrl_switch_track = 2131231593;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231566;
    public static final int fingerprint_dialog_fp_icon = 2131231373;
    public static final int core_bg_gray_round_red_border_8 = 2131231319;
    public static final int abc_action_bar_item_background_material = 2131230921;
    public static final int abc_ic_voice_search_api_material = 2131230953;
    public static final int abc_list_focused_holo = 2131230958;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231567;
    public static final int common_google_signin_btn_text_disabled = 2131231302;
    public static final int abc_list_divider_mtrl_alpha = 2131230957;
    public static final int abc_ic_go_search_api_material = 2131230945;
    public static final int abc_spinner_textfield_background_material = 2131230982;
    public static final int utility_ic_corner_bottom_left = 2131231735;
    public static final int common_google_signin_btn_text_light_focused = 2131231304;
    public static final int notification_bg_low_pressed = 2131231606;
    public static final int common_google_signin_btn_text_dark = 2131231298;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230973;
    public static final int design_password_eye = 2131231367;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int abc_tab_indicator_material = 2131230987;
    public static final int abc_list_pressed_holo_dark = 2131230960;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231472;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230934;
    public static final int material_ic_clear_black_24dp = 2131231468;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231474;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231564;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231563;
    public static final int utility_ic_true_money_logo = 2131231741;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230968;
    /**
     * The bottom-sheet close entries differ by a single word yet are different drawables: this
     * core_icon_bottom_sheet_close is 2131231355 and core_icon_bottom_sheet_button_close is
     * 2131231354.
     */
    public static final int core_icon_bottom_sheet_close = 2131231355;
    public static final int common_google_signin_btn_text_dark_focused = 2131231299;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230931;
    public static final int common_google_signin_btn_text_light = 2131231303;
    public static final int ic_m3_chip_checked_circle = 2131231425;
    /**
     * core_success_icon (2131231358) and core_ic_success (2131231352) use the same words in
     * another order and are distinct resources, as is utility_ic_success_white (2131231739), so a
     * swap between them changes what is drawn.
     */
    public static final int core_success_icon = 2131231358;
    public static final int abc_cab_background_internal_bg = 2131230935;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230920;
    public static final int core_ic_chevron_right = 2131231344;
    public static final int ic_m3_chip_close = 2131231426;
    public static final int mtrl_switch_thumb = 2131231583;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230933;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230946;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230947;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230951;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230962;
    public static final int abc_star_half_black_48dp = 2131230984;
    public static final int abc_switch_track_mtrl_alpha = 2131230986;
    public static final int abc_text_select_handle_right_mtrl = 2131230992;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230996;
    public static final int abc_vector_test = 2131230998;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231301;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231306;
    public static final int core_background_stroke_rounder_orange = 2131231311;
    public static final int core_background_white = 2131231312;
    public static final int core_background_white_top_radius_16dp = 2131231313;
    public static final int core_bg_button_white = 2131231315;
    public static final int core_bg_common_customer_btn = 2131231316;
    public static final int core_bg_edit_text_round_blue_border = 2131231317;
    public static final int core_bg_nrc_photo_placeholder = 2131231320;
    public static final int core_bg_round_blue_border = 2131231322;
    public static final int core_bg_round_blue_border_8 = 2131231323;
    public static final int core_bg_round_corner_gray = 2131231325;
    public static final int core_bg_round_gray_border_8 = 2131231327;
    public static final int core_bg_round_red_border_8 = 2131231329;
    public static final int core_bg_round_solid_color_important = 2131231330;
    public static final int core_bg_round_solid_gray_4 = 2131231331;
    public static final int core_bg_selector_edittext_round_gray_border_8 = 2131231332;
    public static final int core_bg_transparent_round_orange_corner = 2131231333;
    public static final int core_bg_yellow_gradient_circle = 2131231335;
    public static final int core_ic_arrow = 2131231338;
    public static final int core_ic_camera = 2131231342;
    public static final int core_ic_forward = 2131231348;
    public static final int core_ic_tmn_placeholder = 2131231353;
    /**
     * design_ic_visibility (2131231365) and design_ic_visibility_off (2131231366) are adjacent but
     * separate, so code that alternates between them needs both fields rather than one id and an
     * increment.
     */
    public static final int design_ic_visibility = 2131231365;
    public static final int fingerprint_dialog_error = 2131231372;
    public static final int ic_mtrl_checked_circle = 2131231427;
    public static final int ic_mtrl_chip_checked_black = 2131231428;
    public static final int ic_mtrl_chip_checked_circle = 2131231429;
    public static final int ic_mtrl_chip_close_circle = 2131231430;
    /**
     * Sharing a prefix with the suffixed checkbox entries gives this field no special role: it is
     * 2131231560, with _checked_unchecked at 2131231561 and mtrl_checkbox_button_icon at
     * 2131231562, each standing alone.
     */
    public static final int mtrl_checkbox_button = 2131231560;
    public static final int mtrl_checkbox_button_icon = 2131231562;
    public static final int mtrl_ic_check_mark = 2131231575;
    public static final int mtrl_ic_indeterminate = 2131231579;
    public static final int utility_bg_round_black_olive_8 = 2131231721;
    public static final int utility_bg_round_blue_border_8 = 2131231722;
    public static final int utility_flags_id = 2131231725;
    public static final int utility_flags_kh = 2131231726;
    /**
     * The four utility_ic_corner_ ids run 2131231735 to 2131231738 in name order, bottom_left,
     * bottom_right, top_left, top_right, so stepping from one corner's id to reach another would
     * depend on that alphabetical spacing; take each from its field.
     */
    public static final int utility_ic_corner_top_left = 2131231737;
    public static final int utility_ic_corner_top_right = 2131231738;

}
