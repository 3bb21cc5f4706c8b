/*
 * Maps view and navigation-action names to fixed integer resource ids, which layout-binding and
 * navigation code read as compile-time constants. Every field is a public static final int whose
 * value starts with 0x7f09. The fields are declared in ASCII order of name, and their values rise
 * strictly in that same order with no value used twice. Beyond these constants and a private
 * constructor the class has no state or behavior, so callers only ever read its fields statically.
 */
package lvcc.charge.cloud.main;

/**
 * Because the class is final and its only constructor is private, it can't be subclassed or
 * instantiated from outside, so its fields are reachable only as R$id.name.
 */
public final class R$id {
  /**
   * Under the well-known Android resource id layout, the value splits into 0x7f (package), 0x09
   * (type) and 0x004f (entry). Here the entry is 79, the lowest in this class.
   */
  public static final int action_mine_to_wallet = 0x7f09004f;

  /**
   * Each field is a constant variable, so javac copies its value into every class that reads it.
   * Changing a number here without recompiling those readers leaves them using the old value.
   */
  public static final int action_minecar_to_wallet = 0x7f090050;

  /**
   * The step from 0x7f090050 to 0x7f090059 skips eight entries. The ids are not contiguous, so no
   * id may be computed by adding an offset to another.
   */
  public static final int action_wallet_to_find = 0x7f090059;

  /**
   * action_wallet_to_find, action_wallet_to_home and action_wallet_to_me take consecutive entries
   * 0x59, 0x5a and 0x5b only because of their sort order, not because of any link between the
   * names.
   */
  public static final int action_wallet_to_home = 0x7f09005a;

  public static final int action_wallet_to_me = 0x7f09005b;

  public static final int ad_cardView = 0x7f09006f;

  /**
   * Because the values are compile-time constants, they can serve as case labels in a switch over
   * a view id, which fields that are not constants could not do.
   */
  public static final int advFrameLayout1 = 0x7f090102;

  public static final int advFrameLayout2 = 0x7f090103;

  public static final int advLinearLayout = 0x7f090108;

  public static final int appbarLayout = 0x7f090134;

  /**
   * Every value stays below 0x80000000, so each is a positive Java int, and ordinary signed
   * comparisons order them the same way unsigned ones would.
   */
  public static final int banner = 0x7f090143;

  public static final int bannerLeft = 0x7f090144;

  public static final int bannerRight = 0x7f090145;

  public static final int bannerView = 0x7f090146;

  public static final int btn_pull = 0x7f090171;

  public static final int carLinearLayout = 0x7f09017f;

  public static final int chargeImageView = 0x7f090191;

  public static final int checkbox = 0x7f090195;

  public static final int cl_business_balance = 0x7f0901a6;

  public static final int cl_common_feature = 0x7f0901b8;

  public static final int cl_content = 0x7f0901b9;

  public static final int cl_data_root = 0x7f0901bc;

  public static final int cl_header = 0x7f0901ca;

  public static final int cl_history = 0x7f0901cb;

  public static final int cl_insurance_func_setting = 0x7f0901d0;

  public static final int cl_item_root = 0x7f0901d6;

  public static final int cl_more_service = 0x7f0901dc;

  public static final int cl_my_car = 0x7f0901dd;

  public static final int cl_my_car_info = 0x7f0901de;

  public static final int cl_safe_tool = 0x7f0901f6;

  public static final int cl_user_age_root = 0x7f090204;

  public static final int cl_user_nick_name = 0x7f090205;

  public static final int cl_user_phone = 0x7f090206;

  public static final int cl_user_sex_root = 0x7f090207;

  public static final int cl_version_update_view = 0x7f090208;

  public static final int cl_wallet_card = 0x7f090209;

  public static final int cl_wallet_card_shadow = 0x7f09020a;

  public static final int closeImageView = 0x7f090213;

  public static final int collapsing_layout = 0x7f090215;

  public static final int custom_tab_view = 0x7f09023e;

  public static final int cv_order_info = 0x7f090241;

  public static final int empty_view = 0x7f090282;

  public static final int et_gold = 0x7f09028f;

  public static final int et_search = 0x7f09029b;

  public static final int et_search_action = 0x7f09029c;

  public static final int et_search_station = 0x7f09029d;

