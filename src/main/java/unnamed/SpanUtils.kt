/*
 * Applies Android text spans to part of a text. Most functions go through one private helper,
 * which copies the text, clamps the range and attaches a single span. Many public names only
 * forward to a few base functions, so a change to a base function reaches all of them. The
 * TextView setters write the result straight into the view, and the click variants need or install
 * LinkMovementMethod. Builder works differently: it fills one mutable SpannableStringBuilder and
 * styles only the part appended last.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Spans on part of a text. Each takes the range's last value as the exclusive end (clamped to the
 * text), so IntRange(start, start + length) covers length characters, and returns a new
 * SpannableString that keeps the spans already on the text.
 */
object SpanUtils {
    /** 默认的强调色（红） */
    private const val HIGHLIGHT_COLOR = 0xFFFD111C.toInt()

    /** 单位、小数等次要部分的缩放比例 */
    private const val MINOR_PROPORTION = 0.8f

    private fun span(text: CharSequence, range: IntRange, what: Any): SpannableString {
        val result = SpannableString(text)
        // Clamping keeps setSpan from throwing: for "¥50.00" (length 6), range 1..10 becomes 1 to
        // 6, and 8..3 becomes 6 to 6, an empty span.
        val start = range.first.coerceIn(0, text.length)
        val end = range.last.coerceIn(start, text.length)
        result.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    // ---- 颜色 ----

    fun addColorSpan(text: CharSequence, range: IntRange, color: Int): SpannableString =
        span(text, range, ForegroundColorSpan(color))

    /** 默认强调色 */
    fun addColorSpanAt(text: CharSequence, range: IntRange, color: Int = HIGHLIGHT_COLOR): SpannableString =
        addColorSpan(text, range, color)

    /**
     * Same as addColorSpan; setForegroundColor below and addColorSpanAt with its default colour
     * forward there too.
     */
    fun setColorSpan(text: CharSequence, range: IntRange, color: Int): SpannableString = addColorSpan(text, range, color)

    fun setForegroundColor(text: CharSequence, range: IntRange, textColor: Int): SpannableString =
        addColorSpan(text, range, textColor)

    /** 给定颜色时着色，不给时把这段缩小（如金额后的单位） */
    fun highlight(text: CharSequence, range: IntRange, color: Int? = null): SpannableString =
        if (color != null) addColorSpan(text, range, color) else applyTextSpan(text, range)

    // ---- 大小 ----

    /** 单位等次要文字缩小显示 */
    fun applyTextSpan(text: CharSequence, range: IntRange): SpannableString =
        span(text, range, RelativeSizeSpan(MINOR_PROPORTION))

    /**
     * applyRelativeSize, relativeSizeSpan and getSizeChangeString all shrink the range to
     * MINOR_PROPORTION through applyTextSpan.
     */
    fun applyRelativeSize(text: CharSequence, range: IntRange): SpannableString = applyTextSpan(text, range)

    fun relativeSizeSpan(text: CharSequence, range: IntRange): SpannableString = applyTextSpan(text, range)

    fun getSizeChangeString(text: CharSequence, range: IntRange): SpannableString = applyTextSpan(text, range)

    fun relativeSize(text: CharSequence, range: IntRange, proportion: Float): SpannableString =
        span(text, range, RelativeSizeSpan(proportion))

    /**
     * Same as relativeSize, with the proportion given by the caller.
     */
    fun setRelativeSize(text: CharSequence, range: IntRange, proportion: Float): SpannableString =
        relativeSize(text, range, proportion)

    /** 字号，单位 sp */
    fun setSize(text: CharSequence, range: IntRange, sizeSp: Int): SpannableString =
        span(text, range, AbsoluteSizeSpan(sizeSp, true))

    /**
     * Same as setSize.
     */
    fun applyTextSize(text: CharSequence, range: IntRange, sizeSp: Int): SpannableString = setSize(text, range, sizeSp)

    /** 设置 [textView] 的文字为 [text]，[range] 按 [proportion] 缩放 */
    fun setSpan(textView: TextView, text: CharSequence, range: IntRange, proportion: Float) {
        // Replaces the view's whole text; text or spans the view held before are gone unless they
        // are already in [text].
        textView.text = relativeSize(text, range, proportion)
    }

    // ---- 点击 ----

    /** 可点击的一段文字，显示为 [color]；TextView 需设置 LinkMovementMethod */
    fun setLinkSpan(text: CharSequence, range: IntRange, color: Int, onClick: () -> Unit): SpannableString =
        span(text, range, object : ClickableSpan() {
            // Only the lambda runs; the clicked widget is not passed on.
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        })

    /** 让 [textView] 文字中第一次出现的 [target] 可点击 */
    fun setClickSpan(textView: TextView, target: String, onClick: () -> Unit) {
        val text = textView.text
        val start = text.indexOf(target)
        if (start < 0) return
        // Spans already on the view's text survive the copy; an empty [target] matches at index 0
        // and gives an empty span.
        textView.text = span(text, IntRange(start, start + target.length), object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                // Draws in the paint's link colour when one is set (non-zero), otherwise in the
                // view's current text colour, so the clickable part need not look like a link.
                ds.color = textView.currentTextColor.let { if (ds.linkColor != 0) ds.linkColor else it }
                ds.isUnderlineText = false
            }
        })
        // Without LinkMovementMethod the ClickableSpan would get no touches.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // ---- 逐段拼接 ----

    fun with(textView: TextView): Builder = Builder(textView)

    /**
     * Appends parts one by one; each set* call styles the part appended last. [create] puts the
     * text on the TextView.
     */
    class Builder(private val textView: TextView) {
        // One buffer for the Builder's whole life; create() hands out this same instance.
        private val builder = SpannableStringBuilder()
        // Offset where the last appended part begins; each set* call spans from here to the
        // current end.
        private var start = 0

        fun append(text: CharSequence): Builder {
            // Recorded before appending, so after append("¥") then append("50") start is 1 and
            // styles cover "50" only; styling before any append covers 0 to 0.
            start = builder.length
            builder.append(text)
            return this
        }

        private fun style(what: Any): Builder {
            builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        fun setForegroundColor(color: Int): Builder = style(ForegroundColorSpan(color))

        fun setBold(): Builder = style(StyleSpan(Typeface.BOLD))

        // isSp is passed as AbsoluteSizeSpan's dip flag: false reads [size] as pixels, true as
        // density-independent pixels.
        fun setFontSize(size: Int, isSp: Boolean = false): Builder = style(AbsoluteSizeSpan(size, isSp))

        fun setClickSpan(span: ClickableSpan): Builder {
            // Set here so the click span works without the caller touching the view.
            textView.movementMethod = LinkMovementMethod.getInstance()
            return style(span)
        }

        fun create(): SpannableStringBuilder {
            // Nothing reaches the view until this call.
            textView.text = builder
            return builder
        }
    }
}
