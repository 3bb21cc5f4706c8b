/*
 * Dismisses the given dialog, then, only when isGoIntent is true, starts order payment with the
 * model's pay info serialized to JSON.
 */
package lvcc.charge.pay.viewmodel

import android.app.Dialog
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJson

internal class StandardDialogDismissListener(
    private val isGoIntent: Boolean,
    private val model: PaymentViewModel
) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
        if (isGoIntent) {
            // A null chargePayInfo sends an empty string to startOrderPay.
            val payInfoJson = model.chargePayInfo?.let {
                it.toJson()
            } ?: ""
            PayServiceProvider.startOrderPay(payInfoJson)
        }
    }
}
