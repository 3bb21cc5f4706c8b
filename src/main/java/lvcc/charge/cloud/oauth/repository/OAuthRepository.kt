/*
 * Wraps the app's login, user-tag and user-info API calls as suspend functions that return a
 * nullable BaseResponse. Each method passes a lambda calling an ApiManager endpoint to a helper
 * inherited from BaseRepository, and returns that helper's result. Login calls go through
 * notTokenApi, tag and reminder calls through agreementApi, and user calls through getUserApi().
 */
package lvcc.charge.cloud.oauth.repository

import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

class OAuthRepository : BaseRepository() {

    // 实名认证登录
    suspend fun oAuthLogin(
        idCardAuthData: String,
        authChannel: Int,
        bizSeq: String,
    ): BaseResponse<LoginResponse>? {
        // This is the only method here that uses newRequestResponseData. The other wrapped calls
        // use requestResponseData or requestResponseWithCatch.
        return newRequestResponseData {
            // Renames the arguments for the endpoint: idCardAuthData goes in as intellectReal,
            // authChannel as type, and bizSeq as bizSequenceNo.
            ApiManager.notTokenApi.oAuthLogin(
                intellectReal = idCardAuthData,
                type = authChannel,
                bizSequenceNo = bizSeq
            )


        }
    }

    // 一键登录
    suspend fun oneKeyLogin(token: String): BaseResponse<LoginResponse>? {
        return requestResponseData {
            ApiManager.notTokenApi.oneKeyLogin(
                token = token,
            )


        }
    }

    // 更新用户充电认证标志
    suspend fun updateChargeTag(chargeTypeTag: Int): BaseResponse<String>? {
        return requestResponseData {
            // The tag value is sent unchanged as useType.
            ApiManager.agreementApi.updateChargeTag(
                useType = chargeTypeTag,
            )


        }
    }

    // 更新用户换电认证标志
    suspend fun updateSwitchBatteryUserTag(switchBatteryModelStatus: Int): BaseResponse<String>? {
        return requestResponseData {
            // This also sends its value as useType, the same parameter name updateChargeTag uses,
            // but on a different endpoint.
            ApiManager.agreementApi.updateSwitchBatteryUserTag(
                useType = switchBatteryModelStatus,
            )


        }
    }

    // 提醒用户完善资料
    suspend fun reminderUserComplete(): BaseResponse<out Any>? {
        // The declared payload is BaseResponse<out Any>, so callers get no typed data from it.
        return requestResponseData {
            ApiManager.agreementApi.reminderUserComplete()
        }
    }

    /**
     * Returns the tag as the Int payload.
     */
    suspend fun findUserChargeTypeTag(): BaseResponse<Int>? {
        return requestResponseData {
            ApiManager.agreementApi.findUserChargeTypeTag()
        }
    }

    // 完善资料提醒（新用户判断）
    suspend fun reminderUser(): BaseResponse<Any>? =
        requestResponseWithCatch { ApiManager.getUserApi().reminderUser() }

    // 用户信息
    suspend fun userInfo(): BaseResponse<UserInfo>? =
        requestResponseWithCatch { ApiManager.getUserApi().getUserInfo() }
}
