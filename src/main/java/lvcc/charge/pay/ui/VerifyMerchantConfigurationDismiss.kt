/*
 * Dialog callback that always dismisses the dialog and, only when the flag equals 1, starts
 * payment with login for the view model's estate as a two-wheel charge.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.PayServiceProvider

internal class VerifyMerchantConfigurationDismiss(
    private val flag: Int,
    private val activity: ConfirmPaymentCarChargeActivity
) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        // The dialog is dismissed before payment starts, and a null dialog is skipped.
        dialog?.dismiss()
        // Any flag other than 1 only dismisses.
        if (flag == 1) {
            // The later parameters keep their defaults
            PayServiceProvider.payWithLogin(
                activity.mViewModel.getEstateId().toString(),
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
            )
        }
    }
}
