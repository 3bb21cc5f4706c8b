/*
 * Dismisses the passed dialog when it is non-null; otherwise it does nothing.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

/** 关闭对话框 */
internal object DismissDialogAction : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
