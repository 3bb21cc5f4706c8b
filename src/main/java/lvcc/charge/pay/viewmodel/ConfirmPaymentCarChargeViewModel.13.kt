package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CouponConfigMapBean
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.ConsumptionStandardRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.BigDecimalUtils
import unnamed.ChargeOrderCallback
import unnamed.Logger
import unnamed.PendingTask
import unnamed.PopupDialog
import unnamed.StateFlowFactory
import unnamed.StringUtils2
import unnamed.getStringResource

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    private var popupDialog: PopupDialog? = null
    private var isFirstLoad = false
    private var pendingTask: PendingTask? = null
    private var chargePortInfo: ChargePortInfo? = null
    var chargePayInfo: ChargePayInfo? = null
    private var insuranceSelected: Boolean = false
    private var insuranceChecked: Boolean = false
    private var agreementChecked: Boolean = false
    private var canPay = false

    private val worryFreeParamsFlow = StateFlowFactory.create<WorryFreeTravelParams?>(null)

    private val repository: PayRepository by lazy { PayRepository() }
    private val couponRepository by lazy { PayRepository() }

    private var payPrice = ""

    private val portInfoLiveData2 = MutableLiveData<CustomCarPilePortInfo>()
    private var believeChargeInfos: List<CustomBelieveChargeInfo> = ArrayList()
    private val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    private val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>()
    private val chargeStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val initialIndexLiveData: MutableLiveData<Int> = MutableLiveData()
    private val payTypeLiveData: MutableLiveData<Int> = MutableLiveData()
    private var payPriceLiveData = MutableLiveData<String>()
    private val insuranceText = MutableLiveData<String>()
    private val priceLiveData = MutableLiveData<String>()
    private val couponAmountLive = MutableLiveData<String>()
    private val errorCodeLiveData = MutableLiveData<Int>()
    private var couponType: Int? = null
    private val amountLiveData = MutableLiveData<String>()
    private val monthCardInfo2 = MutableLiveData<MonthCardResponse?>()
    private val inputPriceLiveData = MutableLiveData<String>()
    private val tabIndexLiveData = MutableLiveData<Int>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val chargeCardNoLiveData = MutableLiveData<String>()
    private val balanceLiveData = MutableLiveData<Double>()
    private val insuranceRepository by lazy { PayRepository() }
    private val selectedTabLiveData = MutableLiveData<Int>()
    private val balanceEnoughLiveData = MutableLiveData<Boolean>()
    private val estateTitleLiveData: MutableLiveData<String> = MutableLiveData()
    private val consumptionRepository: ConsumptionStandardRepository by lazy { ConsumptionStandardRepository() }

    fun isFirstFreeCharge(): Boolean {
        // A null chargePayInfo counts as not free.
        return chargePayInfo?.firstFreeFlag == 1
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
    }

    fun checkChargeInsurancePopCloseConfig(deviceId: Int?, queryInsurancePopType: Int) {
        // Skips the request when it cannot produce a popup: type 2 needs the insurance config on
        // and insurance not yet active, type 3 needs a recharge insurance frequency.
        if (queryInsurancePopType == 2 && (!isInsuranceConfigEnabled() || isInsuranceActive())) return
        if (queryInsurancePopType == 3 && !hasRechargeInsuranceFrequency()) return
        launchUI(errorHandler = { code, _ ->
            handlePopCloseConfigError(code, queryInsurancePopType)
        }, block = {
            val data = repository.queryInsurancePop(
                deviceId,
                queryInsurancePopType,
                getEstateId3(),
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
            data?.let {
                // Success needs both code 200 and success; any other reply posts null so the popup
                // observers clear. Types other than 2 and 3 post nothing, and a null reply posts
                // nothing.
                if (it.code == 200 && it.success) {
                    when (queryInsurancePopType) {
                        2 -> insurancePopLiveData.setValue(it.data)
                        3 -> portInfoLiveData.setValue(it.data)
                    }

                } else {
                    when (queryInsurancePopType) {
                        2 -> insurancePopLiveData.setValue(null)
                        3 -> portInfoLiveData.setValue(null)
                    }
                }
            }
        })
    }

    fun getTitleLiveData(): MutableLiveData<String> {
        return chargeCardNoLiveData
    }

    /**
     * An unset value becomes the text "null" before the numeric check.
     */
    fun getInputPrice() =
        if (StringUtils2.isNumeric(inputPriceLiveData.value.toString()))
            inputPriceLiveData.value.toString()
        else null

    // 获取车辆信息
    fun getCarListLiveData() = myCarInfoListLiveData

    fun isFreeCharge(): Boolean {
        return chargePayInfo?.free == 1
    }

    fun setBelieveChargeList(believeChargeInfos: List<CustomBelieveChargeInfo>) {
        this.believeChargeInfos = believeChargeInfos
    }

    /**
     * 启动充电文案
     */
    fun buildStartChargeLabel(actualPayPrice: String?, insuranceFee: String?): String {
        // Without the environment the card-purchase label is never shown.
        return if (!isEnvAvailable()) {
            if (isWorryFreeChecked() && !isInsuranceActive()) {
                "${getStringResource(R.string.money_tag)}${
                    StringUtils2.formatMoney(insuranceFee ?: "0")
                }启动充电"
            } else {
                "启动充电"
            }
        } else {

            if (!shouldShowInsurance()) {
                "${getStringResource(R.string.money_tag)}${
                    StringUtils2.formatMoney(actualPayPrice ?: "0")
                }购卡启动充电"
            } else {
                // Unparsable order text counts as 0.0 and so gets the card-purchase label; the
                // positive and negative branches give the same label.
                val orderNo = getOrderNo().toDoubleOrNull() ?: 0.0
                if (orderNo > 0.0) {
                    if (isWorryFreeChecked() && !isInsuranceActive()) {
                        "${getStringResource(R.string.money_tag)}${
                            StringUtils2.formatMoney(insuranceFee ?: "0")
                        }启动充电"
                    } else {
                        "启动充电"
                    }
                } else if (orderNo == 0.0) { // 余额为 0 购卡启动充电
                    "${getStringResource(R.string.money_tag)}${
                        StringUtils2.formatMoney(actualPayPrice ?: "0")
                    }购卡启动充电"
                } else if (orderNo < 0.0 && isWorryFreeChecked() && !isInsuranceActive()) {
                    "${getStringResource(R.string.money_tag)}${
                        StringUtils2.formatMoney(insuranceFee ?: "0")
                    }启动充电"
                } else {
                    "启动充电"
                }
            }
        }
    }

    fun getConsumptionStandardRepository(): ConsumptionStandardRepository = consumptionRepository

    fun getMonthCardList(lat: String, lng: String, areaType: Int, areaId: Int) {
        launchUI(
            errorHandler = { _, _ ->
                getMonthCardLiveData().setValue(null)
            },
            block = {
                val response = repository.queryMonthCardList(lat, lng, areaType, areaId)
                // 月卡列表非空时才显示
                getHasMonthCardLiveData().setValue(response?.list?.isNotEmpty() == true)
                getMonthCardLiveData().setValue(response)
            })
    }

    fun getErrorCodeLiveData(): MutableLiveData<Int> {
        return errorCodeLiveData
    }

    fun isShowSubsidyAmount(): Boolean {
        return chargePayInfo?.isShowSubsidyAmount == 1
    }

    fun setSubsidyChecked(onClick: Boolean) {
        // The flag is stored in isFirstLoad.
        isFirstLoad = onClick
    }

    // 校验输入金额，不合法时通过 errorCodeLiveData 通知
    fun isPrePayMoneyValid(): Boolean {
        val money = getOrderNo().toDouble()
        // Rules in order: negative posts 13, zero passes with no prepay, 0 < x < 1 posts 13, below
        // getBalanceLimit posts 14. With a limit of 10, 0.5 gives 13 and 5 gives 14.
        if (money < 0.0) {
            errorCodeLiveData.postValue(13)
            return false
        }
        if (money == 0.0) {
            return true
        }
        if (money < 1.0) {
            errorCodeLiveData.postValue(13)
            return false
        }
        if (money < getBalanceLimit()) {
            errorCodeLiveData.postValue(14)
            return false
        }
        return true
    }

    fun getPopupDialog(): PopupDialog? {
        return popupDialog
    }

    fun getDeviceSimId(): String {
        // An empty string stands for no device.
        return chargePayInfo?.device?.simId ?: ""
    }

    fun isSpecialFactory(): Boolean {
        // The factory code is compared as the string "10".
        return chargePortInfo?.device?.factory == "10"
    }

    // 根据支付按钮与支付方式更新启动充电文案
    fun setPayStandard(
        activeBtn: Int,
        payWay: Int,
        insurancePos: Int?,
        _selectPrePos: Int = -1
    ) {
        // couponType holds the insurancePos argument.
        couponType = insurancePos
        // Cleared on every call.
        canPay = false
        Logger.debug("setPayStandard==========")

        // A null insurancePos leaves the amount unchanged, while -1 clears it; button 1 never
        // touches it.
        if (activeBtn != 1) {
            insurancePos?.let {
                if (insurancePos != -1) {
                    amountLiveData.setValue(getChargePrice2(it))
                } else {
                    amountLiveData.setValue("")
                }
            }

        }

        var insuranceText = ""
        chargePayInfo?.let {
            // A free charge overrides activeBtn: it posts code 2, a price of "0" and UI mode -2
            // whatever button is active.
            if (isFreeCharge()) {
                updateInsuranceAndCouponUI(-2)
                insuranceText = if (isFirstFreeCharge()) {
                    "首次免费开电"
                } else {
                    "免费启动充电"
                }
                errorCodeLiveData.postValue(2)
                priceLiveData.setValue("0")
            } else {
                when (activeBtn) {
                    1 -> {
                        getPayExpense(activeBtn, payWay)
                        insuranceText = buildStartChargeLabel(
                            getBalanceText(),
                            if (isWorryFreeChecked() && !isInsuranceActive()) {
                                getInsuranceFeeText()
                            } else {
                                "0"
                            },
                        )
                        updateInsuranceAndCouponUI(35)
                    }
                    2 -> {
                        // True only for a non-null insurancePos of 0 or more; -1 and other
                        // negatives mean no insurance.
                        it.selectInsurance =
                            insurancePos != null && (insurancePos == -1 || insurancePos < 0).not()
                        // The default -1 keeps the previously stored selectPrePos.
                        if (_selectPrePos != -1) {
                            it.selectPrePos = _selectPrePos
                        }
                        val money = applyUserPreMoney(getPayExpense(activeBtn, payWay))
                        insuranceText = "${getStringResource(R.string.money_tag)}${money}启动充电"
                        updateInsuranceAndCouponUI(6)
                    }
                    3 -> {

                        it.selectInsurance =
                            insurancePos != null && (insurancePos == -1 || insurancePos < 0).not()
                        val equitiesParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
                        // Adding "0" turns the stored price into a number string; an unset value
                        // or a failed add falls back to "0".
                        val payPrice = payPriceLiveData.value?.let { value ->
                            BigDecimalUtils.add(value, "0") ?: "0"
                        } ?: "0"
                        val recalculatePayment =
                            WorryFreeTravelServiceProvider.recalculatePayment(equitiesParams, payPrice)
                        // The worry-free price applies only when all four recalculated flags hold
                        // and payWay is 1; otherwise the normal expense is used.
                        val finalPrice =
                            if (recalculatePayment != null && recalculatePayment.worryFreeTravelShow == 1 && recalculatePayment.isOpenWorryExtraConditions && recalculatePayment.isWorryFreeTravelSelected && payWay == 1) {
                                computeWorryFreeTravelPrice()
                            } else {
                                calcPayExpense(payWay, getPayExpense(activeBtn, payWay))
                            }

                        // Month-card payment (payWay 5) shows no amount.
                        insuranceText = if (payWay == 5) {
                            "月卡免费启动充电"
                        } else {
                            "${getStringResource(R.string.money_tag)}${
                                StringUtils2.formatMoney(finalPrice)
                            }启动充电"
                        }
                        updateInsuranceAndCouponUI(payWay)
                    }
                    else -> {
                        // Any activeBtn other than 1, 2 or 3 asks the user to pick a payment
                        // method.
                        insuranceText = "请选择支付方式后启动充电"
                        updateInsuranceAndCouponUI(-1)

                    }
                }
            }

        }
        // Published even when chargePayInfo is null, in which case the label is an empty string.
        this.insuranceText.setValue(insuranceText)

        refreshShowPayWay(activeBtn, payWay)

    }

    fun updateBalanceEnough(insurancePrice: String) {
        val priceStr = getInsurancePrice()
        val priceDouble = if (StringUtils2.isNumeric(priceStr)) priceStr.toDouble() else 0.0
        val insuranceDouble = insurancePrice.toDouble()
        // Equal amounts count as enough.
        balanceEnoughLiveData.setValue(insuranceDouble >= priceDouble)
    }

    fun loadCouponData(prePosition: Int) {
        Logger.info("当前选择的tab:$prePosition\n 预付金额：${calcPayPriceForTab(prePosition)}")

        // Loading is set here but not cleared inside this method.
        loadingLiveData.setValue(true)
        launchUI(
            errorHandler = { _, _ ->
                getCouponListLiveData().setValue(null)
                getAgreementLiveData().setValue(false)
            },
            block = {
                val option = repository.queryCoupons(
                    deviceId = getDeviceSimId(),
                    prePay = getPriceText(prePosition)
                )

                option?.let { it ->
                    val text = it.map.toString()
                    // it.map.toString() must yield JSON text that Gson can read into
                    // CouponConfigMapBean; a null result disables the default maximum discount
                    // below.
                    val data: CouponConfigMapBean? =
                        createGson(true).fromJson<CouponConfigMapBean>(
                            text,
                            object : TypeToken<CouponConfigMapBean>() {}.type
                        )
                    data?.let {
                        getEnableLiveData().setValue(data.defaultMaxFavorable == 1)
                    } ?: run {
                        getEnableLiveData().setValue(false)
                    }

                    it.data?.forEach { info ->
                        val ruleContent = info.ruleContent
                        // Each coupon's ruleContent is parsed into content before the list is
                        // published, so observers see filled items.
                        info.content = createGson(true).fromJson<RuleContentInfo>(
                            ruleContent,
                            object : TypeToken<RuleContentInfo>() {}.type
                        )
                    }

                    getCouponListLiveData().setValue(it.data)
                } ?: run {
                    // A null response publishes a null list, the same as the error path.
                    getCouponListLiveData().setValue(null)
                }

                getAgreementLiveData().setValue(false)
            })
    }

    fun getMonthCardLiveData(): MutableLiveData<MonthCardResponse?> {
        return monthCardInfo2
    }

}
