/*
 * Wraps InputMethodManager calls for a single view. Each second name calls the same code as its
 * pair.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示与隐藏
 */
object KeyboardUtils {

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun showSoftInput(context: Context, view: View) {
        // The view is made focusable and given focus first, since the input method opens only for
        // the focused view.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboard(context: Context, view: View) = showSoftInput(context, view)

    fun hideSoftInput(context: Context, view: View) {
        // Uses the view's window token, so a detached view has no token to hide with. Flags of 0
        // hide the keyboard however it was shown.
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, view: View) = hideSoftInput(context, view)

    /**
     * 输入法是否正作用于该 View
     */
    fun isSoftInputActive(context: Context, view: View): Boolean = imm(context).isActive(view)

    fun isSoftInputVisible(context: Context, view: View): Boolean = isSoftInputActive(context, view)
}
