package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.network.response.BaseResponse

//提醒投保
suspend fun ReceptacleRepository.insuranceWakeUpConfigDeferred(
    businessType: Int,
    estateId: Int,
    deviceId: Int
): BaseResponse<ChargeInsurancePopCloseConfig> =
    requestResponseWithCatch { insuranceWakeUpConfig(businessType, estateId, deviceId) }
