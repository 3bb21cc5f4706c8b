/*
 * Holds integer resource IDs for enter and exit animations, in paired _in and _out entries. The
 * anim_ set covers bottom, default, left, right and top, and the dialog_ set covers bottom, ios,
 * left, right, scale and top. The values are compile-time constants, so Java copies them into each
 * class that references them, and a changed value reaches those callers only once they are
 * rebuilt.
 */
package lvcc.charge.cloud.framework;

public final class R$anim {
	public static final int anim_bottom_in = 2130771980;
	public static final int anim_bottom_out = 2130771981;
	public static final int anim_default_in = 2130771982;
	public static final int anim_default_out = 2130771983;
	public static final int anim_left_in = 2130771984;
	public static final int anim_left_out = 2130771985;
	public static final int anim_right_in = 2130771986;
	public static final int anim_right_out = 2130771987;
	public static final int anim_top_in = 2130771990;
	public static final int anim_top_out = 2130771991;
	/**
	 * Each in/out pair holds consecutive IDs with the in value one lower, for example
	 * dialog_bottom_in 2130772021 and dialog_bottom_out 2130772022.
	 */
	public static final int dialog_bottom_in = 2130772021;
	public static final int dialog_bottom_out = 2130772022;
	public static final int dialog_ios_in = 2130772024;
	public static final int dialog_ios_out = 2130772025;
	public static final int dialog_left_in = 2130772026;
	public static final int dialog_left_out = 2130772027;
	public static final int dialog_right_in = 2130772029;
	public static final int dialog_right_out = 2130772030;
	public static final int dialog_scale_in = 2130772031;
	public static final int dialog_scale_out = 2130772032;
	public static final int dialog_top_in = 2130772033;
	public static final int dialog_top_out = 2130772034;

	private R$anim() {}
}
