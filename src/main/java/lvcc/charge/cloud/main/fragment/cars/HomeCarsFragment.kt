/*
 * Drives the car-charging home screen. initView wires the refresh layout, the button and ad grids
 * and the nearby-station list, starts the ad, button, car and tag requests, and then resolves a
 * location. initData observes the view model's LiveData and the map location feed and pushes each
 * result into the views. Location comes from the cached fix when permission and system location
 * allow it, and otherwise from the MapInfo that MainServiceProvider supplies; each path that has a
 * location ends in getRequestData, which queries nearby stations using the filter values held in
 * fields. EventBus subscribers handle login, charging status, device disablement and city
 * selection, and a LiveData bus channel drives deferred ad loading and the dialog queue that
 * follows the update check.
 */
package lvcc.charge.cloud.main.fragment.cars

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import lvcc.charge.cloud.chargepile.dialog.task.HomeOverDueDialogTask
import lvcc.charge.cloud.chargepile.dialog.task.UserAgreementHintDialogTask
import lvcc.charge.cloud.chargepile.ext.CustomUpdatePrompter
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.constant.LiveDataBusEnum
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.manager.DialogQueueManager
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CarHome
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomSelectCityInfo
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.model.event.ChargingStatus
import lvcc.charge.cloud.common.model.event.EventCityInfo
import lvcc.charge.cloud.common.model.event.LoginSuccessEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmFragment
import lvcc.charge.cloud.framework.ext.countDownByFlow
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.main.adapter.HomeItemAdResAdapter
import lvcc.charge.cloud.main.adapter.HorizontalStaticResAdapter
import lvcc.charge.cloud.main.adapter.NearCarChargeStationAdapter
import lvcc.charge.cloud.main.databinding.FragmentHomeCarsBinding
import lvcc.charge.cloud.main.databinding.ViewCarHomeFooterBinding
import lvcc.charge.cloud.main.databinding.ViewCarsHomeListHeadBinding
import lvcc.charge.cloud.main.dialog.AdCustomDialogTask
import lvcc.charge.cloud.main.dialog.SelectVehicleUsageDialogTask
import lvcc.charge.cloud.main.dialog.ThirdPartyCouponDialogTask
import lvcc.charge.cloud.main.viewmodel.HomeCarsViewModel
import lvcc.charge.cloud.network.response.OkUpdateHttpServiceImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.ViewGroup
import unnamed.AppConfig
import unnamed.DateUtils
import unnamed.DimenUtils
import unnamed.PermissionChecker
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getLocationPermissions
import unnamed.getStringResource
import unnamed.AppUpdateHandler
import unnamed.LiveDataBus
import unnamed.Logger
import unnamed.hide
import unnamed.isNotNullOrEmpty
import androidx.core.view.isVisible
import unnamed.setDebouncedClick
import unnamed.toHighlightText
import unnamed.setSize
import unnamed.show
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

/**
 * 功能描述:首页
 *
 */
class HomeCarsFragment : BaseMvvmFragment<FragmentHomeCarsBinding, HomeCarsViewModel>() {

    override fun getViewBinding() = FragmentHomeCarsBinding.inflate(layoutInflater)

    //是否展示用户协议弹框
    private var showUserAgreement = true

    //距离
    private var distance: String? = ""

    /**
     * These four fields (isFreePark, electricType, distance and electronicCard) are the filters
     * for the nearby-station query. RequestInfoCallback sets them through the update* methods, and
     * getRequestData reads them as its default arguments.
     */
    private var isFreePark = false

    //页面是否处于前台
    private var resumed = true

    //是否有电子车位标签
    private var electronicCard = false

    //充电中订单的轮询任务
    private var flowJob: Job? = null

    //是否加载广告数据
    private var adLoaded = false

    //广告处理类
    private var adCustomView: AdvCustomView? = null

    /**
     * Stays null until a tab selection supplies a value; it is passed to getCarNearCharge
     * unchanged.
     */
    private var electricType: Int? = null
    /**
     * Assigned only in initView, but the buttonListLiveData observer sets its spanCount. If that
     * observer fires before initView, the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Built on first use; the item click handler receives this adapter and the fragment, so taps
     * can be resolved against the same data.
     */
    private val mStaticResAdapter by lazy {
        HorizontalStaticResAdapter().apply {
            setOnItemClickListener(StaticResItemClick(this, this@HomeCarsFragment))
        }
    }

    /**
     * Built on first use; AdClickListener looks up tapped items in this same adapter and opens the
     * jump with the fragment's activity.
     */
    private val mAdResAdapter by lazy {
        HomeItemAdResAdapter().apply {
            setOnItemClickListener(AdClickListener(this, this@HomeCarsFragment))
        }
    }

