package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View

/**
 * Gives [view] a rounded card look: background [bgColor] with corners of [dimenPxCornerRadius] dp, raised by a
 * small shadow of [shadowColor] (the shadow colour shows from API 28).
 */
fun setShadow(view: View, bgColor: Int, dimenPxCornerRadius: Int, shadowColor: Int) {
    val metrics = view.resources.displayMetrics
    view.background = GradientDrawable().apply {
        setColor(bgColor)
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimenPxCornerRadius.toFloat(), metrics)
    }
    view.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        view.outlineAmbientShadowColor = shadowColor
        view.outlineSpotShadowColor = shadowColor
    }
}

/** A number written without trailing zeros ("12.50" -> "12.5", "3.00" -> "3"); other text stays as it is. */
fun String.stripTrailingZeros(): String = toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this
