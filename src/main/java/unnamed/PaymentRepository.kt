package unnamed

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse

/**
 * 开电支付下单（/charge/pay）
 */
interface PaymentRepository {
    /** 下单，返回解析好的支付结果 */
    suspend fun requestPay(payRequest: PayRequest): PayResponse?

    /** 同 requestPay，但返回未解析的 data（招行等渠道自带参数） */
    suspend fun requestAnyPay(payRequest: PayRequest): Any?
}
