/*
 * Gives concrete login strategies a shared flow. login wraps the subclass's startLogin, parses the
 * success JSON into a LoginResponse, passes it to the lazily created OAuthService, forwards the
 * raw JSON to the caller and then runs reminderUserComplete, which ends in the subclass's
 * onLoginComplete. Errors go through onLoginFailed before reaching the caller. The agreed flag is
 * set by the agreement dialog and lets checkAgreement skip the dialog once it is true.
 */
package lvcc.charge.cloud.oauth.strategy

import android.content.Context
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.oauth.internal.OAuthService
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import org.json.JSONObject
import unnamed.ActivityHolder
import unnamed.LoginCallback
import unnamed.Logger

abstract class BaseLoginStrategy {
    val repository = OAuthRepository()
    /**
     * OAuthService is only built on the first getOAuthService call.
     */
    private val oAuthService = lazy { OAuthService() }//公共登录服务实现类
    /**
     * Starts at 4; in the agreement dialog callback, 4 skips the follow-up login and only 1 starts
     * loginByThird.
     */
    private var loginType = 4
    /**
     * Starts false, so the first checkAgreement always shows the dialog.
     */
    private var agreed = false
    private var oneKeyLoginEnabled = true
    val hasAgreedPrivacy get() = agreed
    protected val isAgreed get() = agreed
    protected fun getLoginType() = loginType
    abstract fun prepareLogin(context: Context)
    abstract fun startLogin(context: Context, callback: LoginCallback?)
    protected abstract fun getAgreementConfig(): String
    protected abstract fun onLoginComplete()

    protected fun getOAuthService() = oAuthService.value

    protected fun login(context: Context, callback: LoginCallback?) {
        startLogin(context, object : LoginCallback {
            override fun onError(code: Int?, error: String?) {
                onLoginFailed(code, error)
                callback?.onError(code, error)
            }

            override fun onSuccess(loginJson: String) {
                Logger.debug("loginJson==$loginJson")
                // Gson returns null for empty input; then only a toast is shown, and the caller's
                // callback gets neither onSuccess nor onError.
                val loginResult = createGson(true).fromJson(loginJson, LoginResponseType().type) as LoginResponse?
                if (loginResult != null) {
                    // The response is handled before the caller sees success, and
                    // reminderUserComplete runs last without a callback of its own.
                    uploadLogin(loginResult)
                    callback?.onSuccess(loginJson)
                    reminderUserComplete()
                } else {
                    TipsToast.showToast("接口访问异常")
                }
            }
        })
    }

    protected fun setLoginType(loginType: Int) {
        this.loginType = loginType
    }

    protected fun onLoginFailed(code: Int?, error: String?) {
        // Logoff errors show the logoff dialog, with an empty message if error is null; any other
        // code gets the generic failure toast and resets oneKeyLoginEnabled.
        if (code == ERROR.LOGOFF_ERROR.code) {
            showLoginError(error ?: "")
        } else {
            TipsToast.showToast("登录失败")
            Logger.error("一键登录点击失败=$oneKeyLoginEnabled")
            oneKeyLoginEnabled = true
        }
    }

    protected fun reminderUserComplete(callback: ((success: Boolean) -> Unit)? = null) {
        getOAuthService().reminderUserComplete(callback) {
            Logger.debug("reminderUserComplete回调成功")
            onLoginComplete()
        }
    }

    //第三方登录
    protected fun loginByThird(callback: ((success: Boolean) -> Unit)?) {
        getOAuthService().loginByThird(callback) {
            onLoginComplete()
        }
    }

    //处理登录返回信息
    protected fun uploadLogin(response: LoginResponse) {
        // A null mobile is passed as an empty string.
        getOAuthService().handleLoginResponse(response, response.mobile ?: "")
    }

    protected fun showLoginError(msg: String) {
        getOAuthService().showLogoffDialog(msg)
    }

    //记录用户是否同意隐私协议
    protected fun setAgreed(agreed: Boolean) {
        this.agreed = agreed
    }

    //检查用户是否同意隐私协议
    fun checkAgreement(context: Context, onResult: (Boolean) -> Unit) {
        if (hasAgreedPrivacy) {
            onResult(true)
        } else {
            showAgreementDialog(context) { agreed -> onResult(agreed) }
        }
    }

    fun showAgreementDialog(context: Context, listener: (agreed: Boolean) -> Unit) {
        // With no top activity, no dialog is shown and listener is never called, so
        // checkAgreement's onResult never fires.
        ActivityHolder.getTopActivity()?.let { activity ->
            val config = getAgreementConfig()
            // Empty config gives empty title and URL; non-empty config must be valid JSON with
            // both keys, or org.json throws a JSONException.
            val jsonObject = if (config.isEmpty()) null else JSONObject(config)
            //用户协议配置
            val agreementTitle = jsonObject?.getString("privacyName") ?: ""//协议名称
            val agreementUrl = jsonObject?.getString("privacyUrl") ?: ""//协议地址
            val builder = LoginAgreementDialog.Builder(
                activity = activity,
                oneKeyAgreementName = agreementTitle,
                oneKeyAgreementUrl = agreementUrl
            )
            // Only action 1 counts as agreement; any other value stores false, and the listener
            // receives the stored flag.
            builder.resultCallback = { action ->
                setAgreed(action == 1)
                listener.invoke(isAgreed)
                if (isAgreed && loginType != 4) {
                    if (loginType == 1) {
                        // The third-party login result is ignored here.
                        loginByThird {  }
                    }
                }
            }
            builder.show()
        }
    }
}
