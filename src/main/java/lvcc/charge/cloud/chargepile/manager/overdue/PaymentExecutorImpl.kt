/*
 * Runs overdue payments by delegating to a strategy, and executePayment always uses the Alipay
 * strategy.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.network.manager.ApiManager

import unnamed.PaymentExecutor
import unnamed.PaymentResult
import unnamed.PaymentStrategy

// 支付执行器实现
class PaymentExecutorImpl : PaymentExecutor {

    /**
     * Returns the server's hideWechatPay flag, and true when the call fails, returns no data or
     * throws, so the WeChat option stays hidden by default.
     */
    private suspend fun queryWechatPayShowConfig(): Boolean {
        return try {
            val configResponse = ApiManager.getApiService().getWechatPayShowConfig()
            if (configResponse.isSuccess && configResponse.data != null) {
                configResponse.data!!.hideWechatPay
            } else {
                true // 接口失败默认隐藏微信支付
            }
        } catch (e: Exception) {
            true // 异常时默认隐藏微信支付
        }
    }

    override suspend fun executePayment(overdueInfo: OverdueInfo): PaymentResult {
        return alipayStrategy.execute(overdueInfo)
    }

    private val wechatStrategy: PaymentStrategy = WeChatPaymentStrategy()
    private val alipayStrategy: PaymentStrategy = AlipayPaymentStrategy()


}
