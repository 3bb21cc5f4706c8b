package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 退款详情
 */
suspend fun applyRefundMembershipDetailRequest(
    orderNum:String,
) = ApiManager.membershipApi.getMembershipRefundDetail(orderNum)
