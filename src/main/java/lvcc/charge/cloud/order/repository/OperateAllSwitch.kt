/*
 * Fetches OperateSwitchInfo from ApiManager's general service, not from the charge or agreement
 * API; it takes no arguments.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun operateAllSwitchRequest(): BaseResponse<OperateSwitchInfo> =
    ApiManager.getApiService().operateAllSwitch()
