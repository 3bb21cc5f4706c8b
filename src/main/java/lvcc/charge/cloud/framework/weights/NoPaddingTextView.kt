/*
 * Disables font padding in init, which runs after the superclass has read XML attributes, so a
 * layout's includeFontPadding value is overridden.
 */
package lvcc.charge.cloud.framework.weights

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 去掉字体上下留白的 TextView，数字、金额与旁边的文字顶部对齐
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }
}
