/*
 * Backs the battery-bike payment confirmation page. loadChargePayInfo has to succeed first: it
 * stores the ChargePayInfo that the actions below read, then fetches the worry-free travel params.
 * applyCoupon reloads the coupons for a chosen price tier, clears a selected coupon that is no
 * longer offered, and runs the discount flow, handing its output and errors to
 * CouponApplyCollector and CouponApplyErrorHandler. payChargeWithCard places a card-purchase
 * charge order through PaymentStrategyUseCase.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.ChargeCouponApplyDiscountRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.chargeCouponsDeferred
import lvcc.charge.pay.usecase.BatteryCarChargeDiscountUserCase
import lvcc.charge.pay.usecase.PaymentStrategyUseCase

/**
 * 电瓶车确认支付页（ConfirmPaymentPageActivity）的 ViewModel：加载端口的进场支付信息（计费标准、档位、
 * 余额与支付方式），按所选档位与优惠券计算应付金额，交给收银台前记下所选档位
 */
class PaymentViewModel : BaseViewModel() {
    val payRepository by lazy { PayRepository() }

    /** 进场支付信息；加载失败时由 ChargePayInfoErrorCallback 清空 */
    var chargePayInfo: ChargePayInfo? = null

    val chargePayInfoLiveData = MutableLiveData<ChargePayInfo?>()

    /** 优惠券开关 */
    val couponSwitchLiveData = MutableLiveData(true)

    /** 所选档位金额可用的充电优惠券 */
    private var couponList: List<CouponInfo>? = null

    /** 选中的优惠券记录id，空为不用券 */
    private var couponRecordId = ""

    val couponInfo = MutableLiveData<CustomApplyCouponInfo>()

    /** 优惠券计算结果（成功/失败） */
    val resultLiveData = MutableLiveData<Result<CustomApplyCouponInfo>>()

    /** 优惠券计算开始（Loading） */
    val couponData = MutableSharedFlow<Result<CustomApplyCouponInfo>>()

    private var applyJob: Job? = null

    /** 无忧出行参数：按进场支付信息取（同汽车确认页），页面由 WorryFreeTravelCollector 展示 */
    val worryFreeParams = MutableStateFlow<WorryFreeTravelParams?>(null)

    /** 进场支付信息（/charge/toChargePay）：成功后发给页面 */
    fun loadChargePayInfo(portNum: Int, simId: String) {
        // On success the info is stored and posted, and only after that are the worry-free params
        // fetched, because that fetch reads chargePayInfo.
        launchUIWithResult({ ChargePayInfoRequest(this, portNum, simId).invoke(viewModelScope) }, null) {
            chargePayInfo = it
            chargePayInfoLiveData.value = it
            updateWorryFreeTravelData()
        }
    }

    private fun updateWorryFreeTravelData() {
        // Each call launches a separate fetch; when two fetches overlap, whichever finishes last
        // sets worryFreeParams.
        viewModelScope.launch {
            worryFreeParams.value = WorryFreeTravelServiceProvider.fetchWorryFreeTravelParamsForPay(chargePayInfo, chargePayInfo?.device?.simId)
        }
    }

    /** 选了无忧出行且可用 */
    fun isWorryFreeTravelChecked() = WorryFreeTravelServiceProvider.isWorryFreeTravelOrder(worryFreeParams.value)

    /** 勾选/取消无忧出行：记入进场支付信息后重取参数，页面随之刷新勾选与应付金额 */
    fun onWorryFreeTravelToggled(checked: Boolean) {
        // Unchecking also clears willingnessToUserTravel, while checking leaves it unchanged. When
        // chargePayInfo is null nothing is recorded, but the params are fetched anyway.
        chargePayInfo?.apply { isWorryFreeTravelSelected = checked; if (!checked) willingnessToUserTravel = false }
        updateWorryFreeTravelData()
    }

    fun getCouponList(): List<CouponInfo>? = couponList

    fun updateCouponRecordId(recordId: String) {
        // This only records the id; applyCoupon later checks it against the freshly loaded list.
        couponRecordId = recordId
    }

