/*
 * Handles prepaid payment. createState marks the option supported only when the tab has items, and
 * wraps those items in a RefundInfo whose note says the remaining amount is refunded by the
 * original route. resolveAmount reads the value of the item at the refund's selected index.
 * validatePayment always proceeds, and the post action sends the context and request as JSON to
 * AutoWashServiceProvider.pay.
 */
package lvcc.charge.cloud.autowash.strategy.impl

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

import lvcc.charge.cloud.autowash.strategy.core.SelfContainedPaymentStrategy
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.ext.toJson

import unnamed.CheckResult
import unnamed.PaymentData
import unnamed.PaymentRequest
import unnamed.PaymentTabInfo
import unnamed.RefundInfo

/**
 * 预付费支付策略实现类
 */
class PrepaidPaymentStrategy : SelfContainedPaymentStrategy() {
    
    override val method: WashPaymentMethod = WashPaymentMethod.PREPAID
    
    override val priority: Int = 10
    
    override fun createState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentRequest {
        val isSupported = hasPaymentItems(paymentTabInfo)
        val options = paymentTabInfo.options
        val refundInfo = RefundInfo(paymentTabInfo.items, "剩余金额原路退回")

        return PaymentRequest(
            method = method,
            isSupported = isSupported,
            isSelected = isSelected,
            refund = refundInfo,
            options = options.toMutableList()
        )
    }
    
    override fun resolveAmount(paymentState: PaymentRequest, context: WashPaymentContext): BigDecimal {
        val items = paymentState.refund?.items
        val selectedIndex = paymentState.refund?.index
        
        if (!items.isNullOrEmpty() && selectedIndex != null) {
            // With item values "10" and "20" and index 1, the amount is 20. An index out of range,
            // a null value or a value that is not a number gives ZERO.
            return items.getOrNull(selectedIndex)?.value?.toBigDecimalOrNull() ?: ZERO
        }

        return ZERO
    }

    override fun buildPostAction(context: WashPaymentContext, paymentState: PaymentRequest): (() -> Unit)? {
        // The payment is made only when the caller invokes the returned lambda.
        return { AutoWashServiceProvider.pay(PaymentData(context, paymentState).toJson()) }
    }

    override fun validatePayment(paymentState: PaymentRequest, context: WashPaymentContext): CheckResult {
        // No checks here, so neither an unsupported option nor a zero amount is rejected by this
        // method.
        return CheckResult.Proceed(context)
    }
    
    /**
     * 检查是否有支付项
     */
    fun hasPaymentItems(paymentTabInfo: PaymentTabInfo): Boolean {
       return paymentTabInfo.items.isNotEmpty()
    }
}
