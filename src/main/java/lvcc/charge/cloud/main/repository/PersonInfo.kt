/*
 * Fetches personal info through the agreement API and returns the BaseResponse unchanged.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun personInfo(): BaseResponse<PersonalInfo> {
    return ApiManager.instance.agreementApi().personInfo()
}
