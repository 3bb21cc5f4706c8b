package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 获取会员订单信息
 */
suspend fun batteryCarMemberInfoRequest(
    page: Int,
    limit: Int,
    deepPageToken: String?
) = ApiManager.membershipApi.getBatteryCarMemberInfo(page, limit, deepPageToken)
