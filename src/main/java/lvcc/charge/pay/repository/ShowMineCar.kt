/*
 * Requests the user's car list from the car API; the response type lets both the list and each
 * entry be null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取我的车辆列表
 */
internal suspend fun showMineCar(): BaseResponse<List<MyCarInfo?>?> {
    return ApiManager.carApi.getMyCars()
}
