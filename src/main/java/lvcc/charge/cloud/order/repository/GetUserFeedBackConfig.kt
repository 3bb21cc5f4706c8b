/*
 * Wraps one suspending call to the agreement API's getUserFeedBackConfig and returns its
 * BaseResponse unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * Must be called from a coroutine.
 */
suspend fun userFeedBackConfigRequest(): BaseResponse<UserFeedBackResponse>  = ApiManager.agreementApi().getUserFeedBackConfig()