  public static final int fl_action_safe = 0x7f0902d2;

  public static final int fl_ad_banner = 0x7f0902d7;

  public static final int fl_ad_content = 0x7f0902d8;

  public static final int fl_ad_home_center_banner = 0x7f0902dc;

  public static final int fl_ad_view = 0x7f0902de;

  public static final int fl_banner = 0x7f0902e1;

  public static final int fl_bind_car = 0x7f0902e3;

  public static final int fl_bottom_logo = 0x7f0902e4;

  public static final int fl_coupon = 0x7f0902ef;

  public static final int fl_header_img = 0x7f0902f3;

  public static final int fl_header_root = 0x7f0902f4;

  public static final int fl_insurance = 0x7f0902f5;

  public static final int fl_insurance_ad = 0x7f0902f6;

  public static final int fl_insurance_guarding = 0x7f0902f8;

  public static final int fl_insurance_have_expire = 0x7f0902f9;

  public static final int fl_insurance_immediate = 0x7f0902fa;

  public static final int fl_left_repalce_view = 0x7f0902fd;

  public static final int fl_new_wallet = 0x7f090300;

  public static final int fl_old_wallet = 0x7f090301;

  public static final int fl_search = 0x7f090308;

  public static final int fl_tools = 0x7f09030d;

  public static final int floatingBannerView = 0x7f090315;

  public static final int floatingMagnetView = 0x7f090316;

  public static final int frame_switch_car_type_view = 0x7f09031d;

  public static final int headImageView = 0x7f09032c;

  public static final int history_tag_view = 0x7f090385;

  /**
   * imageView1 and imageview1 differ only in letter case. Java names are case sensitive, so they
   * are separate fields with separate values, 0x7f0903aa and 0x7f0903ae, and one can't stand in
   * for the other.
   */
  public static final int imageView1 = 0x7f0903aa;

  public static final int imageView2 = 0x7f0903ab;

  public static final int imageView3 = 0x7f0903ac;

  /**
   * ASCII places uppercase letters before lowercase ones, which is why imageview1 sorts after
   * imageView1 and carries the larger entry.
   */
  public static final int imageview1 = 0x7f0903ae;

  public static final int img_back_page = 0x7f0903b4;

  public static final int img_business_safe = 0x7f0903b9;

  public static final int img_car_type = 0x7f0903bb;

  public static final int img_go_next = 0x7f0903d8;

  public static final int img_input_clear = 0x7f0903da;

  public static final int img_location_city = 0x7f0903e1;

  public static final int img_logo = 0x7f0903e2;

  public static final int img_message_setting = 0x7f0903e6;

  public static final int img_message_type = 0x7f0903e7;

  public static final int img_top_bg = 0x7f0903fb;

  public static final int insurance_immediate_view = 0x7f09040f;

  public static final int insurance_switch = 0x7f090410;

  public static final int iv_ad_close = 0x7f090426;

  /**
   * iv_ad_img_1 to iv_ad_img_3 hold consecutive entries 0x428 to 0x42a. The numeric suffix is part
   * of the name only, and nothing here ties it arithmetically to the value.
   */
  public static final int iv_ad_img_1 = 0x7f090428;

  public static final int iv_ad_img_2 = 0x7f090429;

  public static final int iv_ad_img_3 = 0x7f09042a;

  public static final int iv_ad_res = 0x7f09042b;

  public static final int iv_app_icon = 0x7f09042c;

  public static final int iv_avatar = 0x7f09042e;

  public static final int iv_avatar_pendant = 0x7f09042f;

  public static final int iv_back = 0x7f090430;

  public static final int iv_bg = 0x7f090431;

  public static final int iv_clear_history = 0x7f090445;

  public static final int iv_events_img = 0x7f090452;

  public static final int iv_header = 0x7f090458;

  public static final int iv_header_edit = 0x7f090459;

  public static final int iv_icon = 0x7f09045b;

  public static final int iv_img = 0x7f09045d;

  public static final int iv_item_icon = 0x7f090465;

  public static final int iv_item_res = 0x7f090466;

  public static final int iv_location_icon = 0x7f09046b;

  public static final int iv_map_destination = 0x7f09046e;

  public static final int iv_member_tag = 0x7f090470;

