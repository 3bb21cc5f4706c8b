/*
 * Declares the suspend Retrofit endpoints for charging, paying, wallets, cards, coupons, orders,
 * scanning and stations, on top of those inherited from ChargePayApi, MainApi and ScanApi. Every
 * endpoint is a POST. Methods that take arguments are form-encoded, so each argument becomes one
 * form field under its @Field key. Methods without arguments send an empty body. Kotlin default
 * arguments are evaluated at each call, so values read from AppConfig or ChargePileServiceProvider
 * reflect their state at that moment. A suspended call resumes with the parsed BaseResponse; with
 * Retrofit's suspend support, a non-2xx status is thrown as an exception instead of being
 * returned.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashMap
import lvcc.charge.cloud.common.model.BatteryHealthPriceInfo
import lvcc.charge.cloud.common.model.BatteryHealthReportDetailInfo
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.BusinessSafeInfoResponse
import lvcc.charge.cloud.common.model.CabinetInfo
import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.common.model.CarChargingInfo
import lvcc.charge.cloud.common.model.CarFleetBalanceEntity
import lvcc.charge.cloud.common.model.CarOverTimeReturnPriceResponse
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.CardArrearsInfo
import lvcc.charge.cloud.common.model.ChargeCardButtonConfig
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeGoldFlowBean
import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.ChargeTipsInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.ChargingFirstChargeCardShowInfo
import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo
import lvcc.charge.cloud.common.model.CheckPayWayInfo
import lvcc.charge.cloud.common.model.CmbPopBean
import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.GoldPlanOrderInfo
import lvcc.charge.cloud.common.model.HalfScreenPromotionConfigInfo
import lvcc.charge.cloud.common.model.MonthCardEstateInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MonthCardPriceInfo
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.OldScanInfo
import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.common.model.OwnerBalanceOverDueInfo
import lvcc.charge.cloud.common.model.PayExtensionInfo
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.PayWayOrderConfig
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.ReChargeCenterInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.RechargeOrderData
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.common.model.ScanCodeInfo
import lvcc.charge.cloud.common.model.ScanNetCabinetResponse
import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.cloud.common.model.StationMorePeripheralServiceBean
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.StationEvaluationIsPublicDisplay
import lvcc.charge.cloud.common.model.StationPeripheralServiceBean
import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.UserChargingDataInfo
import lvcc.charge.cloud.common.model.UserThirdCoupons
import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.common.model.WalletAdResponse
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.ApplyCouponAfterInfo
import lvcc.charge.cloud.common.model.custom.DefaultSelectedPaymentInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.model.order.DeviceTimeConfigBean
import lvcc.charge.cloud.common.model.order.OccupyByOrderInfo
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.model.order.UserInsuranceConfigBean
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.api.ChargePayApi
import lvcc.charge.cloud.network.api.MainApi
import lvcc.charge.cloud.network.api.ScanApi
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 充电业务相关的 Retrofit 接口
 */
interface ChargeApi : ChargePayApi, MainApi, ScanApi {

    @FormUrlEncoded
    @POST("/appBaseApi/pay/")
    suspend fun getRechargeCenter(
        @Field("ck") ck: String?,
        @Field("estateId") estateId: String?,
        @Field("businessKey") businessKey: Int?,
    ): BaseResponse<ReChargeCenterInfo>

    @POST("/appBaseApi/pay/queryRechargeOrder")
    suspend fun queryRechargeOrder(): BaseResponse<Boolean>


    /**
     * No arguments, so the body is empty; the payload is typed as a list of MonthCardInfo.
     */
    @POST("/cardTicket/getCardList")
    suspend fun getCardList(): BaseResponse<List<MonthCardInfo>>

    @FormUrlEncoded
    @POST("/charge/getPayWayOrderConfig")
    suspend fun getPayWayOrderConfig(
        @Field("entrance") entrance: Int = 14,
        @Field("deviceId") simId: String,
        @Field("generalEstateCardFlag") generalEstateCardFlag: Int = 1,
        @Field("isEnableSubsidy") isEnableSubsidy: Int = 1,
    ): BaseResponse<PayWayOrderConfig>


    @FormUrlEncoded
    @POST("charge/check/pauseTime")
    suspend fun checkPauseTime(
        @FieldMap map: HashMap<String, Any>
    ): BaseResponse<Any>


