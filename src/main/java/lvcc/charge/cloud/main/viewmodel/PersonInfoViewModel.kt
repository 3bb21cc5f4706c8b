/*
 * Holds the signed-in user's profile state and actions: it loads the app version name, user info
 * and personal info into LiveData fields, and it runs the avatar, export, profile and nickname
 * requests that report back through caller callbacks. The two repositories are created lazily and
 * shared across methods. Most requests go through BaseViewModel's launchUI, where errorBlock
 * handles failures and responseBlock handles results. The user-info and personal-info loads return
 * at once when nobody is logged in.
 */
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
import lvcc.charge.cloud.main.repository.getHeadPendantPurchase
import lvcc.charge.cloud.main.repository.personInfo
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.manager.ApiManager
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

    /**
     * Only a Result.Success sets the version name; any other result sets it to null, so observers
     * also see failures.
     */
    fun fetchVersionName(){
        viewModelScope.launch {
            when(val result =  versionRepository.fetchVersionName()){
                is Result.Success<String> -> versionName.value = result.data
                else-> versionName.value = null
            }
        }
    }

    fun getUserInfo() {
        // With no login, no request is made and userInfo keeps its previous value.
        if(!LoginServiceProvider.isLogin()){
            return
        }
        launchUI(errorBlock = { _, _ ->
            userInfo.value = null
        }, responseBlock = {
                val result = homeRepository.requestResponse { lvcc.charge.cloud.main.repository.getUserInfo() }
                UserServiceProvider.saveUserInfo(result)
                userInfo.value = result
        })
    }

    fun jumpToAvatar(configCallBack : ((UserHeadPendantPurchase?)->Unit)?, loading : ((Boolean)->Unit)?){
        // The loading callback is turned on here, and both launchUI branches turn it off after
        // configCallBack runs. On error, configCallBack gets null.
        loading?.invoke(true)
        launchUI(errorBlock = { _, _ ->
            configCallBack?.invoke(null)
            loading?.invoke(false)
        }, responseBlock = {
            val result = homeRepository.requestResponse { getHeadPendantPurchase() }
            configCallBack?.invoke(result)
            loading?.invoke(false)

        })
    }

    fun loadPersonInfo() {
        if(!LoginServiceProvider.isLogin()){
            return
        }
        launchUI(errorBlock = { _, _ ->
            personalInfo.value = null
        }, responseBlock = {
            homeRepository.requestResponseData { personInfo() }?.apply {
                // This copies the response's success flag onto the data before it is published. A
                // null data is still posted and passed on.
                data?.isShowDialog = this.success
                personalInfo.value = data
                UserServiceProvider.updatePersonalInfo(data)
            }
        })
    }

    fun updatePersonalInfo(age : Int? = null, sex : Int? = null, callBack : (() -> Unit)? = null){
        launchUI(errorBlock = { _, _ ->

        }, responseBlock = {
            val result = repository.completeUserInfo(age, sex)
            if(result?.success == true){
                // Errors and unsuccessful results do nothing. Only success shows the server
                // message and runs the callback.
                TipsToast.showTips(result.message)
                callBack?.invoke()
            }

        })
    }

    /**
     * 导出个人信息：发到所填邮箱；成功时回调服务端的提示
     */
    fun exportPersonInfo(email: String, showLoading: (Boolean) -> Unit, callback: (Boolean, String?) -> Unit) {
        // The loading indicator is turned off on both the error path and the success path.
        showLoading(true)
        launchUI(errorBlock = { _, message ->
            showLoading(false)
            callback(false, message)
        }, responseBlock = {
            val result = ApiManager.getApiService().exportPersonInfo(email)
            showLoading(false)
            callback(result.isSuccess(), result.message)
        })
    }

    fun updateUserNickName(nickName: String, callBack: ((Boolean, String?) -> Unit)?) {
        // A null result reports false to the callback.
        launchUI(errorBlock = { _, message ->
            callBack?.invoke(false, message)
        }, responseBlock = {
            val result = repository.updateUserInfo(nickName)
            callBack?.invoke(result?.success == true, result?.message)
        })
    }

}
