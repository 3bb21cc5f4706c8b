/*
 * Fetches the configured demand for one module id and device IMEI through the common API,
 * returning the wrapped response without inspecting it.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.UserConfiguredDemand
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryDemandMenu(moduleNid: String, imei: String): BaseResponse<UserConfiguredDemand> {
    return ApiManager.Companion.getCommonApi().getUserConfiguredDemand(moduleNid, imei)
}
