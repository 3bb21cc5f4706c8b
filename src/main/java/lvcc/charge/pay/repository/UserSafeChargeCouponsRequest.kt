/*
 * Requests one page of the safe-charging coupon list from the first charge API in a single
 * suspending call and returns the raw response.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 安全充电优惠券列表
 */
suspend fun PayRepository.userSafeChargeCouponsRequest(
    couponUseTo: Int,
    serviceDuration: Int,
    page: Int,
    limit: Int,
    serviceObject: Int,
    simId: String
): BaseResponse<List<CouponInfo>> {
    // Arguments are passed by position in declared order. Five of them are Int, so the compiler
    // cannot catch two of them being swapped.
    return ApiManager.getChargeApi().getUserSafeChargeCoupons(
        couponUseTo, serviceDuration, page, limit, serviceObject, simId
    )
}
