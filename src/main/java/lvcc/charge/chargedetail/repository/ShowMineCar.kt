/*
 * Loads the list of the user's cars from the car API and returns the response as is, leaving any
 * error handling to the caller.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 展示用户汽车
 */
suspend fun ReceptacleRepository.showMineCar(): BaseResponse<List<MyCarInfo>> {
    return ApiManager.getCarApi().getMineCarList()
}
