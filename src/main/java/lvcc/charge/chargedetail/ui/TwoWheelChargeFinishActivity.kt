/*
 * Shows the result screen for a finished two-wheel charging order, identified by the routed
 * orderNum. initView injects orderNum and stops on an empty value. Otherwise it starts three
 * view-model loads: the record detail, the end result with a callback for the refund tip, and the
 * ads. It then wires the scroll-driven title bar and the click handlers. initData observes four
 * LiveData values: finishOrderInfo fills the cost, time and selection rows; priceInfo configures
 * the charging-standard pop window; adInfo splits ads between the top banner and the middle slots;
 * safeReportEnabled toggles the insurance card. The priceInfo observer reads finishOrderInfo's
 * current value, so the pop window's price data depends on that order info having arrived first.
 */
package lvcc.charge.chargedetail.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelChargeFinishBinding
import lvcc.charge.chargedetail.viewmodel.ChargeFinishDetailViewModel
import lvcc.charge.cloud.chargepile.dialog.ChargingStandardPopWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ScreenUtils
import unnamed.PriceStandardStrategyFactory
import unnamed.clickWithTrigger
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.formatAmount
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.gone
import unnamed.setMargins
import unnamed.setAlphaAnim
import unnamed.toSizeSpan
import unnamed.visible

/**
 * 两轮充电 完成页
 * 布局以及逻辑处理
 */
