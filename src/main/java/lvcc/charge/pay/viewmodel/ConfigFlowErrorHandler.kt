/*
 * When the payment config flow throws, this ignores the cause and shows pay types again from a new
 * paymentConfigFlow(). It emits nothing to the given collector.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo

/**
 * 配置流错误处理器：配置流出错时重新展示支付方式
 */
internal class ConfigFlowErrorHandler(private val model: PaymentViewModel) :
    suspend (FlowCollector<EnterPaymentConfigInfo>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EnterPaymentConfigInfo>, cause: Throwable) {
        model.showPayTypes(model.paymentConfigFlow().flow())
    }
}
