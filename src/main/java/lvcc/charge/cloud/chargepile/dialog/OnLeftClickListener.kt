/*
 * Adapts a Dialog callback to a View click handler: on invoke it passes the builder's dialog to
 * onLeft.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.app.Dialog
import android.view.View

import unnamed.GiftFreeSingleInsuranceDialogBuilder

internal class OnLeftClickListener(
    private val onLeft: (Dialog) -> Unit,
    private val builder: GiftFreeSingleInsuranceDialogBuilder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onLeft(builder.dialog)
    }
}
