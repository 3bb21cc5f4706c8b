/*
 * Holds integer IDs of string resources: mostly str_ labels for charging cards, monthly packages,
 * renewal, refunds and orders, plus base_app_exit_one_more_press and default_loading. A value is
 * not text itself. Code calls getString, or passes the ID to setText, which looks up the string
 * for the current configuration.
 */
package lvcc.charge.cloud.framework;

public final class R$string {
	public static final int base_app_exit_one_more_press = 2131886267;
	public static final int default_loading = 2131886365;
	public static final int str_all_electronic_charging_card_title = 2131887101;
	public static final int str_consume_detail = 2131887114;
	public static final int str_go_renew = 2131887128;
	public static final int str_halt_sales = 2131887129;
	public static final int str_is_halt_sales = 2131887130;
	public static final int str_menu_electronic_charging_card = 2131887136;
	public static final int str_menu_electronic_charging_card_subtitle = 2131887137;
	public static final int str_menu_monthly_card_package = 2131887138;
	public static final int str_menu_monthly_card_package_subtitle = 2131887139;
	public static final int str_menu_regular_card = 2131887140;
	public static final int str_menu_regular_card_subtitle = 2131887141;
	public static final int str_my_battery_card_title = 2131887142;
	public static final int str_order_record = 2131887145;
	public static final int str_refund_notice = 2131887154;
	public static final int str_refund_request = 2131887155;
	public static final int str_renew = 2131887156;
	public static final int str_surplus = 2131887162;
	public static final int str_unit_element = 2131887164;

	private R$string() {}
}
