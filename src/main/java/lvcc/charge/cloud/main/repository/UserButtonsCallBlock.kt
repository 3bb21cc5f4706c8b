/*
 * Adapts the home API's user buttons endpoint into a no-argument suspend function returning the
 * button list response.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal class UserButtonsCallBlock : suspend () -> BaseResponse<List<UserButtonInfo>> {
    override suspend fun invoke(): BaseResponse<List<UserButtonInfo>> =
        ApiManager.homeApi().userButtons()
}
