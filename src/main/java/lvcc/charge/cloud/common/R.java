package lvcc.charge.cloud.common;

/**
 * <br><span><b>Class</b> R </span>
 * <br><span><b>Description</b> 提供资源的引用 </span>
 * <br>
 */
@SuppressWarnings("ALL")
public final class R {
    private R() {}

    /**
     * <br><span><b>Class</b> R.anim </span>
     * <br><span><b>Description</b> 提供动画资源的引用 </span>
     * <br>
     */
    public static final class anim {
        private anim() {}
        public static final int slide_in_left = 2130772084;
        public static final int slide_in_right = 2130772085;
        public static final int slide_out_left = 2130772086;
        public static final int slide_out_right = 2130772087;
        public static final int fade_in = 2130772052;       // 淡入
        public static final int fade_out = 2130772053;      // 淡出
        public static final int anim_rotate_180_360 = 2130771989;
        public static final int anim_rotate_180 = 2130771988;
        public static final int item_animation_fall_down = 2130772064;
        public static final int layout_animation_slide_in_bottom = 2130772065;
        public static final int pickerview_dialog_scale_in = 2130772077;
        public static final int pickerview_dialog_scale_out = 2130772078;
        public static final int pickerview_slide_in_bottom = 2130772079;
        public static final int pickerview_slide_out_bottom = 2130772080;
        public static final int slide_down = 2130772083;
    }

    /**
     * <br><span><b>Class</b> R.array </span>
     * <br><span><b>Description</b> 提供数组资源的引用 </span>
     * <br>
     */
    public static final class array {
        private array() {}
        public static final int distanceArray = 2130903040;
    }

    /**
     * <br><span><b>Class</b> R.attr </span>
     * <br><span><b>Description</b> 提供属性资源的引用 </span>
     * <br>
     */
    public static final class attr {
        private attr() {}
        public static final int defaultCheckedPos = 2130968939;   // 默认选中位置
        public static final int bg_color = 2130968715;    // 背景色
        // min_max
        public static final int max_select = 2130969548;  // 最大可用数量
        public static final int tag_gravity = 2130969928;  // 字体内容左对齐／居中
        public static final int is_limit = 2130969231;
        public static final int limit_line_count = 2130969468;
        public static final int yc_shadowColor = 2130970094;
        public static final int yc_shadowLimit = 2130970095;
        public static final int yc_cornerRadius = 2130970089;
        public static final int yc_dx = 2130970090;
        public static final int yc_dy = 2130970091;
        public static final int yc_topShow = 2130970096;
        public static final int yc_bottomShow = 2130970088;
        public static final int yc_leftShow = 2130970092;
        public static final int yc_rightShow = 2130970093;
        // empty_view
        public static final int empty_text = 2130968994;
        public static final int empty_text_color = 2130968995;
        public static final int empty_image = 2130968993;
        public static final int empty_bg_color = 2130968992;
        public static final int emptyImage = 2130968988;
        public static final int emptyText = 2130968991;
        // picker
        public static final int wheelview_gravity = 2130970063;
        public static final int wheelview_dividerColor = 2130970061;
        public static final int wheelview_dividerWidth = 2130970062;
        public static final int wheelview_textColorOut = 2130970066;
        public static final int wheelview_textColorCenter = 2130970065;
        public static final int wheelview_textSize = 2130970067;
        public static final int wheelview_lineSpacingMultiplier = 2130970064;
        // insurance dialog
        public static final int insurancePaddingBottom = 2130969228;
        public static final int emptyPaddingBottom = 2130968989;
        public static final int emptyPaddingTop = 2130968990;
        // switch
        public static final int sb_background = 2130969705;
        public static final int sb_border_width = 2130969706;
        public static final int sb_button_color = 2130969707;
        public static final int sb_checked_color = 2130969709;
        public static final int sb_checked = 2130969708;
        public static final int sb_checkline_color = 2130969710;
        public static final int sb_checkline_width = 2130969711;
        public static final int sb_effect_duration = 2130969712;
        public static final int sb_enable_effect = 2130969713;
        public static final int sb_shadow_color = 2130969714;
        public static final int sb_shadow_effect = 2130969715;
        public static final int sb_shadow_offset = 2130969716;
        public static final int sb_shadow_radius = 2130969717;
        public static final int sb_show_indicator = 2130969718;
        public static final int sb_uncheck_color = 2130969719;
        public static final int sb_uncheckcircle_color = 2130969720;
        public static final int sb_uncheckcircle_radius = 2130969721;
        public static final int sb_uncheckcircle_width = 2130969722;
        // vimg
        public static final int vimg_ratio = 2130970040;
        public static final int vimg_woffset = 2130970041;
        // actionbar
        public static final int showStatusBar = 2130969756;
        public static final int showViewBar = 2130969759;
        public static final int viewBarColor = 2130970038;
        public static final int background = 2130968683;
        public static final int leftText = 2130969459;
        public static final int leftTextSize = 2130969462;
        public static final int leftTextBold = 2130969460;
        public static final int leftTextColor = 2130969461;
        public static final int leftIcon = 2130969458;
        public static final int middleTextVisible = 2130969555;
        public static final int middleText = 2130969552;
        public static final int middleTextColor = 2130969554;
        public static final int middleTextBold = 2130969553;
        public static final int rightVisible = 2130969700;
        public static final int rightText = 2130969696;
        public static final int rightTextSize = 2130969699;
        public static final int rightTextColor = 2130969698;
        public static final int rightTextBold = 2130969697;
        public static final int rightIcon = 2130969694;
        public static final int bottomText = 2130968724;
        public static final int bottomTextVisible = 2130968726;
        public static final int bottomTextColor = 2130968725;
        public static final int oritation = 2130969617;
        public static final int enable = 2130968996;
        public static final int rightIconVisible = 2130969695;
        public static final int  labelLayout = 2130969373;
        public static final int  labelMargin = 2130969374;
        public static final int  leftVisible = 2130969463;
        // ShadowContainer
        public static final int containerCornerRadius = 2130968876;
        public static final int containerShadowColor = 2130968878;
        public static final int containerShadowRadius = 2130968879;
        public static final int deltaX = 2130968947;
        public static final int deltaY = 2130968948;
        public static final int containerDeltaLength = 2130968877;
        // InterceptViews
        public static final int cookieActionColor = 2130968898;
        public static final int cookieBackgroundColor = 2130968899;
        public static final int cookieTitleColor = 2130968901;
        public static final int cookieMessageColor = 2130968900;
        public static final int showDividerLine = 2130969751;
    }

