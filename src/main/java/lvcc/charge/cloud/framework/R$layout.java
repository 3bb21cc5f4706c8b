/*
 * Holds integer IDs of layout resources, from the base root view and the tips toast to several
 * loading dialog variants. Each value is what an inflater call such as LayoutInflater.inflate, or
 * setContentView, receives to build that layout's view tree.
 */
package lvcc.charge.cloud.framework;

public final class R$layout {
	public static final int base_root_view = 2131493150;
	public static final int custom_dialog_loading_car_charge = 2131493158;
	public static final int custom_dialog_loading_charge = 2131493159;
	public static final int custom_dialog_loading_two_wheel_charge = 2131493160;
	public static final int dialog_loading = 2131493227;
	public static final int dialog_loading_washing = 2131493228;
	public static final int horizontal_dialog_loading = 2131493458;
	public static final int layout_loading_header = 2131493731;
	public static final int widget_tips_toast = 2131494028;

	private R$layout() {}
}
