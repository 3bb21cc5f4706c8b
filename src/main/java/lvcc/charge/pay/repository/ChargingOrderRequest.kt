/*
 * Requests the list of orders that are currently charging, passing both filter arguments through
 * unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 充电中订单列表
 */
suspend fun PayRepository.chargingOrderRequest(
    chargeTypeTag: Int,
    searchType: Int
): BaseResponse<List<ChargingDataInfo>> {
    // Goes through getChargeApi2, not the getChargeApi used by the coupon requests.
    return ApiManager.getChargeApi2().getChargingOrders(chargeTypeTag, searchType)
}
