package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 检查订单退款
 */
suspend fun checkOrderRefundRequest(orderNum: String?) =
    ApiManager.orderApi.checkOrderRefund(orderNum)
