/*
 * Click handler that hands the builder's dialog to an optional confirm callback and ignores the
 * clicked view.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.view.View
import unnamed.NewTwoWheelChargeInsuranceTipsDialogBuilder

internal class ConfirmClickAction(
    private val onConfirm: ((Dialog) -> Unit)?,
    private val builder: NewTwoWheelChargeInsuranceTipsDialogBuilder
) : (View) -> Unit {

    override fun invoke(view: View) {
        // If onConfirm is null the click does nothing, and dialogOf is not called at all.
        onConfirm?.invoke(NewTwoWheelChargeInsuranceTipsDialogBuilder.dialogOf(builder))
    }

}
