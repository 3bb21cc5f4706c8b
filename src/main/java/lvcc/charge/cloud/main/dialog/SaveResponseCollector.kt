/*
 * Shows a tip with the server message when a collected response reports success, and otherwise
 * does nothing.
 */
package lvcc.charge.cloud.main.dialog

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 保存成功后提示返回信息
 */
class SaveResponseCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value skips everything, while a non-null value that is not a BaseResponse throws
        // ClassCastException here.
        val response = value as BaseResponse<*>?
        response?.let {
            if (it.success) {
                TipsToast.showTips(it.message)
            }
        }
    }
}