    /** 新优惠策略开关 */
    fun isDiscountSupported() = chargePayInfo?.newCouponIsShow == true

    /**
     * Null counts as disabled; the switch starts as true.
     */
    fun isCouponEnabled() = couponSwitchLiveData.value == true

    /**
     * 按所选档位（及是否买单次安心充电）计算应付金额：先取该金额可用的优惠券（选中的券不在其中时不再用券），再计算用券后的金额
     */
    fun applyCoupon(unit: PriceStandardUnite, isInsurance: Boolean) {
        // Returns without doing anything until loadChargePayInfo has succeeded.
        val info = chargePayInfo ?: return
        // 只取最后一次选择的结果
        applyJob?.cancel()
        applyJob = viewModelScope.launch {
            emitCouponLoading(this@PaymentViewModel, true)
            // Coupons are queried for this tier's price, so a coupon offered for one tier may be
            // missing for another.
            couponList = payRepository.chargeCouponsDeferred(1, 100, info.device.simId, unit.price)?.data
            // For example, with couponRecordId "7" and a list holding ids 3 and 5, the id is
            // cleared and the calculation runs without a coupon. A null list also clears it.
            if (couponList?.any { it.id.toString() == couponRecordId } != true) couponRecordId = ""
            couponList?.forEach { it.isSelect = it.id.toString() == couponRecordId }
            // isSelectCoupon depends on whether an id survived the check above. Insurance is sent
            // as 1 or 0, and the worry-free business type is 0 unless worry-free travel is
            // checked.
            BatteryCarChargeDiscountUserCase(ChargeCouponApplyDiscountRepository(), couponList).buildApplyCouponFlow(
                isSelectCoupon = couponRecordId.isNotEmpty(),
                recordId = couponRecordId,
                payPrice = unit.price,
                isInsurance = if (isInsurance) 1 else 0,
                insurancePrice = info.insurancePrice.toString(),
                serviceDuration = unit.param,
                infoPriceId = info.priceStandardVO.id,
                infoPriceDetailId = unit.id,
                selectPriceType = info.priceStandardVO.type,
                simId = info.device.simId,
                serviceModelType = (info.priceStandardVO.serviceModelType ?: 0).toString(),
                payWay = info.payWay,
                worryFreeBusinessType = if (isWorryFreeTravelChecked()) worryFreeParams.value!!.worryFreeBusinessType else 0
            ).catch(CouponApplyErrorHandler(this@PaymentViewModel)).collect(CouponApplyCollector(this@PaymentViewModel))
        }
    }

    /**
     * 购卡充电（弹窗式购卡的“确认购卡充电”）：所选档位由购得的电卡支付，购卡的支付参数随开电请求下单，
     * 微信支付购卡；保险按购卡时所选
     */
    fun payChargeWithCard(unit: PriceStandardUnite, buyCardParam: String, hasBuyInsurance: Boolean) {
        // Returns without doing anything until the pay info has been loaded.
        val info = chargePayInfo ?: return
        // The tier price fills payMoney, originMoney, totalPaymentPrice and gearAmount, and the
        // bought card's pay params travel as electricCardPayParamsJson.
        val request = PayRequest(infoPriceDetailId = "", deviceId = info.device.simId, portNum = info.portNum.toString(),
            payWay = 6, param = "", payMoney = unit.price, originMoney = unit.price, userId = LoginServiceProvider.getUserId(),
            selectChargeBefore = "", selectPriceType = "", infoPriceId = info.priceStandardVO.id.toString(), isAdvanceReceive = "0",
            isChargeInsurance = if (hasBuyInsurance) 1 else 0, totalPaymentPrice = unit.price, gearAmount = unit.price,
            isChargingCardPay = true, electricCardPayParamsJson = buyCardParam)
        // The flow is collected only so that it runs; its emitted values are not used here.
        viewModelScope.launch { PaymentStrategyUseCase(info).invoke(request).collect {} }
    }
}
