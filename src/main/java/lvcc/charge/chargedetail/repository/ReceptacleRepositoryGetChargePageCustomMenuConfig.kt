/*
 * Loads the charging page's custom menu configuration for a business type, passing the number
 * unchanged to the second charge API client's getChargingMenuConfig.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getChargePageCustomMenuConfig(businessType: Int): BaseResponse<ChargingPageCustomMenuConfigInfo> {
    val api = ApiManager.getChargeApi2()
    return api.getChargingMenuConfig(businessType)
}
