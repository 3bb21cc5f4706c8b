/*
 * Parses a pay-result JSON string into BaseResponse<PayResultInfo> and acts only on successful
 * responses. Results 51 and 3 mark payment complete, cancel couponDeductAmount and cancel the pay
 * with a fixed message. Any other result, including a null one, passes orderNum to
 * handleUnpaidOrder.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.Logger

/** 查询支付结果处理 */
internal class PayResultHandler(private val viewModel: CarPilePayViewModel, private val orderNum: String) : (String?) -> Unit {
    override fun invoke(payResult: String?) {
        val json = if (payResult != null) gson(true).fromJson<BaseResponse<PayResultInfo>>(payResult, PayResultType().type) else null
        Logger.log("payResult====${json?.success}====${json?.data}")
        // A null input is logged with null fields and then ignored. An unsuccessful response is
        // also ignored.
        if (json == null) return
        if (json.success) {
            val payResultInfo = json.data
            when (payResultInfo?.result) {
                51, 3 -> {
                    viewModel.payCompletedData.postValue(true)
                    viewModel.couponDeductAmount?.cancel()
                    PayServiceProvider.cancelPayWithReason(payResultInfo?.result ?: -1, "请连接充电枪后重新充电")
                }
                else -> viewModel.handleUnpaidOrder(orderNum)
            }
        }
    }
}
