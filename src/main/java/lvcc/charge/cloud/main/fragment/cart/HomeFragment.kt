/*
 * Drives the two-wheel charging home screen: a list of nearby devices with a header of service
 * tiles, ad slots and the running-order card, plus a footer that holds the empty and no-permission
 * states. Location flows one way: a permission or agreement check starts tracking, the map-info
 * LiveData stops it again and reloads devices, and without permission or GPS a fallback map info
 * is used instead. Ads are loaded either at start or after a "main" bus message; each ad delivery
 * leads to the update check or straight to the queued dialogs. EventBus subscribers react to
 * login, payment, charging-start, card-renewal and device-disable events, and pull-to-refresh or
 * login re-runs every load.
 */
package lvcc.charge.cloud.main.fragment.cart

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import lvcc.charge.cloud.chargepile.adapter.NearbyChargeAdapter
import lvcc.charge.cloud.chargepile.dialog.LoginAgreementDialog
import lvcc.charge.cloud.chargepile.dialog.task.HomeOverDueDialogTask
import lvcc.charge.cloud.chargepile.dialog.task.UserAgreementHintDialogTask
import lvcc.charge.cloud.chargepile.ext.CustomUpdatePrompter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LiveDataBusEnum
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.manager.DialogQueueManager
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarClickBuy
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.model.event.EventLocationSuccess
import lvcc.charge.cloud.common.model.event.LoginSuccessEvent
import lvcc.charge.cloud.common.model.event.StartLocationEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ChargeServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.EnvServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.ext.countDownByFlow
import lvcc.charge.cloud.main.adapter.HomeItemAdResAdapter
import lvcc.charge.cloud.main.adapter.HomeItemStaticResAdapter
import lvcc.charge.cloud.main.databinding.FragmentHomeBinding
import lvcc.charge.cloud.main.databinding.ViewHomeFooterBinding
import lvcc.charge.cloud.main.databinding.ViewHomeHeaderBinding
import lvcc.charge.cloud.main.dialog.AdCustomDialogTask
import lvcc.charge.cloud.main.dialog.ThirdPartyCouponDialogTask
import lvcc.charge.cloud.main.viewmodel.HomeViewModel
import lvcc.charge.cloud.network.response.OkUpdateHttpServiceImpl

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppConfig
import unnamed.AppUpdateHandler
import org.greenrobot.eventbus.EventBus
import unnamed.LiveDataBus
import unnamed.LocationConfig
import unnamed.Logger
import unnamed.PermissionChecker
import unnamed.ScreenUtils
import unnamed.KeyValueStore
import unnamed.ChargeTextStyler
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import unnamed.setDebouncedClick
import unnamed.formatMillis
import unnamed.getLocationPermissions
import unnamed.getDimensionPixelSize
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.show

