/*
 * Issues the same charge API getCouponList call, with the same five arguments, as getCouponList,
 * and returns the response as is.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun PayRepository.getCouponListByCustomSort(
    status: Int,
    page: Int,
    limit: Int,
    simId: String,
    price: String
): BaseResponse<List<CouponInfo>> {
    return ApiManager.chargeApi().getCouponList(status, page, limit, simId, price)
}
