/*
 * Closes the received dialog when it is non-null; otherwise nothing happens.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

/**
 * 月卡已过期知道了
 */
internal object MonthCardExpireDismissAction : Function1<Dialog?, Unit> {
    override fun invoke(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
