/*
 * Dialog callback that dismisses the dialog when one is given, then opens the add-car web page
 * with an empty title, even when the dialog is null.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import lvcc.charge.cloud.common.provider.WebServiceProvider

object AddCarDialogDismissListener : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
        WebServiceProvider.openWebWithData("", "/subPackageE/pages/myCar/addCar")
    }
}
