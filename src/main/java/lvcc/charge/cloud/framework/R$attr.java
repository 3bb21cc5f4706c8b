/*
 * Declares integer IDs for custom view attributes. R$styleable repeats these exact values in its
 * arrays: the gradient_ group in GradientTextView, the mv group in MarqueeViewStyle, prefix and
 * prefix_color in RequiredTextView, and textSize in NoPaddingTextView. A value changed here
 * therefore has to change there too.
 */
package lvcc.charge.cloud.framework;

public final class R$attr {
	public static final int gradient_bold = 2130969082;
	public static final int gradient_end_color = 2130969083;
	public static final int gradient_start_color = 2130969084;
	public static final int gradient_text = 2130969085;
	public static final int mvAnimDuration = 2130969590;
	public static final int mvDirection = 2130969591;
	public static final int mvFont = 2130969592;
	public static final int mvGravity = 2130969593;
	public static final int mvInterval = 2130969594;
	public static final int mvSingleLine = 2130969595;
	public static final int mvTextColor = 2130969596;
	public static final int mvTextSize = 2130969597;
	public static final int prefix = 2130969657;
	public static final int prefix_color = 2130969661;
	public static final int textSize = 2130969963;

	private R$attr() {}
}
