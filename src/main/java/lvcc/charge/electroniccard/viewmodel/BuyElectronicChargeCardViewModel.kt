/*
 * Loads the electronic charge card buy or renew page, its button and insurance settings, and turns
 * a chosen face value into the JSON order that PaymentControlCenter receives. loadEstate fills
 * pageData with the page info mapped by toCustomData. loadChargeCardConfig fills the button
 * config, the insurance info and its hint text, and loadFaceValues keeps the pop-close config. The
 * insurance checks and price helpers read the button config and insurance info, so they answer
 * false or zero until loadChargeCardConfig has finished. buyCard and buildOrderNo both go through
 * payParamsJson, which reads buyMode, buyType, chargeDeviceType and the insurance LiveData at call
 * time, and the alias groups below forward to these methods.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.BuyElectronicCardRequestParams
import lvcc.charge.cloud.common.model.ChargeCardButtonConfig
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.CustomElectronicChargeCardData
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.AppConfig
import unnamed.StringUtils2

/**
 * 购买 / 续费电子充电卡：页面数据、购卡按钮配置、安心充电保险与下单支付。
 * buyMode 12 为给自己购买，13 为代人购买（不提供保险）。
 */
class BuyElectronicChargeCardViewModel : BaseViewModel() {

    private val repository by lazy { ElectronicRepository() }

    /**
     * Sent with the page, config and popup requests and as businessType in the order. It also
     * picks which per-insurance face value applies: carInsuranceValue for car devices,
     * batteryInsuranceValue for every other type.
     */
    var chargeDeviceType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
    /**
     * Read only by loadChargeCardConfig, because loadEstate takes its estate id as a parameter, so
     * this must be set before the config is loaded.
     */
    var estateId = ""
    /**
     * Compared with the renew type by isRenew, which chooses the default button text, the
     * packageType in the order (1 renew, 0 buy) and the entrance in buildOrderNo.
     */
    var buyType = ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type
    /**
     * Passed to the monthly insurance query. loadElectronicCardInfo overwrites it, but it takes
     * effect only on a later loadChargeCardConfig call.
     */
    var pageSource = 0
    /**
     * Sent as appPayType. setCurrentTab and buildOrderNo overwrite it, and the value stays for
     * later orders.
     */
    var buyMode = 12

    private var dataLoaded = false
    /**
     * Null until loadChargeCardConfig returns. While it is null, isInsuranceSupported and
     * shouldShowDetainHint are false and getInsurancePrice prices each service at 0.
     */
    private var insuranceInfo: RechargeInsuranceInfo? = null
    /**
     * Filled by loadFaceValues and read only by shouldShowDetainHint.
     */
    private var popCloseConfig: ChargeInsurancePopCloseConfig? = null

    private val pageData = MutableLiveData<CustomElectronicChargeCardData?>()
    private val buttonConfigData = MutableLiveData<ChargeCardButtonConfig?>()
    /**
     * This class never writes it. payParamsJson adds the insurance fields only when it holds
     * exactly 1.
     */
    private val insuranceSelected = MutableLiveData<Int>()
    /**
     * Sent unchanged as insurancePrice when insurance is selected; this class never sets it.
     */
    private val insuranceSinglePrice = MutableLiveData<String?>()
    private val insuranceContent = MutableLiveData<String>()

    /**
     * These return the MutableLiveData objects themselves, so pages can both observe them and
     * write the insurance selection and price.
     */
    fun pageDataLive() = pageData
    fun buttonConfigLive() = buttonConfigData
    fun insuranceSelected() = insuranceSelected
    fun insuranceSinglePriceLive() = insuranceSinglePrice
    fun insuranceContentLive() = insuranceContent

    fun setDataLoaded() { dataLoaded = true }

    fun isRenew() = buyType == ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type

    fun buttonConfig() = buttonConfigData.value

    /** 按钮配置的赠送标记；未配置为 null */
    fun getBuyFlag(): Boolean? = buttonConfig()?.giftFlag?.let { it == 1 }

    val buyText = "确认购卡充电"
    val renewText = "确认续卡充电"
    /**
     * Used by buyButtonText when the button config has no content.
     */
    fun defaultButtonText() = if (isRenew()) renewText else buyText

    fun buyBannerUrl() = pageData.value?.bikeCardBuyPictureUrl
    fun renewBannerUrl() = pageData.value?.bikeCardRenewPictureUrl

