package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.imageloader.preloadImages
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.AppConfig
import unnamed.ChargeOrderCallback
import unnamed.PayCallback
import unnamed.PayResultListener
import unnamed.StringUtils2

class ConfirmPaymentCarChargeViewModel : BaseViewModel(),ChargeOrderCallback {

    private var loadingDialog : BaseDialog? = null

    private val repository by lazy { PayRepository() }
    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null
    private val couponRepository by lazy { CouponRepository() }
    private val stateLiveData = MutableLiveData<Boolean>()
    private val btnEnableLiveData = MutableLiveData<Boolean>()
    var believeChargeInfos: List<CustomBelieveChargeInfo> = ArrayList<CustomBelieveChargeInfo>()
    val balanceLiveData = MutableLiveData<String?>()
    val balanceLiveData2 = MutableLiveData<Double?>()
    private var payCallback: PayCallback? = null
    private var resultListener: PayResultListener? = null
    private var chargePayInfo : ChargePayInfo? = null
    private var isFirstLoad = false
    val progressOrdersLiveData = MutableLiveData<ProgressChargeOrdersBean>()
    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    var currentQueryPopType : Int = 0
    private val payInfoLiveData = MutableLiveData<ChargePayInfo?>()
    private val myCarListLiveData = MutableLiveData<List<MyCarInfo>>()
    private var priceLiveData = MutableLiveData<String>()
    private val descLiveData = MutableLiveData<String?>()
    private val amountLiveData = MutableLiveData<String?>()
    private val amountLiveData2 = MutableLiveData<String?>()

    private val isSafeChargeLiveData =
        MutableLiveData<Boolean?>()
    private val monthCardInfo =
        MutableLiveData<MonthCardResponse?>()
    private val insurancePopCloseLiveData =
        MutableLiveData<ChargeInsurancePopCloseConfig?>()
    private val insuranceCouponLiveData =
        MutableLiveData<CustomInsuranceCoupon?>()

    private val couponSwitchLiveData =
        MutableLiveData<Boolean?>()
    private val commonCoupons = MutableLiveData<List<CouponInfo?>?>()
    private val specialCoupons = MutableLiveData<List<CouponInfo?>?>()
    private val couponAmountLive = MutableLiveData<String?>()

    /**
     * Type 0 reads common coupons and type 1 special ones. A null or empty list, or any other
     * type, gives a new empty list.
     */
    fun getCouponsByType(insuranceType: Int): List<CouponInfo?>? {
        if (insuranceType == 0) {
            val common = commonCoupons.value
            if (common != null && common.size > 0) {
                return common
            }
        } else if (insuranceType == 1) {
            val special = specialCoupons.value
            if (special != null && special.size > 0) {
                return special
            }
        }
        return emptyList<CouponInfo?>().toMutableList()
    }

    val isInsuranceEligible: Boolean
        /**
         * 判断当前订单是否满足保险的购买条件
         */
        get() {
            val chargePayInfo = this.chargePayInfo
            // Requires pay info with insurance config 1 and a charge that is not free; null pay
            // info gives false.
            return chargePayInfo != null && chargePayInfo.chargeInsuranceConfig == 1 && !isFreeCharge
        }

    fun queryOverPrice(overPriceStandardId: Int) {
        viewModelScope.launch {
            val model = repository.queryOverPrice(overPriceStandardId, getDeviceId(), isOccupancyFeeCharged)
            model.onSuccess(queryOverPriceSuccess(this@ConfirmPaymentCarChargeViewModel))
                .onError(queryOverPriceError(this@ConfirmPaymentCarChargeViewModel))
        }
    }

    // 保险文案状态改为勾选
    fun chooseInsurance(insurancePrice: String) {
        // Flags change only when pay info exists, but the amount and pay info are still published,
        // even if that info is null.
        if (chargePayInfo != null) {
            chargePayInfo!!.chargeInsuranceConfig = 1
            chargePayInfo!!.chargeInsuranceIsSelected = 1
            chargePayInfo!!.chargeInsuranceModelSwitch = 3
        }
        // Set the price before publishing pay info, so observers of the pay info read the new
        // amount.
        amountLiveData.value = insurancePrice
        payInfoLiveData.value = chargePayInfo
        // 更新无忧出行状态
        updateWorryFreeTravelData()
    }

    override fun onPayValueChanged(value: String) {
        // postValue allows this callback to run off the main thread.
        priceLiveData.postValue(value)
    }

    fun getChargeBtnConfig(simId: String) {
        launchUI(
            error = { code, message ->
                chargeBtnConfig.value = null
            },
            block = {
                val config = repository.queryChargeBtnConfig(simId)
                chargeBtnConfig.value = config
                chargeBtnPreloadUrls.clear()

                // 将所有非空URL压入预加载Map，并设置状态为未完成(false)
                val urls = listOf(
                    config?.carDialogPictureUrl,
                    config?.carHalfScreenPicture,
                    config?.buttonLeftImg,
                    config?.buttonRightImg
                )
                for (url in urls) {
                    if (url != null && StringUtils2.isNotEmpty(url)) {
                        // 确保URL是网络链接
                        if (url.startsWith("http")) {
                            chargeBtnPreloadUrls.put(url, false)
                        }
                    }
                }

                // 发起预加载请求
                preloadImages(AppConfig.context, urls) {
                    getChargeBtnPreloadCallback().invoke()
                }
            }
        )
    }

    private val integerListLiveData = MutableLiveData<List<Int?>?>()

