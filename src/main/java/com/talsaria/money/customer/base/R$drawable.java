/*
 * Maps drawable resource names to the int ids the Android platform uses to look them up, so code
 * can pass a checked name instead of a raw number. Most fields are compile-time constants, and
 * their values are copied into every class that reads them when that class is compiled. The rest
 * are declared without a value and filled in by the static block at the end, so readers fetch
 * those values at run time, after this class has been initialized. The class has no methods and no
 * mutable state, and the order in which fields are declared does not affect any value.
 */
package com.talsaria.money.customer.base;

/** @noinspection ALL*/
public final class R$drawable {
  /**
   * Each value follows the platform's packed resource id layout: the top byte is the package, the
   * next byte is the resource type, and the low 16 bits are the entry index. Here 0x7f0800c8
   * splits into package 0x7f, type 0x08 and entry 0xc8, which is 200. As a signed int it is
   * 2131230920, and it stays positive because the top byte is below 0x80.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800c8;

  /**
   * Within this abc_ run the entry index rises by exactly one per field (0xc8, 0xc9, 0xca). That
   * link between position and value breaks wherever a jump appears further down, so never derive
   * an id by adding an offset to a neighbour's value.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800c9;

  public static final int abc_btn_borderless_material = 0x7f0800ca;

  public static final int abc_btn_check_material = 0x7f0800cb;

  public static final int abc_btn_check_material_anim = 0x7f0800cc;

  /**
   * The numeric suffix belongs to the name and is not an offset. The _000 and _015 fields map to
   * the adjacent entries 0xcd and 0xce, so a suffix difference of 15 shows up as a difference of
   * 1.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800cd;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800ce;

  public static final int abc_btn_colored_material = 0x7f0800cf;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800d0;

  public static final int abc_btn_radio_material = 0x7f0800d1;

  public static final int abc_btn_radio_material_anim = 0x7f0800d2;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d3;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800d4;

  /**
   * The same holds here: the suffixes 00001 and 00012 differ by 11, but the ids 0xd5 and 0xd6 are
   * consecutive.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800d5;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800d6;

  public static final int abc_cab_background_internal_bg = 0x7f0800d7;

  public static final int abc_cab_background_top_material = 0x7f0800d8;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800d9;

  public static final int abc_control_background_material = 0x7f0800da;

  public static final int abc_dialog_material_background = 0x7f0800db;

  public static final int abc_edit_text_material = 0x7f0800dc;

  public static final int abc_ic_ab_back_material = 0x7f0800dd;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800de;

  public static final int abc_ic_clear_material = 0x7f0800df;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e0;

  public static final int abc_ic_go_search_api_material = 0x7f0800e1;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e2;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e3;

  public static final int abc_ic_menu_overflow_material = 0x7f0800e4;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800e5;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800e6;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800e7;

  public static final int abc_ic_search_api_material = 0x7f0800e8;

  public static final int abc_ic_voice_search_api_material = 0x7f0800e9;

  public static final int abc_item_background_holo_dark = 0x7f0800ea;

  public static final int abc_item_background_holo_light = 0x7f0800eb;

  public static final int abc_list_divider_material = 0x7f0800ec;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800ed;

  public static final int abc_list_focused_holo = 0x7f0800ee;

  public static final int abc_list_longpressed_holo = 0x7f0800ef;

  public static final int abc_list_pressed_holo_dark = 0x7f0800f0;

  public static final int abc_list_pressed_holo_light = 0x7f0800f1;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f2;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f3;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800f4;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800f5;

  public static final int abc_list_selector_holo_dark = 0x7f0800f6;

  public static final int abc_list_selector_holo_light = 0x7f0800f7;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800f8;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800f9;

  public static final int abc_ratingbar_indicator_material = 0x7f0800fa;

  public static final int abc_ratingbar_material = 0x7f0800fb;

  public static final int abc_ratingbar_small_material = 0x7f0800fc;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800fd;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800fe;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ff;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080100;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080101;

  public static final int abc_seekbar_thumb_material = 0x7f080102;

  public static final int abc_seekbar_tick_mark_material = 0x7f080103;

  public static final int abc_seekbar_track_material = 0x7f080104;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080105;

  public static final int abc_spinner_textfield_background_material = 0x7f080106;

  public static final int abc_star_black_48dp = 0x7f080107;

  public static final int abc_star_half_black_48dp = 0x7f080108;

  public static final int abc_switch_thumb_material = 0x7f080109;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08010a;

  public static final int abc_tab_indicator_material = 0x7f08010b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08010c;

  public static final int abc_text_cursor_material = 0x7f08010d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08010e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08010f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080110;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080111;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080112;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080113;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080114;

  public static final int abc_textfield_search_material = 0x7f080115;

  /**
   * This field ends the abc_ run at entry 0x116, which is 278. The next field starts at 0x127,
   * which is 295, a step of 17. Values are therefore sparse, and a range check must not assume
   * that every index between two fields is named in this class.
   */
  public static final int abc_vector_test = 0x7f080116;

  public static final int avd_hide_password = 0x7f080127;

  public static final int avd_show_password = 0x7f080128;

