/*
 * Shows a recharge choice popup with three tappable images: wallet top-up, monthly card page and
 * close. Each tap first logs its own collection event, then runs its action, then dismisses the
 * popup.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import android.view.View
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelMineCenter
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.main.databinding.DialogReChargeSelectBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.getStringResource
import unnamed.setOnClick

class ReChargeSelectDialog(context: Context) : BasePopupWindow(context) {
    /**
     * Stays null until onViewCreated binds the content view, which is why every use below goes
     * through safe calls.
     */
    var binding: DialogReChargeSelectBinding? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogReChargeSelectBinding.bind(contentView)
        binding?.ivWallet?.setOnClick {
            BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111C0101.key)
            // Starts the login-gated payment flow for the two-wheel charging type.
            PayServiceProvider.payWithLogin(payType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            dismiss()
        }

        binding?.closeImageView?.setOnClick {
            BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111R0101.key)
            dismiss()
        }

        binding?.ivMonthCard?.setOnClick {
            BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111C0102.key)
            // Opens the card coupon web page, titled from the shared string resource.
            WebServiceProvider.openWebWithData(getStringResource(R.string.main_me_our_card_title),"/subPackageD/pages/ElectricCard/MyCardCoupon")
            dismiss()
        }
    }
}
