/*
 * Dismisses the given tips dialog; a null dialog is ignored.
 */
package lvcc.charge.chargedetail.ui

import android.app.Dialog

internal object TipsDialogDismissListener : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