  /**
   * This field has no initializer, so the language does not treat it as a constant variable. A
   * class that reads it compiles to a field read rather than an inlined number, and the first such
   * read triggers initialization of this class. The field also cannot be a switch case label,
   * because labels must be constant expressions; callers that match against it need if/else
   * comparisons.
   */
  public static final int base_announcement_promotion_ic;

  /**
   * The static block gives this field 0x7f08012f, one past the previous field's 0x7f08012e, and
   * the next declared constant is 0x7f080130. Numbering therefore runs unbroken across the blank
   * and constant forms.
   */
  public static final int base_avatar_default_ic;

  public static final int base_background_circle_grey = 0x7f080130;

  public static final int base_background_circle_white = 0x7f080131;

  public static final int base_background_roudn_corner_gray_border = 0x7f080132;

  public static final int base_background_round_corner_blue_border = 0x7f080133;

  public static final int base_background_round_dash_gap = 0x7f080134;

  /**
   * This blank field receives entry 0x135, which falls between round_dash_gap at 0x134 and
   * gray7_radius6 at 0x136.
   */
  public static final int base_background_round_gray;

  /**
   * Declaration order and id order differ here. This field is 0x138 but is listed before the gray7
   * fields at 0x136 and 0x137. When looking for a neighbouring or unused id, sort by value, not by
   * position in the class.
   */
  public static final int base_background_round_gray_4 = 0x7f080138;

  public static final int base_background_round_gray7_radius6 = 0x7f080136;

  public static final int base_background_round_gray7_radius8 = 0x7f080137;

  public static final int base_background_round_orange_corner = 0x7f080139;

  public static final int base_background_round_orange_full_corner = 0x7f08013a;

  public static final int base_background_round_upper_corner = 0x7f08013b;

  public static final int base_background_round_yellow = 0x7f08013c;

  public static final int base_background_rounder_orange = 0x7f08013d;

  public static final int base_background_stroke_rounder_gray = 0x7f08013e;

  public static final int base_background_stroke_rounder_orange = 0x7f08013f;

  public static final int base_background_top_radius_8dp = 0x7f080140;

  public static final int base_bg_black_40_rounded = 0x7f080141;

  public static final int base_bg_button_gray = 0x7f080142;

  public static final int base_bg_button_orange = 0x7f080143;

  /**
   * This blank field and the orange one below it take 0x144 and 0x145. They sit between the
   * constants 0x143 (button_orange) and 0x146 (pin_round), so both forms share a single numbering
   * run.
   */
  public static final int base_bg_filter_item_gray;

  public static final int base_bg_filter_item_orange;

  /**
   * The five pin backgrounds take 0x146 through 0x14a in declaration order. Nothing in this class
   * links them as states of one control, so a caller switching between them must choose and pass
   * each id itself.
   */
  public static final int base_bg_pin_round = 0x7f080146;

  public static final int base_bg_pin_round_checked = 0x7f080147;

  public static final int base_bg_pin_round_checked_error = 0x7f080148;

  public static final int base_bg_pin_round_success = 0x7f080149;

  public static final int base_bg_pin_round_un_checked = 0x7f08014a;

  public static final int base_bg_pressed_recent_amount = 0x7f08014b;

  /**
   * This blank field is given 0x14c, one below the ripple constant's 0x14d. Like the other blank
   * fields, it cannot be used where a constant expression is required.
   */
  public static final int base_bg_recommended_amount;

  public static final int base_bg_ripple_effect_corner_8 = 0x7f08014d;

  public static final int base_bg_round_corner_gray = 0x7f08014e;

  public static final int base_bg_round_corner_gray_5 = 0x7f08014f;

  public static final int base_bg_round_gray_16;

  public static final int base_bg_round_gray_border = 0x7f080151;

  public static final int base_bg_round_gray_border_14 = 0x7f080152;

  public static final int base_bg_round_gray_border_8 = 0x7f080153;

  /**
   * This field and base_bg_round_gray_16 are blank and take 0x154 and 0x150. The four constants
   * between them mean the gray and orange variants are not adjacent ids.
   */
  public static final int base_bg_round_orange_16;

  public static final int base_bg_round_white_border = 0x7f080155;

  public static final int base_bg_selectable_white = 0x7f080156;

  public static final int base_bg_tmn_logo_transparent;

  public static final int base_bg_white_round_corner = 0x7f080158;

  public static final int base_bg_white_round_corner_4 = 0x7f080159;

  public static final int base_bg_white_round_gray_border = 0x7f08015a;

  public static final int base_bg_white_round_gray_border_corner_8 = 0x7f08015b;

  /**
   * The checked and unchecked checkbox ids are both blank fields, at 0x15c and 0x15d. A caller
   * toggling between them reads both at run time, so a value change in this class reaches that
   * caller without recompiling it.
   */
  public static final int base_checkbox_checked;

  public static final int base_checkbox_unchecked;

  public static final int base_ic_access = 0x7f08015e;

  public static final int base_ic_account_balance_wallet = 0x7f08015f;

  public static final int base_ic_add = 0x7f080160;

