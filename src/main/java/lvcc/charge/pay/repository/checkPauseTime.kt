package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 用户是否允许暂停充电
 */

suspend fun checkPauseTime(hashMap: LinkedHashMap<String, Any>) =
    ApiManager.instance.chargeApi().checkPauseTime(hashMap)
