/*
 * A second dialog callback that dismisses a non-null dialog and ignores null.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

internal object HintDialogSecondaryDismiss : (Dialog?) -> Unit {
    override fun invoke(it: Dialog?) {
        it?.dismiss()
    }
}
