/*
 * Passes the coupon list query straight to the charge API and returns its response unchanged, with
 * no caching or post-processing.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getCouponList(
    status: Int,
    page: Int,
    limit: Int,
    simId: String,
    price: String
): BaseResponse<List<CouponInfo>> {
    return ApiManager.chargeApi().getCouponList(status, page, limit, simId, price)
}
