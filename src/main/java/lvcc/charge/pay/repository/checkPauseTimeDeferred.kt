/*
 * Sends the same pause-time query as checkPauseTime, but as a PayRepository extension run inside
 * requestResponseWithCatch.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 用户是否允许暂停充电
 */

suspend fun PayRepository.checkPauseTimeDeferred(hashMap: LinkedHashMap<String, Any>) =
    requestResponseWithCatch {
        ApiManager.instance.chargeApi().checkPauseTime(hashMap)
    }
