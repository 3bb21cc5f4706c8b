/*
 * Holds one int constant per view-id name, all in the 0x7f09 block. Values rise strictly in the
 * order the names sort by character code, from 0x7f090188 to 0x7f091017. No two names share a
 * value, though many neighbouring values are not consecutive. The class is final and has a private
 * constructor, so it is used only through its static fields. These are compile-time constants, so
 * code that reads them gets the number copied in when it compiles and picks up a changed value
 * only after it is recompiled.
 */
package lvcc.charge.electroniccard;

public final class R$id {
  /**
   * Private, so no instance can be made; the static fields are reachable without one.
   */
  private R$id() {
  }

  /**
   * This is the lowest value in the class. Because every value is distinct and a compile-time
   * constant, any of them can serve as a case label in a switch on a view id.
   */
  public static final int card_refund_instructions = 0x7f090188;

  public static final int cl_bottom = 0x7f0901a4;

  /**
   * A name that extends another sorts straight after it: cl_bottom is 0x7f0901a4 and
   * cl_bottom_root is the next value, 0x7f0901a5.
   */
  public static final int cl_bottom_root = 0x7f0901a5;

  public static final int cl_card_bottom = 0x7f0901a8;

  public static final int cl_charge_insurance_bg = 0x7f0901ad;

  public static final int cl_item_root = 0x7f0901d6;

  public static final int cl_operator_phone = 0x7f0901e3;

  public static final int cl_pay_way = 0x7f0901e6;

  /**
   * This run is consecutive: the cl_refund names and cl_root take 0x7f0901ee through 0x7f0901f4
   * with no value skipped.
   */
  public static final int cl_refund_address = 0x7f0901ee;

  public static final int cl_refund_failed_root = 0x7f0901ef;

  public static final int cl_refund_info_root = 0x7f0901f0;

  public static final int cl_refund_loading_show_price_root = 0x7f0901f1;

  public static final int cl_refund_progress_root = 0x7f0901f2;

  public static final int cl_refund_state_root = 0x7f0901f3;

  public static final int cl_root = 0x7f0901f4;

  public static final int cl_select_bg = 0x7f0901f7;

  public static final int cl_top_root = 0x7f090200;

  public static final int electronic_buy_card_view = 0x7f090281;

  public static final int empty_view = 0x7f090282;

  public static final int et_card_num = 0x7f09028b;

  public static final int et_contact_information_input = 0x7f09028e;

  public static final int et_name_of_payee_input = 0x7f090291;

  public static final int et_other_reason = 0x7f090293;

  public static final int et_print_search_electronic = 0x7f090299;

  public static final int et_refund_account_input = 0x7f09029a;

  public static final int et_search_station = 0x7f09029d;

  /**
   * image_state sorts before the img_ names because "ima" precedes "img" ('a' before 'g'), so its
   * value, 0x7f0903ad, is lower than img_bottom_bg's 0x7f0903b7.
   */
  public static final int image_state = 0x7f0903ad;

  public static final int img_bottom_bg = 0x7f0903b7;

  public static final int img_bottom_center_scan = 0x7f0903b8;

  public static final int img_consumption_type = 0x7f0903cc;

  public static final int img_equity_banner = 0x7f0903d7;

  public static final int img_go_next = 0x7f0903d8;

  public static final int img_header_tip = 0x7f0903d9;

  public static final int img_item_logo = 0x7f0903dd;

  public static final int img_loss_equity = 0x7f0903e3;

  public static final int img_loss_equity_holder = 0x7f0903e4;

  public static final int img_menu_icon = 0x7f0903e5;

  public static final int img_no_data = 0x7f0903e8;

  public static final int img_operator_phone_call = 0x7f0903eb;

  public static final int img_operator_tip = 0x7f0903ec;

  public static final int img_point_state = 0x7f0903ef;

  public static final int img_refund_instructions = 0x7f0903f1;

  public static final int img_refund_instructions_holder = 0x7f0903f2;

  public static final int img_result_view = 0x7f0903f3;

  public static final int img_top_background = 0x7f0903fa;

  public static final int img_top_logo = 0x7f0903fc;

  public static final int img_top_root_background = 0x7f0903fd;

  public static final int img_voucher = 0x7f090401;

  public static final int img_wheel_logo = 0x7f090402;

