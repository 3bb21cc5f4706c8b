/*
 * Runs after login as one pipeline step. It fetches reminder-user data and user info at the same
 * time on AppScope, saves the user info, and decides whether the user is new and should see the
 * phone-login window. Its answer comes later through onComplete, not from execute's return. `true`
 * lets the pipeline continue, and `false` stops it.
 */
package lvcc.charge.cloud.oauth.handler

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.response.BaseResponse
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import unnamed.AppScope
import unnamed.LoginPostStep
import unnamed.Logger

class CheckNewUserStep(private val repository: OAuthRepository) : LoginPostStep {
    override fun execute(userData: LoginResponse, mobile: String, onComplete: (proceed: Boolean) -> Unit) {
        AppScope.get().launch {
            coroutineScope {
                // Both requests start before either is awaited, so they run concurrently, and
                // coroutineScope does not finish until both are done.
                val reminderUserDeferred: Deferred<BaseResponse<Any>?> = async { repository.reminderUser() }
                val userInfoDeferred: Deferred<BaseResponse<UserInfo>?> = async { repository.userInfo() }
                val reminderUserResponse = reminderUserDeferred.await()
                val userInfoResponse = userInfoDeferred.await()

                // This is null when the user-info request or its data is missing, and it is saved
                // as is.
                val userData = userInfoResponse?.data
                UserServiceProvider.saveUserInfo(userData)

                // Any exception while parsing counts as "not a new user", so the step then
                // continues the pipeline.
                val isNewUser = runCatching { parseNewUserFlag(reminderUserResponse) }.onFailure {
                    Logger.log("CheckNewUserStep parseNewUserFlag failed, response=${reminderUserResponse?.toJson()}")
                    it.printStackTrace()
                }.getOrDefault(false)
                // Each flag counts only when it equals exactly 1. Missing user info makes both
                // false.
                val isSwitchWindow = userData?.let { it.phoneLoginWindowsFlag == 1 } ?: false
                val isPhoneSkip = userData?.let { it.phoneLoginWindowsSkipFlag == 1 } ?: false
                // Only a new user whose window flag is set stops the pipeline. The skip flag is
                // stored first, before onComplete(false).
                if (isNewUser && isSwitchWindow) {
                    UserServiceProvider.userService.setFlag(isPhoneSkip)
                    onComplete(false)
                } else {
                    onComplete(true)
                }
            }
        }
    }

    class MapTypeToken: TypeToken<Map<String, Any>>()

    /**
     * Returns true only when the response is non-null, has code 200 and success, and its data
     * parses as a map with a truthy isNewUser and no non-null sex. For example, {"isNewUser":1}
     * gives true, while {"isNewUser":"true","sex":"M"} gives false.
     */
    fun parseNewUserFlag(reminderUserResponse: BaseResponse<Any>?): Boolean {
        if (reminderUserResponse == null) return false
        if (reminderUserResponse.code != 200 || !reminderUserResponse.success) return false
        val data = reminderUserResponse.data
        if (data != null) {
            // 先序列化为 JSON，再用 Gson 解析成 Map 读取字段
            val raw = data.toJson() ?: return false
            val map: Map<String, Any?>? = runCatching {
                gson(true).fromJson<Map<String, Any?>>(raw, MapTypeToken().type)
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
            if (map == null) return false
            if (!map.containsKey("isNewUser")) return false
            // Accepts Boolean true, any number whose integer part is 1, or the string "1" or
            // "true" in any case. Everything else is false.
            val isNewUser = when (val value = map["isNewUser"]) {
                is Boolean -> value
                is Number -> value.toInt() == 1
                is String -> value == "1" || value.equals("true", ignoreCase = true)
                else -> false
            }
            val sex = map["sex"]
            return isNewUser && sex == null
        }
        return false
    }
}
