/*
 * Each call adds a new anonymous decoration, so repeated calls stack dividers. drawsBelow decides
 * for both getItemOffsets and onDraw, so space is reserved and painted for the same items. height
 * is converted with the screen density; for example, 1 dp at density 3 is 3 px.
 */
package lvcc.charge.cloud.framework.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表的纯色分隔线；height 为 dp，showLast 为 false 时最后一项下方不画。
 */
fun RecyclerView.addColorLinearDecoration(color: Int, height: Float, showLast: Boolean) {
    val px = height * resources.displayMetrics.density
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        private fun drawsBelow(view: View, parent: RecyclerView): Boolean {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // Items without an adapter position get nothing; the last index, count - 1, gets a
            // divider only when showLast is true.
            return position != RecyclerView.NO_POSITION && (showLast || position < count - 1)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The offset truncates px to whole pixels.
            if (drawsBelow(view, parent)) outRect.bottom = px.toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (!drawsBelow(child, parent)) continue
                val top = child.bottom.toFloat()
                // The bar starts at the child's bottom edge and spans the list width inside its
                // padding.
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + px, paint)
            }
        }
    })
}

/** 同 [addColorLinearDecoration] */
fun RecyclerView.setRoundedDivider(color: Int, height: Float, showLast: Boolean) =
    addColorLinearDecoration(color, height, showLast)