  /**
   * iv_ names follow the img_ names because 'm' sorts before 'v'. Their values continue upward
   * from 0x7f090402 to 0x7f090446.
   */
  public static final int iv_close = 0x7f090446;

  public static final int iv_electronic_insurance = 0x7f09044f;

  public static final int iv_electronic_title = 0x7f090450;

  public static final int iv_img = 0x7f09045d;

  public static final int iv_insurance_check = 0x7f090460;

  public static final int iv_loading_img = 0x7f090469;

  /**
   * The name mixes case with underscores, and Java names are case-sensitive, so a reference must
   * spell it iv_payWay_check exactly. It still sorts by character code: 'p' comes after 'l' and
   * before 's', placing it between iv_loading_img and iv_scan.
   */
  public static final int iv_payWay_check = 0x7f09047c;

  public static final int iv_scan = 0x7f090492;

  /**
   * Between iv_scan (0x7f090492) and this value (0x7f09078d) lie 763 values with no constant in
   * this class, the widest gap here.
   */
  public static final int linear_address = 0x7f09078d;

  public static final int linear_bottom = 0x7f090798;

  public static final int linear_buy_hint = 0x7f09079b;

  public static final int linear_electronic_balance_content = 0x7f0907bf;

  public static final int linear_electronic_buy_card = 0x7f0907c0;

  public static final int linear_electronic_card_price_view = 0x7f0907c1;

  public static final int linear_electronic_gift = 0x7f0907c4;

  public static final int linear_electronic_title = 0x7f0907c5;

  public static final int linear_gift_equity = 0x7f0907cd;

  public static final int linear_helper_buy_card = 0x7f0907d0;

  public static final int linear_min_charge = 0x7f0907e0;

  public static final int linear_not_result = 0x7f0907e9;

  public static final int linear_open_invoice = 0x7f0907ec;

  public static final int linear_recharge_card_num_name = 0x7f0907fe;

  public static final int linear_recommend_title = 0x7f090800;

  public static final int linear_renew_balance_view = 0x7f090803;

  public static final int linear_select_bg = 0x7f09080a;

  public static final int linear_tab = 0x7f090814;

  /**
   * The ll_ names come after all linear_ names because "li" sorts before "ll".
   */
  public static final int ll_apply_site = 0x7f090832;

  public static final int ll_button_root = 0x7f09083b;

  public static final int ll_info = 0x7f090863;

  public static final int ll_item_content = 0x7f090867;

  public static final int ll_loading = 0x7f09086b;

  public static final int ll_select_refund_type_root = 0x7f090890;

  public static final int not_result_view = 0x7f090a24;

  public static final int refresh_layout = 0x7f090a99;

  public static final int rl_buy_electronic_card = 0x7f090aae;

  public static final int rv_all_electronic_card_tab_menu = 0x7f090ad4;

  public static final int rv_card = 0x7f090adc;

  public static final int rv_consumption_details = 0x7f090aec;

  public static final int rv_electronic_face_value = 0x7f090af5;

  public static final int rv_electronic_gift_card = 0x7f090af6;

  public static final int rv_menu = 0x7f090b02;

  public static final int rv_not_result_recommend = 0x7f090b08;

  public static final int rv_order_info = 0x7f090b0b;

  public static final int rv_reason_group = 0x7f090b18;

  public static final int rv_recommend = 0x7f090b1c;

  public static final int rv_refund_info = 0x7f090b1d;

  public static final int rv_refund_info_voucher = 0x7f090b1e;

  public static final int rv_refund_progress = 0x7f090b1f;

  public static final int rv_site_group = 0x7f090b25;

  public static final int search_pop_view = 0x7f090b54;

  /**
   * tabLayout and the other camel-case names sort by raw character code, not case-insensitively.
   */
  public static final int tabLayout = 0x7f090bb3;

  /**
   * titleBar precedes title_text because 'B' (0x42) sorts before '_' (0x5f). So 0x7f090bf6 comes
   * before 0x7f090c00.
   */
  public static final int titleBar = 0x7f090bf6;

  public static final int title_text = 0x7f090c00;

  /**
   * The tv_ block starts here at 0x7f090c44 and runs to 0x7f090fb8, the largest group of names in
   * the class.
   */
  public static final int tv_action_confirm = 0x7f090c44;

  public static final int tv_action_give_up = 0x7f090c46;

