package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.countDownCoroutines
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.Logger
import unnamed.PayAmountInfo
import unnamed.PayPriceCallback
import unnamed.PriceCalculator
import unnamed.addAmount
import unnamed.divideAmount
import unnamed.formatAmount
import unnamed.getStringResource
import unnamed.isValidAmount
import unnamed.isWholeNumber
import unnamed.multiplyAmount
import unnamed.orDefault
import unnamed.subtractAmount

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), PayPriceCallback {
    private val repository: PayRepository by lazy { PayRepository() }
    val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    /**
     * Both names refer to one LiveData instance.
     */
    val payInfoData: MutableLiveData<ChargePayInfo> = payInfoLiveData
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * lateinit properties throw if read before they are assigned, so the owner must set them
     * before any method that touches them.
     */
    lateinit var carBindLiveData: MutableLiveData<Boolean>

    lateinit var adInfoLiveData: MutableLiveData<CustomAdInfo>
    lateinit var appointChargeConfig: AppointChargeConfigBean

    lateinit var portInfoLiveData: MutableLiveData<YKCChargePortInfo>
    lateinit var errorMsgLiveData: MutableLiveData<String>

    lateinit var payWayStateFlow: MutableStateFlow<CustomCarPilePayWayState?>

    // 优惠券优惠之后的充电支付金额
    lateinit var payPriceLiveData: MutableLiveData<String>

    lateinit var insurancePriceLiveData: MutableLiveData<String>

    lateinit var totalPriceLiveData: MutableLiveData<String>

    lateinit var appointEnabledLive: MutableLiveData<Boolean>

    lateinit var chargeValueLive: MutableLiveData<Int>

    // 优惠券优惠的金额
    lateinit var couponAmountLive: MutableLiveData<String>

    val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)

    lateinit var isOrderCreatedLiveData: MutableLiveData<Boolean>

    lateinit var couponLoadingData: MutableLiveData<Boolean>

    fun getAdvInfoLive(): MutableLiveData<CustomAdInfo> {
        return adInfoLiveData
    }

    fun getGunPortLive(): MutableLiveData<YKCChargePortInfo> {
        return portInfoLiveData
    }

    fun getGunPortInfo(): YKCChargePortInfo? {
        return portInfoLiveData.value
    }

    var dealJob: Job? = null
    var couponRefreshJob: Job? = null

    var payAmountInfo: PayAmountInfo? = null

    private val couponRepository by lazy {
        CouponRepository()
    }

    val requestLock = PriceCalculator()

    // 充电支付信息
    var chargePayInfo: ChargePayInfo? = null

    // 优惠券优惠额度
    var payPrice = ""

    // 使用优惠券id
    var couponRecordId = ""

    var chargePortInfo: ChargePortInfo? = null

    var canPay = false
    fun canPay(): Boolean {
        return canPay
    }

    /** 查询当前枪的第二枪端口列表，失败时回调 null **/
    fun getYKCSecondGunPortList(currentPort: Int?, resultBack: ((List<YKCChargePortInfo>?) -> Unit)?) {
        // A null port answers null at once without a request. A failed call, a non-200 code or an
        // unsuccessful response also answers null.
        if (currentPort == null) {
            resultBack?.invoke(null)
            return
        }
        launchUI({ resultBack?.invoke(null) }) {
            val response = repository.getSecondGunPortList(getDeviceNo(), currentPort)
            if (response != null && response.code == 200 && response.success) {
                resultBack?.invoke(response.data)
            } else {
                resultBack?.invoke(null)
            }
        }
    }

    /** 是否显示并行充电 **/
    fun isParallelChargeShown(): Boolean {
        return chargePayInfo?.isShowParallelCharge == 1
    }

    fun applyCoupon(
        payPrice: String,
        isSelectCoupon: Boolean,
        recordId: String,
        discountType: Int,
        couponInfo: CouponInfo?,
        function: ((Boolean) -> Unit)?
    ) {
        Logger.log("优惠券计算方法：\npayPrice==$payPrice\nisSelectCoupon==$isSelectCoupon\nisSupportCoupon==${isCouponShown()}")
        if (isSelectCoupon && isCouponShown()) {
            // The callback brackets the calculation with true before and false after. The
            // no-coupon branch never invokes it.
            function?.invoke(true)
            // For couponType 1 the amount is content.discount. Otherwise it is couponMoney as
            // text. A null discount falls back to "0".
            var couponAmount = (if (couponInfo != null && couponInfo.couponType == 1) {
                couponInfo.content?.discount
            } else {
                couponInfo?.couponMoney.toString()
            }) ?: "0"
            // 优惠券优惠金额
            this.payPrice = couponAmount
            this.couponRecordId = recordId

            val discount = when (discountType) {
                1 -> {
                    // 折扣
                    val discount = payPrice.subtractAmount(payPrice.multiplyAmount(couponAmount.divideAmount("10", 3)))
                    val maxDiscountAmount = couponInfo?.content?.maxDiscountAmount ?: 0.0
                    // A positive maxDiscountAmount caps the discount. With a cap of 5, the
                    // discount of 10 above becomes 5 and the price becomes 45. A cap of 0 or less
                    // means no cap.
                    val couponAmount = if (maxDiscountAmount > 0 && discount.toDouble() > maxDiscountAmount) {
                        // 取最大减免
                        maxDiscountAmount.toString()
                    } else discount
                    this.couponAmountLive.value = couponAmount
                    payPrice.subtractAmount(couponAmount)
                }

                0, 2 -> {
                    // 立减
                    this.couponAmountLive.value = couponAmount
                    // A flat reduction larger than the price clamps to "0". For example, price 3
                    // with a coupon of 5 gives "0".
                    if (this.payPrice.toDouble() > payPrice.toDouble()) "0" else payPrice.subtractAmount(this.payPrice)
                }

                else -> "0"
            }
            val doDiscount = discount.orDefault("0")
            // The displayed price adds prepaid fees and is only posted when worry-free travel
            // cannot be used with the current pay way. postValue applies it later, after the
            // synchronous sets below.
            if (!WorryFreeTravelServiceProvider.canUseWorryFree((payWayStateFlow.value?.payWay) ?: -1, getWorryFreeOption())) {
                payPriceLiveData.postValue(
                    (doDiscount.addAmount(getPrepaidFrees())).formatAmount()
                )
            }
            onPayPriceChanged(doDiscount)
            // The insurance price receives the discounted price without prepaid fees.
            insurancePriceLiveData.value = doDiscount
            function?.invoke(false)
        } else {
            // Deselecting clears the record id but leaves the stored coupon amount in
            // `this.payPrice` unchanged.
            this.couponRecordId = ""
            payPriceLiveData.value = payPrice
            insurancePriceLiveData.value = "0"
            this.couponAmountLive.value = ""
            onPayPriceChanged(payPrice)
        }
    }

    /**
     * Returns the subsidy amount when the balance covers the payment. Otherwise it returns the
     * payAmountInfo amount, or "0" if there is none.
     */
    fun getOrderNo(): String {
        return if (isBalanceEnoughForPay())
            getSubsidyAmount().toString()
        else payAmountInfo?.getAmount() ?: "0"
    }

    /** 支付信息 **/
    fun buildPayRequest(
        actionBtn: Int,
        selectPayWay: Int,
        payPrice: String
    ): PayRequest {
        // appointChargeConfig and chargeValueLive are lateinit and must be assigned before this
        // call. couponMoney and preTotalMoney both take the given price. selectBalance is only
        // sent for pay way 35.
        return PayRequest(
            token = UserServiceProvider.getToken(),
            deviceId = getChargeDeviceId().toString(),
            appId = 0,
            simId = chargePayInfo?.device?.simId ?: "",
            portNum = chargePayInfo?.portNum.toString(),
            payChannel = selectPayWay,
            paySubChannel = getPayParam(selectPayWay).toString(),
            couponMoney = payPrice,
            userGroupNo = getUserGroupNo(selectPayWay),
            memberPhone = LoginServiceProvider.getUserPhone(),
            chargeBeforeFreezeRefundFlag = getChargeBeforeType(selectPayWay).toString(),
            takeElecFlag = getTakeElecFlag().toString(),
            chargePriceId = getDeviceChargePriceId().toString(),
            advanceReceiveFlag = getAdvanceReceive().toString(),
            isShowInsurance = getInsuranceFlag(),
            isUserSupportWzc = getWorryFreeInsuranceState(),
            preTotalMoney = payPrice,
            chargingCardNo = getValidPlateNumber(),
            plateNumber = getCarPlateText(),
            predictElecFees = getPayPrice(),
            totalUsdAmount = getTotalPrice(),
            chargeDeviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type,
            minPriceUniteId = getMinPriceUniteId(),
            isSupportWzc = getUniteParam(),
            userPrepayFrees = getPrepaidFrees().toDouble(),
            chargePowerValue = getInputPrice(),
            deductSupportWzc = getEnabledInsuranceType(),
            electricStandardType = getFrequencyType(),
            appointmentSetFlag = chargeValueLive.value,
            chargeMethod = appointChargeConfig.chargeMethod,
            startChargeTimeType = appointChargeConfig.startChargeTimeType,
            endChargeTimeType = appointChargeConfig.endChargeTimeType,
            appointmentStartTime = appointChargeConfig.appointmentStartTime,
            appointmentEndTime = appointChargeConfig.appointmentEndTime,
            selectBalance = if (selectPayWay == 35) getDesignatedCardNo() else null,
            isFromPowerAppointment = 1,
            ykcPortNum = getGunPortInfo()?.portNum
        )
    }

    /** 预约充电的开关回调 **/
    fun refreshShowPayWay(payType: Int, selectCoupon: Int) {
        if (isAppointEnabled() && isSupportedByPriceStandard() && (selectCoupon != 5 || isFreeCharge()) && !isSpecialFactory()) {
            Logger.log("触发更新===显示预约充电，显示选择充电方式")
            carBindLiveData.value = true
        } else {
            Logger.log("触发更新===开关未开启||收费标准不是按金额||月卡支付不支持||电子充电卡不支持||华为设备充电不支持预约充电")
            carBindLiveData.value = false
        }
    }

    /**
     * 轮询查询订单结果，达到30次仍未结束时提示开启充电失败。
     *
     * @param resultKey 查询结果使用的key
     * @param orderNum 订单编号
     */
    fun startOrderResultPolling(resultKey: String, orderNum: String) {
        // Runs 30 ticks 1.5 s apart, about 45 s. Each tick advances the counter kept in the
        // selected index by one before querying.
        dealJob = countDownCoroutines(30, 1500L, viewModelScope, { _ ->
            setSelectedIndex(getCurrentPayWay() + 1)
            queryOrderResult(resultKey, orderNum)
        }) {
            getShowLoading().postValue(true)
            // Failure is reported only if the counter reached 30 by the end. Any reset of the
            // index during polling suppresses it. Loading is posted as true in both cases.
            if (getCurrentPayWay() >= 30) {
                setSelectedIndex(0)
                // 充电类型可能为 Int、Double、其他数值或字符串，统一转换为 Int
                val value: Any? = getChargeTypeLiveData().value
                // For example, 3, 3.0 and "3.0" all give 3. Values such as 3.5 or "abc" give null,
                // and null falls back to charge type 0 below.
                val chargeType: Int? = when (value) {
                    null -> null
                    is Int -> value
                    is Double -> if (value.isWholeNumber()) value.toInt() else null
                    is Number -> value.toInt()
                    is String -> value.toIntOrNull()
                        ?: if (value.endsWith(".0")) value.substring(0, value.length - 2).toIntOrNull() else null
                    else -> null
                }
                getBalanceByChargeType(chargeType ?: 0, getDeviceNo())
                TipsToast.showTips(getStringResource(R.string.str_open_charge_fail_tip))
            }
        }
    }

    /**
     * 开启保险
     */
    fun isInsuranceModelEnabled(): Boolean {
        return chargePayInfo?.chargeInsuranceModelSwitch == 2
    }

    fun getTotalPrice(): String {
        // A null value becomes the text "null", which fails the amount check and yields "0".
        return if (totalPriceLiveData.value.toString().isValidAmount())
            totalPriceLiveData.value.toString()
        else "0"
    }

    /**
     * 轮询查询sim卡充电订单。
     *
     * @param simId 设备sim卡号
     * @param function 每次查询时回调
     */
    fun startSimPolling(simId: String, function: ((Boolean) -> Unit)?) {
        // Runs 22 ticks 2 s apart, about 44 s. The callback gets true on every tick and false once
        // at the end.
        dealJob = countDownCoroutines(22, 2000L, viewModelScope, { _ ->
            refreshSimStatus(simId)
            function?.invoke(true)
        }) {
            function?.invoke(false)
        }
    }

    fun loadAdvertisement(activity: FragmentActivity) {
        AdServiceProvider.loadPageAd(
            activity = activity,
            pageTypeId = AdvPageTypeId.ADV_TYPE_ID_14.pageTypeId,
            estateId = getEstateId3().toString(),
            deviceId = getDeviceId(),
        ) { data ->
            data?.let { ad ->
                if (ad.adList.isNotEmpty()
                    || ad.autoPageAdDetail != null
                    || ad.floatAdDetail != null
                    || ad.popAdDetail != null
                    || ad.sdkPopAdDetail != null
                    || ad.halfSizePopAdDetail != null
                ) {
                    getAdvInfoLive().value = ad
                } else {
                    getAdvInfoLive().value = null
                }
            }
        }
    }

    /** 提交支付 **/
    fun submitPayRequest(function: ((Boolean) -> Unit)?, request: PayRequest) {
        refreshWorryFreeCondition()
        function?.invoke(false)
        val payPrice = getPayPrice()
        // A valid current price overwrites the couponMoney that was set when the request was
        // built.
        if (payPrice.isValidAmount()) {
            request.couponMoney = payPrice
            request.preferentialNum = getDisplayText()
        }
        errorMsgLiveData.value = request.portNum
        getServerTimestamp(request)
    }

    /** 充电订单ID状态判断 **/
    fun getChargingElectricId(): String {
        return chargePayInfo?.charingElectricId?.toString() ?: ""
    }

    /** 获取小区id **/
    fun getCurrentEstateId(): String? {
        val estateFlag = chargePayInfo?.currentEstateFlag
        // 非当前小区充电，返回充电卡所在的小区id
        return if (estateFlag != null && estateFlag == 0) {
            getDesignatedCardNo()?.let { cardNo ->
                getChargingCardList()?.firstOrNull { it.chargingCardNo == cardNo }?.estateId.toString()
            }
        } else {
            getEstateId3().toString()
        }
    }

    /** 是否预收，无收费标准时为 -1 **/
    fun getAdvanceReceive(): Int {
        return getPriceStandardUnite()?.isAdvanceReceive ?: -1
    }

    fun isCouponShown(): Boolean {
        return payWayStateFlow.value?.isShowCoupon ?: false
    }

    /** 设置预约充电时间 **/
    fun setAppointmentTime(
        startChargeTimeType: Int,
        endChargeTimeType: Int,
        appointmentStartTime: String?,
        appointmentEndTime: String?
    ) {
        // chargeMethod is left as it was. Only the time fields change.
        appointChargeConfig.startChargeTimeType = startChargeTimeType
        appointChargeConfig.endChargeTimeType = endChargeTimeType
        appointChargeConfig.appointmentStartTime = appointmentStartTime
        appointChargeConfig.appointmentEndTime = appointmentEndTime
    }

}
