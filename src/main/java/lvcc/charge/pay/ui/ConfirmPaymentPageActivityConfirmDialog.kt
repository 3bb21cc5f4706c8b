/*
 * Dialog button handler that runs the optional action with the dialog, then dismisses it whether
 * or not an action was given.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

internal class ConfirmPaymentPageActivityConfirmDialog(
    private val action: ((Dialog?) -> Unit)?
):(Dialog?)->kotlin.Unit {
    override fun invoke(p1: Dialog?) {
        action?.invoke(p1)
        p1?.dismiss()
    }
}
