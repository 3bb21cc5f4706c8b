/*
 * Parses a raw pay-result JSON string with Gson and acts on the response for an occupancy order. A
 * successful response whose data has result 1 shows a tip, posts a refresh event and closes the
 * top activity after a delay. An unsuccessful response waits one second and asks the model to
 * retry with the same key.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.common.model.event.OccupyChargeRefreshEvent
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.ActivityHolder
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

internal class OrderPayResultHandler(private val model: PaymentViewModel, private val resultKey: String) : (String?) -> Unit {
    override operator fun invoke(result: String?) {
        // A null input yields null here, and then nothing below runs.
        val payResultInfo: BaseResponse<PayResultInfo?>? = result?.let {
            createGson(true).fromJson<BaseResponse<PayResultInfo?>>(it,
                OrderPayResultTypeToken().type
            )
        }
        // 处理结果
        payResultInfo?.let {
            if (it.success) {
                val orderInfo = it.data
                // A successful response with null data or any result other than 1 is ignored, with
                // no retry.
                if (orderInfo != null && orderInfo.result == 1) {
                    TipsToast.show("解除占用指令已下发，请稍后继续完成充电操作")
                    EventBus.getDefault().post(OccupyChargeRefreshEvent(200, true))
                    model.viewModelScope.launch {
                        // The 1500 ms wait runs in the IO context; finish then resumes on the
                        // viewModelScope dispatcher.
                        withContext(Dispatchers.IO) {
                            delay(1500)
                        }
                        ActivityHolder.topActivity()?.finish()
                    }
                }
            } else {
                // 失败
                model.viewModelScope.launch {
                    delay(1000)
                    model.retryOrderPayResult(resultKey)
                }

            }
        }
    }
}
