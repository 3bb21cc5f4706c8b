/*
 * Builds a full-width bottom dialog with two charging choices, reported to the caller as 0 for the
 * clChooseChargeNow card and 1 for the clChooseChargeAppoint card. Clicking either card highlights
 * it, shows its tag image, reports the index and dismisses the dialog. updateSelection applies the
 * same highlighting without reporting or dismissing, so a caller can mark the current choice
 * before showing.
 */
package lvcc.charge.pay.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogChooseChargingMethodBinding
import unnamed.ScreenUtils
import unnamed.invisible
import unnamed.setDebouncedClick
import unnamed.show

class ChooseChargingMethodDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        val binding = DialogChooseChargingMethodBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth())
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            setGravity(Gravity.BOTTOM)
        }

        /**
         * Until this is called, neither card reacts to clicks. The restyling runs before the
         * listener, so the dialog already reflects the choice when the callback runs, and dismiss
         * comes last.
         */
        fun setOnMethodSelectListener(selectListener: (Int) -> Unit): Builder {
            binding.clChooseChargeNow.setDebouncedClick {
                binding.clChooseChargeNow.setBackgroundResource(R.drawable.storke_line_1dp_radius_10dp_apptheme)
                binding.clChooseChargeAppoint.setBackgroundResource(R.drawable.corner_bg_white_radius_10dp)
                binding.imgChargeNowTag.show()
                binding.imgChargeAppointTag.invisible()
                selectListener.invoke(0)
                dismiss()
            }
            binding.clChooseChargeAppoint.setDebouncedClick {
                binding.clChooseChargeNow.setBackgroundResource(R.drawable.corner_bg_white_radius_10dp)
                binding.clChooseChargeAppoint.setBackgroundResource(R.drawable.storke_line_1dp_radius_10dp_apptheme)
                binding.imgChargeNowTag.invisible()
                binding.imgChargeAppointTag.show()
                selectListener.invoke(1)
                dismiss()
            }
            return this
        }


        /**
         * Only 0 and 1 are handled; any other value leaves the current backgrounds and tag
         * visibility unchanged. This styling must stay in step with the click handlers above,
         * since both set the same four views.
         */
        fun updateSelection(select: Int) {
            when (select) {
                0 -> {
                    binding.clChooseChargeNow.setBackgroundResource(R.drawable.storke_line_1dp_radius_10dp_apptheme)
                    binding.clChooseChargeAppoint.setBackgroundResource(R.drawable.corner_bg_white_radius_10dp)
                    binding.imgChargeNowTag.show()
                    binding.imgChargeAppointTag.invisible()
                }

                1 -> {
                    binding.clChooseChargeNow.setBackgroundResource(R.drawable.corner_bg_white_radius_10dp)
                    binding.clChooseChargeAppoint.setBackgroundResource(R.drawable.storke_line_1dp_radius_10dp_apptheme)
                    binding.imgChargeNowTag.invisible()
                    binding.imgChargeAppointTag.show()
                }
            }
        }
    }
}
