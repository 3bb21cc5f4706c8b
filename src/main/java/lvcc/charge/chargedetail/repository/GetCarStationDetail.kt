package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

// The remaining parameters of the API call keep their default values
internal suspend fun getCarStationDetail(
    estateId: String,
    lat: String,
    lng: String,
    mapType: Int
): BaseResponse<CarStationDetailInfo> {
    // Coordinates stay strings and are neither parsed nor range-checked before sending; mapType
    // passes through.
    return ApiManager.instance.chargeApi().getCarStationDetail(estateId, lat, lng, mapType)
}
