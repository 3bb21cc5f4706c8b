/*
 * Backs a wallet screen: it loads user info, the purse, wallet ads, score tasks and the refund
 * reminder config, and exposes each result as LiveData for the view to observe. Network calls run
 * through launchUI, which takes an error lambda and a loading block, or through viewModelScope.
 * Both repositories are created lazily on first use. Overdue handling goes to the shared
 * OverduePaymentManager singleton: construction registers this page's display type, and the pay,
 * state and notice calls push through the manager. Claiming a task reward triggers a score page
 * reload, so the task list refreshes afterwards.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.manager.overdue.OverduePaymentManager
import lvcc.charge.cloud.chargepile.manager.overdue.PageIdentifier
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomWalletAdBean
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.ScoreTaskvo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.WalletRefundReminderConfigBean
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.NumberParser
import unnamed.formatAmount
import unnamed.OverdueState

class TwoWheelWalletViewModel : BaseViewModel() {


    /**
     * Cleared to null when getUserPurse fails, so observers must handle a null value.
     */
    private val purse = MutableLiveData<NewWalletBean>()

    private val adInfo: MutableLiveData<CustomAdInfo> = MutableLiveData()

    /**
     * One slot per walletAdEnumType from 0 to 4, filled by getWalletAdList.
     */
    private val walletAdType0 = MutableLiveData<CustomWalletAdBean>()
    private val walletAdType1 = MutableLiveData<CustomWalletAdBean>()
    private val walletAdType2 = MutableLiveData<CustomWalletAdBean>()
    private val walletAdType3 = MutableLiveData<CustomWalletAdBean>()
    private val walletAdType4 = MutableLiveData<CustomWalletAdBean>()
    private val scoreTasks: MutableLiveData<List<ScoreTaskvo>> = MutableLiveData()
    private val refundReminderConfig: MutableLiveData<WalletRefundReminderConfigBean?> = MutableLiveData()

    /**
     * Values from 1,000,000 up are shown in units of ten thousand with one decimal and the flag
     * true. Example: 1,234,567 / 1000 = 1234 by integer division, then / 10f = 123.4, then "%.1f"
     * gives "123.4". That string then goes to the top-level formatAmount with 1. Smaller values
     * pass through unchanged with false. "%.1f" uses the default locale's decimal separator.
     */
    fun formatAmount(number: Int, callback: (String, Boolean) -> Unit) {
        if (number >= 1000000) {
            val amount = "%.1f".format(number / 1000 / 10f) // 除以10000
            callback(formatAmount(amount, 1), true)
        } else {
            callback(number.toString(), false)
        }
    }

    /**
     * Singleton, so overdueState is the same LiveData every screen using the manager observes.
     */
    private val overduePaymentManager:OverduePaymentManager = OverduePaymentManager.getInstance()
    private val overdueState: LiveData<OverdueState> = overduePaymentManager.state

    /**
     * The repository is built on the first getRepository call, not when the ViewModel is
     * constructed.
     */
    private val repository: Lazy<WalletRepository> = lazy { WalletRepository() }
    private val homeRepository: Lazy<HomeRepository> = lazy { HomeRepository() }
    private val userInfo: MutableLiveData<UserInfo> = MutableLiveData()


    // 领取任务奖励
    fun getTaskRewards(taskType: Int) {
        // Errors are shown as a toast. A null result shows nothing. A successful claim reloads the
        // score page so scoreTasks reflects the reward.
        launchUI({ code, msg -> TipsToast.showMessage(msg) }) {
            val result = getRepository().getTaskRewards(taskType)

            result?.let {
                if (it.code == 200 && it.success) {
                    TipsToast.showSuccess("领取成功")
                    getMyScorePageInfo()
                } else {
                    TipsToast.showMessage(it.message)
                }
            }
        }
    }

    /**
     * Registers PAGE_TEXT as the overdue display type for the wallet fragment as soon as the
     * ViewModel exists.
     */
    init {
        //设置余额不足页面提示展示状态
        overduePaymentManager.recordOverdueDisplay(PageIdentifier.FRAGMENT_WALLET, OverdueDisplayType.PAGE_TEXT)
    }

    fun getChargeBalance(): String {
        // Returns "0" until getUserInfo has loaded a user with a purse.
        return userInfo.value?.myPurse?.totalChargeBalance ?: "0"
    }


    fun getUserInfo() {
        // The error lambda does nothing, so userInfo keeps its previous value on failure.
        launchUI({ code, msg ->
            run {

            }
        }, {
            val it = getHomeRepository().getUserInfo()
            userInfo.value = it
        })

    }

    fun getUserInfoLiveData(): MutableLiveData<UserInfo> {
        return userInfo
    }

    fun getUserPurse() {
        launchUI({ code, msg ->
            run {
                // Posts null on failure so the view can clear stale balances.
                purse.value = null
            }
        }, {
            val response = getRepository().getNewUserPurse()
            purse.value = response
        })
    }

    fun getWalletAdList() {
        viewModelScope.launch {
            val business1 = ChargePileServiceProvider.getBusinessType()
            val twoWheels = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
            val cars = ChargeDeviceType.CARS_CHARGE_TYPE.type
            // Only an exact match with the two-wheel type selects it; any other business type
            // requests the car ads.
            val type = if (business1 == twoWheels) twoWheels else cars
            val response = getRepository().getWalletAdList(type)
            // All five ad slots and scoreTasks are cleared after the response arrives and before
            // it is dispatched. A failed or empty response therefore leaves them all null.
            walletAdType0.value = null
            walletAdType1.value = null
            walletAdType2.value = null
            walletAdType3.value = null
            walletAdType4.value = null
            scoreTasks.value = null
            when (response) {
                is Result.Success -> {
                    response.data?.forEach {
                        // If several items share an enum type, the last one wins. Types outside
                        // 0–4 are dropped.
                        when (it.walletAdEnumType) {
                            0 -> {
                                walletAdType0.value = it
                            }
                            1 -> {
                                walletAdType1.value = it
                            }
                            2 -> {
                                walletAdType2.value = it
                            }
                            3 -> {
                                walletAdType3.value = it
                            }
                            4 -> {
                                walletAdType4.value = it
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

    }

    fun getRefundReminderConfig(): MutableLiveData<WalletRefundReminderConfigBean?> = refundReminderConfig

    /**
     * 点击立即支付按钮逻辑
     */
    fun onPayNowClicked(overdueInfo: OverdueInfo) {
        // Runs in viewModelScope, so the pay flow is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            overduePaymentManager.handlePayNow(overdueInfo)
        }
    }


    /**
     * 更新全局状态
     */
    fun updateOverdueState(state: OverdueState) {
        // Changes the manager's global state, which every observer of getOverdueState sees.
        overduePaymentManager.postState(state)
    }

    /**
     * 显示余额不足提示
     */
    fun showOverdueNotice(minBalance: String?, desc: String?) {
        val number = NumberParser.parseDouble(minBalance ?: "0")
        val balance = when {
            number == null -> null
            number is Double -> if (number.isFinite()) number else null
            else -> number.toDouble()
        } ?: 0.0
        // A null desc becomes an empty string; the third text is fixed and the type matches the
        // one registered in init.
        val value = OverdueInfo(
            balance,
            desc ?: "",
            "已欠费无法充电, 请充值",
            OverdueDisplayType.PAGE_TEXT
        )
        overduePaymentManager.showOverdueInfo(value)

    }

    fun getWalletAdType2LiveData(): MutableLiveData<CustomWalletAdBean> {
        return walletAdType2
    }

    fun getWalletAdType3LiveData(): MutableLiveData<CustomWalletAdBean> {
        return walletAdType3
    }

    fun getWalletAdType1LiveData(): MutableLiveData<CustomWalletAdBean> {
        return walletAdType1
    }

    fun getWalletAdType0LiveData(): MutableLiveData<CustomWalletAdBean> {
        return walletAdType0
    }

    fun getWalletAdType4LiveData(): MutableLiveData<CustomWalletAdBean> {
        return walletAdType4
    }

    fun getPurse(): MutableLiveData<NewWalletBean> {
        return this.purse
    }

    fun getScoreTasks(): MutableLiveData<List<ScoreTaskvo>> {
        return this.scoreTasks
    }

    private fun getHomeRepository(): HomeRepository {
        return homeRepository.value
    }

    private fun getRepository(): WalletRepository {
        return repository.value
    }

    fun getMyScorePageInfo() {
        launchUI({ code, msg ->
            run {
                // The error lambda clears the list. A non-200 or unsuccessful response leaves the
                // previous list in place.
                scoreTasks.value = null
            }
        }, {
            val it = getRepository().getMyScorePageInfo()
            if (it != null && it.code == 200 && it.success) {
                scoreTasks.value = it.data?.scoreTask
            }
        })

    }


    /**
     * 加载广告列表
     */
    fun getAdvList(activity: FragmentActivity) {
        // Requests the ad for the ADV_TYPE_ID_7 page type; the callback writes whatever
        // CustomAdInfo it receives into adInfo.
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_7.pageTypeId
        ) { customAdInfo ->
            adInfo.value = customAdInfo
        }
    }

    fun getAdInfo(): MutableLiveData<CustomAdInfo> {
        return adInfo
    }

    fun getOverdueState(): LiveData<OverdueState> = overdueState

    fun getShowRefundReminderConfig() {
        // A null response leaves the value unchanged. Errors and unsuccessful responses clear it.
        // A successful response stores data, which may itself be null.
        launchUI({ code, msg ->
            refundReminderConfig.value = null

        }, {
            val it = getRepository().getShowRefundReminderConfig()
            if (it != null) {
                if (it.code == 200 && it.success) {
                    refundReminderConfig.value = it.data
                } else {
                    refundReminderConfig.value = null
                }
            }
        })

    }


}
