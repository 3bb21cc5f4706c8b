/*
 * Holds integer IDs of mipmap image resources: backgrounds, icons, loading and rotate-ring images,
 * toast images and a default avatar. Each constant is an ID, not an image. Code resolves it
 * through Android resources, for example ImageView.setImageResource or ContextCompat.getDrawable,
 * before anything is drawn.
 */
package lvcc.charge.cloud.framework;

public final class R$mipmap {
	public static final int bg_car_charging_grid = 2131623988;
	public static final int bg_car_inside_charging_gun = 2131623991;
	public static final int bg_custom_charge_loading = 2131624020;
	public static final int bg_mine_head = 2131624059;
	public static final int bg_refresh_header1 = 2131624091;
	public static final int bg_refresh_header2 = 2131624092;
	public static final int ic_car_insurnace_small = 2131624272;
	public static final int ic_car_rotate_ring = 2131624276;
	public static final int ic_delete = 2131624324;
	public static final int ic_delete_gray = 2131624326;
	public static final int ic_delete_gray_1 = 2131624327;
	public static final int ic_hint_tips_icon = 2131624356;
	public static final int ic_lightning_loading = 2131624380;
	public static final int ic_lightning_loading_1 = 2131624381;
	/**
	 * ic_loading and ic_loading_black are separate entries, 2131624383 and 2131624384. The _1
	 * variants of ic_lightning_loading and ic_rotate_loading likewise hold their own IDs. Swapping
	 * one entry for its neighbour still compiles and quietly shows the other image.
	 */
	public static final int ic_loading = 2131624383;
	public static final int ic_loading_black = 2131624384;
	public static final int ic_rotate_loading = 2131624451;
	public static final int ic_rotate_loading_1 = 2131624452;
	public static final int ic_wheel_activate_status = 2131624500;
	public static final int ic_wheel_charging_tips = 2131624501;
	public static final int ic_wheel_inside_battery_gun = 2131624502;
	public static final int ic_wheel_rotate_ring = 2131624503;
	public static final int ic_wheel_shield = 2131624504;
	public static final int icon_float_close = 2131624554;
	public static final int more_icon = 2131624650;
	public static final int more_icon_down = 2131624651;
	public static final int personal_default_avatar = 2131624686;
	public static final int start_charge_connecting_popup = 2131624759;
	public static final int widget_toast_success = 2131624826;
	public static final int widget_toast_warning = 2131624827;

	private R$mipmap() {}
}
