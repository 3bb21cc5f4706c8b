/*
 * Pays for a car wash with WeChat Pay, following the same flow as the Alipay strategy. The option
 * is always supported, the full payMoney is charged, and validation always proceeds. The payment
 * starts through PaymentControlCenter from a post action that runs only when the caller invokes
 * it.
 */
package lvcc.charge.cloud.autowash.strategy.impl

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.CheckResult
import unnamed.PaymentRequest
import unnamed.PaymentStrategy
import unnamed.PaymentTabInfo

/**
 * 洗车微信支付策略类。
 * 负责管理洗车微信支付的初始化、金额解析和支付后处理。
 */
class WashWeChatPayStrategy : PaymentStrategy {
    // 洗车支付方式：微信支付
    private val paymentMethod = WashPaymentMethod.WECHAT_PAY

    /**
     * 获取当前策略对应的洗车支付方式。
     */
    override val method: WashPaymentMethod
        get() = paymentMethod

    /**
     * 获取当前策略的优先级。
     */
    override val priority: Int
        get() = 15

    /**
     * 创建洗车微信支付的初始状态。
     */
    override fun createState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentRequest {
        // isAvailable ignores its argument and returns true, so only isSelected varies between the
        // states built here.
        return PaymentRequest(
            method = method,
            isSupported = isAvailable(paymentTabInfo),
            isSelected = isSelected
        )
    }

    /**
     * 解析洗车微信支付金额。
     * 当前实现直接返回洗车总金额。
     */
    override fun resolveAmount(paymentState: PaymentRequest, context: WashPaymentContext): BigDecimal {
        // Charges the full wash amount from the context with no deduction.
        return context.payMoney
    }

    /**
     * 构建洗车微信支付后的回调。
     * 调用控制中心并启动支付流程。
     */
    override fun buildPostAction(context: WashPaymentContext, paymentState: PaymentRequest): (() -> Unit)? {
        // The lambda does nothing until invoked; then it serializes the context and starts
        // payment.
        return {
            // 请求洗车微信支付控制中心。
            val json = context.toCustomPaymentRequest(6).toJson()
            // Code 6 is passed to both the request builder and startPayment and must match in both
            // places.
            PaymentControlCenter.startPayment(6, json)
        }
    }

    /**
     * 验证当前策略是否可以直接进入支付流程。
     * 当前实现默认允许进入支付流程。
     */
    override fun validatePayment(paymentState: PaymentRequest, context: WashPaymentContext): CheckResult {
        return CheckResult.Proceed(context)
    }

    /**
     * 判断洗车微信支付方式是否可用。
     * 当前实现默认始终可用。
     *
     * @param paymentTabInfo 支付信息，当前实现不使用该参数。
     * @return true 表示可用，false 表示不可用。
     */
    fun isAvailable(paymentTabInfo: PaymentTabInfo): Boolean {
        return true
    }
}
