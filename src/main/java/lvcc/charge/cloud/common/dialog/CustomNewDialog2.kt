/*
 * Builds a centered, non-cancelable two-button hint dialog from an inflated
 * DialogCustomNewHintBinding, set up through chained setters before create(). Button taps are
 * passed to listeners that receive this Builder. Neither button closes the dialog by itself, so a
 * listener must call dismissSelf when it wants the dialog gone. create() hides the title while it
 * is still empty, so setTitleText must be called before create() for the title to show.
 */
package lvcc.charge.cloud.common.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.databinding.DialogCustomNewHintBinding
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.ScreenUtils
import unnamed.setOnClick

/**
 * describe：自定义new弹窗
 */
class CustomNewDialog2 {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder?>(activity) {
        private val binding: DialogCustomNewHintBinding
        private var leftClickListener: ((Builder) -> Unit)? = null
        private var rightClickListener: ((Builder) -> Unit)? = null
        private var autoDismiss = true
        fun getOnLeftClick(): ((Builder) -> Unit)? {
            return leftClickListener
        }

        fun getOnRightClick(): ((Builder) -> Unit)? {
            return rightClickListener
        }

        /**
         * Gives click listeners a way to close the dialog, since they receive only the Builder and
         * not the dialog.
         */
        fun dismissSelf() {
            dismiss()
        }

        override fun create(): BaseDialog {
            // Checked at build time so that a dialog built without setTitleText shows no empty
            // title row.
            if (binding!!.tvDialogMessageTitle.text.isNullOrEmpty()) {
                binding.tvDialogMessageTitle.visibility = View.GONE
            }
            return super.create()
        }

        fun setLeftText(text: CharSequence?): Builder {
            binding!!.tvBtnLeft.text = text
            // Null or empty text hides the left button and leaves only the right one; setRightText
            // has no such rule.
            binding.tvBtnLeft.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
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
         * Returns Unit rather than the Builder, so this call cannot sit in the middle of a setter
         * chain.
         */
        fun setOnLeftClick(listener: ((Builder) -> Unit)?) {
            leftClickListener = listener
        }

        fun setOnRightClick(listener: ((Builder) -> Unit)?) {
            rightClickListener = listener
        }

        fun setTitleText(text: CharSequence?): Builder {
            binding!!.tvDialogMessageTitle.text = text
            return this
        }

        fun setIconVisible(isShow: Boolean): Builder {
            binding!!.vBg.visibility = if (isShow) View.VISIBLE else View.GONE
            return this
        }

        fun setCloseVisible(show: Boolean): Builder {
            binding!!.imgRecommendTag.visibility = if (show) View.VISIBLE else View.GONE
            return this
        }

        init {
            binding = DialogCustomNewHintBinding.inflate(LayoutInflater.from(activity))
            val contentView = binding.root
            setContentView(contentView)
            // Width is 80% of the screen width, truncated; for example, 1080 px gives 864.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            // The listener is looked up on each tap, so one set after construction still takes
            // effect, and a null listener makes the tap do nothing.
            binding.tvBtnLeft.setOnClick {
                getOnLeftClick()?.invoke(this)
            }
            binding.tvBtnRight.setOnClick {
                getOnRightClick()?.invoke(this)
            }
        }
    }
}
