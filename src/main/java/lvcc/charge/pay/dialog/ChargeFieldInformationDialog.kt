/*
 * Builds a dialog centered at 80% of screen width that cannot be closed by touching outside or by
 * cancelling. Each builder inflates its own binding, and only setCancelListener attaches a dismiss
 * action to the tvIKnow view.
 */
package lvcc.charge.pay.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogChargeFieldInformationBinding
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class ChargeFieldInformationDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        val binding = DialogChargeFieldInformationBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            // Width is truncated after scaling, so a 1080-pixel screen gives 864.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        fun setCancelListener(): Builder {
            binding.tvIKnow.setDebouncedClick {
                dismiss()
            }
            return this
        }

    }
}
