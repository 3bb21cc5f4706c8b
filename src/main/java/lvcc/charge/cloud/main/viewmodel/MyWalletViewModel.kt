package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.MyWalletItemBean
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.main.repository.getUserInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.getStringResource

/**
 * My wallet and its balance details: the user's purse (recharge and gift balances) and the wallet's rows.
 */
class MyWalletViewModel : BaseViewModel() {

    private val walletRepository by lazy { WalletRepository() }

    val userInfo = MutableLiveData<UserInfo?>()

    private val walletConfig = MutableLiveData<WalletBean?>()

    fun userInfoLiveData(): LiveData<UserInfo?> = userInfo

    /** The wallet summary; its userRefund / ifAutomobile decide whether the refund row shows. */
    fun walletConfigLiveData(): LiveData<WalletBean?> = walletConfig

    /** The rows every wallet has: recharge detail and gift detail. */
    fun walletItems(): MutableList<MyWalletItemBean> = mutableListOf(
        MyWalletItemBean(R.string.my_wallet_recharge_detail.getStringResource(), R.mipmap.my_wallet_recharge_detail_icon),
        MyWalletItemBean(R.string.my_wallet_give_detail.getStringResource(), R.mipmap.my_wallet_give_detail)
    )

    fun refundItem() = MyWalletItemBean(R.string.my_wallet_refund.getStringResource(), R.mipmap.my_wallet_refund)

    fun loadUserInfo() {
        launchUIWithResult({ getUserInfo() }, null) { userInfo.value = it }
    }

    fun fetchUserInfo() = loadUserInfo()

    fun loadWalletConfig() {
        launchUI({ _, _ -> }) {
            walletConfig.value = walletRepository.getUserPurse()
        }
    }
}
