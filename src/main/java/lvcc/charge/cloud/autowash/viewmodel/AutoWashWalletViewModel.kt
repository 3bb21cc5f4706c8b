/*
 * Holds wallet-screen state: user info in a LiveData and the wallet in a StateFlow, each filled by
 * its own method that runs a repository call through launchUI. Observers watch these holders after
 * calling getUserInfo or getUserPurse, and balance reads the latest user info on each access.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.autowash.repository.AutoWashWalletRepository
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow


class AutoWashWalletViewModel : BaseViewModel() {

    private val repository: AutoWashWalletRepository by lazy { AutoWashWalletRepository() }
    private val homeRepository: AutoWashHomeRepository by lazy { AutoWashHomeRepository() }

    val newWallet: MutableStateFlow<NewWalletBean?> = MutableStateFlow(null)
    val userInfo = MutableLiveData<UserInfo?>()

    val balance : String get() {
        // Yields "0" until user info loads, or when purse or balance is null.
        return userInfo.value?.myPurse?.totalChargeBalance ?: "0"
    }

    fun getUserInfo() {
        launchUI(
            errorBlock = { code, message ->
            },
            responseBlock = {
                userInfo.value = homeRepository.getUserInfo()
            }
        )
    }

    /**
     * 获取用户钱包
     */
    fun getUserPurse() {
        launchUI(
            errorBlock = { code, message ->
                newWallet.value = null
            },
            responseBlock = {
                newWallet.value = repository.getNewUserPurse()
            }
        )
    }
}
