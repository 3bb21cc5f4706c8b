package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 申请省钱卡退款
 */
suspend fun applyRefundSaveMoneyCardRequest(
    orderNum: String?,
    refundReason: Int?,
    refundWay: Int?,
    refundAmount: String?
) = ApiManager.orderApi.applyRefundSaveMoneyCard(
    orderNum,
    refundReason,
    refundWay,
    refundAmount
)
