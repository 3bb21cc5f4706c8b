/*
 * Calls the agreement API's queryAgreement and returns its response, whose data may be null.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.AgreementInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryAgreement(): BaseResponse<AgreementInfo?> {
    return ApiManager.instance.agreementApi().queryAgreement()
}
