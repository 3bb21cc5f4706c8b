/*
 * Adapts the home API's car pile activity endpoint into a no-argument suspend function, the form
 * passed to requestResponseWithCatch.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.CarPileActivityConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal class CarPileActivityCallBlock : suspend () -> BaseResponse<CarPileActivityConfig> {
    override suspend fun invoke(): BaseResponse<CarPileActivityConfig> =
        ApiManager.homeApi().carPileActivity()
}
