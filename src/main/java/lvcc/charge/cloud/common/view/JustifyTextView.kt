package lvcc.charge.cloud.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A one-line label whose characters are spread evenly over its width (两端对齐), so labels of
 * different lengths line up when given one width through [setTitleWidth].
 */
class JustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Gives this label the width of [reference]'s text (the longest label). */
    fun setTitleWidth(reference: TextView) {
        val textWidth = ceil(reference.paint.measureText(reference.text.toString())).toInt()
        layoutParams = layoutParams.apply { width = textWidth + paddingLeft + paddingRight }
    }

    override fun onDraw(canvas: Canvas) {
        val content = text.toString()
        val gap = if (content.length > 1) {
            (width - paddingLeft - paddingRight - paint.measureText(content)) / (content.length - 1)
        } else 0f
        if (gap <= 0f) {
            super.onDraw(canvas)
            return
        }
        paint.color = currentTextColor
        val baseline = (layout?.getLineBaseline(0) ?: baseline) + totalPaddingTop.toFloat()
        var x = paddingLeft.toFloat()
        content.forEach { c ->
            canvas.drawText(c.toString(), x, baseline, paint)
            x += paint.measureText(c.toString()) + gap
        }
    }
}