    //附近充电桩
    private val mNearChargeAdapter by lazy {
        // Wires three handlers. Row taps go to NearChargeItemClickListener, position taps reset
        // the refresh footer and open the map, and the buy-card button goes to
        // NearChargeBatteryClickListener.
        NearCarChargeStationAdapter().apply {
            //电站详情
            setOnItemClickListener(NearChargeItemClickListener(this))
            positionClickListener = { _, _ ->
                mBinding?.let {
                    // Clears the no-more-data state that finishLoadMoreWithNoMoreData may have
                    // set, before the map page is opened.
                    it.refreshLayout.resetNoMoreData()
                }
                //地图
                MapServiceProvider.openMapPage(context = requireActivity())
            }
            //购买充电卡
            itemClickListener = NearChargeBatteryClickListener(this@HomeCarsFragment)
        }
    }

    //头部标题
    private val headerViewBinding by lazy {
        // Inflated without a parent and kept as a single instance. initView attaches it, and
        // updateBindCars removes it or re-adds it depending on whether the user has bound cars.
        ViewCarsHomeListHeadBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    //底部视图
    private val footerView by lazy {
        // Holds the no-data block and emptyView. The station observer toggles llNoData, and
        // getRequestData swaps emptyView's text while a query is loading.
        ViewCarHomeFooterBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Every observer uses the fragment itself as the lifecycle owner, so values are delivered only
     * while the fragment is at least started. The view-model observers are registered first, then
     * the location feed, then the electronic-tag config.
     */
    override fun initData() {
        mViewModel.run {
            //附近充电桩
            devicesLiveData.observe(this@HomeCarsFragment) {
                Logger.i("附近的充电桩：${it?.size ?: 0}")
                //无论点击还是下滑成功都结束刷新
                mBinding?.refreshLayout?.finishRefresh(true)
                // The adapter is emptied before the check, so a null or empty result leaves only
                // the header, the footer and its no-data block.
                mNearChargeAdapter.clear2()
                if (it == null || it.size == 0) {
                    footerView.llNoData.show()
                } else {
                    footerView.llNoData.hide()
                    mNearChargeAdapter.setData(it)
                }
            }

            //订单信息
            chargingDataLiveData.observe(this@HomeCarsFragment) {
                onOrderInfoChanged(it)
            }

            //静态视图
            buttonListLiveData.observe(this@HomeCarsFragment) {
                // The column count follows the button count up to 4, and an empty list keeps 4.
                // For example, 2 buttons give 2 columns, while 6 buttons give 4 columns over two
                // rows.
                val count = if ((it.size >= 4 || it.size == 0)) 4 else it.size
                gridLayoutManager.spanCount = count
                mStaticResAdapter.setData(it)
            }
            //绑定车辆
            mineCarsLiveData.observe(this@HomeCarsFragment) {
                updateBindCars(it)
            }

            loadingLiveData.observe(this@HomeCarsFragment) {
                onLoadingChanged(it)
            }

            //广告信息
            adLiveData.observe(this@HomeCarsFragment) {
                onAdInfoLoaded(it)
            }
        }
        //位置更新
        MapServiceProvider.getLocationLiveData()
            .observe(this@HomeCarsFragment) {
                onLocationChanged(it)
            }

        mViewModel.electronicTagLiveData.observe(this@HomeCarsFragment) {
            onElectronicTabChanged(it)
        }
    }

    /**
     * Sets up views first, then registers the bus listener, requests buttons, cars and the
     * electronic-tag config, and finally resolves the location. That last step triggers the first
     * nearby-station query, either directly or through a location fix.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        adCustomView = AdvCustomView(requireActivity())
        mBinding?.run {
            // The spacer view is sized to the status bar height, so the content below it starts
            // under the status bar.
            vStateBar.setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight()
            )

            refreshLayout.run {
                setEnableOverScrollDrag(true)
                setEnableRefresh(true)
                setEnableLoadMore(false)
                // A pull-to-refresh clears showUserAgreement, so later dialog queues leave out the
                // agreement and overdue tasks. It then re-checks the location tip card and reloads
                // all data.
                setOnRefreshListener {
                    showUserAgreement = false
                    updatePermissionView()
                    refreshData()
                }
                // Loads the adapter's next page when it reports more, and otherwise marks that
                // there is no more data. finishLoadMore runs in both cases to end the loading
                // state.
                setOnLoadMoreListener {
                    if (mNearChargeAdapter.hasMore) {
                        mNearChargeAdapter.loadNextPage()
                    } else {
                        finishLoadMoreWithNoMoreData()
                    }
                    finishLoadMore()
                }
            }

            //静态入口
            rvLocalResView.run {
                isNestedScrollingEnabled = false
                // The spacing decoration is built for 4 columns with a dp_10 gap and is not
                // rebuilt when spanCount later changes.
                addItemDecoration(GridSpacingItemDecoration(4, DimenUtils.getDimen(FrameworkR.dimen.dp_10), false))
                gridLayoutManager = GridLayoutManager(requireActivity(), 4)
                layoutManager = gridLayoutManager
                adapter = mStaticResAdapter
            }
            //附近充电桩
            rvNearChargeView.run {
                // With no item animator, whole-list replacements from clear2 and setData redraw
                // without change animations.
                itemAnimator = null
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mNearChargeAdapter
                // The header and footer are attached once here. Afterwards only updateBindCars
                // changes the header.
                mNearChargeAdapter.addHeadView(headerViewBinding.root)
                mNearChargeAdapter.addFootView(footerView.root)
            }
            // Tab selections store new filter values and call refreshData through
            // RequestInfoCallback.
            customTabView.onTabClickListener = RequestInfoCallback(this, this@HomeCarsFragment)
            //搜索充电桩
            imgLocationCity.setDebouncedClick {
                // Records a page collection event under KEY_105C0007 before opening the map page.
                BurialPointProvider.onPageCollectionEvent(
                    CarHome.KEY_105C0007.key
                )
                MapServiceProvider.openMapPage(context = requireActivity())
            }
            tvSelectCity.setDebouncedClick {
            }

            //开启定位
            locationOpenBtn.setDebouncedClick {
                //更新位置
                MapServiceProvider.setLocationTracking(fragment = this@HomeCarsFragment, flag = true)
            }

            //关闭定位提示
            locationOpenCloseImg.setDebouncedClick {
                // Only hides the card. updatePermissionView shows it again on the next resume,
                // refresh or location update if PermissionShowUtil still reports the tip as
                // needed.
                locationOpenLayout.hide()
            }

            //搜索站点
            tvSearchStation.setDebouncedClick {
                MapServiceProvider.openMapPage(
                    context = requireActivity()
                )
            }

            //绑定车辆
            headerViewBinding.linearBindCars.setDebouncedClick {
            }
            cvOrderInfo.setDebouncedClick {
            }
            //停止充电或取消预约
            tvActionLook.setDebouncedClick(onClick = ChargeModeClickListener(this, this@HomeCarsFragment))
        }
        //注册刷新定位发送数据
        registerEventBus()
        // Ads are requested here only when no deferred load is pending. Otherwise
        // onEventBusMessage requests them when the main message arrives.
        if (!ChargePileServiceProvider.isWaitLoadAd()) {
            mViewModel.getAdvLists(
                this@HomeCarsFragment.requireActivity()
            )
        }
        mViewModel.getUserButtonInfoList()
        mViewModel.showMineCar()
        mViewModel.fetchElectronicTagConfig()
        //初始化本地缓存的地址
        initLocationData()
    }

    /**
     * 注册刷新事件
     */
    private fun registerEventBus() {
        // Observes String messages on the car_home_event_bus channel for as long as the fragment's
        // lifecycle allows.
        LiveDataBus
            .get()
            .with("car_home_event_bus", String::class.java)
            .observe(this@HomeCarsFragment) {
                onEventBusMessage(it)
            }
    }

    /**
     * 首页事件消息处理
     */
    private fun onEventBusMessage(msg: String?) {
        Logger.d("登录回调${msg}")
        // Only two messages have an effect: main, which starts a deferred ad load, and
        // HOME_LOAD_VERSION_FINISH, which runs the dialog queue. Null, empty and any other
        // messages are only logged.
        when {
            //登录成功后加载广告
            StringUtils2.isNotEmpty(msg) && msg == "main" -> {
                // The deferred load happens once. The wait flag is cleared after the request, and
                // adLoaded is set, which later disables HomeOverDueDialogTask in showDialogQueue.
                if (ChargePileServiceProvider.isWaitLoadAd()) {
                    Logger.d("TAG==============HomeCarFragment,advEventBus 加载广告")
                    mViewModel.getAdvLists(
                        this@HomeCarsFragment.requireActivity()
                    )
                    adLoaded = true
                    ChargePileServiceProvider.setWaitLoadAd(false)
                }
            }

            //版本更新回调
            StringUtils2.isNotEmpty(msg) && msg == LiveDataBusEnum.HOME_LOAD_VERSION_FINISH.key -> {
                showDialogQueue()
            }
        }

    }


    /**
     * Fetches the charging order on every resume and marks the page as resumed, so
     * onLocationChanged handles fixes again.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChargingOrder()
        resumed = true
        updatePermissionView()
    }

    /**
     * 处理广告数据
     */
    private fun onAdInfoLoaded(customAdInfo: CustomAdInfo?) {
        // A null result leaves every ad view untouched, but execution still falls through to
        // checkUpdate. This means the update check, or the dialog queue, runs after each ad
        // delivery.
        if (customAdInfo != null) {
            adCustomView?.setAdInfo(customAdInfo)
            mBinding?.run {
                flAdContent.show()
                flAdContent.tag = "Ad_Home_Banner_Container"
                // The banner container and the left and right banners are passed to showBannerAd.
                // Only ad groups from index 3 onward feed the grid below.
                adCustomView?.showBannerAd(
                    listOf(flAdContent, bannerLeft, bannerRight)
                )
                val itemList = ArrayList<Banner>()
                val advs =
                    (adCustomView?.adInfo?.adList?.size ?: 0)
                // The grid is rebuilt only when there are more than 3 ad groups. With 5 groups,
                // for example, indices 3 and 4 become candidates. Each uses the first entry of its
                // advertisementManageList and is skipped when that list is null or empty.
                if (advs > 3) {
                    adCustomView?.adInfo?.adList?.forEachIndexed { index, adInfo ->
                        if (index > 2) {
                            if (adInfo.advertisementManageList != null) {
                                if ((adInfo.advertisementManageList?.size ?: 0) > 0) {
                                    val bannerEntity = Banner()
                                    bannerEntity.imagePath =
                                        adInfo.advertisementManageList?.get(0)?.advertisementImg
                                    bannerEntity.url =
                                        adInfo.advertisementManageList?.get(0)?.advertisementUrl
                                    bannerEntity.title =
                                        adInfo.advertisementManageList?.get(0)?.advertisementName
                                    bannerEntity.type =
                                        adInfo.advertisementManageList?.get(0)?.jumpType
                                    bannerEntity.jumpFunc =
                                        adInfo.advertisementManageList?.get(0)?.jumpFunc
                                    bannerEntity.advertisementManageInfo =
                                        adInfo.advertisementManageList?.get(0)
                                    if (bannerEntity.advertisementManageInfo != null) {
                                        itemList.add(bannerEntity)
                                    }
                                }
                            }
                        }
                    }

                    if (itemList.size > 0) {
                        rvAdView.show()
                        mAdResAdapter.clear2()
                        rvAdView.run {
                            isNestedScrollingEnabled = false
                            // The span count equals the item count, so all tiles sit in one row.
                            // itemList.size is at least 1 here, as GridLayoutManager requires.
                            layoutManager = GridLayoutManager(requireActivity(), itemList.size)
                            adapter = mAdResAdapter
                            mAdResAdapter.setData(itemList)
                        }
                    } else {
                        rvAdView.hide()
                    }

                }

                adCustomView?.showFloatAd(
                    floatingMagnet, floatingBanner, 50
                )

                // This check runs after showBannerAd, so the banner row is hidden only when
                // neither side banner ended up visible.
                if (!bannerLeft.isVisible && !bannerRight.isVisible) {
                    linearBannerAd.hide()
                }
            }
        }

        //版本更新
        checkUpdate()
    }


    /**
     * 权限页面卡片
     */
    private fun updatePermissionView() {
        //需要提示开启定位时展示提示卡片
        if ((PermissionShowUtil.isShowLocationTip(requireActivity()))) {
            // Runs from onResume, pull-to-refresh and location updates, so the card's visibility
            // is re-evaluated each time.
            mBinding?.locationOpenLayout?.show()
        } else {
            mBinding?.locationOpenLayout?.hide()
        }
    }

    /**
     * 更新城市
     */
    internal fun updateCity(cityName: String?) {
        // A null or empty name falls back to a fixed default city. Names longer than 3 characters
        // are cut to their first 3 characters plus "...". For example, a 5-character name shows 3
        // characters and "...", while "--" is kept as it is.
        var result: String = cityName?.takeIf {
            it.isNotEmpty()
        } ?: "赣州市"
        if (result.length > 3) {
            result = result.substring(0, 3) + "..."
        }
        mBinding?.tvSelectCity?.run {
            text = result
        }

    }

    /**
     * A showType of 0 means an active charge and produces stop-charging texts. Any other value,
     * such as the 6 stored for appointments, produces cancel-appointment texts. The right button
     * hands the same showType to TipsDialogClick.
     */
    internal fun showTipsDialog(showType: Int) {
        CustomNewDialog.Builder(requireActivity()).apply {
            setIconVisible(false)
            setTitle("温馨提示")
            setMessage(if (showType == 0) "确认要停止充电吗？" else "确认要取消预约吗？")
            setLeftButtonText("取消")
            setRightButtonText(if (showType == 0) "停止充电" else "取消预约")
            //停止充电或取消预约
            rightClickListener = TipsDialogClick(showType, this@HomeCarsFragment)
            leftClickListener = TipsDialogEmptyClick
        }.show()
    }

    /**
     * resumed is cleared on stop rather than on pause. So fixes that arrive while the page is
     * paused but still started are still handled.
     */
    override fun onStop() {
        super.onStop()
        resumed = false
    }

    /**
     * Becoming visible triggers operateAllSwitch only for a logged-in user. Becoming hidden does
     * nothing.
     */
    override fun onFragmentVisible(isVisible: Boolean) {
        if (isVisible) {
            if (LoginServiceProvider.isLogin()) {
                //刷新详细信息
                mViewModel.operateAllSwitch()
            }
        }

    }

    /**
     * 登录处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(loginSuccessInfo: LoginSuccessEvent?) {
        // The subscription is sticky, so a login posted before registration is still delivered.
        // Only car-charging logins are handled and removed, while other sticky login events stay
        // posted.
        loginSuccessInfo?.let { info ->
            if (info.loginTag == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                ChargePileServiceProvider.setLoginRefresh(true)
                //更新车辆的数据
                refreshData()

                //移除粘性事件
                EventBus.getDefault().removeStickyEvent(info)
            }
        }
    }

    /**
     * 充电状态通知，充电中时轮询订单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChargingStatus(status: ChargingStatus?) {
        // Polling starts only for a status with chargingType 1 from the car device family while
        // logged in. Any earlier poll is cancelled first, so at most one job is kept in flowJob.
        if (status != null && status.chargingType == 1
            && status.deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type && LoginServiceProvider.isLogin()
        ) {
            flowJob?.cancel()
            // The poll is started on the activity and calls getChargingOrder at the start and then
            // every 5000 ms. It is cancelled by onLoadingChanged(true), by onDestroy or by the
            // next qualifying status event.
            flowJob = requireActivity().countDownByFlow(
                onStart = {
                    mViewModel.getChargingOrder()
                },
                onTick = {
                    mViewModel.getChargingOrder()
                },
                interval = 5000L
            )
        }
    }

    override fun userEventBus() = true


    /**
     * 设备禁用通知推送
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deviceDisablementNotificationsEvent(info: DetectionDeviceInfo?) {
        info?.let {
            // A mismatched or null businessType returns from the whole method. removeStickyEvent
            // at the end is then skipped, so that sticky event stays posted.
            val currentType = ChargePileServiceProvider.getBusinessType()
            if (currentType != it.businessType?.toInt()) {
                return
            }
            MainServiceProvider.navigateToChargeService("/pages/home/Home", true)

            // A null start or end time gives null. The disabled-time block is shown only when both
            // formatted times are non-empty.
            val beginTime =
                if ((it.startExpirationTime?.toLong() != null)) DateUtils.formatTime(
                    it.startExpirationTime,
                    "yyyy-MM-dd HH:mm"
                ) else null
            val endTime =
                if ((it.endExpirationTime?.toLong() != null)) DateUtils.formatTime(
                    it.endExpirationTime,
                    "yyyy-MM-dd HH:mm"
                ) else null
            val cardRangeExemptInfo =
                if (!beginTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) "禁用时间\n开始时间：$beginTime\n结束时间：$endTime" else null

            // A null remark stays null, and an empty remark is replaced by a default apology text.
            val remarkInfo =
                it.remark?.let { remark ->
                    if (remark.isEmpty()) "非常抱歉，该设备暂时无法使用" else remark
                }

            val dialog =
                CustomSingleDialog.Builder(requireActivity()).apply {
                    setMessage("设备暂停服务")
                    setBodyText(remarkInfo)
                    setExtraVisible(false)
                    setCloseVisible(true)
                    setDisabledTipText(cardRangeExemptInfo)
                    setConfirmText("查看附近设备")
                    // Confirming dismisses the dialog before opening the map page.
                    setOnConfirmClick { dialog ->
                        //关闭弹框
                        dialog?.dismiss()
                        MapServiceProvider.openMapPage(
                            context = requireActivity()
                        )
                    }
                }.create()
            dialog.show()
        }

        EventBus.getDefault().removeStickyEvent(info)
    }

    /**
     * The order poll was started on the activity rather than on this fragment, so it is cancelled
     * here before the base class tears down.
     */
    override fun onDestroy() {
        flowJob?.cancel()
        super.onDestroy()
    }

    /**
     * 城市选择更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCityEvent(info: EventCityInfo?) {
        // msgIsHandler marks the event as consumed, so a later delivery of the same event object
        // returns at once.
        info?.let {
            if (it.msgIsHandler) {
                return
            }
            it.msgIsHandler = true
            if (it.cityInfo.isNotNullOrEmpty()) {
                val data = getGson(true).fromJson<CustomSelectCityInfo>(
                    it.cityInfo,
                    CustomSelectCityInfoTypeToken().type
                )
                if (data.lat.isNotNullOrEmpty()) {
                    MapServiceProvider.saveLocation(
                        MapInfo(
                            lat = data.lat.toDouble(),
                            lng = data.lng.toDouble(),
                            city = data.cityName
                        )
                    )
                }
                // The city label and the station query are updated even when no coordinates were
                // saved.
                updateCity(data.cityName)
                getRequestData()
            }
        }
    }

    /**
     * 定位更新
     */
    private fun onLocationChanged(response: MapInfo?) {
        //当前页面不处理
        if (!resumed) {
            // Fixes that arrive after onStop are dropped before tracking is switched off, so
            // tracking stays on until a fix arrives while the page is resumed.
            return
        }
        // Tracking is switched off once a fix is handled. refreshData, initLocationData and the
        // open-location button switch it back on.
        MapServiceProvider.setLocationTracking(fragment = this@HomeCarsFragment, flag = false)
        //获取定位
        response?.let {
            if (it.city != null) {
                updateCity(it.city)
            } else {
                // Without a city, the name is resolved asynchronously. The callback updates the
                // label and writes the city back onto the same MapInfo that is saved below.
                MapServiceProvider.getCityByLocation(it.lat, it.lng) { city ->
                    updateCity(city)
                    it.city = city
                }
            }
            //定位缓存
            MapServiceProvider.saveLocation(it)
        }
        // Stations are queried even when response is null, using the filter fields as they stand.
        getRequestData()

        //刷新权限
        updatePermissionView()
    }

    /**
     * 订单数据
     */
    private fun onOrderInfoChanged(data: ChargingDataInfo?) {
        if (data != null) {
            mBinding?.let {
                // Status 6 shows the appointment card with tag 6, and status 7 hides the card.
                // Every other status is treated as charging with tag 0. ChargeModeClickListener
                // and ChargeOrderToggleClickListener read that tag to pick their action.
                when (data.status) {
                    //预约状态
                    6 -> {
                        it.cvOrderInfo.show()
                        it.tvOrderStateHint.text = "您有一笔待启动充电的订单"
                        it.tvActionLook.text = "取消预约"
                        it.tvActionLook.tag = 6
                        val timeInfo =
                            "预约时间:" + TimeUtils.formatSmartTime(data.appointmentChargeBeginTime) + "-" + TimeUtils.formatSmartTime(
                                data.appointmentChargeEndTime
                            )
                        it.tvChargeTime.text = timeInfo
                    }

                    7 -> {
                        it.cvOrderInfo.hide()
                    }

                    else -> {
                        it.tvOrderStateHint.text = "您有一笔正在充电中的订单"
                        it.tvActionLook.text = "结束充电"
                        it.tvActionLook.tag = 0
                        // With electricType 1 the line shows the state of charge, so a soc of 80
                        // ends in "80%". Otherwise it shows the order's inTime formatted as
                        // HH:mm:ss.
                        data.userCarChargingLatelyInfo?.let { info ->
                            val information =
                                if (info.electricType == 1) "充电电量：" + info.soc + "%" else "开始充电时间：" + DateUtils.formatTime(
                                    data.inTime, "HH:mm:ss"
                                )
                            it.tvChargeTime.run {
                                text = information
                                val expand = text.toString()
                                // Highlights everything after the full-width colon. For a text of
                                // length 8 with the colon at index 4, the range is 5..8.
                                text = expand.toHighlightText(
                                    IntRange(
                                        text.indexOf("：") + 1,
                                        text.length
                                    )
                                )
                            }

                            // The card is shown only when charging details exist. Without them it
                            // is hidden, even though the status text and tag were already set.
                            it.cvOrderInfo.show()
                        } ?: run {
                            it.cvOrderInfo.hide()
                        }
                    }

                }
            }
        } else {
            mBinding?.cvOrderInfo?.hide()
        }

    }

    /**
     * 绑定车辆更新
     */
    private fun updateBindCars(it: List<*>?) {
        //有车辆信息时候
        if (it?.size ?: 0 > 0) {
            // Any bound car hides the bind prompt and removes the header entirely. A null or empty
            // list shows the prompt and re-adds the header only if the adapter has none, so the
            // header is never added twice.
            headerViewBinding.linearBindCars.hide()
            mNearChargeAdapter.removeHeader()
        } else {
            headerViewBinding.linearBindCars.show()
            if (!mNearChargeAdapter.hasHeader) {
                mNearChargeAdapter.addHeadView(headerViewBinding.root)
                mNearChargeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A loading flag of true stops the order poll and hides the order card. false changes nothing,
     * so polling starts again only with a new qualifying charging status event.
     */
    private fun onLoadingChanged(it: Boolean) {
        if (it) {
            //停止循环
            flowJob?.cancel()
            mBinding?.cvOrderInfo?.hide()
        }
    }

    /**
     * 电子车道更新
     */
    private fun onElectronicTabChanged(it: CustomElectronicTagInfo) {
        // Passes the config's contentType and content straight to the tab view; the call is
        // skipped while mBinding is null.
        mBinding?.let { binding ->
            binding.customTabView.updateElectronicTabStyle(
                it.contentType,
                it.content
            )
        }
    }

    /**
     * 初始化定位信息
     */
    private fun initLocationData() {
        // The cached location is used only when location permission is granted and system location
        // is on. Otherwise the MapInfo from MainServiceProvider is set as the default location.
        if (PermissionChecker.hasPermissions(requireActivity(), *getLocationPermissions()) && ScreenUtils.isLocationEnabled(
                requireActivity()
            )
        ) {
            Logger.d("首页初始化===有权限")
            //更新城市为当前城市
            MapServiceProvider.getCacheLocation()?.let {
                if (it.city != null) {
                    updateCity(it.city)
                } else {
                    MapServiceProvider.getCityByLocation(it.lat, it.lng) { city ->
                        it.city = city
                    }
                }
                MapServiceProvider.saveLocation(it)
                //请求数据
                getRequestData()
            } ?: run {
                // With no cached fix, tracking is started. The first fix then reaches
                // onLocationChanged, which performs the station query.
                MapServiceProvider.setLocationTracking(fragment = this@HomeCarsFragment, flag = true)
            }
        } else {
            //没有权限再获取缓存的经纬度
            Logger.d("首页初始化===无权限")
            //没有定位权限，使用公众号配置的定位
            val offAdLocation = MainServiceProvider.getMapInfo()
            MapServiceProvider.setDefaultLocation(offAdLocation)
            Logger.d("首页初始化===无权限-公众号配置$offAdLocation")
            // Without a configured location, no station query runs. The footer shows its no-data
            // block, and the city label shows "--".
            if (offAdLocation != null) {
                if (offAdLocation.city.isNullOrEmpty()) {
                    MapServiceProvider.getCityByLocation(offAdLocation.lat, offAdLocation.lng) { city ->
                        updateCity(city)
                        offAdLocation.city = city
                    }
                } else {
                    updateCity(offAdLocation.city)
                }
                MapServiceProvider.saveLocation(offAdLocation)
                //请求数据
                getRequestData()
            } else {
                Logger.d("首页初始化===无权限-无公众号配置")
                footerView.llNoData.show()
                updateCity("--")
            }
        }
    }

    /**
     * 下拉刷新
     */
    internal fun refreshData() {
        // Reloads the buttons, charging order, ads and bound cars. It then either re-locates or
        // queries stations directly.
        mViewModel.getUserButtonInfoList()
        //刷新充电订单
        mViewModel.getChargingOrder()
        //刷新广告
        mViewModel.run {
            getAdvLists(
                this@HomeCarsFragment.requireActivity()
            )
            showMineCar()
        }
        //当前定位和公众号定位一致时才重新定位进行更新
        if (PermissionChecker.hasPermissions(
                requireActivity(),
                *getLocationPermissions()
            ) && mViewModel.isLocationConsistent()
            && MainServiceProvider.getMapInfo() != null
        ) {
            // Re-locating defers the station query to onLocationChanged. Every other case queries
            // at once with the current filters.
            Logger.d("汽车首页，当前定位和公众号定位一致。刷新数据，重新定位")
            MapServiceProvider.setLocationTracking(fragment = this@HomeCarsFragment, flag = true)
        } else {
            getRequestData()
        }
    }

    /**
     * These setters only store values. The next getRequestData call picks them up as its defaults,
     * so callers must call refreshData afterwards for the change to show.
     */
    internal fun updateElectricType(electricType: Int?) {
        this.electricType = electricType
    }

    internal fun updateFreePark(isFreePark: Boolean) {
        this.isFreePark = isFreePark
    }

    internal fun updateDistance(distance: String?) {
        this.distance = distance
    }

    internal fun updateElectronicCard(electronicCard: Boolean) {
        this.electronicCard = electronicCard
    }

    //请求更新数据
    private fun getRequestData(
        isFreePark: Boolean = this.isFreePark,
        electricType: Int? = this.electricType,
        distance: String? = this.distance,
        electronicCard: Boolean = this.electronicCard
    ) {
        //更新附近的充电桩信息
        mViewModel.getCarNearCharge(
            electricType = electricType,
            distance = distance,
            isFreePark = isFreePark,
            isSelectElectronicCard = electronicCard,
            showLoading = { isLoading ->
                if (isLoading) {
                    // The footer text follows the loading state, so the empty view reads as
                    // loading until results arrive and then shows the no-data tip string.
                    showLoading()
                    footerView.emptyView.setText("数据加载中")
                } else {
                    dismissLoading()
                    footerView.emptyView.setText(getStringResource(R.string.search_no_data_charge_tips))
                }
            }
        )
    }

    /**
     * 版本更新
     */
    private fun checkUpdate() {
        // When a version check is enabled, XUpdate runs with a custom HTTP service, checker,
        // parser and prompter, and showDialogQueue is not called here. In that case
        // onEventBusMessage runs the queue on HOME_LOAD_VERSION_FINISH.
        if (ChargePileServiceProvider.isCheckVersion()) {
            XUpdate.get().setIUpdateHttpService(OkUpdateHttpServiceImpl())
            XUpdate.newBuild(requireActivity())
                .updateUrl(AppConfig.getUpdateUrl())
                .updateChecker(VersionUpdateCheckCallback())
                .updateParser(AppUpdateHandler(requireActivity()))
                .updatePrompter(CustomUpdatePrompter(requireActivity()))
                .update()
        } else {
            showDialogQueue()
        }
    }

    /**
     * 创建弹框
     */
    private fun showDialogQueue() {
        //如果首页配置了广告，插播广告不展示
        var isCustomAdExist = adCustomView?.adInfo?.popAdDetail != null

        val isSdkAdExist = adCustomView?.adInfo?.let {
            it.sdkPopAdDetail != null
        } ?: false
        // A custom or SDK pop-up ad suppresses the vehicle-usage and coupon dialogs, which also
        // need a login. For example, a logged-in user with no pop-up ads gets true.
        val isAdExist = isCustomAdExist || isSdkAdExist

        //无插播广告且已登录时展示
        val isShowUserAgreeDialog = !isAdExist && LoginServiceProvider.isLogin()
        //用户逻辑处理
        DialogQueueManager(context = requireActivity()).run {
            //初始化用户协议弹框
            if (showUserAgreement) {
                //用户协议弹框
                addTask(
                    UserAgreementHintDialogTask(
                        showUserAgreement
                    )
                )
                //超时处理弹框
                addTask(
                    HomeOverDueDialogTask(
                        showUserAgreement && !adLoaded
                    )
                )
            }
            // The agreement and overdue tasks above are queued only until the first
            // pull-to-refresh clears showUserAgreement. The overdue task is enabled only if no
            // deferred main-message ad load has happened. The ad task is queued every time.
            addTask(
                AdCustomDialogTask(
                    advCustomView = adCustomView
                )
            )

            //选择车辆类型
            addTask(
                SelectVehicleUsageDialogTask(
                    isShowUserAgreeDialog
                )
            )
            addTask(
                ThirdPartyCouponDialogTask(
                    isShowUserAgreeDialog
                )
            )
            // Tasks are added in the order agreement, overdue, ad, vehicle usage and coupon before
            // start() is called. Each task carries its own show flag.
            start()
        }
    }


    companion object {

        /**
         * Factory that returns a new instance with no arguments.
         */
        fun create(): HomeCarsFragment {
            return HomeCarsFragment()
        }

    }

    /**
     * Captures the generic type so Gson can parse CustomSelectCityInfo in onSelectCityEvent.
     */
    class CustomSelectCityInfoTypeToken : TypeToken<CustomSelectCityInfo>()

    // Logs the start and end of the version update check
    class VersionUpdateCheckCallback : DefaultUpdateChecker() {

        override fun onAfterCheck() {
            // The superclass's after-check handling runs before the log line.
            super.onAfterCheck()
            Logger.info("updateVersion===onAfterCheck")
        }

        override fun onBeforeCheck() {
            // The superclass's before-check handling runs before the log line.
            super.onBeforeCheck()
            Logger.debug("updateVersion===onBeforeCheck")
        }
    }
}
