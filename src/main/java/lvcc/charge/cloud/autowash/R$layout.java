/*
 * Gives each named entry a fixed int value as public static final constants of a final,
 * non-instantiable class. The names ascend alphabetically, and the values rise strictly with them
 * from 2131492897 to 2131494027, a range above every value in R$id, so values from the two classes
 * never coincide.
 */
package lvcc.charge.cloud.autowash;

public final class R$layout {
    public static final int activity_auto_wash_order_list = 2131492897;
    public static final int activity_collect_device = 2131492931;
    public static final int activity_main_auto_wash = 2131492957;
    public static final int activity_near_wash_by_station = 2131492966;
    public static final int activity_request_failed_page = 2131492989;
    public static final int activity_wash_car_progress = 2131492997;
    public static final int activity_wash_confirm_payment = 2131492998;
    public static final int activity_wash_my_order = 2131492999;
    public static final int activity_wash_payment_list = 2131493000;
    public static final int activity_wash_station_detail = 2131493002;
    public static final int adapter_more_washing_order = 2131493060;
    public static final int adapter_text_and_icon_item = 2131493101;
    public static final int adapter_wash_car_port_item = 2131493113;
    /**
     * The horizontal and vertical entries are separate constants, 2131493114 and 2131493115;
     * picking the wrong one still compiles.
     */
    public static final int adapter_wash_collect_fee_standard_horizontal = 2131493114;
    public static final int adapter_wash_collect_fee_standard_vertical = 2131493115;
    public static final int adapter_wash_consumption_rule = 2131493116;
    public static final int adapter_wash_order_item = 2131493117;
    public static final int adapter_wash_payment_list = 2131493118;
    public static final int auto_wash_adapter_home_static_res = 2131493128;
    public static final int auto_wash_include_wallet_card = 2131493130;
    public static final int auto_wash_pile_item = 2131493131;
    public static final int auto_wash_view_home_footer = 2131493132;
    public static final int auto_wash_view_home_header = 2131493133;
    public static final int dialog_custom_washing_hint = 2131493205;
    public static final int fragment_home_auto_wash = 2131493275;
    public static final int fragment_me_auto_wash = 2131493278;
    public static final int fragment_wallet_auto_wash = 2131493284;
    public static final int fragment_wash_order_list = 2131493286;
    public static final int list_not_result_footer = 2131493745;
    public static final int pop_wash_qualification_show_layout = 2131493956;
    public static final int popwindow_collect_fee_standard_layout = 2131493957;
    public static final int popwindow_filter_order_time = 2131493958;
    public static final int popwindow_more_wash_order = 2131493959;
    /**
     * No field here holds 2131493960, so the values are not contiguous and must not be derived
     * from a neighbour.
     */
    public static final int popwindow_time_picker = 2131493961;
    public static final int view_wash_payment_tab = 2131494024;
    public static final int wash_layout_disclaimer_view = 2131494025;
    public static final int wash_layout_operator_qualifications = 2131494026;
    public static final int wash_station_tab_layout = 2131494027;

    /**
     * Private constructor blocks instantiation; all members are static.
     */
    private R$layout() {
    }
}
