/*
 * Suspending pass-through that reads the server's current time from the second charge API client,
 * taking no arguments.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getServerTimestamp(): BaseResponse<ServerTimestampResult> {
    return ApiManager.chargeApi2().getCurrentTime()
}
