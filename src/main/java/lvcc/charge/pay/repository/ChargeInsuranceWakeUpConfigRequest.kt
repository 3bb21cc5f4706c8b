/*
 * Fetches the charging-insurance popup configuration from the insurance service and returns its
 * raw BaseResponse, with no wrapping or error handling here.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取充电保险弹窗配置
 */
suspend fun chargeInsuranceWakeUpConfigRequest(
    deviceId: Int?,
    popType: Int,
    businessType: Int,
    estateId: Int?
): BaseResponse<ChargeInsurancePopCloseConfig> {
    // Nullable device and estate IDs are passed through unchanged.
    return ApiManager.getInsuranceService().getChargeInsuranceWakeUpConfig(deviceId, popType, businessType, estateId)
}
