/*
 * Suspends on the agreement API's getUserPushSetting call and returns its BaseResponse unchanged,
 * with no checks or mapping here.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserPushSettingConfigBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend  fun getUserMessagePushSetting(): BaseResponse<UserPushSettingConfigBean> {
    return ApiManager.instance.agreementApi().getUserPushSetting()
}
