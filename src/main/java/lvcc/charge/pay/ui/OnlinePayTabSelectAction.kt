/*
 * When invoked with online pay available, selects tab 2 on paymentTabView; the dialog is not
 * dismissed here.
 */
package lvcc.charge.pay.ui

import android.app.Dialog

/**
 * 余额不足时切换到在线支付
 */
internal class OnlinePayTabSelectAction(
    private val hasOnlinePay: Boolean,
    private val activity: ConfirmPaymentCarChargeActivity
) : Function1<Dialog?, Unit> {
    override fun invoke(dialog: Dialog?) {
        if (hasOnlinePay) {
            activity.mBinding.paymentTabView.refreshSelectTab(2)
        }
    }
}
