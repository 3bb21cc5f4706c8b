/*
 * Dialog callback that only dismisses the dialog and ignores a null one.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

object DetainmentDialogDismissListener : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
