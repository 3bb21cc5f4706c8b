/*
 * Fetches the refund details of one membership order from the membership API and returns the
 * wrapped response unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MembershipRefundResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  查询会员退款详情
 */
suspend fun applyRefundMembershipDetail(orderNum: String): BaseResponse<MembershipRefundResponse> {
    return ApiManager.membershipApi.getMembershipRefundDetail(orderNum)
}
