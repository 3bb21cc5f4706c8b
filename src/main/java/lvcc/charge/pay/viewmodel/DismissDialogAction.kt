/*
 * Function object that dismisses the given dialog and does nothing for null.
 */
package lvcc.charge.pay.viewmodel

import android.app.Dialog

class DismissDialogAction : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