    /**
     * <br><span><b>Class</b> R.color </span>
     * <br><span><b>Description</b> 提供颜色资源的引用 </span>
     * <br>
     */
    public static final class color {
        private color() {}
        public static final int black = 2131099725;
        public static final int purple_200 = 2131100330;
        public static final int purple_500 = 2131100331;
        public static final int purple_700 = 2131100332;
        public static final int teal_200 = 2131100359;
        public static final int teal_700 = 2131100360;
        public static final int transparent = 2131100450;
        public static final int white = 2131100527;
        public static final int enable_payment_bottomtext_color = 2131099890;
        public static final int colorAccent = 2131099745;
        public static final int colorPrimary = 2131099747;
        public static final int colorPrimaryDark = 2131099748;
        public static final int selector_type_text_color = 2131100344;
        public static final int select_charging_pre_text_color = 2131100340;
        public static final int checked_apptheme_and_normal_151c26 = 2131099739;
        public static final int checked_card_bind_text_color = 2131099740;
        public static final int checked_month_card_price_text_color = 2131099741;
        public static final int checked_month_card_time_text_color = 2131099742;
        public static final int checked_payment_text_color = 2131099743;
        public static final int selector_order_status_text_color = 2131100341;
        public static final int selector_tab_color = 2131100342;
        public static final int selector_tab_color_8e95a2 = 2131100343;
        public static final int dialog_bg = 2131099878;
        public static final int dialog_bg_press = 2131099879;
        public static final int dialog_cancel = 2131099880;
        public static final int dialog_confirm = 2131099881;
        public static final int shadow_33B7B7B7 = 2131100346;
        public static final int shadow_10000000 = 2131100345;
        public static final int shadow_70EDF0F5 = 2131100347;
        public static final int shadow_view_default_shadow_color = 2131100348;
        public static final int shadow_view_foreground_color_dark = 2131100349;
        public static final int shadow_view_foreground_color_light = 2131100350;
        public static final int line_color = 2131100147;
        public static final int one_key_safe_charge_button_color = 2131100252;

        public static final int pickerview_bgColor_default = 2131100313;
        public static final int pickerview_bgColor_overlay = 2131100314;
        public static final int pickerview_timebtn_nor = 2131100316;
        public static final int pickerview_timebtn_pre = 2131100317;
        public static final int pickerview_topbar_title = 2131100318;
        public static final int pickerview_wheelview_textcolor_divider = 2131100320;
        public static final int pickerview_wheelview_textcolor_center = 2131100319;
        public static final int pickerview_wheelview_textcolor_out = 2131100321;
        public static final int pickerview_bg_topbar = 2131100315;
        public static final int bg_color_black_alpha_30 = 2131099712;

