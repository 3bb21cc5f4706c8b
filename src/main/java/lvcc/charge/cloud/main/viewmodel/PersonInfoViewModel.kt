package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserHeadPendantPurchase
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.repository.VersionUpdateRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class PersonInfoViewModel: BaseViewModel() {

    val homeRepository : HomeRepository by lazy { HomeRepository() }
    val repository : WalletRepository by lazy { WalletRepository() }
    val personalInfo = MutableLiveData<PersonalInfo>()

    // JVM getter name kept apart from getUserInfo() below
    @get:JvmName("getUserInfoLiveData")
    val userInfo = MutableLiveData<UserInfo>()

    private val versionRepository: VersionUpdateRepository by lazy {VersionUpdateRepository()  }

    val versionName = MutableLiveData<String>()

    fun fetchVersionName(){
        viewModelScope.launch {
            // Any non-success result posts null, so observers must accept a null version name.
            when(val result =  versionRepository.fetchVersionName()){
                is Result.Success-> versionName.value = result.data
                else-> versionName.value = null
            }
        }
    }

    fun getUserInfo() {
        if(!LoginServiceProvider.isLogin()){
            return
        }
        // Success caches the user before publishing it, and failure sets userInfo to null.
        launchUI(onFailure = { _, _ ->
            userInfo.value = null
        },onRequest = {
                val result = homeRepository.fetchUserInfo()
                UserServiceProvider.saveUserInfo(result)
                userInfo.value = result
        })
    }

    fun jumpToAvatar(configCallBack : ((UserHeadPendantPurchase?)->Unit)?, loading : ((Boolean)->Unit)?){
        // The spinner goes on before the request, and both the success and failure paths turn it
        // off.
        loading?.invoke(true)
        launchUI(onFailure = { _, _ ->
            configCallBack?.invoke(null)
            loading?.invoke(false)
        },onRequest = {
            val result = homeRepository.fetchUserHeadPendant()
            configCallBack?.invoke(result)
            loading?.invoke(false)

        })
    }

    fun loadPersonInfo() {
        // Without a login nothing is requested and personalInfo keeps its last value.
        if(!LoginServiceProvider.isLogin()){
            return
        }
        launchUI(onFailure = { _, _ ->
            personalInfo.value = null
        },onRequest = {
            homeRepository.fetchPersonalInfo()?.apply {
                // showDialog copies the response's success flag and is set before the data is
                // published and cached.
                data?.showDialog = this.success
                personalInfo.value = data
                UserServiceProvider.updatePersonalInfo(data)
            }
        })
    }

    fun updatePersonalInfo(age : Int? = null, sex : Int? = null, callBack : (() -> Unit)? = null){
        // Failures are ignored, and the callback runs only when the server reports success.
        launchUI(onFailure = { _, _ ->

        },onRequest = {
            val result = repository.updatePersonalInfo(age, sex)
            if(result?.success == true){
                TipsToast.showTips(result.message)
                callBack?.invoke()
            }

        })
    }

    fun updateUserNickName(nickName: String, callBack: ((Boolean, String?) -> Unit)?) {
        launchUI(onFailure = { _, message ->
            callBack?.invoke(false, message)
        },onRequest = {
            val result = repository.updateNickName(nickName)
            callBack?.invoke(result?.success == true, result?.message)
        })
    }

}
