package lvcc.charge.pay.strategy

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.custom.PaymentContext

/**
 * 一种支付方式（payWay）的开电支付：是否可用、下单前校验、发起支付
 */
abstract class PaymentStrategy {

    /** 对应的 payWay */
    open fun getPayType(): Int = -1

    /** 当前设备/账户是否支持这种支付方式 */
    open fun isSupported(): Boolean = true

    /** 下单前校验；返回 false 时中断支付（校验方自己提示用户） */
    open fun isPayAllowed(context: PaymentContext): Boolean = true

    /** 发起支付，失败抛 ApiException */
    abstract suspend fun execute(payRequest: PayRequest): Any?
}
