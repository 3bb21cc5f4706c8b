/*
 * Runs the phone and SMS-code login and the phone binding that follows an ID-card login, plus the
 * image-code and SMS-code requests that come first. Both logins share one private login. It checks
 * the input, calls the repository, then hands the login info to LoginCoordinator or routes the
 * error. Callbacks report loading and request codes, while loginSuccess and logoffMessage carry
 * the login outcome to the page.
 */
package lvcc.charge.cloud.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.LoginResult
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.repository.LoginRepository
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.oauth.coordinator.LoginCoordinator
import unnamed.ResUtils

/**
 * 手机号 + 短信验证码登录（LoginActivity），以及网证登录后绑定手机号（BindMobileActivity）
 */
class LoginViewModel : BaseViewModel() {

    private val loginRepository by lazy { LoginRepository() }

    /** 账号已注销时的提示，页面弹窗显示 */
    private val logoffMessage = MutableLiveData<String?>()

    private val loginSuccess = MutableLiveData<Boolean>()

    /**
     * logoffMessage() and getLogoffMessage() return the same LiveData, read-only to the page.
     */
    fun logoffMessage(): LiveData<String?> = logoffMessage

    fun getLogoffMessage(): LiveData<String?> = logoffMessage

    fun getLoginSuccess(): LiveData<Boolean> = loginSuccess

    /**
     * 检查是否需要图形验证码
     */
    fun checkImageCode(showLoading: ((Boolean) -> Unit)?, callBack: ((CheckImageCodeResponse?) -> Unit)?) {
        // The tag sent with the request is stamped on the response, and goes back with the image code.
        val time = System.currentTimeMillis().toString()
        launchFlow(ImageCodeErrorCallback(callBack), {
            loginRepository.checkNeedImageCode(time)
        }, showLoading, {
            // it?. skips stamping a null response, but callBack still receives that null.
            it?.timeTag = time
            callBack?.invoke(it)
        })
    }

    /**
     * 刷新图形验证码（不显示加载框）
     */
    fun refreshImageCode(callBack: ((CheckImageCodeResponse?) -> Unit)?) = checkImageCode(null, callBack)

    /**
     * 发送登录短信验证码；onResult 收到接口的 code 与 message（1021~1023 为图形验证码错误）
     */
    fun requestPhoneCode(
        phone: String,
        imageCode: String?,
        imageTimeTag: String?,
        onLoading: ((Boolean) -> Unit)?,
        onSuccess: ((Int?, String?) -> Unit)?
    ) {
        // The check counts characters only: any 11-character text passes. Anything else is
        // rejected before onLoading fires or any request goes out.
        if (phone.length != 11) {
            TipsToast.showWarning(ResUtils.getString(R.string.charge_login_response_login_check2))
            return
        }
        onLoading?.invoke(true)
        // Both lambdas end alike: loading goes off, then onSuccess receives a code and a message,
        // so the page reads every outcome from onSuccess.
        launchUI({ code, message ->
            onLoading?.invoke(false)
            onSuccess?.invoke(code, message)
        }) {
            val response = loginRepository.sendPhoneCodeWithLoginAndRegister(phone, imageCode, imageTimeTag)
            onLoading?.invoke(false)
            if (response != null) {
                onSuccess?.invoke(response.code, response.message)
            } else {
                // A null response is reported as code -1 with a generic network-busy message.
                onSuccess?.invoke(-1, "网络繁忙，请稍后再试")
            }
        }
    }

    /**
     * Same behavior as requestPhoneCode under another name.
     */
    fun getPhoneCode(
        phone: String,
        imageCode: String?,
        imageTimeTag: String?,
        onLoading: ((Boolean) -> Unit)?,
        callBack: ((Int?, String?) -> Unit)?
    ) = requestPhoneCode(phone, imageCode, imageTimeTag, onLoading, callBack)

    /**
     * 手机号 + 验证码登录
     */
    fun login(phone: String, code: String, willingnessToChargeInsurance: Int, block: ((Boolean) -> Unit)?) =
        login(phone, code, willingnessToChargeInsurance, null, "", block)

    /**
     * 网证登录后绑定手机号并登录；thirdLoginFlag、idCardAuthData 来自网证登录
     */
    fun bindMobileLogin(
        phone: String,
        code: String,
        willingnessToChargeInsurance: Int,
        thirdLoginFlag: Int,
        idCardAuthData: String,
        block: ((Boolean) -> Unit)?
    ) = login(phone, code, willingnessToChargeInsurance, thirdLoginFlag, idCardAuthData, block)

    /**
     * The phone must have 11 digits and a code must be typed; nothing is sent otherwise. On success
     * the session is stored (by the repository) and the post-login pipeline runs; a closed account
     * shows its message; any other failure is toasted.
     */
    private fun login(
        phone: String,
        code: String,
        willingnessToChargeInsurance: Int,
        thirdRegisterOrLogin: Int?,
        idCardAuth: String,
        block: ((Boolean) -> Unit)?
    ) {
        // Rejected input returns before block is called, so no loading is shown and loginSuccess
        // keeps its old value.
        if (phone.length != 11) {
            TipsToast.showWarning(ResUtils.getString(R.string.charge_login_response_login_check2))
            return
        }
        if (code.isEmpty()) {
            TipsToast.showWarning(ResUtils.getString(R.string.charge_login_response_login_check1))
            return
        }
        block?.invoke(true)
        viewModelScope.launch {
            // A thrown exception becomes Result.Error with code -1 and the exception's message, so
            // the when below handles it like a server error.
            val result = try {
                loginRepository.login(phone, code, willingnessToChargeInsurance, thirdRegisterOrLogin, idCardAuth)
            } catch (e: Exception) {
                Result.Error(-1, e.message, e)
            }
            // Loading ends before the result is handled, whichever way it went.
            block?.invoke(false)
            when (result) {
                is Result.Success -> {
                    val info = result.data.loginInfo
                    // The coordinator runs only when loginInfo is present. Its mobile falls back
                    // to the typed phone when the server sends none.
                    if (info != null) {
                        LoginCoordinator.getOrCreate().handleResult(LoginResult.Success(info, info.mobile ?: phone))
                    }
                    // A new user without sex is asked to complete the profile.
                    if (result.data.isOpenUploadPhoto) {
                        lvcc.charge.cloud.common.provider.UserServiceProvider.userService.showUserInfo(false)
                    }
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    loginSuccess.value = true
                }

                is Result.Error -> {
                    // A closed account goes to logoffMessage for the page's dialog instead of a
                    // toast. Both branches still set loginSuccess to false.
                    if (result.code == ERROR.LOGOFF_ERROR.code) {
                        logoffMessage.value = result.message
                    } else {
                        TipsToast.showMessage(result.message ?: "登录失败")
                    }
                    loginSuccess.value = false
                }

                else -> {}
            }
        }
    }
}
