/*
 * Gives each screen, dialog and list-item layout name an int identifier of the kind
 * LayoutInflater.inflate and setContentView take, as public static final constants. Names run in
 * character-code order with rising values, from 2131493005 for adapter_battery_health_coupon_item
 * to 2131494014 for view_electronic_charge_card_already_buy, so each name has its own number.
 * These values lie above every R$id and R$attr value shown, so none equals a view or attribute
 * identifier. Being plain ints, though, they can be passed where those are expected without a
 * compile error.
 */
package lvcc.charge.cloud.chargepile;

/**
 * The constant-expression initializers are copied into reading classes at compile time, so a
 * changed number reaches those classes only when they are recompiled.
 */
public final class R$layout {
    public static final int adapter_battery_health_coupon_item = 2131493005;
    public static final int adapter_believe_charging_year_item = 2131493006;
    public static final int adapter_charging_standard_dialog_item = 2131493022;
    public static final int adapter_coupon_item = 2131493030;
    public static final int adapter_current_power_record = 2131493031;
    public static final int adapter_electricity_service_with_power_default_item = 2131493034;
    public static final int adapter_electricity_service_with_power_electricity_price_item = 2131493035;
    public static final int adapter_electricity_service_with_power_service_price_item = 2131493036;
    public static final int adapter_equity_item = 2131493040;
    public static final int adapter_near_charge_pile_item = 2131493065;
    public static final int adapter_preview_item = 2131493075;
    public static final int adapter_select_believe_charging_car_item = 2131493086;
    public static final int adapter_select_believe_charging_item = 2131493087;
    public static final int adapter_selected_car = 2131493091;
    public static final int adapter_selected_electronic_card = 2131493092;
    public static final int adapter_selected_recharge_fixed = 2131493093;
    public static final int adapter_tab_car_menu = 2131493099;
    public static final int adapter_tab_menu = 2131493100;
    public static final int adapter_third_party_coupon = 2131493102;
    public static final int adapter_two_wheel_equity = 2131493105;
    public static final int adapter_two_wheel_power_price_item = 2131493106;
    public static final int adapter_two_wheel_standard_price_item = 2131493108;
    /**
     * custom_safe_charge_center_screen_style and custom_safe_charge_half_screen_style are
     * adjacent, at 2131493163 and 2131493164. Their names differ only at center versus half, and c
     * sorts before h.
     */
    public static final int custom_safe_charge_center_screen_style = 2131493163;
    public static final int custom_safe_charge_half_screen_style = 2131493164;
    public static final int dialog_battery_health_coupon = 2131493184;
    public static final int dialog_battery_health_retention_custom = 2131493185;
    public static final int dialog_bind_car_hint = 2131493186;
    public static final int dialog_car_charge_insurance_single_tip = 2131493188;
    public static final int dialog_car_insurance_charge_select_single = 2131493189;
    public static final int dialog_car_safe_charge_tip = 2131493190;
    public static final int dialog_charge_gun_no_return_hint = 2131493193;
    public static final int dialog_charge_insurance_tips = 2131493194;
    public static final int dialog_common_collect_fee_hint = 2131493196;
    public static final int dialog_coupon = 2131493197;
    public static final int dialog_custom_new_1 = 2131493200;
    public static final int dialog_electronic_charge_card_retain = 2131493208;
    public static final int dialog_electronic_select_use = 2131493209;
    public static final int dialog_fragment_bicycle_current_power = 2131493211;
    public static final int dialog_fragment_charging_standard = 2131493212;
    public static final int dialog_fragment_cmb_hint = 2131493213;
    public static final int dialog_fragment_export_charging_orders = 2131493214;
    public static final int dialog_fragment_insurance_charge = 2131493215;
    public static final int dialog_fragment_power_station_operation_type = 2131493217;
    public static final int dialog_fragment_selected_car = 2131493218;
    public static final int dialog_fragment_selected_recharge_fixed = 2131493219;
    public static final int dialog_gift_free_single_insurance = 2131493221;
    public static final int dialog_insurance_charge_service = 2131493224;
    public static final int dialog_insurance_yearly_bottom = 2131493225;
    public static final int dialog_insurance_yearly_center = 2131493226;
    public static final int dialog_operate_guide = 2131493230;
    /**
     * dialog_personal_info and the three dialog_personal_update_ names sit together with values
     * 2131493234 to 2131493237, since name order keeps entries with a shared prefix contiguous.
     */
    public static final int dialog_personal_info = 2131493234;
    public static final int dialog_personal_update_age_info = 2131493235;
    public static final int dialog_personal_update_nick_name = 2131493236;
    public static final int dialog_personal_update_sex_info = 2131493237;
    public static final int dialog_preview_pic = 2131493238;
    public static final int dialog_replace_avatar = 2131493243;
    public static final int dialog_safe_charge_custom_style = 2131493244;
    public static final int dialog_safe_charge_wake_up = 2131493245;
    public static final int dialog_select_vehicle_usage = 2131493247;
    public static final int dialog_third_party_coupon = 2131493249;
    public static final int dialog_timeout_occupation = 2131493250;
    public static final int dialog_timeout_occupation_car_pile = 2131493251;
    public static final int dialog_two_wheel_charge_insurance = 2131493252;
    public static final int dialog_two_wheel_charge_insurance_custom = 2131493253;
    public static final int dialog_two_wheel_charge_insurance_tips = 2131493254;
    public static final int dialog_two_wheel_insurance_charge_select_single = 2131493255;
    public static final int dialog_verification_code = 2131493258;
    public static final int fragment_dialog_agreement = 2131493271;
    public static final int fragment_dialog_agreement_login = 2131493272;
    /**
     * include_adapter_head_view and include_adapter_head_view1 are distinct layouts at 2131493460
     * and 2131493461. The name without the digit sorts first as a prefix of the other.
     */
    public static final int include_adapter_head_view = 2131493460;
    public static final int include_adapter_head_view1 = 2131493461;
    public static final int include_electronic_card_pay_item = 2131493463;
    public static final int insurance_charge_guarantee = 2131493477;
    /**
     * insurance_charge_view here (2131493478) and single_insurance_charge_view (2131493969) are
     * separate layouts with separate numbers; the names only share a suffix.
     */
    public static final int insurance_charge_view = 2131493478;
    public static final int item_car_pile_face_value_adapter = 2131493495;
    public static final int item_face_value_adapter = 2131493499;
    public static final int item_monthly_card_select = 2131493503;
    public static final int item_occupy_device_fee = 2131493505;
    /**
     * item_occupy_device_fee, its _carpile form and its _horizontal form are three different
     * layouts, 2131493505 to 2131493507. They are ordered by suffix, with the bare name first.
     */
    public static final int item_occupy_device_fee_carpile = 2131493506;
    public static final int item_occupy_device_fee_horizontal = 2131493507;
    public static final int item_peripheral_service_info = 2131493509;
    public static final int item_peripheral_service_menu = 2131493510;
    public static final int item_select_vehicle_usage = 2131493515;
    public static final int layout_business_safe_charge_two_wheel = 2131493719;
    public static final int layout_car_operator_qualifications = 2131493720;
    public static final int layout_charge_pile_insurance_one_view = 2131493722;
    /**
     * layout_insurance_service_single and layout_insurance_service_single_with_car_confirm_pay
     * name different layouts, one apart at 2131493729 and 2131493730.
     */
    public static final int layout_insurance_service_single = 2131493729;
    public static final int layout_insurance_service_single_with_car_confirm_pay = 2131493730;
    public static final int layout_not_cover_insurance = 2131493734;
    public static final int layout_operator_qualifications = 2131493735;
    public static final int layout_peripheral_service = 2131493736;
    public static final int layout_two_wheel_insurance_charging_view = 2131493743;
    public static final int pickerview_custom_time = 2131493939;
    public static final int pop_balance_refund = 2131493942;
    public static final int pop_select_type = 2131493953;
    public static final int pop_station_qualification = 2131493954;
    public static final int popwindow_timeout_collectfee_detail = 2131493962;
    public static final int single_insurance_charge_view = 2131493969;
    public static final int single_insurance_two_wheel_charge_view = 2131493970;
    public static final int two_wheel_operator_qualifications = 2131493999;
    public static final int view_buy_electronic_charge_card = 2131494009;
    public static final int view_electronic_charge_card_already_buy = 2131494014;

    /**
     * Private so no instance exists; the class serves only to hold its static constants.
     */
    private R$layout() {
    }
}
