/*
 * Loads the home top menu through getUserButtons, the same call userButtonsCall makes, and
 * failures reach userHomeTopMenuRequest's wrapper.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun userHomeTopMenuCall(): BaseResponse<List<UserButtonInfo>> = ApiManager.userApi().getUserButtons()
