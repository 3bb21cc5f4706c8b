/*
 * Backs a car charging-pile payment screen: `initPayInfo` parses the pay info JSON into
 * `chargePayInfo`, then loads the pay-way order config and the coupons for the pay number. Price
 * helpers read the selected price standard (the `getPriceStandards` entry at `selectPrePos`), the
 * coupon LiveData and the insurance coupon data. `buildPayAmount`, `buildPayRequest` and
 * `buildPayRequestForWay` combine them into a `PayRequest`. `pay` runs the payment strategy, keeps
 * the response's `systemDate` as `pendingOrderNum` and queries the pay result, which leads to a
 * charging-order lookup and an order confirmation query. `confirmSmallWxPayResult` shows a dialog
 * whose confirm button starts a ten-step countdown poll, sharing `pollCount` and `pollingJob` with
 * `timeTask` and `stopPolling`.
 */
package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CouponConfigMapBean
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.custom.SafeChargeActionConfigUIBean
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.countDownByFlow
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.OnlinePayWayConfigRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.chargeCouponsRequest
import lvcc.charge.pay.repository.nearMonthCardList
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.pay.usecase.CarPilePaymentSortConfigUseCase
import lvcc.charge.pay.usecase.PaymentStrategyUseCase

import unnamed.CardPayHelper
import unnamed.Logger
import unnamed.addAmount
import unnamed.divideAmount
import unnamed.formatAmount
import unnamed.isValidAmount
import unnamed.multiplyAmount
import unnamed.getStringResource
import unnamed.subtractAmount

/**
 * Most getters fall back to -1, 0, "0" or "" when `chargePayInfo` is null, so `initPayInfo` has to
 * run before prices or requests mean anything.
 */
class CarPilePayViewModel : BaseViewModel() {

    private val paymentAttributeManager by lazy { CardPayHelper(chargePayInfo) }
    /**
     * Built on first access with the `chargePayInfo` reference of that moment. A later
     * reassignment of `chargePayInfo` does not rebuild it. Its first use is in
     * `getPayWayOrderConfig`, which `initPayInfo` calls only after the pay info is parsed.
     */
    private val paymentChannelService by lazy { CarPilePaymentService(chargePayInfo) }
    private val couponRepository by lazy { CouponRepository() }
    val repository by lazy { PayRepository() }

    /**
     * Tick counter shared by the `pollingChargeOrders` and `timeTask` countdowns. Each `onFinish`
     * acts only when this reaches its own total, and `stopPolling` resets it to 0.
     */
    private var pollCount = 0
    /**
     * Holds the most recently started countdown job. `stopPolling` and `getChargingOrder` cancel
     * it.
     */
    private var pollingJob: Job? = null
    val timeStampData = MutableLiveData<String>()

    /**
     * True from the moment `pay` stores the response's `systemDate` until `clearPendingOrder`
     * runs.
     */
    val hasPendingOrder: Boolean
        get() = pendingOrderNum != null
    val chargePayInfoData = MutableLiveData<ChargePayInfo?>()
    val couponListData = MutableLiveData<List<CouponInfo>?>()
    private val defaultMaxFavorableData = MutableLiveData<Boolean>()
    private val couponDiscount = MutableLiveData("")
    private val couponDeductAmount = MutableLiveData<String>()
    val hasMonthCardData = MutableLiveData<Boolean>()
    val worryFreeEnabledData = MutableLiveData<Boolean>()
    val tipTextData = MutableLiveData<String?>()
    /**
     * The same LiveData object as `chargePayInfoData` under a second name. Posting to either one
     * reaches observers of both.
     */
    val payInfoLiveData: MutableLiveData<ChargePayInfo?> = chargePayInfoData
    /**
     * Filled by `initPayInfo` from `WorryFreeTravelServiceProvider`. It stays null if the pay info
     * failed to parse.
     */
    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    val worryFreeParamsState = worryFreeParamsFlow.asStateFlow()
    val payResultMessageData = MutableLiveData<String?>()
    var discountDescData = MutableLiveData<String?>()

    private var confirmDialog: BaseDialog? = null
    private var carCouponAd: AdInfo? = null
    val safeChargeConfigData = MutableLiveData<SafeChargeActionConfigUIBean?>()
    /**
     * Replaced by each emission of the pay-way config in `getPayWayOrderConfig`.
     */
    var customPayInfos: List<CustomPayInfo> = mutableListOf()
    val payTipData = MutableLiveData<String>()

    val payCompletedData = MutableLiveData<Boolean>()
    val insuranceTipData = MutableLiveData<String?>()
    val pageAdData = MutableLiveData<CustomAdInfo?>()
    val insuranceCouponListData = MutableLiveData<List<CouponInfo>?>()
    val insuranceCouponData = MutableLiveData<CustomInsuranceCoupon?>()
    var sortConfigUseCase: CarPilePaymentSortConfigUseCase? = null
    /**
     * Null until the first `getPayMoney`. Until then, `isSupportCoupon` and
     * `isSupportInsuranceCoupon` are false and `getInsuranceStatusCode` skips its -1 case.
     */
    private val payWayViewFlow = MutableStateFlow<CustomPayWayViewInfo?>(null)
    val payWayViewState: StateFlow<CustomPayWayViewInfo?> = payWayViewFlow
    val pollingActive = MutableLiveData<Boolean>()
    /**
     * When non-empty, this list replaces the filtered `priceStandardVO` list in
     * `getPriceStandards`.
     */
    private var customPriceStandards: MutableList<PriceStandardUnite>? = null
    /**
     * Set by `getInsurancePayCoupon` (0 when deselected) and sent as `insuranceCouponRecordId` in
     * the request. `buildPayRequestForWay` zeroes it for every pay way except 6 and 7.
     */
    private var insuranceCouponRecordId = 0
    /**
     * Set by `applyCoupon` and emptied on deselect. `getCouponId` exposes it only while the
     * current pay way supports coupons.
     */
    private var couponId = ""

