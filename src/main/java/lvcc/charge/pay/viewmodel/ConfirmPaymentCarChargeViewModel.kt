/*
 * Backs the car charging-pile payment confirmation page: it loads port and payment data, works out
 * the amounts and button labels the page shows, and submits the charge order. The usual path is
 * getPortDetail, then checkPortStatus to choose a port, then getChargePayInfo. That call stores
 * the shared chargePayInfo, rebuilds carPilePaymentService and starts the price, coupon,
 * qualification and configuration queries; until it answers, nearly every getter falls back to -1,
 * "0" or false. setPayStandard turns the chosen action button and pay way into amountLiveData,
 * payPriceLiveData, the start-charge label and a CustomCarPilePayWayState, which later checks such
 * as isCouponShown read. A pay click runs checkCarBindAlert and the insurance popups, then
 * fullBlackOut and checkPayWithMonthCard build and send the request, and polling jobs kept in
 * dealJob watch for the order result.
 */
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
import lvcc.charge.pay.repository.chargeInsuranceWakeUpConfigRequest
import lvcc.charge.pay.repository.payRespBodyResponse
import lvcc.charge.pay.repository.isShowChargeInsurancePop
import lvcc.charge.pay.repository.queryQualificationsWithCommunity
import lvcc.charge.pay.repository.querySystemCommonParameter
import lvcc.charge.pay.repository.getMyBindCars
import lvcc.charge.pay.repository.getCouponList
import lvcc.charge.pay.repository.getElectricCardList
import lvcc.charge.pay.repository.getYKCSecondGunPortList
import lvcc.charge.pay.repository.queryCompanyQualificationLicense
import lvcc.charge.pay.repository.toRechargeInsuranceMonthly
import lvcc.charge.pay.repository.editUserInsuranceSwitchConfig
import lvcc.charge.pay.repository.checkCarBindAlert
import lvcc.charge.pay.repository.queryChargeCardButtonConfig
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.PriceCalculator
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.model.custom.OverTimeReturnType
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.repository.CouponRepository
import unnamed.DialogUtils
import java.math.BigDecimal
import kotlin.math.ceil
import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.pay.repository.PayWayTabRepository
import lvcc.charge.pay.usecase.PaymentDataInitializationUseCase
import unnamed.StringUtils2
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.ext.countDownCoroutines
import unnamed.Logger
import unnamed.PreloadListener
import unnamed.TimeUtils
import unnamed.addAmount
import unnamed.divideAmount
import unnamed.formatAmount
import unnamed.getStringResource
import unnamed.isValidAmount
import unnamed.multiplyAmount
import unnamed.subtractAmount
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePaymentTabInfo
import lvcc.charge.cloud.framework.ext.getGson
import unnamed.ActivityHolder
import unnamed.DispatcherProvider
import unnamed.NumberParser
import unnamed.StringUtils
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.pay.repository.CarPileChargeCouponRepository
import lvcc.charge.pay.usecase.ChargeCouponUseCase
import kotlinx.coroutines.flow.catch
import unnamed.isNumber
import org.greenrobot.eventbus.EventBus
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.imageloader.preloadImages
import unnamed.AppConfig
import kotlinx.coroutines.flow.transform
import lvcc.charge.pay.repository.PaymentOtherBasicConfigRepository
import lvcc.charge.pay.usecase.QueryPaymentPageConfigUseCase
import lvcc.charge.cloud.chargepile.service.internal.PaymentChannelService
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import unnamed.BelieveChargeMapper
import unnamed.ScreenUtils
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.QueryChargeOrderType
import lvcc.charge.cloud.network.callback.EnterPayErrorCallback
import unnamed.BigDecimalUtils
import kotlinx.coroutines.delay
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.payfea.PaymentControlCenter
import lvcc.charge.cloud.common.model.CouponConfigMapBean
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.framework.ext.createGson
import android.view.View
import lvcc.charge.cloud.chargepile.dialog.BindCarHintDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceYearlyDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.SafeChargeCustomStyleDialog
import lvcc.charge.cloud.chargepile.ext.SafeChargeDialogStyle
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import unnamed.PlateNumberUtils
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeServiceDialog
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider



/**
 * 确认支付充电vm
 */
class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {

    companion object {
    }

    /**
     * Holds the countdown job started last by startOrderResultPolling or startSimPolling.
     * stopCountdown and getChargingOrder cancel through this reference, so a job replaced by a
     * newer assignment can no longer be reached from here.
     */
    var dealJob: Job? = null

    /**
     * Set to true only after stopDealResult gets a successful response from fetchPayResult.
     * isChargingStarted returns it as is, and nothing in this class sets it back to false.
     */
    var insuranceChecked = false

    /**
     * refreshCouponData cancels this job before launching a new one, so several tab changes within
     * its 100 ms delay leave only the last coupon load running.
     */
    private var couponRefreshJob: Job? = null

    /**
     * Records the insurance popup or coupon context in play. checkStartChargeInsurance stores
     * popup types 5 and 6 here, getInsurancePayCoupon stores the insurance coupon record id or 0,
     * and insuranceTypeWithSelectionCheck returns it only while chargeInsuranceIsSelected is 1.
     */
    private var currentQueryPopType = 0 // 记录当前正在查询的信息

    private var countDown = 0

    /**
     * Payment confirmation dialog built by confirmSmallWxPayResult; it is reused while showing and
     * closed through dismissLoadingDialog.
     */
    private var loadingDialog: BaseDialog? = null

    /**
     * Yearly insurance settings returned with the charge-insurance popup query.
     * shouldShowInsuranceYearlyPopup, needsInsuranceYearlyPrompt, checkInsuranceYearlyConfigUrl
     * and showInsuranceYearlyDialog all read it, and while it is null the yearly popup path is
     * skipped.
     */
    private var insuranceYearlyConfig: InsuranceYearlyConfig? = null

    /**
     * Rebuilt from the new ChargePayInfo whenever getChargePayInfo, refreshBalanceChargeUI or
     * refreshElectronicChargeUI store a response, so it wraps the latest payment info.
     * defaultPaymentData builds a one-off instance while it is still null.
     */
    private var carPilePaymentService: CarPilePaymentService? = null

    private var chargePortInfo: ChargePortInfo? = null

    /**
     * Payment info for the selected port, shared by almost every method here. Only the three
     * request callbacks replace the whole object, but many methods change its fields in place
     * (insurance selection, frequencyType, totalPaymentPrice, mineCarId, worry-free flags). Its
     * contents therefore depend on the order of user actions since the last load.
     */
    private var chargePayInfo: ChargePayInfo? = null

    /**
     * True when the CAR_CARD_CHARGE_JUMP_FLAG system parameter is "1". Exposed as isBalanceMode,
     * it switches calculatePayMoney, getPayPrice, isCardBalancePayable and the pay-way 35 request
     * into their balance branches.
     */
    private var carCardJumpEnabled = false

    //是否勾选了报险 并且在报险的免费期内
    var insuranceSelected = false

    /**
     * setSubsidyChecked writes the user's subsidy choice here, and queryPayResult resets it to
     * false each time it queries.
     */
    var isFirstLoad = false

    /**
     * True only when applyUserPreMoney found the pre-pay amount above the insurance fee threshold
     * with couponType 2. setPayStandard clears it first. checkPayWithMonthCard then takes the
     * insurance price back out of the prepaid order totals, because the fee is already inside the
     * charge fee.
     */
    var canPay = false

    /**
     * Server systemDate captured by getServerTimestamp and cleared by clearServerDate.
     * confirmSmallWxPayResult does nothing while it is null, and hasCarPayAmount reports whether
     * it is set.
     */
    private var carPayAmount: String? = null

    private var confirmedPayPrice: String? = null

    /**
     * Copied from chargingCardEnvConfig on each getChargePayInfo response. isCanBuyCard reads its
     * canBuy flag, so before the first response buying is reported as unavailable.
     */
    private var cardAvailableEnvConfig: ChargingCardAvailableEnvConfig? = null

    /**
     * Written only by updateWorryFreeTravelData, with the parameters fetched for the current
     * chargePayInfo and sim id. worryFreeParams and worryFreeParamsState are two read-only views
     * over this one flow.
     */
    private val worryFreeParamsFlow: MutableStateFlow<WorryFreeTravelParams?> = MutableStateFlow<WorryFreeTravelParams?>(null)

    /**
     * The public field is built from the private flow through asStateFlow and typed as StateFlow rather than
     * MutableStateFlow. Callers see the flow's values while writes stay with the private field. It starts at
     * null until parameters are set.
     */
    val worryFreeParams: StateFlow<WorryFreeTravelParams?> = worryFreeParamsFlow.asStateFlow()

    /**
     * Calls such as isShowChargeInsurancePop or getCouponList on this repository are the extension
     * functions imported from the repository package. payRepository and insuranceRepository
     * further down are separate lazily built instances.
     */
    val repository by lazy(::PayRepository)

    /**
     * Shared calculator for the worry-free price and scene texts. buildMorePayPrice and the two
     * build…Text methods pass this view model to it as the ChargeOrderCallback it implements.
     */
    private val requestLock = PriceCalculator()

    val couponRepository by lazy(::CouponRepository)

    /**
     * In applyCoupon this holds the selected coupon's amount (a discount rate or the coupon
     * money), not the order price. The fixed-amount branch compares it against the incoming price.
     */
    var payPrice: String = ""

    /**
     * Set to the applied coupon's record id in applyCoupon and cleared to empty when no coupon
     * applies; getCouponRecordId exposes it.
     */
    private var couponRecordId: String = ""

    /**
     * Coupon list for the current tab, filled by loadCouponData or by setInsurance after
     * loadInsuranceCouponData. It becomes null when the new-coupon switch is off or loading fails.
     * For pay way 1 the coupon state is built from whether this list is non-empty.
     */
    val couponListLiveData = MutableLiveData<List<CouponInfo>>()

    /**
     * loadCouponData sets this from defaultMaxFavorable == 1 in the coupon map, and canSubmit
     * requires it to be true.
     */
    val enableLiveData = MutableLiveData<Boolean?>() // 是否可用

    val monthCardInfo = MutableLiveData<MonthCardResponse?>() // 月卡信息

    /**
     * True when the CHOOSE_COUPON_SWITCH system parameter is "1". isSystemCouponEnabled, the first
     * check in isChargeCardCouponEnabled, reads it.
     */
    val confirmEnabledLiveData = MutableLiveData<Boolean?>()

    /**
     * Receives the result of openInsuranceChargeMonthly, true only for a non-null successful
     * response; queryPayResult posts false to it.
     */
    val isInsuranceLiveData = MutableLiveData<Boolean?>()

    /**
     * Payment tabs and defaults emitted by PaymentDataInitializationUseCase. getDefaultPayMoney
     * reads prePayPrice, getDefaultElectronic reads defaultElectronic, getPaymentTabInfo searches
     * payTabList, and the async WeChat path checks isHideAsyncWxPayment here.
     */
    val initializationInfoLiveData = MutableLiveData<CustomCarPileInitializationInfo?>() // 车桩支付初始化信息

    val portDetailLiveData = MutableLiveData<ChargePortDetailResponse?>() // 充电桩详情

    /**
     * getPortDetail sets type 0 while the port is charging, type 1 while an order waits to start,
     * and null otherwise. isOrderReady treats any non-null value as ready.
     */
    val progressOrdersLiveData = MutableLiveData<ProgressChargeOrdersBean?>() // 进行中

    val deviceIdLiveData = MutableLiveData("") // 设备号

    val adInfoLiveData = MutableLiveData<CustomAdInfo?>() // 广告

    val appointEnabledLive = MutableLiveData<Boolean?>() // 预约充电

    val safeChargeLabelsLiveData = MutableLiveData<HashMap<Int, SafeChargeLabelInfo>?>() // 安心充标签

    val chargeValueLive = MutableLiveData<Int?>() // 智能充电按钮

    //车桩绑定状态
    val carBindLiveData= MutableLiveData<Boolean>()

    private var appointChargeConfig = AppointChargeConfigBean()

    val appointCustomTimeLiveData = MutableLiveData<AppointCustomTimeConfigBean?>()

    val appointFixedTimeLiveData = MutableLiveData<AppointFixedTimeConfigBean?>()

    /**
     * Starts at -1 and is also returned by getPayWayLiveData. The yearly insurance dialog writes 1
     * from its first button and 0 from its second.
     */
    val initialIndexLiveData = MutableLiveData(-1)

    /**
     * Assist gun port chosen through setChargePort. Its portNum goes into assistGunPort of both
     * the prepaid ChargePayInfo and the PayRequest.
     */
    val portInfoLiveData = MutableLiveData<YKCChargePortInfo>()

    val portInfoLiveData2 = MutableLiveData<CustomCarPilePortInfo>()

    private var believeChargeList: List<CustomBelieveChargeInfo> = ArrayList()

    private val _chargePayInfoLiveData = MutableLiveData<ChargePayInfo>()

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
     * Starts true. onPayPriceChanged sets it false only when worry-free travel is selected with
     * extra conditions and the pay price does not exceed the worry-free fee. checkPayWay and
     * isCouponSwitchOn read it.
     */
    val couponSwitchLiveData = MutableLiveData(true) // 优惠券开关

    val insuranceEnabledLiveData2 = MutableLiveData<Boolean>() // 保险是否可用...

    val portNumLiveData = MutableLiveData<Int>()

    /**
     * Starts at "0", which getPrepayAmount treats as no pre-pay option chosen and replaces with
     * the default pre-pay price.
     */
    val balanceLiveData = MutableLiveData("0") // 账户余额

    var priceLiveData = MutableLiveData<String>()// 价格

    val insuranceText = MutableLiveData<String>() // 充值险....

    /**
     * Amount shown on the pay button, written by getPrepayAmount, getPayExpense, applyCoupon,
     * setDisplayText and calculateFinalPrice. totalPriceLiveData is this same object, so
     * getTotalPrice and priceText see every write.
     */
    val payPriceLiveData = MutableLiveData("0") // 支付金额

    /**
     * applyCoupon stores the post-coupon amount here, or "0" when no coupon applies.
     * getInsurancePrice returns the value only when it is numeric, and getPayPrice returns it in
     * balance mode.
     */
    val insurancePriceLiveData = MutableLiveData("0") // 保险金额

    /**
     * Codes posted here are 2 for a free charge from setPayStandard, 4, 9, 10 and 12 from
     * checkPayWay, and 13 and 14 from isPrePayMoneyValid.
     */
    val errorCodeLiveData = MutableLiveData<Int>()

    /**
     * Set from insurancePos in setPayStandard. applyUserPreMoney checks it for 2, and
     * getSafeChargeSelectPos returns it, with -1 for null.
     */
    var couponType: Int? = -1

    /**
     * Starts at "0". Several readers treat an empty string as no amount: getTotalPriceText returns
     * "0" for it and getFinalPayPrice leaves out the insurance fee.
     */
    val amountLiveData = MutableLiveData("0") //金额

    /**
     * Read through isWorryTravel and through the private isWorryFreeTravelSelected property, which
     * is true only for an explicit true.
     */
    val isSafeChargeLiveData = MutableLiveData(false) // 是否开启安心充

    val paymentAmountLiveData = MutableLiveData("0")

    /**
     * Returned by getInsuranceOptionLiveData. refreshElectronicChargeUI sets it true when a
     * response loads and false on error.
     */
    val isBalanceSufficientLiveData = MutableLiveData(false)

    /**
     * Serves as a loading flag for coupons. loadInsuranceCouponData sets it true before collecting
     * and false on completion or error, and loadCouponData sets it false when done.
     */
    val agreementLiveData = MutableLiveData(false)

    val insuranceEnabledLiveData = MutableLiveData<Boolean>() // 充电保险之类的

    /**安心充5元弹窗**/
    private val insurancePopCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()

    /**
     * Holds the popup-close config for query type 3. isInsurancePopCloseConfigEnabled treats a
     * null config as popConfig 1.
     */
    private val insurancePopCloseLiveData = MutableLiveData<ChargeInsurancePopCloseConfig?>()

    // 车辆资质限制的弹窗信息 权益卡数量不足、候鸟产险资质变更等
    val qualificationsLiveData = MutableLiveData<QualificationsConfigInfo?>()

    val chargeCardNoLiveData = MutableLiveData<String?>()

    private val insuranceChecked2 = MutableLiveData<Boolean>()

    /**充值险信息**/
    val rechargeInsuranceLiveData = MutableLiveData<RechargeInsuranceInfo?>()

    // 充电按钮
    var payButtonTextLiveData = MutableLiveData<String?>()

    val balanceLiveData2 = MutableLiveData<Double?>() // 账户余额

    val isPaySuccessLiveData = MutableLiveData<Boolean?>()

    /**错误信息**/
    private val errorMsgLiveData = MutableLiveData<String?>()

    /**数据加载**/
    private val imageLoadMap: MutableMap<String, Boolean> = mutableMapOf()

    val confirmSwitchLiveData = MutableLiveData(false) //充电后开启

    val insuranceBtnConfigLiveData = MutableLiveData<ChargeInsuranceBtnConfig>()

    val loadingView = lazy(LoadingViewFactory)

    val chargeStatusLiveData = MutableLiveData<Int>() //是否能操作充电

    /**
     * Starts true. updateBalanceEnough recomputes it, checkPayWay fails pay way 1 with code 4
     * while it is false, and getInsuranceSwitchLiveData returns this same object.
     */
    val balanceEnoughLiveData = MutableLiveData(true) //余额是否充足

    // 车桩支付参数
    private val payWayStateFlow = MutableStateFlow<CustomCarPilePayWayState?>(null)

    /**
     * This follows the same pattern as worryFreeParams: the writable flow stays private, and
     * payWayStateFlow2 is the StateFlow view passed through asStateFlow.
     */
    val payWayStateFlow2: StateFlow<CustomCarPilePayWayState?> = payWayStateFlow.asStateFlow()

    /**开始加载优惠券数据**/
    val couponLoadingData = MutableLiveData<Boolean>()

    /**订单生成成功**/
    val isOrderCreatedLiveData = MutableLiveData<Boolean>()

    /**保险状态**/
    val insuranceStatusLiveData = MutableLiveData<CustomInsuranceStatus>()

    /**通用优惠券，不分车桩和扫码**/
    val commonCoupons = MutableLiveData<List<CouponInfo>>()

    /**车桩扫码优惠券**/
    val specialCoupons = MutableLiveData<List<CouponInfo>>()

    /**保险信息数据**/
    private val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()

    /**提示列表数据**/
    private val hintListLiveData = MutableLiveData<List<String>>()

    /**优惠券抵扣金额数据**/
    val couponAmountLive = MutableLiveData<String>()

    /**月卡信息**/
    private val monthCardLiveData = MutableLiveData<MonthCardInfo?>()

    private val consumptionRepository by lazy(::ConsumptionStandardRepository)

    val orderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean?>()

    /**优惠券是否已经准备好**/
    val couponReadyData = MutableLiveData<Boolean>()

    private val err = MutableStateFlow<WorryFreeTravelParams?>(null)

    private val _payInfoLiveData = MutableLiveData<ChargePayInfo>()

    /**
     * Exposes the same LiveData object as _payInfoLiveData; payInfoData and getPayInfoData return
     * it as well. chooseInsurance and refreshElectronicChargeUI publish chargePayInfo through it.
     */
    val payInfoLiveData: MutableLiveData<ChargePayInfo> = _payInfoLiveData

    private val valueListLiveData = MutableLiveData<List<Int>>()

    private val statusLiveData = MutableLiveData<Boolean>()

    private val switchLiveData = MutableLiveData<Boolean>()

    private val countLiveData = MutableLiveData<Int>()

    val textLiveData = MutableLiveData<String>()

    /**
     * Copied from isMerchantBears on each getChargePayInfo response. Value 1 makes the prepaid
     * order mark insurance as selected at a price of "0".
     */
    val merchantBearsLiveData = MutableLiveData<Int?>() // 商家承担安心充费用

    private var messageLiveData = MutableLiveData<String>()

    private val insuranceBtnLiveData = MutableLiveData<ChargeInsuranceBtnConfig>()

    private val customOrderedChargeLiveData = MutableLiveData<CustomOrderedChargeBean>()

