/*
 * Suspending pass-through that sends coordinates, a map type and an estate name to the charge
 * API's nearby estate endpoint.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardEstateInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getNearByMonthCardList(lat: String,
                                   lng: String,
                                   mapType: Int,
                                   estateName: String): BaseResponse<MonthCardEstateInfo> {
    // Coordinates stay strings and are forwarded in the order received.
    return ApiManager.chargeApi().getEstateNearbyList(lat, lng, mapType, estateName)
}
