/*
 * Unlike its neighbours, reaches the endpoint through ApiManager.getApiService() rather than the
 * instance accessor, and returns the BaseResponse directly.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun operateAllSwitch(): BaseResponse<OperateSwitchInfo> {
    return ApiManager.getApiService().operateAllSwitch()
}
