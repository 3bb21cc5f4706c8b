/*
 * Lays out one full-width EditText in a vertical LinearLayout and exposes its text as cardNum,
 * trimmed on every read. For example, an entry of "  12 " reads as "12", and blank input reads as
 * an empty string.
 */
package lvcc.charge.electroniccard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * 代人购买：输入对方的电子卡号
 */
class HelperForOtherBuyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cardNumInput = EditText(context).apply { hint = "请输入对方电子卡号" }

    /** 输入的卡号 */
    val cardNum: String
        get() = cardNumInput.text.toString().trim()

    init {
        orientation = VERTICAL
        addView(cardNumInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
