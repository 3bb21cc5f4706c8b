/*
 * Fetches the overtime return config from chargeApi2 through requestResponseWithCatch, sending a
 * null simId as empty.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryChargeGunAndTimeOutDeferred(simId: String?) =
    requestResponseWithCatch({ ApiManager.chargeApi2().getOverTimeReturnConfig(simId.orEmpty()) })
