/*
 * Suspending call that returns the charge API's car charging information for one order number,
 * wrapped in its base response type.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.CarChargingInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun getCarChargingInfo(orderNum: String): BaseResponse<CarChargingInfo> {
    return ApiManager.instance.chargeApi().getCarChargingInfo(orderNum)
}
