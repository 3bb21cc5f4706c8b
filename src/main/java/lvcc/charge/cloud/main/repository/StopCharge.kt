package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 結束充電 (關閉端口)
 * @param deviceId    設備編號
 * @param portNum     燈口編號
 * @param orderNum    訂單號
 */
suspend fun stopCharge(
    deviceId: String,
    portNum: Int?,
    orderNum: String) : BaseResponse<StopChargeResponse> {
    // A null portNum is passed through as is; there is no check or default here.
    return ApiManager.chargeApi().stopCharge(deviceId, portNum, orderNum)
}