    /**
     * Posts the full charge-payment form and parses the payload as PayResponse. ownerId and
     * appChannelMessage defaults are computed per call: the latter joins a fixed prefix,
     * AppUtils.getVersionName(AppConfig.appContext) and AppConfig.channel with underscores.
     * Nullable parameters without defaults, such as mineCarId or chargingCardNo, must be passed
     * explicitly, and null drops that field. Non-null String defaults like couponUserId = "" are
     * still sent, as keys with empty values. insurancePrice is a Number, so 0.0 is converted to
     * text before being sent.
     */
    @FormUrlEncoded
    @POST("/charge/pay")
    suspend fun payRespBody(
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
        @Field("phone") phone: String = "",
        @Field("infoPriceDetailId") infoPriceDetailId: String,
        @Field("isAlipayingWindow") isAlipayingWindow: Int = 0,
        @Field("couponUserId") couponUserId: String = "",//优惠券id
        @Field("deviceId") deviceId: String,
        @Field("portNum") portNum: String,//枪口id
        @Field("payWay") payWay: Int,//支付方式
        @Field("param") param: String,//支付宝传入值
        @Field("workTime") workTime: Int,//占用时长
        @Field("payMoney") payMoney: String,//支付金额
        @Field("userCardId") userCardId: String = "",//用户卡Id
        @Field("originMoney") originMoney: String,//原价
        @Field("entrance") entrance: Int = 5,//固定传5
        @Field("userId") userId: String,//用户Id
        @Field("selectChargeBefore") selectChargeBefore: String,//优惠券金额
        @Field("selectPriceType") selectPriceType: String,//时长方式（延时充||普通充）
        @Field("infoPriceId") infoPriceId: String,//时间档位id
        @Field("isAdvanceReceive") isAdvanceReceive: String,// 是否预提借记
        @Field("initialEntrance") initialEntrance: Int = 5,//固定传5
        @Field("isChargeInsurance") isChargeInsurance: Int = 0,//是否购买充电服务费险
        @Field("insurancePrice") insurancePrice: Number = 0.0,//充电服务费险价格
        @Field("chargeInsuranceType") chargeInsuranceType: Int? = 0,//充电服务费险类型
        @Field("totalPaymentPrice") totalPaymentPrice: String,
        @Field("newCouponAmount") newCouponAmount: String? = "",//优惠券金额
        @Field("newCouponUserRecordId") newCouponUserRecordId: String = "" ,//优惠券ID
        @Field("newCouponPaymentAmount") newCouponPaymentAmount: String = "",//应付金额
        @Field("gearAmount") gearAmount: String,//后台配置的档位的金额
        @Field("payScore") payScore: Int = 0,//是否信用支付
        @Field("businessType") businessType: Int = 0,
        @Field("packageType") packageType: Int? = null,
        @Field("mediaEntrance") mediaEntrance: String = "",
        @Field("mineCarId") mineCarId: String?,//车辆Id
        @Field("payNumberIndex") payNumberIndex: String?,
        @Field("payNumber") payNumber: Int?,
        @Field("advRecServiceFee") advRecServiceFee: String?,
        @Field("serviceModelType") serviceModelType: String?,
        @Field("insuranceCouponRecordId") insuranceCouponRecordId: Int = 0,//保险优惠券ID
        @Field("frequencyType") frequencyType: Int? = null,
        @Field("isMerchantBears") isMerchantBears: Int? = 0,
        @Field("appChannelMessage") appChannelMessage: String = "LVCC-A-PH_${AppUtils.getVersionName(AppConfig.appContext)}_${AppConfig.channel}",
        @Field("chargeMethod") chargeMethod: Int? = 0,
        @Field("startChargeTimeType") startChargeTimeType: Int? = 0,
        @Field("endChargeTimeType") endChargeTimeType: Int? = 0,
        @Field("appointmentStartTime") appointmentStartTime: String? = "",
        @Field("appointmentEndTime") appointmentEndTime: String? = "",
        @Field("isChargingCardPay") isChargingCardPay: Boolean?,
        @Field("isChargeInsurancePay") isChargeInsurancePay: Boolean?,
        @Field("electricCardPayParamsJson") electricCardPayParamsJson: String?,
        @Field("userCardEstateBalance") userCardEstateBalance: String?,
        @Field("chargeMembershipStatus") chargeMembershipStatus: Int?,
        @Field("chargingCardNo") chargingCardNo: String?,
        @Field("versionFlag") versionFlag: Int? = 1,
        @Field("chargeInsuranceIntoChargeFee") chargeInsuranceIntoChargeFee: Int?,
        @Field("insuranceActiveType") insuranceActiveType: Int?,
        @Field("incidentallyBuyId") incidentallyBuyId: String?,
        @Field("electricCardPayEntranceType") electricCardPayEntranceType: Int? = null,
        @Field("isWorryFreeTravel") isWorryFreeTravel: Int? = 0,
        @Field("assistGunPort") assistGunPort: Int? = null,//双排充标记
    ): BaseResponse<PayResponse>


    /**
     * Unlike getCouponList, this path has no /appBaseApi prefix and none of its six fields has a
     * default. A caller must supply paging (page, limit) and every filter on each request.
     */
    @FormUrlEncoded
    @POST("/charge/get/user/getUserSafeChargeCoupons")
    suspend fun getUserSafeChargeCoupons(
        @Field("couponUseTo") couponUseTo: Int,
        @Field("serviceDuration") serviceDuration: Int,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("serviceObject") serviceObject: Int,
        @Field("simId") simId: String,
    ): BaseResponse<List<CouponInfo>>


    /**
     * 充电-支付-保险优惠券
     */

    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getPayPriceUseCoupon/new")
    suspend fun getInsurancePayCoupon(
        @Field("recordId") recordId: String = "0",
        @Field("price") price: String,
        @Field("isInsurance") isInsurance: Int,
        @Field("insurancePrice") insurancePrice: String?,
        @Field("insuranceCouponRecordId") insuranceCouponRecordId: Int = 0,
        @Field("serviceDuration") serviceDuration: Int = 0,
        @Field("serviceObject") serviceObject: Int = 0,
        @Field("isWorryFreeTravel") isWorryFreeTravel: Int? = 0,//是否无忧出行
    ): BaseResponse<Any>


    /**
     * serviceObject defaults to ChargePileServiceProvider.businessType, read when the call is
     * made, so the list follows the current business type unless overridden. With page 1 and limit
     * 100 as defaults, a caller that never pages sees at most 100 coupons. price defaults to "",
     * which is sent; passing null omits it.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/couponList")
    suspend fun getCouponList(
        @Field("status") status: Int = 0,
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 100,
        @Field("simId") simId: String,
        @Field("price") price: String? = "",
        @Field("serviceObject") serviceObject: Int = ChargePileServiceProvider.businessType,
        @Field("channel") channel: Int = 3,
    ): BaseResponse<List<CouponInfo>>

    /**
     * The map's insertion order is kept by LinkedHashMap, so fields are encoded in the order the
     * caller put them. Keys are used verbatim as form names, so a misspelled key is posted as is.
     * The result is parsed into ApplyCouponAfterInfo.
     */
    @FormUrlEncoded
    @POST("/charge/get/user/getPayPrice")
    suspend fun getPayPrice(
        @FieldMap map: LinkedHashMap<String, Any>,
    ): BaseResponse<ApplyCouponAfterInfo>


