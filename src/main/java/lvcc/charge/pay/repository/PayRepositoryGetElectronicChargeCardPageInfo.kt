/*
 * Fetches base data for the charge card page from the electronic charge card API, keyed by estate
 * ID and business type, and returns it unmodified.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取充电卡页面基础信息
 * */
suspend fun PayRepository.getElectronicChargeCardPageInfo(
    estateId: String,
    businessType: Int
): BaseResponse<ElectronicChargeCardPageData> {
    return ApiManager.electronicChargeCardApi.getPageInfo(estateId, businessType)
}
