/*
 * Passes the four nullable settings unchanged, as named arguments, to the agreement API's update
 * call. Nothing is caught here, so any failure reaches the caller.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun requestUpdateUserMessagePushSetting(
    pushSetting:Int?,disPushSetting:Int?,deviceSetting:Int?,settlementSetting:Int?
): BaseResponse<String?> {
    return ApiManager.apis.agreementApi().updateUserMessagePushSetting(
        pushSetting = pushSetting,
        disPushSetting = disPushSetting,
        deviceSetting = deviceSetting,
        settlementSetting = settlementSetting,
    )
}
