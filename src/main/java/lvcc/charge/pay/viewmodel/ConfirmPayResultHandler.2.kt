/*
 * Handles the result of polling a confirm-pay charge order. A non-null resultKey ends loading,
 * closes the pay dialog and passes the key to handlePayResult with the view model's payWay.
 * Otherwise, an order with status 2 ends loading, opens the charge detail page and posts
 * TwoWheelChargeSuccess on EventBus. A null result or any other status changes nothing.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.model.event.TwoWheelChargeSuccess
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import org.greenrobot.eventbus.EventBus

/**
 * 处理确认支付充电订单的查询结果
 */
class ConfirmPayResultHandler(
    private val scope: CoroutineScope, // 发起查询的协程作用域
    private val viewModel: PayViewModel
) : (ConfirmPayQueryChargeOrdersResult?) -> Unit {
    override fun invoke(result: ConfirmPayQueryChargeOrdersResult?) {
        // resultKey takes priority: the order is only inspected when no key came back.
        val resultKey = result?.resultKey
        if (resultKey != null) {
            viewModel.hideLoading()
            viewModel.loadingLiveData.value = false
            viewModel.dismissPayDialog()
            viewModel.handlePayResult(resultKey, viewModel.payWay)
        } else {
            val order = result?.order
            if (order != null && order.status == 2) {
                viewModel.hideLoading()
                viewModel.loadingLiveData.value = false
                viewModel.dismissPayDialog()
                // A missing order number is passed as an empty string.
                ChargeDetailServiceProvider.openChargeDetail(order.orderNum ?: "")
                EventBus.getDefault().post(TwoWheelChargeSuccess(true))
            }
        }
    }
}
