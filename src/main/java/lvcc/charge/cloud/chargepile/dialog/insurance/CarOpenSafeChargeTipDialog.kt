/*
 * Shows a full-width bottom sheet that offers the safe-charging service and cannot be cancelled.
 * The agree and decline buttons each log a collection event, call an optional caller listener and
 * then dismiss. The protocol link and both header images open web pages instead. The listeners sit
 * in fields and are read only at tap time, so they can be set at any point after the builder is
 * constructed.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.DialogCarSafeChargeTipBinding
import lvcc.charge.cloud.common.model.CarCharging
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.AgreementUrls
import unnamed.ScreenUtils
import unnamed.setOnClick

class CarOpenSafeChargeTipDialog {
    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogCarSafeChargeTipBinding.inflate(LayoutInflater.from(activity))
        private var agreeListener: ((View) -> Unit)? = null
        private var unwantedListener: ((View) -> Unit)? = null

        init {
            setContentView(binding.root)
            // Back presses and outside taps cannot close the sheet; the two action buttons dismiss
            // it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setWidth(ScreenUtils.screenWidth())
            setAnimStyle(android.R.style.Animation_Toast)
            setGravity(Gravity.BOTTOM)

            binding.tvActionAgree.setOnClick { view ->
                BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_148C012.key)
                // The listener runs before dismiss. A null listener just logs the event and closes
                // the sheet.
                agreeListener?.invoke(view)
                dismiss()
            }
            binding.tvActionUnwanted.setOnClick { view ->
                BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_148C013.key)
                unwantedListener?.invoke(view)
                dismiss()
            }
            binding.tvSafeChargeProtocol.setOnClick {
                WebServiceProvider.openWebWithData("安心充电服务协议", AgreementUrls.safeChargeProtocol())
            }
            // Both header images lead to the same purchase page through openBuyChargeInsurance.
            binding.imgCenterTitle.setOnClick {
                openBuyChargeInsurance()
            }
            binding.imgCenterTitleGoNext.setOnClick {
                openBuyChargeInsurance()
            }
        }

        fun setAgreeListener(listener: ((View) -> Unit)?) {
            agreeListener = listener
        }

        fun setUnwantedListener(listener: ((View) -> Unit)?) {
            unwantedListener = listener
        }

        fun getUnwantedListener(): ((View) -> Unit)? {
            return unwantedListener
        }

        fun getAgreeListener(): ((View) -> Unit)? {
            return agreeListener
        }

        private fun openBuyChargeInsurance() {
            // Passes an app route path rather than a full URL, together with the page title.
            WebServiceProvider.openWebWithData("安心充电服务", "/subPackageE/pages/Insurance/BuyChargeInsurance")
        }
    }

}
