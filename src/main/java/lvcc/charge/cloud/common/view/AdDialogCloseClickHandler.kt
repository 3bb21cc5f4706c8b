/*
 * Click callback that closes the dialog through the builder first, then runs the optional dismiss
 * listener, which is skipped when null.
 */
package lvcc.charge.cloud.common.view

import android.view.View
import lvcc.charge.cloud.common.dialog.AdvCenterDialog

internal class AdDialogCloseClickHandler(
    private val builder: AdvCenterDialog.Builder,
    private val onDismissListener: (() -> Unit)?
) : (View?) -> Unit {

    override fun invoke(v: View?) {
        builder.closeDialog()
        onDismissListener?.invoke()
    }
}
