package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CarPileChargeCouponRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.usecase.ChargeCouponUseCase
import unnamed.ChargeOrderCallback
import unnamed.Logger
import unnamed.PaymentHandler
import unnamed.PriceCalculator
import unnamed.e60
import unnamed.isNumber
import unnamed.EventBus

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    private val portInfoLiveData = MutableLiveData<YKCChargePortInfo>()

    val isPaySuccessLiveData = MutableLiveData<Boolean>()

    private val insuranceStatusLiveData = MutableLiveData<CustomInsuranceStatus>()

    val orderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean>()

    val loadingLiveData = MutableLiveData<Boolean>()

    private var loadingDialog: BaseDialog? = null

    private var paymentHandler: PaymentHandler? = null

    private var insuranceChecked = false

    private var isFirstEnter = false

    private var orderTimeStamp = ""

    val payInfoLiveData = MutableLiveData<ChargePayInfo>()

    val payWayStateFlow = MutableStateFlow<CustomCarPilePayWayState?>(null)

    private val couponLoadingData = MutableLiveData<Boolean>()

    private val payRepository by lazy { PayRepository() }

    fun setChargePort(port: YKCChargePortInfo?) {
        portInfoLiveData.value = port
    }

    fun getTotalPriceText(): String {
        if (amountLiveData.value.equals("")) return "0"

        return amountLiveData.value.toString()
    }

    private fun loadChargePayInfo(estateId: String, enterType: Int) {
        launchUI({ _, _ ->
            rechargeInsuranceLiveData.value = null
        }) {

            val resp = payRepository.getRechargeInsu(enterType, estateId, ChargeDeviceType.CARS_CHARGE_TYPE.type)
            rechargeInsuranceLiveData.value = resp
        }
    }

    private fun getPayPrice(): String {
        val value = balanceLiveData.value
        return if (value != null && value.isNumber()) value else "0"
    }

    fun isShowBelieveMode() = chargePayInfo?.chargeInsuranceIsMonthly ?: false


    private var dealJob: Job? = null

    // Polls the order up to 10 times, once per second.
    private fun pollChargeOrders(timeStamp: String) {
        isPaySuccessLiveData.value = true
        dealJob = countDown(10, 1000L, viewModelScope, {
            setSelectedIndex(getCurrentPayWay() + 1)
            pollOrderStatus(timeStamp)
        }) {
            if (getCurrentPayWay() >= 10) {
                setSelectedIndex(0)
                monthCardLiveData3.value = false
                clearServerDate()
                TipsToast.bindAndShow("")
                EventBus.getDefault().post(BuyElectronicCardEvent(1, ""))
            }
        }
    }

    fun updateUserInfo(selectType: Int){
        launchUI({ _, _ -> }) {
            payRepository.updateUserInfo(selectType.toString(), ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }

    fun getBelieceChargeInfos() = believeChargeInfos
    private fun getLimitMoneyText(): String {
        val info = chargePayInfo
        return if (info != null) info.priceStandardVO.limitMoneyYuan.toString() else "0.00"
    }
    fun getInsuranceFlag(): Int {
        return if (isInitInsurance() || getSelectInsuranceType() != -1 && (chargePayInfo?.isSelectInsurance == true)) 1 else 0
    }

    fun queryCompanyQualificationLicense(companyQualificationId: Int, showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            companyQualificationLicenseliveData.value = null
        }) {
            val resp = payRepository.getQualificationCert(companyQualificationId)
            var license: String? = null
            if (resp != null && resp.success && resp.code == 200) {
                license = resp.data
            }
            showLoading?.invoke(false)
            companyQualificationLicenseliveData.value = license
        }
    }

    fun updateUserLocation(simId: String, lat: String, lng: String, positioningFlag: Int) {
        launchUI({ _, _ -> }) {

            payRepository.updateUserLocation(simId, lat, lng, positioningFlag = positioningFlag)
        }
    }

    val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)


    private val repository by lazy { CarPileChargeCouponRepository("") }
    private val couponReadyData = MutableLiveData<Boolean>()

    fun getBusinessBalance(): Double = chargePayInfo?.businessBalance ?: 0.0


    var chargePayInfo: ChargePayInfo? = null

    private val mutex = PriceCalculator()

    override fun onPayPriceChanged(payPrice: String) {
        val currentParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
        worryFreeParamsFlow.value = WorryFreeTravelServiceProvider.recalculatePayment(currentParams, payPrice)
    }


    private val insuranceCouponData = MutableLiveData<Boolean>()

    fun loadInsuranceCouponData() {
        viewModelScope.launch {
            agreementLiveData.value = true
            e60.f(
                ChargeCouponUseCase(CarPileChargeCouponRepository(simId))
                    .loadInsuranceCoupons(getBelieceChargeInfos(), getEstateId())
            ) {
                agreementLiveData.value = false
            }.collect { data ->
                setInsurance(data)
            }
        }
    }

    fun getPayPriceByPayWay(payWay: Int?): String {
        var currentPayWay = payWay
        if (currentPayWay != null && currentPayWay == 0) {
            currentPayWay = payWayStateFlow.value?.payWay
        }
        Logger.log("当前选择的支付方式Type:$currentPayWay")
        return when (currentPayWay) {
            9 -> getTotalPayPrice(getBusinessBalance().toString(), "0")
            1 -> {
                val balancePrice = getBalancePrice()
                saveBalancePrice(balancePrice)
                getTotalPayPrice(balancePrice, getTotalPriceText())
            }
            35 -> if (hasDeduction()) {
                if (getDeductionAmount().toDouble() == 0.0) {
                    getDefaultPayAmount()
                } else if (isLimitMoneyPay()) {
                    getLimitMoneyText()
                } else {
                    getDeductionAmount()
                }
            } else {
                getDefaultPayAmount()
            }
            23 -> getLimitMoneyText()
            6 -> getPayPrice()
            else -> ""
        }
    }

    private var believeChargeInfos: List<CustomBelieveChargeInfo> = ArrayList()

    val balanceLiveData = MutableLiveData<String>()
    val payPriceLiveData = MutableLiveData<String>()
    val amountLiveData = MutableLiveData<String>()
    val chargeValueLive = MutableLiveData<Int>()
    val priceStandardListLiveData = MutableLiveData<List<PriceStandardElectric>?>()


    fun getSelectTypeData(): MutableLiveData<Int> = chargeValueLive

    fun isInsuranceBuy(): Boolean {
        return chargePayInfo?.chargeInsuranceIsSelected == 1
    }


    // The job is cancelled right after it has been started.
    private fun queryConfirmPayChargeOrder(timeStamp: String) {
        val job = viewModelScope.launch {
            launchFlow({ _, _ -> }, {
                payRepository.queryConfirmPayChargeOrder(
                    simId,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    timeStamp
                )
            }) { order ->
                orderedChargeLiveData.value = order
            }
        }
        job.cancel()
    }

    companion object
}
