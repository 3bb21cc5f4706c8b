/*
 * Stateless dialog handler that only dismisses the dialog; null is ignored.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

internal object ConfirmPaymentPageActivityDismissDialog: (Dialog?) -> Unit {
    override fun invoke(p1: Dialog?) {
        p1?.dismiss()
    }
}
