/*
 * Dismisses the dialog it receives; a null dialog is ignored.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

/**
 * 余额不足知道了
 */
internal object InsufficientBalanceDismissAction : Function1<Dialog?, Unit> {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
