/*
 * Converts between dp and pixels with the system display metrics rather than an activity's
 * resources, so no context is needed.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 与 px 换算，按系统屏幕密度
 */
object DensityUtils {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    fun dp(dp: Int): Int = dp2px(dp.toFloat())
    fun dp(dp: Float): Int = dp2px(dp)

    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())
    fun dpToPx(dp: Float): Float = dp * density

    /**
     * Rounds half up where dp2px truncates: with density 2.75, 100px gives 36.36 + 0.5, so 36.
     */
    fun pxToDp(px: Float): Int = (px / density + 0.5f).toInt()
}