  public static final int iv_month_card = 0x7f090471;

  public static final int iv_not_sign_in = 0x7f090479;

  public static final int iv_tab_img = 0x7f09049b;

  public static final int iv_task_icon = 0x7f09049c;

  public static final int iv_wallet = 0x7f0904a3;

  /**
   * keyWordLinearLayout precedes keywordTx for the same reason: 'W' (0x57) sorts before 'w'
   * (0x77). Their entries, 0x4d1 and 0x4d2, are consecutive.
   */
  public static final int keyWordLinearLayout = 0x7f0904d1;

  public static final int keywordTx = 0x7f0904d2;

  /**
   * The entry jumps here from 0x4d2 to 0x77a, a gap of 680, the widest between neighbouring fields
   * in this class.
   */
  public static final int leftLinearLayout = 0x7f09077a;

  public static final int line = 0x7f09077e;

  public static final int linear_activity_square = 0x7f09078a;

  public static final int linear_back_charge = 0x7f090791;

  public static final int linear_balance = 0x7f090792;

  public static final int linear_bank_discounts = 0x7f090793;

  public static final int linear_banner_ad = 0x7f090794;

  public static final int linear_bind_cars = 0x7f090797;

  public static final int linear_car_search = 0x7f09079c;

  public static final int linear_charge_card = 0x7f09079f;

  public static final int linear_charge_gold = 0x7f0907a1;

  public static final int linear_charging = 0x7f0907a7;

  public static final int linear_complete_userinfo = 0x7f0907af;

  public static final int linear_electronic = 0x7f0907bd;

  public static final int linear_finance_service = 0x7f0907cc;

  public static final int linear_insurance = 0x7f0907d4;

  public static final int linear_insurance_view = 0x7f0907d6;

  public static final int linear_location_distance = 0x7f0907d8;

  public static final int linear_make_balance = 0x7f0907db;

  public static final int linear_map_navigation = 0x7f0907dc;

  public static final int linear_me_tool = 0x7f0907dd;

  public static final int linear_monthly = 0x7f0907e2;

  public static final int linear_my_card = 0x7f0907e4;

  public static final int linear_not_location_permission = 0x7f0907e8;

  public static final int linear_not_use_tag = 0x7f0907ea;

  public static final int linear_old_wallet = 0x7f0907eb;

  public static final int linear_points = 0x7f0907f5;

  public static final int linear_points_count = 0x7f0907f6;

  public static final int linear_radio = 0x7f0907fc;

  public static final int linear_search = 0x7f090808;

  public static final int linear_search_content = 0x7f090809;

  public static final int linear_two_wheel_search = 0x7f09081a;

  public static final int linear_user_info = 0x7f09081c;

  public static final int ll_bank_projects_root = 0x7f090834;

  public static final int ll_city_search = 0x7f090844;

  public static final int ll_empty_view_root = 0x7f090857;

  public static final int ll_enter = 0x7f09085a;

  public static final int ll_gold_exchange = 0x7f09085e;

  public static final int ll_gold_more = 0x7f09085f;

  public static final int ll_improve_info_tip = 0x7f090862;

  public static final int ll_menu_root = 0x7f09086e;

  public static final int ll_no_data = 0x7f090871;

  public static final int ll_operator_balance_root = 0x7f090875;

  public static final int ll_overdue_root = 0x7f09087a;

  public static final int ll_projects_root = 0x7f090884;

  public static final int ll_re_charge = 0x7f090887;

  public static final int ll_recharge_gold_tip = 0x7f090888;

  public static final int ll_recharge_gold_tip_line = 0x7f090889;

  public static final int ll_user_id_root = 0x7f0908a4;

  public static final int locationLay = 0x7f0908a8;

  public static final int location_open_btn = 0x7f0908a9;

  public static final int location_open_close_img = 0x7f0908aa;

  public static final int location_open_layout = 0x7f0908ab;

  /**
   * main_car_navigation and main_navigation here are view ids, 0x7f0908b7 and 0x7f0908b9.
   * R$navigation declares fields with the same names but values 0x7f0f0001 and 0x7f0f0002, so the
   * class qualifier decides which number a reference gets.
   */
  public static final int main_battery_car_rv_tab_bottom_menu = 0x7f0908b6;

