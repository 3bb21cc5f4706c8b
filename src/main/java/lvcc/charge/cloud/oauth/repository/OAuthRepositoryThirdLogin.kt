/*
 * Sends a third-party login request through notTokenApi without any BaseRepository wrapper, so the
 * result is non-null and exceptions reach the caller.
 */
package lvcc.charge.cloud.oauth.repository

import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun thirdLogin(
    thirdRegisterOrLogin: Int,
    idCardAuth: String,
): BaseResponse<LoginResponse> {
    // Only thirdRegisterOrLogin and idCardAuth vary. useType is always 1.
    return ApiManager.notTokenApi.thirdLogin(
        "",
        "",
        operatorCode = "",
        useType = 1,
        thirdRegisterOrLogin = thirdRegisterOrLogin,
        intellectReal = idCardAuth,
    )
}
