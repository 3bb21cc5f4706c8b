/*
 * Switches a TextView between bold and regular weight to mark selection.
 */
package unnamed

import android.graphics.Typeface
import android.widget.TextView

/** 选中样式：文字加粗（页签、一键加购按钮） */
fun TextView.setSelectedStyle() {
    typeface = Typeface.DEFAULT_BOLD
}

/** 未选中样式：常规字重 */
fun TextView.setUnselectedStyle() {
    typeface = Typeface.DEFAULT
}
