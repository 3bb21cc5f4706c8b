/*
 * Wraps the account, login and phone-verification endpoints of ApiManager as suspend calls, each
 * sending its request through BaseRepository's request helpers. login is the only method that
 * chains several steps. It awaits the login request, then on success with data registers a push
 * alias, reports the sign-in and saves the login info. It then awaits reminderUserComplete and
 * reads its data as a map to decide whether the profile still needs completing. Every other method
 * is a single pass-through call, and the class keeps no state of its own.
 */
package lvcc.charge.cloud.login.repository

import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.LoginPageInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.push.PushHelper
import unnamed.AppConfig

/**
 * 登录 repository
 */
class LoginRepository : BaseRepository() {

    suspend fun bindPhone(phone: String, randCode: String) =
        requestResponseData { ApiManager.bindPhoneApi.bindPhone(phone, randCode) }

    suspend fun cancelAccount(reason: Int?) = requestResponseData { ApiManager.agreementApi.cancelAccount(reason) }

    suspend fun checkNeedImageCode(time: String) = requestResponseData {
        ApiManager.notTokenApi.checkNeedImageCode(time)
    }

    suspend fun getBindPhoneCode(phone: String) =
        requestResponseData { ApiManager.bindPhoneApi.getBindPhoneCode(phone) }

    suspend fun login(
        userName: String,
        password: String,
        willingnessToChargeInsurance: Int,
        thirdRegisterOrLogin: Int?,
        idCardAuth: String
    ): Result<LoginPageInfo> = coroutineScope {
        // Each async block is awaited right away, so the two requests run one after the other
        // rather than in parallel; coroutineScope is what allows the early return@coroutineScope.
        val loginDeferred = async {
            requestResponseWithCatch {
                ApiManager.userApi.login(
                    userName, password, 0, 0, 0, userName, 0,
                    willingnessToChargeInsurance, thirdRegisterOrLogin, idCardAuth
                )
            }
        }
        val loginResult = loginDeferred.await()
        // Covers both a null result and an unsuccessful one; a null result gives Result.Error with
        // code -1 and a null message.
        if (loginResult?.isSuccess() != true) {
            return@coroutineScope Result.Error(loginResult?.code ?: -1, loginResult?.message)
        }
        val loginResponse = loginResult?.data
        // A successful result with null data skips the alias, analytics and save steps but still
        // goes on and returns Success with a null response.
        if (loginResponse != null) {
            //友盟
            PushHelper.setAlias(
                AppConfig.instance.context,
                loginResponse.mobile + loginResponse.userId,
                "lvcc_charge_push"
            )
            MobclickAgent.onProfileSignIn(loginResponse.mobile)
            LoginServiceProvider.loginService.saveLoginInfo(loginResponse)
        }
        // This request is issued only after saveLoginInfo has run.
        val reminderUserCompleteDeferred = async {
            requestResponseWithCatch { ApiManager.agreementApi.reminderUserComplete() }
        }
        val result = reminderUserCompleteDeferred.await()
        // Passes the mobile number, which is null when the login data was null.
        UserServiceProvider.instance.setToken(loginResponse?.mobile)
        // Only code 200 together with the success flag counts; the data is turned into a string
        // and parsed again as JSON, and any other outcome gives an empty map.
        val behaviorBean = if (result != null && result.code == 200 && result.success) {
            createGson(true).fromJson<HashMap<String, Any>>(
                result.data.toString(),
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
        } else {
            HashMap<String, Any>()
        }
        var value = false
        // An empty map resets the refresh flag to false, while a non-empty map without isNewUser
        // leaves the flag untouched.
        if (behaviorBean.isNotEmpty()) {
            if (behaviorBean.containsKey("isNewUser")) {
                var sexValue: Any? = null
                if (behaviorBean.containsKey("sex")) {
                    sexValue = behaviorBean.getValue("sex")
                }
                // The cast requires isNewUser to arrive as a JSON boolean.
                val isNewUser = behaviorBean.getValue("isNewUser") as Boolean
                // For example, {"isNewUser":true} gives true, while {"isNewUser":true,"sex":1} or
                // {"isNewUser":false} gives false.
                if (isNewUser && sexValue == null) {
                    value = true
                }
                UserServiceProvider.instance.setNeedRefresh(isNewUser)
            }
        } else {
            UserServiceProvider.instance.setNeedRefresh(false)
        }
        // Returns Success even when the reminder request failed; in that case value stays false.
        Result.Success(LoginPageInfo(loginResponse, value))
    }

    /**
     * verifyCode and time may be null and are passed on by name.
     */
    suspend fun sendPhoneCodeWithBindNewPhone(mobile: String, verifyCode: String?, time: String?) =
        requestResponseData {
            ApiManager.notTokenApi.sendPhoneCodeWithBindNewPhone(mobile, verifyCode = verifyCode, time = time)
        }

    suspend fun sendPhoneCodeWithCheckOldPhone(mobile: String, verifyCode: String?, time: String?) =
        requestResponseData {
            ApiManager.notTokenApi.sendPhoneCodeWithCheckOldPhone(mobile, verifyCode = verifyCode, time = time)
        }

    suspend fun sendPhoneCodeWithLoginAndRegister(mobile: String, verifyCode: String?, time: String?) =
        requestResponseData {
            ApiManager.notTokenApi.sendPhoneCodeWithLoginAndRegister(mobile, verifyCode = verifyCode, time = time)
        }

    suspend fun updateChargeTag(chargeTypeTag: Int) =
        requestResponseData { ApiManager.agreementApi.updateChargeTag(chargeTypeTag) }

    suspend fun verifyPhoneSendCode(phone: String) =
        requestResponseData { ApiManager.agreementApi.verifyPhoneSendCode(phone) }

    suspend fun verifyPhoneState(phone: String, randCode: String) =
        requestResponseData { ApiManager.agreementApi.verifyPhoneState(phone, randCode) }

    suspend fun loginOut() = requestResponseData { ApiManager.userApi.loginOut() }

    //oauth2-登录/注册
    suspend fun oAuthLogin(idCardAuthData: String, authChannel: Int, bizSeq: String) =
        requestResponseData {
            // Named arguments map the auth data, channel and sequence number onto the API's own
            // parameter names.
            ApiManager.notTokenApi.oAuthLogin(
                intellectReal = idCardAuthData,
                type = authChannel,
                bizSequenceNo = bizSeq
            )
        }

    /**
     * Calls the same endpoint that login calls internally, exposed here for use on its own.
     */
    suspend fun reminderUserComplete() =
        requestResponseData { ApiManager.agreementApi.reminderUserComplete() }

    suspend fun sendCode(userName: String) =
        requestResponseData { ApiManager.notTokenApi.sendCode(userName) }

    suspend fun updateSwitchBatteryUserTag(switchBatteryModelStatus: Int) =
        requestResponseData { ApiManager.agreementApi.updateSwitchBatteryUserTag(switchBatteryModelStatus) }

    suspend fun findUserChargeTypeTag() = requestResponseData { ApiManager.agreementApi.findUserChargeTypeTag() }
}
