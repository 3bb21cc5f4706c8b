/*
 * Holds one int constant per layout name, all in the 0x7f0c block. Values rise strictly from
 * 0x7f0c0020 to 0x7f0c036a in the order the names sort by character code, so each value is
 * distinct. The class is final with a private constructor and serves only its static fields.
 * Readers of these compile-time constants get the numbers copied in when they compile.
 */
package lvcc.charge.electroniccard;

public final class R$layout {
  /**
   * Private, so the class cannot be instantiated; only the static fields are used.
   */
  private R$layout() {
  }

  public static final int activity_all_electronic_charging_card = 0x7f0c0020;

  /**
   * activity_buy_electronic_card_async sorts before activity_buy_electronic_charge_card because
   * "card" precedes "charge" ('a' before 'h'). The two values are adjacent: 0x7f0c0024 and
   * 0x7f0c0025.
   */
  public static final int activity_buy_electronic_card_async = 0x7f0c0024;

  public static final int activity_buy_electronic_charge_card = 0x7f0c0025;

  public static final int activity_car_pile_electronic_card = 0x7f0c0033;

  public static final int activity_charging_card_consumption_details = 0x7f0c0040;

  public static final int activity_edit_refund_account = 0x7f0c0048;

  public static final int activity_electronic_card_order_detail = 0x7f0c0049;

  public static final int activity_electronic_charging_card_order_record = 0x7f0c004a;

  public static final int activity_my_battery_card = 0x7f0c0061;

  public static final int activity_recommend_buy_electronic_card = 0x7f0c0076;

  public static final int activity_refund_detail = 0x7f0c0077;

  public static final int activity_refund_notice = 0x7f0c0078;

  public static final int activity_refund_request = 0x7f0c0079;

  public static final int activity_renew_car_pile_electronic_card = 0x7f0c007a;

  public static final int activity_renew_electronic_charge_card = 0x7f0c007b;

  /**
   * The adapter_ names follow the activity_ names in sort order, so values jump from 0x7f0c007b to
   * 0x7f0c008b here.
   */
  public static final int adapter_all_battery_card_item = 0x7f0c008b;

  public static final int adapter_consumption_detail_item = 0x7f0c00a5;

  public static final int adapter_electronic_applicable_site = 0x7f0c00ad;

  public static final int adapter_electronic_charging_card_order_record_item = 0x7f0c00ae;

  public static final int adapter_electronic_order_info_item = 0x7f0c00af;

  public static final int adapter_loss_equity_item = 0x7f0c00bc;

  public static final int adapter_my_battery_menu_item = 0x7f0c00c5;

  public static final int adapter_not_result_recommend_battery_car_item = 0x7f0c00ca;

  public static final int adapter_not_result_recommend_item = 0x7f0c00cb;

  public static final int adapter_refund_detail_info_voucher_item = 0x7f0c00da;

  public static final int adapter_refund_info_item = 0x7f0c00db;

  public static final int adapter_refund_notice_item = 0x7f0c00dc;

  public static final int adapter_refund_progress_state = 0x7f0c00dd;

  public static final int adapter_selected_refund_reason = 0x7f0c00e6;

  public static final int custom_classics_footer = 0x7f0c0124;

  public static final int dialog_electronic_applicable_site = 0x7f0c0157;

  public static final int dialog_refund_reason_selected = 0x7f0c0178;

  public static final int dialog_refund_selected_type = 0x7f0c0179;

  public static final int footer_layout_look_more = 0x7f0c0192;

  public static final int fragment_car_pile_electronic_used_tab = 0x7f0c0193;

  /**
   * fragment_car_pile_electronic_used_tab is 0x7f0c0193 and this is 0x7f0c0195, so 0x7f0c0194 has
   * no layout name in this class.
   */
  public static final int fragment_charging_card_invalid_tab = 0x7f0c0195;

  public static final int fragment_charging_card_used_tab = 0x7f0c0196;

  public static final int header_layout_recommend_title = 0x7f0c01a9;

  public static final int include_electronic_tab = 0x7f0c0258;

  public static final int include_print_and_scan_card_num_view = 0x7f0c025c;

  public static final int item_gift_buy_card_equity_adapter = 0x7f0c027c;

  public static final int layout_electronic_buy_card_shadow = 0x7f0c035f;

  public static final int layout_recommend_card_bottom = 0x7f0c0369;

  /**
   * This is the highest layout value, one above layout_recommend_card_bottom's 0x7f0c0369.
   */
  public static final int layout_search_left_with_pop_and_button = 0x7f0c036a;
}