  /**
   * This blank field takes 0x161, between base_ic_add at 0x160 and base_ic_add_orange at 0x162.
   */
  public static final int base_ic_add_contact;

  public static final int base_ic_add_orange = 0x7f080162;

  public static final int base_ic_add_photo_alternate = 0x7f080163;

  public static final int base_ic_annoucement_default = 0x7f080164;

  public static final int base_ic_arrow_back = 0x7f080165;

  public static final int base_ic_arrow_back_white = 0x7f080166;

  public static final int base_ic_arrow_drop_down = 0x7f080167;

  public static final int base_ic_arrow_drop_up = 0x7f080168;

  /**
   * This blank field is assigned 0x169 by the static block, the gap between arrow_drop_up at 0x168
   * and arrow_sort at 0x16a.
   */
  public static final int base_ic_arrow_next;

  public static final int base_ic_arrow_sort = 0x7f08016a;

  public static final int base_ic_barcode = 0x7f08016b;

  public static final int base_ic_barcode_error = 0x7f08016c;

  public static final int base_ic_bottom_bar_inbox = 0x7f08016d;

  public static final int base_ic_bottom_bar_inbox_active = 0x7f08016e;

  public static final int base_ic_btn_camera = 0x7f08016f;

  public static final int base_ic_calendar = 0x7f080170;

  public static final int base_ic_camera = 0x7f080171;

  /**
   * The run skips an index here: base_ic_camera is 0x171 and this field is 0x173, so no field in
   * this class holds 0x172.
   */
  public static final int base_ic_cash = 0x7f080173;

  public static final int base_ic_chevron_right = 0x7f080174;

  public static final int base_ic_chip_cancel = 0x7f080175;

  public static final int base_ic_clear_search = 0x7f080176;

  public static final int base_ic_clock = 0x7f080177;

  public static final int base_ic_clock_small = 0x7f080178;

  public static final int base_ic_close_1 = 0x7f080179;

  public static final int base_ic_close_black = 0x7f08017a;

  public static final int base_ic_close_enclosed = 0x7f08017b;

  public static final int base_ic_close_grey = 0x7f08017c;

  public static final int base_ic_close_white = 0x7f08017d;

  /**
   * This blank field is assigned 0x17e, filling the slot between close_white at 0x17d and copy at
   * 0x17f.
   */
  public static final int base_ic_contacts;

  public static final int base_ic_copy = 0x7f08017f;

  public static final int base_ic_credit_card = 0x7f080180;

  public static final int base_ic_description_trans = 0x7f080181;

  public static final int base_ic_edge_receipt = 0x7f080182;

  /**
   * This field and base_ic_expand_more are blank, at 0x183 and 0x184. base_item_expand_more
   * further down is a separate id, 0x1d4, so a comparison against one never matches the other.
   */
  public static final int base_ic_expand;

  public static final int base_ic_expand_more;

  public static final int base_ic_eye_close = 0x7f080185;

  public static final int base_ic_eye_open = 0x7f080186;

  public static final int base_ic_face_id_sign_in = 0x7f080187;

  public static final int base_ic_fail_retry = 0x7f080188;

  /**
   * This field is 0x189, while core_ic_failed is 0x1e273-range entry 0x273. Despite the similar
   * names they are distinct ids, so code that checks for a failed-state drawable must compare
   * against the one it actually set.
   */
  public static final int base_ic_failed;

  public static final int base_ic_favorite = 0x7f08018a;

  public static final int base_ic_favorite_selected = 0x7f08018b;

  public static final int base_ic_filter_disable = 0x7f08018c;

  public static final int base_ic_filter_enable = 0x7f08018d;

  public static final int base_ic_help = 0x7f08018e;

  public static final int base_ic_hero = 0x7f08018f;

  public static final int base_ic_home = 0x7f080190;

  public static final int base_ic_home_active = 0x7f080191;

  public static final int base_ic_icon_hide_balance = 0x7f080192;

  public static final int base_ic_icon_truemoney = 0x7f080193;

  public static final int base_ic_illustrator_no_internet = 0x7f080194;

  public static final int base_ic_info = 0x7f080195;

  public static final int base_ic_info_black = 0x7f080196;

  /**
   * This field is 0x197, while base_ic_info and base_ic_info_black are 0x195 and 0x196. All three
   * are separate entries, and only this one is filled in at run time.
   */
  public static final int base_ic_information;

  public static final int base_ic_kyc_rejection = 0x7f080198;

  public static final int base_ic_lang_down = 0x7f080199;

  public static final int base_ic_launcher = 0x7f08019a;

  public static final int base_ic_light_off = 0x7f08019b;

  public static final int base_ic_light_on = 0x7f08019c;

  public static final int base_ic_live_receipt_pending = 0x7f08019d;

  public static final int base_ic_lock = 0x7f08019e;

  /**
   * The two mab fields are blank and consecutive, at 0x19f and 0x1a0. They sit just before the
   * mini_app run that starts at 0x1a1.
   */
  public static final int base_ic_mab_circle;

  public static final int base_ic_mab_logo;

  public static final int base_ic_mini_app_bills_payment = 0x7f0801a1;