    var chargePayInfo: ChargePayInfo? = null

    /**
     * `pendingOrderNum` is cleared right after the confirm dialog is shown. `currentOrderNum`
     * keeps its value so the dialog's confirm click can still read it.
     */
    private var pendingOrderNum: String? = null
    private var currentOrderNum: String? = null

    /**
     * Dismisses only a showing dialog. The reference is kept, so `confirmSmallWxPayResult` can
     * test it again.
     */
    fun dismissConfirmDialog() {
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
    }

    /**
     * Discount is on a ten-point scale (times 0.1) and `deductibleAmount` is a cap or a flat
     * deduction. Example: payMoney 100, discount "9", deductible 5 gives a deduction of 100 − 90 =
     * 10. That exceeds 5, so the result is 100 − 5 = 95. With discount only, the result is 100 ×
     * 0.9 = 90. With deductible only, it is 100 − 5. Empty when there is no cmb info.
     */
    fun calcCmbPayAmount(): String {
        val payInfo = chargePayInfo?.cmbPayInfo ?: return ""
        val discountBase = (payInfo.discount ?: "0").multiplyAmount("0.1")
        val deductible = (payInfo.deductibleAmount ?: 0.0)
        val payMoney = getPayNumber()

        return when {
            // Both a discount and a positive deductible are set. The discount's saving is computed
            // first, then limited to the deductible.
            payInfo.discount != null && deductible > 0 -> {
                val deduction = payMoney.subtractAmount(payMoney.multiplyAmount(discountBase)).formatAmount()
                val finalDeduction =
                    if (deduction.length > 0 && deduction.toDouble() > deductible) {
                        payMoney.subtractAmount(deductible.toString())
                    } else {
                        payMoney.subtractAmount(deduction)
                    }
                // A result that does not compare at or above "0.01" is returned as "", as in the
                // other two branches.
                if (finalDeduction.compareTo("0.01") >= 0) finalDeduction else ""
            }

            (payInfo.discount?.toDouble() ?: 0.0) > 0 -> {
                val pay = payMoney.multiplyAmount(discountBase)
                if (pay.compareTo("0.01") >= 0) pay else ""
            }

            else -> {
                val pay = payMoney.subtractAmount(deductible.toString())
                if (pay.compareTo("0.01") >= 0) pay else ""
            }
        }
    }

    /**
     * Only pay way 30 shows a recalculated price (cmb amount plus insurance price). Every other
     * way shows the server's `totalPaymentPrice` without the coupon or insurance coupon applied.
     */
    fun getPayDisplayPrice(selectPayWay: Int): String {
        return when (selectPayWay) {
            30 -> {
                calcCmbPayAmount().addAmount(getInsurancePrice()).formatAmount()
            }

            else -> {
                getTotalPaymentPrice().formatAmount()
            }
        }
    }

