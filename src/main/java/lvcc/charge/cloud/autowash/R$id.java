/*
 * Holds a fixed int value for each named identifier, as public static final fields of one class
 * that cannot be instantiated or subclassed. Other code reads the fields by name, such as
 * R$id.banner, and there is no state, method or call order to respect. Every value is a literal,
 * so each field is a Java constant variable. It may be used as a switch case label, and a class
 * that reads it keeps the number it saw when it was built, so changing a value here means
 * rebuilding its readers too. The names appear in ascending character order and the values rise
 * strictly with them, so no two fields share a value.
 */
package lvcc.charge.cloud.autowash;

/**
 * Being final, holding only static members and having a private constructor, the class serves
 * purely as a namespace. The dollar sign is an ordinary Java identifier character, so the class is
 * referenced exactly as written.
 */
public final class R$id {
    /**
     * Smallest value in the class, 2131296336. The largest, wash_view_2 at the end, is 2131300478,
     * and every other value lies strictly between the two.
     */
    public static final int action_minecar_to_wallet = 2131296336;
    /**
     * Values are not consecutive: this one is 215 above the previous field, so no identifier can
     * be computed from a neighbour by adding or subtracting.
     */
    public static final int alphaScroll = 2131296551;
    public static final int auto_wash_linear_free_view = 2131296573;
    /**
     * This value and the one below differ by one, while the field above is two lower; adjacency
     * between values is incidental and nothing should rely on it.
     */
    public static final int auto_wash_tv_free_device_count = 2131296575;
    public static final int auto_wash_tv_total_device_count = 2131296576;
    public static final int banner = 2131296579;
    public static final int carBg = 2131296638;
    public static final int cl_charge_insurance = 2131296684;
    public static final int cl_common_feature = 2131296696;
    public static final int cl_discount_content = 2131296706;
    public static final int cl_layout_rule = 2131296729;
    /**
     * cl_my_car_info (2131296734) and wash_cl_my_car_info further down (2131300401) are separate
     * fields with different values. Using the wrong one of the two compiles but refers to a
     * different identifier.
     */
    public static final int cl_my_car_info = 2131296734;
    public static final int cl_order_content = 2131296740;
    public static final int cl_pay_type = 2131296741;
    public static final int cl_pay_way = 2131296742;
    public static final int cl_power_mode_root = 2131296743;
    public static final int cl_service_provider = 2131296761;
    public static final int cl_wallet_card = 2131296777;
    public static final int classics_footer = 2131296780;
    public static final int cv_navigation_map = 2131296832;
    public static final int empty_view = 2131296898;
    public static final int et_print_search = 2131296920;
    public static final int flPickerContainer = 2131296974;
    public static final int fl_animation = 2131296992;
    public static final int fl_bind_car = 2131296995;
    public static final int fl_car_info = 2131296999;
    public static final int fl_header_img = 2131297011;
    public static final int fl_insurance_charge = 2131297015;
    public static final int fl_tab_menu = 2131297036;
    public static final int frame_switch_car_type_view = 2131297053;
    public static final int headImageView = 2131297068;
    public static final int imageview1 = 2131297198;
    public static final int img_car_type = 2131297211;
    public static final int img_top_bg = 2131297275;
    public static final int in_wallet_layout = 2131297290;
    public static final int iv_auto_wash_res = 2131297325;
    public static final int iv_avatar = 2131297326;
    public static final int iv_checkbox = 2131297347;
    public static final int iv_close = 2131297350;
    public static final int iv_fail_img = 2131297363;
    public static final int iv_loading_img = 2131297385;
    public static final int iv_more_washing = 2131297398;
    public static final int iv_no_data = 2131297399;
    public static final int iv_not_sign_in = 2131297401;
    public static final int iv_pay_icon = 2131297405;
    public static final int iv_pop_close = 2131297406;
    public static final int iv_qualifications = 2131297408;
    public static final int iv_select_status_electronic = 2131297429;
    public static final int iv_select_status_pre = 2131297430;
    public static final int iv_wash_progress_background = 2131297445;
    public static final int iv_washing_tag = 2131297446;
    /**
     * The value jumps here from 2131297446 on the line above to 2131298151, a gap of 705, which is
     * another reason not to treat the numbers as a dense sequence.
     */
    public static final int label_text_view = 2131298151;
    /**
     * lineView and lineView1 are two distinct fields, 2131298177 and 2131298178, so the trailing
     * digit matters.
     */
    public static final int lineView = 2131298177;
    public static final int lineView1 = 2131298178;
    public static final int linear_back_charge = 2131298193;
    public static final int linear_balance = 2131298194;
    public static final int linear_bind_car = 2131298198;
    public static final int linear_bottom = 2131298200;
    public static final int linear_clock = 2131298221;
    public static final int linear_complete_userinfo = 2131298223;
    public static final int linear_consume_price = 2131298224;
    public static final int linear_content = 2131298225;
    public static final int linear_electric_card_tab = 2131298236;
    public static final int linear_electronic_card_price_view = 2131298241;
    public static final int linear_me_tool = 2131298269;
    public static final int linear_new_guide = 2131298278;
    public static final int linear_not_location_permission = 2131298280;
    public static final int linear_operation_type_prompt = 2131298285;
    public static final int linear_parking_free = 2131298288;
    public static final int linear_pay_way = 2131298292;
    public static final int linear_points = 2131298293;
    public static final int linear_pre_pay_tab = 2131298297;
    public static final int linear_qualifications = 2131298299;
    public static final int linear_renew = 2131298306;
    public static final int linear_rule = 2131298310;
    public static final int linear_search = 2131298312;
    public static final int linear_user_info = 2131298332;
    public static final int linear_wash_electronic = 2131298334;
    public static final int linear_wash_title_1 = 2131298335;
    public static final int linear_washing = 2131298336;
    public static final int linear_washing_time = 2131298337;
    public static final int ll_empty_view_root = 2131298391;
    public static final int ll_invoice_service = 2131298406;
    public static final int ll_parking_fees = 2131298429;
    public static final int ll_pop_root = 2131298431;
    public static final int ll_qualification_module = 2131298437;
    public static final int ll_tab_menu_root = 2131298460;
    public static final int ll_user_id_root = 2131298468;
    public static final int location_open_close_img = 2131298474;
    /**
     * The same name is also declared in R$navigation, with the different value 2131689472. Both
     * are plain ints, so comparing R$id.main_auto_wash_navigation with the navigation one gives
     * false, and the owning class has to be named at each use.
     */
    public static final int main_auto_wash_navigation = 2131298485;
    public static final int main_battery_car_rv_tab_bottom_menu = 2131298486;
    public static final int nav_host_fragment_activity_main_auto_wash = 2131298826;
    public static final int navi_find = 2131298829;
    public static final int navi_home = 2131298830;
    public static final int navi_mine = 2131298831;
    public static final int navi_points = 2131298832;
    public static final int navi_wallet = 2131298834;
    public static final int not_result_view = 2131298852;
    public static final int reboundScroll = 2131298963;
    public static final int refresh_layout = 2131298969;
    public static final int rl_image_root = 2131298995;
    public static final int rl_loading_root = 2131298998;
    public static final int rv_collect_fee_standard_view = 2131299050;
    public static final int rv_electronic_card_buy_view = 2131299060;
    public static final int rv_near_wash_view = 2131299079;
    public static final int rv_order_list_view = 2131299084;
    public static final int rv_order_type = 2131299085;
    public static final int rv_pay_list_view = 2131299088;
    public static final int smart_tab = 2131299188;
    /**
     * textview1 to textview3 hold the three consecutive values 2131299307 to 2131299309, each a
     * separate identifier.
     */
    public static final int textview1 = 2131299307;
    public static final int textview2 = 2131299308;
    public static final int textview3 = 2131299309;
    /**
     * titleBar and the next field, titlebar, differ only in letter case. Java names are
     * case-sensitive, so these are two constants, 2131299318 and 2131299329, and a slip in case
     * compiles and silently selects the other one.
     */
    public static final int titleBar = 2131299318;
    public static final int titlebar = 2131299329;
    public static final int tv_action_bind = 2131299392;
    public static final int tv_action_pay = 2131299408;
    /**
     * tv_add_car_count and tv_add_car_title have counterparts with a wash_ prefix near the end
     * (2131300440 and 2131300441). Since every value in the class is unique, a prefixed name and
     * its unprefixed twin are never equal here.
     */
    public static final int tv_add_car_count = 2131299424;
    public static final int tv_add_car_title = 2131299425;
    public static final int tv_auto_wash_name = 2131299456;
    public static final int tv_back_charge = 2131299457;
    public static final int tv_back_home = 2131299458;
    public static final int tv_balance_refund_1 = 2131299462;
    public static final int tv_business_lay = 2131299490;
    public static final int tv_business_license = 2131299491;
    public static final int tv_car_name = 2131299517;
    public static final int tv_car_pay_tip = 2131299518;
    public static final int tv_car_type_name = 2131299520;
    public static final int tv_charge_time = 2131299567;
    public static final int tv_consume_price = 2131299605;
    public static final int tv_consumption_price = 2131299609;
    public static final int tv_consumption_price_unit = 2131299610;
    public static final int tv_dialog_message_message = 2131299674;
    public static final int tv_dialog_message_title = 2131299676;
    public static final int tv_electronic_card_count = 2131299705;
    public static final int tv_electronic_charge_card_count = 2131299712;
    public static final int tv_electronic_charge_card_total_price = 2131299714;
    public static final int tv_estate_site = 2131299742;
    public static final int tv_fail_content = 2131299754;
    public static final int tv_filter_confirm = 2131299760;
    public static final int tv_filter_end_time = 2131299761;
    public static final int tv_filter_reset = 2131299762;
    public static final int tv_filter_start_time = 2131299763;
    public static final int tv_free_parking = 2131299774;
    public static final int tv_invoice_header = 2131299847;
    public static final int tv_look_detail = 2131299872;
    public static final int tv_max_work_hint = 2131299887;
    public static final int tv_min_charge_amount_hint = 2131299901;
    public static final int tv_money_tag = 2131299903;
    public static final int tv_more_collect_fee = 2131299913;
    public static final int tv_more_order = 2131299914;
    public static final int tv_near_list_view = 2131299917;
    public static final int tv_new_guide = 2131299918;
    public static final int tv_no_data = 2131299921;
    public static final int tv_open_location = 2131299942;
    public static final int tv_operation_type_prompt = 2131299945;
    public static final int tv_order_create_time = 2131299950;
    public static final int tv_order_filter = 2131299951;
    public static final int tv_order_state_hint = 2131299955;
    public static final int tv_order_status = 2131299956;
    public static final int tv_pay_price = 2131299981;
    public static final int tv_pay_type_name = 2131299986;
    public static final int tv_points = 2131299998;
    public static final int tv_pop_tip = 2131300002;
    public static final int tv_pop_title = 2131300003;
    public static final int tv_port_item = 2131300005;
    public static final int tv_qualification_type = 2131300043;
    public static final int tv_recharge_1 = 2131300047;
    public static final int tv_replace_business_type = 2131300098;
    public static final int tv_scan_charge = 2131300112;
    public static final int tv_score_text = 2131300116;
    public static final int tv_search_enter = 2131300120;
    public static final int tv_service_hotline = 2131300140;
    /**
     * tv_service_provide, tv_service_provider, tv_service_provider2 and tv_service_provision are
     * four fields with the consecutive values 2131300144 to 2131300147. Their spellings are close
     * enough to mix up without any compile error.
     */
    public static final int tv_service_provide = 2131300144;
    public static final int tv_service_provider = 2131300145;
    public static final int tv_service_provider2 = 2131300146;
    public static final int tv_service_provision = 2131300147;
    public static final int tv_settle_accounts = 2131300157;
    public static final int tv_single_confirm_only = 2131300165;
    /**
     * tv_station_name, tv_wash_station_name below and wash_tv_station_name near the end are three
     * distinct constants: 2131300196, 2131300288 and 2131300476.
     */
    public static final int tv_station_name = 2131300196;
    public static final int tv_sub_title_pre = 2131300214;
    public static final int tv_title = 2131300237;
    public static final int tv_user_balance = 2131300267;
    public static final int tv_user_balance_eyes = 2131300268;
    public static final int tv_user_id = 2131300270;
    public static final int tv_user_name = 2131300272;
    public static final int tv_wash_instructions = 2131300285;
    public static final int tv_wash_order_license_num = 2131300286;
    public static final int tv_wash_order_num = 2131300287;
    public static final int tv_wash_station_name = 2131300288;
    public static final int tv_washing_car_time = 2131300289;
    public static final int tv_washing_license_num = 2131300290;
    public static final int tv_washing_time = 2131300291;
    public static final int v_tab_menu_indicator = 2131300364;
    public static final int view_line_1 = 2131300383;
    public static final int view_pager = 2131300385;
    public static final int view_qualification_module = 2131300387;
    public static final int wash_cl_more_service = 2131300399;
    /**
     * wash_cl_my_car and wash_cl_my_car_info are different fields, 2131300400 and 2131300401; the
     * shorter name is not an alias for the longer one.
     */
    public static final int wash_cl_my_car = 2131300400;
    public static final int wash_cl_my_car_info = 2131300401;
    public static final int wash_cl_not_available_root = 2131300402;
    public static final int wash_cl_port_view = 2131300403;
    public static final int wash_cl_tab_root = 2131300404;
    public static final int wash_cv_order_info = 2131300405;
    public static final int wash_cv_station_view = 2131300406;
    public static final int wash_fl_ad_content = 2131300407;
    public static final int wash_fl_bind_car = 2131300408;
    public static final int wash_img_operation_type = 2131300409;
    /**
     * No field here holds 2131300410, which falls between the line above and this one; the same
     * happens at 2131300450 between wash_tv_collect_unit and wash_tv_discount_renew.
     */
    public static final int wash_iv_copy_order_num = 2131300411;
    public static final int wash_iv_item_icon = 2131300412;
    public static final int wash_iv_rotation = 2131300413;
    public static final int wash_iv_station_operation = 2131300414;
    public static final int wash_linear_bottom = 2131300415;
    public static final int wash_linear_collect_fee = 2131300416;
    public static final int wash_linear_distance_and_navigation = 2131300417;
    public static final int wash_linear_local_pile = 2131300418;
    public static final int wash_linear_pre_price = 2131300419;
    public static final int wash_linear_renew = 2131300420;
    public static final int wash_linear_start_time = 2131300421;
    public static final int wash_location_open_btn = 2131300422;
    public static final int wash_location_open_layout = 2131300423;
    public static final int wash_operator_view = 2131300424;
    public static final int wash_payment_view = 2131300425;
    public static final int wash_rv_collect_fee_view = 2131300426;
    public static final int wash_rv_collect_standard_view = 2131300427;
    public static final int wash_rv_collect_view = 2131300428;
    public static final int wash_rv_common_tools_view = 2131300429;
    public static final int wash_rv_local_res_view = 2131300430;
    public static final int wash_rv_more_service_view = 2131300431;
    public static final int wash_rv_near_charge_view = 2131300432;
    public static final int wash_rv_payment_pre = 2131300433;
    public static final int wash_rv_port_view = 2131300434;
    public static final int wash_rv_washing_order_view = 2131300435;
    public static final int wash_scrollView = 2131300436;
    public static final int wash_station_view = 2131300437;
    public static final int wash_tab_layout = 2131300438;
    public static final int wash_tv_action_look = 2131300439;
    public static final int wash_tv_add_car_count = 2131300440;
    public static final int wash_tv_add_car_title = 2131300441;
    public static final int wash_tv_business_time = 2131300442;
    public static final int wash_tv_car_name = 2131300443;
    public static final int wash_tv_car_type_name = 2131300444;
    public static final int wash_tv_charge_station_name = 2131300445;
    public static final int wash_tv_collect_fee_standard = 2131300446;
    public static final int wash_tv_collect_name = 2131300447;
    public static final int wash_tv_collect_price = 2131300448;
    public static final int wash_tv_collect_unit = 2131300449;
    public static final int wash_tv_discount_renew = 2131300451;
    public static final int wash_tv_distance = 2131300452;
    public static final int wash_tv_electronic_balance = 2131300453;
    public static final int wash_tv_electronic_hint = 2131300454;
    public static final int wash_tv_fee_standard_rule = 2131300455;
    public static final int wash_tv_free_parking = 2131300456;
    public static final int wash_tv_guide = 2131300458;
    public static final int wash_tv_item_title = 2131300459;
    public static final int wash_tv_navigation = 2131300460;
    public static final int wash_tv_not_available_tip = 2131300461;
    public static final int wash_tv_our_balance = 2131300462;
    public static final int wash_tv_parking_collect_fee = 2131300463;
    public static final int wash_tv_parking_rule = 2131300464;
    public static final int wash_tv_pay_price = 2131300465;
    public static final int wash_tv_pay_title = 2131300466;
    public static final int wash_tv_port_title = 2131300467;
    public static final int wash_tv_pre_money_hint = 2131300468;
    public static final int wash_tv_pre_price = 2131300469;
    public static final int wash_tv_reset_location = 2131300470;
    public static final int wash_tv_scan_code = 2131300471;
    public static final int wash_tv_start_auto_wash = 2131300472;
    public static final int wash_tv_start_time = 2131300473;
    public static final int wash_tv_station_address = 2131300474;
    public static final int wash_tv_station_distance = 2131300475;
    public static final int wash_tv_station_name = 2131300476;
    public static final int wash_tv_washing = 2131300477;
    /**
     * Last and largest value, 2131300478, still 16183169 below Integer.MAX_VALUE (2147483647), so
     * every value in the class is a positive int and needs no long.
     */
    public static final int wash_view_2 = 2131300478;

    /**
     * Private, so no instance can be created from outside; since every member is static, an
     * instance would carry nothing anyway.
     */
    private R$id() {
    }
}