  public static final int base_ic_mini_app_buy_load = 0x7f0801a2;

  public static final int base_ic_mini_app_electric_bill = 0x7f0801a3;

  public static final int base_ic_mini_app_gcash = 0x7f0801a4;

  /**
   * This blank field is 0x1a5, inside the mini_app run from 0x1a1 to 0x1a9, which mixes constants
   * and one run-time value. The whole run is still contiguous by value.
   */
  public static final int base_ic_mini_app_more_services;

  public static final int base_ic_mini_app_pay_loan = 0x7f0801a6;

  public static final int base_ic_mini_app_send_money = 0x7f0801a7;

  public static final int base_ic_mini_app_top_up = 0x7f0801a8;

  public static final int base_ic_mini_app_water_bill = 0x7f0801a9;

  public static final int base_ic_no_contacts = 0x7f0801aa;

  public static final int base_ic_no_image_default = 0x7f0801ab;

  public static final int base_ic_no_transaction_history = 0x7f0801ac;

  public static final int base_ic_passcode = 0x7f0801ad;

  public static final int base_ic_payments = 0x7f0801ae;

  public static final int base_ic_pending = 0x7f0801af;

  public static final int base_ic_people = 0x7f0801b0;

  public static final int base_ic_place_holder_bank = 0x7f0801b1;

  public static final int base_ic_place_holder_card = 0x7f0801b2;

  public static final int base_ic_profile = 0x7f0801b3;

  public static final int base_ic_profile_active = 0x7f0801b4;

  public static final int base_ic_qr_code = 0x7f0801b5;

  /**
   * This blank field takes 0x1b6, between base_ic_qr_code at 0x1b5 and base_ic_remove at 0x1b7.
   */
  public static final int base_ic_recipient_kyc_error;

  public static final int base_ic_remove = 0x7f0801b7;

  public static final int base_ic_repeat = 0x7f0801b8;

  public static final int base_ic_repeat_white = 0x7f0801b9;

  public static final int base_ic_retry = 0x7f0801ba;

  public static final int base_ic_save = 0x7f0801bb;

  public static final int base_ic_search = 0x7f0801bc;

  public static final int base_ic_security_with_text = 0x7f0801bd;

  public static final int base_ic_security_with_text_white = 0x7f0801be;

  public static final int base_ic_share = 0x7f0801bf;

  public static final int base_ic_show_hide = 0x7f0801c0;

  public static final int base_ic_signature = 0x7f0801c1;

  public static final int base_ic_status_success = 0x7f0801c2;

  public static final int base_ic_success = 0x7f0801c3;

  public static final int base_ic_tmn_grey = 0x7f0801c4;

  /**
   * This field is blank (0x1c5), but core_ic_tmn_placeholder below is a constant (0x279). If the
   * core value ever changes, callers see it only after they are recompiled. A change to this field
   * is seen at run time without recompiling callers.
   */
  public static final int base_ic_tmn_placeholder;

  /**
   * This blank field is 0x1c6, directly after the placeholder's 0x1c5.
   */
  public static final int base_ic_transaction_in_progress;

  public static final int base_ic_transfer_money = 0x7f0801c7;

  public static final int base_ic_true_money_circle = 0x7f0801c8;

  /**
   * This blank field takes 0x1c9. The next two constants are 0x1ca and 0x1cc, so 0x1cb is held by
   * no field in this class.
   */
  public static final int base_ic_true_money_circle_border;

  public static final int base_ic_upgrade_security = 0x7f0801ca;

  public static final int base_ic_verfication_input = 0x7f0801cc;

  public static final int base_ic_verified = 0x7f0801cd;

  /**
   * This blank field is 0x1ce, while base_ic_calendar is 0x170. The two calendar names are
   * unrelated ids.
   */
  public static final int base_icon_calendar;

  public static final int base_icon_lotus = 0x7f0801cf;

  public static final int base_id_selfie = 0x7f0801d0;

  /**
   * This field and the wallet-balance field below are blank and consecutive, at 0x1d1 and 0x1d2.
   * The field names are used exactly as spelled, and every reference must match them character for
   * character.
   */
  public static final int base_info_exiting;

  public static final int base_insuffcient_wallet_balance;

  public static final int base_ir_ic_bitmap = 0x7f0801d3;

  public static final int base_item_expand_more;

  public static final int base_line_divider = 0x7f0801d5;

  public static final int base_line_divider_vertical = 0x7f0801d6;

  public static final int base_line_stroke = 0x7f0801d7;

  /**
   * The horizontal and vertical combination logos are blank fields at 0x1d8 and 0x1d9. A caller
   * picking one by orientation reads them at run time.
   */
  public static final int base_logo_combination_tmnxmab_horizontal;

  public static final int base_logo_combination_tmnxmab_vertical;

  public static final int base_logo_jcb_card = 0x7f0801da;

  public static final int base_logo_jcb_card_secure = 0x7f0801db;

  public static final int base_logo_master_card = 0x7f0801dc;

  public static final int base_logo_master_card_secure_code = 0x7f0801dd;

  public static final int base_logo_tmn_with_co_brand_mab = 0x7f0801de;

