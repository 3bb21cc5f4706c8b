/*
 * Dialog callback that, when online pay is available, switches the payment tab view to tab 2
 * before dismissing the dialog.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

internal class SelectOtherPayDialogHintAction(
    private val hasOnlinePay: Boolean,
    private val activity: ConfirmPaymentCarChargeActivity
) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        if (hasOnlinePay) {
            activity.mBinding.paymentTabView.refreshSelectTab(2)
        }
        // A null dialog is skipped.
        dialog?.dismiss()
    }
}
