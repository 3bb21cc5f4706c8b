/*
 * Runs the optional confirm callback with the dialog, then dismisses it; a null dialog is
 * tolerated.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

class ServiceFeeDialogConfirmCallback(private val onConfirm: ((Dialog?) -> Unit)?) :
    (Dialog?) -> Unit {
    override fun invoke(mDialog: Dialog?) {
        onConfirm?.invoke(mDialog)
        mDialog?.dismiss()
    }
}
