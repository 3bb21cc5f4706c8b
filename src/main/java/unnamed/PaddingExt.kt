package unnamed

import android.view.View

/** Sets the paddings named, keeping the others. */
fun View.setPaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
