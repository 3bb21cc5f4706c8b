/*
 * Turns a payWay code into a PaymentStrategy and runs it inside a cold Flow. Nothing happens until
 * the flow is collected, and every exception surfaces in the collector. The month card set by
 * withMonthCard goes into the PaymentContext that isPayAllowed checks.
 */
package lvcc.charge.pay.strategy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.pay.repository.PayReturnAnyRepositoryImpl
import unnamed.PaymentRepository

/**
 * 按 payWay 选支付策略并发起支付：不支持的方式抛 IllegalArgumentException，
 * 校验未通过抛 PaymentValidationException，下单失败抛 ApiException；成功时发出支付结果 JSON
 */
class PaymentStrategyFactory(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository = PayReturnAnyRepositoryImpl()
) {

    /**
     * The flow builds its PaymentContext at collection time, so withMonthCard only has to be
     * called before collect, not before withRequest.
     */
    private var monthCardInfo: MonthCardInfo? = null

    fun withMonthCard(monthCardInfo: MonthCardInfo?): PaymentStrategyFactory {
        this.monthCardInfo = monthCardInfo
        return this
    }

    /**
     * Any code not listed, for example 2 or 8, gives null, which withRequest turns into
     * IllegalArgumentException.
     */
    fun create(payWay: Int): PaymentStrategy? = when (payWay) {
        1 -> BalancePaymentStrategy(payInfo, repository)
        5 -> MonthlyPaymentStrategy(payInfo, repository)
        6 -> WeChatPaymentStrategy(payInfo, repository)
        7 -> AliPayPaymentStrategy(payInfo, repository)
        9 -> MerchantBalancePaymentStrategy(payInfo, repository)
        30 -> OneNetPaymentStrategy(payInfo, repository)
        33 -> ABCBankPaymentStrategy(payInfo, repository)
        35 -> ElectronicCardAsyncPaymentStrategy(payInfo, repository)
        else -> null
    }

    fun withRequest(payRequest: PayRequest): Flow<String> = flow {
        val strategy = create(payRequest.payWay)
            ?: throw IllegalArgumentException("暂不支持该支付方式")
        if (!strategy.isSupported()) {
            throw IllegalArgumentException("当前设备暂不支持该支付方式")
        }
        val context = PaymentContext(
            payMoney = payRequest.payMoney,
            safeChargeAmount = payRequest.insurancePrice,
            payRequest = payRequest,
            monthCardInfo = monthCardInfo
        )
        if (!strategy.isPayAllowed(context)) {
            throw PaymentValidationException()
        }
        // A null result from execute is emitted as an empty string.
        emit(strategy.execute(payRequest)?.toJson() ?: "")
    }
}
