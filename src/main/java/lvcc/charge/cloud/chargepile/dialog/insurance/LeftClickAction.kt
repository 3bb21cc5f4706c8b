/*
 * Click handler that hands the builder's dialog to an optional left-button callback and ignores
 * the clicked view.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.view.View
import unnamed.NewTwoWheelChargeInsuranceTipsDialogBuilder

internal class LeftClickAction(
    private val onLeft: ((Dialog) -> Unit)?,
    private val builder: NewTwoWheelChargeInsuranceTipsDialogBuilder
) : (View) -> Unit {

    /**
     * If onLeft is null the click does nothing, and dialogOf is not called at all.
     */
    override fun invoke(view: View) {
        onLeft?.invoke(NewTwoWheelChargeInsuranceTipsDialogBuilder.dialogOf(builder))
    }

}
