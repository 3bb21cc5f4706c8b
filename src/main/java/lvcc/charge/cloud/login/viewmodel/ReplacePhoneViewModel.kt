/*
 * Issues the phone-change screen's requests: two image-code calls that stamp each response with
 * the timestamp sent, and an SMS send carrying the old phone's code. Results return only through
 * callbacks.
 */
package lvcc.charge.cloud.login.viewmodel

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.repository.LoginRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.getStringResource

class ReplacePhoneViewModel : BaseViewModel() {

    private val loginRepository by lazy { LoginRepository() }

    fun checkNeedImageCode(
        showLoading: ((Boolean) -> Unit)?,
        callBack: ((CheckImageCodeResponse?) -> Unit)?
    ) {
        // The same timestamp goes into the request and onto the response, letting the caller match
        // them.
        val timeTag = System.currentTimeMillis().toString()

        // Errors yield null; a non-null response gets timeTag set before delivery, while a null
        // one passes through unchanged.
        launchFlow(CheckImageCodeErrorCallback(callBack), {
            loginRepository.checkNeedImageCode(timeTag)
        }, showLoading, { it?.apply { this.timeTag = timeTag }.let { callBack?.invoke(it) } })
    }

    fun refreshImageCode(callBack: ((CheckImageCodeResponse?) -> Unit)?){
        val timeTag = System.currentTimeMillis().toString()

        // Same request as above, but it shows no loading state.
        launchFlow(RefreshImageCodeErrorCallback(callBack), {
            loginRepository.checkNeedImageCode(timeTag)
        }, null, { it?.apply { this.timeTag = timeTag }.let { callBack?.invoke(it) } })
    }

    /**
     * 更换手机号，验证旧手机号验证码正确性，并发送短信给新手机号
     * @param mobile 需要接收验证码的手机号
     */
    fun sendPhoneCodeWithCheckOldPhone(
        mobile: String?, verifyCode: String?, time: String?, showLoading: ((Boolean) -> Unit)?,
        callBack: ((Int?, String?) -> Unit)?
    ) {
        // Null, empty or under-11-character numbers show a tip and send nothing.
        if (mobile.isNullOrEmpty() || mobile.length < 11) {
            TipsToast.showTips(getStringResource(R.string.charge_login_response_login_check2))
            return
        }
        showLoading?.invoke(true)
        launchUI({ code, message ->
            callBack?.invoke(code, message)
            showLoading?.invoke(false)
        }) {
            val response = loginRepository.sendPhoneCodeWithCheckOldPhone(mobile, verifyCode, time)
            showLoading?.invoke(false)
            // A null response becomes code -1 with a busy-network message.
            response?.let {
                callBack?.invoke(it.code, it.message)
            } ?: callBack?.invoke(-1, "网络繁忙，请稍后再试")
        }
    }
}