    /**
     * 小区购卡页：面值、余额、通用卡小区
     */
    fun loadEstate(estateId: String) {
        // On failure the error block clears pageData, so observers see the load end without data.
        // A null response also yields null through the safe call.
        launchUI({ _, _ -> pageData.value = null }) {
            pageData.value = repository.getElectronicChargeCardPageInfo(estateId, chargeDeviceType)?.toCustomData()
        }
    }

    /**
     * 购卡按钮配置与安心充电保险配置
     */
    fun loadChargeCardConfig(deviceType: Int) {
        launchUI({ _, _ -> }) {
            // The three requests run one after another in this coroutine, so if an earlier one
            // throws, the later ones are not made and the earlier results stay.
            buttonConfigData.value = repository.queryChargeCardButtonConfig(estateId, deviceType, buyType)?.data
            insuranceInfo = repository.toRechargeInsuranceMonthly(pageSource, estateId, deviceType)
            // For example, a compensation amount of 500 gives 安心充电防护，每月最高补偿500元. With no insurance
            // info the hint is an empty string.
            insuranceContent.value = insuranceInfo?.let { "安心充电防护，每月最高补偿${it.chargeInsuranceMonthlyCompensationAmount}元" }.orEmpty()
        }
    }

    /**
     * 保险挽留弹窗的再次弹出配置
     */
    fun loadFaceValues(id: Int?, stationId: Int?) {
        launchUI({ _, _ -> }) {
            // Stored privately for shouldShowDetainHint. A failed request leaves the previous
            // config in place.
            popCloseConfig = repository.getChargeInsuranceWakeUpConfig(id, 1, stationId, chargeDeviceType)?.data
        }
    }

    fun isInsuranceSupported() = insuranceInfo?.showInsuranceMonthly == true

    /** 挽留弹窗：保险配置了挽留且有弹出配置 */
    fun shouldShowDetainHint() = insuranceInfo?.detainment == 1 && popCloseConfig?.popConfig != null

    /** 每份保险对应的面值（按钮配置） */
    private fun insuranceFaceValue(): Double? {
        val config = buttonConfig() ?: return null
        // Returns null when no button config has loaded, and every insurance helper then treats
        // insurance as unavailable.
        return if (chargeDeviceType == ChargeDeviceType.CARS_CHARGE_TYPE.type) config.carInsuranceValue else config.batteryInsuranceValue
    }

    /** 面值不低于一份保险对应的面值时可加购保险 */
    fun isInsuranceEligible(faceValue: String?): Boolean {
        val unit = insuranceFaceValue() ?: return false
        // A unit of zero or less counts as no insurance.
        if (!isInsuranceSupported() || unit <= 0) return false
        // A face value that is not a number counts as 0. For example, with a unit of 50, "100" is
        // eligible while "30" and "abc" are not.
        return (faceValue?.toDoubleOrNull() ?: 0.0) >= unit
    }

    /** 面值可得的保险服务次数 */
    fun getInsuranceServiceCount(faceValue: String?): Int {
        val unit = insuranceFaceValue() ?: return 0
        // Without this check a zero unit would make the quotient infinite.
        if (unit <= 0) return 0
        // Truncates toward zero. For example, face value 100 with a unit of 30 gives 3.33, so the
        // count is 3.
        return ((faceValue?.toDoubleOrNull() ?: 0.0) / unit).toInt()
    }

    /** 保险价格：单价 × 次数 */
    fun getInsurancePrice(serviceCount: Int): String =
        StringUtils2.formatMoney((insuranceInfo?.unitPrice?.toDouble() ?: 0.0) * serviceCount)

    /**
     * 下单并拉起支付（微信小程序收银台），结果由 PayResultEvent 返回
     */
    fun buyCard(
        params: BuyElectronicCardRequestParams,
        entrance: ElectronicCardConsumerEntrance,
        loading: (Boolean) -> Unit
    ) {
        // startPay runs between the two loading calls, so loading turns off as soon as startPay
        // returns, not when payment ends.
        loading(true)
        PaymentControlCenter.startPay(6, payParamsJson(params, entrance.key))
        loading(false)
    }

