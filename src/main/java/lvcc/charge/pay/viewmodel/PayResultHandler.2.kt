/*
 * Parses a raw pay-result JSON string into a response and, only when it reports success, notifies
 * the model with the captured order number.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.response.BaseResponse

internal class PayResultHandler(private val model: PaymentViewModel, private val orderNum: String) : (String?) -> Unit {
    override operator fun invoke(result: String?) {
        // 将结果转换成 数据模型
        val payResultInfo: BaseResponse<PayResultInfo?>? = result?.let {
            createGson(true).fromJson<BaseResponse<PayResultInfo?>>(it, PayResultTypeToken().type)
        }
        // 处理结果
        payResultInfo?.let {
            // Failed or unparseable responses are dropped silently, and the data payload is never
            // checked.
            if (it.success) {
                // 支付成功
                model.onPaySuccess(orderNum)
            }
        }
    }
}
