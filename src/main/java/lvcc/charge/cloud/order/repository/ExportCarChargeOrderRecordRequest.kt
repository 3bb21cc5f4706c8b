package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 导出车辆充电订单记录
 */
suspend fun exportCarChargeOrderRecordRequest(
    statusList: Array<String>?,
    dateRange: String?,
    orderTypeList: Array<String>?,
    isFleetOrder: String?,
    userId: String?,
    ownerId: String?,
    bigCustomerId: String?
) = ApiManager.chargeApi().exportCarChargeOrderRecord(
    statusList = statusList,
    dateRange = dateRange,
    orderTypeList = orderTypeList,
    isFleetOrder = isFleetOrder,
    userId = userId,
    ownerId = ownerId,
    bigCustomerId = bigCustomerId
)
