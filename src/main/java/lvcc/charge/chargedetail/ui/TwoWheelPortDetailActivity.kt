package lvcc.charge.chargedetail.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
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
import lvcc.charge.cloud.chargepile.dialog.PowerOperationTypePopWindowEnum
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
import lvcc.charge.cloud.imageloader.loadUrl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorUtils
import unnamed.Logger
import unnamed.NumberFormatUtils
import unnamed.PermissionCheckUtils
import unnamed.RouterInjector
import unnamed.TextHighlightUtils
import unnamed.UrlUtils
import unnamed.gone
import unnamed.initGridAdapter
import unnamed.initLinearAdapter
import unnamed.paddingBottom
import unnamed.setVisible
import unnamed.visible
import unnamed.xClick

@Route(path = "/detail/activity/twowheelport")
class TwoWheelPortDetailActivity : BaseMvvmActivity<ActivityTwoWheelDetailBinding,
        ChargeDetailViewModel>(
    ActivityTwoWheelDetailBinding::inflate
) {

    @JvmField
    @Autowired(name = "simId")
    var simId: String = ""

    @JvmField
    @Autowired(name = "key_isdevicecoins")
    var isDevicecoins = false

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
        ReceptacleDetailAdapter().apply {
            setOnItemClickListener(ReceptacleItemClickListener(this@TwoWheelPortDetailActivity, this))
        }
    }

    /**
     * 附近充电桩适配器
     */
    private val mNearChargeAdapter by lazy {
        portDetailUtil.createNearChargeAdapter()
    }

    /**
     * tab菜单适配器
     */
    private val tabMenuAdapter: TabMenuAdapter by lazy {
        TabMenuAdapter().apply {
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
        StationEvaluateAdapter().apply {
            setItemClickListener(StationEvaluateItemClickListener())
            setLikeClickListener(StationEvaluateLikeListener(this@TwoWheelPortDetailActivity, this))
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
        PayServiceProvider.goConfirmPay(
            chargeType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            simId = simId,
            status = status,
            isDevicecoins = isDevicecoins,
            isGetPhoneNum = isGetPhoneNum,
            from = from
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Injection must come before bindSimId and every later use of simId. Until then the
        // Autowired fields still hold their defaults: an empty simId and both flags false.
        RouterInjector.getInstance().inject(this@TwoWheelPortDetailActivity)
        portDetailUtil.init()
        mViewModel.initConfig()
        mViewModel.bindSimId(simId)
        portDetailUtil.initPortView(mBinding.let { mHeaderView.flPortView })
        mBinding.refreshLayout?.run {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableOverScrollDrag(true)
            setDragRate(0.8f)
            setReboundDuration(500)
        }
        //充电枪列表
        val spanCount = 5
        val dp = ColorUtils.getDimen(FrameworkR.dimen.dp_10)
        // The span count of 5 must match the initGridAdapter call below, or the spacing is
        // computed for the wrong number of columns.
        val horizontalDecoration = GridSpacingItemDecoration(spanCount, dp, false)

        mHeaderView.rvReceptacleListView.addItemDecoration(horizontalDecoration)

        mHeaderView.rvReceptacleListView.initGridAdapter(
            mReceptacleDetailAdapter,
            spanCount
        )

        //附近充电桩
        mBinding.rvNearChargeView.initLinearAdapter(
            mNearChargeAdapter
        )
        // The header and footer are added to the near-charge adapter, so the whole page scrolls as
        // one list in rvNearChargeView. The receptacle grid, evaluations and ads all live inside
        // this header.
        mNearChargeAdapter.addHeaderView(mHeaderView.root)
        mNearChargeAdapter.addFooterView(mFooterView.root)

        // tab菜单
        portDetailUtil.initTabMenu(mBinding.rvTabMenu, tabMenuAdapter)

        //客服
        mHeaderView.rlService?.xClick {
            checkServiceConfig()
        }

        //展开站点
        mHeaderView.tvExpandStationName?.xClick {
            // Once expanded, maxLines is no longer 1, so checkStationNameExpand keeps the expand
            // link hidden on later refreshes.
            mHeaderView.tvChargeStationName?.maxLines = Integer.MAX_VALUE
            mHeaderView.tvChargeStationName?.ellipsize = null
            mHeaderView.tvExpandStationName?.gone()
        }

        //正在充电提示
        mHeaderView.flChargeOrder?.xClick {
            portDetailUtil.showChargingOrder(
                mViewModel.chargingOrderInfo()
            )
        }

        //操作指引
        mHeaderView.operateGuideTx?.xClick {
            portDetailUtil.showOperateGuide()
        }

        //重新定位
        mHeaderView.tvResetLocation.xClick {
            initLocationPermission(true)
        }
        //开启定位
        mFooterView.tvOpenLocation?.xClick {
            initLocationPermission(true)
        }
        //点击地址导航
        mHeaderView.tvChargeStationAddress?.xClick {
            portDetailUtil.navigate(
                mViewModel.portDetail().value?.device
            )
        }
        //电子充电卡
        mHeaderView.linearElectronicChargeCard?.xClick {
            portDetailUtil.buyElectronicCard(
                mViewModel.currentEstateId().toString()
            )
        }
        mHeaderView.viewQualificationModule.setOnBusinessLicenseRequestListener {
            // A null qualification is ignored. The popup opens in the same call that issues the
            // license request.
            it ?: return@setOnBusinessLicenseRequestListener
            mViewModel.requestBusinessLicense(
                it.companyQualificationId,
                BusinessLicenseListener(this)
            )
            mHeaderView.viewQualificationModule.showPopupWindow()
        }
        //售后问题反馈
        mHeaderView.tvFeedBack?.xClick {
            val servicePath =
                "/subPackageF/pages/userFeedback/index?simId=$simId&feedbackType=1&deviceType=${ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type}"
            WebServiceProvider.openWebPage("", servicePath)

        }
        //评价查看
        mHeaderView.tvLookMoreEvaluation?.xClick {
            //查看全部评价
            val servicePath =
                "/subPackageF/pages/userEevaluate/estateIndex?estateId=${mViewModel.currentEstateId()}"
            WebServiceProvider.openWebPage("", servicePath)

        }

        // This list sits inside the outer list's header, so its own nested scrolling is turned
        // off.
        mHeaderView.rvStationEvaluationList.isNestedScrollingEnabled = false
        mHeaderView.rvStationEvaluationList.layoutManager = LinearLayoutManager(this)
        mHeaderView.rvStationEvaluationList.adapter = evaluateAdapter

        //评价提交
        mBinding.floatingGoEvaluateView.isFloatingFitsSystemWindows = false
        // This is posted because measuredHeight is only known after layout. The bottom padding is
        // 10% of the content height, for example 1800 px gives 180.
        mBinding.contentLayout.post {
            mBinding.floatingGoEvaluateView.paddingBottom(
                bottom = (mBinding.contentLayout.measuredHeight * 0.1).toInt()
            )
        }
        mBinding.floatingGoEvaluateView.setMagnetViewListener(object : FloatingMagnetView.MagnetViewListener {
            override fun onClick(magnetView: FloatingMagnetView?) {
                val servicePath =
                    "/subPackageF/pages/userEevaluate/submitEvaluate?estateId=${mViewModel.currentEstateId()}"
                WebServiceProvider.openWebPage("", servicePath)
            }


        })
        mViewModel.checkFeedbackSwitch {
            mHeaderView.tvFeedBack?.isVisible = it
        }
    }

    private fun requestNearChargeData() {
        if (mViewModel.nonePortNum().value == true) {
            val mapInfo = MapServiceProvider.getMapInfo()
            mViewModel.requestNearCharge(
                ChargePileServiceProvider.currentCityCode().toString(),
                lat = mapInfo?.lat.toString(),
                lng = mapInfo?.lng.toString(),
                nearChargeResponseListener = NearChargeResponseListener(this)
            )
        } else {
            // Writing false again still notifies the nonePortNum observer, so
            // refreshPortState(false) runs once more. Near-charge data is only requested while
            // nonePortNum is true.
            mViewModel.nonePortNum().value = false
        }
    }

    /**
     * 刷新附近充电桩列表
     */
    private fun refreshNearChargeList(nearChargeList: MutableList<DeviceBean>?) {
        Logger.log("附近的充电桩：${nearChargeList?.size ?: 0}")
        // With an empty list, the footer shows the empty view if coarse location is granted, or
        // the no-permission view if not. The adapter is not cleared, so earlier entries stay.
        if (nearChargeList.isNullOrEmpty()) {
            when {
                PermissionCheckUtils.hasPermission(
                    this@TwoWheelPortDetailActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) -> mFooterView.nearEmptyViewLayout.visible()
                else -> mFooterView.linearNotLocationPermission.visible()
            }
            return
        }
        mFooterView.linearNotLocationPermission.gone()
        mNearChargeAdapter.clearData()
        // The list is filtered in place. Only entries with status 1, 0 or 5 that are online
        // (online == 1) are kept, and the device shown on this page is dropped.
        nearChargeList.retainAll {
            (it.status == 1 || it.status == 0 || it.status == 5) && it.online == 1 && it.simId != simId
        }
        val newList = mViewModel.sortNearChargeList(
            nearChargeList,
            mViewModel.currentEstateId(),
            simId
        )
        // The empty view is driven by the filtered result, not by the raw list.
        mFooterView.nearEmptyViewLayout.setVisible(
            newList.isEmpty()
        )
        mNearChargeAdapter.setList(newList)

    }

    /**
     * 刷新站点详情及枪口列表
     */
    private fun refreshPortDetail(data: ChargePortDetailResponse?) {
        // The grid is cleared before the null check, so a null response leaves it empty.
        mReceptacleDetailAdapter.clearData()
        data ?: return
        //站点名
        mHeaderView.tvChargeStationName?.text = data.device.name
        checkStationNameExpand()
        //站点详细地址
        mHeaderView.tvChargeStationAddress?.text = data.device.address
        mBinding.rootConstraintLayout?.visible()
        //地址
        requestPermission(
            data.device.lat.toString(), data.device.lng.toString()
        )
        mViewModel.requestAdInfo(this)
        //chargingFlag 判断是否有正在充电的枪口
        mHeaderView.flChargeOrder.setVisible(data.chargingFlag)
        if (data.chargingFlag) {
            mHeaderView.tvOrderStatusText?.let { textView ->
                TextHighlightUtils.setHighlight(
                    textView, mHeaderView.tvOrderStatusText.text.toString(),
                    "正在充电中", FrameworkR.color.app_theme_text_color_30BF62
                )

            }
        }
        // With creditCardOnly 1 the page stops here. The receptacle list, device config, charge
        // card and evaluations are skipped, but the near-station and ad requests above have
        // already been sent.
        if (data.creditCardOnly == 1) {//仅刷卡
            portDetailUtil.showPortNumFail(
                PortNumFailType.ONLY_SWIPE_CARD
            )
            mHeaderView.linearContent?.gone()
            return
        }
        // With creditCardOnly 2 the user is sent to the other port detail route and this page
        // closes. No further state on this page is updated.
        if (data.creditCardOnly == 2) {
            ChargeDetailServiceProvider.startNavigation(simId, false, isDevicecoins, data.device.estateId)
            finish()
            return
        }
        // If access is denied, the server message and its highlighted part are shown in place of
        // the content. Otherwise any earlier failure view is hidden and the content is shown
        // again.
        if (data.accessJudgmentFlag == 1) {
            mHeaderView.linearContent?.gone()
            portDetailUtil.showPortNumFail(
                PortNumFailType.UN_APP_CHARGE,
                data.accessJudgmentMsg,
                data.accessJudgmentHighLightMsg
            )
            return
        } else {
            portDetailUtil.hidePortNumFail()
            mHeaderView.linearContent?.visible()
        }
        //枪口列表，首次加载时播放列表动画
        mReceptacleDetailAdapter.setList(mViewModel.portListLiveData.value ?: ArrayList())
        // onResume requests the port detail again on every return, so the layout animation plays
        // only for the first list.
        if (isFirstRequest) {
            mHeaderView.rvReceptacleListView.scheduleLayoutAnimation()
            isFirstRequest = false
        }
        mViewModel.requestDeviceConfig(
            this,
            data.device.id,
            simId
        )

        //显示充电卡相关
        if(data.isElectronicChargeCard){
            mHeaderView.linearElectronicChargeCard?.visible()
            // At most the first two card entries (index 0 and 1) are shown. Two entries give two
            // "充…送…，" segments before "充电更划算", and a third entry is dropped. A null or empty list
            // falls back to the fixed text.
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
                mHeaderView.tvElectronicChargeCardDesc.text = sb.toString()
            }else{
                mHeaderView.tvElectronicChargeCardDesc.text = "·站点支持购买充电卡，充电更划算"
            }
            // This event is sent every time portDetail emits with the card enabled, so it repeats
            // on each resume.
            BurialPointProvider.onPageCollectionEvent(ElectronicCardBatteryCarClickBuy.KEY_132U0000.key)
        }else{
            mHeaderView.linearElectronicChargeCard?.gone()
        }

        initStationEvaluationView()

    }

    /**
     * 判断是否需要请求评论数据
     */
    private fun initStationEvaluationView(){
        mViewModel.checkEvaluateSwitch {
            mBinding.floatingGoEvaluateView.isVisible = it
        }

        // Evaluations are loaded for the current estate each time the port detail refreshes.
        val estateId = mViewModel.currentEstateId().toString()
        mViewModel.requestStationEvaluation(estateId) {
                flag, dat->
            initStationEvaluation(flag,dat)
        }

    }


    /**
     * 打开客服页面
     */
    private fun checkServiceConfig() {
        val servicePath = UrlUtils.formatUrl(customerServiceUrl)
        WebServiceProvider.openWebPage("", servicePath)
    }


    /**
     * 刷新广告
     */
    private fun refreshAdvList(data: CustomAdInfo?) {
        data ?: return
        // Ads are bound only once. Later emissions are ignored while the view already holds ad
        // info.
        if (advCustomView.currentAdInfo() != null) return
        advCustomView.setAdInfo(data)
        mHeaderView.flAdContent3.removeAllViews()
        mHeaderView.flAdContent3?.gone()
        //需要设置位置的view
        val views = mutableListOf<View>()
        views.add(mHeaderView.flAdContent1)
        views.add(mHeaderView.flAdContent2)
        //附近站点未展示时才加入第三个广告位
        if (mHeaderView.linearNearStation?.visibility != View.VISIBLE) {
            views.add(mHeaderView.flAdContent3)
        }
        advCustomView.bindAdViews(
            views,
            pageType = mViewModel.adPageType(),
            autoPlay = false
        )

        advCustomView.showFloatAd(container = mBinding.adFloatContainer)
        //客服信息
        data.adList.find {
            it.remark == "customerService"
        }?.let {
            mHeaderView.rlService?.visible()
            val adImage = it.advertisementManageList?.firstOrNull()
            customerServiceUrl = adImage?.advertisementUrl ?: ""
            mHeaderView.ivCustomerServiceImg?.run {
                loadUrl(adImage?.advertisementImg)
            }

            mHeaderView.tvServiceName?.text = adImage?.advertisementName
        } ?: let {
            customerServiceUrl = ""
            mHeaderView.rlService?.gone()
        }
    }


    /**
     * 刷新是否未找到枪口的状态
     */
    private fun refreshPortState(loading: Boolean) {
        // A value of true means no port was found. In that case the near-station block and the
        // failure view are shown, the content and the card are hidden, and nearby chargers are
        // requested.
        mHeaderView.linearNearStation.setVisible(loading)
        if (loading) {
            mHeaderView.linearContent?.gone()
            //未找到充电枪
            portDetailUtil.showPortNumFail(
                PortNumFailType.NONE_PORT_NUM
            )
            mHeaderView.linearElectronicChargeCard?.gone()
            requestNearChargeData()
        } else {
            mHeaderView.flAdContent3.paddingBottom(bottom = 70)
        }
    }


    /**
     * 展示保险充电提示dialog
     */
    private fun showInsuranceChargeDialog(show: Boolean) {
        if (show) {
            val fragment = InsuranceChargeHintDialogFragment()
            // Only status 1 turns insurance on. afterInsuranceChoose runs for every button either
            // way.
            fragment.setOnButtonClickListener { _, status ->
                if (status == 1) {
                    //开启保险
                    mViewModel.setInsuranceStatus(1)
                }
                mViewModel.afterInsuranceChoose()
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
        if (config == null) {
            goConfirmPayPage(from)
            return
        }
        // A null config, or any isPopup value other than 1, goes straight to the pay page. With 1,
        // the view model decides whether the yearly dialog is shown.
        when (config.isPopup) {
            1 -> mViewModel.checkInsurancePopup(config) {
                if (it) {
                    //要展示则显示
                    showInsuranceYearlyDialog(config, InsuranceYearlyListener(this, from))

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
        listener: (Boolean, Int, Boolean) -> Unit
    ) {
        InsuranceAddPopDialog.Builder(this, config)
            .setPopListeners(InsuranceYearlyConfirmListener(listener), InsuranceYearlyCancelListener(listener))
            .show()
        mViewModel.reportInsurancePopType(config?.popType)
    }


    /**
     * 定位权限处理
     */
    private fun initLocationPermission(from: Boolean = false) {
        // ignoreFilter is true only for the two explicit taps (reset location and open location).
        // The first check from initData passes false.
        PermissionShowUtil.requestLocationPermission(
            this,
            ignoreFilter = from
        ) {
            // When the callback reports false, near-charge data is requested from whatever is
            // already known. Otherwise location is forced and near stations are requested with an
            // empty simId.
            if (!it) {
                requestNearChargeData()
                return@requestLocationPermission
            }
            mFooterView.linearNotLocationPermission.gone()
            MapServiceProvider.startLocation(this, isForce = true)
            mViewModel.requestNearStation("", type = 1)
        }

    }

    /**
     * 电卡续费购买成功后隐藏充电卡入口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyElectronicChargeCardEvent(buyElectronicCardEvent: BuyElectronicCardEvent?) {
        buyElectronicCardEvent?:return
        if(buyElectronicCardEvent.type == ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type){
            mHeaderView.linearElectronicChargeCard?.gone()
        }
    }

    /**
     * 两轮车充电成功后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTwoWheelChargeSuccess(twoWheelChargeSuccess: TwoWheelChargeSuccess?) {
        twoWheelChargeSuccess ?: return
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
        // A refresh happens only for code 200 with isRefresh set.
        if (occupyChargeRefreshEvent.code == 200 && occupyChargeRefreshEvent.isRefresh) {
            mViewModel.requestPortDetail(simId)//充电站下的充电枪口集合
        }
    }

    /**
     * 收到消息更新tab菜单红点显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewCoupons(newNoticeDotTipEvent: NewNoticeDotTipEvent?) {
        newNoticeDotTipEvent ?: return
        tabMenuAdapter.updateNoticeDot(
            newNoticeDotTipEvent.isShow,
            newNoticeDotTipEvent.showType,
            newNoticeDotTipEvent.estateId,
        )
    }

    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * This is posted so that the width is measured. The expand link is only considered for a
     * single-line name whose full one-line text width exceeds the width inside the padding. A
     * width of zero or less leaves the link as it is.
     */
    private fun checkStationNameExpand() {
        mHeaderView.tvChargeStationName.post {
            val text = mHeaderView.tvChargeStationName.text?.toString() ?: return@post
            val lines = mHeaderView.tvChargeStationName.maxLines
            if (lines != 1) {
                mHeaderView.tvExpandStationName?.gone()
                return@post
            }
            val paint = mHeaderView.tvChargeStationName.paint
            val availableWidth = mHeaderView.tvChargeStationName.measuredWidth -
                    mHeaderView.tvChargeStationName.paddingLeft -
                    mHeaderView.tvChargeStationName.paddingRight
            if (availableWidth <= 0) return@post

            val textWidth = paint.measureText(text)
            if (textWidth > availableWidth) {
                mHeaderView.tvExpandStationName?.visible()
            } else {
                mHeaderView.tvExpandStationName?.gone()
            }
        }
    }
    /**
     * Each resume hides the empty view and requests port detail, page config and device status
     * again.
     */
    override fun onResume() {
        super.onResume()
        mFooterView.nearEmptyViewLayout.gone()
        mViewModel.requestPortDetail(simId)//充电站下的充电枪口集合
        mViewModel.requestPageConfig()
        mViewModel.requestDeviceStatus(simId)
    }

    /**
     * With coarse location, near stations are requested by simId with type 1. Without it, the
     * station's own lat/lng is sent with type 0.
     */
    private fun requestPermission(lat: String, lng: String) {
        when {
            PermissionCheckUtils.hasPermission(
                this@TwoWheelPortDetailActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) -> {
                mBinding.rvNearChargeView?.visible()
                mFooterView.linearNotLocationPermission.gone()
                mViewModel.requestNearStation(simId, type = 1)
                return
            }
            else -> {
                mViewModel.requestNearStation(
                    simId = simId,
                    lat = lat,
                    lng = lng,
                    type = 0
                )
                mBinding.rvNearChargeView.visible()
                mFooterView.linearNotLocationPermission.gone()
            }
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.portDetail().observe(this) { refreshPortDetail(it) }
        mViewModel.nearChargeList().observe(this) { refreshNearChargeList(it) }
        mViewModel.showInsuranceCharge().observe(this) { showInsuranceChargeDialog(it) }
        mViewModel.nonePortNum().observe(this) { refreshPortState(it) }
        mViewModel.bottomMenuDotInfo().observe(this) { portDetailUtil.refreshMenuDot(it) }

        mViewModel.customAdInfo()
            .observe(this) {
                refreshAdvList(it)
            }
        // If no ad info has been loaded yet, the flag is reset and ads are requested. Popup and
        // screen ads show only once ad info exists.
        mViewModel.showAdDialog().observe(this) {
            if (it) {
                if (mViewModel.customAdInfo().value == null) {
                    mViewModel.setShowAdDialog(false)
                    mViewModel.requestAdInfo(this)
                } else {
                    advCustomView.showPopupAd()
                    advCustomView.showScreenAd()
                }
            }
        }
        mViewModel.serviceNameVisible().observe(this) {
            mHeaderView.tvServiceName.setVisible(it)
        }
        // A cabinet device is sent to the cabinet detail page and this page closes.
        mViewModel.isCabinet().observe(this) {
            if (it) {
                ChargeDetailServiceProvider.chargeBySimId(
                    simId,
                    -1
                )
                finish()
            } else {
                mBinding.titleBar.setMiddleText(R.string.receptacle_detail_title)//二轮车充电枪口详情
            }

        }

        // The popup window is created at most once per activity.
        if (powerStationOperateTypePopWindow == null) powerStationOperateTypePopWindow =
            PowerStationOperationTypePopWindow(this)

        mViewModel.qualificationsConfig().observe(this) {
            mHeaderView.viewQualificationModule.setOperationQualificationInfo(it)
            if (portDetailUtil.isHideChargeTips()) {
                mHeaderView.chargeTipsView.gone()
            }
            // A null isSelfSupport hides the icon and returns before the click listener is set.
            // true and false each pick a remote image with a local placeholder.
            val pair = if (mHeaderView.viewQualificationModule.isSelfSupport == null) {
                mHeaderView.ivSelfType.gone()
                return@observe
            } else {
                mHeaderView.ivSelfType.visible()

                if (mHeaderView.viewQualificationModule.isSelfSupport == true) {
                    "https://static.example/cdn/img/appapi/static/image/self-operated-tq.png" to R.mipmap.icon_operation_self_station_port_page
                } else {
                    "https://static.example/cdn/img/appapi/static/image/other-operated-tq.png" to R.mipmap.icon_operation_other_station_port_page
                }
            }
            mHeaderView.ivSelfType.loadImage(pair.first, placeholder = pair.second)

            // The listener is set again on every emission, and it replaces the previous one.
            mHeaderView.ivSelfType.xClick {
                //打开运营类型的提示框
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> this@TwoWheelPortDetailActivity.runOnUiThread {
                        powerStationOperateTypePopWindow?.showPopupWindow(
                            mHeaderView.ivSelfType,
                            PowerOperationTypePopWindowEnum.TQ
                        )
                    }
                    else -> powerStationOperateTypePopWindow?.showPopupWindow(
                        mHeaderView.ivSelfType,
                        PowerOperationTypePopWindowEnum.TQ
                    )
                }
            }

        }
        mViewModel.stationQualificationImageUrl().observe(this) {
            mHeaderView.viewQualificationModule.setStationQualificationImageUrl(it)
        }
        mViewModel.chargeTips().observe(this) {
            // Hidden charge tips take precedence over any tips content.
            if (portDetailUtil.isHideChargeTips()) {
                mHeaderView.chargeTipsView.gone()
                return@observe
            }
            mHeaderView.chargeTipsView.setChargeTips(
                it,
                mViewModel.currentEstateId().toString(),
                mViewModel.chargeTipsFlag()
            )
        }
        // Every map info emission restarts location without forcing it and re-checks near-charge
        // data.
        MapServiceProvider.mapInfoLiveData().observe(this) {
            MapServiceProvider.startLocation(this, isForce = false)
            requestNearChargeData()
        }
        initLocationPermission()
    }


    private fun initStationEvaluation(isSuccess:Boolean,dat: StationEvaluationInfo?){
        mHeaderView.cardStationEvaluate.isVisible = isSuccess
        if (!isSuccess){
            return
        }
        // The list is treated as empty when dat, its list, or its size is null or zero, and the
        // no-data image is shown.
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
                    evaluateAdapter.setList(dat?.list)
                }
            }
        }
    }



    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Every call on this activity runs with no transition animation, because the arguments are
     * ignored and 0, 0 is always passed on. That includes the fade pair requested in initView and
     * the call in finish.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scan service is released when the page is destroyed.
        ScanServiceProvider.release()
    }
}
