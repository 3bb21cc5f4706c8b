/*
 * Shows the sockets of one charging cabinet, chosen by the routed simId, and lets the user start
 * charging on a usable socket. initView injects the route extras, wires the socket grid,
 * nearby-device list, tab menu and evaluation list, and shows the loading dialog. initData
 * subscribes to the view model's LiveData. onResume and a refresh event call
 * loadPortDetail(simId), and that result fills the header and triggers ads and evaluations.
 * Tapping a socket may fetch the yearly insurance config and show an insurance popup, then hands
 * simId and a one-based port to PayServiceProvider.payForSim; when portsIdle is true, a
 * location-based nearby-device list replaces the socket grid.
 */
package lvcc.charge.chargedetail.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.util.HashMap
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.adapter.ChargeCabinetDetailAdapter
import lvcc.charge.chargedetail.databinding.ActivityChargeCabinetDetailBinding
import lvcc.charge.chargedetail.viewmodel.ChargeStationDetailViewModel
import lvcc.charge.cloud.chargepile.adapter.NearbyChargeAdapter
import lvcc.charge.cloud.chargepile.adapter.StationEvaluateAdapter
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.chargepile.dialog.OperateGuideDialog
import lvcc.charge.cloud.chargepile.dialog.PowerStationOperationTypePopWindow
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceAddPopDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.OperateGuideType
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.event.OccupyChargeRefreshEvent
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.common.view.FloatingMagnetView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.getDimensionPixelSize2
import unnamed.initAdapter
import unnamed.gone
import unnamed.setDebouncedClick
import unnamed.setMargins
import unnamed.setVisible
import unnamed.visible

/**
 * 换电柜插座详情
 */
