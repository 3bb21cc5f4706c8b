/*
 * Sends chargeTypeTag to the agreement API to update the user's charge-type tag and returns a
 * nullable string payload.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新用户充电类型标签
 */
internal suspend fun updateChargeTypeTag(chargeTypeTag: Int): BaseResponse<String?> {
    return ApiManager.agreementApi().updateChargeTypeTag(chargeTypeTag)
}
