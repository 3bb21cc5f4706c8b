/*
 * Base for strategies that hand payment to an external channel. It extends the parent's payment
 * context with the subclass's channel code and coupon parameters, marks the payment state as
 * external, and always proceeds and asks for polling. executePaymentRequest returns at once and
 * launches a coroutine on the caller's scope. That coroutine gets a timestamp, toggles the
 * listener's loading flag around that step, reports the timestamp through onTimestampReady and
 * then calls afterPaymentRequest. Subclasses supply paymentChannel and afterPaymentRequest, and
 * may override createRepository to swap the repository.
 */
package lvcc.charge.cloud.autowash.strategy.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.CouponPayParams
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import unnamed.Logger
import unnamed.NumberChecks
import unnamed.PaymentListener
import unnamed.PaymentResult
import unnamed.PaymentState
import unnamed.PaymentTabInfo
import unnamed.WashPageState

/**
 * 第三方支付策略基类
 *
 * 支付后需要启动轮询查询支付结果
 *
 * 子类需实现的抽象方法：
 * - [paymentChannel] 支付渠道
 */
abstract class ThirdPartyPaymentStrategy : SelfContainedPaymentStrategy() {

    /** 支付渠道 */
    abstract val paymentChannel: Int

    override fun buildPaymentContext(
        pageState: WashPageState,
        paymentState: PaymentState
    ): WashPaymentContext {
        // The parent builds the base context first; copy replaces only the channel and coupon
        // fields, so every other field comes from the parent.
        val baseContext = super.buildPaymentContext(pageState, paymentState)
        return baseContext.copy(
            paymentChannel = paymentChannel,
            couponPayParams = pageState.coupon?.let {
                // couponPayParams is null when the page has no coupon. Both amounts use
                // toPlainString, so they are sent without exponent notation.
                CouponPayParams(
                    // 兼容数字与 "123.0" 形式的优惠券 ID
                    couponRecordId = it.couponId?.let { couponId ->
                        when (val raw: Any = couponId) {
                            is Int -> raw
                            is Double -> if (NumberChecks.canConvertToInt(raw)) raw.toInt() else null
                            is Number -> raw.toInt()
                            else -> couponId.toIntOrNull()
                                ?: if (couponId.endsWith(".0")) {
                                    // Plain integers parse directly. "123.0" fails toIntOrNull,
                                    // has its last two characters stripped to "123", and gives
                                    // 123.
                                    couponId.substring(0, couponId.length - 2).toIntOrNull()
                                } else {
                                    // Any other non-integer text, such as "12.5", leaves
                                    // couponRecordId null while the coupon params are still sent.
                                    null
                                }
                        }
                    },
                    originalAmount = pageState.payAmount.toPlainString(),
                    couponDiscountAmount = pageState.discountAmount.toPlainString()
                )
            }
        )
    }

    /**
     * paymentTabInfo is not used; only the method and the selection flag vary.
     */
    override fun createPaymentState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentState {
        return PaymentState(
            method = method,
            useExternalPayment = true,
            isSelected = isSelected
        )
    }

    override fun createPaymentResult(
        paymentState: PaymentState,
        context: WashPaymentContext
    ): PaymentResult = PaymentResult.Proceed(context)

    /**
     * Tells the caller to poll for the outcome after this strategy's request.
     */
    override fun isPollingRequired(): Boolean = true

    override fun executePaymentRequest(
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: PaymentListener?
    ) {
        // The repository comes from createRepository for each call, so an override takes effect on
        // the next request.
        val repository = createRepository()
        scope.launch {
            // 【开始】设置加载状态
            callback?.setLoading(true)

            // 获取服务器时间戳，接口失败时使用本地时间兜底
            val timestamp = try {
                // Every path yields a timestamp: Error, Loading or a thrown exception all fall
                // back to local epoch milliseconds, so onTimestampReady is called unless the scope
                // is cancelled.
                when (val result = repository.createTimestamp()) {
                    is Result.Success -> {
                        // The server value goes through toLong before becoming a string. A value
                        // that cannot convert throws, and the generic catch below falls back to
                        // local time.
                        val ts = result.data.toLong().toString()
                        Logger.info("ThirdPartyPaymentStrategy: ${method.name} 时间戳创建成功, timestamp=$ts")
                        ts
                    }

                    is Result.Error -> {
                        val ts = System.currentTimeMillis().toString()
                        Logger.warn("ThirdPartyPaymentStrategy: ${method.name} 时间戳接口失败，使用本地时间戳兜底, timestamp=$ts")
                        ts
                    }

                    is Result.Loading -> System.currentTimeMillis().toString()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled scope stops the coroutine instead of
                // being treated as an ordinary failure with a fallback timestamp.
                throw e
            } catch (e: Exception) {
                val ts = System.currentTimeMillis().toString()
                Logger.error("ThirdPartyPaymentStrategy: ${method.name} 时间戳接口异常，使用本地时间戳兜底, timestamp=$ts, error=${e.message}")
                ts
            }
            // Loading is cleared only after a timestamp is settled and before the listener
            // receives it.
            callback?.setLoading(false)

            // 【完成】回调时间戳
            callback?.onTimestampReady(timestamp)

            // Runs inside the coroutine after onTimestampReady, even when callback is null.
            afterPaymentRequest(context)
        }
    }

    /** 支付请求后的回调（由子类实现特定逻辑） */
    abstract fun afterPaymentRequest(context: WashPaymentContext)

    /** 创建仓库（可被子类重写） */
    open fun createRepository(): WashConfirmPaymentRepository = WashConfirmPaymentRepository()

    companion object
}
