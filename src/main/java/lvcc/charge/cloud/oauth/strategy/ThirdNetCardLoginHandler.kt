/*
 * Runs a network-card identity check through WAuthService on the current activity, then exchanges
 * the returned identity-card auth data for an app login through OAuthRepository. login builds the
 * auth params around a freshly generated id and, on the success code, passes the auth data and
 * that same id to requestOAuthLogin. Each branch ends by reporting a LoginResult through onResult.
 * A lazily created shared instance is kept in the companion object.
 */
package lvcc.charge.cloud.oauth.strategy

import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.model.LoginResult
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import unnamed.ActivityStack
import unnamed.AppScope
import unnamed.Logger
import unnamed.generateUniqueId
import unnamed.openUrl

/**
 * 文件介绍:    第三方的网卡登录
 */
class ThirdNetCardLoginHandler(private val repository: OAuthRepository = OAuthRepository()) {

    fun login(onResult: (LoginResult) -> Unit) {
        // The id stays in the callback's closure and is later sent as bizSeq, tying the OAuth
        // request to this auth call.
        val uniquId = generateUniqueId()
        Logger.log("generateUniqueId()===${uniquId}")
        //网卡认证接口
        val wParam = WParams("ORG_ID_PLACEHOLDER", "APP_ID_PLACEHOLDER", uniquId, 0)

        val wAuthService = WAuthService(ActivityStack.currentActivity(), wParam)
        wAuthService.getAuthResult { result ->
            Logger.log("-----------" + result.resultCode)
            Logger.log("-----------" + result.resultDesc)
            val resultCode: String = result.resultCode
            val resultDesc: String = result.resultDesc
            // On this code the install guide page opens only if an activity is current, and
            // failure is reported either way.
            if (resultCode == "C0412002") {
                //需要安装应用申请认证
                ActivityStack.currentActivity()?.let {
                    openUrl(
                        "https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html",
                        it
                    )
                }
                onResult(LoginResult.Failure(message = "应用未安装"))
            } else if (resultCode == "C0000000") {
                //成功
                val idCardAuthData: String = result.resultData.idCardAuthData
                requestOAuthLogin(idCardAuthData, uniquId, onResult)
            } else if (resultCode == "C0405001" || resultCode == "C0000000") {
                onResult(LoginResult.Failure(message = resultDesc))
            } else {
                onResult(LoginResult.Failure(message = resultDesc))
            }
        }
    }

    /**
     * 通过第三方的网卡账号快捷登录
     */
    fun requestOAuthLogin(idCardAuthData: String, bizSeq: String, onResult: (LoginResult) -> Unit) {
        // Only the repository call moves to Dispatchers.IO, so onResult runs on AppScope's own
        // dispatcher.
        AppScope.coroutineScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    repository.oAuthLogin(idCardAuthData, 1, bizSeq)
                }
                // A null response reaches the else branch and gives a Failure with null code and
                // message.
                val result = when (response?.code) {
                    200 -> {//账号登录
                        // A 200 with null data becomes a Failure, and a null mobile becomes an
                        // empty string.
                        response.data?.let {
                            LoginResult.Success(it, it.mobile ?: "")
                        } ?: LoginResult.Failure(message = "用户数据为空")
                    }

                    201 -> {//未有绑定手机
                        // A missing pid becomes an empty string; the 1 is the same literal passed
                        // to oAuthLogin.
                        val pid = response.data?.pid ?: ""
                        LoginResult.NeedBindMobile(pid, 1)
                    }

                    ERROR.LOGOFF_ERROR.code -> {
                        //注销该账号
                        LoginResult.AccountLogoff(response.message ?: "")
                    }

                    else -> LoginResult.Failure(response?.code, response?.message)
                }
                onResult(result)
            } catch (e: Exception) {
                // Any exception, including one from the repository, goes to ExceptionHandler first
                // and is then reported as a Failure carrying its message.
                ExceptionHandler.handleException(e)
                onResult(LoginResult.Failure(message = e.message))
            }

        }

    }

    companion object {


        @Volatile
        private var instance: ThirdNetCardLoginHandler? = null

        fun getOrCreateInstance(): ThirdNetCardLoginHandler {
            // The volatile field makes a stored instance visible to other threads, and the second
            // null check inside synchronized stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: ThirdNetCardLoginHandler().also {
                    instance = it
                }
            }
        }

    }
}
