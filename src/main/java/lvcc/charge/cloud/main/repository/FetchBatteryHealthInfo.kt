/*
 * Loads battery health info for the logged-in user from the battery API inside
 * requestResponseWithCatch, replacing a null result with a failure response that holds default
 * battery info.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.BatteryHealthInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun HomeRepository.fetchBatteryHealthInfo(): BaseResponse<BatteryHealthInfo> {
    val res = requestResponseWithCatch {
        ApiManager.instance.batteryApi()
            .getBatteryHealthInfo(LoginServiceProvider.getUserId())
    }
    // A failed request yields a failure response with default battery info
    return res ?: BaseResponse(BatteryHealthInfo(), -1, "", false)
}
