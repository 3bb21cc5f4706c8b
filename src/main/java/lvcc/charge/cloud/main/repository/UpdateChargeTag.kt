/*
 * Sends a new charge type tag to the agreement API.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 修改充電類型
 */
suspend fun updateChargeTag(chargeTypeTag: Int): BaseResponse<String> {
    // The integer tag is passed through unchecked.
    return ApiManager.agreementApi().updateChargeTag(chargeTypeTag)
}
