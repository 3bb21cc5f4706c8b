package lvcc.charge.pay.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import lvcc.charge.cloud.chargepile.dialog.BindCarHintDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceYearlyDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.SafeChargeCustomStyleDialog
import lvcc.charge.cloud.chargepile.ext.SafeChargeDialogStyle
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.Logger
import unnamed.PayCallback
import unnamed.PlateNumberUtils

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    private var countDown = 0

    private var loadingDialog: BaseDialog? = null

    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null

    private var payCallback: PayCallback? = null
    private var carPilePaymentService: CarPilePaymentService? = null
    private var chargeOrder: CardPayHelper? = null
    private var chargePortInfo: ChargePortInfo? = null
    private var chargePayInfo: ChargePayInfo? = null
    private var carPayAmount: String? = null

    private var confirmedPayPrice: String? = null
    private var cardAvailableEnvConfig: ChargingCardAvailableEnvConfig? = null

    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    private val repository: PayRepository by lazy { PayRepository() }
    val couponRepository: CouponRepository by lazy { CouponRepository() }
    private var payPrice: String = ""
    private val payInfoLiveData = MutableLiveData<ChargePayInfo>()

    val payInfoData: MutableLiveData<ChargePayInfo> = payInfoLiveData

    private val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>()

    private val integerListLiveData = MutableLiveData<List<Int>>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    val multiPortLiveData = MutableLiveData<Boolean>()
    private val portNumLiveData = MutableLiveData<Int>()
    private val couponAmountLiveData = MutableLiveData<String>()
    private val errorMsgLiveData = MutableLiveData<String>()
    val couponListLiveData = MutableLiveData<List<CouponInfo>>()
    val enableLiveData = MutableLiveData<Boolean>()
    val agreementLiveData = MutableLiveData<Boolean>()
    val confirmEnabledLiveData = MutableLiveData<Boolean>()
    val carBindLiveData = MutableLiveData<Boolean>()
    val payPriceLiveData = MutableLiveData<String>()
    val insuranceCheckedLiveData = MutableLiveData<Boolean>()
    private val monthCardEnableLiveData = MutableLiveData<Boolean>()
    private val rechargeInsuranceLiveData = MutableLiveData<RechargeInsuranceInfo>()
    private val balanceLiveData = MutableLiveData<Double>()
    val isPaySuccessLiveData = MutableLiveData<Boolean>()
    private val paymentAmountLiveData = MutableLiveData<String>()
    private val imageLoadMap: MutableMap<String, Boolean> = mutableMapOf()
    private val chargeStatusLiveData = MutableLiveData<Int>()

    val insuranceStatusLiveData = MutableLiveData<CustomInsuranceStatus>()

    val plateNumberLiveData = MutableLiveData<String>()

    fun getInsuranceFeeThreshold(): Double {
        // A missing or unparsable threshold gives 0.0, which turns the threshold check off.
        val value = chargePayInfo?.chargeInsuranceIntoChargeFeeThreshold ?: return 0.0
        return value.toDoubleOrNull() ?: 0.0
    }

    fun isInsurancePop(): Boolean {
        val pop = getInsuranceBtnConfig().isPop
        // Only isPop equal to 1 counts. Null or any other value means no pop-up.
        return pop != null && pop == 1
    }

    fun checkInsuranceYearlyConfigUrl(function: (Boolean) -> Unit) {
        val popConfig = insuranceYearlyConfig?.insuranceYearPopConfig
        if (popConfig == null) {
            function(false)
            return
        }
        // Style 0 shows the middle picture, style 1 the half-screen one
        val url = when (popConfig.carYearPopStyle) {
            0 -> popConfig.carYearPopMiddle
            1 -> popConfig.carYearPopHalf
            else -> null
        }
        if (url.isNullOrEmpty()) {
            function(false)
        } else {
            // Errors thrown while starting the image check are reported as invalid.
            try {
                checkImageValid(url) { isValid -> function(isValid) }
            } catch (e: Exception) {
                function(false)
            }
        }
    }

    val insurancePriceText: String
        get() {
            val chargePayInfo = chargePayInfo
            // "0" is shown when pay info is absent.
            return if (chargePayInfo != null) chargePayInfo.insurancePrice.toString() else "0"
        }

    val isEnvAvailable: Boolean
        get() {
            val chargeOrder = chargeOrder
            return chargeOrder?.isAvailable() ?: false
        }

    fun setCountDown(value: Int) {
        countDown = value
    }

    fun checkMonthCardCanUse(monthCard: MonthCardInfo?): Boolean {
        if (monthCard == null) {
            return true
        }
        // A null card, or a maxElectric that does not parse, is treated as usable.
        val maxElectric = monthCard.maxElectric?.toDoubleOrNull() ?: return true

        // A card is blocked only when all of these hold: packageType 0, limitType 5, maxElectric
        // above 0, and the card is not state-by-electric. For example, "100" with flag false shows
        // the notice and returns false.
        val electricityStandard = monthCard.packageType == 0 && monthCard.limitType == 5 && maxElectric > 0.0
        val montyCardStateByElectric = monthCard.isMontyCardStateByElectric

        val currentActivity = ActivityHolder.currentActivity()
        // Without a FragmentActivity no notice can be shown, so the card is allowed even if it
        // would be blocked.
        if (currentActivity !is FragmentActivity) {
            return true
        }

        if (!electricityStandard || montyCardStateByElectric) {
            return true
        } else {
            val builder = CustomSingleDialog.Builder(currentActivity)
            builder.setMessage("温馨提示")
            builder.setBodyText("当前设备收费标准不支持使用本月卡套餐")
            builder.setExtraVisible(false)
            builder.setCloseVisible(true)
            builder.setConfirmText("知道了")
            builder.setOnConfirmClick { dialog -> dialog?.dismiss() }
            builder.show()
            return false
        }
    }

    val canSubmit: Boolean
        get() {
            // An unset enable value counts as false.
            return enableLiveData.value.let { it == true } && hasChargePayInfo()
        }

    // 获取月卡套餐列表
    val monthCardList: List<MonthCardInfo>
        get() {
            // An empty list is returned when month cards are disabled, for special factories, or
            // when the port has no list.
            if (!isMonthCardDisabled() && !isSpecialFactory()) {
                val monthCardList = chargePortInfo?.monthCardList
                if (monthCardList != null) {
                    return monthCardList
                }
            }
            return ArrayList()
        }

    fun isOverInsuranceThreshold(levelAmount: Double): Boolean {
        // The threshold applies only when it is positive. For example, with a threshold of 50, an
        // amount of 60 is over and 50 is not.
        return getInsuranceFeeThreshold() > 0.0 && levelAmount > getInsuranceFeeThreshold()
    }

    fun showBindCarDialog(activity: FragmentActivity) {
        val builder = BindCarHintDialog.Builder(activity)
        builder.show()
        // The car list is refreshed while the bind hint is showing, so a car bound elsewhere shows
        // up.
        udateCarListInfoLasterTime()
        builder.setOnConfirmListener { dialog -> dialog?.dismiss() }
    }

    fun checkPayWay(selectPayWay: Int, actionBtn: Int): Boolean {
        val isFreeCharge = isFreeCharge()
        var result = true

        // Free charging skips all checks. Action buttons other than 1 to 3 always pass.
        if (isFreeCharge) {
            return true
        }

        when (actionBtn) {
            1 -> result = validatePayAmount()
            2 -> result = checkPrepayAmount()
            3 -> result = checkPayWayAvailable(selectPayWay)
        }
        return result
    }

    val priceText: String
        get() {
            val liveData = payPriceLiveData
            return liveData.value ?: "0"
        }

    val isSelectInsurance: Boolean
        get() {
            val chargePayInfo = chargePayInfo
            return chargePayInfo?.isSelectInsurance ?: false
        }

    fun showChargeInsuranceDialog(dialogClickCallback: (() -> Unit)?) {
        val config = getInsuranceBtnConfig()
        // This reports whether the pictures the dialog will use were preloaded. A missing map
        // entry counts as not loaded, and the button style needs both images.
        val valueToCheck = if (config.dialogType == 2) {
            imageLoadMap[config.carDialogPictureUrl]
        } else if (config.popupStyle == 2) {
            imageLoadMap[config.carHalfScreenPicture]
        } else {
            imageLoadMap[config.buttonLeftImg] == true && imageLoadMap[config.buttonRightImg] == true
        }

        Logger.log("预加载图片map：" + imageLoadMap)
        val currentActivity = ActivityHolder.currentActivity()
        if (currentActivity !is FragmentActivity) {
            return
        } else {
            val dialog = SafeChargeCustomStyleDialog.Builder(
                currentActivity, config, ChargeDeviceType.CARS_CHARGE_TYPE.type, insurancePriceText, valueToCheck ?: false
            )
            dialog.setSelectListener { selectedValue: Int? ->
                chargePayInfo?.isSelectInsurance = selectedValue != 1
                if (selectedValue != 1) {
                    chargePayInfo?.selectInsuranceType = 2
                    chargePayInfo?.selectInsurancePrice = chargePayInfo?.insurancePrice.toString()
                    insuranceStatusLiveData.value = CustomInsuranceStatus(true, 1001)
                } else {
                    insuranceStatusLiveData.value = CustomInsuranceStatus(false)
                }

                // The activation choice is sent to updateUserInfo only for non-custom dialog
                // styles, and only when the config shows the activation button.
                if (dialog.getDialogStyle() != SafeChargeDialogStyle.CUSTOM_DIALOG) {
                    val isActivationChecked = config.showActivationButton == 1 && dialog.isActivationChecked()

                    updateUserInfo(if (isActivationChecked) 1 else 0)
                }

                dialogClickCallback?.invoke()
            }
            dialog.confirm()
        }
    }

    fun checkPortStatus(response: ChargePortDetailResponse?, portIndex: Int, callback: ((Boolean) -> Unit)?) {
        if (response != null) {
            // Any fault other than the one allowed below shows the server message, or a default
            // text, and closes the current activity.
            if (response.machineFault == 1) {
                // Only fault 51 on device family 1 keeps the page open
                if (response.device.deviceFamily != 1 || response.faultType != 51) {
                    val errorMsg = response.errorMsg ?: "设备故障，等待维护人员维修"
                    PayServiceProvider.showMessage(1, errorMsg)
                    ActivityHolder.currentActivity()?.finish()
                    return
                }

                chargeStatusLiveData.value = response.scramDeviceFlag
                if (response.scramDeviceFlag != null) {
                    val scramDeviceFlag = response.scramDeviceFlag
                    // A non-zero scram flag starts SIM polling. A flag of zero or null only turns
                    // loading on.
                    if (scramDeviceFlag == null || scramDeviceFlag != 0) {
                        startSimPolling(response.device.simId) { isSuccess ->
                            if (isSuccess) {
                                simPollingHandler.onPollSuccess()
                            } else {
                                simPollingHandler.onPollFailed()
                            }
                        }
                    } else {
                        loadingLiveData.value = true
                    }
                } else {
                    loadingLiveData.value = true
                }
            }

            val cardData = ArrayList<Int>()
            val ports = response.ports
            // Ports are read only when the list is non-empty and the machine is not faulted. A
            // faulted machine that stays open therefore publishes an empty list to
            // integerListLiveData.
            if ((ports?.size ?: 0) > 0 && response.machineFault != 1) {
                cardData.addAll(response.ports ?: ArrayList())
                // The first entry of ports is dropped, so only the rest count as selectable ports.
                // For example, ports [x, 3] becomes [3], which takes the single-port path with
                // index 1.
                cardData.removeAt(0)

                // An explicit port index loads pay info straight away. With -1, one remaining port
                // is chosen automatically, and several ports ask the page to show a picker.
                if (portIndex != -1) {
                    getChargePayInfo(portIndex, response.device.simId, callback)
                } else if (cardData.size == 1) {
                    portNumLiveData.value = 1
                    getChargePayInfo(1, response.device.simId, callback)
                } else {
                    multiPortLiveData.value = true
                }
            }

            integerListLiveData.value = cardData
        }
    }

    val validPlateNumber: String?
        get() {
            // A null plate becomes the text "null", which is then passed to
            // PlateNumberUtils.isValid.
            val value = plateNumberLiveData.value.toString()
            return if (!PlateNumberUtils.isValid(value)) null else value
        }

    fun showInsuranceYearlyDialog(activity: FragmentActivity) {
        InsuranceYearlyDialog.Builder(activity, insuranceYearlyConfig)
            .setOnClickListeners(
                { _: View -> getPayWayLiveData().value = 1 },
                { _: View -> getPayWayLiveData().value = 0 }
            )
            .show()
        // The pop count is updated every time the dialog is opened, whichever button is later
        // pressed.
        updateInsuranceYearlyDialogPopCount()
    }

    fun checkPrepayAmount(): Boolean {
        val service = carPilePaymentService
        // A missing payment service does not block. Only a present service that refuses blocks.
        if (service != null && !service.canPay()) {
            return false
        }

        if (payViewType() == 2) {
            val tabInfo = getPaymentTabInfo(2)
            val selectedConsumptionStandard = tabInfo?.consumptionStandardList?.firstOrNull { standard -> standard.isCheck }
            // A custom prepay entry (id -2) under 1.0 blocks payment. For example, 0.5 is rejected
            // with a hint.
            if (selectedConsumptionStandard != null && selectedConsumptionStandard.id == -2 && selectedConsumptionStandard.pricePay < 1.0) {
                TipsToast.showTips("请选择预付金额")
                return false
            }
        }
        return true
    }

    fun hasChargePayInfo(): Boolean {
        return chargePayInfo != null
    }

    fun showMineCar() {
        launchUI({ }) {
            val list = repository.getMyCarList()
            getCarListLiveData().value = list
        }
    }

    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        // This dismisses only a dialog that exists and is showing.
        if (dialog != null && dialog.isShowing) {
            loadingDialog?.dismiss()
        }
    }
}
