/*
 * Looks up the user insurance configuration for a numeric device id through the charge API and
 * hands back its wrapped response.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.order.UserInsuranceConfigBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun checkUserInsuranceConfig(deviceId: Int): BaseResponse<UserInsuranceConfigBean> {
    return ApiManager.instance.chargeApi().checkUserInsuranceConfig(deviceId)
}
