/*
 * Paints its text with a horizontal gradient from startColor to endColor that spans the measured
 * text width, not the view width. The shader is rebuilt by setGradientText and on size changes.
 * Changing a color, or setting text another way, keeps the old shader until one of those happens.
 */
package lvcc.charge.cloud.framework.weights

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 文字横向渐变色的 TextView（退款须知页的余额标题）。
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var startColor: Int = 0xFFFFE7B8.toInt()
    var endColor: Int = 0xFFF2B763.toInt()

    /** 设置文字并按当前宽度铺渐变 */
    fun setGradientText(text: CharSequence?) {
        this.text = text
        applyGradient()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient()
    }

    private fun applyGradient() {
        val width = paint.measureText(text?.toString().orEmpty())
        // Empty text measures 0, so the shader is cleared instead of building a zero-length
        // gradient.
        paint.shader = if (width > 0) {
            LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        } else null
        invalidate()
    }
}
