/*
 * Turns a right-menu tap into a call to onConfirm with the builder's dialog, which is read at tap
 * time.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.view.View

internal class SelectChargeInsuranceCustomDialogRightMenuClickListener(
    private val onConfirm: (Dialog) -> Unit,
    private val builder: SelectChargeInsuranceCustomDialog.Builder
) : (View) -> Unit {

    override fun invoke(it: View) {
        onConfirm.invoke(builder.dialog)
    }

}
