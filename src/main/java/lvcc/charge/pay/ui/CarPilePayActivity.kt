/*
 * Shows the payment options for a car charging pile order and starts the payment. initView takes
 * the injected payInfo JSON and finishes the screen if it is empty; otherwise it passes the JSON
 * to the view model. initData observes the view model's LiveData and flows to refresh the amount,
 * the pay-way list, the charge and insurance coupons, the ad coupon and the worry-free tags.
 * Picking a pay way goes through updateAdapterContent, which asks the view model for the amount
 * and recomputes coupon visibility. Pay results arrive either as a PayResultEvent or through
 * onActivityResult. They end in navigation to the mine page or in a view model timeTask call with
 * the result key.
 */
package lvcc.charge.pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CarPileSafeChargeActionKey
import lvcc.charge.cloud.common.model.CarPayTypeSelectPage
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.pay.R
import lvcc.charge.pay.adapter.PayTypeAdapter
import lvcc.charge.pay.databinding.ActivityCarPilePayBinding
import lvcc.charge.pay.viewmodel.CarPilePayViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DispatcherProvider
import unnamed.DialogUtils
import unnamed.Logger
import unnamed.formatAmount
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hasText
import unnamed.hide
import unnamed.isVisible
import unnamed.addAmount
import unnamed.relativeSizeSpan
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 车桩支付界面
 */
