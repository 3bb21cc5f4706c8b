/*
 * Turns a left-menu tap into a call to onLeft with the builder's dialog, which is read at tap
 * time.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.app.Dialog
import android.view.View

internal class SelectChargeInsuranceCustomDialogLeftMenuClickListener(
    private val onLeft: (Dialog) -> Unit,
    private val builder: SelectChargeInsuranceCustomDialog.Builder
) : (View) -> Unit {

    override fun invoke(it: View) {
        onLeft.invoke(builder.dialog)
    }

}
