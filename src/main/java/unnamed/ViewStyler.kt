package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives a view a rounded background: shape style 0 fills it with the colour, any other style
 * draws only an outline of strokeWidth px in that colour. Paddings are in px.
 */
object ViewStyler {
    fun apply(
        target: View,
        shapeStyle: Int,
        radius: Int,
        color: Int,
        strokeWidth: Int,
        paddingHori: Int,
        paddingVer: Int
    ) {
        target.background = GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            if (shapeStyle == 0) setColor(color) else setStroke(strokeWidth, color)
        }
        target.setPadding(paddingHori, paddingVer, paddingHori, paddingVer)
    }
}