    private fun payParamsJson(params: BuyElectronicCardRequestParams, entranceKey: Int): String {
        // LinkedHashMap keeps insertion order, so the keys reach toJson in the order written here.
        val payParams = LinkedHashMap<String, Any?>()
        payParams["payPrice"] = params.payPrice
        payParams["appPayType"] = buyMode
        payParams["businessType"] = chargeDeviceType
        payParams["prePrice"] = params.levelAmount
        payParams["giftPrice"] = params.giftAmount
        // Uses the same constant as the startPay call in buyCard.
        payParams["payWay"] = 6
        payParams["rechargeId"] = params.rechargeId
        payParams["packageType"] = if (isRenew()) 1 else 0
        payParams["estateId"] = params.estateId
        payParams["userCardId"] = params.userCardId
        // The owner and user ids are read at call time, not cached.
        payParams["ownerId"] = AppConfig.ownerId
        payParams["userId"] = LoginServiceProvider.getUserId()
        payParams["payInitialEntrance"] = entranceKey
        // When insurance is not selected, both keys are left out of the map instead of being sent
        // as 0.
        if (insuranceSelected.value == 1) {
            payParams["insurance"] = 1
            payParams["insurancePrice"] = insuranceSinglePrice.value
        }
        return payParams.toJson()
    }

    // 续费页（RenewElectronicChargeCardActivity）使用的名称
    val cardDataLiveData get() = pageData
    val buttonConfigLiveData get() = buttonConfigData
    val selectLiveData get() = insuranceSelected
    val priceLiveData get() = insuranceSinglePrice
    val hintLiveData get() = insuranceContent
    val agreementChecked get() = getBuyFlag()
    fun getButtonConfig() = buttonConfig()
    fun getBuyBannerUrl() = buyBannerUrl()
    fun getRenewBannerUrl() = renewBannerUrl()
    fun loadInfo(estateId: String) = loadEstate(estateId)
    fun refreshEstate(estateId: String) = loadEstate(estateId)
    fun loadDeviceConfig(deviceType: Int) = loadChargeCardConfig(deviceType)
    fun loadCardData(deviceId: Int?, estateId: Int?) = loadFaceValues(deviceId, estateId)
    fun onDataLoaded() = setDataLoaded()
    fun isRenewFlow() = isRenew()
    fun isChargeInsuranceEnabled() = isInsuranceSupported()
    fun isInsuranceFaceValue(faceValue: String?) = isInsuranceEligible(faceValue)
    fun isRechargeHintNeeded() = shouldShowDetainHint()
    fun getInsuranceAmount(faceValue: String?) = getInsuranceServiceCount(faceValue)
    fun getInsuranceText(serviceCount: Int) = getInsurancePrice(serviceCount)

    // 汽车桩续卡页（CarPileRenewElectronicCardActivity）使用的名称
    /** 页签位置：0 给自己（12），其他为代人购买（13） */
    fun setCurrentTab(position: Int) { buyMode = if (position == 0) 12 else 13 }
    fun getElectronicCardData() = pageData
    fun getInsuranceSelected() = insuranceSelected
    fun getInsuranceServicePrice() = insuranceSinglePrice
    fun getInsuranceSubTitleTag() = insuranceContent
    /**
     * pageSource is set first, but loadEstate does not read it. It matters only for the next
     * loadChargeCardConfig call.
     */
    fun loadElectronicCardInfo(estateId: String, pageType: Int) {
        pageSource = pageType
        loadEstate(estateId)
    }
    fun refreshElectronicCardData(estateId: String) = loadEstate(estateId)
    fun queryInsuranceInfo(deviceType: Int) = loadChargeCardConfig(deviceType)
    fun queryStationInsurance(deviceId: Int?, estateId: Int?) = loadFaceValues(deviceId, estateId)
    fun checkInsuranceState() = setDataLoaded()
    fun isInsuranceDisplayed() = isRenew()
    fun isInsuranceEnabled() = isInsuranceSupported()
    fun isInsuranceSupported(faceValue: String?) = isInsuranceEligible(faceValue)
    fun isDetainmentEnabled() = shouldShowDetainHint()
    fun calculateInsuranceServiceCount(faceValue: String?) = getInsuranceServiceCount(faceValue)
    fun calculateInsuranceServicePrice(serviceCount: Int) = getInsurancePrice(serviceCount)
    fun buyElectronicCard(
        params: BuyElectronicCardRequestParams,
        entrance: ElectronicCardConsumerEntrance,
        loading: (Boolean) -> Unit
    ) = buyCard(params, entrance, loading)

