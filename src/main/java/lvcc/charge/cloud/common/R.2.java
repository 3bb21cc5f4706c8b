package lvcc.charge.cloud.common;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int advFrameLayout = 2131296513;
        public static final int advRel = 2131296523;
        public static final int auto_wash_linear_replace_business = 2131296574;
        public static final int banner = 2131296579;
        public static final int btnCancel = 2131296612;
        public static final int btnSubmit = 2131296613;
        public static final int card_station_discounts = 2131296650;
        public static final int center = 2131296651;
        public static final int cl_content = 2131296697;
        public static final int cl_data_root = 2131296700;
        public static final int cl_electricity_price_unit = 2131296708;
        public static final int cl_item_bottom_root = 2131296722;
        public static final int cl_not_available_root = 2131296736;
        public static final int cl_tab_root = 2131296767;
        public static final int content_container = 2131296815;
        public static final int currentLinearLayout = 2131296824;
        public static final int day = 2131296838;
        public static final int divider_line = 2131296861;
        public static final int et_search_station = 2131296925;
        public static final int expandButton = 2131296932;
        public static final int fl_ad = 2131296979;
        public static final int fl_ad_root = 2131296989;
        public static final int fl_content = 2131297006;
        public static final int floatAdvImg = 2131297042;
        public static final int floatCloseImg = 2131297043;
        public static final int horizontal = 2131297175;
        public static final int hour = 2131297176;
        public static final int img_ad = 2131297200;
        public static final int img_ad_view = 2131297201;
        public static final int img_business_safe = 2131297209;
        public static final int img_close_bottom = 2131297223;
        public static final int img_close_top = 2131297224;
        public static final int img_close_top_right = 2131297225;
        public static final int img_dialog_close = 2131297235;
        public static final int img_inside_close_end_top = 2131297243;
        public static final int img_operation_type = 2131297258;
        public static final int img_outside_close_end_top = 2131297261;
        public static final int img_recommend_tag = 2131297264;
        public static final int ivCloseBanner = 2131297313;
        public static final int iv_close = 2131297350;
        public static final int iv_item_icon = 2131297381;
        public static final int iv_left_icon = 2131297383;
        public static final int iv_more_img = 2131297397;
        public static final int iv_no_data = 2131297399;
        public static final int iv_thrid_login_card = 2131297437;
        public static final int iv_warning = 2131297444;
        public static final int layout = 2131298155;
        public static final int left = 2131298169;
        public static final int lineView = 2131298177;
        public static final int linear_bottom = 2131298200;
        public static final int linear_charge_card = 2131298207;
        public static final int linear_fast_charge = 2131298251;
        public static final int linear_search = 2131298312;
        public static final int linear_slow_charge = 2131298319;
        public static final int linear_station_discounts = 2131298322;
        public static final int linear_third_login = 2131298326;
        public static final int linear_third_login_title = 2131298327;
        public static final int linear_title = 2131298329;
        public static final int ll_back_layer = 2131298355;
        public static final int ll_content = 2131298376;
        public static final int ll_current_time_view = 2131298380;
        public static final int ll_dialog_root = 2131298385;
        public static final int ll_electricity_tip = 2131298388;
        public static final int ll_electricity_unit_price = 2131298389;
        public static final int ll_menu_root = 2131298414;
        public static final int ll_move_view = 2131298416;
        public static final int ll_port_root = 2131298434;
        public static final int ll_right_layer = 2131298442;
        public static final int ll_root = 2131298443;
        public static final int ll_service_power_content = 2131298453;
        public static final int ll_view_top_price = 2131298470;
        public static final int min = 2131298783;
        public static final int month = 2131298786;
        public static final int nextUpdateTx = 2131298845;
        public static final int options1 = 2131298883;
        public static final int options2 = 2131298884;
        public static final int options3 = 2131298885;
        public static final int optionspicker = 2131298886;
        public static final int outmost_container = 2131298890;
        public static final int recycler_view = 2131298966;
        public static final int refresh_layout = 2131298969;
        public static final int right = 2131298979;
        public static final int right_iv_icon = 2131298984;
        public static final int rl_top_close_root = 2131299010;
        public static final int root = 2131299013;
        public static final int rv_business = 2131299033;
        public static final int rv_map_list = 2131299073;
        public static final int rv_topbar = 2131299117;
        public static final int scroll_content = 2131299143;
        public static final int scroll_dialog_content = 2131299144;
        public static final int second = 2131299159;
        public static final int statusbar_view = 2131299239;
        public static final int textView = 2131299287;
        public static final int textview1 = 2131299307;
        public static final int timepicker = 2131299315;
        public static final int tvTitle = 2131299387;
        public static final int tv_action_agree = 2131299391;
        public static final int tv_action_disagree = 2131299397;
        public static final int tv_ad_explain_bottom = 2131299417;
        public static final int tv_ad_explain_top = 2131299418;
        public static final int tv_agreement = 2131299434;
        public static final int tv_bank_name = 2131299467;
        public static final int tv_btn_left = 2131299488;
        public static final int tv_btn_right = 2131299489;
        public static final int tv_business_name = 2131299492;
        public static final int tv_cancel = 2131299512;
        public static final int tv_car_select_city = 2131299519;
        public static final int tv_charge_distance = 2131299540;
        public static final int tv_charge_price = 2131299557;
        public static final int tv_charge_station_name = 2131299563;
        public static final int tv_charge_tip = 2131299569;
        public static final int tv_current_price_time = 2131299639;
        public static final int tv_current_time = 2131299642;
        public static final int tv_current_unit_price = 2131299643;
        public static final int tv_default_price_tip = 2131299655;
        public static final int tv_dialog_message_cancel = 2131299671;
        public static final int tv_dialog_message_confirm = 2131299672;
        public static final int tv_dialog_message_know = 2131299673;
        public static final int tv_dialog_message_message = 2131299674;
        public static final int tv_dialog_message_root = 2131299675;
        public static final int tv_dialog_message_title = 2131299676;
        public static final int tv_dialog_title = 2131299680;
        public static final int tv_disabled_time = 2131299681;
        public static final int tv_electricity_price_unit = 2131299700;
        public static final int tv_electronic_charge_card_content = 2131299711;
        public static final int tv_fast_all_count = 2131299756;
        public static final int tv_fast_charge_count = 2131299757;
        public static final int tv_free_parking = 2131299774;
        public static final int tv_item_title = 2131299860;
        public static final int tv_left = 2131299863;
        public static final int tv_map_name = 2131299884;
        public static final int tv_middle = 2131299900;
        public static final int tv_money_tag = 2131299903;
        public static final int tv_more = 2131299912;
        public static final int tv_name = 2131299915;
        public static final int tv_no_data = 2131299921;
        public static final int tv_not_available_tip = 2131299930;
        public static final int tv_not_login = 2131299931;
        public static final int tv_other_phone_login = 2131299961;
        public static final int tv_power_name = 2131300012;
        public static final int tv_power_price = 2131300013;
        public static final int tv_power_unit = 2131300016;
        public static final int tv_price_current_time = 2131300027;
        public static final int tv_price_detail = 2131300028;
        public static final int tv_price_unit = 2131300034;
        public static final int tv_reduce_price = 2131300067;
        public static final int tv_right = 2131300104;
        public static final int tv_service_power_more = 2131300143;
        public static final int tv_shop_charge_card = 2131300160;
        public static final int tv_single_confirm_only = 2131300165;
        public static final int tv_single_price = 2131300168;
        public static final int tv_slow_all_count = 2131300174;
        public static final int tv_slow_charge_count = 2131300175;
        public static final int tv_station_discounts = 2131300193;
        public static final int tv_station_discounts_type = 2131300194;
        public static final int tv_station_tag = 2131300198;
        public static final int tv_station_tag_1 = 2131300199;
        public static final int tv_tip = 2131300233;
        public static final int tv_tip_message = 2131300235;
        public static final int tv_tips = 2131300236;
        public static final int tv_value = 2131300279;
        public static final int updateBtn = 2131300322;
        public static final int updateContentTx = 2131300323;
        public static final int v_bg = 2131300338;
        public static final int v_dialog_message_line = 2131300343;
        public static final int v_in_close = 2131300347;
        public static final int v_line = 2131300350;
        public static final int versionNameTx = 2131300368;
        public static final int versionTitleTx = 2131300369;
        public static final int vertical = 2131300370;
        public static final int view_line = 2131300382;
        public static final int wash_iv_business_img = 2131300410;
        public static final int wash_tv_current_tag = 2131300450;
        public static final int wash_tv_func_tag = 2131300457;
        public static final int year = 2131300496;

        private id() {
        }
    }

    public static final class layout {
        public static final int adapter_charging_standard_electricity_time = 2131493023;
        public static final int adapter_charging_standard_view_item = 2131493024;
        public static final int adapter_map_select = 2131493054;
        public static final int adapter_my_order_type_item = 2131493062;
        public static final int adapter_near_car_charge_station = 2131493064;
        public static final int adapter_standard_electricity_power_view = 2131493095;
        public static final int adapter_support_bank = 2131493097;
        public static final int auto_wash_device_func_layout = 2131493129;
        public static final int dialog_adv_center_view = 2131493182;
        public static final int dialog_cancel_agreement = 2131493187;
        public static final int dialog_custom_ad_image = 2131493198;
        public static final int dialog_custom_hint = 2131493199;
        public static final int dialog_custom_new_hint = 2131493201;
        public static final int dialog_custom_no_title = 2131493202;
        public static final int dialog_custom_single = 2131493204;
        public static final int dialog_deposit_declaration = 2131493206;
        public static final int dialog_half_size_popup_view = 2131493222;
        public static final int dialog_message = 2131493229;
        public static final int dialog_permission_prompt = 2131493233;
        public static final int dialog_update_version = 2131493256;
        public static final int expandable_text_view = 2131493263;
        public static final int float_adv_banner_view = 2131493264;
        public static final int float_adv_view = 2131493265;
        public static final int frame_banner_view = 2131493287;
        public static final int include_pickerview_topbar = 2131493467;
        public static final int include_search_content = 2131493470;
        public static final int include_standard_country_hint = 2131493474;
        public static final int item_business_type_style = 2131493494;
        public static final int layout_basepickerview = 2131493716;
        public static final int layout_charge_tips_view = 2131493723;
        public static final int layout_consumption_standard_power_view = 2131493724;
        public static final int layout_custom_popup_tip = 2131493725;
        public static final int layout_normal_recyclerview = 2131493732;
        public static final int layout_standard_power_view_open_peak_flat = 2131493740;
        public static final int layout_title_bar = 2131493742;
        public static final int layout_two_wheel_service_fee = 2131493744;
        public static final int login_other_login_item = 2131493748;
        public static final int pickerview_options = 2131493940;
        public static final int pickerview_time = 2131493941;
        public static final int pop_select_map = 2131493952;
        public static final int popwindow_select_business = 2131493960;
        public static final int view_empty_data = 2131494015;

        private layout() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialog = 2131951857;
        public static final int Bubble_TextAppearance_Dark = 2131951858;
        public static final int Bubble_TextAppearance_Light = 2131951859;
        public static final int ClusterIcon_TextAppearance = 2131951864;
        public static final int EditTextHintStyle = 2131951879;
        public static final int appThemeTextStyleRegular_11sp = 2131952457;
        public static final int bottomSheetStyleWrapper = 2131952462;
        public static final int customProgressBar = 2131952465;
        public static final int custom_dialog2 = 2131952466;
        public static final int dialogStyle = 2131952468;
        public static final int picker_view_scale_anim = 2131952493;
        public static final int picker_view_slide_anim = 2131952494;
        public static final int tabLayoutMapStyle = 2131952502;
        public static final int tabLayoutStyle = 2131952503;
        public static final int tabLayoutstyle_electronic = 2131952504;
        public static final int textCustomStyleBold = 2131952506;
        public static final int textCustomStyleRegular = 2131952507;
        public static final int textCustomStyleRegular_11sp = 2131952508;
        public static final int titleBarStyle = 2131952510;

        private style() {
        }
    }

    public static final class integer {
        public static final int animation_default_duration = 2131361794;

        private integer() {
        }
    }
}
