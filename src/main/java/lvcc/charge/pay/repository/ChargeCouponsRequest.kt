/*
 * Requests one page of the coupon list from the charge API in a single suspending call and returns
 * its response as is.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 优惠券列表
 */
suspend fun PayRepository.chargeCouponsRequest(
    page: Int,
    limit: Int,
    simId: String,
    amount: String
): BaseResponse<List<CouponInfo>> {
    // A fixed 0 goes first, ahead of page, limit, simId and amount.
    return ApiManager.getChargeApi().getCouponList(0,page,limit,simId,amount)
}
