package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.callback.EnterPayErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import unnamed.AmountUtils
import unnamed.BigDecimalUtils
import unnamed.ChargeOrderCallback
import unnamed.Logger
import unnamed.PayCallback

/**
 * 支付确认VM
 */
class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    companion object

    private var dealJob: Job? = null

    private var insuranceChecked = false

    private var countDown = 0

    private var loadingDialog: BaseDialog? = null

    private var payCallback: PayCallback? = null

    private var chargePayInfo: ChargePayInfo? = null
    private var carCardJumpEnabled: Boolean = false

    private var canPay = false

    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)

    private val repository by lazy {
        PayRepository()
    }
    private val couponRepository by lazy { lvcc.charge.user.repository.coupon.CouponRepository() }

    private var couponRecordId = ""

    private val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    private val payInfoData = payInfoLiveData

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val enableLiveData = MutableLiveData<Boolean>()
    private val collectFeeHintLiveData = MutableLiveData<CommonCollectFeeHintInfo>()
    private val portNumLiveData = MutableLiveData<Int>()
    private var payPriceLiveData = MutableLiveData<String>()
    private val chargeCardNoLiveData = MutableLiveData<String>()
    private val insurancePriceLiveData = MutableLiveData<String>()
    private val priceLiveData = MutableLiveData<String>()
    private val confirmEnabledLiveData = MutableLiveData<Boolean>()
    private val carBindLiveData = MutableLiveData<Boolean>()
    private val initialIndexLiveData = MutableLiveData<Int>()
    private val portInfoLiveData = MutableLiveData<YKCChargePortInfo>()
    private val balanceChargeLiveData = MutableLiveData<Boolean>()
    private val insurancePopCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()
    private val errorMsgLiveData = MutableLiveData<String>()
    private val amountLiveData = MutableLiveData<String>()
    private val payWayStateFlow = MutableStateFlow<CustomCarPilePayWayState?>(null)
    private val hintListLiveData = MutableLiveData<List<String>>()
    private val couponAmountLive = MutableLiveData<String>()

    /**
     * Only these two signs are acted on. A flag is on only when the value is exactly "1", and
     * missing data reads as off.
     */
    fun querySystemCommonConfig(sign: String) {
        launchUI({ _, _ -> }) {
            val result = repository.querySystemCommonConfig(sign)
            if (result != null) {
                if (sign == "CAR_CARD_CHARGE_JUMP_FLAG") {
                    carCardJumpEnabled = result.data?.value == "1"
                } else if (sign == "CHOOSE_COUPON_SWITCH") {
                    confirmEnabledLiveData.value = result.data?.value == "1"
                }
            }
        }
    }

    fun stopCountdown() {
        // The count is zeroed together with cancelling the job, so a later check of countDown sees
        // no countdown in progress.
        countDown = 0
        dealJob?.cancel()
    }

    fun getPayAmount(selectPayWay: Int, insurancePrice: String): String {
        var amount = "0"
        when (selectPayWay) {
            1 -> {
                val limitMoney = getLimitMoneyText()
                amount = getBalanceText()
                if (amount.toDouble() < limitMoney.toDouble()) {
                    setPrepaidAmount(amount)
                    if (amount.toDouble() < insurancePrice.toDouble()) {
                        amount = BigDecimalUtils.add(amount, insurancePrice)
                    }
                } else {
                    setPrepaidAmount(limitMoney)
                    amount = BigDecimalUtils.add(limitMoney, insurancePrice)
                }
            }
            9 -> amount = getBusinessBalance().toString()
            23 -> amount = getLimitMoneyText()
            // With card charge 0, balance "20", card prepay "10" and limit 50, payable is min(30,
            // 50) = 30, and insurance "5" makes "35.0". The result is never above the limit plus
            // insurance.
            35 -> {
                val limitMoney = getLimitMoneyText().toDouble()
                val cardCharge = getCardChargeAmount().toDouble()
                // 充电卡金额为0时，按卡余额与预收金额计算
                val payable = if (cardCharge == 0.0) {
                    Math.min(BigDecimalUtils.add(getCardBalanceText(), getCardPrepayAmount()).toDouble(), limitMoney)
                } else {
                    Math.min(cardCharge, limitMoney)
                }
                amount = BigDecimalUtils.add(payable.toString(), insurancePrice)
            }
        }
        return amount
    }

    /**
     * In price mode 3, a balance below the limit for way 1 or 9 forces 0. Otherwise the price
     * unit's value is returned, or -1 when there is no unit.
     */
    fun getChargeBefore(payWay: Int): Int {
        val limitMoney = getLimitMoneyText()
        // 计价模式3下余额不足时不预充
        if (getPriceMode() == 3) {
            if (payWay == 1) {
                if (getBalanceValue() < limitMoney.toDouble()) {
                    return 0
                }
            } else if (payWay == 9 && getBusinessBalance() < limitMoney.toDouble()) {
                return 0
            }
        }
        val unite: PriceStandardUnite? = getPriceStandardUnite()
        return unite?.chargeBefore ?: -1
    }

    fun isShowInsuranceMonthlyView(): Boolean {
        val value = payWayStateFlow.value
        val actionBtn = value?.actionBtn
        // The !! cannot fail, because a non-null actionBtn implies a non-null state. A null
        // actionBtn or actionBtn 1 always hides the view.
        return if (actionBtn != null && actionBtn != 1) value!!.isShowInsuranceMonthlyView else false
    }

    fun getRealTimeCharge(): Int? {
        return chargePayInfo?.priceStandardVO?.realTimeCharge
    }

    fun chargeCardButtonConfig(estateId: String?) {
        launchUI({ _, _ ->
            getTravelPrice().value = null
        }) {
            val result = repository.getChargeCardButtonConfig(estateId, ChargeDeviceType.CARS_CHARGE_TYPE.type, 2)
            val insuranceValue = result?.data?.carInsuranceValue
            if (insuranceValue != null) {
                // Only a positive value is posted, so zero keeps the earlier value. An error
                // resets the price to null.
                if ((result?.data?.carInsuranceValue ?: 0.0) > 0.0) {
                    getTravelPrice().value = result?.data?.carInsuranceValue
                }
            }
        }
    }

    fun getPayInfoData(): MutableLiveData<ChargePayInfo> {
        return payInfoData
    }

    fun getHintListLiveData(): MutableLiveData<List<String>> {
        return hintListLiveData
    }

    fun getInsurancePrice(): String {
        var price = "0"
        // A null or non-numeric insurance value yields "0".
        if (insurancePriceLiveData.value != null && BigDecimalUtils.isNumeric(insurancePriceLiveData.value)) {
            insurancePriceLiveData.value?.let { price = it }
        }
        return price
    }

    /**
     * This returns insuranceChecked, not any charging state.
     */
    fun isChargingStarted() = insuranceChecked

    fun refreshBalanceChargeUI(portNum: Int, deviceId: String) {
        balanceChargeLiveData.value = true
        portNumLiveData.value = portNum
        launchFlow(object : EnterPayErrorCallback() {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                getLoadingLiveData().value = false
            }
        }, {
            repository.queryChargePayInfo(
                portNum,
                deviceId,
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                getRoundType().toString()
            )
        }, null) { info: ChargePayInfo? ->
            getLoadingLiveData().value = false
            // A null result keeps the previous pay info and payment service. Loading is cleared on
            // both success and error.
            if (info != null) {
                chargePayInfo = info
                paymentService = CarPilePaymentService(info)
                refreshPayWayState()
            }
        }
    }

    /**
     * With a usable coupon, price "50" and coupon "8" give "42". A missing coupon value becomes
     * the text "null", which fails isNumeric and counts as "0".
     */
    fun getPrepayAmount(actionBtn: Int, payWay: Int): String {
        val amount: String
        when (actionBtn) {
            1 -> {
                if (isCardCouponUsable()) {
                    val price = if (getCardChargeAmount().toDouble() == 0.0) {
                        getCardPrepayAmount()
                    } else if (isLimitApplied()) {
                        getLimitMoneyText()
                    } else {
                        getCardChargeAmount()
                    }
                    var couponAmount = couponAmountLive.value.toString()
                    if (!BigDecimalUtils.isNumeric(couponAmount)) {
                        couponAmount = "0"
                    }
                    Logger.log("\u5145\u7535\u5361\u9884\u6536\u8ba1\u7b97\u524d\u91d1\u989d$price")
                    Logger.log("\u5145\u7535\u5361\u9884\u6536\u8ba1\u7b97\u524d\u4f18\u60e0\u5238\u91d1\u989d$couponAmount")
                    amount = AmountUtils.orDefault(BigDecimalUtils.subtract(price, couponAmount), "0")
                } else {
                    amount = getCardPrepayAmount()
                }
                Logger.log("\u5145\u7535\u5361\u9884\u6536\u91d1\u989d$amount")
            }
            2 -> amount = getOrderAmountText()
            3 -> amount = getPayWayAmount(payWay)
            else -> amount = ""
        }
        // The raw amount, which may be empty for an unknown actionBtn, is posted, while the caller
        // gets "0" instead of empty. postValue delivers later on the main thread.
        payPriceLiveData.postValue(amount)
        return if (amount.isEmpty()) "0" else amount
    }

    fun getChargingOrder(orderNum: String?) {
        launchUI({ _, _ -> }) {
            val response = repository.queryChargeOrderList(
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                QueryChargeOrderType.TYPE_CHARGING.type
            )
            if (response != null) {
                if (response.success) {
                    val info: ChargingDataInfo? = response.data?.firstOrNull { orderNum == it.orderNum }
                    // 找到对应的充电订单，或没有订单号时，结束当前支付流程
                    if (info != null || orderNum.isNullOrBlank()) {
                        resetPayState()
                        setChargingState(true)
                        getChargingOrderLiveData().postValue(true)
                        // The pending order query job is cancelled so it does not report the same
                        // order again.
                        getQueryOrderJob()?.cancel()
                        viewModelScope.launch {
                        }
                    }
                }
            }
        }
    }

    fun getPayWayLiveData(): MutableLiveData<Int> {
        return initialIndexLiveData
    }

    fun getPriceLiveData(): MutableLiveData<String> {
        return priceLiveData
    }

    fun isChargeCardCouponEnabled(): Boolean {
        Logger.log(
            "\u7535\u5b50\u5145\u7535\u5361\u662f\u5426\u652f\u6301\u4f7f\u7528\u4f18\u60e0\u5238:\n\u7cfb\u7edf\u516c\u5171\u53c2\u6570\uff1a" +
                isSystemCouponEnabled() + "\n\u4f18\u60e0\u5238\u5f00\u5173\uff1a" + isCouponSwitchOn() +
                "\n\u5145\u7535\u5361\u4f59\u989d\uff1a" + isCardBalanceValid() +
                "\n\u662f\u5426\u5927\u4e8e\u6700\u4f4e\u9884\u6536\uff1a" + isAboveMinPrepay()
        )
        // The checks run in the order logged above, and the first failing one decides the result.
        if (!isSystemCouponEnabled()) return false
        if (!isCouponSwitchOn()) return false
        if (!isCardBalanceValid()) return false
        if (!isAboveMinPrepay()) return false
        return true
    }
}
