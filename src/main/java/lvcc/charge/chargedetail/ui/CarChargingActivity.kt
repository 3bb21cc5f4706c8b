/*
 * Shows the live state of a car charging order and lets the user switch between concurrent orders,
 * stop charging, and reach insurance and ad content. Data flows from CarChargingViewModel LiveData
 * into the observers registered in initData. Each chargingList emission goes through updateUI,
 * which always refreshes the live readings via chargingPageInfo. Only while isInitChargingInfo is
 * false does it also run the one-time setup: plate, payment tip, ads and device clock. currentPos,
 * orderNumber, deviceId and portNum hold the selected order and are rewritten by car selection and
 * by updateChargeUI. onResume clears isInitChargingInfo to force a full refresh, and onDestroy
 * stops the view model's timer.
 */
package lvcc.charge.chargedetail.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.chargedetail.adapter.CarChargingItemAdResAdapter
import lvcc.charge.chargedetail.databinding.ActivityCarChargingBinding
import lvcc.charge.chargedetail.pop.ChargingCarPop
import lvcc.charge.chargedetail.pop.ThreePhasePop
import lvcc.charge.chargedetail.viewmodel.CarChargingViewModel
import lvcc.charge.cloud.chargepile.adapter.CarTabMenuAdapter
import lvcc.charge.cloud.chargepile.dialog.insurance.CarOpenSafeChargeTipDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.CarCharging
import lvcc.charge.cloud.common.model.CarChargingInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.event.NewNoticeDotTipEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import unnamed.DateUtils
import unnamed.DimenUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ScreenUtils
import unnamed.click
import unnamed.divide
import unnamed.formatDecimal
import unnamed.formatMoney
import unnamed.gone
import unnamed.isLetterOrNumberOrChinese
import unnamed.newDiv
import unnamed.startRotateAnimation
import unnamed.visible
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opened through this route path; the orderNum extra is injected into orderNumber in initView.
 */
