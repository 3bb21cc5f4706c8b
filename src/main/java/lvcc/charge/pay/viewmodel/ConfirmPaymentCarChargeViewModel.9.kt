package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.PaymentOtherBasicConfigRepository
import lvcc.charge.pay.usecase.QueryPaymentPageConfigUseCase
import unnamed.ChargeOrderCallback
import unnamed.PriceCalculator
import unnamed.computeAmount
import unnamed.isNumber

class ConfirmPaymentCarChargeViewModel  : BaseViewModel(), ChargeOrderCallback{
    // region Properties
    // 充电桩支付服务
    private var carPilePaymentService: CarPilePaymentService? = null
    // 充电端口信息
    private var chargePortInfo: ChargePortInfo? = null
    // 充电端口更新
    private val portInfoLiveData2 = MutableLiveData<CustomCarPilePortInfo>()
    // 当前选择的保险优惠券记录 ID
    private var currentQueryPopType = 0
    // 车辆支付信息
    private var chargePayInfo: ChargePayInfo? =null
    // 是否为首次加载数据
    private var isFirstLoad = false
    // 是否可以支付
    private var canPay = false
    // 安逸游相关参数流
    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    // 安逸游参数只读流
    private val worryFreeParams: StateFlow<WorryFreeTravelParams?> = worryFreeParamsFlow.asStateFlow()

    companion object
    // 支付仓库实例
    private val repository by lazy { PayRepository() }
    // 请求锁
    private val requestLock = PriceCalculator()
    // 优惠券仓库
    private val couponRepository by lazy { CouponRepository() }
    // 支付信息流
    private val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    // 车辆信息列表流
    val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>()
    // 加载状态流
    val loadingLiveData = MutableLiveData<Boolean>()
    // 支付页显示价格流
    val payPriceLiveData = MutableLiveData<String>()
    // 保险显示价格流
    val insurancePriceLiveData = MutableLiveData<String>()
    // 支付页面状态流
    val enableLiveData = MutableLiveData<Boolean>()
    // 是否选择保险流
    val isInsuranceLiveData = MutableLiveData<Boolean>()
    // 账户余额流
    val isBalanceSufficientLiveData = MutableLiveData<Boolean>()
    // 安逸游保险展示流
    val insuranceEnabledLiveData = MutableLiveData<Boolean>()
    // 安逸游保险底部弹窗配置流
    val insurancePopCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()
    // 安逸游选中状态流
    val confirmSwitchLiveData = MutableLiveData<Boolean>()
    // 车桩支付按钮配置流
    val insuranceBtnConfigLiveData = MutableLiveData<ChargeInsuranceBtnConfig>()
    // 保险优惠券计算流
    val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()
    // 安逸游是否选中流
    val couponReadyData = MutableLiveData<Boolean>()
    // endregion

    // region Methods
    /**
     * 更新支付页显示价格
     */
    override fun setDisplayText(value: String) {
        payPriceLiveData.value = value
    }

    fun getCarPortInfoLiveData(): MutableLiveData<CustomCarPilePortInfo> {
        return portInfoLiveData2
    }

    fun getInsuranceBtnConfig(): ChargeInsuranceBtnConfig {
        // When no config has been posted, a fresh default is returned each time and is never
        // stored.
        return insuranceBtnConfigLiveData.value ?: ChargeInsuranceBtnConfig()
    }

    /*
    * 获取安逸游选择框状态
    * -1、未开启
    * 0、保险类型不是 0 或 1
    * 1、保险类型为 0 或 1
     */
    fun getWorryFreeInsuranceState(): Int {
        // getSelectInsuranceType falls back to -1 without pay info, so an enabled option with no
        // pay info yields 0.
        return if (isInsuranceEnabled().not()) {
            -1
        } else if(getSelectInsuranceType() != 0
            && getSelectInsuranceType() != 1) {
            0
        } else {
            1
        }
    }

