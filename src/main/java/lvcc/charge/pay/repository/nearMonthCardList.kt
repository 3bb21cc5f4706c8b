/*
 * Fetches nearby month cards for a latitude and longitude given as strings, plus an area type and
 * id; the response data may be null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun nearMonthCardList(
    lat: String,
    lng: String,
    areaType: Int,
    areaId: Int
): BaseResponse<MonthCardResponse?> =
    ApiManager.getChargeApi().getNearMonthCardList(
        lat,
        lng,
        areaType = areaType,
        areaId = areaId
    )