    /**
     * 根据卡余额计算支付金额，未传余额时同时更新支付金额
     */
    fun calculatePayMoney(cardBalance: String?): String {
        val balance = if (cardBalance.isNullOrEmpty()) {
            getCardBalance().toDouble()
        } else {
            cardBalance.toDouble()
        }
        // In balance mode the base is the default pre-pay price for a zero balance, the limit once
        // the balance reaches it, and otherwise the balance itself; outside balance mode it is
        // always the default. The advance service fee is added only when it is positive, not
        // merged into the charge fee, and the charge is not free. Example: balance 20, limit 50
        // and fee 2 give add("20.0", "2").
        val payMoney = StringUtils2.format(
            StringUtils2.add(
                if (isUseBalance()) {
                    if (balance == 0.0) {
                        getDefaultPayMoney()
                    } else if (balance >= getMaxPayMoney().toDouble()) {
                        getMaxPayMoney()
                    } else {
                        balance.toString()
                    }
                } else {
                    getDefaultPayMoney()
                },
                if (isExtraFeeEnabled() && !isInsuranceIncluded() && !isExtraFeeExempt()) getExtraFee() else "0"
            )
        )
        // Only a call without a balance publishes to amountLiveData. buildElectronicCardPayParams
        // passes a card balance, so its calculation leaves the page amount alone.
        if (cardBalance.isNullOrEmpty()) {
            amountLiveData.value = payMoney
        }
        return payMoney
    }

    private fun getUsableCouponRecordId(): String {
        return if (isCouponUsable()) couponRecordId else ""
    }

    /**
     * 根据用户输入的预付金额计算支付金额
     */
    private fun applyUserPreMoney(userPreMoney: String): String {
        // The insurance fee counts only while the insurance config is on; otherwise "0" is added.
        val useInsuranceAmount = if (isInsuranceConfigEnabled()) {
            getInsurancePrice()
        } else {
            "0"
        }
        // A pre-pay amount that is not a number counts as 0, which is never above the threshold,
        // so canPay stays false.
        val canPay2 = isValidPayAmount(userPreMoney.toDoubleOrNull() ?: 0.0)
        val selectPos = couponType
        // 满足条件时保险费计入充电费，不再额外叠加
        canPay = if (canPay2 && selectPos == 2) {
            true
        } else {
            false
        }
        // Example with threshold 50 and insurance 5: a pre-pay of 100 with couponType 2 keeps 100,
        // while couponType 0 gives add(100, 5). Either result then has the coupon deduction taken
        // off by reducePriceValue, which floors it at 0.
        val currentPayMoney = reducePriceValue(
            if (canPay) {
                StringUtils2.formatPrice(userPreMoney)
            } else {
                StringUtils2.formatPrice(
                    StringUtils2.add(
                        userPreMoney,
                        useInsuranceAmount
                    )
                )
            }
        )
        amountLiveData.value = currentPayMoney
        return currentPayMoney
    }

    private fun checkStartChargeInsurance(activity: FragmentActivity) {
        // Request errors are absorbed by the empty error block. Popup types 5 and 6 both open the
        // renew dialog and remember the type. Other types may open the yearly dialog, and
        // insurancePopFinishedLiveData becomes true whenever no dialog opens, so the page can
        // continue.
        launchUI({ _, _ -> }) {
            val configInfo =
                repository.isShowChargeInsurancePop(
                    ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    getDeviceSimId()
                )
            this@ConfirmPaymentCarChargeViewModel.insuranceYearlyConfig = configInfo.insuranceYearlyConfig
            // 根据弹窗类型处理充电保险弹窗
            when (configInfo.showInsuranceChargeWakeUpPopType) {
                5 -> {
                    isShowChargeInsuranceDialog(activity, configInfo.popRenewInfo)
                    currentQueryPopType = configInfo.showInsuranceChargeWakeUpPopType
                }
                6 -> {
                    isShowChargeInsuranceDialog(activity, configInfo.popRenewInfo)
                    currentQueryPopType = configInfo.showInsuranceChargeWakeUpPopType
                }
                else -> {
                    // The yearly dialog needs both the config and shouldShowInsuranceYearlyPopup,
                    // then a preloaded image from checkInsuranceYearlyConfigUrl. An invalid image
                    // ends the popup flow instead.
                    if (this@ConfirmPaymentCarChargeViewModel.insuranceYearlyConfig != null && this@ConfirmPaymentCarChargeViewModel.shouldShowInsuranceYearlyPopup()) {
                        checkInsuranceYearlyConfigUrl { valid ->
                            if (valid) showInsuranceYearlyDialog(activity) else insurancePopFinishedLiveData.value = true
                        }
                    } else {
                        insurancePopFinishedLiveData.value = true
                    }
                }
            }
        }
    }

    /**
     * Entry point of the pay button. The car-binding check runs first and, unless the binding
     * dialog appears, leads into the charge-insurance popup flow.
     */
    fun onPayClick(activity: FragmentActivity) {
        this@ConfirmPaymentCarChargeViewModel.checkCarBindAlert(activity)
    }

    fun getCurrentPayWay(): Int {
        return payWayStateFlow.value?.payWay ?: -1
    }

    /**
     * Only a detainment value of 1 counts; missing recharge insurance info gives -1 and so false.
     */
    fun isInsuranceDetainment(): Boolean {
        val detainment = rechargeInsuranceLiveData.value?.detainment ?: -1
        return detainment == 1
    }

