/*
 * Centres the text together with its left drawable by recomputing equal horizontal padding before
 * each draw.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {
    /**
     * A null context throws here because of the not-null assertion.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun onDraw(canvas: Canvas?) {
        val contentWidth = width - paddingLeft - paddingRight
        var textWidth = 0f
        val textLayout = layout
        if (textLayout != null) {
            val lineCount = textLayout.lineCount
            for (i in 0 until lineCount) {
                // The group width is the widest line's right edge plus the left drawable and its
                // padding.
                textWidth = Math.max(textWidth, textLayout.getLineRight(i))
            }
        }
        // Expects a left compound drawable to be set. For example, a 300px view with 100px of
        // text, a 24px icon and 8px padding gives 132px, and so 84px of padding on each side.
        textWidth += (compoundDrawables[0].intrinsicWidth + if (textWidth > 0) compoundDrawablePadding else 0)
        val drawableLeftPadding = ((contentWidth - textWidth) / 2).toInt()
        if (drawableLeftPadding != 0) {
            // Vertical padding is reset to 0 here.
            setPadding(drawableLeftPadding, 0, drawableLeftPadding, 0)
        }
        super.onDraw(canvas)
    }
}
