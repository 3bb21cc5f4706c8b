package unnamed

import android.graphics.drawable.Drawable

/** 颜色资源 id 取颜色值 */
fun Int.toColor(): Int = getColorValue(this)

/** drawable 资源 id 取 Drawable */
fun Int.toDrawable(): Drawable? = getDrawableResource(this)
