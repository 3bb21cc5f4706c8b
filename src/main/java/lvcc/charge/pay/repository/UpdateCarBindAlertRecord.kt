/*
 * Asks the car API to update the car-binding reminder record; it takes no arguments and returns an
 * untyped payload.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新车辆绑定提醒记录
 */
internal suspend fun updateCarBindAlertRecord(): BaseResponse<Any> {
    return ApiManager.carApi.updateCarBindAlertRecord()
}
