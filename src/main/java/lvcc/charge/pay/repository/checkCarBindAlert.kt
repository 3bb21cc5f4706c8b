package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 查询是否需要弹出选择车辆弹框
 */

suspend fun checkCarBindAlert(simId: String) =
    ApiManager.instance.carBindApi().checkCarBindAlert(simId)
