/*
 * Builds the whole view tree of the message dialog in code, inside a BaseDialogFragment builder: a
 * white column with rounded corners that holds the icon, the title, the message and a row of two
 * buttons of equal width. Every view exists from construction, so the setters only change text,
 * colour or visibility, and they can be called in any order. A button click looks up its stored
 * lambda at the moment of the click, so a listener set after init still takes effect.
 */
package lvcc.charge.cloud.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils

/**
 * A centred message dialog: an optional icon and title, the message, and a cancel (left) and a
 * confirm (right) button. A button without a listener just closes the dialog; a listener gets the
 * dialog and closes it itself. The callers name the same parts in several ways, so the setters
 * come with the other names they are called by.
 */
class MessageDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Pixels per dp. Every size below is given in dp and multiplied by this value, for example
         * 48 dp becomes 144 px at density 3.0.
         */
        private val dp = activity.resources.displayMetrics.density
        /**
         * The icon and the title start hidden. They only appear through setIconVisible(true) and
         * through a non-empty setTitle.
         */
        private val iconView = ImageView(activity).apply {
            setImageResource(android.R.drawable.ic_dialog_info)
            visibility = View.GONE
        }
        private val titleView = text(17f, Color.parseColor("#303133")).apply {
            typeface = Typeface.DEFAULT_BOLD
            visibility = View.GONE
        }
        private val messageView = text(15f, Color.parseColor("#606266"))
        /**
         * Default labels. setCancelText and setConfirmText ignore null or empty text, so these
         * labels stay in that case.
         */
        private val cancelView = button("取消", Color.parseColor("#909399"))
        private val confirmView = button("确定", Color.parseColor("#30BF62"))

        /**
         * When a lambda is null, its button simply dismisses the dialog. Once a lambda is set, it
         * replaces the dismissal and has to close the dialog itself. The dialog it receives is
         * typed as nullable.
         */
        private var onConfirm: ((Dialog?) -> Unit)? = null
        private var onCancel: ((Dialog?) -> Unit)? = null

        init {
            val buttons = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                // A width of 0 with weight 1 gives each button half the row. When the cancel
                // button is GONE, confirm takes the whole row.
                addView(cancelView, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
                addView(confirmView, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
            }
            val root = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding((20 * dp).toInt(), (20 * dp).toInt(), (20 * dp).toInt(), (4 * dp).toInt())
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = 12 * dp
                }
                addView(iconView)
                addView(titleView)
                // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT. The message spans the full width
                // so that setCenterGravity has room to align it to the start.
                addView(messageView, LinearLayout.LayoutParams(-1, -2).apply { topMargin = (12 * dp).toInt(); bottomMargin = (16 * dp).toInt() })
                addView(buttons, LinearLayout.LayoutParams(-1, -2))
            }
            setContentView(root)
            // 80% of the screen width, for example 864 px on a screen 1080 px wide.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setGravity(Gravity.CENTER)
            // Reuses the platform's toast animation for showing and hiding the dialog.
            setAnimStyle(android.R.style.Animation_Toast)
            // The Elvis operator only reaches dismiss() when no listener is set, because ?.invoke
            // on a null lambda gives null. A set listener returns Unit, which is not null, so
            // dismiss() is skipped.
            cancelView.setOnClickListener { onCancel?.invoke(dialog) ?: dismiss() }
            confirmView.setOnClickListener { onConfirm?.invoke(dialog) ?: dismiss() }
        }

        /**
         * Shared factory for every text view. Sizes are in sp so they follow the user's font
         * scale, and the text is centred.
         */
        private fun text(sp: Float, color: Int) = TextView(activity).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
            setTextColor(color)
            gravity = Gravity.CENTER
        }

        private fun button(label: String, color: Int) = text(16f, color).apply { text = label }

        fun setTitle(title: CharSequence?): Builder = apply {
            titleView.text = title
            // A null or empty title hides the title row completely instead of leaving a blank gap.
            titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * This and the other alias setters below only forward to a primary setter, so any change
         * in behaviour belongs in the primary one.
         */
        fun setDialogTitle(title: CharSequence?): Builder = setTitle(title)

        fun title(title: CharSequence?): Builder = setTitle(title)

        fun setMessage(message: CharSequence?): Builder = apply { messageView.text = message }

        fun setContent(message: CharSequence?): Builder = setMessage(message)

        fun message(message: CharSequence?): Builder = setMessage(message)

        fun messageColor(color: Int): Builder = apply { messageView.setTextColor(color) }

        /** Centred message text, or left-aligned when false. */
        fun setCenterGravity(center: Boolean): Builder = apply {
            messageView.gravity = if (center) Gravity.CENTER else Gravity.START
        }

        fun setIconVisible(visible: Boolean): Builder = apply {
            iconView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Null or empty text is ignored, and the current label stays.
         */
        fun setConfirmText(text: CharSequence?): Builder = apply { if (!text.isNullOrEmpty()) confirmView.text = text }

        fun setRightButtonText(text: CharSequence?): Builder = setConfirmText(text)

        fun setRightBtnText(text: CharSequence?): Builder = setConfirmText(text)

        fun setConfirmTextColor(color: Int): Builder = apply { confirmView.setTextColor(color) }

        fun setRightButtonTextColor(color: Int): Builder = setConfirmTextColor(color)

        fun setCancelText(text: CharSequence?): Builder = apply { if (!text.isNullOrEmpty()) cancelView.text = text }

        fun setLeftButtonText(text: CharSequence?): Builder = setCancelText(text)

        fun setLeftBtnText(text: CharSequence?): Builder = setCancelText(text)

        fun setCancelVisible(visible: Boolean): Builder = apply {
            cancelView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun setShowLeftBtn(show: Boolean): Builder = setCancelVisible(show)

        /**
         * An inverted alias: passing true hides the cancel button.
         */
        fun setHideCancel(hide: Boolean): Builder = setCancelVisible(!hide)

        /**
         * Only one confirm listener is kept. A later call through any alias replaces the earlier
         * listener.
         */
        fun setOnConfirmListener(listener: (Dialog?) -> Unit): Builder = apply { onConfirm = listener }

        fun setOnConfirmClick(listener: (Dialog?) -> Unit): Builder = setOnConfirmListener(listener)

        fun setOnConfirm(listener: (Dialog?) -> Unit): Builder = setOnConfirmListener(listener)

        fun setPositive(listener: (Dialog?) -> Unit): Builder = setOnConfirmListener(listener)

        fun setOnPositiveClick(listener: (Dialog?) -> Unit): Builder = setOnConfirmListener(listener)

        fun setRightClickListener(listener: (Dialog?) -> Unit): Builder = setOnConfirmListener(listener)

        /**
         * Only one cancel listener is kept, and later calls through any alias replace it.
         */
        fun setOnCancelListener(listener: (Dialog?) -> Unit): Builder = apply { onCancel = listener }

        fun setOnCancel(listener: (Dialog?) -> Unit): Builder = setOnCancelListener(listener)

        fun setNegative(listener: (Dialog?) -> Unit): Builder = setOnCancelListener(listener)

        fun setOnNegativeClick(listener: (Dialog?) -> Unit): Builder = setOnCancelListener(listener)
    }
}
