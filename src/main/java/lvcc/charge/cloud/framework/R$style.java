/*
 * Holds integer IDs of styles: one app theme, dialog animation styles for bottom, scale, top,
 * right, left and IOS motion, dialog base styles including the loading variants, and a
 * picture-preview style. Unlike the other resource classes here, entries are grouped by use rather
 * than listed by ascending value.
 */
package lvcc.charge.cloud.framework;

public final class R$style {

	public static final int Theme_Charge = 2131952128;

	/** Dialog 默认动画样式 */
	public static final int BottomAnimStyle = 2131951855;
	public static final int ScaleAnimStyle = 2131951978;
	public static final int TopAnimStyle = 2131952235;
	public static final int RightAnimStyle = 2131951959;
	public static final int LeftAnimStyle = 2131951929;

	/** Dialog 基类样式 */
	public static final int dialog = 2131952467;
	public static final int loading_dialog = 2131952490;
	public static final int loading_car_charge_dialog = 2131952488;
	public static final int loading_charge_dialog = 2131952489;
	public static final int BaseDialogStyle = 2131951853;

	/** Dialog 预览图片样式 */
	public static final int PreviewPicStyle = 2131951958;

	/** Dialog IOS 动画样式 */
	public static final int IOSAnimStyle = 2131951927;


	private R$style() {}

}
