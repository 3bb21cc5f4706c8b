/*
 * Gives each listed name a fixed int value in a class with only static constants and a private
 * constructor. Read from top to bottom, the values rise strictly from 2131492907 to 2131494013,
 * and none of them falls inside the range used by R$id.
 */
package lvcc.charge.order;

/**
 * Like R$id, this is final with only static members. Its values form a separate set, so passing
 * one of these where an R$id value is expected gives a number that matches no name there.
 */
public final class R$layout {
    /**
     * Each field is a compile-time constant, copied into any class that reads it, so a change here
     * takes effect in a caller only after that caller is recompiled.
     */
    public static final int activity_car_charge_export_record = 2131492907;
    public static final int activity_car_fleet_charge_order_record = 2131492912;
    public static final int activity_car_fleet_recharge_record = 2131492913;
    public static final int activity_charge_member_accept_refund = 2131492924;
    public static final int activity_charge_member_order = 2131492925;
    public static final int activity_charge_order_record = 2131492926;
    public static final int activity_member_refund_detail = 2131492958;
    public static final int activity_my_order = 2131492963;
    public static final int activity_recharge_order_detail = 2131492980;
    public static final int activity_recharge_order_record = 2131492981;
    public static final int adapter_car_charge_export_record = 2131493009;
    public static final int adapter_car_fleet_recharge_record = 2131493012;
    public static final int adapter_charge_member_item = 2131493018;
    public static final int adapter_charge_order = 2131493019;
    public static final int adapter_member_refund_info_item = 2131493055;
    public static final int adapter_member_selected_refund_reason = 2131493056;
    public static final int adapter_recharge_order_detail = 2131493079;
    public static final int adapter_recharge_order_record = 2131493080;
    public static final int adapter_type_select = 2131493109;
    public static final int car_fleet_charge_order_record_filter = 2131493154;
    public static final int dialog_order_chargegun_noreturn = 2131493231;
    public static final int dialog_order_timeout_occupy = 2131493232;
    public static final int dialog_refund_reason_selected = 2131493240;
    public static final int hearder_charge_order_banner = 2131493290;
    public static final int pop_charge_order_filter = 2131493944;
    public static final int recharge_order_empty = 2131493963;
    public static final int recharge_order_no_more = 2131493964;
    /**
     * The largest value in this class, 2131494013. A value added later keeps strict ordering only
     * if it is larger.
     */
    public static final int view_charge_order_no_date = 2131494013;

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private R$layout() {
    }
}