  public static final int base_logo_truemoney_large = 0x7f0801df;

  /**
   * This blank field takes 0x1e0, between base_logo_truemoney_large at 0x1df and the card logo at
   * 0x1e1.
   */
  public static final int base_logo_truemoney_medium;

  public static final int base_logo_vbv_card = 0x7f0801e1;

  public static final int base_logo_visa_card = 0x7f0801e2;

  public static final int base_logo_w_icon_and_truemoney_large;

  public static final int base_scan_black = 0x7f0801e4;

  public static final int base_share_and_save_receipt_bg = 0x7f0801e5;

  public static final int base_shimmer_cta_item_rectangle = 0x7f0801e6;

  public static final int base_shimmer_item_oval = 0x7f0801e7;

  public static final int base_shimmer_item_rectangle = 0x7f0801e8;

  /**
   * Four success-style fields hold four different ids: base_success_icon 0x1e9, base_ic_success
   * 0x1c3, core_ic_success 0x278 and core_success_icon 0x27e. An equality check against any one of
   * them matches only that one.
   */
  public static final int base_success_icon;

  public static final int base_tab_layout_indicator = 0x7f0801ea;

  public static final int base_trash_icon = 0x7f0801eb;

  /**
   * The two wallet fields are the last blank base_ ids, at 0x1ec and 0x1ed.
   */
  public static final int base_wallet_daily_limit_reached;

  public static final int base_wallet_maxed_out;

  /**
   * The value jumps from 0x1ed to 0x1ff here, and the btn_ run starts at this gap. From this point
   * the checkbox and radio fields climb with one more skip, from 0x202 to 0x205.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801ff;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080200;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080201;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080202;

  public static final int btn_radio_off_mtrl = 0x7f080205;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080206;

  public static final int btn_radio_on_mtrl = 0x7f080207;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080208;

  /**
   * The com_braze_ fields form an unbroken run of 19 ids, from 0x20e to 0x220. The difference is
   * 0x12, which is 18, plus one for the first entry.
   */
  public static final int com_braze_card_background = 0x7f08020e;

  public static final int com_braze_content_card_background = 0x7f08020f;

  public static final int com_braze_content_card_icon_pinned = 0x7f080210;

  public static final int com_braze_content_card_icon_read = 0x7f080211;

  public static final int com_braze_content_card_icon_unread = 0x7f080212;

  public static final int com_braze_content_card_scrim = 0x7f080213;

  public static final int com_braze_content_card_scrim_focused = 0x7f080214;

  public static final int com_braze_content_cards_rounded_corner_background = 0x7f080215;

  public static final int com_braze_content_cards_unread_bar_background = 0x7f080216;

  public static final int com_braze_inappmessage_button_background = 0x7f080217;

  public static final int com_braze_inappmessage_button_close = 0x7f080218;

  public static final int com_braze_inappmessage_button_close_focused = 0x7f080219;

  public static final int com_braze_inappmessage_chevron = 0x7f08021a;

  public static final int com_braze_inappmessage_close_button_selector = 0x7f08021b;

  public static final int com_braze_inappmessage_icon_background = 0x7f08021c;

  public static final int com_braze_inappmessage_modal_background = 0x7f08021d;

  public static final int com_braze_inappmessage_slideup_background = 0x7f08021e;

  public static final int com_braze_push_ic_left_arrow = 0x7f08021f;

  public static final int com_braze_push_ic_right_arrow = 0x7f080220;

  /**
   * The common_ group is another run of 19, from 0x238 to 0x24a. The entries alternate between
   * dark, light, focused and normal variants, and each variant is its own id.
   */
  public static final int common_full_open_on_phone = 0x7f080238;

  public static final int common_google_signin_btn_icon_dark = 0x7f080239;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08023a;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08023b;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08023c;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08023d;

  public static final int common_google_signin_btn_icon_light = 0x7f08023e;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08023f;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080240;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080241;

  public static final int common_google_signin_btn_text_dark = 0x7f080242;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080243;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080244;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080245;

  public static final int common_google_signin_btn_text_disabled = 0x7f080246;

  public static final int common_google_signin_btn_text_light = 0x7f080247;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080248;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080249;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08024a;

  /**
   * The core_ group starts at 0x24c and mixes constants with blank fields. As with base_, ids
   * there are not in strict declaration order.
   */
  public static final int core_background_default_otp_pin = 0x7f08024c;

  public static final int core_background_recent_input = 0x7f08024d;

  public static final int core_background_round_corner_dialog = 0x7f08024e;

  public static final int core_background_stroke_rounder_orange = 0x7f08024f;

  public static final int core_background_white = 0x7f080250;

  public static final int core_background_white_top_radius_16dp = 0x7f080251;

  /**
   * The blue, orange and yellow gradient circles are all blank fields, but they are not adjacent:
   * they are 0x252, 0x259 and 0x267. The constants declared between them fill the other indexes.
   */
  public static final int core_bg_blue_gradient_circle;

  public static final int core_bg_button_white = 0x7f080253;

  public static final int core_bg_common_customer_btn = 0x7f080254;

  public static final int core_bg_edit_text_round_blue_border = 0x7f080255;

