/*
 * Pairs each custom view's attribute array with index constants. An array lists attribute IDs, and
 * the constant named Array_attr gives that attribute's position in it, which is the form
 * obtainStyledAttributes and the TypedArray getters expect. For example,
 * GradientTextView_gradient_end_color is 1, which selects 2130969083, the same value as
 * R$attr.gradient_end_color. Reordering an array without renumbering its indices makes later reads
 * return the wrong attribute.
 */
package lvcc.charge.cloud.framework;

/**
 *    desc   : 自定义属性
  */
public final class R$styleable {
	public static final int[] GradientTextView = { 2130969082, 2130969083, 2130969084, 2130969085 };
	public static final int GradientTextView_gradient_bold = 0;
	public static final int GradientTextView_gradient_end_color = 1;
	public static final int GradientTextView_gradient_start_color = 2;
	public static final int GradientTextView_gradient_text = 3;
	public static final int[] MarqueeViewStyle = { 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597 };
	public static final int MarqueeViewStyle_mvAnimDuration = 0;
	public static final int MarqueeViewStyle_mvDirection = 1;
	public static final int MarqueeViewStyle_mvFont = 2;
	public static final int MarqueeViewStyle_mvGravity = 3;
	public static final int MarqueeViewStyle_mvInterval = 4;
	public static final int MarqueeViewStyle_mvSingleLine = 5;
	public static final int MarqueeViewStyle_mvTextColor = 6;
	public static final int MarqueeViewStyle_mvTextSize = 7;
	public static final int[] NoPaddingTextView = { 2130969963 };
	public static final int NoPaddingTextView_textSize = 0;
	/**
	 * The first entry, 16843087, is not one of R$attr's values, and its index constant is named
	 * android_text. The two app attributes, prefix and prefix_color, follow at indices 1 and 2.
	 */
	public static final int[] RequiredTextView = { 16843087, 2130969657, 2130969661 };
	public static final int RequiredTextView_android_text = 0;
	public static final int RequiredTextView_prefix = 1;
	public static final int RequiredTextView_prefix_color = 2;

	private R$styleable() {}
}