    /**
     * Both fields are required; isScan is posted as an Int, and the payload reuses MonthCardInfo,
     * the same type getCardList returns in a list.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/if/month/card")
    suspend fun checkMonthCard(
        @Field("cardId") cardId: String,
        @Field("isScan") isScan: Int,
    ): BaseResponse<MonthCardInfo>


    /**
     * portNum is an Int here, while payRespBody sends the same key as a String; both encode to the
     * same text for the same number. entrance 14 and generalEstateCardFlag 1 share their default
     * values with getPayWayOrderConfig, and version defaults to a fixed string.
     */
    @FormUrlEncoded
    @POST("/charge/toChargePay")
    suspend fun toChangePay(
        @Field("portNum") portNum: Int,//枪口id
        @Field("deviceId") deviceId: String,//ID
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("version") version: String = "new_worryFree",
        @Field("generalEstateCardFlag") generalEstateCardFlag: Int = 1,
        @Field("entrance") entrance: Int = 14,
    ): BaseResponse<ChargePayInfo>

    /**
     * lat, lng and estateName are nullable and dropped when null, so a call with only mapType
     * posts that single field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthCard/orderByEstate/nearbyList")
    suspend fun getEstateNearbyList(
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("mapType") mapType: Int,
        @Field("estateName") estateName: String?,
    ): BaseResponse<MonthCardEstateInfo>

    /**
     * initialEntrance here is the String "5", while other methods send an Int 5. Both encode to
     * the form value 5, so the server receives identical text. A null num removes that field from
     * the body.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/chargeGold/exchange/balance")
    suspend fun exchangeBalance(
        @Field("num") num: String?,
        @Field("initialEntrance") initialEntrance: String? = "5",
    ): BaseResponse<Any>

    /**
     * payWay defaults to 6, and businessType is the only other non-null argument. Every other
     * field is nullable without a default: the caller must pass each one, and any null is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthCard/pay")
    suspend fun payMonthCard(
        @Field("payWay") payWay: Int = 6,
        @Field("id") id: Int?,//月卡标识
        @Field("month") month: Int?,
        @Field("batteryId") batteryId: Int?,
        @Field("userCardId") userCardId: String?,
        @Field("payMoney") payMoney: String?,
        @Field("insurance") insurance: Int?,
        @Field("insurancePrice") insurancePrice: String?,
        @Field("operationType") operationType: Int?,
        @Field("businessType") businessType: Int,
        @Field("packageType") packageType: Int?,
        @Field("monthPortDeviceId") monthPortDeviceId: Int?,
        @Field("monthPortNum") monthPortNum: Int?,
        @Field("maxWatt") maxWatt: Int?,
    ): BaseResponse<PayResponse>


    /**
     * Shares its first eleven fields with payForMySelf but posts to a different path and ends with
     * userCardId. crc is the only non-null String. initialEntrance defaults to 5 but is nullable,
     * so passing null removes it.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/rechargeForYou")
    suspend fun rechargeForYou(
        @Field("payType") payType: Int = 6,
        @Field("crc") crc: String,
        @Field("rechargeId") rechargeId: String?,
        @Field("ck") ck: String?,
        @Field("initialEntrance") initialEntrance: Int? = 5,
        @Field("customAmount") customAmount: String?,
        @Field("insurance") insurance: Int?,
        @Field("insurancePrice") insurancePrice: String?,
        @Field("returnUrlPagePrefix") returnUrlPagePrefix: String?,//跳转版本
        @Field("businessType") businessType: Int,
        @Field("packageType") packageType: Int?,
        @Field("userCardId") userCardId: String?,
    ): BaseResponse<PayResponse>

    /**
     * channel defaults to 3, the same default used by getCouponList, getCouponDetailsCount and
     * getUserCouponsReceiptTip. isEnableSubsidy defaults to 1, as in getPayWayOrderConfig.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/newUserPurse")
    suspend fun newUserPurse(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("channel") channel: Int = 3,
        @Field("isEnableSubsidy") isEnableSubsidy: Int = 1,
    ): BaseResponse<NewWalletBean>

    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getCouponDetailsCount")
    suspend fun getCouponDetailsCount(
        @Field("channel") channel: Int = 3,
    ): BaseResponse<Int>

    /**
     * payType is required and the payload is parsed as a list of PayExtensionInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getPayExtension")
    suspend fun getPayExtension(
        @Field("payType") payType: Int,
    ): BaseResponse<List<PayExtensionInfo>>


    /**
     * Parameterless, so not form-encoded; the payload is parsed as CmbPopBean.
     */
    @POST("/charge/check/user/cmbPay/popup")
    suspend fun getCmbPopup(): BaseResponse<CmbPopBean>


    /**
     * tradeType is required, and estateId is omitted when null; the answer is parsed into
     * CheckPayWayInfo.
     */
    @FormUrlEncoded
    @POST("/user/judgeAppOpenAppletFlag")
    suspend fun judgeAppOpenAppletFlag(
        @Field("estateId") estateId: String?,
        @Field("tradeType") tradeType: String,
    ): BaseResponse<CheckPayWayInfo>


