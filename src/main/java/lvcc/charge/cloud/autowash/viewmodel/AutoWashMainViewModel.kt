package lvcc.charge.cloud.autowash.viewmodel

import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.autowash.repository.AutoWashWalletRepository
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The wash main screen's model: which graph destination a tab url opens, the operator's agent
 * config, and the wallet tab's red dot (posted as NewNoticeDotTipEvent for the tab bar).
 */
class AutoWashMainViewModel : BaseViewModel() {

    private val homeRepository by lazy { AutoWashHomeRepository() }

    private val walletRepository by lazy { AutoWashWalletRepository() }

    private var ownAgentConfig: OwnAgentConfig? = null

    /**
     * The graph destination of a tab url; an url without a tab page of its own stays on Home.
     */
    fun resolveDestination(url: String): Int = when (url) {
        "/pages/Wallet/Wallet" -> R.id.navi_wallet
        "/pages/mine/Mine" -> R.id.navi_mine
        else -> R.id.navi_home
    }

    /**
     * The operator's agent config, kept by the main service for the pages that show its name and
     * phone; the wallet dot is asked for with it.
     */
    fun loadConfig() {
        launchUIWithResult({ homeRepository.getDistributorOwnAgentConfig() }, null) { info ->
            ownAgentConfig = info?.ownAgentConfig
            info?.ownAgentConfig?.let { MainServiceProvider.setAgentConfig(it.toJson()) }
            checkNotice()
        }
    }

    fun loadData() = checkNotice()

    /**
     * The wallet tab's dot (new coupons or cards); only a logged-in user has one.
     */
    fun checkNotice() {
        if (!LoginServiceProvider.isLogin()) return
        launchUIWithResult({ walletRepository.getUserCouponsReceiptTip(ownAgentConfig) }, null) {
            val isShow = it?.isShow ?: false
            EventBus.getDefault().post(NewNoticeDotTipEvent(isShow, if (isShow) it?.showType else -1, it?.estateId ?: -1))
        }
    }

    /**
     * A user who logged out meanwhile loses the dot.
     */
    fun onResumed() {
        if (!LoginServiceProvider.isLogin()) EventBus.getDefault().post(NewNoticeDotTipEvent(false))
    }
}
