/*
 * Shows a centered dialog that cannot be cancelled, with a picture from a
 * BatteryDetectionConfiguration and two tap areas. setDetectionConfig loads the configuration's
 * detainWindowPicture into the image. If the configuration is null, it shows a network-error toast
 * instead. The left and right listeners each get the current dialog, and neither one dismisses it,
 * so the caller decides when the dialog closes.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogBatteryHealthRetentionCustomBinding
import lvcc.charge.cloud.common.model.BatteryDetectionConfiguration
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

class BatteryHealthRetentionDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private var binding: DialogBatteryHealthRetentionCustomBinding =
                DialogBatteryHealthRetentionCustomBinding.inflate(LayoutInflater.from(activity))
        init {
            setContentView(binding.root)
            // The width is 77% of the screen, truncated: 1080 * 0.77 = 831.6, which becomes 831
            // px.
            setWidth((ScreenUtils.getScreenWidth() * 0.77).toInt())
            setAnimStyle(BaseDialog.AnimStyle.IOS)
            // Back presses and outside taps are both ignored, so only code in the callbacks can
            // close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.CENTER)
        }

        private var detectionConfig: BatteryDetectionConfiguration? = null

        fun setDetectionConfig(config:BatteryDetectionConfiguration?): Builder {
            detectionConfig = config
            if (config != null) {
                binding.imgBaseMap.loadImage(config.detainWindowPicture)
            } else {
                // With a null configuration the image stays unset and the builder is still
                // returned for chaining.
                TipsToast.showToast("网络异常，请稍后再试~")
            }
            return this
        }

        /**
         * Each call replaces the earlier click handler on vLeft.
         */
        fun setDialogLeftMenuClickListener(onLeft: (Dialog?) -> Unit): Builder {
            binding.vLeft.setDebouncedClick{
                onLeft(getDialog())
            }
            return this
        }

        fun setDialogRightMenuClickListener(onConfirm: (Dialog?) -> Unit): Builder {
            binding.vRight.setDebouncedClick {
                onConfirm.invoke(getDialog())
            }
            return this
        }

    }
}
