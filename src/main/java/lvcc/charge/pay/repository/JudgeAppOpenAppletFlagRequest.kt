/*
 * Asks the pay service which pay ways are enabled for an estate and returns the raw BaseResponse
 * of CheckPayWayInfo.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CheckPayWayInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 判断小程序是否打开开关值
 */
suspend fun judgeAppOpenAppletFlagRequest(estateId: String): BaseResponse<CheckPayWayInfo> {
    // The second argument is the fixed string "1" on every call.
    return ApiManager.getPayService().checkPayWay(estateId, "1")
}
