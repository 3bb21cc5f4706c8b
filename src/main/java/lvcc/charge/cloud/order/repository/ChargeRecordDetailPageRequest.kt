package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 充电记录详情
 */
suspend fun chargeRecordDetailPageRequest(orderNum: String) =
    ApiManager.orderApi.getChargeRecordDetail(orderNum)
