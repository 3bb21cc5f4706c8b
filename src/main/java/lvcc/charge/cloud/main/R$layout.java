/*
 * Maps layout names to fixed integer resource ids that layout-inflation code reads as compile-time
 * constants. Every value starts with 0x7f0c, the fields follow ASCII name order, and values rise
 * strictly in that order with no repeats, so an added layout must keep both orders.
 */
package lvcc.charge.cloud.main;

/**
 * Because the class is final and its only constructor is private, its fields are used only as
 * R$layout.name, and it is never instantiated.
 */
public final class R$layout {
  /**
   * 0x7f0c001c splits into package 0x7f, type 0x0c and entry 0x001c, which is 28, the lowest here.
   * A view id and a layout id never match, because their second bytes differ.
   */
  public static final int activity_account_security = 0x7f0c001c;

  public static final int activity_ad_splash = 0x7f0c001d;

  /**
   * The entry jumps from 0x1d to 0x2d, so layout ids are not contiguous and must not be derived
   * from one another by arithmetic.
   */
  public static final int activity_car_charge_main = 0x7f0c002d;

  public static final int activity_car_fleet_balance = 0x7f0c002f;

  public static final int activity_car_fleet_select_operator = 0x7f0c0032;

  public static final int activity_car_search = 0x7f0c0035;

  public static final int activity_charge_gold = 0x7f0c0039;

  public static final int activity_charge_gold_detail = 0x7f0c003a;

  public static final int activity_charge_gold_exchange = 0x7f0c003b;

  public static final int activity_city_picker = 0x7f0c0041;

  public static final int activity_declaration = 0x7f0c0046;

  public static final int activity_destination_list = 0x7f0c0047;

  public static final int activity_frequently_use_device = 0x7f0c004e;

  public static final int activity_give_balance_detail = 0x7f0c0050;

  public static final int activity_insurance_func_setting = 0x7f0c0059;

  public static final int activity_main = 0x7f0c005c;

  public static final int activity_message_setting = 0x7f0c005f;

  public static final int activity_my_message = 0x7f0c0062;

  public static final int activity_my_wallet = 0x7f0c0064;

  public static final int activity_near_charge = 0x7f0c0065;

  public static final int activity_person_info = 0x7f0c006e;

  public static final int activity_recharge_balance_detail = 0x7f0c0071;

  public static final int activity_setting = 0x7f0c007f;

  public static final int activity_splash = 0x7f0c0080;

  public static final int activity_system_permission_manager = 0x7f0c0081;

  public static final int adapter_cabinet_item = 0x7f0c008f;

  public static final int adapter_car_fleet_operator = 0x7f0c0093;

  public static final int adapter_charge_gold = 0x7f0c0098;

  public static final int adapter_charge_gold_detail = 0x7f0c0099;

  public static final int adapter_city_picker_hot_info = 0x7f0c00a1;

  public static final int adapter_city_picker_item_info = 0x7f0c00a2;

  public static final int adapter_city_picker_search_item_info = 0x7f0c00a3;

  public static final int adapter_city_picker_side_item_info = 0x7f0c00a4;

  public static final int adapter_distance_item = 0x7f0c00a8;

  public static final int adapter_frequently_use_device = 0x7f0c00b4;

  public static final int adapter_grid_image = 0x7f0c00b5;

  public static final int adapter_home_ad_item = 0x7f0c00b6;

  public static final int adapter_horizontal_static_res = 0x7f0c00b7;

  public static final int adapter_imageview_item = 0x7f0c00b9;

  public static final int adapter_item_static_res = 0x7f0c00ba;

  public static final int adapter_layout_destination_item = 0x7f0c00bb;

  public static final int adapter_make_task = 0x7f0c00bd;

  public static final int adapter_mine_message_item = 0x7f0c00c1;

  public static final int adapter_more_service_item = 0x7f0c00c3;

  public static final int adapter_my_wallet = 0x7f0c00c7;

  public static final int adapter_recharge_balance_detail = 0x7f0c00d6;

  public static final int adapter_system_permission_info = 0x7f0c00ea;

  /**
   * A name that is a prefix of another sorts first, so this field (entry 0xf6) comes just before
   * adapter_wallet_charging_events_item_1 (entry 0xf7).
   */
  public static final int adapter_wallet_charging_events_item = 0x7f0c00f6;

  public static final int adapter_wallet_charging_events_item_1 = 0x7f0c00f7;

  public static final int adapter_wallet_make_money_tast_item = 0x7f0c00f8;

  public static final int custom_view_select_tab = 0x7f0c012e;

  public static final int dialog_app_protocol = 0x7f0c013f;

  public static final int dialog_re_charge_select = 0x7f0c0177;

  public static final int fragment_car_tab = 0x7f0c0194;

  public static final int fragment_finds = 0x7f0c0199;

  public static final int fragment_home = 0x7f0c019a;

  public static final int fragment_home_cars = 0x7f0c019c;

  public static final int fragment_me = 0x7f0c019d;

  public static final int fragment_me_car = 0x7f0c019f;

  public static final int fragment_tab = 0x7f0c01a2;

  public static final int fragment_two_wheel_wallet_page = 0x7f0c01a3;

  public static final int fragment_wallet_layout = 0x7f0c01a5;

  public static final int include_already_add_car_info = 0x7f0c0256;

  public static final int include_go_bind_car = 0x7f0c0259;

  public static final int include_immediate_renewal = 0x7f0c025a;

  public static final int include_secure_have_expire = 0x7f0c025f;

  public static final int include_secure_open_safeguard = 0x7f0c0260;

  public static final int include_secure_safeguard_ing = 0x7f0c0261;

  public static final int include_wallet_card = 0x7f0c0263;

  public static final int insurance_buy_status_view = 0x7f0c0264;

  public static final int item_checkbox_button = 0x7f0c0278;

  public static final int item_img_button = 0x7f0c027d;

  public static final int item_logger_info = 0x7f0c027e;

  public static final int item_radio_button = 0x7f0c0287;

  public static final int item_text_button = 0x7f0c028c;

  public static final int layout_include_old_wallet = 0x7f0c0360;

  public static final int list_tab_style = 0x7f0c0372;

  public static final int pop_home_distance = 0x7f0c043d;

  /**
   * Although it is named like the tv_ view ids, tv_history is declared in this class, so its value
   * 0x7f0c046e carries the 0x0c type byte rather than 0x09. R$id has no field with this name.
   */
  public static final int tv_history = 0x7f0c046e;

  public static final int view_car_home_footer = 0x7f0c047a;

  public static final int view_cars_home_list_head = 0x7f0c047c;

  public static final int view_home_footer = 0x7f0c0480;

  public static final int view_home_header = 0x7f0c0481;

  public static final int view_hot_city_picker_header = 0x7f0c0482;

  public static final int view_search_car_station_footer = 0x7f0c0484;

  /**
   * view_search_car_station_header holds the highest entry, 0x485. A layout sorting after it would
   * need a larger value.
   */
  public static final int view_search_car_station_header = 0x7f0c0485;

  /**
   * The empty private constructor blocks instantiation of this constants-only class.
   */
  private R$layout() {}
}
