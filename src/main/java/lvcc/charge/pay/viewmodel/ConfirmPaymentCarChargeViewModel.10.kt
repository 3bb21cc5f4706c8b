package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.chargepile.service.internal.PaymentChannelService
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import unnamed.AppConfig
import unnamed.BelieveChargeMapper
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.PayCallback
import unnamed.PriceCalculator
import unnamed.ResourcesKt
import unnamed.ScreenUtils
import unnamed.StringUtils2

class ConfirmPaymentCarChargeViewModel :
    BaseViewModel(), ChargeOrderCallback {

    private var payCallback: PayCallback? = null
    private var cardPayHelper: CardPayHelper? = null
    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null
    private val worryFreeTravelParams = MutableStateFlow<WorryFreeTravelParams?>(null)

    val repository: PayRepository by lazy { PayRepository() }

    private val priceCalculator = PriceCalculator()

    private val couponRepository by lazy { PayRepository() }

    private var payParams = ""

    private var currentChargePortInfo: ChargePortInfo? = null
    private var chargePayInfo: ChargePayInfo? = null

    private val carPilePortInfoData = MutableLiveData<CustomCarPilePortInfo>()

    private val chargePayInfoData = MutableLiveData<ChargePayInfo>()
    val chargePayInfoResult = chargePayInfoData

    private val integerList = MutableLiveData<List<Int>>()

    private val flagData = MutableLiveData<Boolean>()

    private val priceStandardElectric: MutableLiveData<PriceStandardElectric>

    private val collectFeeHintInfo: MutableLiveData<CommonCollectFeeHintInfo>
    private val selectedPortNum: MutableLiveData<Int>
    private var hasBuiltCardPayParams = false
    private val primaryText: MutableLiveData<String>
    private val secondaryText: MutableLiveData<String>
    private val payType: MutableLiveData<Int>
    private val messageText: MutableLiveData<String>
    private val toggleState: MutableLiveData<Boolean>
    private val openCardPayText: MutableLiveData<String>
    private val safeChargeLabels: MutableLiveData<HashMap<Int, SafeChargeLabelInfo>>  // 保障标签
    private val selectedPosition: MutableLiveData<Int>
    private val visibleState: MutableLiveData<Boolean>
    private var appointChargeConfig: AppointChargeConfigBean
    private val appointCustomTimeConfig: MutableLiveData<AppointCustomTimeConfigBean>
    private var cachedText: String? = null
    private val ykcChargePortInfo: MutableLiveData<YKCChargePortInfo>

    private val insurancePopCloseConfig: MutableLiveData<ChargeInsurancePopCloseConfig>

    private val insurancePopShown: MutableLiveData<Boolean>
    private val extraText: MutableLiveData<String>

    private val payWayIndex: MutableLiveData<Int>
    private val payWayState: MutableStateFlow<CustomCarPilePayWayState>

    private val insuranceSelected: MutableLiveData<Boolean>

    private val textList: MutableLiveData<List<String>>
    private val customOrderedCharge: MutableLiveData<CustomOrderedChargeBean>
    private val worryFreeTravelState: MutableLiveData<Boolean>

    fun isInsuranceSelected() = insuranceSelected.value ?: false

    /**
     * When show is true, both callbacks record the user's choice on chargePayInfo and set the
     * changed flag to true. When false, the price is refreshed and the willingness is cleared
     * without showing anything.
     */
    fun updateWorryFreeTravelWakeUp(show: Boolean) {
        if (show) {
            WorryFreeTravelServiceProvider.showWorryFreeTravelWakeUp(worryFreeTravelParams.value, {
                chargePayInfo?.willingnessToUserTravel = true
                getWorryFreeTravelChanged().value = true
            }, {
                chargePayInfo?.willingnessToUserTravel = false
                getWorryFreeTravelChanged().value = true
            })
        } else {
            // The price update runs before willingnessToUserTravel is cleared and before
            // worryFreeTravelState is set to false.
            updatePayPrice(getPayPrice())
            chargePayInfo?.willingnessToUserTravel = false
            worryFreeTravelState.value = false
        }
    }

    fun buildElectronicCardPayParams(generalElectronicInfo: GeneralElectronicInfo?): String? {
        // The flag is set on entry, before any field is built.
        hasBuiltCardPayParams = true
        val hashMap = hashMapOf<String, Any>()
        // payPrice is derived from the card balance only for electronic-card payment with
        // insurance included and not yet covered. Otherwise the plain pay price is used.
        if (isElectronicCardPay() && isInsuranceIncluded() && !isInsuranceCovered()) {
            hashMap["payPrice"] =
                if (generalElectronicInfo == null) calculatePayPrice()
                else calculatePayPrice(generalElectronicInfo.cardBalance.toString())

        } else {
            hashMap["payPrice"] = getPayPrice()
        }
        hashMap["appPayType"] = 12
        hashMap["businessType"] = ChargeDeviceType.CARS_CHARGE_TYPE.type //车桩支付
        hashMap["electricCardId"] = getElectricCardId() //电子卡id
        hashMap["prePrice"] = getPrePrice() //充值金额
        val electronicCardFaceValueInfo = getSelectedFaceValue()
        hashMap["giftPrice"] = electronicCardFaceValueInfo?.electronicCardGiftPrice ?: "0" //赠送金额
        // Insurance fields are added only when insurance is included and not covered. Otherwise
        // the keys are absent from the JSON.
        if (isInsuranceIncluded() && !isInsuranceCovered()) {
            hashMap["insurancePrice"] =
                if (generalElectronicInfo == null) calculatePayPrice()
                else calculatePayPrice(generalElectronicInfo.cardBalance.toString())
            hashMap["insurancePackageType"] = 2//保险类别
            hashMap["insurance"] = 1
        }
        hashMap["payWay"] = 6
        hashMap["initialEntrance"] = "1"
        val electronicCardFaceValueInfo1 = getSelectedFaceValue()
        hashMap["rechargeId"] = electronicCardFaceValueInfo1?.faceValueId ?: ""//充值id
        hashMap["packageType"] = 1
        hashMap["estateId"] = getEstateId() ?: ""
        hashMap["channelMessage"] =
            "DEMO-A-PH_" + ScreenUtils.getScreenDescription(AppConfig.getAppContext()) + "_" + AppConfig.getVersionName()
        hashMap["ownerId"] = AppConfig.getOwnerId()
        hashMap["userId"] = LoginServiceProvider.getUserId()//用户id

        hashMap["versionFlag"] = 1
        hashMap["payInitialEntrance"] =
            ElectronicCardConsumerEntrance.CAR_CONFIRM_PAY_ASYNC_BUY_CARD_PAGE.key
        hashMap["mediaEntrance"] = 14

        // userGroupId is sent only when the user has a group. Otherwise the key is omitted.
        if (hasUserGroup()) {
            hashMap["userGroupId"] = getUserGroupId()
        }
        return hashMap.toJson()
    }

    /**
     * 获取 充电方式
     **/
    fun getChargeMethod() = appointChargeConfig.chargeMethod

    fun payWayIndexData() = payWayIndex

    fun insuranceSelectedData() = insuranceSelected

    /**
     * A null response leaves the current config untouched. A failed call or a non-200 code clears
     * it to null.
     */
    fun queryQualificationsWithCommunity(estateId: Int) {
        launchUI({ _, _ ->
            getQualificationsConfig().value = null
        }, {
            val response = repository.queryQualificationsWithCommunity(estateId)
            if (response != null) {
                if (response.success && response.code == 200) {
                    getQualificationsConfig().value = response.data
                } else {
                    getQualificationsConfig().value = null
                }
            }
        })
    }

    fun getChargePayInfo(portNum: Int, deviceId: String, function: ((Boolean) -> Unit)?) {
        // The port is recorded before the request, so it is kept even if the request fails.
        selectedPortNum.value = portNum
        launchFlow({ _, _ -> }, {
            repository.getChargePayInfo(
                portNum,
                deviceId,
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                getPayInfoQueryType().toString()
            )
        }, function, { info ->
            if (info != null) {
                // chargePayInfo must be assigned before CarPilePaymentService is built from it on
                // the next lines.
                chargePayInfo = info
                updateBelieveChargeList(BelieveChargeMapper().toBelieveChargeList(info))
                queryPriceStandard(info.device.priceStandardId)
                carPilePaymentService = CarPilePaymentService(chargePayInfo)
                val service: PaymentChannelService? = carPilePaymentService
                insuranceYearlyConfig = service?.getInsuranceYearlyConfig()
                val chargePortInfo = info.chargePortInfo
                if (chargePortInfo != null) {
                    currentChargePortInfo = info.chargePortInfo
                    var parkingText = ""
                    var parkingFree = ""
                    if (StringUtils2.hasText(chargePortInfo.parkingFreeDuration)) {
                        //免费停车以「&」字符拼接起点时间及终点时间
                        if (chargePortInfo.parkingFreeDuration?.contains("&") == true) {
                            // Because the text contains "&", split yields at least two parts. For
                            // example, "08:00&10:00" gives parkingText "08:00" and parkingFree
                            // "10:00".
                            val strings = chargePortInfo.parkingFreeDuration?.split("&")
                            if ((strings?.size ?: 0) >= 1) {
                                parkingText = strings?.get(0).toString()
                                if (strings != null) {
                                    parkingFree = strings[1] ?: ""
                                }
                            } else if (strings != null) {
                                parkingText = strings[0] ?: ""
                            } else {
                                parkingText = ""
                            }
                        } else {
                            parkingText = chargePortInfo.parkingFreeDuration ?: ""
                        }
                    } else {
                        // With no free-parking duration, the default stop-unit text is shown and
                        // parkingFree stays empty.
                        parkingText = ResourcesKt.getString(R.string.home_car_stop_unit)
                    }

                    val chargeType =
                        if (chargePortInfo.device.electricType == ElectricType.CHARGE_FAST.type) {
                            ElectricType.CHARGE_FAST.text
                        } else {
                            ElectricType.CHARGE_SLOW.text
                        }
                    getCarPilePortInfo().value = CustomCarPilePortInfo(
                        electrictyTyoe = chargePortInfo.device.electricType,
                        chargeType = chargeType,
                        outputWattage = "${StringUtils2.formatNumber(chargePortInfo.device.maxWatt)}KW",
                        parkingText = parkingText,
                        parkingFree = parkingFree
                    )
                    setCommonCollectFeeHint()
                    setMapLocation(estateId = chargePortInfo.device.estateId)
                    // The same coupon query id is queried twice, with types 2 and 3.
                    updateCoupons(getCouponQueryId().toInt(), 2)
                    updateCoupons(getCouponQueryId().toInt(), 3)
                    updateSafeChargeLabel(chargePortInfo.device.estateId)
                }

                handleChargePayInfoLoaded()
                loadDeviceDetail(info.device.id)
                loadPortDetail(deviceId, portNum)
                loadPriceDetail()
                // 兼容 "12.0" 形式的数字字符串
                val estateId = getEstateId()
                val estateIdNumber = if (estateId != null) {
                    estateId.toIntOrNull() ?: if (estateId.endsWith(".0")) {
                        estateId.substring(0, estateId.length - 2).toIntOrNull()
                    } else {
                        null
                    }
                } else {
                    null
                }
                // -1 is passed when the estate id is missing or not numeric.
                loadEstateDeviceConfig(estateIdNumber ?: -1, info.device.id)

                // The card environment config is copied before observers of chargePayInfoData are
                // notified on the next line.
                chargingCardEnvConfig = chargePayInfo?.chargingCardEnvConfig
                chargePayInfoData.value = info

                // The selection mirrors the stored willingness, and it must be set before
                // calculateFinalPrice runs.
                chargePayInfo?.isWorryFreeTravelSelected = chargePayInfo?.willingnessToUserTravel
                calculateFinalPrice()
            }
        })
    }

    /**
     * 计算 车险数据
     * */
    fun getInsurancePrice(): String {
        // The coupon's insurance price is used only when it has text. Otherwise the default
        // insurance price applies.
        val coupon = getInsuranceCoupon()
        return if (coupon != null && StringUtils2.hasText(coupon.insurancePrice)) {
            val insurancePrice = coupon.insurancePrice
            if (StringUtils2.hasText(insurancePrice)) {
                insurancePrice ?: "0"
            } else {
                getDefaultInsurancePrice()
            }
        } else {
            getDefaultInsurancePrice()
        }
    }

    fun openCardPayTextData(): MutableLiveData<String> {
        return openCardPayText
    }

    /**
     * An unset value counts as not shown.
     */
    fun isInsurancePopShown() = insurancePopShown.value ?: false
}
