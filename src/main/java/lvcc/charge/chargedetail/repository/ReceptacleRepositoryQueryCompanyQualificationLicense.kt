/*
 * Looks up a business licence by qualification id through the charge API and returns the
 * BaseResponse string unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询企业资质营业执照
 */
suspend fun queryCompanyQualificationLicense(companyQualificationId: Int): BaseResponse<String> {
    return ApiManager.chargeApi2().getCompanyQualificationLicense(companyQualificationId)
}