  public static final int main_car_navigation = 0x7f0908b7;

  public static final int main_car_rv_tab_bottom_menu = 0x7f0908b8;

  public static final int main_navigation = 0x7f0908b9;

  public static final int main_rv_car_tab_center_menu = 0x7f0908ba;

  /**
   * Between main_rv_car_tab_center_menu (entry 0x8ba) and this field (entry 0xa09), the entries
   * skip 334 values.
   */
  public static final int nav_host_fragment_activity_main = 0x7f090a09;

  /**
   * The seven navi_ fields run consecutively from 0x7f090a0d to 0x7f090a13. Since the class as a
   * whole is sparse, code that tells them apart should compare against each constant rather than
   * test a numeric range.
   */
  public static final int navi_find = 0x7f090a0d;

  public static final int navi_home = 0x7f090a0e;

  public static final int navi_mine = 0x7f090a0f;

  public static final int navi_points = 0x7f090a10;

  public static final int navi_scan = 0x7f090a11;

  public static final int navi_wallet = 0x7f090a12;

  public static final int navi_web = 0x7f090a13;

  public static final int near_list_view = 0x7f090a1b;

  public static final int not_result_view = 0x7f090a24;

  public static final int open_safe_guard_view = 0x7f090a33;

  public static final int popRootView = 0x7f090a68;

  public static final int radio_fast_charge = 0x7f090a7c;

  public static final int radio_slow_charge = 0x7f090a80;

  public static final int radiobtn = 0x7f090a81;

  public static final int reboundScroll = 0x7f090a93;

  /**
   * recyclerView (0x7f090a95) and recyclerview (0x7f090a97) are distinct ids, so a lookup that
   * uses the wrong one gets a different number.
   */
  public static final int recyclerView = 0x7f090a95;

  public static final int recyclerview = 0x7f090a97;

  /**
   * refreshLayout and refresh_layout are likewise separate ids. The underscore form sorts after
   * because 'L' (0x4c) comes before '_' (0x5f), giving entries 0xa98 and 0xa99.
   */
  public static final int refreshLayout = 0x7f090a98;

  public static final int refresh_layout = 0x7f090a99;

  public static final int rl_city_picker = 0x7f090ab1;

  public static final int rl_location_root = 0x7f090ab7;

  public static final int rl_recharge_gold_top = 0x7f090ab8;

  public static final int rl_task_root = 0x7f090abc;

  public static final int rl_title_bar = 0x7f090abe;

  public static final int rl_top_ad = 0x7f090ac0;

  public static final int rl_user_phone = 0x7f090ac3;

  public static final int root_view = 0x7f090ac8;

  public static final int rv_ad_view = 0x7f090ad3;

  public static final int rv_bank_view = 0x7f090ad6;

  public static final int rv_chargeevents_view = 0x7f090ae2;

  /**
   * rv_charging_events_View and rv_charging_events_view differ only in the case of one letter and
   * hold entries 0xae4 and 0xae5. rv_chargeevents_view, just above, is a third and separate id.
   */
  public static final int rv_charging_events_View = 0x7f090ae4;

  public static final int rv_charging_events_view = 0x7f090ae5;

  public static final int rv_city_list = 0x7f090ae8;

  public static final int rv_city_search_list = 0x7f090ae9;

  public static final int rv_common_tools_view = 0x7f090aeb;

  public static final int rv_destination = 0x7f090af0;

  public static final int rv_finance_view = 0x7f090afa;

  public static final int rv_list_view = 0x7f090afe;

  public static final int rv_local_res_view = 0x7f090aff;

  public static final int rv_make_task_view = 0x7f090b00;

  public static final int rv_message_list = 0x7f090b03;

  public static final int rv_more_service_view = 0x7f090b05;

  public static final int rv_near_charge_view = 0x7f090b06;

  public static final int rv_operator_list = 0x7f090b0a;

  public static final int rv_platform_view = 0x7f090b13;

  public static final int rv_preferential_projects = 0x7f090b16;

  public static final int rv_recharge_gold = 0x7f090b1a;

  public static final int rv_search_destination = 0x7f090b20;

  public static final int rv_search_result = 0x7f090b21;

  public static final int rv_side_menu = 0x7f090b24;

