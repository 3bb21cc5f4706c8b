/*
 * Dialog click handler that records one forced page-collection event, chosen by showType, and then
 * dismisses the dialog if one was passed in.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider

/**
 * 电卡余额小于1元提示框
 */
internal class BalanceLessThanOneYuanDialogAction(private val showType: Int) : Function1<Dialog?, Unit> {
    override fun invoke(dialog: Dialog?) {
        // Only 0 picks KEY_228C0001; any other value records KEY_228C0002.
        if (showType == 0) {
            BurialPointProvider.onPageCollectionForceEvent(CarConfirmPay.KEY_228C0001.key)
        } else {
            BurialPointProvider.onPageCollectionForceEvent(CarConfirmPay.KEY_228C0002.key)
        }
        dialog?.dismiss()
    }
}
