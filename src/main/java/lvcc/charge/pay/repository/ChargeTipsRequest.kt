/*
 * Requests the charging tips for one device ID from the second charge API and returns that
 * response unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargeTipsInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 充电小贴士服务
 */
suspend fun PayRepository.chargeTipsRequest(deviceId: String): BaseResponse<ChargeTipsInfo> {
    return ApiManager.getChargeApi2().getChargeTips(deviceId)
}
