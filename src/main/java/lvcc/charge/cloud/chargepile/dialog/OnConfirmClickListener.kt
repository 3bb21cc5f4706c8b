/*
 * Adapts a Dialog callback to a View click handler: on invoke it passes the builder's dialog to
 * onConfirm.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.View

import unnamed.GiftFreeSingleInsuranceDialogBuilder

internal class OnConfirmClickListener(
    private val onConfirm: (Dialog) -> Unit,
    private val builder: GiftFreeSingleInsuranceDialogBuilder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm(builder.dialog)
    }
}