@Route(path = "/pay/activity/carpile_paylist")
class CarPilePayActivity : BaseMvvmActivity<ActivityCarPilePayBinding, CarPilePayViewModel>(
    ActivityCarPilePayBinding::inflate
) {

    /**
     * Built on first use. The click listener reports the event before updateAdapterContent moves
     * the check mark, so burialPointEvent still compares against the previously checked pay way.
     * resetInsuranceCouponInfo then recomputes the insurance coupon against the new way's price.
     */
    private val payAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter().apply {
            setOnItemClickListener { _, position ->
                burialPointEvent(position)
                updateAdapterContent(position)
                resetInsuranceCouponInfo(mViewModel.insuranceCouponListData.value)
            }
        }
    }

    @JvmField
    @Autowired(name = "payInfo")
    var payInfoJson = ""

    /**
     * A separate loading dialog used while launching payment and while waiting on
     * payCompletedData. It is distinct from the showLoading/hidingDialog pair used elsewhere.
     */
    private val loadingView by lazy { DialogUtils(this) }

    /**
     * 支付方式埋点事件上报
     */
    private fun burialPointEvent(position: Int) {
        // getItem returns a nullable item, so an unknown position reports nothing.
        val adapterItem = payAdapter.getItem(position)
        if (adapterItem != null) {
            if (adapterItem.payWay == 34) {
                // Reports only when switching to pay way 34 from a different checked way, so
                // tapping the already checked 34 entry does not report again.
                if (payAdapter.getCheckedPayWay() != 34) {
                    BurialPointProvider.onPageCollectionEvent(CarPayTypeSelectPage.KEY_1183C0000.key)
                }
            }
        }
    }

    /**
     * 改变优惠卷View状态
     */
    private fun changeCouponViewState() {
        // forEachIndexed is inline, so the return inside it exits this whole method. The first
        // visible child other than the title shows the container and skips the hide below. With no
        // such child, including an empty container, the container is hidden.
        val content = mBinding.clDiscountContent
        (0 until content.childCount).map { content.getChildAt(it) }.forEachIndexed { _, view ->
            // 有可见的优惠内容（标题除外）时显示整个区域
            if (view.isVisible() && view.id != R.id.tv_title) {
                mBinding.clDiscountContent.show()
                return
            }
        }
        mBinding.clDiscountContent.hide()
    }

    /**
     * 刷新安心充UI显示
     */
    private fun changeInsuranceChargeUI(hasOpenInsuranceCharge: Boolean) {
        // true gives the highlighted gradient style with the dialog_charge_btn_right text. false
        // gives the grey style with the dialog_charge_normal text.
        if (hasOpenInsuranceCharge) {
            mBinding.tvInsuranceCharge.setTextColor(getColorValue(CommonR.color.text_color_bd4f00))
            mBinding.tvInsuranceCharge.background =
                getDrawableResource(CommonR.drawable.shape_gradient_start_ffeddb_end_ffc58c_radius_10dp)
            mBinding.tvInsuranceCharge.text = getStringResource(CommonR.string.dialog_charge_btn_right)
        } else {
            mBinding.tvInsuranceCharge.background =
                getDrawableResource(CommonR.drawable.shape_bg_e6e8eb_radius_10dp)
            mBinding.tvInsuranceCharge.setTextColor(getColorValue(FrameworkR.color.text_color_8E95A2))
            mBinding.tvInsuranceCharge.text = getStringResource(CommonR.string.dialog_charge_normal)
        }
    }

    /**
     * Created once in initView by initCouponDialog and reused, so couponDialog does nothing while
     * it is null.
     */
    private var couponDialogFragment: CouponDialogFragment.Builder? = null

    /**
     * Created on the first showInsuranceCouponDialog call. The insuranceCouponData observer uses
     * its null state to tell whether the dialog has ever been opened.
     */
    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null

    private fun couponDialog() {
        // The list is read once per opening. The confirm listener maps the chosen position into
        // this same list, and getOrNull turns an out-of-range position into null, which clears the
        // coupon selection.
        val couponList = mViewModel.getCouponListValue()
        couponDialogFragment?.run {
            setCouponList(couponList)
            setOnConfirmListener { _, position ->
                val selectInfo: CouponInfo? = couponList?.getOrNull(position)
                updateDiscountsSelectCouponState(selectInfo)
            }
            show()
        }
    }

    /**
     * 隐藏充电优惠卷和广告优惠卷
     */
    private fun hideChargeCouponViewAll() {
        // Used when the pay-way state says coupons are unsupported, so neither the coupon row nor
        // the ad image shows.
        mBinding.clDiscount.hide()
        mBinding.imgCouponAdConfig.hide()
    }

    private fun initCouponDialog() {
        if (couponDialogFragment == null) {
            couponDialogFragment = CouponDialogFragment.Builder(this)
        }
    }

    private var advCustomView: AdvCustomView? = null
    private fun initRefundTipView() {
        // Refund type 0 gives the refund-to-balance text and type 1 gives the original-route text.
        // Any other value hides the tip and leaves the empty string, so the show call below is
        // skipped.
        val tips = when (mViewModel.getRefundType()) {
            0 -> {
                "如特殊原因导致开电失败，金额将10分钟内退款至余额"
            }

            1 -> {
                "如特殊原因导致开电失败，金额将10分钟内会原路退回"
            }

            else -> {
                mBinding.tvCarPayTip.hide()
                ""
            }
        }
        mBinding.tvCarPayTip.text = tips
        if (tips.isNotEmpty()) {
            mBinding.tvCarPayTip.show()
        }
    }

    /**
     * 重新选中安心充优惠券
     */
    fun resetInsuranceCouponInfo(couponInfos: List<CouponInfo>?) {
        // Runs only with at least one insurance coupon and insurance coupon support. It
        // re-requests the insurance coupon price for the currently checked pay way, using the
        // coupon getSelectedCoupon(0) returns, or id 0 and position 0 when there is none.
        if ((couponInfos?.size ?: 0) > 0 && mViewModel.isSupportInsuranceCoupon()) {
            mBinding.clInsuranceDiscount.show()
            val selectedCoupon = mViewModel.getSelectedCoupon(0)
            val insuranceMoney = mViewModel.getPayDisplayPrice(payAdapter.getCheckedPayWay())
            mViewModel.getInsurancePayCoupon(
                insuranceMoney,
                selectedCoupon?.id ?: 0,
                selectedCoupon?.selectPosition ?: 0,
                true
            )
        } else {
            // updateAdapterContent ends in updateDisCountUI, which may show the insurance area.
            // The hide comes afterwards so that this branch leaves it hidden.
            updateAdapterContent(payAdapter.getCheckedIndex())
            mBinding.clInsuranceDiscount.hide()
        }
    }

    /**
     * 显示广告优惠卷，隐藏充电优惠卷View
     */
    fun showAdCouponAndHideChargeCouponView(info: AdvertisementManageInfo) {
        // --------- 隐藏充电优惠卷 -----------
        mBinding.clDiscount.hide()

        // --------- 广告优惠卷 ---------------
        mBinding.imgCouponAdConfig.apply {
            // The ad image replaces the charge coupon row. Tapping it copies the ad fields into a
            // CustomAdJumpInfoBean and hands that to WebServiceProvider.
            show()
            loadImage(info.advertisementImg)
            setDebouncedClick {
                val adInfo = CustomAdJumpInfoBean(
                    info.id,
                    info.signType,
                    info.jumpFunc,
                    info.advertisementUrl,
                    info.advertisementName,
                    info.advertisementImg,
                    info.appletId,
                    info.jumpType,
                    info.popupImag,
                    info.popupCloseBtnLocation
                )
                WebServiceProvider.openAdJump(adInfo, this@CarPilePayActivity)
            }
        }
    }

    /**
     * 隐藏广告优惠卷，显示充电优惠卷View
     */
    fun showChargeCouponAndHideAdCouponView() {
        // --------- 显示充电优惠卷 -----------
        mBinding.clDiscount.show()

        // --------- 隐藏广告优惠卷 ---------------
        mBinding.imgCouponAdConfig.hide()
    }

    /**
     * 弹出提示框
     */
    private fun showMessageDialog(insuranceTip: String) {
        // With agent config the dialog offers confirm and cancel, and confirm calls payWithLogin
        // with the estate id, the two-wheel device type and offend = 1. Without it there is only a
        // confirm that dismisses.
        MessageDialog.Builder(this).apply {
            setDialogTitle("提示")
            setMessage(insuranceTip)
            if (MainServiceProvider.hasAgentConfig()) {
                setConfirmText("确认")
                setCancelText("取消")
                setConfirmTextColor(getColorValue(FrameworkR.color.app_theme_text_color_30BF62))
            } else {
                setCancelVisible(false)
                setConfirmText("知道了")
                setConfirmTextColor(getColorValue(FrameworkR.color.text_color_303133))
            }
            setOnConfirmListener { dialog ->
                if (MainServiceProvider.hasAgentConfig()) {
                    PayServiceProvider.payWithLogin(
                        mViewModel.getDeviceEstateId().toString(),
                        ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                        offend = 1
                    )
                } else {
                    dialog?.dismiss()
                }
            }
            show()
        }
    }

    /**
     * 显示支付提示框
     */
    private fun showPaymentHintDialog() {
        CustomSingleDialog.Builder(this).apply {
            setConfirmText(getStringResource(CommonR.string.i_know))
            setCloseVisible(false)
            setContentGravity(Gravity.START)
            setMessage(getStringResource(CommonR.string.dialog_tips_title))
            messageView.show()
            setBodyText(getStringResource(CommonR.string.dialog_pay_hint_1))
            show()
        }
    }

    /**
     * 刷新支付方式逻辑
     */
    fun updateAdapterContent(position: Int) {
        // Position -1 is handled as no checked pay way. Only the insurance tag is refreshed, and
        // only when worry-free is selected. The method returns before the discount UI update.
        if (position == -1) {
            val paramsData = mViewModel.worryFreeParamsState.value
            if (paramsData != null && paramsData.isWorryFreeTravelSelected) {
                changeInsuranceChargeUI(mViewModel.isInsurancePayEnabled())
            }
            return
        }
        val item = payAdapter.getItem(position)
        if (item != null) {
            val payWay = item.payWay
            // The view model recomputes the amount for this pay way. Then exactly the tapped index
            // is marked checked and the whole list is redrawn.
            mViewModel.getPayMoney(payWay)
            payAdapter.data.forEachIndexed { index, info -> info.checked = index == position }
            payAdapter.notifyDataSetChanged()
        }
        // Runs even when the item lookup returned null, so coupon visibility is refreshed on every
        // non-negative position.
        updateDisCountUI()
    }

    /**
     * 刷新优惠卷逻辑
     */
    private fun updateDisCountUI() {
        // Sets each coupon row from the view model flags, then collapses the outer discount
        // container if none of its children are left visible.
        if (mViewModel.isSupportCoupon()) {
            mBinding.clDiscount.show()
        } else {
            mBinding.clDiscount.hide()
        }
        if (mViewModel.isSupportInsuranceCoupon()) {
            mBinding.clInsuranceDiscount.show()
        } else {
            mBinding.clInsuranceDiscount.hide()
        }
        changeCouponViewState()
    }

    /**
     * 优惠卷选中逻辑
     */
    fun updateDiscountsSelectCouponState(selectInfo: CouponInfo?) {
        // The value from getPayNumber is what applyCoupon receives as payPrice in both branches
        // below.
        val electricQuantity: String = mViewModel.getPayNumber()
        //优惠卷列表
        val couponListValue = mViewModel.getCouponListValue()
        //判断优惠卷是否空
        val emptyCouponValue: Boolean = couponListValue == null || couponListValue.isEmpty()
        // 优惠券可用数量描述文字
        val couponCount =
            if (emptyCouponValue) "暂无可用" else "${couponListValue!!.size}张可用"
        // 优惠券标签颜色
        val tagColor =
            if (emptyCouponValue) getColorValue(CommonR.color.color_62676c) else getColorValue(CommonR.color.text_color_f90e00)
        mBinding.tvDiscounts.setTextColor(tagColor)

        // null means no coupon. The label falls back to the count, and the view model is told to
        // apply nothing, without a loading callback.
        if (selectInfo == null) {
            mBinding.tvDiscounts.text = couponCount
            mViewModel.applyCoupon(
                isSelected = false,
                payPrice = electricQuantity,
                coupon = null,
            )
        } else {
            // For a selected coupon the label is left alone, because the getCouponDiscountData
            // observer writes the discount amount there.
            if (!selectInfo.isSelect) {
                mBinding.tvDiscounts.text = couponCount
            }
            // The callback toggles the base loading dialog while the view model recalculates the
            // coupon.
            mViewModel.applyCoupon(
                selectInfo.isSelect,
                electricQuantity,
                selectInfo
            ) { loading: Boolean ->
                if (loading) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }
        }
    }

    /**
     * 是否第一次曝光安心充导流界面
     */
    var isFirstShowActionView = true

    /**
     * Registers every view model observer and flow collector, so all the later UI refreshes are
     * driven from here.
     */
    override fun initData() {
        super.initData()

        mViewModel.payInfoLiveData.observe(this) { payInfo: ChargePayInfo? ->
            if (payInfo != null) {
                val monthCardList = payInfo.monthCardList
                // Without month cards in the pay info, nearby cards are requested with the
                // device's Baidu coordinates and estate id. Otherwise hasMonthCardData is set to
                // false, which also triggers updateDisCountUI through its observer.
                if (monthCardList.isNullOrEmpty()) {
                    mViewModel.nearMonthCard(
                        payInfo.device.baiduLat,
                        payInfo.device.baiduLng,
                        areaId = payInfo.device.estateId
                    )
                } else {
                    mViewModel.hasMonthCardData.value = false
                }
                val singleChargeFeeFlag = mViewModel.getSingleChargeFeeFlag()
                // This check runs before setData below, so the checked pay way comes from the list
                // held before this emission. With flag 1 and checked pay way 0, the shown amount
                // is total plus insurance price via addAmount; otherwise it is the total alone.
                if (singleChargeFeeFlag != null && singleChargeFeeFlag == 1 && payAdapter.getCheckedPayWay() == 0) {
                    val totalPaymentPriceOrZero = mViewModel.getTotalPaymentPriceOrZero()
                    val insurancePrice = mViewModel.getInsurancePrice()
                    val payPrice = totalPaymentPriceOrZero.addAmount(insurancePrice)
                    mBinding.tvPayMoney.text = payPrice
                } else {
                    mBinding.tvPayMoney.text = mViewModel.getTotalPaymentPriceOrZero()
                }
                // The list is replaced, then the checked index is reapplied so the amount and
                // coupon rows match the new data.
                payAdapter.setData(mViewModel.customPayInfos)
                updateAdapterContent(payAdapter.getCheckedIndex())
                // Reports exposure when the list arrives with pay way 34 already checked, because
                // no click event reports that case.
                if (payAdapter.getCheckedPayWay() == 34) {
                    BurialPointProvider.onPageCollectionEvent(CarPayTypeSelectPage.KEY_1183C0000.key)
                }
                //安心充优惠卷数据加载
                if (mViewModel.getInsuranceSelectFlag() == 1) {
                    // The loaded list arrives through insuranceCouponListData, whose observer
                    // calls resetInsuranceCouponInfo.
                    mViewModel.loadInsuranceCouponData()
                }
            }
        }

        // Collected on the main dispatcher inside lifecycleScope, so UI writes are on the main
        // thread and the collection ends when the activity is destroyed. onEach only logs each
        // value.
        lifecycleScope.launch(DispatcherProvider.main()) {
            @Suppress("DEPRECATION")
            mViewModel.payWayViewState
                .onEach { Logger.debug("Flow 发射值：$it") }
                .collect { state ->
                    state?.let {
                        Logger.debug("执行了UI刷新====优惠券显示状态：${state.isSupportCoupon}")
                        // 优惠券逻辑 - 适配显示充电优惠券还是广告优惠券
                        if (state.isSupportCoupon) {
                            // Supported coupons with an empty list ask for an ad coupon config. A
                            // returned ad replaces the coupon row, and no ad falls back to the
                            // coupon row. A non-empty list shows the coupon row directly.
                            if (mViewModel.getCouponListValue().isNullOrEmpty()) {
                                mViewModel.getPageCouponAdConfigInfo(this@CarPilePayActivity) { info ->
                                    if (info != null) {
                                        showAdCouponAndHideChargeCouponView(info)
                                    } else {
                                        showChargeCouponAndHideAdCouponView()
                                    }
                                }
                            } else {
                                showChargeCouponAndHideAdCouponView()
                            }
                        } else {
                            hideChargeCouponViewAll()
                        }
                        // 安心充优惠券
                        mBinding.clInsuranceDiscount.visibility =
                            if (state.isSupportInsuranceCoupon) View.VISIBLE else View.GONE
                        // 安心充导流UI
                        mBinding.oneKeyBuySafeChargeView.visibility =
                            if (state.isShowSafeChargeActionView) View.VISIBLE else View.GONE
                        // tipTextData holds the payable amount text, and null counts as "0".
                        // canOpen is true only when worry-free is selected and the amount exceeds
                        // 0.01, e.g. "0.01" gives false and "0.02" gives true.
                        val payAmout = mViewModel.tipTextData.value ?: "0"
                        val param: WorryFreeTravelParams? = state.worryFreeTravelParams
                        //是否选中了无忧行且支付金额大于0.01
                        val canOpen = if (param?.isWorryFreeTravelSelected == true) {
                            payAmout.toDouble() > 0.01
                        } else {
                            false
                        }
                        // An existing worry-free order shows the tag whatever the pay way.
                        // Otherwise canUseWorryFree decides from the pay way and canOpen.
                        val isOrder = WorryFreeTravelServiceProvider.isWorryFreeTravelOrder(state.worryFreeTravelParams)
                        val finalOpen = if (isOrder) {
                            true
                        } else {
                            //判断是否满足无忧行的使用条件
                            WorryFreeTravelServiceProvider.canUseWorryFree(state.payWay, canOpen)
                        }
                        //判断是否显示支持无忧行提示
                        mBinding.iconWorryFreeTravelTag.visibility = if (finalOpen) View.VISIBLE else View.GONE
                        // The hint appears only when the amount qualifies for worry-free but the
                        // current pay way does not allow it. In every other case it is hidden.
                        if (canOpen) {
                            mBinding.flPayHint.visibility = if (!finalOpen) View.VISIBLE else View.GONE
                        } else {
                            mBinding.flPayHint.hide()
                        }
                        //是否第一次曝光安心充导流界面
                        if (isFirstShowActionView && state.isShowSafeChargeActionView) {
                            isFirstShowActionView = false
                            BurialPointProvider.onPageCollectionEvent(CarPileSafeChargeActionKey.SAFE_CHARGE_ACTION_REVELATION_KEY.key)
                        }
                        // Runs after the child rows changed visibility, so the outer container
                        // matches them.
                        changeCouponViewState()
                        //刷新安心充UI
                        changeInsuranceChargeUI(
                            hasOpenInsuranceCharge = state.isShowInsuranceViewTag
                        )
                    } ?: kotlin.run {
                        // A null state hides the coupon row, the insurance coupon row and the
                        // safe-charge view together.
                        mBinding.clDiscount.hide()
                        mBinding.clInsuranceDiscount.hide()
                        mBinding.oneKeyBuySafeChargeView.hide()
                    }
                }
        }

        // Only a non-empty value other than "0" rewrites the label as a negative amount with the
        // money tag. The text from the start through the first dot is then enlarged by 1.2. The
        // pay-way refresh below runs for every value.
        mViewModel.getCouponDiscountData().observe(this) { value ->
            if (value.hasText() && value != "0") {
                mBinding.tvDiscounts.text =
                    "-${getString(CommonR.string.money_tag)}${value.formatAmount()}"
                mBinding.tvDiscounts.let {
                    val dotIndex = it.text.indexOf(".")
                    it.text = it.text.relativeSizeSpan(IntRange(0, dotIndex), 1.2f)
                }
            }
            // 刷新支付方式状态
            updateAdapterContent(payAdapter.getCheckedIndex())
        }

        // A change in month card availability can change which coupon rows apply, so the discount
        // UI is recomputed.
        mViewModel.hasMonthCardData.observe(this) {
            updateDisCountUI()
        }

        // Only true counts as completed. false or null closes the confirm dialog and shows the
        // loading view.
        mViewModel.payCompletedData.observe(this) {
            if (it == true) {
                loadingView.dismiss()
            } else {
                mViewModel.dismissConfirmDialog()
                loadingView.showLoading()
            }
        }

        // 普通吐司提示
        mViewModel.payTipData.observe(this) {
            if (it != null) {
                TipsToast.showTips(it)
            }
        }

        // 提示弹窗
        mViewModel.insuranceTipData.observe(this) {
            // A non-null tip opens showMessageDialog, whose buttons depend on the agent config.
            if (it != null) {
                showMessageDialog(it)
            }
        }

        //安心充优惠券选择
        mViewModel.insuranceCouponListData.observe(this) {
            // Every new insurance coupon list re-runs the selection and price request.
            resetInsuranceCouponInfo(it)
        }

        // A coupon counts as applied only when isSelectCoupon is set and insurancePrice has text.
        // Then the row shows its name and the dialog highlights it. Otherwise the row shows the
        // count ("0张可用" for a null list) and the dialog selection is cleared.
        mViewModel.insuranceCouponData.observe(this) {
            it?.let { coupon ->
                // 安心充优惠券
                val selectedInfo: CouponInfo? = mViewModel.getSelectedCoupon(coupon.selectPosition)

                if (coupon.isSelectCoupon && coupon.insurancePrice.hasText()) {
                    mBinding.tvInsuranceDiscounts.text = selectedInfo?.name
                    insuranceCouponDialog?.setItemSelected(coupon.selectPosition)
                    Logger.info("选中安心充优惠券")
                } else {
                    val insuranceCouponListData = mViewModel.insuranceCouponListData.value
                    val size = insuranceCouponListData?.size ?: 0
                    val couponCount = "${size}张可用"
                    mBinding.tvInsuranceDiscounts.text = couponCount
                    insuranceCouponDialog?.clearCouponSelection()
                    Logger.info("取消选中安心充")
                }
                // Before the dialog has ever been opened, the selection is written straight into
                // the coupon's isSelect flag.
                if (insuranceCouponDialog == null && selectedInfo != null) {
                    selectedInfo.isSelect = coupon.isSelectCoupon && coupon.insurancePrice.hasText()
                }
            }
            // 刷新支付方式状态
            updateAdapterContent(payAdapter.getCheckedIndex())
        }

        // advCustomView is created in initView. Until then the null-safe calls skip showing the
        // banner.
        mViewModel.pageAdData.observe(this) {
            it?.let { adInfo ->
                advCustomView?.setAdInfo(adInfo)
                advCustomView?.showBannerAd(listOf(mBinding.flAdContainer))
            }
        }

        // With default max favorable, the first coupon is marked and applied, and an empty list
        // changes nothing. Otherwise no coupon is applied and the label shows the count.
        mViewModel.couponListData.observe(this) {
            it?.let { coupons ->
                if (mViewModel.isDefaultMaxFavorable()) {
                    if (coupons.size > 0) {
                        coupons.first().isSelect = true
                        updateDiscountsSelectCouponState(coupons.first())
                    }
                } else {
                    updateDiscountsSelectCouponState(null)
                }
            }
        }

        // 刷新计算后支付金额
        mViewModel.tipTextData.observe(this) {
            // The same tipTextData is later read as the payable amount and as the pay result key
            // or JSON in onPayResult.
            mBinding.tvPayMoney.text = it
        }

        mViewModel.safeChargeConfigData.observe(this) {
            // A null config leaves the safe-charge view as it was.
            it ?: return@observe
            mBinding.oneKeyBuySafeChargeView.updateOneKeySafeChargeResult(
                it.activityName,
                it.rightTitle,
                it.title,
                it.subtitle,
                it.themePictureUrl,
                it.actionPrice
            )
        }
        // true shows the non-cancelable "支付结果确认中" loading while the result is being confirmed.
        mViewModel.pollingActive.observe(this) {
            if (it == true) {
                showLoading("支付结果确认中", false)
            } else {
                hidingDialog()
            }
        }
        // 监听无忧行参数变化
        lifecycleScope.launch {
            // Business type 1, 2 or 3 picks the travel, car or charge tag icon, and anything else
            // gets icon_none. The tag shows when worry-free is selected or an order already
            // exists, and the insurance tag then follows isInsuranceChargingStatus.
            mViewModel.worryFreeParamsState.collect { worryFreeParams ->
                worryFreeParams?.let {
                    val worryFreeBusinessType = worryFreeParams.worryFreeBusinessType
                    val resource = when (worryFreeBusinessType) {
                        1 -> CommonR.mipmap.icon_worry_free_travel_tag
                        2 -> CommonR.mipmap.icon_worry_free_car_tag
                        3 -> CommonR.mipmap.icon_worry_free_charge_tag
                        else -> CommonR.mipmap.icon_none
                    }
                    mBinding.tvWorryFreeHint.text =
                        "当前支付方式不支持${worryFreeParams.worryFreeBusinessName}，如需保障请更换支付方式"
                    mBinding.iconWorryFreeTravelTag.setImageResource(resource)
                    val isOrder =
                        WorryFreeTravelServiceProvider.isWorryFreeTravelOrder(worryFreeParams)
                    mBinding.iconWorryFreeTravelTag.visibility =
                        if (worryFreeParams.isWorryFreeTravelSelected || isOrder) View.VISIBLE else View.GONE
                    changeInsuranceChargeUI(mViewModel.isInsuranceChargingStatus())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before the empty check, because payInfoJson only receives the intent
        // extra here. An empty value finishes the screen before any view setup.
        ARouter.getInstance().inject(this)
        if (payInfoJson.isEmpty()) {
            finish()
            return
        }
        advCustomView = AdvCustomView(this)

        // 初始化优惠卷弹窗
        initCouponDialog()

        //处理支付信息对象
        mViewModel.initPayInfo(payInfoJson)

        //支付列表
        mBinding.rvPayType.apply {
            // Nested scrolling is disabled for the pay-type list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@CarPilePayActivity)
            adapter = payAdapter
        }
        //支付
        mBinding.tvActionPay.run {
            // A 500 ms debounce guards the button, and pay way 0 means nothing is checked. The pay
            // callback with true disables the button and shows loading. With false, both are reset
            // after a 1000 ms delay, so the button cannot be hit again immediately.
            setDebouncedClick(500) {
                val payWayId = payAdapter.getCheckedPayWay()
                if (payWayId == 0) {
                    TipsToast.showTips("请选择支付方式")
                    return@setDebouncedClick
                }
                mViewModel.pay(payWayId) { start ->
                    if (start) {
                        this@run.isEnabled = false
                        loadingView.showLoading("拉起支付中...")
                    } else {
                        lifecycleScope.launch {
                            delay(1000)
                            this@run.isEnabled = true
                            loadingView.dismiss()
                        }
                    }
                }
            }
        }
        mBinding.clMonthCard.setDebouncedClick {
            // The estate id is passed as both the areaId and the id query parameter.
            WebServiceProvider.openWebPage(
                "选择电卡类型",
                "/subPackageE/pages/ElectricCardMonPay/SelectCardType?areaId=" + mViewModel.getDeviceEstateId() + "&id=" + mViewModel.getDeviceEstateId()
            )
        }
        // 优惠券
        mBinding.clDiscount.setDebouncedClick { couponDialog() }
        // 安心充优惠券
        mBinding.clInsuranceDiscount.setDebouncedClick {
            showInsuranceCouponDialog()
        }
        // 退款提示
        initRefundTipView()

        //优惠卷提示
        mBinding.tvTitle.setDebouncedClick {
            // Not cancelable and without a close icon, so only the confirm button dismisses it.
            CustomSingleDialog.Builder(this).apply {
                setMessage("温馨提示")
                messageView.show()
                setBodyText(getStringResource(CommonR.string.str_coupon_tips))
                setCancelable(false)
                setContentGravity(Gravity.START)
                setCloseVisible(false)
                setConfirmText("我知道了")
                setOnConfirmClick { dialog -> dialog.dismiss() }
                show()
            }
        }
        mBinding.carPayTvDialogHintClickView.setDebouncedClick {
            showPaymentHintDialog()
        }
        // The safe-charge toggle stores the choice, then recomputes the pay way state and the
        // insurance coupon against the new setting.
        mBinding.oneKeyBuySafeChargeView.onOnKeyBuyListener = { isCheck ->
            mViewModel.worryFreeEnabledData.setValue(isCheck)
            updateAdapterContent(payAdapter.getCheckedIndex())
            resetInsuranceCouponInfo(mViewModel.insuranceCouponListData.value)
        }
        // 广告数据加载
        mViewModel.getAdDataInfo(this)
    }

    /**
     * 显示安心充优惠卷弹窗
     */
    private fun showInsuranceCouponDialog() {
        // The price is captured when the dialog opens and used by the confirm listener later. The
        // builder is created once, but its list is refreshed on each opening.
        val payPrice = mViewModel.getPayDisplayPrice(payAdapter.getCheckedPayWay())
        if (insuranceCouponDialog == null) {
            insuranceCouponDialog = InsuranceCouponDialog.Builder(this)
        }
        insuranceCouponDialog!!.setCouponList(mViewModel.insuranceCouponListData.value)
        insuranceCouponDialog!!.setConfirmListener { _, position ->
            //获取确认优惠卷提交的信息
            val coupons = insuranceCouponDialog!!.getCoupons()
            val select = coupons[position].isSelect
            // The last argument is the inverse of the coupon's current isSelect, so confirming an
            // already selected coupon deselects it.
            mViewModel.getInsurancePayCoupon(
                payPrice,
                coupons[position].id,
                position,
                !select
            ) { start: Boolean ->
                if (start) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }
        }
        insuranceCouponDialog!!.show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1000200 is handled. Charge method 1 goes to
        // the mine page and refreshes the charge detail. Otherwise a non-empty "resultKey" extra
        // starts timeTask, and a missing intent or key does nothing.
        if (requestCode == 1000200 && resultCode == RESULT_OK) {
            if (mViewModel.getChargeMethod() == 1) {
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                ChargeDetailServiceProvider.refreshChargeDetail()
            } else {
                val payResultKey = if (data != null) {
                    data.getStringExtra("resultKey") ?: ""
                } else {
                    ""
                }
                if (payResultKey.hasText()) {
                    mViewModel.timeTask(payResultKey, mViewModel.discountDescData.value)
                }
            }
        }
    }

    /**
     * 支付结果
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        // Marking isHandled means a later subscriber sees the event as consumed. priority 10 makes
        // EventBus deliver to this method ahead of lower-priority subscribers on the same thread
        // mode. Only code 0 is acted on.
        if (event != null && event.isHandled != true) {
            event.isHandled = true
            if (event.code == 0) {
                if (event.payWay == 6) {
                    // For pay way 6, payType 1 additionally opens the pay dialog with the discount
                    // description.
                    if (event.payType == 1) {
                        PayServiceProvider.showPayDialog(this, mViewModel.discountDescData.value)
                    }
                    if (event.message.hasText()) {
                        // A pending order stops handling here, before any navigation or timeTask.
                        if (mViewModel.hasPendingOrder) {
                            return
                        }
                        val message = event.message ?: ""
                        if (message.contains("?resultKey=")) {
                            if (mViewModel.getChargeMethod() == 1) {
                                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                                ChargeDetailServiceProvider.refreshChargeDetail()
                            } else {
                                // The offset 11 is the length of "?resultKey=", so
                                // "x?resultKey=abc" yields "abc". A message without the marker is
                                // ignored.
                                val payResultKey = message.substring(
                                    message.indexOf("?resultKey=") + 11,
                                    message.length
                                )
                                mViewModel.timeTask(
                                    payResultKey,
                                    mViewModel.discountDescData.value
                                )
                            }
                        }
                    } else {

                        if (mViewModel.hasPendingOrder) {
                            return
                        }

                        // With an empty message, the current tipTextData value is used as the
                        // result key instead.
                        Logger.info("payResultKey===${mViewModel.tipTextData.value}")
                        mViewModel.tipTextData.value?.let {
                            if (mViewModel.getChargeMethod() == 1) {
                                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                                ChargeDetailServiceProvider.refreshChargeDetail()
                            } else {
                                mViewModel.timeTask(
                                    it,
                                    mViewModel.discountDescData.value
                                )
                            }
                        }
                    }
                } else if (event.payWay == 34) {
                    // Pay way 34 follows the same navigate-or-timeTask choice, without the
                    // pending-order check.
                    mViewModel.tipTextData.value?.let {
                        if (mViewModel.getChargeMethod() == 1) {
                            MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                            ChargeDetailServiceProvider.refreshChargeDetail()
                        } else {
                            mViewModel.timeTask(
                                it,
                                mViewModel.discountDescData.value
                            )
                        }
                    }
                } else if (event.payWay == 33) {
                    mViewModel.tipTextData.value?.let {
                        // For pay way 33, tipTextData is parsed as a JSON string map. Blank text
                        // returns early, and only an "input1" entry is passed on as the trade
                        // number along with the event data.
                        if (!it.hasText()) return
                        val map: HashMap<String, String> =
                            createGson(true).fromJson(it, StringMapTypeToken().type)

                        if (map.containsKey("input1")) {
                            val tradeNo = map.getValue("input1")
                            PayServiceProvider.handlePayResult(tradeNo, event.data)
                        }
                    }
                }
            }
        }
    }

    override fun userEventBus(): Boolean = true

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.info("执行onNewIntent方法")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check also happens each time the user comes back to this
        // screen.
        mViewModel.confirmSmallWxPayResult(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's polling when the activity is destroyed.
        mViewModel.stopPolling()
    }
}
