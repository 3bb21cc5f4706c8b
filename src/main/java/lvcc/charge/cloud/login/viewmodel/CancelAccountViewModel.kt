/*
 * Holds the state for an account-cancellation screen. One request cancels the account, and another
 * fetches the log-off freeze period; each reports through its own LiveData. Both requests run
 * through launchFlow. On an error, a toast is shown and the matching LiveData is set to null, so
 * observers can tell a failure from a result. isFreezePeriodValid reads only the freeze value
 * stored last, so it returns true only after getSystemCommonParam has succeeded.
 */
package lvcc.charge.cloud.login.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.login.repository.LoginRepository
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class CancelAccountViewModel : BaseViewModel() {
    private val loginRepository by lazy {
        LoginRepository()
    }
    val cancelResult = MutableLiveData<Boolean?>()
    val freezePeriod = MutableLiveData<String?>()
    /**
     * On success, cancelResult receives the repository's Boolean. The showLoading callback is
     * passed through to launchFlow unchanged.
     */
    fun cancelAccount(reason: Int?, showLoading: ((isShow: Boolean) -> Unit)?) {
        launchFlow(
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    TipsToast.showTips(error)
                    cancelResult.value = null
                }
            },
            requestCall = { loginRepository.cancelAccount(reason) },
            showLoading = showLoading,
            successBlock = {
                cancelResult.value = it
            }
        )
    }
    fun getSystemCommonParam(function: ((Boolean) -> Unit)? = null) {
        launchFlow(
            object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    TipsToast.showTips(error)
                    freezePeriod.value = null
                }
            },
            requestCall = {
                ApiManager.getApi().getSystemCommonParam("LOG_OFF_FREEZE_PERIOD")
            },
            showLoading = function,
            successBlock = { bean ->
                freezePeriod.value = bean?.value
            }
        )
    }
    /**
     * Returns true only when the stored value parses to a positive integer. For example, "7" gives
     * true, while "0" or "-3" gives false. A value such as "abc" throws NumberFormatException,
     * which is caught here and also gives false.
     */
    fun isFreezePeriodValid(): Boolean {
        if (freezePeriod.value == null) return false
        if (freezePeriod.value?.isNullOrEmpty() == true) return false
        try {
            val int = freezePeriod.value?.toInt() ?: -1
            if (int > 0) return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }
}
