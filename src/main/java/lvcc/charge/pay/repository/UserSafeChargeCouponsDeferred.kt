/*
 * Fetches the safe-charging coupon list by running userSafeChargeCouponsRequest inside
 * requestResponseWithCatch, so callers get a nullable BaseResponse.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 安全充电优惠券列表
 */

suspend fun PayRepository.userSafeChargeCouponsDeferred(
    couponUseTo: Int,
    serviceDuration: Int,
    page: Int,
    limit: Int,
    serviceObject: Int,
    simId: String
): BaseResponse<List<CouponInfo>>? {
    // All six arguments keep their order. Five of them are Int, so a swap here would still compile
    // but send wrong values.
    return this.requestResponseWithCatch<List<CouponInfo>> {
        this.userSafeChargeCouponsRequest(
            couponUseTo, serviceDuration, page, limit, serviceObject, simId
        )
    }
}