    /**
     * The payload is declared as Any, so the response body is not bound to a model class here.
     * Callers must interpret whatever shape arrives.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/check/cardNum")
    suspend fun checkCardNum(
        @Field("cardNum") cardNum: String,
    ): BaseResponse<Any>

    /**
     * Paged by page and limit with no defaults; bindUserId is required, and the result is a single
     * CarFleetBalanceEntity rather than a list.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/balanceRecord")
    suspend fun getBigCustomerBalanceRecord(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("bindUserId") bindUserId: String,
    ): BaseResponse<CarFleetBalanceEntity>


    /**
     * Mirrors rechargeForYou up to packageType but ends with insuranceCouponRecordId as a nullable
     * String. payRespBody sends that same key as a non-null Int defaulting to 0. Here null omits
     * the field entirely.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/payForMySelf")
    suspend fun payForMySelf(
        @Field("payType") payType: Int = 6,
        @Field("crc") crc: String,
        @Field("rechargeId") rechargeId: String?,
        @Field("ck") ck: String?,
        @Field("initialEntrance") initialEntrance: Int? = 5,
        @Field("customAmount") customAmount: String?,
        @Field("insurance") insurance: Int?,
        @Field("insurancePrice") insurancePrice: String?,
        @Field("returnUrlPagePrefix") returnUrlPagePrefix: String?,//跳转版本
        @Field("businessType") businessType: Int,
        @Field("packageType") packageType: Int?,
        @Field("insuranceCouponRecordId") insuranceCouponRecordId: String?,
    ): BaseResponse<PayResponse>

    /**
     * One required cardId; the result is parsed into CardArrearsInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/queryCardIdArrears")
    suspend fun queryCardIdArrears(
        @Field("cardId") cardId: String,
    ): BaseResponse<CardArrearsInfo>

    /**
     * The parameter businessType is posted under the key dataType, and displayMedia defaults to 6.
     * The list type argument is nullable, so the payload may arrive as null rather than as an
     * empty list.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/getWalletAdvertisementList")
    suspend fun getWalletAdList(
        @Field("displayMedia") displayMedia: Int = 6,
        @Field("dataType") businessType: Int,
    ): BaseResponse<List<WalletAdResponse>?>

    /**
     * Posts to /userPurse without the /appBaseApi prefix used by newUserPurse. The payload type is
     * nullable WalletBean, so callers must handle a missing wallet.
     */
    @FormUrlEncoded
    @POST("/userPurse")
    suspend fun getUserPurse(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<WalletBean?>


    /**
     * No fields and an untyped Any payload; only the response envelope is meaningful to callers of
     * this method.
     */
    @POST("/appBaseApi/user/updateThirdCoupons")
    suspend fun updateThirdCoupons(): BaseResponse<Any>

    /**
     * Parameterless; the nullable UserThirdCoupons payload must be null-checked before use.
     */
    @POST("/appBaseApi/user/getUserThirdCoupons")
    suspend fun getUserThirdCoupons(): BaseResponse<UserThirdCoupons?>

    /**
     * ownerId defaults to AppConfig.ownerId, read at call time. The payload is the same
     * ReChargeCenterInfo that getRechargeCenter returns, but nullable here.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/focusRecharge")
    suspend fun focusRecharge(
        @Field("id") id: String,
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
    ): BaseResponse<ReChargeCenterInfo?>


    /**
     * id is a required Int; the price info comes back as nullable MonthCardPriceInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthlyCard")
    suspend fun getMonthCardPrice(@Field("id") id: Int): BaseResponse<MonthCardPriceInfo?>


    /**
     * lat and lng are non-null here, unlike getEstateNearbyList, so both are always posted.
     * mapType, ownerId and page have defaults, but areaType and areaId must be given.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthCard/nearbyList")
    suspend fun getNearMonthCardList(
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("mapType") mapType: Int = 1,
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
        @Field("page") page: Int = 1,
        @Field("areaType") areaType: Int,
        @Field("areaId") areaId: Int,
    ): BaseResponse<MonthCardResponse?>


    /**
     * Returns the same MonthCardInfo model as checkMonthCard, but nullable, for a single
     * userCardId.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/getEleCardDetailByUserCardId")
    suspend fun getEleCardDetailByUserCardId(
        @Field("userCardId") userCardId: String
    ): BaseResponse<MonthCardInfo?>


    /**
     * estateId is an Int here, while many other endpoints post estateId as a String. Either way,
     * the same number encodes to the same form value.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/saveRedDotRecord")
    suspend fun saveRedDotRecord(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("estateId") estateId: Int,
    ): BaseResponse<Any>

    /**
     * The Kotlin name differs from the path's last segment, so search by path when matching server
     * routes. ownerId has no default here, unlike focusRecharge, so callers must pass it.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getUserChargeCardTips")
    suspend fun getUserCouponsReceiptTip(
        @Field("ownerId") ownerId: Int,
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("channel") channel: Int = 3,
    ): BaseResponse<BottomMenuItemDotShowInfo?>

    /**
     * estateId is optional and dropped when null; enterType and businessType are always posted.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/toRechargeInsuranceMonthlyPay")
    suspend fun rechargeInsuranceMonthlyPay(
        @Field("enterType") enterType: Int,
        @Field("businessType") businessType: Int,
        @Field("estateId") estateId: String?,
    ): BaseResponse<RechargeInsuranceInfo?>

    /**
     * Declares the same path and parameter list as payRespBody; only the payload type differs,
     * typed as Any. The two declarations are independent, so a field added to one is not sent by
     * the other. versionFlag defaults to 1 and is posted, while packageType, frequencyType,
     * electricCardPayEntranceType and assistGunPort default to null and are omitted unless set.
     */
    @FormUrlEncoded
    @POST("/charge/pay")
    suspend fun payRespBodyAny(
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
        @Field("phone") phone: String = "",
        @Field("infoPriceDetailId") infoPriceDetailId: String,
        @Field("isAlipayingWindow") isAlipayingWindow: Int = 0,
        @Field("couponUserId") couponUserId: String = "",//优惠券id
        @Field("deviceId") deviceId: String,
        @Field("portNum") portNum: String,//枪口id
        @Field("payWay") payWay: Int,//支付方式
        @Field("param") param: String,//支付宝传入值
        @Field("workTime") workTime: Int,//占用时长
        @Field("payMoney") payMoney: String,//支付金额
        @Field("userCardId") userCardId: String = "",//用户卡Id
        @Field("originMoney") originMoney: String,//原价
        @Field("entrance") entrance: Int = 5,//固定传5
        @Field("userId") userId: String,//用户Id
        @Field("selectChargeBefore") selectChargeBefore: String,//优惠券金额
        @Field("selectPriceType") selectPriceType: String,//时长方式（延时充||普通充）
        @Field("infoPriceId") infoPriceId: String,//时间档位id
        @Field("isAdvanceReceive") isAdvanceReceive: String,// 是否预提借记
        @Field("initialEntrance") initialEntrance: Int = 5,//固定传5
        @Field("isChargeInsurance") isChargeInsurance: Int = 0,//是否购买充电服务费险
        @Field("insurancePrice") insurancePrice: Number = 0.0,//充电服务费险价格
        @Field("chargeInsuranceType") chargeInsuranceType: Int? = 0,//充电服务费险类型
        @Field("totalPaymentPrice") totalPaymentPrice: String,
        @Field("newCouponAmount") newCouponAmount: String? = "",//优惠券金额
        @Field("newCouponUserRecordId") newCouponUserRecordId: String = "" ,//优惠券ID
        @Field("newCouponPaymentAmount") newCouponPaymentAmount: String = "",//应付金额
        @Field("gearAmount") gearAmount: String,//后台配置的档位的金额
        @Field("payScore") payScore: Int = 0,//是否信用支付
        @Field("businessType") businessType: Int = 0,
        @Field("packageType") packageType: Int? = null,
        @Field("mediaEntrance") mediaEntrance: String = "",
        @Field("mineCarId") mineCarId: String?,//车辆Id
        @Field("payNumberIndex") payNumberIndex: String?,
        @Field("payNumber") payNumber: Int?,
        @Field("advRecServiceFee") advRecServiceFee: String?,
        @Field("serviceModelType") serviceModelType: String?,
        @Field("insuranceCouponRecordId") insuranceCouponRecordId: Int = 0,//保险优惠券ID
        @Field("frequencyType") frequencyType: Int? = null,
        @Field("isMerchantBears") isMerchantBears: Int? = 0,
        @Field("appChannelMessage") appChannelMessage: String = "LVCC-A-PH_${AppUtils.getVersionName(AppConfig.appContext)}_${AppConfig.channel}",
        @Field("chargeMethod") chargeMethod: Int? = 0,
        @Field("startChargeTimeType") startChargeTimeType: Int? = 0,
        @Field("endChargeTimeType") endChargeTimeType: Int? = 0,
        @Field("appointmentStartTime") appointmentStartTime: String? = "",
        @Field("appointmentEndTime") appointmentEndTime: String? = "",
        @Field("isChargingCardPay") isChargingCardPay: Boolean?,
        @Field("isChargeInsurancePay") isChargeInsurancePay: Boolean?,
        @Field("electricCardPayParamsJson") electricCardPayParamsJson: String?,
        @Field("userCardEstateBalance") userCardEstateBalance: String?,
        @Field("chargeMembershipStatus") chargeMembershipStatus: Int?,
        @Field("chargingCardNo") chargingCardNo: String?,
        @Field("versionFlag") versionFlag: Int? = 1,
        @Field("chargeInsuranceIntoChargeFee") chargeInsuranceIntoChargeFee: Int?,
        @Field("insuranceActiveType") insuranceActiveType: Int?,
        @Field("incidentallyBuyId") incidentallyBuyId: String?,
        @Field("electricCardPayEntranceType") electricCardPayEntranceType: Int? = null,
        @Field("isWorryFreeTravel") isWorryFreeTravel: Int? = 0,
        @Field("assistGunPort") assistGunPort: Int? = null,//双排充标记
    ): BaseResponse<Any>


    /**
     * The only field defaults to AppConfig.ownerId, so a no-argument call posts the current owner
     * id.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/getUserAgreement")
    suspend fun getUserAgreement(
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
    ): BaseResponse<Any>


    /**
     * Paged with required page and limit; the list type argument is nullable.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/gold/flow")
    suspend fun getChargeGoldFlow(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): BaseResponse<List<ChargeGoldFlowBean>?>


    /**
     * 新的扫码接口
     */
    @FormUrlEncoded
    @POST("/charge/qrcodescanNew")
    suspend fun scanQrCode(
        @Field("qcodeType") qCodeType: String?,
        @Field("qcodeNum") qCodeNum: String
    ): BaseResponse<ScanCodeInfo>

    /**
     * page and limit are nullable without defaults. Passing null for both sends an empty form.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/exportList")
    suspend fun getCarChargeOrderExportList(
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
    ): BaseResponse<CarChargeOrderExportRecordBean>

    @Deprecated(message = "\u63a5\u53e3\u4f5c\u5e9f\uff0c\u5173\u8054\u7684\u663e\u793a\u903b\u8f91\u4f5c\u5e9f--\u56e0\u9700\u6c42\uff1aZFUI-2433\uff0c\u6539\u4e3a\u53d6\u8ba2\u5355\u5145\u7535\u5361\u9884\u4ed8\u91d1\u989d\u5b57\u6bb5\u663e\u793a")
    @FormUrlEncoded
    @POST("/appBaseApi/charge/checkFirstUseChargeCard")
    suspend fun checkFirstUseChargeCard(
        @Field("orderNum") orderNum: String,
        @Field("estateId") estateId: Int,
    ): BaseResponse<ChargingFirstChargeCardShowInfo>

    /**
     * One required qcodeNum; the result is parsed into ScanNetCabinetResponse.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/outlets/outletsQcodScan")
    suspend fun scanOutletsQrCode(
        @Field("qcodeNum") qcodeNum: String,
    ): BaseResponse<ScanNetCabinetResponse>

    /**
     * Both purpose and chargeTypeTag are required Ints; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/settingCarPurpose")
    suspend fun settingCarPurpose(
        @Field("purpose") purpose: Int,
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<Any>

    /**
     * deviceType and portNum are both Strings here, and the server's answer is a Boolean payload.
     */
    @FormUrlEncoded
    @POST("/device/checkPersonalizePort")
    suspend fun checkPersonalizePort(
        @Field("deviceType") deviceType: String,
        @Field("portNum") portNum: String,
    ): BaseResponse<Boolean>

    /**
     * Looks up charging details by a required orderNum, parsed into CarChargingInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/car/info")
    suspend fun getCarChargingInfo(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<CarChargingInfo>

    /**
     * The parameter couponId is posted as newCouponUserRecordId and omitted when null.
     * serviceObject defaults to ChargePileServiceProvider.getChargeTypeTag(), evaluated per call.
     * getCouponList instead defaults the same key to businessType.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryMonitor/car/getPrice")
    suspend fun getBatteryPayPrice(
        @Field("newCouponUserRecordId") couponId: Int?,
        @Field("serviceObject") serviceObject: Int = ChargePileServiceProvider.getChargeTypeTag(),
    ): BaseResponse<BatteryHealthPriceInfo>

    /**
     * All three fields are nullable, so any null drops its key. Callers must ensure the ones the
     * server needs are present.
     */
    @FormUrlEncoded
    @POST("/device/releaseOccupyByOrderId")
    suspend fun releaseOccupyByOrderId(
        @Field("deviceId") deviceId: String?,
        @Field("portNum") portNum: String?,
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<OccupyByOrderInfo>

    /**
     * No fields, so the request body is empty; the payload is OwnerBalanceOverDueInfo.
     */
    @POST("/appBaseApi/checkUserBalanceAlert")
    suspend fun checkUserBalanceAlert(): BaseResponse<OwnerBalanceOverDueInfo>

    /**
     * One required userId; the answer is parsed into DefaultSelectedPaymentInfo.
     */
    @FormUrlEncoded
    @POST("/charge/getCarPayWayDefaultSelectedConfig")
    suspend fun getCarPayWayDefaultSelectedConfig(
        @Field("userId") userId: String,
    ): BaseResponse<DefaultSelectedPaymentInfo>

    /**
     * deviceId is a required String; the result is CarOverTimeReturnPriceResponse.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getOverTimeReturnConfig")
    suspend fun getOverTimeReturnConfig(
        @Field("deviceId") deviceId: String,
    ): BaseResponse<CarOverTimeReturnPriceResponse>

    /**
     * page and limit default to null and are omitted, so a call without them sends no paging.
     * entrance 14 is always posted.
     */
    @FormUrlEncoded
    @POST("/queryEstateDetail")
    suspend fun getCarStationDetail(
        @Field("estateId") estateId: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("mapType") mapType: Int,
        @Field("page") page: Int? = null,
        @Field("limit") limit: Int? = null,
        @Field("entrance") entrance: Int = 14,
    ): BaseResponse<CarStationDetailInfo>

    /**
     * Defaults to the first 100 coupons. serviceObject comes from
     * ChargePileServiceProvider.getChargeTypeTag() at call time.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryMonitor/car/getUserCouponList")
    suspend fun getUserCouponList(
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 100,
        @Field("serviceObject") serviceObject: Int = ChargePileServiceProvider.getChargeTypeTag(),
    ): BaseResponse<List<CouponInfo>>

    /**
     * Only orderNum is posted, and it is dropped when null; the payload is a plain String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/queryWechatByOrderNumAndOwnerId")
    suspend fun queryWechatByOrderNumAndOwnerId(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<String>

    /**
     * simId is nullable; when it is null the form is empty, and the Boolean answer is parsed as
     * is.
     */
    @FormUrlEncoded
    @POST("/device/checkDeviceByType")
    suspend fun checkDeviceByType(
        @Field("simId") simId: String?,
    ): BaseResponse<Boolean>

    /**
     * 获取充电记录详情
     */
    @FormUrlEncoded
    @POST("/user/chargeRecordDetailPage")
    suspend fun chargeRecordDetailPage(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<OrderInfo>

    /**
     * One required deviceId; the result is ChargeTipsInfo.
     */
    @FormUrlEncoded
    @POST("/chargeTip")
    suspend fun getChargeTip(
        @Field("deviceId") deviceId: String,
    ): BaseResponse<ChargeTipsInfo>

    /**
     * Has a leading slash, unlike checkPauseTime, so it resolves from the host root. The payload
     * is BusinessSafeInfoResponse.
     */
    @FormUrlEncoded
    @POST("/charge/check/isMerchantBears")
    suspend fun isMerchantBears(
        @Field("simId") simId: String,
    ): BaseResponse<BusinessSafeInfoResponse>

    /**
     * chargeTypeTag defaults to the fixed ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, not the
     * provider's current tag, so other device types must pass it explicitly. mapType 1,
     * appEntrance 4, version "new" and entrance 14 are always sent.
     */
    @FormUrlEncoded
    @POST("/portDetail")
    suspend fun getPortDetail(
        @Field("simId") simId: String,
        @Field("mapType") mapType: Int = 1,
        @Field("chargeTypeTag") chargeTypeTag: Int = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
        @Field("appEntrance") appEntrance: Int = 4,
        @Field("version") version: String = "new",
        @Field("entrance") entrance: Int = 14,
    ): BaseResponse<ChargePortDetailResponse>

    /**
     * scan, hjlQrCodeParse and ykcScan all parse into OldScanInfo but differ in path and field
     * key. Each needs its own kind of scanned input.
     */
    @FormUrlEncoded
    @POST("/charge/scan")
    suspend fun scan(
        @Field("ck") ck: String,
    ): BaseResponse<OldScanInfo>

    /**
     * Posts the code under qcodeNum, the same key scanQrCode and scanOutletsQrCode use.
     */
    @FormUrlEncoded
    @POST("/hjlQcodeParse")
    suspend fun hjlQrCodeParse(
        @Field("qcodeNum") qCodeNum: String,
    ): BaseResponse<OldScanInfo>

    /**
     * deviceId is an Int here, while many device endpoints post it as a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/device/detectionDeviceDisabled")
    suspend fun detectionDeviceDisabled(
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<DetectionDeviceInfo>

    /**
     * Takes the same filters as getCarFleetChargeOrderList minus page and limit, with an untyped
     * payload. Each Array element is posted as a repeated field of the same name: two statuses
     * give statusList twice. An empty array adds nothing, and null fields are dropped.
     * chargeTypeTag defaults to the provider's tag converted to a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/chargeOrderExport")
    suspend fun exportCarChargeOrderRecord(
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
        @Field("isFleetOrder") isFleetOrder: String? = null,
        @Field("userId") userId: String? = null,
        @Field("ownerId") ownerId: String? = null,
        @Field("bigCustomerId") bigCustomerId: String? = null,
    ): BaseResponse<Any>

    /**
     * Parameterless POST with an empty body and an untyped payload.
     */
    @POST("/appBaseApi/user/saveCarChargeAdvertPopupRecord")
    suspend fun saveCarChargeAdvertPopupRecord(): BaseResponse<Any>

    /**
     * deviceId, portNum and orderNum are all nullable; a null one is left out. The reply is
     * StopChargeResponse.
     */
    @FormUrlEncoded
    @POST("/charge/stopCharge")
    suspend fun stopCharge(
        @Field("deviceId") deviceId: String?,
        @Field("portNum") portNum: Int?,
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<StopChargeResponse>

    /**
     * Both overPriceStandardId and simId are required; the result is TimeOutOccupationResponse.
     */
    @FormUrlEncoded
    @POST("/device/overPrice")
    suspend fun getOverPrice(
        @Field("overPriceStandardId") overPriceStandardId: Int,
        @Field("simId") simId: String,
    ): BaseResponse<TimeOutOccupationResponse>

    /**
     * Returns the full list for an estate, while queryEstateNearbyServicePage pages and filters
     * the same kind of data.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/estate/estateNearbyService")
    suspend fun getEstateNearbyService(
        @Field("estateId") estateId: String,
    ): BaseResponse<List<StationPeripheralServiceBean>>

    /**
     * Both fields are required, and the result is a bare Int payload.
     */
    @FormUrlEncoded
    @POST("/queryPortStatus")
    suspend fun queryPortStatus(
        @Field("sn") sn: String,
        @Field("portNum") portNum: Int,
    ): BaseResponse<Int>

    /**
     * No fields; the user's charging data is parsed into UserChargingDataInfo.
     */
    @POST("/lvcc/thirdapi/battery/getChargingData")
    suspend fun getChargingData(): BaseResponse<UserChargingDataInfo>

    /**
     * 获取切换柜里面的切换柜状态以及其他电池信息
     */
    @FormUrlEncoded
    @POST("/user/querySwitchCabStatus")
    suspend fun querySwitchCabStatus(
        @Field("simId") simId: String,
        @Field("mapType") mapType: String?,
    ): BaseResponse<CabinetInfo>

    /**
     * page and limit are required; estateId and type are omitted when null.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/estate/queryEstateNearbyService")
    suspend fun queryEstateNearbyServicePage(
        @Field("estateId") estateId: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("type") type: Int?,
    ): BaseResponse<StationMorePeripheralServiceBean>

    /**
     * Parameterless, with an untyped payload.
     */
    @POST("/appBaseApi/setUserBalanceAlertCount")
    suspend fun setUserBalanceAlertCount(): BaseResponse<Any>

    /**
     * version defaults to "new", as in getPortDetail; simId and portNum are required Strings.
     */
    @FormUrlEncoded
    @POST("/getDevicePortStatus")
    suspend fun getDevicePortStatus(
        @Field("simId") simId: String,
        @Field("portNum") portNum: String,
        @Field("version") version: String = "new",
    ): BaseResponse<ChargePortInfo>

    /**
     * orderNum is nullable and dropped when null; the result is ChargeFinishSimplifyInfo.
     */
    @FormUrlEncoded
    @POST("/user/queryChargeOrderEndResult")
    suspend fun queryChargeOrderEndResult(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<ChargeFinishSimplifyInfo>

    /**
     * No fields and an untyped payload.
     */
    @POST("/lvcc/thirdapi/battery/detainment/windows")
    suspend fun getDetainmentWindows(): BaseResponse<Any>

    /**
     * Posts only chargeTypeTag; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/recordAlertTime")
    suspend fun recordAlertTime(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<Any>

    /**
     * 获取充电订单列表
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/chargeRecordList")
    suspend fun getChargeOrderList(
        @Field("page") page: Int,
        @Field("limit") limit: Int? = 20,
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
    ): BaseResponse<ChargeOrderInfo>

    /**
     * 获取充值订单列表
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/payRecordList")
    suspend fun getRechargeOrderList(
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): BaseResponse<RechargeOrderData>

    /**
     * 获取充值订单详情
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/payRecordDetailPage")
    suspend fun getRechargeOrderDetail(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<RechargeOrderListBean>

    /**
     * deviceId is a nullable Int and omitted when null. The payload is DeviceTimeConfigBean, not
     * the ServerTimestampResult from getCurrentTime.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/querySystemDate")
    suspend fun querySystemDate(
        @Field("deviceId") deviceId: Int?,
    ): BaseResponse<DeviceTimeConfigBean>

    /**
     * All four fields are nullable. timestamp is posted as the caller's String, with no conversion
     * or clock reading here.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getOrderInfo")
    suspend fun getOrderInfo(
        @Field("userId") userId: String?,
        @Field("simId") simId: String?,
        @Field("portNum") portNum: String?,
        @Field("timestamp") timestamp: String?,
    ): BaseResponse<ConfirmPayQueryChargeOrdersResult>

    /**
     * One required Int deviceId; the result is UserInsuranceConfigBean.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/checkUserInsuranceConfig")
    suspend fun checkUserInsuranceConfig(
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<UserInsuranceConfigBean>

    /**
     * resultKey is required, and the outcome comes back as a String payload for the caller to
     * interpret.
     */
    @FormUrlEncoded
    @POST("/charge/query/result")
    suspend fun getChargeQueryResult(
        @Field("resultKey") resultKey: String,
    ): BaseResponse<String>

    /**
     * type is nullable and omitted when null; the reply is a list of ChargingDataInfo.
     */
    @FormUrlEncoded
    @POST("/charge/getChargingOrder")
    suspend fun getChargingOrders(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("type") type: Int?,
    ): BaseResponse<List<ChargingDataInfo>>

    /**
     * payAccountId is a required Int; the payload is a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/v2/getCompanyQualificationLisence")
    suspend fun getCompanyQualificationLisence(@Field("payAccountId") payAccountId: Int): BaseResponse<String>

    /**
     * One required orderNum; the result is GoldPlanOrderInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/goldPlan/orderInfo")
    suspend fun getGoldPlanOrderInfo(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<GoldPlanOrderInfo>

    /**
     * Posts to the same path as getChargeOrderList, adding isFleetOrder, userId, ownerId and
     * bigCustomerId. All four default to null, so leaving them unset produces the same form as
     * getChargeOrderList with the same filters.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/chargeRecordList")
    suspend fun getCarFleetChargeOrderList(
        @Field("page") page: Int,
        @Field("limit") limit: Int? = 20,
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
        @Field("isFleetOrder") isFleetOrder: String? = null,
        @Field("userId") userId: String? = null,
        @Field("ownerId") ownerId: String? = null,
        @Field("bigCustomerId") bigCustomerId: String? = null,
    ): BaseResponse<ChargeOrderInfo>

    /**
     * estateId may be null and is then dropped; deviceFamily and type are required Ints.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/queryChargeCardButtonConfig")
    suspend fun queryChargeCardButtonConfig(
        @Field("estateId") estateId: String?,
        @Field("deviceFamily") deviceFamily: Int,
        @Field("type") type: Int,
    ): BaseResponse<ChargeCardButtonConfig>

    /**
     * Both deviceId and deviceFamily are required Ints; the payload is
     * HalfScreenPromotionConfigInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/carChargeHalfScreenAdvertising")
    suspend fun carChargeHalfScreenAdvertising(
        @Field("deviceId") deviceId: Int,
        @Field("deviceFamily") deviceFamily: Int,
    ): BaseResponse<HalfScreenPromotionConfigInfo>

    /**
     * orderNum is nullable and omitted when null; the report is BatteryHealthReportDetailInfo.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryHealthMonitor/getReportByOrderNum")
    suspend fun getBatteryHealthReportByOrderNum(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<BatteryHealthReportDetailInfo>

    /**
     * 取消预约充电
     */
    @FormUrlEncoded
    @POST("/charge/cancelledAppointmentCharge")
    suspend fun cancelledAppointmentCharge(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<Any>

    /**
     * estateId is an Int here; the payload is QualificationsConfigInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/v2/getCompanyQualification")
    suspend fun getCompanyQualification(@Field("estateId") estateId: Int): BaseResponse<QualificationsConfigInfo>

    /**
     * One required orderNum; the result is TimeoutOccupyInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/getUserOccupy")
    suspend fun getUserOccupy(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<TimeoutOccupyInfo>

    /**
     * Posts chargeTypeTag only and receives a list of VehicleUsageInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/purposeAlert")
    suspend fun getCarPurposeAlert(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<List<VehicleUsageInfo>>

    /**
     * Overrides the getCurrentTime inherited from a parent interface, giving it this path and the
     * ServerTimestampResult payload. It takes no fields, so it is not form-encoded.
     */
    @POST("/appBaseApi/charge/getCurrentTime")
    override suspend fun getCurrentTime(): BaseResponse<ServerTimestampResult>

    /**
     * portNum is nullable, so passing null leaves only simId in the form; the answer is a list.
     */
    @FormUrlEncoded
    @POST("/charge/getCarDevicePortStatus")
    suspend fun getCarDevicePortStatus(
        @Field("simId") simId: String?,
        @Field("portNum") portNum: Int?,
    ): BaseResponse<List<YKCChargePortInfo>>

    /**
     * Posts the same orderNum and estateId pair as checkFirstUseChargeCard, with an untyped
     * payload.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/saveUseChargeCardRecord")
    suspend fun saveUseChargeCardRecord(
        @Field("orderNum") orderNum: String,
        @Field("estateId") estateId: Int,
    ): BaseResponse<Any>

    /**
     * Parameterless; the result is OverdueOrderBean.
     */
    @POST("/appBaseApi/getUserTotalOwnerBalance")
    suspend fun getUserTotalOwnerBalance(): BaseResponse<OverdueOrderBean>

    /**
     * The code goes under the key thirdQrcode, unlike the qcodeNum key used by the other scan
     * endpoints.
     */
    @FormUrlEncoded
    @POST("/charge/ykcScan")
    suspend fun ykcScan(
        @Field("thirdQrcode") thirdQrcode: String,
    ): BaseResponse<OldScanInfo>

    /**
     * Every field defaults to null, so only arguments a caller sets are posted; a call with no
     * arguments sends an empty form. The reply is a PayResponse, like the other pay methods.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryHealthMonitor/pay")
    suspend fun batteryHealthReportPay(
        @Field("payWay") payWay: Int? = null,
        @Field("entrance") entrance: Int? = null,
        @Field("channel") channel: String? = null,
        @Field("reportId") reportId: Int? = null,
        @Field("orderNum") orderNum: String? = null,
        @Field("batterySwitch") batterySwitch: Int? = null,
        @Field("newCouponUserRecordId") newCouponUserRecordId: Int? = null,
        @Field("isPreferenceFlag") isPreferenceFlag: Int? = null,
    ): BaseResponse<PayResponse>

    /**
     * businessType is nullable and omitted when null; the result is
     * ChargingPageCustomMenuConfigInfo.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getChargingMenuConfig")
    suspend fun getChargingMenuConfig(
        @Field("businessType") businessType: Int?,
    ): BaseResponse<ChargingPageCustomMenuConfigInfo>

    /** 站点评价是否对外展示 */
    @POST("/appBaseApi/userEvaluate/isPublicDisplay")
    suspend fun getEvaluationPublicDisplay(): BaseResponse<StationEvaluationIsPublicDisplay>

    /** 站点评价列表 */
    @FormUrlEncoded
    @POST("/appBaseApi/userEvaluate/estateEvaluation")
    suspend fun getStationEvaluation(
        @Field("estateId") estateId: String,
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 10,
    ): BaseResponse<StationEvaluationInfo>

    /** 评价点赞 / 取消点赞 */
    @FormUrlEncoded
    @POST("/appBaseApi/userEvaluate/like")
    suspend fun likeEvaluation(@Field("id") id: String?, @Field("isLike") isLike: Boolean): BaseResponse<Any>
}
