package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.main.R
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.main.repository.fetchChargingOrder
import lvcc.charge.cloud.main.repository.fetchOwnAgentConfig
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * The main screens' model (two-wheel MainActivity and car CarChargeMainActivity): the agent config, the wallet
 * tab's red dot, the running charge, and which graph destination a tab url opens.
 */
class MainViewModel : BaseViewModel() {

    private val walletRepository by lazy { WalletRepository() }

    private val dotShowInfo = MutableLiveData<BottomMenuItemDotShowInfo?>()

    fun dotShowInfoLiveData(): LiveData<BottomMenuItemDotShowInfo?> = dotShowInfo

    /**
     * The graph destination of a tab url; an url without a tab page of its own stays on Home.
     */
    fun navigationIdOf(url: String): Int = when (url) {
        "/pages/Find/Find" -> R.id.navi_find
        "/pages/Wallet/Wallet" -> R.id.navi_wallet
        "/pages/mine/Mine" -> R.id.navi_mine
        else -> R.id.navi_home
    }

    /**
     * The operator's agent config, kept by the main service for the pages that show its name and phone.
     */
    fun loadStartupConfig() {
        launchUIWithResult({ fetchOwnAgentConfig() }, null) { info ->
            info?.ownAgentConfig?.let { MainServiceProvider.setAgentConfig(it.toJson()) }
        }
    }

    /**
     * The wallet tab's dot (new coupons or cards); only a logged-in user has one.
     */
    fun loadMenuDotInfo() {
        if (!LoginServiceProvider.isLogin()) return
        launchUIWithResult({ walletRepository.getUserCouponsReceiptTip() }, null) {
            dotShowInfo.value = it
        }
    }

    fun refreshMenuDotInfo() = loadMenuDotInfo()

    /**
     * Marks the estate's dot as seen on the server.
     */
    fun markNoticeRead(estateId: Int) {
        launchUI({ _, _ -> }) {
            walletRepository.fetchEstate(estateId)
        }
    }

    /**
     * A running charge of the current business type, shown by the home pages once the main screen opens.
     */
    fun loadStartupNotice() = refreshChargeStatus(ChargePileServiceProvider.getBusinessType())

    fun refreshNoticeState() = loadMenuDotInfo()

    fun refreshChargeState() = refreshChargeStatus(ChargePileServiceProvider.getBusinessType())

    /**
     * Asks for the user's running orders of the type and keeps whether one runs.
     */
    fun refreshChargeStatus(type: Int) {
        if (!LoginServiceProvider.isLogin()) return
        launchUIWithResult({ fetchChargingOrder(type, 0) }, null) {
            ChargePileServiceProvider.setRunning(!it.isNullOrEmpty())
        }
    }

    /**
     * A user who logged in or out meanwhile gets the dot of the new state.
     */
    fun refreshUserState() {
        if (!LoginServiceProvider.isLogin()) dotShowInfo.value = null
    }
}
