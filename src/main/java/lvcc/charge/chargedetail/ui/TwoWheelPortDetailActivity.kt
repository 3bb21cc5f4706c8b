/*
 * Shows the detail page for a two-wheel charging device picked by a routed simId: station name and
 * address, a five-column port grid, ads, operator qualifications, reviews and a list of nearby
 * devices. The page scrolls as one RecyclerView, because the nearby-device adapter carries the
 * header binding (station, ports, ads, reviews) and the footer binding (empty and
 * location-permission states). initView wires views and taps, initData attaches
 * ChargeDetailViewModel observers that redraw each section, and onResume refetches port detail and
 * the device check whenever the page returns. The device-online flag chooses between the normal
 * port content and a no-port state that loads nearby devices. EventBus handlers close or refresh
 * the page after charging, occupancy changes or card purchases.
 */
package lvcc.charge.chargedetail.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.updatePadding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.chargedetail.adapter.ReceptacleDetailAdapter
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelDetailBinding
import lvcc.charge.chargedetail.databinding.ViewTwoWheelDetailFooterBinding
import lvcc.charge.chargedetail.databinding.ViewTwoWheelDetailHeaderBinding
import lvcc.charge.chargedetail.util.TwoWheelPortDetailUtil
import lvcc.charge.chargedetail.util.TwoWheelPortDetailUtil.PortNumFailType
import lvcc.charge.chargedetail.viewmodel.ChargeDetailViewModel
import lvcc.charge.cloud.chargepile.adapter.StationEvaluateAdapter
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.chargepile.dialog.PowerStationOperationTypePopWindow
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceAddPopDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeHintDialogFragment
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarClickBuy
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.model.event.OccupyChargeRefreshEvent
import lvcc.charge.cloud.common.model.event.TwoWheelChargeSuccess
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.common.view.FloatingMagnetView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorUtils
import unnamed.Logger
import unnamed.NumberFormatUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AgreementUrls
import unnamed.ChargeTextStyler
import unnamed.gone
import unnamed.initAdapter
import unnamed.setVisible
import unnamed.visible
import unnamed.setDebouncedClick

/**
 * Routed activity whose three Autowired fields are filled from the route extras. Helper classes
 * such as the item, tab, evaluation and insurance callbacks get this instance and reach back into
 * its internal members.
 */
