/*
 * Saves the user's charge-insurance choice through the agreement API by naming only
 * selectChargeInsurance and businessType, sending the Int as text such as 1 as "1", and returns
 * the nullable Int result as is.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.updateUserInfo(
    selectChargeInsurance: String,
    businessType: Int
): BaseResponse<Int?> {
    // The leading parameters keep their defaults
    return ApiManager.getAgreementApi().updateUserInfo(
        selectChargeInsurance = selectChargeInsurance,
        businessType = businessType.toString()
    )
}
