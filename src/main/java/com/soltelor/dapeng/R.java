package com.soltelor.dapeng;

public final class R {

	public static final class anim {
		/** 右入 */
		public static final int right_in         = 0x7f01002d;
		/** 右退 */
		public static final int right_out        = 0x7f01002e;

		public static final int zoom_in          = 0x7f010031;
		public static final int zoom_out         = 0x7f010032;

		public static final int bottom_in        = 0x7f010013;

		public static final int bottom_out       = 0x7f010014;

		/** 左入 */
		public static final int left_in          = 0x7f010020;
		/** 左退 */
		public static final int left_out         = 0x7f010021;

		public static final int none             = 0x7f010022;

		public static final int alpha_in         = 0x7f01000c;
		public static final int alpha_out        = 0x7f01000e;

		public static final int top_in2          = 0x7f01002f;
		public static final int top_out2         = 0x7f010030;

		public static final int none2            = 0x7f010023;

		public static final int alpha_in2        = 0x7f01000d;
		public static final int alpha_out2       = 0x7f01000f;

		public static final int dialog_top_in   = 0x7f01001d;
		public static final int dialog_top_out  = 0x7f01001e;
		public static final int dialog_slid_down = 0x7f01001b;
		public static final int dialog_slid_up   = 0x7f01001c;
		public static final int torlevo_collapse   = 0x7f010026;
		public static final int torlevo_expand     = 0x7f010027;
		public static final int torlevo_iv_rotate  = 0x7f010028;
		public static final int torlevo_scale_max  = 0x7f010029;
		public static final int torlevo_scale_min  = 0x7f01002a;

		public static final int abc_fade_in                = 0x7f010000;
		public static final int abc_fade_out               = 0x7f010001;
		public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
		public static final int abc_popup_enter            = 0x7f010003;
		public static final int abc_popup_exit             = 0x7f010004;
		public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
		public static final int abc_slide_in_bottom        = 0x7f010006;
		public static final int abc_slide_in_top           = 0x7f010007;

		public static final int abc_slide_out_bottom       = 0x7f010008;
		public static final int abc_slide_out_top          = 0x7f010009;
		public static final int abc_tooltip_enter          = 0x7f01000a;
		public static final int abc_tooltip_exit           = 0x7f01000b;
		public static final int anim_loding                = 0x7f010010;
		public static final int anim_refresh_progress      = 0x7f010012;

		public static final int design_bottom_sheet_slide_in = 0x7f010015;
		public static final int design_bottom_sheet_slide_out = 0x7f010016;
		public static final int design_fab_in              = 0x7f010017;
		public static final int design_fab_out             = 0x7f010018;
		public static final int design_snackbar_in         = 0x7f010019;
		public static final int design_snackbar_out        = 0x7f01001a;

		public static final int anim_praise_or_comment_in  = 0x7f010011;

		public static final int dianzan_anim               = 0x7f01001f;
		public static final int torlevo_activity_alpha_in    = 0x7f010024;
		public static final int torlevo_activity_alpha_out   = 0x7f010025;
		public static final int pop_enter_anim             = 0x7f01002b;
		public static final int pop_exit_anim              = 0x7f01002c;

	}

	public static final class array {

		public static final int test_display_1        = 0x7f020023;
		public static final int test_display_2        = 0x7f020024;
		public static final int sp_fontmode           = 0x7f020020;
		public static final int sp_fontsize           = 0x7f020021;
		public static final int sp_selcol             = 0x7f020022;
		public static final int npv_lunar_month_without_measure_hint = 0x7f020004;
		public static final int npv_lunar_year_without_measure_hint = 0x7f020005;

		public static final int minute_display        = 0x7f020002;
		public static final int hour_display          = 0x7f020001;

