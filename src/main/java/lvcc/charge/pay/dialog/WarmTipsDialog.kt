/*
 * Builds a centred tips dialog that is 80% of the screen width and shows and hides with the toast
 * animation. The Builder inflates its binding at construction, so setMessage and
 * setonConfirmListener can write to the views before create builds the dialog.
 */
package lvcc.charge.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogWarmTipsBinding
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class WarmTipsDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder?>(activity) {

        /**
         * Inflated eagerly so the setters can change the views at any point before create.
         */
        private val binding = DialogWarmTipsBinding.inflate(LayoutInflater.from(activity))
        private var enabled: Boolean = true

        init {
            setContentView(binding.root)
            // For a 1080-pixel-wide screen this gives 864 pixels, truncated by toInt.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
        }

        fun setMessage(text: CharSequence?): Builder {
            binding.messageText.text = text
            return this
        }

        fun setonConfirmListener(onConfirm: (Dialog?) -> Unit): Builder {
            // getDialog is read when the click happens, and the listener only calls onConfirm, so
            // it does not dismiss the dialog itself.
            binding.enterText.setDebouncedClick { onConfirm.invoke(getDialog()) }
            return this
        }

        override fun create(): BaseDialog {
            return super.create()
        }

    }

}
