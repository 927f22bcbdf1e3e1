package com.talsaria.money.customer.managecards;

public final class R {
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        public static final int abc_btn_colored_text_material = 2131099652;
        public static final int abc_color_highlight_material = 2131099653;
        public static final int abc_decor_view_status_guard = 2131099654;
        public static final int abc_decor_view_status_guard_light = 2131099655;
        public static final int abc_hint_foreground_material_dark = 2131099656;
        public static final int abc_hint_foreground_material_light = 2131099657;
        public static final int abc_primary_text_disable_only_material_dark = 2131099658;
        public static final int abc_primary_text_disable_only_material_light = 2131099659;
        public static final int abc_primary_text_material_dark = 2131099660;
        public static final int abc_primary_text_material_light = 2131099661;
        public static final int abc_search_url_text = 2131099662;
        public static final int abc_search_url_text_normal = 2131099663;
        public static final int abc_search_url_text_pressed = 2131099664;
        public static final int abc_search_url_text_selected = 2131099665;
        public static final int abc_secondary_text_material_dark = 2131099666;
        public static final int abc_secondary_text_material_light = 2131099667;
        public static final int abc_tint_btn_checkable = 2131099668;
        public static final int abc_tint_default = 2131099669;
        public static final int abc_tint_edittext = 2131099670;
        public static final int abc_tint_seek_thumb = 2131099671;
        public static final int abc_tint_spinner = 2131099672;
        public static final int abc_tint_switch_track = 2131099673;
        public static final int accent_material_dark = 2131099674;
        public static final int accent_material_light = 2131099675;
        public static final int androidx_core_ripple_material_light = 2131099678;
        public static final int androidx_core_secondary_text_default_material_light = 2131099679;
        public static final int background_floating_material_dark = 2131099691;
        public static final int background_floating_material_light = 2131099692;
        public static final int background_material_dark = 2131099693;
        public static final int background_material_light = 2131099694;
        public static final int base_black_2 = 2131099695;
        public static final int base_colorAccent = 2131099696;
        public static final int base_colorPrimary = 2131099697;
        public static final int base_colorPrimaryDark = 2131099698;
        public static final int base_color_abbey = 2131099699;
        public static final int base_color_abbey_alpha_20 = 2131099700;
        public static final int base_color_beige = 2131099701;
        public static final int base_color_black = 2131099702;
        public static final int base_color_black_1 = 2131099703;
        public static final int base_color_black_1_alpha_80 = 2131099704;
        public static final int base_color_black_2 = 2131099705;
        public static final int base_color_black_3 = 2131099706;
        public static final int base_color_blue = 2131099707;
        public static final int base_color_blue_2 = 2131099708;
        public static final int base_color_divider = 2131099709;
        public static final int base_color_drop_shadow = 2131099710;
        public static final int base_color_gray = 2131099711;
        public static final int base_color_gray_1 = 2131099712;
        public static final int base_color_important = 2131099713;
        public static final int base_color_ironside_gray = 2131099714;
        public static final int base_color_item_discount_code = 2131099715;
        public static final int base_color_lavender_gray = 2131099716;
        public static final int base_color_orange_mango = 2131099717;
        public static final int base_color_shark = 2131099718;
        public static final int base_color_signature = 2131099719;
        public static final int base_color_silver_gray_with_opacity_84percent = 2131099720;
        public static final int base_color_term_and_condition = 2131099721;
        public static final int base_color_text_body = 2131099722;
        public static final int base_color_text_button_active = 2131099723;
        public static final int base_color_text_description = 2131099724;
        public static final int base_color_transparent = 2131099725;
        public static final int base_color_white = 2131099726;
        public static final int base_color_white_80 = 2131099727;
        public static final int base_color_yellow_orange = 2131099728;
        public static final int base_default_shader_color = 2131099729;
        public static final int base_french_gray = 2131099730;
        public static final int base_gray_1 = 2131099731;
        public static final int base_gray_10 = 2131099732;
        public static final int base_gray_11 = 2131099733;
        public static final int base_gray_2 = 2131099734;
        public static final int base_gray_4 = 2131099735;
        public static final int base_gray_5 = 2131099736;
        public static final int base_gray_6 = 2131099737;
        public static final int base_gray_7 = 2131099738;
        public static final int base_gray_8 = 2131099739;
        public static final int base_gray_9 = 2131099740;
        public static final int base_gray_border = 2131099741;
        public static final int base_gray_opacity5 = 2131099742;
        public static final int base_gray_opacity60 = 2131099743;
        public static final int base_gray_opacity80 = 2131099744;
        public static final int base_green_2 = 2131099745;
        public static final int base_input_background_error = 2131099746;
        public static final int base_input_text_left = 2131099747;
        public static final int base_item_decorate = 2131099748;
        public static final int base_neutral_bg = 2131099749;
        public static final int base_orange_1 = 2131099750;
        public static final int base_orange_2 = 2131099751;
        public static final int base_orange_3 = 2131099752;
        public static final int base_point_color = 2131099753;
        public static final int base_share_receipt_title = 2131099754;
        public static final int base_spanish_gray = 2131099755;
        public static final int base_text_body_description = 2131099756;
        public static final int base_text_color_access_location = 2131099757;
        public static final int base_text_color_dark_green = 2131099758;
        public static final int base_text_color_description = 2131099759;
        public static final int base_text_color_location = 2131099760;
        public static final int base_text_color_tool_bar_title = 2131099761;
        public static final int base_text_description_dr = 2131099762;
        public static final int base_trans_gray_1 = 2131099763;
        public static final int base_trans_gray_2 = 2131099764;
        public static final int base_welcome_mm = 2131099765;
        public static final int base_white = 2131099766;
        public static final int biometric_error_color = 2131099768;
        public static final int bright_foreground_disabled_material_dark = 2131099777;
        public static final int bright_foreground_disabled_material_light = 2131099778;
        public static final int bright_foreground_inverse_material_dark = 2131099779;
        public static final int bright_foreground_inverse_material_light = 2131099780;
        public static final int bright_foreground_material_dark = 2131099781;
        public static final int bright_foreground_material_light = 2131099782;
        public static final int button_material_dark = 2131099789;
        public static final int button_material_light = 2131099790;
        public static final int call_notification_answer_color = 2131099793;
        public static final int call_notification_decline_color = 2131099794;
        public static final int cardview_dark_background = 2131099795;
        public static final int cardview_light_background = 2131099796;
        public static final int cardview_shadow_end_color = 2131099797;
        public static final int cardview_shadow_start_color = 2131099798;
        public static final int com_braze_card_background = 2131099802;
        public static final int com_braze_card_background_border = 2131099803;
        public static final int com_braze_card_background_shadow = 2131099804;
        public static final int com_braze_card_title_container = 2131099805;
        public static final int com_braze_content_card_background = 2131099806;
        public static final int com_braze_content_card_background_border = 2131099807;
        public static final int com_braze_content_card_background_shadow = 2131099808;
        public static final int com_braze_content_card_empty_text_color = 2131099809;
        public static final int com_braze_content_card_focus_scrim = 2131099810;
        public static final int com_braze_content_cards_action_hint_text_color = 2131099811;
        public static final int com_braze_content_cards_description = 2131099812;
        public static final int com_braze_content_cards_display_background_color = 2131099813;
        public static final int com_braze_content_cards_swipe_refresh_color_1 = 2131099814;
        public static final int com_braze_content_cards_swipe_refresh_color_2 = 2131099815;
        public static final int com_braze_content_cards_swipe_refresh_color_3 = 2131099816;
        public static final int com_braze_content_cards_swipe_refresh_color_4 = 2131099817;
        public static final int com_braze_content_cards_title = 2131099818;
        public static final int com_braze_content_cards_unread_bar_color = 2131099819;
        public static final int com_braze_description = 2131099820;
        public static final int com_braze_domain = 2131099821;
        public static final int com_braze_inappmessage_background_light = 2131099822;
        public static final int com_braze_inappmessage_background_slideup = 2131099823;
        public static final int com_braze_inappmessage_button_bg_light = 2131099824;
        public static final int com_braze_inappmessage_button_ripple = 2131099825;
        public static final int com_braze_inappmessage_button_text_light = 2131099826;
        public static final int com_braze_inappmessage_chevron = 2131099827;
        public static final int com_braze_inappmessage_frame_light = 2131099828;
        public static final int com_braze_inappmessage_header_text = 2131099829;
        public static final int com_braze_inappmessage_icon = 2131099830;
        public static final int com_braze_inappmessage_icon_background = 2131099831;
        public static final int com_braze_inappmessage_text = 2131099832;
        public static final int com_braze_inappmessage_text_slideup = 2131099833;
        public static final int com_braze_newsfeed_swipe_refresh_color_1 = 2131099834;
        public static final int com_braze_newsfeed_swipe_refresh_color_2 = 2131099835;
        public static final int com_braze_newsfeed_swipe_refresh_color_3 = 2131099836;
        public static final int com_braze_newsfeed_swipe_refresh_color_4 = 2131099837;
        public static final int com_braze_title = 2131099838;
        public static final int common_google_signin_btn_text_dark = 2131099856;
        public static final int common_google_signin_btn_text_dark_default = 2131099857;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099858;
        public static final int common_google_signin_btn_text_dark_focused = 2131099859;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099860;
        public static final int common_google_signin_btn_text_light = 2131099861;
        public static final int common_google_signin_btn_text_light_default = 2131099862;
        public static final int common_google_signin_btn_text_light_disabled = 2131099863;
        public static final int common_google_signin_btn_text_light_focused = 2131099864;
        public static final int common_google_signin_btn_text_light_pressed = 2131099865;
        public static final int common_google_signin_btn_tint = 2131099866;
        public static final int core_black = 2131099869;
        public static final int core_black_opacity75 = 2131099870;
        public static final int core_blue_1 = 2131099871;
        public static final int core_blue_2 = 2131099872;
        public static final int core_blue_3 = 2131099873;
        public static final int core_color_background_overlay = 2131099874;
        public static final int core_color_black_1 = 2131099875;
        public static final int core_color_black_1_alpha_25 = 2131099876;
        public static final int core_color_black_1_alpha_5 = 2131099877;
        public static final int core_color_black_1_alpha_50 = 2131099878;
        public static final int core_color_black_1_alpha_60 = 2131099879;
        public static final int core_color_black_1_alpha_8 = 2131099880;
        public static final int core_color_black_1_alpha_80 = 2131099881;
        public static final int core_color_black_2 = 2131099882;
        public static final int core_color_black_25_percent = 2131099883;
        public static final int core_color_blue = 2131099884;
        public static final int core_color_blue_3 = 2131099885;
        public static final int core_color_bottom_sheet_draggable_button = 2131099886;
        public static final int core_color_edit_text = 2131099887;
        public static final int core_color_edit_text_hint = 2131099888;
        public static final int core_color_error = 2131099889;
        public static final int core_color_text_body = 2131099890;
        public static final int core_color_text_button_active = 2131099891;
        public static final int core_color_text_button_inactive = 2131099892;
        public static final int core_color_transparent = 2131099893;
        public static final int core_gray_1 = 2131099894;
        public static final int core_gray_10 = 2131099895;
        public static final int core_gray_11 = 2131099896;
        public static final int core_gray_2 = 2131099897;
        public static final int core_gray_20 = 2131099898;
        public static final int core_gray_21 = 2131099899;
        public static final int core_gray_22 = 2131099900;
        public static final int core_gray_23 = 2131099901;
        public static final int core_gray_24 = 2131099902;
        public static final int core_gray_25 = 2131099903;
        public static final int core_gray_26 = 2131099904;
        public static final int core_gray_3 = 2131099905;
        public static final int core_gray_4 = 2131099906;
        public static final int core_gray_5 = 2131099907;
        public static final int core_gray_6 = 2131099908;
        public static final int core_gray_opacity20 = 2131099909;
        public static final int core_gray_opacity60 = 2131099910;
        public static final int core_gray_opacity8 = 2131099911;
        public static final int core_item_decorate = 2131099912;
        public static final int core_orange_1 = 2131099913;
        public static final int core_orange_2 = 2131099914;
        public static final int core_text_body_title = 2131099915;
        public static final int core_text_body_title_revamp = 2131099916;
        public static final int core_text_item_detail_revamp = 2131099917;
        public static final int core_text_note = 2131099918;
        public static final int core_transparent = 2131099919;
        public static final int design_bottom_navigation_shadow_color = 2131099945;
        public static final int design_box_stroke_color = 2131099946;
        public static final int design_dark_default_color_background = 2131099947;
        public static final int design_dark_default_color_error = 2131099948;
        public static final int design_dark_default_color_on_background = 2131099949;
        public static final int design_dark_default_color_on_error = 2131099950;
        public static final int design_dark_default_color_on_primary = 2131099951;
        public static final int design_dark_default_color_on_secondary = 2131099952;
        public static final int design_dark_default_color_on_surface = 2131099953;
        public static final int design_dark_default_color_primary = 2131099954;
        public static final int design_dark_default_color_primary_dark = 2131099955;
        public static final int design_dark_default_color_primary_variant = 2131099956;
        public static final int design_dark_default_color_secondary = 2131099957;
        public static final int design_dark_default_color_secondary_variant = 2131099958;
        public static final int design_dark_default_color_surface = 2131099959;
        public static final int design_default_color_background = 2131099960;
        public static final int design_default_color_error = 2131099961;
        public static final int design_default_color_on_background = 2131099962;
        public static final int design_default_color_on_error = 2131099963;
        public static final int design_default_color_on_primary = 2131099964;
        public static final int design_default_color_on_secondary = 2131099965;
        public static final int design_default_color_on_surface = 2131099966;
        public static final int design_default_color_primary = 2131099967;
        public static final int design_default_color_primary_dark = 2131099968;
        public static final int design_default_color_primary_variant = 2131099969;
        public static final int design_default_color_secondary = 2131099970;
        public static final int design_default_color_secondary_variant = 2131099971;
        public static final int design_default_color_surface = 2131099972;
        public static final int design_error = 2131099973;
        public static final int design_fab_shadow_end_color = 2131099974;
        public static final int design_fab_shadow_mid_color = 2131099975;
        public static final int design_fab_shadow_start_color = 2131099976;
        public static final int design_fab_stroke_end_inner_color = 2131099977;
        public static final int design_fab_stroke_end_outer_color = 2131099978;
        public static final int design_fab_stroke_top_inner_color = 2131099979;
        public static final int design_fab_stroke_top_outer_color = 2131099980;
        public static final int design_icon_tint = 2131099981;
        public static final int design_snackbar_background_color = 2131099982;
        public static final int dim_foreground_disabled_material_dark = 2131099987;
        public static final int dim_foreground_disabled_material_light = 2131099988;
        public static final int dim_foreground_material_dark = 2131099989;
        public static final int dim_foreground_material_light = 2131099990;
        public static final int error_color_material_dark = 2131099997;
        public static final int error_color_material_light = 2131099998;
        public static final int foreground_material_dark = 2131100001;
        public static final int foreground_material_light = 2131100002;
        public static final int highlighted_text_material_dark = 2131100019;
        public static final int highlighted_text_material_light = 2131100020;
        public static final int m3_appbar_overlay_color = 2131100049;
        public static final int m3_assist_chip_icon_tint_color = 2131100050;
        public static final int m3_assist_chip_stroke_color = 2131100051;
        public static final int m3_button_background_color_selector = 2131100052;
        public static final int m3_button_foreground_color_selector = 2131100053;
        public static final int m3_button_outline_color_selector = 2131100054;
        public static final int m3_button_ripple_color = 2131100055;
        public static final int m3_button_ripple_color_selector = 2131100056;
        public static final int m3_calendar_item_disabled_text = 2131100057;
        public static final int m3_calendar_item_stroke_color = 2131100058;
        public static final int m3_card_foreground_color = 2131100059;
        public static final int m3_card_ripple_color = 2131100060;
        public static final int m3_card_stroke_color = 2131100061;
        public static final int m3_checkbox_button_icon_tint = 2131100062;
        public static final int m3_checkbox_button_tint = 2131100063;
        public static final int m3_chip_assist_text_color = 2131100064;
        public static final int m3_chip_background_color = 2131100065;
        public static final int m3_chip_ripple_color = 2131100066;
        public static final int m3_chip_stroke_color = 2131100067;
        public static final int m3_chip_text_color = 2131100068;
        public static final int m3_dark_default_color_primary_text = 2131100069;
        public static final int m3_dark_default_color_secondary_text = 2131100070;
        public static final int m3_dark_highlighted_text = 2131100071;
        public static final int m3_dark_hint_foreground = 2131100072;
        public static final int m3_dark_primary_text_disable_only = 2131100073;
        public static final int m3_default_color_primary_text = 2131100074;
        public static final int m3_default_color_secondary_text = 2131100075;
        public static final int m3_dynamic_dark_default_color_primary_text = 2131100076;
        public static final int m3_dynamic_dark_default_color_secondary_text = 2131100077;
        public static final int m3_dynamic_dark_highlighted_text = 2131100078;
        public static final int m3_dynamic_dark_hint_foreground = 2131100079;
        public static final int m3_dynamic_dark_primary_text_disable_only = 2131100080;
        public static final int m3_dynamic_default_color_primary_text = 2131100081;
        public static final int m3_dynamic_default_color_secondary_text = 2131100082;
        public static final int m3_dynamic_highlighted_text = 2131100083;
        public static final int m3_dynamic_hint_foreground = 2131100084;
        public static final int m3_dynamic_primary_text_disable_only = 2131100085;
        public static final int m3_efab_ripple_color_selector = 2131100086;
        public static final int m3_elevated_chip_background_color = 2131100087;
        public static final int m3_fab_efab_background_color_selector = 2131100088;
        public static final int m3_fab_efab_foreground_color_selector = 2131100089;
        public static final int m3_fab_ripple_color_selector = 2131100090;
        public static final int m3_filled_icon_button_container_color_selector = 2131100091;
        public static final int m3_highlighted_text = 2131100092;
        public static final int m3_hint_foreground = 2131100093;
        public static final int m3_icon_button_icon_color_selector = 2131100094;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100095;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100096;
        public static final int m3_navigation_bar_ripple_color_selector = 2131100097;
        public static final int m3_navigation_item_background_color = 2131100098;
        public static final int m3_navigation_item_icon_tint = 2131100099;
        public static final int m3_navigation_item_ripple_color = 2131100100;
        public static final int m3_navigation_item_text_color = 2131100101;
        public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100102;
        public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100103;
        public static final int m3_navigation_rail_ripple_color_selector = 2131100104;
        public static final int m3_popupmenu_overlay_color = 2131100105;
        public static final int m3_primary_text_disable_only = 2131100106;
        public static final int m3_radiobutton_button_tint = 2131100107;
        public static final int m3_radiobutton_ripple_tint = 2131100108;
        public static final int m3_ref_palette_black = 2131100109;
        public static final int m3_ref_palette_dynamic_neutral0 = 2131100110;
        public static final int m3_ref_palette_dynamic_neutral10 = 2131100111;
        public static final int m3_ref_palette_dynamic_neutral100 = 2131100112;
        public static final int m3_ref_palette_dynamic_neutral12 = 2131100113;
        public static final int m3_ref_palette_dynamic_neutral17 = 2131100114;
        public static final int m3_ref_palette_dynamic_neutral20 = 2131100115;
        public static final int m3_ref_palette_dynamic_neutral22 = 2131100116;
        public static final int m3_ref_palette_dynamic_neutral24 = 2131100117;
        public static final int m3_ref_palette_dynamic_neutral30 = 2131100118;
        public static final int m3_ref_palette_dynamic_neutral4 = 2131100119;
        public static final int m3_ref_palette_dynamic_neutral40 = 2131100120;
        public static final int m3_ref_palette_dynamic_neutral50 = 2131100121;
        public static final int m3_ref_palette_dynamic_neutral6 = 2131100122;
        public static final int m3_ref_palette_dynamic_neutral60 = 2131100123;
        public static final int m3_ref_palette_dynamic_neutral70 = 2131100124;
        public static final int m3_ref_palette_dynamic_neutral80 = 2131100125;
        public static final int m3_ref_palette_dynamic_neutral87 = 2131100126;
        public static final int m3_ref_palette_dynamic_neutral90 = 2131100127;
        public static final int m3_ref_palette_dynamic_neutral92 = 2131100128;
        public static final int m3_ref_palette_dynamic_neutral94 = 2131100129;
        public static final int m3_ref_palette_dynamic_neutral95 = 2131100130;
        public static final int m3_ref_palette_dynamic_neutral96 = 2131100131;
        public static final int m3_ref_palette_dynamic_neutral98 = 2131100132;
        public static final int m3_ref_palette_dynamic_neutral99 = 2131100133;
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100134;
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100135;
        public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100136;
        public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100137;
        public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100138;
        public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100139;
        public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100140;
        public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100141;
        public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100142;
        public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100143;
        public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100144;
        public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100145;
        public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100146;
        public static final int m3_ref_palette_dynamic_primary0 = 2131100147;
        public static final int m3_ref_palette_dynamic_primary10 = 2131100148;
        public static final int m3_ref_palette_dynamic_primary100 = 2131100149;
        public static final int m3_ref_palette_dynamic_primary20 = 2131100150;
        public static final int m3_ref_palette_dynamic_primary30 = 2131100151;
        public static final int m3_ref_palette_dynamic_primary40 = 2131100152;
        public static final int m3_ref_palette_dynamic_primary50 = 2131100153;
        public static final int m3_ref_palette_dynamic_primary60 = 2131100154;
        public static final int m3_ref_palette_dynamic_primary70 = 2131100155;
        public static final int m3_ref_palette_dynamic_primary80 = 2131100156;
        public static final int m3_ref_palette_dynamic_primary90 = 2131100157;
        public static final int m3_ref_palette_dynamic_primary95 = 2131100158;
        public static final int m3_ref_palette_dynamic_primary99 = 2131100159;
        public static final int m3_ref_palette_dynamic_secondary0 = 2131100160;
        public static final int m3_ref_palette_dynamic_secondary10 = 2131100161;
        public static final int m3_ref_palette_dynamic_secondary100 = 2131100162;
        public static final int m3_ref_palette_dynamic_secondary20 = 2131100163;
        public static final int m3_ref_palette_dynamic_secondary30 = 2131100164;
        public static final int m3_ref_palette_dynamic_secondary40 = 2131100165;
        public static final int m3_ref_palette_dynamic_secondary50 = 2131100166;
        public static final int m3_ref_palette_dynamic_secondary60 = 2131100167;
        public static final int m3_ref_palette_dynamic_secondary70 = 2131100168;
        public static final int m3_ref_palette_dynamic_secondary80 = 2131100169;
        public static final int m3_ref_palette_dynamic_secondary90 = 2131100170;
        public static final int m3_ref_palette_dynamic_secondary95 = 2131100171;
        public static final int m3_ref_palette_dynamic_secondary99 = 2131100172;
        public static final int m3_ref_palette_dynamic_tertiary0 = 2131100173;
        public static final int m3_ref_palette_dynamic_tertiary10 = 2131100174;
        public static final int m3_ref_palette_dynamic_tertiary100 = 2131100175;
        public static final int m3_ref_palette_dynamic_tertiary20 = 2131100176;
        public static final int m3_ref_palette_dynamic_tertiary30 = 2131100177;
        public static final int m3_ref_palette_dynamic_tertiary40 = 2131100178;
        public static final int m3_ref_palette_dynamic_tertiary50 = 2131100179;
        public static final int m3_ref_palette_dynamic_tertiary60 = 2131100180;
        public static final int m3_ref_palette_dynamic_tertiary70 = 2131100181;
        public static final int m3_ref_palette_dynamic_tertiary80 = 2131100182;
        public static final int m3_ref_palette_dynamic_tertiary90 = 2131100183;
        public static final int m3_ref_palette_dynamic_tertiary95 = 2131100184;
        public static final int m3_ref_palette_dynamic_tertiary99 = 2131100185;
        public static final int m3_ref_palette_error0 = 2131100186;
        public static final int m3_ref_palette_error10 = 2131100187;
        public static final int m3_ref_palette_error100 = 2131100188;
        public static final int m3_ref_palette_error20 = 2131100189;
        public static final int m3_ref_palette_error30 = 2131100190;
        public static final int m3_ref_palette_error40 = 2131100191;
        public static final int m3_ref_palette_error50 = 2131100192;
        public static final int m3_ref_palette_error60 = 2131100193;
        public static final int m3_ref_palette_error70 = 2131100194;
        public static final int m3_ref_palette_error80 = 2131100195;
        public static final int m3_ref_palette_error90 = 2131100196;
        public static final int m3_ref_palette_error95 = 2131100197;
        public static final int m3_ref_palette_error99 = 2131100198;
        public static final int m3_ref_palette_neutral0 = 2131100199;
        public static final int m3_ref_palette_neutral10 = 2131100200;
        public static final int m3_ref_palette_neutral100 = 2131100201;
        public static final int m3_ref_palette_neutral12 = 2131100202;
        public static final int m3_ref_palette_neutral17 = 2131100203;
        public static final int m3_ref_palette_neutral20 = 2131100204;
        public static final int m3_ref_palette_neutral22 = 2131100205;
        public static final int m3_ref_palette_neutral24 = 2131100206;
        public static final int m3_ref_palette_neutral30 = 2131100207;
        public static final int m3_ref_palette_neutral4 = 2131100208;
        public static final int m3_ref_palette_neutral40 = 2131100209;
        public static final int m3_ref_palette_neutral50 = 2131100210;
        public static final int m3_ref_palette_neutral6 = 2131100211;
        public static final int m3_ref_palette_neutral60 = 2131100212;
        public static final int m3_ref_palette_neutral70 = 2131100213;
        public static final int m3_ref_palette_neutral80 = 2131100214;
        public static final int m3_ref_palette_neutral87 = 2131100215;
        public static final int m3_ref_palette_neutral90 = 2131100216;
        public static final int m3_ref_palette_neutral92 = 2131100217;
        public static final int m3_ref_palette_neutral94 = 2131100218;
        public static final int m3_ref_palette_neutral95 = 2131100219;
        public static final int m3_ref_palette_neutral96 = 2131100220;
        public static final int m3_ref_palette_neutral98 = 2131100221;
        public static final int m3_ref_palette_neutral99 = 2131100222;
        public static final int m3_ref_palette_neutral_variant0 = 2131100223;
        public static final int m3_ref_palette_neutral_variant10 = 2131100224;
        public static final int m3_ref_palette_neutral_variant100 = 2131100225;
        public static final int m3_ref_palette_neutral_variant20 = 2131100226;
        public static final int m3_ref_palette_neutral_variant30 = 2131100227;
        public static final int m3_ref_palette_neutral_variant40 = 2131100228;
        public static final int m3_ref_palette_neutral_variant50 = 2131100229;
        public static final int m3_ref_palette_neutral_variant60 = 2131100230;
        public static final int m3_ref_palette_neutral_variant70 = 2131100231;
        public static final int m3_ref_palette_neutral_variant80 = 2131100232;
        public static final int m3_ref_palette_neutral_variant90 = 2131100233;
        public static final int m3_ref_palette_neutral_variant95 = 2131100234;
        public static final int m3_ref_palette_neutral_variant99 = 2131100235;
        public static final int m3_ref_palette_primary0 = 2131100236;
        public static final int m3_ref_palette_primary10 = 2131100237;
        public static final int m3_ref_palette_primary100 = 2131100238;
        public static final int m3_ref_palette_primary20 = 2131100239;
        public static final int m3_ref_palette_primary30 = 2131100240;
        public static final int m3_ref_palette_primary40 = 2131100241;
        public static final int m3_ref_palette_primary50 = 2131100242;
        public static final int m3_ref_palette_primary60 = 2131100243;
        public static final int m3_ref_palette_primary70 = 2131100244;
        public static final int m3_ref_palette_primary80 = 2131100245;
        public static final int m3_ref_palette_primary90 = 2131100246;
        public static final int m3_ref_palette_primary95 = 2131100247;
        public static final int m3_ref_palette_primary99 = 2131100248;
        public static final int m3_ref_palette_secondary0 = 2131100249;
        public static final int m3_ref_palette_secondary10 = 2131100250;
        public static final int m3_ref_palette_secondary100 = 2131100251;
        public static final int m3_ref_palette_secondary20 = 2131100252;
        public static final int m3_ref_palette_secondary30 = 2131100253;
        public static final int m3_ref_palette_secondary40 = 2131100254;
        public static final int m3_ref_palette_secondary50 = 2131100255;
        public static final int m3_ref_palette_secondary60 = 2131100256;
        public static final int m3_ref_palette_secondary70 = 2131100257;
        public static final int m3_ref_palette_secondary80 = 2131100258;
        public static final int m3_ref_palette_secondary90 = 2131100259;
        public static final int m3_ref_palette_secondary95 = 2131100260;
        public static final int m3_ref_palette_secondary99 = 2131100261;
        public static final int m3_ref_palette_tertiary0 = 2131100262;
        public static final int m3_ref_palette_tertiary10 = 2131100263;
        public static final int m3_ref_palette_tertiary100 = 2131100264;
        public static final int m3_ref_palette_tertiary20 = 2131100265;
        public static final int m3_ref_palette_tertiary30 = 2131100266;
        public static final int m3_ref_palette_tertiary40 = 2131100267;
        public static final int m3_ref_palette_tertiary50 = 2131100268;
        public static final int m3_ref_palette_tertiary60 = 2131100269;
        public static final int m3_ref_palette_tertiary70 = 2131100270;
        public static final int m3_ref_palette_tertiary80 = 2131100271;
        public static final int m3_ref_palette_tertiary90 = 2131100272;
        public static final int m3_ref_palette_tertiary95 = 2131100273;
        public static final int m3_ref_palette_tertiary99 = 2131100274;
        public static final int m3_ref_palette_white = 2131100275;
        public static final int m3_selection_control_ripple_color_selector = 2131100276;
        public static final int m3_simple_item_ripple_color = 2131100277;
        public static final int m3_slider_active_track_color = 2131100278;
        public static final int m3_slider_halo_color = 2131100279;
        public static final int m3_slider_inactive_track_color = 2131100280;
        public static final int m3_slider_thumb_color = 2131100281;
        public static final int m3_switch_thumb_tint = 2131100282;
        public static final int m3_switch_track_tint = 2131100283;
        public static final int m3_sys_color_dark_background = 2131100284;
        public static final int m3_sys_color_dark_error = 2131100285;
        public static final int m3_sys_color_dark_error_container = 2131100286;
        public static final int m3_sys_color_dark_inverse_on_surface = 2131100287;
        public static final int m3_sys_color_dark_inverse_primary = 2131100288;
        public static final int m3_sys_color_dark_inverse_surface = 2131100289;
        public static final int m3_sys_color_dark_on_background = 2131100290;
        public static final int m3_sys_color_dark_on_error = 2131100291;
        public static final int m3_sys_color_dark_on_error_container = 2131100292;
        public static final int m3_sys_color_dark_on_primary = 2131100293;
        public static final int m3_sys_color_dark_on_primary_container = 2131100294;
        public static final int m3_sys_color_dark_on_secondary = 2131100295;
        public static final int m3_sys_color_dark_on_secondary_container = 2131100296;
        public static final int m3_sys_color_dark_on_surface = 2131100297;
        public static final int m3_sys_color_dark_on_surface_variant = 2131100298;
        public static final int m3_sys_color_dark_on_tertiary = 2131100299;
        public static final int m3_sys_color_dark_on_tertiary_container = 2131100300;
        public static final int m3_sys_color_dark_outline = 2131100301;
        public static final int m3_sys_color_dark_outline_variant = 2131100302;
        public static final int m3_sys_color_dark_primary = 2131100303;
        public static final int m3_sys_color_dark_primary_container = 2131100304;
        public static final int m3_sys_color_dark_secondary = 2131100305;
        public static final int m3_sys_color_dark_secondary_container = 2131100306;
        public static final int m3_sys_color_dark_surface = 2131100307;
        public static final int m3_sys_color_dark_surface_bright = 2131100308;
        public static final int m3_sys_color_dark_surface_container = 2131100309;
        public static final int m3_sys_color_dark_surface_container_high = 2131100310;
        public static final int m3_sys_color_dark_surface_container_highest = 2131100311;
        public static final int m3_sys_color_dark_surface_container_low = 2131100312;
        public static final int m3_sys_color_dark_surface_container_lowest = 2131100313;
        public static final int m3_sys_color_dark_surface_dim = 2131100314;
        public static final int m3_sys_color_dark_surface_variant = 2131100315;
        public static final int m3_sys_color_dark_tertiary = 2131100316;
        public static final int m3_sys_color_dark_tertiary_container = 2131100317;
        public static final int m3_sys_color_dynamic_dark_background = 2131100318;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100319;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100320;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100321;
        public static final int m3_sys_color_dynamic_dark_on_background = 2131100322;
        public static final int m3_sys_color_dynamic_dark_on_primary = 2131100323;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100324;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100325;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100326;
        public static final int m3_sys_color_dynamic_dark_on_surface = 2131100327;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100328;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100329;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100330;
        public static final int m3_sys_color_dynamic_dark_outline = 2131100331;
        public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100332;
        public static final int m3_sys_color_dynamic_dark_primary = 2131100333;
        public static final int m3_sys_color_dynamic_dark_primary_container = 2131100334;
        public static final int m3_sys_color_dynamic_dark_secondary = 2131100335;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100336;
        public static final int m3_sys_color_dynamic_dark_surface = 2131100337;
        public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100338;
        public static final int m3_sys_color_dynamic_dark_surface_container = 2131100339;
        public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100340;
        public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100341;
        public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100342;
        public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100343;
        public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100344;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100345;
        public static final int m3_sys_color_dynamic_dark_tertiary = 2131100346;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100347;
        public static final int m3_sys_color_dynamic_light_background = 2131100348;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100349;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100350;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100351;
        public static final int m3_sys_color_dynamic_light_on_background = 2131100352;
        public static final int m3_sys_color_dynamic_light_on_primary = 2131100353;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100354;
        public static final int m3_sys_color_dynamic_light_on_secondary = 2131100355;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100356;
        public static final int m3_sys_color_dynamic_light_on_surface = 2131100357;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100358;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100359;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100360;
        public static final int m3_sys_color_dynamic_light_outline = 2131100361;
        public static final int m3_sys_color_dynamic_light_outline_variant = 2131100362;
        public static final int m3_sys_color_dynamic_light_primary = 2131100363;
        public static final int m3_sys_color_dynamic_light_primary_container = 2131100364;
        public static final int m3_sys_color_dynamic_light_secondary = 2131100365;
        public static final int m3_sys_color_dynamic_light_secondary_container = 2131100366;
        public static final int m3_sys_color_dynamic_light_surface = 2131100367;
        public static final int m3_sys_color_dynamic_light_surface_bright = 2131100368;
        public static final int m3_sys_color_dynamic_light_surface_container = 2131100369;
        public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100370;
        public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100371;
        public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100372;
        public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100373;
        public static final int m3_sys_color_dynamic_light_surface_dim = 2131100374;
        public static final int m3_sys_color_dynamic_light_surface_variant = 2131100375;
        public static final int m3_sys_color_dynamic_light_tertiary = 2131100376;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100377;
        public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100378;
        public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100379;
        public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100380;
        public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100381;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100382;
        public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100383;
        public static final int m3_sys_color_dynamic_primary_fixed = 2131100384;
        public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100385;
        public static final int m3_sys_color_dynamic_secondary_fixed = 2131100386;
        public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100387;
        public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100388;
        public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100389;
        public static final int m3_sys_color_light_background = 2131100390;
        public static final int m3_sys_color_light_error = 2131100391;
        public static final int m3_sys_color_light_error_container = 2131100392;
        public static final int m3_sys_color_light_inverse_on_surface = 2131100393;
        public static final int m3_sys_color_light_inverse_primary = 2131100394;
        public static final int m3_sys_color_light_inverse_surface = 2131100395;
        public static final int m3_sys_color_light_on_background = 2131100396;
        public static final int m3_sys_color_light_on_error = 2131100397;
        public static final int m3_sys_color_light_on_error_container = 2131100398;
        public static final int m3_sys_color_light_on_primary = 2131100399;
        public static final int m3_sys_color_light_on_primary_container = 2131100400;
        public static final int m3_sys_color_light_on_secondary = 2131100401;
        public static final int m3_sys_color_light_on_secondary_container = 2131100402;
        public static final int m3_sys_color_light_on_surface = 2131100403;
        public static final int m3_sys_color_light_on_surface_variant = 2131100404;
        public static final int m3_sys_color_light_on_tertiary = 2131100405;
        public static final int m3_sys_color_light_on_tertiary_container = 2131100406;
        public static final int m3_sys_color_light_outline = 2131100407;
        public static final int m3_sys_color_light_outline_variant = 2131100408;
        public static final int m3_sys_color_light_primary = 2131100409;
        public static final int m3_sys_color_light_primary_container = 2131100410;
        public static final int m3_sys_color_light_secondary = 2131100411;
        public static final int m3_sys_color_light_secondary_container = 2131100412;
        public static final int m3_sys_color_light_surface = 2131100413;
        public static final int m3_sys_color_light_surface_bright = 2131100414;
        public static final int m3_sys_color_light_surface_container = 2131100415;
        public static final int m3_sys_color_light_surface_container_high = 2131100416;
        public static final int m3_sys_color_light_surface_container_highest = 2131100417;
        public static final int m3_sys_color_light_surface_container_low = 2131100418;
        public static final int m3_sys_color_light_surface_container_lowest = 2131100419;
        public static final int m3_sys_color_light_surface_dim = 2131100420;
        public static final int m3_sys_color_light_surface_variant = 2131100421;
        public static final int m3_sys_color_light_tertiary = 2131100422;
        public static final int m3_sys_color_light_tertiary_container = 2131100423;
        public static final int m3_sys_color_on_primary_fixed = 2131100424;
        public static final int m3_sys_color_on_primary_fixed_variant = 2131100425;
        public static final int m3_sys_color_on_secondary_fixed = 2131100426;
        public static final int m3_sys_color_on_secondary_fixed_variant = 2131100427;
        public static final int m3_sys_color_on_tertiary_fixed = 2131100428;
        public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100429;
        public static final int m3_sys_color_primary_fixed = 2131100430;
        public static final int m3_sys_color_primary_fixed_dim = 2131100431;
        public static final int m3_sys_color_secondary_fixed = 2131100432;
        public static final int m3_sys_color_secondary_fixed_dim = 2131100433;
        public static final int m3_sys_color_tertiary_fixed = 2131100434;
        public static final int m3_sys_color_tertiary_fixed_dim = 2131100435;
        public static final int m3_tabs_icon_color = 2131100436;
        public static final int m3_tabs_icon_color_secondary = 2131100437;
        public static final int m3_tabs_ripple_color = 2131100438;
        public static final int m3_tabs_ripple_color_secondary = 2131100439;
        public static final int m3_tabs_text_color = 2131100440;
        public static final int m3_tabs_text_color_secondary = 2131100441;
        public static final int m3_text_button_background_color_selector = 2131100442;
        public static final int m3_text_button_foreground_color_selector = 2131100443;
        public static final int m3_text_button_ripple_color_selector = 2131100444;
        public static final int m3_textfield_filled_background_color = 2131100445;
        public static final int m3_textfield_indicator_text_color = 2131100446;
        public static final int m3_textfield_input_text_color = 2131100447;
        public static final int m3_textfield_label_color = 2131100448;
        public static final int m3_textfield_stroke_color = 2131100449;
        public static final int m3_timepicker_button_background_color = 2131100450;
        public static final int m3_timepicker_button_ripple_color = 2131100451;
        public static final int m3_timepicker_button_text_color = 2131100452;
        public static final int m3_timepicker_clock_text_color = 2131100453;
        public static final int m3_timepicker_display_background_color = 2131100454;
        public static final int m3_timepicker_display_ripple_color = 2131100455;
        public static final int m3_timepicker_display_text_color = 2131100456;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100457;
        public static final int m3_timepicker_secondary_text_button_text_color = 2131100458;
        public static final int m3_timepicker_time_input_stroke_color = 2131100459;
        public static final int m3_tonal_button_ripple_color_selector = 2131100460;
        public static final int material_blue_grey_800 = 2131100463;
        public static final int material_blue_grey_900 = 2131100464;
        public static final int material_blue_grey_950 = 2131100465;
        public static final int material_cursor_color = 2131100466;
        public static final int material_deep_teal_200 = 2131100467;
        public static final int material_deep_teal_500 = 2131100468;
        public static final int material_divider_color = 2131100469;
        public static final int material_dynamic_neutral0 = 2131100470;
        public static final int material_dynamic_neutral10 = 2131100471;
        public static final int material_dynamic_neutral100 = 2131100472;
        public static final int material_dynamic_neutral20 = 2131100473;
        public static final int material_dynamic_neutral30 = 2131100474;
        public static final int material_dynamic_neutral40 = 2131100475;
        public static final int material_dynamic_neutral50 = 2131100476;
        public static final int material_dynamic_neutral60 = 2131100477;
        public static final int material_dynamic_neutral70 = 2131100478;
        public static final int material_dynamic_neutral80 = 2131100479;
        public static final int material_dynamic_neutral90 = 2131100480;
        public static final int material_dynamic_neutral95 = 2131100481;
        public static final int material_dynamic_neutral99 = 2131100482;
        public static final int material_dynamic_neutral_variant0 = 2131100483;
        public static final int material_dynamic_neutral_variant10 = 2131100484;
        public static final int material_dynamic_neutral_variant100 = 2131100485;
        public static final int material_dynamic_neutral_variant20 = 2131100486;
        public static final int material_dynamic_neutral_variant30 = 2131100487;
        public static final int material_dynamic_neutral_variant40 = 2131100488;
        public static final int material_dynamic_neutral_variant50 = 2131100489;
        public static final int material_dynamic_neutral_variant60 = 2131100490;
        public static final int material_dynamic_neutral_variant70 = 2131100491;
        public static final int material_dynamic_neutral_variant80 = 2131100492;
        public static final int material_dynamic_neutral_variant90 = 2131100493;
        public static final int material_dynamic_neutral_variant95 = 2131100494;
        public static final int material_dynamic_neutral_variant99 = 2131100495;
        public static final int material_dynamic_primary0 = 2131100496;
        public static final int material_dynamic_primary10 = 2131100497;
        public static final int material_dynamic_primary100 = 2131100498;
        public static final int material_dynamic_primary20 = 2131100499;
        public static final int material_dynamic_primary30 = 2131100500;
        public static final int material_dynamic_primary40 = 2131100501;
        public static final int material_dynamic_primary50 = 2131100502;
        public static final int material_dynamic_primary60 = 2131100503;
        public static final int material_dynamic_primary70 = 2131100504;
        public static final int material_dynamic_primary80 = 2131100505;
        public static final int material_dynamic_primary90 = 2131100506;
        public static final int material_dynamic_primary95 = 2131100507;
        public static final int material_dynamic_primary99 = 2131100508;
        public static final int material_dynamic_secondary0 = 2131100509;
        public static final int material_dynamic_secondary10 = 2131100510;
        public static final int material_dynamic_secondary100 = 2131100511;
        public static final int material_dynamic_secondary20 = 2131100512;
        public static final int material_dynamic_secondary30 = 2131100513;
        public static final int material_dynamic_secondary40 = 2131100514;
        public static final int material_dynamic_secondary50 = 2131100515;
        public static final int material_dynamic_secondary60 = 2131100516;
        public static final int material_dynamic_secondary70 = 2131100517;
        public static final int material_dynamic_secondary80 = 2131100518;
        public static final int material_dynamic_secondary90 = 2131100519;
        public static final int material_dynamic_secondary95 = 2131100520;
        public static final int material_dynamic_secondary99 = 2131100521;
        public static final int material_dynamic_tertiary0 = 2131100522;
        public static final int material_dynamic_tertiary10 = 2131100523;
        public static final int material_dynamic_tertiary100 = 2131100524;
        public static final int material_dynamic_tertiary20 = 2131100525;
        public static final int material_dynamic_tertiary30 = 2131100526;
        public static final int material_dynamic_tertiary40 = 2131100527;
        public static final int material_dynamic_tertiary50 = 2131100528;
        public static final int material_dynamic_tertiary60 = 2131100529;
        public static final int material_dynamic_tertiary70 = 2131100530;
        public static final int material_dynamic_tertiary80 = 2131100531;
        public static final int material_dynamic_tertiary90 = 2131100532;
        public static final int material_dynamic_tertiary95 = 2131100533;
        public static final int material_dynamic_tertiary99 = 2131100534;
        public static final int material_grey_100 = 2131100535;
        public static final int material_grey_300 = 2131100536;
        public static final int material_grey_50 = 2131100537;
        public static final int material_grey_600 = 2131100538;
        public static final int material_grey_800 = 2131100539;
        public static final int material_grey_850 = 2131100540;
        public static final int material_grey_900 = 2131100541;
        public static final int material_harmonized_color_error = 2131100542;
        public static final int material_harmonized_color_error_container = 2131100543;
        public static final int material_harmonized_color_on_error = 2131100544;
        public static final int material_harmonized_color_on_error_container = 2131100545;
        public static final int material_on_background_disabled = 2131100546;
        public static final int material_on_background_emphasis_high_type = 2131100547;
        public static final int material_on_background_emphasis_medium = 2131100548;
        public static final int material_on_primary_disabled = 2131100549;
        public static final int material_on_primary_emphasis_high_type = 2131100550;
        public static final int material_on_primary_emphasis_medium = 2131100551;
        public static final int material_on_surface_disabled = 2131100552;
        public static final int material_on_surface_emphasis_high_type = 2131100553;
        public static final int material_on_surface_emphasis_medium = 2131100554;
        public static final int material_on_surface_stroke = 2131100555;
        public static final int material_personalized__highlighted_text = 2131100556;
        public static final int material_personalized__highlighted_text_inverse = 2131100557;
        public static final int material_personalized_color_background = 2131100558;
        public static final int material_personalized_color_control_activated = 2131100559;
        public static final int material_personalized_color_control_highlight = 2131100560;
        public static final int material_personalized_color_control_normal = 2131100561;
        public static final int material_personalized_color_error = 2131100562;
        public static final int material_personalized_color_error_container = 2131100563;
        public static final int material_personalized_color_on_background = 2131100564;
        public static final int material_personalized_color_on_error = 2131100565;
        public static final int material_personalized_color_on_error_container = 2131100566;
        public static final int material_personalized_color_on_primary = 2131100567;
        public static final int material_personalized_color_on_primary_container = 2131100568;
        public static final int material_personalized_color_on_secondary = 2131100569;
        public static final int material_personalized_color_on_secondary_container = 2131100570;
        public static final int material_personalized_color_on_surface = 2131100571;
        public static final int material_personalized_color_on_surface_inverse = 2131100572;
        public static final int material_personalized_color_on_surface_variant = 2131100573;
        public static final int material_personalized_color_on_tertiary = 2131100574;
        public static final int material_personalized_color_on_tertiary_container = 2131100575;
        public static final int material_personalized_color_outline = 2131100576;
        public static final int material_personalized_color_outline_variant = 2131100577;
        public static final int material_personalized_color_primary = 2131100578;
        public static final int material_personalized_color_primary_container = 2131100579;
        public static final int material_personalized_color_primary_inverse = 2131100580;
        public static final int material_personalized_color_primary_text = 2131100581;
        public static final int material_personalized_color_primary_text_inverse = 2131100582;
        public static final int material_personalized_color_secondary = 2131100583;
        public static final int material_personalized_color_secondary_container = 2131100584;
        public static final int material_personalized_color_secondary_text = 2131100585;
        public static final int material_personalized_color_secondary_text_inverse = 2131100586;
        public static final int material_personalized_color_surface = 2131100587;
        public static final int material_personalized_color_surface_bright = 2131100588;
        public static final int material_personalized_color_surface_container = 2131100589;
        public static final int material_personalized_color_surface_container_high = 2131100590;
        public static final int material_personalized_color_surface_container_highest = 2131100591;
        public static final int material_personalized_color_surface_container_low = 2131100592;
        public static final int material_personalized_color_surface_container_lowest = 2131100593;
        public static final int material_personalized_color_surface_dim = 2131100594;
        public static final int material_personalized_color_surface_inverse = 2131100595;
        public static final int material_personalized_color_surface_variant = 2131100596;
        public static final int material_personalized_color_tertiary = 2131100597;
        public static final int material_personalized_color_tertiary_container = 2131100598;
        public static final int material_personalized_color_text_hint_foreground_inverse = 2131100599;
        public static final int material_personalized_color_text_primary_inverse = 2131100600;
        public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100601;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100602;
        public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100603;
        public static final int material_personalized_hint_foreground = 2131100604;
        public static final int material_personalized_hint_foreground_inverse = 2131100605;
        public static final int material_personalized_primary_inverse_text_disable_only = 2131100606;
        public static final int material_personalized_primary_text_disable_only = 2131100607;
        public static final int material_slider_active_tick_marks_color = 2131100608;
        public static final int material_slider_active_track_color = 2131100609;
        public static final int material_slider_halo_color = 2131100610;
        public static final int material_slider_inactive_tick_marks_color = 2131100611;
        public static final int material_slider_inactive_track_color = 2131100612;
        public static final int material_slider_thumb_color = 2131100613;
        public static final int material_timepicker_button_background = 2131100614;
        public static final int material_timepicker_button_stroke = 2131100615;
        public static final int material_timepicker_clock_text_color = 2131100616;
        public static final int material_timepicker_clockface = 2131100617;
        public static final int material_timepicker_modebutton_tint = 2131100618;
        public static final int mtrl_btn_bg_color_selector = 2131100661;
        public static final int mtrl_btn_ripple_color = 2131100662;
        public static final int mtrl_btn_stroke_color_selector = 2131100663;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131100664;
        public static final int mtrl_btn_text_btn_ripple_color = 2131100665;
        public static final int mtrl_btn_text_color_disabled = 2131100666;
        public static final int mtrl_btn_text_color_selector = 2131100667;
        public static final int mtrl_btn_transparent_bg_color = 2131100668;
        public static final int mtrl_calendar_item_stroke_color = 2131100669;
        public static final int mtrl_calendar_selected_range = 2131100670;
        public static final int mtrl_card_view_foreground = 2131100671;
        public static final int mtrl_card_view_ripple = 2131100672;
        public static final int mtrl_chip_background_color = 2131100673;
        public static final int mtrl_chip_close_icon_tint = 2131100674;
        public static final int mtrl_chip_surface_color = 2131100675;
        public static final int mtrl_chip_text_color = 2131100676;
        public static final int mtrl_choice_chip_background_color = 2131100677;
        public static final int mtrl_choice_chip_ripple_color = 2131100678;
        public static final int mtrl_choice_chip_text_color = 2131100679;
        public static final int mtrl_error = 2131100680;
        public static final int mtrl_fab_bg_color_selector = 2131100681;
        public static final int mtrl_fab_icon_text_color_selector = 2131100682;
        public static final int mtrl_fab_ripple_color = 2131100683;
        public static final int mtrl_filled_background_color = 2131100684;
        public static final int mtrl_filled_icon_tint = 2131100685;
        public static final int mtrl_filled_stroke_color = 2131100686;
        public static final int mtrl_indicator_text_color = 2131100687;
        public static final int mtrl_navigation_bar_colored_item_tint = 2131100688;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2131100689;
        public static final int mtrl_navigation_bar_item_tint = 2131100690;
        public static final int mtrl_navigation_bar_ripple_color = 2131100691;
        public static final int mtrl_navigation_item_background_color = 2131100692;
        public static final int mtrl_navigation_item_icon_tint = 2131100693;
        public static final int mtrl_navigation_item_text_color = 2131100694;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100695;
        public static final int mtrl_on_surface_ripple_color = 2131100696;
        public static final int mtrl_outlined_icon_tint = 2131100697;
        public static final int mtrl_outlined_stroke_color = 2131100698;
        public static final int mtrl_popupmenu_overlay_color = 2131100699;
        public static final int mtrl_scrim_color = 2131100700;
        public static final int mtrl_switch_thumb_icon_tint = 2131100701;
        public static final int mtrl_switch_thumb_tint = 2131100702;
        public static final int mtrl_switch_track_decoration_tint = 2131100703;
        public static final int mtrl_switch_track_tint = 2131100704;
        public static final int mtrl_tabs_colored_ripple_color = 2131100705;
        public static final int mtrl_tabs_icon_color_selector = 2131100706;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131100707;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131100708;
        public static final int mtrl_tabs_ripple_color = 2131100709;
        public static final int mtrl_text_btn_text_color_selector = 2131100710;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100711;
        public static final int mtrl_textinput_disabled_color = 2131100712;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131100713;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131100714;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131100715;
        public static final int notification_action_color_filter = 2131100730;
        public static final int notification_icon_bg_color = 2131100731;
        public static final int notification_material_background_media_default_color = 2131100732;
        public static final int pin_normal = 2131100755;
        public static final int primary_dark_material_dark = 2131100760;
        public static final int primary_dark_material_light = 2131100761;
        public static final int primary_material_dark = 2131100762;
        public static final int primary_material_light = 2131100763;
        public static final int primary_text_default_material_dark = 2131100764;
        public static final int primary_text_default_material_light = 2131100765;
        public static final int primary_text_disabled_material_dark = 2131100766;
        public static final int primary_text_disabled_material_light = 2131100767;
        public static final int ripple_material_dark = 2131100772;
        public static final int ripple_material_light = 2131100773;
        public static final int secondary_text_default_material_dark = 2131100782;
        public static final int secondary_text_default_material_light = 2131100783;
        public static final int secondary_text_disabled_material_dark = 2131100784;
        public static final int secondary_text_disabled_material_light = 2131100785;
        public static final int switch_thumb_disabled_material_dark = 2131100796;
        public static final int switch_thumb_disabled_material_light = 2131100797;
        public static final int switch_thumb_material_dark = 2131100798;
        public static final int switch_thumb_material_light = 2131100799;
        public static final int switch_thumb_normal_material_dark = 2131100800;
        public static final int switch_thumb_normal_material_light = 2131100801;
        public static final int tooltip_background_dark = 2131100812;
        public static final int tooltip_background_light = 2131100813;
        public static final int utility_color_black_olive = 2131100824;
        public static final int utility_color_blue_2 = 2131100825;
        public static final int utility_color_blue_3 = 2131100826;
        public static final int utility_color_error = 2131100827;
        public static final int utility_color_gray_opacity60 = 2131100828;
        public static final int utility_color_shamrock = 2131100829;
        public static final int utility_color_text_body = 2131100830;
        public static final int utility_green_1 = 2131100831;
        public static final int utility_white = 2131100832;
        public static final int zxing_custom_possible_result_points = 2131100890;
        public static final int zxing_custom_result_view = 2131100891;
        public static final int zxing_custom_viewfinder_laser = 2131100892;
        public static final int zxing_custom_viewfinder_mask = 2131100893;
        public static final int zxing_possible_result_points = 2131100894;
        public static final int zxing_result_view = 2131100895;
        public static final int zxing_status_text = 2131100896;
        public static final int zxing_transparent = 2131100897;
        public static final int zxing_viewfinder_laser = 2131100898;
        public static final int zxing_viewfinder_mask = 2131100899;
    }

  /**
   * Container of all dimen resources
   */
  public static final class dimen {
    public static final int _100sdp = 2131165184;

    public static final int _100ssp = 2131165185;

    public static final int _101sdp = 2131165186;

    public static final int _102sdp = 2131165187;

    public static final int _103sdp = 2131165188;

    public static final int _104sdp = 2131165189;

    public static final int _105sdp = 2131165190;

    public static final int _106sdp = 2131165191;

    public static final int _107sdp = 2131165192;

    public static final int _108sdp = 2131165193;

    public static final int _109sdp = 2131165194;

    public static final int _10sdp = 2131165195;

    public static final int _10ssp = 2131165196;

    public static final int _110sdp = 2131165197;

    public static final int _111sdp = 2131165198;

    public static final int _112sdp = 2131165199;

    public static final int _113sdp = 2131165200;

    public static final int _114sdp = 2131165201;

    public static final int _115sdp = 2131165202;

    public static final int _116sdp = 2131165203;

    public static final int _117sdp = 2131165204;

    public static final int _118sdp = 2131165205;

    public static final int _119sdp = 2131165206;

    public static final int _11sdp = 2131165207;

    public static final int _11ssp = 2131165208;

    public static final int _120sdp = 2131165209;

    public static final int _121sdp = 2131165210;

    public static final int _122sdp = 2131165211;

    public static final int _123sdp = 2131165212;

    public static final int _124sdp = 2131165213;

    public static final int _125sdp = 2131165214;

    public static final int _126sdp = 2131165215;

    public static final int _127sdp = 2131165216;

    public static final int _128sdp = 2131165217;

    public static final int _129sdp = 2131165218;

    public static final int _12sdp = 2131165219;

    public static final int _12ssp = 2131165220;

    public static final int _130sdp = 2131165221;

    public static final int _131sdp = 2131165222;

    public static final int _132sdp = 2131165223;

    public static final int _133sdp = 2131165224;

    public static final int _134sdp = 2131165225;

    public static final int _135sdp = 2131165226;

    public static final int _136sdp = 2131165227;

    public static final int _137sdp = 2131165228;

    public static final int _138sdp = 2131165229;

    public static final int _139sdp = 2131165230;

    public static final int _13sdp = 2131165231;

    public static final int _13ssp = 2131165232;

    public static final int _140sdp = 2131165233;

    public static final int _141sdp = 2131165234;

    public static final int _142sdp = 2131165235;

    public static final int _143sdp = 2131165236;

    public static final int _144sdp = 2131165237;

    public static final int _145sdp = 2131165238;

    public static final int _146sdp = 2131165239;

    public static final int _147sdp = 2131165240;

    public static final int _148sdp = 2131165241;

    public static final int _149sdp = 2131165242;

    public static final int _14sdp = 2131165243;

    public static final int _14ssp = 2131165244;

    public static final int _150sdp = 2131165245;

    public static final int _151sdp = 2131165246;

    public static final int _152sdp = 2131165247;

    public static final int _153sdp = 2131165248;

    public static final int _154sdp = 2131165249;

    public static final int _155sdp = 2131165250;

    public static final int _156sdp = 2131165251;

    public static final int _157sdp = 2131165252;

    public static final int _158sdp = 2131165253;

    public static final int _159sdp = 2131165254;

    public static final int _15sdp = 2131165255;

    public static final int _15ssp = 2131165256;

    public static final int _160sdp = 2131165257;

    public static final int _161sdp = 2131165258;

    public static final int _162sdp = 2131165259;

    public static final int _163sdp = 2131165260;

    public static final int _164sdp = 2131165261;

    public static final int _165sdp = 2131165262;

    public static final int _166sdp = 2131165263;

    public static final int _167sdp = 2131165264;

    public static final int _168sdp = 2131165265;

    public static final int _169sdp = 2131165266;

    public static final int _16sdp = 2131165267;

    public static final int _16ssp = 2131165268;

    public static final int _170sdp = 2131165269;

    public static final int _171sdp = 2131165270;

    public static final int _172sdp = 2131165271;

    public static final int _173sdp = 2131165272;

    public static final int _174sdp = 2131165273;

    public static final int _175sdp = 2131165274;

    public static final int _176sdp = 2131165275;

    public static final int _177sdp = 2131165276;

    public static final int _178sdp = 2131165277;

    public static final int _179sdp = 2131165278;

    public static final int _17sdp = 2131165279;

    public static final int _17ssp = 2131165280;

    public static final int _180sdp = 2131165281;

    public static final int _181sdp = 2131165282;

    public static final int _182sdp = 2131165283;

    public static final int _183sdp = 2131165284;

    public static final int _184sdp = 2131165285;

    public static final int _185sdp = 2131165286;

    public static final int _186sdp = 2131165287;

    public static final int _187sdp = 2131165288;

    public static final int _188sdp = 2131165289;

    public static final int _189sdp = 2131165290;

    public static final int _18sdp = 2131165291;

    public static final int _18ssp = 2131165292;

    public static final int _190sdp = 2131165293;

    public static final int _191sdp = 2131165294;

    public static final int _192sdp = 2131165295;

    public static final int _193sdp = 2131165296;

    public static final int _194sdp = 2131165297;

    public static final int _195sdp = 2131165298;

    public static final int _196sdp = 2131165299;

    public static final int _197sdp = 2131165300;

    public static final int _198sdp = 2131165301;

    public static final int _199sdp = 2131165302;

    public static final int _19sdp = 2131165303;

    public static final int _19ssp = 2131165304;

    public static final int _1sdp = 2131165305;

    public static final int _1ssp = 2131165306;

    public static final int _200sdp = 2131165307;

    public static final int _201sdp = 2131165308;

    public static final int _202sdp = 2131165309;

    public static final int _203sdp = 2131165310;

    public static final int _204sdp = 2131165311;

    public static final int _205sdp = 2131165312;

    public static final int _206sdp = 2131165313;

    public static final int _207sdp = 2131165314;

    public static final int _208sdp = 2131165315;

    public static final int _209sdp = 2131165316;

    public static final int _20sdp = 2131165317;

    public static final int _20ssp = 2131165318;

    public static final int _210sdp = 2131165319;

    public static final int _211sdp = 2131165320;

    public static final int _212sdp = 2131165321;

    public static final int _213sdp = 2131165322;

    public static final int _214sdp = 2131165323;

    public static final int _215sdp = 2131165324;

    public static final int _216sdp = 2131165325;

    public static final int _217sdp = 2131165326;

    public static final int _218sdp = 2131165327;

    public static final int _219sdp = 2131165328;

    public static final int _21sdp = 2131165329;

    public static final int _21ssp = 2131165330;

    public static final int _220sdp = 2131165331;

    public static final int _221sdp = 2131165332;

    public static final int _222sdp = 2131165333;

    public static final int _223sdp = 2131165334;

    public static final int _224sdp = 2131165335;

    public static final int _225sdp = 2131165336;

    public static final int _226sdp = 2131165337;

    public static final int _227sdp = 2131165338;

    public static final int _228sdp = 2131165339;

    public static final int _229sdp = 2131165340;

    public static final int _22sdp = 2131165341;

    public static final int _22ssp = 2131165342;

    public static final int _230sdp = 2131165343;

    public static final int _231sdp = 2131165344;

    public static final int _232sdp = 2131165345;

    public static final int _233sdp = 2131165346;

    public static final int _234sdp = 2131165347;

    public static final int _235sdp = 2131165348;

    public static final int _236sdp = 2131165349;

    public static final int _237sdp = 2131165350;

    public static final int _238sdp = 2131165351;

    public static final int _239sdp = 2131165352;

    public static final int _23sdp = 2131165353;

    public static final int _23ssp = 2131165354;

    public static final int _240sdp = 2131165355;

    public static final int _241sdp = 2131165356;

    public static final int _242sdp = 2131165357;

    public static final int _243sdp = 2131165358;

    public static final int _244sdp = 2131165359;

    public static final int _245sdp = 2131165360;

    public static final int _246sdp = 2131165361;

    public static final int _247sdp = 2131165362;

    public static final int _248sdp = 2131165363;

    public static final int _249sdp = 2131165364;

    public static final int _24sdp = 2131165365;

    public static final int _24ssp = 2131165366;

    public static final int _250sdp = 2131165367;

    public static final int _251sdp = 2131165368;

    public static final int _252sdp = 2131165369;

    public static final int _253sdp = 2131165370;

    public static final int _254sdp = 2131165371;

    public static final int _255sdp = 2131165372;

    public static final int _256sdp = 2131165373;

    public static final int _257sdp = 2131165374;

    public static final int _258sdp = 2131165375;

    public static final int _259sdp = 2131165376;

    public static final int _25sdp = 2131165377;

    public static final int _25ssp = 2131165378;

    public static final int _260sdp = 2131165379;

    public static final int _261sdp = 2131165380;

    public static final int _262sdp = 2131165381;

    public static final int _263sdp = 2131165382;

    public static final int _264sdp = 2131165383;

    public static final int _265sdp = 2131165384;

    public static final int _266sdp = 2131165385;

    public static final int _267sdp = 2131165386;

    public static final int _268sdp = 2131165387;

    public static final int _269sdp = 2131165388;

    public static final int _26sdp = 2131165389;

    public static final int _26ssp = 2131165390;

    public static final int _270sdp = 2131165391;

    public static final int _271sdp = 2131165392;

    public static final int _272sdp = 2131165393;

    public static final int _273sdp = 2131165394;

    public static final int _274sdp = 2131165395;

    public static final int _275sdp = 2131165396;

    public static final int _276sdp = 2131165397;

    public static final int _277sdp = 2131165398;

    public static final int _278sdp = 2131165399;

    public static final int _279sdp = 2131165400;

    public static final int _27sdp = 2131165401;

    public static final int _27ssp = 2131165402;

    public static final int _280sdp = 2131165403;

    public static final int _281sdp = 2131165404;

    public static final int _282sdp = 2131165405;

    public static final int _283sdp = 2131165406;

    public static final int _284sdp = 2131165407;

    public static final int _285sdp = 2131165408;

    public static final int _286sdp = 2131165409;

    public static final int _287sdp = 2131165410;

    public static final int _288sdp = 2131165411;

    public static final int _289sdp = 2131165412;

    public static final int _28sdp = 2131165413;

    public static final int _28ssp = 2131165414;

    public static final int _290sdp = 2131165415;

    public static final int _291sdp = 2131165416;

    public static final int _292sdp = 2131165417;

    public static final int _293sdp = 2131165418;

    public static final int _294sdp = 2131165419;

    public static final int _295sdp = 2131165420;

    public static final int _296sdp = 2131165421;

    public static final int _297sdp = 2131165422;

    public static final int _298sdp = 2131165423;

    public static final int _299sdp = 2131165424;

    public static final int _29sdp = 2131165425;

    public static final int _29ssp = 2131165426;

    public static final int _2sdp = 2131165427;

    public static final int _2ssp = 2131165428;

    public static final int _300sdp = 2131165429;

    public static final int _301sdp = 2131165430;

    public static final int _302sdp = 2131165431;

    public static final int _303sdp = 2131165432;

    public static final int _304sdp = 2131165433;

    public static final int _305sdp = 2131165434;

    public static final int _306sdp = 2131165435;

    public static final int _307sdp = 2131165436;

    public static final int _308sdp = 2131165437;

    public static final int _309sdp = 2131165438;

    public static final int _30sdp = 2131165439;

    public static final int _30ssp = 2131165440;

    public static final int _310sdp = 2131165441;

    public static final int _311sdp = 2131165442;

    public static final int _312sdp = 2131165443;

    public static final int _313sdp = 2131165444;

    public static final int _314sdp = 2131165445;

    public static final int _315sdp = 2131165446;

    public static final int _316sdp = 2131165447;

    public static final int _317sdp = 2131165448;

    public static final int _318sdp = 2131165449;

    public static final int _319sdp = 2131165450;

    public static final int _31sdp = 2131165451;

    public static final int _31ssp = 2131165452;

    public static final int _320sdp = 2131165453;

    public static final int _321sdp = 2131165454;

    public static final int _322sdp = 2131165455;

    public static final int _323sdp = 2131165456;

    public static final int _324sdp = 2131165457;

    public static final int _325sdp = 2131165458;

    public static final int _326sdp = 2131165459;

    public static final int _327sdp = 2131165460;

    public static final int _328sdp = 2131165461;

    public static final int _329sdp = 2131165462;

    public static final int _32sdp = 2131165463;

    public static final int _32ssp = 2131165464;

    public static final int _330sdp = 2131165465;

    public static final int _331sdp = 2131165466;

    public static final int _332sdp = 2131165467;

    public static final int _333sdp = 2131165468;

    public static final int _334sdp = 2131165469;

    public static final int _335sdp = 2131165470;

    public static final int _336sdp = 2131165471;

    public static final int _337sdp = 2131165472;

    public static final int _338sdp = 2131165473;

    public static final int _339sdp = 2131165474;

    public static final int _33sdp = 2131165475;

    public static final int _33ssp = 2131165476;

    public static final int _340sdp = 2131165477;

    public static final int _341sdp = 2131165478;

    public static final int _342sdp = 2131165479;

    public static final int _343sdp = 2131165480;

    public static final int _344sdp = 2131165481;

    public static final int _345sdp = 2131165482;

    public static final int _346sdp = 2131165483;

    public static final int _347sdp = 2131165484;

    public static final int _348sdp = 2131165485;

    public static final int _349sdp = 2131165486;

    public static final int _34sdp = 2131165487;

    public static final int _34ssp = 2131165488;

    public static final int _350sdp = 2131165489;

    public static final int _351sdp = 2131165490;

    public static final int _352sdp = 2131165491;

    public static final int _353sdp = 2131165492;

    public static final int _354sdp = 2131165493;

    public static final int _355sdp = 2131165494;

    public static final int _356sdp = 2131165495;

    public static final int _357sdp = 2131165496;

    public static final int _358sdp = 2131165497;

    public static final int _359sdp = 2131165498;

    public static final int _35sdp = 2131165499;

    public static final int _35ssp = 2131165500;

    public static final int _360sdp = 2131165501;

    public static final int _361sdp = 2131165502;

    public static final int _362sdp = 2131165503;

    public static final int _363sdp = 2131165504;

    public static final int _364sdp = 2131165505;

    public static final int _365sdp = 2131165506;

    public static final int _366sdp = 2131165507;

    public static final int _367sdp = 2131165508;

    public static final int _368sdp = 2131165509;

    public static final int _369sdp = 2131165510;

    public static final int _36sdp = 2131165511;

    public static final int _36ssp = 2131165512;

    public static final int _370sdp = 2131165513;

    public static final int _371sdp = 2131165514;

    public static final int _372sdp = 2131165515;

    public static final int _373sdp = 2131165516;

    public static final int _374sdp = 2131165517;

    public static final int _375sdp = 2131165518;

    public static final int _376sdp = 2131165519;

    public static final int _377sdp = 2131165520;

    public static final int _378sdp = 2131165521;

    public static final int _379sdp = 2131165522;

    public static final int _37sdp = 2131165523;

    public static final int _37ssp = 2131165524;

    public static final int _380sdp = 2131165525;

    public static final int _381sdp = 2131165526;

    public static final int _382sdp = 2131165527;

    public static final int _383sdp = 2131165528;

    public static final int _384sdp = 2131165529;

    public static final int _385sdp = 2131165530;

    public static final int _386sdp = 2131165531;

    public static final int _387sdp = 2131165532;

    public static final int _388sdp = 2131165533;

    public static final int _389sdp = 2131165534;

    public static final int _38sdp = 2131165535;

    public static final int _38ssp = 2131165536;

    public static final int _390sdp = 2131165537;

    public static final int _391sdp = 2131165538;

    public static final int _392sdp = 2131165539;

    public static final int _393sdp = 2131165540;

    public static final int _394sdp = 2131165541;

    public static final int _395sdp = 2131165542;

    public static final int _396sdp = 2131165543;

    public static final int _397sdp = 2131165544;

    public static final int _398sdp = 2131165545;

    public static final int _399sdp = 2131165546;

    public static final int _39sdp = 2131165547;

    public static final int _39ssp = 2131165548;

    public static final int _3sdp = 2131165549;

    public static final int _3ssp = 2131165550;

    public static final int _400sdp = 2131165551;

    public static final int _401sdp = 2131165552;

    public static final int _402sdp = 2131165553;

    public static final int _403sdp = 2131165554;

    public static final int _404sdp = 2131165555;

    public static final int _405sdp = 2131165556;

    public static final int _406sdp = 2131165557;

    public static final int _407sdp = 2131165558;

    public static final int _408sdp = 2131165559;

    public static final int _409sdp = 2131165560;

    public static final int _40sdp = 2131165561;

    public static final int _40ssp = 2131165562;

    public static final int _410sdp = 2131165563;

    public static final int _411sdp = 2131165564;

    public static final int _412sdp = 2131165565;

    public static final int _413sdp = 2131165566;

    public static final int _414sdp = 2131165567;

    public static final int _415sdp = 2131165568;

    public static final int _416sdp = 2131165569;

    public static final int _417sdp = 2131165570;

    public static final int _418sdp = 2131165571;

    public static final int _419sdp = 2131165572;

    public static final int _41sdp = 2131165573;

    public static final int _41ssp = 2131165574;

    public static final int _420sdp = 2131165575;

    public static final int _421sdp = 2131165576;

    public static final int _422sdp = 2131165577;

    public static final int _423sdp = 2131165578;

    public static final int _424sdp = 2131165579;

    public static final int _425sdp = 2131165580;

    public static final int _426sdp = 2131165581;

    public static final int _427sdp = 2131165582;

    public static final int _428sdp = 2131165583;

    public static final int _429sdp = 2131165584;

    public static final int _42sdp = 2131165585;

    public static final int _42ssp = 2131165586;

    public static final int _430sdp = 2131165587;

    public static final int _431sdp = 2131165588;

    public static final int _432sdp = 2131165589;

    public static final int _433sdp = 2131165590;

    public static final int _434sdp = 2131165591;

    public static final int _435sdp = 2131165592;

    public static final int _436sdp = 2131165593;

    public static final int _437sdp = 2131165594;

    public static final int _438sdp = 2131165595;

    public static final int _439sdp = 2131165596;

    public static final int _43sdp = 2131165597;

    public static final int _43ssp = 2131165598;

    public static final int _440sdp = 2131165599;

    public static final int _441sdp = 2131165600;

    public static final int _442sdp = 2131165601;

    public static final int _443sdp = 2131165602;

    public static final int _444sdp = 2131165603;

    public static final int _445sdp = 2131165604;

    public static final int _446sdp = 2131165605;

    public static final int _447sdp = 2131165606;

    public static final int _448sdp = 2131165607;

    public static final int _449sdp = 2131165608;

    public static final int _44sdp = 2131165609;

    public static final int _44ssp = 2131165610;

    public static final int _450sdp = 2131165611;

    public static final int _451sdp = 2131165612;

    public static final int _452sdp = 2131165613;

    public static final int _453sdp = 2131165614;

    public static final int _454sdp = 2131165615;

    public static final int _455sdp = 2131165616;

    public static final int _456sdp = 2131165617;

    public static final int _457sdp = 2131165618;

    public static final int _458sdp = 2131165619;

    public static final int _459sdp = 2131165620;

    public static final int _45sdp = 2131165621;

    public static final int _45ssp = 2131165622;

    public static final int _460sdp = 2131165623;

    public static final int _461sdp = 2131165624;

    public static final int _462sdp = 2131165625;

    public static final int _463sdp = 2131165626;

    public static final int _464sdp = 2131165627;

    public static final int _465sdp = 2131165628;

    public static final int _466sdp = 2131165629;

    public static final int _467sdp = 2131165630;

    public static final int _468sdp = 2131165631;

    public static final int _469sdp = 2131165632;

    public static final int _46sdp = 2131165633;

    public static final int _46ssp = 2131165634;

    public static final int _470sdp = 2131165635;

    public static final int _471sdp = 2131165636;

    public static final int _472sdp = 2131165637;

    public static final int _473sdp = 2131165638;

    public static final int _474sdp = 2131165639;

    public static final int _475sdp = 2131165640;

    public static final int _476sdp = 2131165641;

    public static final int _477sdp = 2131165642;

    public static final int _478sdp = 2131165643;

    public static final int _479sdp = 2131165644;

    public static final int _47sdp = 2131165645;

    public static final int _47ssp = 2131165646;

    public static final int _480sdp = 2131165647;

    public static final int _481sdp = 2131165648;

    public static final int _482sdp = 2131165649;

    public static final int _483sdp = 2131165650;

    public static final int _484sdp = 2131165651;

    public static final int _485sdp = 2131165652;

    public static final int _486sdp = 2131165653;

    public static final int _487sdp = 2131165654;

    public static final int _488sdp = 2131165655;

    public static final int _489sdp = 2131165656;

    public static final int _48sdp = 2131165657;

    public static final int _48ssp = 2131165658;

    public static final int _490sdp = 2131165659;

    public static final int _491sdp = 2131165660;

    public static final int _492sdp = 2131165661;

    public static final int _493sdp = 2131165662;

    public static final int _494sdp = 2131165663;

    public static final int _495sdp = 2131165664;

    public static final int _496sdp = 2131165665;

    public static final int _497sdp = 2131165666;

    public static final int _498sdp = 2131165667;

    public static final int _499sdp = 2131165668;

    public static final int _49sdp = 2131165669;

    public static final int _49ssp = 2131165670;

    public static final int _4sdp = 2131165671;

    public static final int _4ssp = 2131165672;

    public static final int _500sdp = 2131165673;

    public static final int _501sdp = 2131165674;

    public static final int _502sdp = 2131165675;

    public static final int _503sdp = 2131165676;

    public static final int _504sdp = 2131165677;

    public static final int _505sdp = 2131165678;

    public static final int _506sdp = 2131165679;

    public static final int _507sdp = 2131165680;

    public static final int _508sdp = 2131165681;

    public static final int _509sdp = 2131165682;

    public static final int _50sdp = 2131165683;

    public static final int _50ssp = 2131165684;

    public static final int _510sdp = 2131165685;

    public static final int _511sdp = 2131165686;

    public static final int _512sdp = 2131165687;

    public static final int _513sdp = 2131165688;

    public static final int _514sdp = 2131165689;

    public static final int _515sdp = 2131165690;

    public static final int _516sdp = 2131165691;

    public static final int _517sdp = 2131165692;

    public static final int _518sdp = 2131165693;

    public static final int _519sdp = 2131165694;

    public static final int _51sdp = 2131165695;

    public static final int _51ssp = 2131165696;

    public static final int _520sdp = 2131165697;

    public static final int _521sdp = 2131165698;

    public static final int _522sdp = 2131165699;

    public static final int _523sdp = 2131165700;

    public static final int _524sdp = 2131165701;

    public static final int _525sdp = 2131165702;

    public static final int _526sdp = 2131165703;

    public static final int _527sdp = 2131165704;

    public static final int _528sdp = 2131165705;

    public static final int _529sdp = 2131165706;

    public static final int _52sdp = 2131165707;

    public static final int _52ssp = 2131165708;

    public static final int _530sdp = 2131165709;

    public static final int _531sdp = 2131165710;

    public static final int _532sdp = 2131165711;

    public static final int _533sdp = 2131165712;

    public static final int _534sdp = 2131165713;

    public static final int _535sdp = 2131165714;

    public static final int _536sdp = 2131165715;

    public static final int _537sdp = 2131165716;

    public static final int _538sdp = 2131165717;

    public static final int _539sdp = 2131165718;

    public static final int _53sdp = 2131165719;

    public static final int _53ssp = 2131165720;

    public static final int _540sdp = 2131165721;

    public static final int _541sdp = 2131165722;

    public static final int _542sdp = 2131165723;

    public static final int _543sdp = 2131165724;

    public static final int _544sdp = 2131165725;

    public static final int _545sdp = 2131165726;

    public static final int _546sdp = 2131165727;

    public static final int _547sdp = 2131165728;

    public static final int _548sdp = 2131165729;

    public static final int _549sdp = 2131165730;

    public static final int _54sdp = 2131165731;

    public static final int _54ssp = 2131165732;

    public static final int _550sdp = 2131165733;

    public static final int _551sdp = 2131165734;

    public static final int _552sdp = 2131165735;

    public static final int _553sdp = 2131165736;

    public static final int _554sdp = 2131165737;

    public static final int _555sdp = 2131165738;

    public static final int _556sdp = 2131165739;

    public static final int _557sdp = 2131165740;

    public static final int _558sdp = 2131165741;

    public static final int _559sdp = 2131165742;

    public static final int _55sdp = 2131165743;

    public static final int _55ssp = 2131165744;

    public static final int _560sdp = 2131165745;

    public static final int _561sdp = 2131165746;

    public static final int _562sdp = 2131165747;

    public static final int _563sdp = 2131165748;

    public static final int _564sdp = 2131165749;

    public static final int _565sdp = 2131165750;

    public static final int _566sdp = 2131165751;

    public static final int _567sdp = 2131165752;

    public static final int _568sdp = 2131165753;

    public static final int _569sdp = 2131165754;

    public static final int _56sdp = 2131165755;

    public static final int _56ssp = 2131165756;

    public static final int _570sdp = 2131165757;

    public static final int _571sdp = 2131165758;

    public static final int _572sdp = 2131165759;

    public static final int _573sdp = 2131165760;

    public static final int _574sdp = 2131165761;

    public static final int _575sdp = 2131165762;

    public static final int _576sdp = 2131165763;

    public static final int _577sdp = 2131165764;

    public static final int _578sdp = 2131165765;

    public static final int _579sdp = 2131165766;

    public static final int _57sdp = 2131165767;

    public static final int _57ssp = 2131165768;

    public static final int _580sdp = 2131165769;

    public static final int _581sdp = 2131165770;

    public static final int _582sdp = 2131165771;

    public static final int _583sdp = 2131165772;

    public static final int _584sdp = 2131165773;

    public static final int _585sdp = 2131165774;

    public static final int _586sdp = 2131165775;

    public static final int _587sdp = 2131165776;

    public static final int _588sdp = 2131165777;

    public static final int _589sdp = 2131165778;

    public static final int _58sdp = 2131165779;

    public static final int _58ssp = 2131165780;

    public static final int _590sdp = 2131165781;

    public static final int _591sdp = 2131165782;

    public static final int _592sdp = 2131165783;

    public static final int _593sdp = 2131165784;

    public static final int _594sdp = 2131165785;

    public static final int _595sdp = 2131165786;

    public static final int _596sdp = 2131165787;

    public static final int _597sdp = 2131165788;

    public static final int _598sdp = 2131165789;

    public static final int _599sdp = 2131165790;

    public static final int _59sdp = 2131165791;

    public static final int _59ssp = 2131165792;

    public static final int _5sdp = 2131165793;

    public static final int _5ssp = 2131165794;

    public static final int _600sdp = 2131165795;

    public static final int _60sdp = 2131165796;

    public static final int _60ssp = 2131165797;

    public static final int _61sdp = 2131165798;

    public static final int _61ssp = 2131165799;

    public static final int _62sdp = 2131165800;

    public static final int _62ssp = 2131165801;

    public static final int _63sdp = 2131165802;

    public static final int _63ssp = 2131165803;

    public static final int _64sdp = 2131165804;

    public static final int _64ssp = 2131165805;

    public static final int _65sdp = 2131165806;

    public static final int _65ssp = 2131165807;

    public static final int _66sdp = 2131165808;

    public static final int _66ssp = 2131165809;

    public static final int _67sdp = 2131165810;

    public static final int _67ssp = 2131165811;

    public static final int _68sdp = 2131165812;

    public static final int _68ssp = 2131165813;

    public static final int _69sdp = 2131165814;

    public static final int _69ssp = 2131165815;

    public static final int _6sdp = 2131165816;

    public static final int _6ssp = 2131165817;

    public static final int _70sdp = 2131165818;

    public static final int _70ssp = 2131165819;

    public static final int _71sdp = 2131165820;

    public static final int _71ssp = 2131165821;

    public static final int _72sdp = 2131165822;

    public static final int _72ssp = 2131165823;

    public static final int _73sdp = 2131165824;

    public static final int _73ssp = 2131165825;

    public static final int _74sdp = 2131165826;

    public static final int _74ssp = 2131165827;

    public static final int _75sdp = 2131165828;

    public static final int _75ssp = 2131165829;

    public static final int _76sdp = 2131165830;

    public static final int _76ssp = 2131165831;

    public static final int _77sdp = 2131165832;

    public static final int _77ssp = 2131165833;

    public static final int _78sdp = 2131165834;

    public static final int _78ssp = 2131165835;

    public static final int _79sdp = 2131165836;

    public static final int _79ssp = 2131165837;

    public static final int _7sdp = 2131165838;

    public static final int _7ssp = 2131165839;

    public static final int _80sdp = 2131165840;

    public static final int _80ssp = 2131165841;

    public static final int _81sdp = 2131165842;

    public static final int _81ssp = 2131165843;

    public static final int _82sdp = 2131165844;

    public static final int _82ssp = 2131165845;

    public static final int _83sdp = 2131165846;

    public static final int _83ssp = 2131165847;

    public static final int _84sdp = 2131165848;

    public static final int _84ssp = 2131165849;

    public static final int _85sdp = 2131165850;

    public static final int _85ssp = 2131165851;

    public static final int _86sdp = 2131165852;

    public static final int _86ssp = 2131165853;

    public static final int _87sdp = 2131165854;

    public static final int _87ssp = 2131165855;

    public static final int _88sdp = 2131165856;

    public static final int _88ssp = 2131165857;

    public static final int _89sdp = 2131165858;

    public static final int _89ssp = 2131165859;

    public static final int _8sdp = 2131165860;

    public static final int _8ssp = 2131165861;

    public static final int _90sdp = 2131165862;

    public static final int _90ssp = 2131165863;

    public static final int _91sdp = 2131165864;

    public static final int _91ssp = 2131165865;

    public static final int _92sdp = 2131165866;

    public static final int _92ssp = 2131165867;

    public static final int _93sdp = 2131165868;

    public static final int _93ssp = 2131165869;

    public static final int _94sdp = 2131165870;

    public static final int _94ssp = 2131165871;

    public static final int _95sdp = 2131165872;

    public static final int _95ssp = 2131165873;

    public static final int _96sdp = 2131165874;

    public static final int _96ssp = 2131165875;

    public static final int _97sdp = 2131165876;

    public static final int _97ssp = 2131165877;

    public static final int _98sdp = 2131165878;

    public static final int _98ssp = 2131165879;

    public static final int _99sdp = 2131165880;

    public static final int _99ssp = 2131165881;

    public static final int _9sdp = 2131165882;

    public static final int _9ssp = 2131165883;

    public static final int _minus10sdp = 2131165884;

    public static final int _minus11sdp = 2131165885;

    public static final int _minus12sdp = 2131165886;

    public static final int _minus13sdp = 2131165887;

    public static final int _minus14sdp = 2131165888;

    public static final int _minus15sdp = 2131165889;

    public static final int _minus16sdp = 2131165890;

    public static final int _minus17sdp = 2131165891;

    public static final int _minus18sdp = 2131165892;

    public static final int _minus19sdp = 2131165893;

    public static final int _minus1sdp = 2131165894;

    public static final int _minus20sdp = 2131165895;

    public static final int _minus21sdp = 2131165896;

    public static final int _minus22sdp = 2131165897;

    public static final int _minus23sdp = 2131165898;

    public static final int _minus24sdp = 2131165899;

    public static final int _minus25sdp = 2131165900;

    public static final int _minus26sdp = 2131165901;

    public static final int _minus27sdp = 2131165902;

    public static final int _minus28sdp = 2131165903;

    public static final int _minus29sdp = 2131165904;

    public static final int _minus2sdp = 2131165905;

    public static final int _minus30sdp = 2131165906;

    public static final int _minus31sdp = 2131165907;

    public static final int _minus32sdp = 2131165908;

    public static final int _minus33sdp = 2131165909;

    public static final int _minus34sdp = 2131165910;

    public static final int _minus35sdp = 2131165911;

    public static final int _minus36sdp = 2131165912;

    public static final int _minus37sdp = 2131165913;

    public static final int _minus38sdp = 2131165914;

    public static final int _minus39sdp = 2131165915;

    public static final int _minus3sdp = 2131165916;

    public static final int _minus40sdp = 2131165917;

    public static final int _minus41sdp = 2131165918;

    public static final int _minus42sdp = 2131165919;

    public static final int _minus43sdp = 2131165920;

    public static final int _minus44sdp = 2131165921;

    public static final int _minus45sdp = 2131165922;

    public static final int _minus46sdp = 2131165923;

    public static final int _minus47sdp = 2131165924;

    public static final int _minus48sdp = 2131165925;

    public static final int _minus49sdp = 2131165926;

    public static final int _minus4sdp = 2131165927;

    public static final int _minus50sdp = 2131165928;

    public static final int _minus51sdp = 2131165929;

    public static final int _minus52sdp = 2131165930;

    public static final int _minus53sdp = 2131165931;

    public static final int _minus54sdp = 2131165932;

    public static final int _minus55sdp = 2131165933;

    public static final int _minus56sdp = 2131165934;

    public static final int _minus57sdp = 2131165935;

    public static final int _minus58sdp = 2131165936;

    public static final int _minus59sdp = 2131165937;

    public static final int _minus5sdp = 2131165938;

    public static final int _minus60sdp = 2131165939;

    public static final int _minus6sdp = 2131165940;

    public static final int _minus7sdp = 2131165941;

    public static final int _minus8sdp = 2131165942;

    public static final int _minus9sdp = 2131165943;

    public static final int abc_action_bar_content_inset_material = 2131165944;

    public static final int abc_action_bar_content_inset_with_nav = 2131165945;

    public static final int abc_action_bar_default_height_material = 2131165946;

    public static final int abc_action_bar_default_padding_end_material = 2131165947;

    public static final int abc_action_bar_default_padding_start_material = 2131165948;

    public static final int abc_action_bar_elevation_material = 2131165949;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;

    public static final int abc_action_bar_stacked_max_height = 2131165953;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;

    public static final int abc_action_button_min_height_material = 2131165957;

    public static final int abc_action_button_min_width_material = 2131165958;

    public static final int abc_action_button_min_width_overflow_material = 2131165959;

    public static final int abc_alert_dialog_button_bar_height = 2131165960;

    public static final int abc_alert_dialog_button_dimen = 2131165961;

    public static final int abc_button_inset_horizontal_material = 2131165962;

    public static final int abc_button_inset_vertical_material = 2131165963;

    public static final int abc_button_padding_horizontal_material = 2131165964;

    public static final int abc_button_padding_vertical_material = 2131165965;

    public static final int abc_cascading_menus_min_smallest_width = 2131165966;

    public static final int abc_config_prefDialogWidth = 2131165967;

    public static final int abc_control_corner_material = 2131165968;

    public static final int abc_control_inset_material = 2131165969;

    public static final int abc_control_padding_material = 2131165970;

    public static final int abc_dialog_corner_radius_material = 2131165971;

    public static final int abc_dialog_fixed_height_major = 2131165972;

    public static final int abc_dialog_fixed_height_minor = 2131165973;

    public static final int abc_dialog_fixed_width_major = 2131165974;

    public static final int abc_dialog_fixed_width_minor = 2131165975;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;

    public static final int abc_dialog_list_padding_top_no_title = 2131165977;

    public static final int abc_dialog_min_width_major = 2131165978;

    public static final int abc_dialog_min_width_minor = 2131165979;

    public static final int abc_dialog_padding_material = 2131165980;

    public static final int abc_dialog_padding_top_material = 2131165981;

    public static final int abc_dialog_title_divider_material = 2131165982;

    public static final int abc_disabled_alpha_material_dark = 2131165983;

    public static final int abc_disabled_alpha_material_light = 2131165984;

    public static final int abc_dropdownitem_icon_width = 2131165985;

    public static final int abc_dropdownitem_text_padding_left = 2131165986;

    public static final int abc_dropdownitem_text_padding_right = 2131165987;

    public static final int abc_edit_text_inset_bottom_material = 2131165988;

    public static final int abc_edit_text_inset_horizontal_material = 2131165989;

    public static final int abc_edit_text_inset_top_material = 2131165990;

    public static final int abc_floating_window_z = 2131165991;

    public static final int abc_list_item_height_large_material = 2131165992;

    public static final int abc_list_item_height_material = 2131165993;

    public static final int abc_list_item_height_small_material = 2131165994;

    public static final int abc_list_item_padding_horizontal_material = 2131165995;

    public static final int abc_panel_menu_list_width = 2131165996;

    public static final int abc_progress_bar_height_material = 2131165997;

    public static final int abc_search_view_preferred_height = 2131165998;

    public static final int abc_search_view_preferred_width = 2131165999;

    public static final int abc_seekbar_track_background_height_material = 2131166000;

    public static final int abc_seekbar_track_progress_height_material = 2131166001;

    public static final int abc_select_dialog_padding_start_material = 2131166002;

    public static final int abc_star_big = 2131166003;

    public static final int abc_star_medium = 2131166004;

    public static final int abc_star_small = 2131166005;

    public static final int abc_switch_padding = 2131166006;

    public static final int abc_text_size_body_1_material = 2131166007;

    public static final int abc_text_size_body_2_material = 2131166008;

    public static final int abc_text_size_button_material = 2131166009;

    public static final int abc_text_size_caption_material = 2131166010;

    public static final int abc_text_size_display_1_material = 2131166011;

    public static final int abc_text_size_display_2_material = 2131166012;

    public static final int abc_text_size_display_3_material = 2131166013;

    public static final int abc_text_size_display_4_material = 2131166014;

    public static final int abc_text_size_headline_material = 2131166015;

    public static final int abc_text_size_large_material = 2131166016;

    public static final int abc_text_size_medium_material = 2131166017;

    public static final int abc_text_size_menu_header_material = 2131166018;

    public static final int abc_text_size_menu_material = 2131166019;

    public static final int abc_text_size_small_material = 2131166020;

    public static final int abc_text_size_subhead_material = 2131166021;

    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;

    public static final int abc_text_size_title_material = 2131166023;

    public static final int abc_text_size_title_material_toolbar = 2131166024;

    public static final int appcompat_dialog_background_inset = 2131166025;

    public static final int base_account_menu_item_height = 2131166026;

    public static final int base_common_button_margin_top = 2131166027;

    public static final int base_common_button_text_margin_large = 2131166028;

    public static final int base_common_button_text_margin_medium = 2131166029;

    public static final int base_common_dimen_0 = 2131166030;

    public static final int base_common_image_margin_top = 2131166031;

    public static final int base_common_margin_huge = 2131166032;

    public static final int base_common_margin_large = 2131166033;

    public static final int base_common_margin_medium = 2131166034;

    public static final int base_common_margin_small = 2131166035;

    public static final int base_common_margin_start_end = 2131166036;

    public static final int base_common_text_margin_top = 2131166037;

    public static final int base_common_text_size_large = 2131166038;

    public static final int base_common_text_size_medium = 2131166039;

    public static final int base_common_text_size_small = 2131166040;

    public static final int base_customer_avatar_size = 2131166041;

    public static final int base_customer_camera_icon_size = 2131166042;

    public static final int base_customer_detail_avatar_size = 2131166043;

    public static final int base_customer_detail_crown_icon_size = 2131166044;

    public static final int base_customer_menu_avatar_size = 2131166045;

    public static final int base_customer_menu_crown_icon_size = 2131166046;

    public static final int base_customer_menu_level_0crown_icon_size = 2131166047;

    public static final int base_default_border_width = 2131166048;

    public static final int base_favorite_icon_size = 2131166049;

    public static final int cardview_compat_inset_shadow = 2131166057;

    public static final int cardview_default_elevation = 2131166058;

    public static final int cardview_default_radius = 2131166059;

    public static final int clock_face_margin_start = 2131166061;

    public static final int com_braze_card_background_border_bottom = 2131166062;

    public static final int com_braze_card_background_border_left = 2131166063;

    public static final int com_braze_card_background_border_right = 2131166064;

    public static final int com_braze_card_background_border_top = 2131166065;

    public static final int com_braze_card_background_corner_radius = 2131166066;

    public static final int com_braze_card_background_shadow_bottom = 2131166067;

    public static final int com_braze_card_background_shadow_radius = 2131166068;

    public static final int com_braze_content_card_background_border_bottom = 2131166069;

    public static final int com_braze_content_card_background_border_left = 2131166070;

    public static final int com_braze_content_card_background_border_right = 2131166071;

    public static final int com_braze_content_card_background_border_top = 2131166072;

    public static final int com_braze_content_card_background_corner_radius = 2131166073;

    public static final int com_braze_content_card_background_shadow_bottom = 2131166074;

    public static final int com_braze_content_card_background_shadow_radius = 2131166075;

    public static final int com_braze_content_cards_divider_height = 2131166076;

    public static final int com_braze_content_cards_divider_left_margin = 2131166077;

    public static final int com_braze_content_cards_divider_right_margin = 2131166078;

    public static final int com_braze_content_cards_image_border_radius = 2131166079;

    public static final int com_braze_content_cards_max_width = 2131166080;

    public static final int com_braze_content_cards_unread_bar_height = 2131166081;

    public static final int com_braze_feed_max_width = 2131166082;

    public static final int com_braze_inappmessage_button_border_stroke = 2131166083;

    public static final int com_braze_inappmessage_button_border_stroke_focused = 2131166084;

    public static final int com_braze_inappmessage_button_corner_radius = 2131166085;

    public static final int com_braze_inappmessage_close_button_click_area_height = 2131166086;

    public static final int com_braze_inappmessage_close_button_click_area_width = 2131166087;

    public static final int com_braze_inappmessage_modal_margin = 2131166088;

    public static final int com_braze_inappmessage_modal_max_height = 2131166089;

    public static final int com_braze_inappmessage_modal_max_width = 2131166090;

    public static final int com_braze_inappmessage_modal_min_width = 2131166091;

    public static final int com_braze_inappmessage_slideup_left_message_margin_no_image = 2131166092;

    public static final int com_braze_inappmessage_slideup_max_width = 2131166093;

    public static final int com_braze_push_inline_image_header_separating_margin = 2131166094;

    public static final int com_braze_push_inline_image_image_layout_weight = 2131166095;

    public static final int com_braze_push_inline_image_text_area_layout_weight = 2131166096;

    public static final int com_braze_push_inline_image_total_weight_sum = 2131166097;

    public static final int compat_button_inset_horizontal_material = 2131166114;

    public static final int compat_button_inset_vertical_material = 2131166115;

    public static final int compat_button_padding_horizontal_material = 2131166116;

    public static final int compat_button_padding_vertical_material = 2131166117;

    public static final int compat_control_corner_material = 2131166118;

    public static final int compat_notification_large_icon_max_height = 2131166119;

    public static final int compat_notification_large_icon_max_width = 2131166120;

    public static final int def_drawer_elevation = 2131166121;

    public static final int design_appbar_elevation = 2131166122;

    public static final int design_bottom_navigation_active_item_max_width = 2131166123;

    public static final int design_bottom_navigation_active_item_min_width = 2131166124;

    public static final int design_bottom_navigation_active_text_size = 2131166125;

    public static final int design_bottom_navigation_elevation = 2131166126;

    public static final int design_bottom_navigation_height = 2131166127;

    public static final int design_bottom_navigation_icon_size = 2131166128;

    public static final int design_bottom_navigation_item_max_width = 2131166129;

    public static final int design_bottom_navigation_item_min_width = 2131166130;

    public static final int design_bottom_navigation_label_padding = 2131166131;

    public static final int design_bottom_navigation_margin = 2131166132;

    public static final int design_bottom_navigation_shadow_height = 2131166133;

    public static final int design_bottom_navigation_text_size = 2131166134;

    public static final int design_bottom_sheet_elevation = 2131166135;

    public static final int design_bottom_sheet_modal_elevation = 2131166136;

    public static final int design_bottom_sheet_peek_height_min = 2131166137;

    public static final int design_fab_border_width = 2131166138;

    public static final int design_fab_elevation = 2131166139;

    public static final int design_fab_image_size = 2131166140;

    public static final int design_fab_size_mini = 2131166141;

    public static final int design_fab_size_normal = 2131166142;

    public static final int design_fab_translation_z_hovered_focused = 2131166143;

    public static final int design_fab_translation_z_pressed = 2131166144;

    public static final int design_navigation_elevation = 2131166145;

    public static final int design_navigation_icon_padding = 2131166146;

    public static final int design_navigation_icon_size = 2131166147;

    public static final int design_navigation_item_horizontal_padding = 2131166148;

    public static final int design_navigation_item_icon_padding = 2131166149;

    public static final int design_navigation_item_vertical_padding = 2131166150;

    public static final int design_navigation_max_width = 2131166151;

    public static final int design_navigation_padding_bottom = 2131166152;

    public static final int design_navigation_separator_vertical_padding = 2131166153;

    public static final int design_snackbar_action_inline_max_width = 2131166154;

    public static final int design_snackbar_action_text_color_alpha = 2131166155;

    public static final int design_snackbar_background_corner_radius = 2131166156;

    public static final int design_snackbar_elevation = 2131166157;

    public static final int design_snackbar_extra_spacing_horizontal = 2131166158;

    public static final int design_snackbar_max_width = 2131166159;

    public static final int design_snackbar_min_width = 2131166160;

    public static final int design_snackbar_padding_horizontal = 2131166161;

    public static final int design_snackbar_padding_vertical = 2131166162;

    public static final int design_snackbar_padding_vertical_2lines = 2131166163;

    public static final int design_snackbar_text_size = 2131166164;

    public static final int design_tab_max_width = 2131166165;

    public static final int design_tab_scrollable_min_width = 2131166166;

    public static final int design_tab_text_size = 2131166167;

    public static final int design_tab_text_size_2line = 2131166168;

    public static final int design_textinput_caption_translate_y = 2131166169;

    public static final int disabled_alpha_material_dark = 2131166188;

    public static final int disabled_alpha_material_light = 2131166189;

    public static final int fastscroll_default_thickness = 2131166199;

    public static final int fastscroll_margin = 2131166200;

    public static final int fastscroll_minimum_range = 2131166201;

    public static final int fingerprint_icon_size = 2131166204;

    public static final int highlight_alpha_material_colored = 2131166213;

    public static final int highlight_alpha_material_dark = 2131166214;

    public static final int highlight_alpha_material_light = 2131166215;

    public static final int hint_alpha_material_dark = 2131166216;

    public static final int hint_alpha_material_light = 2131166217;

    public static final int hint_pressed_alpha_material_dark = 2131166218;

    public static final int hint_pressed_alpha_material_light = 2131166219;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166221;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166222;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166223;

    public static final int m3_alert_dialog_action_bottom_padding = 2131166229;

    public static final int m3_alert_dialog_action_top_padding = 2131166230;

    public static final int m3_alert_dialog_corner_size = 2131166231;

    public static final int m3_alert_dialog_elevation = 2131166232;

    public static final int m3_alert_dialog_icon_margin = 2131166233;

    public static final int m3_alert_dialog_icon_size = 2131166234;

    public static final int m3_alert_dialog_title_bottom_margin = 2131166235;

    public static final int m3_appbar_expanded_title_margin_bottom = 2131166236;

    public static final int m3_appbar_expanded_title_margin_horizontal = 2131166237;

    public static final int m3_appbar_scrim_height_trigger = 2131166238;

    public static final int m3_appbar_scrim_height_trigger_large = 2131166239;

    public static final int m3_appbar_scrim_height_trigger_medium = 2131166240;

    public static final int m3_appbar_size_compact = 2131166241;

    public static final int m3_appbar_size_large = 2131166242;

    public static final int m3_appbar_size_medium = 2131166243;

    public static final int m3_badge_horizontal_offset = 2131166244;

    public static final int m3_badge_offset = 2131166245;

    public static final int m3_badge_size = 2131166246;

    public static final int m3_badge_vertical_offset = 2131166247;

    public static final int m3_badge_with_text_horizontal_offset = 2131166248;

    public static final int m3_badge_with_text_offset = 2131166249;

    public static final int m3_badge_with_text_size = 2131166250;

    public static final int m3_badge_with_text_vertical_offset = 2131166251;

    public static final int m3_bottom_nav_item_active_indicator_height = 2131166252;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166253;

    public static final int m3_bottom_nav_item_active_indicator_width = 2131166254;

    public static final int m3_bottom_nav_item_padding_bottom = 2131166255;

    public static final int m3_bottom_nav_item_padding_top = 2131166256;

    public static final int m3_bottom_nav_min_height = 2131166257;

    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131166258;

    public static final int m3_bottom_sheet_elevation = 2131166259;

    public static final int m3_bottom_sheet_modal_elevation = 2131166260;

    public static final int m3_bottomappbar_fab_cradle_margin = 2131166261;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166262;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131166263;

    public static final int m3_bottomappbar_fab_end_margin = 2131166264;

    public static final int m3_bottomappbar_height = 2131166265;

    public static final int m3_bottomappbar_horizontal_padding = 2131166266;

    public static final int m3_btn_dialog_btn_min_width = 2131166267;

    public static final int m3_btn_dialog_btn_spacing = 2131166268;

    public static final int m3_btn_disabled_elevation = 2131166269;

    public static final int m3_btn_disabled_translation_z = 2131166270;

    public static final int m3_btn_elevated_btn_elevation = 2131166271;

    public static final int m3_btn_elevation = 2131166272;

    public static final int m3_btn_icon_btn_padding_left = 2131166273;

    public static final int m3_btn_icon_btn_padding_right = 2131166274;

    public static final int m3_btn_icon_only_default_padding = 2131166275;

    public static final int m3_btn_icon_only_default_size = 2131166276;

    public static final int m3_btn_icon_only_icon_padding = 2131166277;

    public static final int m3_btn_icon_only_min_width = 2131166278;

    public static final int m3_btn_inset = 2131166279;

    public static final int m3_btn_max_width = 2131166280;

    public static final int m3_btn_padding_bottom = 2131166281;

    public static final int m3_btn_padding_left = 2131166282;

    public static final int m3_btn_padding_right = 2131166283;

    public static final int m3_btn_padding_top = 2131166284;

    public static final int m3_btn_stroke_size = 2131166285;

    public static final int m3_btn_text_btn_icon_padding_left = 2131166286;

    public static final int m3_btn_text_btn_icon_padding_right = 2131166287;

    public static final int m3_btn_text_btn_padding_left = 2131166288;

    public static final int m3_btn_text_btn_padding_right = 2131166289;

    public static final int m3_btn_translation_z_base = 2131166290;

    public static final int m3_btn_translation_z_hovered = 2131166291;

    public static final int m3_card_disabled_z = 2131166292;

    public static final int m3_card_dragged_z = 2131166293;

    public static final int m3_card_elevated_disabled_z = 2131166294;

    public static final int m3_card_elevated_dragged_z = 2131166295;

    public static final int m3_card_elevated_elevation = 2131166296;

    public static final int m3_card_elevated_hovered_z = 2131166297;

    public static final int m3_card_elevation = 2131166298;

    public static final int m3_card_hovered_z = 2131166299;

    public static final int m3_card_stroke_width = 2131166300;

    public static final int m3_carousel_debug_keyline_width = 2131166301;

    public static final int m3_carousel_extra_small_item_size = 2131166302;

    public static final int m3_carousel_gone_size = 2131166303;

    public static final int m3_carousel_small_item_default_corner_size = 2131166304;

    public static final int m3_carousel_small_item_size_max = 2131166305;

    public static final int m3_carousel_small_item_size_min = 2131166306;

    public static final int m3_chip_checked_hovered_translation_z = 2131166307;

    public static final int m3_chip_corner_size = 2131166308;

    public static final int m3_chip_disabled_translation_z = 2131166309;

    public static final int m3_chip_dragged_translation_z = 2131166310;

    public static final int m3_chip_elevated_elevation = 2131166311;

    public static final int m3_chip_hovered_translation_z = 2131166312;

    public static final int m3_chip_icon_size = 2131166313;

    public static final int m3_comp_assist_chip_container_height = 2131166314;

    public static final int m3_comp_assist_chip_elevated_container_elevation = 2131166315;

    public static final int m3_comp_assist_chip_flat_container_elevation = 2131166316;

    public static final int m3_comp_assist_chip_flat_outline_width = 2131166317;

    public static final int m3_comp_assist_chip_with_icon_icon_size = 2131166318;

    public static final int m3_comp_badge_large_size = 2131166319;

    public static final int m3_comp_badge_size = 2131166320;

    public static final int m3_comp_bottom_app_bar_container_elevation = 2131166321;

    public static final int m3_comp_bottom_app_bar_container_height = 2131166322;

    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131166323;

    public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131166324;

    public static final int m3_comp_divider_thickness = 2131166325;

    public static final int m3_comp_elevated_button_container_elevation = 2131166326;

    public static final int m3_comp_elevated_button_disabled_container_elevation = 2131166327;

    public static final int m3_comp_elevated_card_container_elevation = 2131166328;

    public static final int m3_comp_elevated_card_icon_size = 2131166329;

    public static final int m3_comp_extended_fab_primary_container_elevation = 2131166330;

    public static final int m3_comp_extended_fab_primary_container_height = 2131166331;

    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131166332;

    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131166333;

    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131166334;

    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131166335;

    public static final int m3_comp_extended_fab_primary_icon_size = 2131166336;

    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131166337;

    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131166338;

    public static final int m3_comp_fab_primary_container_elevation = 2131166339;

    public static final int m3_comp_fab_primary_container_height = 2131166340;

    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131166341;

    public static final int m3_comp_fab_primary_hover_container_elevation = 2131166342;

    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131166343;

    public static final int m3_comp_fab_primary_icon_size = 2131166344;

    public static final int m3_comp_fab_primary_large_container_height = 2131166345;

    public static final int m3_comp_fab_primary_large_icon_size = 2131166346;

    public static final int m3_comp_fab_primary_pressed_container_elevation = 2131166347;

    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131166348;

    public static final int m3_comp_fab_primary_small_container_height = 2131166349;

    public static final int m3_comp_fab_primary_small_icon_size = 2131166350;

    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131166351;

    public static final int m3_comp_filled_button_container_elevation = 2131166352;

    public static final int m3_comp_filled_button_with_icon_icon_size = 2131166353;

    public static final int m3_comp_filled_card_container_elevation = 2131166354;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131166355;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131166356;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131166357;

    public static final int m3_comp_filled_card_icon_size = 2131166358;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131166359;

    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166360;

    public static final int m3_comp_filter_chip_container_height = 2131166361;

    public static final int m3_comp_filter_chip_elevated_container_elevation = 2131166362;

    public static final int m3_comp_filter_chip_flat_container_elevation = 2131166363;

    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131166364;

    public static final int m3_comp_filter_chip_with_icon_icon_size = 2131166365;

    public static final int m3_comp_input_chip_container_elevation = 2131166366;

    public static final int m3_comp_input_chip_container_height = 2131166367;

    public static final int m3_comp_input_chip_unselected_outline_width = 2131166368;

    public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131166369;

    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166370;

    public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131166371;

    public static final int m3_comp_menu_container_elevation = 2131166372;

    public static final int m3_comp_navigation_bar_active_indicator_height = 2131166373;

    public static final int m3_comp_navigation_bar_active_indicator_width = 2131166374;

    public static final int m3_comp_navigation_bar_container_elevation = 2131166375;

    public static final int m3_comp_navigation_bar_container_height = 2131166376;

    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131166377;

    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131166378;

    public static final int m3_comp_navigation_bar_icon_size = 2131166379;

    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131166380;

    public static final int m3_comp_navigation_drawer_container_width = 2131166381;

    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166382;

    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166383;

    public static final int m3_comp_navigation_drawer_icon_size = 2131166384;

    public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131166385;

    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166386;

    public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131166387;

    public static final int m3_comp_navigation_rail_active_indicator_height = 2131166388;

    public static final int m3_comp_navigation_rail_active_indicator_width = 2131166389;

    public static final int m3_comp_navigation_rail_container_elevation = 2131166390;

    public static final int m3_comp_navigation_rail_container_width = 2131166391;

    public static final int m3_comp_navigation_rail_icon_size = 2131166392;

    public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166393;

    public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131166394;

    public static final int m3_comp_outlined_button_outline_width = 2131166395;

    public static final int m3_comp_outlined_card_container_elevation = 2131166396;

    public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131166397;

    public static final int m3_comp_outlined_card_icon_size = 2131166398;

    public static final int m3_comp_outlined_card_outline_width = 2131166399;

    public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131166400;

    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166401;

    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166402;

    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166403;

    public static final int m3_comp_outlined_text_field_focus_outline_width = 2131166404;

    public static final int m3_comp_outlined_text_field_outline_width = 2131166405;

    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166406;

    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166407;

    public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131166408;

    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166409;

    public static final int m3_comp_primary_navigation_tab_divider_height = 2131166410;

    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166411;

    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166412;

    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166413;

    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166414;

    public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166415;

    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166416;

    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166417;

    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166418;

    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166419;

    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166420;

    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166421;

    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166422;

    public static final int m3_comp_search_bar_avatar_size = 2131166423;

    public static final int m3_comp_search_bar_container_elevation = 2131166424;

    public static final int m3_comp_search_bar_container_height = 2131166425;

    public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131166426;

    public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131166427;

    public static final int m3_comp_search_view_container_elevation = 2131166428;

    public static final int m3_comp_search_view_docked_header_container_height = 2131166429;

    public static final int m3_comp_search_view_full_screen_header_container_height = 2131166430;

    public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166431;

    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166432;

    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166433;

    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166434;

    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166435;

    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166436;

    public static final int m3_comp_sheet_side_docked_container_width = 2131166437;

    public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131166438;

    public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131166439;

    public static final int m3_comp_slider_disabled_active_track_opacity = 2131166440;

    public static final int m3_comp_slider_disabled_handle_opacity = 2131166441;

    public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131166442;

    public static final int m3_comp_slider_inactive_track_height = 2131166443;

    public static final int m3_comp_snackbar_container_elevation = 2131166444;

    public static final int m3_comp_suggestion_chip_container_height = 2131166445;

    public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131166446;

    public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131166447;

    public static final int m3_comp_suggestion_chip_flat_outline_width = 2131166448;

    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166449;

    public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131166450;

    public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131166451;

    public static final int m3_comp_switch_disabled_track_opacity = 2131166452;

    public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131166453;

    public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131166454;

    public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131166455;

    public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131166456;

    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166457;

    public static final int m3_comp_switch_track_height = 2131166458;

    public static final int m3_comp_switch_track_width = 2131166459;

    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166460;

    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166461;

    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166462;

    public static final int m3_comp_text_button_focus_state_layer_opacity = 2131166463;

    public static final int m3_comp_text_button_hover_state_layer_opacity = 2131166464;

    public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131166465;

    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131166466;

    public static final int m3_comp_time_picker_container_elevation = 2131166467;

    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166468;

    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166469;

    public static final int m3_comp_time_picker_period_selector_outline_width = 2131166470;

    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166471;

    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166472;

    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166473;

    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166474;

    public static final int m3_comp_top_app_bar_large_container_height = 2131166475;

    public static final int m3_comp_top_app_bar_medium_container_height = 2131166476;

    public static final int m3_comp_top_app_bar_small_container_elevation = 2131166477;

    public static final int m3_comp_top_app_bar_small_container_height = 2131166478;

    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131166479;

    public static final int m3_datepicker_elevation = 2131166480;

    public static final int m3_divider_heavy_thickness = 2131166481;

    public static final int m3_extended_fab_bottom_padding = 2131166482;

    public static final int m3_extended_fab_end_padding = 2131166483;

    public static final int m3_extended_fab_icon_padding = 2131166484;

    public static final int m3_extended_fab_min_height = 2131166485;

    public static final int m3_extended_fab_start_padding = 2131166486;

    public static final int m3_extended_fab_top_padding = 2131166487;

    public static final int m3_fab_border_width = 2131166488;

    public static final int m3_fab_corner_size = 2131166489;

    public static final int m3_fab_translation_z_hovered_focused = 2131166490;

    public static final int m3_fab_translation_z_pressed = 2131166491;

    public static final int m3_large_fab_max_image_size = 2131166492;

    public static final int m3_large_fab_size = 2131166493;

    public static final int m3_menu_elevation = 2131166494;

    public static final int m3_navigation_drawer_layout_corner_size = 2131166495;

    public static final int m3_navigation_item_horizontal_padding = 2131166496;

    public static final int m3_navigation_item_icon_padding = 2131166497;

    public static final int m3_navigation_item_shape_inset_bottom = 2131166498;

    public static final int m3_navigation_item_shape_inset_end = 2131166499;

    public static final int m3_navigation_item_shape_inset_start = 2131166500;

    public static final int m3_navigation_item_shape_inset_top = 2131166501;

    public static final int m3_navigation_item_vertical_padding = 2131166502;

    public static final int m3_navigation_menu_divider_horizontal_padding = 2131166503;

    public static final int m3_navigation_menu_headline_horizontal_padding = 2131166504;

    public static final int m3_navigation_rail_default_width = 2131166505;

    public static final int m3_navigation_rail_elevation = 2131166506;

    public static final int m3_navigation_rail_icon_size = 2131166507;

    public static final int m3_navigation_rail_item_active_indicator_height = 2131166508;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166509;

    public static final int m3_navigation_rail_item_active_indicator_width = 2131166510;

    public static final int m3_navigation_rail_item_min_height = 2131166511;

    public static final int m3_navigation_rail_item_padding_bottom = 2131166512;

    public static final int m3_navigation_rail_item_padding_top = 2131166513;

    public static final int m3_ripple_default_alpha = 2131166514;

    public static final int m3_ripple_focused_alpha = 2131166515;

    public static final int m3_ripple_hovered_alpha = 2131166516;

    public static final int m3_ripple_pressed_alpha = 2131166517;

    public static final int m3_ripple_selectable_pressed_alpha = 2131166518;

    public static final int m3_searchbar_elevation = 2131166519;

    public static final int m3_searchbar_height = 2131166520;

    public static final int m3_searchbar_margin_horizontal = 2131166521;

    public static final int m3_searchbar_margin_vertical = 2131166522;

    public static final int m3_searchbar_outlined_stroke_width = 2131166523;

    public static final int m3_searchbar_padding_start = 2131166524;

    public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131166525;

    public static final int m3_searchbar_text_size = 2131166526;

    public static final int m3_searchview_divider_size = 2131166527;

    public static final int m3_searchview_elevation = 2131166528;

    public static final int m3_searchview_height = 2131166529;

    public static final int m3_side_sheet_margin_detached = 2131166530;

    public static final int m3_side_sheet_modal_elevation = 2131166531;

    public static final int m3_side_sheet_standard_elevation = 2131166532;

    public static final int m3_side_sheet_width = 2131166533;

    public static final int m3_simple_item_color_hovered_alpha = 2131166534;

    public static final int m3_simple_item_color_selected_alpha = 2131166535;

    public static final int m3_slider_inactive_track_height = 2131166536;

    public static final int m3_slider_thumb_elevation = 2131166537;

    public static final int m3_small_fab_max_image_size = 2131166538;

    public static final int m3_small_fab_size = 2131166539;

    public static final int m3_snackbar_action_text_color_alpha = 2131166540;

    public static final int m3_snackbar_margin = 2131166541;

    public static final int m3_sys_elevation_level0 = 2131166542;

    public static final int m3_sys_elevation_level1 = 2131166543;

    public static final int m3_sys_elevation_level2 = 2131166544;

    public static final int m3_sys_elevation_level3 = 2131166545;

    public static final int m3_sys_elevation_level4 = 2131166546;

    public static final int m3_sys_elevation_level5 = 2131166547;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166548;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166549;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166550;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166551;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166552;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166553;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166554;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166555;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166556;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166557;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166558;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166559;

    public static final int m3_sys_motion_easing_legacy_control_x1 = 2131166560;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 2131166561;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 2131166562;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 2131166563;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166564;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166565;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166566;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166567;

    public static final int m3_sys_motion_easing_linear_control_x1 = 2131166568;

    public static final int m3_sys_motion_easing_linear_control_x2 = 2131166569;

    public static final int m3_sys_motion_easing_linear_control_y1 = 2131166570;

    public static final int m3_sys_motion_easing_linear_control_y2 = 2131166571;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166572;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166573;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166574;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166575;

    public static final int m3_sys_motion_easing_standard_control_x1 = 2131166576;

    public static final int m3_sys_motion_easing_standard_control_x2 = 2131166577;

    public static final int m3_sys_motion_easing_standard_control_y1 = 2131166578;

    public static final int m3_sys_motion_easing_standard_control_y2 = 2131166579;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166580;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166581;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166582;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166583;

    public static final int m3_sys_state_dragged_state_layer_opacity = 2131166584;

    public static final int m3_sys_state_focus_state_layer_opacity = 2131166585;

    public static final int m3_sys_state_hover_state_layer_opacity = 2131166586;

    public static final int m3_sys_state_pressed_state_layer_opacity = 2131166587;

    public static final int m3_timepicker_display_stroke_width = 2131166588;

    public static final int m3_timepicker_window_elevation = 2131166589;

    public static final int m3_toolbar_text_size_title = 2131166590;

    public static final int material_bottom_sheet_max_width = 2131166591;

    public static final int material_clock_display_height = 2131166592;

    public static final int material_clock_display_padding = 2131166593;

    public static final int material_clock_display_width = 2131166594;

    public static final int material_clock_face_margin_top = 2131166595;

    public static final int material_clock_hand_center_dot_radius = 2131166596;

    public static final int material_clock_hand_padding = 2131166597;

    public static final int material_clock_hand_stroke_width = 2131166598;

    public static final int material_clock_number_text_size = 2131166599;

    public static final int material_clock_period_toggle_height = 2131166600;

    public static final int material_clock_period_toggle_horizontal_gap = 2131166601;

    public static final int material_clock_period_toggle_vertical_gap = 2131166602;

    public static final int material_clock_period_toggle_width = 2131166603;

    public static final int material_clock_size = 2131166604;

    public static final int material_cursor_inset = 2131166605;

    public static final int material_cursor_width = 2131166606;

    public static final int material_divider_thickness = 2131166607;

    public static final int material_emphasis_disabled = 2131166608;

    public static final int material_emphasis_disabled_background = 2131166609;

    public static final int material_emphasis_high_type = 2131166610;

    public static final int material_emphasis_medium = 2131166611;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166612;

    public static final int material_filled_edittext_font_1_3_padding_top = 2131166613;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166614;

    public static final int material_filled_edittext_font_2_0_padding_top = 2131166615;

    public static final int material_font_1_3_box_collapsed_padding_top = 2131166616;

    public static final int material_font_2_0_box_collapsed_padding_top = 2131166617;

    public static final int material_helper_text_default_padding_top = 2131166618;

    public static final int material_helper_text_font_1_3_padding_horizontal = 2131166619;

    public static final int material_helper_text_font_1_3_padding_top = 2131166620;

    public static final int material_input_text_to_prefix_suffix_padding = 2131166621;

    public static final int material_textinput_default_width = 2131166622;

    public static final int material_textinput_max_width = 2131166623;

    public static final int material_textinput_min_width = 2131166624;

    public static final int material_time_picker_minimum_screen_height = 2131166625;

    public static final int material_time_picker_minimum_screen_width = 2131166626;

    public static final int material_timepicker_dialog_buttons_margin_top = 2131166627;

    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166635;

    public static final int mtrl_alert_dialog_background_inset_end = 2131166636;

    public static final int mtrl_alert_dialog_background_inset_start = 2131166637;

    public static final int mtrl_alert_dialog_background_inset_top = 2131166638;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131166639;

    public static final int mtrl_badge_horizontal_edge_offset = 2131166640;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131166641;

    public static final int mtrl_badge_size = 2131166642;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166643;

    public static final int mtrl_badge_text_size = 2131166644;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166645;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166646;

    public static final int mtrl_badge_with_text_size = 2131166647;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166648;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166649;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166650;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166651;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166652;

    public static final int mtrl_bottomappbar_height = 2131166653;

    public static final int mtrl_btn_corner_radius = 2131166654;

    public static final int mtrl_btn_dialog_btn_min_width = 2131166655;

    public static final int mtrl_btn_disabled_elevation = 2131166656;

    public static final int mtrl_btn_disabled_z = 2131166657;

    public static final int mtrl_btn_elevation = 2131166658;

    public static final int mtrl_btn_focused_z = 2131166659;

    public static final int mtrl_btn_hovered_z = 2131166660;

    public static final int mtrl_btn_icon_btn_padding_left = 2131166661;

    public static final int mtrl_btn_icon_padding = 2131166662;

    public static final int mtrl_btn_inset = 2131166663;

    public static final int mtrl_btn_letter_spacing = 2131166664;

    public static final int mtrl_btn_max_width = 2131166665;

    public static final int mtrl_btn_padding_bottom = 2131166666;

    public static final int mtrl_btn_padding_left = 2131166667;

    public static final int mtrl_btn_padding_right = 2131166668;

    public static final int mtrl_btn_padding_top = 2131166669;

    public static final int mtrl_btn_pressed_z = 2131166670;

    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166671;

    public static final int mtrl_btn_stroke_size = 2131166672;

    public static final int mtrl_btn_text_btn_icon_padding = 2131166673;

    public static final int mtrl_btn_text_btn_padding_left = 2131166674;

    public static final int mtrl_btn_text_btn_padding_right = 2131166675;

    public static final int mtrl_btn_text_size = 2131166676;

    public static final int mtrl_btn_z = 2131166677;

    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166678;

    public static final int mtrl_calendar_action_height = 2131166679;

    public static final int mtrl_calendar_action_padding = 2131166680;

    public static final int mtrl_calendar_bottom_padding = 2131166681;

    public static final int mtrl_calendar_content_padding = 2131166682;

    public static final int mtrl_calendar_day_corner = 2131166683;

    public static final int mtrl_calendar_day_height = 2131166684;

    public static final int mtrl_calendar_day_horizontal_padding = 2131166685;

    public static final int mtrl_calendar_day_today_stroke = 2131166686;

    public static final int mtrl_calendar_day_vertical_padding = 2131166687;

    public static final int mtrl_calendar_day_width = 2131166688;

    public static final int mtrl_calendar_days_of_week_height = 2131166689;

    public static final int mtrl_calendar_dialog_background_inset = 2131166690;

    public static final int mtrl_calendar_header_content_padding = 2131166691;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166692;

    public static final int mtrl_calendar_header_divider_thickness = 2131166693;

    public static final int mtrl_calendar_header_height = 2131166694;

    public static final int mtrl_calendar_header_height_fullscreen = 2131166695;

    public static final int mtrl_calendar_header_selection_line_height = 2131166696;

    public static final int mtrl_calendar_header_text_padding = 2131166697;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166698;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131166699;

    public static final int mtrl_calendar_landscape_header_width = 2131166700;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166701;

    public static final int mtrl_calendar_month_horizontal_padding = 2131166702;

    public static final int mtrl_calendar_month_vertical_padding = 2131166703;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131166704;

    public static final int mtrl_calendar_navigation_height = 2131166705;

    public static final int mtrl_calendar_navigation_top_padding = 2131166706;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166707;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166708;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166709;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166710;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166711;

    public static final int mtrl_calendar_text_input_padding_top = 2131166712;

    public static final int mtrl_calendar_title_baseline_to_top = 2131166713;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166714;

    public static final int mtrl_calendar_year_corner = 2131166715;

    public static final int mtrl_calendar_year_height = 2131166716;

    public static final int mtrl_calendar_year_horizontal_padding = 2131166717;

    public static final int mtrl_calendar_year_vertical_padding = 2131166718;

    public static final int mtrl_calendar_year_width = 2131166719;

    public static final int mtrl_card_checked_icon_margin = 2131166720;

    public static final int mtrl_card_checked_icon_size = 2131166721;

    public static final int mtrl_card_corner_radius = 2131166722;

    public static final int mtrl_card_dragged_z = 2131166723;

    public static final int mtrl_card_elevation = 2131166724;

    public static final int mtrl_card_spacing = 2131166725;

    public static final int mtrl_chip_pressed_translation_z = 2131166726;

    public static final int mtrl_chip_text_size = 2131166727;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166728;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166729;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166730;

    public static final int mtrl_extended_fab_bottom_padding = 2131166731;

    public static final int mtrl_extended_fab_disabled_elevation = 2131166732;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131166733;

    public static final int mtrl_extended_fab_elevation = 2131166734;

    public static final int mtrl_extended_fab_end_padding = 2131166735;

    public static final int mtrl_extended_fab_end_padding_icon = 2131166736;

    public static final int mtrl_extended_fab_icon_size = 2131166737;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131166738;

    public static final int mtrl_extended_fab_min_height = 2131166739;

    public static final int mtrl_extended_fab_min_width = 2131166740;

    public static final int mtrl_extended_fab_start_padding = 2131166741;

    public static final int mtrl_extended_fab_start_padding_icon = 2131166742;

    public static final int mtrl_extended_fab_top_padding = 2131166743;

    public static final int mtrl_extended_fab_translation_z_base = 2131166744;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166745;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131166746;

    public static final int mtrl_fab_elevation = 2131166747;

    public static final int mtrl_fab_min_touch_target = 2131166748;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166749;

    public static final int mtrl_fab_translation_z_pressed = 2131166750;

    public static final int mtrl_high_ripple_default_alpha = 2131166751;

    public static final int mtrl_high_ripple_focused_alpha = 2131166752;

    public static final int mtrl_high_ripple_hovered_alpha = 2131166753;

    public static final int mtrl_high_ripple_pressed_alpha = 2131166754;

    public static final int mtrl_low_ripple_default_alpha = 2131166755;

    public static final int mtrl_low_ripple_focused_alpha = 2131166756;

    public static final int mtrl_low_ripple_hovered_alpha = 2131166757;

    public static final int mtrl_low_ripple_pressed_alpha = 2131166758;

    public static final int mtrl_min_touch_target_size = 2131166759;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166760;

    public static final int mtrl_navigation_bar_item_default_margin = 2131166761;

    public static final int mtrl_navigation_elevation = 2131166762;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166763;

    public static final int mtrl_navigation_item_icon_padding = 2131166764;

    public static final int mtrl_navigation_item_icon_size = 2131166765;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166766;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166767;

    public static final int mtrl_navigation_rail_active_text_size = 2131166768;

    public static final int mtrl_navigation_rail_compact_width = 2131166769;

    public static final int mtrl_navigation_rail_default_width = 2131166770;

    public static final int mtrl_navigation_rail_elevation = 2131166771;

    public static final int mtrl_navigation_rail_icon_margin = 2131166772;

    public static final int mtrl_navigation_rail_icon_size = 2131166773;

    public static final int mtrl_navigation_rail_margin = 2131166774;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166775;

    public static final int mtrl_navigation_rail_text_size = 2131166776;

    public static final int mtrl_progress_circular_inset = 2131166777;

    public static final int mtrl_progress_circular_inset_extra_small = 2131166778;

    public static final int mtrl_progress_circular_inset_medium = 2131166779;

    public static final int mtrl_progress_circular_inset_small = 2131166780;

    public static final int mtrl_progress_circular_radius = 2131166781;

    public static final int mtrl_progress_circular_size = 2131166782;

    public static final int mtrl_progress_circular_size_extra_small = 2131166783;

    public static final int mtrl_progress_circular_size_medium = 2131166784;

    public static final int mtrl_progress_circular_size_small = 2131166785;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166786;

    public static final int mtrl_progress_circular_track_thickness_medium = 2131166787;

    public static final int mtrl_progress_circular_track_thickness_small = 2131166788;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166789;

    public static final int mtrl_progress_track_thickness = 2131166790;

    public static final int mtrl_shape_corner_size_large_component = 2131166791;

    public static final int mtrl_shape_corner_size_medium_component = 2131166792;

    public static final int mtrl_shape_corner_size_small_component = 2131166793;

    public static final int mtrl_slider_halo_radius = 2131166794;

    public static final int mtrl_slider_label_padding = 2131166795;

    public static final int mtrl_slider_label_radius = 2131166796;

    public static final int mtrl_slider_label_square_side = 2131166797;

    public static final int mtrl_slider_thumb_elevation = 2131166798;

    public static final int mtrl_slider_thumb_radius = 2131166799;

    public static final int mtrl_slider_tick_radius = 2131166800;

    public static final int mtrl_slider_track_height = 2131166801;

    public static final int mtrl_slider_track_side_padding = 2131166802;

    public static final int mtrl_slider_widget_height = 2131166803;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131166804;

    public static final int mtrl_snackbar_background_corner_radius = 2131166805;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166806;

    public static final int mtrl_snackbar_margin = 2131166807;

    public static final int mtrl_snackbar_message_margin_horizontal = 2131166808;

    public static final int mtrl_snackbar_padding_horizontal = 2131166809;

    public static final int mtrl_switch_text_padding = 2131166810;

    public static final int mtrl_switch_thumb_elevation = 2131166811;

    public static final int mtrl_switch_thumb_size = 2131166812;

    public static final int mtrl_switch_track_height = 2131166813;

    public static final int mtrl_switch_track_width = 2131166814;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131166815;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166816;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166817;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166818;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166819;

    public static final int mtrl_textinput_counter_margin_start = 2131166820;

    public static final int mtrl_textinput_end_icon_margin_start = 2131166821;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166822;

    public static final int mtrl_textinput_start_icon_margin_end = 2131166823;

    public static final int mtrl_toolbar_default_height = 2131166824;

    public static final int mtrl_tooltip_arrowSize = 2131166825;

    public static final int mtrl_tooltip_cornerSize = 2131166826;

    public static final int mtrl_tooltip_minHeight = 2131166827;

    public static final int mtrl_tooltip_minWidth = 2131166828;

    public static final int mtrl_tooltip_padding = 2131166829;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131166830;

    public static final int notification_action_icon_size = 2131166832;

    public static final int notification_action_text_size = 2131166833;

    public static final int notification_big_circle_margin = 2131166834;

    public static final int notification_content_margin_start = 2131166835;

    public static final int notification_large_icon_height = 2131166836;

    public static final int notification_large_icon_width = 2131166837;

    public static final int notification_main_column_padding_top = 2131166838;

    public static final int notification_media_narrow_margin = 2131166839;

    public static final int notification_right_icon_size = 2131166840;

    public static final int notification_right_side_padding_top = 2131166841;

    public static final int notification_small_icon_background_padding = 2131166842;

    public static final int notification_small_icon_size_as_large = 2131166843;

    public static final int notification_subtext_size = 2131166844;

    public static final int notification_top_pad = 2131166845;

    public static final int notification_top_pad_large_text = 2131166846;

    public static final int sliding_pane_detail_pane_width = 2131166852;

    public static final int subtitle_corner_radius = 2131166855;

    public static final int subtitle_outline_width = 2131166856;

    public static final int subtitle_shadow_offset = 2131166857;

    public static final int subtitle_shadow_radius = 2131166858;

    public static final int tooltip_corner_radius = 2131166865;

    public static final int tooltip_horizontal_padding = 2131166867;

    public static final int tooltip_margin = 2131166868;

    public static final int tooltip_precise_anchor_extra_offset = 2131166869;

    public static final int tooltip_precise_anchor_threshold = 2131166870;

    public static final int tooltip_vertical_padding = 2131166871;

    public static final int tooltip_y_offset_non_touch = 2131166872;

    public static final int tooltip_y_offset_touch = 2131166873;
  }
}
