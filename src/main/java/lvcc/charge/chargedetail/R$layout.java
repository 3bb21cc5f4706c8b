/*
 * Declares named integer constants that serve as Android layout resource identifiers, each a
 * compile-time int that can be read without an instance. The names are sorted and the values rise
 * with them, from activity_cabinet at 2131492904 to view_two_wheel_detail_header at 2131494023,
 * with gaps between some neighbours.
 */
package lvcc.charge.chargedetail;

/**
 * The class is final and has a private constructor, so it only carries constants. javac inlines
 * each value into the classes that read it, so those classes must be rebuilt whenever a number
 * here changes.
 */
public final class R$layout {
   public static final int activity_cabinet = 2131492904;
   public static final int activity_car_appoint_set_time = 2131492906;
   public static final int activity_car_charge_finish = 2131492908;
   public static final int activity_car_charging = 2131492910;
   public static final int activity_car_station_detail = 2131492918;
   public static final int activity_car_waiting_charge = 2131492919;
   public static final int activity_charge_cabinet_detail = 2131492920;
   public static final int activity_guide_monthly_cards = 2131492946;
   public static final int activity_peripheral_service = 2131492973;
   public static final int activity_two_wheel_charge_finish = 2131492994;
   public static final int activity_two_wheel_charging = 2131492995;
   public static final int activity_two_wheel_detail = 2131492996;
   public static final int adapter_battery_detail = 2131493004;
   public static final int adapter_car_charging_ad_item = 2131493010;
   public static final int adapter_charge_cabinet_detail = 2131493015;
   public static final int adapter_charging_car = 2131493020;
   public static final int adapter_port_list_item = 2131493074;
   public static final int adapter_receptacle_detail = 2131493077;
   public static final int adapter_select_cart_item = 2131493088;
   public static final int adapter_station_detail_item = 2131493096;
   public static final int adapter_three_phase = 2131493103;
   public static final int layout_bicycle_battery_health = 2131493717;
   public static final int layout_bicycle_charging = 2131493718;
   public static final int layout_disclaimer_view = 2131493726;
   public static final int layout_station_tag_item = 2131493741;
   public static final int pop_charging_car = 2131493945;
   public static final int pop_select_cart = 2131493951;
   public static final int pop_three_phase = 2131493955;
   /**
    * The three two_wheel_port_detail_ layouts take consecutive values, 2131494000 to 2131494002,
    * but are separate resources. To choose between them, name the one field you need rather than
    * offsetting from another.
    */
   public static final int two_wheel_port_detail_none_port_num = 2131494000;
   public static final int two_wheel_port_detail_only_swipe_card = 2131494001;
   public static final int two_wheel_port_detail_un_app_charge = 2131494002;
   public static final int view_two_wheel_detail_footer = 2131494022;
   public static final int view_two_wheel_detail_header = 2131494023;

   private R$layout() {
   }
}
