/*
 * Builds a centered, non-cancelable single-button dialog on a plain Activity through
 * ActivityBuilder, using the same DialogCustomSingleBinding layout as CustomSingleDialog. Unlike
 * that dialog, the title always stays visible and create() gives it fixed default text when it is
 * left empty. The close icon also reports to a close listener. Setters write into the bound views
 * and, except for setOnCloseClick, return the Builder for chaining.
 */
package lvcc.charge.cloud.common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import lvcc.charge.cloud.common.databinding.DialogCustomSingleBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.setOnClick

/**
 * describe：自定义单按钮弹窗
 */
class CustomSingleLogoffDialog {
    class Builder(activity: Activity) :
        BaseDialogFragment.ActivityBuilder<Builder?>(activity) {
        private val binding: DialogCustomSingleBinding
        private var confirmClickListener: ((View) -> Unit)? = null
        private var closeClickListener: (() -> Unit)? = null
        private var autoDismiss = true
        fun getOnCloseClick(): (() -> Unit)? {
            return closeClickListener
        }

        fun getOnConfirmClick(): ((View) -> Unit)? {
            return confirmClickListener
        }


        /**
         * Lets callers that hold only the Builder close the dialog.
         */
        fun dismissSelf() {
            dismiss()
        }

        override fun create(): BaseDialog {
            val text = binding!!.tvDialogMessageTitle.text
            // A null or empty title is replaced with the fixed default at build time, so
            // setMessage must be called before create() to take effect.
            if (text.isNullOrEmpty()) {
                binding.tvDialogMessageTitle.text = "温馨提示"
            }
            return super.create()
        }

        fun setOnCloseClick(listener: (() -> Unit)?) {
            closeClickListener = listener
        }

        fun setBodyText(text: CharSequence?): Builder {
            binding!!.tvDialogMessageMessage.text = text
            return this
        }

        /**
         * The lambda receives the builder's dialog property rather than the tapped View.
         */
        fun setOnConfirmClick(onConfirm: (Dialog) -> Unit): Builder {
            binding!!.tvSingleConfirmOnly.setOnClick {
                onConfirm(dialog)
            }
            return this
        }

        fun setConfirmText(text: CharSequence?): Builder {
            binding!!.tvSingleConfirmOnly.text = text
            return this
        }

        /**
         * Writes to the title view; body text is set through setBodyText.
         */
        fun setMessage(text: CharSequence?): Builder {
            binding!!.tvDialogMessageTitle.text = text
            return this
        }

        fun setExtraVisible(isShow: Boolean): Builder {
            binding!!.vBg.visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

        fun setCloseVisible(isShow: Boolean): Builder {
            binding!!.imgDialogClose.visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

        init {
            binding = DialogCustomSingleBinding.inflate(LayoutInflater.from(activity))
            val contentView = binding.root
            setContentView(contentView)
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            binding.tvSingleConfirmOnly.setOnClick {
                getOnConfirmClick()?.invoke(it)
                dismiss()
            }
            // dismiss runs before the close listener, so the listener runs after the dialog has
            // already been asked to close.
            binding.imgDialogClose.setOnClick {
                dismiss()
                getOnCloseClick()?.invoke()
            }
        }
    }
}