class HomeFragment : BaseMvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Set only when ads were deferred and then loaded by the "main" bus message; the first dialog
     * round passes its negation to the overdue dialog task.
     */
    private var adLoaded = false
    /**
     * Built once in initView; onAdInfo and showPendingDialogs read its ad info through safe calls,
     * so they tolerate it still being null.
     */
    private var adView: AdvCustomView? = null
    /**
     * 1 means the agreement dialog was opened from the device-map tile, so accepting should open
     * navigation; any dialog result resets it to 0.
     */
    private var locationState = 0
    /**
     * Kept while the agreement dialog is pending so repeated taps reuse one builder; the result
     * callback clears it.
     */
    private var agreementDialog: LoginAgreementDialog.Builder? = null
    /**
     * True until the first reloadData; while true, the dialog queue also gets the agreement hint
     * and overdue tasks.
     */
    private var firstVisit = true
    /**
     * Inflated lazily with no parent and handed to the nearby adapter as its header view, so
     * header views live inside the device list.
     */
    private val headerBinding by lazy { ViewHomeHeaderBinding.inflate(LayoutInflater.from(requireActivity())) }
    private val footerBinding by lazy { ViewHomeFooterBinding.inflate(LayoutInflater.from(requireActivity())) }

    /**
     * 功能模块
     */
    private var staticResList: MutableList<ItemStaticRes> = ArrayList()
    /**
     * Tiles are dispatched by their title text, so a tile whose title matches no branch does
     * nothing; the position is bounds-checked against staticResList, which must hold the same
     * order the adapter was given.
     */
    private val staticResAdapter by lazy {
        HomeItemStaticResAdapter().apply {
            setOnItemClickListener { _, position ->
                val itemRes =
                    if (staticResList.size > 0 && staticResList.size > position) staticResList[position] else null
                itemRes?.let {
                    when (itemRes.itemTitle) {
                        "常用电站" -> ChargeServiceProvider.openChargeStation(
                            requireActivity()
                        )

                        "订单记录" -> ChargeOrderServiceProvider.queryOrderIfLoggedIn()

                        "设备地图" -> {
                            // Without login the map tile asks for agreement first and marks
                            // locationState so the agreement callback opens navigation afterwards.
                            if (MainServiceProvider.isLoggedIn()) {
                                MapServiceProvider.openNavigation(requireActivity())
                            } else {
                                locationState = 1
                                showAgreementDialog()
                            }
                        }

                        "附近电站" -> ChargeServiceProvider.findNearbyStations()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 功能模块广告位置
     */
    private val adResAdapter by lazy {
        // Cells hold the Banner objects built in onAdInfo, whose advertisementManageInfo carries
        // the full ad record.
        HomeItemAdResAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                val type = item?.type ?: 0
                // A missing type counts as 0, so only cells with a positive jump type and a
                // non-null url react; the jump bean is rebuilt field by field from the ad record,
                // with one slot passed as null.
                if (type > 0 && item != null && item.url != null) {
                    item.advertisementManageInfo?.let {
                        val jumpInfoBean = CustomAdJumpInfoBean(
                            it.id,
                            it.signType,
                            it.jumpFunc,
                            it.advertisementUrl,
                            it.advertisementName,
                            it.advertisementImg,
                            null,
                            it.jumpType,
                            it.popupImag,
                            it.popupCloseBtnLocation,
                            it.uninstalledAppUrl,
                            it.installedAppUrl
                        )
                        WebServiceProvider.openAdJump(jumpInfoBean, requireActivity())
                    }
                }
            }
        }
    }


    /***
     * 附近充电
     */
    private val nearChargeAdapter by lazy {
        // Three listeners: the item click starts charging (login required), the separate item
        // listener opens the pile page, and the card listener starts an electronic-card purchase.
        NearbyChargeAdapter().apply {
            setOnItemClickListener { _, position ->
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.showLogin()
                    return@setOnItemClickListener
                }
                // A device is usable only when its status is 0, 1 or 5 and online is 1; the same
                // test drives the sort in onDeviceListChanged.
                getItem(position)?.let { item ->
                    if ((item.status == 1 || item.status == 0 || item.status == 5) && item.online == 1) {
                        //启动充电
                        if (item.routeType == 2) {
                            // routeType 2 goes through the SIM payment flow for two-wheel
                            // charging; any other route type starts charging directly with the
                            // device family as charge type.
                            PayServiceProvider.payForSim(
                                action = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                                simId = item.simId,
                                flag1 = true
                            )
                        } else {
                            ChargeDetailServiceProvider.startCharge(
                                chargeType = item.deviceFamily,
                                simId = item.simId
                            )
                        }
                    }
                }
            }
            setItemClickListener { _, position ->
                getItem(position)?.let { item ->
                    if ((item.status == 1 || item.status == 0 || item.status == 5) && item.online == 1) {
                        // Unlike the charge click, opening the pile page does not check login;
                        // unusable devices ignore the tap.
                        ChargePileServiceProvider.openPile(
                            activity = requireActivity(),
                            bean = item
                        )
                    }
                }
            }
            setCardClickListener { _, position ->
                val item = getItem(position)
                // Records the buy-card click event before opening the purchase flow for the item's
                // estate.
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_105C0002.key)
                ElectronicCardServiceProvider.purchaseCard(
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                    estateId = item?.estateId.toString(),
                    page = ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type
                )
            }
        }
    }


    override fun userEventBus(): Boolean {
        return true
    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Each new map info stops tracking and reloads devices when located; see onMapInfoChanged.
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            onMapInfoChanged(it)
        }

        // The list is copied to a mutable list because onDeviceListChanged sorts it in place.
        mViewModel.nearDevices.observe(this) {
            onDeviceListChanged(it?.toMutableList())
        }

        mViewModel.adLiveData.observe(this) {
            onAdInfo(it)
        }

        mViewModel.walletLiveData.observe(this) {
            onWalletChanged(it)
        }

        mViewModel.buttonLiveData.observe(this) {
            onButtonListChanged(it)
        }

    }

    /**
     * Button and ad loads start here; the ad load is skipped when
     * ChargePileServiceProvider.isEnabled(), because onAdEvent then loads ads once "main" arrives.
     */
    override fun initView(view: View, bundle: Bundle?) {
        mViewModel.loadUserButtons()
        mBinding?.apply {
            // In debug mode the title shows the stored debug domain and tapping it switches
            // environment.
            if (AppConfig.isDebugMode()) {
                titleBar.setMiddleText(KeyValueStore.getString("defaultDebugDomainConfig"))
                titleBar.setDebouncedClick {
                    EnvServiceProvider.switchEnv()
                }
            }

            // Pull-down only; load-more is off because the nearby list is fetched in one request.
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setEnableOverScrollDrag(true)
                setOnRefreshListener { onRefresh() }
            }

            //初始化头部数据
            headerBinding.rvLocalResView.apply {
                setNestedScrollingEnabled(false)
                // Two-column grid with dp_10 spacing; the false flag is passed to
                // GridSpacingItemDecoration as given.
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        getDimensionPixelSize(FrameworkR.dimen.dp_10),
                        false
                    )
                )
                layoutManager = GridLayoutManager(requireActivity(), 2)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The animator is dropped entirely after disabling change animations, so tile
                // updates such as the order count rebind without animation.
                itemAnimator = null
                setHasFixedSize(true)
                adapter = staticResAdapter
            }

            //附近设备数据
            rvNearChargeView.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = nearChargeAdapter
            }
            //头部
            nearChargeAdapter.addHeadView(headerBinding.root)
            //底部
            nearChargeAdapter.addFootView(footerBinding.root)
            //打开定位
            locationOpenBtn.setDebouncedClick {
                checkLocationOrAgreement()
            }

            locationOpenCloseImg.setDebouncedClick {
                //隐藏
                locationOpenLayout.hide()
                // Persists the closed state of the location hint bar through LocationConfig.
                LocationConfig.setLocationHintClosed(true)
            }

            headerBinding.tvResetLocation.setDebouncedClick {
                checkLocationOrAgreement()
            }
            footerBinding.tvOpenLocation.setDebouncedClick {
                checkLocationOrAgreement()
            }
        }
        observeEventBus()
        //初始化广告
        if (!ChargePileServiceProvider.isEnabled()) {
            mViewModel.loadAds(requireActivity())
        }
        // Created after the ad request is issued; ad delivery reaches it through the adLiveData
        // observer.
        adView = AdvCustomView(requireActivity())
        //请求位置获取信息
        requestLocationPermission()


    }

    /**
     * 订阅事件总线
     */
    private fun observeEventBus() {
        // String messages on this channel are routed to onAdEvent: "main" for deferred ad loading
        // and the version-finish key for dialogs.
        LiveDataBus.get().with("two_wheel_home_event_bus", String::class.java)
            .observe(this) {
                onAdEvent(it)
            }
    }

    /**
     * 启动充电回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChargingStatus(event: ChargingStatus?) {
        event?.let {
            // Only a two-wheel charge start of type 1 by a logged-in user schedules a repeating
            // wallet reload, first at start and then every tick with interval 5000, so the order
            // card follows the new order.
            if (it.chargingType == 1 && it.deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                if (LoginServiceProvider.isLoggedIn()) {
                    requireActivity().countDownByFlow(
                        onStart = { mViewModel.loadUserPurse() },
                        onTick = { mViewModel.loadUserPurse() },
                        interval = 5000
                    )
                }
            }
        }
    }

    override fun onFragmentVisible(visible: Boolean) {
        super.onFragmentVisible(visible)
        // Each time the fragment becomes visible the wallet is reloaded, which refreshes the
        // charging-order card and tile count.
        if (visible) {
            mViewModel.loadUserPurse()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent?) {
        // Sticky so a login made before this fragment subscribed is still seen; only a two-wheel
        // login is consumed and removed, others stay sticky.
        event?.let {
            if (it.loginTag == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                ChargePileServiceProvider.setVisible(true)
                // reloadData also clears firstVisit, so later dialog rounds skip the first-visit
                // tasks.
                reloadData()
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    /**
     * @param event 开启定位回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyStartLocation(event: StartLocationEvent?) {
        Logger.log("初始化定位===通知")
        event?.let {
            // When logged in, starting location re-checks permission and GPS; otherwise only the
            // fallback map info is applied, which still triggers the map-info observer.
            if (MainServiceProvider.isLoggedIn()) {
                Logger.log("同意协议， onNotifyStartLocation 开始定位====》 ")
                requestLocationPermission()
            } else {
                MapServiceProvider.setMyMapInfo(MainServiceProvider.getMapInfo())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSuccessEvent(event: EventLocationSuccess?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyElectronicChargeCardEvent(event: BuyElectronicCardEvent?) {
        event?.let {
            // Only renewal purchases trigger the location or agreement check; other card events
            // are ignored.
            if (it.type == ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type) {
                checkLocationOrAgreement()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        event?.let {
            // Code 0 resets the overdue state in the view model; other codes leave it as is.
            if (it.code == 0) {
                mViewModel.resetOverdue()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deviceDisablementNotificationsEvent(info: DetectionDeviceInfo?) {
        // The return inside let leaves the whole method because let is inline, so a mismatched or
        // missing business type skips removeStickyEvent and the event waits for a matching
        // fragment.
        info?.let {
            val business = ChargePileServiceProvider.getBusinessType()
            // 业务类型不符时保留粘性事件
            if (it.businessType == null || business != it.businessType) {
                return
            }
            MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
            // Epoch values are formatted as "yyyy-MM-dd HH:mm"; the disabled period is shown only
            // when both ends format to non-empty text, otherwise the tip text is null.
            val startTime =
                it.startExpirationTime?.toLong()?.let { t -> formatMillis(t, "yyyy-MM-dd HH:mm") }
            val endTime = it.endExpirationTime?.toLong()?.let { t -> formatMillis(t, "yyyy-MM-dd HH:mm") }
            val time: String? =
                if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) null
                else "禁用时间\n开始时间：${startTime}\n结束时间：${endTime}"

            CustomSingleDialog.Builder(requireActivity()).apply {
                setMessage("设备暂停服务")
                // A null remark gives a null body, an empty remark gives the default apology text,
                // any other remark is shown as is.
                setBodyText(
                    it.remark?.let { r -> if (r.isEmpty()) "非常抱歉，该设备暂时无法使用" else r }
                )
                setExtraVisible(false)
                setCloseVisible(true)
                setDisabledTipText(time)
                setConfirmText("查看附近设备")
                // Confirming closes the dialog and opens map navigation to look for other devices.
                setOnConfirmClick { dialog ->
                    dialog?.dismiss()
                    MapServiceProvider.openNavigation(requireActivity())
                }
            }.create().show()
        }
        // Reached only for a null event or after the dialog is shown, so a handled or null sticky
        // event is removed and not replayed.
        EventBus.getDefault().removeStickyEvent(info)
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because permission may have changed in system settings while
        // away.
        refreshPermissionBanner()
    }


    /**
     * 检查定位权限，有了则开始定位，否则展示协议弹窗
     */
    private fun checkLocationOrAgreement() {
        // Once agreed, tracking is switched on; the next map info arriving through the observer
        // switches it off, so each call yields one location update.
        if (LocationConfig.isAgreed()) {
            MapServiceProvider.setLocationTracking(fragment = this, flag = true)
        } else {
            showAgreementDialog()
        }
    }

    /**
     * 主动检查定位权限状态，控制提示条显示/隐藏
     */
    private fun refreshPermissionBanner() {
        if (PermissionShowUtil.isPermissionGranted(requireActivity())) {
            mBinding?.locationOpenLayout?.show()
        } else {
            mBinding?.locationOpenLayout?.hide()
        }
    }

    private fun onMapInfoChanged(it: MapInfo?) {
        // Tracking is switched off on every map update, which makes location one-shot; devices
        // load only if LocationConfig reports a location.
        MapServiceProvider.setLocationTracking(fragment = this, flag = false)
        if (LocationConfig.isLocated()) {
            loadDeviceList()
        }
        refreshPermissionBanner()
    }

    /**
     * 定位权限
     */
    private fun requestLocationPermission() {
        // Needs both the permission set and GPS to track; in both fallback branches the stored map
        // info is copied into the map service and devices load immediately from it.
        if (PermissionChecker.hasPermissions(requireActivity(), *getLocationPermissions())) {
            if (ScreenUtils.isGpsEnabled(requireActivity())) {
                MapServiceProvider.setLocationTracking(fragment = this, flag = true)
            } else {
                MapServiceProvider.setMyMapInfo(MainServiceProvider.getMapInfo())
                loadDeviceList()
            }
        } else {
            MapServiceProvider.setMyMapInfo(MainServiceProvider.getMapInfo())
            loadDeviceList()
        }
    }

    private fun onDeviceListChanged(it: MutableList<DeviceBean>?) {
        // The refresh spinner is finished for every result, including null and empty lists.
        mBinding?.refreshLayout?.finishRefresh()
        // Null clears the adapter and shows the empty state; an empty list only switches the
        // footer to the empty or no-permission view.
        it?.apply {
            if (isEmpty()) {
                //空视图
                updateEmptyViewVisibility()
            } else {
                footerBinding.llEmptyViewRoot.hide()
                footerBinding.linearNotLocationPermission.hide()
                mBinding?.rvNearChargeView?.show()
                //清空数据
                nearChargeAdapter.clear2()
                // 不可用的设备排在后面
                if (size > 1) sortWith { p1, p2 ->
                    compareValues(
                        p1.run { !((status == 1 || status == 0 || status == 5) && online == 1) },
                        p2.run { !((status == 1 || status == 0 || status == 5) && online == 1) }
                    )
                }
                nearChargeAdapter.setData(it)
            }
        } ?: nearChargeAdapter.clear2().also {
            updateEmptyViewVisibility()
        }

    }

    private fun onAdInfo(info: CustomAdInfo?) {
        // The same adView feeds the top banner, the grid of indexed ad cells, the floating ad and
        // later the pop-up dialog task.
        adView?.setAdInfo(info)
        headerBinding.flAdContent.show()
        mBinding?.let { binding ->
            //绑定广告容器
            headerBinding.flAdContent.setTag("Ad_Home_Banner_Container")
            // 横幅只放进 flAdContent；rvAdView 是下面下标 1-5 的广告格子
            adView?.showBannerAd(listOf(headerBinding.flAdContent))
            // At least two ad groups are needed, because index 0 is never placed in the grid;
            // groups 1 to 5 with a non-empty manage list each add one Banner built from their
            // first ad.
            val needQuerySize = adView?.adInfo?.adList?.size ?: 0
            if (adView != null && adView?.adInfo != null && adView?.adInfo?.adList != null) {
                if (needQuerySize > 1) {
                    val list = mutableListOf<Banner>()
                    adView?.adInfo?.adList?.forEachIndexed { index, bannerAdInfo ->
                        /**
                         * 处理下标1-5的数据
                         */
                        if (index in 1..5 && bannerAdInfo.advertisementManageList != null && bannerAdInfo.advertisementManageList?.size?.let { it > 0 } == true) {
                            val bannerBean = Banner()
                            bannerBean.imagePath =
                                bannerAdInfo.advertisementManageList!![0].advertisementImg
                            bannerBean.url =
                                bannerAdInfo.advertisementManageList!![0].advertisementUrl
                            bannerBean.title =
                                bannerAdInfo.advertisementManageList!![0].advertisementName
                            bannerBean.type =
                                bannerAdInfo.advertisementManageList!![0].jumpType
                            bannerBean.jumpFunc =
                                bannerAdInfo.advertisementManageList!![0].jumpFunc
                            bannerBean.advertisementManageInfo =
                                bannerAdInfo.advertisementManageList!![0]
                            list.add(bannerBean)
                        }

                    }
                    if (list.isNotEmpty()) {
                        //配置数据
                        headerBinding.adCardView.show()
                        adResAdapter.clear2()
                        headerBinding.rvAdView.apply {
                            setNestedScrollingEnabled(false)
                            // The span count equals the number of cells, so all cells share one
                            // row; e.g. groups 1, 2 and 4 usable gives three columns.
                            layoutManager = GridLayoutManager(requireActivity(), list.size)
                            adapter = adResAdapter
                        }
                        adResAdapter.setData(list)
                    } else {
                        headerBinding.adCardView.hide()
                    }
                } else
                    headerBinding.adCardView.hide()

            } else {
                headerBinding.adCardView.hide()
            }
            //绑定悬浮
            adView?.showFloatAd(binding.floatingMagnet, binding.floatingBanner, 50)
            //绑定中间悬浮
            AdvCustomView(requireActivity()).apply {
                // The center banner uses its own view with the view model's bannerAd; when that is
                // null the info list is empty.
                setAdInfo(CustomAdInfo(listOfNotNull(mViewModel.bannerAd).toMutableList()))
                showBannerAd(listOf(headerBinding.flAdHomeCenterBanner))
            }
            // Every ad delivery ends in the update check, which either runs the updater or shows
            // the dialog queue directly.
            checkAppUpdate()

        }
    }

    private fun showPendingDialogs() {
        // The third-party coupon dialog is allowed only when neither a pop ad nor an SDK pop ad
        // exists and the user is logged in.
        val showThirdPartyCoupon = adView?.adInfo?.popAdDetail == null &&
                adView?.adInfo?.sdkPopAdDetail == null && LoginServiceProvider.isLoggedIn()
        // A new queue is built per call, so each ad delivery or version-finish message enqueues
        // its own round of dialogs.
        val manager = DialogQueueManager(requireActivity())

        if (firstVisit) {
            manager.addTask(UserAgreementHintDialogTask(firstVisit))
            // Inside this branch firstVisit is true, so the flag equals !adLoaded: true when ads
            // were not deferred to the "main" message.
            val isInit = if (firstVisit && !adLoaded) true else false
            manager.addTask(HomeOverDueDialogTask(isInit))
        }
        manager.addTask(AdCustomDialogTask(adView))
        manager.addTask(ThirdPartyCouponDialogTask(showThirdPartyCoupon))

        manager.start()
    }

    /**
     * 检查更新方法
     */
    private fun checkAppUpdate() {
        // In fleet mode the XUpdate check runs with the custom HTTP service, parser and prompter,
        // and dialogs wait for the version-finish message in onAdEvent; otherwise dialogs are
        // shown at once.
        if (ChargePileServiceProvider.isFleetMode()) {
            XUpdate.get().setIUpdateHttpService(OkUpdateHttpServiceImpl())
            XUpdate.newBuild(requireActivity())
                .updateUrl(AppConfig.getUpdateUrl())
                .updateChecker(UpdateCheckCallback())
                .updateParser(AppUpdateHandler(requireActivity()))
                .updatePrompter(CustomUpdatePrompter(requireActivity()))
                .update()
        } else {
            showPendingDialogs()
        }
    }

    //init data 初始化附近设备
    private fun loadDeviceList() {
        // Does nothing without stored map info; lat and lng are sent as strings with the business
        // type as device family.
        MapServiceProvider.getMyMapInfo()?.let {
            mViewModel.loadNearCharge(
                deviceFamily = ChargePileServiceProvider.getBusinessType().toString(),
                lat = it.lat.toString(),
                lng = it.lng.toString(),
                showLoading = {
                    if (it) {
                        // While loading the footer says data is loading; once done it switches to
                        // the no-data tip, which stays in place if the list comes back empty.
                        footerBinding.emptyView.setText(getStringResource(R.string.str_data_loading))
                        showLoading()
                    } else {
                        footerBinding.emptyView.setText(
                            getStringResource(R.string.search_no_data_charge_tips))
                        dismissLoading()
                    }
                }
            )
        }
    }


    private fun onWalletChanged(it: WalletBean?) {
        it?.apply {
            // An empty start time means no running order: the card is hidden and the tile count
            // reset to 0, the same as for a null wallet.
            if (chargeOrderStartTime.isNotEmpty()) {
                //展示充电订单
                headerBinding.cvOrderInfo.show()
                // The start time is an epoch string shown as "HH:mm:ss" in the start-time
                // template.
                headerBinding.tvChargeTime.text = String.format(
                    getStringResource(R.string.start_charge_time),
                    formatMillis(it.chargeOrderStartTime.toLong(), "HH:mm:ss")
                )

                // Highlights "正在充电中" within the hint's current text using the green theme color.
                ChargeTextStyler.setHighlightText(
                    headerBinding.tvOrderStateHint,
                    headerBinding.tvOrderStateHint.text.toString(),
                    "正在充电中",
                    FrameworkR.color.app_theme_text_color_30BF62
                )
                updateChargingOrderCount(it.chargeOrderCount)
                headerBinding.cvOrderInfo.setDebouncedClick {
                    ChargeDetailServiceProvider.startChargeOrder()
                }
            } else {
                //隐藏充电订单
                headerBinding.cvOrderInfo.hide()
                updateChargingOrderCount(0)
            }
        } ?: headerBinding.cvOrderInfo.hide().also { updateChargingOrderCount(0) }

    }

    /**
     * Tiles keep the view model's serviceItems order, filtered to nids present in the user's
     * button list; a nid listed twice there adds the tile twice.
     */
    private fun onButtonListChanged(it: List<UserButtonInfo>?) {
        staticResList.clear()
        it?.let { list ->
            mViewModel.serviceItems.forEach {
                list.forEach { item ->
                    if (item.nid == it.nid) {
                        staticResList.add(it)
                    }
                }
            }

            // The device-map tile is always appended last, so its position follows the filtered
            // tiles.
            staticResList.add(
                ItemStaticRes(
                    itemTitle = "设备地图",
                    itemSubTitle = "发现附近充电设备",
                    itemResId = R.mipmap.ic_near_station_wheel,
                    nid = "shebeiditu"
                )
            )
            staticResAdapter.setData(staticResList)
        }
    }

    private fun showAgreementDialog() {
        // Building is skipped while a dialog is pending, so locationState set by the map tile
        // stays with the already open dialog.
        if (agreementDialog == null) {
            agreementDialog = LoginAgreementDialog.Builder(requireActivity())
            agreementDialog?.resultCallback = {
                if (it == 1) {
                    if (locationState == 1)
                        MapServiceProvider.openNavigation(requireActivity())
                    else {
                        checkLocationOrAgreement()
                    }
                }
                locationState = 0
                agreementDialog = null
            }
        }
        agreementDialog?.show()
    }

    private fun onRefresh() {
        refreshPermissionBanner()
        reloadData()
    }

    /**
     * Reloads devices, buttons, ads and wallet together; the ad reload triggers another update
     * check or dialog round.
     */
    private fun reloadData() {
        loadDeviceList()
        mViewModel.loadUserButtons()
        mViewModel.loadAds(requireActivity())
        mViewModel.loadUserPurse()
        firstVisit = false
    }

    /**
     * 空视图显示逻辑切换
     */
    private fun updateEmptyViewVisibility() {
        // Only coarse location is checked here, while requestLocationPermission checks
        // getLocationPermissions.
        val installPermission = PermissionChecker.hasPermissions(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        // With permission the generic empty view is shown, without it the footer shows the prompt
        // to open location.
        if (installPermission) {
            footerBinding.linearNotLocationPermission.hide()
            footerBinding.llEmptyViewRoot.show()
        } else {
            //显示权限不足
            footerBinding.linearNotLocationPermission.show()
            footerBinding.llEmptyViewRoot.hide()
        }
    }

    private fun updateChargingOrderCount(count: Int) {
        // Finds the charging-order tile by the nid stored in a string resource; -1 means the user
        // has no such tile and the count is dropped.
        val position = staticResAdapter.indexOfNid(
            getStringResource(
                R.string.main_me_charging_order_title_nid
            )
        )
        if (position != -1) {
            staticResAdapter.getItem(position)?.apply {
                chargeOrderCount = count
                // Writing the item back through setItem makes the adapter redraw that one tile
                // with the new count.
                staticResAdapter.setItem(position, this)
            }
        }
    }

    private fun onAdEvent(it: String?) {
        Logger.log("TAG==============advEventBus " + it)
        //获取广告事件
        if (it.isNotNullOrEmpty() && it == "main") {
            if (ChargePileServiceProvider.isEnabled()) {
                Logger.log("TAG==============HomeFragment,advEventBus 加载广告")
                adLoaded = true
                mViewModel.loadAds(requireActivity())
                ChargePileServiceProvider.setEnabled(false)
            }
        } else if (it.isNotNullOrEmpty() && it == LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key) {
            // In fleet mode this is the path that shows the dialog queue after the update check.
            showPendingDialogs()
        }
    }

    /**
     * Keeps the default XUpdate checking behavior and only logs before and after each check.
     */
    class UpdateCheckCallback : DefaultUpdateChecker() {
        /**
         * 在执行更新检查之后回调
         */
        override fun onAfterCheck() {
            super.onAfterCheck()
            Logger.logError("updateVersion===onAfterCheck")
        }

        /**
         * 在执行更新检查之前回调
         */
        override fun onBeforeCheck() {
            super.onBeforeCheck()
            Logger.log("updateVersion===onBeforeCheck")
        }
    }

    companion object
}
