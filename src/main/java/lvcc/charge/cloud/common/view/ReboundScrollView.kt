/*
 * Adds an over-scroll pull to NestedScrollView by translating its first child while the scroll is
 * already at the top or bottom. dispatchTouchEvent tracks the finger and moves the child by a
 * damped offset. On release it animates the child back, then tells ReboundListener which edge was
 * pulled. Every event is still handed on to NestedScrollView.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 回弹滚动：滚到顶或底后继续拖动，内容随手指（阻尼）移动，松手后弹回。
 */
open class ReboundScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface ReboundListener {
        fun onTopRebound()

        fun onBottomRebound()
    }

    /**
     * Told which edge was pulled once the rebound animation has finished.
     */
    var reboundListener: ReboundListener? = null
    private var lastY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Without a child there is nothing to translate, so events go straight to
        // NestedScrollView.
        val content = getChildAt(0) ?: return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val offset = ev.y - lastY
                val atTop = !canScrollVertically(-1) && offset > 0
                val atBottom = !canScrollVertically(1) && offset < 0
                if (atTop || atBottom) {
                    // Pulling 100 px past the top moves the content by 48 px.
                    content.translationY = offset * DAMPING
                } else {
                    // While a normal scroll is possible, lastY follows the finger, so the offset
                    // counts only from where the edge was reached.
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = content.translationY
                if (moved != 0f) {
                    // Only a nonzero translation rebounds: a positive one came from the top edge,
                    // a negative one from the bottom.
                    content.animate().translationY(0f).setDuration(REBOUND_DURATION).withEndAction {
                        if (moved > 0) reboundListener?.onTopRebound() else reboundListener?.onBottomRebound()
                    }.start()
                }
            }
        }
        // Always forwarded, so normal scrolling and child touches keep working alongside the pull.
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val DAMPING = 0.48f
        const val REBOUND_DURATION = 300L
    }
}
