/*
 * Callback that records a tracking event through the view model. It passes two keys from the
 * electronic card battery car confirm-pay page set and a true flag.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarConfirmPayPageKey

internal class ConfirmPaymentPageActivityElectronicCardConfirm(
    private val act:ConfirmPaymentPageActivity
):()->kotlin.Unit {
    override fun invoke() {
        act.mViewModel.trackPageEvent(
            ElectronicCardBatteryCarConfirmPayPageKey.KEY_100T0007.key,
            ElectronicCardBatteryCarConfirmPayPageKey.KEY_1344C0010.key, true
        )
    }

}
