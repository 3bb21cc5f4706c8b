/*
 * Parses the pay-result JSON into a BaseResponse of PayResultInfo, logs it, and acts only when
 * success is true. A result of 51 or 3 marks payment as successful, closes the popup and cancels
 * payment with that result code. Any other result looks up the charging order for orderNum.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.Logger

/**
 * queryPayResult 的成功回调
 */
internal class QueryPayResultHandler(
    private val model: ConfirmPaymentCarChargeViewModel,
    private val orderNum: String,
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // A null string gives a null response, so only the log line runs.
        val mPayResult: BaseResponse<PayResultInfo?>? =
            s?.let { createGson(true).fromJson(it, PayResultTypeToken().type) }
        Logger.log("payResult====${mPayResult?.success}====${mPayResult?.data}")
        mPayResult?.apply {
            if (this.success) {
                if (this.data?.result == 51 || this.data?.result == 3) {
                    // postValue lets this callback run off the main thread.
                    model.isPaySuccessLiveData.postValue(true)
                    model.getPopupDialog()?.dismiss()
                    val type = this.data?.result ?: -1 //支付结果（默认-1）
                    PayServiceProvider.cancelPayWithReason(
                        type,
                        "请连接充电枪后重新充电"
                    )
                } else {
                    model.getChargingOrder(orderNum)
                }
            }
        }
    }
}
