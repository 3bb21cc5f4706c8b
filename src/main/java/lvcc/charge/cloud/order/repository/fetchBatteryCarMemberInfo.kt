/*
 * Fetches one page of membership orders from the membership API, passing page, limit and
 * deepPageToken through unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

//   分页查询会员订单
suspend fun fetchBatteryCarMemberInfo(
    page: Int,
    limit: Int,
    deepPageToken: String
): BaseResponse<MutableList<MemberShipOrderInfo>> {

    val api = ApiManager.membershipApi
    return api.getBatteryCarMemberInfo(
        page,
        limit,
        deepPageToken
    )
}
