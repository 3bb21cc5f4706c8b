package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 一键导航目的地获取接口
 * @param destination 目的地
 * @param lat 纬度
 * @param lng 经度
 */
suspend fun searchDestination(destination: String, lat: String, lng: String): BaseResponse<List<DestinationDataInfo>> {
    // the second parameter keeps its default value
    return ApiManager.cityApi().searchDestination(destination, lat = lat.toBigDecimal(), lng = lng.toBigDecimal())
}