  public static final int core_bg_gray_edittext_readonly_with_border;

  /**
   * This field is 0x257, while core_bg_round_red_border_8 is 0x261 and
   * utility_bg_round_red_border_8 is 0x3ec. The three red-border ids are all distinct.
   */
  public static final int core_bg_gray_round_red_border_8;

  public static final int core_bg_nrc_photo_placeholder = 0x7f080258;

  public static final int core_bg_orange_gradient_circle;

  public static final int core_bg_round_blue_border = 0x7f08025a;

  public static final int core_bg_round_blue_border_8 = 0x7f08025b;

  public static final int core_bg_round_corner_draggable_button_gray = 0x7f08025c;

  public static final int core_bg_round_corner_gray = 0x7f08025d;

  public static final int core_bg_round_gray_1_border_4 = 0x7f08025e;

  public static final int core_bg_round_gray_border_8 = 0x7f08025f;

  public static final int core_bg_round_orange_corner = 0x7f080260;

  public static final int core_bg_round_red_border_8;

  public static final int core_bg_round_solid_color_important = 0x7f080262;

  public static final int core_bg_round_solid_gray_4 = 0x7f080263;

  /**
   * This blank field takes 0x264, between the constants 0x263 and 0x265.
   */
  public static final int core_bg_selector_edittext_round_gray_border_8;

  public static final int core_bg_transparent_round_orange_corner = 0x7f080265;

  public static final int core_bg_white_common_customer_btn = 0x7f080266;

  public static final int core_bg_yellow_gradient_circle;

  public static final int core_bottomsheet_horizontal_gray_item_decoration = 0x7f080268;

  public static final int core_circle_border = 0x7f080269;

  public static final int core_ic_arrow = 0x7f08026a;

  public static final int core_ic_arrow_back = 0x7f08026b;

  public static final int core_ic_back_arrow_gray = 0x7f08026c;

  public static final int core_ic_bottom_bar_help = 0x7f08026d;

  public static final int core_ic_camera = 0x7f08026e;

  public static final int core_ic_check_green = 0x7f08026f;

  public static final int core_ic_chevron_right = 0x7f080270;

  public static final int core_ic_close_grey = 0x7f080271;

  /**
   * Three blank core_ ids in a row follow: this one at 0x272, then core_ic_failed at 0x273 and
   * core_ic_forward at 0x274. The constant core_ic_radio_button_off at 0x275 comes next.
   */
  public static final int core_ic_customer_default_avatar;

  public static final int core_ic_failed;

  public static final int core_ic_forward;

  public static final int core_ic_radio_button_off = 0x7f080275;

  public static final int core_ic_radio_button_on = 0x7f080276;

  public static final int core_ic_search = 0x7f080277;

  public static final int core_ic_success = 0x7f080278;

  public static final int core_ic_tmn_placeholder = 0x7f080279;

  public static final int core_icon_bottom_sheet_button_close = 0x7f08027a;

  public static final int core_icon_bottom_sheet_close = 0x7f08027b;

  public static final int core_ir_ic_upgrade_account = 0x7f08027c;

  public static final int core_radio_button_selector = 0x7f08027d;

  public static final int core_success_icon = 0x7f08027e;

  public static final int core_vertical_gray_divider = 0x7f08027f;

  /**
   * The two shadow backgrounds are 0x280 and 0x281. The following design_ run starts at 0x284,
   * leaving a gap of two.
   */
  public static final int core_view_shadow_background = 0x7f080280;

  public static final int core_view_shadow_background_270degree = 0x7f080281;

  public static final int design_fab_background = 0x7f080284;

  public static final int design_ic_visibility = 0x7f080285;

  public static final int design_ic_visibility_off = 0x7f080286;

  public static final int design_password_eye = 0x7f080287;

  public static final int design_snackbar_background = 0x7f080288;

  /**
   * The fingerprint dialog ids are 0x28c and 0x28d, between the design_ run ending at 0x288 and
   * the googleg_ pair at 0x295.
   */
  public static final int fingerprint_dialog_error = 0x7f08028c;

  public static final int fingerprint_dialog_fp_icon = 0x7f08028d;

  public static final int googleg_disabled_color_18 = 0x7f080295;

  public static final int googleg_standard_color_18 = 0x7f080296;

  /**
   * The ic_ run starts at 0x2ae and is not contiguous. For example, ic_clock_black_24dp is 0x2b7
   * and ic_cross is 0x2bb.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0802ae;

  public static final int ic_base_white_circle_help = 0x7f0802af;

  public static final int ic_call_answer = 0x7f0802b0;

  public static final int ic_call_answer_low = 0x7f0802b1;

  public static final int ic_call_answer_video = 0x7f0802b2;

  public static final int ic_call_answer_video_low = 0x7f0802b3;

  public static final int ic_call_decline = 0x7f0802b4;

  public static final int ic_call_decline_low = 0x7f0802b5;

  public static final int ic_clear_black_24 = 0x7f0802b6;

  public static final int ic_clock_black_24dp = 0x7f0802b7;

  public static final int ic_cross = 0x7f0802bb;

  public static final int ic_keyboard_black_24dp = 0x7f0802bf;

  public static final int ic_m3_chip_check = 0x7f0802c0;

  public static final int ic_m3_chip_checked_circle = 0x7f0802c1;

  public static final int ic_m3_chip_close = 0x7f0802c2;

  public static final int ic_mtrl_checked_circle = 0x7f0802c3;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802c4;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802c5;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802c6;

  public static final int ic_search_black_24 = 0x7f0802cb;

  public static final int ic_viewfinder = 0x7f0802cd;

  /**
   * The m3_ fields run from 0x2dc to 0x2e6 without gaps, followed by the material_ run starting at
   * 0x2ea.
   */
  public static final int m3_appbar_background = 0x7f0802dc;

