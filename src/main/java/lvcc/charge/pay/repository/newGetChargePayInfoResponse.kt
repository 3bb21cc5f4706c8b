/*
 * Requests charge payment info for a device port and charge type tag through toChangePay,
 * returning the response as is.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun newGetChargePayInfoResponse(
    portNum: Int,
    deviceId: String,
    chargeTypeTag: Int
): BaseResponse<ChargePayInfo> = ApiManager.getChargeApi().toChangePay(portNum, deviceId, chargeTypeTag)
