/*
 * Fetches from the electric card service the scenarios in which a charging card can be used for a
 * given estate and device.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询充电卡可用场景配置信息
 */
suspend fun queryElectricCardEnvConfigRequest(estateId: String, deviceId: String): BaseResponse<ChargingCardAvailableEnvConfig> {
    // Returns the raw BaseResponse, and nothing in this function catches errors.
    return ApiManager.getElectricCardService().queryElectricCardEnvConfig(estateId,deviceId)
}
