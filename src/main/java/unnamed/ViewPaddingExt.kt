package unnamed

import android.view.View

/** 只改给出的内边距，其余保持不变 */
fun View.applyStyle(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
