package cn.seldenia.legend;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int g_base_bottom_bar_tab_icon = 2130771993;
        public static int h_fragment_enter = 2130771994;
        public static int h_fragment_exit = 2130771995;
        public static int h_fragment_pop_enter = 2130771996;
        public static int h_fragment_pop_exit = 2130771997;
        public static int loong_cs_activity_anim_no = 2130771998;
        public static int loong_dd_mask_drop_in = 2130771999;
        public static int loong_dd_mask_drop_out = 2130772000;
        public static int loong_dd_mask_in = 2130772001;
        public static int loong_dd_mask_out = 2130772002;
        public static int loong_login_enter = 2130772003;
        public static int loong_login_exite = 2130772004;
        public static int no_anim = 2130772005;
        public static int pop_exit_no_anim = 2130772006;
        public static int v_fragment_enter = 2130772009;
        public static int v_fragment_exit = 2130772010;
        public static int v_fragment_pop_enter = 2130772011;
        public static int v_fragment_pop_exit = 2130772012;
    }

    public static final class array {
        private array() {
        }

        public static int loong_CountryCodes = 2130903042;
    }

    public static final class attr {
        private attr() {
        }

        public static int BubbleDirection = 2130968576;
        public static int annulusColor = 2130968628;
        public static int banner_auto_loop = 2130968648;
        public static int banner_indicator_gravity = 2130968649;
        public static int banner_indicator_height = 2130968650;
        public static int banner_indicator_margin = 2130968651;
        public static int banner_indicator_marginBottom = 2130968652;
        public static int banner_indicator_marginLeft = 2130968653;
        public static int banner_indicator_marginRight = 2130968654;
        public static int banner_indicator_marginTop = 2130968655;
        public static int banner_indicator_normal_color = 2130968656;
        public static int banner_indicator_normal_width = 2130968657;
        public static int banner_indicator_radius = 2130968658;
        public static int banner_indicator_selected_color = 2130968659;
        public static int banner_indicator_selected_width = 2130968660;
        public static int banner_indicator_space = 2130968661;
        public static int banner_infinite_loop = 2130968662;
        public static int banner_loop_time = 2130968663;
        public static int banner_orientation = 2130968664;
        public static int banner_radius = 2130968665;
        public static int banner_round_bottom_left = 2130968666;
        public static int banner_round_bottom_right = 2130968667;
        public static int banner_round_top_left = 2130968668;
        public static int banner_round_top_right = 2130968669;
        public static int bar_normal_color = 2130968672;
        public static int bar_selected_bg = 2130968673;
        public static int bar_selected_color = 2130968674;
        public static int bl_arrowDirection = 2130968678;
        public static int bl_arrowHeight = 2130968679;
        public static int bl_arrowPosition = 2130968680;
        public static int bl_arrowWidth = 2130968681;
        public static int bl_bubbleColor = 2130968682;
        public static int bl_bubbleColorEnd = 2130968683;
        public static int bl_bubbleColorStart = 2130968684;
        public static int bl_bubble_width_constraint_id = 2130968685;
        public static int bl_cornersRadius = 2130968686;
        public static int bl_padding = 2130968687;
        public static int bl_strokeColor = 2130968688;
        public static int bl_strokeWidth = 2130968689;
        public static int btn_radius = 2130968695;
        public static int btn_type = 2130968696;
        public static int buttonSize = 2130968707;
        public static int capture_action = 2130968712;
        public static int cardBackgroundColor = 2130968713;
        public static int cardCornerRadius = 2130968714;
        public static int cardElevation = 2130968715;
        public static int cardMaxElevation = 2130968716;
        public static int cardPreventCornerOverlap = 2130968717;
        public static int cardUseCompatPadding = 2130968718;
        public static int cardViewStyle = 2130968719;
        public static int circleCrop = 2130968736;
        public static int click_action = 2130968745;
        public static int colorScheme = 2130968760;
        public static int contentPadding = 2130968778;
        public static int contentPaddingBottom = 2130968779;
        public static int contentPaddingLeft = 2130968780;
        public static int contentPaddingRight = 2130968781;
        public static int contentPaddingTop = 2130968782;
        public static int duration = 2130968831;
        public static int excicleMagnification = 2130968837;
        public static int excircleRadius = 2130968838;
        public static int fill_color = 2130968846;
        public static int flue_loading_icon = 2130968867;
        public static int fontScale = 2130968877;
        public static int g_edit_icon_color = 2130968882;
        public static int g_edit_icon_end = 2130968883;
        public static int g_edit_icon_size = 2130968884;
        public static int g_edit_icon_start = 2130968885;
        public static int gridHorizontalSpace = 2130968888;
        public static int gridIsSquare = 2130968889;
        public static int gridMaxItem = 2130968890;
        public static int gridSpan = 2130968891;
        public static int gridVerticalSpace = 2130968892;
        public static int imageAspectRatio = 2130968906;
        public static int imageAspectRatioAdjust = 2130968907;
        public static int innerCircleColor = 2130968915;
        public static int innerCircleRadius = 2130968916;
        public static int innerCircleShrinks = 2130968917;
        public static int july_center_horizontal = 2130968920;
        public static int july_edit_icon_color = 2130968921;
        public static int july_edit_icon_end = 2130968922;
        public static int july_edit_icon_size = 2130968923;
        public static int july_edit_icon_start = 2130968924;
        public static int july_max_line = 2130968925;
        public static int jw_text_icon_color = 2130968926;
        public static int jw_text_icon_size = 2130968927;
        public static int lineIsReverse = 2130969005;
        public static int lineViewMarginRate = 2130969006;
        public static int llButtonBackground = 2130969022;
        public static int llButtonTextColor = 2130969023;
        public static int llButtonTextSize = 2130969024;
        public static int llEmptyImage = 2130969025;
        public static int llEmptyResId = 2130969026;
        public static int llEmptyText = 2130969027;
        public static int llErrorImage = 2130969028;
        public static int llErrorResId = 2130969029;
        public static int llErrorText = 2130969030;
        public static int llLoadingResId = 2130969031;
        public static int llRetryText = 2130969032;
        public static int llTextColor = 2130969033;
        public static int llTextSize = 2130969034;
        public static int mBubbleFillColor = 2130969037;
        public static int mBubbleStrokeColor = 2130969038;
        public static int mLoadingIcon = 2130969039;
        public static int mTextViewEndTxt = 2130969040;
        public static int mTextViewTxt = 2130969041;
        public static int maxTime = 2130969045;
        public static int minTime = 2130969052;
        public static int normal_drawable = 2130969083;
        public static int progressColor = 2130969120;
        public static int progress_color = 2130969121;
        public static int progress_width = 2130969122;
        public static int radius = 2130969130;
        public static int riv_border_color = 2130969147;
        public static int riv_border_width = 2130969148;
        public static int riv_corner_radius = 2130969149;
        public static int riv_corner_radius_bottom_left = 2130969150;
        public static int riv_corner_radius_bottom_right = 2130969151;
        public static int riv_corner_radius_top_left = 2130969152;
        public static int riv_corner_radius_top_right = 2130969153;
        public static int riv_mutate_background = 2130969154;
        public static int riv_oval = 2130969155;
        public static int riv_tile_mode = 2130969156;
        public static int riv_tile_mode_x = 2130969157;
        public static int riv_tile_mode_y = 2130969158;
        public static int scaleType = 2130969164;
        public static int scopeUris = 2130969165;
        public static int selected_drawable = 2130969177;
        public static int shape_buttonCheckedDrawable = 2130969179;
        public static int shape_buttonDisabledDrawable = 2130969180;
        public static int shape_buttonDrawable = 2130969181;
        public static int shape_buttonFocusedDrawable = 2130969182;
        public static int shape_buttonPressedDrawable = 2130969183;
        public static int shape_buttonSelectedDrawable = 2130969184;
        public static int shape_height = 2130969185;
        public static int shape_lineGravity = 2130969186;
        public static int shape_radius = 2130969187;
        public static int shape_radiusInBottomLeft = 2130969188;
        public static int shape_radiusInBottomRight = 2130969189;
        public static int shape_radiusInTopLeft = 2130969190;
        public static int shape_radiusInTopRight = 2130969191;
        public static int shape_ringInnerRadiusRatio = 2130969192;
        public static int shape_ringInnerRadiusSize = 2130969193;
        public static int shape_ringThicknessRatio = 2130969194;
        public static int shape_ringThicknessSize = 2130969195;
        public static int shape_shadowColor = 2130969196;
        public static int shape_shadowOffsetX = 2130969197;
        public static int shape_shadowOffsetY = 2130969198;
        public static int shape_shadowSize = 2130969199;
        public static int shape_solidCheckedColor = 2130969200;
        public static int shape_solidColor = 2130969201;
        public static int shape_solidDisabledColor = 2130969202;
        public static int shape_solidFocusedColor = 2130969203;
        public static int shape_solidGradientCenterColor = 2130969204;
        public static int shape_solidGradientCenterX = 2130969205;
        public static int shape_solidGradientCenterY = 2130969206;
        public static int shape_solidGradientEndColor = 2130969207;
        public static int shape_solidGradientOrientation = 2130969208;
        public static int shape_solidGradientRadius = 2130969209;
        public static int shape_solidGradientStartColor = 2130969210;
        public static int shape_solidGradientType = 2130969211;
        public static int shape_solidPressedColor = 2130969212;
        public static int shape_solidSelectedColor = 2130969213;
        public static int shape_strokeCheckedColor = 2130969214;
        public static int shape_strokeColor = 2130969215;
        public static int shape_strokeDashGap = 2130969216;
        public static int shape_strokeDashSize = 2130969217;
        public static int shape_strokeDisabledColor = 2130969218;
        public static int shape_strokeFocusedColor = 2130969219;
        public static int shape_strokeGradientCenterColor = 2130969220;
        public static int shape_strokeGradientColor = 2130969221;
        public static int shape_strokeGradientOrientation = 2130969222;
        public static int shape_strokeGradientStartColor = 2130969223;
        public static int shape_strokePressedColor = 2130969224;
        public static int shape_strokeSelectedColor = 2130969225;
        public static int shape_strokeSize = 2130969226;
        public static int shape_textCenterColor = 2130969227;
        public static int shape_textCheckedColor = 2130969228;
        public static int shape_textColor = 2130969229;
        public static int shape_textDisabledColor = 2130969230;
        public static int shape_textEndColor = 2130969231;
        public static int shape_textFocusedColor = 2130969232;
        public static int shape_textGradientOrientation = 2130969233;
        public static int shape_textPressedColor = 2130969234;
        public static int shape_textSelectedColor = 2130969235;
        public static int shape_textStartColor = 2130969236;
        public static int shape_textStrokeColor = 2130969237;
        public static int shape_textStrokeSize = 2130969238;
        public static int shape_type = 2130969239;
        public static int shape_width = 2130969240;
        public static int showPriView = 2130969245;
        public static int sl_animDuration = 2130969260;
        public static int sl_defaultShowLoading = 2130969261;
        public static int sl_emptyIcon = 2130969262;
        public static int sl_emptyLayoutId = 2130969263;
        public static int sl_emptyText = 2130969264;
        public static int sl_enableLoadingShadow = 2130969265;
        public static int sl_enableTouchWhenLoading = 2130969266;
        public static int sl_errorLayoutId = 2130969267;
        public static int sl_errorText = 2130969268;
        public static int sl_loadingLayoutId = 2130969269;
        public static int sl_noEmptyAndError = 2130969270;
        public static int sl_showLoadingOnce = 2130969271;
        public static int sl_useContentBgWhenLoading = 2130969272;
        public static int styleLoadingLayout = 2130969346;
        public static int target_id = 2130969361;
        public static int text_add_bold = 2130969387;
        public static int text_font = 2130969388;
        public static int tr_autoLoadMore = 2130969423;
        public static int tr_bottomView = 2130969424;
        public static int tr_bottom_height = 2130969425;
        public static int tr_enable_keepIView = 2130969426;
        public static int tr_enable_loadmore = 2130969427;
        public static int tr_enable_overscroll = 2130969428;
        public static int tr_enable_refresh = 2130969429;
        public static int tr_floatRefresh = 2130969430;
        public static int tr_head_height = 2130969431;
        public static int tr_headerView = 2130969432;
        public static int tr_max_bottom_height = 2130969433;
        public static int tr_max_head_height = 2130969434;
        public static int tr_overscroll_bottom_show = 2130969435;
        public static int tr_overscroll_height = 2130969436;
        public static int tr_overscroll_top_show = 2130969437;
        public static int tr_pureScrollMode_on = 2130969438;
        public static int tr_showLoadingWhenOverScroll = 2130969439;
        public static int tr_showRefreshingWhenOverScroll = 2130969440;
        public static int yx_arrowCenter = 2130969498;
        public static int yx_arrowHeight = 2130969499;
        public static int yx_arrowLocation = 2130969500;
        public static int yx_arrowPosition = 2130969501;
        public static int yx_arrowWidth = 2130969502;
        public static int yx_riv_border_color = 2130969503;
        public static int yx_riv_border_width = 2130969504;
        public static int yx_riv_corner_radius = 2130969505;
        public static int yx_riv_corner_radius_bottom_left = 2130969506;
        public static int yx_riv_corner_radius_bottom_right = 2130969507;
        public static int yx_riv_corner_radius_top_left = 2130969508;
        public static int yx_riv_corner_radius_top_right = 2130969509;
        public static int yx_riv_mutate_background = 2130969510;
        public static int yx_riv_shape = 2130969511;
        public static int yx_riv_tile_mode = 2130969512;
        public static int yx_riv_tile_mode_x = 2130969513;
        public static int yx_riv_tile_mode_y = 2130969514;
    }

    public static final class color {
        private color() {
        }

        public static int Blue = 2131099648;
        public static int Green = 2131099649;
        public static int Orange = 2131099650;
        public static int Yellow = 2131099651;
        public static int _xpopup_content_color = 2131099652;
        public static int _xpopup_dark_color = 2131099653;
        public static int _xpopup_light_color = 2131099654;
        public static int _xpopup_list_dark_divider = 2131099655;
        public static int _xpopup_list_divider = 2131099656;
        public static int _xpopup_title_color = 2131099657;
        public static int _xpopup_white_color = 2131099658;
        public static int bottom_nav_color = 2131099692;
        public static int cardview_dark_background = 2131099701;
        public static int cardview_light_background = 2131099702;
        public static int cardview_shadow_end_color = 2131099703;
        public static int cardview_shadow_start_color = 2131099704;
        public static int common_google_signin_btn_text_dark = 2131099705;
        public static int common_google_signin_btn_text_dark_default = 2131099706;
        public static int common_google_signin_btn_text_dark_disabled = 2131099707;
        public static int common_google_signin_btn_text_dark_focused = 2131099708;
        public static int common_google_signin_btn_text_dark_pressed = 2131099709;
        public static int common_google_signin_btn_text_light = 2131099710;
        public static int common_google_signin_btn_text_light_default = 2131099711;
        public static int common_google_signin_btn_text_light_disabled = 2131099712;
        public static int common_google_signin_btn_text_light_focused = 2131099713;
        public static int common_google_signin_btn_text_light_pressed = 2131099714;
        public static int common_google_signin_btn_tint = 2131099715;
        public static int f_base_color_F2BD56_04 = 2131099732;
        public static int f_base_color_e5a01a = 2131099733;
        public static int f_base_defaultTextColor = 2131099734;
        public static int f_base_errorColor = 2131099735;
        public static int f_base_info_bg_color = 2131099736;
        public static int f_base_info_info_Text_Color = 2131099737;
        public static int f_base_normalColor = 2131099738;
        public static int f_base_warningColor = 2131099739;
        public static int flue_black_alpha_55 = 2131099740;
        public static int g_base_black = 2131099743;
        public static int g_base_blackAlpha55 = 2131099744;
        public static int g_base_black_06 = 2131099745;
        public static int g_base_color_FF0000 = 2131099746;
        public static int g_base_four_primary_color = 2131099747;
        public static int g_base_info_Color = 2131099748;
        public static int g_base_primary_20 = 2131099749;
        public static int g_base_primary_30 = 2131099750;
        public static int g_base_primary_54 = 2131099751;
        public static int g_base_primary_color = 2131099752;
        public static int g_base_primary_color_04 = 2131099753;
        public static int g_base_primary_color_06 = 2131099754;
        public static int g_base_primary_color_08 = 2131099755;
        public static int g_base_primary_color_10 = 2131099756;
        public static int g_base_primary_color_dark = 2131099757;
        public static int g_base_second_primary_color = 2131099758;
        public static int g_base_second_primary_color_80 = 2131099759;
        public static int g_base_successColor = 2131099760;
        public static int g_base_third_primary_color = 2131099761;
        public static int g_base_white = 2131099762;
        public static int g_base_white_14 = 2131099763;
        public static int g_base_white_33 = 2131099764;
        public static int g_base_white_3d = 2131099765;
        public static int g_base_white_57 = 2131099766;
        public static int g_state_layout_hint_color = 2131099767;
        public static int g_window_bg = 2131099768;
        public static int loong_black = 2131099771;
        public static int loong_blackAlpha55 = 2131099772;
        public static int loong_black_06 = 2131099773;
        public static int loong_black_132529 = 2131099774;
        public static int loong_black_80 = 2131099775;
        public static int loong_color_cccccc = 2131099776;
        public static int loong_cs_02f2f2f = 2131099777;
        public static int loong_cs_333040 = 2131099778;
        public static int loong_cs_9F9F9F = 2131099779;
        public static int loong_cs_F6FAE6 = 2131099780;
        public static int loong_cs_FF0000 = 2131099781;
        public static int loong_cs_f3e2b5 = 2131099782;
        public static int loong_cs_issue_detail_text_selector = 2131099783;
        public static int loong_cs_line = 2131099784;
        public static int loong_cs_line_fourth = 2131099785;
        public static int loong_cs_line_second = 2131099786;
        public static int loong_cs_line_third = 2131099787;
        public static int loong_cs_login_bth_text_color = 2131099788;
        public static int loong_cs_mobile_login_btn_text_color_v2 = 2131099789;
        public static int loong_cs_window_bg = 2131099790;
        public static int loong_gift_bag_banner_normal_color = 2131099791;
        public static int loong_gift_bag_banner_selected_color = 2131099792;
        public static int loong_issue_search_pop_list_item_text = 2131099793;
        public static int loong_on_line_fragment_emj_icon = 2131099794;
        public static int loong_text_hit = 2131099795;
        public static int loong_white = 2131099796;
        public static int loong_white_1a = 2131099797;
        public static int loong_white_2e = 2131099798;
        public static int loong_white_33 = 2131099799;
        public static int loong_white_4e = 2131099800;
        public static int loong_white_80 = 2131099801;
        public static int loong_white_e6 = 2131099802;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 2131165265;
        public static int cardview_default_elevation = 2131165266;
        public static int cardview_default_radius = 2131165267;
        public static int f_base_dp_53 = 2131165312;
        public static int f_base_dp_7 = 2131165313;
        public static int g_base_dp_0 = 2131165317;
        public static int g_base_dp_0_1 = 2131165318;
        public static int g_base_dp_0_5 = 2131165319;
        public static int g_base_dp_1 = 2131165320;
        public static int g_base_dp_10 = 2131165321;
        public static int g_base_dp_11 = 2131165322;
        public static int g_base_dp_12 = 2131165323;
        public static int g_base_dp_120 = 2131165324;
        public static int g_base_dp_13 = 2131165325;
        public static int g_base_dp_14 = 2131165326;
        public static int g_base_dp_15 = 2131165327;
        public static int g_base_dp_16 = 2131165328;
        public static int g_base_dp_160 = 2131165329;
        public static int g_base_dp_17 = 2131165330;
        public static int g_base_dp_18 = 2131165331;
        public static int g_base_dp_19 = 2131165332;
        public static int g_base_dp_1_5 = 2131165333;
        public static int g_base_dp_2 = 2131165334;
        public static int g_base_dp_20 = 2131165335;
        public static int g_base_dp_21 = 2131165336;
        public static int g_base_dp_22 = 2131165337;
        public static int g_base_dp_23 = 2131165338;
        public static int g_base_dp_24 = 2131165339;
        public static int g_base_dp_25 = 2131165340;
        public static int g_base_dp_26 = 2131165341;
        public static int g_base_dp_27 = 2131165342;
        public static int g_base_dp_28 = 2131165343;
        public static int g_base_dp_29 = 2131165344;
        public static int g_base_dp_2_5 = 2131165345;
        public static int g_base_dp_3 = 2131165346;
        public static int g_base_dp_30 = 2131165347;
        public static int g_base_dp_31 = 2131165348;
        public static int g_base_dp_32 = 2131165349;
        public static int g_base_dp_33 = 2131165350;
        public static int g_base_dp_34 = 2131165351;
        public static int g_base_dp_35 = 2131165352;
        public static int g_base_dp_36 = 2131165353;
        public static int g_base_dp_37 = 2131165354;
        public static int g_base_dp_38 = 2131165355;
        public static int g_base_dp_39 = 2131165356;
        public static int g_base_dp_3_5 = 2131165357;
        public static int g_base_dp_4 = 2131165358;
        public static int g_base_dp_40 = 2131165359;
        public static int g_base_dp_41 = 2131165360;
        public static int g_base_dp_42 = 2131165361;
        public static int g_base_dp_43 = 2131165362;
        public static int g_base_dp_44 = 2131165363;
        public static int g_base_dp_45 = 2131165364;
        public static int g_base_dp_46 = 2131165365;
        public static int g_base_dp_47 = 2131165366;
        public static int g_base_dp_48 = 2131165367;
        public static int g_base_dp_49 = 2131165368;
        public static int g_base_dp_4_5 = 2131165369;
        public static int g_base_dp_5 = 2131165370;
        public static int g_base_dp_50 = 2131165371;
        public static int g_base_dp_51 = 2131165372;
        public static int g_base_dp_52 = 2131165373;
        public static int g_base_dp_54 = 2131165374;
        public static int g_base_dp_55 = 2131165375;
        public static int g_base_dp_56 = 2131165376;
        public static int g_base_dp_57 = 2131165377;
        public static int g_base_dp_58 = 2131165378;
        public static int g_base_dp_59 = 2131165379;
        public static int g_base_dp_6 = 2131165380;
        public static int g_base_dp_60 = 2131165381;
        public static int g_base_dp_61 = 2131165382;
        public static int g_base_dp_62 = 2131165383;
        public static int g_base_dp_63 = 2131165384;
        public static int g_base_dp_64 = 2131165385;
        public static int g_base_dp_8 = 2131165386;
        public static int g_base_dp_9 = 2131165387;
        public static int g_base_dp_90 = 2131165388;
        public static int g_base_dp_94 = 2131165389;
        public static int g_base_dp_m_1 = 2131165390;
        public static int g_base_dp_m_10 = 2131165391;
        public static int g_base_dp_m_12 = 2131165392;
        public static int g_base_dp_m_2 = 2131165393;
        public static int g_base_dp_m_20 = 2131165394;
        public static int g_base_dp_m_30 = 2131165395;
        public static int g_base_dp_m_5 = 2131165396;
        public static int g_base_dp_m_60 = 2131165397;
        public static int g_base_dp_m_8 = 2131165398;
        public static int g_base_sp_10 = 2131165399;
        public static int g_base_sp_11 = 2131165400;
        public static int g_base_sp_12 = 2131165401;
        public static int g_base_sp_13 = 2131165402;
        public static int g_base_sp_14 = 2131165403;
        public static int g_base_sp_15 = 2131165404;
        public static int g_base_sp_16 = 2131165405;
        public static int g_base_sp_17 = 2131165406;
        public static int g_base_sp_18 = 2131165407;
        public static int g_base_sp_19 = 2131165408;
        public static int g_base_sp_20 = 2131165409;
        public static int g_base_sp_21 = 2131165410;
        public static int g_base_sp_22 = 2131165411;
        public static int g_base_sp_23 = 2131165412;
        public static int g_base_sp_24 = 2131165413;
        public static int g_base_sp_25 = 2131165414;
        public static int g_base_sp_28 = 2131165415;
        public static int g_base_sp_30 = 2131165416;
        public static int g_base_sp_32 = 2131165417;
        public static int g_base_sp_34 = 2131165418;
        public static int g_base_sp_36 = 2131165419;
        public static int g_base_sp_38 = 2131165420;
        public static int g_base_sp_40 = 2131165421;
        public static int g_base_sp_42 = 2131165422;
        public static int g_base_sp_48 = 2131165423;
        public static int g_base_sp_6 = 2131165424;
        public static int g_base_sp_7 = 2131165425;
        public static int g_base_sp_8 = 2131165426;
        public static int g_base_sp_9 = 2131165427;
        public static int loong_dp_0 = 2131165438;
        public static int loong_dp_1 = 2131165439;
        public static int loong_dp_10 = 2131165440;
        public static int loong_dp_100 = 2131165441;
        public static int loong_dp_115 = 2131165442;
        public static int loong_dp_12 = 2131165443;
        public static int loong_dp_120 = 2131165444;
        public static int loong_dp_13 = 2131165445;
        public static int loong_dp_134 = 2131165446;
        public static int loong_dp_14 = 2131165447;
        public static int loong_dp_140 = 2131165448;
        public static int loong_dp_142 = 2131165449;
        public static int loong_dp_144 = 2131165450;
        public static int loong_dp_148 = 2131165451;
        public static int loong_dp_15 = 2131165452;
        public static int loong_dp_150 = 2131165453;
        public static int loong_dp_156 = 2131165454;
        public static int loong_dp_16 = 2131165455;
        public static int loong_dp_160 = 2131165456;
        public static int loong_dp_18 = 2131165457;
        public static int loong_dp_180 = 2131165458;
        public static int loong_dp_190 = 2131165459;
        public static int loong_dp_2 = 2131165460;
        public static int loong_dp_20 = 2131165461;
        public static int loong_dp_23 = 2131165462;
        public static int loong_dp_24 = 2131165463;
        public static int loong_dp_246 = 2131165464;
        public static int loong_dp_25 = 2131165465;
        public static int loong_dp_26 = 2131165466;
        public static int loong_dp_28 = 2131165467;
        public static int loong_dp_280 = 2131165468;
        public static int loong_dp_30 = 2131165469;
        public static int loong_dp_300 = 2131165470;
        public static int loong_dp_32 = 2131165471;
        public static int loong_dp_322 = 2131165472;
        public static int loong_dp_34 = 2131165473;
        public static int loong_dp_35 = 2131165474;
        public static int loong_dp_36 = 2131165475;
        public static int loong_dp_38 = 2131165476;
        public static int loong_dp_4 = 2131165477;
        public static int loong_dp_40 = 2131165478;
        public static int loong_dp_42 = 2131165479;
        public static int loong_dp_44 = 2131165480;
        public static int loong_dp_440 = 2131165481;
        public static int loong_dp_45 = 2131165482;
        public static int loong_dp_46 = 2131165483;
        public static int loong_dp_48 = 2131165484;
        public static int loong_dp_5 = 2131165485;
        public static int loong_dp_50 = 2131165486;
        public static int loong_dp_52 = 2131165487;
        public static int loong_dp_56 = 2131165488;
        public static int loong_dp_58 = 2131165489;
        public static int loong_dp_6 = 2131165490;
        public static int loong_dp_60 = 2131165491;
        public static int loong_dp_70 = 2131165492;
        public static int loong_dp_76 = 2131165493;
        public static int loong_dp_8 = 2131165494;
        public static int loong_dp_80 = 2131165495;
        public static int loong_dp_88 = 2131165496;
        public static int loong_floating_view_size = 2131165497;
        public static int loong_gift_bag_banner_indicator_space = 2131165498;
        public static int loong_gift_bag_banner_margins = 2131165499;
        public static int loong_gift_bag_banner_normal_width = 2131165500;
        public static int loong_gift_bag_banner_selected_width = 2131165501;
        public static int loong_log_in_height = 2131165502;
        public static int loong_log_in_width = 2131165503;
        public static int loong_sp_10 = 2131165504;
        public static int loong_sp_12 = 2131165505;
        public static int loong_sp_14 = 2131165506;
        public static int loong_sp_16 = 2131165507;
        public static int loong_sp_18 = 2131165508;
        public static int loong_sp_20 = 2131165509;
        public static int loong_sp_8 = 2131165510;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int anim_loading_view = 2131230799;
        public static int btn_bg = 2131230801;
        public static int btn_bg_true = 2131230802;
        public static int btn_float_s_left_hg_gift_v = 2131230807;
        public static int btn_float_s_left_hg_gift_vip_v = 2131230808;
        public static int btn_float_s_left_hg_v = 2131230809;
        public static int btn_float_s_left_nor_gift_vip_v = 2131230810;
        public static int btn_float_s_right_hg_gift_vip_v = 2131230811;
        public static int btn_float_s_right_nor_gift_vip_v = 2131230812;
        public static int btn_float_s_right_nor_vip_v = 2131230813;
        public static int btn_four_false_v2 = 2131230814;
        public static int btn_four_true_2 = 2131230815;
        public static int common_full_open_on_phone = 2131230820;
        public static int common_google_signin_btn_icon_dark = 2131230821;
        public static int common_google_signin_btn_icon_dark_focused = 2131230822;
        public static int common_google_signin_btn_icon_dark_normal = 2131230823;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230824;
        public static int common_google_signin_btn_icon_disabled = 2131230825;
        public static int common_google_signin_btn_icon_light = 2131230826;
        public static int common_google_signin_btn_icon_light_focused = 2131230827;
        public static int common_google_signin_btn_icon_light_normal = 2131230828;
        public static int common_google_signin_btn_icon_light_normal_background = 2131230829;
        public static int common_google_signin_btn_text_dark = 2131230830;
        public static int common_google_signin_btn_text_dark_focused = 2131230831;
        public static int common_google_signin_btn_text_dark_normal = 2131230832;
        public static int common_google_signin_btn_text_dark_normal_background = 2131230833;
        public static int common_google_signin_btn_text_disabled = 2131230834;
        public static int common_google_signin_btn_text_light = 2131230835;
        public static int common_google_signin_btn_text_light_focused = 2131230836;
        public static int common_google_signin_btn_text_light_normal = 2131230837;
        public static int common_google_signin_btn_text_light_normal_background = 2131230838;
        public static int flue_base_loader_bg = 2131230920;
        public static int fragmentation_help = 2131230921;
        public static int fragmentation_ic_expandable = 2131230922;
        public static int fragmentation_ic_right = 2131230923;
        public static int fragmentation_ic_stack = 2131230924;
        public static int g_base_bg_msg_bubble = 2131230925;
        public static int g_base_july_frame_bg = 2131230926;
        public static int g_base_july_toast_frame = 2131230927;
        public static int g_base_loader_bg = 2131230928;
        public static int g_base_state_layout_empty = 2131230929;
        public static int g_base_state_layout_error = 2131230930;
        public static int g_base_toast_frame = 2131230931;
        public static int googleg_disabled_color_18 = 2131230932;
        public static int googleg_standard_color_18 = 2131230933;
        public static int ic_arrow = 2131230934;
        public static int loong_account_setting_btn = 2131230936;
        public static int loong_account_setting_pop_btn = 2131230937;
        public static int loong_bg_msg_bubble = 2131230938;
        public static int loong_cs_back_bg = 2131230939;
        public static int loong_cs_check_box_selector = 2131230940;
        public static int loong_cs_close = 2131230941;
        public static int loong_cs_drawable_log_in_check = 2131230942;
        public static int loong_cs_drawable_log_in_check_bg = 2131230943;
        public static int loong_cs_drop_icon_selector = 2131230944;
        public static int loong_cs_gb_item = 2131230945;
        public static int loong_cs_gb_item_get_bg = 2131230946;
        public static int loong_cs_like_selector = 2131230947;
        public static int loong_cs_like_yes_selector = 2131230948;
        public static int loong_cs_login_5 = 2131230949;
        public static int loong_cs_login_9 = 2131230950;
        public static int loong_cs_menu_drop_down = 2131230951;
        public static int loong_cs_notice_brand = 2131230952;
        public static int loong_cs_notice_btn = 2131230953;
        public static int loong_floating_icon = 2131230954;
        public static int loong_four_panel_btn = 2131230955;
        public static int loong_four_panel_false = 2131230956;
        public static int loong_four_panel_true = 2131230957;
        public static int loong_gift_bag_bg_v1 = 2131230958;
        public static int loong_gift_bag_bottom_bar = 2131230959;
        public static int loong_gift_bag_broad_horn = 2131230960;
        public static int loong_gift_bg_line = 2131230961;
        public static int loong_gift_floating_gift_bag = 2131230962;
        public static int loong_gift_floating_profile = 2131230963;
        public static int loong_gift_floating_service = 2131230964;
        public static int loong_issue_search_pop_thumb = 2131230965;
        public static int loong_issue_search_pop_track = 2131230966;
        public static int loong_m_search_cursor_bg = 2131230967;
        public static int loong_menu_handle_bg = 2131230968;
        public static int loong_page_back_icon = 2131230969;
        public static int loong_page_back_icon_white = 2131230970;
        public static int loong_password_setting_btn = 2131230971;
        public static int loong_profile_fragment_item_bg_end = 2131230972;
        public static int loong_profile_fragment_item_bg_first = 2131230973;
        public static int loong_profile_fragment_item_bg_mid = 2131230974;
        public static int loong_search_icon = 2131230975;
        public static int loong_service_copy_pop_bg = 2131230976;
        public static int loong_spinner_drop_down_shape = 2131230977;
        public static int shape_view_placeholder = 2131230990;
        public static int utils_toast_bg = 2131231014;
    }

    public static final class font {
        private font() {
        }

        public static int game_font_1 = 2131296256;
        public static int game_font_bold = 2131296257;
        public static int j_heng_hei_ui_bold = 2131296258;
        public static int j_heng_hei_ui_light = 2131296259;
        public static int j_heng_hei_ui_regular = 2131296260;
        public static int ms_yh = 2131296261;
    }

    public static final class id {
        private id() {
        }

        public static int BOLD = 2131361793;
        public static int BaseQuickAdapter_databinding_support = 2131361794;
        public static int BaseQuickAdapter_dragging_support = 2131361795;
        public static int BaseQuickAdapter_swiping_support = 2131361796;
        public static int BaseQuickAdapter_viewholder_support = 2131361797;
        public static int DEFAULT = 2131361799;
        public static int HttpRequestFrameLoading = 2131361803;
        public static int MEDIUM = 2131361804;
        public static int _ll_temp = 2131361815;
        public static int above = 2131361816;
        public static int account_setting_input_account_new = 2131361851;
        public static int account_setting_input_account_new_frame = 2131361852;
        public static int account_setting_pass_word = 2131361853;
        public static int account_setting_pass_word_frame = 2131361854;
        public static int adjust_height = 2131361879;
        public static int adjust_width = 2131361880;
        public static int attachPopupContainer = 2131361892;
        public static int auto = 2131361893;
        public static int banner_data_key = 2131361897;
        public static int banner_pos_key = 2131361898;
        public static int below = 2131361904;
        public static int bottom = 2131361907;
        public static int bottomLeftToTopRight = 2131361908;
        public static int bottomPopupContainer = 2131361909;
        public static int bottomRightToTopLeft = 2131361910;
        public static int bottomToTop = 2131361911;
        public static int bottom_center = 2131361912;
        public static int bottom_right = 2131361913;
        public static int btn_account_login_btn = 2131361918;
        public static int btn_agree = 2131361919;
        public static int btn_dialog = 2131361920;
        public static int btn_dialog_s = 2131361921;
        public static int btn_login = 2131361922;
        public static int btn_mobile_banding = 2131361923;
        public static int btn_mobile_reg_clause = 2131361924;
        public static int btn_mobile_reg_code = 2131361925;
        public static int btn_mobile_reg_policy = 2131361926;
        public static int btn_nu_agree = 2131361927;
        public static int btn_retry = 2131361928;
        public static int btn_tip = 2131361929;
        public static int bubble = 2131361930;
        public static int bubbleContainer = 2131361931;
        public static int center = 2131361937;
        public static int centerBottom = 2131361938;
        public static int centerBottomCrop = 2131361939;
        public static int centerCrop = 2131361940;
        public static int centerInside = 2131361941;
        public static int centerPopupContainer = 2131361942;
        public static int centerTop = 2131361943;
        public static int centerTopCrop = 2131361944;
        public static int check_view = 2131361950;
        public static int checkbox = 2131361951;
        public static int circle = 2131361954;
        public static int clamp = 2131361955;
        public static int coil_request_manager = 2131361960;
        public static int contact_sever = 2131361963;
        public static int container = 2131361964;
        public static int content_frame = 2131361967;
        public static int copy_txt = 2131361971;
        public static int cs_auth_code = 2131361973;
        public static int cs_auth_code_btn = 2131361974;
        public static int cs_confirm_pass = 2131361975;
        public static int cs_gb_dia_info = 2131361976;
        public static int cs_gb_dia_methods = 2131361977;
        public static int cs_gb_item_get = 2131361978;
        public static int cs_gb_item_icon = 2131361979;
        public static int cs_gb_item_info = 2131361980;
        public static int cs_gb_item_title = 2131361981;
        public static int cs_login = 2131361982;
        public static int cs_mobile_login_btn = 2131361983;
        public static int cs_mobile_verify_rl = 2131361984;
        public static int cs_page_back = 2131361985;
        public static int dark = 2131361989;
        public static int draweeView = 2131362011;
        public static int drawerContentContainer = 2131362012;
        public static int drawerLayout = 2131362013;
        public static int edt_mobile_reg_et = 2131362019;
        public static int emptyLayout = 2131362020;
        public static int empty_image = 2131362021;
        public static int empty_text = 2131362022;
        public static int end = 2131362023;
        public static int endInside = 2131362024;
        public static int error_image = 2131362026;
        public static int error_text = 2131362027;
        public static int et_input = 2131362028;
        public static int ex_header = 2131362029;
        public static int exit = 2131362030;
        public static int ext_account = 2131362080;
        public static int ext_pass = 2131362081;
        public static int facebook_icon = 2131362082;
        public static int fitCenter = 2131362087;
        public static int fitEnd = 2131362088;
        public static int fitStart = 2131362089;
        public static int fitXY = 2131362090;
        public static int fl_context = 2131362093;
        public static int footer = 2131362095;
        public static int fullPopupContainer = 2131362099;
        public static int funList = 2131362100;
        public static int google_icon = 2131362104;
        public static int header = 2131362110;
        public static int hierarchy = 2131362111;
        public static int horizontal = 2131362115;
        public static int icon_only = 2131362119;
        public static int img_f_iv = 2131362129;
        public static int img_login_delete = 2131362130;
        public static int img_web_view_back = 2131362131;
        public static int img_web_view_icon = 2131362132;
        public static int isexpand = 2131362137;
        public static int iv_arrow = 2131362144;
        public static int iv_flag_tv = 2131362145;
        public static int iv_image = 2131362146;
        public static int iv_loading = 2131362147;
        public static int iv_pro = 2131362148;
        public static int july_login_fl = 2131362149;
        public static int keep = 2131362152;
        public static int layout = 2131362153;
        public static int left = 2131362157;
        public static int leftBottom = 2131362158;
        public static int leftBottomCrop = 2131362159;
        public static int leftCenter = 2131362160;
        public static int leftCenterCrop = 2131362161;
        public static int leftToRight = 2131362162;
        public static int leftTop = 2131362163;
        public static int leftTopCrop = 2131362164;
        public static int left_center = 2131362165;
        public static int light = 2131362167;
        public static int line = 2131362168;
        public static int line_icon = 2131362171;
        public static int linear = 2131362172;
        public static int ll_forget = 2131362175;
        public static int ll_register = 2131362176;
        public static int loadProgress = 2131362177;
        public static int load_more_load_complete_view = 2131362178;
        public static int load_more_load_end_view = 2131362179;
        public static int load_more_load_fail_view = 2131362180;
        public static int load_more_loading_view = 2131362181;
        public static int loading_progress = 2131362182;
        public static int loading_text = 2131362183;
        public static int loadview = 2131362184;
        public static int login_oi_tv = 2131362185;
        public static int mAccountInputFrame = 2131362186;
        public static int mAccountLayout = 2131362187;
        public static int mAccountPri = 2131362188;
        public static int mAccountSwitch = 2131362189;
        public static int mAccountTv = 2131362190;
        public static int mAnchor = 2131362191;
        public static int mAvatar = 2131362192;
        public static int mBag = 2131362193;
        public static int mBanner = 2131362194;
        public static int mBgImageView = 2131362195;
        public static int mBgViewImg = 2131362196;
        public static int mBottomBar = 2131362197;
        public static int mCancel = 2131362198;
        public static int mClear = 2131362199;
        public static int mCloseBackIcon = 2131362200;
        public static int mContainer = 2131362201;
        public static int mContent = 2131362202;
        public static int mContentP = 2131362203;
        public static int mCopy = 2131362204;
        public static int mCountryCode = 2131362205;
        public static int mDes = 2131362206;
        public static int mDesTv = 2131362207;
        public static int mDropIcon = 2131362208;
        public static int mFirstLayout = 2131362209;
        public static int mFrame = 2131362210;
        public static int mFrameEmpty = 2131362211;
        public static int mFrameError = 2131362212;
        public static int mGiftBagBroadHorn = 2131362213;
        public static int mIcon = 2131362214;
        public static int mIconBg = 2131362215;
        public static int mIconText = 2131362216;
        public static int mIconViewBg = 2131362217;
        public static int mImage = 2131362218;
        public static int mImg = 2131362219;
        public static int mInfo = 2131362220;
        public static int mInfoUserAccount = 2131362221;
        public static int mInfoUserName = 2131362222;
        public static int mInfoWage = 2131362223;
        public static int mInputMobileFrame = 2131362224;
        public static int mInputPasswordFrame = 2131362225;
        public static int mLeText = 2131362226;
        public static int mLeftIcon = 2131362227;
        public static int mLetterText = 2131362228;
        public static int mLine = 2131362229;
        public static int mListLoadingLayout = 2131362230;
        public static int mListView = 2131362231;
        public static int mLoading = 2131362232;
        public static int mLoadingIcon = 2131362233;
        public static int mLoadingLayout = 2131362234;
        public static int mMenus = 2131362235;
        public static int mMenusFrame = 2131362236;
        public static int mMobileInputFrame = 2131362237;
        public static int mMobileLayout = 2131362238;
        public static int mNavBack = 2131362239;
        public static int mNewPwFrame = 2131362240;
        public static int mPanel = 2131362241;
        public static int mPanelView = 2131362242;
        public static int mPayDialog = 2131362243;
        public static int mPayingContainer = 2131362244;
        public static int mPayingZone = 2131362245;
        public static int mPopContainer = 2131362246;
        public static int mProfileBag = 2131362247;
        public static int mProgressBar = 2131362248;
        public static int mPwAuthFrame = 2131362249;
        public static int mPwInputMobileFrame = 2131362250;
        public static int mReadIcon = 2131362251;
        public static int mReadingStatus = 2131362252;
        public static int mRecyclerView = 2131362253;
        public static int mRegAccountInput = 2131362254;
        public static int mRegFinalPassWordInput = 2131362255;
        public static int mRegPassWordInput = 2131362256;
        public static int mRootContainer = 2131362257;
        public static int mRootContainerFrame = 2131362258;
        public static int mRootGiftContainer = 2131362259;
        public static int mRootLoading = 2131362260;
        public static int mSearchTv = 2131362261;
        public static int mStateLayout = 2131362262;
        public static int mSure = 2131362263;
        public static int mSwipeRefreshLayout = 2131362264;
        public static int mTabLay = 2131362265;
        public static int mTextView = 2131362266;
        public static int mTitle = 2131362267;
        public static int mTitleEx = 2131362268;
        public static int mTitleTv = 2131362269;
        public static int mTxt = 2131362270;
        public static int mUserAvatar = 2131362271;
        public static int mUserContent = 2131362272;
        public static int mUserList = 2131362273;
        public static int mViewPager = 2131362274;
        public static int mViewSwitcher = 2131362275;
        public static int mXGridLayout = 2131362276;
        public static int mZone = 2131362277;
        public static int m_notice_btn = 2131362278;
        public static int m_notice_tv = 2131362279;
        public static int mainLayout = 2131362280;
        public static int main_july_mobile_reg_rb = 2131362281;
        public static int main_no_helpful = 2131362282;
        public static int mirror = 2131362291;
        public static int mobileTv = 2131362292;
        public static int none = 2131362299;
        public static int onDismiss = 2131362307;
        public static int on_fill = 2131362309;
        public static int on_helpful = 2131362310;
        public static int on_zone = 2131362311;
        public static int only_capture_all = 2131362313;
        public static int only_capture_img = 2131362314;
        public static int only_capture_video = 2131362315;
        public static int out_line = 2131362316;
        public static int oval = 2131362317;
        public static int pager = 2131362320;
        public static int password_setting_account = 2131362325;
        public static int password_setting_confirm_pw = 2131362326;
        public static int password_setting_confirm_pw_frame = 2131362327;
        public static int password_setting_new_pw = 2131362328;
        public static int password_setting_new_pw_frame = 2131362329;
        public static int password_setting_primary_pw = 2131362330;
        public static int password_setting_primary_pw_frame = 2131362331;
        public static int photoViewContainer = 2131362335;
        public static int placeholderView = 2131362336;
        public static int play_page_back = 2131362337;
        public static int positionPopupContainer = 2131362339;
        public static int questionList = 2131362344;
        public static int radial = 2131362345;
        public static int rectangle = 2131362348;
        public static int recyclerView = 2131362350;
        public static int repeat = 2131362351;
        public static int retry_button = 2131362352;
        public static int right = 2131362354;
        public static int rightBottom = 2131362355;
        public static int rightBottomCrop = 2131362356;
        public static int rightCenter = 2131362357;
        public static int rightCenterCrop = 2131362358;
        public static int rightToLeft = 2131362359;
        public static int rightTop = 2131362360;
        public static int rightTopCrop = 2131362361;
        public static int right_center = 2131362362;
        public static int ring = 2131362365;
        public static int ripple = 2131362366;
        public static int rl_other_login = 2131362367;
        public static int round1 = 2131362369;
        public static int round2 = 2131362370;
        public static int rv_country = 2131362371;
        public static int standard = 2131362418;
        public static int start = 2131362419;
        public static int startInside = 2131362421;
        public static int sweep = 2131362434;
        public static int table = 2131362436;
        public static int text = 2131362450;
        public static int tiktok_icon = 2131362458;
        public static int tip_group = 2131362461;
        public static int tips_pw = 2131362462;
        public static int toast_root = 2131362466;
        public static int toast_text = 2131362467;
        public static int top = 2131362471;
        public static int topLeftToBottomRight = 2131362472;
        public static int topRightToBottomLeft = 2131362474;
        public static int topToBottom = 2131362475;
        public static int top_center = 2131362476;
        public static int top_right = 2131362477;
        public static int tv = 2131362486;
        public static int tvCountryCode = 2131362487;
        public static int tvNoDataText = 2131362488;
        public static int tv_cancel = 2131362489;
        public static int tv_code = 2131362490;
        public static int tv_confirm = 2131362491;
        public static int tv_content = 2131362492;
        public static int tv_message_content = 2131362493;
        public static int tv_name = 2131362494;
        public static int tv_other_login = 2131362495;
        public static int tv_pager_indicator = 2131362496;
        public static int tv_policy = 2131362497;
        public static int tv_prompt = 2131362498;
        public static int tv_save = 2131362499;
        public static int tv_server = 2131362500;
        public static int tv_text = 2131362501;
        public static int tv_title = 2131362502;
        public static int tv_username = 2131362503;
        public static int tv_web_view_sw = 2131362504;
        public static int tv_web_view_title = 2131362505;
        public static int twitter_icon = 2131362506;
        public static int txt_mobile_verify_next = 2131362507;
        public static int utvBottomIconView = 2131362515;
        public static int utvLeftIconView = 2131362516;
        public static int utvRightIconView = 2131362517;
        public static int utvTopIconView = 2131362518;
        public static int v_back = 2131362519;
        public static int vertical = 2131362520;
        public static int vv_divider = 2131362530;
        public static int web_view_frame = 2131362531;
        public static int web_view_icon = 2131362532;
        public static int web_view_title = 2131362533;
        public static int wide = 2131362536;
        public static int xpopup_divider = 2131362547;
        public static int xpopup_divider1 = 2131362548;
        public static int xpopup_divider2 = 2131362549;
    }

    public static final class integer {
        private integer() {
        }

        public static int g_base_scale_final = 2131427334;
        public static int g_base_scale_final_offsets = 2131427335;
        public static int g_base_scale_in = 2131427336;
        public static int g_base_scale_out = 2131427337;
        public static int g_base_scale_out_offsets = 2131427338;
        public static int g_base_screen_height = 2131427339;
        public static int g_base_screen_width = 2131427340;
        public static int google_play_services_version = 2131427341;
        public static int loong_jn_waiting_time = 2131427342;
        public static int loong_scale_final = 2131427343;
        public static int loong_scale_final_offsets = 2131427344;
        public static int loong_scale_in = 2131427345;
        public static int loong_scale_out = 2131427346;
        public static int loong_scale_out_offsets = 2131427347;
        public static int loong_screen_height = 2131427348;
        public static int loong_screen_width = 2131427349;
    }

    public static final class layout {
        private layout() {
        }

        public static int _xpopup_adapter_text = 2131558400;
        public static int _xpopup_adapter_text_match = 2131558401;
        public static int _xpopup_attach_impl_list = 2131558402;
        public static int _xpopup_attach_popup_view = 2131558403;
        public static int _xpopup_bottom_impl_list = 2131558404;
        public static int _xpopup_bottom_popup_view = 2131558405;
        public static int _xpopup_bubble_attach_popup_view = 2131558406;
        public static int _xpopup_center_impl_confirm = 2131558407;
        public static int _xpopup_center_impl_list = 2131558408;
        public static int _xpopup_center_impl_loading = 2131558409;
        public static int _xpopup_center_popup_view = 2131558410;
        public static int _xpopup_divider = 2131558411;
        public static int _xpopup_drawer_popup_view = 2131558412;
        public static int _xpopup_fullscreen_popup_view = 2131558413;
        public static int _xpopup_image_viewer_popup_view = 2131558414;
        public static int _xpopup_partshadow_popup_view = 2131558415;
        public static int _xpopup_position_popup_view = 2131558416;
        public static int brvah_quick_view_load_more = 2131558445;
        public static int g_baes_july_load_view = 2131558457;
        public static int g_base_bottom_bar_tab = 2131558458;
        public static int g_base_july_bg_layout_1 = 2131558459;
        public static int g_base_july_toast_layout = 2131558460;
        public static int g_base_list_empty_view = 2131558461;
        public static int g_base_loader_layout = 2131558462;
        public static int g_base_loading_layout_empty = 2131558463;
        public static int g_base_loading_layout_empty_v2 = 2131558464;
        public static int g_base_loading_layout_error = 2131558465;
        public static int g_base_loading_layout_error_v2 = 2131558466;
        public static int g_base_loading_layout_loading = 2131558467;
        public static int g_base_loading_layout_loading_v2 = 2131558468;
        public static int g_base_simple_list_fragment = 2131558469;
        public static int g_base_smart_table_frame = 2131558470;
        public static int loader_layout = 2131558471;
        public static int loong_account_band_setting_fragment = 2131558472;
        public static int loong_account_band_setting_fun_list = 2131558473;
        public static int loong_account_band_setting_question_list = 2131558474;
        public static int loong_account_delete_pop = 2131558475;
        public static int loong_account_setting_fragment = 2131558476;
        public static int loong_account_setting_pop = 2131558477;
        public static int loong_account_v2_login_view_holder = 2131558478;
        public static int loong_chanel_file_image_view = 2131558479;
        public static int loong_chanel_file_video_view = 2131558480;
        public static int loong_chanel_my_issue_send_view_holder = 2131558481;
        public static int loong_check_in_frame = 2131558482;
        public static int loong_cs_bg_layout = 2131558483;
        public static int loong_cs_pay_during = 2131558484;
        public static int loong_dialog_country_picker = 2131558485;
        public static int loong_dialog_country_picker_pop = 2131558486;
        public static int loong_fast_login_dialog = 2131558487;
        public static int loong_forget_pass_word_v2_view_holder = 2131558488;
        public static int loong_gift_bag_fragment_header = 2131558489;
        public static int loong_gift_bag_fragment_header_list_item = 2131558490;
        public static int loong_gift_bag_fragment_list_item = 2131558491;
        public static int loong_gift_bag_pop = 2131558492;
        public static int loong_gift_bag_v2_fragment_fixed_header = 2131558493;
        public static int loong_gift_bag_v2_frame_fragment = 2131558494;
        public static int loong_gift_bag_v2_july_list_empty_text = 2131558495;
        public static int loong_gift_bag_v2_july_list_empty_view = 2131558496;
        public static int loong_http_request_frame_loading = 2131558497;
        public static int loong_issue_fragment_content = 2131558498;
        public static int loong_issue_fragment_header = 2131558499;
        public static int loong_issue_fragment_list_header_view = 2131558500;
        public static int loong_issue_fragment_list_header_view_item = 2131558501;
        public static int loong_issue_fragment_list_item = 2131558502;
        public static int loong_issue_search_pop = 2131558503;
        public static int loong_issue_search_pop_list_item = 2131558504;
        public static int loong_item_country = 2131558505;
        public static int loong_july_account_band_with_mobile_pop = 2131558506;
        public static int loong_july_floating_view = 2131558507;
        public static int loong_july_history_account_view_holder = 2131558508;
        public static int loong_july_history_account_view_pop = 2131558509;
        public static int loong_july_issue_detail_fragment = 2131558510;
        public static int loong_july_loader_layout = 2131558511;
        public static int loong_july_login = 2131558512;
        public static int loong_july_login_option_item = 2131558513;
        public static int loong_july_notice_v2 = 2131558514;
        public static int loong_july_pay_activity_frame = 2131558515;
        public static int loong_july_paying_view_holder = 2131558516;
        public static int loong_july_profile_header_view = 2131558517;
        public static int loong_july_service_copy_pop = 2131558518;
        public static int loong_july_token_view_holder = 2131558519;
        public static int loong_july_web_view_1 = 2131558520;
        public static int loong_july_web_view_2 = 2131558521;
        public static int loong_july_web_view_frame = 2131558522;
        public static int loong_login_alert_dialog = 2131558523;
        public static int loong_login_contact_sever_item_pop = 2131558524;
        public static int loong_login_contact_sever_pop = 2131558525;
        public static int loong_mobile_v2_login_view_holder = 2131558526;
        public static int loong_password_setting_fragment = 2131558527;
        public static int loong_password_setting_view_holder = 2131558528;
        public static int loong_profile_fragment = 2131558529;
        public static int loong_profile_fragment_item_list = 2131558530;
        public static int loong_register_account_v2_view_holder = 2131558531;
        public static int loong_ritual_pack_activity = 2131558532;
        public static int loong_service_fragment_fixed_header = 2131558533;
        public static int loong_service_fragment_header = 2131558534;
        public static int loong_service_fragment_list_item = 2131558535;
        public static int loong_user_deal_panel = 2131558536;
        public static int utils_toast_view = 2131558565;
        public static int view_bezier = 2131558566;
        public static int view_sinaheader = 2131558567;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int loong_cs_drop_icon = 2131689472;
        public static int loong_gift_bag_broad_horn = 2131689473;
        public static int loong_gift_floating_gift_bag_true = 2131689474;
        public static int loong_gift_floating_profile_true = 2131689475;
        public static int loong_gift_floating_service_true = 2131689476;
        public static int loong_handler_icon = 2131689477;
        public static int loong_icon_arrow_right_2 = 2131689478;
        public static int loong_july_check_box_false = 2131689479;
        public static int loong_july_check_box_true = 2131689480;
        public static int loong_july_copy_icon = 2131689481;
        public static int loong_july_empty_gift_icon = 2131689482;
        public static int loong_july_gift_icon = 2131689483;
        public static int loong_july_like_no = 2131689484;
        public static int loong_july_like_no_false = 2131689485;
        public static int loong_july_like_yes = 2131689486;
        public static int loong_july_like_yes_true = 2131689487;
        public static int loong_july_login_facebook_icon = 2131689488;
        public static int loong_july_login_google = 2131689489;
        public static int loong_july_login_line = 2131689490;
        public static int loong_july_login_tourise = 2131689491;
        public static int loong_july_no_msg_icon = 2131689492;
        public static int loong_july_page_back_icon = 2131689493;
        public static int loong_july_search_icon = 2131689494;
        public static int loong_july_titok_icon = 2131689495;
        public static int loong_july_twitter_icon = 2131689496;
        public static int loong_last_login_icon = 2131689497;
        public static int loong_lg_in_account = 2131689498;
        public static int loong_lg_in_password = 2131689499;
        public static int refresh_head_arrow = 2131689500;
        public static int refresh_loading01 = 2131689501;
        public static int refresh_loading02 = 2131689502;
        public static int refresh_loading03 = 2131689503;
        public static int refresh_loading04 = 2131689504;
        public static int refresh_loading05 = 2131689505;
        public static int refresh_loading06 = 2131689506;
        public static int refresh_loading07 = 2131689507;
        public static int refresh_loading08 = 2131689508;
        public static int refresh_loading09 = 2131689509;
        public static int refresh_loading10 = 2131689510;
        public static int refresh_loading11 = 2131689511;
        public static int refresh_loading12 = 2131689512;
    }

    public static final class raw {
        private raw() {
        }

        public static int com_android_billingclient_heterodyne_info = 2131820544;
        public static int com_android_billingclient_registration_info = 2131820545;
    }

    public static final class string {
        private string() {
        }

        public static int app_name_1 = 2131886109;
        public static int banner_adapter_null_error = 2131886110;
        public static int brvah_load_complete = 2131886111;
        public static int brvah_load_end = 2131886112;
        public static int brvah_load_failed = 2131886113;
        public static int brvah_loading = 2131886114;
        public static int common_google_play_services_enable_button = 2131886115;
        public static int common_google_play_services_enable_text = 2131886116;
        public static int common_google_play_services_enable_title = 2131886117;
        public static int common_google_play_services_install_button = 2131886118;
        public static int common_google_play_services_install_text = 2131886119;
        public static int common_google_play_services_install_title = 2131886120;
        public static int common_google_play_services_notification_channel_name = 2131886121;
        public static int common_google_play_services_notification_ticker = 2131886122;
        public static int common_google_play_services_unknown_issue = 2131886123;
        public static int common_google_play_services_unsupported_text = 2131886124;
        public static int common_google_play_services_update_button = 2131886125;
        public static int common_google_play_services_update_text = 2131886126;
        public static int common_google_play_services_update_title = 2131886127;
        public static int common_google_play_services_updating_text = 2131886128;
        public static int common_google_play_services_wear_update_text = 2131886129;
        public static int common_open_on_phone = 2131886130;
        public static int common_signin_button_text = 2131886131;
        public static int common_signin_button_text_long = 2131886132;
        public static int flue_data_exception = 2131886184;
        public static int flue_request_waiting = 2131886185;
        public static int fragmentation_stack_help = 2131886186;
        public static int fragmentation_stack_view = 2131886187;
        public static int g_base_data_exception = 2131886188;
        public static int g_base_loading_failed = 2131886189;
        public static int g_base_no_msg = 2131886190;
        public static int g_base_not_network = 2131886191;
        public static int g_base_on_request_waiting = 2131886192;
        public static int g_base_state_layout_load_failed = 2131886193;
        public static int g_base_state_layout_no_data = 2131886194;
        public static int g_base_str_not_network = 2131886195;
        public static int indicator_color_error = 2131886202;
        public static int july_msg_text_input = 2131886203;
        public static int loong_account_band_setting_title = 2131886204;
        public static int loong_account_delete = 2131886205;
        public static int loong_account_delete_des = 2131886206;
        public static int loong_account_setting_account = 2131886207;
        public static int loong_account_setting_account_new = 2131886208;
        public static int loong_account_setting_account_suffix = 2131886209;
        public static int loong_account_setting_input_account_new = 2131886210;
        public static int loong_account_setting_input_pass_word = 2131886211;
        public static int loong_account_setting_pass_word = 2131886212;
        public static int loong_account_setting_succeed = 2131886213;
        public static int loong_account_setting_tips = 2131886214;
        public static int loong_account_setting_tips_content = 2131886215;
        public static int loong_account_setting_tips_exit = 2131886216;
        public static int loong_account_setting_tips_pw = 2131886217;
        public static int loong_clear_history_record = 2131886218;
        public static int loong_confirm_account_delete = 2131886219;
        public static int loong_contact_sever = 2131886220;
        public static int loong_contact_sever_des = 2131886221;
        public static int loong_copy_account = 2131886222;
        public static int loong_data_exception = 2131886223;
        public static int loong_data_exception_1 = 2131886224;
        public static int loong_forget_pw_commit = 2131886225;
        public static int loong_game_notice = 2131886226;
        public static int loong_gift_bag_requires = 2131886227;
        public static int loong_gift_floating_gift_bag = 2131886228;
        public static int loong_gift_floating_profile = 2131886229;
        public static int loong_gift_floating_service = 2131886230;
        public static int loong_history_record_tag = 2131886231;
        public static int loong_i_see = 2131886232;
        public static int loong_issue_search = 2131886233;
        public static int loong_issue_title = 2131886234;
        public static int loong_july_account_mobile = 2131886235;
        public static int loong_july_account_tag = 2131886236;
        public static int loong_july_auth_code = 2131886237;
        public static int loong_july_auth_coding = 2131886238;
        public static int loong_july_copy = 2131886239;
        public static int loong_july_forget_pass_confirm_tag = 2131886240;
        public static int loong_july_forget_pass_tag = 2131886241;
        public static int loong_july_helpful = 2131886242;
        public static int loong_july_login_by_facebook = 2131886243;
        public static int loong_july_login_by_google = 2131886244;
        public static int loong_july_login_by_line = 2131886245;
        public static int loong_july_mobile_account = 2131886246;
        public static int loong_july_no_helpful = 2131886247;
        public static int loong_july_no_msg = 2131886248;
        public static int loong_july_on_request_waiting = 2131886249;
        public static int loong_july_pass_tag = 2131886250;
        public static int loong_july_sdk_update_num = 2131886251;
        public static int loong_july_statelayout_load_failed = 2131886252;
        public static int loong_july_third_app_intent_to = 2131886253;
        public static int loong_july_to_band_mobile = 2131886254;
        public static int loong_last_login_title = 2131886255;
        public static int loong_log_in_again = 2131886256;
        public static int loong_login_auth_failure = 2131886257;
        public static int loong_login_tip_1 = 2131886258;
        public static int loong_login_tip_2 = 2131886259;
        public static int loong_login_tip_3 = 2131886260;
        public static int loong_m_on_line_issue = 2131886261;
        public static int loong_m_user_wage = 2131886262;
        public static int loong_mobile_banding_title = 2131886263;
        public static int loong_no_go_goods = 2131886264;
        public static int loong_no_line_app = 2131886265;
        public static int loong_no_wei_chat_app = 2131886266;
        public static int loong_password_setting_account = 2131886267;
        public static int loong_password_setting_confirm_pw = 2131886268;
        public static int loong_password_setting_confirm_pw_tag = 2131886269;
        public static int loong_password_setting_input_primary_pw = 2131886270;
        public static int loong_password_setting_keep = 2131886271;
        public static int loong_password_setting_new_pw = 2131886272;
        public static int loong_password_setting_new_pw_tag = 2131886273;
        public static int loong_password_setting_primary_pw = 2131886274;
        public static int loong_password_setting_suffix = 2131886275;
        public static int loong_pw_reset = 2131886276;
        public static int loong_pw_set = 2131886277;
        public static int loong_pwd_setting_input_pri_pwd = 2131886278;
        public static int loong_pwd_setting_input_pwd = 2131886279;
        public static int loong_pwd_setting_pri_eq_new = 2131886280;
        public static int loong_requare_succee = 2131886281;
        public static int loong_search = 2131886282;
        public static int loong_service_wechat_package = 2131886283;
        public static int loong_str_account_login = 2131886284;
        public static int loong_str_account_login_tour = 2131886285;
        public static int loong_str_account_or_password_verification_code_not_null_hint = 2131886286;
        public static int loong_str_account_register = 2131886287;
        public static int loong_str_agree_1 = 2131886288;
        public static int loong_str_and = 2131886289;
        public static int loong_str_app_update = 2131886290;
        public static int loong_str_app_update_message = 2131886291;
        public static int loong_str_back = 2131886292;
        public static int loong_str_binding_success_hint = 2131886293;
        public static int loong_str_cancel = 2131886294;
        public static int loong_str_comfirm_password = 2131886295;
        public static int loong_str_comfirm_password_title = 2131886296;
        public static int loong_str_conversion_type = 2131886297;
        public static int loong_str_copy_conversion_code_1 = 2131886298;
        public static int loong_str_create_visitor_account_hint = 2131886299;
        public static int loong_str_enter_password_hint = 2131886300;
        public static int loong_str_enter_phone_number_hint = 2131886301;
        public static int loong_str_enter_user_name_hint = 2131886302;
        public static int loong_str_enter_verification_code_alert = 2131886303;
        public static int loong_str_enter_verification_code_hint = 2131886304;
        public static int loong_str_fast_game = 2131886305;
        public static int loong_str_forget_password = 2131886306;
        public static int loong_str_get_verification_code = 2131886307;
        public static int loong_str_gift_bag_content = 2131886308;
        public static int loong_str_i_agree = 2131886309;
        public static int loong_str_illegal_phone_number_hint = 2131886310;
        public static int loong_str_illegal_phone_number_hint_1 = 2131886311;
        public static int loong_str_immediately_update = 2131886312;
        public static int loong_str_last_login = 2131886313;
        public static int loong_str_login = 2131886314;
        public static int loong_str_login_alert_dialog_content = 2131886315;
        public static int loong_str_login_success_hint = 2131886316;
        public static int loong_str_name_or_password_not_null_hint = 2131886317;
        public static int loong_str_network_connection_exception = 2131886318;
        public static int loong_str_network_intgerruption_and_check__hint = 2131886319;
        public static int loong_str_not_gift_bag = 2131886320;
        public static int loong_str_not_network = 2131886321;
        public static int loong_str_not_update = 2131886322;
        public static int loong_str_password_unequal_hint = 2131886323;
        public static int loong_str_pay_cancel_hint = 2131886324;
        public static int loong_str_pay_fail_hint = 2131886325;
        public static int loong_str_pay_failed = 2131886326;
        public static int loong_str_pay_success_hint = 2131886327;
        public static int loong_str_pay_type_google = 2131886328;
        public static int loong_str_payment_during = 2131886329;
        public static int loong_str_phone_login_type = 2131886330;
        public static int loong_str_privacy_policy_two = 2131886331;
        public static int loong_str_reget = 2131886332;
        public static int loong_str_reget_verification_code_count_down = 2131886333;
        public static int loong_str_register_and_login = 2131886334;
        public static int loong_str_register_success = 2131886335;
        public static int loong_str_reset_password_success_hint = 2131886336;
        public static int loong_str_sarm_prompt = 2131886337;
        public static int loong_str_service_terms = 2131886338;
        public static int loong_str_service_terms_two = 2131886339;
        public static int loong_str_switch_account = 2131886340;
        public static int loong_str_un_agree = 2131886341;
        public static int loong_str_url_error_and_retry_hint = 2131886342;
        public static int loong_str_use_ohter_account_login = 2131886343;
        public static int loong_str_use_ohter_account_login_2 = 2131886344;
        public static int loong_str_visitor_login_type = 2131886345;
        public static int loong_the_oder_info_not_in_all = 2131886346;
        public static int loong_tiktok_login_type = 2131886347;
        public static int loong_tip = 2131886348;
        public static int loong_twitter_login_type = 2131886349;
        public static int loong_user_log_out_not_yet = 2131886350;
        public static int xpopup_cancel = 2131886379;
        public static int xpopup_image_not_exist = 2131886380;
        public static int xpopup_ok = 2131886381;
        public static int xpopup_save = 2131886382;
        public static int xpopup_saved_fail = 2131886383;
        public static int xpopup_saved_to_gallery = 2131886384;
    }

    public static final class style {
        private style() {
        }

        public static int Account_Band_With_Mobile_Dialog = 2131951616;
        public static int Account_Band_With_Mobile_Dialog_Animation = 2131951617;
        public static int ActivityTranslucent = 2131951618;
        public static int Base_CardView = 2131951629;
        public static int CardView = 2131951781;
        public static int CardView_Dark = 2131951782;
        public static int CardView_Light = 2131951783;
        public static int FloatingActivityStyle = 2131951815;
        public static int GiftBagActivityStyle = 2131951816;
        public static int LoadingLayout = 2131951817;
        public static int LoadingLayout_Style = 2131951818;
        public static int ShapeCheckBoxStyle = 2131951846;
        public static int ShapeRadioButtonStyle = 2131951847;
        public static int Text_Editor_Login = 2131951910;
        public static int Text_Font = 2131951911;
        public static int Text_shadow = 2131951912;
        public static int _XPopup_TransparentDialog = 2131952021;
        public static int cs_brand_style = 2131952022;
        public static int cs_nav_back = 2131952023;
        public static int cs_panel_style = 2131952024;
        public static int cs_panel_v1_style = 2131952025;
        public static int flue_data_play_loader_dialog = 2131952026;
        public static int g_play_base_loader_dialog = 2131952027;
        public static int july_AnimActivity = 2131952028;
        public static int july_AppTheme = 2131952029;
        public static int radioButtonStyle = 2131952030;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int Banner_banner_auto_loop = 0;
        public static int Banner_banner_indicator_gravity = 1;
        public static int Banner_banner_indicator_height = 2;
        public static int Banner_banner_indicator_margin = 3;
        public static int Banner_banner_indicator_marginBottom = 4;
        public static int Banner_banner_indicator_marginLeft = 5;
        public static int Banner_banner_indicator_marginRight = 6;
        public static int Banner_banner_indicator_marginTop = 7;
        public static int Banner_banner_indicator_normal_color = 8;
        public static int Banner_banner_indicator_normal_width = 9;
        public static int Banner_banner_indicator_radius = 10;
        public static int Banner_banner_indicator_selected_color = 11;
        public static int Banner_banner_indicator_selected_width = 12;
        public static int Banner_banner_indicator_space = 13;
        public static int Banner_banner_infinite_loop = 14;
        public static int Banner_banner_loop_time = 15;
        public static int Banner_banner_orientation = 16;
        public static int Banner_banner_radius = 17;
        public static int Banner_banner_round_bottom_left = 18;
        public static int Banner_banner_round_bottom_right = 19;
        public static int Banner_banner_round_top_left = 20;
        public static int Banner_banner_round_top_right = 21;
        public static int[] Banner = {
                2130968648, 2130968649, 2130968650, 2130968651,
                2130968652, 2130968653, 2130968654, 2130968655,
                2130968656, 2130968657, 2130968658, 2130968659,
                2130968660, 2130968661, 2130968662, 2130968663,
                2130968664, 2130968665, 2130968666, 2130968667,
                2130968668, 2130968669
        };
        public static int BottomBar_bar_normal_color = 0;
        public static int BottomBar_bar_selected_bg = 1;
        public static int BottomBar_bar_selected_color = 2;
        public static int[] BottomBar = {
                2130968672, 2130968673, 2130968674
        };
        public static int BubbleLayout_bl_arrowDirection = 0;
        public static int BubbleLayout_bl_arrowHeight = 1;
        public static int BubbleLayout_bl_arrowPosition = 2;
        public static int BubbleLayout_bl_arrowWidth = 3;
        public static int BubbleLayout_bl_bubbleColor = 4;
        public static int BubbleLayout_bl_bubbleColorEnd = 5;
        public static int BubbleLayout_bl_bubbleColorStart = 6;
        public static int BubbleLayout_bl_bubble_width_constraint_id = 7;
        public static int BubbleLayout_bl_cornersRadius = 8;
        public static int BubbleLayout_bl_padding = 9;
        public static int BubbleLayout_bl_strokeColor = 10;
        public static int BubbleLayout_bl_strokeWidth = 11;
        public static int[] BubbleLayout = {
                2130968678, 2130968679, 2130968680, 2130968681,
                2130968682, 2130968683, 2130968684, 2130968685,
                2130968686, 2130968687, 2130968688, 2130968689
        };
        public static int CameraBottomViewAttrs_annulusColor = 0;
        public static int CameraBottomViewAttrs_click_action = 1;
        public static int CameraBottomViewAttrs_excicleMagnification = 2;
        public static int CameraBottomViewAttrs_excircleRadius = 3;
        public static int CameraBottomViewAttrs_innerCircleColor = 4;
        public static int CameraBottomViewAttrs_innerCircleRadius = 5;
        public static int CameraBottomViewAttrs_innerCircleShrinks = 6;
        public static int CameraBottomViewAttrs_maxTime = 7;
        public static int CameraBottomViewAttrs_minTime = 8;
        public static int CameraBottomViewAttrs_progressColor = 9;
        public static int[] CameraBottomViewAttrs = {
                2130968628, 2130968745, 2130968837, 2130968838,
                2130968915, 2130968916, 2130968917, 2130969045,
                2130969052, 2130969120
        };
        public static int CardView_android_minWidth = 0;
        public static int CardView_android_minHeight = 1;
        public static int CardView_cardBackgroundColor = 2;
        public static int CardView_cardCornerRadius = 3;
        public static int CardView_cardElevation = 4;
        public static int CardView_cardMaxElevation = 5;
        public static int CardView_cardPreventCornerOverlap = 6;
        public static int CardView_cardUseCompatPadding = 7;
        public static int CardView_contentPadding = 8;
        public static int CardView_contentPaddingBottom = 9;
        public static int CardView_contentPaddingLeft = 10;
        public static int CardView_contentPaddingRight = 11;
        public static int CardView_contentPaddingTop = 12;
        public static int[] CardView = {
                16843071, 16843072, 2130968713, 2130968714,
                2130968715, 2130968716, 2130968717, 2130968718,
                2130968778, 2130968779, 2130968780, 2130968781,
                2130968782
        };
        public static int ChangeTextViewSpace_mTextViewEndTxt = 0;
        public static int ChangeTextViewSpace_mTextViewTxt = 1;
        public static int[] ChangeTextViewSpace = {
                2130969040, 2130969041
        };
        public static int ChatBubbleView_BubbleDirection = 0;
        public static int ChatBubbleView_mBubbleFillColor = 1;
        public static int ChatBubbleView_mBubbleStrokeColor = 2;
        public static int[] ChatBubbleView = {
                2130968576, 2130969037, 2130969038
        };
        public static int DrawableIndicator_normal_drawable = 0;
        public static int DrawableIndicator_selected_drawable = 1;
        public static int[] DrawableIndicator = {
                2130969083, 2130969177
        };
        public static int EditTextWithDeleteV2_g_edit_icon_color = 0;
        public static int EditTextWithDeleteV2_g_edit_icon_end = 1;
        public static int EditTextWithDeleteV2_g_edit_icon_size = 2;
        public static int EditTextWithDeleteV2_g_edit_icon_start = 3;
        public static int EditTextWithDeleteV2_july_edit_icon_color = 4;
        public static int EditTextWithDeleteV2_july_edit_icon_end = 5;
        public static int EditTextWithDeleteV2_july_edit_icon_size = 6;
        public static int EditTextWithDeleteV2_july_edit_icon_start = 7;
        public static int EditTextWithDeleteV2_target_id = 8;
        public static int[] EditTextWithDeleteV2 = {
                2130968882, 2130968883, 2130968884, 2130968885,
                2130968921, 2130968922, 2130968923, 2130968924,
                2130969361
        };
        public static int FontTextLayout_text_add_bold = 0;
        public static int FontTextLayout_text_font = 1;
        public static int[] FontTextLayout = {
                2130969387, 2130969388
        };
        public static int FontTextView_fontScale = 0;
        public static int FontTextView_text_add_bold = 1;
        public static int FontTextView_text_font = 2;
        public static int[] FontTextView = {
                2130968877, 2130969387, 2130969388
        };
        public static int GFrameBtn_btn_radius = 0;
        public static int GFrameBtn_btn_type = 1;
        public static int[] GFrameBtn = {
                2130968695, 2130968696
        };
        public static int GIconText_jw_text_icon_color = 0;
        public static int GIconText_jw_text_icon_size = 1;
        public static int[] GIconText = {
                2130968926, 2130968927
        };
        public static int GLoadingIcon_mLoadingIcon = 0;
        public static int[] GLoadingIcon = {
                2130969039
        };
        public static int GPlayRoundedImageView_android_scaleType = 0;
        public static int GPlayRoundedImageView_yx_arrowCenter = 1;
        public static int GPlayRoundedImageView_yx_arrowHeight = 2;
        public static int GPlayRoundedImageView_yx_arrowLocation = 3;
        public static int GPlayRoundedImageView_yx_arrowPosition = 4;
        public static int GPlayRoundedImageView_yx_arrowWidth = 5;
        public static int GPlayRoundedImageView_yx_riv_border_color = 6;
        public static int GPlayRoundedImageView_yx_riv_border_width = 7;
        public static int GPlayRoundedImageView_yx_riv_corner_radius = 8;
        public static int GPlayRoundedImageView_yx_riv_corner_radius_bottom_left = 9;
        public static int GPlayRoundedImageView_yx_riv_corner_radius_bottom_right = 10;
        public static int GPlayRoundedImageView_yx_riv_corner_radius_top_left = 11;
        public static int GPlayRoundedImageView_yx_riv_corner_radius_top_right = 12;
        public static int GPlayRoundedImageView_yx_riv_mutate_background = 13;
        public static int GPlayRoundedImageView_yx_riv_shape = 14;
        public static int GPlayRoundedImageView_yx_riv_tile_mode = 15;
        public static int GPlayRoundedImageView_yx_riv_tile_mode_x = 16;
        public static int GPlayRoundedImageView_yx_riv_tile_mode_y = 17;
        public static int[] GPlayRoundedImageView = {
                16843037, 2130969498, 2130969499, 2130969500,
                2130969501, 2130969502, 2130969503, 2130969504,
                2130969505, 2130969506, 2130969507, 2130969508,
                2130969509, 2130969510, 2130969511, 2130969512,
                2130969513, 2130969514
        };
        public static int HttpLoadingIcon_flue_loading_icon = 0;
        public static int[] HttpLoadingIcon = {
                2130968867
        };
        public static int LineLayout_lineIsReverse = 0;
        public static int LineLayout_lineViewMarginRate = 1;
        public static int[] LineLayout = {
                2130969005, 2130969006
        };
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] LoadingImageView = {
                2130968736, 2130968906, 2130968907
        };
        public static int LoadingLayout_llButtonBackground = 0;
        public static int LoadingLayout_llButtonTextColor = 1;
        public static int LoadingLayout_llButtonTextSize = 2;
        public static int LoadingLayout_llEmptyImage = 3;
        public static int LoadingLayout_llEmptyResId = 4;
        public static int LoadingLayout_llEmptyText = 5;
        public static int LoadingLayout_llErrorImage = 6;
        public static int LoadingLayout_llErrorResId = 7;
        public static int LoadingLayout_llErrorText = 8;
        public static int LoadingLayout_llLoadingResId = 9;
        public static int LoadingLayout_llRetryText = 10;
        public static int LoadingLayout_llTextColor = 11;
        public static int LoadingLayout_llTextSize = 12;
        public static int LoadingLayout_showPriView = 13;
        public static int[] LoadingLayout = {
                2130969022, 2130969023, 2130969024, 2130969025,
                2130969026, 2130969027, 2130969028, 2130969029,
                2130969030, 2130969031, 2130969032, 2130969033,
                2130969034, 2130969245
        };
        public static int MaxHeightScrollView_android_maxHeight = 0;
        public static int[] MaxHeightScrollView = {
                16843040
        };
        public static int RecordView_capture_action = 0;
        public static int RecordView_duration = 1;
        public static int RecordView_fill_color = 2;
        public static int RecordView_progress_color = 3;
        public static int RecordView_progress_width = 4;
        public static int RecordView_radius = 5;
        public static int[] RecordView = {
                2130968712, 2130968831, 2130968846, 2130969121,
                2130969122, 2130969130
        };
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_mutate_background = 8;
        public static int RoundedImageView_riv_oval = 9;
        public static int RoundedImageView_riv_tile_mode = 10;
        public static int RoundedImageView_riv_tile_mode_x = 11;
        public static int RoundedImageView_riv_tile_mode_y = 12;
        public static int[] RoundedImageView = {
                16843037, 2130969147, 2130969148, 2130969149,
                2130969150, 2130969151, 2130969152, 2130969153,
                2130969154, 2130969155, 2130969156, 2130969157,
                2130969158
        };
        public static int ShapeButton_shape_height = 0;
        public static int ShapeButton_shape_lineGravity = 1;
        public static int ShapeButton_shape_radius = 2;
        public static int ShapeButton_shape_radiusInBottomLeft = 3;
        public static int ShapeButton_shape_radiusInBottomRight = 4;
        public static int ShapeButton_shape_radiusInTopLeft = 5;
        public static int ShapeButton_shape_radiusInTopRight = 6;
        public static int ShapeButton_shape_ringInnerRadiusRatio = 7;
        public static int ShapeButton_shape_ringInnerRadiusSize = 8;
        public static int ShapeButton_shape_ringThicknessRatio = 9;
        public static int ShapeButton_shape_ringThicknessSize = 10;
        public static int ShapeButton_shape_shadowColor = 11;
        public static int ShapeButton_shape_shadowOffsetX = 12;
        public static int ShapeButton_shape_shadowOffsetY = 13;
        public static int ShapeButton_shape_shadowSize = 14;
        public static int ShapeButton_shape_solidColor = 15;
        public static int ShapeButton_shape_solidDisabledColor = 16;
        public static int ShapeButton_shape_solidFocusedColor = 17;
        public static int ShapeButton_shape_solidGradientCenterColor = 18;
        public static int ShapeButton_shape_solidGradientCenterX = 19;
        public static int ShapeButton_shape_solidGradientCenterY = 20;
        public static int ShapeButton_shape_solidGradientEndColor = 21;
        public static int ShapeButton_shape_solidGradientOrientation = 22;
        public static int ShapeButton_shape_solidGradientRadius = 23;
        public static int ShapeButton_shape_solidGradientStartColor = 24;
        public static int ShapeButton_shape_solidGradientType = 25;
        public static int ShapeButton_shape_solidPressedColor = 26;
        public static int ShapeButton_shape_solidSelectedColor = 27;
        public static int ShapeButton_shape_strokeColor = 28;
        public static int ShapeButton_shape_strokeDashGap = 29;
        public static int ShapeButton_shape_strokeDashSize = 30;
        public static int ShapeButton_shape_strokeDisabledColor = 31;
        public static int ShapeButton_shape_strokeFocusedColor = 32;
        public static int ShapeButton_shape_strokeGradientCenterColor = 33;
        public static int ShapeButton_shape_strokeGradientColor = 34;
        public static int ShapeButton_shape_strokeGradientOrientation = 35;
        public static int ShapeButton_shape_strokeGradientStartColor = 36;
        public static int ShapeButton_shape_strokePressedColor = 37;
        public static int ShapeButton_shape_strokeSelectedColor = 38;
        public static int ShapeButton_shape_strokeSize = 39;
        public static int ShapeButton_shape_textCenterColor = 40;
        public static int ShapeButton_shape_textColor = 41;
        public static int ShapeButton_shape_textDisabledColor = 42;
        public static int ShapeButton_shape_textEndColor = 43;
        public static int ShapeButton_shape_textFocusedColor = 44;
        public static int ShapeButton_shape_textGradientOrientation = 45;
        public static int ShapeButton_shape_textPressedColor = 46;
        public static int ShapeButton_shape_textSelectedColor = 47;
        public static int ShapeButton_shape_textStartColor = 48;
        public static int ShapeButton_shape_textStrokeColor = 49;
        public static int ShapeButton_shape_textStrokeSize = 50;
        public static int ShapeButton_shape_type = 51;
        public static int ShapeButton_shape_width = 52;
        public static int[] ShapeButton = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239,
                2130969240
        };
        public static int ShapeCheckBox_shape_buttonCheckedDrawable = 0;
        public static int ShapeCheckBox_shape_buttonDisabledDrawable = 1;
        public static int ShapeCheckBox_shape_buttonDrawable = 2;
        public static int ShapeCheckBox_shape_buttonFocusedDrawable = 3;
        public static int ShapeCheckBox_shape_buttonPressedDrawable = 4;
        public static int ShapeCheckBox_shape_buttonSelectedDrawable = 5;
        public static int ShapeCheckBox_shape_height = 6;
        public static int ShapeCheckBox_shape_lineGravity = 7;
        public static int ShapeCheckBox_shape_radius = 8;
        public static int ShapeCheckBox_shape_radiusInBottomLeft = 9;
        public static int ShapeCheckBox_shape_radiusInBottomRight = 10;
        public static int ShapeCheckBox_shape_radiusInTopLeft = 11;
        public static int ShapeCheckBox_shape_radiusInTopRight = 12;
        public static int ShapeCheckBox_shape_ringInnerRadiusRatio = 13;
        public static int ShapeCheckBox_shape_ringInnerRadiusSize = 14;
        public static int ShapeCheckBox_shape_ringThicknessRatio = 15;
        public static int ShapeCheckBox_shape_ringThicknessSize = 16;
        public static int ShapeCheckBox_shape_shadowColor = 17;
        public static int ShapeCheckBox_shape_shadowOffsetX = 18;
        public static int ShapeCheckBox_shape_shadowOffsetY = 19;
        public static int ShapeCheckBox_shape_shadowSize = 20;
        public static int ShapeCheckBox_shape_solidCheckedColor = 21;
        public static int ShapeCheckBox_shape_solidColor = 22;
        public static int ShapeCheckBox_shape_solidDisabledColor = 23;
        public static int ShapeCheckBox_shape_solidFocusedColor = 24;
        public static int ShapeCheckBox_shape_solidGradientCenterColor = 25;
        public static int ShapeCheckBox_shape_solidGradientCenterX = 26;
        public static int ShapeCheckBox_shape_solidGradientCenterY = 27;
        public static int ShapeCheckBox_shape_solidGradientEndColor = 28;
        public static int ShapeCheckBox_shape_solidGradientOrientation = 29;
        public static int ShapeCheckBox_shape_solidGradientRadius = 30;
        public static int ShapeCheckBox_shape_solidGradientStartColor = 31;
        public static int ShapeCheckBox_shape_solidGradientType = 32;
        public static int ShapeCheckBox_shape_solidPressedColor = 33;
        public static int ShapeCheckBox_shape_solidSelectedColor = 34;
        public static int ShapeCheckBox_shape_strokeCheckedColor = 35;
        public static int ShapeCheckBox_shape_strokeColor = 36;
        public static int ShapeCheckBox_shape_strokeDashGap = 37;
        public static int ShapeCheckBox_shape_strokeDashSize = 38;
        public static int ShapeCheckBox_shape_strokeDisabledColor = 39;
        public static int ShapeCheckBox_shape_strokeFocusedColor = 40;
        public static int ShapeCheckBox_shape_strokeGradientCenterColor = 41;
        public static int ShapeCheckBox_shape_strokeGradientColor = 42;
        public static int ShapeCheckBox_shape_strokeGradientOrientation = 43;
        public static int ShapeCheckBox_shape_strokeGradientStartColor = 44;
        public static int ShapeCheckBox_shape_strokePressedColor = 45;
        public static int ShapeCheckBox_shape_strokeSelectedColor = 46;
        public static int ShapeCheckBox_shape_strokeSize = 47;
        public static int ShapeCheckBox_shape_textCenterColor = 48;
        public static int ShapeCheckBox_shape_textCheckedColor = 49;
        public static int ShapeCheckBox_shape_textColor = 50;
        public static int ShapeCheckBox_shape_textDisabledColor = 51;
        public static int ShapeCheckBox_shape_textEndColor = 52;
        public static int ShapeCheckBox_shape_textFocusedColor = 53;
        public static int ShapeCheckBox_shape_textGradientOrientation = 54;
        public static int ShapeCheckBox_shape_textPressedColor = 55;
        public static int ShapeCheckBox_shape_textSelectedColor = 56;
        public static int ShapeCheckBox_shape_textStartColor = 57;
        public static int ShapeCheckBox_shape_textStrokeColor = 58;
        public static int ShapeCheckBox_shape_textStrokeSize = 59;
        public static int ShapeCheckBox_shape_type = 60;
        public static int ShapeCheckBox_shape_width = 61;
        public static int[] ShapeCheckBox = {
                2130969179, 2130969180, 2130969181, 2130969182,
                2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190,
                2130969191, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201, 2130969202,
                2130969203, 2130969204, 2130969205, 2130969206,
                2130969207, 2130969208, 2130969209, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234,
                2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240
        };
        public static int ShapeConstraintLayout_shape_height = 0;
        public static int ShapeConstraintLayout_shape_lineGravity = 1;
        public static int ShapeConstraintLayout_shape_radius = 2;
        public static int ShapeConstraintLayout_shape_radiusInBottomLeft = 3;
        public static int ShapeConstraintLayout_shape_radiusInBottomRight = 4;
        public static int ShapeConstraintLayout_shape_radiusInTopLeft = 5;
        public static int ShapeConstraintLayout_shape_radiusInTopRight = 6;
        public static int ShapeConstraintLayout_shape_ringInnerRadiusRatio = 7;
        public static int ShapeConstraintLayout_shape_ringInnerRadiusSize = 8;
        public static int ShapeConstraintLayout_shape_ringThicknessRatio = 9;
        public static int ShapeConstraintLayout_shape_ringThicknessSize = 10;
        public static int ShapeConstraintLayout_shape_shadowColor = 11;
        public static int ShapeConstraintLayout_shape_shadowOffsetX = 12;
        public static int ShapeConstraintLayout_shape_shadowOffsetY = 13;
        public static int ShapeConstraintLayout_shape_shadowSize = 14;
        public static int ShapeConstraintLayout_shape_solidColor = 15;
        public static int ShapeConstraintLayout_shape_solidDisabledColor = 16;
        public static int ShapeConstraintLayout_shape_solidFocusedColor = 17;
        public static int ShapeConstraintLayout_shape_solidGradientCenterColor = 18;
        public static int ShapeConstraintLayout_shape_solidGradientCenterX = 19;
        public static int ShapeConstraintLayout_shape_solidGradientCenterY = 20;
        public static int ShapeConstraintLayout_shape_solidGradientEndColor = 21;
        public static int ShapeConstraintLayout_shape_solidGradientOrientation = 22;
        public static int ShapeConstraintLayout_shape_solidGradientRadius = 23;
        public static int ShapeConstraintLayout_shape_solidGradientStartColor = 24;
        public static int ShapeConstraintLayout_shape_solidGradientType = 25;
        public static int ShapeConstraintLayout_shape_solidPressedColor = 26;
        public static int ShapeConstraintLayout_shape_solidSelectedColor = 27;
        public static int ShapeConstraintLayout_shape_strokeColor = 28;
        public static int ShapeConstraintLayout_shape_strokeDashGap = 29;
        public static int ShapeConstraintLayout_shape_strokeDashSize = 30;
        public static int ShapeConstraintLayout_shape_strokeDisabledColor = 31;
        public static int ShapeConstraintLayout_shape_strokeFocusedColor = 32;
        public static int ShapeConstraintLayout_shape_strokeGradientCenterColor = 33;
        public static int ShapeConstraintLayout_shape_strokeGradientColor = 34;
        public static int ShapeConstraintLayout_shape_strokeGradientOrientation = 35;
        public static int ShapeConstraintLayout_shape_strokeGradientStartColor = 36;
        public static int ShapeConstraintLayout_shape_strokePressedColor = 37;
        public static int ShapeConstraintLayout_shape_strokeSelectedColor = 38;
        public static int ShapeConstraintLayout_shape_strokeSize = 39;
        public static int ShapeConstraintLayout_shape_type = 40;
        public static int ShapeConstraintLayout_shape_width = 41;
        public static int[] ShapeConstraintLayout = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeEditText_shape_height = 0;
        public static int ShapeEditText_shape_lineGravity = 1;
        public static int ShapeEditText_shape_radius = 2;
        public static int ShapeEditText_shape_radiusInBottomLeft = 3;
        public static int ShapeEditText_shape_radiusInBottomRight = 4;
        public static int ShapeEditText_shape_radiusInTopLeft = 5;
        public static int ShapeEditText_shape_radiusInTopRight = 6;
        public static int ShapeEditText_shape_ringInnerRadiusRatio = 7;
        public static int ShapeEditText_shape_ringInnerRadiusSize = 8;
        public static int ShapeEditText_shape_ringThicknessRatio = 9;
        public static int ShapeEditText_shape_ringThicknessSize = 10;
        public static int ShapeEditText_shape_shadowColor = 11;
        public static int ShapeEditText_shape_shadowOffsetX = 12;
        public static int ShapeEditText_shape_shadowOffsetY = 13;
        public static int ShapeEditText_shape_shadowSize = 14;
        public static int ShapeEditText_shape_solidColor = 15;
        public static int ShapeEditText_shape_solidDisabledColor = 16;
        public static int ShapeEditText_shape_solidFocusedColor = 17;
        public static int ShapeEditText_shape_solidGradientCenterColor = 18;
        public static int ShapeEditText_shape_solidGradientCenterX = 19;
        public static int ShapeEditText_shape_solidGradientCenterY = 20;
        public static int ShapeEditText_shape_solidGradientEndColor = 21;
        public static int ShapeEditText_shape_solidGradientOrientation = 22;
        public static int ShapeEditText_shape_solidGradientRadius = 23;
        public static int ShapeEditText_shape_solidGradientStartColor = 24;
        public static int ShapeEditText_shape_solidGradientType = 25;
        public static int ShapeEditText_shape_solidPressedColor = 26;
        public static int ShapeEditText_shape_solidSelectedColor = 27;
        public static int ShapeEditText_shape_strokeColor = 28;
        public static int ShapeEditText_shape_strokeDashGap = 29;
        public static int ShapeEditText_shape_strokeDashSize = 30;
        public static int ShapeEditText_shape_strokeDisabledColor = 31;
        public static int ShapeEditText_shape_strokeFocusedColor = 32;
        public static int ShapeEditText_shape_strokeGradientCenterColor = 33;
        public static int ShapeEditText_shape_strokeGradientColor = 34;
        public static int ShapeEditText_shape_strokeGradientOrientation = 35;
        public static int ShapeEditText_shape_strokeGradientStartColor = 36;
        public static int ShapeEditText_shape_strokePressedColor = 37;
        public static int ShapeEditText_shape_strokeSelectedColor = 38;
        public static int ShapeEditText_shape_strokeSize = 39;
        public static int ShapeEditText_shape_textCenterColor = 40;
        public static int ShapeEditText_shape_textColor = 41;
        public static int ShapeEditText_shape_textDisabledColor = 42;
        public static int ShapeEditText_shape_textEndColor = 43;
        public static int ShapeEditText_shape_textFocusedColor = 44;
        public static int ShapeEditText_shape_textGradientOrientation = 45;
        public static int ShapeEditText_shape_textPressedColor = 46;
        public static int ShapeEditText_shape_textSelectedColor = 47;
        public static int ShapeEditText_shape_textStartColor = 48;
        public static int ShapeEditText_shape_textStrokeColor = 49;
        public static int ShapeEditText_shape_textStrokeSize = 50;
        public static int ShapeEditText_shape_type = 51;
        public static int ShapeEditText_shape_width = 52;
        public static int[] ShapeEditText = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239,
                2130969240
        };
        public static int ShapeFrameLayout_shape_height = 0;
        public static int ShapeFrameLayout_shape_lineGravity = 1;
        public static int ShapeFrameLayout_shape_radius = 2;
        public static int ShapeFrameLayout_shape_radiusInBottomLeft = 3;
        public static int ShapeFrameLayout_shape_radiusInBottomRight = 4;
        public static int ShapeFrameLayout_shape_radiusInTopLeft = 5;
        public static int ShapeFrameLayout_shape_radiusInTopRight = 6;
        public static int ShapeFrameLayout_shape_ringInnerRadiusRatio = 7;
        public static int ShapeFrameLayout_shape_ringInnerRadiusSize = 8;
        public static int ShapeFrameLayout_shape_ringThicknessRatio = 9;
        public static int ShapeFrameLayout_shape_ringThicknessSize = 10;
        public static int ShapeFrameLayout_shape_shadowColor = 11;
        public static int ShapeFrameLayout_shape_shadowOffsetX = 12;
        public static int ShapeFrameLayout_shape_shadowOffsetY = 13;
        public static int ShapeFrameLayout_shape_shadowSize = 14;
        public static int ShapeFrameLayout_shape_solidColor = 15;
        public static int ShapeFrameLayout_shape_solidDisabledColor = 16;
        public static int ShapeFrameLayout_shape_solidFocusedColor = 17;
        public static int ShapeFrameLayout_shape_solidGradientCenterColor = 18;
        public static int ShapeFrameLayout_shape_solidGradientCenterX = 19;
        public static int ShapeFrameLayout_shape_solidGradientCenterY = 20;
        public static int ShapeFrameLayout_shape_solidGradientEndColor = 21;
        public static int ShapeFrameLayout_shape_solidGradientOrientation = 22;
        public static int ShapeFrameLayout_shape_solidGradientRadius = 23;
        public static int ShapeFrameLayout_shape_solidGradientStartColor = 24;
        public static int ShapeFrameLayout_shape_solidGradientType = 25;
        public static int ShapeFrameLayout_shape_solidPressedColor = 26;
        public static int ShapeFrameLayout_shape_solidSelectedColor = 27;
        public static int ShapeFrameLayout_shape_strokeColor = 28;
        public static int ShapeFrameLayout_shape_strokeDashGap = 29;
        public static int ShapeFrameLayout_shape_strokeDashSize = 30;
        public static int ShapeFrameLayout_shape_strokeDisabledColor = 31;
        public static int ShapeFrameLayout_shape_strokeFocusedColor = 32;
        public static int ShapeFrameLayout_shape_strokeGradientCenterColor = 33;
        public static int ShapeFrameLayout_shape_strokeGradientColor = 34;
        public static int ShapeFrameLayout_shape_strokeGradientOrientation = 35;
        public static int ShapeFrameLayout_shape_strokeGradientStartColor = 36;
        public static int ShapeFrameLayout_shape_strokePressedColor = 37;
        public static int ShapeFrameLayout_shape_strokeSelectedColor = 38;
        public static int ShapeFrameLayout_shape_strokeSize = 39;
        public static int ShapeFrameLayout_shape_type = 40;
        public static int ShapeFrameLayout_shape_width = 41;
        public static int[] ShapeFrameLayout = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeImageView_shape_height = 0;
        public static int ShapeImageView_shape_lineGravity = 1;
        public static int ShapeImageView_shape_radius = 2;
        public static int ShapeImageView_shape_radiusInBottomLeft = 3;
        public static int ShapeImageView_shape_radiusInBottomRight = 4;
        public static int ShapeImageView_shape_radiusInTopLeft = 5;
        public static int ShapeImageView_shape_radiusInTopRight = 6;
        public static int ShapeImageView_shape_ringInnerRadiusRatio = 7;
        public static int ShapeImageView_shape_ringInnerRadiusSize = 8;
        public static int ShapeImageView_shape_ringThicknessRatio = 9;
        public static int ShapeImageView_shape_ringThicknessSize = 10;
        public static int ShapeImageView_shape_shadowColor = 11;
        public static int ShapeImageView_shape_shadowOffsetX = 12;
        public static int ShapeImageView_shape_shadowOffsetY = 13;
        public static int ShapeImageView_shape_shadowSize = 14;
        public static int ShapeImageView_shape_solidColor = 15;
        public static int ShapeImageView_shape_solidDisabledColor = 16;
        public static int ShapeImageView_shape_solidFocusedColor = 17;
        public static int ShapeImageView_shape_solidGradientCenterColor = 18;
        public static int ShapeImageView_shape_solidGradientCenterX = 19;
        public static int ShapeImageView_shape_solidGradientCenterY = 20;
        public static int ShapeImageView_shape_solidGradientEndColor = 21;
        public static int ShapeImageView_shape_solidGradientOrientation = 22;
        public static int ShapeImageView_shape_solidGradientRadius = 23;
        public static int ShapeImageView_shape_solidGradientStartColor = 24;
        public static int ShapeImageView_shape_solidGradientType = 25;
        public static int ShapeImageView_shape_solidPressedColor = 26;
        public static int ShapeImageView_shape_solidSelectedColor = 27;
        public static int ShapeImageView_shape_strokeColor = 28;
        public static int ShapeImageView_shape_strokeDashGap = 29;
        public static int ShapeImageView_shape_strokeDashSize = 30;
        public static int ShapeImageView_shape_strokeDisabledColor = 31;
        public static int ShapeImageView_shape_strokeFocusedColor = 32;
        public static int ShapeImageView_shape_strokeGradientCenterColor = 33;
        public static int ShapeImageView_shape_strokeGradientColor = 34;
        public static int ShapeImageView_shape_strokeGradientOrientation = 35;
        public static int ShapeImageView_shape_strokeGradientStartColor = 36;
        public static int ShapeImageView_shape_strokePressedColor = 37;
        public static int ShapeImageView_shape_strokeSelectedColor = 38;
        public static int ShapeImageView_shape_strokeSize = 39;
        public static int ShapeImageView_shape_type = 40;
        public static int ShapeImageView_shape_width = 41;
        public static int[] ShapeImageView = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeLinearLayout_shape_height = 0;
        public static int ShapeLinearLayout_shape_lineGravity = 1;
        public static int ShapeLinearLayout_shape_radius = 2;
        public static int ShapeLinearLayout_shape_radiusInBottomLeft = 3;
        public static int ShapeLinearLayout_shape_radiusInBottomRight = 4;
        public static int ShapeLinearLayout_shape_radiusInTopLeft = 5;
        public static int ShapeLinearLayout_shape_radiusInTopRight = 6;
        public static int ShapeLinearLayout_shape_ringInnerRadiusRatio = 7;
        public static int ShapeLinearLayout_shape_ringInnerRadiusSize = 8;
        public static int ShapeLinearLayout_shape_ringThicknessRatio = 9;
        public static int ShapeLinearLayout_shape_ringThicknessSize = 10;
        public static int ShapeLinearLayout_shape_shadowColor = 11;
        public static int ShapeLinearLayout_shape_shadowOffsetX = 12;
        public static int ShapeLinearLayout_shape_shadowOffsetY = 13;
        public static int ShapeLinearLayout_shape_shadowSize = 14;
        public static int ShapeLinearLayout_shape_solidColor = 15;
        public static int ShapeLinearLayout_shape_solidDisabledColor = 16;
        public static int ShapeLinearLayout_shape_solidFocusedColor = 17;
        public static int ShapeLinearLayout_shape_solidGradientCenterColor = 18;
        public static int ShapeLinearLayout_shape_solidGradientCenterX = 19;
        public static int ShapeLinearLayout_shape_solidGradientCenterY = 20;
        public static int ShapeLinearLayout_shape_solidGradientEndColor = 21;
        public static int ShapeLinearLayout_shape_solidGradientOrientation = 22;
        public static int ShapeLinearLayout_shape_solidGradientRadius = 23;
        public static int ShapeLinearLayout_shape_solidGradientStartColor = 24;
        public static int ShapeLinearLayout_shape_solidGradientType = 25;
        public static int ShapeLinearLayout_shape_solidPressedColor = 26;
        public static int ShapeLinearLayout_shape_solidSelectedColor = 27;
        public static int ShapeLinearLayout_shape_strokeColor = 28;
        public static int ShapeLinearLayout_shape_strokeDashGap = 29;
        public static int ShapeLinearLayout_shape_strokeDashSize = 30;
        public static int ShapeLinearLayout_shape_strokeDisabledColor = 31;
        public static int ShapeLinearLayout_shape_strokeFocusedColor = 32;
        public static int ShapeLinearLayout_shape_strokeGradientCenterColor = 33;
        public static int ShapeLinearLayout_shape_strokeGradientColor = 34;
        public static int ShapeLinearLayout_shape_strokeGradientOrientation = 35;
        public static int ShapeLinearLayout_shape_strokeGradientStartColor = 36;
        public static int ShapeLinearLayout_shape_strokePressedColor = 37;
        public static int ShapeLinearLayout_shape_strokeSelectedColor = 38;
        public static int ShapeLinearLayout_shape_strokeSize = 39;
        public static int ShapeLinearLayout_shape_type = 40;
        public static int ShapeLinearLayout_shape_width = 41;
        public static int[] ShapeLinearLayout = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeRadioButton_shape_buttonCheckedDrawable = 0;
        public static int ShapeRadioButton_shape_buttonDisabledDrawable = 1;
        public static int ShapeRadioButton_shape_buttonDrawable = 2;
        public static int ShapeRadioButton_shape_buttonFocusedDrawable = 3;
        public static int ShapeRadioButton_shape_buttonPressedDrawable = 4;
        public static int ShapeRadioButton_shape_buttonSelectedDrawable = 5;
        public static int ShapeRadioButton_shape_height = 6;
        public static int ShapeRadioButton_shape_lineGravity = 7;
        public static int ShapeRadioButton_shape_radius = 8;
        public static int ShapeRadioButton_shape_radiusInBottomLeft = 9;
        public static int ShapeRadioButton_shape_radiusInBottomRight = 10;
        public static int ShapeRadioButton_shape_radiusInTopLeft = 11;
        public static int ShapeRadioButton_shape_radiusInTopRight = 12;
        public static int ShapeRadioButton_shape_ringInnerRadiusRatio = 13;
        public static int ShapeRadioButton_shape_ringInnerRadiusSize = 14;
        public static int ShapeRadioButton_shape_ringThicknessRatio = 15;
        public static int ShapeRadioButton_shape_ringThicknessSize = 16;
        public static int ShapeRadioButton_shape_shadowColor = 17;
        public static int ShapeRadioButton_shape_shadowOffsetX = 18;
        public static int ShapeRadioButton_shape_shadowOffsetY = 19;
        public static int ShapeRadioButton_shape_shadowSize = 20;
        public static int ShapeRadioButton_shape_solidCheckedColor = 21;
        public static int ShapeRadioButton_shape_solidColor = 22;
        public static int ShapeRadioButton_shape_solidDisabledColor = 23;
        public static int ShapeRadioButton_shape_solidFocusedColor = 24;
        public static int ShapeRadioButton_shape_solidGradientCenterColor = 25;
        public static int ShapeRadioButton_shape_solidGradientCenterX = 26;
        public static int ShapeRadioButton_shape_solidGradientCenterY = 27;
        public static int ShapeRadioButton_shape_solidGradientEndColor = 28;
        public static int ShapeRadioButton_shape_solidGradientOrientation = 29;
        public static int ShapeRadioButton_shape_solidGradientRadius = 30;
        public static int ShapeRadioButton_shape_solidGradientStartColor = 31;
        public static int ShapeRadioButton_shape_solidGradientType = 32;
        public static int ShapeRadioButton_shape_solidPressedColor = 33;
        public static int ShapeRadioButton_shape_solidSelectedColor = 34;
        public static int ShapeRadioButton_shape_strokeCheckedColor = 35;
        public static int ShapeRadioButton_shape_strokeColor = 36;
        public static int ShapeRadioButton_shape_strokeDashGap = 37;
        public static int ShapeRadioButton_shape_strokeDashSize = 38;
        public static int ShapeRadioButton_shape_strokeDisabledColor = 39;
        public static int ShapeRadioButton_shape_strokeFocusedColor = 40;
        public static int ShapeRadioButton_shape_strokeGradientCenterColor = 41;
        public static int ShapeRadioButton_shape_strokeGradientColor = 42;
        public static int ShapeRadioButton_shape_strokeGradientOrientation = 43;
        public static int ShapeRadioButton_shape_strokeGradientStartColor = 44;
        public static int ShapeRadioButton_shape_strokePressedColor = 45;
        public static int ShapeRadioButton_shape_strokeSelectedColor = 46;
        public static int ShapeRadioButton_shape_strokeSize = 47;
        public static int ShapeRadioButton_shape_textCenterColor = 48;
        public static int ShapeRadioButton_shape_textCheckedColor = 49;
        public static int ShapeRadioButton_shape_textColor = 50;
        public static int ShapeRadioButton_shape_textDisabledColor = 51;
        public static int ShapeRadioButton_shape_textEndColor = 52;
        public static int ShapeRadioButton_shape_textFocusedColor = 53;
        public static int ShapeRadioButton_shape_textGradientOrientation = 54;
        public static int ShapeRadioButton_shape_textPressedColor = 55;
        public static int ShapeRadioButton_shape_textSelectedColor = 56;
        public static int ShapeRadioButton_shape_textStartColor = 57;
        public static int ShapeRadioButton_shape_textStrokeColor = 58;
        public static int ShapeRadioButton_shape_textStrokeSize = 59;
        public static int ShapeRadioButton_shape_type = 60;
        public static int ShapeRadioButton_shape_width = 61;
        public static int[] ShapeRadioButton = {
                2130969179, 2130969180, 2130969181, 2130969182,
                2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190,
                2130969191, 2130969192, 2130969193, 2130969194,
                2130969195, 2130969196, 2130969197, 2130969198,
                2130969199, 2130969200, 2130969201, 2130969202,
                2130969203, 2130969204, 2130969205, 2130969206,
                2130969207, 2130969208, 2130969209, 2130969210,
                2130969211, 2130969212, 2130969213, 2130969214,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232, 2130969233, 2130969234,
                2130969235, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240
        };
        public static int ShapeRadioGroup_shape_height = 0;
        public static int ShapeRadioGroup_shape_lineGravity = 1;
        public static int ShapeRadioGroup_shape_radius = 2;
        public static int ShapeRadioGroup_shape_radiusInBottomLeft = 3;
        public static int ShapeRadioGroup_shape_radiusInBottomRight = 4;
        public static int ShapeRadioGroup_shape_radiusInTopLeft = 5;
        public static int ShapeRadioGroup_shape_radiusInTopRight = 6;
        public static int ShapeRadioGroup_shape_ringInnerRadiusRatio = 7;
        public static int ShapeRadioGroup_shape_ringInnerRadiusSize = 8;
        public static int ShapeRadioGroup_shape_ringThicknessRatio = 9;
        public static int ShapeRadioGroup_shape_ringThicknessSize = 10;
        public static int ShapeRadioGroup_shape_shadowColor = 11;
        public static int ShapeRadioGroup_shape_shadowOffsetX = 12;
        public static int ShapeRadioGroup_shape_shadowOffsetY = 13;
        public static int ShapeRadioGroup_shape_shadowSize = 14;
        public static int ShapeRadioGroup_shape_solidColor = 15;
        public static int ShapeRadioGroup_shape_solidDisabledColor = 16;
        public static int ShapeRadioGroup_shape_solidFocusedColor = 17;
        public static int ShapeRadioGroup_shape_solidGradientCenterColor = 18;
        public static int ShapeRadioGroup_shape_solidGradientCenterX = 19;
        public static int ShapeRadioGroup_shape_solidGradientCenterY = 20;
        public static int ShapeRadioGroup_shape_solidGradientEndColor = 21;
        public static int ShapeRadioGroup_shape_solidGradientOrientation = 22;
        public static int ShapeRadioGroup_shape_solidGradientRadius = 23;
        public static int ShapeRadioGroup_shape_solidGradientStartColor = 24;
        public static int ShapeRadioGroup_shape_solidGradientType = 25;
        public static int ShapeRadioGroup_shape_solidPressedColor = 26;
        public static int ShapeRadioGroup_shape_solidSelectedColor = 27;
        public static int ShapeRadioGroup_shape_strokeColor = 28;
        public static int ShapeRadioGroup_shape_strokeDashGap = 29;
        public static int ShapeRadioGroup_shape_strokeDashSize = 30;
        public static int ShapeRadioGroup_shape_strokeDisabledColor = 31;
        public static int ShapeRadioGroup_shape_strokeFocusedColor = 32;
        public static int ShapeRadioGroup_shape_strokeGradientCenterColor = 33;
        public static int ShapeRadioGroup_shape_strokeGradientColor = 34;
        public static int ShapeRadioGroup_shape_strokeGradientOrientation = 35;
        public static int ShapeRadioGroup_shape_strokeGradientStartColor = 36;
        public static int ShapeRadioGroup_shape_strokePressedColor = 37;
        public static int ShapeRadioGroup_shape_strokeSelectedColor = 38;
        public static int ShapeRadioGroup_shape_strokeSize = 39;
        public static int ShapeRadioGroup_shape_type = 40;
        public static int ShapeRadioGroup_shape_width = 41;
        public static int[] ShapeRadioGroup = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeRecyclerView_shape_height = 0;
        public static int ShapeRecyclerView_shape_lineGravity = 1;
        public static int ShapeRecyclerView_shape_radius = 2;
        public static int ShapeRecyclerView_shape_radiusInBottomLeft = 3;
        public static int ShapeRecyclerView_shape_radiusInBottomRight = 4;
        public static int ShapeRecyclerView_shape_radiusInTopLeft = 5;
        public static int ShapeRecyclerView_shape_radiusInTopRight = 6;
        public static int ShapeRecyclerView_shape_ringInnerRadiusRatio = 7;
        public static int ShapeRecyclerView_shape_ringInnerRadiusSize = 8;
        public static int ShapeRecyclerView_shape_ringThicknessRatio = 9;
        public static int ShapeRecyclerView_shape_ringThicknessSize = 10;
        public static int ShapeRecyclerView_shape_shadowColor = 11;
        public static int ShapeRecyclerView_shape_shadowOffsetX = 12;
        public static int ShapeRecyclerView_shape_shadowOffsetY = 13;
        public static int ShapeRecyclerView_shape_shadowSize = 14;
        public static int ShapeRecyclerView_shape_solidColor = 15;
        public static int ShapeRecyclerView_shape_solidDisabledColor = 16;
        public static int ShapeRecyclerView_shape_solidFocusedColor = 17;
        public static int ShapeRecyclerView_shape_solidGradientCenterColor = 18;
        public static int ShapeRecyclerView_shape_solidGradientCenterX = 19;
        public static int ShapeRecyclerView_shape_solidGradientCenterY = 20;
        public static int ShapeRecyclerView_shape_solidGradientEndColor = 21;
        public static int ShapeRecyclerView_shape_solidGradientOrientation = 22;
        public static int ShapeRecyclerView_shape_solidGradientRadius = 23;
        public static int ShapeRecyclerView_shape_solidGradientStartColor = 24;
        public static int ShapeRecyclerView_shape_solidGradientType = 25;
        public static int ShapeRecyclerView_shape_solidPressedColor = 26;
        public static int ShapeRecyclerView_shape_solidSelectedColor = 27;
        public static int ShapeRecyclerView_shape_strokeColor = 28;
        public static int ShapeRecyclerView_shape_strokeDashGap = 29;
        public static int ShapeRecyclerView_shape_strokeDashSize = 30;
        public static int ShapeRecyclerView_shape_strokeDisabledColor = 31;
        public static int ShapeRecyclerView_shape_strokeFocusedColor = 32;
        public static int ShapeRecyclerView_shape_strokeGradientCenterColor = 33;
        public static int ShapeRecyclerView_shape_strokeGradientColor = 34;
        public static int ShapeRecyclerView_shape_strokeGradientOrientation = 35;
        public static int ShapeRecyclerView_shape_strokeGradientStartColor = 36;
        public static int ShapeRecyclerView_shape_strokePressedColor = 37;
        public static int ShapeRecyclerView_shape_strokeSelectedColor = 38;
        public static int ShapeRecyclerView_shape_strokeSize = 39;
        public static int ShapeRecyclerView_shape_type = 40;
        public static int ShapeRecyclerView_shape_width = 41;
        public static int[] ShapeRecyclerView = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeRelativeLayout_shape_height = 0;
        public static int ShapeRelativeLayout_shape_lineGravity = 1;
        public static int ShapeRelativeLayout_shape_radius = 2;
        public static int ShapeRelativeLayout_shape_radiusInBottomLeft = 3;
        public static int ShapeRelativeLayout_shape_radiusInBottomRight = 4;
        public static int ShapeRelativeLayout_shape_radiusInTopLeft = 5;
        public static int ShapeRelativeLayout_shape_radiusInTopRight = 6;
        public static int ShapeRelativeLayout_shape_ringInnerRadiusRatio = 7;
        public static int ShapeRelativeLayout_shape_ringInnerRadiusSize = 8;
        public static int ShapeRelativeLayout_shape_ringThicknessRatio = 9;
        public static int ShapeRelativeLayout_shape_ringThicknessSize = 10;
        public static int ShapeRelativeLayout_shape_shadowColor = 11;
        public static int ShapeRelativeLayout_shape_shadowOffsetX = 12;
        public static int ShapeRelativeLayout_shape_shadowOffsetY = 13;
        public static int ShapeRelativeLayout_shape_shadowSize = 14;
        public static int ShapeRelativeLayout_shape_solidColor = 15;
        public static int ShapeRelativeLayout_shape_solidDisabledColor = 16;
        public static int ShapeRelativeLayout_shape_solidFocusedColor = 17;
        public static int ShapeRelativeLayout_shape_solidGradientCenterColor = 18;
        public static int ShapeRelativeLayout_shape_solidGradientCenterX = 19;
        public static int ShapeRelativeLayout_shape_solidGradientCenterY = 20;
        public static int ShapeRelativeLayout_shape_solidGradientEndColor = 21;
        public static int ShapeRelativeLayout_shape_solidGradientOrientation = 22;
        public static int ShapeRelativeLayout_shape_solidGradientRadius = 23;
        public static int ShapeRelativeLayout_shape_solidGradientStartColor = 24;
        public static int ShapeRelativeLayout_shape_solidGradientType = 25;
        public static int ShapeRelativeLayout_shape_solidPressedColor = 26;
        public static int ShapeRelativeLayout_shape_solidSelectedColor = 27;
        public static int ShapeRelativeLayout_shape_strokeColor = 28;
        public static int ShapeRelativeLayout_shape_strokeDashGap = 29;
        public static int ShapeRelativeLayout_shape_strokeDashSize = 30;
        public static int ShapeRelativeLayout_shape_strokeDisabledColor = 31;
        public static int ShapeRelativeLayout_shape_strokeFocusedColor = 32;
        public static int ShapeRelativeLayout_shape_strokeGradientCenterColor = 33;
        public static int ShapeRelativeLayout_shape_strokeGradientColor = 34;
        public static int ShapeRelativeLayout_shape_strokeGradientOrientation = 35;
        public static int ShapeRelativeLayout_shape_strokeGradientStartColor = 36;
        public static int ShapeRelativeLayout_shape_strokePressedColor = 37;
        public static int ShapeRelativeLayout_shape_strokeSelectedColor = 38;
        public static int ShapeRelativeLayout_shape_strokeSize = 39;
        public static int ShapeRelativeLayout_shape_type = 40;
        public static int ShapeRelativeLayout_shape_width = 41;
        public static int[] ShapeRelativeLayout = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int ShapeTextView_shape_height = 0;
        public static int ShapeTextView_shape_lineGravity = 1;
        public static int ShapeTextView_shape_radius = 2;
        public static int ShapeTextView_shape_radiusInBottomLeft = 3;
        public static int ShapeTextView_shape_radiusInBottomRight = 4;
        public static int ShapeTextView_shape_radiusInTopLeft = 5;
        public static int ShapeTextView_shape_radiusInTopRight = 6;
        public static int ShapeTextView_shape_ringInnerRadiusRatio = 7;
        public static int ShapeTextView_shape_ringInnerRadiusSize = 8;
        public static int ShapeTextView_shape_ringThicknessRatio = 9;
        public static int ShapeTextView_shape_ringThicknessSize = 10;
        public static int ShapeTextView_shape_shadowColor = 11;
        public static int ShapeTextView_shape_shadowOffsetX = 12;
        public static int ShapeTextView_shape_shadowOffsetY = 13;
        public static int ShapeTextView_shape_shadowSize = 14;
        public static int ShapeTextView_shape_solidColor = 15;
        public static int ShapeTextView_shape_solidDisabledColor = 16;
        public static int ShapeTextView_shape_solidFocusedColor = 17;
        public static int ShapeTextView_shape_solidGradientCenterColor = 18;
        public static int ShapeTextView_shape_solidGradientCenterX = 19;
        public static int ShapeTextView_shape_solidGradientCenterY = 20;
        public static int ShapeTextView_shape_solidGradientEndColor = 21;
        public static int ShapeTextView_shape_solidGradientOrientation = 22;
        public static int ShapeTextView_shape_solidGradientRadius = 23;
        public static int ShapeTextView_shape_solidGradientStartColor = 24;
        public static int ShapeTextView_shape_solidGradientType = 25;
        public static int ShapeTextView_shape_solidPressedColor = 26;
        public static int ShapeTextView_shape_solidSelectedColor = 27;
        public static int ShapeTextView_shape_strokeColor = 28;
        public static int ShapeTextView_shape_strokeDashGap = 29;
        public static int ShapeTextView_shape_strokeDashSize = 30;
        public static int ShapeTextView_shape_strokeDisabledColor = 31;
        public static int ShapeTextView_shape_strokeFocusedColor = 32;
        public static int ShapeTextView_shape_strokeGradientCenterColor = 33;
        public static int ShapeTextView_shape_strokeGradientColor = 34;
        public static int ShapeTextView_shape_strokeGradientOrientation = 35;
        public static int ShapeTextView_shape_strokeGradientStartColor = 36;
        public static int ShapeTextView_shape_strokePressedColor = 37;
        public static int ShapeTextView_shape_strokeSelectedColor = 38;
        public static int ShapeTextView_shape_strokeSize = 39;
        public static int ShapeTextView_shape_textCenterColor = 40;
        public static int ShapeTextView_shape_textColor = 41;
        public static int ShapeTextView_shape_textDisabledColor = 42;
        public static int ShapeTextView_shape_textEndColor = 43;
        public static int ShapeTextView_shape_textFocusedColor = 44;
        public static int ShapeTextView_shape_textGradientOrientation = 45;
        public static int ShapeTextView_shape_textPressedColor = 46;
        public static int ShapeTextView_shape_textSelectedColor = 47;
        public static int ShapeTextView_shape_textStartColor = 48;
        public static int ShapeTextView_shape_textStrokeColor = 49;
        public static int ShapeTextView_shape_textStrokeSize = 50;
        public static int ShapeTextView_shape_type = 51;
        public static int ShapeTextView_shape_width = 52;
        public static int[] ShapeTextView = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969227, 2130969229, 2130969230, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969238, 2130969239,
                2130969240
        };
        public static int ShapeView_shape_height = 0;
        public static int ShapeView_shape_lineGravity = 1;
        public static int ShapeView_shape_radius = 2;
        public static int ShapeView_shape_radiusInBottomLeft = 3;
        public static int ShapeView_shape_radiusInBottomRight = 4;
        public static int ShapeView_shape_radiusInTopLeft = 5;
        public static int ShapeView_shape_radiusInTopRight = 6;
        public static int ShapeView_shape_ringInnerRadiusRatio = 7;
        public static int ShapeView_shape_ringInnerRadiusSize = 8;
        public static int ShapeView_shape_ringThicknessRatio = 9;
        public static int ShapeView_shape_ringThicknessSize = 10;
        public static int ShapeView_shape_shadowColor = 11;
        public static int ShapeView_shape_shadowOffsetX = 12;
        public static int ShapeView_shape_shadowOffsetY = 13;
        public static int ShapeView_shape_shadowSize = 14;
        public static int ShapeView_shape_solidColor = 15;
        public static int ShapeView_shape_solidDisabledColor = 16;
        public static int ShapeView_shape_solidFocusedColor = 17;
        public static int ShapeView_shape_solidGradientCenterColor = 18;
        public static int ShapeView_shape_solidGradientCenterX = 19;
        public static int ShapeView_shape_solidGradientCenterY = 20;
        public static int ShapeView_shape_solidGradientEndColor = 21;
        public static int ShapeView_shape_solidGradientOrientation = 22;
        public static int ShapeView_shape_solidGradientRadius = 23;
        public static int ShapeView_shape_solidGradientStartColor = 24;
        public static int ShapeView_shape_solidGradientType = 25;
        public static int ShapeView_shape_solidPressedColor = 26;
        public static int ShapeView_shape_solidSelectedColor = 27;
        public static int ShapeView_shape_strokeColor = 28;
        public static int ShapeView_shape_strokeDashGap = 29;
        public static int ShapeView_shape_strokeDashSize = 30;
        public static int ShapeView_shape_strokeDisabledColor = 31;
        public static int ShapeView_shape_strokeFocusedColor = 32;
        public static int ShapeView_shape_strokeGradientCenterColor = 33;
        public static int ShapeView_shape_strokeGradientColor = 34;
        public static int ShapeView_shape_strokeGradientOrientation = 35;
        public static int ShapeView_shape_strokeGradientStartColor = 36;
        public static int ShapeView_shape_strokePressedColor = 37;
        public static int ShapeView_shape_strokeSelectedColor = 38;
        public static int ShapeView_shape_strokeSize = 39;
        public static int ShapeView_shape_type = 40;
        public static int ShapeView_shape_width = 41;
        public static int[] ShapeView = {
                2130969185, 2130969186, 2130969187, 2130969188,
                2130969189, 2130969190, 2130969191, 2130969192,
                2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198, 2130969199, 2130969201,
                2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226,
                2130969239, 2130969240
        };
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
        public static int[] SignInButton = {
                2130968707, 2130968760, 2130969165
        };
        public static int StateLayout_sl_animDuration = 0;
        public static int StateLayout_sl_defaultShowLoading = 1;
        public static int StateLayout_sl_emptyIcon = 2;
        public static int StateLayout_sl_emptyLayoutId = 3;
        public static int StateLayout_sl_emptyText = 4;
        public static int StateLayout_sl_enableLoadingShadow = 5;
        public static int StateLayout_sl_enableTouchWhenLoading = 6;
        public static int StateLayout_sl_errorLayoutId = 7;
        public static int StateLayout_sl_errorText = 8;
        public static int StateLayout_sl_loadingLayoutId = 9;
        public static int StateLayout_sl_noEmptyAndError = 10;
        public static int StateLayout_sl_showLoadingOnce = 11;
        public static int StateLayout_sl_useContentBgWhenLoading = 12;
        public static int[] StateLayout = {
                2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969270, 2130969271,
                2130969272
        };
        public static int TwinklingRefreshLayout_tr_autoLoadMore = 0;
        public static int TwinklingRefreshLayout_tr_bottomView = 1;
        public static int TwinklingRefreshLayout_tr_bottom_height = 2;
        public static int TwinklingRefreshLayout_tr_enable_keepIView = 3;
        public static int TwinklingRefreshLayout_tr_enable_loadmore = 4;
        public static int TwinklingRefreshLayout_tr_enable_overscroll = 5;
        public static int TwinklingRefreshLayout_tr_enable_refresh = 6;
        public static int TwinklingRefreshLayout_tr_floatRefresh = 7;
        public static int TwinklingRefreshLayout_tr_head_height = 8;
        public static int TwinklingRefreshLayout_tr_headerView = 9;
        public static int TwinklingRefreshLayout_tr_max_bottom_height = 10;
        public static int TwinklingRefreshLayout_tr_max_head_height = 11;
        public static int TwinklingRefreshLayout_tr_overscroll_bottom_show = 12;
        public static int TwinklingRefreshLayout_tr_overscroll_height = 13;
        public static int TwinklingRefreshLayout_tr_overscroll_top_show = 14;
        public static int TwinklingRefreshLayout_tr_pureScrollMode_on = 15;
        public static int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 16;
        public static int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 17;
        public static int[] TwinklingRefreshLayout = {
                2130969423, 2130969424, 2130969425, 2130969426,
                2130969427, 2130969428, 2130969429, 2130969430,
                2130969431, 2130969432, 2130969433, 2130969434,
                2130969435, 2130969436, 2130969437, 2130969438,
                2130969439, 2130969440
        };
        public static int ViewPager2_android_orientation = 0;
        public static int[] ViewPager2 = {
                16842948
        };
        public static int XFlowLayout_july_center_horizontal = 0;
        public static int XFlowLayout_july_max_line = 1;
        public static int[] XFlowLayout = {
                2130968920, 2130968925
        };
        public static int XGridLayout_gridHorizontalSpace = 0;
        public static int XGridLayout_gridIsSquare = 1;
        public static int XGridLayout_gridMaxItem = 2;
        public static int XGridLayout_gridSpan = 3;
        public static int XGridLayout_gridVerticalSpace = 4;
        public static int[] XGridLayout = {
                2130968888, 2130968889, 2130968890, 2130968891,
                2130968892
        };
        public static int scaleStyle_scaleType = 0;
        public static int[] scaleStyle = {
                2130969164
        };
    }

    public static final class xml {
        private xml() {
        }

        public static int com_android_billingclient_phenotype = 2132082688;
    }
}