		public static final int smssdk_country_group_a = 0x7f020006;
		public static final int smssdk_country_group_b = 0x7f020007;
		public static final int smssdk_country_group_c = 0x7f020008;
		public static final int smssdk_country_group_d = 0x7f020009;
		public static final int smssdk_country_group_e = 0x7f02000a;
		public static final int smssdk_country_group_f = 0x7f02000b;
		public static final int smssdk_country_group_g = 0x7f02000c;
		public static final int smssdk_country_group_h = 0x7f02000d;
		public static final int smssdk_country_group_i = 0x7f02000e;
		public static final int smssdk_country_group_j = 0x7f02000f;
		public static final int smssdk_country_group_k = 0x7f020010;
		public static final int smssdk_country_group_l = 0x7f020011;
		public static final int smssdk_country_group_m = 0x7f020012;
		public static final int smssdk_country_group_n = 0x7f020013;
		public static final int smssdk_country_group_o = 0x7f020014;
		public static final int smssdk_country_group_p = 0x7f020015;
		public static final int smssdk_country_group_q = 0x7f020016;
		public static final int smssdk_country_group_r = 0x7f020017;
		public static final int smssdk_country_group_s = 0x7f020018;
		public static final int smssdk_country_group_t = 0x7f020019;
		public static final int smssdk_country_group_u = 0x7f02001a;
		public static final int smssdk_country_group_v = 0x7f02001b;
		public static final int smssdk_country_group_w = 0x7f02001c;
		public static final int smssdk_country_group_x = 0x7f02001d;
		public static final int smssdk_country_group_y = 0x7f02001e;
		public static final int smssdk_country_group_z = 0x7f02001f;

		public static final int npv_lunar_day_with_measure_hint = 0x7f020003;
		public static final int half_day              = 0x7f020000;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
		public static final int abc_allow_stacked_button_bar = 0x7f040001;
		public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
		public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;

		public static final int default_circle_indicator_centered = 0x7f040005;
		public static final int default_circle_indicator_snap = 0x7f040006;

		public static final int default_line_indicator_centered = 0x7f040007;
		public static final int default_title_indicator_selected_bold = 0x7f040008;
		public static final int default_underline_indicator_fades = 0x7f040009;
	}

	public static final class color {

		/** 普通 */
		public static final int commom_click_color_gray = 0x7f050060;

		/** 颜色 */
		public static final int base_000000           = 0x7f050022;
		public static final int base_333333           = 0x7f050024;
		public static final int base_3FB838           = 0x7f050025;
		public static final int base_697A9F           = 0x7f050026;
		public static final int base_B5B5B5           = 0x7f050027;
		public static final int base_DCDCDC           = 0x7f050028;
		public static final int base_F0F0F0           = 0x7f050029;
		public static final int base_F2F2F2           = 0x7f05002a;
		public static final int base_F5F5F5           = 0x7f05002b;
		public static final int base_F8F8F8           = 0x7f05002c;
		public static final int base_FFFFFF           = 0x7f05002d;

		/** red */
		public static final int color_red             = 0x7f050059;

		public static final int color_trans          = 0x7f05005b;
		public static final int color_trans_dark     = 0x7f05005c;
		public static final int color_trans_gray     = 0x7f05005d;
		public static final int color_trans_gray_dark = 0x7f05005e;
		public static final int color_white          = 0x7f05005f;
		public static final int colorPickerTextSelected = 0x7f05004c;
		public static final int color_black          = 0x7f050051;
		public static final int colorPickerTextNormal = 0x7f05004b;
		public static final int commom_dialog_color_gray = 0x7f050062;
		public static final int color_red_ff         = 0x7f05005a;
		public static final int color_blue2          = 0x7f050053;
		public static final int bottom_et_color_gray = 0x7f05002e;
		public static final int bottom_layout_color_blue = 0x7f05002f;
		public static final int btn_gray_normal       = 0x7f050036;
		public static final int btn_gray_pressed_status = 0x7f050037;
		public static final int center_bottom_sb_pg_color_blue = 0x7f05003a;
		public static final int center_bottom_sb_pg_color_blue_alpha = 0x7f05003b;
		public static final int center_bottom_sb_sec_color_blue = 0x7f05003c;
		public static final int center_bottom_text_color_gray = 0x7f05003e;
		public static final int center_bottom_text_color_red = 0x7f05003f;
		public static final int center_layout_color_gray = 0x7f050040;
		public static final int center_layout_color_gray_deep = 0x7f050041;
		public static final int center_left_text_color_gray = 0x7f050042;
		public static final int center_right_text_color_black = 0x7f050044;
		public static final int commom_sline_color_gray = 0x7f050063;

