/*
 * A dialog callback that dismisses the given dialog and ignores null.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

internal object HintDialogDismiss : (Dialog?) -> Unit {
    override fun invoke(it: Dialog?) {
        it?.dismiss()
    }
}
