package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * Goes through chargeApi2. The standard id comes first, then a nullable simId.
 */
internal suspend fun queryOverPriceDeferred(overPriceStandardId: Int, simId: String?) =
    ApiManager.chargeApi2().getOverPrice(overPriceStandardId, simId)
