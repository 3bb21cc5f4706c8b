/*
 * Feeds the car wallet screen through LiveData: the top ad, the purse, the two wallet ad slots and
 * the refund reminder config. Overdue handling goes through the instance returned by
 * OverduePaymentManager.getInstance(). Construction registers the wallet page for text display
 * with that manager. Later calls hand it the page to track, an overdue amount to show, or an
 * overdue record to pay, and its state reaches observers as paymentState. Load and refresh methods
 * may be called repeatedly; each result replaces the previous value.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.manager.overdue.OverduePaymentManager
import lvcc.charge.cloud.chargepile.manager.overdue.PageIdentifier
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomWalletAdBean
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.WalletRefundReminderConfigBean
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.OverdueState

/**
 * 汽车钱包：顶部广告、钱包余额、钱包广告位（充电活动、银行优惠）、退款提醒和欠费补缴
 */
class CarWalletViewModel : BaseViewModel() {

    private val repository by lazy { WalletRepository() }
    private val overduePaymentManager = OverduePaymentManager.getInstance()

    val customAdInfo = MutableLiveData<CustomAdInfo?>()
    val walletInfo = MutableLiveData<NewWalletBean?>()
    val chargingEventsAd = MutableLiveData<CustomWalletAdBean>()
    val bankDiscountsAd = MutableLiveData<CustomWalletAdBean>()
    val refundReminderConfig = MutableLiveData<WalletRefundReminderConfigBean?>()
    /**
     * This is the manager's own LiveData, not a copy, so its updates reach observers here without
     * this class setting anything.
     */
    val paymentState: LiveData<OverdueState> = overduePaymentManager.state

    init {
        //钱包页欠费以页面文字提示
        overduePaymentManager.recordOverdueDisplay(PageIdentifier.FRAGMENT_WALLET, OverdueDisplayType.PAGE_TEXT)
    }

    fun loadTopAd() {
        AdServiceProvider.loadPageAd(pageTypeId = AdvPageTypeId.ADV_TYPE_ID_7.pageTypeId) {
            customAdInfo.value = it
        }
    }

    fun loadWallet() {
        // Any thrown failure posts null, which replaces an earlier balance.
        launchUI({ _, _ -> walletInfo.value = null }) {
            walletInfo.value = repository.getNewUserPurse()
        }
    }

    fun refreshWallet() = loadWallet()

    fun loadRefundReminder() {
        launchUI({ _, _ -> refundReminderConfig.value = null }) {
            val it = repository.getShowRefundReminderConfig()
            // A null or unsuccessful response posts null, the same as a thrown error.
            refundReminderConfig.value = if (it?.isSuccess() == true) it.data else null
        }
    }

    /**
     * 顶部广告处理完后再载入钱包广告位：位置 0 为充电活动，1 为银行优惠
     */
    fun onTopAdLoaded() {
        viewModelScope.launch {
            val response = repository.getWalletAdList(ChargePileServiceProvider.getBusinessType())
            val ads = (response as? Result.Success)?.data
            // When several ads share a type, the last one in the list wins. A non-success result
            // leaves ads null, so both slots receive null.
            chargingEventsAd.value = ads?.lastOrNull { it.walletAdEnumType == 0 }
            bankDiscountsAd.value = ads?.lastOrNull { it.walletAdEnumType == 1 }
        }
    }

    /**
     * 钱包载入后，欠费提示跟随钱包页
     */
    fun onWalletLoaded(activity: FragmentActivity) {
        overduePaymentManager.trackPage(PageIdentifier.FRAGMENT_WALLET)
    }

    /**
     * 余额为负：欠费金额与校验码交给欠费管理，页面显示补缴提示
     */
    fun checkOverdue(totalOwnerBalance: String?, crc: String?) {
        // The sign is dropped: a balance of "-12.5" gives 12.5. A null or unparsable balance gives
        // 0.0, and a null crc is passed on as an empty string.
        val amount = abs(totalOwnerBalance?.toDoubleOrNull() ?: 0.0)
        overduePaymentManager.showOverdueInfo(
            OverdueInfo(amount, crc ?: "", "已欠费无法充电, 请充值", OverdueDisplayType.PAGE_TEXT)
        )
    }

    fun payOverdue(overdueInfo: OverdueInfo) {
        viewModelScope.launch {
            overduePaymentManager.handlePayNow(overdueInfo)
        }
    }

    /**
     * 积分：一百万及以上以万为单位，保留一位小数
     */
    fun formatUserPoint(point: Int, callback: (String, Boolean) -> Unit) {
        if (point >= 1000000) {
            // Integer division first truncates to thousands, and dividing by 10f then gives tens
            // of thousands with one decimal. For example, 1,234,567 becomes 1234 and then 123.4,
            // so digits below a thousand never round up. The format uses the default locale's
            // decimal sign.
            callback("%.1f".format(point / 1000 / 10f), true)
        } else {
            callback(point.toString(), false)
        }
    }
}
