/*
 * Adapts the battery health endpoint into a no-argument suspend function returning its Boolean
 * response, the form passed to requestResponseWithCatch.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal class BatteryHealthCallBlock : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> =
        ApiManager.batteryHealthApi().batteryHealth()
}
