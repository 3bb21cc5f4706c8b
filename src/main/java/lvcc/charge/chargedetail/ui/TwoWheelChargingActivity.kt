/*
 * Shows the live state of a two-wheel charging order and a second, optional "custom" page for a
 * battery-health report or an advert. In initView a single-thread scheduler calls getChargingOrder
 * every 5 seconds. initData observes chargingDataLiveData, picks the order matching orderNum (or
 * the first order), and passes it to updateUI. updateUI then drives the elapsed-time timer, the
 * tips dialog, the full info rebuild and the current-power refresh. The first data also triggers
 * the ad request; each ad result builds banner slots and asks for the custom menu config, which
 * initTopCustomMenu turns into the tab switcher between the two pages. The flags
 * isInitChargingInfo, timerRunning, isLoadPageAd and pageShowType decide which of these steps
 * repeat, and EventBus carries payment results and red-dot notices into the activity.
 */
package lvcc.charge.chargedetail.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.adapter.SelectCartAdapter
import lvcc.charge.chargedetail.databinding.ActivityTwoWheelChargingBinding
import lvcc.charge.chargedetail.databinding.LayoutBicycleChargingBinding
import lvcc.charge.chargedetail.databinding.PopSelectCartBinding
import lvcc.charge.chargedetail.viewmodel.ChargeDetailViewModel
import lvcc.charge.cloud.chargepile.adapter.TabMenuAdapter
import lvcc.charge.cloud.chargepile.dialog.BatteryHealthCouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.BatteryHealthRetentionDialog
import lvcc.charge.cloud.chargepile.dialog.BicycleCurrentPowerDialogFragment
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.BatteryHealthCustomPageInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.ChargingMenuConfig
import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.TwoWheelCharging
import lvcc.charge.cloud.common.model.UserChargingRecord
import lvcc.charge.cloud.common.model.event.BatteryHealthReportPaySuccess
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.countDownByFlow
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.cloud.imageloader.loadImageSize
import lvcc.charge.cloud.imageloader.loadUrlAutoType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ClickUtils
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.NumberFormatUtils
import unnamed.ScreenUtils
import unnamed.SpanUtils
import unnamed.startRotateAnimation
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/detail/activity/twowheelcharging")
class TwoWheelChargingActivity :
    BaseMvvmActivity<ActivityTwoWheelChargingBinding, ChargeDetailViewModel>(ActivityTwoWheelChargingBinding::inflate) {

    /**
     * Values for pageShowType; setPageShowView compares against these to decide which page is on
     * screen.
     */
    companion object {
        const val PAGE_SHOW_TYPE_CHARGE = 1
        const val PAGE_SHOW_TYPE_CUSTOM = 2
    }

    /**
     * Created once and reused every time the switch-car bottom sheet is opened, so its selection
     * state survives between openings.
     */
    private val selectAdapter by lazy { SelectCartAdapter() }
    /**
     * The click listener gets both the adapter and the activity, so a tab tap can reach activity
     * state.
     */
    private val tabMenuAdapter by lazy {
        TabMenuAdapter().apply {
            setOnItemClickListener(TabMenuItemClickListener(this, this@TwoWheelChargingActivity))
        }
    }

    /**
     * Countdown that auto-switches to the custom page. It is cancelled when the user taps the
     * custom tab and before a new countdown starts.
     */
    private var delayJob: Job? = null
    /**
     * Built on first use and then kept; its content view is replaced on every opening.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var advCustomView: AdvCustomView? = null
    /**
     * Ticking job behind the elapsed-time label; startTimer cancels the previous job before
     * starting a new one, so ticks never run twice in parallel.
     */
    private var timerJob: Job? = null
    /**
     * Background poller for charging data, started in initView and shut down in onDestroy.
     */
    private var executor: ScheduledExecutorService? = null

    /**
     * When true, updateUI skips the full rebuild and only refreshes the power view. Clearing it
     * (in onResume, on order switch, or when the tracked order disappears) forces the next update
     * to rebuild every field.
     */
    private var isInitChargingInfo = false // 是否初始化充电数据
    /**
     * Makes the page-ad request happen only on the first polled update. Switching order in the
     * bottom sheet requests ads directly instead.
     */
    private var isLoadPageAd = false // 是否加载页面广告
    /**
     * Index of the displayed order inside the polled list; the bottom sheet preselects it.
     */
    private var selectedPosition: Int = 0
    /**
     * Counts tips dialogs shown; delayDialog stops at 50 for the lifetime of this activity.
     */
    private var showCount = 0
    /**
     * Starts at PAGE_SHOW_TYPE_CHARGE, so the first request for the charge page is a no-op because
     * setPageShowView returns early on an unchanged type.
     */
    private var pageShowType = 1

    private var currentPowerDialog: BicycleCurrentPowerDialogFragment? = null
    private var couponDialog: BatteryHealthCouponDialogFragment.Builder? = null

    /**
     * Set true only inside the first tick, not in startTimer. updateUI may therefore call
     * startTimer again before that tick; the cancel in startTimer keeps that harmless.
     */
    private var timerRunning = false // 计时器运行状态

    /**
     * Reused buffer of power records, refilled in place by updateCurrentPowerView and handed to
     * the current-power dialog.
     */
    private var userChargingRecordList: MutableList<UserChargingRecord>? = null
    /**
     * The order currently on screen. The end-charge dialog, the insurance ad and the mini-program
     * link read it at click time.
     */
    internal var chargingInfo: ChargingDataInfo? = null

    /**
     * Route parameter naming the order to track. updateUI and the bottom sheet overwrite it, so
     * later polls follow whichever order is displayed.
     */
    @JvmField
    @Autowired(name = "orderNum")
    var orderNum = ""

    @JvmField
    @Autowired(name = "simId")
    var simId = ""

    @JvmField
    @Autowired(name = "portNum")
    var portNum = 0

    /**
     * Phrases cycled by tipsSwitcher, but only when the order has insurance or the merchant bears
     * it.
     */
    private var hintTipList: List<String> = mutableListOf(
        "电池充电防护中",
        "异常断电防护中",
        "尖峰浪涌防护中",
        "负载短路防护中",
        "输出过载防护中",
        "空载断电防护中",
        "充满自停防护中",
        "异常漏电防护中",
        "温升异常防护中",
        "充电异常终止防护中"
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before anything reads orderNum, simId or portNum, because injection fills them.
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(FrameworkR.color.white)
        immersionBar.init()

        // The charging tab leaves any pending auto-switch countdown running; only the custom tab
        // cancels it.
        ClickUtils.setOnDebounceClick(mBinding.vMenuCharging) {
            setPageShowView(PAGE_SHOW_TYPE_CHARGE)
        }

        ClickUtils.setOnDebounceClick(mBinding.vMenuCustom) {
            cancelTabChangeDelayJob()
            setPageShowView(PAGE_SHOW_TYPE_CUSTOM)
        }

        val batteryLayout = mBinding.layoutBatteryHealth

        ClickUtils.setOnDebounceClick(batteryLayout.tvHistoryReport) {
            goBatteryHealthReportHistory()
        }

        ClickUtils.setOnDebounceClick(batteryLayout.imgAgree) {
            mViewModel.toggleSwitch()
        }

        ClickUtils.setOnDebounceClick(batteryLayout.llCouponsContainer) {
            showBatteryCouponDialog()
        }

        ClickUtils.setOnDebounceClick(batteryLayout.imgConfirmBatteryReport) {
            confirmGetBatteryHealthReport()
        }

        ClickUtils.setOnDebounceClick(batteryLayout.tvConfirmBatteryReportDefault) {
            confirmGetBatteryHealthReport()
        }

        // Rotation animations start once here and keep running regardless of data updates.
        mBinding.layoutCharging.apply {
            ivRotate.startRotateAnimation(3000L)

            ivInsuranceRotate.startRotateAnimation(3000L)

            ClickUtils.setOnDebounceClick(tvFinishCharge) {
                showTipsDialog("确认结束充电吗？")
            }

            ClickUtils.setOnDebounceClick(llOtherCar) {
                bottomSheetDialog()
            }

            tvCountdown.text = "00:00:00"

            // This handler reads chargingInfo when tapped, so it may see null inTime before the
            // first poll. updateChargingInfo replaces it for insured orders.
            ClickUtils.setOnDebounceClick(clInsuranceChargeService) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149U01.key)
                WebServiceProvider.openMiniProgram(
                    "安心充电服务",
                    "/subPackageD/pages/Insurance/InProtection?orderNum=$orderNum&inTime=${chargingInfo?.inTime}"
                )
            }

            ClickUtils.setOnDebounceClick(tvAlreadyChargePower) {
                customHintDialog()
            }

            ClickUtils.setOnDebounceClick(llCurrentPower) {
                showCurrentPowerDialog()
            }

            ClickUtils.setOnDebounceClick(imgCloseTopTip) {
                // 关闭顶部提示
                ClickUtils.gone(llPageTopTipRoot)
            }
        }

        // Must exist before the ad observer fires, since that observer hands it the ad info and
        // the banner frames.
        advCustomView = AdvCustomView(this)

        // Initial delay 0 means the first fetch starts immediately, then every 5 seconds off the
        // main thread; results come back through chargingDataLiveData. With scheduleAtFixedRate,
        // an exception thrown by a run stops all later runs.
        executor = Executors.newSingleThreadScheduledExecutor()
        executor?.scheduleAtFixedRate({
            // 定期刷新充电数据
            mViewModel.getChargingOrder()
        }, 0L, 5L, TimeUnit.SECONDS)

        // Built once from the menus held by MainServiceProvider; later red-dot events only update
        // the adapter's show state.
        dispositionTabMenu()

        // 加载初始数据
        mViewModel.getStopChargeJumpConfig()

        // When the top tip bar is shown, the ring frame needs no top margin; when hidden, it gets
        // 26dp so the layout keeps its spacing.
        mViewModel.getTwoChargingTopTipsConfig { visible, tips ->
            val chargeLayout = mBinding.layoutCharging
            if (visible) {
                ClickUtils.visible(chargeLayout.llPageTopTipRoot)
                chargeLayout.tvTopTip.text = tips
                ClickUtils.setMargins(chargeLayout.flRotate, top = DensityUtils.dp(0))
            } else {
                ClickUtils.gone(chargeLayout.llPageTopTipRoot)
                chargeLayout.tvTopTip.text = ""
                ClickUtils.setMargins(chargeLayout.flRotate, top = DensityUtils.dp(26))
            }
        }
    }

    override fun initData() {
        super.initData()
        // Scans for the tracked orderNum. For example, with three orders and a match at index 1,
        // selectedPosition becomes 1, that item is flagged isSelect, and only it is passed to
        // updateUI.
        mViewModel.chargingDataLiveData.observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                var targetChargingInfo: ChargingDataInfo? = null
                for (i in data.indices) {
                    val currentItem = data[i]
                    if (currentItem.orderNum == orderNum) {
                        targetChargingInfo = currentItem
                        selectedPosition = i
                        currentItem.isSelect = true
                        break
                    }
                }

                // 刷新
                if (targetChargingInfo != null) {
                    updateUI(targetChargingInfo)
                } else {
                    // 找不到当前订单时，默认展示第一个充电订单
                    selectedPosition = 0
                    data.getOrNull(0)?.isSelect = true
                    // Safe because the list was checked non-empty above.
                    val firstItem = data.first()
                    isInitChargingInfo = false
                    stopTimer()
                    updateUI(firstItem)
                }
            }
        }

        // setAdInfo receives every emission, including null; layout work only happens when there
        // is at least one ad.
        mViewModel.adInfoLiveData.observe(this) { customAdInfo ->
            advCustomView?.setAdInfo(customAdInfo)
            if (null != customAdInfo) {
                val chargeLayout = mBinding.layoutCharging

                if (!customAdInfo.adList.isNullOrEmpty()) {
                    // The third ad entry alone decides whether linearAdView shows: it needs three
                    // or more entries and a non-empty manage list at index 2.
                    if (customAdInfo.adList.size >= 3) {
                        val manageList = (customAdInfo.adList[2] as AdInfo).advertisementManageList
                        if ((manageList?.size ?: 0) > 0) {
                            ClickUtils.visible(chargeLayout.linearAdView)
                        } else {
                            ClickUtils.gone(chargeLayout.linearAdView)
                        }
                    } else {
                        ClickUtils.gone(chargeLayout.linearAdView)
                    }

                    // Fixed slots are listed in this order and showBannerAd receives them in this
                    // order, followed by any extra frames.
                    val frameLayouts = arrayOf(
                        chargeLayout.advFrameLayout3,
                        chargeLayout.advFrameLayout1,
                        chargeLayout.advFrameLayout2
                    )

                    val frameLayoutList = frameLayouts.toMutableList()

                    // linearAdView keeps its first two children. Extra frames from a previous
                    // emission are removed so repeats do not stack; for example, a childCount of 4
                    // removes 2 views starting at index 2.
                    if (chargeLayout.linearAdView.childCount > 2) {
                        val removeCount =
                            chargeLayout.linearAdView.childCount - 2 // 总共2个非广告子View
                        chargeLayout.linearAdView.removeViews(2, removeCount)
                    }

                    try {
                        // One extra FrameLayout per ad beyond the third. For example, 5 ads add 2
                        // frames, so frameLayoutList holds 5 slots.
                        if (customAdInfo.adList.size > 3) {
                            // 多余的广告位单独添加进布局中（从第3个开始）
                            for (i in 0 until customAdInfo.adList.count() - 3) {
                                val frameLayout = FrameLayout(this)

                                // 设置布局参数，确保它们的宽度填满，高度自适应
                                val params = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                frameLayout.layoutParams = params
                                // The params object is already attached to the frame, so setting
                                // the 10dp top margin after assignment still takes effect when the
                                // view is added.
                                params.setMargins(0, ScreenUtils.dp2px(10f), 0, 0)
                                chargeLayout.linearAdView.addView(frameLayout)
                                frameLayoutList.add(frameLayout)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    advCustomView?.showBannerAd(frameLayoutList)

                    // Re-evaluated after ads load because the insurance purchase banner reads the
                    // view model's advertisement data.
                    showInsuranceBuyAdView()
                }
            }

            // Requested on every ad emission, even a null one; the callback ends up in
            // initTopCustomMenu.
            mViewModel.getChargePageCustomMenuConfig(TopCustomMenuCallback(this))
        }

        // Turns the view model's dot state into an EventBus event. showType becomes -1 when hidden
        // and sceneId -1 when no data. This activity also receives the event through
        // onNotifyNewCoupons.
        mViewModel.menuDotLiveData.observe(this) {
            val isShow = it?.isShow ?: false
            val showType = if (isShow) it?.showType else -1
            val sceneId = it?.estateId ?: -1

            EventBus.getDefault().post(
                NewNoticeDotTipEvent(
                    isShow,
                    showType,
                    sceneId
                )
            )
        }

        // The insurance switch result decides whether the purchase banner can appear, so the
        // banner logic reruns whenever it changes.
        mViewModel.userInsuranceLiveData.observe(this) {
            showInsuranceBuyAdView()
        }

        mViewModel.toggleLiveData.observe(this) { flag ->
            if (flag) {
                mBinding.layoutBatteryHealth.imgAgree.setImageResource(R.mipmap.recharge_center_checked)
            } else {
                mBinding.layoutBatteryHealth.imgAgree.setImageResource(R.mipmap.recharge_center_normal)
            }
        }
    }

    /**
     * 更新UI，展示充电信息
     */
    private fun updateUI(chargingDataInfo: ChargingDataInfo?) {
        // The field is assigned before the null check, so a null update clears the displayed
        // order.
        this.chargingInfo = chargingDataInfo
        chargingDataInfo ?: return

        // 处理广告逻辑（首次充电数据加载完毕才进行广告加载）
        if (!isLoadPageAd) {
            getPageAdInfo(chargingDataInfo.estateId, chargingDataInfo.deviceId)
            isLoadPageAd = true
        }

        // Keeps the poll matcher in initData pointed at whatever order is now shown, including
        // after the fallback to the first order.
        this.orderNum = chargingDataInfo.orderNum


        if (!timerRunning) {
            // 充电计时
            startTimer(chargingDataInfo.inTime)
        }

        // Runs on every poll that carries showTips, so the dialog can repeat every 5 seconds until
        // the 50-dialog cap.
        if (chargingDataInfo.showTips == true) {
            delayDialog(chargingDataInfo)
        }

        // 充电信息
        if (!isInitChargingInfo) {
            updateChargingInfo(chargingDataInfo)
        }
        if (!isInitChargingInfo) {
            updateChargingInfo(chargingDataInfo)
        } else  if(isElectricityBillingOrder(chargingInfo?.priceDetail)) {
            // 刷新当前功率
            updateCurrentPowerView(chargingDataInfo)
        }
    }

    /**
     * 更新充电信息
     */
    private fun updateChargingInfo(chargingDataInfo: ChargingDataInfo?) {
        // The binding is read before the null check, so it resolves even when the method returns
        // early.
        val binding = mBinding.layoutCharging // 避免重复查找
        chargingDataInfo ?: return

        binding.apply {
            // 根据规则选择显示哪个费用
            val newCouponUserRecordId = chargingDataInfo.newCouponUserRecordId
            // A positive new-coupon record id selects the coupon's actual payment amount. For
            // example, id 12 with amount 8.5 gives 8.5; a null or 0 id uses paymentPrice, and a
            // null amount falls back to 0.0.
            val displayAmount = if (newCouponUserRecordId != null && newCouponUserRecordId.toInt() > 0) {
                // 展示实付金额（newCouponPaymentAmount）
                chargingDataInfo.newCouponPaymentAmount?.toDouble()
                    ?: 0.0
            } else {
                // 展示支付金额（paymentPrice）
                chargingDataInfo.paymentPrice ?: 0.0
            }

            // 显示提示信息
            val payWay = chargingDataInfo.payWay
            // The pre-deduction tip appears only when payWay is 35 and the amount is above zero;
            // otherwise its root is hidden.
            if (payWay == 35 && displayAmount > 0) {
                // 构建提示文本
                val tipText = "已预扣${
                    NumberFormatUtils.formatDecimal(displayAmount.toString())
                }元，结束后余额将退至钱包-电子充电卡"
                val spannableString = SpannableString(tipText)

                // 高亮"钱包-电子充电卡"
                val keyword = "钱包-电子充电卡"
                // The keyword is part of the template just built, so indexOf always finds it and
                // the span range is valid.
                val start = tipText.indexOf(keyword)
                spannableString.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(FrameworkR.color.text_color_FF4C00)),
                    start,
                    start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvElectronicTip.text = spannableString
                ClickUtils.visible(llElectronicTipRoot)

                // 布局完成后定位箭头
                binding.llElectronicTipRoot.post {
                    updateChargingInfoArrow(binding)
                }
            } else {
                ClickUtils.gone(llElectronicTipRoot)
            }

            // 设备名称
            if (chargingDataInfo.isShowBottom == true) {
                tvDeviceName.text = "${chargingDataInfo.deviceName}${chargingDataInfo.portNum}号插座"

                ClickUtils.visible(tvFinishCharge)
                ClickUtils.visible(linearChargingTime)
            } else {
                tvDeviceName.text = chargingDataInfo.deviceName

                ClickUtils.gone(tvFinishCharge)
                ClickUtils.gone(linearChargingTime)
            }

            // 已充电量
            if (isElectricityBillingOrder(chargingInfo?.priceDetail)) {
                val alreadyCharge = if (!NumberFormatUtils.isEmptyString(chargingDataInfo.actualElectricQuantity)) {
                    "已充${NumberFormatUtils.formatDecimal(chargingDataInfo.actualElectricQuantity ?: "0")}度"
                } else {
                    "已充--度"
                }

                tvAlreadyChargePower.text = alreadyCharge
                ClickUtils.visible(tvAlreadyChargePower)

                // 当前功率显隐
                updateCurrentPowerView(chargingDataInfo)
            } else {
                ClickUtils.gone(tvAlreadyChargePower)
                ClickUtils.gone(llCurrentPower)

                tvCurrentPower.text = ""
            }

            // 是否预支付
            if (chargingDataInfo.isAdvanceReceive == 0) {
                ClickUtils.visible(tvPrePayText)
            } else {
                ClickUtils.gone(tvPrePayText)
            }

            // 支付金额
            tvPayPrice.text = NumberFormatUtils.formatMoney(chargingDataInfo.payPrice.toString())

            // 充电时长
            if (chargingDataInfo.chargingTimeTemp != null) {
                tvChargingTime.text = chargingDataInfo.chargingTimeTemp

                if (chargingDataInfo.chargingTimeUnit != null) {
                    tvChargingTimeUnit.text = chargingDataInfo.chargingTimeUnit
                }
            }

            // 充电类型
            tvChargingType.text = chargingDataInfo.chargingTypeTemp ?: ""

            // 开始时间
            tvStartTime.text = DateUtils.format(chargingDataInfo.inTime)

            // 没有购买保险的情况
            if (chargingDataInfo.insurance != 1 && chargingDataInfo.isMerchantBears != 1) {
                ClickUtils.gone(clInsuranceChargeService)
                ClickUtils.setMargins(clSubChargingInfo, top = 0)

                mViewModel.checkUserInsuranceConfig(chargingDataInfo.deviceId)
            } else {
                // 已购买保险的情况
                ClickUtils.gone(ivInsuranceBuyAd)

                ClickUtils.visible(clInsuranceChargeService)
                ClickUtils.setMargins(
                    clSubChargingInfo,
                    top = ColorUtils.getDimensionPixelSize(FrameworkR.dimen.dp_34)
                )

                // Rebinds the service card click so it uses this order's inTime instead of reading
                // the field at click time.
                ClickUtils.setOnDebounceClick(clInsuranceChargeService) {
                    BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149U01.key)
                    WebServiceProvider.openMiniProgram(
                        "安心充电服务",
                        "/subPackageD/pages/Insurance/InProtection?orderNum=$orderNum&inTime=${chargingDataInfo.inTime}"
                    )
                }

                // Tips提示
                tipsSwitcher.startWithList(hintTipList)
            }

            // 卡片标签数量
            val chargingList = mViewModel.chargingDataList
            if ((chargingList?.count() ?: 0) > 1) {
                ClickUtils.visible(llOtherCar)

                if (chargingDataInfo.isShowBottom == true) {
                    updateSwitchCarOrderButtonPercent()
                } else {
                    updateSwitchCarOrderButtonPercent(0.64F)
                }

            } else {
                // 按钮大小
                updateSwitchCarOrderButtonPercent()

                ClickUtils.gone(llOtherCar)
            }

            // From here on, polls only refresh current power until something clears the flag.
            isInitChargingInfo = true
        }
    }

    /**
     * Centres the arrow under the price row. For example, a 300px row and a 20px arrow give a left
     * margin of 150 − 10 = 140px.
     */
    private fun updateChargingInfoArrow(binding: LayoutBicycleChargingBinding) {
        // 定位箭头到价格行的中心位置
        val center = binding.llPriceRow.width / 2
        val index = binding.imgUpArrow.width / 2 // 箭头宽度的一半
        val marginStart = center - index
        ClickUtils.setMargins(binding.imgUpArrow, left = marginStart)
    }

    /**
     * Sorts only when there are two or more menus. The grid's span count equals the menu count, so
     * all tabs sit in one row. An empty or null list leaves no layout manager, so nothing is laid
     * out.
     */
    private fun dispositionTabMenu() {
        var menuList = MainServiceProvider.tabMenus

        if (menuList != null && menuList.size > 1) {
            menuList = menuList.sortedWith(MenuSortComparator())
        }

        // 设置RecyclerView
        mBinding.rvTabMenu.apply {
            isNestedScrollingEnabled = false
            layoutManager = if (!menuList.isNullOrEmpty()) {
                GridLayoutManager(this@TwoWheelChargingActivity, menuList.size)
            } else {
                null
            }

            // The change animation is turned off before the animator is removed entirely, so
            // adapter refreshes redraw without flicker.
            if (itemAnimator != null) {
                // 禁用局部刷新动画
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                itemAnimator = null
            }

            setHasFixedSize(true)
            adapter = tabMenuAdapter
        }

        tabMenuAdapter.setData(menuList)
    }

    /**
     * 轮询结束充电
     */
    private fun doStopChargeWithPolling(chargePort: Int, chargePileId: String) {
        // 结束充电订单
        mViewModel.stopCharge(chargePort, chargePileId)
    }

    /**
     * Delivered on the main thread, including the event this activity posts from menuDotLiveData;
     * a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewCoupons(event: NewNoticeDotTipEvent?) {
        event ?: return
        // 选择优惠券通知
        tabMenuAdapter.updateShowState(event.isShow, event.showType, event.estateId)
    }

    /**
     * Triggered after onPayResult reports a successful report payment; a null or empty order
     * number does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryHealthPaySuccess(event: BatteryHealthReportPaySuccess?) {
        val orderNumber = event?.orderNumber ?: return

        if (orderNumber.isNotEmpty()) {
            goBatteryHealthReportBuildPage(orderNumber)
        }
    }

    /**
     * The custom menu shows only if a config object exists, the view model finds a matching menu
     * config, and relatedBusiness is 1 (battery report) or 2 (advert); every other case hides the
     * switcher.
     */
    fun initTopCustomMenu(menuCustom: ChargingPageCustomMenuConfigInfo?) {
        if (menuCustom == null) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        val customMenuConfig = mViewModel.findChargingMenuConfig()
        if (customMenuConfig == null) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        val menuType = customMenuConfig.relatedBusiness ?: 0
        if (!listOf(1, 2).contains(menuType)) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        // Returns to the charge page before the new menu loads; this is a no-op when the charge
        // page is already showing.
        setPageShowView(PAGE_SHOW_TYPE_CHARGE)

        // 根据relatedBusiness类型进行相应的处理
        when (menuType) {
            1 -> {
                // 电池健康报告相关逻辑
                handleBatteryReportMenu(customMenuConfig)
            }

            2 -> {
                // 广告相关逻辑
                handleAdMenu(customMenuConfig)
            }
        }
    }

    /**
     * menuPicture holds comma-separated URLs. For "a.png,b.png,c.png", a.png becomes the
     * charge-tab background and b.png the custom-tab background, and c.png is ignored. Fewer than
     * two URLs, or an empty one, hides the switcher.
     */
    private fun handleBatteryReportMenu(customMenuConfig: ChargingMenuConfig) {
        val menuPicture = customMenuConfig.menuPicture
        val urls = menuPicture?.split(",")
        if (urls.isNullOrEmpty() || urls.size < 2) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        val icon1 = urls[0]
        val icon2 = urls[1]

        if (icon1.isEmpty() || icon2.isEmpty()) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        try {
            // Both URLs are checked asynchronously. Only after success are they stored as view
            // tags, which loadMenuAndPageData reads, and the coupon data is fetched.
            mViewModel.checkImageUrlValid(icon1, icon2) { success ->
                if (success) {
                    mBinding.imgChargeBg.tag = icon1
                    mBinding.imgCustomBg.tag = icon2
                    loadMenuAndPageData(customMenuConfig)

                    // 初始化电池页面数据
                    initBatteryPageData()
                } else {
                    ClickUtils.gone(mBinding.llCustomMenu)
                }
            }
        } catch (e: Exception) {
            ClickUtils.gone(mBinding.llCustomMenu)
            e.printStackTrace()
        }
    }

    /**
     * Same URL validation as the battery branch, but it skips initBatteryPageData because the
     * advert page has no coupons.
     */
    private fun handleAdMenu(customMenuConfig: ChargingMenuConfig) {
        val menuPicture = customMenuConfig.menuPicture

        val urls = menuPicture?.split(",")
        if (urls.isNullOrEmpty() || urls.size < 2) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        val icon1 = urls[0]
        val icon2 = urls[1]

        if (icon1.isEmpty() || icon2.isEmpty()) {
            ClickUtils.gone(mBinding.llCustomMenu)
            return
        }

        try {
            mViewModel.checkImageUrlValid(icon1, icon2) { success ->
                if (success) {
                    mBinding.imgChargeBg.tag = icon1
                    mBinding.imgCustomBg.tag = icon2
                    loadMenuAndPageData(customMenuConfig)
                } else {
                    ClickUtils.gone(mBinding.llCustomMenu)
                }
            }
        } catch (e: Exception) {
            ClickUtils.gone(mBinding.llCustomMenu)
            e.printStackTrace()
        }
    }

    /**
     * 初始化电池优惠券和价格数据
     */
    private fun initBatteryPageData() {
        // If coupons exist, the first one with isRecommend == 1 is marked selected and its price
        // fetched with isRefresh true. With no coupons, or none recommended, the button falls back
        // to the default pay image.
        mViewModel.getBatteryHealthCouponList {
            // 根据优惠券情况更新UI
            val coupons = mViewModel.couponList
            val batteryLayout = mBinding.layoutBatteryHealth

            if (coupons.isNullOrEmpty()) {
                ClickUtils.gone(batteryLayout.llCouponsContainer)
                setConfirmBatteryReportButtonStyle(mViewModel.getPayButtonImage())
            } else {
                ClickUtils.visible(batteryLayout.llCouponsContainer)
                // 默认选中第一张推荐优惠券
                val recommendCoupons = coupons.filter { it.isRecommend == 1 }
                if (recommendCoupons.isNotEmpty()) {
                    recommendCoupons.first().isSelect = true
                    getBatteryPayPrice(recommendCoupons.first(), true)
                } else {
                    setConfirmBatteryReportButtonStyle(mViewModel.getPayButtonImage())
                }
            }
        }
    }

    /**
     * Both tags must be set, which only happens after URL validation. The images reload on every
     * call.
     */
    private fun loadMenuAndPageData(customMenuConfig: ChargingMenuConfig) {
        if (mBinding.imgChargeBg.tag != null && mBinding.imgCustomBg.tag != null) {
            mBinding.imgChargeBg.loadImage(mBinding.imgChargeBg.tag as String)
            mBinding.imgCustomBg.loadImage(mBinding.imgCustomBg.tag as String)

            // Returning here once the switcher is visible means the tracking event and the
            // auto-switch countdown fire only the first time.
            if (ClickUtils.isVisible(mBinding.llCustomMenu)) return

            ClickUtils.visible(mBinding.llCustomMenu)

            // 埋点收集
            when (mViewModel.relatedBusinessOfMenu()) {
                1 -> BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0002.key)

                2 -> BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0006.key)
            }

            // A positive autoSwitchTime is scaled by 1000 and starts a countdown that opens the
            // custom page; 0 or null means no automatic switch.
            val switchTime = customMenuConfig.autoSwitchTime ?: 0
            if (switchTime > 0) {
                cancelTabChangeDelayJob()

                // 延迟切换到自定义页面
                delayJob = countDownByFlow(1, switchTime * 1000L, lifecycleScope, {}) {
                    setPageShowView(PAGE_SHOW_TYPE_CUSTOM)
                }
            }
        }
    }

    /**
     * Elapsed time is now minus inTime in milliseconds, with a parse failure treated as 0 and
     * anything under one second as 0. For example, 90,500 ms already elapsed gives 90 seconds, so
     * the first tick shows 00:01:31.
     */
    private fun startTimer(inTime: Long) {
        if (inTime <= 0) return

        val delay = try {
            val currentTime = System.currentTimeMillis().toString()
            val subtract = NumberFormatUtils.subtract(currentTime, inTime.toString(), 0)
            subtract.toLong()
        } catch (_: Exception) {
            0L
        }

        // 已充时长，毫秒级
        val start = if (delay < 1000) 0L else delay

        var ticks = 0L
        timerJob?.cancel()
        // Each tick bumps the counter and posts the label update through lifecycleScope, so UI
        // writes happen on the main thread. The hours field is not capped, so 100 hours or more
        // shows three digits.
        timerJob = countDownByFlow({}, {
            ticks++
            timerRunning = true

            lifecycleScope.launch {
                // 充电时长 = 已充时长 + 计时秒数
                val totalSeconds = start / 1000 + ticks
                mBinding.layoutCharging.tvCountdown.text = "%02d:%02d:%02d".format(
                    totalSeconds / 3600,
                    totalSeconds % 3600 / 60,
                    totalSeconds % 60
                )
            }
        }, 1000L)
    }

    /**
     * Clearing the flag lets the next updateUI start a fresh timer.
     */
    private fun stopTimer() {
        // 置空唯一判断标准
        timerRunning = false

        timerJob?.cancel()
    }

    /**
     * At most 50 dialogs are launched per activity instance; showCount increases when the
     * coroutine is launched, not when the dialog actually shows.
     */
    private fun delayDialog(chargingDataInfo: ChargingDataInfo?) {
        chargingDataInfo ?: return

        // 弹窗次数限制
        if (showCount < 50) {
            lifecycleScope.launch {
                showDelayDialog(chargingDataInfo)
            }
            showCount++
        }
    }

    /**
     * 显示提示对话框
     *
     * @param tips 提示内容
     * @param hide 是否可取消
     * @return BaseDialog对象
     */
    fun showTipsDialog(
        tips: String,
        hide: Boolean = false,
    ): BaseDialog {
        return MessageDialog.Builder(this)
            .setMessage(tips)
            .setCancelable(hide)
            .setPositive { dialog: Dialog? ->
                // 结束充电
                chargingInfo?.let {
                    doStopChargeWithPolling(it.portNum ?: 0, it.orderNum)
                }
                dialog?.dismiss()
            }
            .setNegative { }
            .show()
    }

    /**
     * Shutdown prevents further polling runs; the timer is stopped so no ticks touch the destroyed
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopTimer()
        isInitChargingInfo = false

        // 停止定时刷新
        executor?.shutdown()
    }

    /**
     * Coming back after the first rebuild forces an immediate poll and a full rebuild. On the
     * first resume the flag is still false, so only the coupon receipt tip is fetched.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserCouponsReceiptTip()

        if (isInitChargingInfo) {
            isInitChargingInfo = false
            mViewModel.getChargingOrder()
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * Priority 2 puts this handler ahead of lower-priority subscribers. The isHandled mark makes
     * any later handler skip the event, so a payment result is processed once.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        event ?: return
        if (event.isHandled == true) return
        event.isHandled = true

        // 电池健康报告支付逻辑
        if (event.payType == 1 && event.payWay == 6) {
            // 0-成功
            if (event.code == 0) {
                val orderNo = mViewModel.insuranceOrderNum
                EventBus.getDefault().post(BatteryHealthReportPaySuccess(orderNo))
            } else {
                mViewModel.clearInsuranceOrderNum()
                checkRetentionConfig()
            }
        }
    }

    /**
     * setCancelable(false) blocks the back key, but an outside tap still closes the sheet. A fresh
     * binding is inflated on each opening, and the shared adapter is reloaded with the current
     * list and position.
     */
    private fun bottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(
                this,
                R.style.BottomSheetDialog
            )
        }

        bottomSheetDialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)

            val bottomView = PopSelectCartBinding.inflate(layoutInflater)

            bottomView.rvCartListView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@TwoWheelChargingActivity)
                adapter = selectAdapter
            }
            selectAdapter.setData(mViewModel.chargingDataList)
            selectAdapter.setSelectedPosition(selectedPosition)

            // Switching orders resets the label, and stops the timer and clears the flag only if a
            // timer was running. It then rebuilds the info, restarts the timer from the new
            // inTime, and refreshes ads for the new estate and device.
            ClickUtils.setOnDebounceClick(bottomView.tvEnter) {
                val chargingDataInfo = selectAdapter.getSelectedItem()
                this.orderNum = chargingDataInfo?.orderNum ?: ""
                this.chargingInfo = chargingDataInfo

                selectedPosition = selectAdapter.getSelectedPosition()

                // 重置计时
                mBinding.layoutCharging.tvCountdown.text = "00:00:00"
                if (timerRunning) {
                    stopTimer()
                    isInitChargingInfo = false
                }

                updateChargingInfo(chargingDataInfo)

                startTimer(chargingDataInfo?.inTime ?: 0L)

                // 刷新广告
                getPageAdInfo(chargingDataInfo?.estateId, chargingDataInfo?.deviceId)

                // hide keeps the dialog instance, which is reused on the next opening.
                dialog.hide()
            }

            ClickUtils.setOnDebounceClick(bottomView.ivClose) {
                dialog.hide()
            }

            dialog.setContentView(bottomView.root)
            dialog.show()
        }
    }

    /**
     * 展示安心充电购买保险广告位
     */
    private fun showInsuranceBuyAdView() {
        val chargingLayout = mBinding.layoutCharging

        // 已购买保险或商家承担保险时，不展示广告
        if (!(mViewModel.userInsuranceSwitch &&
                    chargingInfo != null &&
                    chargingInfo?.insurance != 1 &&
                    chargingInfo?.isMerchantBears != 1)
        ) {
            // 间距置零
            ClickUtils.setMargins(chargingLayout.clSubChargingInfo, left = 0)
        } else {
            if (chargingInfo != null) {
                val insuranceAd = mViewModel.firstAdvertisement()

                // A click handler is attached only when the view model provides a first
                // advertisement.
                if (insuranceAd != null) {
                    // The ad view becomes visible only once the image size is known.
                    loadImageSize(this, insuranceAd.advertisementImg, InsuranceBuyAdLoadedListener(chargingLayout, insuranceAd))

                    ClickUtils.setOnDebounceClick(chargingLayout.ivInsuranceBuyAd, block = InsuranceAdClickListener(insuranceAd, this))
                }
            }
        }
    }

    private fun cancelTabChangeDelayJob() {
        delayJob?.cancel()
    }

    /**
     * Returns at once if the type is unchanged, so repeated taps on the active tab do nothing.
     */
    private fun setPageShowView(type: Int) {
        if (pageShowType == type) return
        pageShowType = type

        with(mBinding) {
            when (type) {
                PAGE_SHOW_TYPE_CHARGE -> {
                    ClickUtils.visible(imgChargeBg)
                    ClickUtils.gone(imgCustomBg)

                    ClickUtils.visible(layoutCharging.scrollChargingRoot)
                    ClickUtils.gone(layoutBatteryHealth.root)
                }

                PAGE_SHOW_TYPE_CUSTOM -> {
                    // If a report order already exists, the custom page is not shown. The report
                    // status query opens the detail page on an empty result and the history page
                    // otherwise, and pageShowType goes back to charge so the next tap queries
                    // again.
                    val orderNo = mViewModel.insuranceOrderNum
                    if (!orderNo.isNullOrEmpty()) {
                        mViewModel.queryBatteryReportStatus(
                            orderNo,
                            { reportResult: String? ->
                                // 根据查询结果决定跳转
                                if (NumberFormatUtils.isEmptyString(reportResult)) {
                                    goBatteryHealthReportDetail(orderNo)
                                } else {
                                    goBatteryHealthReportHistory()
                                }
                            },
                            { isStart: Boolean ->
                                if (isStart) {
                                    showLoading(false)
                                } else {
                                    hidingDialog()
                                }
                            }
                        )
                        pageShowType = PAGE_SHOW_TYPE_CHARGE
                        return
                    }

                    ClickUtils.gone(imgChargeBg)
                    ClickUtils.visible(imgCustomBg)

                    ClickUtils.gone(layoutCharging.scrollChargingRoot)
                    ClickUtils.visible(layoutBatteryHealth.root)

                    with(layoutBatteryHealth) {

                        // 根据不同的menuType处理不同的内容
                        when (mViewModel.relatedBusinessOfMenu()) {
                            1 -> {
                                // 电池健康报告类型
                                ClickUtils.visible(tvHistoryReport)
                                ClickUtils.visible(llUserOperateView)
                                ClickUtils.visible(imgBatteryShow)

                                ClickUtils.gone(imgCustomAdContainer)

                                initBatteryHealthPolicyLayText()

                                val adData = mViewModel.matchedAdvertisement

                                if (adData != null) {
                                    imgBatteryShow.loadUrlAutoType(adData.advertisementImg) {
                                        imgBatteryShow.scaleType = ImageView.ScaleType.CENTER
                                        imgBatteryShow.setImageResource(R.mipmap.ic_default_place)
                                    }
                                } else {
                                    imgBatteryShow.scaleType = ImageView.ScaleType.CENTER
                                    imgBatteryShow.setImageResource(R.mipmap.ic_default_place)
                                }

                                BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0003.key)

                            }

                            2 -> {
                                // 广告图片类型
                                ClickUtils.gone(tvHistoryReport)
                                ClickUtils.gone(llUserOperateView)
                                ClickUtils.gone(imgBatteryShow)

                                BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0007.key)

                                val adData = mViewModel.matchedAdvertisement

                                if (adData != null) {
                                    ClickUtils.visible(imgCustomAdContainer)
                                    imgCustomAdContainer.loadUrlAutoType(adData.advertisementImg) {
                                        imgCustomAdContainer.scaleType = ImageView.ScaleType.CENTER
                                        imgCustomAdContainer.setImageResource(R.mipmap.ic_default_place)
                                    }

                                    ClickUtils.setOnDebounceClick(imgCustomAdContainer, block = AdvertisementJumpClick(adData, this@TwoWheelChargingActivity))
                                } else {
                                    imgCustomAdContainer.scaleType = ImageView.ScaleType.CENTER
                                    imgCustomAdContainer.setImageResource(R.mipmap.ic_default_place)
                                }
                            }

                            else -> ClickUtils.gone(root)
                        }
                    }
                }
            }
        }
    }

    // 初始化协议文本
    private fun initBatteryHealthPolicyLayText() {
        mBinding.layoutBatteryHealth.tvPolicyLay.apply {
            text = "请仔细阅读《星河云电池评分服务协议》，本评分依据您的历史充电数据结合大数据算法评测得出，结果仅供参考。"
            val defaultText = text
            val startIndex = defaultText.indexOf("《星河云电池评分服务协议》")
            val endIndex = defaultText.indexOf("《星河云电池评分服务协议》") + 13
            text = SpanUtils.setLinkSpan(
                defaultText,
                IntRange(startIndex, endIndex),
                ColorUtils.getColor(R.color.color_151C26),
                onClick = {}
            )
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }

    // 显示优惠券弹窗
    private fun showBatteryCouponDialog() {
        if (couponDialog == null) {
            couponDialog = BatteryHealthCouponDialogFragment.Builder(this)
        }
        val coupons = mViewModel.couponList
        couponDialog?.setCoupons(coupons?.toMutableList())
        couponDialog?.setOnConfirm(BatteryCouponSelectListener(coupons, this))
        couponDialog?.show()
    }

    // 跳转电池健康报告构建页面
    private fun goBatteryHealthReportBuildPage(orderNo: String) {
        val url = "/pages/batteryHealthMonitor/reportCreating?orderNum=$orderNo&fromPage=1"

        WebServiceProvider.open(url, "", this)

        // 设置界面为充电视图
        setPageShowView(PAGE_SHOW_TYPE_CHARGE)
    }

    // 跳转电池健康报告详情页面
    private fun goBatteryHealthReportDetail(orderNo: String) {
        val url =
            "/pages/batteryHealthMonitor/batteryHealthMonitorNew?fromPage=1&orderNum=$orderNo"
        WebServiceProvider.open(url, "", this)
    }

    // 跳转电池健康报告历史页面
    private fun goBatteryHealthReportHistory() {
        WebServiceProvider.open(
            "/pages/batteryHealthMonitor/batteryMonitorList",
            ColorUtils.getString(R.string.main_me_battery_health_title),
            this
        )
    }

    // 确认获取电池健康报告
    private fun confirmGetBatteryHealthReport() {
        BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0002.key)
        batteryHealthPay()
    }

    // 支付相关方法
    fun batteryHealthPay(isPreferenceFlag: Int? = null) {
        if (!mViewModel.isToggleOn) {
            showPrivacyDialog()
            return
        }

        mViewModel.batteryHealthReportPay(isPreferenceFlag) { isLoading ->
            if (isLoading) {
                showLoading(false)
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * Shown only when consent is off, so the right button's toggleSwitch turns it on before
     * retrying the payment.
     */
    private fun showPrivacyDialog() {
        val builder = CustomNewDialog.Builder(this)
        builder.setTitle("温馨提示")
        builder.setMessage("评分前请仔细阅读并同意《星河云电池评分服务协议》")
        builder.setLeftButtonText("取消")
        builder.setRightButtonText("确定")
        builder.setCancelable(false)
        builder.rightClickListener = {
            BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149C0005.key)
            mViewModel.toggleSwitch()
            batteryHealthPay()
        }
        builder.getMessageTextView().apply {
            text = "评分前请仔细阅读并同意《星河云电池评分服务协议》"
            val defaultText = text
            val startIndex = defaultText.indexOf("《星河云电池评分服务协议》")
            val endIndex = defaultText.indexOf("《星河云电池评分服务协议》") + 13
            text = SpanUtils.setLinkSpan(
                defaultText,
                IntRange(startIndex, endIndex),
                ColorUtils.getColor(R.color.color_30bf62),
                onClick = {}
            )
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
        builder.create().show()
        BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0005.key)
    }

    /**
     * A null deviceId is sent as the text "null", because Kotlin's toString on a null reference
     * returns that string.
     */
    private fun getPageAdInfo(estateId: Int?, deviceId: Int?) {
        mViewModel.getAdvList(this, estateId, deviceId.toString())
    }

    /**
     * Returns true only for JSON whose "type" reads as integer 2; for example, {"type":2} is true.
     * Null text becomes an empty string, which org.json rejects, and that error, like a missing or
     * non-numeric type, gives false.
     */
    private fun isElectricityBillingOrder(priceDetail: String?): Boolean {
        return try {
            val jsonObject = JSONObject(priceDetail ?: "")
            jsonObject.getInt("type") == 2
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The dialog is created once; each tap shows it and passes the shared record list.
     */
    private fun showCurrentPowerDialog() {
        if (currentPowerDialog == null) {
            currentPowerDialog = BicycleCurrentPowerDialogFragment(this)
        }
        currentPowerDialog?.showPopupWindow()
        currentPowerDialog?.showRecords(userChargingRecordList)
    }

    /**
     * Shown only with realTimeChargingPowerPerm true, with "--" when power is unknown. The record
     * list object is kept across polls and cleared and refilled each time.
     */
    private fun updateCurrentPowerView(chargingData: ChargingDataInfo?) {
        chargingData?.let {
            val binding = mBinding.layoutCharging
            if (it.realTimeChargingPowerPerm == true) {
                ClickUtils.visible(binding.llCurrentPower)
                if (it.currentPower != null) {
                    binding.tvCurrentPower.text = it.currentPower
                } else {
                    binding.tvCurrentPower.text = "--"
                }

                val records = userChargingRecordList ?: ArrayList()
                records.clear()
                it.userChargingRecordList?.let { list ->
                    records.addAll(list)
                }
                userChargingRecordList = records
            } else {
                ClickUtils.gone(binding.llCurrentPower)
                binding.tvCurrentPower.text = ""
            }
        }
    }

    /**
     * Explains the delay in reported energy; a tap outside closes it.
     */
    private fun customHintDialog() {
        CustomSingleDialog.Builder(this)
            .setMessage("温馨提示")
            .setBodyText("由于设备电量上报存在延迟现象，且部分设备不支持实时上报电量功能，订单结束后，您可在订单详情页面查看费用明细。")
            .setConfirmText("知道了")
            .setCanceledOnTouchOutside(true)
            ?.show()
    }

    /**
     * Passes the coupon and refresh flag to the view model. A null price result shows the "not
     * selected" text, clears batteryHealthPageInfo and restores the default pay button image. The
     * optional result callback is forwarded unchanged.
     */
    internal fun getBatteryPayPrice(
        selectedCoupon: CouponInfo?,
        isRefresh: Boolean = false,
        result: ((Boolean) -> Unit)? = null
    ) {
        mViewModel.getBatteryPayPrice(
            selectedCoupon,
            isRefresh,
            { priceInfo: BatteryHealthCustomPageInfo? ->
                val binding = mBinding.layoutBatteryHealth
                if (priceInfo != null) {
                    // 更新价格显示
                    binding.tvReportCoupons.text = priceInfo.computeShowPriceStr ?: "暂未选择"

                    // 设置按钮样式
                    val buttonStyle = mViewModel.getPayButtonImageForCoupon(priceInfo)
                    setConfirmBatteryReportButtonStyle(buttonStyle)
                } else {
                    // 使用默认值
                    binding.tvReportCoupons.text = "暂未选择"
                    mViewModel.batteryHealthPageInfo = null
                    setConfirmBatteryReportButtonStyle(mViewModel.getPayButtonImage())
                }
            },
            result
        )
    }

    /**
     * The loader stays up until the view model's callback. The retention dialog appears only when
     * the callback flag is true and equity info exists; then coupons are hidden, page info is
     * cleared and the pay button switches to the retention image.
     */
    private fun checkRetentionConfig() {
        showLoading(false)
        mViewModel.onUserCancelPayToDo { flag ->
            hidingDialog()
            val configuration = mViewModel.getEquityInfo()
            if (flag && configuration != null) {
                BatteryHealthRetentionDialog.Builder(this@TwoWheelChargingActivity)
                    .setDetectionConfig(configuration)
                    .setDialogLeftMenuClickListener(RetentionLeftButtonListener(configuration, this@TwoWheelChargingActivity))
                    .setDialogRightMenuClickListener(RetentionRightButtonListener(configuration, this@TwoWheelChargingActivity))
                    .create()
                    .show()

                mViewModel.cancelPayDetainmentWindow()

                BurialPointProvider.onPageCollectionEvent(TwoWheelCharging.KEY_149T0004.key)

                ClickUtils.gone(mBinding.layoutBatteryHealth.llCouponsContainer)
                mViewModel.batteryHealthPageInfo = null
                val buttonStyle = mViewModel.getRetentionPopupImage()
                setConfirmBatteryReportButtonStyle(buttonStyle)
            }
        }
    }

    // 设置去提交按钮样式
    private fun setConfirmBatteryReportButtonStyle(imageUrl: String?) {
        val binding = mBinding.layoutBatteryHealth
        // 显示图片，隐藏默认按钮
        ClickUtils.visible(binding.imgConfirmBatteryReport)
        ClickUtils.gone(binding.tvConfirmBatteryReportDefault)

        // 加载图片，失败时显示默认按钮
        binding.imgConfirmBatteryReport.loadUrlAutoType(imageUrl, ConfirmBatteryReportStyle(binding))
    }

    /**
     * 更新切换车辆按钮的宽度占比
     */
    private fun updateSwitchCarOrderButtonPercent(matchConstraintPercentWidth: Float = 0.31F) {
        val binding = mBinding.layoutCharging

        val layoutParams = binding.llOtherCar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = matchConstraintPercentWidth
        binding.llOtherCar.layoutParams = layoutParams
    }
}
