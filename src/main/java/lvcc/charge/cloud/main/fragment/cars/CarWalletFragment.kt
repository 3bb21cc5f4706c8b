/*
 * Shows the car wallet page: balances, charge gold, coupons, electronic charge cards, points,
 * recharge and refund buttons, and several ad slots. initData subscribes to the view model's
 * LiveData, and each value is drawn by one on…Changed or handle… method. Loads start in
 * loadAllData, which runs when the fragment becomes visible or the user pulls to refresh. After
 * drawing, the top ad and wallet observers report back through onTopAdLoaded and onWalletLoaded.
 * EventBus events update the notice dot and reload the wallet after a successful payment. The dot
 * flags, the two AdvCustomView instances and the cached refund dialog hold state shared across
 * these callbacks.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lvcc.charge.cloud.chargepile.dialog.recharge.BalanceRefundDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvertisementList
import lvcc.charge.cloud.common.model.CarPileElectronicCardBatteryClickKey
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.CustomWalletAdBean
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.Wallet
import lvcc.charge.cloud.common.model.WalletRefundReminderConfigBean
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.adapter.GridImageAdapter
import lvcc.charge.cloud.main.adapter.WalletChargingEventsAdapter
import lvcc.charge.cloud.main.databinding.FragmentWalletLayoutBinding
import lvcc.charge.cloud.main.viewmodel.CarWalletViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppConfig
import unnamed.OverdueState
import unnamed.ScreenUtils
import unnamed.formatMoney
import unnamed.DimenUtils
import unnamed.hide
import unnamed.invisible
import unnamed.relativeSizeSpan
import unnamed.setDebouncedClick
import unnamed.show

//汽车钱包
class CarWalletFragment : BaseMvvmFragment<FragmentWalletLayoutBinding, CarWalletViewModel>() {

    /**
     * Set from the fragment arguments in initView and from NewNoticeDotTipEvent; refreshDotTip
     * shows the dot only when this is true and dotType is 2.
     */
    private var showDot = false
    /**
     * Starts at -1, so no dot shows until arguments or an event supply a type; a bundle without
     * the key gives 0 through getInt, which also hides the dot.
     */
    private var dotType: Int? = -1

    /**
     * Receives the top ad list minus its first entry and also drives the floating, popup and
     * full-screen ads; it stays null until initView creates it.
     */
    private var adPrimaryView: AdvCustomView? = null
    /**
     * Draws only the first top ad, wrapped by showAdBanner into a single-item CustomAdInfo, into
     * flAdView.
     */
    private var adSecondaryView: AdvCustomView? = null

    /**
     * Built on the first reminder whose isAlert is true and reused afterwards, so repeated
     * reminder emissions never stack a second dialog.
     */
    private var refundDialog: BaseDialog? = null

    /**
     * Each observer is bound to the fragment as lifecycle owner and routes one LiveData to one
     * render method; loadAllData only triggers loads, so these observers must be registered to see
     * any result.
     */
    override fun initData() {
        super.initData()
        mViewModel.customAdInfo.observe(this, ::onTopAdChanged)
        mViewModel.walletInfo.observe(this, ::onWalletChanged)
        mViewModel.chargingEventsAd.observe(this, ::onAdvertisementListChanged)
        mViewModel.bankDiscountsAd.observe(this, ::onBankDiscountsChanged)
        mViewModel.refundReminderConfig.observe(this, ::onRefundReminderChanged)
        // paymentState carries the overdue check started by updateUserBalanceInfo when the balance
        // is negative.
        mViewModel.paymentState.observe(this) { handlePaymentStateChange(it) }
    }

    //载入数据
    private fun loadAllData() {
        // Requests only; results arrive asynchronously through the observers set up in initData.
        mViewModel.loadTopAd()
        mViewModel.loadWallet()
        mViewModel.loadRefundReminder()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Missing keys fall back to false and 0, which leaves the dot hidden.
        arguments?.let {
            showDot = it.getBoolean("key_dot_show_state")
            dotType = it.getInt("key_dot_type_state")
        }

        // Both ad views are created anew with the activity context each time initView runs,
        // replacing any earlier instances.
        adPrimaryView = AdvCustomView(requireActivity())
        adSecondaryView = AdvCustomView(requireActivity())

        mBinding?.run {
            // Top padding equal to the status bar height keeps the content below it.
            rootView1.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)

            //刷新
            refreshLayout.setEnableRefresh(true)
            // Only pull-to-refresh is used; the page has no paging.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableOverScrollDrag(true)
            // A pull reloads everything; see onRefresh for how the indicator ends.
            refreshLayout.setOnRefreshListener {
                onRefresh(refreshLayout)
            }

            //充值
            listOf(walletLayout.tvRecharge, walletLayout.tvRecharge1).forEach { view ->
                view.setDebouncedClick(
                    onClick = {
                        mViewModel.walletInfo.value?.rechargePageShow?.let { rechargePageShow ->
                            //充值按钮埋点
                            if (rechargePageShow == 0) {
                                // The tracking key depends on rechargePageShow: 0 (agent recharge)
                                // logs C0006, any other non-null value logs C0005, and the same
                                // value is then passed to payWithLogin as offend.
                                BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245C0006.key)
                            } else {
                                BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245C0005.key)
                            }
                            //充值 0-代充值 1-个人充值
                            PayServiceProvider.payWithLogin(offend = rechargePageShow)
                        } ?: run {
                            // If the wallet is not loaded yet or rechargePageShow is null,
                            // recharge opens with defaults and no tracking event is logged.
                            PayServiceProvider.payWithLogin()
                        }
                    }
                )
            }

            //退款
            listOf(walletLayout.tvBalanceRefund, walletLayout.tvBalanceRefund1).forEach { view ->
                view.setDebouncedClick(
                    onClick = {
                        BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245C0007.key)
                        if ((mViewModel.walletInfo.value?.totalBusinessBalance ?: "0").toDouble() > 0) {
                            // A null business balance counts as "0"; for example "12.50" is above
                            // zero and opens the refund dialog, while "0" or a negative value
                            // opens the refund mini page.
                            showBalanceRefundDialog() //退款
                        } else onBalanceRefundClick()
                    }
                )
            }

            walletLayout.run {

                // Each tile opens its own destination; the charge gold tile is only visible when
                // chargeGoldShow is 1.
                linearChargeGold.setDebouncedClick(onClick = { MainServiceProvider.openChargeGold() })  //充值金
                linearBalance.setDebouncedClick(onClick = { MainServiceProvider.openMyWallet() })  //余额
                flCoupon.setDebouncedClick(onClick = {  //优惠券
                    WebServiceProvider.openMiniPage(title = "我的优惠券", url = "/subPackageA/pages/mine/Wallet/CouponList")
                })

                // Closing hides only the top ad container; its child views stay until the next
                // onTopAdChanged clears them.
                ivAdClose.setDebouncedClick(
                    onClick = {
                        rlTopAd.hide()
                    }
                )

                // Redraws from the wallet value already held by the view model so the page shows
                // the last known data before a reload finishes; with no value yet nothing changes.
                showCachedBalance()

                //银行优惠
                tvBankDiscountsMore.setDebouncedClick(
                    onClick = {
                        openAdJump(mViewModel.bankDiscountsAd)
                    }
                )

                //跳转电子卡
                listOf(walletLayout.tvElectronicChargeCardCount, walletLayout.tvElectronicChargeCardTotalPrice).forEach { view ->
                    view.setDebouncedClick(
                        onClick = {
                            //电子充电卡点击
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBatteryClickKey.KEY_1245C0008.key)
                            ElectronicCardServiceProvider.openElectronicCard(ElectronicCardPage.ELECTRONIC_CARD_PAGE_WALLET_CENTER.type)
                        }
                    )
                }

                //我的积分
                walletLayout.linearPointsCount.setDebouncedClick(
                    onClick = {
                        WebServiceProvider.openWeb(
                            url = "${AppConfig.getWebBaseUrl()}/pages/score-system/MyScore",
                            title = "我的积分",
                            context = requireActivity(),
                            isLogin = LoginServiceProvider.isLogin()
                        )
                    }
                )

            }

            // Applies the dot state read from the arguments above.
            refreshDotTip()
        }
    }

    //用当前钱包数据刷新余额显示
    private fun showCachedBalance() {
        // A null wallet is ignored by updateUserBalanceInfo.
        updateUserBalanceInfo(mViewModel.walletInfo.value)
    }

    //退款
    private fun showBalanceRefundDialog() {
        //余额退款弹窗
        BalanceRefundDialog.Builder(requireActivity())
            .apply {
                // The dialog gets the whole wallet plus the balances string, defaulting to "0"
                // when no wallet or balance is present.
                val walletBean = mViewModel.walletInfo.value
                setBalances(walletBean, walletBean?.balances ?: "0")
            }
            .show()
    }
    //退款点击事件
    private fun onBalanceRefundClick() {
        // Same refund mini page as the reminder dialog's right button, opened with an empty title.
        WebServiceProvider.openMiniPage(title = "", url = "/subPackageA/pages/mine/Wallet/refund")
    }

    /**
     * Only showDot true together with dotType 2 shows the dot; every other combination makes it
     * invisible.
     */
    private fun refreshDotTip() {
        mBinding?.run {
            if (showDot) {
                if (dotType == 2) {
                    walletLayout.viewDot.show()
                } else {
                    walletLayout.viewDot.invisible()
                }
            } else {
                walletLayout.viewDot.invisible()
            }
        }
    }

    /**
     * Main render of the wallet block: decides which balance to show, starts the overdue check,
     * fills the charge gold, coupon, enterprise, card and points fields, and settles which
     * recharge and refund buttons appear.
     */
    private fun updateUserBalanceInfo(walletBean: NewWalletBean?) {
        walletBean?: return
        mBinding?.run {
            walletLayout.run {
                //更新当前账户余额
                val balance: Double = walletBean.totalOwnerBalance?.run {
                    val value: Any = this
                    when (value) {
                        is Double -> {
                            if (value.isFinite()) {
                                value
                            } else 0.0
                        }
                        is Number -> value.toDouble()
                        else -> {
                            val dd = this.toDoubleOrNull()
                            if (dd == null && this.endsWith(".0")) {
                                val s = this.substring(0, this.length-2)
                                s.toDoubleOrNull() ?: 0.0
                            } else dd ?: 0.0
                        }
                    }
                } ?: 0.0
                // A negative owner balance counts as arrears: the owner total, for example -3.20,
                // is shown instead of balances.
                val showBackCharge = balance<0
                tvUserBalance.run {
                    text = if (showBackCharge) walletBean.totalOwnerBalance.formatMoney() else walletBean.balances.formatMoney()
                    // The span runs from the decimal point to the end, so "128.50" gets its ".50"
                    // resized relative to the integer part.
                    text = text.relativeSizeSpan(IntRange(text.indexOf("."), text.length))
                }
                // The overdue row is not shown here; checkOverdue answers through paymentState and
                // handlePaymentStateChange, while a non-negative balance hides the row at once.
                if (showBackCharge) {
                    //余额为负数
                    mViewModel.checkOverdue(walletBean.totalOwnerBalance,walletBean.crc)
                } else{ linearBackCharge.hide() }

                tvChargingBalance.run {
                    // A missing charge gold value shows as "0.00" so the decimal span below still
                    // finds a point.
                    text = walletBean.chargeGold?:"0.00"
                    text = text.relativeSizeSpan(IntRange(text.indexOf("."), text.length))
                }
                // Only the exact value 1 shows the tile; null or any other value hides it.
                if (walletBean.chargeGoldShow==1) {
                    linearChargeGold.show()
                } else linearChargeGold.hide()
                tvCouponCount.text = walletBean.couponNum.toString()

                // The enterprise row lives in flOldWallet, outside walletLayout; it is shown only
                // for isCorporateAccount 1, and its click listener is reattached on every wallet
                // update.
                mBinding?.flOldWallet?.run {

                    if (walletBean.isCorporateAccount==1) {
                        businessBalanceLayout.show()
                    } else {
                        businessBalanceLayout.hide()
                    }

                    //企业余额
                    businessBalanceLayout.setDebouncedClick {
                        WebServiceProvider.openMiniPage(title = "企业余额", url = "/subPackageA/pages/mine/Wallet/EnterpriseBalance")
                    }
                }

                //电子充电卡
                val cardBalanceBean = walletBean.myUserEstateCardBalance
                tvElectronicChargeCardCount.text = "电子充电卡(${cardBalanceBean?.cardCount}张)"
                tvElectronicChargeCardTotalPrice.run {
                    // A missing total defaults to "0" before formatting and the decimal span.
                    text = (cardBalanceBean?.totalAmount ?: "0").formatMoney()
                    text = text.relativeSizeSpan(IntRange(text.indexOf("."), text.length))
                }

                //判断代充、退款按钮显示状态
                var isCandaiCharge = MainServiceProvider.hasAgentConfig()         //代充校验
                // The agent recharge mode needs both an agent config and a rechargePageShow of 0
                // or 1; any other value hides tvRecharge.
                val showAdvancePayment = isCandaiCharge && walletBean.rechargePageShow in IntRange(0,1)
                // Refund buttons appear when userRefund is 1 or the account is flagged as an
                // automobile account.
                val userRefund = walletBean.userRefund==1 || walletBean.ifAutomobile

                when {
                    showAdvancePayment -> {
                        //充值配置(0代充 1自充)
                        when(walletBean.rechargePageShow) {
                            // 0 labels both recharge buttons for recharging on someone's behalf
                            // and 1 labels them as plain recharge; tvRecharge1 gets its label now
                            // but its visibility is decided by the paired block below.
                            0 -> {
                                tvRecharge.text = "代人充值"
                                tvRecharge1.text = "代人充值"
                                tvRecharge.show()
                            }
                            1 -> {
                               tvRecharge.text = "充值"
                               tvRecharge1.text = "充值"
                               tvRecharge.show()
                            }
                            else-> {
                                tvRecharge.hide()
                            }
                        }

                    }
                    else -> tvRecharge.hide()
                }

                //退款按钮显示判断
                when {
                    // Both refund buttons are shown here and narrowed down by the block that
                    // follows.
                    userRefund -> {
                        tvBalanceRefund1.show()
                        tvBalanceRefund.show()
                    }
                    else -> {
                        tvBalanceRefund1.hide()
                        tvBalanceRefund.hide()
                    }
                }

                // This block runs last and overrides the earlier show calls. With both actions
                // available, the paired buttons tvRecharge1 and tvBalanceRefund1 replace the
                // single ones. Otherwise the paired ones are hidden: recharge-only leaves
                // tvRecharge, and refund-only leaves tvBalanceRefund.
                val isShowBoth = showAdvancePayment && userRefund
                when {
                    //同时显示充值和退款
                    isShowBoth -> {
                        tvRecharge1.show()
                        tvBalanceRefund1.show()
                        tvRecharge.hide()
                        tvBalanceRefund.hide()
                    }
                    else -> {
                        tvRecharge1.hide()
                        tvBalanceRefund1.hide()
                    }
                }

                //积分
                mViewModel.formatUserPoint(walletBean.userPoint) {
                    // The view model formats the point count and flags when it is expressed in
                    // units of ten thousand, which switches the title to the "(万)" variant.
                    score, isTitle ->
                    this.tvPointsCount.text = score
                    if (isTitle) tvPointTitle.text = "积分(万)" else tvPointTitle.text="积分"
                }
            }
        }
    }

    /**
     * The indicator is closed after a fixed 500 ms whether or not the three loads have finished.
     */
    private fun onRefresh(layout: SmartRefreshLayout) {
        loadAllData()
        layout.finishRefresh(500)
    }

    /**
     * Every non-null value first clears both ad containers and hides the top slot, so old ads
     * never stay visible. An empty list stops drawing after the clear. onTopAdLoaded is still
     * reported, including for a null value.
     */
    private fun onTopAdChanged(info: CustomAdInfo?) {
        if (info != null) {
            mBinding?.run {
                val size = info.adList.size

                flAdView.removeAllViews()
                flAdBanner.removeAllViews()
                rlTopAd.hide()
                ivAdClose.hide()

                if (size == 0) return@run

                val listCustomAdInfo = info.adList

                //第一条广告展示在顶部广告位
                val adinfo = listCustomAdInfo.first()
                // The first ad goes to the top slot through adSecondaryView.
                showAdBanner(adinfo,flAdView)
                // Removing the entry mutates info.adList in place, so the CustomAdInfo passed to
                // adPrimaryView holds only the remaining ads.
                listCustomAdInfo.remove(listCustomAdInfo.first())
                //其余广告
                adPrimaryView?.setAdInfo(info)
                (adPrimaryView?.adInfo?.adList?.size ?: 0).run {
                    if (this == 0) {
                        flAdBanner.hide()
                    } else {
                        flAdBanner.show()
                        adPrimaryView?.showBannerAd(listOf(flAdBanner))
                    }
                }
            }

            // This block runs for any non-null value, even an empty ad list, because the return
            // above leaves only the first run block; bringToFront keeps the floating ad above its
            // siblings.
            mBinding?.run {
                floatingBannerView.bringToFront()
                adPrimaryView?.showFloatAd(floatingBannerView, bottomMargin = 50)
            }
        }

        // Called even for a null value.
        mViewModel.onTopAdLoaded()
    }

    private fun onWalletChanged(it: NewWalletBean?) {
        it?.let { updateUserBalanceInfo(it) }
        // Reported after every emission, including null.
        mViewModel.onWalletLoaded(requireActivity())
    }

    /**
     * A null value hides the whole activity section.
     */
    private fun onAdvertisementListChanged(it: CustomWalletAdBean?) {
        if (it == null) {
            mBinding?.run { linearActivitySquare.hide() }
            return
        }
        mBinding?.run {
            rvChargingEventsView.run {
                // The span count equals the number of ads (at least one), so all ads share one row.
                layoutManager = GridLayoutManager(requireActivity(), (it.advertisementList?.size ?: 0).coerceAtLeast(1))
                // The adapter is attached once; later emissions only replace its data.
                if (this.adapter==null) {
                    adapter = chargingAdapter
                    isNestedScrollingEnabled = false
                }
                //按sort排序
                it.advertisementList?.sortBy { item ->
                    item.sort
                }
                // The list has already been sorted in place by sort; the section is visible only
                // when the adapter ends up with at least one item.
                chargingAdapter.setData(it.advertisementList)
                val isShow = chargingAdapter.data.size != 0
                linearActivitySquare.isVisible = isShow
            }
        }
    }

    /**
     * A null value hides the bank section; otherwise the title, subtitle and "more" link come from
     * the same bean as the grid items.
     */
    private fun onBankDiscountsChanged(it: CustomWalletAdBean?) {
        if (it == null) {
            mBinding?.run { linearBankDiscounts.hide() }
            return
        }
        mBinding?.run {
            // The "more" link reads the current bankDiscountsAd value when clicked, through
            // openAdJump.
            val enabledController = it.isShowLookMore
            tvBankDiscountsMore.isVisible = enabledController
            tvBankTitle.text = it.positionName
            tvBankSubTitle.text = it.positionNameSubtitle

            // This is the same list object that is sorted in place below, so setData receives the
            // sorted order.
            val advertisementList = it.advertisementList
            rvBankView.run {
                if (adapter==null) {
                    // The spacing decoration and two-column layout are set only while no adapter
                    // is attached, so spacing is not added again on later emissions.
                    addItemDecoration(GridSpacingItemDecoration(2, DimenUtils.getDimen(R.dimen.dp_6), false))
                    isNestedScrollingEnabled = false
                    layoutManager = GridLayoutManager(requireActivity(), 2)
                    adapter = bankDiscountsAdapter
                }
                //按sort排序
                it.advertisementList?.sortBy { item ->
                    item.sort
                }
                bankDiscountsAdapter.setData(advertisementList)
                // The section stays hidden when the adapter holds no items.
                linearBankDiscounts.isVisible = bankDiscountsAdapter.data.size != 0
            }
        }
    }

    /**
     * 提示弹框
     */
    private fun onRefundReminderChanged(config: WalletRefundReminderConfigBean?) {
        // A null isAlert counts as false; each emission either shows the primary view's popup and
        // full-screen ads or shows the refund reminder dialog, never both.
        config?.run {
             if (!(isAlert ?: false)) {
                 adPrimaryView?.showPopupAd()
                 adPrimaryView?.showScreenAd()
             } else {
                 // The message is taken from alertTip only when the dialog is first built, so
                 // later emissions reuse the first text.
                 if (refundDialog==null) {
                     refundDialog = CustomNewDialog.Builder(requireActivity()).apply {
                         setHeaderVisible(true)
                         setTitle("提示")
                         setMessage(alertTip ?: "")
                         setLeftButtonText("知道了")
                         setRightButtonText("去退款")
                         // The right button logs C0009 and opens the refund mini page; the left
                         // button only logs C0010.
                         rightClickListener = {
                             BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245C0009.key)
                             WebServiceProvider.openMiniPage(title = "", url = "/subPackageA/pages/mine/Wallet/refund")
                         }
                         leftClickListener = {
                             BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245C0010.key)
                         }
                     }.create()
                 }

                 refundDialog?.let{
                     // The exposure event T0000 is logged each time the dialog is actually shown,
                     // and not when it is already on screen.
                     if (!it.isShowing) {
                         BurialPointProvider.onPageCollectionEvent(Wallet.KEY_1245T0000.key)
                         it.show()
                     }
                 }
            }
        }
    }

    /**
     * Does nothing when the LiveData has no value or its bean has no jump info.
     */
    private fun openAdJump(it: MutableLiveData<CustomWalletAdBean>) {
        it.value?.adJumpInfoBean?.let { ad ->
            WebServiceProvider.jumpAd(ad, requireActivity())
        }
    }

    /**
     * Runs only for a non-empty management list. It forces the first entry's closeButton to 0, so
     * the banner draws no close button of its own and the slot relies on ivAdClose. It then wraps
     * the ad in a single-item CustomAdInfo for adSecondaryView and reveals the top slot.
     */
    private fun showAdBanner(info: AdInfo, layout: FrameLayout) {
        info.advertisementManageList?.run {
            if (this.isNotEmpty()) {
                if (info.advertisementManageList?.size!! > 0) {
                    info.advertisementManageList!![0].closeButton = 0
                }
                val listInfos = ArrayList<AdInfo>()
                listInfos.add(info)
                CustomAdInfo(listInfos).run {
                    adSecondaryView?.setAdInfo(this)
                }
                mBinding?.rlTopAd?.show()
                mBinding?.ivAdClose?.show()
                adSecondaryView?.showBannerAd(listOf(layout))
            }
        }
    }


    /**
     * Subscribers run on the main thread because they touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewDotTip(event: NewNoticeDotTipEvent?) {
        event?.let {
            // Overwrites the state taken from the arguments and redraws the dot.
            showDot = it.isShow
            dotType = it.showType
            refreshDotTip()
        }
    }

    //支付成功，刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(resultEvent: PayResultEvent?) {
        resultEvent?.let {
            // Only result code 0 reloads the wallet; other codes and null events are ignored.
            if(it.code == 0) {
                mViewModel.refreshWallet()
            }
        }
    }

    /**
     * The binding inflates from the fragment's layoutInflater with no parent.
     */
    override fun getViewBinding(): FragmentWalletLayoutBinding = FragmentWalletLayoutBinding.inflate(layoutInflater)

    /**
     * 处理支付状态变化
     */
    private fun handlePaymentStateChange(state: OverdueState) {
        // Empty and unknown states hide the arrears row, Overdue shows it, Error only shows a
        // toast, and Loading leaves the row as it is.
        when (state) {
            is OverdueState.Empty -> {
                mBinding?.walletLayout?.run { linearBackCharge.hide() }
            }
            is OverdueState.Overdue -> {
                val refundResult = state.info
                mBinding?.walletLayout?.run {
                    linearBackCharge.show()
                    tvBackCharge.run {
                        text = refundResult.message
                        // The listener is rebound for each Overdue state, so a click pays with the
                        // latest overdue info.
                        setDebouncedClick(onClick = {
                            mViewModel.payOverdue(refundResult)
                        })
                    }
                }
            }
            is OverdueState.Error -> {
                //提示
                TipsToast.showTips(state.message)
            }
            is OverdueState.Loading -> {
            }
            else -> {
                mBinding?.walletLayout?.run { linearBackCharge.hide() }
            }
        }
    }

    /**
     * Returning true marks this fragment as using EventBus, which the two subscribers above depend
     * on.
     */
    override fun userEventBus(): Boolean = true

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        // Only becoming visible triggers a reload; turning invisible does nothing.
        if (isVisibleToUser) {
            loadAllData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // show and hide transactions are mapped onto visibility, so showing this fragment again
        // reloads all data.
        onFragmentVisible(!hidden)
    }

    /**
     * Created on first use by onAdvertisementListChanged; item clicks are routed through
     * onAdvertisementItemClick.
     */
    private val chargingAdapter by lazy {
        WalletChargingEventsAdapter().apply {
            setOnItemClickListener { _, position -> onAdvertisementItemClick(getItem(position)) }
        }
    }

    private val financeAdapter by lazy {
        WalletChargingEventsAdapter().apply {
            setOnItemClickListener { _, position -> onAdvertisementItemClick(getItem(position)) }
        }
    }

    /**
     * Created on first use by onBankDiscountsChanged; it shares the same click path as the events
     * adapter.
     */
    private val bankDiscountsAdapter by lazy {
        GridImageAdapter().apply {
            setOnItemClickListener { _, position -> onAdvertisementItemClick(getItem(position)) }
        }
    }

    private fun onAdvertisementItemClick(it: AdvertisementList?) {
        // A null item, such as a position with no data, is ignored.
        it ?: return
        // Copies the item's jump fields into a CustomAdJumpInfoBean, mapping iconUrl to
        // advertisementImg, so grid items use the same jumpAd path as the bank "more" link.
        val jumpInfo = it.run {
            CustomAdJumpInfoBean(
                signType = signType,
                id = id,
                jumpType = jumpType,
                advertisementUrl = advertisementUrl,
                advertisementName = advertisementName,
                jumpFunc = jumpFunc,
                advertisementImg = iconUrl
            )
        }
        WebServiceProvider.jumpAd(jumpInfo, requireActivity())
    }

}
