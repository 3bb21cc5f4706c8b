/*
 * Asks the pay service for the charge payment info of one device port, keyed by port number,
 * device ID and charge type tag.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  拉取充电支付信息
 */
suspend fun responseDeferredRequest(
    portNum: Int,
    deviceId: String,
    chargeTypeTag: Int
): BaseResponse<ChargePayInfo> {
    // Arguments go to toChangePay in the same order as this function's own parameters.
    return ApiManager.getPayService()
        .toChangePay(
            portNum,
            deviceId,
            chargeTypeTag
        )
}
