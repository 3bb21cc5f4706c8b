/*
 * Forwards the agreement version to the agreement API in one suspending call.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 用戶用車誡命提示版本號保存
 * @param userAgreementVersion 用戶用車誡命提示版本號
 */
suspend fun saveOrUpdateAgreement(userAgreementVersion: String?): BaseResponse<String?> {
    // A null version is passed straight through.
    return ApiManager.agreementApi().saveOrUpdateAgreement(userAgreementVersion)
}
