/*
 * Renders each emitted WashPaymentState onto the activity. It replaces the adapter's payment
 * options and sets the amount text. It then shows or hides the activity's loading dialog by the
 * loading flag, and toasts any non-null error message.
 */
package lvcc.charge.cloud.autowash.ui

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.WashPaymentState

/**
 * 支付状态flow collector
 */
class PaymentStateCollector(private val activity: WashPaymentListActivity): FlowCollector<WashPaymentState>{
    override suspend fun emit(value: WashPaymentState) {
        val state = value
        //需要更新的控件
        activity.mPaymentAdapter.setData(state.payOptions)
        activity.mBinding.tvAmount.text = state.amount
        if (state.loading) {
            activity.showLoading()
        } else {
            activity.hidingDialog()
        }
        state.errorMessage?.let { TipsToast.showTips(it) }

    }

}