    // 汽车桩购卡页（CarPileBuyElectronicCardActivity）使用的名称
    val cardData get() = pageData
    val servicePrice get() = insuranceSinglePrice
    val insuranceCheckState get() = insuranceSelected
    fun selectTab(position: Int) = setCurrentTab(position)
    fun loadBuyCardInfo(estateId: String, pageType: Int) = loadElectronicCardInfo(estateId, pageType)
    fun loadInsuranceConfig(deviceType: Int) = loadChargeCardConfig(deviceType)
    fun requestEstateInfo(deviceId: Int?, estateId: Int?) = loadFaceValues(deviceId, estateId)
    fun onCardDataLoaded() = setDataLoaded()
    fun isInsuranceOpen() = isInsuranceSupported()
    fun canShowHintDialog() = shouldShowDetainHint()
    fun insuranceCount(faceValue: String?) = getInsuranceServiceCount(faceValue)
    fun insurancePrice(serviceCount: Int) = getInsurancePrice(serviceCount)
    /**
     * Prefers the configured button text and falls back to the buy or renew default.
     */
    fun buyButtonText() = buttonConfig()?.content ?: defaultButtonText()

    // 确认支付页的购卡弹窗（BuyElectronicCardAsyncActivity）使用的名称
    var isLoadingEnabled = false
    val cardInfoLiveData get() = pageData
    val insurancePriceLiveData get() = insuranceSinglePrice
    val insuranceChecked get() = insuranceSelected
    val textTitle get() = insuranceContent
    val isRenewMode get() = isRenew()
    val buyCardBalanceEnable get() = getBuyFlag()
    /** 卡内余额：默认选中余额加面值可满足开电的档位 */
    val minFaceValue get() = pageData.value?.amount?.toDoubleOrNull() ?: 0.0
    fun needsConfirm() = isRenew()
    fun loadCardInfo(estateId: String) = loadEstate(estateId)
    fun loadDeviceInfo(deviceType: Int) = loadChargeCardConfig(deviceType)
    fun isInsuranceOffered() = isInsuranceSupported()
    fun isAffordable(faceValue: String?) = isInsuranceEligible(faceValue)
    fun shouldShowRetainDialog() = shouldShowDetainHint()
    fun getInsuranceCount(faceValue: String?) = getInsuranceServiceCount(faceValue)

    /**
     * 购卡参数（JSON），由确认支付页随充电订单一起支付
     */
    fun buildOrderNo(
        payPrice: String, levelAmount: String, giftAmount: String,
        estateId: String?, rechargeId: String, userCardId: String?, buyMode: Int
    ): String {
        // Writes buyMode into the view model, so a later buyCard also uses this mode.
        this.buyMode = buyMode
        // The entrance key sent in the JSON depends only on whether this is a renewal.
        val entrance = if (isRenew()) ElectronicCardConsumerEntrance.BICYCLE_CONFIRM_PAY_ASYNC_RENEW_CARD_PAGE
        else ElectronicCardConsumerEntrance.BICYCLE_CONFIRM_PAY_ASYNC_BUY_CARD_PAGE
        // Returns the JSON only and does not start payment. The confirmation page pays it together
        // with the charging order.
        return payParamsJson(
            BuyElectronicCardRequestParams(payPrice, levelAmount, giftAmount, estateId, rechargeId, userCardId),
            entrance.key
        )
    }

    /**
     * Maps the server page data into the page model. A null isPromotionFeeZero becomes false, and
     * givenValue is renamed giftMoney.
     */
    private fun ElectronicChargeCardPageData.toCustomData() = CustomElectronicChargeCardData(
        amount = amount,
        charingElectricId = charingElectricId,
        faceValueList = list.map {
            // Each face value starts unchecked with an empty list and the gear id as a string. Its
            // display total is value plus giftValue, so 100 and 20 give formatMoney of 120.
            ElectronicCardFaceValueInfo(
                it.value, it.giftValue, false, mutableListOf(), it.gearId.toString(),
                StringUtils2.formatMoney(StringUtils2.sumDecimal(it.value, it.giftValue))
            )
        },
        packageType = packageType,
        estateName = estateName,
        chargingCardNo = chargingCardNo,
        isPromotionFeeZero = isPromotionFeeZero ?: false,
        generalFlag = generalFlag,
        applyGeneralEstateList = applyGeneralEstateList,
        giftMoney = givenValue,
        estateId = estateId,
        userGroupId = userGroupId,
        bikeCardBuyPictureUrl = bikeCardBuyPictureUrl,
        bikeCardRenewPictureUrl = bikeCardRenewPictureUrl
    )
}
