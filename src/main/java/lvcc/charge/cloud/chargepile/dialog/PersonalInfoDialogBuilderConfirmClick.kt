/*
 * Confirm click handler: onConfirm receives the builder's dialog first, and only after that
 * callback returns is the dialog dismissed.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.View

class PersonalInfoDialogBuilderConfirmClick(
    private val onConfirm: (dialog: Dialog) -> Unit,
    private val builder: PersonalInfoDialog.Builder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm(builder.dialogOf())
        builder.dismissDialog()
    }
}
