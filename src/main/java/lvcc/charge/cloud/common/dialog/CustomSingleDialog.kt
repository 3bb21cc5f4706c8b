/*
 * Builds a centered, non-cancelable single-button dialog from DialogCustomSingleBinding, with an
 * optional title, body text, an optional tip line, a close icon and a theme for the confirm
 * button. Setters write straight into the bound views and return the Builder for chaining.
 * create() then sets the title's visibility from its final text. By default the confirm button
 * calls its stored listener and dismisses, and the close icon only dismisses. setOnConfirmClick
 * registers a handler on the same button that receives the dialog instead of a View and does not
 * dismiss by itself.
 */
package lvcc.charge.cloud.common.dialog

import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.DialogCustomSingleBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

/**
 * describe：自定义单按钮弹窗
 */
class CustomSingleDialog {
    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder?>(activity) {
        private val binding: DialogCustomSingleBinding
        private var confirmClickListener: ((View) -> Unit)? = null
        private var autoDismiss = true
        /**
         * Exposes the title view, which setMessage fills, not the body view.
         */
        val messageView: View
            get() = binding.tvDialogMessageTitle

        fun getOnConfirmClick(): ((View) -> Unit)? {
            return confirmClickListener
        }


        override fun create(): BaseDialog {
            // Rechecks at build time: a title left empty, or emptied through messageView, is
            // hidden, and one with text is shown, whatever earlier calls did.
            val text = binding!!.tvDialogMessageTitle.text
            if (text.isNullOrEmpty()) {
                binding.tvDialogMessageTitle.hide()
            } else {
                binding.tvDialogMessageTitle.show()
            }
            return super.create()
        }

        /**
         * LIGHT and DEFAULT each set both the text color and the background of the confirm button;
         * any other value leaves the button's styling unchanged.
         */
        fun setTheme(styleId: ThemeType): Builder {
            if (styleId === ThemeType.LIGHT) {
                binding!!.tvSingleConfirmOnly.setTextColor(R.color.color_A64F3E.getColorValue())
                binding.tvSingleConfirmOnly.background =
                    R.drawable.corner_bg_a64f3e_radius_24dp.getDrawableResource()
            } else if (styleId === ThemeType.DEFAULT) {
                binding!!.tvSingleConfirmOnly.setTextColor(R.color.white.getColorValue())
                binding.tvSingleConfirmOnly.background =
                    R.drawable.corner_bg_30bf62_radius_24dp.getDrawableResource()
            }
            return this
        }

        fun setBodyText(text: CharSequence?): Builder {
            binding!!.tvDialogMessageMessage.text = text
            return this
        }

        /**
         * The lambda receives the builder's dialog property, so it can close the dialog itself.
         */
        fun setOnConfirmClick(onConfirm: (Dialog) -> Unit): Builder {
            binding.tvSingleConfirmOnly.setOnClick {
                onConfirm(dialog)
            }
            return this
        }

        /**
         * Lets the body text scroll within its view when the text is taller than the view.
         */
        fun enableScrolling() {
            binding!!.tvDialogMessageMessage.movementMethod = ScrollingMovementMethod()
        }


        fun setConfirmText(text: CharSequence?): Builder {
            binding!!.tvSingleConfirmOnly.text = text
            return this
        }

        fun setContentGravity(gravity: Int): Builder {
            binding!!.tvDialogMessageMessage.gravity = gravity
            return this
        }

        /**
         * Despite its name, this fills the title view. Null or empty input hides the title without
         * clearing its earlier text, and create() later shows or hides the title based on whatever
         * text remains.
         */
        fun setMessage(text: CharSequence?): Builder {
            if (text.isNullOrEmpty()) {
                binding.tvDialogMessageTitle.hide()
            } else {
                binding.tvDialogMessageTitle.show()
                binding.tvDialogMessageTitle.text = text
            }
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

        fun setDisabledTipText(tipStr: String?): Builder {
            // Gravity is set to START on every call, even when the tip is empty and hidden, which
            // overrides any earlier setContentGravity.
            binding.tvDialogMessageMessage.gravity = Gravity.START
            if (tipStr == null || tipStr.isEmpty()) {
                binding.tvDisabledTime.hide()
                return this
            }
            binding.tvDisabledTime.show()
            binding.tvDisabledTime.text = tipStr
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
            binding.imgDialogClose.setOnClick {
                dismiss()
            }

        }
    }
}
