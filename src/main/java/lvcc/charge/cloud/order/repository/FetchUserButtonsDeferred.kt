package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * Never returns null, so callers detect failure only by code -1, not by an empty list.
 */
internal suspend fun CoroutineScope.fetchUserButtonsDeferred(
    repository: MyOrderRepository
): BaseResponse<List<UserButtonInfo>> {
    // A failed request yields an empty list with code -1 instead of null.
    return repository.requestResponseWithCatch { ApiManager.getChargeApi().getUserButtons() }
        ?: BaseResponse(mutableListOf(), -1, "", false)
}
