package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.callback.EnterPayErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.DialogUtils
import unnamed.PayCallback
import unnamed.PriceCalculator

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {
    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)

    private var couponRefreshJob: Job? = null

    val couponRepository by lazy { CouponRepository() }

    fun getPricePayText(): String {
        // Falls back to "0.0" when no minimum price entry exists.
        val price = findMinPriceUnite()?.pricePay?.toString() ?: "0.0"
        return price
    }

    fun getFullBlackoutFlag(): Int {
        // Zero when no minimum price entry exists.
        return findMinPriceUnite()?.fullBlackoutForButton ?: 0
    }

    private var carPayAmount: String? = null

    private val repository by lazy { PayRepository() }
    private val requestLock = PriceCalculator()
    private val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    val payInfoData: MutableLiveData<ChargePayInfo> get() = payInfoLiveData

    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Reading any of these lateinit LiveData fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var priceStandardLiveData: MutableLiveData<PriceStandardElectric>
    fun getElectricPrice(): MutableLiveData<PriceStandardElectric> {
        return priceStandardLiveData
    }

    private lateinit var priceStandardListLiveData: MutableLiveData<List<PriceStandardElectric>>
    fun getElectricPriceList(): MutableLiveData<List<PriceStandardElectric>> {
        return priceStandardListLiveData
    }

    lateinit var collectFeeHintLiveData: MutableLiveData<CommonCollectFeeHintInfo>
    fun getPayService(): DialogUtils {
        // The DialogUtils instance is created on first call and reused afterwards.
        return loadingView.value
    }

    private lateinit var portNumLiveData: MutableLiveData<Int>

    lateinit var payPriceLiveData: MutableLiveData<String>

    lateinit var insurancePriceLiveData: MutableLiveData<String>

    lateinit var errorCodeLiveData: MutableLiveData<Int>

    lateinit var amountLiveData: MutableLiveData<String>

    lateinit var portDetailLiveData: MutableLiveData<ChargePortDetailResponse>

    lateinit var progressOrdersLiveData: MutableLiveData<ProgressChargeOrdersBean>

    lateinit var safeChargeLabelsLiveData: MutableLiveData<HashMap<Int, SafeChargeLabelInfo>>

    fun getSafeChargeLabels(): MutableLiveData<HashMap<Int, SafeChargeLabelInfo>> {
        return safeChargeLabelsLiveData
    }

    lateinit var carBindLiveData: MutableLiveData<Boolean>

    private lateinit var portInfoLiveData: MutableLiveData<YKCChargePortInfo>

    private var loadingDialog: BaseDialog? = null

    private lateinit var isSafeChargeLiveData: MutableLiveData<Boolean>

    lateinit var paymentAmountLiveData: MutableLiveData<String>

    lateinit var insuranceChecked2: MutableLiveData<Boolean>

    //充电保险
    lateinit var rechargeInsuranceLiveData: MutableLiveData<RechargeInsuranceInfo>

    //保险配置信息
    var insuranceYearlyConfig: InsuranceYearlyConfig? = null

    var payCallback: PayCallback? = null

    var cardPayHelper: CardPayHelper? = null
    var chargePayInfo: ChargePayInfo? = null

    lateinit var payButtonTextLiveData: MutableLiveData<String>

    private val loadingView = lazy { DialogUtils() }
    lateinit var balanceEnoughLiveData: MutableLiveData<Boolean>
    lateinit var couponSwitchLiveData: MutableLiveData<Boolean>
    lateinit var payWayStateFlow: MutableStateFlow<CustomCarPilePayWayState>
    lateinit var couponAmountLive: MutableLiveData<String>

    fun getChargingOrderNum(): String {
        return portDetailLiveData.value?.toChargeingOrderNum.orEmpty()
    }

    val isBalanceSufficient: Boolean
        get() = getOrderNo().toDouble() >= getBalanceLimit()


    fun checkInvoiceTips(block: (showTip: Boolean, tipContent: String?) -> Unit) {
        val value = portDetailLiveData.value
        // A non-empty invoiceContent wins over invoiceRiskTipsFlag; flags other than 1, 2 and 3
        // show no tip.
        if (value?.invoiceContent?.isNotEmpty() == true) {
            block(true, value?.invoiceContent.orEmpty())
        } else {
            when (value?.invoiceRiskTipsFlag) {
                1 -> {
                    block(true, "该运营商暂无法开具发票，请您根据报销需求谨慎选择")
                }

                2 -> {
                    block(true, "开票无忧，近30天开票履约情况良好")
                }

                3 -> {
                    block(true, "该运营商存在开票延迟风险，下单前请知悉")
                }

                else -> {
                    block(false, null)
                }
            }
        }

    }

    /**
     * Only pay ways 1 and 9 are validated; any other value passes. Checks run in order and the
     * first failure posts its code (or shows a dialog) and returns false.
     */
    fun checkPayWay(selectPayWay: Int): Boolean {
        if (selectPayWay == 1 || selectPayWay == 9) {
            val balanceLimit = getBalanceLimit()
            val totalPrice = getTotalPrice()
            val minInsurancePrice = getInsurancePrice().toDouble()
            val balance = when (selectPayWay) {
                9 -> {
                    getBusinessBalance()
                }

                1 -> {
                    getOwnerBalanceText().toDouble()
                }

                else -> {
                    0.0
                }
            }
            val worryFreeParams =
                WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
            val payPrice = getPayExpenseOrZero().toDouble()
            // Applies only to pay way 1 with the worry-free travel option both selected and its
            // extra conditions on.
            if (selectPayWay == 1
                && worryFreeParams?.isWorryFreeTravelSelected() == true && worryFreeParams.isOpenWorryExtraConditions
            ) {//安心出行开关
                // With balance above 1 and above the limit, only a price over balance blocks.
                // Otherwise it blocks only when the coupon switch is explicitly false; a null
                // switch value does not block.
                if (balance > 1 && balance > balanceLimit) {
                    if (payPrice > balance) {
                        CustomDialogFactory.createCustomSingleDialog(
                            ActivityHolder.getCurrentActivity() as FragmentActivity,
                            "充电提醒",
                            "当前支付方式余额不足，请续费或更换支付方式后启动",
                            cancelable = false
                        )
                        return false
                    }
                } else if (payPrice > balance && couponSwitchLiveData.value == false) {
                    CustomDialogFactory.createCustomSingleDialog(
                        ActivityHolder.getCurrentActivity() as FragmentActivity,
                        "充电提醒",
                        "当前支付方式余额不足，请续费或更换支付方式后启动",
                        cancelable = false
                    )
                    return false
                }
            }
            if (selectPayWay == 1) {
                // A NaN insurance price skips this minimum check.
                if (!minInsurancePrice.isNaN() && balance < minInsurancePrice) {
                    errorCodeLiveData.postValue(9)
                    return false
                }
            }
            // Zero or negative balance fails even when the price is zero.
            if (balance <= 0 || payPrice > balance) {
                errorCodeLiveData.postValue(9)
                return false
            }
            if (balanceEnoughLiveData.value == false && selectPayWay == 1) {
                errorCodeLiveData.postValue(4)
                return false
            }
            // For a total below 1, pay way 9 reports 12 and pay way 1 reports 4.
            if (totalPrice.toDouble() < 1) {
                errorCodeLiveData.postValue(
                    if (selectPayWay == 9) {
                        12
                    } else 4
                )
                return false
            }
            // Pay way 9 only: a total of at least 1 but under the balance limit reports 10, e.g.
            // total 5 with limit 10.
            if (totalPrice.toDouble() < balanceLimit && totalPrice.toDouble() >= 1 && selectPayWay == 9) {
                errorCodeLiveData.postValue(
                    10
                )
                return false
            }
        }
        return true
    }


    fun refreshCouponData(selectPayWay: Int) {
        // Cancelling the previous job and waiting 100 ms means rapid switches apply only the last
        // selected pay way.
        couponRefreshJob?.cancel()
        couponRefreshJob = viewModelScope.launch {
            delay(100)
            //新优惠策略开关
            if (chargePayInfo?.newCouponIsShow == true) {
                //使用优惠信息
                setPayWayFromIndex(selectPayWay)
            } else {
                // Coupon list is cleared when the new coupon strategy is off or pay info is not
                // loaded yet.
                getCouponListLiveData().value = null
            }
        }
    }

    fun payViewType():Int{
        // -1 when pay info, its price standard or its view type is missing.
        return chargePayInfo?.priceStandardVO?.viewType?:-1
    }

    fun getServerTimestamp(request: PayRequest) {
        // Cleared first so a failed request cannot leave an earlier server date in carPayAmount.
        clearServerDate()
        // The error path still runs step 6 with the same request, so payment continues without a
        // server date.
        launchUI({ _, _ ->
            PaymentControlCenter.executeStep(6, request.toJson())
        }, {
            val serverTimestamp: ServerTimestampResult? = repository.getServerTimestamp()?.data
            if (serverTimestamp != null) {
                val systemDate = serverTimestamp.systemDate
                if (systemDate != null) {
                    // Only a non-null systemDate is stored; otherwise carPayAmount stays null from
                    // the clear above.
                    carPayAmount = systemDate
                }
            }
            PaymentControlCenter.executeStep(
                6,
                request.toJson()
            )
        })
    }

    fun clearServerDate() {
        carPayAmount = null
    }

    fun checkCarBindAlert(activity: FragmentActivity) {
        // A failed car-bind request falls back to the pile-bind check, the same as an unbound car.
        launchUI({ _, _ ->
            checkPileBindAlert(activity)
        }, {
            val response = repository.checkCarBind(getDeviceSimId())
            if (response?.data == true) {
                showCarBindAlert(activity)
            } else {
                checkPileBindAlert(activity)
            }
        })
    }

    fun refreshElectronicChargeUI(portNum: Int, simId: String, function: ((Boolean) -> Unit)?) {
        portNumLiveData.value = portNum
        launchFlow(
            object : EnterPayErrorCallback() {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // On error the insurance option is turned off; success turns it back on.
                    getInsuranceOptionLiveData().value = false
                }
            },
            {
                repository.getChargePayInfo(
                    portNum, simId, ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    getSelectPayWay().toString()
                )
            },
            function,
            { payInfo ->
                payInfo?.let {
                    // The helpers are built from the new pay info before payInfoLiveData is set,
                    // so observers of that value see them already replaced.
                    chargePayInfo = it
                    carPilePaymentService = CarPilePaymentService(it)
                    cardPayHelper = CardPayHelper(it)
                    getInsuranceOptionLiveData().value = true
                    payInfoLiveData.value = payInfo
                }
            }
        )
    }

    fun isBalanceEnoughForPay(): Boolean {
        return getOrderNo().toDouble() >= getLimitMoneyText().toDouble()
    }

    companion object
}