    /**
     * Prepare the payment
     */
    private fun checkPayWithMonthCard(
        payType: Int,
        payWay: Int,
        mineGroupCarInfo: MonthCardInfo?,
        carInfo: GeneralElectronicInfo?,
        callback: (Boolean) -> Unit
    ) {
        // All three branches start from the amount currently in amountLiveData.
        val money = amountLiveData.value.toString()
        // payType 2 fills chargePayInfo and hands it as JSON to startOrderPay. payType 1 sends a
        // charging-card request with pay way 35, whatever payWay was passed. payType 3 sends a
        // direct request. Any other payType does nothing.
        when (payType) {
            2 -> {
                // With no chargePayInfo the fill is skipped and startOrderPay receives an empty
                // string.
                chargePayInfo?.apply {
                    this.totalPaymentPrice = money
                    this.selectPos = 0
                    this.mineCarId = deviceIdLiveData.value
                    // Insurance counts as selected when the insurance box is checked and
                    // insuranceText is non-empty, or when the insurance fee is merged into the
                    // charge fee.
                    this.isSelectInsurance =
                        (isInsuranceChecked() && !insuranceText.value.equals("")) || isInsuranceIncluded()
                    // The selected insurance price is overwritten only when no insurance type is
                    // chosen, meaning the type is -1 or missing.
                    if (getSelectedInsuranceId() == null) {
                        this.selectInsurancePrice = getInsurancePrice()
                    }
                    val stake = getPaymentTabInfo(2)
                    this.customConsumptionStandardList = stake?.consumptionStandardList
                    // This second assignment replaces the device id written above. The car marked
                    // as selected in the car list wins; otherwise the existing mineCarId stays.
                    this.mineCarId = selectedMineCarId()
                    this.payNumber = currentPayNumber()
                    this.isMerchantBears = merchantBearsLiveData.value
                    /* 商家承担保险费用时，保险价格为0 */
                    if (merchantBearsLiveData.value == 1) {
                        this.isSelectInsurance = true
                        this.selectInsurancePrice = "0"
                    }

                    // Appointment fields come from appointChargeConfig, so setChargeMethod and
                    // setAppointmentTime must be called before paying for their values to reach
                    // the order.
                    this.chargeMethod = appointChargeConfig.chargeMethod
                    this.startChargeTimeType = appointChargeConfig.startChargeTimeType
                    this.endChargeTimeType = appointChargeConfig.endChargeTimeType
                    this.appointmentStartTime = appointChargeConfig.appointmentStartTime
                    this.appointmentEndTime = appointChargeConfig.appointmentEndTime
                    this.versionFlag = 1
                    this.operateChargeTips = hintListLiveData.value
                    this.isSingleSafeChargePriceIntoChargeFee = canPay
                    // When canPay is set, the amount already holds the insurance inside the charge
                    // fee, so the insurance price is taken out of both totals. Example: money 105
                    // with insurance 5 passes subtract("105", "5").
                    if (canPay == true) {
                        this.totalPaymentPrice =
                            StringUtils2.subtract(money, getInsurancePrice())
                        this.payNumber =
                            StringUtils2.subtract(currentPayNumber(), getInsurancePrice())
                    }
                    val t = getGunPortInfo()
                    this.assistGunPort = t?.portNum
                }
                PayServiceProvider.startOrderPay(chargePayInfo?.toJsonString() ?: "")
            }
            1 -> {
                // Card fields come from the chosen electronic card. payMoney and totalPaymentPrice
                // both become its originMoney, or "0" when that is null.
                val g0Info = buildPayRequest(payType, 35, money)
                g0Info.versionFlag = 1
                carInfo?.let {
                    g0Info.chargingCardNo = it.chargingCardNo
                    g0Info.originMoney = it.originMoney ?: "0"
                    g0Info.payMoney = g0Info.originMoney
                    g0Info.totalPaymentPrice = g0Info.originMoney
                }
                // When the current pay way is 6, the order goes through async WeChat card
                // purchase. If the initialization info hides that payment, a tip is shown and the
                // method returns without invoking callback.
                if (isAsyncWxPay()) {
                    if (initializationInfoLiveData.value?.isHideAsyncWxPayment == true) { /*微信支付不支持*/
                        TipsToast.showTips(getStringResource(R.string.payment_support_hint))
                        return
                    }
                    g0Info.payWay = 6
                    // getServerTimestamp records the server time and passes the request on to
                    // PaymentControlCenter step 6.
                    getServerTimestamp(g0Info)
                } else launchFlow(
                    PayStatusErrorCallback(payWay, money, this),
                    { payRespBodyResponse(g0Info) },
                    callback
                ) { response ->
                    if (response == null) return@launchFlow
                    // 充电方式为1时，订单发起之后跳转到个人中心
                    if (appointChargeConfig.chargeMethod == 1) {
                        MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                        ChargeDetailServiceProvider.refreshChargeDetail()
                    } else {
                        // A successful order stores the result key in orderLiveData, and
                        // saveChargeCache keeps the order number and starts polling for the start
                        // result. A missing key only shows an error toast.
                        val result = response.resultKey
                        result?.let {
                            orderLiveData.value = result
                            saveChargeCache(
                                result,
                                response.orderNum
                            )
                        } ?: TipsToast.showErrorTips("开电数据异常，请稍后重试")
                    }
                }
            }
            3 -> {
                // Pay way 0 is rejected: a tip is shown and a car_pile_payway_status event records
                // the pay context. No request is sent and callback is not invoked.
                if (payWay == 0) {
                    TipsToast.showTips("支付方式异常，请刷新页面后访问")
                    val payErrorInfo = HashMap<String, String?>()
                    payErrorInfo["currentPayWay"] = payWay.toString()
                    payErrorInfo["payMoney"] = money
                    payErrorInfo["simId"] = getDeviceSimId()
                    payErrorInfo["infoPriceId"] = getChargePriceId().toString()
                    payErrorInfo["infoPriceDetailId"] = getMinPriceUniteId().toString()
                    payErrorInfo["originMoney"] = getPayPriceByPayWay(payWay)
                    payErrorInfo["errorInfo"] = "支付方式为0异常"
                    BurialPointProvider.onPageCollectionEvent(
                        "car_pile_payway_status",
                        hashMapOf(
                            "currentPayErrorInfo" to payErrorInfo.toJsonString()
                        )
                            .toJsonString()
                    )
                } else {
                    // The request passes through applyWorryFreeTravel before it is sent, so
                    // worry-free travel options are applied on this path only.
                    val request = WorryFreeTravelServiceProvider.applyWorryFreeTravel(buildPayRequest(payType, payWay, money))
                    launchFlow(
                        PayStatusErrorCallback(payWay, money, this),
                        { payRespBodyResponse(request) },
                        callback
                    ) { response ->
                        if (response == null) return@launchFlow
                        // 充电方式为1时，订单发起之后跳转到个人中心
                        if (appointChargeConfig.chargeMethod == 1) {
                            MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                            ChargeDetailServiceProvider.refreshChargeDetail()
                        } else {
                            val result = response.resultKey
                            result?.let {
                                orderLiveData.value = result
                                saveChargeCache(
                                    result,
                                    response.orderNum
                                )
                            } ?: TipsToast.showErrorTips("开电数据异常，请稍后重试")
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    var job: Job? = null

    var handled = false

    var dialog: BaseDialog? = null

    private val _worryFreeParams = MutableStateFlow<WorryFreeTravelParams?>(null)

    /**
     * setBelieveChargeList replaces this wholesale with a mutable copy of the list mapped from
     * each ChargePayInfo response; getBelieveChargePrice indexes into it.
     */
    var believeChargeInfos: MutableList<CustomBelieveChargeInfo> = ArrayList()

    val priceStandardElectricLiveData = MutableLiveData<List<PriceStandardElectric>>()

    val selectedIndexLiveData = MutableLiveData<Int>()

    val hintTextLiveData = MutableLiveData<String>()

    var noticeTextLiveData = MutableLiveData<String>()

    val balanceTextLiveData = MutableLiveData<String>()

    /**
     * getPayExpense posts 6 for pay way 5 and 3 for its default branch.
     */
    val payModeLiveData = MutableLiveData<Int>()

    val insuranceSwitchLiveData = MutableLiveData<Boolean>()

    val chargePortDetailLiveData = MutableLiveData<ChargePortDetailResponse>()

    val insuranceCheckedLiveData = MutableLiveData<Boolean>()

    val showDialogLiveData = MutableLiveData<Boolean>()

    /**
     * Unit price used by calculateChargeCount; while it is null, "30" is used instead.
     */
    val unitPriceLiveData = MutableLiveData<Double>()

    val finishLiveData = MutableLiveData<Boolean>()

    val payEnabledLiveData = MutableLiveData<Boolean>()

    private val _payWayState = MutableStateFlow<CustomCarPilePayWayState?>(null)

    val payWayState: StateFlow<CustomCarPilePayWayState?> = _payWayState.asStateFlow()

    /**
     * 余额超过充电上限时取上限，否则在余额足够时扣除保险金额。
     */
    fun clampPayPrice(balancePrice: String, insurancePrice: String): String {
        var price = balancePrice
        val limit = getLimitMoneyText()
        if (price.toDouble() <= limit.toDouble()) {
            if (price.toDouble() >= insurancePrice.toDouble()) {
                price = StringUtils2.subtract(price, insurancePrice)
            }
        } else {
            price = limit
        }
        return price
    }

    /**
     * 返回优惠券列表。
     */
    fun getCouponList(): List<CouponInfo>? = couponListLiveData.value

    fun hasInsurancePackageFrequency(): Boolean {
        // Needs a non-null left count above 0; a null count or missing chargePayInfo gives false.
        val payInfo = chargePayInfo
        return payInfo != null && payInfo.insurancePackageFrequencyLeftCount != null &&
                (payInfo.insurancePackageFrequencyLeftCount ?: 0) > 0
    }

    /**
     * 解除急停，成功后刷新端口状态并取消正在进行的任务。
     */
    fun stopDealResult(simId: String, onResult: ((Boolean) -> Unit)?) {
        // Failures are dropped by the empty error block and the null check. On success the port
        // status is read again for the stored port number, 1 when unset, and the popup dialog is
        // closed if it is showing.
        launchUI({ _, _ -> }) {
            repository.fetchPayResult(simId)?.let { response ->
                if (response.success) {
                    insuranceChecked = true
                    TipsToast.showTips("\u89e3\u9664\u6025\u505c\u6210\u529f")
                    val portNum = portNumLiveData.value ?: 1
                    queryPortStatus(simId, portNum, null)
                    if (getPopupDialog()?.isShowing == true) {
                        getPopupDialog()?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 按支付方式得出支付金额，并写入支付金额数据。
     */
    fun getPayExpense(payWay: Int, payExpense: String): String {
        var expense = payExpense
        // Pay way 1 keeps the normalized input, or "0". Pay way 5 divides the lowest price tier's
        // pricePay by 100, so pricePay 3000 gives divide("3000", "100"). Pay way 9 keeps the
        // input, and every other way uses the limit amount. The mode is posted asynchronously,
        // while payPriceLiveData is set at once.
        when (payWay) {
            1 -> expense = StringUtils2.orDefault(StringUtils2.normalize(expense), "0")
            5 -> {
                expense = StringUtils2.divide(getPricePayText(), "100")
                payModeLiveData.postValue(6)
            }
            9 -> {}
            else -> {
                expense = getLimitMoneyText()
                payModeLiveData.postValue(3)
            }
        }
        payPriceLiveData.value = StringUtils2.format(expense)
        return StringUtils2.format(expense)
    }

    fun getBelieveChargePrice(position: Int): String {
        // Returns an empty string for a negative position or an empty list.
        return if (position >= 0 && believeChargeInfos.size > 0) believeChargeInfos[position].chargePrice else ""
    }

    /**
     * Uses getPayAmount with an insurance price of "0", so pay way 1 gets the balance or limit
     * with no insurance added.
     */
    fun calculateDefaultPayAmount(selectPayWay: Int): String = getPayAmount(selectPayWay, "0")

    fun getElectricCardList(): List<UniversalChargingCard>? = chargePayInfo?.electricCardList

    /**
     * 初始化默认的支付数据。
     */
    fun defaultPaymentData() {
        // Each call launches a new collector that writes every emitted initialization info to
        // initializationInfoLiveData. getChargePayInfo and refreshBalanceChargeUI call it after
        // storing a new response.
        viewModelScope.launch {
            PaymentDataInitializationUseCase(
                carPilePaymentService ?: CarPilePaymentService(chargePayInfo),
                PayWayTabRepository()
            )
                .loadPaymentTabs(chargePayInfo)
                .collect { initializationInfoLiveData.value = it }
        }
    }

    /**
     * 返回所选支付页签对应的金额。
     */
    fun getTabPayPrice(tabIndex: Int): String {
        // Only tabs 1 and 3 are priced; any other index returns "0". loadCouponData sends this
        // price with the coupon query, and getBalancePrice reads tab 3.
        var price = "0"
        if (tabIndex == 1) {
            // On tab 1 for an insurance-eligible order, an order number of 0 takes the owner
            // balance, an owner balance at or above the limit takes the limit, and otherwise
            // getOrderNo's value is used. Orders that are not eligible always take the owner
            // balance.
            price = if (shouldShowInsurance()) {
                if (getOrderNo().toDouble() == 0.0) {
                    getOwnerBalanceText()
                } else if (isFullBalanceAllowed()) {
                    getLimitMoneyText()
                } else {
                    getOrderNo()
                }
            } else {
                getOwnerBalanceText()
            }
        } else if (tabIndex == 3) {
            val balance = getOwnerBalanceText()
            // Tab 3 clamps the owner balance to the limit. When insurance is paid from the
            // balance, it first refreshes balanceEnoughLiveData and then deducts the current
            // amount as the insurance part.
            price = if (isInsuranceUsedBalance()) {
                updateBalanceEnough(balance)
                clampPayPrice(balance, getTotalPriceText())
            } else {
                clampPayPrice(balance, "0")
            }
        }
        return price
    }

    fun getPortBalance(): Double {
        val portInfo = chargePortInfo
        return if (portInfo != null) BigDecimal(portInfo.balance).toDouble() else 0.0
    }

    fun isInsuranceFrequency(): Boolean {
        return rechargeInsuranceLiveData.value?.isInsuranceFrequency ?: false
    }

    /**
     * 按余额与单价向上取整计算数量，余额为负时返回 1。
     */
    fun calculateChargeCount(selectCardBalance: String?): Int {
        val defaultUnitPrice = "30"
        // A null input uses the current balance figures: getOrderNo when a detained balance is
        // positive, otherwise the owner balance.
        if (selectCardBalance == null) {
            // An insurance-eligible order with a negative getOrderNo counts as 1.
            if (shouldShowInsurance() && getOrderNo().toDouble() < 0.0) {
                return 1
            }
            // The quotient is rounded up with ceil and its decimal part removed. Example: if
            // divideRounding yields 3.17 for a balance of 95 at unit price 30, the result is 4.
            return StringUtils2.stripDecimal(
                ceil(
                    StringUtils2.divideRounding(
                        if (isPayAmountPositive()) getOrderNo() else getOwnerBalanceText(),
                        if (unitPriceLiveData.value != null) unitPriceLiveData.value.toString() else defaultUnitPrice,
                        roundUp = false
                    ).toFloat()
                ).toString()
            ).toInt()
        }
        // Only a negative card balance returns 1 directly; a balance of 0 goes on to the division.
        if ((selectCardBalance.toDoubleOrNull() ?: 0.0) < 0.0) {
            return 1
        }
        return StringUtils2.stripDecimal(
            ceil(
                StringUtils2.divideRounding(
                    selectCardBalance,
                    if (unitPriceLiveData.value != null) unitPriceLiveData.value.toString() else defaultUnitPrice,
                    roundUp = false
                ).toFloat()
            ).toString()
        ).toInt()
    }

    fun getSelectCoupon(insuranceType: Int, selectPosition: Int): CouponInfo? {
        val list = getCouponsByType(insuranceType)
        // Returns null for position -1, a position past the end, or an empty list from
        // getCouponsByType.
        if (list != null && selectPosition != -1 && list.size > selectPosition) {
            return list[selectPosition]
        }
        return null
    }

    fun getInsuranceSelectValue(): Int? {
        var result: Int? = null
        // Applies only when the insurance flag is 1 and a type is chosen. Type 0 maps to 1, type 1
        // maps to 0, and any other type stays null.
        if (getInsuranceFlag() == 1 && getSelectInsuranceType() != -1) {
            when (getSelectInsuranceType()) {
                0 -> result = 1
                1 -> result = 0
            }
        }
        return result
    }

    fun shouldShowInsuranceYearlyPopup(): Boolean {
        // All five conditions must hold: isPopup is 1, no monthly or package insurance is active,
        // the insurance config is on, a yearly prompt is still needed, and the monthly insurance
        // view is shown for the current action button.
        val config = insuranceYearlyConfig
        return config?.isPopup == 1 && !isInsuranceActive() && isInsuranceConfigEnabled() &&
                needsInsuranceYearlyPrompt() && isShowInsuranceMonthlyView()
    }

    /**
     * 校验月卡后发起支付，实时充电状态为 0 或 1 时先弹出确认框。
     */
    fun fullBlackOut(
        actionBtn: Int,
        selectPayWay: Int,
        monthCardInfo: MonthCardInfo?,
        generalElectronicInfo: GeneralElectronicInfo?,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // A free charge skips every check and pays as payType 3 with pay way 1.
        if (isFreeCharge()) {
            checkPayWithMonthCard(3, 1, monthCardInfo, generalElectronicInfo, showLoading ?: {})
            return
        }
        // For action button 3 with month-card pay way 5, a card the price standard cannot use
        // stops here with a dialog. A card whose tip still has to be shown is posted to
        // monthCardLiveData, and payment stops so the page can show the tip first.
        if (actionBtn == 3) {
            if (selectPayWay == 5) {
                if (!checkMonthCardCanUse(monthCardInfo)) {
                    return
                }
                if (monthCardInfo != null && monthCardInfo.showTipMonthCard &&
                    DateTimeServiceProvider.needShowMonthCardTip(monthCardInfo.userCardId)
                ) {
                    monthCardLiveData.value = monthCardInfo
                    return
                }
            } else {
                monthCardLiveData.value = null
            }
        }
        val realTimeCharge = getRealTimeCharge()
        // Real-time charge modes 0 and 1 go through showPayDialog, which may show an insurance or
        // worry-free dialog and then runs the payment as its continuation. The pay way is passed
        // as showPayDialog's insurancePopType.
        if (realTimeCharge == 0 || realTimeCharge == 1) {
            showPayDialog(actionBtn, selectPayWay) {
                checkPayWithMonthCard(actionBtn, selectPayWay, monthCardInfo, generalElectronicInfo, showLoading ?: {})
            }
            return
        }
        checkPayWithMonthCard(actionBtn, selectPayWay, monthCardInfo, generalElectronicInfo, showLoading ?: {})
    }

    fun getEstateId(): Int {
        return chargePayInfo?.device?.estateId ?: -1
    }

    fun getPayWayParam(selectPayWay: Int): Int {
        // Only month-card pay way 5 or a free charge sends the lowest tier's param; every other
        // pay way sends 0.
        return if (selectPayWay != 5 && !isFreeCharge()) 0 else getUniteParam()
    }

    fun getUniteParam(): Int = findMinPriceUnite()?.param ?: 0

    fun canShowInsuranceSwitch(): Boolean {
        return insuranceSwitchLiveData.value == true && !isPayBlocked() && !isSpecialFactory()
    }

    fun calculateChargeAmount(selectCardBalance: String?): String {
        // Example: 4 charges at an insurance price of 2 give multiply("4", "2").
        return StringUtils2.multiply(calculateChargeCount(selectCardBalance).toString(), insurancePriceText)
    }

    fun getCurrentPayPrice(): String {
        // Falls back to "0" whenever the shown price text is not numeric, including when it is
        // null.
        val price = payPriceLiveData.value.toString()
        return if (!StringUtils2.isNumeric(price)) "0" else price
    }

    fun getDeviceIdText(): String = chargePayInfo?.device?.id.toString()

    /**
     * 查询设备的有序充电配置，失败或无数据时置空。
     */
    fun getDeviceOrderChargeInfo(estateId: Int, deviceId: Int) {
        // A failed or null response clears the value, and a successful response with data builds a
        // CustomOrderedChargeBean marked enabled. A successful code-200 response without data
        // clears the value, while a success flag with any other code leaves the previous value in
        // place.
        launchUI({ _, _ -> }) {
            val response = consumptionRepository.getDeviceOrderChargeInfo(estateId, deviceId)
            if (response != null && response.success) {
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
                        orderedChargeLiveData.value = CustomOrderedChargeBean(
                            data.strategyType, true, data.configDetails, data.maxWatt, data.minWatt, data.power
                        )
                    } else {
                        orderedChargeLiveData.value = null
                    }
                }
            } else {
                orderedChargeLiveData.value = null
            }
        }
    }

    private val payInfoData: MutableLiveData<ChargePayInfo> = payInfoLiveData

    // 支付总额即支付金额
    val totalPriceLiveData: MutableLiveData<String> = payPriceLiveData

    fun getAdvInfoLive(): MutableLiveData<CustomAdInfo?> {
        return adInfoLiveData
    }

    fun getGunPortLive(): MutableLiveData<YKCChargePortInfo> {
        return portInfoLiveData
    }

    fun getGunPortInfo(): YKCChargePortInfo? {
        return portInfoLiveData.value
    }

    fun canPay(): Boolean {
        return canPay
    }

    /** 查询当前枪的第二枪端口列表，失败时回调 null **/
    fun getYKCSecondGunPortList(currentPort: Int?, resultBack: ((List<YKCChargePortInfo>?) -> Unit)?) {
        // A null port answers null at once without a request; request errors also answer null.
        if (currentPort == null) {
            resultBack?.invoke(null)
            return
        }
        launchUI({ _, _ -> resultBack?.invoke(null) }) {
            // This call resolves to the repository function taking the sim id and port, not to
            // this method.
            val response = getYKCSecondGunPortList(getDeviceSimId(), currentPort)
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
        // A coupon applies only when one is selected and the current pay-way state shows coupons.
        // function receives true before the recalculation and false after it.
        if (isSelectCoupon && isCouponShown()) {
            function?.invoke(true)
            // Percentage coupons (couponType 1) read their rate from the parsed rule content; the
            // others use the coupon money.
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
                    val couponAmount = if (maxDiscountAmount > 0 && discount.toDouble() > maxDiscountAmount) {
                        // 取最大减免
                        maxDiscountAmount.toString()
                    } else discount
                    this.couponAmountLive.value = couponAmount
                    payPrice.subtractAmount(couponAmount)
                }

                // A fixed-amount coupon larger than the payment leaves "0"; otherwise the result
                // is the difference. couponAmountLive shows the coupon's face amount.
                0, 2 -> {
                    // 立减
                    this.couponAmountLive.value = couponAmount
                    if (this.payPrice.toDouble() > payPrice.toDouble()) "0" else payPrice.subtractAmount(this.payPrice)
                }

                else -> "0"
            }
            val doDiscount = StringUtils2.orDefault(discount, "0")
            // The button price, made of the discounted amount plus the advance service fee, is
            // posted only when worry-free travel cannot be used for the current pay way.
            if (!WorryFreeTravelServiceProvider.canUseWorryFree((payWayStateFlow.value?.payWay) ?: -1, isWorryFreeTravelSelected())) {
                payPriceLiveData.postValue(
                    (doDiscount.addAmount(getPrepaidFrees())).formatAmount()
                )
            }
            // onPayPriceChanged checks the coupon switch again against the worry-free fee, using
            // the discounted amount.
            onPayPriceChanged(doDiscount)
            insurancePriceLiveData.value = doDiscount
            function?.invoke(false)
        } else {
            // Without a coupon the price passes through unchanged, the coupon record and shown
            // deduction are cleared, and insurancePriceLiveData drops to "0".
            this.couponRecordId = ""
            payPriceLiveData.value = payPrice
            insurancePriceLiveData.value = "0"
            this.couponAmountLive.value = ""
            onPayPriceChanged(payPrice)
        }
    }

    /**
     * Returns the subsidy amount when the balance covers the payment. Otherwise it returns the
     * charging card balance.
     */
    fun getOrderNo(): String {
        // Example with a limit of 30: a card balance of 50 returns the subsidy amount as Double
        // text such as "0.0", while a balance of 20 returns "20". Callers such as
        // isPrePayMoneyValid and buildStartChargeLabel treat the result as a balance.
        return if (isBalanceEnoughForPay())
            getSubsidyAmount().toString()
        else getCardBalance()
    }

    /** 支付信息 **/
    fun buildPayRequest(
        actionBtn: Int,
        selectPayWay: Int,
        payPrice: String
    ): PayRequest {
        // payMoney, originMoney, totalPaymentPrice and couponMoney all take the given price. The card
        // balance is only sent for pay way 35.
        return PayRequest(
            infoPriceDetailId = getMinPriceUniteId().toString(),
            deviceId = chargePayInfo?.device?.simId ?: "",
            portNum = chargePayInfo?.portNum.toString(),
            payWay = selectPayWay,
            param = getPayWayParam(selectPayWay).toString(),
            payMoney = payPrice,
            originMoney = payPrice,
            userId = LoginServiceProvider.getUserId(),
            phone = LoginServiceProvider.getUserPhone(),
            selectChargeBefore = getChargeBefore(selectPayWay).toString(),
            selectPriceType = getFullBlackoutFlag().toString(),
            infoPriceId = getChargePriceId().toString(),
            isAdvanceReceive = getAdvanceReceive().toString(),
            isChargeInsurance = getInsuranceFlag(),
            totalPaymentPrice = payPrice,
            couponMoney = payPrice,
            chargingCardNo = getChargingCardNo(),
            mineCarId = chargePayInfo?.mineCarId,
            businessType = ChargeDeviceType.CARS_CHARGE_TYPE.type,
            frequencyType = getFrequencyType(),
            chargeMethod = appointChargeConfig.chargeMethod,
            startChargeTimeType = appointChargeConfig.startChargeTimeType,
            endChargeTimeType = appointChargeConfig.endChargeTimeType,
            appointmentStartTime = appointChargeConfig.appointmentStartTime,
            appointmentEndTime = appointChargeConfig.appointmentEndTime,
            userCardEstateBalance = if (selectPayWay == 35) chargePayInfo?.userEstateCardBalance else null,
            assistGunPort = getGunPortInfo()?.portNum
        )
    }

    /** 预约充电的开关回调 **/
    fun refreshShowPayWay(payType: Int, selectCoupon: Int) {
        // payType is not read here. selectCoupon carries the pay way, so month-card pay way 5
        // hides appointments unless the charge is free. Price standard view type 2 and the factory
        // check also hide them.
        if (isAppointmentChargeOpen() && isSupportedByPriceStandard() && (selectCoupon != 5 || isFreeCharge()) && !isSpecialFactory()) {
            Logger.log("触发更新===显示预约充电，显示选择充电方式")
            appointEnabledLive.value = true
        } else {
            Logger.log("触发更新===开关未开启||收费标准不是按金额||月卡支付不支持||电子充电卡不支持||华为设备充电不支持预约充电")
            appointEnabledLive.value = false
        }
    }

    /**
     * 轮询查询订单结果，达到30次仍未结束时提示开启充电失败。
     *
     * @param resultKey 查询结果使用的key
     * @param orderNum 订单编号
     */
    fun startOrderResultPolling(resultKey: String, orderNum: String) {
        // Runs up to 30 ticks 1.5 seconds apart, and each tick queries the pay result.
        // selectedIndexLiveData doubles as the tick counter. The final block reloads the payment
        // info and shows the start-failed tip only when the counter has reached 30. stopCountdown
        // or getChargingOrder cancel the job once an order is found.
        dealJob = countDownCoroutines(30, 1500L, viewModelScope, { _ ->
            selectedIndexLiveData.value = (selectedIndexLiveData.value ?: 0) + 1
            queryPayResult(resultKey, orderNum)
        }) {
            loadingLiveData.postValue(true)
            if ((selectedIndexLiveData.value ?: 0) >= 30) {
                selectedIndexLiveData.value = 0
                refreshBalanceChargeUI(portNumLiveData.value ?: 1, getDeviceSimId())
                TipsToast.showTips(getStringResource(R.string.str_open_charge_fail_tip))
            }
        }
    }

    /**
     * 开启保险
     */
    fun isInsuranceModelEnabled(): Boolean {
        // Switch value 2 counts as enabled; chooseInsurance sets it to 3.
        return chargePayInfo?.chargeInsuranceModelSwitch == 2
    }

    fun getTotalPrice(): String {
        // Returns "0" unless the shown total passes isValidAmount.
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
        // Runs up to 22 port-status queries 2 seconds apart for the stored port, 1 when unset.
        // function receives true on each tick and false from the final block. checkPortStatus uses
        // this while a device reports a non-zero emergency-stop flag.
        dealJob = countDownCoroutines(22, 2000L, viewModelScope, { _ ->
            queryPortStatus(simId, portNumLiveData.value ?: 1, null)
            function?.invoke(true)
        }) {
            function?.invoke(false)
        }
    }

    fun loadAdvertisement(activity: FragmentActivity) {
        // The ad is kept only when at least one slot has content; otherwise null is published. A
        // null result leaves the previous ad untouched.
        AdServiceProvider.loadPageAd(
            activity = activity,
            pageTypeId = AdvPageTypeId.ADV_TYPE_ID_14.pageTypeId,
            estateId = getEstateId().toString(),
            deviceId = getDeviceIdText(),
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
        // Refreshes the worry-free parameters, tells the caller to hide loading, and hands the
        // request to getServerTimestamp, which forwards it to PaymentControlCenter step 6.
        updateWorryFreeTravelData()
        function?.invoke(false)
        val payPrice = getPayPrice()
        // Outside balance mode getPayPrice returns an empty string, so couponMoney and
        // preferentialNum are overwritten only in balance mode and only with a valid amount.
        if (payPrice.isValidAmount()) {
            request.couponMoney = payPrice
            request.preferentialNum = getDisplayText()
        }
        // errorMsgLiveData receives the request's port number.
        errorMsgLiveData.value = request.portNum
        getServerTimestamp(request)
    }

    /** 充电订单ID状态判断 **/
    fun getChargingElectricId(): String {
        return chargePayInfo?.charingElectricId?.toString() ?: ""
    }

    /** 获取小区id **/
    fun getCurrentEstateId(): String? {
        // currentEstateFlag 0 means charging outside the current estate, so the estate comes from
        // the electric card whose number matches the charging card; no charging card number gives
        // null. Any other flag, including null, uses the device's estate.
        val estateFlag = chargePayInfo?.currentEstateFlag
        // 非当前小区充电，返回充电卡所在的小区id
        return if (estateFlag != null && estateFlag == 0) {
            getChargingCardNo()?.let { cardNo ->
                getElectricCardList()?.firstOrNull { it.chargingCardNo == cardNo }?.estateId.toString()
            }
        } else {
            getEstateId().toString()
        }
    }

    /** 是否预收，无收费标准时为 -1 **/
    fun getAdvanceReceive(): Int {
        return getPriceStandardUnite()?.isAdvanceReceive ?: -1
    }

    fun isCouponShown(): Boolean {
        // False until updateInsuranceAndCouponUILogic has published a state.
        return payWayStateFlow.value?.isShowCoupon ?: false
    }

    /** 设置预约充电时间 **/
    fun setAppointmentTime(
        startChargeTimeType: Int,
        endChargeTimeType: Int,
        appointmentStartTime: String?,
        appointmentEndTime: String?
    ) {
        // These values feed buildPayRequest and the prepaid ChargePayInfo, so they must be set
        // before paying.
        appointChargeConfig.startChargeTimeType = startChargeTimeType
        appointChargeConfig.endChargeTimeType = endChargeTimeType
        appointChargeConfig.appointmentStartTime = appointmentStartTime
        appointChargeConfig.appointmentEndTime = appointmentEndTime
    }

    /**
     * A second read-only view over worryFreeParamsFlow; isWorryFreeTravelSelected() reads through
     * it.
     */
    val worryFreeParamsState: StateFlow<WorryFreeTravelParams?> = worryFreeParamsFlow.asStateFlow()

    val otherCouponListLiveData = MutableLiveData<List<CouponInfo>>()

    fun getAppointCustomTime(): AppointCustomTimeConfigBean? {
        return appointCustomTimeLiveData.value
    }

    fun getChargingCardNo(): String? {
        return chargePayInfo?.chargingCardNo
    }

    /**
     * 是否有关联的车辆
     *
     * @return true：已关联车辆 false：否则
     */
    fun hasMonthCards(): Boolean {
        // The elvis operator binds tighter than the comparison, so a null list counts as size 0
        // and returns false.
        return myCarInfoListLiveData.value?.size ?: 0 > 0
    }

    fun isCanBuyCard(): Boolean {
        return cardAvailableEnvConfig?.canBuy == true
    }

    /**
     * 计算实际支付金额：先减去抵扣金额（结果不低于0），再加上保险费用
     */
    fun getFinalPayPrice(payExpense: String): String {
        // Insurance is added only when the amount is non-empty, the insurance config is on, and
        // insurance is paid from the balance; the last check resets it to "0" otherwise.
        val amountEmpty = amountLiveData.value.equals("")
        var insurancePrice = if (!amountEmpty && isInsuranceConfigEnabled()) {
            getInsurancePrice()
        } else {
            "0"
        }
        val deduction = getDisplayText()
        if (!isInsuranceUsedBalance()) {
            insurancePrice = "0"
        }
        // A numeric, non-zero coupon deduction is subtracted first and floored at 0, then the
        // insurance is added. Example: payExpense 20, deduction 25 and insurance 3 give remain -5,
        // so the result is add("0", "3").
        return if (deduction.isNumber() && deduction != "0") {
            val remain = StringUtils2.subtract(payExpense, deduction)
            StringUtils2.format(
                StringUtils2.add(if (!(remain.toDouble() < 0.0)) remain else "0", insurancePrice)
            )
        } else {
            StringUtils2.format(StringUtils2.add(payExpense, insurancePrice))
        }
    }

    fun getCurrentEstateFlag(): Int {
        return chargePayInfo?.currentEstateFlag ?: -1
    }

    fun hasCustomPayInfo(): Boolean {
        // True when the payment service lists at least one custom pay info.
        return (carPilePaymentService?.getCustomPayInfos()?.size ?: 0) > 0
    }

    fun isShowInsuranceMonthlyView(): Boolean {
        val value = payWayStateFlow.value
        val actionBtn = value?.actionBtn
        // False when there is no state yet or the action button is 1; otherwise the state's own
        // flag.
        return if (actionBtn != null && actionBtn != 1) value!!.isShowInsuranceMonthlyView else false
    }

    fun buildMorePayPrice(payExpense: String, worryFreeTravelPrice: String): String {
        // Delegates to the shared calculator under the MORE_PAY scene.
        return requestLock.calculatePrice("MORE_PAY", payExpense, worryFreeTravelPrice, this)
    }

    fun getFaceValuePrice(): String {
        return getDefaultElectronic()?.faceValuePrice ?: "0"
    }

    fun getPaymentTabInfo(tabIndex: Int): CustomCarPilePaymentTabInfo? {
        // Returns the first tab whose viewTabType matches, or null before the initialization data
        // arrives.
        return initializationInfoLiveData.value?.payTabList?.firstOrNull { it.viewTabType == tabIndex }
    }

    /**
     * 是否有可用的充电卡余额足够支付当前金额
     */
    fun hasEnoughCardBalance(): Boolean {
        // A non-numeric pay expense returns false at once. Only cards with currentEstateFlag 0 are
        // checked, and a null card balance counts as 0. Example: an expense of 40 with one such
        // card holding 50 returns true.
        val payExpense = getPayExpenseOrZero().toDoubleOrNull() ?: return false
        getElectricCardList()?.forEach { card ->
            if (card.currentEstateFlag == 0 && (card.balance ?: 0.0) >= payExpense) {
                return true
            }
        }
        return false
    }

    fun isWorryFreeTravelSelected(): Boolean {
        // The private property of the same name further down reads isSafeChargeLiveData; this
        // function reads the worry-free parameters flow instead and is false while it is null.
        return worryFreeParamsState.value?.isWorryFreeTravelSelected ?: false
    }

    /**
     * 更新车辆绑定提醒记录
     */
    fun updateCarBindAlertRecord() {
        launchUI({ _, _ -> }) {
            repository.updateCarBindAlertRecord()
        }
    }

    fun getAppointFixedTime(): AppointFixedTimeConfigBean? {
        return appointFixedTimeLiveData.value
    }

    fun getElectronicCardGiftPrice(): String {
        return getDefaultElectronic()?.electronicCardGiftPrice ?: "0"
    }

    fun hasCarPayAmount(): Boolean {
        // True between a successful getServerTimestamp and the next clearServerDate.
        return carPayAmount != null
    }

    /**
     * 判断是否是特别的厂家
     */
    fun isSpecialFactory(): Boolean {
        val factory = chargePortInfo?.device?.factory
        return factory == "9"
    }

    fun setChargeMethod(chargeMethod: Int) {
        // chargeMethod 1 makes a successful order open the personal center page instead of polling
        // for the start result.
        appointChargeConfig.chargeMethod = chargeMethod
    }

    fun getDefaultElectronic(): ElectronicCardFaceValueInfo? {
        return initializationInfoLiveData.value?.defaultElectronic
    }

    fun getSubsidyAmount(): Double {
        return chargePayInfo?.chargeCardSubsidyAmountSetting?.subsidyAmount ?: 0.0
    }

    fun isSecondPayViewType(): Boolean {
        return payViewType() == 2
    }

    fun loadUserFeedBackConfig(blockResult: (Boolean) -> Unit) {
        // Answers false on error and true only for an explicit entryFlag of true.
        launchUI({ _, _ -> blockResult(false) }) {
            val response = repository.getUserFeedBackConfig()
            blockResult(response?.data?.entryFlag == true)
        }
    }

    fun updateChargeTag() {
        launchUI({ _, _ -> }) {
            repository.updateChargeTag(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }

    fun getAutomobile(deviceId: Int) {
        // Failures are ignored, and an unsuccessful response publishes nothing.
        launchUI({ _, _ -> }) {
            val response = repository.getAutomobile(deviceId)
            if (response != null) {
                val mapData = response.map
                // The response map is parsed again as string pairs to read the chargingCard flag.
                // A parse failure or missing map leaves it null, which counts as not showing the
                // card.
                val cardStatus: String? = if (mapData != null) {
                    try {
                        getGson(true).fromJson<HashMap<String, String>>(
                            mapData.toString(),
                            object : TypeToken<HashMap<String, String>>() {}.type
                        )["chargingCard"]
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (response.success) {
                    // Times are reformatted in place on the response items. The tab 1 item becomes
                    // the current price standard, and the whole list is published afterwards.
                    response.data?.forEach { priceStandardElectric ->
                        priceStandardElectric.startTime = TimeUtils.formatTime(priceStandardElectric.startTime)
                        priceStandardElectric.endTime = TimeUtils.formatTime(priceStandardElectric.endTime)
                        priceStandardElectric.isShowChargingCard = cardStatus == "1"
                        if (priceStandardElectric.tab == 1) {
                            getElectricPrice().value = priceStandardElectric
                        }
                    }
                    getElectricPriceList().value = response.data
                }
            }
        }
    }

    fun getUserGroupId(): Int {
        return chargePayInfo?.chargeCardSubsidyAmountSetting?.userGroupId ?: -1
    }

    fun isAppointmentChargeOpen(): Boolean {
        return chargePayInfo?.appointmentChargeSwitch == 1
    }

    /**
     * 开启险种充电月卡
     */
    fun openInsuranceChargeMonthly() {
        viewModelScope.launch {
            // Sends value 1 to the switch config. isInsuranceLiveData becomes true only for a
            // non-null successful response.
            val response = editUserInsuranceSwitchConfig(1)
            isInsuranceLiveData.value = response != null && response.success
        }
    }

    /**
     * Card or balance prepay amount. getPayPriceByPayWay writes it for pay way 1,
     * getCardChargeAmount reads it with non-numeric text as "0", and the pay-way 35 request uses
     * it when a plate number is set.
     */
    var payExpenseLiveData = MutableLiveData<String>()

    fun getPortDetail(
        simId: String,
        portNum: Int,
        chargeTypeTag: Int,
        showLoading: ((Boolean) -> Unit)?
    ) {
        // The port number is stored first, so later status and polling calls use it as their
        // default.
        portNumLiveData.value = portNum
        launchFlow(EnterPayErrorFallback(), {
            repository.getPortDetail(simId, chargeTypeTag = chargeTypeTag)
        }, null) { data ->
            data?.let {
                // A non-empty access message cancels the payment with SCAN_CODE_ERROR and closes
                // the current activity; nothing else is loaded.
                if (StringUtils.isNotEmpty(it.accessJudgmentMsg)) {
                    PayServiceProvider.cancelPayWithReason(
                        ERROR.SCAN_CODE_ERROR.code,
                        it.accessJudgmentMsg.orEmpty()
                    )
                    ActivityHolder.currentActivity()?.finish()
                } else {
                    // Otherwise the recharge insurance info and card button config load for the
                    // device's estate, and the detail is published. An order already charging
                    // (type 0) or waiting to start (type 1) is reported instead of checking ports.
                    // Only a free port goes on to checkPortStatus, which may in turn load the
                    // payment info.
                    loadChargePayInfo(it.device.estateId.toString(), ChargeInsurancePageId.CONFIRM_PAYMENT.pageIndex)
                    chargeCardButtonConfig(it.device.estateId.toString())
                    portDetailLiveData.value = it
                    if (it.chargingFlag) {
                        progressOrdersLiveData.value = ProgressChargeOrdersBean(
                            0,
                            it.toChargeingOrderNum
                        )
                    } else if (it.toBeStartFlag) {
                        progressOrdersLiveData.value = ProgressChargeOrdersBean(
                            1,
                            it.toChargeingOrderNum
                        )
                    } else {
                        progressOrdersLiveData.value = null
                        checkPortStatus(it, portNum, showLoading)
                    }

                }
            }

        }
    }

    fun isBalanceMode(): Boolean = carCardJumpEnabled

    fun operateAllSwitch() {
        // Errors, null data and a disabled tips switch all clear the hint. A response with a code
        // other than 200 leaves the current hint.
        val errorHandler = { _: Int?, _: String? ->
            insuranceHintLiveData.value = null
        }
        launchUI(
            errorBlock = errorHandler,
        ) {
            // The fully qualified call reaches the repository function rather than calling this
            // method again.
            val currentResponse = lvcc.charge.pay.repository.operateAllSwitch()
            currentResponse?.let {
                if (it.code == 200) {
                    val operateSwitchInfo = it.data
                    if (operateSwitchInfo == null) {
                        insuranceHintLiveData.value = null
                        return@launchUI
                    }
                    if (operateSwitchInfo.insuranceSenseTipsSwitch) {
                        insuranceHintLiveData.value = operateSwitchInfo.insuranceSenseTips
                    } else {
                        insuranceHintLiveData.value = null
                    }
                }
            }
        }
    }

    fun updateInsurancePopCount(popType: Int) {
        launchUI(errorBlock = { _, _ -> }) {
            repository.updateInsurancePopCount(popType)
        }
    }

    fun updateInsuranceYearlyDialogPopCount() {
        launchUI(errorBlock = { _, _ -> }) {
            repository.updateInsuranceYearlyDialogPopCount()
        }
    }

    fun isInsuranceActive(): Boolean {
        // Active means a monthly plan, or package uses still left.
        return isInsuranceMonthly() || hasInsurancePackageFrequency()
    }

    fun isInsuranceSelected(): Boolean = insuranceSelected

    @JvmName("insuranceSwitchStateLiveData")
    fun getInsuranceSwitchLiveData(): MutableLiveData<Boolean> {
        // Returns balanceEnoughLiveData itself; the JvmName above sets the JVM method name to
        // insuranceSwitchStateLiveData.
        return balanceEnoughLiveData
    }

    fun updateInsuranceAndCouponUI(orderNum: Int) {
        viewModelScope.launch(DispatcherProvider.uiDispatcher()) {
            updateInsuranceAndCouponUILogic(orderNum)
        }
    }

    fun getImageValid(imgUrl: String, resultBack: ((Boolean, String) -> Unit)?) {
        // The callback gets the preload result together with the URL that was checked.
        viewModelScope.launch(block = {
            val value = repository.preloadUrl(imgUrl)
            resultBack?.let { it(value, imgUrl) }
        })
    }

    // region ====== 业务相关属性 ======
    fun getBalanceLimit(): Int {
        // Defaults to 30 before the payment info arrives.
        return chargePayInfo?.balanceLimit ?: 30
    }

    fun getFrequencyType(): Int? {
        return chargePayInfo?.frequencyType
    }

    fun getOwnerBalanceText(): String {
        // Text of the Double total owner balance; "0.00" before the payment info arrives.
        return chargePayInfo?.let {
            it.totalOwnerBalance.toString()
        } ?: "0.00"
    }

    fun findMaxPriceUnite(): PriceStandardUnite? {
        // A tier without paramView counts as 0 when the maximum is picked.
        return chargePayInfo?.priceStandardVO?.priceStandardUniteList?.maxByOrNull {
            it.paramView?.toDouble() ?: 0.0
        }
    }

    fun getMaxPriceUniteId(): Int {
        return findMaxPriceUnite()?.id ?: -1
    }

    fun getBalanceShowFlag(): Int {
        return chargePayInfo?.balanceShowFlag ?: 0
    }

    fun getChargePriceId(): Int {
        return chargePayInfo?.device?.chargePriceId ?: -1
    }

    // endregion


    @JvmName("couponSwitchStateLiveData")
    fun getCouponSwitchLiveData(): MutableLiveData<Boolean> {
        return couponSwitchLiveData
    }

    fun selectInsuranceTypeAndPay(
        actionBtn: Int,
        payWay: Int,
        orderInfo: MonthCardInfo?,
        insuranceType: Int,
        generalElectronicInfo: GeneralElectronicInfo?,
        changeInsuranceSelectedStatus: ((Boolean) -> Unit)?
    ) {
        // The chosen insurance type is stored before paying. frequencyType becomes 1 only while
        // package uses remain; otherwise it is cleared to null.
        chargePayInfo?.selectInsuranceType = insuranceType
        if (hasInsurancePackageFrequency()) {
            chargePayInfo?.frequencyType = 1
        } else {
            chargePayInfo?.frequencyType = null
        }
        fullBlackOut(actionBtn, payWay, orderInfo, generalElectronicInfo, changeInsuranceSelectedStatus)
    }

    // In balance mode: true when the balance is used up, or when worry-free travel is chosen without active insurance
    fun isCardBalancePayable(): Boolean {
        // Example in balance mode with limit 30: a balance of 0 returns true. A balance of 20
        // returns true only with worry-free checked and no active insurance. A balance of 0.5
        // returns false, because it is neither spent nor at least 1.
        if (!isBalanceMode()) {
            return false
        }
        val balance = getOrderNo().toDouble()
        if (balance <= 0.0) {
            return true
        }
        if (balance >= 1.0 && balance < getBalanceLimit() && isWorryFreeChecked() && !isInsuranceActive()) {
            return true
        }
        return balance >= getBalanceLimit() && isWorryFreeChecked() && !isInsuranceActive()
    }

    fun isOrderReady(): Boolean {
        // Any known in-progress order counts as ready. Otherwise the card pay helper decides, and
        // the result is false before refreshElectronicChargeUI creates the helper.
        if (progressOrdersLiveData.value != null) {
            return true
        }
        return cardPayHelper?.isSupported() ?: false
    }

    fun buildPayRequest(
        actionBtn: Int,
        selectPayWay: Int,
        payPrice: String,
        generalElectronicInfo: GeneralElectronicInfo?
    ): PayRequest {
        // Pay ways 5, 9 and 23 clear every insurance and coupon field. Pay way 35 marks insurance
        // only when it is already active and, in balance mode, chooses between card and insurance
        // payment. Other pay ways use the base request unchanged.
        return when (selectPayWay) {
            5, 9, 23 -> buildPayRequest(actionBtn, selectPayWay, payPrice).apply {
                isChargeInsurance = 0
                insurancePrice = 0.0
                chargeInsuranceType = -1
                newCouponAmount = ""
                newCouponPaymentAmount = ""
                newCouponUserRecordId = ""
                insuranceCouponRecordId = 0
                versionFlag = 1
            }
            35 -> buildPayRequest(actionBtn, selectPayWay, payPrice).apply {
                isChargeInsurance = if (isInsuranceActive()) 1 else 0
                insurancePrice = 0.0
                chargeInsuranceType = if (isInsuranceActive()) 1 else -1
                insuranceCouponRecordId = 0
                isMerchantBears = 0
                // Building a pay-way 35 request also clears the view model's insuranceSelected
                // flag.
                this@ConfirmPaymentCarChargeViewModel.insuranceSelected = false
                versionFlag = 1
                if (isBalanceMode()) {
                    // The balance checked is the chosen card's balance, or getOrderNo parsed as a
                    // number; either counts as 0 when missing.
                    val checkBalance = if (generalElectronicInfo != null) {
                        generalElectronicInfo.cardBalance ?: 0.0
                    } else {
                        NumberParser.parseDoubleOrNull(getOrderNo()) ?: 0.0
                    }

                    // A spent balance pays with the charging card, using params built without card
                    // info. A positive balance switches to insurance payment only when worry-free
                    // is checked without active insurance; otherwise the flags set above stay.
                    if (checkBalance <= 0) {
                        isChargingCardPay = true
                        isChargeInsurancePay = false
                        electricCardPayParamsJson = buildElectronicCardPayParams(null)
                    } else {
                        if (isWorryFreeChecked() && !isInsuranceActive()) {
                            isChargingCardPay = false
                            isChargeInsurancePay = true
                            electricCardPayParamsJson = buildElectronicCardPayParams(generalElectronicInfo)
                            userCardEstateBalance = checkBalance.toString()
                        }
                    }

                    // With a plate number, the amounts come from payExpenseLiveData and gearAmount
                    // keeps the original price. Without one, both amounts equal originMoney.
                    if (StringUtils.isNotEmpty(getCarPlateText())) {
                        payMoney = payExpenseLiveData.value ?: "0"
                        totalPaymentPrice = payExpenseLiveData.value ?: "0"
                        gearAmount = originMoney
                    }
                    else  {
                        payMoney = originMoney
                        totalPaymentPrice = originMoney
                    }

                    // The insurance flag is worked out again after the branch, and worry-free
                    // without active insurance is sent as frequency type 1.
                    isChargeInsurance = if (isWorryFreeChecked() || isInsuranceActive()) 1 else 0
                    if (isWorryFreeChecked() && !isInsuranceActive()) {
                        frequencyType = 1
                    }
                }
            }
            else -> buildPayRequest(actionBtn, selectPayWay, payPrice)
        }
    }

    fun buildLessPayLessWorryText(payExpense: String, worryFreeTravelPrice: String): String {
        // Delegates to the shared calculator under the LESS_PAY_LESS_WORRY scene.
        return requestLock.buildSceneText("LESS_PAY_LESS_WORRY", payExpense, worryFreeTravelPrice, this)
    }

    fun buildLessPayMoreWorryText(payExpense: String, worryFreeTravelPrice: String): String {
        // 支付更少更省心 文案
        return requestLock.buildSceneText("LESS_PAY_MORE_WORRY", payExpense, worryFreeTravelPrice, this)
    }

    private var isFirstEnter = false

    private var orderTimeStamp = ""

    private val payRepository by lazy { PayRepository() }

    fun setChargePort(port: YKCChargePortInfo?) {
        portInfoLiveData.value = port
    }

    fun getTotalPriceText(): String {
        // An empty amount reads as "0".
        if (amountLiveData.value.equals("")) return "0"

        return amountLiveData.value.toString()
    }

    private fun loadChargePayInfo(estateId: String, enterType: Int) {
        // An error clears the recharge insurance info. A response stores its data as is, and
        // isInsuranceDetainment and isInsuranceFrequency then read it.
        launchUI({ _, _ ->
            rechargeInsuranceLiveData.value = null
        }) {

            val resp = toRechargeInsuranceMonthly(enterType, ChargeDeviceType.CARS_CHARGE_TYPE.type, estateId).data
            rechargeInsuranceLiveData.value = resp
        }
    }

    @JvmName("balanceModePayPrice")
    fun getPayPrice(): String {
        // In balance mode this is the post-coupon amount held in insurancePriceLiveData, or an
        // empty string when unset; outside balance mode it is always empty.
        return if (isBalanceMode()) insurancePriceLiveData.value ?: "" else ""
    }

    fun isShowBelieveMode() = chargePayInfo?.chargeInsuranceIsMonthly ?: false

    // Polls the order up to 10 times, once per second.
    private fun pollChargeOrders(timeStamp: String) {
        isPaySuccessLiveData.value = true
        dealJob = countDown(10, 1000L, viewModelScope, {
            selectedIndexLiveData.value = (selectedIndexLiveData.value ?: 0) + 1
            queryConfirmPayChargeOrder(timeStamp)
        }) {
            if ((selectedIndexLiveData.value ?: 0) >= 10) {
                selectedIndexLiveData.value = 0
                isPaySuccessLiveData.value = false
                clearServerDate()
                TipsToast.showTips(getStringResource(R.string.str_open_charge_fail_tip))
                EventBus.getDefault().post(BuyElectronicCardEvent(1, ""))
            }
        }
    }

    fun updateUserInfo(selectType: Int){
        // selectType is sent as text. showChargeInsuranceDialog sends 1 when the activation box is
        // checked and 0 otherwise.
        launchUI({ _, _ -> }) {
            payRepository.updateUserInfo(selectType.toString(), ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }

    fun getBelieceChargeInfos() = believeChargeInfos

    private fun getLimitMoneyText(): String {
        // Uses the price standard's limitMoneyYuan. Before the payment info arrives it is "0.00",
        // so every limit comparison treats the limit as zero.
        val info = chargePayInfo
        return if (info != null) info.priceStandardVO.limitMoneyYuan.toString() else "0.00"
    }

    fun getInsuranceFlag(): Int {
        // Evaluates as isInsuranceBuy() || (type chosen && isSelectInsurance). The result is 1
        // when the insurance flag is set, or when a type is chosen and insurance is marked as
        // selected.
        return if (isInsuranceBuy() || getSelectInsuranceType() != -1 && (chargePayInfo?.isSelectInsurance == true)) 1 else 0
    }

    fun queryCompanyQualificationLicense(companyQualificationId: Int, showLoading: ((Boolean) -> Unit)?) {
        // The loading callback is turned on before the request and off on both success and error.
        // Only a successful code-200 response publishes a license; every other outcome publishes
        // null.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            companyQualificationLicenseliveData.value = null
        }) {
            val resp = queryCompanyQualificationLicense(companyQualificationId)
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

    fun getBusinessBalance(): Double = chargePayInfo?.businessBalance ?: 0.0

    private val mutex = PriceCalculator()

    override fun onPayPriceChanged(payPrice: String) {
        // Example with a worry-free fee of 5 and extra conditions on: a pay price of 3 turns the
        // coupon switch off and 8 turns it on. Without a selected worry-free option the switch is
        // always on.
        val worryFreeParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
        val fee = WorryFreeTravelServiceProvider.getFee(worryFreeParams)
        if (worryFreeParams != null && worryFreeParams.isWorryFreeTravelSelected && worryFreeParams.isOpenWorryExtraConditions) {
            // 开关打开：判断支付金额是否大于无忧出行费用
            couponSwitchLiveData.value = (payPrice.toDouble() > fee)
        } else {
            // 否则强制置为 true
            couponSwitchLiveData.value = true
        }
    }

    private val insuranceCouponData = MutableLiveData<Boolean>()

    fun loadInsuranceCouponData() {
        viewModelScope.launch {
            // agreementLiveData acts as the loading flag here. catch sets it false when the coupon
            // flow fails, and setInsurance sets it false after publishing the lists.
            agreementLiveData.value = true
            (
                ChargeCouponUseCase(CarPileChargeCouponRepository(getDeviceSimId()))
                    .loadChargeCoupons(getBelieceChargeInfos(), getEstateId())
            ).catch {
                agreementLiveData.value = false
            }.collect { data ->
                setInsurance(data)
            }
        }
    }

    fun getPayPriceByPayWay(payWay: Int?): String {
        var currentPayWay = payWay
        // Pay way 0 means the pay way from the current state is used instead.
        if (currentPayWay != null && currentPayWay == 0) {
            currentPayWay = payWayStateFlow.value?.payWay
        }
        Logger.log("当前选择的支付方式Type:$currentPayWay")
        return when (currentPayWay) {
            // Pay way 9 uses the business balance. Pay way 1 adds the current amount to the
            // clamped balance and also stores that balance in payExpenseLiveData. Pay way 35 with
            // a charging card uses the default for a zero card balance, the limit above it, and
            // otherwise the card balance. Pay way 23 uses the limit, pay way 6 uses getPayPrice,
            // and any other way gives an empty string.
            9 -> getTotalPayPrice(getBusinessBalance().toString(), "0")
            1 -> {
                val balancePrice = getBalancePrice()
                saveBalancePrice(balancePrice)
                getTotalPayPrice(balancePrice, getTotalPriceText())
            }
            35 -> if (hasDeduction()) {
                if (getDeductionAmount().toDouble() == 0.0) {
                    getDefaultPayMoney()
                } else if (isLimitMoneyPay()) {
                    getLimitMoneyText()
                } else {
                    getDeductionAmount()
                }
            } else {
                getDefaultPayMoney()
            }
            23 -> getLimitMoneyText()
            6 -> getPayPrice()
            else -> ""
        }
    }

    fun getSelectTypeData(): MutableLiveData<Int?> = chargeValueLive

    fun isInsuranceBuy(): Boolean {
        return chargePayInfo?.chargeInsuranceIsSelected == 1
    }

    // The job is cancelled right after it has been started.
    private fun queryConfirmPayChargeOrder(timeStamp: String) {
        val job = viewModelScope.launch {
            launchFlow(null, {
                payRepository.queryConfirmPayChargeOrders(
                    LoginServiceProvider.getUserId(),
                    getDeviceSimId(),
                    portNumLiveData.value.toString(),
                    timeStamp
                )
            }, null, ConfirmPayChargeOrderHandler(viewModelScope, this@ConfirmPaymentCarChargeViewModel))
        }
        job.cancel()
    }

    private val stateLiveData = MutableLiveData<Boolean>()

    private val btnEnableLiveData = MutableLiveData<Boolean>()

    private val myCarListLiveData = MutableLiveData<List<MyCarInfo>>()

    private val descLiveData = MutableLiveData<String?>()

    private val amountLiveData2 = MutableLiveData<String?>()

    fun getCouponsByType(insuranceType: Int): List<CouponInfo?>? {
        // Type 0 returns the common coupons and type 1 the special ones. An empty or missing list,
        // or any other type, returns a new empty mutable list, never null.
        if (insuranceType == 0) {
            val common = commonCoupons.value
            if (common != null && common.size > 0) {
                return common
            }
        } else if (insuranceType == 1) {
            val special = specialCoupons.value
            if (special != null && special.size > 0) {
                return special
            }
        }
        return emptyList<CouponInfo?>().toMutableList()
    }

    val isInsuranceEligible: Boolean
        /**
         * 判断当前订单是否满足保险的购买条件
         */
        get() {
            // Needs charge insurance config 1 on a charge that is not free.
            val chargePayInfo = this.chargePayInfo
            return chargePayInfo != null && chargePayInfo.chargeInsuranceConfig == 1 && !isFreeCharge()
        }

    fun queryOverPrice(overPriceStandardId: Int) {
        viewModelScope.launch {
            // The over-time price data is wrapped as a TIME_OUT hint for the success handler. Any
            // exception goes to the error handler with code -1 and its message, and missing data
            // does nothing.
            try {
                repository.queryOverPrice(overPriceStandardId, getDeviceSimId()).data?.let {
                    QueryOverPriceSuccessHandler(this@ConfirmPaymentCarChargeViewModel)(CommonCollectFeeHintInfo(OverTimeReturnType.TIME_OUT, it))
                }
            } catch (e: Exception) {
                QueryOverPriceErrorHandler(this@ConfirmPaymentCarChargeViewModel)(-1, e.message)
            }
        }
    }

    // 保险文案状态改为勾选
    fun chooseInsurance(insurancePrice: String) {
        // Forces the insurance config, selection and model switch values on chargePayInfo, then
        // publishes it again along with the given price as the amount.
        if (chargePayInfo != null) {
            chargePayInfo!!.chargeInsuranceConfig = 1
            chargePayInfo!!.chargeInsuranceIsSelected = 1
            chargePayInfo!!.chargeInsuranceModelSwitch = 3
        }
        amountLiveData.value = insurancePrice
        payInfoLiveData.value = chargePayInfo
        // 更新无忧出行状态
        updateWorryFreeTravelData()
    }

    override fun onPayValueChanged(value: String) {
        // postValue hands the value to the main thread, so the calculator can report from any
        // thread.
        priceLiveData.postValue(value)
    }

    fun getChargeBtnConfig(simId: String) {
        // Publishes the button config, or null on error, and starts preloading its popup and
        // button images. chargeBtnPreloadUrls is rebuilt with the http URLs marked false. The
        // listener records each preload outcome in imageLoadMap, which showChargeInsuranceDialog
        // reads; a URL never recorded counts as not loaded.
        launchUI(
            errorBlock = { code, message ->
                insuranceBtnConfigLiveData.value = null
            },
            responseBlock = {
                val config = lvcc.charge.pay.repository.getChargeBtnConfig(simId).data
                insuranceBtnConfigLiveData.value = config
                chargeBtnPreloadUrls.clear()

                // 将所有非空URL压入预加载Map，并设置状态为未完成(false)
                val urls = listOf(
                    config?.carDialogPictureUrl,
                    config?.carHalfScreenPicture,
                    config?.buttonLeftImg,
                    config?.buttonRightImg
                )
                for (url in urls) {
                    if (url != null && StringUtils2.isNotEmpty(url)) {
                        // 确保URL是网络链接
                        if (url.startsWith("http")) {
                            chargeBtnPreloadUrls.put(url, false)
                        }
                    }
                }

                // 发起预加载请求
                AppConfig.context.preloadImages(urls, object : PreloadListener {
                    override fun onPreloadSuccess(url: String) {
                        imageLoadMap[url] = true
                    }

                    override fun onPreloadFailed(url: String, e: Exception?) {
                        imageLoadMap[url] = false
                    }
                })
            }
        )
    }

    val progressOrders: ProgressChargeOrdersBean?
        get() {
            return progressOrdersLiveData.value
        }

    fun needsInsuranceYearlyPrompt(): Boolean {
        // Prompts only for config status 1 with a willingness value other than 1, so a missing
        // config returns false.
        val insuranceYearlyConfig = this.insuranceYearlyConfig
        if (insuranceYearlyConfig?.insuranceConfigStatus != 1) {
            return false
        }
        val willingnessToChargeInsurance = insuranceYearlyConfig?.willingnessToChargeInsurance
        return willingnessToChargeInsurance != 1
    }

    fun isInsurancePopCloseConfigEnabled(): Boolean {
        // A missing type-3 config makes popConfig default to 1, which counts as enabled.
        val config = insurancePopCloseLiveData.value
        val popConfig = config?.popConfig ?: 1
        return popConfig == 1
    }

    val insuranceTypeWithSelectionCheck: Int
        /**
         * 获取保险类型。条件不满足时返回0。
         */
        get() {
            return if (isInsuranceBuy()) currentQueryPopType else 0
        }

    fun queryOverdueOrder(params: PayRequest?, showLoading: ((Boolean) -> Unit)?) {
        // Checks for an overdue order before paying. An overdue order with status 0 hides loading
        // and cancels payment with TIMEOUT_OCCUPANCY_ERROR, carrying the order as JSON. Any other
        // result, a failed response or a request error goes on to submitPayRequest through
        // proceedWithPay.
        launchUI(
            errorBlock = { code, message -> proceedWithPay(showLoading, params) },
            responseBlock = {
                val overdueOrder =
                    repository.queryOverdueOrder()
                        ?.takeIf { it.code == 200 && it.success }
                        ?.data
                if (overdueOrder != null && overdueOrder.status == 0) {
                    // 超时
                    showLoading?.invoke(false)
                    PayServiceProvider.cancelPayWithReason(
                        ERROR.TIMEOUT_OCCUPANCY_ERROR.code,
                        overdueOrder.toJson()
                    )
                } else {
                    proceedWithPay(showLoading, params)
                }
            }
        )
    }

    val worryFreeTravel: String
        /**
         * 计算并获取无忧出行的费用
         */
        get() {
            // Reading this property also updates the coupon switch through onPayPriceChanged.
            // Example with limit 50 and fee 5: a balance of 80 uses the more-worry text with 50; a
            // balance of 20 uses it with subtract("20", "5.0"); a balance of 3 uses the less-worry
            // text with 3.
            val limit = getLimitMoneyText()
            val worryFreeParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
            val baseFee = WorryFreeTravelServiceProvider.getFee(worryFreeParams)
            val balanceText: String = getOwnerBalanceText()
            if (balanceText.toDouble() > limit.toDouble()) {
                val string = buildLessPayMoreWorryText(limit, java.lang.Double.toString(baseFee))
                onPayPriceChanged(limit)
                return string
            } else {
                if (balanceText.toDouble() >= baseFee) {
                    val payPrice: String =
                        StringUtils2.subtract(
                            balanceText,
                            java.lang.Double.toString(baseFee)
                        )
                    val workFreeTravel: String =
                        buildLessPayMoreWorryText(payPrice, java.lang.Double.toString(baseFee))
                    onPayPriceChanged(payPrice)
                    return workFreeTravel
                } else {
                    val workFreeTravel: String =
                        buildLessPayLessWorryText(balanceText, java.lang.Double.toString(baseFee))
                    onPayPriceChanged(balanceText)
                    return workFreeTravel
                }
            }
        }

    // 无忧出行：实时返回开关状态
    val isWorryTravel: MutableLiveData<Boolean?>
        get() = isSafeChargeLiveData

    // 用户选中的保险
    val selectedInsuranceCoupon: CustomInsuranceCoupon?
        get() = insuranceCouponLiveData.value

    fun onWorryFreeTravelToggled(isClicked: Boolean) {
        // 更新配置状态
        chargePayInfo?.isWorryFreeTravelSelected = isClicked

        // 如果是取消选中(isClicked = false)，需要上报"不愿意使用无忧出行"
        if (!isClicked) {
            // Only deselection is reported, in a coroutine that records the user as unwilling; the
            // values are refreshed in both cases.
            viewModelScope.launch {
                chargePayInfo?.willingnessToUserTravel = false
                WorryFreeTravelServiceProvider.updateWorryFreeTravelStatus(isClicked)
            }
        }

        // 更新数值和UI
        updateWorryFreeTravelData()
    }

    /**
     * 获取当前状态下的最终显示内容
     * 逻辑：如果优惠券不显示，返回空；否则返回金额文本
     */
    override fun getDisplayText(): String {
        // The result serves as the coupon deduction for getFinalPayPrice, reducePriceValue and
        // submitPayRequest's preferentialNum.
        if (!isCouponShown()) {
            return ""
        }
        val amountText = this.couponAmountLive.value
        if (amountText != null && StringUtils2.isNotEmpty(amountText)) {
            return amountText
        }
        return ""
    }

    /**
     * The JvmName gives this getter the JVM name isWorryFreeSwitchOn; the default getter name
     * would clash with the isWorryFreeTravelSelected() function above.
     */
    @get:JvmName("isWorryFreeSwitchOn")
    private val isWorryFreeTravelSelected: Boolean
        get() = isSafeChargeLiveData.value == true

    // endregion

    // region Methods
    /**
     * 更新支付页显示价格
     */
    override fun setDisplayText(value: String) {
        // The shared calculator writes the shown button price here.
        payPriceLiveData.value = value
    }

    fun getCarPortInfoLiveData(): MutableLiveData<CustomCarPilePortInfo> {
        return portInfoLiveData2
    }

    fun getInsuranceBtnConfig(): ChargeInsuranceBtnConfig {
        return insuranceBtnConfigLiveData.value ?: ChargeInsuranceBtnConfig()
    }

    /*
    * 获取安逸游选择框状态
    * -1、未开启
    * 0、保险类型不是 0 或 1
    * 1、保险类型为 0 或 1
     */
    fun getWorryFreeInsuranceState(): Int {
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
        // Returns couponReadyData; updateWorryFreeTravelSelection writes the dialog's confirm or
        // cancel result through it.
        return couponReadyData
    }

    /**
     * 查询支付配置
     */
    fun queryPaymentChargeContextConfig() {
        viewModelScope.launch {
            // PaymentConfigCollector receives each page config emitted for this device.
            QueryPaymentPageConfigUseCase(PaymentOtherBasicConfigRepository())
                .queryPaymentPageConfig(getDeviceSimId())
                .collect(PaymentConfigCollector(this@ConfirmPaymentCarChargeViewModel))
        }
    }

    /**
     * 查询支付结果
     */
    fun queryPayResult(resultKey: String?, orderNum: String?) {
        // Resets isFirstLoad and posts false to isInsuranceLiveData before querying; a null result
        // key or order number is sent as empty.
        isFirstLoad = false
        isInsuranceLiveData.postValue(false)
        val job = viewModelScope.launch {
            launchFlow(
                QueryPayResultApiErrorCallback(),
                { repository.queryPayResult(resultKey.orEmpty()) },
                null,
                QueryPayResultHandler(this@ConfirmPaymentCarChargeViewModel, orderNum.orEmpty()),
            )
        }
        // 启动后立即取消该任务
        job.cancel()
    }

    fun updateWorryFreeTravelData() {
        // Each call starts its own fetch, so when calls overlap the last one to finish sets the
        // flow's value.
        viewModelScope.launch {
            worryFreeParamsFlow.value = WorryFreeTravelServiceProvider.fetchWorryFreeTravelParamsForPay(chargePayInfo,getDeviceSimId())
        }
    }

    /**
     * 更新安逸游保险信息相关
     */
    fun updateWorryFreeTravelSelection(
        function: (() -> Unit)?
    ) {
       // Confirm marks the selection true and continues with function, and cancel marks it false
       // and continues. Skip only records willingness and does not call function.
       WorryFreeTravelServiceProvider.showWorryFreeTravelDialog(
           worryFreeParamsFlow.value,
           onConfirm = {
               getWorryFreeSelectedLiveData().value = true
               function?.invoke()
           },
           onSkip = {
               chargePayInfo?.willingnessToUserTravel = true
           },
           onCancel = {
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
        // Both totals take the new price before the worry-free parameters are fetched again for
        // it.
        chargePayInfo?.totalPaymentPrice = totalPrice
        chargePayInfo?.payNumber = totalPrice
        updateWorryFreeTravelData()
    }

    /**
     * 判断安逸游支付弹窗是否需要隐藏
     */
    fun isInsurancePopHidden(): Boolean {
        // Reads the type-2 popup config; a missing config counts as popConfig 1.
        val insurance = insurancePopCloseConfigLiveData.value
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
        // A null status leaves chargeStatusLiveData as it was.
        launchFlow(
            ApiErrorCallback(),
            { repository.queryPortStatus(sn, portNum) },
            function,
            { status: Int? ->
                status?.let {
                    chargeStatusLiveData.value = it
                }
            },
        )
    }

    /*
    * 根据安逸游选择情况计算支付金额，并更新支付信息
    */

    fun applyWorryFreeTravelPrice(payNumber: String): String {
        var finalPayPrice = payNumber
        // Only numeric amounts above 0.01 are recalculated. When worry-free travel is selected
        // with extra conditions, its price is added, so 30 with a price of 5 gives addAmount with
        // "5.0". The result is written to both totals in every case.
        if (finalPayPrice.isNumber() && finalPayPrice.toDouble() > 0.01) {
            val updatedParams = WorryFreeTravelServiceProvider.recalculatePayment(
                WorryFreeTravelServiceProvider.getWorryFreeTravelParams(),
                finalPayPrice
            )
            if (updatedParams?.isOpenWorryExtraConditions == true && updatedParams.isWorryFreeTravelSelected) {
                // 安逸游已选择时按其价格调整支付金额
                finalPayPrice =
                    finalPayPrice.addAmount(updatedParams.price.toString())
            }
        }
        chargePayInfo?.totalPaymentPrice = finalPayPrice
        chargePayInfo?.payNumber = finalPayPrice
        updateWorryFreeTravelData()
        return finalPayPrice
    }

    fun isInsuranceUsedBalance(): Boolean {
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
        // Selecting stores the record id in currentQueryPopType. payType 0 requests a service
        // duration of 1 and other types 0, and the worry-free business type is sent only while
        // worry-free travel is enabled.
        if (isSelectInsuranceCoupon) {
            currentQueryPopType = insuranceCouponRecordId
            val serviceDuration = if (payType == 0) 1 else 0
            var worryFreeBusinessType = 0
            if (isWorryFreeTravelEnabled()) {
                worryFreeBusinessType =
                    worryFreeParams.value?.worryFreeBusinessType ?: 0
            }
            launchFlow(
                CouponResultCallback(updateCallback),
                { couponRepository.getInsurancePayCoupon(
                    payPrice,
                    insurancePrice,
                    insuranceCouponRecordId,
                    serviceDuration,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type,
                    isWorryFreeTravel = worryFreeBusinessType,
                ) },
                updateCallback,
                {
                    // The response is parsed again as a string map, and its insurancePrice and
                    // price keys fill the coupon. A null response stores a placeholder at position
                    // 0.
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
            // Deselecting resets the query type and stores an unselected placeholder.
            currentQueryPopType = 0
            insuranceCouponLiveData.value =
                CustomInsuranceCoupon(
                    0, "", isSelectInsuranceCoupon
                )
        }

    }

    /**
     * Created only by refreshElectronicChargeUI; until then isOrderReady and isEnvAvailable fall
     * back to false.
     */
    private var cardPayHelper: CardPayHelper? = null

    private val worryFreeTravelParams = MutableStateFlow<WorryFreeTravelParams?>(null)

    private val priceCalculator = PriceCalculator()

    private var payParams = ""

    private var currentChargePortInfo: ChargePortInfo? = null

    private val carPilePortInfoData = MutableLiveData<CustomCarPilePortInfo>()

    private val chargePayInfoData = MutableLiveData<ChargePayInfo>()

    /**
     * Exposes the LiveData that getChargePayInfo fills with each response after its follow-up
     * queries start.
     */
    val chargePayInfoResult = chargePayInfoData

    private val integerList = MutableLiveData<List<Int>>()

    private val flagData = MutableLiveData<Boolean>()

    private val priceStandardElectric: MutableLiveData<PriceStandardElectric> = MutableLiveData()

    private val collectFeeHintInfo: MutableLiveData<CommonCollectFeeHintInfo> = MutableLiveData()

    private val selectedPortNum: MutableLiveData<Int> = MutableLiveData()

    private var hasBuiltCardPayParams = false

    private val primaryText: MutableLiveData<String> = MutableLiveData()

    private val secondaryText: MutableLiveData<String> = MutableLiveData()

    private val payType: MutableLiveData<Int> = MutableLiveData()

    private val messageText: MutableLiveData<String> = MutableLiveData()

    private val toggleState: MutableLiveData<Boolean> = MutableLiveData()

    private val openCardPayText: MutableLiveData<String> = MutableLiveData()

    val safeChargeLabels: MutableLiveData<HashMap<Int, SafeChargeLabelInfo>> = MutableLiveData()  // 保障标签

    private val selectedPosition: MutableLiveData<Int> = MutableLiveData()

    private val visibleState: MutableLiveData<Boolean> = MutableLiveData()

    private val appointCustomTimeConfig: MutableLiveData<AppointCustomTimeConfigBean> = MutableLiveData()

    private var cachedText: String? = null

    private val ykcChargePortInfo: MutableLiveData<YKCChargePortInfo> = MutableLiveData()

    private val insurancePopCloseConfig: MutableLiveData<ChargeInsurancePopCloseConfig> = MutableLiveData()

    private val insurancePopShown: MutableLiveData<Boolean> = MutableLiveData()

    private val extraText: MutableLiveData<String> = MutableLiveData()

    private val payWayIndex: MutableLiveData<Int> = MutableLiveData()

    private val textList: MutableLiveData<List<String>> = MutableLiveData()

    private val customOrderedCharge: MutableLiveData<CustomOrderedChargeBean> = MutableLiveData()

    private val worryFreeTravelState: MutableLiveData<Boolean> = MutableLiveData()

    fun updateWorryFreeTravelWakeUp(show: Boolean) {
        // Showing opens the worry-free dialog, and either of its two buttons records the user's
        // willingness and marks the state true. Hiding resets the payment price to getPayPrice and
        // records unwillingness.
        if (show) {
            WorryFreeTravelServiceProvider.showWorryFreeTravelDialog(worryFreeTravelParams.value, {
                chargePayInfo?.willingnessToUserTravel = true
                worryFreeTravelState.value = true
            }, {
                chargePayInfo?.willingnessToUserTravel = false
                worryFreeTravelState.value = true
            }, null)
        } else {
            updatePaymentPrice(getPayPrice())
            chargePayInfo?.willingnessToUserTravel = false
            worryFreeTravelState.value = false
        }
    }

    fun buildElectronicCardPayParams(generalElectronicInfo: GeneralElectronicInfo?): String? {
        // Records that card params were built, then collects them into a map that toJson
        // serializes.
        hasBuiltCardPayParams = true
        val hashMap = hashMapOf<String, Any>()
        // For electronic card pay with the insurance fee merged into the charge fee and no active
        // insurance, payPrice is worked out by calculatePayMoney from the card balance, or from
        // the stored balance when no card is given. Otherwise it is getPayPrice.
        if (isElectronicCardPay() && isInsuranceIncluded() && !isInsuranceCovered()) {
            hashMap["payPrice"] =
                if (generalElectronicInfo == null) calculatePayMoney(null)
                else calculatePayMoney(generalElectronicInfo.cardBalance.toString())

        } else {
            hashMap["payPrice"] = getPayPrice()
        }
        hashMap["appPayType"] = 12
        hashMap["businessType"] = ChargeDeviceType.CARS_CHARGE_TYPE.type //车桩支付
        hashMap["electricCardId"] = getChargingElectricId() //电子卡id
        hashMap["prePrice"] = getPrePrice() //充值金额
        val electronicCardFaceValueInfo = getDefaultElectronic()
        hashMap["giftPrice"] = electronicCardFaceValueInfo?.electronicCardGiftPrice ?: "0" //赠送金额
        // The same merged-and-not-covered condition adds an insurance price equal to that
        // calculated amount, together with the insurance package fields.
        if (isInsuranceIncluded() && !isInsuranceCovered()) {
            hashMap["insurancePrice"] =
                if (generalElectronicInfo == null) calculatePayMoney(null)
                else calculatePayMoney(generalElectronicInfo.cardBalance.toString())
            hashMap["insurancePackageType"] = 2//保险类别
            hashMap["insurance"] = 1
        }
        hashMap["payWay"] = 6
        hashMap["initialEntrance"] = "1"
        val electronicCardFaceValueInfo1 = getDefaultElectronic()
        hashMap["rechargeId"] = electronicCardFaceValueInfo1?.faceValueId ?: ""//充值id
        hashMap["packageType"] = 1
        hashMap["estateId"] = getEstateId() ?: ""
        // The channel message joins a fixed prefix, the screen description and the app version
        // name.
        hashMap["channelMessage"] =
            "DEMO-A-PH_" + ScreenUtils.getScreenDescription(AppConfig.getAppContext()) + "_" + AppConfig.getVersionName()
        hashMap["ownerId"] = AppConfig.getOwnerId()
        hashMap["userId"] = LoginServiceProvider.getUserId()//用户id

        hashMap["versionFlag"] = 1
        hashMap["payInitialEntrance"] =
            ElectronicCardConsumerEntrance.CAR_CONFIRM_PAY_ASYNC_BUY_CARD_PAGE.key
        hashMap["mediaEntrance"] = 14

        // userGroupId is sent only when a subsidy user group exists.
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

    fun queryQualificationsWithCommunity(estateId: Int) {
        // Errors and unsuccessful responses clear the value; a null response leaves it unchanged.
        launchUI({ _, _ ->
            qualificationsLiveData.value = null
        }, {
            val response = repository.queryQualificationsWithCommunity(estateId)
            if (response != null) {
                if (response.success && response.code == 200) {
                    qualificationsLiveData.value = response.data
                } else {
                    qualificationsLiveData.value = null
                }
            }
        })
    }

    fun getChargePayInfo(portNum: Int, deviceId: String, function: ((Boolean) -> Unit)?) {
        // The port number goes into selectedPortNum before the request.
        selectedPortNum.value = portNum
        launchFlow(null, {
            repository.requestChargePayInfo(portNum, deviceId, ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }, function, { info ->
            if (info != null) {
                // chargePayInfo is stored before any follow-up call, because queryPriceStandard,
                // CarPilePaymentService and the later getters all read it.
                chargePayInfo = info
                merchantBearsLiveData.value = info.isMerchantBears
                setBelieveChargeList(BelieveChargeMapper().toBelieveChargeList(info))
                queryPriceStandard(info.device.priceStandardId)
                carPilePaymentService = CarPilePaymentService(chargePayInfo)
                val chargePortInfo = info.chargePortInfo
                if (chargePortInfo != null) {
                    currentChargePortInfo = info.chargePortInfo
                    var parkingText = ""
                    var parkingFree = ""
                    // A free-parking duration of the form A&B shows A, with B as the
                    // sub-condition. Without "&" the whole text is shown, and a blank value shows
                    // the default stop-unit text.
                    if (StringUtils2.hasText(chargePortInfo.parkingFreeDuration)) {
                        //免费停车以「&」字符拼接起点时间及终点时间
                        if (chargePortInfo.parkingFreeDuration?.contains("&") == true) {
                            val strings = chargePortInfo.parkingFreeDuration?.split("&")
                            // The text contains "&", so split yields at least two parts and index
                            // 1 exists.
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
                        parkingText = getStringResource(R.string.home_car_stop_unit)
                    }

                    // Any electric type other than fast gets the slow label.
                    val chargeType =
                        if (chargePortInfo.device.electricType == ElectricType.CHARGE_FAST.type) {
                            ElectricType.CHARGE_FAST.text
                        } else {
                            ElectricType.CHARGE_SLOW.text
                        }
                    getCarPortInfoLiveData().value = CustomCarPilePortInfo(
                        electricType = chargePortInfo.device.electricType,
                        fastAndSlowText = chargeType,
                        maxWatt = "${StringUtils2.formatNumber(chargePortInfo.device.maxWatt)}KW",
                        stopCarExpense = parkingText,
                        subConditions = parkingFree
                    )
                    // The port-dependent queries (over-time fee hint, qualifications, insurance
                    // coupons, page config) start only when the response carries port info.
                    setCommonCollectFeeHint()
                    queryQualificationsWithCommunity(chargePortInfo.device.estateId)
                    loadInsuranceCouponData()
                    queryPaymentChargeContextConfig()
                }

                // These run whether or not port info is present: tabs, price standard list, port
                // status and price detail.
                defaultPaymentData()
                getAutomobile(info.device.id)
                queryPortStatus(deviceId, portNum, null)
                loadPriceDetail()
                // 兼容 "12.0" 形式的数字字符串
                val estateId: String? = getEstateId().toString()
                // getEstateId returns an Int, so its text normally parses directly. The ".0"
                // branch turns text such as "12.0" into 12, and anything else becomes -1 for the
                // ordered-charge query.
                val estateIdNumber = if (estateId != null) {
                    estateId.toIntOrNull() ?: if (estateId.endsWith(".0")) {
                        estateId.substring(0, estateId.length - 2).toIntOrNull()
                    } else {
                        null
                    }
                } else {
                    null
                }
                getDeviceOrderChargeInfo(estateIdNumber ?: -1, info.device.id)

                cardAvailableEnvConfig = chargePayInfo?.chargingCardEnvConfig
                chargePayInfoData.value = info

                // The worry-free selection starts from the user's recorded willingness, then
                // calculateFinalPrice works out the button price again.
                chargePayInfo?.isWorryFreeTravelSelected = chargePayInfo?.willingnessToUserTravel
                calculateFinalPrice()
            }
        })
    }

    fun getInsurancePrice(): String {
        var price = "0"
        // Returns the stored value only when it is numeric; otherwise "0".
        if (insurancePriceLiveData.value != null && BigDecimalUtils.isNumeric(insurancePriceLiveData.value)) {
            insurancePriceLiveData.value?.let { price = it }
        }
        return price
    }

    fun openCardPayTextData(): MutableLiveData<String> {
        return openCardPayText
    }

    fun isInsurancePopShown() = insurancePopShown.value ?: false

    /**
     * Set true by refreshBalanceChargeUI.
     */
    private val balanceChargeLiveData = MutableLiveData<Boolean>()

    fun querySystemCommonConfig(sign: String) {
        // Only the two known signs are handled; errors, null results and other signs change
        // nothing.
        launchUI({ _, _ -> }) {
            val result = repository.querySystemCommonParameter(sign)
            if (result != null) {
                if (sign == "CAR_CARD_CHARGE_JUMP_FLAG") {
                    carCardJumpEnabled = result.data?.value == "1"
                } else if (sign == "CHOOSE_COUPON_SWITCH") {
                    confirmEnabledLiveData.value = result.data?.value == "1"
                }
            }
        }
    }

    fun stopCountdown() {
        // Zeroes countDown and cancels the polling job stored last.
        countDown = 0
        dealJob?.cancel()
    }

    fun getPayAmount(selectPayWay: Int, insurancePrice: String): String {
        var amount = "0"
        // Only pay ways 1, 9, 23 and 35 produce an amount; any other returns "0".
        when (selectPayWay) {
            1 -> {
                val limitMoney = getLimitMoneyText()
                amount = getOwnerBalanceText()
                // Example with limit 50 and insurance 5: a balance of 80 records 50 as prepaid and
                // returns add("50", "5"). A balance of 20 records 20 and stays "20", because it
                // covers the insurance. A balance of 3 records 3 and returns add("3", "5").
                if (amount.toDouble() < limitMoney.toDouble()) {
                    setPrepaidAmount(amount)
                    if (amount.toDouble() < insurancePrice.toDouble()) {
                        amount = BigDecimalUtils.add(amount, insurancePrice)
                    }
                } else {
                    setPrepaidAmount(limitMoney)
                    amount = BigDecimalUtils.add(limitMoney, insurancePrice)
                }
            }
            9 -> amount = getBusinessBalance().toString()
            23 -> amount = getLimitMoneyText()
            // The card charge is capped at the limit. With no charge set, the card balance plus
            // the prepaid amount is capped instead, and the insurance is then added to the Double
            // text, such as "50.0".
            35 -> {
                val limitMoney = getLimitMoneyText().toDouble()
                val cardCharge = getCardChargeAmount().toDouble()
                // 充电卡金额为0时，按卡余额与预收金额计算
                val payable = if (cardCharge == 0.0) {
                    Math.min(BigDecimalUtils.add(getCardBalanceText(), getCardPrepayAmount()).toDouble(), limitMoney)
                } else {
                    Math.min(cardCharge, limitMoney)
                }
                amount = BigDecimalUtils.add(payable.toString(), insurancePrice)
            }
        }
        return amount
    }

    fun getChargeBefore(payWay: Int): Int {
        // In price mode 3, pay way 1 with an owner balance below the limit returns 0, and so does
        // pay way 9 with a business balance below it. Everything else takes the selected tier's
        // chargeBefore, or -1 without a tier.
        val limitMoney = getLimitMoneyText()
        // 计价模式3下余额不足时不预充
        if (getPriceMode() == 3) {
            if (payWay == 1) {
                if (getBalanceValue() < limitMoney.toDouble()) {
                    return 0
                }
            } else if (payWay == 9 && getBusinessBalance() < limitMoney.toDouble()) {
                return 0
            }
        }
        val unite: PriceStandardUnite? = getPriceStandardUnite()
        return unite?.chargeBefore ?: -1
    }

    fun getRealTimeCharge(): Int? {
        return chargePayInfo?.priceStandardVO?.realTimeCharge
    }

    fun chargeCardButtonConfig(estateId: String?) {
        // Only a positive carInsuranceValue is published. Errors clear it, and a zero or missing
        // value leaves the previous price.
        launchUI({ _, _ ->
            getTravelPrice().value = null
        }) {
            val result = queryChargeCardButtonConfig(estateId, ChargeDeviceType.CARS_CHARGE_TYPE.type, 2)
            val insuranceValue = result?.data?.carInsuranceValue
            if (insuranceValue != null) {
                if ((result?.data?.carInsuranceValue ?: 0.0) > 0.0) {
                    getTravelPrice().value = result?.data?.carInsuranceValue
                }
            }
        }
    }

    fun getPayInfoData(): MutableLiveData<ChargePayInfo> {
        return payInfoData
    }

    fun getHintListLiveData(): MutableLiveData<List<String>> {
        return hintListLiveData
    }

    fun isChargingStarted() = insuranceChecked

    fun refreshBalanceChargeUI(portNum: Int, deviceId: String) {
        // A lighter reload than getChargePayInfo: it replaces chargePayInfo, rebuilds the payment
        // service and reloads the tabs, but starts none of the price, coupon or qualification
        // queries. Loading is hidden on both outcomes.
        balanceChargeLiveData.value = true
        portNumLiveData.value = portNum
        launchFlow(object : EnterPayErrorCallback() {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                loadingLiveData.value = false
            }
        }, {
            repository.requestChargePayInfo(portNum, deviceId, ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }, null) { info: ChargePayInfo? ->
            loadingLiveData.value = false
            if (info != null) {
                chargePayInfo = info
                carPilePaymentService = CarPilePaymentService(info)
                defaultPaymentData()
            }
        }
    }

    fun getPrepayAmount(actionBtn: Int, payWay: Int): String {
        val amount: String
        when (actionBtn) {
            1 -> {
                // When charge-card coupons are usable, the base is the prepaid amount when no
                // charge is set, the limit when the charge exceeds it, and otherwise the charge.
                // The coupon deduction is then subtracted, with a non-numeric deduction counting
                // as 0. Example: charge 80, limit 50 and coupon 5 give subtract("50", "5").
                // Without coupons the amount is the prepaid amount.
                if (isChargeCardCouponEnabled()) {
                    val price = if (getCardChargeAmount().toDouble() == 0.0) {
                        getCardPrepayAmount()
                    } else if (isLimitApplied()) {
                        getLimitMoneyText()
                    } else {
                        getCardChargeAmount()
                    }
                    var couponAmount = couponAmountLive.value.toString()
                    if (!BigDecimalUtils.isNumeric(couponAmount)) {
                        couponAmount = "0"
                    }
                    Logger.log("\u5145\u7535\u5361\u9884\u6536\u8ba1\u7b97\u524d\u91d1\u989d$price")
                    Logger.log("\u5145\u7535\u5361\u9884\u6536\u8ba1\u7b97\u524d\u4f18\u60e0\u5238\u91d1\u989d$couponAmount")
                    amount = StringUtils2.orDefault(BigDecimalUtils.subtract(price, couponAmount), "0")
                } else {
                    amount = getCardPrepayAmount()
                }
                Logger.log("\u5145\u7535\u5361\u9884\u6536\u91d1\u989d$amount")
            }
            // 页面把所选预付档位记在 balanceLiveData，未选时取默认档位
            2 -> amount = balanceLiveData.value?.takeIf { it != "0" } ?: getDefaultPayMoney()
            // Action button 3 delegates to getPayAmount with the current insurance price.
            3 -> amount = getPayAmount(payWay, getInsurancePrice())
            else -> amount = ""
        }
        // The raw amount, which may be empty for an unknown actionBtn, is set at once, so the page
        // reads it right after setPayStandard, while the caller gets "0" instead of empty.
        payPriceLiveData.value = amount
        return if (amount.isEmpty()) "0" else amount
    }

    fun getChargingOrder(orderNum: String?) {
        launchUI({ _, _ -> }) {
            // Looks through the in-progress orders; errors and failed responses change nothing.
            val response = repository.queryChargeOrderList(QueryChargeOrderType.TYPE_CHARGING.type)
            if (response != null) {
                if (response.success) {
                    val info: ChargingDataInfo? = response.data?.firstOrNull { orderNum == it.orderNum }
                    // 找到对应的充电订单，或没有订单号时，结束当前支付流程
                    if (info != null || orderNum.isNullOrBlank()) {
                        // Stops polling, marks the payment as successful and posts that the order
                        // was created.
                        stopCountdown()
                        isPaySuccessLiveData.value = true
                        isOrderCreatedLiveData.postValue(true)
                        dealJob?.cancel()
                        viewModelScope.launch {
                        }
                    }
                }
            }
        }
    }

    fun getPayWayLiveData(): MutableLiveData<Int> {
        return initialIndexLiveData
    }

    @JvmName("priceData")
    fun getPriceLiveData(): MutableLiveData<String> {
        return priceLiveData
    }

    fun isChargeCardCouponEnabled(): Boolean {
        Logger.log(
            "\u7535\u5b50\u5145\u7535\u5361\u662f\u5426\u652f\u6301\u4f7f\u7528\u4f18\u60e0\u5238:\n\u7cfb\u7edf\u516c\u5171\u53c2\u6570\uff1a" +
                isSystemCouponEnabled() + "\n\u4f18\u60e0\u5238\u5f00\u5173\uff1a" + isCouponSwitchOn() +
                "\n\u5145\u7535\u5361\u4f59\u989d\uff1a" + isCardBalanceValid() +
                "\n\u662f\u5426\u5927\u4e8e\u6700\u4f4e\u9884\u6536\uff1a" + isAboveMinPrepay()
        )
        // Checks in order the coupon system parameter, the coupon switch, a positive card balance,
        // and a charge amount at or above the balance limit. The first check that fails returns
        // false.
        if (!isSystemCouponEnabled()) return false
        if (!isCouponSwitchOn()) return false
        if (!isCardBalanceValid()) return false
        if (!isAboveMinPrepay()) return false
        return true
    }

    fun getPricePayText(): String {
        // Uses the lowest price tier; "0.0" when there is none.
        val price = findMinPriceUnite()?.pricePay?.toString() ?: "0.0"
        return price
    }

    fun getFullBlackoutFlag(): Int {
        return findMinPriceUnite()?.fullBlackoutForButton ?: 0
    }

    fun getElectricPrice(): MutableLiveData<PriceStandardElectric> {
        return priceStandardLiveData
    }

    fun getElectricPriceList(): MutableLiveData<List<PriceStandardElectric>> {
        return priceStandardListLiveData
    }

    fun getPayService(): DialogUtils {
        return loadingView.value
    }

    @JvmName("safeChargeLabelsData")
    fun getSafeChargeLabels(): MutableLiveData<HashMap<Int, SafeChargeLabelInfo>?> {
        return safeChargeLabelsLiveData
    }

    fun getChargingOrderNum(): String {
        return portDetailLiveData.value?.toChargeingOrderNum.orEmpty()
    }

    /**
     * Example with the default limit of 30: a getOrderNo of "45" is enough and "20" is not.
     */
    val isBalanceSufficient: Boolean
        get() = getOrderNo().toDouble() >= getBalanceLimit()

    fun checkInvoiceTips(block: (showTip: Boolean, tipContent: String?) -> Unit) {
        val value = portDetailLiveData.value
        // Explicit invoice content wins. Otherwise flags 1 to 3 pick a fixed tip, and any other
        // flag, or no detail at all, reports no tip.
        if (value?.invoiceContent?.isNotEmpty() == true) {
            block(true, value?.invoiceContent.orEmpty())
        } else {
            when (value?.invoiceRiskTipsFlag) {
                1 -> {
                    block(true, "该运营商暂无法开具发票，请您根据报销需求谨慎选择")
                }

                2 -> {
                    block(true, "开票无忧，近30天开票履约情况良好")
                }

                3 -> {
                    block(true, "该运营商存在开票延迟风险，下单前请知悉")
                }

                else -> {
                    block(false, null)
                }
            }
        }

    }

    fun checkPayWay(selectPayWay: Int): Boolean {
        // Only balance pay way 1 and business pay way 9 are checked; every other pay way passes.
        if (selectPayWay == 1 || selectPayWay == 9) {
            val balanceLimit = getBalanceLimit()
            val totalPrice = getTotalPrice()
            val minInsurancePrice = getInsurancePrice().toDouble()
            val balance = when (selectPayWay) {
                9 -> {
                    getBusinessBalance()
                }

                1 -> {
                    getOwnerBalanceText().toDouble()
                }

                else -> {
                    0.0
                }
            }
            val worryFreeParams =
                WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
            val payPrice = getPayExpenseOrZero().toDouble()
            // With worry-free extra conditions on pay way 1, a balance above the balance limit
            // gets a dialog that stops any payment larger than the balance. At or below the limit,
            // the dialog appears only when the payment exceeds the balance and the coupon switch
            // is off.
            if (selectPayWay == 1
                && worryFreeParams?.isWorryFreeTravelSelected == true && worryFreeParams.isOpenWorryExtraConditions
            ) {//安心出行开关
                if (balance > 1 && balance > balanceLimit) {
                    if (payPrice > balance) {
                        CustomDialogFactory.createCustomSingleDialog(
                            ActivityHolder.getCurrentActivity() as FragmentActivity,
                            "充电提醒",
                            "当前支付方式余额不足，请续费或更换支付方式后启动"
                        )
                        return false
                    }
                } else if (payPrice > balance && couponSwitchLiveData.value == false) {
                    CustomDialogFactory.createCustomSingleDialog(
                        ActivityHolder.getCurrentActivity() as FragmentActivity,
                        "充电提醒",
                        "当前支付方式余额不足，请续费或更换支付方式后启动"
                    )
                    return false
                }
            }
            if (selectPayWay == 1) {
                // Pay way 1 fails with code 9 when the balance cannot cover the insurance price.
                if (!minInsurancePrice.isNaN() && balance < minInsurancePrice) {
                    errorCodeLiveData.postValue(9)
                    return false
                }
            }
            // Example for pay way 9 with limit 30: a balance of 100 and a payment of 20 pass this
            // check. A total below 1 then fails with 12, and a total of 20 fails with 10 because
            // it is below the limit.
            if (balance <= 0 || payPrice > balance) {
                errorCodeLiveData.postValue(9)
                return false
            }
            if (balanceEnoughLiveData.value == false && selectPayWay == 1) {
                errorCodeLiveData.postValue(4)
                return false
            }
            if (totalPrice.toDouble() < 1) {
                errorCodeLiveData.postValue(
                    if (selectPayWay == 9) {
                        12
                    } else 4
                )
                return false
            }
            if (totalPrice.toDouble() < balanceLimit && totalPrice.toDouble() >= 1 && selectPayWay == 9) {
                errorCodeLiveData.postValue(
                    10
                )
                return false
            }
        }
        return true
    }

    fun refreshCouponData(selectPayWay: Int) {
        couponRefreshJob?.cancel()
        couponRefreshJob = viewModelScope.launch {
            // The 100 ms delay gives a newer call the chance to cancel this one first. With the
            // new coupon strategy off, the list is cleared instead of loaded.
            delay(100)
            //新优惠策略开关
            if (chargePayInfo?.newCouponIsShow == true) {
                //使用优惠信息
                loadCouponData(selectPayWay)
            } else {
                couponListLiveData.value = null
            }
        }
    }

    fun payViewType():Int{
        return chargePayInfo?.priceStandardVO?.viewType?:-1
    }

    fun getServerTimestamp(request: PayRequest) {
        // Clears the previous server time first.
        clearServerDate()
        // Both the error block and the success path run PaymentControlCenter step 6 with the
        // request JSON, so payment continues even without a timestamp. In that case carPayAmount
        // stays null, and confirmSmallWxPayResult shows nothing.
        launchUI({ _, _ ->
            PaymentControlCenter.executeStep(6, request.toJson())
        }, {
            val serverTimestamp: ServerTimestampResult? = repository.getServerTimestamp()?.data
            if (serverTimestamp != null) {
                val systemDate = serverTimestamp.systemDate
                if (systemDate != null) {
                    carPayAmount = systemDate
                }
            }
            PaymentControlCenter.executeStep(
                6,
                request.toJson()
            )
        })
    }

    fun clearServerDate() {
        carPayAmount = null
    }

    fun checkCarBindAlert(activity: FragmentActivity) {
        // A true alert shows the bind-car dialog and does not go on to the insurance popups.
        // False, a null response or an error go on to checkStartChargeInsurance.
        launchUI({ _, _ ->
            checkStartChargeInsurance(activity)
        }, {
            val response = checkCarBindAlert(getDeviceSimId())
            if (response?.data == true) {
                showBindCarDialog(activity)
            } else {
                checkStartChargeInsurance(activity)
            }
        })
    }

    fun refreshElectronicChargeUI(portNum: Int, simId: String, function: ((Boolean) -> Unit)?) {
        // Works like refreshBalanceChargeUI, but also creates the card pay helper and publishes
        // the info again. The insurance option flag turns true on success and false on error.
        portNumLiveData.value = portNum
        launchFlow(
            object : EnterPayErrorCallback() {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    getInsuranceOptionLiveData().value = false
                }
            },
            {
                repository.requestChargePayInfo(portNum, simId, ChargeDeviceType.CARS_CHARGE_TYPE.type)
            },
            function,
            { payInfo ->
                payInfo?.let {
                    chargePayInfo = it
                    carPilePaymentService = CarPilePaymentService(it)
                    cardPayHelper = CardPayHelper(it)
                    getInsuranceOptionLiveData().value = true
                    payInfoLiveData.value = payInfo
                }
            }
        )
    }

    fun isBalanceEnoughForPay(): Boolean {
        // Example with limit 30: a card balance of 30 is enough and 29.99 is not. Without payment
        // info both sides are 0, which counts as enough.
        return getCardBalance().toDouble() >= getLimitMoneyText().toDouble()
    }

    private var popupDialog: BaseDialog? = null

    private var agreementChecked: Boolean = false

    private val payTypeLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Returned by getMonthCardLiveData and filled by getMonthCardList.
     */
    private val monthCardInfo2 = MutableLiveData<MonthCardResponse?>()

    private val inputPriceLiveData = MutableLiveData<String>()

    private val tabIndexLiveData = MutableLiveData<Int>()

    private val insuranceRepository by lazy { PayRepository() }

    private val selectedTabLiveData = MutableLiveData<Int>()

    private val estateTitleLiveData: MutableLiveData<String> = MutableLiveData()

    fun isFirstFreeCharge(): Boolean {
        return chargePayInfo?.firstFreeFlag == 1
    }

    fun setAgreementChecked(checked: Boolean) {
        agreementChecked = checked
    }

    fun checkChargeInsurancePopCloseConfig(deviceId: Int?, queryInsurancePopType: Int) {
        // Type 2 is queried only while the insurance config is on and no insurance is active; type
        // 3 only while insurance frequency applies.
        if (queryInsurancePopType == 2 && (!isInsuranceConfigEnabled() || isInsuranceActive())) return
        if (queryInsurancePopType == 3 && !isInsuranceFrequency()) return
        // Type 2 results go to insurancePopCloseConfigLiveData and type 3 results to
        // insurancePopCloseLiveData. Errors and unsuccessful responses clear them, and a null
        // response leaves them as they were.
        launchUI(errorBlock = { code, _ ->
            if (queryInsurancePopType == 2) insurancePopCloseConfigLiveData.value = null else insurancePopCloseLiveData.value = null
        }, responseBlock = {
            val data = chargeInsuranceWakeUpConfigRequest(
                deviceId,
                queryInsurancePopType,
                getEstateId(),
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
            data?.let {
                if (it.code == 200 && it.success) {
                    when (queryInsurancePopType) {
                        2 -> insurancePopCloseConfigLiveData.setValue(it.data)
                        3 -> insurancePopCloseLiveData.setValue(it.data)
                    }

                } else {
                    when (queryInsurancePopType) {
                        2 -> insurancePopCloseConfigLiveData.setValue(null)
                        3 -> insurancePopCloseLiveData.setValue(null)
                    }
                }
            }
        })
    }

    fun getTitleLiveData(): MutableLiveData<String?> {
        return chargeCardNoLiveData
    }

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
        // Keeps a mutable copy, so later changes to the caller's list do not reach
        // believeChargeInfos.
        this.believeChargeInfos = believeChargeInfos.toMutableList()
    }

    /**
     * 启动充电文案
     */
    fun buildStartChargeLabel(actualPayPrice: String?, insuranceFee: String?): String {
        // Without electronic card support, the label shows the insurance fee only for worry-free
        // without active insurance. With it, orders that are not eligible show the buy-card price.
        // Eligible orders branch on getOrderNo: positive shows the fee or plain text, 0 shows
        // buy-card, and negative shows the fee only for worry-free without active insurance.
        return if (!isEnvAvailable) {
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
        // Failures clear the list, and the enable flag is true only for a non-empty card list.
        launchUI(
            errorBlock = { _, _ ->
                getMonthCardLiveData().setValue(null)
            },
            responseBlock = {
                val response = repository.getElectricCardList(lat, lng, areaType, areaId).data
                // 月卡列表非空时才显示
                monthCardEnableLiveData.setValue(response?.list?.isNotEmpty() == true)
                getMonthCardLiveData().setValue(response)
            })
    }

    @JvmName("errorCodeData")
    fun getErrorCodeLiveData(): MutableLiveData<Int> {
        return errorCodeLiveData
    }

    fun isShowSubsidyAmount(): Boolean {
        return chargePayInfo?.isShowSubsidyAmount == 1
    }

    fun setSubsidyChecked(onClick: Boolean) {
        isFirstLoad = onClick
    }

    // 校验输入金额，不合法时通过 errorCodeLiveData 通知
    fun isPrePayMoneyValid(): Boolean {
        // Ranges with limit 30: a negative value fails with 13, 0 passes, 0.5 fails with 13, 20
        // fails with 14, and 30 or more passes.
        val money = getOrderNo().toDouble()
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

    fun getPopupDialog(): BaseDialog? {
        return popupDialog
    }

    fun getDeviceSimId(): String {
        return chargePayInfo?.device?.simId ?: ""
    }

    // 根据支付按钮与支付方式更新启动充电文案
    fun setPayStandard(
        activeBtn: Int,
        payWay: Int,
        insurancePos: Int?,
        _selectPrePos: Int = -1
    ) {
        // couponType and canPay are reset on every call, so canPay reflects only the latest
        // action-button-2 calculation.
        couponType = insurancePos
        canPay = false
        Logger.debug("setPayStandard==========")

        // For buttons other than 1, the amount starts from the chosen safe-charge option's price,
        // or empty for -1; a null position leaves it unchanged.
        if (activeBtn != 1) {
            insurancePos?.let {
                if (insurancePos != -1) {
                    amountLiveData.setValue(getBelieveChargePrice(it))
                } else {
                    amountLiveData.setValue("")
                }
            }

        }

        var insuranceText = ""
        chargePayInfo?.let {
            // Free charges skip pricing: state -2, a free label, error code 2 and a price of "0".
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
                        // Action 1 writes the card prepay amount into payPriceLiveData and builds
                        // the label from the owner balance.
                        getPrepayAmount(activeBtn, payWay)
                        insuranceText = buildStartChargeLabel(
                            getOwnerBalanceText(),
                            if (isWorryFreeChecked() && !isInsuranceActive()) {
                                getInsurancePrice()
                            } else {
                                "0"
                            },
                        )
                        updateInsuranceAndCouponUI(35)
                    }
                    2 -> {
                        it.isSelectInsurance =
                            insurancePos != null && (insurancePos == -1 || insurancePos < 0).not()
                        if (_selectPrePos != -1) {
                            it.selectPrePos = _selectPrePos
                        }
                        // getPrepayAmount writes payPriceLiveData first, then applyUserPreMoney
                        // writes the final amount to amountLiveData.
                        val money = applyUserPreMoney(getPrepayAmount(activeBtn, payWay))
                        insuranceText = "${getStringResource(R.string.money_tag)}${money}启动充电"
                        updateInsuranceAndCouponUI(6)
                    }
                    3 -> {

                        it.isSelectInsurance =
                            insurancePos != null && (insurancePos == -1 || insurancePos < 0).not()
                        val equitiesParams = WorryFreeTravelServiceProvider.getWorryFreeTravelParams()
                        // Adding "0" normalizes the shown price, and a null result becomes "0".
                        val payPrice = payPriceLiveData.value?.let { value ->
                            BigDecimalUtils.add(value, "0") ?: "0"
                        } ?: "0"
                        val recalculatePayment =
                            WorryFreeTravelServiceProvider.recalculatePayment(equitiesParams, payPrice)
                        // The worry-free recalculation applies only for pay way 1 with the option
                        // shown, extra conditions on and the option selected. Otherwise the pay
                        // way's prepay amount gets the coupon and insurance adjustments.
                        val finalPrice =
                            if (recalculatePayment != null && recalculatePayment.worryFreeTravelShow == 1 && recalculatePayment.isOpenWorryExtraConditions && recalculatePayment.isWorryFreeTravelSelected && payWay == 1) {
                                applyWorryFreeTravelPrice(payPrice)
                            } else {
                                getFinalPayPrice(getPrepayAmount(activeBtn, payWay))
                            }

                        amountLiveData.value = finalPrice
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
                        // Unknown action buttons ask the user to pick a pay way and publish state
                        // -1.
                        insuranceText = "请选择支付方式后启动充电"
                        updateInsuranceAndCouponUI(-1)

                    }
                }
            }

        }
        this.insuranceText.setValue(insuranceText)

        // Appointment visibility is refreshed after every price change.
        refreshShowPayWay(activeBtn, payWay)

    }

    fun updateBalanceEnough(insurancePrice: String) {
        // The argument is the balance passed from getTabPayPrice; it is enough when it reaches the
        // current insurance price. Example: a balance of 3 with insurance 5 sets false.
        val priceStr = getInsurancePrice()
        val priceDouble = if (StringUtils2.isNumeric(priceStr)) priceStr.toDouble() else 0.0
        val insuranceDouble = insurancePrice.toDouble()
        balanceEnoughLiveData.setValue(insuranceDouble >= priceDouble)
    }

    fun loadCouponData(prePosition: Int) {
        Logger.info("当前选择的tab:$prePosition\n 预付金额：${getTabPayPrice(prePosition)}")

        // Sets loadingLiveData true before the query.
        loadingLiveData.setValue(true)
        launchUI(
            errorBlock = { _, _ ->
                couponListLiveData.setValue(null)
                agreementLiveData.setValue(false)
            },
            responseBlock = {
                val option = repository.getCouponList(0, 1, 100, getDeviceSimId(), getTabPayPrice(prePosition))

                option?.let { it ->
                    val text = it.map.toString()
                    // The response map is parsed as CouponConfigMapBean. defaultMaxFavorable 1
                    // enables submission, while any other value or a missing map disables it.
                    val data: CouponConfigMapBean? =
                        createGson(true).fromJson<CouponConfigMapBean>(
                            text,
                            object : TypeToken<CouponConfigMapBean>() {}.type
                        )
                    data?.let {
                        enableLiveData.setValue(data.defaultMaxFavorable == 1)
                    } ?: run {
                        enableLiveData.setValue(false)
                    }

                    // Each coupon's ruleContent JSON is parsed into content, which applyCoupon's
                    // discount branch reads for the rate and the maximum.
                    it.data?.forEach { info ->
                        val ruleContent = info.ruleContent
                        info.content = createGson(true).fromJson<RuleContentInfo>(
                            ruleContent,
                            object : TypeToken<RuleContentInfo>() {}.type
                        )
                    }

                    couponListLiveData.setValue(it.data)
                } ?: run {
                    couponListLiveData.setValue(null)
                }

                agreementLiveData.setValue(false)
            })
    }

    fun getMonthCardLiveData(): MutableLiveData<MonthCardResponse?> {
        return monthCardInfo2
    }

    /**
     * checkPortStatus sets this true when several ports are free and none was chosen.
     */
    val multiPortLiveData = MutableLiveData<Boolean>()

    private val couponAmountLiveData = MutableLiveData<String>()

    private val monthCardEnableLiveData = MutableLiveData<Boolean>()

    /**
     * Set by selectCar. A non-empty plate switches the pay-way 35 request to the amounts in
     * payExpenseLiveData.
     */
    val plateNumberLiveData = MutableLiveData<String>()

    fun getInsuranceFeeThreshold(): Double {
        // A missing or non-numeric threshold gives 0, which turns isOverInsuranceThreshold off.
        val value = chargePayInfo?.chargeInsuranceIntoChargeFeeThreshold ?: return 0.0
        return value.toDoubleOrNull() ?: 0.0
    }

    fun isInsurancePop(): Boolean {
        val pop = getInsuranceBtnConfig().isPop
        return pop != null && pop == 1
    }

    fun checkInsuranceYearlyConfigUrl(function: (Boolean) -> Unit) {
        // A missing config or URL answers false. Otherwise validity comes from preloading the
        // image, and an exception while starting the preload also answers false.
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
            try {
                checkImageValid(url) { isValid -> function(isValid) }
            } catch (e: Exception) {
                function(false)
            }
        }
    }

    val insurancePriceText: String
        get() {
            // Text of insurancePrice; "0" before the payment info arrives.
            val chargePayInfo = chargePayInfo
            return if (chargePayInfo != null) chargePayInfo.insurancePrice.toString() else "0"
        }

    val isEnvAvailable: Boolean
        get() {
            // False until refreshElectronicChargeUI creates the card pay helper.
            val chargeOrder = cardPayHelper
            return chargeOrder?.isElectronicCardEnabled ?: false
        }

    fun setCountDown(value: Int) {
        countDown = value
    }

    fun checkMonthCardCanUse(monthCard: MonthCardInfo?): Boolean {
        // Only a card with packageType 0, limitType 5, a positive maxElectric and the
        // electricity-state flag off is refused with a dialog. No card, an unparseable maxElectric
        // or no FragmentActivity in front all let it through.
        if (monthCard == null) {
            return true
        }
        val maxElectric = monthCard.maxElectric?.toDoubleOrNull() ?: return true

        val electricityStandard = monthCard.packageType == 0 && monthCard.limitType == 5 && maxElectric > 0.0
        val montyCardStateByElectric = monthCard.isMontyCardStateByElectric

        val currentActivity = ActivityHolder.currentActivity()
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
            // Needs enableLiveData true from the coupon config and loaded payment info.
            return enableLiveData.value.let { it == true } && hasChargePayInfo()
        }

    // 获取月卡套餐列表
    val monthCardList: List<MonthCardInfo>
        get() {
            if (!isMonthCardDisabled() && !isSpecialFactory()) {
                val monthCardList = chargePortInfo?.monthCardList
                if (monthCardList != null) {
                    return monthCardList
                }
            }
            return ArrayList()
        }

    fun isOverInsuranceThreshold(levelAmount: Double): Boolean {
        // Example with threshold 50: 60 is over and 50 is not; with a threshold of 0 nothing is
        // over.
        return getInsuranceFeeThreshold() > 0.0 && levelAmount > getInsuranceFeeThreshold()
    }

    fun showBindCarDialog(activity: FragmentActivity) {
        // The bound-car list loads while the dialog is showing, and confirm only closes it.
        val builder = BindCarHintDialog.Builder(activity)
        builder.show()
        showMineCar()
        builder.setonConfirmListener { dialog -> dialog.dismiss() }
    }

    fun checkPayWay(selectPayWay: Int, actionBtn: Int): Boolean {
        // Free charges pass. Action 1 checks the card prepay, action 2 the prepay choice and
        // action 3 the balance pay ways; any other button passes.
        val isFreeCharge = isFreeCharge()
        var result = true

        if (isFreeCharge) {
            return true
        }

        when (actionBtn) {
            1 -> result = isPrePayMoneyValid()
            2 -> result = checkPrepayAmount()
            3 -> result = checkPayWay(selectPayWay)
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
        // The dialog's picture style is usable only once its images have preloaded. Dialog type 2
        // needs the dialog picture, popup style 2 needs the half-screen picture, and otherwise
        // both button images are needed.
        val config = getInsuranceBtnConfig()
        val valueToCheck = if (config.dialogType == 2) {
            imageLoadMap[config.carDialogPictureUrl]
        } else if (config.popupStyle == 2) {
            imageLoadMap[config.carHalfScreenPicture]
        } else {
            imageLoadMap[config.buttonLeftImg] == true && imageLoadMap[config.buttonRightImg] == true
        }

        Logger.log("预加载图片map：" + imageLoadMap)
        val currentActivity = ActivityHolder.currentActivity()
        // Nothing is shown and dialogClickCallback is not invoked when no FragmentActivity is in
        // front.
        if (currentActivity !is FragmentActivity) {
            return
        } else {
            val dialog = SafeChargeCustomStyleDialog.Builder(
                currentActivity, config, ChargeDeviceType.CARS_CHARGE_TYPE.type, insurancePriceText, valueToCheck ?: false
            )
            // Any value other than 1 selects insurance type 2 at the info's insurance price; 1
            // declines.
            dialog.selectListener = { selectedValue: Int? ->
                chargePayInfo?.isSelectInsurance = selectedValue != 1
                if (selectedValue != 1) {
                    chargePayInfo?.selectInsuranceType = 2
                    chargePayInfo?.selectInsurancePrice = chargePayInfo?.insurancePrice.toString()
                    insuranceStatusLiveData.value = CustomInsuranceStatus(true, 1001)
                } else {
                    insuranceStatusLiveData.value = CustomInsuranceStatus(false)
                }

                if (dialog.dialogStyle != SafeChargeDialogStyle.CUSTOM_DIALOG) {
                    // Dialog styles other than the custom one report the activation checkbox as 1
                    // or 0 through updateUserInfo.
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
            // On a faulty machine only fault 51 on device family 1 continues. A non-zero
            // emergency-stop flag then starts SIM polling, with loading tied to each tick, while a
            // zero or null flag just shows loading.
            if (response.machineFault == 1) {
                // Only fault 51 on device family 1 keeps the page open
                if (response.device.deviceFamily != 1 || response.faultType != 51) {
                    val errorMsg = response.errorMsg ?: "设备故障，等待维护人员维修"
                    TipsToast.showTips(errorMsg)
                    ActivityHolder.currentActivity()?.finish()
                    return
                }

                chargeStatusLiveData.value = response.scramDeviceFlag
                if (response.scramDeviceFlag != null) {
                    val scramDeviceFlag = response.scramDeviceFlag
                    if (scramDeviceFlag == null || scramDeviceFlag != 0) {
                        startSimPolling(response.device.simId) { isSuccess ->
                            loadingLiveData.value = isSuccess
                        }
                    } else {
                        loadingLiveData.value = true
                    }
                } else {
                    loadingLiveData.value = true
                }
            }

            // Ports are considered only on a device without a fault, and the first entry of the
            // list is dropped before choosing.
            val cardData = ArrayList<Int>()
            val ports = response.ports
            if ((ports?.size ?: 0) > 0 && response.machineFault != 1) {
                cardData.addAll(response.ports ?: ArrayList())
                cardData.removeAt(0)

                // An explicit port index loads that port's payment info, and exactly one remaining
                // port loads port 1. Otherwise the page is told to let the user pick. Example:
                // ports [0, 1, 2] leave [1, 2], so multiPortLiveData becomes true.
                if (portIndex != -1) {
                    getChargePayInfo(portIndex, response.device.simId, callback)
                } else if (cardData.size == 1) {
                    portNumLiveData.value = 1
                    getChargePayInfo(1, response.device.simId, callback)
                } else {
                    multiPortLiveData.value = true
                }
            }

            // The remaining list is published even when it is empty.
            integerListLiveData.value = cardData
        }
    }

    val validPlateNumber: String?
        get() {
            val value = plateNumberLiveData.value.toString()
            // Returns null when PlateNumberUtils rejects the text.
            return if (!PlateNumberUtils.isValid(value)) null else value
        }

    fun showInsuranceYearlyDialog(activity: FragmentActivity) {
        // The first button sets the pay-way index to 1 and the second to 0; the popup count is
        // updated once the dialog is shown.
        InsuranceYearlyDialog.Builder(activity, insuranceYearlyConfig)
            .bindListeners(
                { _: View -> getPayWayLiveData().value = 1 },
                { _: View -> getPayWayLiveData().value = 0 }
            )
            .show()
        updateInsuranceYearlyDialogPopCount()
    }

    fun checkPrepayAmount(): Boolean {
        // Returns false when the payment service's notSupportPayWayHint() returns false. For view
        // type 2, a checked standard with id -2 and a pricePay below 1 asks the user to choose an
        // amount.
        val service = carPilePaymentService
        if (service != null && !service.notSupportPayWayHint()) {
            return false
        }

        if (payViewType() == 2) {
            val tabInfo = getPaymentTabInfo(2)
            val selectedConsumptionStandard = tabInfo?.consumptionStandardList?.firstOrNull { standard -> standard.isCheck }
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
        launchUI({ _, _ -> }) {
            // Errors are ignored, and the result replaces the car list.
            val list = repository.getMyBindCars()
            getCarListLiveData().value = list
        }
    }

    fun dismissLoadingDialog() {
        val dialog = loadingDialog
        if (dialog != null && dialog.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Order number saved by saveChargeCache; the confirm button of confirmSmallWxPayResult looks
     * it up among the charging orders.
     */
    private var orderNum: String = ""

    private val insuranceSelectedLiveData = MutableLiveData<Boolean>()

    fun isPayAmountPositive(): Boolean {
        // Needs a detained recharge insurance and a positive getOrderNo.
        return isInsuranceDetainment() && getOrderNo().toDouble() > 0.0
    }

    fun getInsuranceSelectedLiveData(): MutableLiveData<Boolean> {
        return insuranceSelectedLiveData
    }

    fun getInsuranceCouponLiveData(): MutableLiveData<CustomInsuranceCoupon> {
        return insuranceCouponLiveData
    }

    fun showOnceInsuranceDialog(dialogClickCallback: (() -> Unit)?) {
        (ActivityHolder.getCurrentActivity() as? FragmentActivity)?.run {
            // Runs only with a FragmentActivity in front. Confirm selects insurance at the
            // currently shown price, the left button declines, and both continue with
            // dialogClickCallback.
            RechargeHintDialog.Builder(this).apply {
                setTitle("充电防护提醒")
                setChargeHint(getInsurancePrice(), calculateChargeCount(null))
                setonConfirmListener {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0009.key)
                    insuranceCheckedLiveData.value = true
                    chargePayInfo?.isSelectInsurance = true
                    chargePayInfo?.selectInsurancePrice = priceText
                    dialogClickCallback?.invoke()
                    it.dismiss()
                }
                setOnLeftListener {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228R0002.key)
                    insuranceCheckedLiveData.value = false
                    chargePayInfo?.isSelectInsurance = false
                    dialogClickCallback?.invoke()
                    it.dismiss()
                }
            }.show()
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0005.key)
        }
    }

    fun confirmSmallWxPayResult(activity: FragmentActivity) {
        // Runs only while a server time from getServerTimestamp is stored.
        confirmedPayPrice = carPayAmount
        confirmedPayPrice ?: return
        // A new dialog is built for the given activity unless one is already showing.
        if (loadingDialog?.isShowing != true) {
            val builder = CustomNewDialog.Builder(activity)
            builder.setIconVisible(false)
            builder.setTitle(getStringResource(R.string.str_payment_confirmation))
            builder.setMessage(getStringResource(R.string.str_payment_confirmation_message))
            builder.setLeftButtonText(getStringResource(R.string.recharge_order_state_un_pay))
            builder.setRightButtonText(getStringResource(R.string.str_payment_confirmation_confirm_btn))
            builder.rightClickListener = {
                getChargingOrder(orderNum)
            }
            loadingDialog = builder.create()
        }

        // After showing, the stored server time is cleared, so the dialog appears once per
        // timestamp. Its confirm button checks the charging orders for orderNum.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()

            clearServerDate()
        }
    }

    fun getPayWayActionBtn(): Int {
        return payWayStateFlow.value?.actionBtn ?: -1
    }

    fun isOccupancyFeeCharged(): Boolean {
        return chargePayInfo?.device?.occupancyFee == 1
    }

    fun isShowChargeInsuranceDialog(
        activity: FragmentActivity,
        popRenewInfo: InsuranceChargePopRenewInfo?
    ) {
        // The buy button turns on monthly insurance, and the close button does nothing.
        val dialog = InsuranceChargeServiceDialog.Builder(activity).apply {
            bindRenewInfo(popRenewInfo?.toJson())
            buyListener = {
                viewModelScope.launch {
                    openInsuranceChargeMonthly()
                }
            }
            closeListener = { }
        }
        dialog.show()
    }

    /**
     * 显示支付弹窗（携带可执行的继续进行动作）
     */
    fun showPayDialog(
        payType: Int,
        insurancePopType: Int,
        action: (() -> Unit)?
    ) {
        // For payType 1, the one-time insurance dialog shows only when the close config is
        // enabled, the insurance config is on, coupons are shown, the order is not insurance
        // eligible, getOrderNo is 0 or at least 30, and worry-free is not checked. With a value of
        // 20, for example, payment runs directly.
        if (payType == 1) {
            val money = getOrderNo().toDouble()
            if (isInsurancePopCloseConfigEnabled() && isInsuranceConfigEnabled() && isCouponShown() && !shouldShowInsurance() &&
                (money == 0.0 || money >= 30.0) && !isWorryFreeChecked()
            ) {
                showOnceInsuranceDialog { action?.invoke() }
            } else action?.invoke()
        } else if (!isSelectInsurance && !isWorryFreeChecked() && !isFreeCharge() && isInsuranceActive() && payType == 2 &&
            isInsurancePopHidden() && isInsurancePop()
        ) {
            // payType 2 shows the safe-charge dialog first when insurance is not selected,
            // worry-free is not checked, the charge is not free, insurance is active, and both
            // popup configs allow it.
            showChargeInsuranceDialog { action?.invoke() }
        } else {
            // Otherwise the worry-free dialog shows when it is enabled and either payType is 2 or
            // insurancePopType is 1. Each dialog route runs action from its own buttons.
            WorryFreeTravelServiceProvider.apply {
                if (isWorryFreeTravelEnabled(worryFreeTravelParams.value) && (payType == 2 || insurancePopType == 1)) {
                    updateWorryFreeTravelSelection { action?.invoke() }
                } else action?.invoke()
            }
        }
    }

    // region 确认支付页用到的取值与状态

    val orderLiveData = MutableLiveData<String>() // 开电结果 key

    val companyQualificationLicenseliveData = MutableLiveData<String?>() // 运营商资质证照

    val insuranceHintLiveData = MutableLiveData<List<String>?>() // 安防提醒文案

    /**
     * Set true when the insurance popup step finishes without a dialog.
     */
    val insurancePopFinishedLiveData = MutableLiveData<Boolean>() // 充电保险弹窗流程结束

    val travelPriceLiveData = MutableLiveData<Double?>() // 无忧出行（保障）价格

    val willingnessLiveData = MutableLiveData<Boolean>() // 是否强制绑定车辆

    /**
     * Rebuilt by getChargeBtnConfig, with each http image URL marked false.
     */
    private val chargeBtnPreloadUrls = HashMap<String, Boolean>()

    /**
     * Set by getPayAmount for pay way 1. "0" counts as unset, so getCardPrepayAmount falls back to
     * the default pre-pay price.
     */
    private var prepaidAmount = "0"

    fun getTravelPrice() = travelPriceLiveData

    /**
     * Default pre-pay price from the initialization info; "0" before it arrives.
     */
    private fun getDefaultPayMoney(): String = initializationInfoLiveData.value?.prePayPrice ?: "0"

    private fun getMaxPayMoney(): String = getLimitMoneyText()

    private fun isUseBalance(): Boolean = isBalanceMode()

    /**
     * A missing or non-numeric estate card balance reads as "0".
     */
    private fun getCardBalance(): String = chargePayInfo?.userEstateCardBalance?.takeIf { it.isNumber() } ?: "0"

    private fun getExtraFee(): String = chargePayInfo?.advRecServiceFee ?: "0"

    /**
     * A missing or non-numeric fee counts as 0, which turns the fee off.
     */
    private fun isExtraFeeEnabled(): Boolean = (getExtraFee().toDoubleOrNull() ?: 0.0) > 0.0

    private fun isExtraFeeExempt(): Boolean = isFreeCharge()

    /** 安心充费用是否并入充电费 */
    private fun isInsuranceIncluded(): Boolean = chargePayInfo?.isSingleSafeChargePriceIntoChargeFee == true

    fun isInsuranceConfigEnabled(): Boolean = chargePayInfo?.chargeInsuranceConfig == 1

    private fun isValidPayAmount(amount: Double): Boolean = isOverInsuranceThreshold(amount)

    /** 减去优惠券抵扣金额，不低于 0 */
    private fun reducePriceValue(price: String): String {
        // Example: a price of 100 with a coupon deduction of 15 gives 85, and a deduction of 120
        // floors at "0".
        val reduced = price.subtractAmount(getDisplayText().ifEmpty { "0" })
        return if (reduced.toDouble() < 0.0) "0" else reduced
    }

    private fun isInsuranceChecked(): Boolean = insuranceChecked2.value == true

    /**
     * A type of -1 counts as none.
     */
    fun getSelectedInsuranceId(): Int? = chargePayInfo?.selectInsuranceType?.takeIf { it != -1 }

    /**
     * The car marked as selected in the list wins; otherwise the id stored on chargePayInfo is
     * used.
     */
    private fun selectedMineCarId(): String? =
        myCarInfoListLiveData.value?.firstOrNull { it.isSelect }?.id?.toString() ?: chargePayInfo?.mineCarId

    private fun currentPayNumber(): String = getTotalPriceText()

    /** 默认电子卡以微信异步购卡 */
    private fun isAsyncWxPay(): Boolean = getCurrentPayWay() == 6

    /** 记下开电订单并轮询开电结果 */
    private fun saveChargeCache(resultKey: String, orderNum: String?) {
        this.orderNum = orderNum.orEmpty()
        startOrderResultPolling(resultKey, this.orderNum)
    }

    private fun isFullBalanceAllowed(): Boolean = getOwnerBalanceText().toDouble() >= getLimitMoneyText().toDouble()

    fun shouldShowInsurance(): Boolean = isInsuranceEligible

    fun isInsuranceMonthly(): Boolean = chargePayInfo?.chargeInsuranceIsMonthly == true

    /** 只能通过小程序支付 */
    private fun isPayBlocked(): Boolean = chargePayInfo?.isJudgeAppOpenAppletFlag == 1

    /**
     * Tiers with a missing or non-numeric paramView count as 0, so they are picked as the minimum.
     * Example: [null, 30, 60] picks the first tier.
     */
    private fun findMinPriceUnite(): PriceStandardUnite? =
        chargePayInfo?.priceStandardVO?.priceStandardUniteList?.minByOrNull { it.paramView?.toDoubleOrNull() ?: 0.0 }

    fun getMinPriceUniteId(): Int = findMinPriceUnite()?.id ?: -1

    /** 选中的收费标准，未选时取最低档 */
    private fun getPriceStandardUnite(): PriceStandardUnite? =
        chargePayInfo?.priceStandardVO?.priceStandardUniteList?.firstOrNull { it.isCheck } ?: findMinPriceUnite()

    /**
     * Mode 3 turns on the balance checks in getChargeBefore.
     */
    private fun getPriceMode(): Int = chargePayInfo?.priceStandardVO?.type ?: -1

    private fun getBalanceValue(): Double = chargePayInfo?.totalOwnerBalance ?: 0.0

    private fun setPrepaidAmount(amount: String) {
        prepaidAmount = amount
    }

    /** 预收服务费 */
    private fun getPrepaidFrees(): String = getExtraFee()

    private fun getCardBalanceText(): String = getCardBalance()

    /**
     * A missing or non-numeric prepay reads as "0", which getPrepayAmount and getPayAmount treat
     * as no charge set.
     */
    private fun getCardChargeAmount(): String = payExpenseLiveData.value?.takeIf { it.isNumber() } ?: "0"

    private fun getCardPrepayAmount(): String = prepaidAmount.takeIf { it != "0" } ?: getDefaultPayMoney()

    private fun isLimitApplied(): Boolean = getCardChargeAmount().toDouble() > getLimitMoneyText().toDouble()

    /**
     * A non-empty charging card number counts as a deduction source.
     */
    private fun hasDeduction(): Boolean = !chargePayInfo?.chargingCardNo.isNullOrEmpty()

    private fun getDeductionAmount(): String = getCardBalance()

    private fun isLimitMoneyPay(): Boolean = getDeductionAmount().toDouble() > getLimitMoneyText().toDouble()

    /**
     * Tab 3's owner balance, clamped to the limit.
     */
    private fun getBalancePrice(): String = getTabPayPrice(3)

    private fun saveBalancePrice(price: String) {
        payExpenseLiveData.value = price
    }

    private fun getTotalPayPrice(balancePrice: String, totalPrice: String): String = StringUtils2.add(balancePrice, totalPrice)

    /** 系统参数 CHOOSE_COUPON_SWITCH */
    private fun isSystemCouponEnabled(): Boolean = confirmEnabledLiveData.value == true

    private fun isCouponSwitchOn(): Boolean = couponSwitchLiveData.value == true

    private fun isCardBalanceValid(): Boolean = getCardBalance().toDouble() > 0.0

    /**
     * Example with the default limit of 30: a charge of 30 qualifies and 29 does not.
     */
    private fun isAboveMinPrepay(): Boolean = getCardChargeAmount().toDouble() >= getBalanceLimit()

    private fun isCouponUsable(): Boolean = isCouponShown() && couponRecordId.isNotEmpty()

    private fun isElectronicCardPay(): Boolean = chargePayInfo?.isSelectedElectronicCardPay == true

    private fun isInsuranceCovered(): Boolean = isInsuranceActive()

    private fun getPrePrice(): String = getDefaultElectronic()?.faceValuePrice ?: "0"

    private fun hasUserGroup(): Boolean = getUserGroupId() != -1

    private fun getCarPlateText(): String = plateNumberLiveData.value.orEmpty()

    /** 没有超时订单时继续提交支付 */
    private fun proceedWithPay(showLoading: ((Boolean) -> Unit)?, params: PayRequest?) {
        params?.let { submitPayRequest(showLoading, it) }
    }

    fun isInsuranceEnabled(): Boolean = isInsuranceConfigEnabled() && !isFreeCharge()

    /**
     * Reflects the choice made in the one-time insurance dialog.
     */
    fun isWorryFreeChecked(): Boolean = insuranceCheckedLiveData.value == true

    private fun isWorryFreeTravelEnabled(): Boolean =
        WorryFreeTravelServiceProvider.isWorryFreeTravelEnabled(worryFreeParams.value)

    private fun getPayExpenseOrZero(): String = payExpenseLiveData.value ?: "0"

    private fun calculateFinalPrice() {
        // The shown price is worked out again from itself with the coupon and insurance
        // adjustments, then the worry-free parameters are fetched again.
        payPriceLiveData.value = getFinalPayPrice(getCurrentPayPrice())
        updateWorryFreeTravelData()
    }

    /** 电价标准取自支付信息 */
    private fun queryPriceStandard(priceStandardId: Int) {
        // Published only when the payment info's price standard has the requested id; otherwise
        // the previous value stays.
        chargePayInfo?.priceStandardVO?.takeIf { it.id == priceStandardId }?.priceStandardElectric?.let {
            priceStandardLiveData.value = it
        }
    }

    /** 收费标准的分时电价列表 */
    private fun loadPriceDetail() {
        chargePayInfo?.priceStandardVO?.priceStandardElectricList?.let { priceStandardElectricLiveData.value = it }
    }

    /**
     * View type 2 turns appointment charging off.
     */
    private fun isSupportedByPriceStandard(): Boolean = payViewType() != 2

    /**
     * checkOptionFlag 0 hides month cards, and the monthCardList property then returns an empty
     * list.
     */
    fun isMonthCardDisabled(): Boolean = chargePayInfo?.checkOptionFlag == 0

    private fun setInsurance(data: CustomChargeCouponInfo) {
        // Also clears the coupon loading flag set by loadInsuranceCouponData.
        couponListLiveData.value = data.couponList
        commonCoupons.value = data.yearSafeChargeCouponList
        specialCoupons.value = data.safeChargeCouponList
        agreementLiveData.value = false
    }

    private fun setCommonCollectFeeHint() {
        // Uses the stored port's price standard; nothing happens without port info.
        currentChargePortInfo?.device?.priceStandardId?.let { queryOverPrice(it) }
    }

    private fun checkImageValid(url: String, function: (Boolean) -> Unit) {
        getImageValid(url) { valid, _ -> function(valid) }
    }

    /** 按支付方式更新按钮、优惠券和保险视图的显示状态 */
    private fun updateInsuranceAndCouponUILogic(selectPayWay: Int) {
        // Callers pass -1 for no pay way, 6 for prepaid, 35 for card pay, the chosen pay way for
        // direct pay, and -2 for free charges, which falls to the last branch. For pay way 1 the
        // third argument depends on a non-empty coupon list, and for 35 on
        // isChargeCardCouponEnabled. The last argument for 35 needs no occupancy fee and either
        // active insurance or balance mode.
        payWayStateFlow.value = when (selectPayWay) {
            -1 -> CustomCarPilePayWayState(-1, -1, false, true)
            6 -> CustomCarPilePayWayState(2, 6, false, isInsuranceConfigEnabled())
            1 -> CustomCarPilePayWayState(3, 1, !getCouponList().isNullOrEmpty(), isInsuranceConfigEnabled())
            5, 9, 23 -> CustomCarPilePayWayState(3, selectPayWay)
            35 -> CustomCarPilePayWayState(
                1, 35, isChargeCardCouponEnabled(), !isOccupancyFeeCharged() && (isInsuranceActive() || isBalanceMode())
            )
            else -> CustomCarPilePayWayState(-2, selectPayWay)
        }
    }

    /** 电子充电卡开关，1 为开启 */
    fun getElectronicCardStatus(): Int = chargePayInfo?.electronicChargingCardCheckFlag ?: 0

    fun hasElectronicCard(): Boolean = !getElectricCardList().isNullOrEmpty()

    fun isMerchantsBearSafeCharge(): Boolean = merchantBearsLiveData.value == 1

    fun getSafeChargeSelectPos(): Int = couponType ?: -1

    fun getCouponRecordId(): String = couponRecordId

    /**
     * True when the payment service has visible pay options.
     */
    fun hasOnlinePay(): Boolean = carPilePaymentService?.getVisiblePayInfos()?.isNotEmpty() == true

    /** 用户选择了车辆 */
    fun selectCar(car: MyCarInfo?) {
        // Updates both the plate and the car id, so the pay-way 35 request and the fallback in
        // selectedMineCarId use this car; null clears both.
        plateNumberLiveData.value = car?.licenseNum
        chargePayInfo?.mineCarId = car?.id?.toString()
    }

    // endregion
}
