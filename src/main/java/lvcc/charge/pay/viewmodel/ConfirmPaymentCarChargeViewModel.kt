package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.model.AppointChargeConfigBean
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.AppointFixedTimeConfigBean
import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.CustomOrderedChargeBean
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.CustomCarPilePortInfo
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.ConsumptionStandardRepository
import lvcc.charge.pay.repository.PayRepository
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.PayCallback
import unnamed.PriceCalculator
import unnamed.e60
import unnamed.ng0
import unnamed.oa1
import unnamed.or0
import unnamed.pa1

/**
 * 确认支付充电vm
 */
class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    companion object {
    }

    var dealJob: ng0? = null

    /**
     * This plain field and insuranceChecked2 are separate holders, and nothing shown keeps them in
     * step.
     */
    var insuranceChecked = false
    private var couponRefreshJob: ng0? = null
    private var currentQueryPopType = 0 // 记录当前正在查询的信息
    private var countDown = 0
    private var loadingDialog: BaseDialog? = null

    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null
    private var payCallback: PayCallback? = null

    private var carPilePaymentService: CarPilePaymentService? = null

    private var chargeOrder: CardPayHelper? = null

    private var chargePortInfo: ChargePortInfo? = null

    private var chargePayInfo: ChargePayInfo? = null

    private var carCardJumpEnabled = false
    //是否勾选了报险 并且在报险的免费期内
    var insuranceSelected = false

    var isFirstLoad = false
    var canPay = false

    private var carPayAmount: String? = null
    private var confirmedPayPrice: String? = null

    private var cardAvailableEnvConfig: ChargingCardAvailableEnvConfig? = null

    private val worryFreeParamsFlow: or0<WorryFreeTravelParams?> = pa1.a<WorryFreeTravelParams?>(null)
    /**
     * The public field is built from the private flow through e60.b and typed as oa1 rather than
     * or0. Callers see the flow's values while writes stay with the private field. It starts at
     * null until parameters are set.
     */
    val worryFreeParams: oa1<WorryFreeTravelParams?> = e60.b(worryFreeParamsFlow)

    /**
     * The repository is built on first access, not when the view model is constructed. Kotlin's
     * default lazy mode is synchronized, so concurrent first reads share one instance.
     */
    private val repository by lazy(::PayRepository)

    private val requestLock = PriceCalculator()

    /**
     * This is created lazily on first access, like repository, and is public so callers can reach
     * it directly.
     */
    val couponRepository by lazy(::CouponRepository)
    var payPrice: String = ""
    private var couponRecordId: String = ""

    val couponListLiveData = MutableLiveData<List<CouponInfo>>()
    val enableLiveData = MutableLiveData<Boolean?>() // 是否可用
    val monthCardInfo = MutableLiveData<MonthCardResponse?>() // 月卡信息
    val confirmEnabledLiveData = MutableLiveData<Boolean?>()
    val isInsuranceLiveData = MutableLiveData<Boolean?>()
    val initializationInfoLiveData = MutableLiveData<CustomCarPileInitializationInfo?>() // 车桩支付初始化信息
    val portDetailLiveData = MutableLiveData<ChargePortDetailResponse?>() // 充电桩详情
    val progressOrdersLiveData = MutableLiveData<ProgressChargeOrdersBean?>() // 进行中
    val deviceIdLiveData = MutableLiveData("") // 设备号
    val adInfoLiveData = MutableLiveData<CustomAdInfo?>() // 广告
    val appointEnabledLive = MutableLiveData<Boolean?>() // 预约充电
    /**
     * HashMap here is Kotlin's alias for java.util.HashMap, with labels keyed by Int.
     */
    val safeChargeLabelsLiveData = MutableLiveData<HashMap<Int, SafeChargeLabelInfo>?>() // 安心充标签
    val chargeValueLive = MutableLiveData<Int?>() // 智能充电按钮
    //车桩绑定状态
    val carBindLiveData= MutableLiveData<Boolean>()
    /**
     * This starts as a default instance rather than null, so reads never need a null check.
     */
    private var appointChargeConfig = AppointChargeConfigBean()
    val appointCustomTimeLiveData = MutableLiveData<AppointCustomTimeConfigBean?>()
    val appointFixedTimeLiveData = MutableLiveData<AppointFixedTimeConfigBean?>()
    /**
     * The value starts at -1, which can never be a valid list position, so observers can tell that
     * no index has been chosen yet.
     */
    val initialIndexLiveData = MutableLiveData(-1)
    val portInfoLiveData = MutableLiveData<YKCChargePortInfo>()

    val portInfoLiveData2 = MutableLiveData<CustomCarPilePortInfo>()

    /**
     * This is a var, so the whole list can be replaced. It starts as an empty java.util.ArrayList.
     */
    var believeChargeList: List<CustomBelieveChargeInfo> = ArrayList()

    private val _chargePayInfoLiveData = MutableLiveData<ChargePayInfo>()
    /**
     * This exposes the same MutableLiveData instance, not a copy, so values set through either
     * name reach the same observers.
     */
    val chargePayInfoLiveData = _chargePayInfoLiveData

    val myCarInfoListLiveData = MutableLiveData<List<MyCarInfo>>() // 我的车辆列表
    val integerListLiveData = MutableLiveData<List<Int>>() // 可选充电百分比列表
    val loadingLiveData = MutableLiveData<Boolean?>()
    val enableLiveData2 = MutableLiveData(false) // 启动充电可用

    val priceStandardLiveData = MutableLiveData<PriceStandardElectric>() // 电价标准
    val priceStandardListLiveData = MutableLiveData<List<PriceStandardElectric>>() // 汽车充电电费标准列表

    val chargeBtnConfig = MutableLiveData<Int>() // 启动充电按钮
    val collectFeeHintLiveData = MutableLiveData<CommonCollectFeeHintInfo>() // 收费提示

    /**
     * The coupon switch starts on until a value is posted.
     */
    val couponSwitchLiveData = MutableLiveData(true) // 优惠券开关

    val insuranceEnabledLiveData2 = MutableLiveData<Boolean>() // 保险是否可用...
    val portNumLiveData = MutableLiveData<Int>()

    /**
     * Amounts are held as strings that start at "0", so observers receive a displayable zero
     * before any real value is posted.
     */
    val balanceLiveData = MutableLiveData("0") // 账户余额
    var priceLiveData = MutableLiveData<String>()// 价格
    val insuranceText = MutableLiveData<String>() // 充值险....
    val payPriceLiveData = MutableLiveData("0") // 支付金额
    val insurancePriceLiveData = MutableLiveData("0") // 保险金额
    val errorCodeLiveData = MutableLiveData<Int>()
    /**
     * This is nullable but starts at -1, so readers must handle both null and -1.
     */
    var couponType: Int? = -1
    val amountLiveData = MutableLiveData("0") //金额

    val isSafeChargeLiveData = MutableLiveData(false) // 是否开启安心充


    val paymentAmountLiveData = MutableLiveData("0")
    val isBalanceSufficientLiveData = MutableLiveData(false)
    val agreementLiveData = MutableLiveData(false)
    val insuranceEnabledLiveData = MutableLiveData<Boolean>() // 充电保险之类的

    /**安心充5元弹窗**/
    private val insurancePopCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()

    private val insurancePopCloseLiveData = MutableLiveData<ChargeInsurancePopCloseConfig?>()

    // 车辆资质限制的弹窗信息 权益卡数量不足、候鸟产险资质变更等
    val qualificationsLiveData = MutableLiveData<QualificationsConfigInfo?>()

    val chargeCardNoLiveData = MutableLiveData<String?>()

    private val insuranceChecked2 = MutableLiveData<Boolean>()
    /**充值险信息**/
    val rechargeInsuranceLiveData = MutableLiveData<RechargeInsuranceInfo?>()

    // 充电按钮
    var payButtonTextLiveData = MutableLiveData<String?>()
    /**
     * Unlike balanceLiveData, this has no initial value, so observers see nothing until a Double
     * or null is set.
     */
    val balanceLiveData2 = MutableLiveData<Double?>() // 账户余额
    val isPaySuccessLiveData = MutableLiveData<Boolean?>()

    /**错误信息**/
    private val errorMsgLiveData = MutableLiveData<String?>()

    /**数据加载**/
    private val imageLoadMap: MutableMap<String, Boolean> = mutableMapOf()

    val confirmSwitchLiveData = MutableLiveData(false) //充电后开启

    val insuranceBtnConfigLiveData = MutableLiveData<ChargeInsuranceBtnConfig>()

    val loadingView by lazy(::LoadingView)

    val chargeStatusLiveData = MutableLiveData<Int>() //是否能操作充电

    /**
     * This starts true while balanceLiveData starts at "0". Neither field is derived from the
     * other here, so each must be updated on its own.
     */
    val balanceEnoughLiveData = MutableLiveData(true) //余额是否充足

    // 车桩支付参数
    private val payWayStateFlow = pa1.a<CustomCarPilePayWayState?>(null)
    /**
     * This follows the same pattern as worryFreeParams: the writable flow stays private, and
     * payWayStateFlow2 is the oa1 view passed through e60.b.
     */
    val payWayStateFlow2: oa1<CustomCarPilePayWayState?> = e60.b(payWayStateFlow)


    /**开始加载优惠券数据**/
    val couponLoadingData = MutableLiveData<Boolean>()

    /**订单生成成功**/
    val isOrderCreatedLiveData = MutableLiveData<Boolean>()

    /**保险状态**/
    val insuranceStatusLiveData = MutableLiveData<CustomInsuranceStatus>()

    /**通用优惠券，不分车桩和扫码**/
    val commonCoupons = MutableLiveData<List<CouponInfo>>()

    /**车桩扫码优惠券**/
    private val specialCoupons = MutableLiveData<List<CouponInfo>>()

    /**保险信息数据**/
    val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()

    /**提示列表数据**/
    val hintListLiveData = MutableLiveData<List<String>>()

    /**优惠券抵扣金额数据**/
    val couponAmountLive = MutableLiveData<String>()

    /**月卡信息**/
    val monthCardLiveData = MutableLiveData<MonthCardInfo?>()

    /**
     * This is built on first use only, so a screen that never reads consumption standards never
     * constructs it.
     */
    private val consumptionRepository by lazy(::ConsumptionStandardRepository)

    val orderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean?>()

    /**优惠券是否已经准备好**/
    val couponReadyData = MutableLiveData<Boolean>()

}
