/*
 * Gathers sizes and resource reads in one object. Dp conversions go to DensityUtils, sp and screen
 * size come from the system display metrics, and colours, dimensions, strings and the log
 * directory come from AppConfig's application context.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.io.File

/**
 * 尺寸换算与资源读取
 */
object DimenUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
    fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)
    fun dp(dp: Int): Int = DensityUtils.dp2px(dp)
    fun dp(dp: Float): Int = DensityUtils.dp2px(dp)
    fun dpToPx(dp: Int): Int = DensityUtils.dp2px(dp)
    fun toPx(dp: Int): Int = DensityUtils.dp2px(dp)

    /** px 换算为 sp，如把 resources.getDimension 的结果设给 textSize */
    fun px2sp(px: Float): Float = px / metrics.scaledDensity
    /**
     * With a scaledDensity of 3, 42px gives 14sp.
     */
    fun pxToSp(px: Float): Float = px2sp(px)

    fun getScreenWidth(): Int = metrics.widthPixels
    fun screenWidth(): Int = getScreenWidth()
    fun getDisplayWidth(): Int = getScreenWidth()
    fun getScreenHeight(): Int = metrics.heightPixels
    fun screenHeight(): Int = getScreenHeight()
    fun getDisplayHeight(): Int = getScreenHeight()

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppConfig.getContext(), id)
    /**
     * Returns whole pixels, as getDimensionPixelSize rounds the size and keeps any non-zero size
     * at least 1px.
     */
    fun getDimen(@DimenRes id: Int): Int = AppConfig.getContext().resources.getDimensionPixelSize(id)
    fun getString(@StringRes id: Int): String = AppConfig.getContext().getString(id)

    /** 本地日志目录 */
    fun getLogDirPath(): String {
        val context = AppConfig.getContext()
        // Falls back to internal storage when the external files directory is null. The log
        // directory is only named here, not created.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "log")
        return dir.absolutePath
    }
}
