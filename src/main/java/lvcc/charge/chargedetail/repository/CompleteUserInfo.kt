/*
 * Sends age and sex, either of which may be null, to the agreement API rather than the charge API.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun completeUserInfo(age: Int?, sex: Int?): BaseResponse<Any> {
    return ApiManager.instance.agreementApi().completeUserInfo(age, sex)
}