    /**
     * 获取安逸游选择框状态
     */
    fun getWorryFreeSelectedLiveData(): MutableLiveData<Boolean> {
        return couponReadyData
    }

    /**
     * 查询支付配置
     */
    fun queryPaymentChargeContextConfig() {
        viewModelScope.launch {
            // Each emitted page config goes through queryPaymentConfigTransform before reaching
            // the collector.
            QueryPaymentPageConfigUseCase(PaymentOtherBasicConfigRepository())
                .queryPaymentPageConfig(getDeviceSimId())
                .transform({ value->emit(
                    queryPaymentConfigTransform(
                        value
                    )
                )})
                .collect(PaymentConfigCollector(this@ConfirmPaymentCarChargeViewModel))
        }
    }

    /**
     * 查询支付结果
     */
    fun queryPayResult(resultKey: String?, orderNum: String?) {
        // The first-load flag and insurance selection are cleared before the result query.
        isFirstLoad = false
        isInsuranceLiveData.postValue(false)
        val job = viewModelScope.launch {
            launchFlow(
                QueryPayResultApiErrorCallback(),
                { queryPayResultCall(resultKey) },
                null,
                { queryPayResultHandler(it, orderNum) },
            )
        }
        // 启动后立即取消该任务
        job.cancel()
    }

    fun updateWorryFreeTravelData() {
        viewModelScope.launch {
            // The params flow is replaced with whatever the provider returns for the pay info and
            // SIM id current when the coroutine runs.
            worryFreeParamsFlow.value = WorryFreeTravelServiceProvider.queryWorryFreeTravelParams(chargePayInfo,getDeviceSimId())
        }
    }

    /**
     * 更新安逸游保险信息相关
     */
    fun updateWorryFreeTravelSelection(
        function: (() -> Unit)?
    ) {
       WorryFreeTravelServiceProvider.showWorryFreeTravelDialog(
           params = worryFreeParamsFlow.value,
           onApplyClick = {
               getWorryFreeSelectedLiveData().value = true
               function?.invoke()
           },
           onJumpToWorryFreeTravelDetail = {
               chargePayInfo?.willingnessToUserTravel = true
           },
           onCancelClick = {
               getWorryFreeSelectedLiveData().value = false
               function?.invoke()
           }
       )
    }

    /**
     * 更新支付金额，并刷新安逸游数据。
     *
     * @param [totalPrice] 新的支付总价
     */
    override fun updatePaymentPrice(totalPrice: String) {
        // Both fields get the same value. The worry-free refresh is launched even when pay info is
        // null.
        chargePayInfo?.totalPaymentPrice = totalPrice
        chargePayInfo?.payNumber = totalPrice
        updateWorryFreeTravelData()
    }

    /**
     * 判断安逸游支付弹窗是否需要隐藏
     */
    fun isInsurancePopHidden(): Boolean {
        val insurance = insurancePopCloseConfigLiveData.value
        // A missing config or missing popConfig counts as 1, so the pop is hidden by default.
        val popValue = insurance?.popConfig ?: 1
        return popValue == 1
    }

    /**
     * 获取支付页面图片URL
     */
    fun getPayPictureUrl(): String {
        return chargePayInfo?.pictureUrl ?: ""
    }

    /**
     * 获取保险选择是否可用
     */
    fun getInsuranceOptionLiveData():  MutableLiveData<Boolean> {
        return isBalanceSufficientLiveData
    }

    /**
     * 获取保险选中状态
     */

    fun getWorryFreeSelectedState():  MutableLiveData<Boolean> {
        return confirmSwitchLiveData
    }

    fun queryPortStatus(sn:String, portNum:Int,function: ((Boolean) -> Unit)?){
        launchFlow(
            ApiErrorCallback(),
            { repository.queryPortStatus(sn, portNum) },
            function,
            {
                // A null port status leaves the LiveData unchanged.
                it?.let {
                    getPortNumLiveData().value = it
                }
            },
        )
    }

    /*
    * 根据安逸游选择情况计算支付金额，并更新支付信息
    */

