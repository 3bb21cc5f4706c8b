/*
 * Fetches charging orders placed on a third platform from the order API, unpacking a request
 * parameter object into separate query values.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformRequestParam
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun chargingOrdersOnThirdPlatformRequest(param: ChargeOrderThirdPlatformRequestParam?): BaseResponse<ChargeOrderThirdPlatformResponse> {
    // A null param yields null for all four values instead of failing.
    return ApiManager.getOrderApi().getChargingOrdersOnThirdPlatform(
        page = param?.page,
        dateRange = param?.dateRange,
        status = param?.status,
        platformType = param?.platformType
    )
}
