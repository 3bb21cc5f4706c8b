package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun memberOrderDeferred(): BaseResponse<MutableList<MemberShipOrderInfo>> {
    // The first page with a page size of 1 asks for at most one order.
    val pageIndex = 1
    val pageSize = 1
    return ApiManager.instance.membershipApi().memberOrderList(
        pageIndex,
        pageSize,
    )
}