@Route(path = "/detail/activity/twowheelport")
class TwoWheelPortDetailActivity : BaseMvvmActivity<ActivityTwoWheelDetailBinding,
        ChargeDetailViewModel>(
    ActivityTwoWheelDetailBinding::inflate
) {

    /**
     * Device key for every request on this page: port detail, device check, insurance config, user
     * location, payment and feedback links.
     */
    @JvmField
    @Autowired(name = "simId")
    var simId: String = ""

    /**
     * Passed unchanged to payment and to the navigation used for swipe-card-only stations.
     */
    @JvmField
    @Autowired(name = "key_isdevicecoins")
    var isDevicecoins = false

    /**
     * Whether the page was reached by scanning; only forwarded to payment.
     */
    @JvmField
    @Autowired(name = "isScan")
    var isScan = false

    /**
     * 广告
     */
    private val advCustomView by lazy { AdvCustomView(this) }

    /**
     * 枪口详情工具类
     */
    internal val portDetailUtil: TwoWheelPortDetailUtil by lazy {
        // Built lazily with this activity. It owns the status bar, tab menu, fail views and
        // operate guide, and also builds the nearby-device adapter.
        TwoWheelPortDetailUtil(this)
    }

    /**
     * 客服链接
     */
    private var customerServiceUrl = ""

    /**
     * 头布局
     */
    internal val mHeaderView by lazy { ViewTwoWheelDetailHeaderBinding.inflate(LayoutInflater.from(this)) }

    /**
     * 尾布局
     */
    private val mFooterView by lazy { ViewTwoWheelDetailFooterBinding.inflate(LayoutInflater.from(this)) }

    /**
     * 枪列表适配器
     */
    private val mReceptacleDetailAdapter by lazy {
        // Tapping a port goes to a listener that holds both this activity and the adapter.
        ReceptacleDetailAdapter().apply {
            setOnItemClickListener(ReceptacleItemClickListener(this@TwoWheelPortDetailActivity, this))
        }
    }

    /**
     * 附近充电桩适配器
     */
    private val mNearChargeAdapter by lazy {
        // Hosts the header and footer added in initView, so the same adapter serves the whole
        // scrolling page as well as the nearby-device rows.
        portDetailUtil.createNearbyChargeAdapter()
    }

    /**
     * tab菜单适配器
     */
    private val tabMenuAdapter: TabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            // The tab adapter's red dots are later updated from onNotifyNewCoupons.
            setOnItemClickListener(TabMenuListener(this, this@TwoWheelPortDetailActivity))
        }
    }

    /**
     * 第一次请求数据
     */
    private var isFirstRequest = true

    /**
     * 站点评价适配器
     */
    private val evaluateAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy init; it is only touched from main-thread callbacks in this
        // activity.
        StationEvaluateAdapter().apply {
            // Item taps go to a shared navigator object, while like taps get a handler bound to
            // this activity and adapter.
            itemClickListener = EvaluateDetailNavigator
            likeClickListener = EvaluateLikeClickHandler(this@TwoWheelPortDetailActivity, this)
        }
    }

    /**
     * 运营类型提示弹框
     */
    internal var powerStationOperateTypePopWindow: PowerStationOperationTypePopWindow? = null

    /** 跳转至支付页面 **/
    internal fun goConfirmPayPage(
        status: Int,
        isGetPhoneNum: Boolean = false,
        from: Int = -1
    ) {
        // Builds the payment request from the injected fields, so it is only correct after ARouter
        // injection. status is forwarded as given, and from is not part of the request.
        PayServiceProvider.payForSim(
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            simId,
            status,
            isScan,
            isDevicecoins,
            isGetPhoneNum
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The overridePendingTransition override below swaps these fade resources for 0 and 0, so
        // no fade plays.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Injection must come before every use of simId below. Until then the
        // Autowired fields still hold their defaults: an empty simId and both flags false.
        ARouter.getInstance().inject(this@TwoWheelPortDetailActivity)
        portDetailUtil.setupStatusBar()
        mViewModel.getInsuranceYearlyConfig(simId)
        portDetailUtil.setPortNumFailView(mHeaderView.portViewFrame)
        // Refresh and load-more are both off. Only over-scroll drag is on, so the layout just
        // gives an elastic bounce with a drag rate of 0.8.
        mBinding.refreshLayout.run {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableOverScrollDrag(true)
            setDragRate(0.8f)
            setReboundDuration(500)
        }
        //充电枪列表
        val spanCount = 5
        // Spacing between grid cells, read from a dimension resource.
        val dp = ColorUtils.getDimen(FrameworkR.dimen.dp_10)
        // The span count of 5 must match the grid layout manager below, or the spacing is
        // computed for the wrong number of columns.
        val horizontalDecoration = GridSpacingItemDecoration(spanCount, dp, false)

        mHeaderView.receptacleListView.addItemDecoration(horizontalDecoration)

        mHeaderView.receptacleListView.layoutManager = GridLayoutManager(this, spanCount)
        mHeaderView.receptacleListView.adapter = mReceptacleDetailAdapter

        //附近充电桩
        mBinding.rvNearChargeView.initAdapter(
            mNearChargeAdapter
        )
        // Header and footer must be attached to this adapter, because the page's only scroll
        // container is rvNearChargeView.
        mNearChargeAdapter.addHeadView(mHeaderView.root)
        mNearChargeAdapter.addFootView(mFooterView.root)

        // tab菜单
        portDetailUtil.setupTabMenu(mBinding.rvTabMenu, tabMenuAdapter)

        //客服
        mHeaderView.serviceLayout.setDebouncedClick {
            // Opens whatever customerServiceUrl holds; refreshAdvList sets it, and it stays empty
            // until an ad entry supplies it.
            checkServiceConfig()
        }

        //展开站点
        mHeaderView.tvExpandStationName.setDebouncedClick {
            // Expanding removes the one-line cap. The maxLines check in checkStationNameExpand
            // then keeps the expand button hidden on later refreshes.
            mHeaderView.stationNameText.maxLines = Integer.MAX_VALUE
            mHeaderView.stationNameText.ellipsize = null
            mHeaderView.tvExpandStationName.gone()
        }

        //正在充电提示
        mHeaderView.chargeOrderFrame.setDebouncedClick {
            // The order number comes from the view model at tap time, not when the click is set
            // up.
            portDetailUtil.openOrderDetail(
                mViewModel.chargingOrderNum()
            )
        }

        //操作指引
        mHeaderView.operateGuideText.setDebouncedClick {
            portDetailUtil.showOperateGuide()
        }

        //重新定位
        mHeaderView.resetLocationText.setDebouncedClick {
            // Both location taps pass true, which forces the permission request. The initial check
            // from initData does not.
            initLocationPermission(true)
        }
        //开启定位
        mFooterView.openLocationText.setDebouncedClick {
            initLocationPermission(true)
        }
        //点击地址导航
        mHeaderView.stationAddressText.setDebouncedClick {
            // Uses the device from the latest port detail; before any detail arrives the argument
            // is null.
            ChargePileServiceProvider.openMapNavigation(
                this, mViewModel.portDetail.value?.device
            )
        }
        //电子充电卡
        mHeaderView.electronicChargeCardLayout.setDebouncedClick {
            // estateId is turned into a String, so a null id becomes the text "null".
            portDetailUtil.buyElectronicCard(
                mViewModel.estateId.toString()
            )
        }
        // A null item is ignored. Otherwise the license query starts and the popup opens at once;
        // the image arrives later through companyLicenseLiveData.
        mHeaderView.qualificationModule.onBusinessLicenseRequestListener = {
            if (it != null) {
                mViewModel.queryCompanyQualificationLicense(
                    it.companyQualificationId,
                    ImageLoadingCallback(this)
                )
                mHeaderView.qualificationModule.showPopupWindow()
            }
        }
        //售后问题反馈
        mHeaderView.feedbackText.setDebouncedClick {
            // Feedback page path built from simId and the two-wheel device type, with feedbackType
            // fixed at 1.
            val servicePath =
                "/subPackageF/pages/userFeedback/index?simId=$simId&feedbackType=1&deviceType=${ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type}"
            WebServiceProvider.openWebPage("", servicePath)

        }
        //评价查看
        mHeaderView.tvLookMoreEvaluation.setDebouncedClick {
            //查看全部评价
            val servicePath =
                "/subPackageF/pages/userEevaluate/estateIndex?estateId=${mViewModel.estateId}"
            WebServiceProvider.openWebPage("", servicePath)

        }

        // Nested scrolling is off because the review list sits inside the header of the outer
        // RecyclerView, which does the scrolling.
        mHeaderView.rvStationEvaluationList.isNestedScrollingEnabled = false
        mHeaderView.rvStationEvaluationList.layoutManager = LinearLayoutManager(this)
        mHeaderView.rvStationEvaluationList.adapter = evaluateAdapter

        //评价提交
        mBinding.floatingGoEvaluateView.isFloatingFitsSystemWindows = false
        // Posted so contentLayout has been measured. Example: a measured height of 2000 gives a
        // bottom padding of 200 on the floating review button.
        mBinding.contentLayout.post {
            mBinding.floatingGoEvaluateView.updatePadding(
                bottom = (mBinding.contentLayout.measuredHeight * 0.1).toInt()
            )
        }
        mBinding.floatingGoEvaluateView.setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
            override fun onClick(magnetView: FloatingMagnetView?) {
                val servicePath =
                    "/subPackageF/pages/userEevaluate/submitEvaluate?estateId=${mViewModel.estateId}"
                WebServiceProvider.openWebPage("", servicePath)
            }


        })
        // The feedback entry is shown or hidden by the config callback, whatever its state in the
        // layout.
        mViewModel.loadUserFeedBackConfig {
            mHeaderView.feedbackText.isVisible = it
        }
    }

    private fun requestNearChargeData() {
        // Runs only when the online flag is exactly false. A null value (nothing posted yet) falls
        // into the else branch like true.
        if (mViewModel.deviceOnlineLiveData.value == false) {
            val mapInfo = MapServiceProvider.getMapInfo()
            // Uses the map provider's last coordinates, not the station's.
            mViewModel.getNearCharge(
                lat = mapInfo?.lat.toString(),
                lng = mapInfo?.lng.toString()
            )
        } else {
            // Writing true again still notifies the device-online observer, so
            // refreshPortState(false) runs once more. Near-charge data is only requested while
            // the device is reported offline.
            mViewModel.deviceOnlineLiveData.value = true
        }
    }

    /**
     * 刷新附近充电桩列表
     */
    private fun refreshNearChargeList(nearChargeList: List<DeviceBean>?) {
        // Logs the count, with 0 for a null list.
        Logger.log("附近的充电桩：${nearChargeList?.size ?: 0}")
        // On a null or empty result the adapter keeps its old rows. Only the footer changes: the
        // empty view if coarse location is granted, otherwise the permission prompt.
        if (nearChargeList.isNullOrEmpty()) {
            when {
                PermissionShowUtil.hasPermission(
                    this@TwoWheelPortDetailActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) -> mFooterView.emptyViewLayout.visible()
                else -> mFooterView.locationPermissionLayout.visible()
            }
            return
        }
        mFooterView.locationPermissionLayout.gone()
        // Clears the old rows before the filtered list replaces them.
        mNearChargeAdapter.clear2()
        // Only entries with status 1, 0 or 5 that are online (online == 1) are kept, and the
        // device shown on this page is dropped.
        val filtered = nearChargeList.filter {
            (it.status == 1 || it.status == 0 || it.status == 5) && it.online == 1 && it.simId != simId
        }
        // Ordering is left to the view model, which gets the estate and this device's simId.
        val newList = mViewModel.sortDeviceListByEstate(
            filtered,
            mViewModel.estateId,
            simId
        )
        // The empty view also covers a non-empty result in which no device passes the filter
        // above.
        mFooterView.emptyViewLayout.setVisible(
            newList.isEmpty()
        )
        mNearChargeAdapter.setData(newList)

    }

    /**
     * 刷新站点详情及枪口列表
     */
    private fun refreshPortDetail(data: ChargePortDetailResponse?) {
        // Cleared first, so a null detail leaves the grid empty rather than showing stale ports.
        mReceptacleDetailAdapter.clearData()
        data ?: return
        //站点名
        mHeaderView.stationNameText.text = data.device.name
        // Re-measured on every refresh because the station name may change.
        checkStationNameExpand()
        //站点详细地址
        mHeaderView.stationAddressText.text = data.device.address
        mBinding.rootConstraintLayout.visible()
        //地址
        requestPermission(
            data.device.lat.toString(), data.device.lng.toString()
        )
        // Ads are requested on every detail refresh; refreshAdvList ignores data after the first
        // applied set.
        mViewModel.getAdDataInfo(this)
        //chargingFlag 判断是否有正在充电的枪口
        mHeaderView.chargeOrderFrame.setVisible(data.chargingFlag)
        if (data.chargingFlag) {
            // Re-styles the view's current text, highlighting the phrase "正在充电中" in the theme
            // green.
            mHeaderView.orderStatusText.let { textView ->
                ChargeTextStyler.setHighlightText(
                    textView, mHeaderView.orderStatusText.text.toString(),
                    "正在充电中", FrameworkR.color.app_theme_text_color_30BF62
                )

            }
        }
        // Checks run in a fixed order: swipe-card-only, then the redirect case, then the access
        // check. Each ends the refresh, so later sections such as ports and cards stay untouched.
        if (data.creditCardOnly == 1) {//仅刷卡
            portDetailUtil.showPortNumFail(
                PortNumFailType.ONLY_SWIPE_CARD
            )
            mHeaderView.contentLayout.gone()
            return
        }
        if (data.creditCardOnly == 2) {
            // With creditCardOnly 2 this page hands over to navigation with isDevicecoins and the
            // station's estateId, then closes.
            ChargeDetailServiceProvider.startNavigation(simId, false, isDevicecoins, data.device.estateId)
            finish()
            return
        }
        // When the access check fails, the fail view gets the server's message and highlight text.
        if (data.accessJudgmentFlag == 1) {
            mHeaderView.contentLayout.gone()
            portDetailUtil.showPortNumFail(
                PortNumFailType.UN_APP_CHARGE,
                data.accessJudgmentMsg,
                data.accessJudgmentHighLightMsg
            )
            return
        } else {
            // Any fail view left from an earlier refresh is removed before the content shows
            // again.
            portDetailUtil.removeCurrentView()
            mHeaderView.contentLayout.visible()
        }
        //枪口列表，首次加载时播放列表动画
        mReceptacleDetailAdapter.setList(mViewModel.portListLiveData.value ?: ArrayList())
        if (isFirstRequest) {
            mHeaderView.receptacleListView.scheduleLayoutAnimation()
            isFirstRequest = false
        }
        // Starts follow-up requests for this station's device id; only reached when every gate
        // above passes.
        mViewModel.mergeRequest(
            this,
            data.device.id,
            simId
        )

        //显示充电卡相关
        if(data.isElectronicChargeCard){
            mHeaderView.electronicChargeCardLayout.visible()
            // Example: with three card tiers only indexes 0 and 1 are written. Each adds "充",
            // formatted amount, "送", formatted gift and "，", and the hint ends with "充电更划算".
            if(data.electronicChargeCardValue != null && data.electronicChargeCardValue!!.isNotEmpty()) {
                val sb = StringBuilder()
                sb.append("·")
                data.electronicChargeCardValue!!.forEachIndexed { index, value ->
                    if (index <= 1) {
                        sb.append("充")
                            .append(NumberFormatUtils.formatAmount(value.amount))
                            .append("送")
                            .append(NumberFormatUtils.formatAmount(value.giftAmount))
                            .append("，")
                    }
                }
                sb.append("充电更划算")
                mHeaderView.buyCardHintText.text = sb.toString()
            }else{
                // Fixed hint used when the card flag is on but no tier values are sent.
                mHeaderView.buyCardHintText.text = "·站点支持购买充电卡，充电更划算"
            }
            // Logged each time a refresh shows the card entry, so every onResume refetch logs it
            // again.
            BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_132U0000.key)
        }else{
            mHeaderView.electronicChargeCardLayout.gone()
        }

        initStationEvaluationView()

    }


    /**
     * 判断是否需要请求评论数据
     */
    private fun initStationEvaluationView(){
        // The floating review button follows the server switch.
        mViewModel.checkEvaluateSwitch {
            mBinding.floatingGoEvaluateView.isVisible = it
        }

        val estateId = mViewModel.estateId.toString()
        // The callback gives a success flag and the data, both handled by initStationEvaluation.
        mViewModel.requestStationEvaluation(estateId) {
                flag, dat->
            initStationEvaluation(flag,dat)
        }

    }


    /**
     * 打开客服页面
     */
    private fun checkServiceConfig() {
        // An empty customerServiceUrl is passed to formatUrl as is.
        val servicePath = AgreementUrls.formatUrl(customerServiceUrl)
        WebServiceProvider.openWebPage("", servicePath)
    }


    /**
     * 刷新广告
     */
    private fun refreshAdvList(data: CustomAdInfo?) {
        data ?: return
        // Once advCustomView holds ad info, later emissions are ignored, including the refetches
        // started by refreshPortDetail.
        if (advCustomView.adInfo != null) return
        advCustomView.setAdInfo(data)
        // The third slot is cleared and hidden first; showBannerAd below gets it only when it is
        // in the list.
        mHeaderView.adContentFrame3.removeAllViews()
        mHeaderView.adContentFrame3.gone()
        //需要设置位置的view
        val views = mutableListOf<ViewGroup>()
        views.add(mHeaderView.adContentFrame1)
        views.add(mHeaderView.adContentFrame2)
        //附近站点未展示时才加入第三个广告位
        if (mHeaderView.nearStationLayout.visibility != View.VISIBLE) {
            views.add(mHeaderView.adContentFrame3)
        }
        advCustomView.showBannerAd(views)

        advCustomView.showFloatAd(mBinding.adFloatContainer)
        //客服信息
        data.adList.find {
            // Only the first entry with remark "customerService" counts, and only its first image
            // supplies the link, icon and label.
            it.remark == "customerService"
        }?.let {
            mHeaderView.serviceLayout.visible()
            val adImage = it.advertisementManageList?.firstOrNull()
            customerServiceUrl = adImage?.advertisementUrl ?: ""
            mHeaderView.customerServiceImage.run {
                loadImage(adImage?.advertisementImg)
            }

            mHeaderView.serviceText.text = adImage?.advertisementName
        } ?: let {
            // Without that entry the link is cleared and the service entry is hidden, so taps
            // cannot open a stale link.
            customerServiceUrl = ""
            mHeaderView.serviceLayout.gone()
        }
    }


    /**
     * 刷新是否未找到枪口的状态
     */
    private fun refreshPortState(loading: Boolean) {
        // The true case comes from the online observer when the device is reported offline: the
        // nearby-station section shows and the port content hides.
        mHeaderView.nearStationLayout.setVisible(loading)
        if (loading) {
            mHeaderView.contentLayout.gone()
            //未找到充电枪
            portDetailUtil.showPortNumFail(
                PortNumFailType.NONE_PORT_NUM
            )
            mHeaderView.electronicChargeCardLayout.gone()
            // Here the online value is false, so requestNearChargeData fetches nearby devices.
            requestNearChargeData()
        } else {
            // 70 is in pixels, because updatePadding takes pixel values.
            mHeaderView.adContentFrame3.updatePadding(bottom = 70)
        }
    }


    /**
     * 展示保险充电提示dialog
     */
    private fun showInsuranceChargeDialog(show: Boolean) {
        // A false value does nothing; the dialog is only shown, never dismissed, here.
        if (show) {
            val fragment = InsuranceChargeHintDialogFragment()
            // Only status 1 turns insurance on.
            fragment.setListener { _, status ->
                if (status == 1) {
                    //开启保险
                    mViewModel.updateUserInfo(1)
                }
            }
            fragment.show(supportFragmentManager, "insuranceChargeDialog")
        }
    }

    /**
     * 检查保险年弹框展示状态，请求数据后判断是否需要弹窗
     */
    internal fun checkInsuranceYearlyDialogShowState(
        from: Int,
        config: InsuranceYearlyConfig?
    ) {
        // With no config, payment opens at once with from as the status argument.
        if (config == null) {
            goConfirmPayPage(from)
            return
        }
        // Only isPopup 1 can show the dialog, and only if the view model's async URL check says
        // so. Any other value goes straight to payment.
        when (config.isPopup) {
            1 -> mViewModel.checkInsuranceYearlyConfigUrl(config) {
                if (it) {
                    //要展示则显示
                    showInsuranceYearlyDialog(config, CheckInsuranceYearlyDialogCallback(this, from))

                } else {
                    //不展示则直接跳转到支付界面
                    goConfirmPayPage(from)
                }
            }
            else -> goConfirmPayPage(from)
        }
    }


    /**
     * 显示保险年弹框
     */
    private fun showInsuranceYearlyDialog(
        config: InsuranceYearlyConfig?,
        listener: (Boolean, Int?, Boolean) -> Unit
    ) {
        // Accept and decline both wrap the same listener, which gets the dialog's result.
        InsuranceAddPopDialog.Builder(this, config)
            .setPopListeners(InsuranceYearlyAcceptCallback(listener), InsuranceYearlyDeclineCallback(listener))
            .show()
        // The pop count is updated right after showing, whatever the user picks.
        mViewModel.updateInsuranceYearlyDialogPopCount()
    }


    /**
     * 定位权限处理
     */
    private fun initLocationPermission(from: Boolean = false) {
        // isForce is true only for the two explicit taps (reset location and open location).
        // The first check from initData passes false.
        PermissionShowUtil.requestLocationPermission(
            this,
            isForce = from
        ) {
            // Denied permission still tries near-charge data, which uses stored map coordinates
            // when the device is offline.
            if (!it) {
                requestNearChargeData()
                return@requestLocationPermission
            }
            mFooterView.locationPermissionLayout.gone()
            // After a grant, location is forced to start, and the user location is sent with an
            // empty simId and flag 1.
            MapServiceProvider.startLocation(this, isForce = true)
            mViewModel.updateUserLocation("", positioningFlag = 1)
        }

    }

    /**
     * 电卡续费购买成功后隐藏充电卡入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyElectronicChargeCardEvent(buyElectronicCardEvent: BuyElectronicCardEvent?) {
        buyElectronicCardEvent?:return
        // Only the renewal purchase type hides the card entry; other purchase types leave it.
        if(buyElectronicCardEvent.type == ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type){
            mHeaderView.electronicChargeCardLayout.gone()
        }
    }

    /**
     * 两轮车充电成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTwoWheelChargeSuccess(twoWheelChargeSuccess: TwoWheelChargeSuccess?) {
        twoWheelChargeSuccess ?: return
        // Closes only on a success flag; failure events keep the page.
        if (twoWheelChargeSuccess.isSuccess) {
            finish()
        }
    }

    /**
     * 占用中的充电桩，充电结束后，是否需要刷新
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOccupyChargeRefreshEvent(occupyChargeRefreshEvent: OccupyChargeRefreshEvent?) {
        occupyChargeRefreshEvent ?: return
        // Refetches only when both code is 200 and isRefresh is set.
        if (occupyChargeRefreshEvent.code == 200 && occupyChargeRefreshEvent.isRefresh) {
            mViewModel.getPortDetail(simId)//充电站下的充电枪口集合
        }
    }

    /**
     * 收到消息更新tab菜单红点显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewCoupons(newNoticeDotTipEvent: NewNoticeDotTipEvent?) {
        newNoticeDotTipEvent ?: return
        // The event's show flag, type and estate id go straight to the tab adapter.
        tabMenuAdapter.updateShowState(
            newNoticeDotTipEvent.isShow,
            newNoticeDotTipEvent.showType,
            newNoticeDotTipEvent.estateId,
        )
    }

    override fun userEventBus(): Boolean {
        return true
    }

    private fun checkStationNameExpand() {
        // Posted so the text view has a measured width.
        mHeaderView.stationNameText.post {
            val text = mHeaderView.stationNameText.text?.toString() ?: return@post
            val lines = mHeaderView.stationNameText.maxLines
            // Any cap other than one line, such as the MAX_VALUE set by the expand tap, hides the
            // button.
            if (lines != 1) {
                mHeaderView.tvExpandStationName.gone()
                return@post
            }
            val paint = mHeaderView.stationNameText.paint
            val availableWidth = mHeaderView.stationNameText.measuredWidth -
                    mHeaderView.stationNameText.paddingLeft -
                    mHeaderView.stationNameText.paddingRight
            // A view not yet laid out (zero width) leaves the button as it is.
            if (availableWidth <= 0) return@post

            val textWidth = paint.measureText(text)
            // Example: measured width 300 with padding 10 and 10 leaves 280; a text width of 320
            // shows the expand button, 250 hides it.
            if (textWidth > availableWidth) {
                mHeaderView.tvExpandStationName.visible()
            } else {
                mHeaderView.tvExpandStationName.gone()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The empty view is reset here; a new near-charge result decides it again.
        mFooterView.emptyViewLayout.gone()
        // Runs on every resume, so refreshPortDetail and its follow-up requests repeat each time
        // the page returns.
        mViewModel.getPortDetail(simId)//充电站下的充电枪口集合
        mViewModel.getUserCouponsReceiptTip()
        // Its result goes to deviceCheckLiveData, which can redirect to charging and close this
        // page.
        mViewModel.checkDeviceByType(simId)
    }

    private fun requestPermission(lat: String, lng: String) {
        when {
            // Both branches show the nearby list and hide the permission prompt. They differ only
            // in what location goes to the server.
            PermissionShowUtil.hasPermission(
                this@TwoWheelPortDetailActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                mBinding.rvNearChargeView.visible()
                mFooterView.locationPermissionLayout.gone()
                // With permission, only simId and flag 1 are sent.
                mViewModel.updateUserLocation(simId, positioningFlag = 1)
                return
            }
            else -> {
                // Without permission, the station's own coordinates stand in for the user's, with
                // flag 0.
                mViewModel.updateUserLocation(
                    simId = simId,
                    lat = lat,
                    lng = lng,
                    positioningFlag = 0
                )
                mBinding.rvNearChargeView.visible()
                mFooterView.locationPermissionLayout.gone()
            }
        }
    }


    override fun initData() {
        super.initData()
        // Every section is driven by one of these observers; they are attached here, before the
        // initial location check at the end.
        mViewModel.portDetail.observe(this) { refreshPortDetail(it) }
        mViewModel.nearDeviceLiveData.observe(this) { refreshNearChargeList(it) }
        mViewModel.userInsuranceLiveData.observe(this) { showInsuranceChargeDialog(it) }
        // The value is inverted: online true gives refreshPortState(false), offline false gives
        // the no-port state.
        mViewModel.deviceOnlineLiveData.observe(this) { refreshPortState(!it) }
        mViewModel.menuDotLiveData.observe(this) { portDetailUtil.postNewNoticeDotTip(it) }

        mViewModel.customAdLiveData
            .observe(this) {
                refreshAdvList(it)
            }
        mViewModel.noticeLiveData.observe(this) {
            if (it) {
                // If ads are not loaded yet, the flag is reset to false and ads are fetched
                // instead of showing popup ads.
                if (mViewModel.customAdLiveData.value == null) {
                    mViewModel.noticeLiveData.value = false
                    mViewModel.getAdDataInfo(this)
                } else {
                    // Popup and screen ads show only when ad data is already there.
                    advCustomView.showPopupAd()
                    advCustomView.showScreenAd()
                }
            }
        }
        mViewModel.deviceCheckLiveData.observe(this) {
            if (it) {
                // A positive device check hands off to charging by simId with -1 and closes this
                // page; otherwise only the title is set.
                ChargeDetailServiceProvider.chargeBySimId(
                    simId,
                    -1
                )
                finish()
            } else {
                mBinding.titleBar.setMiddleText(R.string.receptacle_detail_title)//二轮车充电枪口详情
            }

        }

        if (powerStationOperateTypePopWindow == null) powerStationOperateTypePopWindow =
            PowerStationOperationTypePopWindow(this)

        mViewModel.qualificationsLiveData.observe(this) {
            mHeaderView.qualificationModule.setOperationQualificationInfo(it)
            // While a fail view shows, the charge tips view stays hidden even after qualification
            // data arrives.
            if (portDetailUtil.isPortNumFailShowing()) {
                mHeaderView.chargeTipsView.gone()
            }
            // A null isSelfSupport hides the operation badge and ends this emission early, so no
            // image or click listener is set.
            val pair = if (mHeaderView.qualificationModule.isSelfSupport == null) {
                mHeaderView.selfTypeImage.gone()
                return@observe
            } else {
                mHeaderView.selfTypeImage.visible()

                // true and false each pick a remote image paired with a local placeholder.
                if (mHeaderView.qualificationModule.isSelfSupport == true) {
                    "https://static.example/cdn/img/appapi/static/image/self-operated-tq.png" to R.mipmap.icon_operation_self_station_port_page
                } else {
                    "https://static.example/cdn/img/appapi/static/image/other-operated-tq.png" to R.mipmap.icon_operation_other_station_port_page
                }
            }
            mHeaderView.selfTypeImage.loadImage(pair.first, placeholder = pair.second)

            // The listener is set again on every emission, and it replaces the previous one.
            //打开运营类型的提示框
            mHeaderView.selfTypeImage.setDebouncedClick(onClick = PowerStationPopupDismissListener(this))

        }
        mViewModel.companyLicenseLiveData.observe(this) {
            // Fills the license image that the popup opened from the qualification listener is
            // waiting for.
            mHeaderView.qualificationModule.setStationQualificationImageUrl(it)
        }
        mViewModel.chargeTipsLiveData.observe(this) {
            // Tips are hidden while any fail view shows, whatever the tip data says.
            if (portDetailUtil.isPortNumFailShowing()) {
                mHeaderView.chargeTipsView.gone()
                return@observe
            }
            mHeaderView.chargeTipsView.setChargeTips(
                it,
                mViewModel.estateId.toString(),
                mViewModel.chargeTipSwitchOn
            )
        }
        // Each map-info emission restarts location without forcing and tries nearby devices again.
        MapServiceProvider.mapInfoLiveData().observe(this) {
            MapServiceProvider.startLocation(this, isForce = false)
            requestNearChargeData()
        }
        // The first location check is not forced, unlike the two location taps.
        initLocationPermission()
    }


    private fun initStationEvaluation(isSuccess:Boolean,dat: StationEvaluationInfo?){
        // A failed request hides the whole review card.
        mHeaderView.cardStationEvaluate.isVisible = isSuccess
        if (!isSuccess){
            return
        }
        // True only when the list is non-null and has at least one item; a null info or list
        // counts as no reviews.
        val info = dat?.list?.let {
            it.size > 0
        }?:false

        mHeaderView.run {
            when(info){
                false ->{
                    //没有评价的情况处理
                    tvLookMoreEvaluation.gone()
                    rvStationEvaluationList.gone()
                    imgStationEvaluationNoData.visible()
                }
                else ->{
                    //有评价的情况处理
                    tvLookMoreEvaluation.visible()
                    rvStationEvaluationList.visible()
                    imgStationEvaluationNoData.gone()
                    // Only the non-empty case fills the adapter; the no-data case leaves its old
                    // rows hidden.
                    evaluateAdapter.setData(dat?.list)
                }
            }
        }
    }



    override fun finish() {
        super.finish()
        // Closing also passes through the override below, so no exit animation plays.
        overridePendingTransition(0, 0)
    }

    /**
     * Every call, including the fade pair requested in initView, is forwarded as 0 and 0, so this
     * activity never plays transition animations.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScanServiceProvider.destroy()
    }
}
