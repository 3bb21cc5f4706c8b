/*
 * No-argument action that shows the dialog through the builder it was given.
 */
package lvcc.charge.cloud.common.view

import lvcc.charge.cloud.common.dialog.AdvCenterDialog

internal class AdDialogInnerShowAction(
    private val builder: AdvCenterDialog.Builder
) : () -> Unit {

    override fun invoke() {
        builder.showDialog()
    }
}