  public static final int rv_system_permission = 0x7f090b29;

  public static final int rv_use_view = 0x7f090b2e;

  public static final int safe_guarding_view = 0x7f090b2f;

  public static final int scroll_content = 0x7f090b47;

  public static final int scroll_info = 0x7f090b49;

  public static final int secure_have_expire_view = 0x7f090b58;

  public static final int splash_container = 0x7f090b83;

  public static final int switch_disturb = 0x7f090bb0;

  public static final int switch_message_tip = 0x7f090bb1;

  public static final int tabLayout = 0x7f090bb3;

  /**
   * textView1 (0x7f090bd9) and textview1 (0x7f090beb) differ only in case and are separate ids.
   */
  public static final int textView1 = 0x7f090bd9;

  public static final int textview1 = 0x7f090beb;

  public static final int textview2 = 0x7f090bec;

  public static final int textview3 = 0x7f090bed;

  /**
   * titleBar, title_bar and titlebar are three separate ids. ASCII orders their distinguishing
   * characters 'B' (0x42), '_' (0x5f) and 'b' (0x62), which gives entries 0xbf6, 0xbfa and 0xc01.
   */
  public static final int titleBar = 0x7f090bf6;

  public static final int title_bar = 0x7f090bfa;

  public static final int titlebar = 0x7f090c01;

  public static final int tv_action_bind = 0x7f090c40;

  public static final int tv_action_login_out = 0x7f090c48;

  public static final int tv_action_look = 0x7f090c49;

  public static final int tv_activity_name = 0x7f090c56;

  public static final int tv_activity_square_more = 0x7f090c57;

  public static final int tv_activity_sub_title = 0x7f090c58;

  public static final int tv_ad_name = 0x7f090c5b;

  public static final int tv_add_car_count = 0x7f090c60;

  public static final int tv_add_car_title = 0x7f090c61;

  public static final int tv_address = 0x7f090c62;

  public static final int tv_agree = 0x7f090c69;

  public static final int tv_all_data_view = 0x7f090c6f;

  public static final int tv_app_point = 0x7f090c76;

  public static final int tv_back_charge = 0x7f090c81;

  public static final int tv_back_home = 0x7f090c82;

  public static final int tv_balance = 0x7f090c83;

  public static final int tv_balance_guarantee = 0x7f090c84;

  public static final int tv_balance_refund = 0x7f090c85;

  /**
   * A name that is a prefix of another sorts first, so tv_balance_refund (0xc85) comes just before
   * tv_balance_refund_1 (0xc86).
   */
  public static final int tv_balance_refund_1 = 0x7f090c86;

  public static final int tv_bank_discounts_more = 0x7f090c8a;

  public static final int tv_bank_sub_title = 0x7f090c8c;

  public static final int tv_bank_title = 0x7f090c8d;

  public static final int tv_battery_count = 0x7f090c8f;

  /**
   * tv_battery_usable_count_1 to tv_battery_usable_count_3 take consecutive entries 0xc93 to
   * 0xc95, but only their sorted positions produce that run.
   */
  public static final int tv_battery_usable_count_1 = 0x7f090c93;

  public static final int tv_battery_usable_count_2 = 0x7f090c94;

  public static final int tv_battery_usable_count_3 = 0x7f090c95;

  public static final int tv_btn_content = 0x7f090c9f;

  public static final int tv_cabinet_name = 0x7f090cb3;

  public static final int tv_cancel_account = 0x7f090cb9;

  public static final int tv_car_name = 0x7f090cbd;

  public static final int tv_car_type_name = 0x7f090cc0;

  public static final int tv_car_type_view = 0x7f090cc1;

  public static final int tv_charge_distance = 0x7f090cd4;

  public static final int tv_charge_idle_count = 0x7f090cda;

  public static final int tv_charge_order_detail = 0x7f090ce0;

  public static final int tv_charge_state = 0x7f090ce9;

  public static final int tv_charge_time = 0x7f090cef;

  public static final int tv_charge_total_count = 0x7f090cf2;

  public static final int tv_charging_balance = 0x7f090cf6;

  public static final int tv_charging_count = 0x7f090cf7;

  public static final int tv_charging_gold = 0x7f090cf8;

