/*
 * Splits each horizontal gap between the two neighbouring items according to their column.
 */
package lvcc.charge.cloud.framework.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps of [spacing] px in a staggered (waterfall) grid: between columns, and below every item.
 */
class StaggeredItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params?.spanIndex ?: 0
        // With spacing 12 and 3 columns, column 0 gets 0 left and 8 right, column 1 gets 4 and 4,
        // and column 2 gets 8 and 0. Every gap between columns is then 12, and the outer edges are
        // 0. Outside a staggered grid, spanCount 1 gives 0 on both sides.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - spacing * (column + 1) / spanCount
        outRect.bottom = spacing
    }
}
