package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.DispatcherProvider
import unnamed.Flow2
import unnamed.NumberParser
import unnamed.PriceCalculator
import unnamed.StringUtils
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository

class ConfirmPaymentCarChargeViewModel : BaseViewModel(),
    ChargeOrderCallback {

    private val repository by lazy {
        PayRepository()
    }

    var chargePayInfo: ChargePayInfo? = null

    var carCardJumpEnabled = false


    var chargeOrder: CardPayHelper? = null


    val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    val integerListLiveData = MutableLiveData<List<Int>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    var insuranceSelected = false

    val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)

    val portNumLiveData = MutableLiveData<Int>()

    var payExpenseLiveData = MutableLiveData<String>()


    val payPriceLiveData = MutableLiveData<String>()
    val portDetailLiveData = MutableLiveData<ChargePortDetailResponse>()

    var countDown = 0

    var appointChargeConfig: AppointChargeConfigBean = AppointChargeConfigBean()


    val isSafeChargeLiveData = MutableLiveData<Boolean>()

    val insurancePopCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()
    val insurancePopCloseLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()

    val errorMsgLiveData = MutableLiveData<String>()

    private val balanceEnoughLiveData = MutableLiveData<Boolean>()

    private val couponSwitchLiveData = MutableLiveData<Boolean>()

    var loadingDialog: BaseDialog? = null

    private val requestLock = PriceCalculator()

    private val couponRepository by lazy {
        PayRepository()
    }

    var payPrice = ""

    val payWayStateFlow: Flow2<CustomCarPilePayWayState> =
        MutableStateFlow(CustomCarPilePayWayState())

    val couponAmountLive = MutableLiveData<String>()

    val monthCardLiveData = MutableLiveData<MonthCardInfo>()

    fun getPortDetail(
        simId: String,
        portNum: Int,
        chargeTypeTag: Int,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // This is set before the request, so it holds the port number even if the request fails.
        portNumLiveData.value = portNum
        launchFlow(EnterPayErrorFallback(), {
            repository.getPortDetail(simId, chargeTypeTag = chargeTypeTag)
        }, null) { data ->
            data?.let {
                // A non-empty access message cancels the payment and closes the screen. No estate,
                // order or port data is updated then.
                if (StringUtils.isNotEmpty(it.accessJudgmentMsg)) {
                    PayServiceProvider.cancelPayWithReason(
                        ERROR.SCAN_CODE_ERROR.code,
                        it.accessJudgmentMsg.orEmpty()
                    )
                    ActivityHolder.currentActivity()?.finish()
                } else {
                    loadEstateInfo(
                        it.device.estateId.toString()
                    )
                    updateChargeOrder(it.device.estateId.toString())
                    portDetailLiveData.value = it
                    // Charging takes precedence over to-be-started (state 0 before 1). Port status
                    // is checked only when neither applies, and the progress value is cleared
                    // first.
                    if (it.chargingFlag) {
                        progressOrdersLiveData.value = ProgressChargeOrdersBean(
                            0,
                            it.toChargeingOrderNum
                        )
                    } else if (it.toBeStartFlag) {
                        progressOrdersLiveData.value = ProgressChargeOrdersBean(
                            1,
                            it.toChargeingOrderNum
                        )
                    } else {
                        progressOrdersLiveData.value = null
                        checkPortStatus(it, portNum, showLoading)
                    }

                }
            }

        }
    }

    fun isBalanceMode(): Boolean = carCardJumpEnabled


    fun operateAllSwitch() {
        // On error the hint is cleared, so no stale tip stays visible.
        val errorHandler = { _: Int?, _: String? ->
            insuranceHintLiveData.value = null
        }
        launchUI(
            errorHandler = errorHandler,
        ) {
            val currentResponse = repository.operateAllSwitch()
            currentResponse?.let {
                // Any code other than 200 leaves the current hint unchanged.
                if (it.code == 200) {
                    val operateSwitchInfo = it.data
                    if (operateSwitchInfo == null) {
                        insuranceHintLiveData.value = null
                        return@launchUI
                    }
                    if (operateSwitchInfo.insuranceSenseTipsSwitch) {
                        insuranceHintLiveData.value = operateSwitchInfo.insuranceSenseTips
                    } else {
                        insuranceHintLiveData.value = null
                    }
                }
            }
        }
    }


    fun updateInsurancePopCount(popType: Int) {
        // Failures are ignored, and nothing is shown to the user.
        launchUI(errorHandler = { _, _ -> }) {
            repository.updateInsurancePopCount(popType)
        }
    }

    fun updateInsuranceYearlyDialogPopCount() {
        launchUI(errorHandler = { _, _ -> }) {
            repository.updateInsuranceYearlyDialogPopCount()
        }
    }


    fun isInsuranceActive(): Boolean {
        return isInsuranceMonthly() || hasInsuranceFrequencyLeft()
    }

    fun isInsuranceSelected(): Boolean = insuranceSelected

    /**
     * The insurance switch state is held in balanceEnoughLiveData.
     */
    fun getInsuranceSwitchLiveData(): MutableLiveData<Boolean> {
        return balanceEnoughLiveData
    }

    fun updateInsuranceAndCouponUI(orderNum: Int) {
        viewModelScope.launch(DispatcherProvider.uiDispatcher()) {
            updateInsuranceAndCouponUILogic(orderNum)
        }
    }


    fun getImageValid(imgUrl: String, resultBack: ((Boolean, String) -> Unit)?) {
        viewModelScope.launch(block = {
            val value = repository.getImageValid(imgUrl)
            resultBack?.let { it(value, imgUrl) }
        })
    }


    // region ====== 业务相关属性 ======
    fun getBalanceLimit(): Int {
        // Falls back to 30 until pay info is loaded.
        return chargePayInfo?.balanceLimit ?: 30
    }

    fun getFrequencyType(): Int? {
        return chargePayInfo?.frequencyType
    }

    fun getOwnerBalanceText(): String {
        return chargePayInfo?.let {
            // Shows "0.00" until pay info is loaded.
            it.totalOwnerBalance.toString()
        } ?: "0.00"
    }

    fun findMaxPriceUnite(): PriceStandardUnite? {
        // Entries with no paramView rank as 0.0. An empty or missing list gives null, which
        // getMaxPriceUniteId turns into -1.
        return chargePayInfo?.priceStandardVO?.priceStandardUniteList?.maxByOrNull {
            it.paramView?.toDouble() ?: 0.0
        }
    }

    fun getMaxPriceUniteId(): Int {
        return findMaxPriceUnite()?.id ?: -1
    }

    fun getBalanceShowFlag(): Int {
        return chargePayInfo?.balanceShowFlag ?: 0
    }

    fun getChargePriceId(): Int {
        return chargePayInfo?.device?.chargePriceId ?: -1
    }

    // endregion


    fun getCouponSwitchLiveData(): MutableLiveData<Boolean> {
        return couponSwitchLiveData
    }


    fun selectInsuranceTypeAndPay(
        actionBtn: Int,
        payWay: Int,
        orderInfo: MonthCardInfo?,
        insuranceType: Int,
        generalElectronicInfo: GeneralElectronicInfo?,
        changeInsuranceSelectedStatus: ((Boolean) -> Unit)?
    ) {
        chargePayInfo?.selectInsuranceType = insuranceType
        // frequencyType is set again on every call, so doPay always sees the current
        // remaining-frequency state.
        if (hasInsuranceFrequencyLeft()) {
            chargePayInfo?.frequencyType = 1
        } else {
            chargePayInfo?.frequencyType = null
        }
        doPay(actionBtn, payWay, orderInfo, generalElectronicInfo, changeInsuranceSelectedStatus)
    }

    // In balance mode: true when the balance is used up, or when worry-free travel is chosen without active insurance
    fun isCardBalancePayable(): Boolean {
        if (!isBalanceMode()) {
            return false
        }
        val balance = getOrderNo().toDouble()
        if (balance <= 0.0) {
            return true
        }
        // With the default limit of 30: a balance of 0 gives true, 0.5 gives false, and 20 or 45
        // give true only with worry-free checked and no active insurance.
        if (balance >= 1.0 && balance < getBalanceLimit() && isWorryFreeChecked() && !isInsuranceActive()) {
            return true
        }
        return balance >= getBalanceLimit() && isWorryFreeChecked() && !isInsuranceActive()
    }

    fun isOrderReady(): Boolean {
        // The local check runs first. Without a chargeOrder helper the answer is false.
        if (isLocalOrderReady()) {
            return true
        }
        return chargeOrder?.isOrderReady() ?: false
    }

    fun buildPayRequest(
        actionBtn: Int,
        selectPayWay: Int,
        payPrice: String,
        generalElectronicInfo: GeneralElectronicInfo?
    ): PayRequest {
        return when (selectPayWay) {
            // Pay ways 5, 9 and 23 send no insurance and no coupon data.
            5, 9, 23 -> createPayRequest(actionBtn, selectPayWay, payPrice).apply {
                chargeInsurance = 0
                insurancePrice = 0.0
                chargeInsuranceType = -1
                newCouponAmount = ""
                newCouponPaymentAmount = ""
                newCouponUserRecordId = ""
                insuranceCouponRecordId = 0
                versionFlag = 1
            }
            35 -> createPayRequest(actionBtn, selectPayWay, payPrice).apply {
                chargeInsurance = if (isInsuranceActive()) 1 else 0
                insurancePrice = 0.0
                chargeInsuranceType = if (isInsuranceActive()) 1 else -1
                insuranceCouponRecordId = 0
                merchantBears = 0
                // Building a request for pay way 35 also clears the view model's insuranceSelected
                // flag as a side effect.
                this@ConfirmPaymentCarChargeViewModel.insuranceSelected = false
                versionFlag = 1
                if (isBalanceMode()) {
                    // Card balance from generalElectronicInfo wins, and a null cardBalance counts
                    // as 0.0. Otherwise getOrderNo() is parsed, and text that does not parse also
                    // counts as 0.0, so it is treated as an empty balance.
                    val checkBalance = if (generalElectronicInfo != null) {
                        generalElectronicInfo.cardBalance ?: 0.0
                    } else {
                        NumberParser.parseDoubleOrNull(getOrderNo()) ?: 0.0
                    }

                    // An empty or negative balance pays by charging card. A positive balance with
                    // worry-free checked and no active insurance pays the insurance separately.
                    // Any other case leaves both pay flags as createPayRequest set them.
                    if (checkBalance <= 0) {
                        chargingCardPay = true
                        chargeInsurancePay = false
                        electricCardPayParamsJson = buildCardPayRequestJson()
                    } else {
                        if (isWorryFreeChecked() && !isInsuranceActive()) {
                            chargingCardPay = false
                            chargeInsurancePay = true
                            electricCardPayParamsJson = buildPayRequestJson(generalElectronicInfo)
                            userCardEstateBalance = checkBalance.toString()
                        }
                    }

                    // When a plate is shown, the amount comes from payExpenseLiveData, or "0" if
                    // it was never posted. gearAmount keeps the original amount.
                    if (StringUtils.isNotEmpty(getCarPlateText())) {
                        payMoney = payExpenseLiveData.value ?: "0"
                        totalPaymentPrice = payExpenseLiveData.value ?: "0"
                        gearAmount = originMoney
                    }
                    else  {
                        payMoney = originMoney
                        totalPaymentPrice = originMoney
                    }

                    // This replaces the chargeInsurance value set above whenever balance mode is
                    // on.
                    chargeInsurance = if (isWorryFreeChecked() || isInsuranceActive()) 1 else 0
                    if (isWorryFreeChecked() && !isInsuranceActive()) {
                        frequencyType = 1
                    }
                }
            }
            else -> createPayRequest(actionBtn, selectPayWay, payPrice)
        }
    }

    fun buildLessPayLessWorryText(payExpense: String, worryFreeTravelPrice: String): String {
        return requestLock.buildSceneText("LESS_PAY_LESS_WORRY", payExpense, worryFreeTravelPrice, this)
    }

    fun buildLessPayMoreWorryText(payExpense: String, worryFreeTravelPrice: String): String {
        // 支付更少更省心 文案
        return requestLock.buildSceneText("LESS_PAY_MORE_WORRY", payExpense, worryFreeTravelPrice, this)
    }
}
