/*
 * Builds each tag as a TextView in code, with no layout file; the subclass reuses this look
 * unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import lvcc.charge.cloud.common.view.flowview.FlowLayout

/**
 * The services of a wash station (快洗、泡沫、吸尘…) as small outlined tags in a TagFlowLayout.
 */
open class WashFunctionAdapter(private val context: Context, list: List<String>?) : TagAdapter<String>(list) {

    override fun getView(parent: FlowLayout, position: Int, t: String): View = TextView(context).apply {
        text = t
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setTextColor(Color.parseColor("#1EA0E6"))
        // density turns dp into px: on a 3.0 screen the padding becomes 12 by 3 px and the corner
        // radius 6 px.
        val dp = context.resources.displayMetrics.density
        setPadding((4 * dp).toInt(), (1 * dp).toInt(), (4 * dp).toInt(), (1 * dp).toInt())
        background = GradientDrawable().apply {
            cornerRadius = 2 * dp
            // The stroke is 1 dp but never under 1 px: at density 0.75 toInt gives 0, which is
            // raised to 1.
            setStroke(dp.toInt().coerceAtLeast(1), Color.parseColor("#1EA0E6"))
        }
    }
}
