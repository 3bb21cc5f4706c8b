/*
 * Provides a centered two-button hint dialog built on BaseDialogFragment.Builder, with its layout
 * taken from DialogCustomNewHintBinding. Setters write straight into the bound views and return
 * the builder for chaining. Click lambdas are stored as fields and read when a button is tapped,
 * after which the dialog dismisses itself. create() hides an empty title before delegating to the
 * base builder.
 */
package lvcc.charge.cloud.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.databinding.DialogCustomNewHintBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.getColorValue
import unnamed.setOnClick

class CustomNewDialog {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(activity) {

        /**
         * Read at click time, so they may be assigned any time before the tap. A null listener
         * still lets the button dismiss.
         */
        var leftClickListener: ((View) -> Unit)? = null
        var rightClickListener: ((View) -> Unit)? = null

        val binding: DialogCustomNewHintBinding
        private var dismissOnClick = true

        init {
            binding = DialogCustomNewHintBinding.inflate(LayoutInflater.from(activity))
            setContentView(binding.root)
            // 80% of the screen width; for example, 1080 px gives 864 px.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())

            // The back key and outside taps do not close the dialog, so the user closes it through
            // the buttons.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)

            binding.tvBtnLeft.setOnClick {
                leftClickListener?.invoke(it)
                dismiss()
            }

            binding.tvBtnRight.setOnClick {
                rightClickListener?.invoke(it)
                dismiss()
            }
        }

        fun getMessageTextView(): TextView {
            return binding.tvDialogMessageMessage
        }

        override fun create(): BaseDialog {
            // The title is checked only here, so setTitle must be called before create(). A title
            // set later stays hidden.
            if (binding.tvDialogMessageTitle.text.isNullOrEmpty()) {
                binding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }

        fun setLeftButtonText(text: CharSequence?): Builder {
            binding.tvBtnLeft.text = text
            // Null or empty text hides the left button; setRightButtonText has no such visibility
            // toggle.
            binding.tvBtnLeft.visibility = if (text != null && text.isNotEmpty())
                View.VISIBLE
            else View.GONE
            return this
        }

        fun setLeftButtonTextColor(color: Int) {
            // Takes a color resource id resolved through getColorValue, and returns Unit, so it
            // cannot be chained.
            binding.tvBtnLeft.setTextColor(color.getColorValue())
        }

        fun setRightButtonText(text: CharSequence?): Builder {
            binding.tvBtnRight.text = text
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            binding.tvDialogMessageMessage.text = text
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            binding.tvDialogMessageTitle.text = text
            return this
        }

        fun setIconVisible(isShow: Boolean): Builder {
            binding.vBg.visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

        fun setHeaderVisible(show: Boolean) = apply {
            binding.imgRecommendTag.isVisible = show
        }
    }
}
