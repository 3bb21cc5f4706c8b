/*
 * Fetches one page of the user's coupons, passing the page number and page size to the second
 * charge API client's user coupon list call.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getCouponListByCustomSort(page: Int, limit: Int): BaseResponse<List<CouponInfo>> {
    val api = ApiManager.getChargeApi2()

    // the third parameter keeps its default value
    return api.getUserCouponList(page,limit)
}
