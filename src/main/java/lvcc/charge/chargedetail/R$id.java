/*
 * Declares named integer constants that serve as Android view identifiers, each a public static
 * final int that any class can read without an instance. The names sit in character-code order, so
 * uppercase letters sort before the underscore and the underscore before lowercase letters, and
 * the values rise along with the names. Neighbouring values are not always one apart, so no id
 * should be worked out from another by adding or subtracting.
 */
package lvcc.charge.chargedetail;

/**
 * The class is final and its constructor is private, so it is never subclassed or instantiated and
 * only carries constants. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it. Changing a number here without recompiling those readers leaves them
 * holding the old value, which means the ids and the code that reads them must be built together.
 */
public final class R$id {
   /**
    * addressTx shares the Tx suffix style with nameTx, portTx and statusTx further down, while
    * most text ids use a tv_ prefix. A lookup must use the exact field name, because a tv_
    * spelling of the same word is a separate id: tv_address is 2131299426, against 2131296497 for
    * addressTx.
    */
   public static final int addressTx = 2131296497;
   /**
    * The unsuffixed advFrameLayout (2131296513) is its own id and not an alias of advFrameLayout1
    * (2131296514). The five numbered ones follow at 2131296514 through 2131296518, one apart, so
    * the six names hold six different values, and code that handles them as a group has to list
    * all six.
    */
   public static final int advFrameLayout = 2131296513;
   public static final int advFrameLayout1 = 2131296514;
   public static final int advFrameLayout2 = 2131296515;
   public static final int advFrameLayout3 = 2131296516;
   public static final int advFrameLayout4 = 2131296517;
   public static final int advFrameLayout5 = 2131296518;
   public static final int advImageView = 2131296519;
   /**
    * advName is 2131296521 while advImageView just above it is 2131296519, so the value 2131296520
    * matches no field in this class. This gap is why the id for a neighbouring name can't be found
    * by adding one to a known value.
    */
   public static final int advName = 2131296521;
   public static final int advRecyclerView1 = 2131296522;
   public static final int buy_insurance_img = 2131296631;
   public static final int card_invoicing_tips = 2131296645;
   public static final int card_parking_fees_type = 2131296647;
   public static final int charge_tips_view = 2131296658;
   public static final int chargedetail_battery_car_rv_tab_bottom_menu = 2131296659;
   public static final int chargedetail_car_rv_tab_bottom_menu = 2131296660;
   public static final int clInsuranceDetail = 2131296673;
   public static final int cl_battery_root = 2131296674;
   public static final int cl_begin_root = 2131296675;
   public static final int cl_bottom = 2131296676;
   public static final int cl_charging_info = 2131296690;
   public static final int cl_charging_info_root = 2131296691;
   public static final int cl_content = 2131296697;
   public static final int cl_detail_view = 2131296701;
   public static final int cl_device_time_info = 2131296702;
   public static final int cl_end_root = 2131296711;
   public static final int cl_insurance_charge_service = 2131296716;
   public static final int cl_item_root = 2131296726;
   public static final int cl_operate_top = 2131296738;
   public static final int cl_station_address = 2131296763;
   public static final int cl_station_info = 2131296764;
   public static final int cl_sub_charging_info = 2131296766;
   public static final int failReportLay = 2131296942;
   /**
    * The fl_ad_ ids count 2, 3, 4 while the fl_ad_content_ ids count 1, 2, 3. So fl_ad_2
    * (2131296980) and fl_ad_content_2 (2131296986) share a digit but are distinct values, and
    * matching by that digit alone does not pair the two sets one to one, since neither fl_ad_1 nor
    * fl_ad_content_4 is declared.
    */
   public static final int fl_ad_2 = 2131296980;
   public static final int fl_ad_3 = 2131296981;
   public static final int fl_ad_4 = 2131296982;
   public static final int fl_ad_content_1 = 2131296985;
   public static final int fl_ad_content_2 = 2131296986;
   public static final int fl_ad_content_3 = 2131296987;
   public static final int fl_ad_view = 2131296990;
   public static final int fl_charge_order = 2131297002;
   public static final int fl_charge_status = 2131297003;
   public static final int fl_content = 2131297006;
   public static final int fl_port_view = 2131297029;
   public static final int fl_rotate = 2131297031;
   public static final int floatingBannerView = 2131297045;
   public static final int floatingMagnetView = 2131297046;
   public static final int flow_station_tag = 2131297047;
   public static final int fr_no_data = 2131297049;
   public static final int img_agree = 2131297202;
   public static final int img_battery_show = 2131297206;
   public static final int img_center_root = 2131297212;
   public static final int img_charge_bg = 2131297217;
   public static final int img_close_top_tip = 2131297226;
   public static final int img_confirm_battery_report = 2131297227;
   public static final int img_custom_ad_container = 2131297233;
   public static final int img_custom_bg = 2131297234;
   public static final int img_keep_month = 2131297247;
   public static final int img_parking_fees_type = 2131297262;
   public static final int img_up_arrow = 2131297279;
   public static final int infoLayout = 2131297294;
   /**
    * ivInsuranceRotate (2131297315) and iv_insurance_rotate (2131297378) differ only in naming
    * style yet hold different values. Using one spelling in place of the other in a lookup asks
    * for a different view.
    */
   public static final int ivInsuranceRotate = 2131297315;
   public static final int iv_ad_close = 2131297318;
   public static final int iv_bg_style = 2131297330;
   public static final int iv_car_bg = 2131297334;
   public static final int iv_car_name = 2131297335;
   public static final int iv_car_select = 2131297338;
   public static final int iv_cart_type_bg = 2131297340;
   public static final int iv_charge_current = 2131297342;
   public static final int iv_charge_voltage = 2131297345;
   public static final int iv_circle_disc = 2131297348;
   public static final int iv_close = 2131297350;
   public static final int iv_customer_service_img = 2131297354;
   public static final int iv_electric_type = 2131297356;
   public static final int iv_insurance_buy_ad = 2131297375;
   public static final int iv_insurance_rotate = 2131297378;
   public static final int iv_page_top_bg = 2131297403;
   public static final int iv_return = 2131297415;
   public static final int iv_rotate = 2131297422;
   public static final int iv_self_type = 2131297432;
   /**
    * Values jump from 2131297432 for iv_self_type to 2131298151 for label_text_view, a gap of 719.
    * The numbers here therefore do not form one contiguous range, and their spread says nothing
    * about how many ids this class holds.
    */
   public static final int label_text_view = 2131298151;
   public static final int layout_battery_health = 2131298159;
   public static final int layout_charging = 2131298160;
   /**
    * lineView sorts ahead of linearChargingOrder because uppercase V comes before lowercase a in
    * character order. The linear_ and ll_ groups that follow are separate prefixes, for example
    * linear_time at 2131298328 and ll_header at 2131298400.
    */
   public static final int lineView = 2131298177;
   public static final int linearChargingOrder = 2131298183;
   public static final int linearFail = 2131298184;
   public static final int linearLayout = 2131298185;
   public static final int linear_ad_content = 2131298187;
   public static final int linear_ad_view = 2131298188;
   public static final int linear_bind_car = 2131298198;
   public static final int linear_bottom = 2131298200;
   public static final int linear_charge = 2131298206;
   public static final int linear_charge_card = 2131298207;
   public static final int linear_charge_current = 2131298208;
   public static final int linear_charge_voltage = 2131298214;
   public static final int linear_charging_info = 2131298216;
   public static final int linear_charging_time = 2131298219;
   public static final int linear_consume_price = 2131298224;
   public static final int linear_content = 2131298225;
   public static final int linear_electronic_charge_card = 2131298243;
   public static final int linear_fast_carge = 2131298250;
   public static final int linear_ground_lock = 2131298254;
   public static final int linear_look_report = 2131298266;
   public static final int linear_near_station = 2131298277;
   public static final int linear_not_location_permission = 2131298280;
   public static final int linear_parking_free = 2131298288;
   public static final int linear_power = 2131298295;
   public static final int linear_slow_charge = 2131298319;
   public static final int linear_soc = 2131298320;
   public static final int linear_start_charging_time = 2131298321;
   public static final int linear_station_discounts = 2131298322;
   public static final int linear_time = 2131298328;
   public static final int linear_title = 2131298329;
   /**
    * The 48, 60 and 72 volt containers hold three consecutive values, 2131298348 to 2131298350,
    * and each has a matching text id, tv_48_volt_num and its siblings, at 2131299388 to
    * 2131299390. Pair them by the number in the name rather than by their 1040 difference, which
    * holds here only because both triples happen to be consecutive.
    */
   public static final int ll_48_volt = 2131298348;
   public static final int ll_60_volt = 2131298349;
   public static final int ll_72_volt = 2131298350;
   public static final int ll_ad_3_root = 2131298351;
   public static final int ll_begin_time_root = 2131298357;
   public static final int ll_begin_type_time = 2131298358;
   public static final int ll_cancel_charge = 2131298364;
   public static final int ll_car_name = 2131298366;
   public static final int ll_charge_detail_info = 2131298369;
   public static final int ll_charge_soc = 2131298371;
   public static final int ll_coupons_container = 2131298378;
   public static final int ll_current_power = 2131298379;
   public static final int ll_custom_menu = 2131298381;
   public static final int ll_device_info = 2131298383;
   public static final int ll_electronic_tip_root = 2131298390;
   public static final int ll_end_time_root = 2131298392;
   public static final int ll_end_type_time = 2131298393;
   public static final int ll_header = 2131298400;
   public static final int ll_info_root = 2131298404;
   public static final int ll_operate_root = 2131298419;
   public static final int ll_original_price_during_time = 2131298424;
   public static final int ll_other_car = 2131298425;
   public static final int ll_page_top_state_root = 2131298427;
   public static final int ll_page_top_tip_root = 2131298428;
   public static final int ll_parking_fees = 2131298429;
   public static final int ll_policyLay = 2131298430;
   public static final int ll_port_num_view = 2131298433;
   public static final int ll_select_charging_time = 2131298445;
   public static final int ll_service_phone = 2131298452;
   public static final int ll_stop_charge = 2131298459;
   public static final int ll_user_operate_view = 2131298469;
   public static final int nameTx = 2131298823;
   public static final int nearEmptyLayout = 2131298841;
   public static final int nearEmptyViewLayout = 2131298842;
   public static final int operate_guide_tx = 2131298873;
   public static final int portTx = 2131298921;
   public static final int progress_soc = 2131298931;
   /**
    * recyclerView is a single generic id at 2131298965, beside more specific rv_ ids such as
    * rv_battery_list at 2131299031. The two values are unrelated, so a lookup by one never returns
    * a view that was given the other.
    */
   public static final int recyclerView = 2131298965;
   public static final int refresh_layout = 2131298969;
   public static final int rl_charging_info = 2131298991;
   public static final int rl_charging_state = 2131298992;
   public static final int rl_insurance_service = 2131298996;
   public static final int rl_service = 2131299002;
   public static final int rl_top_ad = 2131299008;
   public static final int rootConstraintLayout = 2131299014;
   public static final int root_view = 2131299016;
   public static final int rv_battery_list = 2131299031;
   public static final int rv_cart_list_view = 2131299038;
   public static final int rv_charging_car_list = 2131299043;
   public static final int rv_near_charge_view = 2131299078;
   public static final int rv_port_list_view = 2131299092;
   public static final int rv_receptacle_list_view = 2131299097;
   public static final int rv_service_data = 2131299106;
   public static final int rv_service_menu = 2131299107;
   public static final int rv_station_detail_view = 2131299112;
   public static final int rv_tab_menu = 2131299114;
   public static final int rv_three_phase_list = 2131299116;
   /**
    * scroll, scrollView, scroll_battery_content, scroll_charging_root and scroll_content hold five
    * distinct values from 2131299137 to 2131299143. The values 2131299138 and 2131299139 fall
    * between scroll and scrollView and match no field in this class.
    */
   public static final int scroll = 2131299137;
   public static final int scrollView = 2131299140;
   public static final int scroll_battery_content = 2131299141;
   public static final int scroll_charging_root = 2131299142;
   public static final int scroll_content = 2131299143;
   public static final int serviceLay = 2131299165;
   public static final int statusTx = 2131299237;
   /**
    * titleBar (2131299318) and title_bar (2131299322) are two different ids, four apart, and they
    * are not interchangeable. A lookup must use the field whose value the view actually carries.
    */
   public static final int titleBar = 2131299318;
   public static final int title_bar = 2131299322;
   public static final int topBg = 2131299333;
   public static final int tv_48_volt_num = 2131299388;
   public static final int tv_60_volt_num = 2131299389;
   public static final int tv_72_volt_num = 2131299390;
   public static final int tv_action_charging = 2131299394;
   public static final int tv_action_look = 2131299401;
   public static final int tv_address = 2131299426;
   public static final int tv_already_charge_power = 2131299440;
   public static final int tv_appoint_time_tip = 2131299453;
   public static final int tv_back_home = 2131299458;
   public static final int tv_battery_electric = 2131299472;
   public static final int tv_battery_id = 2131299473;
   public static final int tv_battery_status = 2131299474;
   public static final int tv_battery_volt = 2131299478;
   /**
    * The begin time is spread across four ids, hour first and second and then minute first and
    * second, holding 2131299479 to 2131299482 in that order. The end-time set, tv_end_hour_first
    * to tv_end_minute_second, mirrors it at 2131299727 to 2131299730, so each begin field sits 248
    * below its end counterpart.
    */
   public static final int tv_begin_hour_first = 2131299479;
   public static final int tv_begin_hour_second = 2131299480;
   public static final int tv_begin_minute_first = 2131299481;
   public static final int tv_begin_minute_second = 2131299482;
   public static final int tv_begin_time_tip = 2131299483;
   public static final int tv_begin_type = 2131299484;
   public static final int tv_begin_type_only = 2131299485;
   public static final int tv_business_lay = 2131299490;
   public static final int tv_business_time = 2131299493;
   public static final int tv_buy_card_hint = 2131299497;
   public static final int tv_cabinet_name = 2131299507;
   public static final int tv_call_phone = 2131299508;
   public static final int tv_car_name = 2131299517;
   public static final int tv_cart_name = 2131299530;
   /**
    * The tv_charge_ and tv_charging_ groups interleave in sorted order. tv_charge_voltage at
    * 2131299572 comes before tv_charging_recently at 2131299578 because the underscore sorts
    * before the letter i.
    */
   public static final int tv_charge_amount = 2131299533;
   public static final int tv_charge_current = 2131299538;
   public static final int tv_charge_device_name = 2131299539;
   public static final int tv_charge_distance = 2131299540;
   public static final int tv_charge_electric = 2131299541;
   public static final int tv_charge_finish_tip = 2131299542;
   public static final int tv_charge_power = 2131299556;
   public static final int tv_charge_station_address = 2131299562;
   public static final int tv_charge_station_name = 2131299563;
   public static final int tv_charge_status_name = 2131299565;
   public static final int tv_charge_voltage = 2131299572;
   public static final int tv_charging_recently = 2131299578;
   public static final int tv_charging_time = 2131299581;
   public static final int tv_charging_time_bottom = 2131299582;
   public static final int tv_charging_total_power = 2131299583;
   public static final int tv_charging_type_time = 2131299585;
   public static final int tv_charging_unit = 2131299586;
   public static final int tv_confirm = 2131299599;
   public static final int tv_confirm_battery_report_default = 2131299600;
   public static final int tv_confirm_buy = 2131299601;
   public static final int tv_consume_price = 2131299605;
   public static final int tv_current_power = 2131299636;
   public static final int tv_current_power_tip = 2131299637;
   public static final int tv_current_price = 2131299638;
   public static final int tv_current_price_title = 2131299640;
   public static final int tv_current_tag = 2131299641;
   public static final int tv_current_time = 2131299642;
   public static final int tv_detail_info = 2131299661;
   public static final int tv_device_code = 2131299664;
   public static final int tv_device_time = 2131299667;
   public static final int tv_electronic_card_charge_tip = 2131299704;
   public static final int tv_electronic_charge_card_content = 2131299711;
   public static final int tv_end_hour_first = 2131299727;
   public static final int tv_end_hour_second = 2131299728;
   public static final int tv_end_minute_first = 2131299729;
   public static final int tv_end_minute_second = 2131299730;
   public static final int tv_end_time_tip = 2131299731;
   public static final int tv_end_type = 2131299732;
   public static final int tv_end_type_only = 2131299733;
   public static final int tv_enter = 2131299734;
   public static final int tv_expected_time = 2131299747;
   public static final int tv_fail_msg = 2131299755;
   public static final int tv_fast_charge_count = 2131299757;
   public static final int tv_fast_charge_total = 2131299758;
   public static final int tv_feed_back = 2131299759;
   public static final int tv_finish_charge = 2131299769;
   public static final int tv_free_parking = 2131299774;
   public static final int tv_gear_unit = 2131299782;
   public static final int tv_hint_tips = 2131299818;
   public static final int tv_history_report = 2131299819;
   public static final int tv_insurance_title = 2131299844;
   public static final int tv_invoicing_tips = 2131299850;
   public static final int tv_look_appoint_detail = 2131299870;
   public static final int tv_max_power = 2131299885;
   public static final int tv_max_power_title = 2131299886;
   public static final int tv_money_tag = 2131299903;
   public static final int tv_open_location = 2131299942;
   public static final int tv_operate_guide = 2131299944;
   public static final int tv_order_status_text = 2131299957;
   public static final int tv_original_price = 2131299959;
   public static final int tv_parking_fees_quick = 2131299971;
   public static final int tv_parking_fees_slow = 2131299972;
   public static final int tv_parking_fees_title = 2131299973;
   public static final int tv_pay_money = 2131299979;
   public static final int tv_pay_money_type = 2131299980;
   public static final int tv_phone_num = 2131299995;
   public static final int tv_policy_lay = 2131300001;
   public static final int tv_port_fast_or_slow = 2131300004;
   public static final int tv_port_list = 2131300006;
   public static final int tv_port_name = 2131300007;
   public static final int tv_port_num = 2131300008;
   public static final int tv_port_status = 2131300009;
   public static final int tv_power_start_countdown = 2131300014;
   public static final int tv_pre_pay_text = 2131300019;
   public static final int tv_price_tag = 2131300032;
   public static final int tv_recharge_start_time = 2131300058;
   public static final int tv_refund_tip = 2131300089;
   public static final int tv_remain_charging_time = 2131300092;
   public static final int tv_report_coupons = 2131300099;
   public static final int tv_reset_location = 2131300103;
   public static final int tv_scan_code = 2131300113;
   public static final int tv_service = 2131300132;
   public static final int tv_service_fee = 2131300136;
   public static final int tv_shop_charge_card = 2131300160;
   public static final int tv_slow_charge_count = 2131300175;
   public static final int tv_slow_charge_total = 2131300176;
   public static final int tv_soc = 2131300177;
   public static final int tv_soc_count = 2131300178;
   public static final int tv_start_charging_time = 2131300185;
   public static final int tv_start_tip = 2131300187;
   public static final int tv_station_detail = 2131300192;
   public static final int tv_station_discounts = 2131300193;
   public static final int tv_station_discounts_type = 2131300194;
   public static final int tv_station_price = 2131300197;
   public static final int tv_station_tag = 2131300198;
   public static final int tv_station_title = 2131300200;
   public static final int tv_stop_car_expense_content = 2131300206;
   public static final int tv_sub_title = 2131300212;
   public static final int tv_three_phase = 2131300224;
   public static final int tv_time_tag = 2131300227;
   public static final int tv_to_map = 2131300241;
   public static final int tv_top_tip_content = 2131300243;
   public static final int tv_type_name = 2131300248;
   public static final int tv_unfold = 2131300251;
   /**
    * The v_ and view_ prefixes form separate groups. For example, v_top_line at 2131300366 and
    * view_line at 2131300382 are distinct, so there is no single shared id for these line views.
    */
   public static final int v_address_bottom_line = 2131300336;
   public static final int v_charging_recently_line = 2131300342;
   public static final int v_menu_charging = 2131300354;
   public static final int v_menu_custom = 2131300355;
   public static final int v_port_view_line = 2131300358;
   public static final int v_top_line = 2131300366;
   public static final int view_car_qualification_module = 2131300377;
   public static final int view_line = 2131300382;
   public static final int view_peripheral_service = 2131300386;
   public static final int view_qualification_module = 2131300387;

   /**
    * The constructor is private so no instance can be created; every member is static, and new
    * R$id() written outside this class fails to compile.
    */
   private R$id() {
   }
}
