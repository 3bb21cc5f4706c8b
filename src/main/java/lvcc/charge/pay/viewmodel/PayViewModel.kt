/*
 * Drives the battery-bike checkout and its success page. parsePayInfo must run first, because it
 * decodes the ChargePayInfo JSON that most other methods read, builds the pay channels and loads
 * the charge coupons for the device and amount. The coupon choices and the pay way are kept in
 * fields. submitPay builds a PayRequest from them and runs it through PaymentStrategyUseCase, and
 * handlePayResponse then either queries the pay result at once or posts the returned key through
 * payParams. Page state is exposed through LiveData and Flow accessors.
 */
package lvcc.charge.pay.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.service.internal.PaymentChannelService
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.PayResultInfo
import lvcc.charge.cloud.common.model.custom.SafeChargeActionConfigUIBean
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.getCouponList
import lvcc.charge.pay.repository.nearMonthCardList
import lvcc.charge.pay.usecase.PaymentStrategyUseCase

/**
 * 电瓶车收银台（PayActivity）与支付成功页（PaySuccessActivity）的 ViewModel：
 * 解析确认页带来的 payInfo，组装支付方式，选券，发起支付并查询支付结果
 */
class PayViewModel : BaseViewModel() {
    val payRepository by lazy { PayRepository() }

    /**
     * Null until parsePayInfo runs; while it is null, payAmount, areaId and monthCardList return
     * fallbacks and submitPay returns early.
     */
    private var chargePayInfo: ChargePayInfo? = null
    private var payTypes: List<CustomPayInfo> = emptyList()
    private var chargeCoupons: List<CouponInfo>? = null
    private var insuranceCoupons: List<CouponInfo>? = null
    private var selectedPayWay = -1
    /**
     * Record id of the chosen charge coupon. An empty string means no coupon, and submitPay sends
     * this value as newCouponUserRecordId.
     */
    private var chargeCouponId = ""
    private var insuranceCouponId = ""
    /**
     * True from the start of queryPayResult until its request ends or fails; pages read it through
     * isQueryStarted.
     */
    private var queryStarted = false
    private var activity: Activity? = null

    private val chargePayInfoData = MutableLiveData<ChargePayInfo?>()
    private val supportMonthCard = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val cmbHint = MutableLiveData<Boolean>()
    private val cmbHintBar = MutableLiveData<Boolean>()
    private val oneKeyBuy = MutableLiveData<Boolean>()
    private val expireMonthCardData = MutableLiveData<MonthCardInfo?>()
    private val customAdData = MutableLiveData<CustomAdInfo?>()
    private val payAmountData = MutableLiveData<String>()
    private val safeChargeConfig = MutableLiveData<SafeChargeActionConfigUIBean>()
    private val queryingPayResult = MutableLiveData<Boolean>()
    private val orderNoData = MutableLiveData<String?>()
    private val payParamsData = MutableLiveData<String?>()
    private val orderInfoData = MutableLiveData<ChargingDataInfo?>()
    private val adInfoData = MutableLiveData<CustomAdInfo?>()
    private val couponConfig = MutableStateFlow<AdvertisementManageInfo?>(null)
    private val insuranceState = MutableStateFlow(false)
    private val couponListState = MutableStateFlow(true)
    private val payTypeState = MutableStateFlow(0)

