/*
 * Click callback that only closes the dialog through its builder and has no dismiss listener to
 * run.
 */
package lvcc.charge.cloud.common.view

import android.view.View
import lvcc.charge.cloud.common.dialog.AdvCenterDialog

internal class AdDialogInnerCloseClick(
    private val builder: AdvCenterDialog.Builder
) : (View) -> Unit {

    override fun invoke(v: View) {
        builder.closeDialog()
    }
}
