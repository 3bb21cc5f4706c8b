/*
 * Strategy for pay type 33 that sends the request straight to the repository and decides whether
 * it is available from the shop's pay info through the card helper; any failure is rethrown as an
 * ApiException.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler
import unnamed.CardPayHelper
import unnamed.PaymentRepository

class ABCBankPaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {

    /**
     * Built once from the possibly null pay info; isSupported asks it on every call.
     */
    private val supportChecker = CardPayHelper(payInfo)

    /**
     * 支付类型（ABC 银行）
     */
    override fun getPayType(): Int = 33

    /**
     * 执行支付逻辑
     */
    override suspend fun execute(payRequest: PayRequest): PayResponse? = try {
        repository.requestPay(payRequest)
    } catch (e: Throwable) {
        // Any Throwable is turned into an error code and message; a null data error becomes an
        // empty string so the rethrown exception's data field is never null.
        val error = ExceptionHandler.handleException(e)
        throw ApiException(
            error.errCode,
            error.errMsg,
            error.dataError ?: ""
        )
    }

    /**
     * 检查当前策略是否支持指定的支付类型
     */
    override fun isPayAllowed(context: PaymentContext): Boolean {
        return super.isPayAllowed(context)
    }

    /**
     * 检查当前支付方式是否支持（基于商铺支付信息）
     */
    override fun isSupported(): Boolean = supportChecker.isAgriBankEnabled()
}
