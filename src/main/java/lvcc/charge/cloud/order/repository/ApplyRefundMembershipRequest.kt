package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 主动退款
 */
suspend fun applyRefundMembershipRequest(
    orderNum:String,
    refundReason:String,
    refundAmount:String
) = ApiManager.membershipApi.applyRefundMembership(orderNum, refundReason, refundAmount.toDouble())
