package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.BatteryHealthPriceInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

// The second parameter of the API call keeps its default value
internal suspend fun getBatteryPayPrice(
    couponId: Int
): BaseResponse<BatteryHealthPriceInfo> {
    // couponId is forwarded unchanged; no check for zero or negative values happens here.
    return ApiManager.instance.chargeApi().getBatteryPayPrice(couponId)
}