  public static final int m3_avd_hide_password = 0x7f0802dd;

  public static final int m3_avd_show_password = 0x7f0802de;

  public static final int m3_password_eye = 0x7f0802df;

  public static final int m3_popupmenu_background_overlay = 0x7f0802e0;

  public static final int m3_radiobutton_ripple = 0x7f0802e1;

  public static final int m3_selection_control_ripple = 0x7f0802e2;

  public static final int m3_tabs_background = 0x7f0802e3;

  public static final int m3_tabs_line_indicator = 0x7f0802e4;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802e5;

  public static final int m3_tabs_transparent_background = 0x7f0802e6;

  public static final int material_cursor_drawable = 0x7f0802ea;

  public static final int material_ic_calendar_black_24dp = 0x7f0802eb;

  public static final int material_ic_clear_black_24dp = 0x7f0802ec;

  public static final int material_ic_edit_black_24dp = 0x7f0802ed;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802ee;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802ef;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802f0;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802f1;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802f2;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802f3;

  /**
   * The mtrl_ group starts at 0x347. Its checkbox fields cover the static states and the
   * transitions between them, and each transition is a separate id from the states it links.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080347;

  public static final int mtrl_checkbox_button = 0x7f080348;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080349;

  public static final int mtrl_checkbox_button_icon = 0x7f08034a;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08034b;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08034c;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08034d;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08034e;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08034f;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080350;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080351;

  public static final int mtrl_dialog_background = 0x7f080352;

  public static final int mtrl_dropdown_arrow = 0x7f080353;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080354;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080355;

  public static final int mtrl_ic_cancel = 0x7f080356;

  public static final int mtrl_ic_check_mark = 0x7f080357;

  public static final int mtrl_ic_checkbox_checked = 0x7f080358;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080359;

  public static final int mtrl_ic_error = 0x7f08035a;

  public static final int mtrl_ic_indeterminate = 0x7f08035b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08035c;

  public static final int mtrl_popupmenu_background = 0x7f08035d;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08035e;

  /**
   * The ten switch thumb fields take 0x35f through 0x368 consecutively; 0x368 minus 0x35f is 9,
   * plus one gives ten. The track and track_decoration fields continue directly at 0x369 and
   * 0x36a.
   */
  public static final int mtrl_switch_thumb = 0x7f08035f;

  public static final int mtrl_switch_thumb_checked = 0x7f080360;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080361;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080362;

  public static final int mtrl_switch_thumb_pressed = 0x7f080363;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080364;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080365;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080366;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080367;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080368;

  public static final int mtrl_switch_track = 0x7f080369;

  public static final int mtrl_switch_track_decoration = 0x7f08036a;

  public static final int mtrl_tabs_default_indicator = 0x7f08036b;

  /**
   * This field is 0x36c, and the notification_ run that follows starts at 0x372.
   */
  public static final int navigation_empty_icon = 0x7f08036c;

  /**
   * The twelve notification fields span 0x372 to 0x37d with no gaps. A pressed or low variant is
   * its own id, not derived from the base id.
   */
  public static final int notification_action_background = 0x7f080372;

  public static final int notification_bg = 0x7f080373;

  public static final int notification_bg_low = 0x7f080374;

  public static final int notification_bg_low_normal = 0x7f080375;

  public static final int notification_bg_low_pressed = 0x7f080376;

  public static final int notification_bg_normal = 0x7f080377;

  public static final int notification_bg_normal_pressed = 0x7f080378;

  public static final int notification_icon_background = 0x7f080379;

  public static final int notification_template_icon_bg = 0x7f08037a;

  public static final int notification_template_icon_low_bg = 0x7f08037b;

  public static final int notification_tile_bg = 0x7f08037c;

  public static final int notify_panel_notification_icon_bg = 0x7f08037d;

  /**
   * The value jumps from 0x37d to 0x3dd here. As with the other gaps, do not assume an id inside
   * the skipped range belongs to a field in this class.
   */
  public static final int test_level_drawable = 0x7f0803dd;

  public static final int tooltip_frame_dark = 0x7f0803df;

  public static final int tooltip_frame_light = 0x7f0803e0;

  public static final int utility_bg_round_black_olive_8 = 0x7f0803e9;

  public static final int utility_bg_round_blue_border_8 = 0x7f0803ea;

  public static final int utility_bg_round_green_border = 0x7f0803eb;

  public static final int utility_bg_round_red_border_8 = 0x7f0803ec;

