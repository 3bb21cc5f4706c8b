/*
 * Holds integer IDs for views in layouts and for other ID resources, such as bottom_to_top,
 * left_to_right, right_to_left and top_to_bottom alongside left, right and center. Code passes
 * these IDs to lookups such as findViewById, which returns null when the inflated layout has no
 * view with that ID. An entry here therefore only helps when the layout in use declares the same
 * ID.
 */
package lvcc.charge.cloud.framework;

public final class R$id {
	public static final int bottom_to_top = 2131296610;
	public static final int center = 2131296651;
	public static final int cl_no_safe_charging_view = 2131296735;
	public static final int cl_open_safe_charging_view = 2131296737;
	public static final int click_debounce_action = 2131296782;
	public static final int click_time_stamp = 2131296783;
	public static final int content = 2131296813;
	public static final int fl_rotate = 2131297031;
	public static final int immersion_status_bar_view = 2131297285;
	/**
	 * ivImage and ivLoad use camel case, while iv_car_rotate_ring and the entries after it use
	 * underscores. References must match each spelling exactly, so the two styles are not
	 * interchangeable.
	 */
	public static final int ivImage = 2131297314;
	public static final int ivLoad = 2131297316;
	public static final int iv_car_rotate_ring = 2131297337;
	public static final int iv_insurance_tag = 2131297379;
	public static final int iv_loading_img = 2131297385;
	public static final int iv_rotate = 2131297422;
	public static final int iv_safe_right_logo = 2131297425;
	public static final int left = 2131298169;
	public static final int left_to_right = 2131298173;
	public static final int linear_count_down = 2131298226;
	public static final int ll_root = 2131298443;
	public static final int nav_status_bar = 2131298828;
	public static final int right = 2131298979;
	public static final int right_to_left = 2131298986;
	public static final int stateView = 2131299234;
	public static final int tip_toast_txt = 2131299316;
	public static final int toast = 2131299330;
	public static final int top_to_bottom = 2131299348;
	public static final int tvMsg = 2131299386;
	public static final int tv_charge_start = 2131299560;
	public static final int tv_charge_tip = 2131299569;
	public static final int tv_count_down = 2131299618;
	public static final int tv_custom_car_loading_txt = 2131299644;
	public static final int tv_hint_tips = 2131299818;
	public static final int tv_message = 2131299895;
	public static final int tv_no_safe_tip = 2131299926;
	/**
	 * tv_protect_1 to tv_protect_3 hold consecutive values, 2131300039 to 2131300041. Each is
	 * still a separate ID, and any code that steps between them by adding 1 depends on those
	 * values staying consecutive.
	 */
	public static final int tv_protect_1 = 2131300039;
	public static final int tv_protect_2 = 2131300040;
	public static final int tv_protect_3 = 2131300041;
	public static final int tv_title = 2131300237;

	private R$id() {}
}