		public static final int dacolor_a             = 0x7f050064;
		public static final int dacolor_b             = 0x7f050065;
		public static final int dacolor_c             = 0x7f050066;
		public static final int dacolor_e             = 0x7f050068;
		public static final int dacolor_f             = 0x7f050069;
		public static final int dacolor_g             = 0x7f05006a;

		public static final int gray70                = 0x7f0500aa;
		public static final int grayDA                = 0x7f0500b6;
		public static final int dacolor_h             = 0x7f05006b;
		public static final int dacolor_i             = 0x7f05006c;

		/** 分割线 */
		public static final int split_line            = 0x7f050117;
		public static final int titlebg               = 0x7f050123;
		public static final int dd_voip_light_color_tips = 0x7f05006e;
		public static final int dwork_devide          = 0x7f050090;
		public static final int dwork_devide2         = 0x7f050091;
		public static final int dwork_g               = 0x7f050094;
		public static final int dacolor_d             = 0x7f050067;
		public static final int grey8                 = 0x7f0500bd;
		public static final int dwork_x               = 0x7f05009b;
		public static final int dwork_setd            = 0x7f05009a;
		public static final int dwork_green           = 0x7f050095;
		public static final int dwork_green2          = 0x7f050096;
		public static final int dwork_green3          = 0x7f050097;

		public static final int background            = 0x7f05001c;
		public static final int colorGregorian        = 0x7f050048;
		public static final int colorIndicatorTextNormal = 0x7f050049;
		public static final int colorLunar            = 0x7f05004a;
		public static final int colorWhite            = 0x7f050050;

		public static final int green_color           = 0x7f0500bc;
		public static final int holo_orange_light     = 0x7f0500c0;
		public static final int gray99                = 0x7f0500ae;
		public static final int holo_orange_lightq    = 0x7f0500c1;
		public static final int huise                 = 0x7f0500c2;

		public static final int default_background_color = 0x7f05006f;
		public static final int default_progress_color = 0x7f050075;
		public static final int default_stroke_color  = 0x7f050076;

		public static final int bright_foreground_disabled_material_dark = 0x7f050030;
		public static final int bright_foreground_disabled_material_light = 0x7f050031;
		public static final int bright_foreground_inverse_material_dark = 0x7f050032;
		public static final int bright_foreground_inverse_material_light = 0x7f050033;
		public static final int bright_foreground_material_dark = 0x7f050034;
		public static final int bright_foreground_material_light = 0x7f050035;
		public static final int dwork_group           = 0x7f050098;
		public static final int dwork_y               = 0x7f05009c;
		public static final int dwork_z               = 0x7f05009d;
		public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;
		public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;
		public static final int abc_color_highlight_material = 0x7f050004;

		public static final int abc_input_method_navigation_guard = 0x7f050007;
		public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;
		public static final int abc_primary_text_disable_only_material_light = 0x7f050009;
		public static final int abc_primary_text_material_dark = 0x7f05000a;
		public static final int abc_primary_text_material_light = 0x7f05000b;
		public static final int abc_search_url_text_normal = 0x7f05000d;

		public static final int abc_tint_default      = 0x7f050013;
		public static final int abc_tint_spinner      = 0x7f050016;

		public static final int color_blue            = 0x7f050052;

		public static final int edittext_hint         = 0x7f05009e;
		public static final int foreground_material_dark = 0x7f0500a1;
		public static final int foreground_material_light = 0x7f0500a2;
		public static final int gray25                = 0x7f0500a3;
		public static final int gray32                = 0x7f0500a4;
		public static final int gray8A                = 0x7f0500ac;
		public static final int grayAE                = 0x7f0500b1;
		public static final int grayAF                = 0x7f0500b2;
		public static final int grayB8                = 0x7f0500b3;
		public static final int grayC3                = 0x7f0500b4;
		public static final int grayD7                = 0x7f0500b5;
		public static final int grayE1                = 0x7f0500b7;
		public static final int grayE6                = 0x7f0500b8;
		public static final int grayE6s               = 0x7f0500b9;
		public static final int grayF0                = 0x7f0500ba;
		public static final int grayFB                = 0x7f0500bb;

		public static final int highlighted_text_material_light = 0x7f0500bf;