  public static final int tv_action_let_me_see = 0x7f090c47;

  public static final int tv_action_repurchase_card = 0x7f090c52;

  public static final int tv_address = 0x7f090c62;

  public static final int tv_after_save = 0x7f090c64;

  public static final int tv_alipay = 0x7f090c6d;

  public static final int tv_apply_site = 0x7f090c7c;

  public static final int tv_balance_tip = 0x7f090c87;

  public static final int tv_bank_card = 0x7f090c89;

  public static final int tv_buy_electronic_card = 0x7f090cab;

  public static final int tv_buy_hint = 0x7f090cac;

  public static final int tv_buy_station_address = 0x7f090caf;

  public static final int tv_buy_type_name = 0x7f090cb2;

  public static final int tv_cancel = 0x7f090cb8;

  public static final int tv_card_face = 0x7f090cc3;

  public static final int tv_card_face_value = 0x7f090cc4;

  public static final int tv_card_num = 0x7f090cc6;

  public static final int tv_card_number = 0x7f090cc7;

  public static final int tv_chancel_refund_button = 0x7f090ccb;

  public static final int tv_charge_station_name = 0x7f090ceb;

  public static final int tv_charging_amount = 0x7f090cf5;

  public static final int tv_confirm = 0x7f090d0f;

  public static final int tv_confirm_price = 0x7f090d14;

  public static final int tv_consumption_amount = 0x7f090d16;

  public static final int tv_consumption_date = 0x7f090d17;

  public static final int tv_consumption_order = 0x7f090d18;

  public static final int tv_consumption_type = 0x7f090d1b;

  public static final int tv_contact_information = 0x7f090d1c;

  public static final int tv_detail_tip = 0x7f090d4e;

  public static final int tv_dialog_title = 0x7f090d60;

  public static final int tv_distance_km = 0x7f090d67;

  public static final int tv_electronic_card_balance = 0x7f090d77;

  public static final int tv_electronic_card_gift_content = 0x7f090d7a;

  public static final int tv_electronic_card_price_hint = 0x7f090d7c;

  public static final int tv_electronic_card_total_price = 0x7f090d7d;

  public static final int tv_electronic_gift_money = 0x7f090d84;

  public static final int tv_enter_buy = 0x7f090d97;

  public static final int tv_face_value_title = 0x7f090da9;

  public static final int tv_gift_amount = 0x7f090dcd;

  public static final int tv_gift_amount_content = 0x7f090dce;

  public static final int tv_gift_content = 0x7f090dcf;

  public static final int tv_gift_name = 0x7f090dd1;

  public static final int tv_gift_renew_equity_title = 0x7f090dd4;

  public static final int tv_give_price = 0x7f090dd5;

  public static final int tv_give_price_tip = 0x7f090dd6;

  public static final int tv_give_price_value = 0x7f090dd7;

  public static final int tv_insurance_content = 0x7f090dfa;

  public static final int tv_insurance_service_count = 0x7f090e01;

  public static final int tv_insurance_single_price = 0x7f090e02;

  public static final int tv_load_more = 0x7f090e19;

  public static final int tv_look_detail = 0x7f090e20;

  public static final int tv_menu_name = 0x7f090e32;

  public static final int tv_menu_subtitle = 0x7f090e33;

  public static final int tv_money_tag = 0x7f090e3f;

  public static final int tv_name_of_payee = 0x7f090e4c;

  public static final int tv_notice_subtitle = 0x7f090e5e;

  public static final int tv_notice_title = 0x7f090e5f;

  public static final int tv_operator_name = 0x7f090e6b;

  public static final int tv_operator_phone = 0x7f090e6c;

  public static final int tv_order_number = 0x7f090e70;

  public static final int tv_order_number_value = 0x7f090e71;

  public static final int tv_order_price = 0x7f090e72;

  public static final int tv_order_status = 0x7f090e74;

  public static final int tv_page_title = 0x7f090e82;

  /**
   * tv_payWay_title (0x7f090e87) sorts before tv_pay_state_text (0x7f090e8f) because 'W' (0x57)
   * comes before '_' (0x5f) after the shared "tv_pay" prefix.
   */
  public static final int tv_payWay_title = 0x7f090e87;

  public static final int tv_pay_state_text = 0x7f090e8f;

  public static final int tv_pay_type = 0x7f090e91;

