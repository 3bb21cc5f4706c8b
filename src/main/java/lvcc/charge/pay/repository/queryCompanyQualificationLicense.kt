/*
 * Suspends while the charge API fetches the license for one company qualification id, passing its
 * wrapped string response straight to the caller.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryCompanyQualificationLicense(
    companyQualificationId: Int
): BaseResponse<String> {
    return ApiManager.Companion.getChargeApi().getCompanyQualificationLicense(companyQualificationId)
}
