/*
 * Passes the business type and page index straight to the charge API service and returns the list
 * of insurance label entries without filtering or checking the response.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  按业务类型和页面 获取充电保障 标签文案
 */
internal suspend fun getChargeInsuranceContextConfigResponse(
    businessType: Int,
    pageIndex: Int
): BaseResponse<List<SafeChargeLabelInfo>> {
    return ApiManager.chargeApiService().getChargeInsuranceLabels(businessType, pageIndex)
}
