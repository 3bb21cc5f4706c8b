/*
 * Fetches all operate switches in one call to the operate API, returning the wrapped response.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun operateAllSwitch(): BaseResponse<OperateSwitchInfo> =
    ApiManager.getOperateApi().operateAll()
