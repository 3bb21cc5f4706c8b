/*
 * Holds a fixed table of named int constants and nothing else: no methods run, no state changes
 * after class loading, and no call order matters. Every field is public static final with a
 * literal initializer, so each is a compile-time constant that javac copies straight into any
 * class that reads it, rather than being fetched from this class at run time. Read top to bottom,
 * the values rise strictly, so no two names share a number. They are not contiguous, because there
 * are gaps between some neighbours.
 */
package lvcc.charge.cloud.common;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated and serves purely as a holder for the static fields below; the $ in its name is an
 * ordinary Java identifier character.
 */
public final class R$string {
    /**
     * Because the initializer is a literal, a class compiled against this one embeds 2131886242
     * itself; changing the number here affects only code recompiled afterwards, and a class built
     * earlier keeps using the old value.
     */
    public static final int agree = 2131886242;
    public static final int agree_btn = 2131886243;
    public static final int agree_continue = 2131886244;
    public static final int agreement_des = 2131886245;
    /**
     * The sequence jumps from 2131886245 (agreement_des) to 2131886251 here, so a constant's value
     * cannot be computed from its position in the list, and the values cannot serve as dense array
     * indexes without remapping.
     */
    public static final int app_base_name = 2131886251;
    public static final int app_exit_one_more_press = 2131886252;
    public static final int app_protocol_text = 2131886254;
    public static final int app_protocol_text1 = 2131886255;
    public static final int app_protocol_tip_text = 2131886256;
    /**
     * The seven auto_wash_ constants hold consecutive values 2131886259 through 2131886265, in the
     * same order as their names sort.
     */
    public static final int auto_wash_common_pile = 2131886259;
    public static final int auto_wash_device_map = 2131886260;
    public static final int auto_wash_near_wash_pile = 2131886261;
    public static final int auto_wash_refresh_local = 2131886262;
    public static final int auto_wash_wash_car_order = 2131886263;
    public static final int auto_wash_washing_content = 2131886264;
    public static final int auto_wash_washing_course = 2131886265;
    /**
     * This name and car_insurance_custom_sub_title below differ only by a prefix but hold
     * different numbers (2131886278 vs 2131886293); since both are plain int, passing one where
     * the other was meant still compiles.
     */
    public static final int battery_car_insurance_custom_sub_title = 2131886278;
    public static final int battery_card_cannot_renew = 2131886279;
    public static final int buy_card_effective = 2131886282;
    public static final int buy_month_card_hint = 2131886283;
    public static final int buy_month_card_hint2 = 2131886284;
    public static final int car_charge_portNum = 2131886289;
    public static final int car_charging_hint = 2131886290;
    public static final int car_enter_payment_hint = 2131886291;
    public static final int car_fleet_order = 2131886292;
    public static final int car_insurance_custom_sub_title = 2131886293;
    public static final int charge_cabinet_detail = 2131886297;
    /**
     * The charge_gold_ group runs from here to charge_gold_title as 28 consecutive values,
     * 2131886298 through 2131886325, each one above its predecessor.
     */
    public static final int charge_gold_detail = 2131886298;
    public static final int charge_gold_detail_empty = 2131886299;
    public static final int charge_gold_detail_expire_time = 2131886300;
    public static final int charge_gold_detail_expire_time2 = 2131886301;
    public static final int charge_gold_detail_in_time = 2131886302;
    public static final int charge_gold_exchange = 2131886303;
    public static final int charge_gold_exchange_all = 2131886304;
    public static final int charge_gold_exchange_hint = 2131886305;
    public static final int charge_gold_exchange_input_tip = 2131886306;
    public static final int charge_gold_exchange_message_tip = 2131886307;
    public static final int charge_gold_exchange_message_tip2 = 2131886308;
    public static final int charge_gold_exchange_now = 2131886309;
    public static final int charge_gold_exchange_tip = 2131886310;
    public static final int charge_gold_expire_tips = 2131886311;
    public static final int charge_gold_mine = 2131886312;
    /**
     * The charge_gold_state_ names sort, and so number, by their suffix spelling (act, balance,
     * card_gift, …, third_gift). Their order therefore says nothing about any ranking between the
     * states.
     */
    public static final int charge_gold_state_act = 2131886313;
    public static final int charge_gold_state_balance = 2131886314;
    public static final int charge_gold_state_card_gift = 2131886315;
    public static final int charge_gold_state_expire = 2131886316;
    public static final int charge_gold_state_integral_exchange = 2131886317;
    public static final int charge_gold_state_mobile_integral_exchange = 2131886318;
    public static final int charge_gold_state_platform_gift = 2131886319;
    public static final int charge_gold_state_platform_sub = 2131886320;
    public static final int charge_gold_state_qd_mobile = 2131886321;
    public static final int charge_gold_state_red_paper = 2131886322;
    public static final int charge_gold_state_third_gift = 2131886323;
    public static final int charge_gold_tips = 2131886324;
    public static final int charge_gold_title = 2131886325;
    /**
     * charge_insurance_count (2131886326) and insurance_count further down (2131886682) are
     * separate constants despite sharing a suffix; the int type gives no protection against using
     * the wrong one.
     */
    public static final int charge_insurance_count = 2131886326;
    public static final int charge_insurance_count_remaining = 2131886327;
    public static final int charge_insurance_day_remaining = 2131886328;
    /**
     * The three charge_login_response_ constants are consecutive, 2131886329 to 2131886331; check1
     * and check2 are distinct values one apart, not one value reused.
     */
    public static final int charge_login_response_login_check1 = 2131886329;
    public static final int charge_login_response_login_check2 = 2131886330;
    public static final int charge_login_response_login_success = 2131886331;
    public static final int charge_pay_highest_amount = 2131886332;
    public static final int charge_portNum = 2131886333;
    /**
     * The six chargedetail_text_ constants take 2131886334 through 2131886339 in name order
     * (already_occupy, breakdown, leisure, offline, recharging, suspend), so their numeric order
     * follows spelling, not any progression of device states.
     */
    public static final int chargedetail_text_already_occupy = 2131886334;
    public static final int chargedetail_text_breakdown = 2131886335;
    public static final int chargedetail_text_leisure = 2131886336;
    public static final int chargedetail_text_offline = 2131886337;
    public static final int chargedetail_text_recharging = 2131886338;
    public static final int chargedetail_text_suspend = 2131886339;
    public static final int charging_standard_title = 2131886340;
    /**
     * The value skips from 2131886340 to 2131886346 between charging_standard_title and this
     * constant, another gap in the sequence.
     */
    public static final int confirm_buy_card_charge = 2131886346;
    public static final int confirm_pay_electricity_tip = 2131886347;
    public static final int consumption_amount = 2131886348;
    public static final int consumption_battery = 2131886349;
    public static final int consumption_time = 2131886350;
    public static final int custom_view_car_insurance_service_product_des = 2131886353;
    public static final int custom_view_car_recharge_insurance_service_product_des = 2131886354;
    public static final int custom_view_insurance_service_product_count = 2131886355;
    public static final int custom_view_wheel_insurance_service_product_des = 2131886356;
    public static final int custom_view_wheel_recharge_insurance_service_product_des = 2131886357;
    public static final int cycle_time_text = 2131886358;
    public static final int default_agree_permission = 2131886359;
    public static final int default_cancel = 2131886360;
    public static final int default_confirm = 2131886361;
    public static final int default_developing = 2131886362;
    /**
     * After default_developing (2131886362) the next value here is 2131886365, skipping two
     * numbers, while the remaining default_ constants continue consecutively to 2131886369.
     */
    public static final int default_loading = 2131886365;
    public static final int default_no_data = 2131886366;
    public static final int default_save = 2131886367;
    public static final int default_save_fail = 2131886368;
    public static final int default_save_success = 2131886369;
    public static final int detail_service_title = 2131886370;
    public static final int device_none_port_num_msg = 2131886371;
    public static final int device_none_port_num_title = 2131886372;
    public static final int device_only_last_text = 2131886373;
    public static final int device_only_swipe_card_msg = 2131886374;
    public static final int device_only_swipe_card_title = 2131886375;
    public static final int device_only_title = 2131886376;
    /**
     * From here through disagree the values are consecutive without a single gap, 2131886377 to
     * 2131886424, covering all 47 dialog_ constants plus disagree.
     */
    public static final int dialog_add_equity_1 = 2131886377;
    public static final int dialog_add_equity_2 = 2131886378;
    public static final int dialog_car_type_cancel = 2131886379;
    public static final int dialog_car_type_confirm = 2131886380;
    public static final int dialog_car_type_subTitle = 2131886381;
    public static final int dialog_car_type_title = 2131886382;
    /**
     * The left-button variants stop at _3 (2131886386) while the right-button variants go to _4
     * (2131886391); the unsuffixed name of each side sits just before its numbered ones, so
     * dialog_charge_btn_left is 2131886383 and dialog_charge_btn_right is 2131886387.
     */
    public static final int dialog_charge_btn_left = 2131886383;
    public static final int dialog_charge_btn_left_1 = 2131886384;
    public static final int dialog_charge_btn_left_2 = 2131886385;
    public static final int dialog_charge_btn_left_3 = 2131886386;
    public static final int dialog_charge_btn_right = 2131886387;
    public static final int dialog_charge_btn_right_1 = 2131886388;
    public static final int dialog_charge_btn_right_2 = 2131886389;
    public static final int dialog_charge_btn_right_3 = 2131886390;
    public static final int dialog_charge_btn_right_4 = 2131886391;
    public static final int dialog_charge_insurance_change_avatar = 2131886392;
    public static final int dialog_charge_insurance_change_avatar_content = 2131886393;
    public static final int dialog_charge_insurance_content_price = 2131886394;
    public static final int dialog_charge_insurance_free_content_bottom = 2131886395;
    public static final int dialog_charge_insurance_free_content_top = 2131886396;
    public static final int dialog_charge_insurance_free_title = 2131886397;
    public static final int dialog_charge_insurance_once_tip = 2131886398;
    public static final int dialog_charge_insurance_protect_btn_left = 2131886399;
    public static final int dialog_charge_insurance_protect_btn_right = 2131886400;
    public static final int dialog_charge_insurance_protect_title = 2131886401;
    public static final int dialog_charge_insurance_tips_content = 2131886402;
    public static final int dialog_charge_insurance_title = 2131886403;
    public static final int dialog_charge_insurance_title_1 = 2131886404;
    public static final int dialog_charge_insurance_title_2 = 2131886405;
    public static final int dialog_charge_know = 2131886406;
    public static final int dialog_charge_normal = 2131886407;
    public static final int dialog_pay_hint_1 = 2131886408;
    public static final int dialog_print_recharge_hint = 2131886409;
    public static final int dialog_recharge_hint_1 = 2131886410;
    public static final int dialog_recharge_hint_2 = 2131886411;
    public static final int dialog_str_cancel = 2131886412;
    public static final int dialog_str_confirm = 2131886413;
    public static final int dialog_str_title = 2131886414;
    public static final int dialog_tips_title = 2131886415;
    public static final int dialog_title_pay_failed = 2131886416;
    public static final int dialog_two_wheel_charge_insurance_cancel = 2131886417;
    public static final int dialog_two_wheel_charge_insurance_confirm = 2131886418;
    public static final int dialog_two_wheel_charge_insurance_title = 2131886419;
    /**
     * The suffixes here read _1, _3, _4, _5 with no _2, yet the values 2131886420 to 2131886423
     * are consecutive, so suffix numbers cannot be turned into values by arithmetic. For example,
     * _3 is 2131886421, not base plus three.
     */
    public static final int dialog_waive_equity_1 = 2131886420;
    public static final int dialog_waive_equity_3 = 2131886421;
    public static final int dialog_waive_equity_4 = 2131886422;
    public static final int dialog_waive_equity_5 = 2131886423;
    public static final int disagree = 2131886424;
    /**
     * The values jump from disagree (2131886424) to 2131886445, a gap of twenty.
     */
    public static final int electronic_buy_now_button = 2131886445;
    public static final int electronic_car_buy_hint = 2131886446;
    public static final int electronic_charge_card_retain_btn_text = 2131886447;
    public static final int electronic_charge_card_retain_cancel_text = 2131886448;
    public static final int electronic_charge_card_retain_tips = 2131886449;
    public static final int electronic_charge_card_retain_title = 2131886450;
    public static final int electronic_charge_card_retain_title2 = 2131886451;
    public static final int electronic_dialog_buy_hint = 2131886452;
    /**
     * empty_no_data_tips (2131886453) and default_no_data (2131886366) are distinct constants;
     * choosing between them is a matter of which name is written, since the compiler sees only
     * int.
     */
    public static final int empty_no_data_tips = 2131886453;
    public static final int empty_no_order_tips = 2131886454;
    public static final int error_network = 2131886466;
    public static final int expand = 2131886476;
    public static final int fleet_balance = 2131886488;
    public static final int fleet_balance_top_text = 2131886489;
    public static final int fleet_charge_order_detail = 2131886490;
    public static final int fleet_recharge_record = 2131886491;
    public static final int free_parking = 2131886492;
    public static final int give_balance_detail_title = 2131886493;
    public static final int give_total_balance = 2131886494;
    public static final int go_allow = 2131886495;
    public static final int go_open = 2131886496;
    /**
     * Here lies the widest gap in the list: from go_open at 2131886496 to 2131886654, a difference
     * of 158. Note too that text_hint_device_only_support_app_scan_charge further down
     * (2131887170) is a different constant with a similar name.
     */
    public static final int hint_text_only_support_app_scan_charge = 2131886654;
    public static final int home_car_stop_unit = 2131886662;
    public static final int home_car_stop_unit1 = 2131886663;
    /**
     * The five home_menu_ constants are consecutive (2131886664 to 2131886668) in name order:
     * discover, home, navigation, personal_center, purse.
     */
    public static final int home_menu_discover = 2131886664;
    public static final int home_menu_home = 2131886665;
    public static final int home_menu_navigation = 2131886666;
    public static final int home_menu_personal_center = 2131886667;
    public static final int home_menu_purse = 2131886668;
    public static final int home_page_text_subtitle = 2131886669;
    public static final int home_text_reset_location = 2131886670;
    /**
     * The six home_wallet_ constants hold 2131886671 through 2131886676 consecutively.
     */
    public static final int home_wallet_charging_events = 2131886671;
    public static final int home_wallet_charging_gold = 2131886672;
    public static final int home_wallet_recharge = 2131886673;
    public static final int home_wallet_recharge_text = 2131886674;
    public static final int home_wallet_refund = 2131886675;
    public static final int home_wallet_user_balance = 2131886676;
    public static final int i_know = 2131886680;
    public static final int insurance_count = 2131886682;
    public static final int insurance_day_count = 2131886683;
    public static final int insurance_preferential_price = 2131886684;
    public static final int insurance_secure_have_expire = 2131886685;
    /**
     * The sequence jumps from insurance_secure_have_expire at 2131886685 to 2131886739 here.
     */
    public static final int location_gps_tips = 2131886739;
    public static final int location_notification_tips = 2131886740;
    public static final int location_tips = 2131886741;
    /**
     * The login_ group spans 14 consecutive values, 2131886742 through 2131886755, and is followed
     * directly by the logout_ group at 2131886756.
     */
    public static final int login_btn_text_login = 2131886742;
    public static final int login_btn_text_login_now = 2131886743;
    public static final int login_btn_text_not_login = 2131886744;
    public static final int login_code_count_time = 2131886745;
    public static final int login_filing = 2131886746;
    public static final int login_hint_text_user_print_code = 2131886747;
    public static final int login_hint_text_user_print_phone = 2131886748;
    public static final int login_privacy_agreement = 2131886749;
    public static final int login_tab_text_codelogin = 2131886750;
    public static final int login_tab_text_passlogin = 2131886751;
    public static final int login_text_getcode = 2131886752;
    public static final int login_text_policy = 2131886753;
    public static final int login_text_reset_code = 2131886754;
    public static final int login_user_agreement = 2131886755;
    /**
     * The 19 logout_ constants run from 2131886756 to 2131886774 without gaps. Because names with
     * _title sort after the plain content_list names, logout_tips_content_list_title (2131886772)
     * comes after content_list3_title (2131886771).
     */
    public static final int logout_confirm_content = 2131886756;
    public static final int logout_confirm_content2 = 2131886757;
    public static final int logout_tips_center_left = 2131886758;
    public static final int logout_tips_center_middle = 2131886759;
    public static final int logout_tips_center_right = 2131886760;
    public static final int logout_tips_content1 = 2131886761;
    public static final int logout_tips_content2 = 2131886762;
    public static final int logout_tips_content3 = 2131886763;
    public static final int logout_tips_content4 = 2131886764;
    public static final int logout_tips_content5 = 2131886765;
    public static final int logout_tips_content6 = 2131886766;
    public static final int logout_tips_content_list = 2131886767;
    public static final int logout_tips_content_list2 = 2131886768;
    public static final int logout_tips_content_list2_title = 2131886769;
    public static final int logout_tips_content_list3 = 2131886770;
    public static final int logout_tips_content_list3_title = 2131886771;
    public static final int logout_tips_content_list_title = 2131886772;
    public static final int logout_tips_content_title = 2131886773;
    public static final int logout_tips_content_title2 = 2131886774;
    public static final int look_more = 2131886775;
    public static final int main_find_hot_events = 2131886776;
    public static final int main_find_platform_recommend = 2131886777;
    public static final int main_home_not_use_receptacle = 2131886778;
    public static final int main_home_online_receptacle = 2131886779;
    public static final int main_home_total_receptacle = 2131886780;
    /**
     * Most main_me_ names come in pairs where the _nid form directly follows its base and is
     * exactly one higher, e.g. main_me_auth_info_title 2131886781 and main_me_auth_info_title_nid
     * 2131886782. The whole main_me_ group is consecutive from 2131886781 to 2131886837.
     */
    public static final int main_me_auth_info_title = 2131886781;
    public static final int main_me_auth_info_title_nid = 2131886782;
    public static final int main_me_battery_car_list = 2131886783;
    public static final int main_me_battery_car_list_nid = 2131886784;
    public static final int main_me_battery_health_title = 2131886785;
    public static final int main_me_battery_health_title_nid = 2131886786;
    /**
     * main_me_car_health_title (2131886787) has no _nid partner, so code that derives a _nid value
     * by adding one would land on main_me_change_charge_service_title instead.
     */
    public static final int main_me_car_health_title = 2131886787;
    public static final int main_me_change_charge_service_title = 2131886788;
    public static final int main_me_change_charge_service_title_nid = 2131886789;
    public static final int main_me_change_record_title = 2131886790;
    public static final int main_me_change_record_title_nid = 2131886791;
    public static final int main_me_charging_order_title = 2131886792;
    public static final int main_me_charging_order_title_nid = 2131886793;
    public static final int main_me_common_feature_title = 2131886794;
    public static final int main_me_common_feature_title_nid = 2131886795;
    /**
     * main_me_feedback_menu (2131886796) is another unpaired name; the next value belongs to
     * main_me_header_pendant, not to a _nid variant.
     */
    public static final int main_me_feedback_menu = 2131886796;
    public static final int main_me_header_pendant = 2131886797;
    public static final int main_me_header_pendant_nid = 2131886798;
    public static final int main_me_helper_center_title = 2131886799;
    public static final int main_me_helper_center_title_nid = 2131886800;
    public static final int main_me_manager_center_title = 2131886801;
    public static final int main_me_manager_center_title_nid = 2131886802;
    public static final int main_me_message_setting = 2131886803;
    public static final int main_me_message_setting_nid = 2131886804;
    public static final int main_me_monthly_package_title = 2131886805;
    public static final int main_me_monthly_package_title_nid = 2131886806;
    public static final int main_me_more_service_title = 2131886807;
    public static final int main_me_more_service_title_nid = 2131886808;
    public static final int main_me_my_battery_title = 2131886809;
    public static final int main_me_my_battery_title_nid = 2131886810;
    public static final int main_me_my_deposit_security_title = 2131886811;
    public static final int main_me_my_deposit_security_title_nid = 2131886812;
    public static final int main_me_my_monthly_package_title = 2131886813;
    public static final int main_me_my_monthly_package_title_nid = 2131886814;
    public static final int main_me_my_monthly_title = 2131886815;
    public static final int main_me_my_monthly_title_nid = 2131886816;
    public static final int main_me_my_order = 2131886817;
    public static final int main_me_my_order_nid = 2131886818;
    public static final int main_me_my_power_card_title = 2131886819;
    public static final int main_me_my_power_card_title_nid = 2131886820;
    public static final int main_me_my_twocar_title = 2131886821;
    public static final int main_me_my_twocar_title_nid = 2131886822;
    /**
     * This _nid constant (2131886823) appears without a base name of its own, and the constants
     * after it, main_me_our_card_title and main_me_personal_car_pile, have no _nid forms either.
     */
    public static final int main_me_online_service_title_nid = 2131886823;
    public static final int main_me_our_card_title = 2131886824;
    public static final int main_me_personal_car_pile = 2131886825;
    public static final int main_me_private_stake = 2131886826;
    public static final int main_me_private_stake_nid = 2131886827;
    public static final int main_me_recharge_order_title = 2131886828;
    public static final int main_me_recharge_order_title_nid = 2131886829;
    public static final int main_me_service_dot_title = 2131886830;
    public static final int main_me_service_dot_title_nid = 2131886831;
    public static final int main_me_service_station_title = 2131886832;
    public static final int main_me_service_station_title_nid = 2131886833;
    public static final int main_me_setting_title = 2131886834;
    public static final int main_me_setting_title_nid = 2131886835;
    public static final int main_me_washing_order_title = 2131886836;
    public static final int main_me_washing_order_title_nid = 2131886837;
    /**
     * The five main_wallet_ constants take consecutive values 2131886838 to 2131886842, directly
     * after main_me_washing_order_title_nid.
     */
    public static final int main_wallet_account_protection = 2131886838;
    public static final int main_wallet_charging_deposit = 2131886839;
    public static final int main_wallet_coupons_piece = 2131886840;
    public static final int main_wallet_electric_card = 2131886841;
    public static final int main_wallet_month_card = 2131886842;
    /**
     * The value jumps from 2131886842 to 2131886876 here.
     */
    public static final int money_tag = 2131886876;
    public static final int month_card_use_electric_hint = 2131886877;
    public static final int more_gear = 2131886878;
    /**
     * Another gap: 2131886878 for more_gear, then 2131886915 here.
     */
    public static final int my_electronic_charging_card_orders = 2131886915;
    public static final int my_order_safe_charge = 2131886916;
    public static final int my_order_type = 2131886917;
    public static final int my_wallet_detail = 2131886918;
    public static final int my_wallet_give_balance_title = 2131886919;
    public static final int my_wallet_give_detail = 2131886920;
    public static final int my_wallet_recharge_balance_title = 2131886921;
    public static final int my_wallet_recharge_detail = 2131886922;
    public static final int my_wallet_refund = 2131886923;
    public static final int my_wallet_title = 2131886924;
    /**
     * not_yet (2131886929) and open_all_day_business (2131886931) are two apart, so even within a
     * short run of names the numbers can skip.
     */
    public static final int not_open_outside = 2131886928;
    public static final int not_yet = 2131886929;
    public static final int open_all_day_business = 2131886931;
    public static final int open_outside = 2131886932;
    /**
     * The sequence moves from open_outside at 2131886932 to 2131886970 here.
     */
    public static final int order_title_no_worries_charge = 2131886970;
    public static final int pay_text_current_time = 2131886976;
    public static final int pay_text_next_time = 2131886977;
    /**
     * The eight pay_way_ constants hold 2131886978 through 2131886985; as with the other groups,
     * their order comes from the name spelling (alipay, balance, icbc, …, yi), not from any
     * preference among payment methods.
     */
    public static final int pay_way_alipay = 2131886978;
    public static final int pay_way_balance = 2131886979;
    public static final int pay_way_icbc = 2131886980;
    public static final int pay_way_month_card = 2131886981;
    public static final int pay_way_remit_pay = 2131886982;
    public static final int pay_way_remit_service_balance = 2131886983;
    public static final int pay_way_wx = 2131886984;
    public static final int pay_way_yi = 2131886985;
    public static final int payment = 2131886986;
    public static final int payment_support_hint = 2131886987;
    public static final int permission_location_message = 2131886988;
    public static final int permission_location_title = 2131886989;
    /**
     * The eight pickerview_ constants are consecutive, 2131886990 to 2131886997, in spelling
     * order: cancel, day, hours, minutes, month, seconds, submit, year. So value order does not
     * match time-unit size; month (2131886994) sits between minutes and seconds.
     */
    public static final int pickerview_cancel = 2131886990;
    public static final int pickerview_day = 2131886991;
    public static final int pickerview_hours = 2131886992;
    public static final int pickerview_minutes = 2131886993;
    public static final int pickerview_month = 2131886994;
    public static final int pickerview_seconds = 2131886995;
    public static final int pickerview_submit = 2131886996;
    public static final int pickerview_year = 2131886997;
    public static final int power_station_navigation = 2131886998;
    public static final int power_station_not_usable = 2131886999;
    /**
     * The sequence crosses from 2131886999 to 2131887000 here with no gap; the int type holds
     * these values comfortably below its maximum of 2147483647.
     */
    public static final int power_station_status_busy = 2131887000;
    public static final int power_station_status_free = 2131887001;
    public static final int power_station_under_maintenance = 2131887002;
    public static final int pre_payment = 2131887003;
    public static final int privacy_policy = 2131887004;
    public static final int quit_app = 2131887009;
    public static final int receptacle_detail_title = 2131887011;
    public static final int recharge_balance_detail_reminder = 2131887012;
    public static final int recharge_balance_detail_title = 2131887013;
    /**
     * From here to recharge_order_wx_pay, the 29 recharge_order_ constants run consecutively,
     * 2131887014 through 2131887042, and recharge_total_balance continues at 2131887043.
     */
    public static final int recharge_order_balance_charge = 2131887014;
    public static final int recharge_order_detail = 2131887015;
    public static final int recharge_order_detail_account_userid = 2131887016;
    public static final int recharge_order_detail_give_amount = 2131887017;
    public static final int recharge_order_detail_info = 2131887018;
    public static final int recharge_order_detail_order_no = 2131887019;
    public static final int recharge_order_detail_pay_amount = 2131887020;
    public static final int recharge_order_detail_pay_userid = 2131887021;
    public static final int recharge_order_detail_rmb = 2131887022;
    public static final int recharge_order_detail_title = 2131887023;
    public static final int recharge_order_detail_user_card_id = 2131887024;
    public static final int recharge_order_empty = 2131887025;
    public static final int recharge_order_in_time = 2131887026;
    public static final int recharge_order_no_more = 2131887027;
    public static final int recharge_order_pay = 2131887028;
    public static final int recharge_order_pay_type = 2131887029;
    public static final int recharge_order_recharge = 2131887030;
    public static final int recharge_order_recharge_fail = 2131887031;
    public static final int recharge_order_recharge_success = 2131887032;
    public static final int recharge_order_recharge_type = 2131887033;
    public static final int recharge_order_record_title = 2131887034;
    public static final int recharge_order_rmb = 2131887035;
    public static final int recharge_order_state_again = 2131887036;
    public static final int recharge_order_state_fail = 2131887037;
    public static final int recharge_order_state_refunded = 2131887038;
    public static final int recharge_order_state_success = 2131887039;
    public static final int recharge_order_state_un_pay = 2131887040;
    public static final int recharge_order_type_time = 2131887041;
    public static final int recharge_order_wx_pay = 2131887042;
    public static final int recharge_total_balance = 2131887043;
    /**
     * The six recharge_type_ constants take 2131887044 to 2131887049 in order, immediately after
     * recharge_total_balance.
     */
    public static final int recharge_type_balance = 2131887044;
    public static final int recharge_type_battery = 2131887045;
    public static final int recharge_type_battery_deposit = 2131887046;
    public static final int recharge_type_battery_swap = 2131887047;
    public static final int recharge_type_buy_card = 2131887048;
    public static final int recharge_type_proxy = 2131887049;
    public static final int refuse_btn = 2131887050;
    public static final int reminder = 2131887051;
    public static final int retract = 2131887052;
    public static final int rule = 2131887053;
    public static final int safety_tips = 2131887054;
    /**
     * The value steps from safety_tips (2131887054) to 2131887058, skipping three numbers.
     */
    public static final int search_no_data_charge_tips = 2131887058;
    public static final int select_belive_charging_title = 2131887059;
    public static final int select_charge_gear_title = 2131887060;
    public static final int select_charging_time_title = 2131887061;
    public static final int select_receptacle_title = 2131887062;
    /**
     * The capital A is part of the identifier; Java names are case-sensitive, so service_agreement
     * would not compile against this field. Its value 2131887076 follows select_receptacle_title
     * at 2131887062.
     */
    public static final int service_Agreement = 2131887076;
    public static final int setting_privacy_policy = 2131887077;
    public static final int splash_loading = 2131887079;
    public static final int splash_time = 2131887080;
    public static final int standard_statement = 2131887098;
    public static final int start_charge_time = 2131887099;
    /**
     * The str_ group runs from 2131887102 to 2131887163, but not contiguously: 2131887114,
     * 2131887128 to 2131887131, 2131887136 to 2131887142, 2131887145, 2131887154 to 2131887156 and
     * 2131887162 are all skipped.
     */
    public static final int str_back_home = 2131887102;
    public static final int str_billing_method = 2131887103;
    public static final int str_car_pay_btn_tip = 2131887104;
    public static final int str_car_pile_activity = 2131887105;
    public static final int str_car_station_page_device_power_quick = 2131887106;
    public static final int str_car_station_page_device_power_slow = 2131887107;
    public static final int str_charge_gift = 2131887108;
    public static final int str_charge_insurance_protective_services = 2131887109;
    public static final int str_charging_amount = 2131887110;
    public static final int str_charging_benefits = 2131887111;
    public static final int str_charging_discount_amount = 2131887112;
    public static final int str_collect_in_advance = 2131887113;
    public static final int str_consumption_amount = 2131887115;
    public static final int str_coupon_tips = 2131887116;
    public static final int str_current_power = 2131887117;
    public static final int str_current_time_electricity_price = 2131887118;
    public static final int str_data_loading = 2131887119;
    public static final int str_disclaimer = 2131887120;
    public static final int str_discounted_price = 2131887121;
    public static final int str_double_gun = 2131887122;
    public static final int str_electricity_price = 2131887123;
    public static final int str_electronic_card = 2131887124;
    public static final int str_electronic_deduction = 2131887125;
    public static final int str_end_charging = 2131887126;
    public static final int str_finish_activity_back_tip = 2131887127;
    public static final int str_look_detail = 2131887132;
    public static final int str_me_fragment_change_type_car = 2131887133;
    public static final int str_me_fragment_change_type_wheel = 2131887134;
    public static final int str_me_fragment_id_tag = 2131887135;
    public static final int str_open_charge_fail_tip = 2131887143;
    public static final int str_operator = 2131887144;
    public static final int str_other_car = 2131887146;
    /**
     * The three overtime_occupancy_disclaimer constants are consecutive, 2131887147 to 2131887149,
     * and here the suffix does match position: _1 is the lowest.
     */
    public static final int str_overtime_occupancy_disclaimer_1 = 2131887147;
    public static final int str_overtime_occupancy_disclaimer_2 = 2131887148;
    public static final int str_overtime_occupancy_disclaimer_3 = 2131887149;
    public static final int str_pay_detail = 2131887150;
    public static final int str_payment_confirmation = 2131887151;
    public static final int str_payment_confirmation_confirm_btn = 2131887152;
    public static final int str_payment_confirmation_message = 2131887153;
    public static final int str_rmb_unit_discount = 2131887157;
    public static final int str_safe_charging_service = 2131887158;
    public static final int str_select_second_gun = 2131887159;
    public static final int str_service_fee_amount = 2131887160;
    public static final int str_start_time = 2131887161;
    public static final int str_this_payment = 2131887163;
    public static final int subpackagee_insurance_secure_have_expire = 2131887165;
    public static final int support_invoicing = 2131887166;
    /**
     * text_current_time (2131887169) and pay_text_current_time (2131886976) are separate
     * constants, as are text_next_time and pay_text_next_time; both pairs are plain ints and
     * interchangeable to the compiler.
     */
    public static final int text_current_time = 2131887169;
    public static final int text_hint_device_only_support_app_scan_charge = 2131887170;
    public static final int text_next_time = 2131887171;
    public static final int title_enter_pay = 2131887172;
    /**
     * The sequence jumps from title_enter_pay at 2131887172 to 2131887344 here, the second-widest
     * gap in the list.
     */
    public static final int two_main_me_setting_title = 2131887344;
    /**
     * The four two_wheel_detail_ constants are consecutive (2131887345 to 2131887348), ordered
     * busy, error, idle, not_use by spelling.
     */
    public static final int two_wheel_detail_busy = 2131887345;
    public static final int two_wheel_detail_error = 2131887346;
    public static final int two_wheel_detail_idle = 2131887347;
    public static final int two_wheel_detail_not_use = 2131887348;
    public static final int txt_ordered_charge_introduce_auto_device_power = 2131887349;
    public static final int txt_ordered_charge_introduce_custom_power = 2131887350;
    public static final int txt_ordered_charge_introduce_rated_power = 2131887351;
    public static final int update_text = 2131887353;
    public static final int user_location_tips = 2131887354;
    /**
     * Here the suffixes do line up with the values: warm_reminder is 2131887355 and each
     * warm_reminder_N equals that plus N. For example, warm_reminder_4 is 2131887355 + 4 =
     * 2131887359. Unlike dialog_waive_equity above, no suffix is skipped.
     */
    public static final int warm_reminder = 2131887355;
    public static final int warm_reminder_1 = 2131887356;
    public static final int warm_reminder_2 = 2131887357;
    public static final int warm_reminder_3 = 2131887358;
    public static final int warm_reminder_4 = 2131887359;
    public static final int warm_reminder_5 = 2131887360;
    public static final int warm_reminder_6 = 2131887361;
    /**
     * This is the largest value in the class, 2131887362. Any new constant added below it keeps
     * the ascending pattern only if given a larger number.
     */
    public static final int warm_reminder_7 = 2131887362;

    /**
     * Being private, this constructor stops other classes from creating instances, which would
     * otherwise be allowed by Java's default public constructor. The constants are static and need
     * no object.
     */
    private R$string() {
    }
}
