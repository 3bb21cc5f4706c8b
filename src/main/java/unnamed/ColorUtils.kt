/*
 * Resolves colours, strings, drawables and dimensions through the application context from
 * AppConfig, so callers need no context of their own.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 从应用资源取颜色、文字、图片与尺寸
 */
object ColorUtils {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppConfig.getContext(), id)

    /**
     * With no args the plain getString is used, so a literal % in the string is never read as a
     * format spec.
     */
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) AppConfig.getContext().getString(id)
        else AppConfig.getContext().getString(id, *args)

    fun formatString(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppConfig.getContext(), id)

    /**
     * The size is rounded to whole pixels, and a non-zero size keeps at least 1 px.
     */
    fun getDimensionPixelSize(@DimenRes id: Int): Int = AppConfig.getContext().resources.getDimensionPixelSize(id)

    /**
     * The same whole-pixel size, not the raw float dimension.
     */
    fun getDimen(@DimenRes id: Int): Int = getDimensionPixelSize(id)
}