  public static final int tv_pay_type_value = 0x7f090e93;

  public static final int tv_price_unit = 0x7f090ec2;

  public static final int tv_progress_state_context = 0x7f090ec4;

  public static final int tv_progress_state_name = 0x7f090ec5;

  public static final int tv_progress_state_time = 0x7f090ec6;

  public static final int tv_purchase_behalf = 0x7f090eca;

  public static final int tv_recharge_amount = 0x7f090ed1;

  public static final int tv_recharge_card_num = 0x7f090ed2;

  public static final int tv_recharge_card_num_name = 0x7f090ed3;

  public static final int tv_recharge_time = 0x7f090edd;

  public static final int tv_recharge_time_value = 0x7f090ede;

  /**
   * tv_refund_address is 0x7f090ee5 and tv_refund_address_value is 0x7f090ee7, so 0x7f090ee6 has
   * no name here.
   */
  public static final int tv_refund_address = 0x7f090ee5;

  public static final int tv_refund_address_value = 0x7f090ee7;

  public static final int tv_refund_button = 0x7f090ee8;

  public static final int tv_refund_fail = 0x7f090ee9;

  public static final int tv_refund_failed_server = 0x7f090eea;

  public static final int tv_refund_hint = 0x7f090eeb;

  public static final int tv_refund_info = 0x7f090eec;

  /**
   * The capital K is part of the name, so tv_refund_info_key would be a different identifier and
   * would not resolve. 'K' (0x4b) sorts before 'v' (0x76), so this value is one below
   * tv_refund_info_value.
   */
  public static final int tv_refund_info_Key = 0x7f090eed;

  public static final int tv_refund_info_value = 0x7f090eee;

  public static final int tv_refund_loading_show_price_key = 0x7f090eef;

  public static final int tv_refund_loading_show_price_value = 0x7f090ef0;

  public static final int tv_refund_notice_tip = 0x7f090ef1;

  public static final int tv_refund_price = 0x7f090ef2;

  public static final int tv_refund_price_value = 0x7f090ef3;

  public static final int tv_refund_progress = 0x7f090ef4;

  public static final int tv_refund_reason = 0x7f090ef5;

  public static final int tv_refund_reason_value = 0x7f090ef6;

  public static final int tv_refund_state = 0x7f090ef7;

  public static final int tv_refund_tip_text = 0x7f090efa;

  public static final int tv_remaining_amount = 0x7f090efd;

  public static final int tv_renew = 0x7f090efe;

  public static final int tv_search = 0x7f090f16;

  public static final int tv_search_type_pop = 0x7f090f1a;

  public static final int tv_select_refund_type = 0x7f090f20;

  public static final int tv_select_refund_type_value = 0x7f090f21;

  public static final int tv_single_price = 0x7f090f48;

  public static final int tv_site_address = 0x7f090f4b;

  public static final int tv_site_name = 0x7f090f4c;

  public static final int tv_subtitle = 0x7f090f79;

  public static final int tv_top_state_tip = 0x7f090f92;

  public static final int tv_universal = 0x7f090f9f;

  public static final int tv_use_station = 0x7f090fa3;

  public static final int tv_use_station_name = 0x7f090fa4;

  public static final int tv_used_price = 0x7f090fa6;

  public static final int tv_used_price_value = 0x7f090fa7;

  public static final int tv_value_amount = 0x7f090fb8;

  /**
   * The v_ names come after all tv_ names because 't' sorts before 'v'. The values continue from
   * 0x7f090fb8 to 0x7f090ff3.
   */
  public static final int v_bottom = 0x7f090ff3;

  public static final int v_bottom_bg = 0x7f090ff4;

  public static final int v_division = 0x7f090ff9;

  public static final int v_item_line = 0x7f090ffc;

  public static final int v_line = 0x7f090ffe;

  public static final int v_line_bottom = 0x7f090fff;

  public static final int v_line_top = 0x7f091000;

  public static final int v_mask = 0x7f091001;

  /**
   * v_vertical_line, at 0x7f09100f, is the last of the underscore-named v_ entries.
   */
  public static final int v_vertical_line = 0x7f09100f;

  /**
   * This is the highest value in the class. viewPager follows every v_ name because '_' (0x5f)
   * sorts before 'i' (0x69).
   */
  public static final int viewPager = 0x7f091017;
}
