/*
 * Sends the caller's ordered map unchanged as the request parameters for the electronic promotion
 * configuration and returns the resulting list response.
 */
package lvcc.charge.pay.repository

import java.util.LinkedHashMap
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getElectronicPromotionConfig(hashMap: LinkedHashMap<String, String>): BaseResponse<List<CustomElectronicTagInfo>> {
    return ApiManager.electronicPromotionApi.getConfig(hashMap)
}
