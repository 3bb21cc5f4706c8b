package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 获取电子卡订单
 */
suspend fun fetchBatteryCarOrderTabsInfoElectronicCardRequest() =
    ApiManager.electronicCardApi.getElectronicCardOrders(1, 1, 0)
