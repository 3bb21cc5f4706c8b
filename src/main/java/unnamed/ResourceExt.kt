package unnamed

import android.graphics.drawable.Drawable

/** The resource functions of ResourcesKt.kt called on the resource id: R.string.x.getStringResource(). */
fun Int.getStringResource(): String = getStringResource(this)

fun Int.getColorValue(): Int = getColorValue(this)

fun Int.getDimensionPixelSize2(): Int = getDimensionPixelSize2(this)

fun Int.getDrawableResource(): Drawable? = getDrawableResource(this)
