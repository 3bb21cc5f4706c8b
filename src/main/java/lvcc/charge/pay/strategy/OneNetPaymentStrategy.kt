/*
 * Pays through a route that returns a raw response. When that response is JSON, it is handed to
 * PaymentControlCenter for the request's payWay and also parsed into a PayRespCmbPayRequest for
 * the caller. The strategy is offered only when CardPayHelper reports CMB enabled, and the allow
 * check is the base class's.
 */
package lvcc.charge.pay.strategy

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayRespCmbPayRequest
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.isJson
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.CardPayHelper
import unnamed.PaymentRepository

/**
 * OneNet支付策略
 */
class OneNetPaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {
    private val balanceHelper = CardPayHelper(payInfo)

    override suspend fun execute(request: PayRequest): PayRespCmbPayRequest? {
        return try {
            val response = repository.requestAnyPay(request)
            // A response that is not JSON skips dispatch and parsing and returns null. Dispatch
            // runs before parsing, so a parse failure still surfaces as ApiException after the
            // dispatch has already happened.
            if (response.toString().isJson()) {
                PaymentControlCenter.dispatchPay(request.payWay, response.toString())
               return getGson(true).fromJson<PayRespCmbPayRequest>(
                    response.toString(),
                    object : TypeToken<PayRespCmbPayRequest>() {}.type
                )
            }
            null
        } catch (e: Throwable) {
            val error = ExceptionHandler.handleException(e)
            throw ApiException(error.errCode, error.errMsg, error.dataError ?: "")
        }
    }

    override fun isPayAllowed(context: PaymentContext): Boolean {
        return super.isPayAllowed(context)
    }

    override fun isSupported(): Boolean {
        return balanceHelper.isCmbEnabled()
    }

    override fun getPayType(): Int = 30

}
