package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 查询改充电用户是否可充电
 */

suspend fun checkCarBindAllowCharging(simId: String) =
    ApiManager.instance.carBindApi()
        .checkCarBindAllowCharging(simId)
