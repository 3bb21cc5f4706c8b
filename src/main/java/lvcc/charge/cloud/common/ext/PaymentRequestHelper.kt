/*
 * Launches a payment call on the given scope and reports its outcome to a PaymentCallback. When
 * polling is enabled and the payment data yields a key, it runs a query on each countDown tick
 * until checkSuccess passes or the tick budget runs out. The countdown job, a supervisor parent
 * for in-flight queries and a tick counter are shared state, and cancelPolling resets all three.
 * startPolling calls cancelPolling first, so each helper runs at most one polling session at a
 * time.
 */
package lvcc.charge.cloud.common.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.framework.ext.countDown
import unnamed.Logger
import unnamed.PaymentCallback
import unnamed.PollConfig

/**
 * 支付请求轮询 Helper 类
 *
 * 封装支付类接口的统一处理逻辑：
 * - 发起支付请求
 * - 轮询查询支付结果
 * - 统一回调
 */
class PaymentRequestHelper(
    private val scope: CoroutineScope,
    private val config: PollConfig = PollConfig()
) {
    private var pollingJob: Job? = null
    /**
     * Queries run as children of this supervisor, itself a child of the scope's Job, so a failed
     * query does not cancel its siblings or the scope.
     */
    private var queryParent: Job = SupervisorJob(scope.coroutineContext[Job])
    private var pollCount = 0

    /**
     * 取消轮询
     */
    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
        queryParent.cancel()
        // A cancelled Job cannot start new children, so a fresh supervisor is created for the next
        // polling run.
        queryParent = SupervisorJob(scope.coroutineContext[Job])
        pollCount = 0
    }

    /**
     * 执行支付请求（统一入口）
     *
     * @param paymentAction 支付请求操作
     * @param queryAction 查询支付结果操作
     * @param getResultKey 获取用于查询的结果标识
     * @param callback 统一的回调接口
     */
    fun <T, R> executePayment(
        paymentAction: suspend () -> Result<T>,
        queryAction: suspend (String) -> Result<R>,
        getResultKey: (T) -> String?,
        callback: PaymentCallback<T, R>
    ) {
        scope.launch {
            callback.onStart()
            try {
                when (val result = paymentAction()) {
                    is Result.Success -> {
                        callback.onPaymentSuccess(result.data)
                        // 如果需要轮询，开始轮询
                        val resultKey = getResultKey(result.data)
                        // A null or empty key skips polling, so the caller gets onPaymentSuccess
                        // without any query, timeout or onComplete.
                        if (config.enablePolling && !resultKey.isNullOrEmpty()) {
                            startPolling(resultKey, queryAction, callback)
                        }
                    }
                    is Result.Error -> {
                        callback.onError(result.code, result.message)
                    }
                    is Result.Loading -> {}
                }
            } catch (e: Exception) {
                Logger.e("PaymentRequestHelper: 支付请求异常: ${e.message}")
                // Exceptions thrown by paymentAction or the callbacks are reported with code -1.
                callback.onError(-1, e.message)
            }
        }
    }

    /**
     * 查询支付结果
     */
    private fun <R> queryPaymentResult(
        resultKey: String,
        queryAction: suspend (String) -> Result<R>,
        callback: PaymentCallback<*, R>,
        checkSuccess: (R) -> Boolean
    ) {
        // This query runs under queryParent, so cancelPolling also stops queries already in flight.
        scope.launch(queryParent) {
            try {
                when (val result = queryAction(resultKey)) {
                    is Result.Success -> {
                        val isSuccess = checkSuccess(result.data)
                        callback.onQueryResult(isSuccess, result.data)
                        if (isSuccess) {
                            // Stops the countdown and the other queries, so no later tick reports
                            // a result after success.
                            cancelPolling()
                            callback.onComplete()
                        }
                    }
                    is Result.Error -> {
                        // Failed queries are only logged, and the next tick tries again.
                        Logger.w("PaymentRequestHelper: 查询支付结果失败: code=${result.code}, message=${result.message}")
                    }
                    is Result.Loading -> {}
                }
            } catch (e: Exception) {
                Logger.e("PaymentRequestHelper: 查询支付结果异常: ${e.message}")
            }
        }
    }

    /**
     * 开始轮询支付结果
     */
    fun <R> startPolling(
        resultKey: String,
        queryAction: suspend (String) -> Result<R>,
        callback: PaymentCallback<*, R>,
        checkSuccess: (R) -> Boolean = { it is Boolean && (it as Boolean) }
    ) {
        cancelPolling()
        pollCount = 0

        val interval = config.interval
        val repeatCount = config.maxPollCount

        // With maxPollCount 10, ten ticks each launch one query, and finalAction then sees
        // pollCount 10 and reports a timeout.
        pollingJob = countDown(
            time = repeatCount,
            interval = interval,
            scope = scope,
            onTick = {
                pollCount++
                queryPaymentResult(resultKey, queryAction, callback, checkSuccess)
            },
            finalAction = {
                if (pollCount >= config.maxPollCount) {
                    cancelPolling()
                    // onTimeout is always followed by onComplete, matching the success path.
                    callback.onTimeout()
                    callback.onComplete()
                }
            }
        )
    }

    companion object
}