    fun applyWorryFreeTravelPrice(payNumber: String): String {
        var finalPayPrice = payNumber
        // Only a numeric price above 0.01 is recalculated. Any other value, 0.01 itself included,
        // passes through unchanged but is still stored below.
        if (finalPayPrice.isNumber() && finalPayPrice.toDouble() > 0.01) {
            val updatedParams = WorryFreeTravelServiceProvider.recalculatePayment(
                WorryFreeTravelServiceProvider.getWorryFreeTravelParams(),
                finalPayPrice
            )
            // The worry-free price is added only when both flags are set. A null result from
            // recalculatePayment leaves the amount as given.
            if (updatedParams?.isOpenWorryExtraConditions == true && updatedParams.isWorryFreeTravelSelected) {
                // 安逸游已选择时按其价格调整支付金额
                finalPayPrice =
                    finalPayPrice.computeAmount(updatedParams.price.toString())
            }
        }
        // Both price fields are always overwritten with the final amount, adjusted or not. They
        // are skipped only when no pay info exists.
        chargePayInfo?.totalPaymentPrice = finalPayPrice
        chargePayInfo?.payNumber = finalPayPrice
        updateWorryFreeTravelData()
        return finalPayPrice
    }

    fun isInsuranceUsedBalance(): Boolean {
        // Without pay info this is false.
        return chargePayInfo?.insuranceUsedBalance == true
    }

    /**
     * 获取选择的保险类型
     */
    private fun getSelectInsuranceType(): Int {
        return chargePayInfo?.selectInsuranceType ?: -1
    }

    fun getInsurancePayCoupon(
        payPrice: String,
        insuranceCouponRecordId: Int,
        selectPos: Int,
        isSelectInsuranceCoupon: Boolean,
        payType: Int,
        insurancePrice: String,
        updateCallback: ((Boolean) -> Unit)?
    ) {
        if (isSelectInsuranceCoupon) {
            // The chosen record id is kept before the request is launched.
            currentQueryPopType = insuranceCouponRecordId
            // payType 0 maps to a service duration of 1. Every other pay type maps to 0.
            val serviceDuration = if (payType == 0) 1 else 0
            var worryFreeBusinessType = 0
            // The business type stays 0 unless worry-free travel is enabled and its params have
            // loaded.
            if (isWorryFreeTravelEnabled()) {
                worryFreeBusinessType =
                    worryFreeParams.value?.worryFreeBusinessType ?: 0
            }
            launchFlow(
                CouponResultCallback(updateCallback),
                { couponRepository.queryInsurancePayCoupon(
                    payPrice,
                    insurancePrice,
                    insuranceCouponRecordId,
                    serviceDuration,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    worryFreeBusinessType = worryFreeBusinessType,
                ) },
                updateCallback,
                {
                    // The response is turned into a string and re-parsed as a string map. A null
                    // response ends up as the empty coupon at position 0.
                    var couponInfo: HashMap<String, String>? = null
                    if (it != null) {
                        val jsonStr = it.toString()
                        couponInfo = getGson(true).fromJson(
                            jsonStr,
                            InsurancePayCouponMapTypeToken().type
                        )
                    }
                    if (couponInfo != null) {
                        insuranceCouponLiveData.value =
                            CustomInsuranceCoupon(
                                selectPos, couponInfo["insurancePrice"],
                                isSelectInsuranceCoupon, couponInfo["price"] ?: ""
                            )
                    } else {
                        insuranceCouponLiveData.value =
                            CustomInsuranceCoupon(
                                0, "",
                                isSelectInsuranceCoupon
                            )
                    }
                },
            )
        } else {
            // Deselecting sends no request. It resets the record id to 0 and publishes an empty
            // coupon.
            currentQueryPopType = 0
            insuranceCouponLiveData.value =
                CustomInsuranceCoupon(
                    0, "", isSelectInsuranceCoupon
                )
        }

    }
    // endregion
}
