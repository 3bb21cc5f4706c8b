/*
 * Confirm-and-pay screen for starting a car charging session on one port of a charging pile.
 * initView reads the routed simId and port number, asks the view model for port detail and
 * configuration, and wires every click and tab listener. initData then subscribes to the view
 * model's LiveData and a combined flow, and those observers redraw prices, plug status, coupons,
 * insurance panels and the bottom fee text. Error codes from the view model open the matching
 * balance, card or merchant dialogs. A pay tap runs through the car-binding gate,
 * checkStartCharge, checkAppointSelectState and checkPayWay before startChargePay hands everything
 * to selectInsuranceTypeAndPay. The selected tab (actionBtn), insuranceType and porNum are shared
 * mutable state read by nearly every method, and the @Subscribe methods receive card purchases,
 * appointment times, insurance checks and pay results.
 */
package lvcc.charge.pay.ui

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.chargepile.dialog.ElectronicSelectUseDialog
import unnamed.UniversalCardDialogListener
import unnamed.formatSmartTime
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.SelectPortDialog
import lvcc.charge.pay.dialog.SelectSecondGunPortPop
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.DialogUtils
import kotlinx.coroutines.Job
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.show
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.getDrawableResource
import android.view.View
import lvcc.charge.pay.dialog.DialogFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.util.HashMap
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import org.greenrobot.eventbus.EventBus
import unnamed.StringUtils
import unnamed.formatAmount
import unnamed.isValidNumber
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.pay.dialog.MonthlyCardDialogFragment
import razerdp.basepopup.BasePopupWindow
import unnamed.setDrawables
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228C10
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228T0002
import lvcc.charge.cloud.common.model.CarConfirmPay.KEY_228T0003
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.pay.dialog.CarScramDialog
import unnamed.SpanUtils
import unnamed.formatMoney
import unnamed.isNumber
import android.app.Dialog
import lvcc.charge.cloud.chargepile.dialog.SelectedCarDialogFragment
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.pay.dialog.InsufficientBalanceDialog
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.UniversalChargingCard
import android.text.TextPaint
import android.text.style.ClickableSpan
import java.util.Date
import lvcc.charge.pay.databinding.LayoutCarServiceFeeBinding
import lvcc.charge.pay.databinding.LayoutNotCarServiceFeeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setOnClick
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.chargepile.dialog.SelectedRechargeFixedFragmentDialog
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.pay.dialog.ChooseChargingMethodDialog
import unnamed.TextStyleHelper
import unnamed.setDebouncedClick
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.event.EventType
import lvcc.charge.cloud.framework.ext.toJson


/**
 * Reached through this ARouter path; initView injects the portNum and simId extras into porNum and
 * simId before the first port request uses them.
 */
