/*
 * Backs the bind-new-phone screen by checking input where needed, starting each request through
 * the BaseViewModel launchers, and reporting results through the LiveData fields or through
 * caller-supplied callbacks. Two lazily created LoginRepository instances are held. bindPhone and
 * verifyPhoneState use mRepository, while the image-code and SMS methods use loginRepository. The
 * image-code methods stamp each response with the timestamp string sent in its request. The
 * SMS-send methods call showLoading(true) before launching and showLoading(false) on both the
 * success and the error path.
 */
package lvcc.charge.cloud.login.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.login.BindPhoneResultBean
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.repository.LoginRepository
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.ResUtils

/**
 * 绑定新手机号
 */
class BindNewPhoneViewModel: BaseViewModel() {

    /**
     * Internal, so that helper classes in this package reach the same repository through the view
     * model.
     */
    internal val mRepository by lazy {
        LoginRepository()
    }

    private val loginRepository by lazy {
        LoginRepository()
    }

    /**
     * Set to the server message when verifyPhoneState fails, or to a fixed text when no result
     * comes back.
     */
    val errorMessage = MutableLiveData<String?>()
    val verifySendCodeResult = MutableLiveData<Boolean>()
    val verifyPhoneResult = MutableLiveData<Boolean>()
    val sendCodeResult = MutableLiveData<Any?>()
    val bindPhoneResult = MutableLiveData<BindPhoneResultBean?>()

    /**
     * On error the message is toasted and bindPhoneResult is set to null, so observers see a
     * failure. On success the returned bean is posted as is.
     */
    fun bindPhone(phoneNumber: String, phoneCode: String, showLoading: ((Boolean) -> Unit)?) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                TipsToast.showToast(error)
                bindPhoneResult.value = null
            }

            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        }, {
            mRepository.bindPhone(phoneNumber, phoneCode)
        }, showLoading, {
            bindPhoneResult.value = it
        })
    }

    /**
     * 检查是否需要图形验证码
     */
    fun checkNeedImageCode(showLoading: ((Boolean) -> Unit)?, callBack: ((CheckImageCodeResponse?) -> Unit)?) {

        // Captured once, so the exact string sent with the request is the one saved as timeTag on
        // the response.
        val time = System.currentTimeMillis().toString()

        // ImageCodeErrorCallback passes null to callBack, so the caller is notified on failure as
        // well as on success.
        launchFlow(ImageCodeErrorCallback(callBack), {
            loginRepository.checkNeedImageCode(time)
        }, showLoading, {
            it?.timeTag = time//保存时间戳
            callBack?.invoke(it)
        })
    }

    /**
     * 刷新验证码
     */
    fun refreshImageCode(callBack: ((CheckImageCodeResponse?) -> Unit)?) {

        val time = System.currentTimeMillis().toString()

        // Null is passed for showLoading, so a refresh gives the caller no loading signal.
        launchFlow(ImageCodeRefreshCallback(callBack), {
            loginRepository.checkNeedImageCode(time)
        }, null, {
            it?.timeTag = time//保存时间戳
            callBack?.invoke(it)
        })
    }

    /**
     * 换绑短信验证码发送
     */
    fun sendPhoneCodeWithBindNewPhone(
        mobile: String?,
        verifyCode: String?,
        time: String?,
        showLoading: ((Boolean) -> Unit)?,
        callBack: ((code: Int?, message: String?) -> Unit)?
    ) {

        // Input shorter than 11 characters is rejected before any request. For example, a 10-digit
        // number shows the check toast and returns without calling showLoading or callBack. Longer
        // input is not rejected here.
        if (mobile.isNullOrEmpty() || mobile.length < 11) {

            TipsToast.showToast(
                ResUtils.getString(R.string.charge_login_response_login_check2)
            )

            return
        }

        // Turned on before launching. The error handler and the success block below each turn it
        // off again.
        showLoading?.invoke(true)
        launchUI(
            { code, error ->
                callBack?.invoke(code, error)
                showLoading?.invoke(false)
            },
            {
            val response = loginRepository.sendPhoneCodeWithBindNewPhone(mobile, verifyCode, time)
            showLoading?.invoke(false)
            // A null response is reported as code -1 with a fixed message, so callBack still
            // receives a code.
            if (response != null){
                callBack?.invoke(response.code, response.message)
            }else{
                callBack?.invoke(-1, "网络繁忙，请稍后再试")
            }
        })
    }

    /**
     * 更换手机号 老手机验证码发送
     */
    fun sendPhoneCodeWithCheckOldPhone(
        mobile: String?,
        verifyCode: String?,
        time: String?,
        showLoading: ((Boolean) -> Unit)?,
        callBack: ((code: Int?, message: String?) -> Unit)?
    ) {

        // Uses the same 11-character minimum as the new-phone send. Rejected input gets a toast
        // and no callback.
        if (mobile.isNullOrEmpty() || mobile.length < 11) {
            TipsToast.showToast(
                ResUtils.getString(R.string.charge_login_response_login_check2)
            )
            return
        }

        showLoading?.invoke(true)

        launchUI(
            { code, error ->
                callBack?.invoke(code, error)
                showLoading?.invoke(false)
            },
            {
            val response = loginRepository.sendPhoneCodeWithCheckOldPhone(mobile, verifyCode, time)
            showLoading?.invoke(false)
            if (response != null){
                callBack?.invoke(response.code, response.message)
            }else{
                callBack?.invoke(-1, "网络繁忙，请稍后再试")
            }
        })
    }

    /**
     * 手机号验证
     */
    fun verifyPhoneState(phone: String, randCode: String) {

        // Errors only set errorMessage, and verifyPhoneResult is left unchanged in that case.
        launchUI(

            { code,message ->
                errorMessage.value = message
            },

            {
                val result = mRepository.verifyPhoneState(
                    phone, randCode
                )
                result?.let {
                    // True only when success is set and code is 200. For example, success with
                    // code 500 posts false.
                    verifyPhoneResult.value = it.success && it.code == 200
                } ?: let {
                    errorMessage.value = "手机号验证失败,请稍后再试"
                }
            }
        )
    }

}
