package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * Goes through chargeApi, not chargeApi2. A null cardId is sent empty.
 */
internal suspend fun queryCardIdArrears(cardId: String?) =
    ApiManager.chargeApi().queryCardIdArrears(cardId.orEmpty())
