/*
 * Places an order through the repository and, when a response comes back, passes it as JSON to
 * PaymentControlCenter with this handler's payType before returning it. A null response becomes an
 * ApiException carrying ERROR.UNKNOWN's code.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.PaymentRepository

/**
 * 第三方 APP 直接支付：先下单，再把下单结果交给对应渠道拉起支付
 */
class DirectPaymentHandler(
    private val repository: PaymentRepository,
    private val payType: Int
) {
    suspend fun handle(payRequest: PayRequest): PayResponse {
        val response = repository.requestPay(payRequest)
            ?: throw ApiException(ERROR.UNKNOWN.code, "下单失败")
        PaymentControlCenter.startPay(payType, response.toJson())
        return response
    }
}
