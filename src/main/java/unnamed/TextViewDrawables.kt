/*
 * Thin wrappers over setCompoundDrawablesWithIntrinsicBounds that set the icons around a TextView,
 * by resource id or by Drawable; each icon takes its own intrinsic size as bounds.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

/** 设置 TextView 四周的图标（资源 id，0 为不显示） */
fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/** 设置 TextView 四周的图标（null 为不显示） */
fun TextView.setDrawables(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/** 右侧图标（null 为去掉），其余方向不变 */
fun TextView.setDrawables(rightDrawable: Drawable?) {
    // compoundDrawables is ordered left, top, right, bottom, so indexes 0, 1 and 3 carry the
    // existing icons over unchanged and only the right one is replaced.
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], rightDrawable, current[3])
}

/** 同上，左、上、右三个方向 */
fun TextView.setDrawables(
    compoundDrawableLeft: Drawable? = null,
    compoundDrawableTop: Drawable? = null,
    compoundDrawableRight: Drawable?
) = setCompoundDrawablesWithIntrinsicBounds(compoundDrawableLeft, compoundDrawableTop, compoundDrawableRight, null)

/** 设置单个图标（资源 id），只传一个时放在左侧 */
fun TextView.setDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
