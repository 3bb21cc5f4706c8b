/*
 * Gives each listed name a fixed int value, held as public static final constants in a class that
 * cannot be instantiated. Callers read a constant by name and pass the number on. Nothing here
 * computes or changes a value at run time. Read from top to bottom, the values rise strictly from
 * 2131296644 to 2131300365, so no two names share a number and any value maps back to exactly one
 * name.
 */
package lvcc.charge.order;

/**
 * Marked final and given only static members, so the class serves purely as a namespace for the
 * constants below. Its largest value, 2131300365, stays below the smallest value in R$layout,
 * 2131492907, so a number from one class can never equal a number from the other.
 */
public final class R$id {
    /**
     * Every field here is a compile-time constant, so Java copies its value into each class that
     * reads it rather than reading it from here at run time. For example, code that uses
     * card_export_status holds 2131296644 directly. Changing a value here therefore takes effect
     * in a caller only after that caller is recompiled as well.
     */
    public static final int card_export_status = 2131296644;
    public static final int cl_charge_report = 2131296686;
    public static final int cl_common_feature = 2131296696;
    public static final int cl_refund_address = 2131296750;
    public static final int cl_refund_info_root = 2131296752;
    public static final int cl_safe_tool = 2131296758;
    /**
     * empty_view, include_empty, layout_empty and linea_empty_view are four separate constants
     * with four different values (2131296898, 2131297291, 2131298162 and 2131298181). Using one in
     * place of another gives a different number, not an alias.
     */
    public static final int empty_view = 2131296898;
    public static final int et_contact_information_input = 2131296910;
    public static final int et_name_of_payee_input = 2131296913;
    public static final int et_refund_account_input = 2131296922;
    public static final int fl_ad_view = 2131296990;
    /**
     * floatingMagnetView keeps its mixed-case spelling; Java names are case-sensitive, so
     * references must match it exactly.
     */
    public static final int floatingMagnetView = 2131297046;
    public static final int image_state = 2131297197;
    public static final int img_select_tag = 2131297270;
    public static final int include_empty = 2131297291;
    public static final int iv_charge_device_type = 2131297343;
    public static final int iv_close = 2131297350;
    public static final int iv_order_ad = 2131297402;
    public static final int iv_refund_status_icon = 2131297413;
    public static final int iv_timeout_occupy_circle = 2131297438;
    public static final int layout_empty = 2131298162;
    public static final int line = 2131298174;
    public static final int linea_empty_view = 2131298181;
    public static final int linear_bottom = 2131298200;
    public static final int linear_center = 2131298205;
    public static final int linear_left = 2131298263;
    public static final int linear_right = 2131298309;
    public static final int ll_button_root = 2131298363;
    public static final int ll_content = 2131298376;
    public static final int ll_feed_back_root = 2131298395;
    public static final int ll_filter = 2131298396;
    /**
     * ll_occupy_item (2131298418) and ll_un_open_occupy_item (2131298466) are separate values, so
     * code handling each case must name the matching constant.
     */
    public static final int ll_occupy_item = 2131298418;
    public static final int ll_order_info_item = 2131298422;
    public static final int ll_order_item_root = 2131298423;
    public static final int ll_pop_root = 2131298431;
    public static final int ll_select_refund_type_root = 2131298448;
    public static final int ll_un_open_occupy_item = 2131298466;
    public static final int not_result_view = 2131298852;
    public static final int payTypeLayout = 2131298903;
    /**
     * These four constants take the consecutive values 2131298952 to 2131298955. That adjacency
     * holds only for the current values, so code should refer to each by name and not do
     * arithmetic on them.
     */
    public static final int rb_order_all = 2131298952;
    public static final int rb_order_charge_done = 2131298953;
    public static final int rb_order_in_charge = 2131298954;
    public static final int rb_order_un_pay = 2131298955;
    /**
     * refreshLayout (2131298968) and refresh_layout (2131298969) differ only in spelling, but
     * their values differ by one. A caller must use the exact name that matches its own usage, or
     * the lookup gets the other number.
     */
    public static final int recyclerView = 2131298965;
    public static final int refreshLayout = 2131298968;
    public static final int refresh_layout = 2131298969;
    public static final int rg_order_status = 2131298977;
    public static final int rl_top = 2131299007;
    public static final int rv_charge_export = 2131299039;
    public static final int rv_charge_list = 2131299040;
    public static final int rv_detail = 2131299057;
    /**
     * rv_order_type, rv_order_type_filter and rv_order_view share a prefix but hold distinct
     * values, 2131299085 to 2131299087.
     */
    public static final int rv_order_type = 2131299085;
    public static final int rv_order_type_filter = 2131299086;
    public static final int rv_order_view = 2131299087;
    public static final int rv_reason_group = 2131299096;
    public static final int rv_refund_info = 2131299101;
    /**
     * textview2 keeps its name as it stands; like every field, it is just a number (2131299308)
     * with no link to any other constant.
     */
    public static final int textview2 = 2131299308;
    public static final int titleBar = 2131299318;
    public static final int tv_action_confirm = 2131299396;
    public static final int tv_action_give_up = 2131299398;
    public static final int tv_again_recharge = 2131299432;
    public static final int tv_amount = 2131299441;
    public static final int tv_application_time = 2131299450;
    public static final int tv_application_time_value = 2131299451;
    public static final int tv_balance_type_ti = 2131299464;
    public static final int tv_buy_member_day = 2131299501;
    public static final int tv_buy_time = 2131299504;
    public static final int tv_buy_time_value = 2131299505;
    /**
     * The trailing digits in tv_can_refund_price_title1 and tv_can_refund_price_value2 are part of
     * the names, so a reference must include them exactly.
     */
    public static final int tv_can_refund_price_title1 = 2131299509;
    public static final int tv_can_refund_price_value2 = 2131299510;
    public static final int tv_card_face = 2131299523;
    public static final int tv_charge_battery_title = 2131299534;
    public static final int tv_charge_device_name = 2131299539;
    public static final int tv_charge_gun_back = 2131299543;
    public static final int tv_charge_gun_no = 2131299544;
    public static final int tv_charge_in_peace = 2131299547;
    public static final int tv_charge_pay_amount = 2131299553;
    public static final int tv_charge_pay_tag_1 = 2131299554;
    public static final int tv_charge_pay_type = 2131299555;
    public static final int tv_charge_real_battery = 2131299558;
    public static final int tv_charge_real_time = 2131299559;
    public static final int tv_charge_status = 2131299564;
    public static final int tv_charge_time = 2131299567;
    public static final int tv_charge_time_title = 2131299568;
    public static final int tv_confirm = 2131299599;
    public static final int tv_contact_information = 2131299612;
    public static final int tv_dialog_title = 2131299680;
    public static final int tv_discount_use_value = 2131299685;
    public static final int tv_dot = 2131299688;
    public static final int tv_export_range = 2131299750;
    public static final int tv_export_range_value = 2131299751;
    public static final int tv_filter_confirm = 2131299760;
    public static final int tv_filter_end_time = 2131299761;
    public static final int tv_filter_reset = 2131299762;
    public static final int tv_filter_start_time = 2131299763;
    public static final int tv_filter_tags = 2131299764;
    public static final int tv_go_buy = 2131299801;
    public static final int tv_in_time = 2131299827;
    public static final int tv_in_time_ti = 2131299828;
    public static final int tv_info_ti = 2131299830;
    public static final int tv_invoicing = 2131299849;
    public static final int tv_item_export_status = 2131299854;
    public static final int tv_item_title = 2131299860;
    public static final int tv_look_detail = 2131299872;
    public static final int tv_look_export_file = 2131299873;
    public static final int tv_member_price = 2131299889;
    public static final int tv_name = 2131299915;
    public static final int tv_name_of_payee = 2131299916;
    public static final int tv_no_worries_charge_tab = 2131299927;
    public static final int tv_occupy_account_ti = 2131299937;
    public static final int tv_occupy_duration = 2131299938;
    public static final int tv_occupy_duration_ti = 2131299939;
    public static final int tv_order_filter = 2131299951;
    public static final int tv_page_feed_back = 2131299968;
    public static final int tv_pay_price = 2131299981;
    public static final int tv_pay_price_title = 2131299982;
    public static final int tv_pay_state_text = 2131299983;
    public static final int tv_pay_type = 2131299985;
    public static final int tv_pay_type_value = 2131299987;
    public static final int tv_recharge_again = 2131300048;
    public static final int tv_recharge_amount = 2131300049;
    public static final int tv_recharge_detail = 2131300053;
    public static final int tv_recharge_state = 2131300059;
    public static final int tv_recharge_type = 2131300063;
    public static final int tv_record_empty = 2131300066;
    public static final int tv_refund_accept = 2131300068;
    public static final int tv_refund_address_title = 2131300070;
    public static final int tv_refund_address_value = 2131300071;
    public static final int tv_refund_info = 2131300076;
    /**
     * tv_refund_info_Key has an upper-case K. Because Java is case-sensitive, a reference spelled
     * tv_refund_info_key would not compile against this class.
     */
    public static final int tv_refund_info_Key = 2131300077;
    public static final int tv_refund_info_value = 2131300078;
    public static final int tv_refund_price = 2131300082;
    public static final int tv_refund_reason = 2131300085;
    public static final int tv_refund_reason_value = 2131300086;
    public static final int tv_refund_status_name = 2131300088;
    public static final int tv_report_look = 2131300100;
    public static final int tv_report_title = 2131300101;
    public static final int tv_safe_charge_use_price_value = 2131300109;
    public static final int tv_select_refund_type = 2131300128;
    public static final int tv_select_refund_type_value = 2131300129;
    public static final int tv_soc_use_price = 2131300179;
    public static final int tv_soc_use_price_value = 2131300180;
    /**
     * tv_status (2131300202) and tv_recharge_state (2131300059) are separate values, so code
     * reading either must use the one it means.
     */
    public static final int tv_status = 2131300202;
    public static final int tv_stop_charge = 2131300208;
    public static final int tv_time = 2131300225;
    public static final int tv_timeout_occupy_desc = 2131300231;
    public static final int tv_timeout_occupy_detail = 2131300232;
    public static final int tv_title = 2131300237;
    public static final int tv_to_charge_detail = 2131300240;
    public static final int tv_un_open_occupy_desc = 2131300249;
    public static final int tv_un_open_occupy_duration = 2131300250;
    public static final int tv_used_price = 2131300262;
    public static final int tv_value = 2131300279;
    /**
     * v_item_line, v_line and v_title_bar_line are separate values, distinct from the plain line
     * constant (2131298174).
     */
    public static final int v_item_line = 2131300348;
    public static final int v_line = 2131300350;
    /**
     * The last and largest value in this class; a value added later keeps strict ordering only if
     * it is larger than 2131300365.
     */
    public static final int v_title_bar_line = 2131300365;

    /**
     * The private constructor stops any code outside this class from creating an instance, so the
     * constants can be read only through the class name.
     */
    private R$id() {
    }
}
