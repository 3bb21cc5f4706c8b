/*
 * An edit field that shows a close icon at its right edge while it has focus and holds text, and
 * empties the text when a tap ends over that icon. The view is its own TextWatcher. Each text or
 * focus change recomputes the icon and replaces only the right compound drawable.
 */
package lvcc.charge.cloud.framework.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 带清除按钮的输入框：有文字且获得焦点时在右侧显示清除图标，点击清空
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {

    private val clearDrawable: Drawable? =
        context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // 16 dp, e.g. 48 px at density 3.
            val size = (16 * resources.displayMetrics.density).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(this)
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawables
        setCompoundDrawables(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // With width 1000, paddingRight 20 and a 48 px icon, an ACTION_UP at x of 932 or more
        // clears the text and consumes the event.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        updateClearIcon()
    }
}
