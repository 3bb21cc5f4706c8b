/*
 * Fetches the car list through getMyCars.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun showMineCar(): BaseResponse<List<MyCarInfo?>?> {
    // Both the list and its items may be null.
    return ApiManager.carApi().getMyCars()
}
