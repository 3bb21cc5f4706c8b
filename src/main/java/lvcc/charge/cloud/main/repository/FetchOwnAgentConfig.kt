/*
 * Requests the own-agent configuration from the user API and returns the response as is, taking no
 * arguments.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.OwnerAgentInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun fetchOwnAgentConfig(): BaseResponse<OwnerAgentInfo> = ApiManager.userApi().getOwnAgentConfig()