    /** payInfo 为确认页传来的 ChargePayInfo JSON */
    fun parsePayInfo(payInfoJson: String) {
        chargePayInfo = gson(false).fromJson(payInfoJson, object : TypeToken<ChargePayInfo>() {}.type)
        payTypes = PaymentChannelService(chargePayInfo).payList
        // Only the first card flagged showTipMonthCard is posted; if no card is flagged, the
        // previous value stays.
        chargePayInfo?.monthCardList?.firstOrNull { it.showTipMonthCard }?.let { expireMonthCardData.value = it }
        chargePayInfoData.value = chargePayInfo
        // When parsing yields null, that null is still posted above, but execution stops here and
        // no coupon query runs.
        val info = chargePayInfo ?: return
        // 确认页选中的优惠券为收银台的默认选择
        chargeCouponId = info.newCouponUserRecordId.orEmpty()
        // On failure only couponListState is set, and chargeCoupons keeps its previous value.
        launchUI({ _, _ -> couponListState.value = true }) {
            // The query sends the device sim id and the payAmount() total, so it depends on
            // chargePayInfo being set above. Each coupon that is returned is marked as selected
            // when its id matches the coupon carried over from the confirmation page.
            chargeCoupons = payRepository.getCouponList(1, 1, 100, info.device.simId, payAmount()).data
                ?.onEach { it.isSelect = it.id.toString() == chargeCouponId }
            couponListState.value = true
        }
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun chargePayInfo(): LiveData<ChargePayInfo?> = chargePayInfoData
    fun payTypeList(): List<CustomPayInfo> = payTypes
    fun payTypes(): List<CustomPayInfo> = payTypes
    /**
     * Returns "0" before parsePayInfo has run, or when the total is missing.
     */
    fun payAmount(): String = chargePayInfo?.totalPaymentPrice ?: "0"
    fun areaId(): String = chargePayInfo?.device?.estateId?.toString() ?: ""
    fun monthCardList(): List<MonthCardInfo> = chargePayInfo?.monthCardList ?: emptyList()

    /** 充电券（按设备与金额查询的可用券）与保险券 */
    fun couponList(): List<CouponInfo>? = chargeCoupons
    fun getChargeCouponList(): List<CouponInfo>? = couponList()
    fun insuranceCouponList(): List<CouponInfo>? = insuranceCoupons

    fun selectCoupon(isSelect: Boolean, couponId: String) {
        chargeCouponId = if (isSelect) couponId else ""
        // Deselecting clears the id and unmarks every coupon. Selecting marks only the coupons
        // whose id string equals couponId; for example, selecting "12" leaves coupon 15 unmarked.
        couponList()?.forEach { it.isSelect = isSelect && it.id.toString() == couponId }
        // A StateFlow drops a value equal to its current one, so incrementing the counter makes
        // every selection change emit to payTypeFlow collectors; the number itself carries no
        // meaning.
        payTypeState.value = payTypeState.value + 1
    }

    fun selectInsuranceCoupon(isSelect: Boolean, couponId: String) {
        insuranceCouponId = if (isSelect) couponId else ""
        insuranceCouponList()?.forEach { it.isSelect = isSelect && it.id.toString() == couponId }
        payTypeState.value = payTypeState.value + 1
    }

    fun updatePayWay(payWay: Int) {
        selectedPayWay = payWay
        payAmountData.value = payAmount()
        // The hint bar shows only for pay way 30; any other way hides it.
        cmbHintBar.value = payWay == 30
    }

    /** 查询附近是否有可办理月卡的小区 */
    fun queryMonthCardSupport(lat: String, lng: String, estateId: Int) {
        // A failed request reports no support, the same result as an empty list.
        launchUI({ _, _ -> supportMonthCard.value = false }) {
            val response = nearMonthCardList(lat, lng, 1, estateId)
            // True only when the call succeeded and the returned list holds at least one estate.
            supportMonthCard.value = response.success && !response.data?.list.isNullOrEmpty()
        }
    }

    fun requestPayConfig(block: () -> Unit) {
        block.invoke()
    }

    fun submitPay(payWay: Int, payInfo: CustomPayInfo?, block: (Boolean) -> Unit) {
        // Before parsePayInfo has run, this returns without calling block.
        val info = chargePayInfo ?: return
        val amount = payAmount()
        // The request is passed through applyWorryFreeTravel, and the value it returns is the
        // request that gets paid. The insurance flag and price are sent only when the info marks
        // insurance as selected; otherwise the flag is 0 and the price is 0.0.
        val request = WorryFreeTravelServiceProvider.applyWorryFreeTravel(PayRequest(
            infoPriceDetailId = "",
            deviceId = info.device.simId,
            portNum = info.portNum.toString(),
            payWay = payWay,
            param = "",
            payMoney = amount,
            originMoney = amount,
            userId = LoginServiceProvider.getUserId(),
            selectChargeBefore = "",
            selectPriceType = "",
            infoPriceId = info.priceStandardVO.id.toString(),
            isAdvanceReceive = "0",
            isChargeInsurance = if (info.isSelectInsurance) 1 else 0,
            totalPaymentPrice = amount,
            newCouponUserRecordId = chargeCouponId,
            gearAmount = info.gearAmount,
            insurancePrice = if (info.isSelectInsurance) info.insurancePrice else 0.0,
        ))
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The loading callback drives isLoading, an upstream error calls block(false), and each
        // emitted string goes to handlePayResponse.
        viewModelScope.launch {
            PaymentStrategyUseCase(info).invoke(request, payInfo?.monthCardInfo) { loading.value = it }
                .catch { block(false) }
                .collect { result -> handlePayResponse(payWay, result, block) }
        }
    }

    private fun handlePayResponse(payWay: Int, result: String, block: (Boolean) -> Unit) {
        // If the parse yields null, processing ends here without calling block.
        val payResponse: PayResponse = gson(true).fromJson(result, PayResponse::class.java) ?: return
        val resultKey = payResponse.resultKey ?: ""
        orderNoData.value = payResponse.orderNum
        when (payWay) {
            // For pay ways 1, 5, 9, 23 and 35 the result is queried right away with the same
            // block. Any other way, for example 6, posts the key to payParams, and block is not
            // called here.
            1, 5, 9, 23, 35 -> queryPayResult(resultKey, payWay, payResponse.orderNum, block)
            else -> payParamsData.value = resultKey
        }
    }

    fun queryPayResult(resultKey: String, payWay: Int, orderNum: String?, block: ((Boolean) -> Unit)? = null) {
        queryStarted = true
        queryingPayResult.value = true
        // The failure path resets the same two flags as the success path before calling
        // block(false), so the spinner and isQueryStarted always end together.
        launchUI({ _, _ ->
            queryingPayResult.value = false
            queryStarted = false
            block?.invoke(false)
        }) {
            val response = payRepository.queryPayResult(resultKey)
            queryingPayResult.value = false
            queryStarted = false
            val result = response.data?.let { gson(true).fromJson(it, PayResultInfo::class.java) }
            // Counting as paid requires both a successful call and a decoded PayResultInfo that
            // reports success; a null data body counts as unpaid.
            val paid = response.success && result?.success == true
            if (paid) {
                // Confirmation uses the order number when there is one and falls back to the
                // result key.
                PayServiceProvider.confirmOrderPay(orderNum ?: resultKey)
            } else {
                PayServiceProvider.handlePayResult(resultKey, "")
            }
            // block is optional, so callers that only observe isQueryingPayResult can omit it.
            block?.invoke(paid)
        }
    }

    fun isQueryStarted(): Boolean = queryStarted
    fun orderNo(): LiveData<String?> = orderNoData
    fun payParams(): LiveData<String?> = payParamsData

    fun showCmbHint(): MutableLiveData<Boolean> = cmbHint
    fun showCmbHintBar(): LiveData<Boolean> = cmbHintBar
    fun oneKeyBuySelected(): MutableLiveData<Boolean> = oneKeyBuy
    fun isSupportMonthCard(): MutableLiveData<Boolean> = supportMonthCard
    fun isLoading(): LiveData<Boolean> = loading
    fun expireMonthCard(): LiveData<MonthCardInfo?> = expireMonthCardData
    fun customAdInfo(): LiveData<CustomAdInfo?> = customAdData
    fun payAmountText(): LiveData<String> = payAmountData
    fun safeChargeActionConfig(): LiveData<SafeChargeActionConfigUIBean> = safeChargeConfig
    fun isQueryingPayResult(): LiveData<Boolean> = queryingPayResult
    fun couponConfigFlow(): Flow<AdvertisementManageInfo?> = couponConfig
    fun insuranceStateFlow(): Flow<Boolean> = insuranceState
    fun couponListFlow(): Flow<Boolean> = couponListState
    fun payTypeFlow(): Flow<Int> = payTypeState

    fun onLoadFinished() {}
    fun hasMemberRights(): Boolean = false
    fun isMemberEnabled(): Boolean = false
    fun hasMemberPackage(): Boolean = false

    fun onPageResume(activity: Activity) {
        this.activity = activity
    }

    fun release() {
        activity = null
    }

    /** 支付成功页：在充订单中找到本单 */
    fun queryOrderInfo(orderNum: String) {
        // Errors are swallowed here, leaving orderInfoData unchanged.
        launchUI({ _, _ -> }) {
            val orders = payRepository.getChargingOrders(QueryChargeOrderType.TYPE_CHARGING.type).data
            // Only orders in the charging state are searched; if this order is not among them,
            // null is posted.
            orderInfoData.value = orders?.firstOrNull { it.orderNum == orderNum }
        }
    }

    fun getOrderInfoLiveData(): LiveData<ChargingDataInfo?> = orderInfoData
    fun getAdInfoLiveData(): LiveData<CustomAdInfo?> = adInfoData

    /** 两轮车支付成功页广告 */
    fun loadAdInfo(activity: FragmentActivity) {
        // Reads the order found by queryOrderInfo. If this runs before that order has been posted,
        // the ad is requested with an empty sim id.
        val order = orderInfoData.value
        AdServiceProvider.loadPageAd(activity, AdvPageTypeId.ADV_TYPE_ID_31.pageTypeId, "", order?.simId ?: "") {
            adInfoData.value = it
        }
    }
}