@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>(

        ActivityConfirmPaymentCarChargeBinding::inflate
    ) {

    /**
     * Created on first use; onPayEnableChanged shows it while the pay button is disabled and
     * dismisses it when the button is enabled again.
     */
    val loadingView by lazy {
        DialogUtils(this)
    }

    /**
     * Holds the coroutine from the last setDisCountContentViewShowState call, which cancels it
     * before launching a new one, so only the newest show or hide request for the discount section
     * finishes.
     */
    private var discountViewStateJob: Job? = null

    /**
     * Created on the first showSelectPortDialog call and reused afterwards; each call replaces its
     * port list and device.
     */
    private var builderDialog: SelectPortDialog.Builder? = null

    /**
     * Created once in initCouponDialog during initView; showCouponDialog does nothing while this
     * is null.
     */
    private var couponDialogFragment: CouponDialogFragment.Builder? = null

    /**
     * Points at the card-selection dialog most recently built by showSelectedElectricCardDialog,
     * so its onCardSelected callback can push the recomputed service price back into that same
     * dialog.
     */
    private var electronicUseDialog: ElectronicSelectUseDialog.Builder? = null

    /**
     * Built lazily by showInsuranceCouponDialog; onInsuranceCouponChanged checks it for null to
     * decide how to mark the chosen coupon as selected.
     */
    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null

    /**
     * Value of insuranceType at the end of the last onInsuranceCouponChanged call; comparing the
     * two tells that method whether the insurance type changed since then.
     */
    private var lastInsurnaceType = 0

    /**
     * Insurance type last reported by insuranceView's click listener or set by
     * updateInsuranceSelectedWithYearly; it is passed to every getInsurancePayCoupon request.
     */
    private var insuranceType = 0

    /**
     * Read from the payment tab view on every access, so it always reflects the tab view's current
     * pre-pay selection rather than a cached value.
     */
    private val currentPrePayPos: Int
        get() {
            return mBinding.paymentTabView.getCurrentPrePayPos()
        }

    /**
     * Pay way currently selected in the payment tab view, read fresh on each access;
     * setChargeConsBottomStyle and updateInsuranceDiscountUI branch on values 1 and 5.
     */
    private val payWayType: Int
        get() {
            return mBinding.paymentTabView.getCurrentSelectPayWay()
        }

    /**
     * Month card chosen in the payment tab view, or null; passed to the view model with every pay
     * request.
     */
    private val selectMonthlyCardInfo: MonthCardInfo?
        get() {
            return mBinding.paymentTabView.getSelectMonthlyCardInfo()
        }

    /**
     * Set by initViewLambda3Lambda2 to 0 when the custom-time radio is checked and to 1 when the
     * fixed-time radio is checked.
     */
    var appointRechargeTimeInterval = 0

    /**
     * Created in initView; the ad callbacks use safe calls, so ads loaded before that point are
     * ignored.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * Created on the first showYKCSecondGunPortPop call together with its selection listener, then
     * reused.
     */
    private var selectSecondGunPortPop: SelectSecondGunPortPop ?= null

    /**
     * Created by initPayInfoPopWindow; the amount and bottom-text refreshes update it through safe
     * calls, so they skip it while it is null.
     */
    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null

    /**
     * Port (gun) number; -1 until ARouter injects it, then replaced when the user picks a port in
     * the select-port dialog or onPortNumChanged runs. Every port query and the gun name text read
     * it.
     */
    @Autowired(name = "portNum")
    @JvmField var porNum: Int = -1

    /**
     * Device identifier injected from the route; used in port queries, location reporting,
     * feedback and instruction URLs and polling.
     */
    @Autowired(name = "simId")
    @JvmField var simId: String = ""

    /**
     * Warns that an order is already charging or waiting to start; the message text is chosen by
     * progressOrderTypes being 0 or anything else.
     */
    private fun alreadyOrderDialogHint(bean: ProgressChargeOrdersBean) {
        val content = if (bean.progressOrderTypes == 0) "\u60a8\u5f53\u524d\u5df2\u6709\u6b63\u5728\u5145\u7535\u4e2d\u7684\u8ba2\u5355\uff0c\u662f\u5426\u524d\u5f80\u67e5\u770b" else "\u60a8\u5f53\u524d\u5df2\u6709\u5f85\u542f\u52a8\u5145\u7535\u7684\u8ba2\u5355\uff0c\u662f\u5426\u524d\u5f80\u67e5\u770b"
        val builder = CustomNewDialog.Builder(this)
        builder.setMessage(content)
        builder.setLeftButtonText("\u5ffd\u7565")
        builder.setLeftButtonTextColor(R.color.black)
        builder.setRightButtonText("\u53bb\u67e5\u770b")
        builder.setTitle("\u8ba2\u5355\u63d0\u9192")
        // Ignore button: re-checks the current port against porNum and, only when the check
        // returns true, requests the port detail again so the screen reloads.
        builder.leftClickListener = { view ->
            val data1: ChargePortDetailResponse? = mViewModel.portDetailLiveData.value
            mViewModel.checkPortStatus(data1, porNum) { result ->
                if (result == true) {
                    mViewModel.getPortDetail(simId, porNum, ChargeDeviceType.CARS_CHARGE_TYPE.type, AlreadyOrderLoadingCallback(this))
                }
            }
        }
        // View button: opens the detail of the existing order and closes this screen, so the user
        // cannot start a second session from here.
        builder.rightClickListener = { view ->
            ChargeDetailServiceProvider.toChargeDetail(bean.toChargingOrderNum)
            finish()
        }
        builder.show()
    }

    /**
     * Selected payment tab. Values 1, 2 and 3 each have their own branches, and -1 makes the pay
     * button ask for a payment method. It starts from initializationInfo's defaultSelectTab and
     * changes in onTabSelectListener.
     */
    var actionBtn: Int = 0

    /**
     * With isNormalCharge true, selects the status label and publishes the selected insurance
     * price, or "0" while the merchant-borne panel is visible. With false, it unselects the label
     * and clears the price to an empty string.
     */
    fun chargeInsuranceUI(isNormalCharge: Boolean): Unit = with(mBinding) {
        if (isNormalCharge) {
            tvGeneralStatus.isSelected = true
            tvGeneralStatus.text = "\u5b89\u5fc3\u5145\u7535"
            tvGeneralStatus.setTextColor(getColorValue(R.color.white))
            val price = if (clBusinessSafeCharge.isVisible) "0" else insuranceView.getSelectPosPrice()
            mViewModel.insurancePriceLiveData.value = price
        } else {
            tvGeneralStatus.isSelected = false
            tvGeneralStatus.text = "\u666e\u901a\u5145\u7535"
            tvGeneralStatus.setTextColor(getColorValue(R.color.text_color_a16b49))
            mViewModel.insurancePriceLiveData.value = ""
        }

    }

    /**
     * 校验当前充电模式
     */
    private fun checkAppointSelectState(): Boolean {
        // Charge method 0 needs no appointment checks; any other method must pass the time checks
        // below.
        if (mViewModel.getChargeMethod() == 0) {
            return true
        }
        // Only the visible time panel is checked; the radio handler shows one panel and hides the
        // other, so normally only one branch runs.
        if (mBinding.clCustomTimeResultRoot.isVisible) {
            val timeConfig = mViewModel.getAppointCustomTime()
            if (timeConfig == null) {
                promptAppointTip("\u8bbe\u7f6e\u5145\u7535\u65f6\u6bb5\u540e\u65b9\u53ef\u542f\u52a8\u9884\u7ea6\u5145\u7535")
                return false
            }
            // Start type 1 means an explicit start time, which must be set and must not be before
            // the current minute; type 0 skips both checks.
            if (timeConfig.startChargeTimeType == 1) {
                val appointmentStartTime = timeConfig.appointmentStartTime
                if (appointmentStartTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u5f00\u59cb\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                // Only a timestamp strictly before the current minute fails, so a start time equal
                // to the current minute is accepted.
                if (timeConfig.startTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }
            // End type 1 means an explicit end time, checked the same way: it must be set and must
            // not already be in the past.
            if (timeConfig.endChargeTimeType == 1) {
                val appointmentEndTime = timeConfig.appointmentEndTime
                if (appointmentEndTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u7ed3\u675f\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.endTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u9884\u7ea6\u7ed3\u675f\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }
            // Reached only after every check passed; hands the validated custom start and end
            // types and times to the view model for the pay request.
            mViewModel.setAppointmentTime(
                timeConfig.startChargeTimeType,
                timeConfig.endChargeTimeType,
                timeConfig.appointmentStartTime,
                timeConfig.appointmentEndTime
            )
        }
        // Same checks for the fixed-time panel using its own fields. If both panels were visible,
        // this second setAppointmentTime call would replace the custom values.
        if (mBinding.clFixedTimeResultRoot.isVisible) {
            val timeConfig = mViewModel.getAppointFixedTime()
            if (timeConfig == null) {
                promptAppointTip("\u8bbe\u7f6e\u5145\u7535\u65f6\u6bb5\u540e\u65b9\u53ef\u542f\u52a8\u9884\u7ea6\u5145\u7535")
                return false
            }
            if (timeConfig.fixedTimeStartChargeTimeType == 1) {
                val appointmentStartTime = timeConfig.fixedTimeAppointmentStartTime
                if (appointmentStartTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u5f00\u59cb\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.fixedTimeStartTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }

            if (timeConfig.fixedTimeEndChargeTimeType == 1) {
                val appointmentEndTime = timeConfig.fixedTimeAppointmentEndTime
                if (appointmentEndTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u7ed3\u675f\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.fixedTimeEndTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u9884\u7ea6\u7ed3\u675f\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }

            // Stores the validated fixed-time values; returning true afterwards lets
            // checkStartCharge continue.
            mViewModel.setAppointmentTime(
                timeConfig.fixedTimeStartChargeTimeType,
                timeConfig.fixedTimeEndChargeTimeType,
                timeConfig.fixedTimeAppointmentStartTime,
                timeConfig.fixedTimeAppointmentEndTime
            )
        }

        return true
    }

    /**
     * Opens the card picker only when the card status is 1 and the user owns a card; every other
     * case shows the under-thirty low-balance warning.
     */
    private fun checkElectronicState() {
        if (mViewModel.getElectronicCardStatus() == 1 && mViewModel.hasElectronicCard()) {
            showSelectedElectricCardDialog()
        } else {
            showBalanceLessThanThirtyDialog()
        }
    }

    /**
     * Shows the insurance container only while at least one of its children is visible.
     */
    fun checkFlInsuranceCharge() {
        val childCount = mBinding.flInsuranceCharge.childCount
        for (i in 0 until childCount) {
            val childView = mBinding.flInsuranceCharge.getChildAt(i)
            // Stops at the first visible child; an empty container, or one whose children are all
            // hidden, falls through to hide.
            if (childView.isVisible) {
                mBinding.flInsuranceCharge.show()
                return
            }
        }
        mBinding.flInsuranceCharge.hide()
    }

    /**
     * Decides which insurance panel to show. Null info changes nothing; otherwise all insurance
     * panels are hidden first, and only the one the branches pick is shown again.
     */
    fun checkMerchantsBearSafeCharge(info: ChargePayInfo?) {
        if (info != null) {
            with(mBinding) {
                flOnceInsurance.hide()
                insuranceView.hide()
                flBelieveCharge.hide()
                clBusinessSafeCharge.visibleView(false)
                layoutNotSafeInsuranceCloseModuleActionView.hide()
                // Free charging shows a panel only when the merchant bears insurance; otherwise
                // only the container visibility is recomputed.
                if (mViewModel.isFreeCharge()) {
                    if (mViewModel.isMerchantsBearSafeCharge()) {
                        updateInsuranceChargeStyle(this, info)
                    } else {
                        checkFlInsuranceCharge()
                    }
                } else {
                    // When the merchant does not bear insurance and merchantBearsLiveData is not
                    // 1, the user-facing insurance picker or the closed-module ad is shown instead
                    // of the merchant panels.
                    if (!mViewModel.isMerchantsBearSafeCharge()) {
                        val value = mViewModel.merchantBearsLiveData.value
                        if (value == null || value != 1) {
                            // Shows the picker and returns before checkFlInsuranceCharge, so the
                            // container keeps whatever visibility it already had.
                            if (mViewModel.isInsuranceEnabled() && mViewModel.getSafeChargeSelectPos() != -1) {
                                insuranceView.show()
                                return
                            }
                            isShowUserCloseSafeChargeModule()
                            checkFlInsuranceCharge()
                            return
                        }
                    }
                    updateInsuranceChargeStyle(this, info)
                }
            }
        }
    }

    /**
     * Runs on pay taps that got past the car-binding gate. Appointment checks come first, then the
     * card tab may redirect to buying or renewing a card, and only after checkPayWay passes is the
     * charge requested.
     */
    private fun checkStartCharge() {
        if (!checkAppointSelectState()) {
            return
        }
        // On the card tab, when charging is not free and not in balance mode, a hidden insurance
        // section or an order number of 0 means the user has no usable card.
        if (actionBtn == 1 && !mViewModel.isFreeCharge() && !mViewModel.isBalanceMode()) {
            // In that case the user is sent to buy a card, or renew one when shouldShowInsurance
            // is true, and charging does not start; a missing estate id only shows a toast.
            if (!mViewModel.shouldShowInsurance() || (mViewModel.getOrderNo().toDouble() == 0.0)) {
                mViewModel.getCurrentEstateId()?.let {
                    ElectronicCardServiceProvider.startBuyElectronicCard(
                        if (mViewModel.shouldShowInsurance()) ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type else ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                        it, ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type, getElectronicAdapterSelectPos()
                    )
                } ?: TipsToast.showTips("\u5c0f\u533a\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                return
            }
        }
        // Stops here when the view model rejects the selected pay way for this tab.
        if(!mViewModel.checkPayWay(payWayType, actionBtn)) {
            return
        }
        startChargePay()
    }

    /**
     * Confirm only closes the dialog; the left button closes it and starts payment anyway.
     */
    private fun detainmentDialog() {
        val builder = RechargeHintDialog.Builder(this);
        builder.setTitle("\u5b89\u5fc3\u5145\u7535\u63d0\u793a")
        builder.setCardPurchaseHint(mViewModel.getInsurancePrice(), mViewModel.calculateChargeCount(null))
        builder.setonConfirmListener { dialog ->
            dialog.dismiss()
        }
        builder.setOnLeftListener { dialog ->
            dialog.dismiss()
            startChargePay()
        }
        builder.show();

    }

    /**
     * Opens the price-standard web page for the current device; nothing happens while the pay info
     * or its device is null.
     */
    internal fun goStandardConfigDetailPage() {
        mViewModel.payInfoLiveData.value?.run {
            device?.let {
                // Tab 1 adds isEleCardCharge=1 to the path; every other tab uses the path without
                // it.
                val url = when (this@ConfirmPaymentCarChargeActivity.actionBtn) {
                    1 -> {
                        //电卡充电时附带isEleCardCharge参数
                        "/subPackageE/pages/Station/chargingStandard?deviceId=${it.id}&isEleCardCharge=1"
                    }
                    else -> "/subPackageE/pages/Station/chargingStandard?deviceId=${it.id}"
                }
                WebServiceProvider.openWebPage("电价详情", url)
            }
        }
    }

    /**
     * Builds the coupon dialog once; later calls keep the existing builder.
     */
    private fun initCouponDialog() {
        if (couponDialogFragment == null) {
            couponDialogFragment = CouponDialogFragment.Builder(this)
        }
    }

    /**
     * Passes the ad info to the ad view, then lets it fill the banner slot and the floating views.
     */
    private fun onCustomAdInfoLoaded(activity: ConfirmPaymentCarChargeActivity, info: CustomAdInfo?) {

        activity.advCustomView?.setAdInfo(info)
        activity.mBinding.run {
            activity.advCustomView?.apply {
                // The banner is given a one-element list with the banner container.
                showBannerAd(mutableListOf<ViewGroup>(advBannerView))
                showFloatAd(advFloatingMagnetView, floatingBannerView, 100)
            }
        }
    }

    /**
     * Only a true value opens the popup ad; false does nothing.
     */
    private fun onShowAdDialogChanged(activity: ConfirmPaymentCarChargeActivity, isShowAdDialog: Boolean) {
        if (isShowAdDialog) {
            activity.advCustomView?.showPopupAd()
        }
    }

    /**
     * A non-null list always ends the loading dialog, but the port picker opens only when the view
     * model reports a multi-port device.
     */
    private fun onPortListChanged(activity: ConfirmPaymentCarChargeActivity, list: MutableList<Int>?) {
        if (list != null) {
            if (activity.mViewModel.multiPortLiveData.value == true) {
                activity.showSelectPortDialog(list)
            }
            activity.hidingDialog()
        }
    }

    /**
     * A non-null order sets the tip text by type (0 is charging, any other value is waiting to
     * start), shows the info strip and opens the reminder dialog; null hides the strip.
     */
    private fun onChargeOrderChanged(activity: ConfirmPaymentCarChargeActivity, bean: ProgressChargeOrdersBean?) {
        bean?.let {
            //充电中或待启动充电
            val tv = if (it.progressOrderTypes == 0) "正在充电中" else "待启动充电"
            activity.mBinding.tvRechargeStateTip.setText(tv)
            activity.mBinding.linearChargingInfo.show()
            activity.alreadyOrderDialogHint(it)
        } ?: activity.mBinding.linearChargingInfo.hide()
    }

    /**
     * Keeps porNum in step with the port number the view model reports.
     */
    private fun onPortNumChanged(activity: ConfirmPaymentCarChargeActivity, integer: Int) {
        activity.porNum = integer
    }

    /**
     * Fills the port header. A power text of exactly "0KW" hides the power label. Fast-type ports
     * get the theme colours, and every other type, including unknown ones, gets the slow styling.
     */
    private fun onPortInfoChanged(activity: ConfirmPaymentCarChargeActivity, info: CustomCarPilePortInfo?) {
        info?.run {
            val maxWatt = maxWatt
            val electricType = electricType
            // Compared as a string, so any other zero spelling, such as "0 KW", would still show
            // the label.
            if (maxWatt != "0KW") {
                activity.mBinding.tvElectricCount.show()
                //最大功率
                activity.mBinding.tvElectricCount.text = maxWatt
                //充电类型，如：“快”、“慢”
                if (electricType == ElectricType.CHARGE_FAST.type) {
                    activity.mBinding.tvElectricCount.setTextColor(
                        getColorValue(
                            lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62
                        )
                    )
                    activity.mBinding.tvElectricCount.background =
                        getDrawableResource(R.drawable.storke_line_1dp_radius_3dp_apptheme)
                } else {
                    activity.mBinding.tvElectricCount.background =
                        getDrawableResource(R.drawable.storke_line_1dp_radius_3dp_ff983f)
                    activity.mBinding.tvElectricCount.setTextColor(
                        getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_ff983f)
                    )
                }
            } else {
                activity.mBinding.tvElectricCount.hide()
            }

            //快充或慢充
            if (electricType == ElectricType.CHARGE_FAST.type) {
                // The fast or slow badge reuses the text of the ElectricType constants, so only
                // those two texts can appear.
                activity.mBinding.tvChargeStatus.text = ElectricType.CHARGE_FAST.text
                activity.mBinding.tvChargeStatus.getText()
                activity.mBinding.tvChargeStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_apptheme)
            } else {
                activity.mBinding.tvChargeStatus.text = ElectricType.CHARGE_SLOW.text

                activity.mBinding.tvChargeStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff983f)
            }
        }
        // The run block above already skips a null info; this return also skips the parking and
        // relief fields for null.
        if (info == null) return
        //停车收费说明
        activity.mBinding.tvStopCarInstructions.text = info.stopCarExpense
        //减免条件
        if (StringUtils2.isNotEmpty(info.subConditions)) {
            activity.mBinding.linearReliefCondition.show()
            activity.mBinding.tvReliefCondition.text = info.subConditions
        } else {
            activity.mBinding.linearReliefCondition.hide()
        }
    }

    /**
     * Null price standards are ignored, so the last fee rows stay on screen.
     */
    private fun onPriceStandardChanged(
        activity: ConfirmPaymentCarChargeActivity,
        electric: PriceStandardElectric?
    ) {
        // Rebuilds the fee rows; see updateServiceFeeUI for how the tab chooses the layout.
        electric?.let {
            activity.updateServiceFeeUI(it)
        }
    }

    /**
     * Reacts to the plug status: 1 and 2 mean plugged in, 0 means not plugged in. beforeChargeType
     * stores the previous status across emissions because it is one IntRef created in initData.
     */
    private fun onPayBtnTypeChanged(activity: ConfirmPaymentCarChargeActivity, beforeChargeType: Ref.IntRef, integer: Int?) {
        Logger.log("payBtnEnableLiveData===type==$integer")
        // Only 0 disables the pay button; null and every other value enable it.
        activity.mBinding.tvPay.isEnabled = integer == null || integer != 0
        // Pay standards are recomputed on every status change, before the UI branches below.
        activity.mViewModel.setPayStandard(
            activity.actionBtn,
            activity.payWayType,
            activity.mBinding.insuranceView.getSelectInsuranceType()
        )
        //1、2:已插枪 0:未插枪
        when (integer) {
            // Plugged in: orange label with the link icon, and the card info toggle shows on the
            // card tab when charging is not free.
            1 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff5400)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(R.color.text_color_FF5400))
                activity.mBinding.tvUseStatus.text = "已插枪"
                activity.mBinding.tvUseStatus.setDrawables(left = R.mipmap.link_icon)
                // The fee text is rebuilt only when moving from 0, because status 0 replaced it
                // with the refresh links. The IntRef starts at 0, so the first plugged-in status
                // also rebuilds it.
                if (beforeChargeType.element == 0) {
                    activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData.value ?: "-1")
                }
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                }
            }
            // Same as 1, but the nested check below then hides the plug label and the detection
            // label for status 2.
            2 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_ff5400)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(R.color.text_color_FF5400))
                activity.mBinding.tvUseStatus.text = "已插枪"
                activity.mBinding.tvUseStatus.setDrawables(left = R.mipmap.link_icon)
                if (beforeChargeType.element == 0) {
                    activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData.value ?: "-1")
                }
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                }

                // This inner when always matches 2 here, so the label just shown is hidden again.
                when (integer) {
                    2 -> {
                        activity.mBinding.tvUseStatus.hide()
                        activity.mBinding.tvDetectionStatus.hide()
                    }
                }
            }

            // Not plugged in: grey label and unlink icon, the card info toggle hidden, and the
            // bottom text replaced by a hint with two tappable phrases.
            0 -> {
                activity.mBinding.tvUseStatus.show()
                activity.mBinding.tvUseStatus.background =
                    getDrawableResource(R.drawable.radius_3dp_bg_e8eaed)
                activity.mBinding.tvUseStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_8E95A2))
                activity.mBinding.tvUseStatus.text = "未插枪"
                activity.mBinding.tvUseStatus.setDrawables(left = R.mipmap.unlike_icon)
                activity.mBinding.tvElectronicInfoPop.hide()
                activity.mBinding.tvPaymentHintText.show()
                activity.mBinding.tvPaymentHintText.text =
                    activity.getString(R.string.car_enter_payment_hint)
                // Each phrase is four characters long, so each range runs from the phrase's index
                // to that index plus 4. The first link queries the port status and the second
                // opens the instructions.
                val spanString = SpanUtils.setLinkSpan(
                    activity.mBinding.tvPaymentHintText.text,
                    IntRange(
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击刷新"),
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击刷新") + 4
                    ),
                    getColorValue(R.color.app_theme_text_color_30BF62),
                    QueryPortStatusAction(activity),
                )
                activity.mBinding.tvPaymentHintText.text = SpanUtils.setLinkSpan(
                    spanString,
                    IntRange(
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击这里"),
                        activity.mBinding.tvPaymentHintText.text.indexOf("点击这里") + 4
                    ),
                    getColorValue(R.color.app_theme_text_color_30BF62),
                    OperationInstructionsAction,
                )
                // LinkMovementMethod makes the ClickableSpans react to taps, and a transparent
                // highlight keeps the tapped phrase from being tinted.
                activity.mBinding.tvPaymentHintText.movementMethod =
                    LinkMovementMethod.getInstance()
                activity.mBinding.tvPaymentHintText.highlightColor =
                    Color.TRANSPARENT
            }
            else -> {
                // Any other non-null status, such as 3 or a negative value, shows the detection
                // label; on the card tab it may also rebuild the fee text after a status of 0.
                activity.mBinding.tvUseStatus.hide()
                activity.mBinding.tvDetectionStatus.show()
                if (activity.actionBtn == 1 && !activity.mViewModel.isFreeCharge()) {
                    activity.mBinding.tvElectronicInfoPop.show()
                    if (beforeChargeType.element == 0) {
                        activity.setChargeConsBottomStyle(activity.mViewModel.payPriceLiveData.value ?: "-1")
                    }
                }
            }
        }
        // A null status leaves the remembered previous status unchanged.
        integer?.let { beforeChargeType.element = it }
    }

    /**
     * A non-empty list shows the car panel and selects the default car; a null or empty list shows
     * the bind-car prompt instead.
     */
    private fun onMyCarListChanged(activity: ConfirmPaymentCarChargeActivity, list: MutableList<MyCarInfo>?) {
        activity.mBinding.run {
            if (list != null && list.size > 0) {
                flBindCar.hide()
                clMyCarInfo.show()
                // Index 0 is used when no car is the default; if several cars have defaultCar 1,
                // the loop keeps the last one.
                var mIndex = 0
                list.forEachIndexed { index, bean ->
                    if (bean.defaultCar == 1) {
                        // 优先展示默认车辆
                        mIndex = index
                    }
                }
                // Marks the chosen car as selected and publishes its id through priceLiveData
                // before refreshCarInfo writes the same id again.
                list[mIndex].isSelect = true
                activity.mViewModel.priceLiveData.value = list[mIndex].id.toString()
                activity.refreshCarInfo(list[mIndex])
            } else {
                // No cars: the bind prompt replaces the car panel.
                flBindCar.show()
                clMyCarInfo.hide()
            }
        }
    }

    /**
     * Only true opens the emergency-stop dialog in its normal form.
     */
    private fun onCarScramRequested(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        if (value) {
            activity.showCarScramDialog()
        }
    }

    /**
     * Opens the same dialog with takeUseLockFlag set, which changes its title and adds a reselect
     * button.
     */
    private fun onCarScramAlertShown(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        if (value) {
            activity.showCarScramDialog(true)
        }
    }

    /**
     * The emitted value is ignored; any emission recomputes every discount section.
     */
    private fun onDisCountChanged(activity: ConfirmPaymentCarChargeActivity, value: Boolean) {
        activity.updateDisCountUI()
    }

    /**
     * Registers every observer once per activity instance, bound to this lifecycle so callbacks
     * stop after destruction.
     */
    override fun initData() {
        mViewModel.priceStandardLiveData.observe(this) { onPriceStandardChanged(this, it) }
        mViewModel.portDetailLiveData.observe(this) { onChargePortDetailChanged(it) }
        mViewModel.progressOrdersLiveData.observe(this) { onChargeOrderChanged(this, it) }
        mViewModel.loadingLiveData.observe(this) { it?.let(::onLoadingChanged) }
        mViewModel.qualificationsLiveData.observe(this) { onQualificationInfoChanged(it) }
        mViewModel.appointCustomTimeLiveData.observe(this) { onCustomTimeConfigChanged(it) }
        mViewModel.appointFixedTimeLiveData.observe(this) { onFixedTimeConfigChanged(it) }
        mViewModel.getElectricPriceList().observe(this) { onOrderListChanged(it) }
        // One IntRef shared by all chargeStatus emissions, so onPayBtnTypeChanged can compare each
        // status with the one before it.
        val beforeChargeType = Ref.IntRef()
        // Plug status drives the pay button's enabled state and the status labels.
        mViewModel.chargeStatusLiveData.observe(this) { onPayBtnTypeChanged(this, beforeChargeType, it) }
        // 支付方式状态与无忧出行参数任一变化都刷新保险与无忧出行视图
        lifecycleScope.launch {
            // combine emits whenever either flow changes, but the worry-free value is dropped, so
            // the collector only ever receives the pay-way state.
            mViewModel.payWayStateFlow2.combine(mViewModel.worryFreeParams) { state, _ -> state }
                .collect(PayWayStateCollector(this@ConfirmPaymentCarChargeActivity))
        }
        mViewModel.insuranceText.observe(this) { onPayButtonTextChanged(it) }

        //优惠券信息列表
        mViewModel.couponListLiveData.observe(this) { list ->
            Logger.log("触发 couponLiveData=========" + "优惠券列表刷新")
            // A null list, or a page that cannot be submitted yet, clears the coupon; a non-empty
            // list auto-selects its first coupon. An empty list applies no coupon, but the
            // discount UI below still refreshes.
            when {
                list == null || !mViewModel.canSubmit -> updateDiscountsSelectCouponState(null)

                list.size > 0 -> {
                    list.first().isSelect = true
                    updateDiscountsSelectCouponState(list.first())
                }
            }
            Logger.log("执行couponLiveData")
            updateDisCountUI()
        }


        // Runs on every pay-info emission, including null; ads are requested before the null
        // check.
        mViewModel.payInfoLiveData.observe(this) {
            // The ad request is repeated on each pay-info emission.
            mViewModel.loadAdvertisement(this)

            // Everything inside needs the pay info: location, recent charge text, gun name,
            // insurance panels and the ground-lock row.
            it?.let {
                // 权限申请
                requestPermission(it.device.baiduLat, it.device.baiduLng)

                // 最近一次充电
                val oneCard = TimeUtils.chargingStatusText(it.nowTime, it.lasteCharge)
                // Shows the recent-charge text only when chargingStatusText returns one for the
                // server time and the last charge; null hides the row.
                if (oneCard != null){
                    mBinding.tvChargingRecently.show()
                    mBinding.tvChargingRecently.text = oneCard
                }else{
                    mBinding.tvChargingRecently.hide()
                }

                // 充电枪名称
                mBinding.tvCarChargeName.text = "${it.device.name}-${porNum}号枪"

               //是否月度保险
                if (mViewModel.isInsuranceMonthly()) {
                    // Monthly insurance hides the per-charge picker and shows the remaining days
                    // and count instead.
                    mBinding.insuranceView.hide()
                    mBinding.flBelieveCharge.show()
                    mBinding.flBelieveCharge.setInsuranceDayCount(it.chargeInsuranceTimeRemaining.toString())
                        .setInsuranceCount(it.chargeInsuranceMonthlySurplusNumber.toString())
                }
                //一次性保险免密
                else if (mViewModel.hasInsurancePackageFrequency()) {
                    // A remaining one-time package count shows the same panel with that count.
                    mBinding.flBelieveCharge.show()
                    mBinding.flBelieveCharge.setInsuranceOnceCount(it.insurancePackageFrequencyLeftCount.toString())
                } else {
                    // Without a monthly plan or package, the picker is filled with the plan
                    // options, compensation amount and the monthly and yearly counts and days.
                    mBinding.insuranceView.setData(mViewModel.believeChargeInfos)
                        .setInsuranceCompensationAmount(it.chargeInsuranceMonthlyCompensationAmount)
                        .setChargeInsuranceMonthlyValidNum(it.chargeInsuranceMonthlyValidNum)
                        .setChargeInsuranceYearValidNum(it.chargeInsuranceYearValidNum)
                        .setInsuranceMonthlyDay(it.chargeInsuranceMonthlyDays)
                        .setInsuranceYearDay(it.chargeInsuranceYearDays)

                    // 保险弹窗图片加载结果决定开通按钮样式
                    mViewModel.getImageValid(
                        "https://assets.example/cdn/img/appapi/static/image/insurance/startcharge-insurance-pop-0813@3x.png"
                    ) { open, url ->
                        mBinding.insuranceView.setInsuranceChargeDialogOpenBtnStyle(open, url)
                    }

                    // The picker shows only when insurance config is enabled and a pay way is
                    // selected; resetSingleInsuranceData then restores the preselected plan.
                    if (mViewModel.isInsuranceConfigEnabled() && mViewModel.getCurrentPayWay() != -1) {
                        mBinding.insuranceView.show()
                        resetSingleInsuranceData()
                    } else {
                        mBinding.insuranceView.hide()
                    }

                    //适配车控卡支付啊
                    if (it.chargingCard == 1) {
                        // chargingCard 1 overrides the choice above: both user-facing panels are
                        // hidden and the merchant-borne panel is shown.
                        mBinding.insuranceView.hide()
                        mBinding.flBelieveCharge.hide()
                        mBinding.clBusinessSafeCharge.visibleView(true)
                    }
                }

                // Ground-lock row shown only for showGroundLockFlag 1.
                mBinding.linearGroundLock.visibility =
                    if (it.showGroundLockFlag == 1) View.VISIBLE else View.GONE

            }

            // Checked for every emission, including null, and this observer only ever shows the
            // double-port card.
            if (mViewModel.isParallelChargeShown()) {
                mBinding.cardDoublePortSelect.show()
            }
        }
        // 询问引导停车
        mViewModel.collectFeeHintLiveData.observe(this) {
            // 判断是否弹出提示信息（引导停车、停车费用）
            if (it != null) {
                // A non-null hint shows the parking-fee dialog, and payment continues only from
                // its callback; a null hint pays at once. Every emission starts this step, so the
                // view model must post here only when it wants the pay flow to continue.
                DialogFactory.showCollectFeeDialog(this, it) { mViewModel.onPayClick(this) }
            } else {
                mViewModel.onPayClick(this)
            }
        }
        // 按支付按钮类型处理提示与界面
        mViewModel.errorCodeLiveData.observe(this) { btnType ->
            Logger.log("btnType=========" + btnType, "btnType")
            // Maps each code from the view model to a dialog or a layout change; codes not listed,
            // such as 8 or 11, do nothing.
            mBinding.apply {
                when (btnType) {
                    // 1 and 10 both open the insufficient-balance dialog;
                    // showInsufficientBalanceDialog gives each its own callbacks.
                    1 -> showInsufficientBalanceDialog(btnType)

                    // 2 hides the card info toggle, the pay type section and the discounts, then
                    // rebuilds the insurance panels from the current pay info.
                    2 -> {
                        tvElectronicInfoPop.hide()
                        checkMerchantsBearSafeCharge(mViewModel.payInfoLiveData.value as ChargePayInfo?)
                        clPayType.hide();
                        setDisCountContentViewShowState(false)
                    }

                    // 3 hides every user-facing insurance panel and the discounts, then recomputes
                    // the container visibility.
                    3 -> {
                        insuranceView.hide()
                        layoutNotSafeInsuranceCloseModuleActionView.hide()
                        flOnceInsurance.hide()

                        setDisCountContentViewShowState(false)
                        mBinding.clBusinessSafeCharge.visibleView(false)

                        checkFlInsuranceCharge()
                    }

                    // 4, 5 and 9 share the under-one-yuan dialog; 4 and 5 use step 0 and 9 uses
                    // step 1, which picks the tracking event and the confirm action.
                    4 -> {
                        showBalanceLessThanOneYuanDialog(
                            0,
                            "您的余额不足1元，不满足充电要求，请选择其他支付方式充电"
                        )
                    }

                    5 -> {
                        showBalanceLessThanOneYuanDialog(
                            0,
                            "当前支付方式余额不足，请续费或更换支付方式后启动"
                        )
                    }

                    // 6 is like 3 but also hides the month-card row.
                    6 -> {
                        insuranceView.hide()
                        flOnceInsurance.hide()
                        layoutNotSafeInsuranceCloseModuleActionView.hide()
                        clMonthCard.hide()

                        setDisCountContentViewShowState(false)
                        mBinding.clBusinessSafeCharge.visibleView(false)

                        checkFlInsuranceCharge()
                    }

                    // showSelectOtherPayDialogHint maps 7 to the zero-expense dialog.
                    7 -> {
                        showSelectOtherPayDialogHint(btnType)
                    }

                    9 -> {
                        showBalanceLessThanOneYuanDialog(
                            1,
                            "您的余额不足，请更换其他支付方式充电，余额可前往钱包页退款"
                        )
                    }

                    10 -> {
                        showInsufficientBalanceDialog(btnType)
                    }

                    // Show flags 1 and 2 open the merchant recharge dialog; any other flag only
                    // shows a warning toast.
                    12 -> {
                        val showFlag = mViewModel.getBalanceShowFlag()
                        if (showFlag in 1..2) {
                            verifyMerchantConfiguration(showFlag)
                        } else {
                            TipsToast.showWarning("商户余额不满足开电要求，请选择其他支付方式")
                        }
                    }

                    // 13 offers a card renewal because the card balance is below one yuan.
                    13 -> {
                        showElectronicInsufficientBalanceDialog(0, "您的充电卡余额不足1元，无法充电，请及时续费")
                    }

                    // 14 either opens the card picker or shows the under-thirty warning; see
                    // checkElectronicState.
                    14 -> {
                        checkElectronicState()
                    }

                    // 15 offers to keep or cancel the insurance before charging.
                    15 -> detainmentDialog()

                }
            }
        }

        //设置电量切换
        mViewModel.appointEnabledLive.observe(this) { data ->
            data.let {
                // Each branch changes visibility only from the opposite state: true shows a GONE
                // row, and false hides a VISIBLE one. An INVISIBLE row stays as it is, and null
                // changes nothing.
                when (data) {
                    true -> {
                        if (mBinding.clPowerModeRoot.visibility == View.GONE) {
                            mBinding.clPowerModeRoot.show()
                        }
                    }

                    false -> {
                        if (mBinding.clPowerModeRoot.visibility == View.VISIBLE) {
                            mBinding.clPowerModeRoot.hide()
                        }
                    }

                    null -> {}
                }
            }
        }

        //支付显示的数据
        mViewModel.initializationInfoLiveData.observe(this) {
            // Default tab and payment data arrive together; the insurance coupon reset and coupon
            // refresh below depend on actionBtn being set first.
            it?.let {
                // The tab view is filled before actionBtn is read, so payWayType and the other
                // getters see the new data.
                mBinding.paymentTabView.updatePaymentData(it);
                // actionBtn is overwritten directly here without running onTabSelectListener, so
                // that listener's events and resets do not run for the default tab.
                actionBtn = it.defaultSelectTab
                // Recalculates the insurance coupon for the new default tab and pay way.
                resetInsuranceCouponInfo()
                // Loads the coupon list for this tab; it arrives later through couponListLiveData.
                mViewModel.refreshCouponData(actionBtn)

                // The card info toggle only makes sense on tab 1.
                if (actionBtn == 1) mBinding.tvElectronicInfoPop.show()
                else mBinding.tvElectronicInfoPop.hide()
            }


        }

        //更新相关费用数据
        mViewModel.amountLiveData.observe(this) {
            // Empty amounts are ignored, so the bottom text and the popup keep their last values.
            if (StringUtils2.isNotEmpty(it)) {
                setChargeConsBottomStyle(it)
                // Pushes the same figures the bottom text uses into the details popup. The
                // once-insurance flag is forced to false while insurance is active.
                payInfoPopWindow?.updatePayInfo(
                    mViewModel.payExpenseLiveData.value as String?,
                    mViewModel.calculateChargeCount(null),
                    mBinding.flOnceInsurance.getServicePrice(),
                    mViewModel.getFaceValuePrice(),
                    mViewModel.getPayPriceByPayWay(35),
                    mViewModel.isPayAmountPositive(),
                    if(mViewModel.isInsuranceActive()) false else mBinding.flOnceInsurance.isCheckedOnce,
                    mViewModel.couponAmountLive.value.orEmpty()
                )
            }
        }
    }

    /**
     * Builds the pay button text. When insurance is selected a second line with the insurance
     * price is added, and spans shrink the decimals, bold the first line and restyle the second
     * line.
     */
    private fun onPayButtonTextChanged(s: String) {
        // The second line follows a newline, so the AbsoluteSizeSpan block below applies only when
        // insurance is selected.
        val text = if (mViewModel.isInsuranceSelected()) {
            s + "\n含安心充电防护服务" + mViewModel.getInsurancePrice() + "元"
        } else {
            s
        }
        // Tracks the card-purchase event only when the text changes to contain that phrase, not
        // while it already does.
        if (!mBinding.tvPay.text.toString()
                .contains("购卡启动充电") && text.contains("购卡启动充电")
        ) {
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228U0001.key)
        }
        val spannableString = SpannableString(text)
        // Shrinks the first dot and the two characters after it to 0.8; for "Pay 12.50" that is
        // ".50". The span is skipped if fewer than two characters follow the dot.
        if (text.contains(".")) {
            val dotPos = text.indexOf(".")
            val end = dotPos + 3
            if (end <= text.length) {
                spannableString.setSpan(
                    RelativeSizeSpan(0.8f),
                    dotPos,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Bold covers only the original text s; the appended insurance line stays regular weight.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second line starts after the first newline; with no newline the size and colour
        // spans are skipped.
        val start = text.indexOf('\n')
        if (start != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The colour is fixed when the text is set, so enabling or disabling the button later
            // does not recolour the second line.
            val color = if (mBinding.tvPay.isEnabled) "#C1FFD6" else "#AFB0B3"
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start + 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The whole button text, spans included, replaces the previous text.
        mBinding.tvPay.text = spannableString
    }

    /**
     * Enabled: fires a buy-card event when insurance is selected without a card, re-enables pay
     * and hides this screen's loading view. Disabled: swaps the view model's loading dialog for
     * this screen's own.
     */
    private fun onPayEnableChanged(enable: Boolean) {
        mBinding.run {

            var isInsurance = false
            // EventBus posts the event to every subscriber, including this activity's
            // buyElectronicChargeCardEvent, which refreshes the page.
            if (enable) {
                if (mViewModel.isInsuranceSelected() && !mViewModel.hasElectronicCard()) {
                    EventBus.getDefault().post(BuyElectronicCardEvent(1, ""))
                }
                tvPay.isEnabled = true
                loadingView.dismiss()
            } else {
                // The pay button is disabled before the loading view appears, so it cannot be
                // tapped again during the wait.
                tvPay.isEnabled = false
                if (this@ConfirmPaymentCarChargeActivity.actionBtn == 1) {
                    if ((flOnceInsurance.visibility == View.VISIBLE && mViewModel.isWorryFreeChecked()) || mViewModel.isInsuranceActive()) {
                        isInsurance = true
                    }

                } else {
                    if ((insuranceView.isSelectInsurance() && mViewModel.canShowInsuranceSwitch()) || mViewModel.isInsuranceActive()) {
                        isInsurance = true
                    }

                }
                // The view model's dialog is dismissed first so only one loading indicator is on
                // screen.
                mViewModel.dismissLoadingDialog()
                this@ConfirmPaymentCarChargeActivity.loadingView.show()
            }
        }
    }

    private fun onSafeChargeDialogShowChanged(
        enable: Boolean?
    ) {
        mBinding.insuranceView.setSafeChargeDialogShow(enable)
    }

    /**
     * Runs after a coupon result. It redraws the bottom fee text, sets the coupon label to a
     * discount or a count, then recomputes pay standards.
     */
    private fun onCouponDiscountChanged(enableDiscountAmount: String) {
        Logger.debug("执行优惠券计算结果刷新")
        // A null pay price falls back to "-1", which the tab 2 and tab 3 branches of
        // setChargeConsBottomStyle treat as no amount.
        val preFunction = mViewModel.payPriceLiveData.value
        setChargeConsBottomStyle(preFunction ?: "-1")

        // A non-numeric or "0" amount shows the number of usable coupons, or the no-coupon text
        // when the list is null or empty.
        if (!enableDiscountAmount.isValidNumber() || enableDiscountAmount == "0") {
            val couponList = mViewModel.getCouponList()
            val merchantWorryFreeCoupon = mBinding.tvDiscounts
            if (couponList == null || couponList.isEmpty()) {
                merchantWorryFreeCoupon.text = "暂无可用"
                merchantWorryFreeCoupon.setTextColor(getColorValue(R.color.color_62676c))
            } else {
                merchantWorryFreeCoupon.text = "${couponList.size}张可用"
                merchantWorryFreeCoupon.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
            }
        } else {
            // Otherwise shows a minus sign, the money tag and the formatted amount, and enlarges
            // everything up to and including the dot by 1.2.
            val end = enableDiscountAmount.formatAmount()

            mBinding.tvDiscounts.run {
                setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF2C2C))
                text = "-${getString(R.string.money_tag)}${end}"
                val index = this.text.indexOf(".")
                text = SpanUtils.relativeSize(text, 0..index, 1.2f)
            }
        }
        // Pay standards are recomputed last so they include the coupon just applied.
        mViewModel.setPayStandard(actionBtn, payWayType, mBinding.insuranceView.getSelectInsuranceType())
    }

    /**
     * Fills the address and invoice tag from the detail. The invoice tips check runs even for a
     * null detail, and its callback shows or hides the tip card.
     */
    private fun onChargePortDetailChanged(chargePortDetailResponse: ChargePortDetailResponse?) {
        mBinding.run {
            if (chargePortDetailResponse != null) {
                addressTx.text = chargePortDetailResponse.device?.address ?: ""
                tvSupportInvoicingTag.isVisible = chargePortDetailResponse.businessInvoiceFlag
            }

            // The view model decides both the text and whether the invoice tip card is visible; a
            // null text becomes empty.
            mViewModel.checkInvoiceTips { enable, text: String? ->

                tvInvoicingTips.text = text ?: ""
                if (enable) {
                    cardInvoicingTips.show()
                } else {
                    cardInvoicingTips.hide()
                }
            }
        }
    }

    /**
     * Only a selected status moves the picker back to its last position, identified by
     * notRequestBusinessType.
     */
    private fun onInsuranceStatusChanged(safeCharge: CustomInsuranceStatus?) {
        if (safeCharge?.isSelectInsurance == true) {
            mBinding.insuranceView.updateSelectLastPos(safeCharge.notRequestBusinessType)
        }
    }

    /**
     * Syncs the insurance coupon label and dialog with the coupon result, then recomputes pay
     * standards and records the current type as the last one seen.
     */
    private fun onInsuranceCouponChanged(insuranceCoupon: CustomInsuranceCoupon?) {
        if (insuranceCoupon != null) {
            val selectPosition = insuranceCoupon.selectPosition
            val couponInfo: CouponInfo? =
                this@ConfirmPaymentCarChargeActivity.mViewModel.getSelectCoupon(
                    this@ConfirmPaymentCarChargeActivity.mBinding.insuranceView.getServiceDuration(),
                    selectPosition
                )
            // A selected coupon with a numeric insurance price shows the coupon's name and marks
            // it in the dialog; any other result shows how many coupons exist for the service
            // duration and clears the dialog's selection.
            if (insuranceCoupon.isSelectCoupon && insuranceCoupon.insurancePrice.isValidNumber()) {
                mBinding.tvInsuranceDiscounts.text = couponInfo?.name
                insuranceCouponDialog?.setItemSelected(selectPosition, true)
                Logger.debug("选中安心充优惠券")
            } else {
                // Null entries are dropped before counting, so the label counts only real coupons;
                // a null list counts as 0.
                val couponList: List<CouponInfo>? =
                    mViewModel.getCouponsByType(mBinding.insuranceView.getServiceDuration())?.filterNotNull()
                mBinding.tvInsuranceDiscounts.text = "${couponList?.size ?: 0}张可用"
                insuranceCouponDialog?.clearCouponSelection()
                Logger.debug("取消选中安心充")
            }
            // Before the dialog exists, the coupon is marked selected so the dialog opens with it
            // checked. Once the dialog exists, it is marked only when the insurance type changed
            // since the last call.
            if (insuranceCouponDialog == null) {
                couponInfo?.isSelect = true
            } else if (lastInsurnaceType != insuranceType && couponInfo != null) {
                couponInfo.isSelect = true
            }
        }

        // Runs even for a null coupon, so the price always reflects the latest insurance choice.
        mViewModel.setPayStandard(
            actionBtn, payWayType, mBinding.insuranceView.getSelectInsuranceType(), currentPrePayPos
        )
        // Saved even for a null coupon, so the next call compares against this type.
        lastInsurnaceType = insuranceType
    }

    /**
     * A null card means no expiry check.
     */
    private fun onMonthCardExpired(monthlyCardInfo: MonthCardInfo?) {
        monthlyCardInfo?.let { monthlyCardExpireDialog(it) }
    }

    /**
     * Passes all label configs to the picker, then looks up the subtitle tag. A missing tag only
     * logs a warning.
     */
    private fun onInsuranceLabelChanged(labelData: HashMap<Int, SafeChargeLabelInfo>?) {
        if (labelData != null) {
            //安心充电标签配置信息
            mBinding.insuranceView.setLabelData(labelData)
            // The subtitle goes to the once-insurance panel, and to the package panel only when a
            // one-time package exists.
            labelData[ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex].let {
                if (it == null) {
                    Logger.warn("没有找到安心充电标签配置")
                } else {
                    val safeChargeLabelInfo = it as SafeChargeLabelInfo
                    mBinding.flOnceInsurance.setInsuranceSubTitle(safeChargeLabelInfo.content)
                    if (mViewModel.hasInsurancePackageFrequency()) {
                        mBinding.flBelieveCharge.setInsuranceSubTitle(safeChargeLabelInfo.content)
                    }
                }
            }
        }
    }

    /**
     * Formats the custom window as start-end. Start type 0 uses the start-now text and end type 0
     * uses the until-full text; other types format the timestamp. A null config clears the text.
     */
    private fun onCustomTimeConfigChanged(bean: AppointCustomTimeConfigBean?) {
        if (bean != null) {
            val startChargeTimeText = if (bean.startChargeTimeType == 0) {
                "立即开始"
            } else {
                bean.startTimeStamp.toString().let(::formatSmartTime)
            }
            // For example, start type 0 and end type 1 with an end timestamp give the start-now
            // text, a dash and the formatted end time.
            val endChargeTimeText = if (bean.endChargeTimeType == 0) {
                "充满为止"
            } else {
                bean.endTimeStamp.toString().let(::formatSmartTime)
            }
            val customTime = "${startChargeTimeText}-$endChargeTimeText"
            mBinding.tvCustomTimeResult.text = customTime
        } else {
            mBinding.tvCustomTimeResult.text = ""
        }
    }

    /**
     * The fixed-time radio and its divider show only when the price list has two or more entries;
     * null, empty or one-entry lists hide them.
     */
    private fun onOrderListChanged(list: List<*>?) {
        if (list != null && list.isNotEmpty() && list.size != 1) {
            this.mBinding.vSplitRg.show()
            this.mBinding.rbFixedTime.show()

        } else {
            this.mBinding.vSplitRg.hide()
            this.mBinding.rbFixedTime.hide()
        }
    }

    /**
     * Same format for the fixed window. The end is always a formatted timestamp, because a fixed
     * window has no until-full option.
     */
    private fun onFixedTimeConfigChanged(bean: AppointFixedTimeConfigBean?) {
        if (bean != null) {
            val startChargeTimeText = if (bean.fixedTimeStartChargeTimeType == 0) {
                "立即开始"
            } else {
                bean.fixedTimeStartTimeStamp.toString().let(::formatSmartTime)
            }

            // fixedTimeEndChargeTimeType is not read here, so the end timestamp is formatted
            // whatever its type.
            val endChargeText =
                bean.fixedTimeEndTimeStamp.toString().let(::formatSmartTime)
            val fixedTime = "${startChargeTimeText}-$endChargeText"
            mBinding.tvFixedTimeResult.text = fixedTime
        } else {
            mBinding.tvFixedTimeResult.text = ""
        }
    }

    /**
     * When initialization data is available, recomputes pay standards, restyles the card tab from
     * the view model's flags, and selects tab 1 unless the default tab is -1.
     */
    private fun onRefreshPayInfo(initializationAvailable: Boolean) {
        if (initializationAvailable) {
            mViewModel.setPayStandard(actionBtn, payWayType, mBinding.insuranceView.getSelectInsuranceType())
            val carPileInitializationInfo: CustomCarPileInitializationInfo? =
                this@ConfirmPaymentCarChargeActivity.mViewModel.initializationInfoLiveData.value
            this@ConfirmPaymentCarChargeActivity.mBinding.paymentTabView.updateElectronicCardViewStyle(this@ConfirmPaymentCarChargeActivity.mViewModel.isEnvAvailable,
                this@ConfirmPaymentCarChargeActivity.mViewModel.shouldShowInsurance(), this@ConfirmPaymentCarChargeActivity.mViewModel.isBalanceSufficient,
                this@ConfirmPaymentCarChargeActivity.mViewModel.getOrderNo(),
                carPileInitializationInfo?.electronicTagInfo,
                this@ConfirmPaymentCarChargeActivity.mViewModel.isCanBuyCard()
            )


            // A null initialization info also passes this check, because null is not -1, so tab 1
            // is selected then as well.
            if (carPileInitializationInfo?.defaultSelectTab != -1) {
                mBinding.paymentTabView.refreshSelectTab(1)
            }
        }
    }

    /**
     * The loading observer skips null values, so this receives only true or false.
     */
    private fun onLoadingChanged(load: Boolean) {
        when (load) {
            true -> {
                showLoading()
            }
            false -> {
                hidingDialog()
            }
        }
    }

    /**
     * Null qualification data leaves the module as it is.
     */
    private fun onQualificationInfoChanged(qualification: QualificationsConfigInfo?) {
        qualification?.let { mBinding.viewQualificationModule.setOperationQualificationInfo(it) }
    }

    /**
     * Passes the URL through, so a null URL reaches the module as null.
     */
    private fun onStationQualificationImageChanged(url: String?) {
        mBinding.viewQualificationModule.setStationQualificationImageUrl(url)
    }

    /**
     * Static helpers that receive the activity as an explicit parameter instead of capturing it.
     */
    companion object {

        /**
         * Selecting or clearing the one-time insurance updates its icon, recalculates its count
         * and price, and then recomputes pay standards with a null insurance type.
         */
        private fun initDataLambda8(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            //用户选择和取消单次保险 修改UI
            it.mBinding.flOnceInsurance.apply {
                setIvSelected(b)
            }
            it.updateSingleOnceInsurance()
            // The null insurance type here differs from the other callers, which pass the picker's
            // selected type.
            it.mViewModel.setPayStandard(
                it.actionBtn,
                it.payWayType,
                null,
            )
        }

        /**
         * Shows the chosen secondary gun's name and number in the normal text colour; null clears
         * the name and shows the select placeholder in grey.
         */
        private fun initDataLambda87(
            it: ConfirmPaymentCarChargeActivity,
            b: YKCChargePortInfo?
        ) {
            it.mBinding.apply {
                // The port text is built as a dash, the port number and the gun suffix, and
                // assigned twice, once inside apply and once after it.
                if (b != null) {
                    val portDesc = "-${b.portNum}" + "号枪"
                    tvSecondDeviceName.text = b.portName
                    tvSecondDevicePort.apply {
                        text = portDesc
                        setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
                    }
                    tvSecondDevicePort.text = portDesc
                } else {
                    // Clearing the selection also resets the colour, so the placeholder never
                    // keeps the chosen-port colour.
                    tvSecondDeviceName.text = ""
                    tvSecondDevicePort.apply {
                        text = "选择副枪"
                        setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
                    }
                }
            }
        }

        /**
         * Only true reopens the picker and hides the closed-module ad; the current plan price is
         * then chosen and pay standards are recomputed. False does nothing.
         */
        private fun initDataLambda77(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            if (b) {
                it.mBinding.insuranceView.show()
                it.mBinding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                it.mViewModel.chooseInsurance(it.mBinding.insuranceView.getSelectPosPrice())
                it.mViewModel.setPayStandard(
                    it.actionBtn,
                    it.payWayType,
                    it.mBinding.insuranceView.getSelectInsuranceType(),
                )
            }
        }

        /**
         * The orderly-charge label is visible exactly while an ordered-charge bean exists.
         */
        private fun initDataLambda78(
            it: ConfirmPaymentCarChargeActivity,
            b: CustomOrderedChargeBean?
        ) {
            if (b != null) {
                it.mBinding.tvOrderlyCharge.show()
            } else {
                it.mBinding.tvOrderlyCharge.hide()
            }
        }

        /**
         * True shows a non-cancelable loading dialog with a pay-confirmation message; false hides
         * it.
         */
        private fun initDataLambda79(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            if (b) {
                it.showLoading("支付结果确认中", false)
            } else {
                it.hidingDialog()
            }
        }

        private fun initDataLambda80(
            it: ConfirmPaymentCarChargeActivity,
            b: Int?
        ) {
            // -1 means no yearly value and is ignored; other values reset the picker selection.
            if (b != null && b == -1) {
                return
            }
            it.updateInsuranceSelectedWithYearly(b!!)
        }

        /**
         * Called from the worry-free checkbox listener after the selected-state LiveData is
         * updated; it toggles worry-free in the view model and recomputes pay standards.
         */
        private fun initDataLambda81(
            it: ConfirmPaymentCarChargeActivity,
            b: Boolean
        ) {
            it.mViewModel.onWorryFreeTravelToggled(b)
            it.mViewModel.setPayStandard(
                it.actionBtn,
                it.payWayType,
                it.mBinding.insuranceView.getSelectInsuranceType(),
            )
        }

        /**
         * Switches between the custom and fixed appointment panels. Whichever panel is visible is
         * the one checkAppointSelectState validates; other checked ids change nothing.
         */
        private fun initViewLambda3Lambda2(
            it: ConfirmPaymentCarChargeActivity,
            binding: ActivityConfirmPaymentCarChargeBinding,
            grop: RadioGroup,
            checkedId: Int
        ) {
            // Custom time sets the interval to 0 and shows only the custom panel.
            if (checkedId == R.id.rb_custom_time) {
                it.appointRechargeTimeInterval = 0
                binding.clCustomTimeResultRoot.show()
                binding.clFixedTimeResultRoot.hide()
            } else if (checkedId == R.id.rb_fixed_time) {
                it.appointRechargeTimeInterval = 1
                binding.clCustomTimeResultRoot.hide()
                binding.clFixedTimeResultRoot.show()
            }
        }
    }

    /**
     * Creates the popup once; the dismiss listener is registered again on each call.
     */
    private fun initPayInfoPopWindow() {
        if (payInfoPopWindow == null) {
            payInfoPopWindow = CarConfirmLookPayInfoPop(this)
        }
        // Dismissing restores the pick-up arrow; the opening tap in initView sets the pick-down
        // arrow.
        payInfoPopWindow?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mBinding.tvElectronicInfoPop.setDrawables(
                    compoundDrawableRight = getDrawableResource(lvcc.charge.cloud.common.R.mipmap.confirm_pay_pickup_icon),
                )
            }
        })
    }

    /**
     * 根据用户是否关闭安心充模块 切换保险视图和广告位
     */
    private fun isShowUserCloseSafeChargeModule() {
        // Hides both views, then shows the closed-module ad with the pay picture only when
        // isUpLoadSafeChargeCloseModulePoint returns true; no event is sent from here.
        mBinding.apply {
            insuranceView.hide()
            layoutNotSafeInsuranceCloseModuleActionView.hide()
            if (isUpLoadSafeChargeCloseModulePoint()) {
                layoutNotSafeInsuranceCloseModuleActionView.show()
                layoutNotSafeInsuranceCloseModuleActionView.setActionImageUrl(mViewModel.getPayPictureUrl())
            }
        }
    }

    /**
     * 是否是用户关闭安心充模块 需要时上报埋点
     */
    private fun isUpLoadSafeChargeCloseModulePoint(isUpLoad: Boolean = false): Boolean {
        // True only off tab 1, with the insurance model enabled and a non-empty pay picture URL.
        // The event is sent only when isUpLoad is true, and the result is the same either way.
        if (actionBtn != 1) {
            if (mViewModel.isInsuranceModelEnabled()) {
                if (StringUtils2.isNotEmpty(mViewModel.getPayPictureUrl())) {
                    if (isUpLoad) {
                        BurialPointProvider.onPageCollectionEvent(
                            CarConfirmPay.KEY_228U0000.key
                        )
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shows the expiry reminder at most once a day per card code. The time is recorded before the
     * dialog opens, so dismissing it still counts as today's reminder.
     */
    private fun monthlyCardExpireDialog(monthCardInfo: MonthCardInfo?) {
        monthCardInfo?.apply {
            val monthPackageCardCode = userCardId
            //今天是否需要提示月卡到期
            if (showTipMonthCard && DateTimeServiceProvider.needTipToday(monthPackageCardCode)) {
                val builder = CustomDialog.Builder(this@ConfirmPaymentCarChargeActivity)
                // Recorded before show, so even a dialog that fails to appear counts as today's
                // reminder.
                DateTimeServiceProvider.recordTipTime(monthPackageCardCode)
                builder.setTitle("温馨提醒")
                builder.setContent("您的月卡$monthPackageCardCode" + "还剩${StringUtils2.formatText(restDay.toString())}天到期是否前往续费?")
                    .setCancelText("忽略")
                    .setConfirmText("前往续费")
                // A null card code reaches the renew action as an empty string.
                builder.setOnConfirmListener(MonthCardRenewAction(this, monthPackageCardCode ?: ""))
                // Ignoring sends a tracking event and closes the dialog.
                builder.setOnCancelListener {
                    BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228U0091.key)
                    it?.dismiss()
                }
                builder.show()
            }
        }
    }

    /**
     * Builds a new month-card picker for each tap, filled with the view model's card list.
     */
    private fun monthlyCardDialog(pos: Int) {
        val monthlyCardDialogFragment = MonthlyCardDialogFragment(this)
        monthlyCardDialogFragment.setMonthlyCards(mViewModel.monthCardList)
        monthlyCardDialogFragment.setItemClickCallback { _, position ->
            //选中月卡
            mViewModel.monthCardList[position].let {
                // The chosen index is stored on the card, then the tab view, payment position and
                // expiry reminder are updated in that order.
                it.monthlyPos = position
                updateMonthlyCarInfo(it)
                updateSelectPaymentPosition(pos)
                monthlyCardExpireDialog(it)
            }
        }
        if (monthlyCardDialogFragment.isShowing()) {
            monthlyCardDialogFragment.dismiss()
        }
        monthlyCardDialogFragment.showPopupWindow()
    }

    /**
     * The toast appears only for a non-null message; scrolling happens only when isScrollToEdit is
     * true, and every caller in this class passes only a message.
     */
    fun promptAppointTip(msg: String? = null, isScrollToEdit: Boolean? = false) {
        if (msg != null) {
            TipsToast.showTips(msg)
        }
        if (isScrollToEdit == true) {
            //滚动到预约编辑区域
            mBinding.scrollContent.post {
                // Posting delays the scroll until the layout pass, so the top of the
                // charging-period section has been measured.
                mBinding.scrollContent.smoothScrollTo(0, mBinding.clChargingPeriodRoot.top)
            }
        }
    }

    /**
     * Only checks the coarse location permission and never requests it. The device coordinates are
     * reported with flag 0 when permission is missing and 1 when it is granted; null coordinates
     * become empty strings.
     */
    private fun requestPermission(scanCode: String?, portInfoId: String?) {
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )) != PackageManager.PERMISSION_GRANTED
        ) {
            //没有定位权限
            mViewModel.updateUserLocation(
                simId,
                scanCode ?: "",
                portInfoId ?: "",
                0
            )
        } else {
            // Same call as above with flag 1, sent when coarse location permission is granted.
            mViewModel.updateUserLocation(simId, scanCode ?: "", portInfoId ?: "", 1)
        }
    }

    /**
     * Refreshes the port status; the callback shows a refreshing dialog while busy and hides it
     * when done.
     */
    fun queryPortStatus() {
        mViewModel.queryPortStatus(simId, porNum) {
            if (it) {
                showLoading("刷新中...")
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * Reloads the page data; called after a card purchase event and after a password-free
     * worry-free payment.
     */
    private fun refreshPageUI() {
        mViewModel.refreshElectronicChargeUI(porNum, simId) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * Writes the car's plate, type name and image, and republishes the car id through
     * priceLiveData.
     */
    fun refreshCarInfo(info: MyCarInfo) {
        //车牌号前两位后加点
        val carNum = info.licenseNum?.let {
            // A dot separates the first two characters from the rest, so "AB12345" shows as
            // "AB·12345"; a null plate shows nothing.
            val substring = it.substring(0, 2)
            val substring1 = it.substring(2, it.length)
            "$substring·$substring1"
        } ?: ""
        mBinding.tvCarName.text = carNum
        // Both names empty hides the type label; otherwise the label shows fullName followed by
        // name.
        if (info.name.isNullOrEmpty()) {
            if (info.fullName.isNullOrEmpty()) {
                mBinding.tvCarTypeName.hide()
                mBinding.tvCarTypeName.text = ""
            } else {
                //fullName有可能为空
                mBinding.tvCarTypeName.apply {
                    show()
                    text =
                        info.fullName + info.name
                }
            }
        } else {
            //fullName有可能为空
            mBinding.tvCarTypeName.apply {
                show()
                text =
                    info.fullName + info.name
            }
        }
        // Same id value that onMyCarListChanged writes.
        mViewModel.getPriceLiveData().value = info.id.toString()
        mBinding.imgCarType.loadImage(info.carTypePicUrl)
    }

    /**
     * Requests the insurance coupon price again for the current insurance plan and pay way, with
     * the first coupon as the default.
     */
    private fun resetInsuranceCouponInfo() {
        val insurancePosPrice = mBinding.insuranceView.getSelectPosPrice()
        // Coupons are looked up only when an insurance type is selected; -1 gives an empty list.
        val couponsPos = if (mBinding.insuranceView.getSelectInsuranceType() != -1) {
            mViewModel.getCouponsByType(mBinding.insuranceView.getServiceDuration())?.filterNotNull()
        } else {
            emptyList()
        }
        // Tells the request whether any coupon exists for this plan.
        val couponsPos1 = !couponsPos.isNullOrEmpty()
        // The coupon at position 0 for the plan's duration; when there is none, id 0 is sent.
        val couponInfo = mViewModel.getSelectCoupon(
            mBinding.insuranceView.getServiceDuration(),
            0
        )
        // Pay amount from the current pay way plus the selected plan price; the coupon request
        // uses it as the base.
        val calculatePayAmount = mViewModel.getPayAmount(
            payWayType,
            insurancePosPrice
        )
        // The callback shows a loading dialog while busy and hides it afterwards.
        mViewModel.getInsurancePayCoupon(
            calculatePayAmount,
            couponInfo?.id ?: 0,
            0,
            couponsPos1,
            insuranceType,
            insurancePosPrice
        ) {
            if (it) {
                showLoading(false)
            } else {
                hidingDialog()
            }
        }
    }

    /**
     * When the insurance flag is 1 or insurance is already selected, restores the picker's
     * preselected plan, publishes its price and tracks the event.
     */
    private fun resetSingleInsuranceData() {
        if (mViewModel.getInsuranceFlag() == 1 || mViewModel.isInsuranceSelected()) {
            mBinding.insuranceView.updateSelectPos()
            mViewModel.insurancePriceLiveData.value = mBinding.insuranceView.getSelectPosPrice()
            BurialPointProvider.onPageCollectionEvent(KEY_228C10.key)
        }
    }

    /**
     * Writes the bottom fee hint for the current tab. Unplugged ports and free charging leave the
     * text as it is, tab 3 with pay way 5 hides it, and the default of "-1" means no amount.
     */
    private fun setChargeConsBottomStyle(chargeFee: String = "-1") {
        Logger.log("触发 setChargeConsBottomStyle=========底部文案刷新===")
        // Returning here keeps the refresh-link hint written for plug status 0, because it must
        // not be overwritten while no gun is plugged in.
        if (mViewModel.portNumLiveData.value == 0 || mViewModel.isFreeCharge()) {
            mBinding.tvPaymentHintText.show()
            return
        }
        // isFreeCharge is always false by this line because the check above returned for it, so
        // only tab 3 with pay way 5 hides the hint here.
        if (mViewModel.isFreeCharge() || actionBtn == 3 && payWayType == 5) {
            mBinding.tvPaymentHintText.hide()
            return
        } else {
            mBinding.tvPaymentHintText.show()
        }
        // The coupon discount amount; "0", empty or a non-numeric value means no discount suffix.
        val discountPrice = mViewModel.couponAmountLive.value.orEmpty()

        // Tabs 1, 2 and 3 each write their own text; any other tab hides the hint and changes the
        // pay button text.
        when (actionBtn) {
            // Card tab: shows the pre-deducted amount, coloured, with its decimals shrunk. For an
            // amount text of 30.00 the 30.00 is coloured and ".00" runs from the last dot to the
            // yuan sign at 0.8 size.
            1 -> {
                payInfoPopWindow?.updateDiscountPrice(discountPrice, chargeFee)
                val chargeCostText = chargeFee.formatMoney()
                Logger.log("充电卡预扣金额===${chargeCostText}")
                var payTypeTitleStr = "充电卡预扣${chargeCostText}元电费"
                // A non-positive pay amount switches to the card-collection wording; a negative
                // order number then hides the hint and the info toggle, and zero or positive shows
                // them.
                if (!mViewModel.isPayAmountPositive()) {
                    payTypeTitleStr = "收电子充电卡${chargeCostText}元"
                    if (mViewModel.getOrderNo().toDouble() < 0.0) {
                        mBinding.tvElectronicInfoPop.hide()
                        mBinding.tvPaymentHintText.hide()
                    } else {
                        mBinding.tvElectronicInfoPop.show()
                        mBinding.tvPaymentHintText.show()
                    }
                }
                mBinding.tvPaymentHintText.setText(payTypeTitleStr)

                // lastIndexOf is used so the match is the amount near the end and not an earlier
                // identical substring.
                val hintText = mBinding.tvPaymentHintText.text
                mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                    SpanUtils.setForegroundColor(
                        hintText,
                        range = IntRange(
                            hintText.lastIndexOf(chargeCostText),
                            hintText.lastIndexOf(chargeCostText) + chargeCostText.length
                        ),
                        textColor = getColorValue(R.color.text_color_FF5400)
                    ),
                    IntRange(
                        hintText.lastIndexOf("."),
                        hintText.lastIndexOf("元")
                    ),
                    0.80f
                ))
                // A numeric discount other than "0" appends the discount in brackets, then colours
                // and shrinks it the same way, using lastIndexOf to reach the appended part.
                if (discountPrice != "0" && discountPrice.isNumber()) {
                    val discountPriceFee = discountPrice.formatMoney()
                    mBinding.tvPaymentHintText.append("(优惠${discountPriceFee}元)")
                    val originTvPaymentHintText = mBinding.tvPaymentHintText.text
                    mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                        SpanUtils.setForegroundColor(
                            originTvPaymentHintText,
                            range = IntRange(
                                originTvPaymentHintText.lastIndexOf(discountPriceFee),
                                originTvPaymentHintText.lastIndexOf(discountPriceFee) + discountPriceFee.length
                            ),
                            textColor = getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4C30)
                        ),
                        range = IntRange(
                            originTvPaymentHintText.lastIndexOf("."),
                            originTvPaymentHintText.lastIndexOf("元")
                        ),
                        0.80f
                    ))
                }
            }

            // Tab 2 writes its prepaid text only for a numeric fee other than "-1"; otherwise the
            // previous text stays.
            2 -> {
                if (chargeFee.isNumber() && chargeFee != "-1") {
                    // When paying is allowed, the fee is clamped against the total price text
                    // before formatting.
                    val innerChargeCostText = (
                        if (mViewModel.canPay()) mViewModel.clampPayPrice(chargeFee, mViewModel.getTotalPriceText()) else chargeFee
                    ).formatMoney()
                    mBinding.tvPaymentHintText.setText("预付" + innerChargeCostText + "元充电费用")
                    mBinding.tvPaymentHintText.setText(
                        SpanUtils.setRelativeSize(
                        mBinding.tvPaymentHintText.text,
                        IntRange(
                            mBinding.tvPaymentHintText.text.indexOf("."),
                            mBinding.tvPaymentHintText.text.indexOf("元")
                        ),
                         0.80f
                    ))
                }
            }

            // Tab 3 shows the pre-collected fee; "-1" or a non-numeric fee shows a fixed zero
            // amount.
            3 -> {
                mBinding.tvPaymentHintText.setText(
                    if (chargeFee.isNumber() && chargeFee != "-1") "预收" + chargeFee.formatMoney() + "元充电费用"
                    else "预收0.00元充电费用"
                )
                mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                    mBinding.tvPaymentHintText.text,
                    IntRange(
                        mBinding.tvPaymentHintText.text.indexOf("."),
                        mBinding.tvPaymentHintText.text.indexOf("元")
                    ),
                    0.80f
                ))

                // With pay way 1, a false insurance switch replaces the text with a
                // not-enough-balance-for-insurance message; a false coupon switch instead picks a
                // message by worry-free business type 1, 2 or 3, and any other type keeps the fee
                // text.
                if (payWayType == 1) {
                    if (mViewModel.insuranceSwitchLiveData.value == false) {
                        mBinding.tvPaymentHintText.setText("余额不足购买安心充电")
                    } else if (mViewModel.couponSwitchLiveData.value == false) {
                        // Business type comes from the worry-free service, not from this view
                        // model.
                        val worryFreeTravelParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
                        if (worryFreeTravelParams?.worryFreeBusinessType == 1) {
                            mBinding.tvPaymentHintText.setText("余额不足购买无忧出行")
                        } else if (worryFreeTravelParams?.worryFreeBusinessType == 2) {
                            mBinding.tvPaymentHintText.setText("余额不足购买车无忧")
                        } else if (worryFreeTravelParams?.worryFreeBusinessType == 3) {
                            mBinding.tvPaymentHintText.setText("余额不足购买充电无忧")
                        }
                    }
                }

                // The discount suffix is added on tab 3 only for pay way 1, and it is appended to
                // whatever text the switch checks left.
                if (payWayType == 1 && discountPrice != "0" && discountPrice.isNumber()) {
                    val discountPriceFee = discountPrice.formatMoney()
                    mBinding.tvPaymentHintText.append("(优惠${discountPriceFee}元)")
                    val originTvPaymentHintText = mBinding.tvPaymentHintText.text
                    mBinding.tvPaymentHintText.setText(SpanUtils.setRelativeSize(
                        SpanUtils.setForegroundColor(
                            originTvPaymentHintText,
                            range = IntRange(
                                originTvPaymentHintText.lastIndexOf(discountPriceFee),
                                originTvPaymentHintText.lastIndexOf(discountPriceFee) + discountPriceFee.length
                            ),
                            textColor = getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4C30)
                        ),
                        range = IntRange(
                            originTvPaymentHintText.lastIndexOf("."),
                            originTvPaymentHintText.lastIndexOf("元")
                        ),
                        0.80f
                    ))
                }
            }

            else -> {
                // With no tab selected, the hint is hidden and the pay button asks the user to
                // choose a payment method.
                mBinding.tvPaymentHintText.hide()
                mBinding.tvPay.setText("请选择支付方式后启动充电")
            }
        }
    }

    /**
     * Cancels any pending update so a quick show followed by a hide cannot finish in the wrong
     * order.
     */
    private fun setDisCountContentViewShowState(isShow: Boolean) {
        discountViewStateJob?.cancel()
        discountViewStateJob = lifecycleScope.launch {
            updateDiscountViewState(isShow)
        }
    }

    /**
     * 余额<1元
     * @param hintContent 充电提醒信息
     */
    private fun showBalanceLessThanOneYuanDialog(step: Int, hintContent: String) {
        // When isEnvAvailable is true, offers a two-button dialog whose right button tracks an
        // event and switches to the card tab. Otherwise a single-button dialog runs the
        // step-specific action and a forced tracking event is sent.
        if (mViewModel.isEnvAvailable) {
            //余额小于1元提醒
            CustomNewDialog.Builder(this)
                .setTitle("充电提醒")
                .setHeaderVisible(true)
                .setMessage(hintContent)
                .setLeftButtonText("知道了")
                
                .setRightButtonText("充电卡充电")
                .apply { rightClickListener = {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0018.key)
                    //充电卡充电
                    mBinding.paymentTabView.refreshSelectTab(1)
                } }.show()
        } else {
            // The confirm action receives the step, so steps 0 and 1 can behave differently.
            CustomSingleDialog.Builder(this)
                .setExtraVisible(false)
                .setMessage("充电提醒")
                .setBodyText(hintContent)
                .setConfirmText("知道了")
                .setOnConfirmClick(BalanceLessThanOneYuanDialogAction(step))
                .show()

            // Step 0 sends one forced event and every other step sends the other.
            when (step) {
                0 -> {
                    BurialPointProvider.onPageCollectionForceEvent(KEY_228T0002.key)
                }
                else -> {
                    BurialPointProvider.onPageCollectionForceEvent(KEY_228T0003.key)
                }
            }
        }

    }

    /**
     *  余额小于30元提醒
     */
    private fun showBalanceLessThanThirtyDialog() {
        // Always uses payWay 1, so the dialog offers to continue charging; the message depends on
        // isEnvAvailable.
        showElectronicInsufficientBalanceDialog(1, if (mViewModel.isEnvAvailable) "您的充电卡余额不足30元，可能不满足此次充电，请及时续费" else "您的充电卡余额不足30元，可能不满足此次充电，可选择其他支付方式充电")
    }

    /**
     * Show comes before configuration, so the listeners and header state are attached to a dialog
     * that is already visible.
     */
    private fun showCarScramDialog(takeUseLockFlag: Boolean = false) {
        CarScramDialog.Builder(this).also {
            it.show()
            // Confirming closes the dialog and starts polling the device by simId with an empty
            // callback.
            it.setOnConfirmListener { dialog ->
                dialog?.dismiss()
                mViewModel.startSimPolling(simId) {}
            }
            // The header reflects whether the pay mode is 1.
            it.updateHeaderState(mViewModel.payModeLiveData.value == 1)
            // With takeUseLockFlag the dialog uses the unlock-failed title and a reselect button
            // that only dismisses.
            if (takeUseLockFlag) {
                it.setTitle("急停解除失败")
                it.setReSelectListener { dialog -> dialog.dismiss() }
            }
        }
    }

            /**
             * The list is replaced each time the dialog opens, so it matches the view model's
             * current coupons.
             */
            private fun showCouponDialog() {
        couponDialogFragment?.run {
            setCouponList(mViewModel.getCouponList())
            // pos indexes the dialog's own list, which was just set from the view model, and the
            // chosen coupon is applied through updateDiscountsSelectCouponState.
            setOnConfirmListener { _: Dialog?, pos ->
                updateDiscountsSelectCouponState(getCouponList()[pos])
            }
            show()
        }
    }

    /**
     * Dialog for a low account balance. The pay button goes to the login pay flow under agent
     * config, or switches to tab 2 when online pay exists, and the second button depends on
     * payWay0.
     */
    private fun showInsufficientBalanceDialog(payWay0: Int) {
        InsufficientBalanceDialog.Builder(this).apply {
            show()
            // Read once, so all callbacks below use the value from when the dialog opened.
            val hasOnlinePay = mViewModel.hasOnlinePay()
            updateContent(payWay0, hasOnlinePay)
            dialogType = mViewModel.getEstateId()
            //支付
            payCallback = { _: BaseDialog? ->
                if (MainServiceProvider.hasAgentConfig()) {
                    PayServiceProvider.payWithLogin(mViewModel.getEstateId().toString(),
                        ChargeDeviceType.CARS_CHARGE_TYPE.type)
                } else if (hasOnlinePay) {
                    mBinding.paymentTabView.refreshSelectTab(2)
                }
            }
            // 4 switches to tab 2 when online pay exists. 10 replaces the pay button with a direct
            // pay attempt and makes the second button only dismiss. Any other value, such as 1,
            // makes the second button pay directly.
            when (payWay0) {
                // The dialog is dismissed after the tab switch, whether or not online pay exists.
                4 -> againChargeCallback = { dialog: Dialog? ->
                    if (hasOnlinePay) {
                        mBinding.paymentTabView.refreshSelectTab(2)
                    }
                    dialog?.dismiss()
                }
                // For 10, payCallback is replaced entirely, so the agent and online-pay routing
                // above is not used.
                10 -> {
                    againChargeCallback = { dialog: Dialog? -> dialog?.dismiss() }
                    payCallback = { _: BaseDialog? ->
                        mViewModel.selectInsuranceTypeAndPay(actionBtn, payWayType, selectMonthlyCardInfo,
                            mBinding.insuranceView.getSelectInsuranceType(), null, null)
                    }
                }
                else -> againChargeCallback = { _: Dialog? ->
                    mViewModel.selectInsuranceTypeAndPay(actionBtn, payWayType, selectMonthlyCardInfo,
                        mBinding.insuranceView.getSelectInsuranceType(), null, null)
                }
            }


        }

    }

    /**
     * Opens the insurance coupon dialog for the plan's duration. Confirming a row toggles that
     * coupon and requests the price again, and the dialog closes from the request callback.
     */
    private fun showInsuranceCouponDialog() {
        var payPrice = mViewModel.getCurrentPayPrice()
        // A null or empty current price is replaced by a price computed from the pay way and plan
        // price. The value is fixed when the dialog opens and reused for every confirm.
        if (!StringUtils2.isNotNull(payPrice) || payPrice == "") {
            payPrice = mViewModel.getPayAmount(payWayType, mBinding.insuranceView.getSelectPosPrice())
        }
        // The dialog is created once and reused, so its selection state lasts across openings.
        if (insuranceCouponDialog == null) {
            insuranceCouponDialog = InsuranceCouponDialog.Builder(this)
        }
        insuranceCouponDialog?.run {
            setCouponList(mViewModel.getCouponsByType(mBinding.insuranceView.getServiceDuration())?.filterNotNull())
            setConfirmListener { _, position ->
                val list = getCoupons()
                // Sending the inverse of the current selection means tapping a selected coupon
                // clears it and tapping an unselected one selects it.
                val select = list[position].isSelect
                mViewModel.getInsurancePayCoupon(payPrice, list[position].id, position, !select,
                    this@ConfirmPaymentCarChargeActivity.insuranceType,
                    mBinding.insuranceView.getSelectPosPrice()) {
                    insuranceCouponDialog?.dismiss()
                }
            }
            show()
        }
    }

    /**
     * The picker shows the car list held at the time of the tap; the click action receives that
     * same list.
     */
    private fun showSelectCarDialog() {
        val carList = mViewModel.myCarInfoListLiveData.value
        val selectedCarDialogFragment = SelectedCarDialogFragment(this)
        selectedCarDialogFragment.updateCars(carList)
        selectedCarDialogFragment.itemClickListener = SelectCarItemClickAction(carList, this)
        selectedCarDialogFragment.showPopupWindow()
    }

    /**
     * Card-balance dialog. For payWay 0 only the renew path is offered. Otherwise a true
     * isEnvAvailable gives both continue-charging and renew callbacks, and false gives only
     * continue-charging. A tracking event for payWay 0 or for the other case follows.
     */
    private fun showElectronicInsufficientBalanceDialog(payWay: Int, errorMsg: String) {
        // In this branch the renew callback opens renewal only when an estate id is present; a
        // missing id does nothing.
        if (payWay == 0) {
            CustomDialogFactory.createCustomDialog(this, "", errorMsg, "", "", {}, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0015.key)
                if (StringUtils2.isNotNull(mViewModel.getCurrentEstateId())) {
                    ElectronicCardServiceProvider.openElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                        mViewModel.getCurrentEstateId() ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                        getElectronicAdapterSelectPos()
                    )
                }
            })
        } else {
            // The flag decides whether renewal is offered next to continuing.
            val isQuickCharging = mViewModel.isEnvAvailable
            if (isQuickCharging)
            CustomDialogFactory.createCustomDialog(this, "", errorMsg, "", "", {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0008.key)
                startChargePay()
            }, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0014.key)
                if (StringUtils2.isNotNull(mViewModel.getCurrentEstateId())) {
                    ElectronicCardServiceProvider.openElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                        mViewModel.getCurrentEstateId() ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                        getElectronicAdapterSelectPos()
                    )
                }
            })
            else
            CustomDialogFactory.createCustomDialog(this, "", errorMsg, "", "", {}, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0008.key)
                startChargePay()
            })


        }
        // The event depends only on payWay 0 or non-zero and is sent for both isEnvAvailable
        // results.
        if (payWay == 0) BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0006.key)
        else BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0004.key)
    }

    /**
     * 7 opens the zero-expense dialog. 9 opens a message dialog that offers recharge or a switch
     * to online pay. Any other value shows nothing.
     */
    private fun showSelectOtherPayDialogHint(payWay: Int) {
        when (payWay) {
            // The estate id is passed as a string.
            7 -> CustomDialogFactory.showExpenseDeficiencyZeroDialog(this, mViewModel.getEstateId().toString())
            // payWay is always 9 inside this branch, so showLeftBtn equals hasOnlinePay.
            9 -> {
                MessageDialog.Builder(this).apply {
                    title("")
                    val hasOnlinePay = mViewModel.hasOnlinePay()
                    // Under agent config the left button appears only with online pay; without
                    // agent config it is always hidden below.
                    val showLeftBtn = payWay == 9 && hasOnlinePay
                    setShowLeftBtn(showLeftBtn)
                    if (MainServiceProvider.hasAgentConfig()) {
                        message("您的余额不足，是否前往充值?")
                        if (hasOnlinePay) {
                            setLeftBtnText("")
                            setRightBtnText("")
                        } else {
                            setLeftBtnText("")
                            setRightBtnText("")
                        }
                        messageColor(getColorValue(R.color.app_theme_text_color_30BF62))
                    } else {
                        setShowLeftBtn(false)
                        message("余额不足，请选择其他支付方式")
                        if (hasOnlinePay) {
                            setRightBtnText("")
                        } else {
                            setRightBtnText("")
                        }
                        messageColor(getColorValue(R.color.text_color_303133))
                    }
                    // Confirm uses the login pay flow under agent config; otherwise it switches to
                    // tab 2 when online pay exists. It then dismisses.
                    setOnConfirmListener { dialog ->
                        if (MainServiceProvider.hasAgentConfig()) {
                            PayServiceProvider.payWithLogin(mViewModel.getEstateId().toString(),
                                ChargeDeviceType.CARS_CHARGE_TYPE.type)
                        } else {
                            if (hasOnlinePay) {
                                mBinding.paymentTabView.refreshSelectTab(2)
                            }
                        }
                        dialog?.dismiss()
                    }
                    // Cancel also switches to tab 2 when online pay exists, after dismissing.
                    setOnCancelListener { dialog ->
                        dialog?.dismiss()
                        if (hasOnlinePay) {
                            mBinding.paymentTabView.refreshSelectTab(2)
                        }
                    }
                    show()
                }
            }
        }
    }

    /**
     * Port picker for multi-port devices. It reuses the builder and refreshes the list and device
     * each time.
     */
    private fun showSelectPortDialog(
        selectSecondGunPortList: MutableList<Int>
    ) {
        if (builderDialog == null) {
            builderDialog = SelectPortDialog.Builder(this@ConfirmPaymentCarChargeActivity)
        }
        builderDialog?.let {
            //端口集合
            it.setPortList(selectSecondGunPortList)
            // The device comes from the current port detail; a null detail passes a null device.
            val mValue = mViewModel.portDetailLiveData.value
            it.setDevice(mValue?.device)


            // porNum is updated before the detail request, so later queries and the gun name use
            // the chosen port.
            it.setOnPortSelectListener { _, num ->
                porNum = num
                //获取端口详情
                mViewModel.getPortDetail(simId, num, ChargeDeviceType.CARS_CHARGE_TYPE.type, AlreadyOrderLoadingCallback(this))
            }

            it.show()
        }

    }

    /**
     * 显示选中的电子卡对话框
     */
    private fun showSelectedElectricCardDialog() {
        //避免空页面弹窗
        if (this@ConfirmPaymentCarChargeActivity.isFinishing) {
            return
        }
        var autoId: String? = null
        // The insurance id is read only when the once panel is visible and worry-free is checked.
        val isSelected =
            mBinding.flOnceInsurance.visibility == View.VISIBLE && mViewModel.isWorryFreeChecked()

        if (isSelected) {
            autoId = mViewModel.getSelectedInsuranceId()?.toString()
        }
        // Card picker filled with the view model's card list; each listener callback either pays,
        // recomputes the once-insurance price or opens renewal.
        ElectronicSelectUseDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
            this.setData(mViewModel.getElectricCardList())
            setOnCardListener(object : UniversalCardDialogListener {
                // Paying with a card sends its number, the payable amount computed from its
                // balance, and the balance itself.
                override fun onUseCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    startChargePay(
                        GeneralElectronicInfo(
                            card?.chargingCardNo,
                            mViewModel.calculatePayMoney(card?.balance?.toString()),
                            card?.balance
                        )
                    )
                }

                // Selecting a card recomputes the one-time service for its balance and pushes the
                // new price into this dialog through electronicUseDialog.
                override fun onCardSelected(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    val balance = card?.balance
                    updateSingleOnceInsurance(balance.toString())
                    electronicUseDialog?.setServicePrice(mBinding.flOnceInsurance.getServicePrice())
                }

                // Paying without a card starts payment with no card info.
                override fun onPayWithoutCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    startChargePay()
                }

                // Clearing the card recomputes the service from the order number instead of a card
                // balance.
                override fun onCardCleared(dialog: BaseDialog?) {
                    updateSingleOnceInsurance(mViewModel.getOrderNo())
                }

                // Renewal uses the current estate id, or an empty string when there is none.
                override fun onRenewCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    ElectronicCardServiceProvider.startBuyElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                        mViewModel.getCurrentEstateId() ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                        getElectronicAdapterSelectPos()
                    )
                }
            })
        }.also {
            // Stored before show, so onCardSelected can reach this dialog through
            // electronicUseDialog as soon as it is visible.
            electronicUseDialog = it

            it.show()
        }

    }

    /**
     * 展示Ykc
     */
    private fun showYKCSecondGunPortPop() {
        // The popup and its listener are created once; a chosen port goes straight to the view
        // model.
        if (selectSecondGunPortPop == null) {
            selectSecondGunPortPop = SelectSecondGunPortPop(this)
            selectSecondGunPortPop?.setOnPortSelectListener { portInfo: YKCChargePortInfo? ->

                mViewModel.setChargePort(portInfo)

            }
        }
        // A tap while the popup is showing does nothing, so no second list request is made.
        selectSecondGunPortPop?.let {
            if (it.isShowing) {
                return
            }
            it.showPop()
            // The list is requested after the popup opens and filled in when the callback arrives.
            mViewModel.getYKCSecondGunPortList(porNum) { list -> it.setNewData(list) }
        }

    }

    /**
     * 开始充电支付
     */
    private fun startChargePay(info: GeneralElectronicInfo? = null) {
        // Sends the tab, pay way, month card, insurance type and optional card info. The callback
        // disables the pay button while its argument is true and re-enables it when false.
        mViewModel.selectInsuranceTypeAndPay(
            actionBtn,
            payWayType,
            selectMonthlyCardInfo,
            mBinding.insuranceView.getSelectInsuranceType(),
            info,
            { isEnable -> mBinding.tvPay.isEnabled = !isEnable }
        )
    }

    /**
     * 更新电费折扣UI显示
     */
    private fun updateChargeDisCountUI(): Boolean {
        // Shows the coupon row when the view model says coupons are shown and reports whether it
        // did.
        return if (mViewModel.isCouponShown()) {
            mBinding.clDiscount.show()
            true
        } else {
            mBinding.clDiscount.hide()
            false
        }
    }

    /**
     * 更新折扣相关UI显示
     */
    internal fun updateDisCountUI() {

        // All three helpers run before the OR, so each section updates its own visibility even
        // when an earlier one already returned true.
        val monthTotal = updateMonthlyUI()
        val chargeDiscount = updateChargeDisCountUI()
        val chargeInsuranceDiscount = updateInsuranceDiscountUI()

        // The shared discount container is shown if any section is visible and hidden otherwise.
        if (monthTotal || chargeDiscount || chargeInsuranceDiscount) {
            setDisCountContentViewShowState(true)
        } else {
            setDisCountContentViewShowState(false)
        }

    }

    /**
     * 更新优惠券选择状态
     * @param couponInfo 优惠券信息
     */
    private fun updateDiscountsSelectCouponState(couponInfo: CouponInfo?) {

        // Tab 2 skips coupon handling completely: no request and no loading dialog.
        if (actionBtn == 2) {
            return
        }
        // The coupon is applied against the current pay price.
        val orderNo = mViewModel.getCurrentPayPrice()
        val couponSelect = couponInfo?.isSelect ?: false
        val couponId = couponInfo?.id?.toString() ?: ""
        val couponType = couponInfo?.couponType ?: -1
        // A null coupon is sent as unselected with an empty id and type -1. The callback shows the
        // loading dialog while the request is busy.
        mViewModel.applyCoupon(
            orderNo,
            couponSelect,
            couponId,
            couponType,
            couponInfo
        ) { status ->

            if (status) {
                showLoading(false)
            } else {
                hidingDialog()
            }

        }
    }

    /**
     * 更新安心充相关UI元素
     */
    internal fun updateInsuranceChargeStyle(binding: ActivityConfirmPaymentCarChargeBinding, payInfo:ChargePayInfo?) {

        // Monthly insurance shows the remaining days and count; otherwise a one-time package shows
        // its remaining count; otherwise select-type 1 shows the merchant-borne panel and anything
        // else hides the picker.
        val hasPackage = mViewModel.isInsuranceMonthly()
        if (hasPackage) {
            binding.flBelieveCharge.show()
            val dayRemaining = payInfo?.chargeInsuranceTimeRemaining.toString()
            val packageRemaining = payInfo?.chargeInsuranceMonthlySurplusNumber.toString()

            /* 显示安心充剩余天数和剩余次数 */
            binding.flBelieveCharge
                .setInsuranceDayCount(dayRemaining)
                .setInsuranceCount(packageRemaining)
        } else {
            // 检查是否有单次安心充电剩余次数
            val hasSingle = mViewModel.hasInsurancePackageFrequency()

            // A null pay info gives the text "null" for the count, because toString is called on a
            // nullable value.
            if (hasSingle) {
                // 显示单次安心充剩余次数
                binding.flBelieveCharge.show()
                binding.flBelieveCharge.setInsuranceOnceCount(
                    payInfo?.insurancePackageFrequencyLeftCount.toString()
                )
            } else {
                // Only a select-type value of exactly 1 shows the merchant panel; null and other
                // values hide the picker.
                val selectValue = mViewModel.getSelectTypeData().value
                if (selectValue == null || selectValue != 1) {
                    binding.insuranceView.hide()
                } else {
                    binding.clBusinessSafeCharge.visibleView(true)
                }
            }
        }

    }

    /**
     * 更新安心充优惠UI显示
     */
    private fun updateInsuranceDiscountUI(): Boolean {
        // Shows the insurance coupon row only on tab 3 with pay way 1, for plan types 0 or 1 that
        // have at least one coupon.
        val type = mBinding.insuranceView.getSelectInsuranceType()
        // 选择类型 0 与 1 互换后作为优惠券查询类型
        val insuranceType = when (type) {
            // Picker types 0 and 1 are swapped to get the coupon type; for example, picker type 0
            // looks up type 1 coupons. Other values pass through unchanged.
            0 -> {
                1
            }

            1 -> {
                0
            }

            else -> {
                type
            }
        }

        // Any other tab, pay way or type hides the row and returns false.
        if (!(actionBtn == 3 && payWayType == 1 && (insuranceType == 0 || insuranceType == 1))) {
            Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：隐藏")
            mBinding.clInsuranceDiscount.hide()
            return false
        }
        //按类型获取优惠券
        val couponList = mViewModel.getCouponsByType(insuranceType)
        // A null or empty coupon list also hides the row.
        if ((couponList?.size ?: 0) <= 0) {
            Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：隐藏")
            mBinding.clInsuranceDiscount.hide()
            return false
        }
        Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：显示")
        mBinding.clInsuranceDiscount.show()

        return true
    }

    /**
     * 根据年度类型更新安心充选中项
     */
    private fun updateInsuranceSelectedWithYearly(typeCareValue: Int) {
        // Moves the picker to position 0 when the current type is 1 or 2, when type 0 meets value
        // 0, or when any other type meets value 1. Every other pair keeps the current position.
        when (mBinding.insuranceView.getSelectInsuranceType()) {
            0 -> when (typeCareValue) {
                0 -> {
                    mBinding.insuranceView.updateSelectPos(0)
                }
            }

            1 -> {
                mBinding.insuranceView.updateSelectPos(0)
            }

            2 -> {
                mBinding.insuranceView.updateSelectPos(0)
            }

            else -> when (typeCareValue) {
                1 -> {
                    mBinding.insuranceView.updateSelectPos(0)

                }
            }
        }

        // The price and insuranceType are refreshed for every pair, even when the position did not
        // change.
        mViewModel.insurancePriceLiveData.value =
            mBinding.insuranceView.getSelectPosPrice()
        // Stored so later coupon requests use the type now selected.
        insuranceType = mBinding.insuranceView.getSelectInsuranceType()




        // Tab 3 reloads coupons and requests the insurance coupon price again; other tabs
        // recompute pay standards with the pre-pay position.
        if (actionBtn == 3){
            mViewModel.refreshCouponData(3)
            resetInsuranceCouponInfo()
        }else{
            mViewModel.setPayStandard(
                actionBtn, payWayType, mBinding.insuranceView.getSelectInsuranceType(),
                currentPrePayPos
            )
        }

    }

    /**
     * 更新月卡车辆信息
     */
    private fun updateMonthlyCarInfo(info: MonthCardInfo?) {
        // Only passes the card to the tab view; pay standards are recomputed by the caller.
        mBinding.paymentTabView.updateMonthlyCarInfo(info)
    }

    /**
     * 更新月卡UI显示
     * @return 是否显示月卡UI
     */
    private fun updateMonthlyUI(): Boolean {
        // Shows the month-card row only when month cards are enabled and the card list is empty;
        // loaded cards or a disabled feature hide it. Returns whether it is shown.
        val isEnabled = !mViewModel.isMonthCardDisabled()
        val value = mViewModel.monthCardList
        return when {
            isEnabled && value.size <= 0 -> {
                mBinding.clMonthCard.show()
                true
            }

            else -> {
                mBinding.clMonthCard.hide()
                false
            }
        }
    }

    /** 刷新电费、服务费的价格展示 **/
    private fun updateServiceFeeUI(electric: PriceStandardElectric?) {
        // Rebuilds the price row from the price standard, choosing one of three layouts; null
        // leaves the old rows.
        if (electric != null) {
            mBinding.clPriceInfo.removeAllViews()
            // Only discountFlag 1 counts as discounted.
            val isDiscount = electric.discountFlag == 1
            val timePeriod = electric.startTime + "-" + electric.endTime
            // Fees are divided by 100 to four places, so a fee of 125 shows as 1.25 at four-place
            // precision.
            if (isDiscount) {
                // On the card tab, when the card price is not shown, the plain layout shows the
                // pre-discount fees; the total falls back to total when no pre-discount total
                // exists.
                if (actionBtn == 1 && !electric.isShowChargingCard) {
                    val priceDetail = "电费\uffe5" +
                        StringUtils2.divide(electric.beforeDiscountElectricFee, "100", 4) +
                        "/度\u4e28服务费\uffe5" +
                        StringUtils2.divide(electric.beforeDiscountServiceFee, "100", 4) + "/度"
                    // For example, a beforeDiscountTotal of 150 shows as 1.5 at four-place
                    // precision.
                    val totalPrice = StringUtils2.divide(electric.beforeDiscountTotal ?: electric.total, "100", 4)
                    val binding = LayoutNotCarServiceFeeBinding.inflate(layoutInflater)
                    binding.currentPriceTime.text = timePeriod
                    binding.price.text = totalPrice
                    binding.priceDetailStr.text = priceDetail
                    binding.priceDetailNext.setOnClick {
                        goStandardConfigDetailPage()
                    }
                    mBinding.clPriceInfo.addView(binding.root)
                } else {
                    // Current prices are preferred and the pre-discount values are the fallback.
                    val electricFee = StringUtils2.divide(electric.price ?: electric.beforeDiscountElectricFee, "100", 4)
                    val serviceFee = StringUtils2.divide(electric.serviceFee ?: electric.beforeDiscountServiceFee, "100", 4)
                    val discountTotal = StringUtils2.divide(electric.total, "100", 4)
                    // The original total is shown next to the discounted total, and both rows open
                    // the price-standard page.
                    val originalTotal = StringUtils2.divide(electric.beforeDiscountTotal, "100", 4)
                    val priceDetail = "电费\uffe5" + electricFee + "/度\u4e28服务费\uffe5" + serviceFee + "/度"
                    val binding = LayoutCarServiceFeeBinding.inflate(layoutInflater)
                    binding.price.text = discountTotal
                    binding.stationDiscounts.text = originalTotal
                    binding.currentPriceTime.text = timePeriod
                    binding.priceDetailStr.text = priceDetail
                    binding.priceDetailNext.setOnClick {
                        goStandardConfigDetailPage()
                    }
                    binding.stationDiscountsCard.apply {
                        show()
                        setOnClick {
                            goStandardConfigDetailPage()
                        }
                    }
                    // Period type 1 uses the limited-time label; any other value uses the plain
                    // discount label.
                    binding.stationDiscountsType.text = if (electric.periodType == 1) "限时优惠" else "优惠价"
                    mBinding.clPriceInfo.addView(binding.root)
                }
            } else {
                // Not discounted: pre-discount fees are preferred and the current ones are the
                // fallback.
                val electricFee = StringUtils2.divide(electric.beforeDiscountElectricFee ?: electric.price, "100", 4)
                val serviceFee = StringUtils2.divide(electric.beforeDiscountServiceFee ?: electric.serviceFee, "100", 4)
                val totalPrice = StringUtils2.divide(electric.total, "100", 4)
                val priceDetail = "电费\uffe5" + electricFee + "/度\u4e28服务费\uffe5" + serviceFee + "/度"
                val binding = LayoutNotCarServiceFeeBinding.inflate(layoutInflater)
                binding.currentPriceTime.text = timePeriod
                binding.price.text = totalPrice
                binding.priceDetailStr.text = priceDetail
                binding.priceDetailNext.setOnClick {
                    goStandardConfigDetailPage()
                }
                mBinding.clPriceInfo.addView(binding.root)
            }
        }
    }

    /** 更新单次充电无忧的数据 **/
    fun updateSingleOnceInsurance(price: String? = null) {
        // Recomputes the one-time service count and price for the given balance string, or for
        // none when it is null, and publishes the price only while the option is checked;
        // otherwise "0".
        mBinding.apply {
            flOnceInsurance.setServiceCount(mViewModel.calculateChargeCount(price).toString())
                .setServicePrice(mViewModel.calculateChargeAmount(price))
            // Publishes "0" rather than leaving the old price while the option is unchecked.
            if (flOnceInsurance.isCheckedOnce) {
                mViewModel.insurancePriceLiveData.value = flOnceInsurance.getServicePrice()
            } else {
                mViewModel.insurancePriceLiveData.value = "0"
            }
        }
    }

    /** 充值 -- 验证运营商配置是否允许充值-线上充值 or 线下充值 **/
    private fun verifyMerchantConfiguration(showFlag: Int?) {
        // A null flag returns.
        val curShowFlag = showFlag ?: return
        // Only 1 and 2 have dialogs; other values return silently.
        if (curShowFlag != 1 && curShowFlag != 2) return
        val showContent: String
        val showConfirmText: String
        // 1 offers to recharge now; 2 tells the user to recharge offline.
        if (curShowFlag == 1) {
            showContent =
                "此设备运营商设置仅支持余额充电，您的余额不足，请先充值再充电"
            showConfirmText = "去充值"
        } else {
            showContent =
                "此设备运营商设置仅支持余额充电，请线下充值后再充电"
            showConfirmText = "知道了"
        }
        CustomSingleDialog.Builder(this).apply {
            setMessage("充电提醒")
            setBodyText(showContent)
            // The dialog cannot be cancelled, so the user has to press its confirm button.
            setCancelable(false)
            setConfirmText(showConfirmText)
            // The confirm action receives the flag, so it can tell the recharge case from the
            // offline case.
            setOnConfirmClick(VerifyMerchantConfigurationDismiss(curShowFlag, this@ConfirmPaymentCarChargeActivity))
        }.show()
    }

    /**
     * Any non-null purchase event reloads the page, including the one onPayEnableChanged posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyElectronicChargeCardEvent(event: BuyElectronicCardEvent?) {
        if (event == null) {
            return
        }
        refreshPageUI()
    }

    /**
     * Current card position from the tab view, passed to every card purchase or renewal.
     */
    fun getElectronicAdapterSelectPos(): Int {
        return mBinding.paymentTabView.getCurrentElectronicAdapterPos()
    }

    /**
     * Order matters: route arguments are injected before the first port request, and the ad view
     * and coupon dialog exist before any observer can use them.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Fills porNum and simId; before this they keep their defaults of -1 and empty.
        ARouter.getInstance().inject(this)
        advCustomView = AdvCustomView(this)
        initCouponDialog()
        // The first port-detail load; later loads come from the order dialog and the port picker.
        mViewModel.getPortDetail(simId, porNum, ChargeDeviceType.CARS_CHARGE_TYPE.type, AlreadyOrderLoadingCallback(this))
        // Config keys are requested by name, and results come back through the view model.
        mViewModel.querySystemCommonConfig("CAR_CARD_CHARGE_JUMP_FLAG")
        mViewModel.querySystemCommonConfig("CHOOSE_COUPON_SWITCH")
        mViewModel.operateAllSwitch()
        mViewModel.getChargeBtnConfig(simId)
        // The feedback entry is visible only when the config callback returns true.
        mViewModel.loadUserFeedBackConfig { show ->
            mBinding.tvFeedBack.visibility = if (show) View.VISIBLE else View.GONE
        }
        mBinding.apply {
            titleBar.apply {
                // The title bar's right icon is resized to 46dp square.
                getRightIcon().layoutParams.apply {
                    width = resources.getDimensionPixelSize(dimen.dp_46)
                    height = resources.getDimensionPixelSize(dimen.dp_46)
                }
            }
            // Opens the feedback page with simId, feedback type 1 and the car device type.
            tvFeedBack.setDebouncedClick {
                val deviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type
                val url = "/subPackageF/pages/userFeedback/index?simId=${simId}&feedbackType=1&deviceType=${deviceType}"
                WebServiceProvider.openWebWithData("", url)
            }
            // Sends the ordered-charge bean as JSON to the pay-result query; a null bean sends
            // null.
            tvOrderlyCharge.setDebouncedClick {
                val resultInfo = mViewModel.orderedChargeLiveData.value?.toJsonString()
                PayServiceProvider.queryPayResult(resultInfo)
            }
            // A non-null company qualification requests its licence and opens the module's popup.
            viewQualificationModule.onBusinessLicenseRequestListener = { companyQualificationInfo ->
                companyQualificationInfo?.let {
                    mViewModel.queryCompanyQualificationLicense(companyQualificationInfo.companyQualificationId, ViewQualificationLoadingCallback(mBinding))
                    viewQualificationModule.showPopupWindow()
                }
            }
            // Any pay-way change reloads tab 3 coupons, recomputes pay standards and requests the
            // insurance coupon again, whatever the current tab.
            paymentTabView.onPaymentTypeListener = { item ->
                mViewModel.refreshCouponData(3)
                mViewModel.setPayStandard(actionBtn, payWayType, insuranceView.getSelectInsuranceType())
                Logger.log("选中Tab类型：actionBtn==${actionBtn}，payWay=${payWayType}")
                resetInsuranceCouponInfo()
            }
            paymentTabView.onTabMonthlyClickListener = { item -> monthlyCardDialog(item) }
            // A pre-pay choice publishes its price as the balance and recomputes pay standards
            // with pay way -1 and the chosen standard.
            paymentTabView.onPrePayPaymentListener = { payStandard ->
                mViewModel.balanceLiveData.value = this.paymentTabView.getPrePaySelectPrice()
                mViewModel.setPayStandard(actionBtn, -1, insuranceView.getSelectInsuranceType(), payStandard)
            }
            // Runs only when the tab actually changes, so reselecting the current tab resets
            // nothing.
            paymentTabView.onTabSelectListener = { selectTabType ->
                if (actionBtn != selectTabType) {
                    this@ConfirmPaymentCarChargeActivity.actionBtn = selectTabType
                    // Tab 1 shows the info toggle when charging is not free and a port is plugged
                    // in, tab 2 hides it, and tab 3 hides it and requests the insurance coupon
                    // again; each tab sends its own event.
                    when (selectTabType) {
                        1 -> {
                            if (!mViewModel.isFreeCharge() && (mViewModel.portNumLiveData.value != 0)) {
                                tvElectronicInfoPop.show()
                            }
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0011.key)
                            mViewModel.refreshCouponData(selectTabType)
                        }

                        2 -> {
                            tvElectronicInfoPop.hide()
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0037.key)
                        }

                        3 -> {
                            mViewModel.refreshCouponData(selectTabType)
                            tvElectronicInfoPop.hide()
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0038.key)
                            resetInsuranceCouponInfo()
                        }
                    }
                    // Sends the closed-module event when the new tab qualifies.
                    isUpLoadSafeChargeCloseModulePoint(true)
                    Logger.log("选中Tab类型：actionBtn==${selectTabType}")
                    // Redraws the fee rows because tab 1 can switch to a different layout.
                    updateServiceFeeUI(mViewModel.getElectricPrice().value)
                    // Clears the coupon for the new tab; tab 2 ignores this call.
                    updateDiscountsSelectCouponState(null)
                    mViewModel.setPayStandard(actionBtn, payWayType, insuranceView.getSelectInsuranceType())
                }
            }
            // Records the insurance choice and its type. Types below 2 chosen from the full-plan
            // list recompute prices, and other choices hide the insurance coupon row and request a
            // price without a coupon.
            insuranceView.onClickListener = { isAllInsurance, insuranceId, type ->
                if (insuranceId >= 0) {
                    mViewModel.updateUserInfo(insuranceId)
                }
                this@ConfirmPaymentCarChargeActivity.insuranceType = type
                if (actionBtn == 3) {
                    mViewModel.refreshCouponData(3)
                }
                if (type < 2 && isAllInsurance == 1) {
                    // Tab 3 requests the insurance coupon again; other tabs recompute pay
                    // standards with the pre-pay position.
                    if (actionBtn == 3) {
                        resetInsuranceCouponInfo()
                    } else {
                        mViewModel.setPayStandard(
                            actionBtn,
                            payWayType,
                            insuranceView.getSelectInsuranceType(),
                            currentPrePayPos
                        )
                    }
                } else {
                    // Coupon id 0 and false request the price without an insurance coupon.
                    clInsuranceDiscount.hide()
                    mViewModel.getInsurancePayCoupon(
                        mViewModel.getCurrentPayPrice(), 0, 0, false,
                        this@ConfirmPaymentCarChargeActivity.insuranceType,
                        insuranceView.getSelectPosPrice(), null
                    )
                }
            }
            // Unchecking worry-free sends an event; every change recomputes the one-time service
            // and toggles it in the view model.
            worryFreeTravelView.setOnCheckedChangeListener { ifIsWorryFree ->
                if (!ifIsWorryFree) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0010.key)
                }
                // The selected LiveData receives the negation of the checkbox value.
                mViewModel.getWorryFreeSelectedLiveData().value = !ifIsWorryFree
                updateSingleOnceInsurance()
                initDataLambda81(this@ConfirmPaymentCarChargeActivity, ifIsWorryFree)
            }
            // Outside balance mode, opens buying or renewing a card for the current estate, or
            // shows a toast without one; it then always stores the selected buy-card info and
            // recomputes prices.
            paymentTabView.onElectronicAdapterListener = {
                if (!mViewModel.isBalanceMode()) {
                    mViewModel.getCurrentEstateId()?.let { estateId ->
                        val cardType = if (mViewModel.shouldShowInsurance()) {
                            // 续费
                            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                        } else {
                            // 购买
                            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type
                        }

                        // Renewal when shouldShowInsurance is true, purchase otherwise, with the
                        // tapped card type.
                        ElectronicCardServiceProvider.openElectronicCard(
                            type = cardType,
                            buildingId = estateId,
                            page = ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                            cardType = it
                        )
                    } ?: TipsToast.showToast("小区信息获取失败，请稍后重试")
                }
                mViewModel.initializationInfoLiveData.value?.defaultElectronic = paymentTabView.getSelectBuyCardInfo()
                updateSingleOnceInsurance()
                mViewModel.setPayStandard(actionBtn, payWayType, insuranceView.getSelectInsuranceType())
            }
            initPayInfoPopWindow()
            // Toggles the details popup. Opening sets the pick-down arrow and the popup's dismiss
            // listener restores the other arrow.
            tvElectronicInfoPop.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0012.key)
                // A second tap closes the popup instead of opening another one.
                if (payInfoPopWindow?.isShowing == true) {
                    payInfoPopWindow?.dismiss()
                } else {
                    tvElectronicInfoPop.setDrawables(rightDrawable = getDrawableResource(R.mipmap.confirm_pay_pickdown_icon))
                    payInfoPopWindow?.showPopupWindow(mBinding.linearBottom)
                }
            }
            // Taps within 500 ms are ignored. The details popup closes first, then events are
            // sent, the car-binding gate runs and checkStartCharge is called.
            tvPay.setDebouncedClick(500) {
                payInfoPopWindow?.dismiss()
                // No selected tab blocks payment unless charging is free.
                if (actionBtn == -1 && !mViewModel.isFreeCharge()) {
                    TipsToast.showToast("请先选择支付方式")
                    return@setDebouncedClick
                }
                // The card-purchase event is sent only when the button text contains that phrase.
                if ((tvPay.text ?: "").contains("购卡启动充电")) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0036.key)
                }
                BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0000.key)
                if (actionBtn == 1 && !mViewModel.isFreeCharge()) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0007.key)
                }
                // With neither month cards nor worry-free travel selected, a non-cancelable dialog
                // asks the user to bind a car and payment stops.
                if (!(mViewModel.hasMonthCards() || mViewModel.isWorryFreeTravelSelected())) {
                    CustomSingleDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                        setBodyText("请添加车牌号，绑定车辆享部分场站停车费减免")
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setCloseVisible(true)
                        setExtraVisible(false)
                        setConfirmText("绑定车辆")
                        setOnConfirmClick { dialog ->
                            dialog?.dismiss()
                            // Confirming runs the add-car listener with the pay button after the
                            // dialog closes.
                            AddCarClickListener(tvPay)
                        }
                    }.create().show()
                    return@setDebouncedClick
                }
                // Reached only past the gate; the remaining checks run in checkStartCharge.
                checkStartCharge()
            }
            clDiscount.setDebouncedClick { showCouponDialog() }
            clInsuranceDiscount.setDebouncedClick { showInsuranceCouponDialog() }
            flBindCar.setDebouncedClick(onClick = AddCarClickListener)
            clMyCarInfo.setDebouncedClick { showSelectCarDialog() }
            // Opens the card-type page with the device's estate id and the view model's estate id;
            // a missing device gives an empty area.
            clMonthCard.setDebouncedClick {
                val estateId = mViewModel.payInfoLiveData.value?.device?.estateId ?: ""
                val url =
                    "/subPackageE/pages/ElectricCardMonPay/SelectCardType?areaId=${estateId}&id=${mViewModel.getEstateId()}"
                WebServiceProvider.openWebWithData("选择电卡类型", url)
            }
            TextStyleHelper.applyLinkStyle(tvChargeInstructions)
            tvChargeInstructions.setDebouncedClick {
                // The flag is 1 with agent config and 0 without it.
                val url = "/subPackageE/pages/Station/ChargingStatement?simId=${simId}&hasRechargeConfigMenu=${if (MainServiceProvider.hasAgentConfig()) 1 else 0}"
                WebServiceProvider.openWebWithData("充电声明", url)
            }
            addressTx.setDebouncedClick {
                val info = mViewModel.portDetailLiveData.value
                // Station navigation needs the port detail; a tap before it loads does nothing.
                if (info != null) {
                    ChargePileServiceProvider.navigateToStation(this@ConfirmPaymentCarChargeActivity, info.device)
                }
            }

            // Order type 0 opens the order detail; other types reset the charge mode; no order
            // does nothing.
            linearChargingInfo.setOnClick {
                val progressOrders = mViewModel.progressOrders
                progressOrders?.let {
                    if (progressOrders.progressOrderTypes == 0) {
                        ChargeDetailServiceProvider.toChargeDetail(progressOrders.toChargingOrderNum)
                    } else {
                        ChargeDetailServiceProvider.resetChargeMode()
                    }
                }
            }
            // Tapping the closed-module ad opens the monthly insurance flow.
            layoutNotSafeInsuranceCloseModuleActionView.onClickListener = { mViewModel.openInsuranceChargeMonthly() }
            tvPowerModeType.setDebouncedClick {
                // The dialog opens with the current method selected, and its listener gets the
                // activity and binding to apply the choice.
                ChooseChargingMethodDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                    updateSelection(mViewModel.getChargeMethod())
                    setOnMethodSelectListener(PowerModeChangeListener(this@ConfirmPaymentCarChargeActivity, mBinding))
                }.show()
            }
            // Custom or fixed radio selection switches the visible appointment panel.
            rgChargingPeriodRoot.setOnCheckedChangeListener { group, checkedId ->
                initViewLambda3Lambda2(this@ConfirmPaymentCarChargeActivity, mBinding, group, checkedId)
            }

            // Opens the custom time editor with the current config; the result comes back through
            // onAppointTimeConfigEvent.
            clCustomTimeResultRoot.setDebouncedClick { ChargeDetailServiceProvider.appointCustomTime(mViewModel.getAppointCustomTime()) }
            // Opens the fixed-window picker with a copy of the price list, the current fixed
            // config and the tab; the selection listener gets the activity.
            clFixedTimeResultRoot.setDebouncedClick {
                val priceList = mViewModel.getElectricPriceList().value
                SelectedRechargeFixedFragmentDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                    // A null price list passes null.
                    setData(priceList?.toMutableList(), mViewModel.getAppointFixedTime(), actionBtn)
                    onConfirmListener = AppointConfigSelectedListener(this@ConfirmPaymentCarChargeActivity)
                }.show()
            }
            //启动地锁Flow
            linearGroundLock.setDebouncedClick {
                // The ground-lock check runs in lifecycleScope, so it stops when the activity is
                // destroyed.
                lifecycleScope.launch {
                    checkGroundLock()
                }
            }
            // Opens the secondary gun picker.
            cardDoublePortSelect.setDebouncedClick {
                showYKCSecondGunPortPop()
            }
        }
    }

    // 订阅自定义预约充电时配置的预约时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppointTimeConfigEvent(bean: AppointCustomTimeConfigBean?) {
        // A non-null config goes into the LiveData, which onCustomTimeConfigChanged observes to
        // redraw the window text; null is ignored.
        bean?.let {
            mViewModel.appointCustomTimeLiveData.value = it
        }
    }

    /**
     * Stops the view model's countdown after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopCountdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInsuranceCheckEvent(type: EventType?) {
        //未选择保险时更新保险状态
        if (type?.index == 1 && !mBinding.insuranceView.isSelectInsurance()) {
            // Event index 1 with nothing selected publishes a selected status.
            mViewModel.insuranceStatusLiveData.value = CustomInsuranceStatus(true)
        }
    }

    // 支付通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        // Handles a pay result once per event object, then routes only successful pay way 6
        // results.
        event?.apply {
            Logger.log("支付通知===回调数据：" + this.toJson())
            // The flag is set on the event itself, so a second delivery of the same object returns
            // here.
            if (this.isHandled == true) return
            this.isHandled = true
            // Any non-zero code is only logged.
            if (code == 0) {
                when (payWay) {
                    // Pay way 6 is the only one handled; others are logged.
                    6 -> {
                        // An empty message with worry-free selected counts as password-free
                        // payment and only reloads the page.
                        if (message.isNullOrEmpty() && mViewModel.getWorryFreeSelectedState().value == true) {
                            //免密支付 - 直接刷新
                            refreshPageUI()
                            return
                        }
                        // A message must contain the result key marker; without it the payment is
                        // logged as failed or cancelled.
                        if (StringUtils2.isNotEmpty(message)) {
                            if (mViewModel.handled) return
                            val resultKey = message?:""
                            // Charge method 1 goes to the profile page and refreshes charge
                            // details; other methods poll the order result with the key.
                            if (resultKey.contains("?resultKey=")) {
                                if (mViewModel.getChargeMethod() == 1) {
                                    MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                                    ChargeDetailServiceProvider.refreshChargeDetail()
                                } else {
                                    // Takes everything after the 11-character marker, so
                                    // "pay?resultKey=abc" gives "abc".
                                    val state = resultKey.substring(resultKey.indexOf("?resultKey=") + 11, resultKey.length)
                                    mViewModel.startOrderResultPolling(state, "")
                                }
                            } else {
                                Logger.log("支付通知===支付失败或支付取消")
                            }
                        } else {
                            // Stops when the view model has already handled the result.
                            if (mViewModel.handled) return
                            if (mViewModel.getChargeMethod() == 1) {
                                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                                ChargeDetailServiceProvider.refreshChargeDetail()
                            } else {
                                // With no message, method 1 navigates as above; otherwise polling
                                // uses the stored order number, and nothing happens without one.
                                mViewModel.orderLiveData.value?.let {
                                    mViewModel.startOrderResultPolling(it, "")
                                }
                            }
                        }
                    }
                    else -> {
                        Logger.log("支付通知===其他支付方式：$payWay")
                    }
                }
            } else {
                // Failure codes only log, and the screen stays as it is.
                Logger.log("支付通知===微信支付失败-Code $code")
            }
        }
    }

    /**
     * On every return to the screen, refreshes the user's cars and asks the view model to confirm
     * any pending pay result.
     */
    override fun onResume() {
        super.onResume()
        // Reloads the car list; onMyCarListChanged then selects the default car again.
        mViewModel.showMineCar()
        mViewModel.confirmSmallWxPayResult(this)
    }

    //更新选择支付方式位置
    fun updateSelectPaymentPosition(paymentType: Int) {
        // Updates the tab view first so payWayType reads the new position, then recomputes pay
        // standards and requests the insurance coupon again.
        mBinding.paymentTabView.updateSelectPaymentPosition(paymentType)
        mViewModel.setPayStandard(actionBtn,payWayType,mBinding.insuranceView.getSelectInsuranceType())
        //更新保险和优惠券状态
        resetInsuranceCouponInfo()
    }

    //是否使用EventBus
    override fun userEventBus(): Boolean = true
}
