/*
 * Close handler for an ad dialog: closes it through its builder, then calls the optional dismiss
 * listener, if set.
 */
package lvcc.charge.cloud.common.view

import android.view.View
import lvcc.charge.cloud.common.dialog.AdvCenterDialog

class CloseSdkPopAdOnClick(
    private val builder: AdvCenterDialog.Builder,
    private val onDismissListener: (() -> Unit)?
) : (View?) -> Unit {

    override fun invoke(it: View?) {
        builder.closeDialog()
        onDismissListener?.invoke()

    }
}
