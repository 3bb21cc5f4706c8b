/*
 * Loads the user's configured demand menu for a module id and IMEI through the common API, without
 * checking the response.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.UserConfiguredDemand
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询需求菜单
 */
suspend fun queryDemandMenu(moduleNid: String, imei: String): BaseResponse<UserConfiguredDemand> {
    return ApiManager.commonApi().getDemandMenu(moduleNid, imei)
}
