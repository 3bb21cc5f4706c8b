/*
 * Forwards coordinates and area filters to the charge API's nearby month card query, passing
 * areaType and areaId as named arguments.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getElectricCardList(lat: String, lng: String, areaType: Int, areaId: Int): BaseResponse<MonthCardResponse?> {
    return ApiManager.chargeApi().getNearMonthCardList(lat, lng, areaType = areaType, areaId = areaId)
}