@Route(path = "/detail/activity/car_charging")
class CarChargingActivity :
    BaseMvvmActivity<ActivityCarChargingBinding, CarChargingViewModel>(ActivityCarChargingBinding::inflate) {

    /**
     * Created in initView and fed by advInfoLive for banner, popup and float ads.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * Holds the most recent three-phase pop; a new one is built on each voltage or current tap.
     */
    private var popWindow: ThreePhasePop? = null

    /**
     * animRotate turns an arrow icon when a pop opens, with fillAfter set in initView so the arrow
     * keeps that pose; animRotate2 runs when the pop is dismissed.
     */
    private var animRotate: Animation? = null
    private var animRotate2: Animation? = null

    /**
     * Filled by ARouter from the orderNum extra, then overwritten with the order at currentPos
     * whenever chargingList emits or a car is picked.
     */
    @JvmField
    @Autowired(name = "orderNum")
    var orderNumber: String? = ""

    private var deviceId: Int? = -1//设备id
    private var portNum: Int? = -1//绑定的接口id

    /**
     * Index of the selected order in chargingList; also used for the fallback car label and the
     * insurance page query.
     */
    private var currentPos = 0

    /**
     * True after updateChargeUI has run for the current order; while true, updateUI only refreshes
     * live readings. Cleared on car selection and in onResume.
     */
    private var isInitChargingInfo = false

    /**
     * Last order passed to updateUI, possibly null; read for simId when stopping, for the
     * interconnection check and for the device-time retry.
     */
    private var currentChargingInfo: ChargingDataInfo? = null

    /**
     * Set in updateChargeUI; when true, the money field always shows 0.00.
     */
    private var isShowChargeAmount = false

    /**
     * Returns true to the base activity; onNotifyNewCoupons is the subscriber method for the dot
     * events this class posts.
     */
    override fun userEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // Updates run only while the view model's loading flag is true. The arrow next to the car
        // name shows only when there is more than one order, and that visibility gates showCarPop.
        // The order at currentPos is looked up by orderNum and handed to updateUI, which receives
        // null if no order matches.
        mViewModel.chargingList.observe(this) { list ->
            if (mViewModel.loading) {
                if (list != null) {
                    mBinding.ivCarName.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                    orderNumber = mViewModel.getOrderNum(currentPos)
                    val info = list.find { it.orderNum == orderNumber }
                    updateUI(info)
                }
            }
        }

        mViewModel.advInfoLive.observe(this) { info ->
            if (info != null) {
                advCustomView?.setAdInfo(info)
                // isShowAdv is true when any of the first five groups has items; then the inline
                // ad slots are filled, otherwise a popup ad is tried.
                val isAdvExit = isShowAdv(info)
                addContextView(isAdvExit)

                if (isAdvExit) {
                    advCustomView?.apply {
                        // The first slot is passed as null; the first group is instead mapped to
                        // Banner items and shown in the four-column advRecyclerView1 grid below.
                        showBannerAd(listOf(null, mBinding.advFrameLayout2, mBinding.advFrameLayout3, mBinding.advFrameLayout4, mBinding.advFrameLayout5))
                        (info.adList.firstOrNull()?.advertisementManageList.orEmpty().map { Banner(url = it.advertisementUrl, imagePath = it.advertisementImg, title = it.advertisementName, type = it.jumpType, jumpFunc = it.jumpFunc, advertisementManageInfo = it) }).let { list ->
                                if (list.size > 0) {
                                    mBinding.advRecyclerView1.visible()
                                    mBinding.linearAdContent.visible()
                                    mAdResAdapter.clear2()
                                    mBinding.advRecyclerView1.apply {
                                        isNestedScrollingEnabled = false
                                        layoutManager = GridLayoutManager(this@CarChargingActivity, 4)
                                        adapter = mAdResAdapter
                                    }
                                    mAdResAdapter.setData(list)
                                } else {
                                    mBinding.advRecyclerView1.gone()
                                }
                            }
                        // Each visible frame among frames 2 to 4 gets a header view inserted at
                        // index 0 so it sits above the ad content: an icon for frames 2 and 3, a
                        // bold title text for frame 4. Frame 5 gets no header.
                        listOf(mBinding.advFrameLayout2, mBinding.advFrameLayout3, mBinding.advFrameLayout4).filter { it.isVisible }.forEach {
                                when (it.id) {
                                    mBinding.advFrameLayout2.id -> {
                                        val view = ImageView(this@CarChargingActivity).apply {
                                            val padding = DimenUtils.getDimen(FrameworkR.dimen.dp_12)
                                            setPadding(padding, padding, 0, padding)
                                        }
                                        mBinding.advFrameLayout2.addView(view, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START))
                                        view.setImageResource(R.mipmap.ic_hot_recommend)
                                    }

                                    mBinding.advFrameLayout3.id -> {
                                        val view = ImageView(this@CarChargingActivity).apply {
                                            val padding = DimenUtils.getDimen(FrameworkR.dimen.dp_12)
                                            setPadding(padding, padding, 0, padding)
                                        }
                                        mBinding.advFrameLayout3.addView(view, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START))
                                        view.setImageResource(R.mipmap.ic_like)
                                    }

                                    mBinding.advFrameLayout4.id -> {
                                        val view = TextView(this@CarChargingActivity).apply {
                                            text = DimenUtils.getString(R.string.str_charge_gift)
                                            textSize = 15f
                                            paint.isFakeBoldText = true
                                            val padding = DimenUtils.getDimen(FrameworkR.dimen.dp_12)
                                            setPadding(padding, padding, padding, 0)
                                            setTextColor(DimenUtils.getColor(R.color.black))
                                        }
                                        mBinding.advFrameLayout4.addView(view, 0)
                                    }
                                }
                            }
                    }
                    checkHalfScreenPromotionConfig()
                } else {
                    advCustomView?.apply {
                        // With no inline ads, a popup ad is shown if any of the three popup detail
                        // fields is set; otherwise the promotion check runs.
                        if (info.popAdDetail != null || info.sdkPopAdDetail != null || info.halfSizePopAdDetail != null) {
                            showPopupAd()
                        } else {
                            checkHalfScreenPromotionConfig()
                        }
                    }
                }

                // The float ad and the insurance ad are handled after either branch.
                advCustomView?.showFloatAd(mBinding.advFloatContainer, bottomMargin = 100)
                showInsuranceBuyAdView()
            } else {
                // Null info still starts the insurance icon rotation via addContextView, without
                // showing the ad container.
                addContextView(false)
                checkHalfScreenPromotionConfig()
            }
        }

        mViewModel.halfScreenPromotion.observe(this) {
            if (it != null) {
                // Only isShow == 1 shows the dialog; agreeing calls updateUserInfo with "1". The
                // page event is logged and the show is recorded before dialog.show().
                if (it.isShow == 1) {
                    var dialog = CarOpenSafeChargeTipDialog.Builder(this@CarChargingActivity)
                        .apply { setAgreeListener { mViewModel.updateUserInfo("1") } }
                        .create()
                    if (!dialog.isShowing) {
                        BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_148C011.key)
                        mViewModel.recordHalfScreenPromotionDialogShow()
                        dialog.show()
                    }
                }
            }
        }
        // Null info posts (false, -1, -1); showType is forwarded only when isShow is true. This
        // activity's onNotifyNewCoupons receives the event and updates the tab menu.
        mViewModel.dotShowInfo.observe(this) {
            EventBus.getDefault().post(
                NewNoticeDotTipEvent(
                    (it?.isShow ?: false),
                    if (it?.isShow == true) it.showType else -1,
                    it?.estateId ?: -1
                )
            )
        }

        // Runs the same check that advInfoLive runs, so the insurance ad reacts to a change in
        // either source.
        mViewModel.insuranceShow.observe(this) { showInsuranceBuyAdView() }
    }

    /**
     * Only ever makes the ad container visible and never hides it; the insurance icon rotation
     * starts on every call.
     */
    private fun addContextView(isShow: Boolean) {
        if (isShow) {
            mBinding.linearAdContent.visible()
        }
        mBinding.ivInsuranceRotate.startRotateAnimation()
    }

    /**
     * Tapping a grid item builds a jump bean from its advertisementManageInfo and hands it to
     * WebServiceProvider; items without that info do nothing.
     */
    private val mAdResAdapter: CarChargingItemAdResAdapter by lazy {
        CarChargingItemAdResAdapter().apply {
            setOnItemClickListener { _, position ->
                getItem(position)?.advertisementManageInfo?.apply {
                    val customAdJumpInfoBean = CustomAdJumpInfoBean(
                        this.id,
                        this.signType, this.jumpFunc,
                        this.advertisementUrl,
                        this.advertisementName,
                        this.advertisementImg,
                        jumpType = this.jumpType,
                        popupImag = this.popupImag,
                        popupCloseBtnLocation = this.popupCloseBtnLocation,
                        uninstalledAppUrl = this.uninstalledAppUrl, installedAppUrl = this.installedAppUrl
                    )
                    WebServiceProvider.handleAdJump(customAdJumpInfoBean, this@CarChargingActivity)
                }
            }
        }
    }

    /**
     * Injection runs before anything reads orderNumber. The title bar is padded by the status bar
     * height because the bar is transparent and fitsSystemWindows is off. The query task and the
     * switch fetch start last, once views and listeners exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            transparentStatusBar()
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            init()
        }
        advCustomView = AdvCustomView(this)
        animRotate = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_180)

        animRotate?.fillAfter = true
        animRotate?.setFillEnabled(true)
        animRotate2 = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_180_360)
        mBinding.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        dispositionTabMenu()
        mBinding.ivReturn.click {
            finish()
        }
        // Opens the car picker only when the arrow is visible, that is, when there is more than
        // one order.
        mBinding.llCarName.click {
            if (mBinding.ivCarName.visibility == View.VISIBLE) {
                showCarPop()
            }
        }

        // Ignored when no order number is known; confirmation goes through showTipsDialog.
        mBinding.flEndCharge.click {
            if (orderNumber?.isNotEmpty() == true) {
                showTipsDialog("确认结束充电吗？")
            }
        }

        mBinding.clInsuranceDetail.click {
            if (orderNumber?.isNotEmpty() == true) {
                BurialPointProvider.onPageCollectionEvent(CarCharging.KEY_148C00.key)
                // The insurance page receives the current order number and the selected index as
                // query parameters.
                WebServiceProvider.openWebPage(
                    "安心充电服务",
                    "/subPackageE/pages/Insurance/InsuranceService?orderNum=$orderNumber&current=$currentPos"
                )
            }
        }

        mViewModel.startChargeQueryTask()
        mViewModel.fetchOperateSwitch()
    }

    /**
     * Stops the view model's timer and resets its started state.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopTimer()
        mViewModel.clearTimerStarted()
    }

    /**
     * Runs on the main thread; forwards isShow and showType to the tab menu and ignores null
     * events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyNewCoupons(event: NewNoticeDotTipEvent?) {
        event?.apply {
            tabMenuAdapter.updateMenu(this.isShow, this.showType)
        }
    }

    /**
     * The receipt tip is fetched on every resume. If setup for an order already ran, the flag is
     * reset and the order re-queried, so the next updateUI repeats the one-time setup.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchReceiptTip()
        if (isInitChargingInfo) {
            isInitChargingInfo = false
            mViewModel.queryChargingOrder()
        }
    }

    private fun checkHalfScreenPromotionConfig() {
    }

    private fun dispositionTabMenu() {
        var types = MainServiceProvider.tabMenus
        // Sorting is skipped for zero or one item. With null or empty types no layout manager is set.
        if (!types.isNullOrEmpty() && types.size > 1) {
            types = types.sortedWith(MenuSortComparator())
        }
        mBinding.rvTabMenu.apply {
            isNestedScrollingEnabled = false
            // Span count equals the menu count, so every menu sits in one row; for example, four
            // menus give four columns.
            layoutManager = types?.takeIf { it.isNotEmpty() }?.let {
                GridLayoutManager(
                    this@CarChargingActivity,
                    it.size
                )
            }
            // Change animations are switched off and the animator is then removed, so item updates
            // redraw without animation.
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
                itemAnimator = null
            }
            setHasFixedSize(true)
            adapter = tabMenuAdapter
        }
        // setData receives the sorted list, or null or empty as given.
        tabMenuAdapter.setData(types)
    }

    private val tabMenuAdapter: CarTabMenuAdapter by lazy {
        CarTabMenuAdapter().apply {
            // An empty url is replaced by the 扫一扫 label. The elvis binds only to the else branch,
            // so a null item or a null url navigates to /pages/home/Home.
            setOnItemClickListener { _, position ->
                val item = getItem(position)
                mViewModel.navigateTab(
                    this@CarChargingActivity,
                    if (item?.url?.isEmpty() == true) "扫一扫" else item?.url
                        ?: "/pages/home/Home"
                )
            }
        }
    }

    /**
     * Counts groups at indexes 0 to 4 whose advertisementManageList is non-empty; later groups are
     * ignored. For example, seven groups where only index 6 has items returns false. A null or
     * empty adList returns false.
     */
    private fun isShowAdv(info: CustomAdInfo): Boolean {
        var cunt = 0
        var index = 0
        val list = info.adList
        if (list.isNullOrEmpty()) return false
        list.forEach { item ->
            if (index in 0..4) {
                if (item.advertisementManageList?.size ?: 0 > 0) {
                    ++cunt
                }
            }
            ++index
        }

        return cunt > 0
    }

    /**
     * flg is true from the voltage row and false from the current row. The arrow rotates when the
     * pop opens and rotates back on dismiss.
     */
    private fun showPop(flg: Boolean, info: CarChargingInfo, view: View, imageView: View?) {

        popWindow = ThreePhasePop(this, info, flg)

        popWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                imageView?.startAnimation(animRotate2)
            }
        })
        popWindow?.showPopupWindow(view)
        imageView?.startAnimation(animRotate)
    }

    /**
     * The cancel button shows unless hide is true. Confirm stops charging for the current order's
     * simId and portNum; a null orderNumber is sent as an empty string.
     */
    private fun showTipsDialog(message: String, hide: Boolean = false): BaseDialog {
        val builder: MessageDialog.Builder = MessageDialog.Builder(this)
        builder.setMessage(message)
        builder.setHideCancel(hide)
        builder.setOnConfirm { dialog ->
            mViewModel.stopCharge(
                currentChargingInfo?.simId,
                portNum,
                orderNum = orderNumber ?: ""
            )
            dialog?.dismiss()
        }
        builder.setOnCancel { dialog -> dialog?.dismiss() }
        return builder.show()
    }


    /**
     * Refreshes the live readings on every updateUI call; null info leaves the views unchanged.
     * Missing duration, energy and SOC default to 0, with energy formatted to three decimals.
     */
    private fun chargingPageInfo(info: CarChargingInfo?) {
        if (info != null) {
            val duration = info.actualTimeSeconds ?: 0
            val electric = (info.actualElectricQuantity ?: 0.0).toString().formatDecimal(3)
            val time = info.soc ?: 0

            // DC shows SOC with the progress bar and the remaining time; AC hides SOC and resets
            // the progress to 0.
            if (info.electricType == 1) { //1 是直流电  0是交流电
                mBinding.linearElectricDc.visible()
                mBinding.linearElectricAc.gone()
                // An SOC of 0 shows -- instead of a number.
                mBinding.tvSoc.text = if (time > 0) time.toString() else "--"
                mBinding.progressSoc.progress = time
                mBinding.tvChargedElectric.text = "已充电量" + electric + "度(kW·h)"
                // remainChargingTime goes through newDiv with 60 and 0. If the result does not
                // parse as Int, 0 is used, and that value times 1000 is formatted by DateUtils.
                val parseLong = (info.remainChargingTime ?: 0L).toString()
                    .newDiv("60", 0).toIntOrNull()

                val sTime = DateUtils.formatTime((parseLong ?: 0) * 1000L)
                // startCharging gets the elapsed seconds and a callback that writes the running
                // label; interconnection stations leave out the remaining-time part.
                mViewModel.startCharging(duration) {
                    val value = if (currentChargingInfo?.interconnectionStation == 1)
                        "已充$it" else "已充$it，预计还需$sTime"
                    mBinding.tvChargeTime.text = value
                }
            } else {
                mBinding.linearElectricDc.gone()
                mBinding.linearElectricAc.visible()
                mBinding.progressSoc.progress = 0
                mBinding.tvElectricAc.text = electric
                mBinding.tvChargedElectric.text = DimenUtils.getString(R.string.str_car_charging_ac_text)
                mViewModel.startCharging(duration) {
                    mBinding.tvChargeTime.text = "已充${it}"
                }
            }

            val isThreePhase = info.isThreePhaseDevice
            // Null or any value other than 1 is treated as single-phase: the rows are disabled and
            // plain voltage and current are shown. Only 1 enables the rows to open the phase pop
            // and shows the phase A values.
            if (isThreePhase == null || isThreePhase != 1) {
                mBinding.llChargeVoltage.isEnabled = false
                mBinding.llChargeCurrent.isEnabled = false

                if (info.chargingVoltage != null) {
                    mBinding.tvVoltage.text = info.chargingVoltage.toString()
                }
                if (info.chargingCurrent != null) {
                    mBinding.tvCurrent.text = info.chargingCurrent.toString().formatDecimal()
                }
            } else {
                mBinding.ivChargeCurrent.visible()
                mBinding.ivChargeVoltage.visible()

                mBinding.llChargeVoltage.isEnabled = true
                mBinding.llChargeCurrent.isEnabled = true

                mBinding.llChargeVoltage.click { showPop(true, info, it, mBinding.ivChargeVoltage) }
                mBinding.llChargeCurrent.click { showPop(false, info, it, mBinding.ivChargeCurrent) }
                mBinding.tvVoltage.text = info.threePhaseVoltageA.toString()
                mBinding.tvCurrent.text = info.threePhaseCurrentA.toString().formatDecimal()
            }

            // Watt is passed to divide with 1000; a null watt keeps the previous text.
            if (info.watt != null) {
                mBinding.tvPower.text =
                    info.watt.toString().divide("1000")
            }

            // Shows 0.00 when isShowChargeAmount is true, when totalMoney is null, or when the
            // formatted amount is not above zero; for example, a totalMoney of 0 yields 0.00.
            mBinding.tvChargeMoney.text = if (!isShowChargeAmount && info.totalMoney != null)
                info.totalMoney.toString().formatDecimal().formatMoney()
                    .let { if (it.toDouble() > 0.0) it else "0.00" }
            else "0.00"
        }
    }

    /**
     * A null or empty list does nothing. Picking a position within range resets
     * isInitChargingInfo, copies that order's ids into the fields and runs a full updateUI before
     * dismissing.
     */
    private fun showCarPop() {
        mViewModel.chargingList.value?.let {
            if (it.size == 0) {
                return
            }
            val carChargingPop = ChargingCarPop(this, it, mViewModel.getOrderNum(currentPos))
            carChargingPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    mBinding.ivCarName.startAnimation(animRotate2);
                }
            })

            carChargingPop.setOnCarSelected { pos ->
                if (pos < it.size) {
                    isInitChargingInfo = false
                    orderNumber = it[pos].orderNum
                    deviceId = it[pos].deviceId
                    portNum = it[pos].portNum
                    currentPos = pos
                    updateUI(it[pos])
                    carChargingPop.dismiss()
                }
            }
            // Anchored to the title bar; the car-name arrow rotates while the pop is open.
            carChargingPop.showPopupWindow(mBinding.titleBar)
            mBinding.ivCarName.startAnimation(animRotate)
        }
    }

    /**
     * Always stores the info and refreshes the readings. The setup branch runs only while
     * isInitChargingInfo is false, and updateChargeUI sets it to true, so later list emissions
     * skip the ads, the payment tip and the device config.
     */
    internal fun updateUI(chargingInfo: ChargingDataInfo?) {
        currentChargingInfo = chargingInfo
        if (chargingInfo != null) {
            chargingPageInfo(chargingInfo.userCarChargingLatelyInfo)
            if (!isInitChargingInfo) {
                updateChargeUI(chargingInfo)
                mViewModel.loadAdvList(this, chargingInfo.estateId, chargingInfo.deviceId.toString())

                // A coupon record id above zero selects newCouponPaymentAmount, a string
                // defaulting to 0.0; otherwise paymentPrice is used, defaulting to 0.0.
                val sprice = if (chargingInfo.newCouponUserRecordId != null &&
                    chargingInfo.newCouponUserRecordId!!.toInt() > 0
                ) {
                    (chargingInfo.newCouponPaymentAmount ?: "0.0").toDouble()
                } else {
                    (chargingInfo.paymentPrice ?: 0.0)
                }
                // The wallet tip appears only for payWay 35 with a positive amount.
                if (chargingInfo.payWay == 35 && sprice > 0) {
                    val text = "已预扣${sprice.toString().formatDecimal()}元，结束后余额将退至“钱包-电子充电卡”"
                    val index = text.indexOf("钱包-电子充电卡")
                    val textSpanned = SpannableString(text)
                    // The span starts at the wallet phrase and covers its 8 characters, so only
                    // that phrase is colored.
                    textSpanned.setSpan(
                        ForegroundColorSpan(DimenUtils.getColor(FrameworkR.color.app_theme_text_color_30BF62)),
                        index,
                        index + 8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvElectronicTip.text = textSpanned
                    mBinding.llElectronicTipRoot.visible()
                } else {
                    mBinding.llElectronicTipRoot.gone()
                }

                mBinding.tvDeviceCode.text = "设备编码：" + chargingInfo.simId
                // Starts the device-clock check for this order's device.
                getDeviceTimeConfig(chargingInfo.deviceId)
            }
        }
    }

    /**
     * Falls back to 车辆 plus the 1-based position when the plate fails isLetterOrNumberOrChinese;
     * for example, currentPos 0 gives 车辆1.
     */
    private fun updateChargeUI(chargingInfo: ChargingDataInfo) {
        if (chargingInfo.licenseNum.isLetterOrNumberOrChinese()) {
            mBinding.tvCarName.text = chargingInfo.licenseNum //车牌号
        } else {
            mBinding.tvCarName.text = "车辆${currentPos + 1}" //车牌号(数字序号)
        }

        // freeTry, payWay 5 or payWay 23 sets the flag that forces the money field to 0.00.
        isShowChargeAmount =
            chargingInfo.freeTry || chargingInfo.payWay == 5 || chargingInfo.payWay == 23

        deviceId = chargingInfo.deviceId
        portNum = chargingInfo.portNum

        // Insured or merchant-borne orders show the insurance detail and hide the buy image;
        // otherwise the view model checks the user's insurance config.
        if (chargingInfo.insurance == 1 || chargingInfo.isMerchantBears == 1) {
            mBinding.ivInsuranceRotate.startRotateAnimation()
            mBinding.clInsuranceChargeService.visible()
            mBinding.buyInsuranceImg.gone()
            mBinding.clInsuranceDetail.visible()
        } else {
            mViewModel.checkUserInsuranceConfig(chargingInfo.deviceId)
        }
        // Marks setup as done for this order so updateUI stops repeating it.
        isInitChargingInfo = true
    }

    /**
     * A null or non-numeric systemDate is passed as null. A running timer only gets the new
     * timestamp; otherwise the timer starts with a tick callback for the label and a callback that
     * re-requests the config.
     */
    private fun startDeviceTimeTask(systemDate: String?) {
        if (mViewModel.timerRunning) {
            mViewModel.updateTimeStamp(
                if (systemDate != null) systemDate.toLongOrNull() else null
            )
        } else {
            mViewModel.startTimer(
                if (systemDate != null) systemDate.toLongOrNull() else null,
                { time -> mBinding.tvDeviceTime.text = "终端时间：$time" },
                { getDeviceTimeConfig(currentChargingInfo?.deviceId) })
        }
    }

    /**
     * The clock block shows only when demandMenuStatus is true; a null config or any other status
     * hides it and stops the timer.
     */
    private fun getDeviceTimeConfig(deviceId: Int?) {
        mViewModel.getDeviceTimeConfigInfo(deviceId) {
            if (it != null) {
                if (it.demandMenuStatus == true) {
                    mBinding.clDeviceTimeInfo.visible()
                    startDeviceTimeTask(it.systemDate)
                } else {
                    mBinding.clDeviceTimeInfo.gone()
                    mViewModel.stopTimer()
                }
            } else {
                mBinding.clDeviceTimeInfo.gone()
                mViewModel.stopTimer()
            }
        }
    }

    /**
     * Needs the view model flag and a current order. It returns early when the order is insured or
     * merchant-borne, and does nothing without ad info.
     */
    private fun showInsuranceBuyAdView() {
        if (mViewModel.isInsuranceShow) {
            currentChargingInfo?.apply {
                if (insurance == 1 || isMerchantBears == 1) {
                    return
                }
                // The adInfo label reaches the ad's fields inside the image view's apply, where
                // this is the view. The order number is appended to the jump URL as a query
                // parameter.
                mViewModel.advertisementManageInfo?.apply adInfo@{
                    mBinding.clInsuranceChargeService.visible()
                    mBinding.buyInsuranceImg.apply {
                        visible()
                        loadImage(advertisementImg)
                        click {
                            WebServiceProvider.handleAdJump(
                                CustomAdJumpInfoBean(
                                    this@adInfo.id,
                                    this@adInfo.signType,
                                    this@adInfo.jumpFunc,
                                    "${this@adInfo.advertisementUrl}?orderNum=${orderNumber}",
                                    this@adInfo.advertisementName,
                                    this@adInfo.advertisementImg,
                                    jumpType = this@adInfo.jumpType,
                                    popupImag = this@adInfo.popupImag,
                                    popupCloseBtnLocation = this@adInfo.popupCloseBtnLocation
                                ),
                                this@CarChargingActivity
                            )
                        }
                    }
                }
            }
        }
    }

}