        public static final int color_30bf62 = 2131099763;
        public static final int color_b5b5b5 = 2131099811;
        public static final int color_b1693a = 2131099809;
        public static final int color_550165b8 = 2131099767;
        public static final int color_b8cfe6 = 2131099812;
        public static final int color_0159a5 = 2131099753;
        public static final int color_0165b8 = 2131099755;
        public static final int color_00994D = 2131099750;
        public static final int color_ffaa00 = 2131099835;
        public static final int color_ffa200 = 2131099834;
        public static final int color_d9d9d9 = 2131099814;
        public static final int color_b2d0e9 = 2131099810;
        public static final int color_ff2c2c = 2131099832;
        public static final int color_f2af00 = 2131099826;
        public static final int color_d8d8d8 = 2131099813;
        public static final int color_e5e5e5 = 2131099819;
        public static final int color_e1e2e5 = 2131099817;
        public static final int color_979797 = 2131099775;
        public static final int color_898e92 = 2131099773;
        public static final int color_8f8e94 = 2131099774;
        public static final int color_999999 = 2131099776;
        public static final int color_f0f2f4 = 2131099823;
        public static final int color_ff5100 = 2131099833;
        public static final int color_f19e75 = 2131099825;
        public static final int color_A64F3E = 2131099777;
        public static final int color_fafbfc = 2131099830;
        public static final int color_ffb4b5c1 = 2131099836;
        public static final int color_radio_button_text = 2131099837;
        public static final int text_color_FFE9F3F9 = 2131100423;
        public static final int color_FFC18C = 2131099801;
        public static final int color_ff181926 = 2131099831;
        public static final int color_FF4040 = 2131099796;
        public static final int color_ededed = 2131099820;
        public static final int color_FFFF513A = 2131099804;
        public static final int color_ACE5C0 = 2131099778;
        public static final int color_DDDFE3 = 2131099787;
        public static final int color_EDF0F2 = 2131099790;
        public static final int color_acb1b6 = 2131099808;
        public static final int color_f0f0f0 = 2131099821;
        public static final int color_f0f1f2 = 2131099822;
        public static final int color_e3e4e8 = 2131099818;
        public static final int color_f0fff5 = 2131099824;
        public static final int color_f8f9fa = 2131099829;
        public static final int color_222538 = 2131099760;
        public static final int color_BB4816 = 2131099783;
        public static final int color_151C26 = 2131099756;
        public static final int color_f3f7f8 = 2131099828;
        public static final int text_color_FF5400 = 2131100415;
        public static final int color_444951 = 2131099765;
        public static final int text_color_bd4f00 = 2131100432;
        public static final int text_color_a16b49 = 2131100428;
        public static final int color_222427 = 2131099759;
        public static final int color_62676c = 2131099768;
        public static final int bg_color_opacity_black_70= 2131099722;
        public static final int color_dce0e6= 2131099816;
        public static final int color_4f5356= 2131099766;
        public static final int text_color_75767C = 2131100384;
        public static final int text_color_666666 = 2131100383;
        public static final int text_color_B4B5C1 = 2131100391;
        public static final int text_color_FFF5EB = 2131100425;
        public static final int text_color_FF5422 = 2131100416;
        public static final int color_2B2C42 = 2131099762;
        public static final int text_color_8e95a2 = 2131100388;
        public static final int color_CC313132 = 2131099785;
        public static final int text_color_alpha_70 = 2131100429;
        public static final int color_translucence = 2131099838;
        public static final int color_f2f4f7 = 2131099827;
        public static final int text_color_FF4d00 = 2131100414;
        public static final int text_color_b4bccc = 2131100431;
        public static final int text_color_ffe5eb = 2131100442;
        public static final int text_color_fbe7b0 = 2131100439;
        public static final int text_color_e4e9f2 = 2131100435;
        public static final int text_color_f90e00 = 2131100437;
        public static final int text_color_7f7f7f = 2131100386;
        public static final int color_dce0e4 = 2131099815;
        public static final int text_color_131B31 = 2131100370;
        public static final int bg_color_opacity_black = 2131099721;
        public static final int text_color_FFB68D = 2131100421;
        public static final int text_color_CACBD9 = 2131100393;
        public static final int text_color_FFC1BFD8 = 2131100422;
    }

    /**
     * <br><span><b>Class</b> R.dimen </span>
     * <br><span><b>Description</b> 提供尺度资源的引用 </span>
     * <br>
     */
    public static final class dimen {
        private dimen() {}
        public static final int pickerview_textsize= 2131167138;
        public static final int pickerview_topbar_btn_textsize = 2131167139;
        public static final int pickerview_topbar_height = 2131167140;
        public static final int pickerview_topbar_padding = 2131167141;
        public static final int pickerview_topbar_title_textsize= 2131167142;

        public static final int dialog_line_size= 2131165349;
        public static final int dialog_message_round_size= 2131165350;
        public static final int dialog_message_width= 2131165351;
    }
}