  public static final int tv_city_letter_begin = 0x7f090d04;

  public static final int tv_city_name = 0x7f090d06;

  public static final int tv_content = 0x7f090d1e;

  public static final int tv_copy_user_id = 0x7f090d1f;

  public static final int tv_copyright = 0x7f090d20;

  public static final int tv_coupon_count = 0x7f090d23;

  public static final int tv_coupon_tip = 0x7f090d2a;

  public static final int tv_create_time = 0x7f090d2d;

  public static final int tv_current_city = 0x7f090d2e;

  public static final int tv_desc = 0x7f090d48;

  public static final int tv_destination_distance = 0x7f090d4a;

  public static final int tv_destination_name = 0x7f090d4b;

  public static final int tv_destination_subname = 0x7f090d4c;

  public static final int tv_electronic_card = 0x7f090d76;

  public static final int tv_electronic_card_count = 0x7f090d79;

  public static final int tv_electronic_charge_card_content = 0x7f090d7f;

  public static final int tv_electronic_charge_card_count = 0x7f090d80;

  public static final int tv_electronic_charge_card_total_price = 0x7f090d82;

  public static final int tv_enter = 0x7f090d96;

  public static final int tv_events_subtitle = 0x7f090da0;

  public static final int tv_events_title = 0x7f090da1;

  public static final int tv_exchange = 0x7f090da2;

  public static final int tv_expire_time = 0x7f090da5;

  public static final int tv_finance_service_more = 0x7f090db5;

  public static final int tv_finance_sub_title = 0x7f090db6;

  public static final int tv_finance_title = 0x7f090db7;

  public static final int tv_free_parking = 0x7f090dbe;

  public static final int tv_get_money = 0x7f090dca;

  public static final int tv_gold = 0x7f090de1;

  public static final int tv_gold_num = 0x7f090de2;

  public static final int tv_guarding_safe_day_count = 0x7f090de6;

  public static final int tv_hot_city_name = 0x7f090ded;

  public static final int tv_immediate_safe_day_count = 0x7f090df2;

  public static final int tv_insurance_button = 0x7f090df9;

  public static final int tv_insurance_function_item = 0x7f090dfc;

  public static final int tv_insurance_name = 0x7f090dfd;

  public static final int tv_item_address = 0x7f090e0b;

  public static final int tv_item_name = 0x7f090e0f;

  public static final int tv_item_sub_title = 0x7f090e12;

  public static final int tv_item_title = 0x7f090e14;

  public static final int tv_location_city = 0x7f090e1a;

  public static final int tv_make_task_more = 0x7f090e28;

  public static final int tv_make_task_name = 0x7f090e29;

  public static final int tv_make_task_sub_name = 0x7f090e2a;

  public static final int tv_message_content = 0x7f090e38;

  public static final int tv_message_date = 0x7f090e39;

  public static final int tv_message_setting = 0x7f090e3a;

  public static final int tv_message_title = 0x7f090e3b;

  public static final int tv_monehly_count = 0x7f090e3e;

  public static final int tv_name = 0x7f090e4b;

  public static final int tv_not_agree = 0x7f090e59;

  public static final int tv_not_result = 0x7f090e5d;

  public static final int tv_occupation_list = 0x7f090e60;

  public static final int tv_open_location = 0x7f090e66;

  public static final int tv_open_safe_day_count = 0x7f090e67;

  public static final int tv_operator_balance = 0x7f090e6a;

  public static final int tv_operator_title = 0x7f090e6d;

  public static final int tv_order_state_hint = 0x7f090e73;

  public static final int tv_our_balance = 0x7f090e7a;

  public static final int tv_our_coupon = 0x7f090e7b;

  public static final int tv_overdue_tip = 0x7f090e7d;

  public static final int tv_overlay = 0x7f090e7e;

  public static final int tv_permission_status = 0x7f090e98;

  public static final int tv_permission_sub_title = 0x7f090e99;

  public static final int tv_permission_title = 0x7f090e9a;

  public static final int tv_point_count = 0x7f090e9c;

  public static final int tv_point_title = 0x7f090e9d;

  public static final int tv_points = 0x7f090e9e;

  public static final int tv_points_count = 0x7f090e9f;

