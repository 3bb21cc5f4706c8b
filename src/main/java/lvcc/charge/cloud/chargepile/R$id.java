/*
 * Maps each name to an int identifier of the kind Android view lookups such as findViewById take,
 * one public static final field per name. Fields run in character-code order of their names, and
 * the values rise with them, from 2131296620 for btn_dialog_confirm to 2131300496 for year, so no
 * two names share a value. Every value here lies above the R$attr values and below the R$layout
 * values shown alongside, so an identifier from one class never equals one from another. As plain
 * ints, though, the compiler will not flag passing the wrong kind.
 */
package lvcc.charge.cloud.chargepile;

public final class R$id {
    /**
     * Each initializer is a constant expression, so any class that reads one of these fields has
     * the number copied in when it is compiled. Changing a value here takes effect for such a
     * class only after it is rebuilt too.
     */
    public static final int btn_dialog_confirm = 2131296620;
    public static final int card_dialog_station_discounts = 2131296642;
    public static final int card_nick_name_input = 2131296646;
    public static final int checkbox = 2131296661;
    /**
     * clChargeInsurance (2131296672) and cl_charge_insurance (2131296684) are separate fields with
     * separate values. This one sorts ahead of every cl_ name because uppercase C has a lower
     * character code than the underscore. Using one in place of the other still compiles but
     * identifies a different element.
     */
    public static final int clChargeInsurance = 2131296672;
    public static final int cl_center_root = 2131296681;
    public static final int cl_charge_insurance = 2131296684;
    public static final int cl_content = 2131296697;
    public static final int cl_coupon_info = 2131296698;
    public static final int cl_dialog_content = 2131296703;
    public static final int cl_dialog_no_data = 2131296704;
    public static final int cl_electric_price_content = 2131296707;
    public static final int cl_electronic_charge_card_content = 2131296710;
    public static final int cl_face_value_content = 2131296712;
    public static final int cl_insurance_check_view = 2131296717;
    public static final int cl_insurance_content = 2131296718;
    public static final int cl_insurance_info = 2131296721;
    public static final int cl_item_left = 2131296723;
    public static final int cl_item_menu_root = 2131296724;
    public static final int cl_item_right = 2131296725;
    public static final int cl_item_root = 2131296726;
    public static final int cl_item_service_style = 2131296727;
    public static final int cl_item_station_style = 2131296728;
    public static final int cl_monthly_charge_insurance = 2131296731;
    public static final int cl_power_range_head_title = 2131296744;
    public static final int cl_price_discount_type = 2131296746;
    public static final int cl_price_root = 2131296748;
    public static final int cl_qualification_module = 2131296749;
    /**
     * cl_root (2131296756) and cl_root_view (2131296757) differ only by a name suffix and by one
     * in value. The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int cl_root = 2131296756;
    public static final int cl_root_view = 2131296757;
    public static final int cl_station_item = 2131296765;
    public static final int cl_top_view = 2131296770;
    public static final int cl_user_Info = 2131296771;
    public static final int cl_year_charge_insurance = 2131296779;
    public static final int custom_dialog_agreement_click_area = 2131296829;
    /**
     * day here, and hour, min, month, second and year further on, are single-word names that fall
     * wherever name order puts them, day at 2131296838 and year last at 2131300496. They are not
     * grouped with timepicker at 2131299315.
     */
    public static final int day = 2131296838;
    public static final int et_code_input = 2131296909;
    public static final int et_print_age = 2131296918;
    public static final int et_user_age = 2131296926;
    public static final int et_user_nick_name = 2131296927;
    public static final int fl_action_open = 2131296976;
    public static final int fl_action_open_agree = 2131296977;
    public static final int fl_charge_now = 2131297001;
    public static final int fl_code_show_root = 2131297005;
    public static final int fl_content = 2131297006;
    public static final int fl_data_root = 2131297008;
    public static final int fl_dialog_content = 2131297009;
    public static final int fl_item_content = 2131297019;
    public static final int fl_list_root = 2131297022;
    public static final int fl_sex_man = 2131297033;
    public static final int fl_sex_woman = 2131297034;
    public static final int hour = 2131297176;
    /**
     * imageView1 to imageView3 take consecutive values 2131297194 to 2131297196. imageview1 below,
     * spelled with a lowercase v, is a different field at 2131297198; uppercase letters sort
     * first, which is why the capitalised names come ahead of it.
     */
    public static final int imageView1 = 2131297194;
    public static final int imageView2 = 2131297195;
    public static final int imageView3 = 2131297196;
    public static final int imageview1 = 2131297198;
    /**
     * img_ names follow the image names because their third letter g sorts after a. The iv_ names
     * further down come after both, since v sorts after m.
     */
    public static final int img_action_open = 2131297199;
    public static final int img_base_map = 2131297205;
    public static final int img_business_safe = 2131297209;
    public static final int img_business_tip = 2131297210;
    public static final int img_car_type = 2131297211;
    public static final int img_center_title = 2131297213;
    public static final int img_center_title_go_next = 2131297214;
    public static final int img_close_top = 2131297224;
    public static final int img_coupon_dialog_close = 2131297231;
    public static final int img_coupon_recommend = 2131297232;
    public static final int img_dialog_close = 2131297235;
    public static final int img_dialog_no_data = 2131297236;
    public static final int img_dialog_time_tag = 2131297237;
    public static final int img_dialog_top_logo = 2131297238;
    public static final int img_item_discount_tag = 2131297244;
    public static final int img_item_original_tag = 2131297246;
    public static final int img_now_tag = 2131297257;
    public static final int img_operation_type = 2131297258;
    public static final int img_round_gift = 2131297268;
    public static final int img_select_state = 2131297269;
    public static final int img_select_tag = 2131297270;
    public static final int img_show_status = 2131297271;
    public static final int img_station_logo = 2131297272;
    public static final int img_top_title = 2131297278;
    public static final int img_verify_code_view = 2131297280;
    public static final int iv_car_photo = 2131297336;
    public static final int iv_check = 2131297346;
    public static final int iv_close = 2131297350;
    public static final int iv_content = 2131297351;
    public static final int iv_coupon_head = 2131297352;
    public static final int iv_coupon_light = 2131297353;
    public static final int iv_electronic_charge_card_check = 2131297357;
    public static final int iv_electronic_charge_card_icon = 2131297358;
    public static final int iv_equity_icon = 2131297361;
    public static final int iv_home_tab = 2131297370;
    public static final int iv_image = 2131297372;
    public static final int iv_insurance_bg = 2131297374;
    public static final int iv_insurance_type = 2131297380;
    public static final int iv_left_img = 2131297384;
    public static final int iv_loading_img = 2131297385;
    public static final int iv_look_coupon = 2131297388;
    public static final int iv_man = 2131297389;
    public static final int iv_monthly_check = 2131297394;
    public static final int iv_normal_charge_img = 2131297400;
    public static final int iv_pop_close = 2131297406;
    public static final int iv_qualifications = 2131297408;
    public static final int iv_question = 2131297409;
    public static final int iv_right_img = 2131297420;
    public static final int iv_safe_charge_img = 2131297423;
    public static final int iv_safe_insurance_close_module_view = 2131297424;
    public static final int iv_select = 2131297428;
    public static final int iv_title = 2131297439;
    public static final int iv_woman = 2131297447;
    public static final int iv_year_check = 2131297452;
    /**
     * linear_ names precede ll_ names since i sorts before l. Both runs keep rising values,
     * 2131298200 to 2131298329 and then 2131298359 to 2131298467.
     */
    public static final int linear_bottom = 2131298200;
    public static final int linear_charge_card = 2131298207;
    public static final int linear_charge_hint = 2131298210;
    public static final int linear_checked_long_open = 2131298220;
    public static final int linear_content = 2131298225;
    public static final int linear_coupon = 2131298227;
    public static final int linear_coupon_count = 2131298228;
    public static final int linear_coupon_price = 2131298230;
    public static final int linear_device_status = 2131298233;
    public static final int linear_electronic_balance = 2131298238;
    public static final int linear_electronic_card_renew = 2131298242;
    public static final int linear_face_value = 2131298249;
    public static final int linear_hint = 2131298257;
    public static final int linear_insurance_info = 2131298261;
    public static final int linear_left = 2131298263;
    public static final int linear_map_navigation = 2131298268;
    public static final int linear_merchant_balance = 2131298271;
    public static final int linear_min_charge = 2131298272;
    public static final int linear_money_tag = 2131298273;
    public static final int linear_not_use_tag = 2131298282;
    public static final int linear_owner_balance = 2131298287;
    public static final int linear_price = 2131298298;
    public static final int linear_renew = 2131298306;
    public static final int linear_right = 2131298309;
    public static final int linear_sex = 2131298317;
    public static final int linear_station_discounts = 2131298322;
    public static final int linear_tab_title = 2131298325;
    public static final int linear_title = 2131298329;
    public static final int ll_bottom_desc = 2131298359;
    public static final int ll_btn_view = 2131298362;
    public static final int ll_center_desc_bottom = 2131298367;
    public static final int ll_center_desc_top = 2131298368;
    public static final int ll_code_show_root = 2131298374;
    public static final int ll_code_view_root = 2131298375;
    public static final int ll_default_head_title = 2131298382;
    public static final int ll_dialog_content = 2131298384;
    public static final int ll_invoice_service = 2131298406;
    public static final int ll_item_price_root = 2131298408;
    public static final int ll_item_time = 2131298409;
    public static final int ll_item_title = 2131298410;
    public static final int ll_more_operator_info = 2131298415;
    public static final int ll_operation_type_prompt = 2131298420;
    public static final int ll_preferential_price_root = 2131298435;
    public static final int ll_qualification_module = 2131298437;
    public static final int ll_qualification_publicity = 2131298438;
    public static final int ll_select_content = 2131298446;
    public static final int ll_service_ability_tip = 2131298449;
    public static final int ll_show_preferential_tag = 2131298454;
    public static final int ll_station_type_self = 2131298456;
    public static final int ll_tips = 2131298461;
    public static final int ll_title = 2131298462;
    public static final int ll_title_view = 2131298463;
    public static final int ll_top_view = 2131298464;
    public static final int ll_unit_price_menu = 2131298467;
    public static final int min = 2131298783;
    public static final int month = 2131298786;
    /**
     * All five operate_guide_ fields precede the two operate_guilder_ ones, because at the first
     * letter where the names differ, d sorts before l.
     */
    public static final int operate_guide_btn = 2131298868;
    public static final int operate_guide_holder = 2131298869;
    public static final int operate_guide_lay = 2131298870;
    public static final int operate_guide_sub_title = 2131298871;
    public static final int operate_guide_title = 2131298872;
    public static final int operate_guilder_img = 2131298874;
    public static final int operate_guilder_img_lay = 2131298875;
    public static final int photo_view = 2131298917;
    public static final int radio_group = 2131298941;
    public static final int radio_select_card_num = 2131298942;
    public static final int radio_select_station = 2131298943;
    public static final int rl_gift_root = 2131298994;
    public static final int rl_image_root = 2131298995;
    public static final int rl_item_root = 2131298997;
    public static final int rl_loading_root = 2131298998;
    /**
     * rv_ fields run from 2131299032 to 2131299115 in name order. Related entries therefore sit
     * side by side, such as rv_coupon_list and rv_coupon_view at 2131299053 and 2131299054.
     */
    public static final int rv_believe_charging_view = 2131299032;
    public static final int rv_car_info_view = 2131299034;
    public static final int rv_car_type = 2131299035;
    public static final int rv_card_list = 2131299037;
    public static final int rv_charging_standard = 2131299046;
    public static final int rv_coupon_list = 2131299053;
    public static final int rv_coupon_view = 2131299054;
    public static final int rv_cycle_view = 2131299055;
    public static final int rv_electronic_card_buy_view = 2131299060;
    public static final int rv_equity_view = 2131299064;
    public static final int rv_occupy_time_view = 2131299081;
    public static final int rv_power_list = 2131299093;
    public static final int rv_service_data = 2131299106;
    public static final int rv_service_menu = 2131299107;
    public static final int rv_standard_electric = 2131299110;
    public static final int rv_third_coupon = 2131299115;
    public static final int scroll_content = 2131299143;
    public static final int second = 2131299159;
    public static final int singleHintLinearLayout = 2131299181;
    /**
     * textView1 (2131299289), textView2 (2131299291) and textview1 (2131299307) are three
     * different fields. The lowercase spelling sorts last and has the highest of the three values.
     */
    public static final int textView1 = 2131299289;
    public static final int textView2 = 2131299291;
    public static final int textview1 = 2131299307;
    /**
     * timepicker sorts between textview1 and titleBar because m is below t at the third letter.
     * titleBar, titleLayout and titleView then follow in the order of their capitalised second
     * words.
     */
    public static final int timepicker = 2131299315;
    public static final int titleBar = 2131299318;
    public static final int titleLayout = 2131299320;
    public static final int titleView = 2131299321;
    /**
     * tv_ fields form the longest run, from tv_action_agree at 2131299391 to tv_year_tag at
     * 2131300297. They come after titleView because v sorts after i, and before the v_ names
     * because t sorts before v.
     */
    public static final int tv_action_agree = 2131299391;
    public static final int tv_action_close = 2131299395;
    public static final int tv_action_open = 2131299405;
    public static final int tv_action_open_agree = 2131299406;
    public static final int tv_action_open_single = 2131299407;
    public static final int tv_action_unwanted = 2131299412;
    public static final int tv_active_long_open = 2131299413;
    public static final int tv_adapter_electric_unit = 2131299420;
    public static final int tv_adapter_price_unit = 2131299421;
    public static final int tv_adapter_service_unit = 2131299422;
    public static final int tv_add_car = 2131299423;
    public static final int tv_after_electric_price = 2131299427;
    public static final int tv_after_service_fee = 2131299429;
    public static final int tv_after_total = 2131299430;
    public static final int tv_agree = 2131299433;
    public static final int tv_agreement = 2131299434;
    public static final int tv_agreement_des = 2131299435;
    public static final int tv_agreement_title = 2131299436;
    public static final int tv_battery_car_insurance_sub_title = 2131299470;
    public static final int tv_bind_car = 2131299486;
    public static final int tv_business_license = 2131299491;
    public static final int tv_button_left = 2131299494;
    public static final int tv_button_right = 2131299495;
    public static final int tv_buy_card = 2131299496;
    public static final int tv_buy_now = 2131299502;
    public static final int tv_can_use = 2131299511;
    public static final int tv_cancel = 2131299512;
    public static final int tv_car_license = 2131299516;
    public static final int tv_car_name = 2131299517;
    public static final int tv_car_type_name = 2131299520;
    public static final int tv_charge_agreement = 2131299532;
    public static final int tv_charge_card_content = 2131299535;
    public static final int tv_charge_card_title = 2131299536;
    public static final int tv_charge_distance = 2131299540;
    public static final int tv_charge_gun_no_return_price = 2131299545;
    public static final int tv_charge_idle_count = 2131299546;
    public static final int tv_charge_insurance_tag = 2131299549;
    public static final int tv_charge_insurance_title = 2131299550;
    public static final int tv_charge_now = 2131299551;
    public static final int tv_charge_state = 2131299561;
    public static final int tv_charge_tag = 2131299566;
    public static final int tv_charge_total_count = 2131299570;
    public static final int tv_charging_type = 2131299584;
    public static final int tv_close = 2131299591;
    /**
     * tv_code_show1 to tv_code_show6 have consecutive values 2131299592 to 2131299597. The class
     * defines no array or count tying the six together, so each remains a separate field reached
     * by its own name.
     */
    public static final int tv_code_show1 = 2131299592;
    public static final int tv_code_show2 = 2131299593;
    public static final int tv_code_show3 = 2131299594;
    public static final int tv_code_show4 = 2131299595;
    public static final int tv_code_show5 = 2131299596;
    public static final int tv_code_show6 = 2131299597;
    public static final int tv_confirm = 2131299599;
    public static final int tv_contact_phone_service = 2131299613;
    public static final int tv_content = 2131299614;
    public static final int tv_coupon_count = 2131299619;
    public static final int tv_coupon_date = 2131299620;
    public static final int tv_coupon_dialog_title = 2131299621;
    public static final int tv_coupon_name = 2131299622;
    public static final int tv_coupon_price = 2131299623;
    public static final int tv_coupon_price_unit = 2131299624;
    public static final int tv_coupon_remark = 2131299625;
    public static final int tv_coupon_title = 2131299627;
    public static final int tv_coupon_type = 2131299628;
    public static final int tv_custom_content = 2131299645;
    public static final int tv_cycle_fee_1 = 2131299649;
    public static final int tv_cycle_minute_1 = 2131299650;
    public static final int tv_cycle_model_name = 2131299651;
    public static final int tv_cycle_time = 2131299652;
    public static final int tv_cycle_time_content = 2131299653;
    public static final int tv_cycle_time_title = 2131299654;
    public static final int tv_desc_tip = 2131299657;
    public static final int tv_dialog_desc = 2131299668;
    public static final int tv_dialog_export = 2131299669;
    public static final int tv_dialog_message = 2131299670;
    public static final int tv_dialog_message_know = 2131299673;
    public static final int tv_dialog_message_message = 2131299674;
    public static final int tv_dialog_message_title = 2131299676;
    public static final int tv_dialog_station_discounts = 2131299677;
    public static final int tv_dialog_submit = 2131299678;
    public static final int tv_dialog_tip = 2131299679;
    public static final int tv_dialog_title = 2131299680;
    public static final int tv_discount_price = 2131299682;
    public static final int tv_discount_service_fee = 2131299684;
    public static final int tv_edit_length_tip = 2131299691;
    public static final int tv_electric_price = 2131299696;
    public static final int tv_electric_unit_price = 2131299698;
    public static final int tv_electricity_fees = 2131299699;
    public static final int tv_electricity_price_unit = 2131299700;
    public static final int tv_electronic_charge_card_balance = 2131299710;
    public static final int tv_electronic_charge_card_content = 2131299711;
    public static final int tv_electronic_charge_card_renew = 2131299713;
    public static final int tv_electronic_hint = 2131299718;
    public static final int tv_electronic_title = 2131299724;
    public static final int tv_equity_content = 2131299737;
    public static final int tv_equity_count = 2131299738;
    public static final int tv_events_hint = 2131299743;
    public static final int tv_expense_max_content = 2131299748;
    public static final int tv_face_value = 2131299752;
    public static final int tv_filter_end_time = 2131299761;
    public static final int tv_filter_start_time = 2131299763;
    public static final int tv_finish = 2131299768;
    public static final int tv_free_time = 2131299775;
    public static final int tv_free_time_content = 2131299776;
    public static final int tv_free_time_title = 2131299777;
    public static final int tv_full_power_tip = 2131299779;
    public static final int tv_gift_face_value = 2131299792;
    public static final int tv_gift_power = 2131299794;
    public static final int tv_go_buy_card = 2131299802;
    public static final int tv_go_refund_page = 2131299805;
    public static final int tv_go_renew = 2131299806;
    public static final int tv_go_use = 2131299808;
    public static final int tv_guarantee_count = 2131299811;
    public static final int tv_guarantee_day = 2131299812;
    public static final int tv_guarantee_day_title = 2131299813;
    public static final int tv_hint_content = 2131299816;
    public static final int tv_home_tab = 2131299820;
    public static final int tv_hotline_service = 2131299822;
    public static final int tv_input_error_tip = 2131299831;
    public static final int tv_insurance_content = 2131299834;
    public static final int tv_insurance_price = 2131299839;
    public static final int tv_insurance_save_count = 2131299840;
    public static final int tv_insurance_sub_title = 2131299843;
    public static final int tv_insurance_title = 2131299844;
    public static final int tv_invoice_header = 2131299847;
    public static final int tv_invoice_service = 2131299848;
    public static final int tv_item_address = 2131299851;
    public static final int tv_item_discount_price_unit = 2131299852;
    public static final int tv_item_discount_price_value = 2131299853;
    public static final int tv_item_name = 2131299855;
    public static final int tv_item_original_price_value = 2131299856;
    public static final int tv_item_start = 2131299857;
    public static final int tv_item_time_fixed = 2131299859;
    public static final int tv_last_again = 2131299862;
    public static final int tv_left = 2131299863;
    public static final int tv_look_export_record = 2131299874;
    public static final int tv_man = 2131299883;
    public static final int tv_merchant_balance = 2131299892;
    public static final int tv_merchant_hint = 2131299893;
    public static final int tv_merchant_title = 2131299894;
    public static final int tv_money_tag = 2131299903;
    public static final int tv_monthly_charging_type = 2131299906;
    public static final int tv_monthly_money_tag = 2131299908;
    public static final int tv_monthly_name = 2131299909;
    public static final int tv_monthly_original_price = 2131299910;
    public static final int tv_monthly_price = 2131299911;
    public static final int tv_nick_edit_tip = 2131299920;
    public static final int tv_no_data = 2131299921;
    public static final int tv_no_return_cycle_time_content = 2131299922;
    public static final int tv_no_return_expense_max_content = 2131299923;
    public static final int tv_no_return_free_time_content = 2131299924;
    public static final int tv_no_return_unit = 2131299925;
    public static final int tv_normal_charge = 2131299928;
    public static final int tv_not_agree = 2131299929;
    public static final int tv_not_open = 2131299932;
    public static final int tv_occupy_type_name = 2131299940;
    public static final int tv_original_price = 2131299959;
    public static final int tv_other_operation = 2131299960;
    public static final int tv_our_operation = 2131299964;
    public static final int tv_owner_balance = 2131299967;
    public static final int tv_peripheral_navigation = 2131299989;
    public static final int tv_peripheral_tel = 2131299990;
    public static final int tv_pop_tip = 2131300002;
    public static final int tv_pop_title = 2131300003;
    public static final int tv_preferential = 2131300023;
    public static final int tv_price = 2131300026;
    public static final int tv_price_power_range = 2131300031;
    public static final int tv_price_unit = 2131300034;
    public static final int tv_qualification_type = 2131300043;
    public static final int tv_right = 2131300104;
    public static final int tv_safe_charge = 2131300107;
    public static final int tv_safe_charge_protocol = 2131300108;
    public static final int tv_save_count = 2131300111;
    public static final int tv_service_ability_tip = 2131300133;
    public static final int tv_service_address = 2131300134;
    public static final int tv_service_charge = 2131300135;
    public static final int tv_service_fee = 2131300136;
    public static final int tv_service_hotline = 2131300140;
    public static final int tv_service_menu_title = 2131300141;
    public static final int tv_service_name = 2131300142;
    public static final int tv_service_provide = 2131300144;
    public static final int tv_service_provision = 2131300147;
    public static final int tv_service_unit_price = 2131300150;
    public static final int tv_shop_charge_card = 2131300160;
    public static final int tv_show_more = 2131300161;
    public static final int tv_show_power_time = 2131300162;
    public static final int tv_show_power_value = 2131300163;
    public static final int tv_single_hint = 2131300166;
    public static final int tv_single_price = 2131300168;
    public static final int tv_single_price_unit = 2131300169;
    public static final int tv_space_price = 2131300182;
    public static final int tv_standard_electricity_tip = 2131300183;
    public static final int tv_station_balance = 2131300191;
    public static final int tv_station_discounts = 2131300193;
    public static final int tv_station_discounts_type = 2131300194;
    public static final int tv_station_menu_title = 2131300195;
    public static final int tv_station_name = 2131300196;
    public static final int tv_station_warning_tip = 2131300201;
    public static final int tv_sub_content = 2131300210;
    public static final int tv_sub_standard = 2131300211;
    public static final int tv_sub_title = 2131300212;
    public static final int tv_submit = 2131300216;
    public static final int tv_tab_left_title_name = 2131300219;
    public static final int tv_time = 2131300225;
    public static final int tv_time_power_range = 2131300226;
    public static final int tv_time_tag = 2131300227;
    public static final int tv_timeout_detail = 2131300228;
    public static final int tv_timeout_expense = 2131300229;
    public static final int tv_timeout_expense_title = 2131300230;
    public static final int tv_tip_cost_price = 2131300234;
    public static final int tv_tip_message = 2131300235;
    public static final int tv_title = 2131300237;
    public static final int tv_title_info = 2131300238;
    public static final int tv_total_balance = 2131300245;
    public static final int tv_unit = 2131300252;
    public static final int tv_unit_price = 2131300253;
    public static final int tv_use_scope = 2131300257;
    public static final int tv_use_sex_title = 2131300258;
    public static final int tv_user_agreement = 2131300266;
    public static final int tv_view_title = 2131300283;
    public static final int tv_warning_tip = 2131300284;
    public static final int tv_woman = 2131300292;
    public static final int tv_year_charging_type = 2131300294;
    public static final int tv_year_original_price = 2131300295;
    public static final int tv_year_price = 2131300296;
    public static final int tv_year_tag = 2131300297;
    /**
     * v_ names precede view_ names because the underscore sorts below lowercase i. This puts
     * v_all_load at 2131300337 through v_top_line at 2131300366 ahead of view_card_dot at
     * 2131300378.
     */
    public static final int v_all_load = 2131300337;
    public static final int v_bottom_line = 2131300341;
    public static final int v_holder = 2131300346;
    public static final int v_item_line = 2131300348;
    public static final int v_left = 2131300349;
    public static final int v_right = 2131300359;
    public static final int v_service_menu_indicator = 2131300360;
    public static final int v_station_menu_indicator = 2131300363;
    public static final int v_top_line = 2131300366;
    public static final int view_card_dot = 2131300378;
    public static final int view_dot = 2131300379;
    public static final int view_indicator = 2131300381;
    public static final int view_line = 2131300382;
    public static final int view_pager = 2131300385;
    public static final int view_rect_click = 2131300389;
    /**
     * year is the last field and holds the largest value in the class, 2131300496, consistent with
     * name order ending at y.
     */
    public static final int year = 2131300496;

    /**
     * Private and the only constructor, so no instance can be created. Together with the final
     * class, this leaves the static constants as the class's sole use.
     */
    private R$id() {
    }
}
