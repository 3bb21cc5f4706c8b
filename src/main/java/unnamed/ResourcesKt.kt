/*
 * Top-level helpers that fetch colors, drawables, strings and dimensions through the application
 * from AppConfig, so callers need no Context of their own. Dimension lookups go through
 * getScaledResources, which supplies a Resources whose font scale is fixed at 1. Pixel sizes
 * therefore ignore the user's system font size setting.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun getColorValue(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(AppConfig.getApplication(), colorId)
}

fun getDrawableResource(@DrawableRes drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(AppConfig.getApplication(), drawableId)
}

fun getDimensionPixelSize2(@DimenRes dimenResId: Int): Int {
    return AppConfig.getApplication().getScaledResources().getDimensionPixelSize(dimenResId)
}

fun createColorDrawable(@ColorRes colorId: Int): ColorDrawable? {
    // Always builds a new ColorDrawable, so it never returns null despite the nullable return
    // type.
    return ColorDrawable(getColorValue(colorId))
}

fun getStringResource(@StringRes resId: Int): String {
    return AppConfig.getApplication().getString(resId)
}

/**
 * 返回不受系统字体缩放影响（fontScale 固定为 1）的 Resources
 */
fun Application.getScaledResources(): Resources {
    var resources: Resources = this.resources
    val config: Configuration = resources.configuration
    // Example: with fontScale 1.3, a configuration context is created, its scale is forced to 1
    // and scaledDensity is set equal to density, say 3.0. With fontScale already 1, the
    // application's own resources are returned unchanged.
    if (config.fontScale != 1f) {
        resources = createConfigurationContext(config).resources
        resources.configuration.fontScale = 1.0f
        resources.displayMetrics.scaledDensity =
            resources.displayMetrics.density * resources.configuration.fontScale
    }
    return resources
}