    val progressOrders: ProgressChargeOrdersBean?
        get() {
            return progressOrdersLiveData.value
        }

    fun needsInsuranceYearlyPrompt(): Boolean {
        val insuranceYearlyConfig = this.insuranceYearlyConfig
        // No prompt unless the yearly config is active (status 1), and none once willingness is 1;
        // a null willingness still prompts.
        if (insuranceYearlyConfig?.insuranceConfigStatus != 1) {
            return false
        }
        val willingnessToChargeInsurance = insuranceYearlyConfig?.willingnessToChargeInsurance
        return willingnessToChargeInsurance != 1
    }

    fun isInsurancePopCloseConfigEnabled(): Boolean {
        val config = insurancePopCloseLiveData.value
        // Missing config or popConfig counts as 1, so the popup close is enabled by default.
        val popConfig = config?.popConfig ?: 1
        return popConfig == 1
    }

    val insuranceTypeWithSelectionCheck: Int
        /**
         * 获取保险类型。条件不满足时返回0。
         */
        get() {
            // Gives 0 unless insurance was already bought, whatever pop type was last queried.
            return if (isAlreadyBoughtInsurance) currentQueryPopType else 0
        }

    fun queryOverdueOrder(params: PayRequest?, showLoading: ((Boolean) -> Unit)?) {
        launchUI(
            error = { code, message -> proceedWithPay(showLoading, params) },
            block = {
                val overdueOrder =
                    repository.queryOverdueOrder()
                        ?.takeIf { it.code == 200 && it.success }
                        ?.data
                if (overdueOrder != null && overdueOrder.status == 0) {
                    // 超时
                    showLoading?.invoke(false)
                    PayServiceProvider.handlePayError(
                        ERROR.TIMEOUT_OCCUPANCY_ERROR.code,
                        overdueOrder.toJson()
                    )
                } else {
                    proceedWithPay(showLoading, params)
                }
            }
        )
    }

    val worryFreeTravel: String
        /**
         * 计算并获取无忧出行的费用
         */
        get() {
            val limit = getLimitMoneyText()
            val worryFreeParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
            val baseFee = WorryFreeTravelServiceProvider.getFee(worryFreeParams)
            val balanceText: String = getOwnerBalanceText()
            if (balanceText.toDouble() > limit.toDouble()) {
                val string = buildOverLimitWorryText(limit, java.lang.Double.toString(baseFee))
                onPayPriceChanged(limit)
                return string
            } else {
                // Balance 20, fee 5 pays 15; balance 3, fee 5 pays the whole 3. Each branch also
                // calls onPayPriceChanged, so reading this property updates the coupon switch.
                if (balanceText.toDouble() >= baseFee) {
                    val payPrice: String =
                        StringUtils2.subtract(
                            balanceText,
                            java.lang.Double.toString(baseFee)
                        )
                    val workFreeTravel: String =
                        buildLessPayMoreWorryText(payPrice, java.lang.Double.toString(baseFee))
                    onPayPriceChanged(payPrice)
                    return workFreeTravel
                } else {
                    val workFreeTravel: String =
                        buildLessPayLessWorryText(balanceText, java.lang.Double.toString(baseFee))
                    onPayPriceChanged(balanceText)
                    return workFreeTravel
                }
            }
        }

    override fun onPayPriceChanged(payPrice: String) {
        val worryFreeParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
        val fee = WorryFreeTravelServiceProvider.getFee(worryFreeParams)
        // With both flags set, coupons are allowed only when the price strictly exceeds the fee:
        // pay 15, fee 5 gives true; pay 5, fee 5 gives false.
        if (worryFreeParams != null && worryFreeParams.isWorryFreeTravelSelected && worryFreeParams.isOpenWorryExtraConditions) {
            // 开关打开：判断支付金额是否大于无忧出行费用
            couponSwitchLiveData.value = (payPrice.toDouble() > fee)
        } else {
            // 否则强制置为 true
            couponSwitchLiveData.value = true
        }
    }

    // 无忧出行：实时返回开关状态
    val isWorryTravel: MutableLiveData<Boolean?>
        get() = isSafeChargeLiveData

    // 用户选中的保险
    val selectedInsuranceCoupon: CustomInsuranceCoupon?
        get() = insuranceCouponLiveData.value

    fun onWorryFreeTravelToggled(isClicked: Boolean) {
        // 更新配置状态
        chargePayInfo?.worryFreeTravelSelected = isClicked

        // 如果是取消选中(isClicked = false)，需要上报"不愿意使用无忧出行"
        if (!isClicked) {
            viewModelScope.launch {
                chargePayInfo?.willingnessToUserTravel = false
                WorryFreeTravelServiceProvider.updateWorryFreeTravelCheck(isClicked)
            }
        }

        // 更新数值和UI
        updateWorryFreeTravelData()
    }

    /**
     * 获取当前状态下的最终显示内容
     * 逻辑：如果优惠券不显示，返回空；否则返回金额文本
     */
    override fun getDisplayText(): String {
        // Hidden coupons, or a null or empty amount, all give an empty string.
        if (!isCouponShown) {
            return ""
        }
        val amountText = this.couponAmountLive.value
        if (amountText != null && StringUtils2.isNotEmpty(amountText)) {
            return amountText
        }
        return ""
    }

    val isWorryFreeTravelSelected: Boolean
        get() = isSafeChargeLiveData.value == true

    val enableLiveData2: MutableLiveData<Boolean>
        /**
         * 获取启用状态LiveData，供UI层观察。
         */
        get() = btnEnableLiveData
}
