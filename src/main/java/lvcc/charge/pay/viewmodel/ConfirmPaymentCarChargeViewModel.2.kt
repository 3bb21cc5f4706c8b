package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean as _unusedCustomOrderedChargeBean
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.DialogUtils
import unnamed.EventTracker
import unnamed.ResUtils
import unnamed.StringUtilsK
import unnamed.TaskChain
import unnamed.TaskNode

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    private val repository by lazy { PayRepository() }

    private val paymentFlow = DialogUtils()

    private var chargePortInfo: ChargePortInfo? = null
    private var chargePayInfo: ChargePayInfo? = null
    private var chargeOrder: CardPayHelper? = null
    private var payCallback: TaskChain? = null
    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null
    var countDown: Int = 0
    var canPay = false
    private val err = MutableStateFlow<WorryFreeTravelParams?>(null)
    private val couponRepository by lazy { CouponRepository() }

    var payPrice = ""
    private var couponRecordId: String = ""
    private var couponType: Int? = null

    private val portInfoLiveData = MutableLiveData<CustomCarPilePortInfo>()
    private val _payInfoLiveData = MutableLiveData<ChargePayInfo>()
    val payInfoLiveData: MutableLiveData<ChargePayInfo> = _payInfoLiveData
    val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>()
    private val valueListLiveData = MutableLiveData<List<Int>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val statusLiveData = MutableLiveData<Boolean>()

    private val priceStandardLiveData = MutableLiveData<PriceStandardElectric>()
    private val priceStandardListLiveData = MutableLiveData<List<PriceStandardElectric>>()

    private val portNumLiveData = MutableLiveData<Int>()
    private val collectFeeHintLiveData = MutableLiveData<CommonCollectFeeHintInfo>()
    private val switchLiveData = MutableLiveData<Boolean>()
    private val countLiveData = MutableLiveData<Int>()
    val textLiveData = MutableLiveData<String>()

    private val amountLiveData = MutableLiveData<String>()
    private val insuranceText = MutableLiveData<String>()
    private val initializationInfoLiveData = MutableLiveData<CustomCarPileInitializationInfo>()

    private val progressOrdersLiveData = MutableLiveData<ProgressChargeOrdersBean>()
    private val deviceIdLiveData = MutableLiveData<String>()
    private val merchantBearsLiveData = MutableLiveData<Int>()

    // 预约充电配置
    private var appointChargeConfig = AppointChargeConfigBean()

    // 预约充电时间配置
    private val appointCustomTimeLiveData = MutableLiveData<AppointCustomTimeConfigBean>()
    private val appointFixedTimeLiveData = MutableLiveData<AppointFixedTimeConfigBean>()

    private val insuranceEnabledLiveData = MutableLiveData<Boolean>()
    val qualificationsLiveData = MutableLiveData<QualificationsConfigInfo>()
    private val rechargeInsuranceLiveData = MutableLiveData<RechargeInsuranceInfo>()
    private var messageLiveData = MutableLiveData<String>()
    private val insuranceBtnLiveData = MutableLiveData<ChargeInsuranceBtnConfig>()
    private val chargeValueLive = MutableLiveData<Int>()
    private val payWayStateFlow = MutableStateFlow<CustomCarPilePayWayState?>(null)

    val couponLoadingData = MutableLiveData<Boolean>()
    private val commonCoupons = MutableLiveData<List<CouponInfo>>()
    private val hintListLiveData = MutableLiveData<List<String>>()
    private val customOrderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean>()

    /**
     * 根据卡余额计算支付金额，未传余额时同时更新支付金额
     */
    fun calculatePayMoney(cardBalance: String?): String {
        // A null or empty argument means the stored card balance is used, and only in that case is
        // amountLiveData updated. A caller passing its own balance gets the figure back without
        // changing the shown amount.
        val balance = if (cardBalance.isNullOrEmpty()) {
            getCardBalance().toDouble()
        } else {
            cardBalance.toDouble()
        }
        val payMoney = StringUtilsK.formatForView(
            StringUtilsK.add(
                if (isUseBalance()) {
                    // A zero balance falls back to the default pay money. A positive balance is
                    // capped at the max pay money: with a max of 50, a balance of 80 pays 50 and a
                    // balance of 30 pays 30.
                    if (balance == 0.0) {
                        getDefaultPayMoney()
                    } else if (balance >= getMaxPayMoney().toDouble()) {
                        getMaxPayMoney()
                    } else {
                        balance.toString()
                    }
                } else {
                    getDefaultPayMoney()
                },
                if (isExtraFeeEnabled() && !isInsuranceIncluded() && !isExtraFeeExempt()) getExtraFee() else "0"
            )
        )
        if (cardBalance.isNullOrEmpty()) {
            amountLiveData.value = payMoney
        }
        return payMoney
    }

    /**
     * The record id is sent only while the coupon is usable.
     */
    private fun getUsableCouponRecordId(): String {
        return if (isCouponUsable()) couponRecordId else ""
    }

    /**
     * 根据用户输入的预付金额计算支付金额
     */
    private fun applyUserPreMoney(userPreMoney: String): String {
        val useInsuranceAmount = if (isInsuranceConfigEnabled()) {
            getInsurancePrice()
        } else {
            "0"
        }
        // Text that does not parse as a number is validated as 0.0.
        val canPay2 = isValidPayAmount(userPreMoney.toDoubleOrNull() ?: 0.0)
        // canPay is true only for a valid amount with couponType 2. A null couponType counts as
        // not 2.
        val selectPos = couponType
        // 满足条件时保险费计入充电费，不再额外叠加
        canPay = if (canPay2 && selectPos == 2) {
            true
        } else {
            false
        }
        // Only when canPay is false is the insurance price added to the user's amount. For
        // example, an input of 50 with insurance 2 gives 52 before reducePriceValue, while canPay
        // true gives 50.
        val currentPayMoney = reducePriceValue(
            if (canPay) {
                StringUtilsK.priceValue(userPreMoney)
            } else {
                StringUtilsK.priceValue(
                    StringUtilsK.add(
                        userPreMoney,
                        useInsuranceAmount
                    )
                )
            }
        )
        // checkPayWithMonthCard reads this value as the amount to pay.
        amountLiveData.value = currentPayMoney
        return currentPayMoney
    }

    private fun checkStartChargeInsurance(activity: FragmentActivity) {
        // Each call replaces any previous chain with a new one.
        payCallback =
            TaskChain().also { it.add(TaskNode()) }
        launchUI({ }) {
            val configInfo =
                repository.getInsuranceChargeWakeUpConfig(
                    ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    getSimId()
                )
            // This is stored before the branch so that the null check in the else branch sees this
            // response.
            this@ConfirmPaymentCarChargeViewModel.insuranceYearlyConfig = configInfo.insuranceYearlyConfig
            // 根据弹窗类型处理充电保险弹窗
            when (configInfo.showInsuranceChargeWakeUpPopType) {
                // Pop types 5 and 6 show the renew pop with the server's renew info and record the
                // type. Every other type needs a yearly config and canShowInsurancePop.
                5 -> {
                    this@ConfirmPaymentCarChargeViewModel.showInsuranceRenewPop(activity, configInfo.popRenewInfo)
                    this@ConfirmPaymentCarChargeViewModel.setInsurancePopType(configInfo.showInsuranceChargeWakeUpPopType)
                }
                6 -> {
                    this@ConfirmPaymentCarChargeViewModel.showInsuranceRenewPop(activity, configInfo.popRenewInfo)
                    this@ConfirmPaymentCarChargeViewModel.setInsurancePopType(configInfo.showInsuranceChargeWakeUpPopType)
                }
                else -> {
                    if (this@ConfirmPaymentCarChargeViewModel.insuranceYearlyConfig != null && this@ConfirmPaymentCarChargeViewModel.canShowInsurancePop()) {
                        this@ConfirmPaymentCarChargeViewModel.loadInsurancePopInfo { renewInfo ->
                            showInsuranceRenewPop(activity, renewInfo)
                        }
                    } else {
                        // Marks the insurance step as done so that observers waiting on it can
                        // continue.
                        insurancePopFinishedLiveData.value = true
                    }
                }
            }
        }
    }

    fun onPayClick(activity: FragmentActivity) {
        this@ConfirmPaymentCarChargeViewModel.checkCarBindAlert(activity)
    }

    fun getCurrentPayWay(): Int {
        // Returns -1 until a pay way state has been published.
        return payWayStateFlow.value?.payWay ?: -1
    }

    fun isInsuranceDetainment(): Boolean {
        // Missing insurance info counts as no detainment; only the value 1 does.
        val detainment = rechargeInsuranceLiveData.value?.detainment ?: -1
        return detainment == 1
    }

    /**
     * Prepare the payment
     */
    private fun checkPayWithMonthCard(
        payType: Int,
        payWay: Int,
        mineGroupCarInfo: MonthCardInfo?,
        carInfo: GeneralElectronicInfo?,
        callback: (Boolean) -> Unit
    ) {
        // If no amount has been set, Kotlin's nullable toString yields the text "null".
        val money = amountLiveData.value.toString()
        when (payType) {
            2 -> {
                chargePayInfo?.apply {
                    this.totalPaymentPrice = money
                    this.selectPos = 0
                    this.mineCarId = deviceIdLiveData.value
                    this.selectInsurance =
                        (isInsuranceChecked() && !insuranceText.value.equals("")) || isInsuranceIncluded()
                    // A price is filled in here only when no insurance id is selected.
                    if (getSelectedInsuranceId() == null) {
                        this.selectInsurancePrice = getInsurancePrice()
                    }
                    val stake = getPaymentTab(2)
                    this.customConsumptionStandardList = stake?.consumptionStandardList
                    // This later assignment replaces the device id set above, so it is the car id
                    // that gets sent.
                    this.mineCarId = selectedMineCarId()
                    this.payNumber = currentPayNumber()
                    this.merchantBears = merchantBearsLiveData.value
                    /* 商家承担保险费用时，保险价格为0 */
                    if (merchantBearsLiveData.value == 1) {
                        this.selectInsurance = true
                        this.selectInsurancePrice = "0"
                    }

                    this.chargeMethod = appointChargeConfig.chargeMethod
                    this.startChargeTimeType = appointChargeConfig.startChargeTimeType
                    this.endChargeTimeType = appointChargeConfig.endChargeTimeType
                    this.appointmentStartTime = appointChargeConfig.appointmentStartTime
                    this.appointmentEndTime = appointChargeConfig.appointmentEndTime
                    this.versionFlag = 1
                    this.operateChargeTips = hintListLiveData.value
                    this.singleSafeChargePriceIntoChargeFee = canPay
                    // When the insurance is folded into the charge fee, its price is taken back
                    // out of both the total and the pay number, because applyUserPreMoney did not
                    // add it. For example, money 50 with insurance 2 stays 50 instead of becoming
                    // 52.
                    if (canPay == true) {
                        this.totalPaymentPrice =
                            StringUtilsK.subtract(money, getInsurancePrice())
                        this.payNumber =
                            StringUtilsK.subtract(currentPayNumber(), getInsurancePrice())
                    }
                    val t = getAssistPortInfo()
                    this.assistGunPort = t?.portNum
                }
                // A null chargePayInfo sends an empty string to the pay page.
                PayServiceProvider.toPayPage(chargePayInfo?.toJsonString() ?: "")
            }
            1 -> {
                val g0Info = createPayRequest(payType, 35, money, carInfo)
                g0Info.versionFlag = 1
                carInfo?.let {
                    g0Info.chargingCardNo = it.chargingCardNo
                    // A missing originMoney becomes "0". It then replaces money as both the pay
                    // money and the total.
                    g0Info.originMoney = it.originMoney ?: "0"
                    g0Info.payMoney = g0Info.originMoney
                    g0Info.totalPaymentPrice = g0Info.originMoney
                }
                // If the initialization info hides async WeChat pay, this returns after the hint
                // without calling the callback, and no charge is started.
                if (isAsyncWxPay()) {
                    if (initializationInfoLiveData.value?.isHideAsyncWxPayment == true) { /*微信支付不支持*/
                        TipsToast.showTips(ResUtils.getString(R.string.payment_support_hint))
                        return
                    }
                    g0Info.payWay = 6
                    startAsyncWxPay(g0Info)
                } else launchFlow(
                    PayStatusErrorCallback(payWay, money, this),
                    { repository.startCharge(g0Info) },
                    callback
                ) { response ->
                    if (response == null) return@launchFlow
                    // 充电方式为1时，订单发起之后跳转到个人中心
                    if (appointChargeConfig.chargeMethod == 1) {
                        MainServiceProvider.navigateTo("/pages/mine/Mine", true)
                        ChargeDetailServiceProvider.refreshChargingOrder()
                    } else {
                        val result = response.resultKey
                        // Without a resultKey, only an error toast is shown and nothing is cached.
                        result?.let {
                            orderLiveData.value = result
                            saveChargeCache(
                                result,
                                response.orderNum
                            )
                        } ?: TipsToast.showErrorTips("开电数据异常，请稍后重试")
                    }
                }
            }
            3 -> {
                // A pay way of 0 starts no charge. It shows a toast and sends a tracking event,
                // and the callback is never called.
                if (payWay == 0) {
                    TipsToast.showTips("支付方式异常，请刷新页面后访问")
                    val payErrorInfo = HashMap<String, String?>()
                    payErrorInfo["currentPayWay"] = payWay.toString()
                    payErrorInfo["payMoney"] = money
                    payErrorInfo["simId"] = this.getSimId()
                    payErrorInfo["infoPriceId"] = this.getInfoPriceId().toString()
                    payErrorInfo["infoPriceDetailId"] = getInfoPriceDetailId().toString()
                    payErrorInfo["originMoney"] = getOriginMoney(payWay)
                    payErrorInfo["errorInfo"] = "支付方式为0异常"
                    // The error map is serialized first and then wrapped as a string inside a
                    // second JSON object.
                    EventTracker.track(
                        "car_pile_payway_status",
                        hashMapOf(
                            "currentPayErrorInfo" to payErrorInfo.toJsonString()
                        )
                            .toJsonString()
                    )
                } else {
                    val request = createPayRequest(payType, payWay, money)
                    viewModelScope.launch {
                        // The callback gets true before the request and false after it, bracketing
                        // the charge call.
                        callback(true)
                        repository.startCharge(request)
                        callback(false)
                    }
                }
            }
            else -> Unit
        }
    }
}
