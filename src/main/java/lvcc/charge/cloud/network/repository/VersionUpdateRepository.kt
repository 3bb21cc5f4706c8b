/*
 * Fetches update info from the version endpoint on the no-token API and offers it in two forms.
 * fetchVersionName turns the reply into a Result that holds the newer version name. getVersion
 * passes the raw response on for callers that need the full info.
 */
package lvcc.charge.cloud.network.repository

import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.AppVersionUtils

class VersionUpdateRepository : BaseRepository() {

    suspend fun fetchVersionName(): Result<String> =
        requestResponseWithCatch { ApiManager.notTokenApi.getVersionInfo() }.let { response ->
            val result = response?.data
            // Succeeds only when the reported version compares greater
            if (response?.isSuccess() == true && AppVersionUtils.compareVersion(result?.newVersion) > 0) {
                Result.Success(result?.newVersion ?: "")
            } else {
                // Reached for a null reply, an unsuccessful reply or a version that does not
                // compare greater. A null reply gives code -1 and an empty message.
                Result.Error(response?.code ?: -1, response?.message ?: "")
            }
        }

    suspend fun getVersion(): BaseResponse<UpdateVersionInfo>? =
        requestResponseData { ApiManager.notTokenApi.getVersionInfo() }

}
