/*
 * Interprets the string returned by a pay request. Non-empty valid JSON is parsed into a
 * PayResponse and dispatched by payWay. Some ways go straight to handlePayResult. Others first
 * store the port number, system date, order number and result key, and finish only when the amount
 * is zero or less. Some start an external pay flow or a web page with the raw response. Empty or
 * non-JSON strings and unlisted pay ways do nothing.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.isValidJson
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.StringUtils2

/**
 * PayResultCollector 类
 */
class PayResultCollector(
    private val payWay: Int,
    private val viewModel: PayViewModel,
    private val request: PayRequest,
    private val amount: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val result = value
        // 检查字符串并解析为 PayResponse
        if (StringUtils2.isNotEmpty(result) && result.isValidJson()) {
            val payResponse: PayResponse = gson(true).fromJson(result, object : TypeToken<PayResponse>() {}.type)
            val orderNumber = payResponse.orderNum
            // A missing resultKey becomes an empty string, which the 7 and 6 branches treat as no
            // key.
            val resultKey = payResponse.resultKey ?: ""

            when (payWay) {
                // These ways hand the key and order number on without storing them first.
                1, 5, 9, 23 -> {
                    viewModel.handlePayResult(resultKey, payWay, orderNumber)
                }

                // Port number and system date are stored even when resultKey is empty.
                7 -> {
                    viewModel.portNumLiveData.value = request.portNum
                    viewModel.applySystemDate(payResponse.systemDate)
                    if (StringUtils2.isNotEmpty(resultKey)) {
                        viewModel.orderNumLiveData.value = orderNumber
                        viewModel.resultKeyLiveData.value = resultKey
                        if (StringUtils2.isNotEmpty((amount)) && amount.toDouble() <= 0) {
                            viewModel.handlePayResult(resultKey, payWay, orderNumber)
                        }
                    }
                }
                // Same as 7, except the pay dialog is dismissed before the zero-amount result is
                // handled.
                6 -> {
                    viewModel.portNumLiveData.value = request.portNum
                    viewModel.applySystemDate(payResponse.systemDate)
                    if (StringUtils2.isNotEmpty(resultKey)) {
                        viewModel.orderNumLiveData.value = orderNumber
                        viewModel.resultKeyLiveData.value = resultKey
                        if (StringUtils2.isNotEmpty((amount)) && amount.toDouble() <= 0) {
                            viewModel.dismissPayDialog()
                            viewModel.handlePayResult(resultKey, payWay, orderNumber)
                        }
                    }
                }

                33 -> {
                    // For this way, the result key LiveData holds userInput's string form instead
                    // of resultKey.
                    viewModel.resultKeyLiveData.value = payResponse.userInput.toString()
                    viewModel.orderNumLiveData.value = orderNumber
                    // The full raw JSON, not just the parsed fields, is passed to startPay.
                    PaymentControlCenter.startPay(payWay, result)
                }

                // Only the order number is recorded; nothing else starts here.
                30 -> {
                    viewModel.orderNumLiveData.value = orderNumber
                }

                34 -> {
                    //京东支付
                    viewModel.resultKeyLiveData.value = resultKey
                    viewModel.orderNumLiveData.value = orderNumber
                    // The page receives the out-chain URL plus the raw response string.
                    WebServiceProvider.openWebWithData(
                        "京东支付", payResponse.outChainPayUrl, result
                    )
                }

                35 -> {
                    viewModel.handlePayResult(resultKey, payWay, orderNumber)
                }

                else -> {
                }
            }
        }
    }
}
