/*
 * Fetches the membership refund details for one order ID from the order API and returns that
 * response with no further handling.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipRefundInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun memberRefundDetailRequest(orderId: String): BaseResponse<MemberShipRefundInfo> =
    ApiManager.getOrderApi().getMemberRefundDetail(orderId)
