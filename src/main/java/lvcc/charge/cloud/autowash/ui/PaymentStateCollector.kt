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
        activity.mPaymentAdapter.replaceData(state.items)
        activity.mBinding.tvAmount.text = state.amountText
        if (state.isLoading) {
            activity.showLoading()
        } else {
            activity.hidingDialog()
        }
        state.message?.let { TipsToast.showTips(it) }
        // A state is consumed only once loading has finished and it carries no message.
        if (!state.isLoading && state.message == null) {
            state.consume()
        }

    }

}
