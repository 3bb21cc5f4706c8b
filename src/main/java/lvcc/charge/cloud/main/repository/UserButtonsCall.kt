/*
 * Fetches the user button list, and failures propagate to the requestResponseWithCatch wrapper in
 * userButtonsDeferred.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun userButtonsCall(): BaseResponse<List<UserButtonInfo>> = ApiManager.userApi().getUserButtons()
