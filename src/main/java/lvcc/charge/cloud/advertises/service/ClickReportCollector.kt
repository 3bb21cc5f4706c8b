/*
 * Handles the result of a click report. It casts the value to a nullable BaseResponse, clears the
 * service's pending exposure IDs, and logs success only when the response is non-null, not failed
 * and successful.
 */
package lvcc.charge.cloud.advertises.service

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.Logger

class ClickReportCollector(private val adService: AdService) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as BaseResponse<*>?
        adService.adIdList.clear()
        if (value != null && !value.isFailed() && value.isSuccess()) {
            Logger.debug(message = "点击广告上报成功", tag = "AdService")
        } else {
            Logger.debug(message = "点击广告上报失败", tag = "AdService")
        }
    }
}
