package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.ConsumptionStandardRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.PayWayTabRepository
import lvcc.charge.pay.usecase.PaymentDataInitializationUseCase
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.ChargeSdk
import unnamed.StringExt
import unnamed.StringUtils2

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    companion object

    var job: Job? = null

    var handled = false

    var dialog: BaseDialog? = null

    var insuranceYearlyConfig: InsuranceYearlyConfig? = null

    private var chargeSDK: ChargeSdk? = null

    var chargeOrder: CardPayHelper? = null

    private var chargePortInfo: ChargePortInfo? = null

    private var chargePayInfo: ChargePayInfo? = null

    var canPay = false

    private var confirmedPayPrice: String? = null

    private val _worryFreeParams = MutableStateFlow<WorryFreeTravelParams?>(null)
    val worryFreeParams: StateFlow<WorryFreeTravelParams?> = _worryFreeParams.asStateFlow()

    private val repository: PayRepository by lazy { PayRepository() }

    private val couponRepository: ConsumptionStandardRepository by lazy { ConsumptionStandardRepository() }

    private var believeChargeInfos: MutableList<CustomBelieveChargeInfo> = ArrayList()

    val chargePayInfoLiveData = MutableLiveData<ChargePayInfo>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val priceStandardElectricLiveData = MutableLiveData<List<PriceStandardElectric>>()

    val selectedIndexLiveData = MutableLiveData<Int>()

    val collectFeeHintLiveData = MutableLiveData<CommonCollectFeeHintInfo>()

    val hintTextLiveData = MutableLiveData<String>()

    var noticeTextLiveData = MutableLiveData<String>()

    val payPriceLiveData = MutableLiveData<String>()

    val balanceTextLiveData = MutableLiveData<String>()

    val payModeLiveData = MutableLiveData<Int>()

    val couponListLiveData = MutableLiveData<List<CouponInfo>>()

    val insuranceSwitchLiveData = MutableLiveData<Boolean>()

    val initializationInfoLiveData = MutableLiveData<CustomCarPileInitializationInfo>()

    val chargePortDetailLiveData = MutableLiveData<ChargePortDetailResponse>()

    val insuranceCheckedLiveData = MutableLiveData<Boolean>()

    val showDialogLiveData = MutableLiveData<Boolean>()

    val rechargeInsuranceLiveData = MutableLiveData<RechargeInsuranceInfo>()

    val unitPriceLiveData = MutableLiveData<Double>()

    val finishLiveData = MutableLiveData<Boolean>()

    val payEnabledLiveData = MutableLiveData<Boolean>()

    private val _payWayState = MutableStateFlow<CustomCarPilePayWayState?>(null)
    val payWayState: StateFlow<CustomCarPilePayWayState?> = _payWayState.asStateFlow()

    val monthCardLiveData = MutableLiveData<MonthCardInfo>()

    val orderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean>()

    /**
     * 余额超过充电上限时取上限，否则在余额足够时扣除保险金额。
     */
    fun clampPayPrice(balancePrice: String, insurancePrice: String): String {
        var price = balancePrice
        val limit = getLimitMoneyText()
        if (price.toDouble() <= limit.toDouble()) {
            if (price.toDouble() >= insurancePrice.toDouble()) {
                price = StringUtils2.subtract(price, insurancePrice)
            }
        } else {
            price = limit
        }
        return price
    }

    /**
     * 返回优惠券列表。
     */
    fun getCouponList(): List<CouponInfo>? = couponListLiveData.value

    fun hasInsurancePackageFrequency(): Boolean {
        val payInfo = chargePayInfo
        // A null left count counts as none, and only a positive count passes.
        return payInfo != null && payInfo.insurancePackageFrequencyLeftCount != null &&
                (payInfo.insurancePackageFrequencyLeftCount ?: 0) > 0
    }

    /**
     * 解除急停，成功后刷新端口状态并取消正在进行的任务。
     */
    fun stopDealResult(simId: String, onResult: ((Boolean) -> Unit)?) {
        launchUI({ }) {
            // A null or unsuccessful response changes nothing and shows no toast.
            repository.releaseEmergencyStop(simId)?.let { response ->
                if (response.success) {
                    setInsuranceChecked(true)
                    TipsToast.showTips("\u89e3\u9664\u6025\u505c\u6210\u529f")
                    // The port number falls back to 1 when none is known yet.
                    val portNum = portNumLiveData.value ?: 1
                    refreshChargeState(simId, portNum)
                    if (getPopupDialog()?.isActive == true) {
                        getPopupDialog()?.cancel()
                    }
                }
            }
        }
    }

    /**
     * 按支付方式得出支付金额，并写入支付金额数据。
     */
    fun getPayExpense(payWay: Int, payExpense: String): String {
        var expense = payExpense
        when (payWay) {
            1 -> expense = StringExt.orDefault(normalizePayExpense(expense), "0")
            5 -> {
                // The price text is divided by 100, so "1500" becomes "15".
                expense = StringUtils2.divide(getPricePayText(), "100")
                payModeLiveData.postValue(6)
            }
            // Pay way 9 keeps the passed expense and leaves the pay mode unchanged.
            9 -> {}
            else -> {
                // Every other pay way pays the limit.
                expense = getLimitMoneyText()
                payModeLiveData.postValue(3)
            }
        }
        // setValue must run on the main thread. The pay mode above is posted, so observers may see
        // it after the price.
        payPriceLiveData.value = StringUtils2.format(expense)
        return StringUtils2.format(expense)
    }

    fun getBelieveChargePrice(position: Int): String {
        // This gives an empty string when the list is empty or the position is negative.
        return if (position >= 0 && believeChargeInfos.size > 0) believeChargeInfos[position].chargePrice else ""
    }

    fun calculateDefaultPayAmount(selectPayWay: Int): String = calculatePayAmount(selectPayWay, "0")

    fun getElectricCardList(): List<UniversalChargingCard>? = chargePayInfo?.electricCardList

    /**
     * 初始化默认的支付数据。
     */
    fun defaultPaymentData() {
        viewModelScope.launch {
            PaymentDataInitializationUseCase(
                carPilePaymentService ?: CarPilePaymentService(chargePayInfo),
                PayWayTabRepository()
            )
                .initialize(chargePayInfo)
                .collect { initializationInfoLiveData.value = it }
        }
    }

    /**
     * 返回所选支付页签对应的金额。
     */
    fun getTabPayPrice(tabIndex: Int): String {
        var price = "0"
        if (tabIndex == 1) {
            price = if (shouldShowInsurance()) {
                // With insurance shown, an order number of zero falls back to the owner balance.
                // Otherwise the limit is used when full balance is allowed, else the order number
                // text itself.
                if (getOrderNo().toDouble() == 0.0) {
                    getOwnerBalanceAmount()
                } else if (isFullBalanceAllowed()) {
                    getLimitMoneyText()
                } else {
                    getOrderNo()
                }
            } else {
                getOwnerBalanceAmount()
            }
        } else if (tabIndex == 3) {
            val balance = getOwnerBalanceText()
            // The enough-balance state is refreshed before the total price is taken off the
            // balance.
            price = if (isInsuranceUsedBalance()) {
                updateBalanceEnough(balance)
                clampPayPrice(balance, getTotalPriceText())
            } else {
                clampPayPrice(balance, "0")
            }
        }
        // Tabs other than 1 and 3 give "0".
        return price
    }

    fun getPortBalance(): Double {
        val portInfo = chargePortInfo
        return if (portInfo != null) BigDecimal(portInfo.balance).toDouble() else 0.0
    }

    fun isInsuranceFrequency(): Boolean {
        return rechargeInsuranceLiveData.value?.isInsuranceFrequency ?: false
    }

    /**
     * 按余额与单价向上取整计算数量，余额为负时返回 1。
     */
    fun calculateChargeCount(selectCardBalance: String?): Int {
        // This is used whenever no unit price has been posted.
        val defaultUnitPrice = "30"
        if (selectCardBalance == null) {
            // A negative amount with insurance shown counts as one unit.
            if (shouldShowInsurance() && getOrderNo().toDouble() < 0.0) {
                return 1
            }
            // The ceil rounds any remainder up to a whole unit. For example, 65 at unit price 30
            // gives 2.17, then 3.
            return StringUtils2.stripDecimal(
                ceil(
                    StringUtils2.divideRounding(
                        if (isPayAmountPositive()) getOrderNo() else getOwnerBalanceAmount(),
                        if (unitPriceLiveData.value != null) unitPriceLiveData.value.toString() else defaultUnitPrice,
                        roundUp = false
                    ).toFloat()
                ).toString()
            ).toInt()
        }
        // An unparsable balance counts as 0, not negative, so it still goes through the division.
        if ((selectCardBalance.toDoubleOrNull() ?: 0.0) < 0.0) {
            return 1
        }
        return StringUtils2.stripDecimal(
            ceil(
                StringUtils2.divideRounding(
                    selectCardBalance,
                    if (unitPriceLiveData.value != null) unitPriceLiveData.value.toString() else defaultUnitPrice,
                    roundUp = false
                ).toFloat()
            ).toString()
        ).toInt()
    }

    fun getSelectCoupon(insuranceType: Int, selectPosition: Int): CouponInfo? {
        val list = findCouponsByType(insuranceType)
        // -1 means nothing is selected. An index past the end gives null.
        if (list != null && selectPosition != -1 && list.size > selectPosition) {
            return list[selectPosition]
        }
        return null
    }

    fun getInsuranceSelectValue(): Int? {
        var result: Int? = null
        // This applies only when the flag is 1. Type 0 maps to 1 and type 1 maps to 0, and any
        // other type gives null.
        if (getInsuranceFlag() == 1 && getSelectInsuranceType() != -1) {
            when (getSelectInsuranceType()) {
                0 -> result = 1
                1 -> result = 0
            }
        }
        return result
    }

    fun shouldShowInsuranceYearlyPopup(): Boolean {
        val config = insuranceYearlyConfig
        return config?.isPopup == 1 && !isInsuranceActive() && isInsuranceConfigEnabled() &&
                needsInsuranceYearlyPrompt() && isInsuranceMonthlyShown()
    }

    /**
     * 校验月卡后发起支付，实时充电状态为 0 或 1 时先弹出确认框。
     */
    fun fullBlackOut(
        actionBtn: Int,
        selectPayWay: Int,
        monthCardInfo: MonthCardInfo?,
        generalElectronicInfo: GeneralElectronicInfo?,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // Free charge ignores the passed action and pay way and always checks with action 3 and
        // pay way 1.
        if (isFreeCharge()) {
            checkPayWithMonthCard(3, 1, monthCardInfo, generalElectronicInfo, showLoading)
            return
        }
        if (actionBtn == 3) {
            if (selectPayWay == 5) {
                if (!checkMonthCardCanUse(monthCardInfo)) {
                    return
                }
                // When the tip is due, the card is posted and payment stops here, so the next step
                // is left to the observer.
                if (monthCardInfo != null && monthCardInfo.showTipMonthCard &&
                    DateTimeServiceProvider.needShowMonthCardTip(monthCardInfo.userCardId)
                ) {
                    monthCardLiveData.value = monthCardInfo
                    return
                }
            } else {
                // Other pay ways clear any month card posted earlier.
                monthCardLiveData.value = null
            }
        }
        val realTimeCharge = getRealTimeCharge()
        // For real-time charge 0 or 1, the dialog's confirm runs executePay directly and skips
        // checkPayWithMonthCard.
        if (realTimeCharge == 0 || realTimeCharge == 1) {
            showPayDialog(actionBtn, selectPayWay) {
                executePay(actionBtn, selectPayWay, monthCardInfo, generalElectronicInfo, showLoading)
            }
            return
        }
        checkPayWithMonthCard(actionBtn, selectPayWay, monthCardInfo, generalElectronicInfo, showLoading)
    }

    fun getEstateId(): Int {
        // This is -1 until a detail with a device is loaded.
        return chargePortDetailLiveData.value?.device?.estateId ?: -1
    }

    fun getPayWayParam(selectPayWay: Int): Int {
        // Only pay way 5 or free charge sends the unite param. Every other case sends 0.
        return if (selectPayWay != 5 && !isFreeCharge()) 0 else getUniteParam()
    }

    fun getUniteParam(): Int = findMinPriceUnite()?.param ?: 0

    fun canShowInsuranceSwitch(): Boolean {
        return insuranceSwitchLiveData.value == true && !isPayBlocked() && !isSpecialFactory()
    }

    fun calculateChargeAmount(selectCardBalance: String?): String {
        return StringUtils2.multiply(calculateChargeCount(selectCardBalance).toString(), getInsurancePriceText())
    }

    fun getCurrentPayPrice(): String {
        // A null value becomes the text "null", which fails the numeric check and yields "0".
        val price = payPriceLiveData.value.toString()
        return if (!StringUtils2.isNumeric(price)) "0" else price
    }

    /**
     * This gives the text "null" when no device is loaded.
     */
    fun getDeviceIdText(): String = chargePayInfo?.device?.id.toString()

    /**
     * 查询设备的有序充电配置，失败或无数据时置空。
     */
    fun getDeviceOrderChargeInfo(estateId: Int, deviceId: Int) {
        launchUI({ }) {
            val response = couponRepository.getDeviceOrderChargeInfo(estateId, deviceId)
            // A success with a code other than 200 leaves the previous value in place. Only a null
            // response, a failure or null data clear it.
            if (response != null && response.success) {
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
                        orderedChargeLiveData.value = CustomOrderedChargeBean(
                            data.strategyType, true, data.configDetails, data.maxWatt, data.minWatt, data.power
                        )
                    } else {
                        orderedChargeLiveData.value = null
                    }
                }
            } else {
                orderedChargeLiveData.value = null
            }
        }
    }
}
