/*
 * Runs a two-stage polling flow for a wash payment on a caller-supplied coroutine scope. Stage one
 * repeatedly asks the repository for a result key, or for an order that is already washing. Stage
 * two repeatedly asks whether the payment under that key succeeded. Both stages share one job
 * slot, so starting either one cancels whatever was polling before. Each tick launches a query,
 * and the first positive answer cancels the job and reports through the callbacks.
 */
package lvcc.charge.cloud.autowash.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.framework.ext.launchPolling
import unnamed.Logger
import unnamed.NumberFormatUtils

class WashPaymentPoller(
    private val repository: WashConfirmPaymentRepository,
    private val scope: CoroutineScope
) {
    companion object {
        // ===== 阶段二：支付成功确认轮询 =====
        private const val PAY_RESULT_POLL_INTERVAL = 1500L
        /**
         * At 20 ticks every 1500 ms, the budget is the 30 seconds named in the timeout log.
         */
        private const val PAY_RESULT_POLL_MAX_TIMES = 20

        // ===== 阶段一：获取resultKey轮询 =====
        private const val RESULT_KEY_POLL_INTERVAL = 1000L
        /**
         * At 10 ticks every 1000 ms, the budget is the 10 seconds named in the timeout log.
         */
        private const val RESULT_KEY_POLL_MAX_TIMES = 10
    }

    interface PayResultCallbacks {
        fun onTimeout()
        fun onPaymentSuccess()
        fun setLoading(loading: Boolean)
    }

    interface ResultKeyCallbacks {
        fun onTimeout()
        fun setLoading(loading: Boolean)
        fun onResultKeyReceived(resultKey: String)
        fun onOrderInWash()
    }

    /**
     * Holds the polling job of whichever stage is active; it is null when idle.
     */
    private var job: Job? = null

    fun stopPolling() {
        cancelJob()
    }

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    private fun doQueryPayResult(resultKey: String, callbacks: PayResultCallbacks) {
        // Each tick starts its own coroutine on scope, so a slow reply can overlap later ticks.
        scope.launch {
            val result = repository.queryPayResult(resultKey)
            when (result) {
                is Result.Success -> {
                    // A false result means the payment is not confirmed yet, so nothing happens
                    // and the next tick asks again.
                    if (result.data) {
                        Logger.info("WashPaymentPoller: 阶段二成功，支付完成")
                        // The job is cancelled before the callbacks run, so no later tick fires
                        // after success is reported.
                        cancelJob()
                        callbacks.setLoading(false)
                        callbacks.onPaymentSuccess()
                    }
                }
                is Result.Error -> {
                    Logger.error("WashPaymentPoller: 阶段二查询出错，继续轮询")
                }
                else -> {}
            }
        }
    }

    private fun doQueryResultKey(timestamp: String, deviceId: String?, callbacks: ResultKeyCallbacks) {
        scope.launch {
            val result = repository.queryResultKey(timestamp, deviceId)
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // A null key becomes an empty string, which then goes through the same
                    // NumberFormatUtils.isValid check as any other key.
                    val resultKey = data.resultKey ?: ""
                    if (NumberFormatUtils.isValid(resultKey)) {
                        Logger.info("WashPaymentPoller: 阶段一成功，resultKey=$resultKey")
                        cancelJob()
                        callbacks.setLoading(false)
                        callbacks.onResultKeyReceived(resultKey)
                    } else if (data.order != null) {
                        val orderStatus = data.order?.status
                        // Only status 1 or 2 ends stage one early; an order with any other status
                        // keeps polling.
                        if (orderStatus == 1 || orderStatus == 2) {
                            Logger.info("WashPaymentPoller: 阶段一发现订单已在洗车中，status=$orderStatus")
                            cancelJob()
                            callbacks.setLoading(false)
                            callbacks.onOrderInWash()
                        }
                    }
                }
                is Result.Error -> {
                    Logger.error("WashPaymentPoller: 阶段一未获取到resultKey，继续轮询")
                }
                else -> {}
            }
        }
    }

    fun startQueryPayResult(resultKey: String, callbacks: PayResultCallbacks) {
        // Clears any running job, including one from stage one, before this job replaces it.
        cancelJob()
        var queryCount = 0

        callbacks.setLoading(true)

        job = launchPolling(
            PAY_RESULT_POLL_MAX_TIMES,
            PAY_RESULT_POLL_INTERVAL,
            scope,
            onNext = {
                queryCount++
                doQueryPayResult(resultKey, callbacks)
            },
            onAllFailed = {
                if (queryCount >= PAY_RESULT_POLL_MAX_TIMES) {
                    // Reached only after onNext has run all 20 times, so a timeout is reported
                    // just once the full budget is spent.
                    queryCount = 0
                    callbacks.setLoading(false)
                    callbacks.onTimeout()
                    Logger.warn("WashPaymentPoller: 阶段二超时，30秒内未确认支付成功")
                }
            }
        )
    }

    fun startQueryResultKey(timestamp: String, simId: String?, callbacks: ResultKeyCallbacks) {
        cancelJob()
        // The counter is local to each start call, so a restart counts from zero.
        var queryCount = 0

        callbacks.setLoading(true)

        job = launchPolling(
            RESULT_KEY_POLL_MAX_TIMES,
            RESULT_KEY_POLL_INTERVAL,
            scope,
            onNext = {
                queryCount++
                doQueryResultKey(timestamp, simId, callbacks)
            },
            onAllFailed = {
                if (queryCount >= RESULT_KEY_POLL_MAX_TIMES) {
                    // Reached only when all 10 ticks ran without a valid key or an order in
                    // washing.
                    queryCount = 0
                    callbacks.setLoading(false)
                    callbacks.onTimeout()
                    Logger.warn("WashPaymentPoller: 阶段一超时，10秒内未获取到resultKey")
                }
            }
        )
    }
}
