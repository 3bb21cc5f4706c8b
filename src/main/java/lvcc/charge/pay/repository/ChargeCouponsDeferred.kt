/*
 * Fetches the charging coupon list by running chargeCouponsRequest inside
 * requestResponseWithCatch, so callers get a nullable BaseResponse.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.chargeCouponsDeferred(
    page: Int,
    limit: Int,
    simId: String,
    amount: String
): BaseResponse<List<CouponInfo>>? {
    // Page, limit, simId and amount pass through unchanged.
    return this.requestResponseWithCatch<List<CouponInfo>> {
        this.chargeCouponsRequest(page,limit,simId,amount)
    }
}