@Route(path = "/detail/activity/twowheelchargefinish")
class TwoWheelChargeFinishActivity :
    BaseMvvmActivity<ActivityTwoWheelChargeFinishBinding, ChargeFinishDetailViewModel>(
        ActivityTwoWheelChargeFinishBinding::inflate
    ) {

    /**
     * 订单号
     */
    @JvmField
    @Autowired(name = "orderNum")
    var orderNum = ""

    /**
     * 内容广告view
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * 顶部广告
     */
    private var advTopView: AdvCustomView? = null

    /**
     * 充电标准弹窗
     */
    private var chargingStandardPopWindow: ChargingStandardPopWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //注解注入
        ARouter.getInstance().inject(this)
        //状态栏设置
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColorInt(R.color.transparent.getColorValue())
        }.init()

        // orderNum is only filled by the ARouter injection above, so this check must come after
        // it. An empty number shows a toast, closes the page and returns before any load or
        // listener is set up.
        if (orderNum.isEmpty()) {
            TipsToast.showTips("订单异常！")
            finish()
            return
        }
        // Both ad views are created before loadAdData is called, so the adInfo observer has
        // targets for its ads. They stay null when the page returns early.
        advCustomView = AdvCustomView(this)
        advTopView = AdvCustomView(this)
        //初始化充电标准弹窗
        this.initChargingStandardPopWindow()
        mViewModel.loadChargeRecordDetail(orderNum)
        // The end-result load reports through this callback rather than through LiveData, so the
        // refund tip is updated outside initData's observers.
        mViewModel.loadChargeOrderEndResult(orderNum) {
            setChargeCardRefundTip(it)
        }
        mViewModel.loadAdData(this)
        //滚动布局预留出状态栏高度
        mBinding.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        //更换返回按钮图标
        mBinding.titleBar.getLeftIcon().setImageResource(R.drawable.ic_back_white)
        //标题栏跟随滚动变化背景以及返回图标
        mBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            //最小高度
            val minHeight = mBinding.titleBar.measuredHeight
            //滚动距离
            val scrollY = mBinding.scrollView.scrollY
            //透明度
            val alpha = if (scrollY <= minHeight) 0 else 255
            // alpha is either 0 or 255, with no fade. With a 120 px title bar, scrollY 100 keeps
            // the bar transparent with the white back icon. scrollY 130 gives an opaque white bar,
            // the dark icon and dark status-bar font.
            val backgroundColor = if (alpha <= 0) 0 else Color.argb(alpha, 255, 255, 255)
            //status bar color
            val statusBarColor: Int =
                if (alpha <= 0) R.color.transparent else R.color.white
            //back button icon
            val backIcon =
                if (alpha <= 0) R.drawable.ic_back_white else R.drawable.ic_back
            mBinding.titleBar.setAllBackground(backgroundColor)
            mBinding.titleBar.getLeftIcon().setImageResource(backIcon)
            // The status bar is reconfigured on every scroll callback to match the state chosen
            // above. statusBarColor holds a resource id, which getColorValue resolves.
            ImmersionBar.with(this, false).apply {
                fitsSystemWindows(false)
                statusBarColorInt(statusBarColor.getColorValue())
                statusBarDarkFont(alpha > 0)
            }.init()
        }
        //关闭顶部广告
        mBinding.ivAdClose.clickWithTrigger {
            mBinding.rlTopAd.gone()
        }
        //返回首页
        listOf<View>(mBinding.tvBackHome, mBinding.titleBar).forEach {
            // Both the text button and the title bar navigate to the main page, so a tap on the
            // bar also leaves this screen.
            it.clickWithTrigger {
                MainServiceProvider.navigateToMain(autoJump = true)
            }
        }
        //查看订单详情
        mBinding.tvDetailInfo.clickWithTrigger {
            // Only the two-wheel device type opens the web order detail, passing orderNum as a
            // JSON object. Any other type just shows a toast.
            if (ChargePileServiceProvider.getChargeDeviceType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                val map = HashMap<String, String>()
                map["orderNum"] = orderNum
                WebServiceProvider.openWeb(
                    "充电订单详情",
                    "/subPackageD/pages/OrderRecords/ChargeDetail",
                    map.toJson()
                )
            } else {
                TipsToast.showTips("汽车业务暂不支持")
            }
        }
        //展示充电标准弹窗
        mBinding.tvTypeName.clickWithTrigger {
            showChargingStandardDialog()
        }
    }

    /**
     * 处理顶部banner广告
     */
    private fun dealTopBannerAd(adInfo: AdInfo, rootLayout: FrameLayout) {
        // A null or empty list returns at once, leaving the top banner area as hidden as the
        // adInfo observer left it.
        if (adInfo.advertisementManageList.isNullOrEmpty()) {
            return
        }
        if ((adInfo.advertisementManageList?.size ?: 0) > 0) {
            // This sets closeButton on the AdInfo object taken from the delivered list;
            // toMutableList copies only references, so it is the same object.
            adInfo.advertisementManageList?.get(0)?.closeButton = 0
        }
        //广告解析
        val customAdList = arrayListOf(adInfo)
        // The single entry is wrapped in a one-item list to build the CustomAdInfo.
        val customAdInfo = CustomAdInfo(customAdList)
        advTopView?.setAdInfo(customAdInfo)
        //显示广告
        mBinding.rlTopAd.visible()
        mBinding.ivAdClose.visible()
        // The banner is drawn into rootLayout, which the caller passes as flAdView.
        advTopView?.showBannerAd(listOf(rootLayout))
    }

    /**
     * 初始化充电弹窗
     */
    private fun initChargingStandardPopWindow() {
        // The pop window is created only once; later calls keep the existing instance. While it is
        // null, showChargingStandardDialog does nothing.
        if (chargingStandardPopWindow == null) {
            chargingStandardPopWindow = ChargingStandardPopWindow(this)
        }
    }

    /**
     * 充电订单退款提示
     */
    private fun setChargeCardRefundTip(chargeOrderInfo: ChargeFinishSimplifyInfo?) {
        // A null result hides the tip through the trailing elvis branch.
        chargeOrderInfo?.let { info ->
            val chargeOrder = info.chargeOrder
            var priceStandardVO: PriceStandardVO? = null
            // A null priceDetail leaves priceStandardVO null, which fails both visible branches
            // below and hides the tip. A malformed string is not caught here.
            chargeOrder?.priceDetail?.let { json ->
                priceStandardVO =
                    createGson(true).fromJson<PriceStandardVO>(json, PriceStandardTypeToken().type)
            }
            val payWay = chargeOrder?.payWay
            // The text is set from the pay way before visibility is decided, so it is filled even
            // when the tip ends up hidden.
            mBinding.tvRefundTip.text = mViewModel.getBackTip(payWay)
            //支付方式35单独设置样式
            if (chargeOrder?.payWay == 35) {
                mBinding.tvRefundTip.background = R.drawable.corner_6dp_color_fafafa.getDrawableResource()
                mBinding.tvRefundTip.setTextColor(R.color.color_151C26.getColorValue())
            }
            when {
                (chargeOrder?.userSelectPriceType == 0 && priceStandardVO?.realTimeCharge == 1) -> {
                    // The tip shows for userSelectPriceType 0 with realTimeCharge 1, or for type 1
                    // with chargeType 0. For example, type 1 with chargeType 1 falls to else and
                    // hides it.
                    mBinding.tvRefundTip.visible()
                }
                (chargeOrder?.userSelectPriceType == 1 && priceStandardVO?.chargeType == 0) -> {
                    mBinding.tvRefundTip.visible()
                }
                else -> {
                    mBinding.tvRefundTip.gone()
                }
            }
        } ?: mBinding.tvRefundTip.gone()
    }

    /**
     * 展示充电标准弹窗
     */
    private fun showChargingStandardDialog() {
        chargingStandardPopWindow?.showPopupWindow()
    }

    override fun initData() {
        super.initData()
        // Each non-null emission refills the device, type, cost and time rows; a null value leaves
        // the previous content in place.
        mViewModel.finishOrderInfo.observe(this) {
            it?.let { tabInfoBean ->
                mBinding.tvChargeDevice.text = tabInfoBean.deviceName
                mBinding.tvTypeName.text = tabInfoBean.typeName
                val paymentPrice =
                    tabInfoBean.orderDetail?.chargeOrder?.paymentPrice.toString().formatAmount()
                // The span starts at the unit. A formatted price of 12.50 gives 12.50元 and
                // IntRange(5, 6), so only 元 falls in the range.
                val text = "${paymentPrice}元"
                mBinding.tvCost.text = text.toSizeSpan(
                    IntRange(
                        paymentPrice.length,
                        text.length
                    )
                )
                // 预付金额 is chosen in three cases. The first is realTimeCharge 1 with fullBlackout
                // not 2, unless chargeType is 1 and userSelectPriceType is 1 or 2. The second is
                // realTimeCharge 1, fullBlackout 2 and userSelectPriceType other than 1 or 2. The
                // third is realTimeCharge 0, chargeType 0, userSelectPriceType 1 or 2 and
                // fullBlackout 1. Every other combination shows 支付金额; for example, realTimeCharge
                // 1, fullBlackout 2 and userSelectPriceType 1 reach the final else.
                mBinding.tvPayTitle.text =
                    if (tabInfoBean.realTimeCharge == 1 && tabInfoBean.fullBlackout != 2 &&
                        tabInfoBean.chargeType == 1 && (tabInfoBean.userSelectPriceType == 1 || tabInfoBean.userSelectPriceType == 2)
                    ) {
                        "支付金额"
                    } else if (tabInfoBean.realTimeCharge == 1 && tabInfoBean.fullBlackout != 2) {
                        "预付金额"
                    } else if (tabInfoBean.realTimeCharge == 1 && tabInfoBean.fullBlackout == 2 &&
                        (tabInfoBean.userSelectPriceType != 1 && tabInfoBean.userSelectPriceType != 2)
                    ) {
                        "预付金额"
                    } else if (tabInfoBean.realTimeCharge == 0 &&
                        tabInfoBean.chargeType == 0 && (tabInfoBean.userSelectPriceType == 1 || tabInfoBean.userSelectPriceType == 2) &&
                        tabInfoBean.fullBlackout == 1
                    ) {
                        "预付金额"
                    } else if (tabInfoBean.realTimeCharge == 0 && tabInfoBean.chargeType == 1) {
                        if (tabInfoBean.fullBlackout == 1) {
                        } else {
                        }
                        "支付金额"
                    } else {
                        "支付金额"
                    }
                // Status 2 reads actualMinuteWorkTime and any other status reads actualTime. The
                // span covers the two characters of 分钟; for example, 45 gives 45分钟 with
                // IntRange(2, 4).
                val chargeTime = if (tabInfoBean.orderDetail?.chargeOrder?.status == 2) {
                    tabInfoBean.orderDetail?.chargeOrder?.actualMinuteWorkTime.toString()
                } else {
                    tabInfoBean.orderDetail?.chargeOrder?.actualTime.toString()
                }
                mBinding.tvChargeTime.text = "${chargeTime}分钟".toSizeSpan(
                    IntRange(
                        chargeTime.length,
                        chargeTime.length + 2
                    )
                )
                mBinding.tvChargeTimeTitle.text = "充电时间"
                // The selected-amount row is filled only when type is not 2.
                if (tabInfoBean.type != 2) {
                    val priceInfoType = tabInfoBean.orderDetail?.chargeOrder?.priceInfoType
                    // Time selection applies for priceInfoType 0, or for priceInfoType 1 with
                    // chargeType 1.
                    val isWorkTime = priceInfoType == 0 ||
                            (priceInfoType == 1 && tabInfoBean.orderDetail?.chargeOrder?.chargeType == 1)
                    //first 高亮起点文本, second 展示文本, third 标题
                    val showTime = if (isWorkTime) {
                        val workTime = tabInfoBean.orderDetail?.chargeOrder?.workTime.toString()
                        val chargeTimeType = workTime + "分钟"
                        Triple(workTime, chargeTimeType, "选择充电时间")
                    } else if (tabInfoBean.orderDetail?.chargeOrder?.priceInfoType == 1 &&
                        tabInfoBean.orderDetail?.chargeOrder?.chargeType == 2
                    ) {
                        // The single space makes first non-empty, so the row still shows, with the
                        // span starting at index 1 after it.
                        val faultMinute = " "
                        val faultMinuteType = faultMinute + "按设备计时为准"
                        Triple(faultMinute, faultMinuteType, "选择充电时间")
                    } else if (tabInfoBean.orderDetail?.chargeOrder?.priceInfoType == 2 &&
                        tabInfoBean.orderDetail?.chargeOrder?.chargeType == 3
                    ) {
                        val degree =
                            tabInfoBean.orderDetail?.chargeOrder?.electricQuantity.toString()
                        val degreeType = degree + "度"
                        Triple(degree, degreeType, "选择充电度数")
                    } else {
                        // No match yields empty strings, so the check below never touches
                        // llSelectChargingTime and its visibility stays as it was.
                        Triple("", "", "")
                    }
                    if (showTime.first.isNotEmpty()) {
                        mBinding.llSelectChargingTime.visible()
                        mBinding.tvChargingSelect.text = showTime.second.toSizeSpan(
                            IntRange(
                                showTime.first.length,
                                showTime.second.length
                            )
                        )
                        mBinding.tvChargingSelectTitle.text = showTime.third
                    }
                }
            }
        }
        //观察充电标准数据变化
        mViewModel.priceInfo.observe(this) { value ->
            val currentSelectMethod = mViewModel.getOrderType()
            // Only the time, power and electric charging methods configure the pop window. A null
            // or any other order type skips the update.
            val type = arrayOf(
                ChargingMethodType.CHARGING_METHOD_TIME.type,
                ChargingMethodType.CHARGING_METHOD_POWER.type,
                ChargingMethodType.CHARGING_METHOD_ELECTRIC.type
            )
            val reflectData = mutableListOf(*type)
            if (currentSelectMethod != null && reflectData.contains(currentSelectMethod)) {
                val standardPrice = PriceStandardStrategyFactory.create(currentSelectMethod)
                // priceStandardVO is read from finishOrderInfo's current value, so null is passed
                // to the strategy if that value has not arrived yet.
                val priceStandardVO = mViewModel.finishOrderInfo.value?.orderDetail?.priceStandardVO
                val info = standardPrice?.buildCustomBatteryCarPrice(priceStandardVO)
                val priceDiscountType = mViewModel.getServiceModelType()
                //是否显示优惠电价
                val isShowPreferentialPrice =
                    if (currentSelectMethod == ChargingMethodType.CHARGING_METHOD_ELECTRIC.type) {
                        // Preferential pricing is considered only for the electric method. Service
                        // model type 0 shows it when priceInfo's viewType is 2, type 3 follows the
                        // strategy's flag, and any other type hides it.
                        when (priceDiscountType) {
                            0 -> {
                                value?.viewType == 2
                            }
                            3 -> {
                                info?.isShowPreferentialPrice == true
                            }
                            else -> false
                        }
                    } else {
                        false
                    }
                // bindData is called on what setChargingStyle returns, so the style is applied
                // before the lists. A null pop window or a null return skips bindData.
                chargingStandardPopWindow?.setChargingStyle(
                    currentSelectMethod,
                    priceDiscountType,
                    value.isStandardUnitCustomShow,
                    isShowPreferentialPrice
                )?.bindData(
                        value.standardPriceUnitList,
                        value.peakFlatValleyList,
                        value.isOpenPeakFlat
                    )
            }
        }
        //广告处理
        mViewModel.adInfo.observe(this) {
            it?.let {
                val size = it.adList.size
                // Each emission first clears flAdView and hides the top banner and its close icon.
                // An empty list therefore leaves no top banner from an earlier emission.
                mBinding.flAdView.removeAllViews()
                //收缩不显示广告
                mBinding.rlTopAd.gone()
                mBinding.ivAdClose.gone()
                if (size != 0) {
                    // The first entry becomes the top banner and is removed from a copy, so
                    // advCustomView receives only the remaining entries while the delivered info
                    // keeps them all for a later observer.
                    val adList = it.adList.toMutableList()
                    val adInfo = it.adList.first()
                    //处理顶部banner广告
                    dealTopBannerAd(adInfo, mBinding.flAdView)
                    adList.remove(adList.first())
                    //赋值广告解析内容
                    advCustomView?.setAdInfo(it.copy(adList = adList))

                    for (item in adList) {
                        // llAd3Root is shown when any remaining entry's positionName contains 福利
                        // and it has a manage list. Nothing in this observer hides it again.
                        if (item.positionName?.contains("福利") == true && item.advertisementManageList != null) {
                            mBinding.llAd3Root.visible()
                        }
                    }
                    //中部广告位
                    advCustomView?.showBannerAd(
                        listOf(
                            mBinding.flAd2,
                            mBinding.flAd3,
                            mBinding.flAd4
                        )
                    )
                }
            }
        }
        //保障服务
        mViewModel.safeReportEnabled.observe(this) {
            // The card needs the report entry switched on and the order insured.
            if (it && mViewModel.isInsurance()) {
                // Shows the card, starts the alpha animation on the rotate icon and moves
                // clChargingInfo down by the dp_34 dimension.
                mBinding.clInsuranceChargeService.visible()
                mBinding.ivInsuranceRotate.setAlphaAnim()
                mBinding.clChargingInfo.setMargins(topMargin = FrameworkR.dimen.dp_34.getDimensionPixelSize2())
                //查看保障报告
                mBinding.clInsuranceChargeService.clickWithTrigger {
                    // A tap records the collection event, then opens the protection report with
                    // orderNum in the query string.
                    BurialPointProvider.onPageCollectionEvent(TwoWheelConfirmPay.KEY_1239C0000.key)
                    WebServiceProvider.openWeb(
                        "",
                        "/subPackageD/pages/OrderRecords/ViewProtectionReport?orderNum=" + orderNum
                    )
                }
            } else {
                mBinding.clInsuranceChargeService.gone()
            }
        }
    }
}
