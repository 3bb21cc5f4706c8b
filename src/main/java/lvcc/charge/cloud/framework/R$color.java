/*
 * Lists integer resource IDs for the app's colors, grouped by name prefix into theme, background,
 * plain color_, line and text entries, plus a few stock names such as colorPrimary, purple_500 and
 * teal_200. Each value identifies a color resource rather than holding a color. Code must resolve
 * it through Android resources, for example ContextCompat.getColor or Resources.getColor, before
 * painting with it. Values ascend down the list, except for the transparent and translucence pair.
 */
package lvcc.charge.cloud.framework;

public final class R$color {
	/**
	 * The hex digits in a name are only part of the identifier. app_protocol_1400cd holds
	 * 2131099690, not the number 0x1400cd, and nothing in this class ties a name to the color its
	 * resource defines.
	 */
	public static final int app_protocol_1400cd = 2131099690;
	public static final int app_protocol_text_color_3399FF = 2131099691;
	/**
	 * app_theme_alpha_20 and app_theme_alpha_25 sit one ID apart, at 2131099692 and 2131099693,
	 * yet they are distinct resources. Passing one where the other was meant still compiles and
	 * shows the other resource.
	 */
	public static final int app_theme_alpha_20 = 2131099692;
	public static final int app_theme_alpha_25 = 2131099693;
	public static final int app_theme_btn_color_2DBC62 = 2131099694;
	public static final int app_theme_color_alph10 = 2131099695;
	public static final int app_theme_color_alph12 = 2131099696;
	public static final int app_theme_text_color_30BF62 = 2131099697;
	public static final int bg_color_000000_alpha_15 = 2131099703;
	public static final int bg_color_000000_alpha_30 = 2131099704;
	public static final int bg_color_303133_alpha_30 = 2131099705;
	public static final int bg_color_E8EAED = 2131099706;
	public static final int bg_color_F5F7FA = 2131099707;
	public static final int bg_color_FF7F00 = 2131099708;
	public static final int bg_color_FFF1D5 = 2131099709;
	public static final int bg_color_FFF4E8 = 2131099710;
	public static final int bg_color_FFF7F0 = 2131099711;
	public static final int bg_color_c0c5cc = 2131099713;
	public static final int bg_color_center_tint_f7f7f7 = 2131099714;
	public static final int bg_color_e1f0ea = 2131099715;
	public static final int bg_color_e6e8eb = 2131099716;
	public static final int bg_color_ec3724 = 2131099717;
	public static final int bg_color_f2f4f5 = 2131099718;
	public static final int bg_color_f5f5f5 = 2131099719;
	public static final int bg_color_f5f6f7 = 2131099720;
	public static final int bg_color_white_alpha_15 = 2131099723;
	public static final int bg_line_color_DADCE0 = 2131099724;
	public static final int black = 2131099725;
	public static final int colorAccent = 2131099745;
	public static final int colorPrimary = 2131099747;
	public static final int colorPrimaryDark = 2131099748;
	public static final int color_0159A5 = 2131099752;
	public static final int color_0165B8 = 2131099754;
	public static final int color_2AA655 = 2131099761;
	public static final int color_7D7E80 = 2131099770;
	public static final int color_B2D0E9 = 2131099779;
	public static final int color_B5B9BD = 2131099780;
	public static final int color_B8BCC2 = 2131099781;
	public static final int color_B8CFE6 = 2131099782;
	public static final int color_E5FFEE = 2131099788;
	public static final int color_EDEFF2 = 2131099789;
	public static final int color_F2AF00 = 2131099791;
	public static final int color_F2FFF7 = 2131099792;
	public static final int color_F7F8FA = 2131099793;
	public static final int color_FF5601 = 2131099797;
	public static final int color_FF6010 = 2131099798;
	/**
	 * File order and value order disagree only here: color_transparent holds 2131099839, while
	 * color_translucence below it holds 2131099838.
	 */
	public static final int color_transparent = 2131099839;
	public static final int color_translucence = 2131099838;
	public static final int line_color_FFAA00 = 2131100148;
	public static final int line_color_center_tint_C7C7C7 = 2131100149;
	public static final int opacity_color_30BF62 = 2131100253;
	public static final int purple_200 = 2131100330;
	public static final int purple_500 = 2131100331;
	public static final int purple_700 = 2131100332;
	public static final int status_bar_bg = 2131100351;
	public static final int tab_text_normal_color = 2131100358;
	public static final int teal_200 = 2131100359;
	public static final int teal_700 = 2131100360;
	public static final int text_big_color = 2131100363;
	public static final int text_color_00021A = 2131100364;
	public static final int text_color_004d1b = 2131100365;
	public static final int text_color_0080FF = 2131100366;
	public static final int text_color_04080A = 2131100367;
	public static final int text_color_0B0F22 = 2131100368;
	public static final int text_color_0F9E67 = 2131100369;
	public static final int text_color_1C3CC9 = 2131100371;
	public static final int text_color_242526 = 2131100372;
	public static final int text_color_303133 = 2131100373;
	public static final int text_color_333333 = 2131100374;
	public static final int text_color_404143 = 2131100375;
	public static final int text_color_444951 = 2131100376;
	public static final int text_color_4d2c00 = 2131100377;
	public static final int text_color_515a66 = 2131100378;
	public static final int text_color_56617F = 2131100379;
	/**
	 * text_color_606166 and text_color_606266 differ by one name character and hold adjacent IDs,
	 * 2131100380 and 2131100381. Pick by exact name, because the compiler accepts either one.
	 */
	public static final int text_color_606166 = 2131100380;
	public static final int text_color_606266 = 2131100381;
	public static final int text_color_626466 = 2131100382;
	public static final int text_color_7A7C80 = 2131100385;
	public static final int text_color_8E95A2 = 2131100387;
	public static final int text_color_999999 = 2131100389;
	public static final int text_color_ADADB5 = 2131100390;
	public static final int text_color_C2C5CB = 2131100392;
	public static final int text_color_DBA228 = 2131100394;
	public static final int text_color_F19E75 = 2131100395;
	public static final int text_color_F19F78 = 2131100396;
	public static final int text_color_F1C0A8 = 2131100397;
	public static final int text_color_F1D9CB = 2131100398;
	public static final int text_color_F1F3F5 = 2131100399;
	public static final int text_color_F3CD9C = 2131100400;
	public static final int text_color_F7150A = 2131100401;
	public static final int text_color_FC4738 = 2131100402;
	public static final int text_color_FD111C = 2131100403;
	public static final int text_color_FF0000 = 2131100404;
	/**
	 * This name carries an eight-digit suffix where most neighbours carry six, but the suffix
	 * length changes nothing in this class; the entry is an ordinary ID, 2131100405.
	 */
	public static final int text_color_FF151C26 = 2131100405;
	public static final int text_color_FF2600 = 2131100406;
	public static final int text_color_FF2C2C = 2131100407;
	public static final int text_color_FF3434 = 2131100408;
	public static final int text_color_FF4040 = 2131100409;
	public static final int text_color_FF4105 = 2131100410;
	public static final int text_color_FF4C00 = 2131100411;
	public static final int text_color_FF4C30 = 2131100412;
	public static final int text_color_FF4C4C = 2131100413;
	public static final int text_color_FF8003 = 2131100417;
	public static final int text_color_FF8400 = 2131100418;
	public static final int text_color_FF8D3A = 2131100419;
	public static final int text_color_FF9500 = 2131100420;
	/**
	 * text_color_FFF19E75, at 2131100424, is a separate ID from text_color_F19E75, which holds
	 * 2131100395, although the two names share the same trailing digits.
	 */
	public static final int text_color_FFF19E75 = 2131100424;
	public static final int text_color_FFFF6B00 = 2131100426;
	/**
	 * The _alph_8 entry is its own resource at 2131100427, not a variant derived from
	 * text_color_FFFF6B00 at 2131100426.
	 */
	public static final int text_color_FFFF6B00_alph_8 = 2131100427;
	public static final int text_color_b2fff0 = 2131100430;
	public static final int text_color_center_tint_606366 = 2131100433;
	public static final int text_color_dde0e5 = 2131100434;
	public static final int text_color_f71919 = 2131100436;
	public static final int text_color_fb9d24 = 2131100438;
	public static final int text_color_ff3333 = 2131100440;
	public static final int text_color_ff7c1f = 2131100441;
	/**
	 * The two tint entries ending 909399 and 909499 are near-identical names with adjacent IDs,
	 * 2131100443 and 2131100444.
	 */
	public static final int text_color_tint_909399 = 2131100443;
	public static final int text_color_tint_909499 = 2131100444;
	public static final int text_color_tint_949EB5 = 2131100445;
	public static final int text_color_tint_ff983f = 2131100446;
	/**
	 * This entry shares the 8E95A2 suffix with text_color_8E95A2, which holds 2131100387, but it
	 * is a distinct ID, 2131100447.
	 */
	public static final int text_hint_color_8E95A2 = 2131100447;
	public static final int white = 2131100527;

	private R$color() {}
}
