/*
 * Fetches charge-card button settings from chargeApi2 and passes estateId on even when it is null.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

internal suspend fun queryChargeCardButtonConfig(estateId: String?, deviceFamily: Int, type: Int)  =
    ApiManager.chargeApi2().getChargeCardButtonConfig(estateId, deviceFamily, type)