@Route(path = "/detail/activity/charge_cabinet")
class ChargeCaBinetPortDetailActivity :
    BaseMvvmActivity<ActivityChargeCabinetDetailBinding, ChargeStationDetailViewModel>(
        ActivityChargeCabinetDetailBinding::inflate) {

    /**
     * Passed as orderNo to payForSim in goConfirmPayPage. It is public and nothing in this class
     * writes it, so it stays false unless a caller sets it.
     */
    @JvmField //是否使用叠币
    var isDevicecoins = false

    /**
     * 充电桩请求回来的数据
     */
    private var entity: ChargePortDetailResponse? = null

    /**
     * Built at the end of initView. Every ad observer reaches it through safe calls, so they do
     * nothing while it is still null.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     *  换电柜充电插座的simId
     */
    @JvmField
    @Autowired(name = "simId")
    var simId = ""

    /**
     * 插座索引(换电柜详情)
     */
    @JvmField
    @Autowired(name = "portNum")
    var portNum = -1

    /**
     * Socket grid adapter. States 1, -1 and 4 are refused with a toast, -2 is ignored, and any
     * other state loads the insurance config for simId while toggling the loading dialog. The
     * result then continues with position + 1, so the first grid item is port 1, the second port
     * 2, and so on.
     */
    private val portDetailAdapter by lazy {
        ChargeCabinetDetailAdapter().apply {
            setOnItemClickListener { _, position ->
                if (position >= 0) {
                    getItem(position)?.let {
                        when (it.portState) {
                            1 -> TipsToast.showTips("正在充电中，不可重复开\n电，请结束后操作！")
                            // -2 状态不做处理
                            -2 -> {}
                            -1 -> TipsToast.showTips("该插座故障，请选择其他插座")
                            4 -> TipsToast.showTips("该插座离线，请选择其他插座")
                            else -> mViewModel.getInsuranceYearlyConfig(simId,
                                { isShow -> if (isShow) showLoading() else hidingDialog() }) { responseEntity ->
                                checkInsuranceYearlyDialogShowState(position + 1,
                                    responseEntity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nearby-device list adapter. A click asks for login first and stops there when the user is
     * not logged in.
     */
    private val mNearChargeAdapter by lazy {
        NearbyChargeAdapter().apply {
            setOnItemClickListener { _, position ->
                if (!LoginServiceProvider.isLogin()) {
                    LoginServiceProvider.login()
                    return@setOnItemClickListener
                }
                getItem(position)?.let {
                    // routeType 2 goes straight to payment with port 0 and orderNo true. In the
                    // else branch routeType is never 2, so startCharge always gets false as its
                    // last argument.
                    if (it.routeType == 2) {
                        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                            it.simId,
                            0,
                            orderNo = true)
                    } else {
                        ChargeDetailServiceProvider.startCharge(it.deviceFamily,
                            it.simId,
                            it.routeType == 2)
                    }
                }
            }
            // A separate listener from the item click above; it starts navigation to the tapped
            // device.
            setItemClickListener { _, position ->
                ChargePileServiceProvider.startNavigation(activity = this@ChargeCaBinetPortDetailActivity,
                    bean = getItem(position))
            }
        }
    }

    private val tabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                // target is true only for a non-null item with an empty url. An empty url becomes
                // the scan label, and a null item or null url falls through to the home page path,
                // e.g. url null gives "/pages/home/Home".
                val target = item?.url?.isEmpty() == true
                val url = if (target) "扫一扫" else item?.url
                mViewModel.navigateToTab(this@ChargeCaBinetPortDetailActivity, url ?: "/pages/home/Home")
            }
        }
    }

    /**
     * Built without synchronization, so it must only be touched from the main thread, as the view
     * setup and callbacks here do.
     */
    private val evaluateAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StationEvaluateAdapter().apply {
            itemClickListener = { itemData, _ ->
                val link =
                    "/subPackageF/pages/userEevaluate/evaluateDetail?id=${itemData.id}"
                WebServiceProvider.openWebPage(title = "", url = link)
            }
            // Sends the opposite of the current like state and changes local data only when the
            // request succeeds. Example: liked with likeCount 5 becomes unliked with 4; a null
            // likeCount stays null. The payload lets the adapter rebind just the like part, and
            // the dialog is hidden whether or not the request succeeded.
            likeClickListener = { itemData, position ->
                showLoading(false)
                val dataLike = itemData.isLiked == true
                mViewModel.likeEvaluation(itemData.id, !dataLike) {
                    if (it) {
                        itemData.isLiked = !dataLike
                        itemData.likeCount =
                            if (dataLike) itemData.likeCount?.minus(1) else itemData.likeCount?.plus(
                                1)
                        notifyItemChanged(position, "payload_like_update")
                    }
                    hidingDialog()
                }
            }
        }
    }

    private fun callPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. If no app handles it, startActivity throws and the toast is shown instead.
        try {
            val uri = Uri.parse("tel:$phoneNumber")
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: Exception) {
            TipsToast.showTips("请检查手机是否支持电话功能")
        }
    }

    /**
     * 充电前判断是否需要弹出保险弹窗
     */
    fun checkInsuranceYearlyDialogShowState(
        port: Int,
        config: InsuranceYearlyConfig?,
    ) {
        // Decision order: a null config, or isPopup other than 1, goes straight to payment without
        // insurance. Otherwise the view model checks the config, and only a true result shows the
        // popup.
        if (config == null) {
            goConfirmPayPage(port)
            return
        }
        if (config.isPopup != 1) {
            goConfirmPayPage(port)
            return
        }
        mViewModel.checkInsuranceYearlyConfigUrl(config) { isSubConfig ->
            if (isSubConfig) {
                // The user's choice is forwarded with a null type mapped to -1. When noTip is set,
                // the type is also kept in the view model's insuranceType.
                showInsuranceYearlyDialog(config) { isInsurance, type, noTip ->
                    if (noTip) {
                        mViewModel.insuranceType = type
                    }
                    goConfirmPayPage(port, isInsurance, type ?: -1)
                }
            } else {
                goConfirmPayPage(port)
            }
        }

    }

    /**
     * 显示保险选择弹窗
     */
    private fun showInsuranceYearlyDialog(
        config: InsuranceYearlyConfig?,
        function: (Boolean, Int?, Boolean) -> Unit,
    ) {
        // The first listener means insurance was accepted and the second that it was declined;
        // both continue to payment.
        InsuranceAddPopDialog.Builder(this, config)
            .setPopListeners({ type, noTip ->
                function(true, type, noTip)
            }, { type, noTip ->
                function(false, type, noTip)
            })
            .show()

        // The popup count is updated as soon as the dialog is shown, whatever the user picks, and
        // is skipped when popType is null.
        config?.popType?.let { mViewModel.updateInsurancePopCount(it) }
    }

    /**
     * 进入支付确认页面
     */
    fun goConfirmPayPage(port: Int, isInsurance: Boolean = false, type: Int = -1) {
        // Every socket charge from this screen uses the two-wheel charge type. The insurance
        // choice travels as custom, and type is not passed on.
        PayServiceProvider.payForSim(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            simId,
            port,
            orderNo = isDevicecoins,
            custom = isInsurance)
    }

    /**
     * Created once in initData and shown from the operator-type icon click.
     */
    var powerStationOperateTypePopWindow: PowerStationOperationTypePopWindow? = null

    /**
     * 重新申请定位权限并刷新定位
     */
    fun resetLocationPermission() {
        // Location is refreshed only inside the callback, after the forced permission request has
        // completed.
        PermissionShowUtil.requestLocationPermission(this, isForce = true) {
            MapServiceProvider.requestLocation(this, refresh = true)
        }
    }

    private fun dispositionTabMenu() {
        // Works on a mutable copy of the shared tab menus and sorts it only when there are at
        // least two entries.
        val menuData = MainServiceProvider.tabMenus?.toMutableList()
        if (menuData != null && menuData.size > 1) {
            menuData.sortWith(MenuSortComparator())
        }
        mBinding.rvTabMenu.apply {
            isNestedScrollingEnabled = false
            // One span per menu, so all menus sit in a single row. A null or empty list leaves the
            // grid without a layout manager.
            layoutManager = if (!menuData.isNullOrEmpty()) GridLayoutManager(this@ChargeCaBinetPortDetailActivity,
                menuData.size) else null
            //菜单这里禁用Item的更新动画
            if (itemAnimator != null) {
                // Turns off change animations and then drops the animator, so menu updates redraw
                // without any animation. The cast assumes the default SimpleItemAnimator subclass.
                val simpleItemAnimator = itemAnimator as SimpleItemAnimator
                simpleItemAnimator.supportsChangeAnimations = false
                itemAnimator = null
            }
            setHasFixedSize(true)
            adapter = tabMenuAdapter
            // Receives null when no menus exist, matching the missing layout manager above.
            tabMenuAdapter.setData(menuData)
        }
    }

    /**
     * 请求附近设备数据
     */
    private fun getRequestData() {
        // May be null before any location fix, which leads to the "null" coordinates below.
        val map = MapServiceProvider.getMapInfo()
        // Sends ChargePileServiceProvider.getBusinessType() as deviceFamily, not this cabinet's simId. An
        // unknown location is sent as the text "null".
        mViewModel.getNearCharge(ChargePileServiceProvider.getBusinessType().toString(),
            lat = map?.lat?.toString() ?: "null",
            lng = map?.lng?.toString() ?: "null")
    }

    override fun initData() {
        super.initData()
        // clear2 before setData replaces the socket list instead of adding to it.
        mViewModel.cabinetPorts.observe(this@ChargeCaBinetPortDetailActivity) {
            portDetailAdapter.clear2()
            portDetailAdapter.setData(it)
        }
        // Hides the loading dialog shown in initView, even for a null result. A non-null result is
        // kept in entity for the address click and the order floating view, and each result
        // reloads ads and evaluations.
        mViewModel.portDetail.observe(this@ChargeCaBinetPortDetailActivity) {
            hidingDialog()
            if (it == null) return@observe
            entity = it
            mBinding.apply {
                mTvPileName.text = it.device?.name ?: ""
                addressTx.text = it.device?.address ?: ""
                // Shows the floating ongoing-order entry only while a charge is in progress.
                if (it.chargingFlag) {
                    linearChargingOrder.visible()
                } else {
                    linearChargingOrder.gone()
                }
                mViewModel.loadAdDataInfo(this@ChargeCaBinetPortDetailActivity)
                initStationEvaluationView() // 评价标签初始化请求
            }
        }
        // true swaps the socket list for the failure and nearby sections and requests nearby
        // devices; false shows the socket list again.
        mViewModel.portsIdle.observe(this@ChargeCaBinetPortDetailActivity) {
            mBinding.apply {
                if (it) {
                    linearFail.visible()
                    linearNearStation.visible()
                    llPortNumView.gone()
                    getRequestData()
                } else {
                    linearFail.gone()
                    llPortNumView.visible()
                }
            }
        }
        // Null or empty results show the empty layout at once and leave the adapter untouched.
        mViewModel.nearCharges.observe(this@ChargeCaBinetPortDetailActivity) {
            mBinding.apply {
                if (it == null || it.isEmpty()) {
                    nearEmptyLayout.visible()
                    rvNearChargeView.gone()
                    return@observe
                }
                mNearChargeAdapter.clear2()
                //只保留在线可用且不是当前插座的设备
                val usable = it.filter { info ->
                    (info.status == 1 || info.status == 0 || info.status == 5) && info.online == 1 && info.simId != simId
                }

                val nearDeviceList =
                    mViewModel.filterByEstate(usable, mViewModel.getEstateId2())
                mNearChargeAdapter.setData(nearDeviceList)
                // Covers the case where filtering removes every device.
                if (nearDeviceList.isNullOrEmpty()) {
                    nearEmptyLayout.visible()
                    rvNearChargeView.gone()
                } else {
                    nearEmptyLayout.gone()
                    rvNearChargeView.visible()
                }
            }

        }
        // If no ad info has arrived yet, it is loaded, and the adInfo observer then shows the
        // banner and floating ad. Otherwise the popup and floating ads are shown from the cached
        // info.
        mViewModel.showAdDialog.observe(this@ChargeCaBinetPortDetailActivity) {
            if (it) {
                if (mViewModel.adInfo.value == null) {
                    mViewModel.loadAdDataInfo(this@ChargeCaBinetPortDetailActivity)
                } else {
                    advCustomView?.showPopupAd()
                    advCustomView?.showFloatAd(mBinding.mClFloatingView)
                }
            }
        }
        // Each emission feeds the info to the view, then shows the banner inside advFrameLayout
        // and the floating ad in mClFloatingView.
        mViewModel.adInfo.observe(this@ChargeCaBinetPortDetailActivity) {
            advCustomView?.setAdInfo(it)
            mBinding.let { formBinding ->
                advCustomView?.apply {
                    formBinding.also {
                        showBannerAd(mutableListOf<ViewGroup>(it.advFrameLayout))
                    }
                    showFloatAd(formBinding.mClFloatingView)
                }
            }
        }
        mViewModel.qualifications.observe(this@ChargeCaBinetPortDetailActivity) { operationQualificationInfo ->
            mBinding.apply {
                // The module is filled first and hidden only afterwards when the failure layout is
                // visible. It depends on portsIdle having been observed before this emission.
                val isFaultState = linearFail.visibility == View.VISIBLE
                viewQualificationModule.setOperationQualificationInfo(operationQualificationInfo)
                if (isFaultState) {
                    viewQualificationModule.gone()
                }
                // A null isSelfSupport hides the operator icon. true or false picks a remote image
                // with a matching local placeholder.
                if (viewQualificationModule.isSelfSupport == null) {
                    ivSelfType.gone()
                } else {
                    ivSelfType.visible()
                    val (qualificationUrl, resId) = if (viewQualificationModule.isSelfSupport == true) {
                        "https://static-assets.example/cdn/img/appapi/static/image/self-operated-tq.png" to R.mipmap.icon_operation_self_station_port_page
                    } else {
                        "https://static-assets.example/cdn/img/appapi/static/image/other-operated-tq.png" to R.mipmap.icon_operation_other_station_port_page
                    }
                    ivSelfType.loadImage(qualificationUrl,
                        placeholder = resId)
                    // Shows the popup created near the end of initData; the safe call does nothing
                    // if it has not been created.
                    ivSelfType.setDebouncedClick {
                        powerStationOperateTypePopWindow?.showPopupWindow()
                    }
                }
            }
        }
        mViewModel.companyLicense.observe(this@ChargeCaBinetPortDetailActivity) {
            mBinding.viewQualificationModule.setStationQualificationImageUrl(it)
        }
        mViewModel.chargeTips.observe(this@ChargeCaBinetPortDetailActivity) {
            mBinding.apply {
                // Despite its name, this is true when the failure layout is gone, so fee tips are
                // shown and filled only while the socket list is in view.
                val isFaultState = linearFail.visibility == View.GONE
                mRvFee.setVisible(isFaultState)
                if (isFaultState) {
                    mRvFee.setChargeTips(it,
                        mViewModel.getEstateId2().toString(),
                        mViewModel.isTipsEnabled())
                }
            }
        }
        // Created only once, even if initData runs again.
        if (powerStationOperateTypePopWindow == null) {
            powerStationOperateTypePopWindow = PowerStationOperationTypePopWindow(this)
        }
        //注册运营执照点击的回调
        mBinding.viewQualificationModule.onBusinessLicenseRequestListener = {
            it?.let { entity ->
                mViewModel.queryCompanyQualificationLicense(entity.companyQualificationId) {
                    // Passes the license result to the module's image loading; the popup below
                    // opens right away, without waiting for the query.
                    mBinding.viewQualificationModule.showImageLoading(it)
                }
                mBinding.viewQualificationModule.showPopupWindow()
            }
        }
        //定位刷新
        MapServiceProvider.mapInfoLiveData.observe(this@ChargeCaBinetPortDetailActivity) {
            // Each location emission requests location again without forcing a refresh, then
            // reloads nearby devices, whatever the socket state.
            MapServiceProvider.requestLocation(this,
                refresh = false)
            getRequestData()
        }
    }

    /**
     * 设置评价显示
     */
    private fun initStationEvaluation(isOpen: Boolean, evaluationInfo: StationEvaluationInfo?) {
        mBinding.apply {
            // When the switch is off, the whole card is hidden and the list is not touched.
            cardStationEvaluate.isVisible = isOpen
            if (!isOpen) return@apply
            // Parsed as (size ?: 0) > 0, so a null info or null list counts as no evaluations.
            val hasEvaluation = evaluationInfo?.list?.size ?: 0 > 0
            if (hasEvaluation) {
                tvLookMoreEvaluation.visible()
                rvStationEvaluationList.visible()
                imgStationEvaluationNoData.gone()
                evaluateAdapter.setData(evaluationInfo?.list)
            } else {
                tvLookMoreEvaluation.gone()
                rvStationEvaluationList.gone()
                imgStationEvaluationNoData.visible()
            }
        }
    }

    private fun initStationEvaluationView() {
        // Two independent requests: the switch controls the floating go-evaluate button, and the
        // station request controls the card.
        mViewModel.checkEvaluateSwitch {
            mBinding.floatingGoEvaluateView.isVisible = it
        }
        val stationCanvasPlatform = mViewModel.getEstateId2().toString()
        mViewModel.requestStationEvaluation(stationCanvasPlatform) { isShow, evaluationInfo ->
            initStationEvaluation(isShow, evaluationInfo)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills simId and portNum from the route extras. It must run before onResume calls
        // loadPortDetail(simId) and before any click handler reads simId.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            //导航栏实现
            dispositionTabMenu()
            //插座列表
            mRvPile.layoutManager = GridLayoutManager(this@ChargeCaBinetPortDetailActivity, 2)
            mRvPile.adapter = portDetailAdapter
            mRvPile.addItemDecoration(GridSpacingItemDecoration(2,
                getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_8),
                false))
            //充电推荐
            rvNearChargeView.initAdapter(mNearChargeAdapter)
            //电话联系
            llServicePhone.setDebouncedClick {
                callPhone(MainServiceProvider.userId)
            }
            //点击地址
            addressTx.setDebouncedClick {
                // Does nothing until port detail has loaded and provided a device.
                entity?.device?.let { device ->
                    ChargePileServiceProvider.startNavigation(
                        activity = this@ChargeCaBinetPortDetailActivity,
                        bean = device)
                }
            }
            //重新定位
            tvResetLocation.setDebouncedClick {
                // Re-requests permission and refreshes location only when the check reports true.
                PermissionShowUtil.checkLocationPermission(this@ChargeCaBinetPortDetailActivity) {
                    if (it) {
                        resetLocationPermission()
                    }
                }
            }
            operateGuideTx.setDebouncedClick {
                OperateGuideDialog(this@ChargeCaBinetPortDetailActivity,
                    OperateGuideType.CABINET_DETAIL_GUIDE_TYPE).showPopupWindow()
            }
            //点击浮窗显示订单详情
            linearChargingOrder.setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
                override fun onClick(magnetView: FloatingMagnetView?) {
                    // No order number exists until port detail arrives. The order page opens only
                    // for business type 0, and other types ignore the click.
                    if (entity == null)
                        return
                    val params = HashMap<String, Any?>()
                    entity?.let { params["orderNum"] = it.toChargeingOrderNum }
                    if (ChargePileServiceProvider.getBusinessType() == 0) {
                        WebServiceProvider.openWebPage(
                            title = "订单详情",
                            url = "/subPackageD/pages/OrderRecords/ChargeDetail",
                            params = params.toJson()
                        )
                    }
                }
            })
            //意见反馈
            tvFeedBack.setDebouncedClick {
                // The feedback page receives this cabinet's simId together with fixed feedback and
                // device types.
                val link =
                    "/subPackageF/pages/userFeedback/index?simId=${simId}&feedbackType=1&deviceType=2"
                WebServiceProvider.openWebPage(title = "", url = link)
            }
            //站点评价按钮相关
            floatingGoEvaluateView.apply {
                setFloatingFitsSystemWindows(false)
                // Posting waits for layout so measuredHeight is real. Example: a 1200 px list
                // gives a 120 px bottom margin.
                mClList.post {
                    //浮窗底部间距为列表高度的1/10
                    setMargins(bottomMargin = (mClList.measuredHeight * 0.1).toInt())
                }
                setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
                    override fun onClick(magnetView: FloatingMagnetView?) {
                        // The evaluation pages are keyed by the estate id from the view model, not
                        // by simId.
                        val link =
                            "/subPackageF/pages/userEevaluate/submitEvaluate?estateId=${mViewModel.getEstateId2()}"
                        WebServiceProvider.openWebPage(title = "", url = link)
                    }
                })
                //点击进入全部评价
                tvLookMoreEvaluation.setDebouncedClick {
                    val link =
                        "/subPackageF/pages/userEevaluate/estateIndex?estateId=${mViewModel.getEstateId2()}"
                    WebServiceProvider.openWebPage(title = "", url = link)
                }
            }
            //评价列表
            rvStationEvaluationList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@ChargeCaBinetPortDetailActivity)
                adapter = evaluateAdapter
            }
        }
        // Created after the bindings are set up; the ad observers can only show anything once this
        // exists.
        advCustomView = AdvCustomView(this)

        // Stays visible until the first portDetail emission hides it.
        showLoading()
        mViewModel.loadUserFeedBackConfig { isShow ->
            mBinding.tvFeedBack.isVisible = isShow
        }
    }

    /**
     * Delivered on the main thread because userEventBus returns true. The detail is reloaded only
     * for code 200 with isRefresh set, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOccupyChargeRefreshEvent(occupyChargeRefreshEvent: OccupyChargeRefreshEvent?) {
        occupyChargeRefreshEvent?.let {
            if (it.code == 200 && it.isRefresh) {
                mViewModel.loadPortDetail(simId)
            }
        }
    }

    /**
     * Reloads the detail every time the screen becomes visible, and hides the nearby empty layout
     * until fresh nearby results decide it again.
     */
    override fun onResume() {
        super.onResume()
        mBinding.nearEmptyLayout.gone()
        mViewModel.loadPortDetail(simId)
    }

    /**
     * Opts this screen into event bus registration, which onOccupyChargeRefreshEvent needs.
     */
    override fun userEventBus(): Boolean = true
}
