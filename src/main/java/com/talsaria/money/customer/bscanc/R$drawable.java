/*
 * Holds a fixed table of named int constants, one per drawable, laid out like an Android R class,
 * so other code can pass a name such as base_ic_search wherever a drawable resource id is
 * expected. There are no methods and no mutable state: every field is public static final with a
 * literal initializer, which makes each one a compile-time constant. Across all 497 fields the
 * values are distinct and strictly increase in declaration order. They run from 2131230920 to
 * 2131231742 in 25 consecutive blocks separated by gaps, so callers can compare or switch on them
 * but must take each id by name rather than derive it from another.
 */
package com.talsaria.money.customer.bscanc;

/**
 * The dollar sign is an ordinary character in this top-level class name, so code names the class
 * as R$drawable and reads a field as R$drawable.abc_vector_test. Because the class is final it
 * cannot be subclassed, so no subtype can hide a field with a different value. Since every member
 * is static, reading a value never needs an instance.
 */
public final class R$drawable {
    /**
     * Under Java rules each field here is a constant variable, so its value is copied into every
     * class that reads it when that class is compiled. Editing a number in this file therefore
     * reaches only classes recompiled against it, while classes built earlier keep the old number.
     * The same rule lets any of these names stand as a case label in a switch statement.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230920;
    public static final int abc_action_bar_item_background_material = 2131230921;
    public static final int abc_btn_borderless_material = 2131230922;
    public static final int abc_btn_check_material = 2131230923;
    public static final int abc_btn_check_material_anim = 2131230924;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230925;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230926;
    public static final int abc_btn_colored_material = 2131230927;
    public static final int abc_btn_default_mtrl_shape = 2131230928;
    public static final int abc_btn_radio_material = 2131230929;
    public static final int abc_btn_radio_material_anim = 2131230930;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230931;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230932;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230933;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230934;
    public static final int abc_cab_background_internal_bg = 2131230935;
    public static final int abc_cab_background_top_material = 2131230936;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230937;
    public static final int abc_control_background_material = 2131230938;
    public static final int abc_dialog_material_background = 2131230939;
    public static final int abc_edit_text_material = 2131230940;
    public static final int abc_ic_ab_back_material = 2131230941;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230942;
    public static final int abc_ic_clear_material = 2131230943;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230944;
    public static final int abc_ic_go_search_api_material = 2131230945;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230946;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230947;
    public static final int abc_ic_menu_overflow_material = 2131230948;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230949;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230950;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230951;
    public static final int abc_ic_search_api_material = 2131230952;
    public static final int abc_ic_voice_search_api_material = 2131230953;
    public static final int abc_item_background_holo_dark = 2131230954;
    public static final int abc_item_background_holo_light = 2131230955;
    public static final int abc_list_divider_material = 2131230956;
    public static final int abc_list_divider_mtrl_alpha = 2131230957;
    public static final int abc_list_focused_holo = 2131230958;
    public static final int abc_list_longpressed_holo = 2131230959;
    public static final int abc_list_pressed_holo_dark = 2131230960;
    public static final int abc_list_pressed_holo_light = 2131230961;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230962;
    public static final int abc_list_selector_background_transition_holo_light = 2131230963;
    public static final int abc_list_selector_disabled_holo_dark = 2131230964;
    public static final int abc_list_selector_disabled_holo_light = 2131230965;
    public static final int abc_list_selector_holo_dark = 2131230966;
    public static final int abc_list_selector_holo_light = 2131230967;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230968;
    public static final int abc_popup_background_mtrl_mult = 2131230969;
    public static final int abc_ratingbar_indicator_material = 2131230970;
    public static final int abc_ratingbar_material = 2131230971;
    public static final int abc_ratingbar_small_material = 2131230972;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230973;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230974;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230975;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230976;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230977;
    public static final int abc_seekbar_thumb_material = 2131230978;
    public static final int abc_seekbar_tick_mark_material = 2131230979;
    public static final int abc_seekbar_track_material = 2131230980;
    public static final int abc_spinner_mtrl_am_alpha = 2131230981;
    public static final int abc_spinner_textfield_background_material = 2131230982;
    public static final int abc_star_black_48dp = 2131230983;
    public static final int abc_star_half_black_48dp = 2131230984;
    public static final int abc_switch_thumb_material = 2131230985;
    public static final int abc_switch_track_mtrl_alpha = 2131230986;
    public static final int abc_tab_indicator_material = 2131230987;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230988;
    public static final int abc_text_cursor_material = 2131230989;
    public static final int abc_text_select_handle_left_mtrl = 2131230990;
    public static final int abc_text_select_handle_middle_mtrl = 2131230991;
    public static final int abc_text_select_handle_right_mtrl = 2131230992;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230993;
    public static final int abc_textfield_default_mtrl_alpha = 2131230994;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230995;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230996;
    public static final int abc_textfield_search_material = 2131230997;
    /**
     * This field, at 2131230998, ends the first consecutive block of 79 values, which began at
     * 2131230920. Adding 1 to it gives 2131230999, which matches no field in this class. This is
     * why an id must always be read by its own name and never computed as an offset from a
     * neighbour.
     */
    public static final int abc_vector_test = 2131230998;
    /**
     * The step from 2131230998 up to this 2131231015 is 17, so the 16 values in between have no
     * name here. This field and the next one form a block of only two consecutive values,
     * 2131231015 and 2131231016.
     */
    public static final int avd_hide_password = 2131231015;
    public static final int avd_show_password = 2131231016;
    /**
     * Starting at 2131231022, six above the previous field's 2131231016, this field leaves five
     * more values unnamed. From here the numbers climb by exactly 1 per field through 2131231089,
     * a block of 68.
     */
    public static final int base_announcement_promotion_ic = 2131231022;
    public static final int base_avatar_default_ic = 2131231023;
    public static final int base_background_circle_grey = 2131231024;
    public static final int base_background_circle_white = 2131231025;
    public static final int base_background_roudn_corner_gray_border = 2131231026;
    public static final int base_background_round_corner_blue_border = 2131231027;
    public static final int base_background_round_dash_gap = 2131231028;
    public static final int base_background_round_gray = 2131231029;
    public static final int base_background_round_gray7_radius6 = 2131231030;
    public static final int base_background_round_gray7_radius8 = 2131231031;
    public static final int base_background_round_gray_4 = 2131231032;
    public static final int base_background_round_orange_corner = 2131231033;
    public static final int base_background_round_orange_full_corner = 2131231034;
    public static final int base_background_round_upper_corner = 2131231035;
    public static final int base_background_round_yellow = 2131231036;
    public static final int base_background_rounder_orange = 2131231037;
    public static final int base_background_stroke_rounder_gray = 2131231038;
    public static final int base_background_stroke_rounder_orange = 2131231039;
    public static final int base_background_top_radius_8dp = 2131231040;
    public static final int base_bg_black_40_rounded = 2131231041;
    public static final int base_bg_button_gray = 2131231042;
    public static final int base_bg_button_orange = 2131231043;
    public static final int base_bg_filter_item_gray = 2131231044;
    public static final int base_bg_filter_item_orange = 2131231045;
    /**
     * The five fields from 2131231046 to 2131231050 are consecutive and distinct. A switch that
     * picks among them by id therefore compiles without a duplicate-label error, and the same
     * holds for any set of fields in this class, since no two share a value.
     */
    public static final int base_bg_pin_round = 2131231046;
    public static final int base_bg_pin_round_checked = 2131231047;
    public static final int base_bg_pin_round_checked_error = 2131231048;
    public static final int base_bg_pin_round_success = 2131231049;
    public static final int base_bg_pin_round_un_checked = 2131231050;
    public static final int base_bg_pressed_recent_amount = 2131231051;
    public static final int base_bg_recommended_amount = 2131231052;
    public static final int base_bg_ripple_effect_corner_8 = 2131231053;
    public static final int base_bg_round_corner_gray = 2131231054;
    public static final int base_bg_round_corner_gray_5 = 2131231055;
    public static final int base_bg_round_gray_16 = 2131231056;
    public static final int base_bg_round_gray_border = 2131231057;
    public static final int base_bg_round_gray_border_14 = 2131231058;
    public static final int base_bg_round_gray_border_8 = 2131231059;
    public static final int base_bg_round_orange_16 = 2131231060;
    public static final int base_bg_round_white_border = 2131231061;
    public static final int base_bg_selectable_white = 2131231062;
    public static final int base_bg_tmn_logo_transparent = 2131231063;
    public static final int base_bg_white_round_corner = 2131231064;
    public static final int base_bg_white_round_corner_4 = 2131231065;
    public static final int base_bg_white_round_gray_border = 2131231066;
    public static final int base_bg_white_round_gray_border_corner_8 = 2131231067;
    public static final int base_checkbox_checked = 2131231068;
    public static final int base_checkbox_unchecked = 2131231069;
    public static final int base_ic_access = 2131231070;
    public static final int base_ic_account_balance_wallet = 2131231071;
    public static final int base_ic_add = 2131231072;
    public static final int base_ic_add_contact = 2131231073;
    public static final int base_ic_add_orange = 2131231074;
    public static final int base_ic_add_photo_alternate = 2131231075;
    public static final int base_ic_annoucement_default = 2131231076;
    public static final int base_ic_arrow_back = 2131231077;
    public static final int base_ic_arrow_back_white = 2131231078;
    public static final int base_ic_arrow_drop_down = 2131231079;
    public static final int base_ic_arrow_drop_up = 2131231080;
    public static final int base_ic_arrow_next = 2131231081;
    public static final int base_ic_arrow_sort = 2131231082;
    public static final int base_ic_barcode = 2131231083;
    public static final int base_ic_barcode_error = 2131231084;
    public static final int base_ic_bottom_bar_inbox = 2131231085;
    public static final int base_ic_bottom_bar_inbox_active = 2131231086;
    public static final int base_ic_btn_camera = 2131231087;
    public static final int base_ic_calendar = 2131231088;
    /**
     * Here the count reaches 2131231089, and the next field jumps to 2131231091. The single value
     * 2131231090 is left without a name, so a loop that steps through ids one at a time would meet
     * a number with no field here between these two.
     */
    public static final int base_ic_camera = 2131231089;
    /**
     * From 2131231091 the values run without a break for 88 fields through 2131231178, the longest
     * consecutive block in the class. Even so, the ascending order comes from the numbers alone:
     * Java reflection through Class.getFields returns fields in no particular order, so code that
     * wants them ascending has to sort by value.
     */
    public static final int base_ic_cash = 2131231091;
    public static final int base_ic_chevron_right = 2131231092;
    public static final int base_ic_chip_cancel = 2131231093;
    public static final int base_ic_clear_search = 2131231094;
    public static final int base_ic_clock = 2131231095;
    public static final int base_ic_clock_small = 2131231096;
    public static final int base_ic_close_1 = 2131231097;
    public static final int base_ic_close_black = 2131231098;
    public static final int base_ic_close_enclosed = 2131231099;
    public static final int base_ic_close_grey = 2131231100;
    public static final int base_ic_close_white = 2131231101;
    public static final int base_ic_contacts = 2131231102;
    public static final int base_ic_copy = 2131231103;
    public static final int base_ic_credit_card = 2131231104;
    public static final int base_ic_description_trans = 2131231105;
    public static final int base_ic_edge_receipt = 2131231106;
    public static final int base_ic_expand = 2131231107;
    public static final int base_ic_expand_more = 2131231108;
    public static final int base_ic_eye_close = 2131231109;
    public static final int base_ic_eye_open = 2131231110;
    public static final int base_ic_face_id_sign_in = 2131231111;
    public static final int base_ic_fail_retry = 2131231112;
    public static final int base_ic_failed = 2131231113;
    public static final int base_ic_favorite = 2131231114;
    public static final int base_ic_favorite_selected = 2131231115;
    public static final int base_ic_filter_disable = 2131231116;
    public static final int base_ic_filter_enable = 2131231117;
    public static final int base_ic_help = 2131231118;
    public static final int base_ic_hero = 2131231119;
    public static final int base_ic_home = 2131231120;
    public static final int base_ic_home_active = 2131231121;
    public static final int base_ic_icon_hide_balance = 2131231122;
    public static final int base_ic_icon_truemoney = 2131231123;
    public static final int base_ic_illustrator_no_internet = 2131231124;
    public static final int base_ic_info = 2131231125;
    public static final int base_ic_info_black = 2131231126;
    public static final int base_ic_information = 2131231127;
    public static final int base_ic_kyc_rejection = 2131231128;
    public static final int base_ic_lang_down = 2131231129;
    public static final int base_ic_launcher = 2131231130;
    public static final int base_ic_light_off = 2131231131;
    public static final int base_ic_light_on = 2131231132;
    public static final int base_ic_live_receipt_pending = 2131231133;
    public static final int base_ic_lock = 2131231134;
    public static final int base_ic_mab_circle = 2131231135;
    public static final int base_ic_mab_logo = 2131231136;
    public static final int base_ic_mini_app_bills_payment = 2131231137;
    public static final int base_ic_mini_app_buy_load = 2131231138;
    public static final int base_ic_mini_app_electric_bill = 2131231139;
    public static final int base_ic_mini_app_gcash = 2131231140;
    public static final int base_ic_mini_app_more_services = 2131231141;
    public static final int base_ic_mini_app_pay_loan = 2131231142;
    public static final int base_ic_mini_app_send_money = 2131231143;
    public static final int base_ic_mini_app_top_up = 2131231144;
    public static final int base_ic_mini_app_water_bill = 2131231145;
    public static final int base_ic_no_contacts = 2131231146;
    public static final int base_ic_no_image_default = 2131231147;
    public static final int base_ic_no_transaction_history = 2131231148;
    public static final int base_ic_passcode = 2131231149;
    public static final int base_ic_payments = 2131231150;
    public static final int base_ic_pending = 2131231151;
    public static final int base_ic_people = 2131231152;
    public static final int base_ic_place_holder_bank = 2131231153;
    public static final int base_ic_place_holder_card = 2131231154;
    public static final int base_ic_profile = 2131231155;
    public static final int base_ic_profile_active = 2131231156;
    public static final int base_ic_qr_code = 2131231157;
    public static final int base_ic_recipient_kyc_error = 2131231158;
    public static final int base_ic_remove = 2131231159;
    public static final int base_ic_repeat = 2131231160;
    public static final int base_ic_repeat_white = 2131231161;
    public static final int base_ic_retry = 2131231162;
    public static final int base_ic_save = 2131231163;
    public static final int base_ic_search = 2131231164;
    public static final int base_ic_security_with_text = 2131231165;
    public static final int base_ic_security_with_text_white = 2131231166;
    public static final int base_ic_share = 2131231167;
    public static final int base_ic_show_hide = 2131231168;
    public static final int base_ic_signature = 2131231169;
    public static final int base_ic_status_success = 2131231170;
    public static final int base_ic_success = 2131231171;
    public static final int base_ic_tmn_grey = 2131231172;
    public static final int base_ic_tmn_placeholder = 2131231173;
    public static final int base_ic_transaction_in_progress = 2131231174;
    public static final int base_ic_transfer_money = 2131231175;
    public static final int base_ic_true_money_circle = 2131231176;
    public static final int base_ic_true_money_circle_border = 2131231177;
    public static final int base_ic_upgrade_security = 2131231178;
    /**
     * One more single value is skipped here: the field before ends at 2131231178 and this one is
     * 2131231180, so 2131231179 is unnamed. The block that starts here holds 34 consecutive values
     * and ends at 2131231213.
     */
    public static final int base_ic_verfication_input = 2131231180;
    public static final int base_ic_verified = 2131231181;
    public static final int base_icon_calendar = 2131231182;
    public static final int base_icon_lotus = 2131231183;
    public static final int base_id_selfie = 2131231184;
    public static final int base_info_exiting = 2131231185;
    public static final int base_insuffcient_wallet_balance = 2131231186;
    public static final int base_ir_ic_bitmap = 2131231187;
    public static final int base_item_expand_more = 2131231188;
    public static final int base_line_divider = 2131231189;
    public static final int base_line_divider_vertical = 2131231190;
    public static final int base_line_stroke = 2131231191;
    public static final int base_logo_combination_tmnxmab_horizontal = 2131231192;
    public static final int base_logo_combination_tmnxmab_vertical = 2131231193;
    public static final int base_logo_jcb_card = 2131231194;
    public static final int base_logo_jcb_card_secure = 2131231195;
    public static final int base_logo_master_card = 2131231196;
    public static final int base_logo_master_card_secure_code = 2131231197;
    public static final int base_logo_tmn_with_co_brand_mab = 2131231198;
    public static final int base_logo_truemoney_large = 2131231199;
    public static final int base_logo_truemoney_medium = 2131231200;
    public static final int base_logo_vbv_card = 2131231201;
    public static final int base_logo_visa_card = 2131231202;
    public static final int base_logo_w_icon_and_truemoney_large = 2131231203;
    public static final int base_scan_black = 2131231204;
    public static final int base_share_and_save_receipt_bg = 2131231205;
    public static final int base_shimmer_cta_item_rectangle = 2131231206;
    public static final int base_shimmer_item_oval = 2131231207;
    public static final int base_shimmer_item_rectangle = 2131231208;
    public static final int base_success_icon = 2131231209;
    public static final int base_tab_layout_indicator = 2131231210;
    public static final int base_trash_icon = 2131231211;
    public static final int base_wallet_daily_limit_reached = 2131231212;
    public static final int base_wallet_maxed_out = 2131231213;
    /**
     * After 2131231213 the next value is 2131231231, a jump of 18 that leaves 17 unnamed values.
     * The four fields from here through 2131231234 are consecutive.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231231;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231232;
    public static final int btn_checkbox_unchecked_mtrl = 2131231233;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231234;
    /**
     * The two values 2131231235 and 2131231236 are skipped before this field. A second block of
     * four then runs from 2131231237 to 2131231240, so the two four-field groups are not adjacent,
     * even though their names begin alike.
     */
    public static final int btn_radio_off_mtrl = 2131231237;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231238;
    public static final int btn_radio_on_mtrl = 2131231239;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231240;
    /**
     * Five values, 2131231241 through 2131231245, go unnamed before this field at 2131231246. It
     * opens a block of 19 that ends at 2131231264, with no break inside it.
     */
    public static final int com_braze_card_background = 2131231246;
    public static final int com_braze_content_card_background = 2131231247;
    public static final int com_braze_content_card_icon_pinned = 2131231248;
    public static final int com_braze_content_card_icon_read = 2131231249;
    public static final int com_braze_content_card_icon_unread = 2131231250;
    public static final int com_braze_content_card_scrim = 2131231251;
    public static final int com_braze_content_card_scrim_focused = 2131231252;
    public static final int com_braze_content_cards_rounded_corner_background = 2131231253;
    public static final int com_braze_content_cards_unread_bar_background = 2131231254;
    public static final int com_braze_inappmessage_button_background = 2131231255;
    public static final int com_braze_inappmessage_button_close = 2131231256;
    public static final int com_braze_inappmessage_button_close_focused = 2131231257;
    public static final int com_braze_inappmessage_chevron = 2131231258;
    public static final int com_braze_inappmessage_close_button_selector = 2131231259;
    public static final int com_braze_inappmessage_icon_background = 2131231260;
    public static final int com_braze_inappmessage_modal_background = 2131231261;
    public static final int com_braze_inappmessage_slideup_background = 2131231262;
    public static final int com_braze_push_ic_left_arrow = 2131231263;
    public static final int com_braze_push_ic_right_arrow = 2131231264;
    /**
     * This jump is 24, from 2131231264 to 2131231288, which leaves 23 unnamed values, one of the
     * larger gaps. Another block of exactly 19 follows, ending at 2131231306.
     */
    public static final int common_full_open_on_phone = 2131231288;
    public static final int common_google_signin_btn_icon_dark = 2131231289;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231290;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231291;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231292;
    public static final int common_google_signin_btn_icon_disabled = 2131231293;
    public static final int common_google_signin_btn_icon_light = 2131231294;
    public static final int common_google_signin_btn_icon_light_focused = 2131231295;
    public static final int common_google_signin_btn_icon_light_normal = 2131231296;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231297;
    public static final int common_google_signin_btn_text_dark = 2131231298;
    public static final int common_google_signin_btn_text_dark_focused = 2131231299;
    public static final int common_google_signin_btn_text_dark_normal = 2131231300;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231301;
    public static final int common_google_signin_btn_text_disabled = 2131231302;
    public static final int common_google_signin_btn_text_light = 2131231303;
    public static final int common_google_signin_btn_text_light_focused = 2131231304;
    public static final int common_google_signin_btn_text_light_normal = 2131231305;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231306;
    /**
     * Only 2131231307 is skipped before this field. The block it opens is the third longest in the
     * class, 54 consecutive values from 2131231308 to 2131231361.
     */
    public static final int core_background_default_otp_pin = 2131231308;
    public static final int core_background_recent_input = 2131231309;
    public static final int core_background_round_corner_dialog = 2131231310;
    public static final int core_background_stroke_rounder_orange = 2131231311;
    public static final int core_background_white = 2131231312;
    public static final int core_background_white_top_radius_16dp = 2131231313;
    public static final int core_bg_blue_gradient_circle = 2131231314;
    public static final int core_bg_button_white = 2131231315;
    public static final int core_bg_common_customer_btn = 2131231316;
    public static final int core_bg_edit_text_round_blue_border = 2131231317;
    public static final int core_bg_gray_edittext_readonly_with_border = 2131231318;
    public static final int core_bg_gray_round_red_border_8 = 2131231319;
    public static final int core_bg_nrc_photo_placeholder = 2131231320;
    public static final int core_bg_orange_gradient_circle = 2131231321;
    public static final int core_bg_round_blue_border = 2131231322;
    public static final int core_bg_round_blue_border_8 = 2131231323;
    public static final int core_bg_round_corner_draggable_button_gray = 2131231324;
    public static final int core_bg_round_corner_gray = 2131231325;
    public static final int core_bg_round_gray_1_border_4 = 2131231326;
    public static final int core_bg_round_gray_border_8 = 2131231327;
    public static final int core_bg_round_orange_corner = 2131231328;
    public static final int core_bg_round_red_border_8 = 2131231329;
    public static final int core_bg_round_solid_color_important = 2131231330;
    public static final int core_bg_round_solid_gray_4 = 2131231331;
    public static final int core_bg_selector_edittext_round_gray_border_8 = 2131231332;
    public static final int core_bg_transparent_round_orange_corner = 2131231333;
    public static final int core_bg_white_common_customer_btn = 2131231334;
    public static final int core_bg_yellow_gradient_circle = 2131231335;
    public static final int core_bottomsheet_horizontal_gray_item_decoration = 2131231336;
    public static final int core_circle_border = 2131231337;
    public static final int core_ic_arrow = 2131231338;
    public static final int core_ic_arrow_back = 2131231339;
    public static final int core_ic_back_arrow_gray = 2131231340;
    public static final int core_ic_bottom_bar_help = 2131231341;
    public static final int core_ic_camera = 2131231342;
    public static final int core_ic_check_green = 2131231343;
    public static final int core_ic_chevron_right = 2131231344;
    public static final int core_ic_close_grey = 2131231345;
    public static final int core_ic_customer_default_avatar = 2131231346;
    public static final int core_ic_failed = 2131231347;
    public static final int core_ic_forward = 2131231348;
    public static final int core_ic_radio_button_off = 2131231349;
    public static final int core_ic_radio_button_on = 2131231350;
    public static final int core_ic_search = 2131231351;
    public static final int core_ic_success = 2131231352;
    public static final int core_ic_tmn_placeholder = 2131231353;
    public static final int core_icon_bottom_sheet_button_close = 2131231354;
    public static final int core_icon_bottom_sheet_close = 2131231355;
    public static final int core_ir_ic_upgrade_account = 2131231356;
    public static final int core_radio_button_selector = 2131231357;
    public static final int core_success_icon = 2131231358;
    public static final int core_vertical_gray_divider = 2131231359;
    public static final int core_view_shadow_background = 2131231360;
    public static final int core_view_shadow_background_270degree = 2131231361;
    /**
     * The two values 2131231362 and 2131231363 are unnamed before this field. A short block of
     * five then runs from 2131231364 to 2131231368.
     */
    public static final int design_fab_background = 2131231364;
    public static final int design_ic_visibility = 2131231365;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int design_password_eye = 2131231367;
    public static final int design_snackbar_background = 2131231368;
    /**
     * Three values, 2131231369 to 2131231371, are skipped here. This field and the next make a
     * two-value block, 2131231372 and 2131231373.
     */
    public static final int fingerprint_dialog_error = 2131231372;
    public static final int fingerprint_dialog_fp_icon = 2131231373;
    /**
     * This field jumps from 2131231373 to 2131231381, leaving seven values unnamed. It and the
     * following field form another two-value block, ending at 2131231382.
     */
    public static final int googleg_disabled_color_18 = 2131231381;
    public static final int googleg_standard_color_18 = 2131231382;
    /**
     * The gap before this field is 23 values, from 2131231383 to 2131231405. A block of ten
     * consecutive fields then runs from 2131231406 to 2131231415.
     */
    public static final int ic_arrow_back_black_24 = 2131231406;
    public static final int ic_base_white_circle_help = 2131231407;
    public static final int ic_call_answer = 2131231408;
    public static final int ic_call_answer_low = 2131231409;
    public static final int ic_call_answer_video = 2131231410;
    public static final int ic_call_answer_video_low = 2131231411;
    public static final int ic_call_decline = 2131231412;
    public static final int ic_call_decline_low = 2131231413;
    public static final int ic_clear_black_24 = 2131231414;
    public static final int ic_clock_black_24dp = 2131231415;
    /**
     * This field, at 2131231419, stands alone, with three unnamed values on each side: 2131231416
     * to 2131231418 below it and 2131231420 to 2131231422 above it. A caller therefore cannot
     * assume that neighbouring names in this file differ by one.
     */
    public static final int ic_cross = 2131231419;
    /**
     * This field begins a run of eight consecutive values, 2131231423 to 2131231430, just after
     * the three-value gap that follows the lone field above.
     */
    public static final int ic_keyboard_black_24dp = 2131231423;
    public static final int ic_m3_chip_check = 2131231424;
    public static final int ic_m3_chip_checked_circle = 2131231425;
    public static final int ic_m3_chip_close = 2131231426;
    public static final int ic_mtrl_checked_circle = 2131231427;
    public static final int ic_mtrl_chip_checked_black = 2131231428;
    public static final int ic_mtrl_chip_checked_circle = 2131231429;
    public static final int ic_mtrl_chip_close_circle = 2131231430;
    /**
     * Both this field at 2131231435 and the next at 2131231437 are single-value blocks. Four
     * values are skipped before this one, and only 2131231436 separates the two.
     */
    public static final int ic_search_black_24 = 2131231435;
    public static final int ic_viewfinder = 2131231437;
    /**
     * The 14 values from 2131231438 to 2131231451 are unnamed. This field, at 2131231452, opens a
     * block of 11 that ends at 2131231462.
     */
    public static final int m3_appbar_background = 2131231452;
    public static final int m3_avd_hide_password = 2131231453;
    public static final int m3_avd_show_password = 2131231454;
    public static final int m3_password_eye = 2131231455;
    public static final int m3_popupmenu_background_overlay = 2131231456;
    public static final int m3_radiobutton_ripple = 2131231457;
    public static final int m3_selection_control_ripple = 2131231458;
    public static final int m3_tabs_background = 2131231459;
    public static final int m3_tabs_line_indicator = 2131231460;
    public static final int m3_tabs_rounded_line_indicator = 2131231461;
    public static final int m3_tabs_transparent_background = 2131231462;
    /**
     * Three values, 2131231463 to 2131231465, are skipped. The block of ten that starts here ends
     * at 2131231475.
     */
    public static final int material_cursor_drawable = 2131231466;
    public static final int material_ic_calendar_black_24dp = 2131231467;
    public static final int material_ic_clear_black_24dp = 2131231468;
    public static final int material_ic_edit_black_24dp = 2131231469;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231470;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231471;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231472;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231473;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231474;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231475;
    /**
     * This field is 84 above the one before it (2131231475 to 2131231559), so 83 values between
     * them have no name here, the second largest gap in the class. The block it opens holds 38
     * consecutive fields and ends at 2131231596.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231559;
    public static final int mtrl_checkbox_button = 2131231560;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231561;
    public static final int mtrl_checkbox_button_icon = 2131231562;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231563;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231564;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231565;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231566;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231567;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231568;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231569;
    public static final int mtrl_dialog_background = 2131231570;
    public static final int mtrl_dropdown_arrow = 2131231571;
    public static final int mtrl_ic_arrow_drop_down = 2131231572;
    public static final int mtrl_ic_arrow_drop_up = 2131231573;
    public static final int mtrl_ic_cancel = 2131231574;
    public static final int mtrl_ic_check_mark = 2131231575;
    public static final int mtrl_ic_checkbox_checked = 2131231576;
    public static final int mtrl_ic_checkbox_unchecked = 2131231577;
    public static final int mtrl_ic_error = 2131231578;
    public static final int mtrl_ic_indeterminate = 2131231579;
    public static final int mtrl_navigation_bar_item_background = 2131231580;
    public static final int mtrl_popupmenu_background = 2131231581;
    public static final int mtrl_popupmenu_background_overlay = 2131231582;
    public static final int mtrl_switch_thumb = 2131231583;
    public static final int mtrl_switch_thumb_checked = 2131231584;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231585;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231586;
    public static final int mtrl_switch_thumb_pressed = 2131231587;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231588;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231589;
    public static final int mtrl_switch_thumb_unchecked = 2131231590;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231591;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231592;
    public static final int mtrl_switch_track = 2131231593;
    public static final int mtrl_switch_track_decoration = 2131231594;
    public static final int mtrl_tabs_default_indicator = 2131231595;
    public static final int navigation_empty_icon = 2131231596;
    /**
     * Five values, 2131231597 to 2131231601, go unnamed here. The block of 12 that follows ends at
     * 2131231613.
     */
    public static final int notification_action_background = 2131231602;
    public static final int notification_bg = 2131231603;
    public static final int notification_bg_low = 2131231604;
    public static final int notification_bg_low_normal = 2131231605;
    public static final int notification_bg_low_pressed = 2131231606;
    public static final int notification_bg_normal = 2131231607;
    public static final int notification_bg_normal_pressed = 2131231608;
    public static final int notification_icon_background = 2131231609;
    public static final int notification_template_icon_bg = 2131231610;
    public static final int notification_template_icon_low_bg = 2131231611;
    public static final int notification_tile_bg = 2131231612;
    public static final int notify_panel_notification_icon_bg = 2131231613;
    /**
     * The largest gap in the class comes before this field: it sits at 2131231709, 96 above
     * 2131231613, so 95 values are unnamed. The field itself is a single-value block.
     */
    public static final int test_level_drawable = 2131231709;
    /**
     * Only 2131231710 is skipped, and this field and the next fill 2131231711 and 2131231712.
     */
    public static final int tooltip_frame_dark = 2131231711;
    public static final int tooltip_frame_light = 2131231712;
    /**
     * Eight values, 2131231713 to 2131231720, are skipped. This field begins the last block, 22
     * consecutive values ending at 2131231742.
     */
    public static final int utility_bg_round_black_olive_8 = 2131231721;
    public static final int utility_bg_round_blue_border_8 = 2131231722;
    public static final int utility_bg_round_green_border = 2131231723;
    public static final int utility_bg_round_red_border_8 = 2131231724;
    public static final int utility_flags_id = 2131231725;
    public static final int utility_flags_kh = 2131231726;
    public static final int utility_flags_mm = 2131231727;
    public static final int utility_flags_my = 2131231728;
    public static final int utility_flags_ph = 2131231729;
    public static final int utility_flags_th = 2131231730;
    public static final int utility_flags_us = 2131231731;
    public static final int utility_flags_vn = 2131231732;
    public static final int utility_ic_close = 2131231733;
    public static final int utility_ic_close_white = 2131231734;
    public static final int utility_ic_corner_bottom_left = 2131231735;
    public static final int utility_ic_corner_bottom_right = 2131231736;
    public static final int utility_ic_corner_top_left = 2131231737;
    public static final int utility_ic_corner_top_right = 2131231738;
    public static final int utility_ic_success_white = 2131231739;
    public static final int utility_ic_true_money = 2131231740;
    public static final int utility_ic_true_money_logo = 2131231741;
    /**
     * This is the highest value in the class, so the values span 2131231742 minus 2131230920,
     * which is 822, covering 823 numbers. With 497 fields, 326 of those numbers are unnamed. Every
     * value is positive and none is 0, the number Android uses for no resource, so a zero check
     * tells any field apart from an unset id. Adding more than 16251905 to this value would
     * overflow int.
     */
    public static final int utility_toast_bg_round_green_border = 2131231742;
}