    /**
     * Does nothing without a pending order. Otherwise it makes sure a dialog exists, shows it, and
     * clears the pending order, so a repeated call returns at the null check.
     */
    fun confirmSmallWxPayResult(activity: FragmentActivity) {
        currentOrderNum = pendingOrderNum
        currentOrderNum ?: return

        // A dialog that is missing or no longer showing is built again. A dialog already on screen
        // is reused.
        if (confirmDialog?.isShowing != true) {
            confirmDialog = CustomNewDialog.Builder(activity).apply {
                setHeaderVisible(false)
                setTitle(R.string.str_payment_confirmation.getStringResource())
                setMessage(R.string.str_payment_confirmation_message.getStringResource())
                setLeftButtonText(R.string.recharge_order_state_un_pay.getStringResource())
                setRightButtonText(R.string.str_payment_confirmation_confirm_btn.getStringResource())
                // Reads `currentOrderNum` at click time and passes it as the polling timestamp.
                // `pendingOrderNum` holds the server's `systemDate` from `pay`.
                rightClickListener = {
                    pollingChargeOrders(currentOrderNum)
                }
            }.create()
            // The dialog holds this screen's window: it goes with the screen (e.g. on rotation).
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) { dismissConfirmDialog(); confirmDialog = null }
            })
        }

        if (confirmDialog?.isShowing == false) {
            confirmDialog?.show()

            // Clearing only after `show` means a call while the dialog is already visible keeps
            // the pending order.
            clearPendingOrder()

        }
    }

    /**
     * -1 means nothing is selected. Positions outside the insurance coupon list also give null.
     */
    fun getSelectedCoupon(selectPosition: Int): CouponInfo? {
        val coupons = insuranceCouponListData.value ?: return null
        return if (selectPosition != -1 && selectPosition < coupons.size) coupons[selectPosition] else null
    }

    /**
     * The same `amount` fills both `payMoney` and `totalPaymentPrice`. Coupon id and coupon
     * payment amount are "" unless the current pay way supports coupons, and `newCouponAmount` is
     * null when the coupon discount is not a valid amount.
     */
    fun buildPayRequest(selectPayWay: Int): PayRequest {
        val amount = buildPayAmount(selectPayWay)
        val simId = chargePayInfo?.device?.simId ?: ""
        val portNum = (chargePayInfo?.portNum).toString()
        // The price-standard param is sent as text. -1 becomes "-1" when there are no standards.
        val paramText = getParam().toString()
        val param = getParam()
        val originalMoney = getOriginalMoney()
        val userId = LoginServiceProvider.getUserId()
        val chargeBefore = getChargeBefore().toString()
        val fullBlackoutForButton = getFullBlackoutForButton().toString()
        val chargePriceId = getChargePriceId().toString()
        val advanceReceive = getAdvanceReceiveFlag().toString()
        val pricePay = getPricePayString()
        val insuranceViewType = getInsuranceStatusCode()
        val priceStandardId = getPriceStandardId().toString()
        val insurancePayType = getPayTypeFlag()
        // Either the insurance-coupon price from the server or the plain insurance price,
        // converted to a number for the request.
        val insurancePrice = getInsurancePayPrice().toDouble()
        val chargeInsurance = getInsuranceSelectFlag()
        val deviceCoinsType = getDeviceCoinsType()
        val couponUserRecordId = getCouponId()
        val couponPaymentAmount = getCouponDiscountText()
        val couponAmount = getCouponDiscountInputOrNull()
        return PayRequest(
            infoPriceDetailId = priceStandardId,
            deviceId = simId,
            portNum = portNum,
            payWay = selectPayWay,
            param = paramText,
            payMoney = amount,
            originMoney = originalMoney,
            userId = userId,
            selectChargeBefore = chargeBefore,
            selectPriceType = fullBlackoutForButton,
            infoPriceId = chargePriceId,
            isAdvanceReceive = advanceReceive,
            isChargeInsurance = chargeInsurance,
            totalPaymentPrice = amount,
            newCouponAmount = couponAmount,
            newCouponUserRecordId = couponUserRecordId,
            newCouponPaymentAmount = couponPaymentAmount,
            insurancePrice = insurancePrice,
            mineCarId = chargePayInfo?.mineCarId,
            insuranceCouponRecordId = insuranceCouponRecordId,
            frequencyType = getFrequencyType(),
            isMerchantBears = chargePayInfo?.isMerchantBears,
            chargeMethod = chargePayInfo?.chargeMethod,
            startChargeTimeType = chargePayInfo?.startChargeTimeType,
            endChargeTimeType = chargePayInfo?.endChargeTimeType,
            appointmentStartTime = chargePayInfo?.appointmentStartTime,
            appointmentEndTime = chargePayInfo?.appointmentEndTime,
            chargeInsuranceIntoChargeFee = getSingleChargeFeeFlag(),
            assistGunPort = chargePayInfo?.assistGunPort
        )
    }

    /**
     * Loads the ads for page type 36 for this device's estate and device ids. `handlePageAd`
     * separates the car-coupon ad before the rest is posted.
     */
    fun getAdDataInfo(activity: FragmentActivity) {
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_36.pageTypeId,
            getEstateIdString(),
            getDeviceIdString()
        ) {
            handlePageAd(it)
        }
    }

    /**
     * Deselecting clears the coupon id and both coupon LiveData values. Selecting stores the id,
     * puts the discount in `couponDiscount` and puts the price after the coupon in
     * `couponDeductAmount`. `changeUi` is called with true before the calculation and false after
     * it.
     */
    fun applyCoupon(
        isSelected: Boolean,
        payPrice: String,
        coupon: CouponInfo?,
        changeUi: ((Boolean) -> Unit)? = null
    ) {
        if (isSelected) {
            changeUi?.invoke(true)
            val couponType = coupon?.couponType ?: -1
            // Discount coupons (type 1) take their rate from the parsed rule content. Other types
            // use the coupon's face money.
            val discountAmount =
                (if (couponType == 1) coupon?.content?.discount
                    ?: "0" else coupon?.couponMoney.toString()).toString()
            couponId = (coupon?.id.toString()).toString()

            val price = when (couponType) {
                // 超级立减券
                0 -> {
                    couponDiscount.value = discountAmount
                    // A fixed reduction larger than the price yields "", not a negative or zero
                    // price.
                    if (discountAmount.toDouble() > payPrice.toDouble()) "" else payPrice.subtractAmount(
                        discountAmount
                    )
                }

                // 折扣券：折扣按十分制，如 7.5 表示按原价的 75% 支付，优惠额不超过 maxDiscountAmount
                1 -> {
                    // Example: rate "7.5" becomes 0.75. On a price of 100 the deduction is 100 −
                    // 75 = 25, and with `maxDiscountAmount` 20 it is cut to 20, so the price
                    // becomes 80. A `maxDiscountAmount` of 0 means no cap.
                    val discountValue = discountAmount.divideAmount("10", 3)
                    var deductAmount = payPrice.subtractAmount(payPrice.multiplyAmount(discountValue))
                    val content = coupon?.content
                    val maxDiscountAmount = if (content != null) content.maxDiscountAmount else 0.0
                    if (maxDiscountAmount > 0 && deductAmount.toDouble() > maxDiscountAmount) {
                        deductAmount = maxDiscountAmount.toString()
                    }
                    // For discount coupons, the stored discount is the computed deduction, not the
                    // rate.
                    couponDiscount.value = deductAmount
                    payPrice.subtractAmount(deductAmount)
                }

                //  纯服务费券
                2 -> {
                    couponDiscount.value = discountAmount
                    if (discountAmount.toDouble() > payPrice.toDouble()) "" else payPrice.subtractAmount(
                        discountAmount
                    )
                }

                else -> ""
            }
            // An empty or negative price after the coupon is stored as "".
            couponDeductAmount.value = if (price.isEmpty() || price.toDouble() < 0) "" else price
            changeUi?.invoke(false)
        } else {
            couponId = ""
            couponDeductAmount.value = ""
            couponDiscount.value = ""
        }
    }


    /**
     * Reads the selected standard at `selectPrePos` in `getPriceStandards`. With no standards it
     * returns 1, while the sibling getters default to 0, -1 or "0".
     */
    fun getAdvanceReceiveFlag(): Int {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].isAdvanceReceive
        else 1
    }


    /**
     * Pay number minus the coupon discount. Example: 50 − 10 gives 40, while 50 − 60 gives ""
     * because results at or below zero are blanked. Without a valid discount the pay number is
     * returned unchanged.
     */
    fun getPayableAfterCoupon(): String {
        val couponDiscountStr = getCouponDiscountInput()
        return if (!couponDiscountStr.isValidAmount()) getPayNumber() else {
            getPayNumber().subtractAmount(couponDiscountStr).run {
                if (this.toDouble() <= 0) {
                    ""
                } else {
                    this
                }
            }
        }
    }

    /**
     * 8 for pay info flagged as device coins, 1 otherwise, including when there is no pay info.
     */
    fun getDeviceCoinsType(): Int {
        return if (chargePayInfo?.isDeviceCoins == true) 8 else 1
    }

    fun getDeviceEstateId(): Int {
        return chargePayInfo?.device?.estateId ?: -1
    }

    /**
     * Keeps the use case in a field so `getPayMoney`, `buildPayAmount` and `buildPayRequestForWay`
     * can query the action settings. Until this runs, those checks see null and treat the action
     * as off. Config errors are swallowed by the empty `catch`.
     */
    fun getPayWayOrderConfig() {
        viewModelScope.launch {
            sortConfigUseCase = CarPilePaymentSortConfigUseCase(
                OnlinePayWayConfigRepository(),
                paymentChannelService
            )
            sortConfigUseCase!!
                .observePaymentConfig(getSimId())
                .catch { }
                .collect {
                    // the pay ways of this pile; the page lists them once the pay info is posted again
                    customPayInfos = it.payTypeList
                    // Posts the unchanged pay info again to trigger observers now that
                    // `customPayInfos` is filled.
                    chargePayInfoData.value = chargePayInfo
                }
        }
    }

    /**
     * Fetches page 1 with up to 100 coupons for the device and amount. `defaultMaxFavorable` comes
     * from the response map: 1 means true, and a missing map means false.
     */
    fun getAvailableCouponsByAmount(amount: String, showLoading: ((Boolean) -> Unit)? = null) {
        showLoading?.invoke(true)
        launchUI({ _, _ -> showLoading?.invoke(false) }) {
            val response = repository.chargeCouponsRequest(1, 100, getSimId(), amount)
            if (response != null) {
                val bean: CouponConfigMapBean? = createGson(true)
                    .fromJson(response.map.toString(), object : TypeToken<CouponConfigMapBean>() {}.type)
                if (bean != null) {
                    getDefaultMaxFavorableData().value = bean.defaultMaxFavorable == 1
                } else {
                    getDefaultMaxFavorableData().value = false
                }
                // Each coupon's `ruleContent` JSON becomes `content`, which `applyCoupon` reads
                // for the discount rate and its cap.
                response.data?.forEach { coupon ->
                    coupon.content = createGson(true)
                        .fromJson(coupon.ruleContent, object : TypeToken<RuleContentInfo>() {}.type)
                }
                couponListData.value = response.data
            } else {
                couponListData.value = null
            }
            showLoading?.invoke(false)
        }
    }

    /**
     * -1 when the current pay way hides the insurance view, 0 when the insurance type is neither 0
     * nor 1, otherwise 1. A null pay-way view skips the first case.
     */
    fun getInsuranceStatusCode(): Int {
        val payWayView = payWayViewFlow.value
        return when {
            payWayView != null && !payWayView.isShowInsuranceViewTag -> -1
            getInsuranceType() != 0 && getInsuranceType() != 1 -> 0
            else -> 1
        }
    }

    /**
     * "" without pay info, and "0" when the selected insurance price is missing or not a valid
     * amount.
     */
    fun getInsurancePrice(): String {
        return chargePayInfo?.let {
            if (it.selectInsurancePrice != null && it.selectInsurancePrice.isValidAmount()
            ) it.selectInsurancePrice else "0"
        }
            ?: ""
    }

    /**
     * The refund type applies only to real-time charging (`realTimeCharge` 1). Otherwise it is -1.
     */
    fun getRefundType(): Int {
        return chargePayInfo?.takeIf { it.priceStandardVO.realTimeCharge == 1 }?.priceStandardVO?.refundType
            ?: -1
    }

    /**
     * 1 when the single safe-charge price is folded into the charge fee. Otherwise null, including
     * when there is no pay info.
     */
    fun getSingleChargeFeeFlag(): Int? {
        return chargePayInfo?.let {
            if (it.isSingleSafeChargePriceIntoChargeFee == true) 1 else null
        }
    }

    fun getInsuranceType(): Int {
        return chargePayInfo?.selectInsuranceType ?: -1
    }

    /**
     * Selected standard's `chargeBefore`, or 0 with no standards.
     */
    fun getChargeBefore(): Int {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].chargeBefore else 0
    }

    fun getChargeMethod(): Int {
        return chargePayInfo?.chargeMethod ?: 0
    }

    /**
     * With the default list this is always 0, because `getPriceStandards` keeps only entries with
     * 0. A custom list or the -2 placeholder can give other values.
     */
    fun getFullBlackoutForButton(): Int {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].fullBlackoutForButton else 0
    }


    fun getSelectPrePos(): Int {
        return chargePayInfo?.selectPrePos ?: 0
    }

    /**
     * Needs a successful response whose data is a list. It then marks payment complete, cancels
     * the countdown and, if the order is in the charging list or no order number was given,
     * queries the confirmed order with that number.
     */
    fun getChargingOrder(orderNum: String?) {
        launchUI({ _, _ -> }) {
            repository.getChargingOrders(QueryChargeOrderType.TYPE_CHARGING.type)?.let {
                if (!it.success) {
                    return@let

                }
                val chargingOrders = it.data as? List<ChargingDataInfo> ?: return@let

                payCompletedData.postValue(true)
                pollingJob?.cancel()

                val order = chargingOrders.find { orderNum == it.orderNum }
                Logger.log("orderNum====$orderNum")
                if (order != null || orderNum.isNullOrBlank()) {
                    viewModelScope.launch { this@CarPilePayViewModel.queryConfirmPayChargeOrder(orderNum) }
                }
            }
        }
    }

    /**
     * Pay ways 30, 33 and 34 turn off both coupon kinds. Insurance coupons also need insurance to
     * be selected. The tip text is the display price of the chosen way.
     */
    fun getPayMoney(selectPayWay: Int) {
        viewModelScope.launch {
            payWayViewFlow.value = CustomPayWayViewInfo(
                payWay = selectPayWay,
                isSupportCoupon = selectPayWay !in listOf(30, 33, 34),
                isSupportInsuranceCoupon = selectPayWay !in listOf(30, 33, 34) && isInsurancePayEnabled(),
                isShowSafeChargeActionView = sortConfigUseCase?.isOpenActionForPayWay(selectPayWay) == true
            )
            tipTextData.value = getPayDisplayPrice(selectPayWay)
        }
        mergePayWayAndWorryFlow()
    }

    /**
     * Builds the way-specific request, runs the payment strategy and parses each emitted JSON as a
     * `PayResponse`. Strategy errors are swallowed.
     */
    fun pay(
        selectPayWay: Int,
        showLoading: ((Boolean) -> Unit)?,
    ) {
        viewModelScope.launch {
            val payRequest = buildPayRequestForWay(selectPayWay)
                        PaymentStrategyUseCase(chargePayInfo)(payRequest, null, showLoading).catch { }
                .collect {
                    val payResponse = createGson(true).fromJson(it, PayResponse::class.java)
                    // A mini-program pay answers with the server time it started at: the confirm dialog polls from it on return.
                    pendingOrderNum = payResponse?.systemDate
                    // Uses an empty result key when the response has none.
                    queryPayResult(payResponse?.resultKey.orEmpty(), payResponse?.orderNum)
                }
        }
    }

    /**
     * Swaps 0 and 1, and maps everything else to -1. The result is sent as the service duration
     * for insurance coupons.
     */
    fun getInsuranceTypeCode(): Int {
        return when (getInsuranceType()) {
            0 -> 1
            1 -> 0
            else -> -1
        }
    }

    fun getDefaultMaxFavorableData(): MutableLiveData<Boolean> {
        return defaultMaxFavorableData
    }

    fun getSimId(): String {
        return chargePayInfo?.device?.simId ?: ""
    }

    /**
     * False until a coupon response has set the flag, and also false without pay info.
     */
    fun isDefaultMaxFavorable(): Boolean {
        return (defaultMaxFavorableData.value ?: false) && hasChargePayInfo()
    }

    /**
     * A non-empty custom list wins. Otherwise the standards with `fullBlackoutForButton` 0 are
     * kept, and for `viewType` 2 a blank entry with id -2 is appended last. `selectPrePos` indexes
     * this returned list.
     */
    fun getPriceStandards(): List<PriceStandardUnite> {
        if (customPriceStandards.isNullOrEmpty().not()) return customPriceStandards ?: mutableListOf()
        val list: List<PriceStandardUnite> =
            chargePayInfo?.priceStandardVO?.priceStandardUniteList ?: mutableListOf()
        val result = list.filter { it.fullBlackoutForButton == 0 }.toMutableList()
        if (chargePayInfo?.priceStandardVO?.viewType == 2) {
            result.add(
                PriceStandardUnite(
                    id = -2,
                    paramUnitName = "",
                    paramView = "",
                    priceUnitName = "",
                    priceView = ""
                )
            )
        }

        return result
    }

    fun getCouponDiscountData(): MutableLiveData<String> {
        return couponDiscount
    }



    fun getSelectInsuranceCouponData(): MutableLiveData<CustomInsuranceCoupon?> {
        return insuranceCouponData
    }


    /**
     * Empty unless the current pay way supports coupons, so a coupon chosen under another way is
     * not sent.
     */
    fun getCouponId(): String {
        return if (isSupportCoupon()) couponId else ""
    }

    /**
     * Defaults to "0", while `getTotalPaymentPriceOrZero` defaults to "0.00".
     */
    fun getTotalPaymentPrice(): String {
        return chargePayInfo?.totalPaymentPrice ?: "0"
    }

    /**
     * Way 30 gives the cmb amount plus insurance. Ways 33 and 34 give the pay number plus
     * insurance with no coupon. Every other way starts from the price after the coupon. Example:
     * pay 100, coupon discount 10 and insurance 3 selected give 93.
     */
    fun buildPayAmount(selectPayWay: Int): String {
        if (selectPayWay == 30) {
            return calcCmbPayAmount().addAmount(getInsurancePrice()).formatAmount()
        }
        if (selectPayWay == 33 || selectPayWay == 34) {
            return getPayNumber().addAmount(getInsurancePrice()).formatAmount()
        }
        var amount: String = getPayableAfterCoupon().formatAmount()
        // `when` takes the first match. With insurance selected, the action price for ways 6 and 7
        // is not added.
        when {
            isInsurancePayEnabled() -> {
                amount = amount.addAmount(getInsurancePayPrice())
            }

            selectPayWay == 6 || selectPayWay == 7 -> {
                if (sortConfigUseCase?.isOpenActionForPayWay(selectPayWay) == true && isWorryFreeSelected()) {
                    amount = amount.addAmount(sortConfigUseCase?.actionPrice ?: "0")
                }
            }
        }
        val worryParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()

        // The worry-free travel price is added on top for any pay way that reaches this point, but
        // only when both of its flags are set.
        if (worryParams?.isWorryFreeTravelSelected == true && worryParams.isOpenWorryExtraConditions) {
            amount = amount.addAmount(worryParams.price.toString())
        }

        return amount
    }

    fun getTotalPaymentPriceOrZero(): String {
        if (chargePayInfo == null) return "0.00"
        return chargePayInfo?.totalPaymentPrice ?: "0.00"
    }

    /**
     * Without a device, `toString` on the null id yields the text "null". `getEstateIdString`
     * behaves the same way.
     */
    fun getDeviceIdString(): String {
        return chargePayInfo?.device?.id.toString()
    }



    fun getCouponListValue(): List<CouponInfo>? {
        return couponListData.value
    }

    fun getEstateIdString(): String {

        return chargePayInfo?.device?.estateId.toString()
    }


    fun getFrequencyType(): Int? {
        return chargePayInfo?.frequencyType
    }

    fun hasInsuranceCoupons(): Boolean {
        return getInsuranceCouponList().size > 0
    }

    /**
     * Returns the stored coupon discount only when it is a valid amount, and "" otherwise.
     */
    fun getCouponDiscountInput(): String {
        if (couponDiscount.value != null && couponDiscount.value.isValidAmount()) return couponDiscount.value ?: ""
        return ""
    }

    /**
     * Selected standard's `pricePay` as text, or "0" with no standards.
     */
    fun getPricePayString(): String {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].pricePay.toString() else "0"
    }

    /**
     * Selected standard's id, or -1 with no standards. The viewType-2 placeholder gives -2.
     */
    fun getPriceStandardId(): Int {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].id else -1
    }

    fun isInsuranceChargingStatus(): Boolean {
        return (chargePayInfo?.chargeInsuranceStatus == 1) || (chargePayInfo?.chargeInsuranceStatus == 2)
    }

    fun getChargePriceId(): Int {
        return chargePayInfo?.device?.chargePriceId ?: -1
    }

    /**
     * 1 when insurance is selected or any frequency type is set, and 0 without pay info.
     */
    fun getInsuranceSelectFlag(): Int {
        val payInfo = chargePayInfo
        return if (payInfo != null && (payInfo.isSelectInsurance || getFrequencyType() != null)) 1 else 0
    }

    /**
     * Fetches insurance coupons for car charging and the swapped insurance type, parses each rule,
     * and sorts them ascending by coupon money. A failed fetch posts an empty list rather than
     * null.
     */
    fun loadInsuranceCouponData() {
        val serviceObject = ChargeDeviceType.CARS_CHARGE_TYPE.type
        val serviceDuration = getInsuranceTypeCode()
        launchUI({ _, _ -> }) {
            val couponList: List<CouponInfo>? =
                repository.getInsuranceCouponList(1, serviceDuration, serviceObject)
            if (couponList != null) {
                val sortedList = mutableListOf<CouponInfo>()
                couponList.forEach { coupon ->
                    coupon.content = createGson(true)
                        .fromJson(coupon.ruleContent, object : TypeToken<RuleContentInfo>() {}.type)

                    sortedList.add(coupon)
                }
                sortedList.sortBy { it.couponMoney }

                val insuranceCouponInfoList = mutableListOf<CouponInfo>()
                for (couponInfo in sortedList) {
                    val fullHowMuch = couponInfo.content?.fullHowMuch ?: 0.0
                    val useScopeAreaId = couponInfo.useScopeAreaId

                    // 满足保险券门槛，且未限定区域或区域与当前设备一致
                    val canUse = fullHowMuch <= getInsurancePrice().toDouble() &&
                            (useScopeAreaId == null || useScopeAreaId == getDeviceEstateId())
                    if (canUse) {
                        insuranceCouponInfoList.add(couponInfo)
                    }
                }
                insuranceCouponListData.value = insuranceCouponInfoList.toMutableList()
            } else {
                insuranceCouponListData.value = ArrayList()
            }
        }
    }

    fun isSupportInsuranceCoupon(): Boolean {
        return payWayViewFlow.value?.isSupportInsuranceCoupon == true
    }

    fun getInsuranceCouponList(): List<CouponInfo> {
        return insuranceCouponListData.value ?: mutableListOf()
    }

    fun isWorryFreeSelected(): Boolean {
        return worryFreeEnabledData.value == true
    }



    /**
     * On select, it stores the record id and asks the server for the coupon-adjusted prices. The
     * response JSON is read as a string map: `insurancePrice` feeds `getInsurancePayPrice` and
     * `price` is kept alongside. On error it only hides loading. On deselect, the record id goes
     * to 0 and the posted coupon has an empty price.
     */
    fun getInsurancePayCoupon(
        payPrice: String,
        insuranceCouponRecordId: Int,
        selectPos: Int,
        isSelectInsuranceCoupon: Boolean,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        if (isSelectInsuranceCoupon) {
            this.insuranceCouponRecordId = insuranceCouponRecordId
            val serviceDuration = getInsuranceTypeCode()
            launchFlow(object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) { showLoading?.invoke(false) }
            }, {
                couponRepository.getInsurancePayCoupon(
                    payPrice,
                    getInsurancePrice(),
                    insuranceCouponRecordId,
                    serviceDuration,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type
                )
            }, showLoading) {
                val map: HashMap<String, String>? = it?.toString()?.let { json ->
                    createGson(true).fromJson(json, object : TypeToken<HashMap<String, String>>() {}.type)
                }
                if (map != null) {
                    insuranceCouponData.value =
                        CustomInsuranceCoupon(
                            selectPos,
                            map["insurancePrice"],
                            isSelectInsuranceCoupon,
                            map["price"] ?: ""
                        )
                } else {
                    // An empty or unparsable answer clears the selected insurance coupon.
                    insuranceCouponData.value = null
                }
            }
        } else {
            this.insuranceCouponRecordId = 0
            insuranceCouponData.value = CustomInsuranceCoupon(0, "", isSelectInsuranceCoupon)
        }
    }

    fun isInsurancePayEnabled(): Boolean {
        return getInsuranceSelectFlag() == 1
    }

    fun isSupportCoupon(): Boolean {
        return payWayViewFlow.value?.isSupportCoupon ?: false
    }

    /**
     * Prefers the coupon-adjusted insurance price when it is a valid amount, and otherwise falls
     * back to `getInsurancePrice`. "0" without pay info.
     */
    fun getInsurancePayPrice(): String {
        return chargePayInfo?.let {
            if (insuranceCouponData.value != null && insuranceCouponData.value?.insurancePrice.isValidAmount()
            ) insuranceCouponData.value?.insurancePrice else getInsurancePrice()
        } ?: "0"
    }


    /**
     * Only pay ways 6 and 7 keep the coupon fields from `buildPayRequest`. With worry-free
     * selected, they also replace the insurance fields with the action's price, id and package.
     * All other ways, including 30, clear the coupon fields and insurance coupon id and send the
     * plain insurance price.
     */
    private fun buildPayRequestForWay(selectPayWay: Int): PayRequest {
        val payRequest = buildPayRequest(selectPayWay)

        //需要单独处理不同的支付信息

        when (selectPayWay) {
            6, 7 -> {
                if (isWorryFreeSelected()) {
                    payRequest.insurancePrice = sortConfigUseCase?.actionPrice?.toDouble() ?: 0.0
                    payRequest.insuranceActiveType = 1
                    payRequest.incidentallyBuyId = sortConfigUseCase?.safeChargeActionId.orEmpty()
                    payRequest.packageType = sortConfigUseCase?.packageTypeCode ?: -1
                    payRequest.chargeInsuranceType = sortConfigUseCase?.actionPackageType
                    payRequest.isChargeInsurance = 1
                }
            }

            30 -> {
                payRequest.newCouponAmount = ""
                payRequest.newCouponPaymentAmount = ""
                payRequest.newCouponUserRecordId = ""
                payRequest.insuranceCouponRecordId = 0
                payRequest.insurancePrice = getInsurancePrice().toDouble()
            }

            else -> {
                payRequest.newCouponAmount = ""
                payRequest.newCouponPaymentAmount = ""
                payRequest.newCouponUserRecordId = ""
                payRequest.insuranceCouponRecordId = 0
                payRequest.insurancePrice = getInsurancePrice().toDouble()
            }
        }
        return payRequest

    }

    fun mergePayWayAndWorryFlow() {
        viewModelScope.launch {
            payWayViewState.combine(worryFreeParamsState) { _, _ -> }
                .collect {
                }
        }
    }

    /**
     * Null instead of "" when there is no valid discount, for the optional `newCouponAmount`
     * field.
     */
    fun getCouponDiscountInputOrNull(): String? {
        return getCouponDiscountInput().takeIf { it.isValidAmount() }
    }

    /**
     * Posts true when any month card is found near the location, and false for an empty or null
     * list.
     */
    fun nearMonthCard(lat: String, lng: String, areaType: Int = 4, areaId: Int) {
        launchUI({ _, _ -> }) {
            val response = nearMonthCardList(lat, lng, areaType, areaId).data
            hasMonthCardData.value = response != null && response.size > 0
        }
    }

    fun hasChargePayInfo(): Boolean {
        return chargePayInfo != null
    }

    /**
     * Despite the name, this returns the price after the coupon (`couponDeductAmount`), sent as
     * `newCouponPaymentAmount`. It is "" when the pay way does not support coupons.
     */
    fun getCouponDiscountText(): String {
        return if (isSupportCoupon()) {
            couponDeductAmount.value ?: ""
        } else {
            ""
        }
    }

    /**
     * Keeps the first ad with remark `carCouponList` for `getPageCouponAdConfigInfo` and removes
     * all such ads before posting. When none is found, an earlier `carCouponAd` is kept.
     */
    private fun handlePageAd(it: CustomAdInfo?) {
        if (it != null) {
            val carCouponList = it.adList.filter { adInfo ->
                adInfo.remark == "carCouponList"
            }
            if (carCouponList.isNotEmpty()) {
                carCouponAd = carCouponList.first()
            }
            it.adList.removeAll(carCouponList)
            pageAdData.value = it
        } else {
            pageAdData.value = null
        }
    }

    fun getPayNumber(): String {
        return chargePayInfo?.payNumber ?: "0"
    }


    // 每秒轮询一次，共 10 次
    private fun pollingChargeOrders(timeStamp: String?) {
        // Each tick adds to `pollCount` and queries the confirmed order. The finish step resets
        // state, hides the indicator and clears the pending order only when all 10 ticks ran.
        pollingActive.value = true

        pollingJob = countDownByFlow(
            totalCount = 10,
            delayMs = 1000L,
            scope = viewModelScope,
            onEach = {
                pollCount += 1
                queryConfirmPayChargeOrder(timeStamp)
            },
            onFinish = {
                if (pollCount >= 10) {
                    pollCount = 0
                    pollingActive.value = false
                    clearPendingOrder()
                    TipsToast.showTips("")
                }
            })

    }

    fun getOperateChargeTips(): List<String>? {
        return chargePayInfo?.operateChargeTips
    }

    /**
     * A non-null answer stops the countdown, hides the polling indicator and cancels the launched
     * scope.
     */
    private fun queryConfirmPayChargeOrder(timeStamp: String?) {
        val pollingJob = viewModelScope.launch {
            val scope = this
            launchFlow(null, {
                repository.queryConfirmPayChargeOrders(
                    LoginServiceProvider.getUserId(), getSimId(), chargePayInfo?.portNum.toString(), timeStamp.orEmpty()
                )
            }) {
                if (it != null) {
                    stopPolling()
                    pollingActive.value = false
                    scope.cancel()
                }
            }
        }
        pollingJob.cancel()

    }

    fun getOriginalMoney(): String {
        val standards = getPriceStandards()
        return if (standards
                .isNotEmpty()
        ) standards[getSelectPrePos()].originalMoney.toString() else "0"
    }

    /**
     * Marks payment as not completed before the query. A non-null result stops the countdown and
     * moves on to the charging-order check with the order number.
     */
    private fun queryPayResult(resultKey: String, orderNum: String?) {
        payCompletedData.postValue(false)
        val pollingJob = viewModelScope.launch {
            launchFlow(null, {
                repository.queryPayResult(resultKey)
            }, null) {
                if (it != null) {
                    stopPolling()
                    getChargingOrder(orderNum)
                }
            }
        }

        pollingJob.cancel()
    }

    /**
     * 1 only for insurance type 0, and 0 for all other types or no pay info.
     */
    fun getPayTypeFlag(): Int {
        return if (getInsuranceType() == 0) 1 else 0
    }

    fun clearPendingOrder() {
        pendingOrderNum = null
    }

    /**
     * `handlePageAd` runs before the block, so `carCouponAd` and `pageAdData` are current when the
     * block runs.
     */
    fun getPageAdConfigBlock(activity: FragmentActivity, block: () -> Unit) {
        AdServiceProvider.loadPageAd(
            activity,
            AdvPageTypeId.ADV_TYPE_ID_36.pageTypeId,
            getEstateIdString(),
            getDeviceIdString()
        ) {
            handlePageAd(it)
            block.invoke()
        }
    }

    fun getPageCouponAdConfigInfo(
        activity: FragmentActivity,
        block: (AdvertisementManageInfo?) -> Unit
    ) {
        // Loads ads only when none are posted yet. Either way the block gets the car-coupon ad's
        // first management entry, or null.
        if (pageAdData.value == null) {
            getPageAdConfigBlock(activity) {
                block.invoke(carCouponAd?.advertisementManageList?.takeIf { it.isNotEmpty() }?.first())
            }
        } else {
            block.invoke(carCouponAd?.advertisementManageList?.takeIf { it.isNotEmpty() }?.first())
        }
    }

    // 每 1.5 秒查询一次支付结果，共 30 次
    fun timeTask(resultKey: String, orderNum: String?) {
        // Each tick runs a pay-result query and adds to `pollCount`. The finish step always marks
        // payment complete, and shows the failure tip only after all 30 ticks ran.
        pollingJob = countDownByFlow(
            totalCount = 30,
            delayMs = 1500L,
            scope = viewModelScope,
            onEach = {
                queryPayResult(resultKey, orderNum)
                pollCount += 1
            },
            onFinish = {
                payCompletedData.postValue(true)
                if (pollCount >= 30) {
                    pollCount = 0
                    TipsToast.showTips(R.string.str_open_charge_fail_tip.getStringResource())

                }
            })
    }

    fun getParam(): Int {
        val standards = getPriceStandards()
        return if (standards.isNotEmpty()) standards[getSelectPrePos()].param else -1
    }

    /**
     * Order matters: parse the JSON, take any custom standards, and stop with a tip if parsing
     * gave null. After that it loads the worry-free params and the pay-way config, then the
     * coupons for the pay number.
     */
    fun initPayInfo(payInfoJson: String) {
        chargePayInfo =
            createGson(false).fromJson(payInfoJson, object : TypeToken<ChargePayInfo>() {}.type)
        customPriceStandards = chargePayInfo?.customConsumptionStandardList?.toMutableList()
        if (chargePayInfo == null) {
            TipsToast.showTips("")
            return
        }
        worryFreeParamsFlow.value = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
        getPayWayOrderConfig()
        getAvailableCouponsByAmount(getPayNumber())
    }


    fun updateChargeTag() {
        launchUI({ _, _ -> }) {
            lvcc.charge.pay.repository.updateChargeTag(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }



    /**
     * Resets the shared tick counter along with cancelling the job, so a pending finish step sees
     * fewer than the full count of ticks.
     */
    fun stopPolling() {
        pollCount = 0
        pollingJob?.cancel()
    }


}
