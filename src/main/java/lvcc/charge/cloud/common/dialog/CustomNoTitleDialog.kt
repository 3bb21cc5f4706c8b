/*
 * Builds a centered, non-cancelable dialog with a message and two buttons but no title view, set
 * up through Builder setters before create(). Each button tap first passes the clicked View to its
 * listener, if one is set, and then always dismisses the dialog.
 */
package lvcc.charge.cloud.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.databinding.DialogCustomNoTitleBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.getColorValue
import unnamed.setOnClick

/**
 * describe：自定义[title]弹窗
 */
class CustomNoTitleDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder?>(activity) {
        private val binding: DialogCustomNoTitleBinding
        private var leftClickListener: ((View) -> Unit)? = null
        private var rightClickListener: ((View) -> Unit)? = null
        private var autoDismiss = true
        fun getOnLeftClick(): ((View) -> Unit)? {
            return leftClickListener
        }

        fun getOnRightClick(): ((View) -> Unit)? {
            return rightClickListener
        }

        override fun create(): BaseDialog {
            return super.create()
        }

        fun setLeftText(text: CharSequence?): Builder {
            binding!!.tvBtnLeft.text = text
            // Null or empty text hides the left button, so the dialog shows only the right button.
            binding.tvBtnLeft.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        /**
         * The Int goes through getColorValue before setTextColor, the same way CustomSingleDialog
         * handles its R.color ids; this setter returns Unit, so it cannot be chained.
         */
        fun setLeftTextColor(color:Int){
            binding!!.tvBtnLeft.setTextColor(color.getColorValue())
        }
        fun setRightText(text: CharSequence?): Builder {
            binding!!.tvBtnRight.text = text
            return this
        }

        fun setMessage(text: CharSequence?): Builder {
            binding!!.tvDialogMessageMessage.text = text
            return this
        }


        /**
         * Only stores the listener; the handler set up in init reads it on each tap.
         */
        fun setOnRightClick(listener: ((View) -> Unit)?) {
            rightClickListener = listener
        }


        init {
            binding = DialogCustomNoTitleBinding.inflate(LayoutInflater.from(activity))
            val contentView = binding.root
            setContentView(contentView)
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // The listener runs before dismiss, so it sees the dialog still open and does not need
            // to close it.
            binding.tvBtnLeft.setOnClick {
                getOnLeftClick()?.invoke(it)
                dismiss()
            }
            binding.tvBtnRight.setOnClick {
                getOnRightClick()?.invoke(it)
                dismiss()
            }
        }
    }
}
