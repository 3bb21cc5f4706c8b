/*
 * Asks the membership API to refund one order and returns its wrapped refund response.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MembershipRefundResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  申请会员退款
 */
suspend fun applyRefundMembership(orderNum: String, refundReason: String, refundAmount: String): BaseResponse<MembershipRefundResponse> {
    return ApiManager.membershipApi.applyRefundMembership(orderNum, refundReason, refundAmount.toDouble())
}