		public static final int abc_btn_colored_borderless_text_material = 0x7f050002;
		public static final int abc_btn_colored_text_material = 0x7f050003;
		public static final int abc_hint_foreground_material_dark = 0x7f050005;
		public static final int abc_hint_foreground_material_light = 0x7f050006;
		public static final int abc_search_url_text   = 0x7f05000c;
		public static final int abc_search_url_text_pressed = 0x7f05000e;
		public static final int abc_search_url_text_selected = 0x7f05000f;
		public static final int abc_secondary_text_material_dark = 0x7f050010;
		public static final int abc_secondary_text_material_light = 0x7f050011;
		public static final int abc_tint_btn_checkable = 0x7f050012;
		public static final int abc_tint_edittext     = 0x7f050014;
		public static final int abc_tint_seek_thumb   = 0x7f050015;
		public static final int abc_tint_switch_thumb = 0x7f050017;
		public static final int abc_tint_switch_track = 0x7f050018;
		public static final int accent_material_dark  = 0x7f050019;
		public static final int accent_material_light = 0x7f05001a;
		public static final int activity_color_translucence = 0x7f05001b;
		public static final int background_floating_material_dark = 0x7f05001d;
		public static final int background_floating_material_light = 0x7f05001e;
		public static final int background_material_dark = 0x7f05001f;
		public static final int background_material_light = 0x7f050020;
		public static final int background_tab_pressed = 0x7f050021;
		public static final int base_222230           = 0x7f050023;
		public static final int button_material_dark  = 0x7f050038;
		public static final int button_material_light = 0x7f050039;
		public static final int center_bottom_text_color_blue = 0x7f05003d;
		public static final int center_right_botton_color_purple = 0x7f050043;
		public static final int center_right_text_color_green = 0x7f050045;
		public static final int center_view_color_blue = 0x7f050046;
		public static final int colorAccent           = 0x7f050047;
		public static final int colorPrimary          = 0x7f05004d;
		public static final int colorPrimaryDark      = 0x7f05004e;
		public static final int colorTransparent      = 0x7f05004f;
		public static final int color_gray_1          = 0x7f050054;
		public static final int color_gray_2          = 0x7f050055;
		public static final int color_gray_3          = 0x7f050056;
		public static final int color_gray_4          = 0x7f050057;
		public static final int color_gray_5          = 0x7f050058;
		public static final int commom_click_color_gray_half = 0x7f050061;
		public static final int darker_gray           = 0x7f05006d;
		public static final int default_circle_indicator_fill_color = 0x7f050070;
		public static final int default_circle_indicator_page_color = 0x7f050071;
		public static final int default_circle_indicator_stroke_color = 0x7f050072;
		public static final int default_line_indicator_selected_color = 0x7f050073;
		public static final int default_line_indicator_unselected_color = 0x7f050074;
		public static final int default_text_color    = 0x7f050077;
		public static final int default_title_indicator_footer_color = 0x7f050078;
		public static final int default_title_indicator_selected_color = 0x7f050079;
		public static final int default_title_indicator_text_color = 0x7f05007a;
		public static final int default_underline_indicator_selected_color = 0x7f05007b;
		public static final int design_error          = 0x7f05007c;
		public static final int design_fab_shadow_end_color = 0x7f05007d;
		public static final int design_fab_shadow_mid_color = 0x7f05007e;
		public static final int design_fab_shadow_start_color = 0x7f05007f;
		public static final int design_fab_stroke_end_inner_color = 0x7f050080;
		public static final int design_fab_stroke_end_outer_color = 0x7f050081;
		public static final int design_fab_stroke_top_inner_color = 0x7f050082;
		public static final int design_fab_stroke_top_outer_color = 0x7f050083;
		public static final int design_snackbar_background_color = 0x7f050084;
		public static final int design_textinput_error_color_dark = 0x7f050085;
		public static final int design_textinput_error_color_light = 0x7f050086;
		public static final int design_tint_password_toggle = 0x7f050087;
		public static final int dim_foreground_disabled_material_dark = 0x7f050088;
		public static final int dim_foreground_disabled_material_light = 0x7f050089;
		public static final int dim_foreground_material_dark = 0x7f05008a;
		public static final int dim_foreground_material_light = 0x7f05008b;
		public static final int dwork_a               = 0x7f05008c;
		public static final int dwork_b               = 0x7f05008d;
		public static final int dwork_c               = 0x7f05008e;
		public static final int dwork_d               = 0x7f05008f;
		public static final int dwork_e               = 0x7f050092;
		public static final int dwork_f               = 0x7f050093;
		public static final int dwork_h               = 0x7f050099;
		public static final int error_color_material_dark = 0x7f05009f;
		public static final int error_color_material_light = 0x7f0500a0;
		public static final int gray39                = 0x7f0500a5;
		public static final int gray41                = 0x7f0500a6;
		public static final int gray45                = 0x7f0500a7;
		public static final int gray50                = 0x7f0500a8;
		public static final int gray6F                = 0x7f0500a9;
		public static final int gray7F                = 0x7f0500ab;
		public static final int gray8F                = 0x7f0500ad;
		public static final int grayA0                = 0x7f0500af;
		public static final int grayA3                = 0x7f0500b0;
		public static final int highlighted_text_material_dark = 0x7f0500be;
		public static final int huise2                = 0x7f0500c3;
		public static final int left_et_color_gray    = 0x7f0500c4;
		public static final int left_text_color_blue  = 0x7f0500c5;
		public static final int material_blue_grey_800 = 0x7f0500c6;
		public static final int material_blue_grey_900 = 0x7f0500c7;
		public static final int material_blue_grey_950 = 0x7f0500c8;
		public static final int material_deep_teal_200 = 0x7f0500c9;
		public static final int material_deep_teal_500 = 0x7f0500ca;
		public static final int material_grey_100     = 0x7f0500cb;
		public static final int material_grey_300     = 0x7f0500cc;
		public static final int material_grey_50      = 0x7f0500cd;
		public static final int material_grey_600     = 0x7f0500ce;
		public static final int material_grey_800     = 0x7f0500cf;
		public static final int material_grey_850     = 0x7f0500d0;
		public static final int material_grey_900     = 0x7f0500d1;
		public static final int notification_action_color_filter = 0x7f0500d2;
		public static final int notification_icon_bg_color = 0x7f0500d3;
		public static final int notification_material_background_media_default_color = 0x7f0500d4;
		public static final int torlevo_bit_text_color  = 0x7f0500d5;
		public static final int torlevo_left_text_color = 0x7f0500d6;
		public static final int torlevo_play_bt_color   = 0x7f0500d7;
		public static final int torlevo_send_text_color = 0x7f0500d8;
		public static final int torlevo_status_text_color = 0x7f0500d9;
		public static final int torlevo_tab_text_color  = 0x7f0500da;
		public static final int primary_dark_material_dark = 0x7f0500db;
		public static final int primary_dark_material_light = 0x7f0500dc;
		public static final int primary_material_dark = 0x7f0500dd;
		public static final int primary_material_light = 0x7f0500de;
		public static final int primary_text_default_material_dark = 0x7f0500df;
		public static final int primary_text_default_material_light = 0x7f0500e0;
		public static final int primary_text_disabled_material_dark = 0x7f0500e1;
		public static final int primary_text_disabled_material_light = 0x7f0500e2;
		public static final int radiobutton_textcolor = 0x7f0500e3;
		public static final int rb_item_color         = 0x7f0500e4;
		public static final int rb_nosel              = 0x7f0500e5;
		public static final int rb_sel                = 0x7f0500e6;
		public static final int rc_ad_file_list_no_select_file_text_state = 0x7f0500e7;
		public static final int rc_ad_file_list_select_file_text_state = 0x7f0500e8;
		public static final int rc_conversation_list_divider_color = 0x7f0500e9;
		public static final int rc_conversation_top_bg = 0x7f0500ea;
		public static final int rc_draft_color        = 0x7f0500eb;
		public static final int rc_input_bg           = 0x7f0500ec;
		public static final int rc_input_gap_color    = 0x7f0500ed;
		public static final int rc_location_text      = 0x7f0500ee;
		public static final int rc_mentioned_color    = 0x7f0500ef;
		public static final int rc_message_user_name  = 0x7f0500f0;
		public static final int rc_normal_bg          = 0x7f0500f1;
		public static final int rc_notice_normal      = 0x7f0500f2;
		public static final int rc_notice_text        = 0x7f0500f3;
		public static final int rc_notice_warning     = 0x7f0500f4;
		public static final int rc_notification_bg    = 0x7f0500f5;
		public static final int rc_picprev_toolbar_transparent = 0x7f0500f6;
		public static final int rc_picsel_catalog_shadow = 0x7f0500f7;
		public static final int rc_picsel_grid_mask   = 0x7f0500f8;
		public static final int rc_picsel_grid_mask_pressed = 0x7f0500f9;
		public static final int rc_picsel_toolbar     = 0x7f0500fa;
		public static final int rc_picsel_toolbar_send_disable = 0x7f0500fb;
		public static final int rc_picsel_toolbar_send_normal = 0x7f0500fc;
		public static final int rc_picsel_toolbar_send_pressed = 0x7f0500fd;
		public static final int rc_picsel_toolbar_send_text_disable = 0x7f0500fe;
		public static final int rc_picsel_toolbar_send_text_normal = 0x7f0500ff;
		public static final int rc_picsel_toolbar_transparent = 0x7f050100;
		public static final int rc_plugins_bg         = 0x7f050101;
		public static final int rc_read_receipt_status = 0x7f050102;
		public static final int rc_text_color_primary = 0x7f050103;
		public static final int rc_text_color_primary_inverse = 0x7f050104;
		public static final int rc_text_color_secondary = 0x7f050105;
		public static final int rc_text_color_tertiary = 0x7f050106;
		public static final int rc_text_voice         = 0x7f050107;
		public static final int rc_voice_cancel       = 0x7f050108;
		public static final int rc_voice_color        = 0x7f050109;
		public static final int rc_voice_color_left   = 0x7f05010a;
		public static final int rc_voice_color_right  = 0x7f05010b;
		public static final int rc_voip_background_color = 0x7f05010c;
		public static final int rc_voip_check_disable = 0x7f05010d;
		public static final int rc_voip_check_enable  = 0x7f05010e;
		public static final int rc_web_progress_bar   = 0x7f05010f;
		public static final int ripple_material_dark  = 0x7f050110;
		public static final int ripple_material_light = 0x7f050111;
		public static final int secondary_text_default_material_dark = 0x7f050112;
		public static final int secondary_text_default_material_light = 0x7f050113;
		public static final int secondary_text_disabled_material_dark = 0x7f050114;
		public static final int secondary_text_disabled_material_light = 0x7f050115;
		public static final int send_dongtai_background_color = 0x7f050116;
		public static final int switch_thumb_disabled_material_dark = 0x7f050118;
		public static final int switch_thumb_disabled_material_light = 0x7f050119;
		public static final int switch_thumb_material_dark = 0x7f05011a;
		public static final int switch_thumb_material_light = 0x7f05011b;
		public static final int switch_thumb_normal_material_dark = 0x7f05011c;
		public static final int switch_thumb_normal_material_light = 0x7f05011d;
		public static final int text1                 = 0x7f05011e;
		public static final int text2                 = 0x7f05011f;
		public static final int text_color            = 0x7f050120;
		public static final int title_fg              = 0x7f050121;
		public static final int title_txt             = 0x7f050122;
		public static final int tooltip_background_dark = 0x7f050124;
		public static final int tooltip_background_light = 0x7f050125;
		public static final int top_edittext_color_gray = 0x7f050126;
		public static final int top_et_color_gray     = 0x7f050127;
		public static final int top_layout_color_white = 0x7f050128;
		public static final int top_left_layout_color_black = 0x7f050129;
		public static final int top_left_layout_color_black_alpha = 0x7f05012a;
		public static final int top_right_text_color_black = 0x7f05012b;
		public static final int top_sline_color_gray  = 0x7f05012c;
		public static final int top_text_color_black  = 0x7f05012d;
		public static final int top_tv_color_gray     = 0x7f05012e;
		public static final int transhalf             = 0x7f05012f;
		public static final int transhalfb            = 0x7f050130;
		public static final int transparent           = 0x7f050131;
		public static final int transparent_40        = 0x7f050132;
		public static final int upgrade_tips_color    = 0x7f050133;
		public static final int white                 = 0x7f050134;
		public static final int word_normal_color     = 0x7f050135;
		public static final int z_dialog_bg_color     = 0x7f050136;
		public static final int z_transparent         = 0x7f050137;

	}

}
