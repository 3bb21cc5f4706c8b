/*
 * Loads the user's personal-information collection list through the user-info API and publishes it
 * as LiveData for the UI. The request goes through the base class's launchFlow: success posts the
 * list, and an error shows a toast and posts null, so observers must treat null as failure.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.PersonalInfo

class PersonalInfoCollectListViewModel : BaseViewModel() {
    private val _infoList = MutableLiveData<List<PersonalInfo>?>()
    val infoList: LiveData<List<PersonalInfo>?>
        get() = _infoList

    fun loadPersonalInfoCollectList(
        errorCallback: ((Boolean) -> Unit)?
    ) {
        // The caller's callback is passed to launchFlow as its showLoading argument, not as the
        // error handler.
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    TipsToast.showError(error)
                    _infoList.value = null
                }
            },
            requestCall = { ApiManager.getUserInfoApi().getPersonalInfoCollectList() },
            showLoading = errorCallback,
            successBlock = { _infoList.value = it }
        )
    }
}
