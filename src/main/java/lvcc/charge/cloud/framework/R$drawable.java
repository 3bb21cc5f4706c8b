/*
 * Holds drawable resource IDs as compile-time int constants. Names such as
 * shape_color_d1ffed_radius_14 read like descriptions, but only the referenced resource decides
 * how it draws. Callers resolve an ID through Android resources to obtain a Drawable.
 */
package lvcc.charge.cloud.framework;

public final class R$drawable {
	public static final int animation_loading_header = 2131230850;
	public static final int corner_14dp__storke_line_fffefe = 2131231062;
	public static final int dialog_loading_bg = 2131231199;
	public static final int dialog_loading_bg_black = 2131231200;
	public static final int gradient_apptheme_end_white = 2131231234;
	public static final int gradient_start_5fffd7_end_ffffff = 2131231250;
	public static final int gradient_start_white_end_dff0ea = 2131231264;
	public static final int shape_color_d1ffed_radius_14 = 2131232123;
	public static final int shape_f3f9f7_stroke_white_radius_10 = 2131232149;
	public static final int shape_offset = 2131232198;
	public static final int shape_radius_10dp_color_white50 = 2131232199;
	public static final int tip_toast_bg_conner_4 = 2131232288;

	private R$drawable() {}
}