  /**
   * By the same prefix rule, tv_recharge (0xece) precedes tv_recharge_1 (0xecf).
   */
  public static final int tv_recharge = 0x7f090ece;

  public static final int tv_recharge_1 = 0x7f090ecf;

  public static final int tv_recharge_gold_balance = 0x7f090ed6;

  public static final int tv_recharge_gold_date = 0x7f090ed7;

  public static final int tv_recharge_record = 0x7f090ed8;

  public static final int tv_record_code = 0x7f090ee1;

  public static final int tv_replace_business_type = 0x7f090f02;

  public static final int tv_reset_location = 0x7f090f07;

  public static final int tv_safe_day_count = 0x7f090f0e;

  public static final int tv_score_text = 0x7f090f14;

  public static final int tv_sdk_sharing_list = 0x7f090f15;

  public static final int tv_search = 0x7f090f16;

  public static final int tv_search_condition = 0x7f090f17;

  public static final int tv_search_station = 0x7f090f19;

  public static final int tv_select_city = 0x7f090f1f;

  public static final int tv_setting_account_security = 0x7f090f37;

  public static final int tv_setting_copyright = 0x7f090f38;

  public static final int tv_setting_disclaimers = 0x7f090f39;

  public static final int tv_setting_personal_information_permission = 0x7f090f3a;

  public static final int tv_setting_privacy_policy = 0x7f090f3b;

  public static final int tv_setting_user_agreement = 0x7f090f3c;

  public static final int tv_shop_charge_card = 0x7f090f40;

  public static final int tv_side_name = 0x7f090f44;

  public static final int tv_single_text = 0x7f090f4a;

  public static final int tv_skip = 0x7f090f4d;

  public static final int tv_sub_title = 0x7f090f74;

  public static final int tv_tab_text = 0x7f090f7c;

  public static final int tv_task_desc = 0x7f090f7d;

  public static final int tv_task_name = 0x7f090f7e;

  public static final int tv_task_state = 0x7f090f7f;

  public static final int tv_title = 0x7f090f8d;

  public static final int tv_user_age = 0x7f090fa8;

  public static final int tv_user_age_tip = 0x7f090fa9;

  public static final int tv_user_balance = 0x7f090fab;

  public static final int tv_user_balance_eyes = 0x7f090fac;

  public static final int tv_user_id = 0x7f090fae;

  public static final int tv_user_id_tip = 0x7f090faf;

  public static final int tv_user_name = 0x7f090fb0;

  public static final int tv_user_nickname_tip = 0x7f090fb1;

  public static final int tv_user_phone = 0x7f090fb2;

  public static final int tv_user_phone_tip = 0x7f090fb3;

  public static final int tv_user_sex = 0x7f090fb4;

  public static final int tv_user_sex_tip = 0x7f090fb5;

  public static final int tv_user_version_tip = 0x7f090fb6;

  public static final int tv_version_name = 0x7f090fba;

  public static final int tx_balance = 0x7f090fcb;

  public static final int tx_give_balance = 0x7f090fcc;

  public static final int tx_recharge_balance = 0x7f090fcd;

  public static final int tx_reminder = 0x7f090fce;

  public static final int tx_title = 0x7f090fcf;

  public static final int tx_total_recharge_balance = 0x7f090fd0;

  public static final int v_disturb_line = 0x7f090ff8;

  public static final int v_item_line = 0x7f090ffc;

  public static final int v_line = 0x7f090ffe;

  /**
   * From here on the entries pass 0xfff, starting at 0x1004. The entry part is 16 bits wide, so
   * values up to 0xffff still fit without touching the type byte.
   */
  public static final int v_message_line = 0x7f091004;

  public static final int v_state_bar = 0x7f09100a;

  public static final int viewPager = 0x7f091017;

  public static final int view_dot = 0x7f09101b;

  public static final int view_empty_data = 0x7f09101c;

  public static final int view_line = 0x7f09101e;

  /**
   * wallet_layout holds the highest value in the class, entry 0x102e (4142). Any field added after
   * it in name order must take a larger value to keep the rising order.
   */
  public static final int wallet_layout = 0x7f09102e;

  /**
   * The private constructor has an empty body because the class holds only static constants and
   * nothing needs setting up.
   */
  private R$id() {}
}
