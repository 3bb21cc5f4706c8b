package unnamed

import android.view.View

/**
 * 视图显隐、外边距与防抖点击
 */
object ClickUtils {
    fun gone(view: View) = view.gone()

    fun visible(view: View) = view.visible()

    fun show(view: View) = view.visible()

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** Integer.MAX_VALUE leaves that margin unchanged. */
    fun setMargins(
        view: View,
        left: Int = Integer.MAX_VALUE,
        top: Int = Integer.MAX_VALUE,
        right: Int = Integer.MAX_VALUE,
        bottom: Int = Integer.MAX_VALUE
    ) {
        view.setMargins(left, top, right, bottom)
    }

    /**
     * All three click helpers pass straight to setDebouncedClick with the given wait; they differ
     * only in whether wait has a 500 ms default.
     */
    fun setOnDebounceClick(view: View, wait: Long = 500L, block: (View) -> Unit) =
        view.setDebouncedClick(wait, block)

    fun singleClick(view: View, wait: Long = 500L, block: (View) -> Unit) =
        view.setDebouncedClick(wait, block)

    fun setThrottleClickListener(view: View, wait: Long, block: (View) -> Unit) =
        view.setDebouncedClick(wait, block)
}
