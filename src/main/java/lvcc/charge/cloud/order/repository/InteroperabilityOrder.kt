/*
 * Fetches third-platform charge orders, but only when the device type matches the car charging
 * type.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformResponse
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取互联互通订单
 * */
suspend fun MyOrderRepository.interoperabilityOrder(): BaseResponse<ChargeOrderThirdPlatformResponse> {
    // Any other device type returns the fallback response without making a network call.
    if (ChargePileServiceProvider.deviceType() != ChargeDeviceType.CARS_CHARGE_TYPE.type) {
        return BaseResponse(null, -1, "", false)
    }
    // A null result falls back to the same response used for other device types.
    return requestResponseWithCatch {
        ApiManager.thirdPlatformApi().getThirdPlatformOrders(1, status = 7)
    } ?: BaseResponse(null, -1, "", false)
}
