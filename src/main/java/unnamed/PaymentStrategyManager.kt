/*
 * Routes wash payments to per-method strategies through one shared manager instance. Strategies
 * live in a map keyed by their method. The map is filled with the prepaid and electronic card
 * strategies at construction, and a later registration for the same method replaces the earlier
 * one. buildPaymentStates produces priority-ordered, supported payment requests. pay dispatches a
 * chosen request along one of three paths: free washes, self-contained strategies, or validation
 * via preparePayment, with the results sent to DialogCallback.
 */
package unnamed

import java.math.BigDecimal
import lvcc.charge.cloud.autowash.strategy.core.SelfContainedPaymentStrategy
import lvcc.charge.cloud.autowash.strategy.impl.ElectronicCardPaymentStrategy
import lvcc.charge.cloud.autowash.strategy.impl.PrepaidPaymentStrategy
import lvcc.charge.cloud.autowash.strategy.impl.WashFreeEventPaymentStrategy
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * 支付策略管理器（单例模式）
 *
 * 功能：
 * - 管理所有支付策略
 * - 提供统一的支付处理入口
 * - 按优先级排序支付方式
 */
class PaymentStrategyManager private constructor() {

    private val strategies = mutableMapOf<WashPaymentMethod, PaymentStrategy>()

    init {
        // 注册支付策略
        registerStrategy(PrepaidPaymentStrategy())
        registerStrategy(ElectronicCardPaymentStrategy())
    }

    /**
     * 注册支付策略
     */
    fun registerStrategy(strategy: PaymentStrategy) {
        strategies[strategy.method] = strategy
    }

    /**
     * 获取指定支付方式的策略
     */
    fun getStrategy(method: WashPaymentMethod): PaymentStrategy? {
        return strategies[method]
    }

    /**
     * 构建按优先级排序的支付状态快照
     */
    fun buildPaymentStates(
        paymentTabInfo: PaymentTabInfo,
        currentSelectedPayMethod: WashPaymentMethod?
    ): List<PaymentRequest> {
        // Every strategy builds its state before unsupported ones are filtered out; the selected
        // flag is true only for the strategy whose method equals currentSelectedPayMethod, so a
        // null selection marks none.
        return strategies.values
            .sortedWith(PriorityComparator)
            .map { strategy ->
                strategy.createState(
                    paymentTabInfo,
                    currentSelectedPayMethod == strategy.method
                )
            }
            .filter { it.isSupported }
    }

    /**
     * 计算指定支付方式的实付金额
     */
    fun calculateAmount(
        paymentState: PaymentRequest,
        context: WashPaymentContext
    ): BigDecimal {
        val strategy = getStrategy(paymentState.method)
        // With no registered strategy, or a null result from it, the amount is zero rather than an
        // error.
        return strategy?.resolveAmount(paymentState, context) ?: BigDecimal.ZERO
    }

    /**
     * 优先级比较器（数值越小优先级越高）
     */
    private object PriorityComparator : Comparator<PaymentStrategy> {
        override fun compare(o1: PaymentStrategy, o2: PaymentStrategy): Int {
            // Example: priorities 1 and 3 give a negative result, so priority 1 sorts first; equal
            // priorities keep map order because sortedWith is stable.
            return o1.priority.compareTo(o2.priority)
        }
    }
    fun payFreeEvent(paymentState: PaymentRequest, context: WashPaymentContext,viewModelScope: kotlinx.coroutines.CoroutineScope,
                     paymentCallback :DialogCallback?): Boolean {
        Logger.log("执行洗车免费活动支付")
        // Created per call; it is not registered, so a map lookup would not find it.
        val strategy = WashFreeEventPaymentStrategy()
        // 第 2 个参数置为 6、第 7 个参数置空，其余沿用原值
        val contextNew = context.copy(
            context.component1(), 6, context.component3(), context.component4(),
            context.component5(), context.component6(), null
        )
        // Returns true regardless of what tryValidators reports.
        strategy.tryValidators(paymentState, contextNew,viewModelScope,paymentCallback)
        return true
    }
    fun pay(paymentState: PaymentRequest, context: WashPaymentContext,viewModelScope: kotlinx.coroutines.CoroutineScope,
            paymentCallback :DialogCallback?): Boolean {
        // A free flag of 1 bypasses the request's own strategy entirely, even for an unregistered
        // method.
        if (context.free == 1){
            return payFreeEvent(paymentState, context,viewModelScope,paymentCallback);
        }
        val strategy = getStrategy(paymentState.method)
        // Execution continues: a null strategy is not self-contained, so the else branch runs and
        // preparePayment returns a STRATEGY_NOT_FOUND failure, which is also shown.
        if (strategy == null) {
            paymentCallback?.onShowMessage("未找到支付方式 ${paymentState.method} 对应的策略","-1")
        }

        // Self-contained strategies run their own validators and decide the return value;
        // preparePayment is skipped for them.
        return if (strategy is SelfContainedPaymentStrategy) {
            return strategy.tryValidators(paymentState, context,viewModelScope,paymentCallback)
        } else {
            val preparedOutcome = preparePayment(paymentState, context)
            when(preparedOutcome){
                is CheckResult.Proceed ->{
                    // The post action runs before onFinish and then onStart are signalled.
                    strategy?.buildPostAction(context, paymentState)?.invoke()
                    paymentCallback?.onFinish()
                    paymentCallback?.onStart()
                    return true;
              }
                is CheckResult.Failure ->{
                    paymentCallback?.onShowMessage(preparedOutcome.message,preparedOutcome.code)
                    return false;
                }
                is CheckResult.Dialog->{
                    paymentCallback?.onNeedDialog(preparedOutcome.errorCode,preparedOutcome.message,preparedOutcome.dialogType.name,preparedOutcome.action.name)
                    return false;
                }
            }
        }

    }
    /**
     * 准备支付请求，返回支付结果。
     */
    fun preparePayment(
        paymentState: PaymentRequest,
        context: WashPaymentContext
    ): CheckResult {
        val strategy = getStrategy(paymentState.method)
            ?: return CheckResult.Failure("未找到对应的支付策略", "STRATEGY_NOT_FOUND")
        // Failure or Dialog outcomes are passed back unchanged; on Proceed pay runs the post action.
        return strategy.validatePayment(paymentState, context)
    }
    companion object {
        @Volatile
        private var INSTANCE: PaymentStrategyManager? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): PaymentStrategyManager {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads each creating an
            // instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PaymentStrategyManager().also { INSTANCE = it }
            }
        }
    }
}
