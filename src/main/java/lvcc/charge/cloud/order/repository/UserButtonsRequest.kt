/*
 * Fetches the user's button list straight from the user API.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * There is no wrapper and no fallback, so the API result is returned as is.
 */
suspend fun MyOrderRepository.userButtonsRequest(
): BaseResponse<List<UserButtonInfo>> = ApiManager.userApi().userButtons()