  /**
   * The eight flag fields are consecutive, from 0x3ed to 0x3f4. Their two-letter suffixes are part
   * of the names and are used as they stand.
   */
  public static final int utility_flags_id = 0x7f0803ed;

  public static final int utility_flags_kh = 0x7f0803ee;

  public static final int utility_flags_mm = 0x7f0803ef;

  public static final int utility_flags_my = 0x7f0803f0;

  public static final int utility_flags_ph = 0x7f0803f1;

  public static final int utility_flags_th = 0x7f0803f2;

  public static final int utility_flags_us = 0x7f0803f3;

  public static final int utility_flags_vn = 0x7f0803f4;

  public static final int utility_ic_close = 0x7f0803f5;

  public static final int utility_ic_close_white = 0x7f0803f6;

  public static final int utility_ic_corner_bottom_left = 0x7f0803f7;

  public static final int utility_ic_corner_bottom_right = 0x7f0803f8;

  public static final int utility_ic_corner_top_left = 0x7f0803f9;

  public static final int utility_ic_corner_top_right = 0x7f0803fa;

  public static final int utility_ic_success_white = 0x7f0803fb;

  public static final int utility_ic_true_money = 0x7f0803fc;

  /**
   * This is the only blank utility_ field, assigned 0x3fd. It sits between utility_ic_true_money
   * at 0x3fc and the final field at 0x3fe.
   */
  public static final int utility_ic_true_money_logo;

  /**
   * This is the highest value in the class: 0x7f0803fe, which is 2130706432 plus 524288 plus 1022,
   * giving 2131231742.
   */
  public static final int utility_toast_bg_round_green_border = 0x7f0803fe;

  // Assigned at class init so these ids are not inlined as compile-time constants.
  static {
    // A blank static final must be assigned exactly once before the static initializer ends, or
    // the class fails to compile. Adding a blank field therefore means adding exactly one line
    // here, and removing one means deleting its line too.
    base_announcement_promotion_ic = 0x7f08012e;
    base_avatar_default_ic = 0x7f08012f;
    base_background_round_gray = 0x7f080135;
    base_bg_filter_item_gray = 0x7f080144;
    base_bg_filter_item_orange = 0x7f080145;
    base_bg_recommended_amount = 0x7f08014c;
    base_bg_round_gray_16 = 0x7f080150;
    base_bg_round_orange_16 = 0x7f080154;
    base_bg_tmn_logo_transparent = 0x7f080157;
    base_checkbox_checked = 0x7f08015c;
    base_checkbox_unchecked = 0x7f08015d;
    // The assignments run top to bottom during class initialization. None of them reads another
    // field, so reordering them changes no value.
    base_ic_add_contact = 0x7f080161;
    base_ic_arrow_next = 0x7f080169;
    base_ic_contacts = 0x7f08017e;
    base_ic_expand = 0x7f080183;
    base_ic_expand_more = 0x7f080184;
    base_ic_failed = 0x7f080189;
    base_ic_information = 0x7f080197;
    base_ic_mab_circle = 0x7f08019f;
    base_ic_mab_logo = 0x7f0801a0;
    base_ic_mini_app_more_services = 0x7f0801a5;
    base_ic_recipient_kyc_error = 0x7f0801b6;
    base_ic_tmn_placeholder = 0x7f0801c5;
    base_ic_transaction_in_progress = 0x7f0801c6;
    base_ic_true_money_circle_border = 0x7f0801c9;
    base_icon_calendar = 0x7f0801ce;
    base_info_exiting = 0x7f0801d1;
    base_insuffcient_wallet_balance = 0x7f0801d2;
    base_item_expand_more = 0x7f0801d4;
    base_logo_combination_tmnxmab_horizontal = 0x7f0801d8;
    base_logo_combination_tmnxmab_vertical = 0x7f0801d9;
    base_logo_truemoney_medium = 0x7f0801e0;
    base_logo_w_icon_and_truemoney_large = 0x7f0801e3;
    base_success_icon = 0x7f0801e9;
    base_wallet_daily_limit_reached = 0x7f0801ec;
    base_wallet_maxed_out = 0x7f0801ed;
    // The core_ assignments start here. They follow the same rule as the base_ ones: each line
    // gives one value, and that value must not match any other field's value.
    core_bg_blue_gradient_circle = 0x7f080252;
    core_bg_gray_edittext_readonly_with_border = 0x7f080256;
    core_bg_gray_round_red_border_8 = 0x7f080257;
    core_bg_orange_gradient_circle = 0x7f080259;
    core_bg_round_red_border_8 = 0x7f080261;
    core_bg_selector_edittext_round_gray_border_8 = 0x7f080264;
    core_bg_yellow_gradient_circle = 0x7f080267;
    core_ic_customer_default_avatar = 0x7f080272;
    core_ic_failed = 0x7f080273;
    core_ic_forward = 0x7f080274;
    // This is the last of the 47 assignments, one for each blank field declared above. Once it
    // runs, all of them hold their final values for as long as the class stays loaded.
    utility_ic_true_money_logo = 0x7f0803fd;
  }
}
