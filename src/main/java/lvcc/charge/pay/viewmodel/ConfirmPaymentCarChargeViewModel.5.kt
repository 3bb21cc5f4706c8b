package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.CustomCarPilePaymentTabInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.ChargeOrderCallback
import unnamed.PayPriceStrategy
import unnamed.PriceCalculator
import unnamed.TaskHandle
import unnamed.getMonthSuffix

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    var currentQueryPopType: Int = 0

    var taskHandle: TaskHandle? = null

    var carPilePaymentService: CarPilePaymentService? = null

    var chargePortInfo: ChargePortInfo? = null

    var chargePayInfo: ChargePayInfo? = null

    var isFirstLoad = false

    var carPayAmount: String? = null

    var cardAvailableEnvConfig: ChargingCardAvailableEnvConfig? = null

    val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    val worryFreeParamsState: StateFlow<WorryFreeTravelParams?> = worryFreeParamsFlow.asStateFlow()

    /**
     * 提供请求方式
     */
    private val repository: PayRepository by lazy { PayRepository() }

    val requestLock = PayPriceStrategy()

    private val couponRepository: CouponRepository by lazy { CouponRepository() }

    val portInfoLiveData2 = MutableLiveData<CustomCarPilePortInfo>()

    val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    /**
     * This is the same LiveData instance as payInfoLiveData, so updates to either are seen through
     * both.
     */
    val payInfoData: MutableLiveData<ChargePayInfo> = payInfoLiveData

    val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val portNumLiveData = MutableLiveData<Int>()

    val payPriceLiveData = MutableLiveData<String>()

    val amountLiveData = MutableLiveData<String>()

    val isInsuranceLiveData = MutableLiveData<Boolean>()

    val initializationInfoLiveData = MutableLiveData<CustomCarPileInitializationInfo>()

    lateinit var appointChargeConfig: AppointChargeConfigBean
    val appointCustomTimeLiveData = MutableLiveData<AppointCustomTimeConfigBean>()
    val appointFixedTimeLiveData = MutableLiveData<AppointFixedTimeConfigBean>()
    val insuranceEnabledLiveData = MutableLiveData<Boolean>()
    val insuranceChecked2 = MutableLiveData<Boolean>()
    var payButtonTextLiveData = MutableLiveData<String>()
    val couponSwitchLiveData = MutableLiveData<Boolean>()
    val payWayStateFlow = MutableStateFlow<CustomCarPilePayWayState?>(null)
    val payWayState: StateFlow<CustomCarPilePayWayState?> = payWayStateFlow.asStateFlow()
    val insuranceStatusLiveData = MutableLiveData<CustomInsuranceStatus>()
    val couponListLiveData = MutableLiveData<List<CouponInfo>>()
    val otherCouponListLiveData = MutableLiveData<List<CouponInfo>>()
    val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()

    val hintListLiveData = MutableLiveData<List<String>>()

    fun getAppointCustomTime(): AppointCustomTimeConfigBean? {
        return appointCustomTimeLiveData.value
    }

    fun getChargingCardNo(): String? {
        return chargePayInfo?.chargingCardNo
    }

    /**
     * 是否有关联的车辆
     *
     * @return true：已关联车辆 false：否则
     */
    fun hasMonthCards(): Boolean {
        // True only when the car list holds at least one entry. A list that was never loaded
        // counts as empty.
        return myCarInfoListLiveData.value?.size ?: 0 > 0
    }

    fun isCanBuyCard(): Boolean {
        return cardAvailableEnvConfig?.canBuy == true
    }

    /**
     * 计算实际支付金额：先减去抵扣金额（结果不低于0），再加上保险费用
     */
    fun getFinalPayPrice(payExpense: String): String {
        // A null amount does not equal the empty string, so only an explicitly empty amount drops
        // the insurance price here; null still lets it through.
        val amountEmpty = amountLiveData.value.equals("")
        var insurancePrice = if (!amountEmpty && isInsuranceConfigEnabled()) {
            getInsurancePrice()
        } else {
            "0"
        }
        val deduction = getDisplayText()
        // Insurance is charged only when it is paid from the balance, whatever the config said
        // above.
        if (!isInsuranceUsedBalance()) {
            insurancePrice = "0"
        }
        // The deduction is taken off the expense first and floored at zero, then insurance is
        // added. For example, expense 10 and deduction 12 give 0, and with insurance 3 the result
        // is 3. A non-numeric or "0" deduction skips the subtraction.
        return if (PriceCalculator.isNumber(deduction) && deduction != "0") {
            val remain = PriceCalculator.subtract(payExpense, deduction)
            PriceCalculator.format(
                PriceCalculator.add(if (!(remain.toDouble() < 0.0)) remain else "0", insurancePrice)
            )
        } else {
            PriceCalculator.format(PriceCalculator.add(payExpense, insurancePrice))
        }
    }

    fun getCurrentEstateFlag(): Int {
        // -1 stands for a missing value, both here and in getEstateId and getUserGroupId.
        return chargePayInfo?.currentEstateFlag ?: -1
    }

    fun hasCustomPayInfo(): Boolean {
        return (carPilePaymentService?.getCustomPayInfoList()?.size ?: 0) > 0
    }

    fun isShowInsuranceMonthlyView(): Boolean {
        return payWayStateFlow.value?.isShowInsuranceMonthlyView ?: false
    }

    fun buildMorePayPrice(payExpense: String, worryFreeTravelPrice: String): String {
        // The "MORE_PAY" key selects the strategy, and this view model is passed in as the order
        // callback.
        return requestLock.calculatePrice("MORE_PAY", payExpense, worryFreeTravelPrice, this)
    }

    fun getFaceValuePrice(): String {
        return getDefaultElectronic()?.faceValuePrice ?: "0"
    }

    fun getPaymentTabInfo(tabIndex: Int): CustomCarPilePaymentTabInfo? {
        // Returns the first tab whose viewTabType matches, or null when none does or the info is
        // not loaded.
        return initializationInfoLiveData.value?.payTabList?.firstOrNull { it.viewTabType == tabIndex }
    }

    /**
     * 是否有可用的充电卡余额足够支付当前金额
     */
    fun hasEnoughCardBalance(): Boolean {
        // A non-numeric pay expense means no card can be judged sufficient, so the answer is
        // false.
        val payExpense = getPayExpenseOrZero().toDoubleOrNull() ?: return false
        getElectricCardList()?.forEach { card ->
            if (card.currentEstateFlag == 0 && (card.balance ?: 0.0) >= payExpense) {
                return true
            }
        }
        return false
    }

    fun isWorryFreeTravelSelected(): Boolean {
        return worryFreeParamsState.value?.isWorryFreeTravelSelected ?: false
    }

    /**
     * 更新车辆绑定提醒记录
     */
    fun updateCarBindAlertRecord() {
        launchUI({ }) {
            repository.updateCarBindAlertRecord()
        }
    }

    fun getAppointFixedTime(): AppointFixedTimeConfigBean? {
        return appointFixedTimeLiveData.value
    }

    fun getElectronicCardGiftPrice(): String {
        return getDefaultElectronic()?.electronicCardGiftPrice ?: "0"
    }

    fun hasCarPayAmount(): Boolean {
        return carPayAmount != null
    }

    /**
     * 判断是否是特别的厂家
     */
    fun isSpecialFactory(): Boolean {
        val factory = chargePortInfo?.device?.factory
        // The factory is compared as a string, so a numeric 9 held elsewhere would not match.
        return factory == "9"
    }

    fun setChargeMethod(chargeMethod: Int) {
        // appointChargeConfig is lateinit and must be assigned before this call, or the access
        // throws.
        appointChargeConfig.chargeMethod = chargeMethod
    }

    fun getDefaultElectronic(): ElectronicCardFaceValueInfo? {
        return initializationInfoLiveData.value?.defaultElectronic
    }

    fun getSubsidyAmount(): Double {
        return chargePayInfo?.chargeCardSubsidyAmountSetting?.subsidyAmount ?: 0.0
    }

    fun isSecondPayViewType(): Boolean {
        return payViewType() == 2
    }

    fun loadUserFeedBackConfig(blockResult: (Boolean) -> Unit) {
        // On failure the callback still runs and receives false. Otherwise it is true only when
        // entryFlag is exactly true.
        launchUI({ blockResult(false) }) {
            val response = repository.getUserFeedBackConfig()
            blockResult(response?.data?.entryFlag == true)
        }
    }

    fun updateChargeTag() {
        launchUI({ }) {
            repository.updateChargeTag(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }

    fun getAutomobile(deviceId: Int) {
        launchUI({ }) {
            val response = repository.getAutomobile(deviceId)
            if (response != null) {
                val mapData = response.map
                // The response map is re-read through its string form. If it cannot be parsed as
                // string pairs, cardStatus becomes null and the charging card is hidden.
                val cardStatus: String? = if (mapData != null) {
                    try {
                        getGson(true).fromJson<HashMap<String, String>>(
                            mapData.toString(),
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )["chargingCard"]
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (response.success) {
                    response.data?.forEach { priceStandardElectric ->
                        priceStandardElectric.startTime = priceStandardElectric.startTime.getMonthSuffix()
                        priceStandardElectric.endTime = priceStandardElectric.endTime.getMonthSuffix()
                        // The charging card shows only for the exact value "1".
                        priceStandardElectric.showChargingCard = cardStatus == "1"
                        // Every entry with tab 1 overwrites the selected price, so the last such
                        // entry wins.
                        if (priceStandardElectric.tab == 1) {
                            getElectricPrice().value = priceStandardElectric
                        }
                    }
                    // The list is published only on success. A null or failed response leaves
                    // earlier values untouched.
                    getElectricPriceList().value = response.data
                }
            }
        }
    }

    fun getEstateId(): Int {
        return chargePayInfo?.device?.estateId ?: -1
    }

    fun getUserGroupId(): Int {
        return chargePayInfo?.chargeCardSubsidyAmountSetting?.userGroupId ?: -1
    }

    fun isAppointmentChargeOpen(): Boolean {
        return chargePayInfo?.appointmentChargeSwitch == 1
    }

    /**
     * 开启险种充电月卡
     */
    fun openInsuranceChargeMonthly() {
        viewModelScope.launch {
            val response = repository.openInsuranceChargeMonthly(1)
            // False when the response is null or unsuccessful.
            getInsuranceShowLiveData().value = response != null && response.success
        }
    }
}
