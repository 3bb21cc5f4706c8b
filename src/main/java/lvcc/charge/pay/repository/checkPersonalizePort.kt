/*
 * Suspending pass-through to chargeApi2, keyed by device type and port number.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 校验电孔个性化配置
 */

suspend fun checkPersonalizePort(deviceType: String, portNum: String): BaseResponse<Boolean> {
    // The BaseResponse comes back as received, so callers read the Boolean result and any error
    // themselves.
    return ApiManager.instance.chargeApi2()
        .checkPersonalizePort(deviceType, portNum)
}
