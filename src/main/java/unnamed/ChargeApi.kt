package unnamed

import java.util.HashMap
import java.util.LinkedHashMap

import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.CarFleetBalanceEntity
import lvcc.charge.cloud.common.model.CardArrearsInfo
import lvcc.charge.cloud.common.model.ChargeGoldFlowBean
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CheckPayWayInfo
import lvcc.charge.cloud.common.model.CmbPopBean
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.MonthCardEstateInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MonthCardPriceInfo
import lvcc.charge.cloud.common.model.MonthCardResponse
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.PayExtensionInfo
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.PayWayOrderConfig
import lvcc.charge.cloud.common.model.ReChargeCenterInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.UserThirdCoupons
import lvcc.charge.cloud.common.model.WalletAdResponse
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.common.model.custom.ApplyCouponAfterInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.response.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChargeApi {

    /**
     * A null ck, estateId or businessKey is omitted from the body. Any remaining fields are still
     * sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/")
    suspend fun getRechargeCenter(
        @Field("ck") ck: String?,
        @Field("estateId") estateId: String?,
        @Field("businessKey") businessKey: Int?,
    ): BaseResponse<ReChargeCenterInfo>

    @POST("/appBaseApi/pay/queryRechargeOrder")
    suspend fun queryRechargeOrder(): BaseResponse<Boolean>


    @POST("/cardTicket/getCardList")
    suspend fun getCardList(): BaseResponse<List<MonthCardInfo>>

    /**
     * The Kotlin parameter simId is sent under the form name deviceId. Callers that pass by name
     * must use simId.
     */
    @FormUrlEncoded
    @POST("/charge/getPayWayOrderConfig")
    suspend fun getPayWayOrderConfig(
        @Field("entrance") entrance: Int = 14,
        @Field("deviceId") simId: String,
        @Field("generalEstateCardFlag") generalEstateCardFlag: Int = 1,
        @Field("isEnableSubsidy") isEnableSubsidy: Int = 1,
    ): BaseResponse<PayWayOrderConfig>


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slash-led paths elsewhere in this interface resolve from the host root. Each map value is
     * sent as its toString text. A null key or value in the map makes Retrofit throw before any
     * request is sent. HashMap gives no fixed field order in the body.
     */
    @FormUrlEncoded
    @POST("charge/check/pauseTime")
    suspend fun checkPauseTime(
        @FieldMap map: HashMap<String, Any>
    ): BaseResponse<Any>


    /**
     * Each call of this method with no argument for ownerId or appChannelMessage evaluates those
     * defaults again, so the current AppConfig values are sent. appChannelMessage has the form
     * LVCC-A-PH_<versionName>_<channel>; a version name 2.1.0 and channel 3 would send
     * LVCC-A-PH_2.1.0_3. A null argument for any of the nullable fields omits that field from the
     * form body rather than sending an empty value, so defaults of null (packageType,
     * frequencyType, assistGunPort) send nothing. Boolean fields go out as true or false.
     * insurancePrice is a Number turned to text by toString, so the 0.0 default sends 0.0 and an
     * Int 5 sends 5. Money fields are Strings, so their decimal format is whatever the caller
     * builds.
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
        @Field("isChargeInsurancePay ") isChargeInsurancePay: Boolean?,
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
     * The serviceObject default reads ChargePileServiceProvider.businessType on each call. A
     * change to that value between calls is picked up without passing it in. A null price omits
     * the field, while the default empty string sends price with no value.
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
     * LinkedHashMap keeps insertion order, so the form fields go out in the order the caller put
     * them. A null key or value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/charge/get/user/getPayPrice")
    suspend fun getPayPrice(
        @FieldMap map: LinkedHashMap<String, Any>,
    ): BaseResponse<ApplyCouponAfterInfo>


    @FormUrlEncoded
    @POST("/appBaseApi/user/if/month/card")
    suspend fun checkMonthCard(
        @Field("cardId") cardId: String,
        @Field("isScan") isScan: Int,
    ): BaseResponse<MonthCardInfo>


    /**
     * Note the parameter order: portNum is an Int here, while the pay calls take it as a String.
     * Both reach the form as plain digits.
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

    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthCard/orderByEstate/nearbyList")
    suspend fun getEstateNearbyList(
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("mapType") mapType: Int,
        @Field("estateName") estateName: String?,
    ): BaseResponse<MonthCardEstateInfo>

    /**
     * initialEntrance is a String here, but other calls send it as an Int 5. Both encode to the
     * same form text 5. A null omits it.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/chargeGold/exchange/balance")
    suspend fun exchangeBalance(
        @Field("num") num: String?,
        @Field("initialEntrance") initialEntrance: String? = "5",
    ): BaseResponse<Any>

    /**
     * payWay defaults to 6. Every nullable field that is null is dropped from the form, so only
     * the non-null card, month and port values are sent.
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
     * This call takes the same fields as payForMySelf except the last one. Here it is userCardId;
     * payForMySelf sends insuranceCouponRecordId as a String instead.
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

    @FormUrlEncoded
    @POST("/appBaseApi/charge/getPayExtension")
    suspend fun getPayExtension(
        @Field("payType") payType: Int,
    ): BaseResponse<List<PayExtensionInfo>>


    @POST("/charge/check/user/cmbPay/popup")
    suspend fun getCmbPopup(): BaseResponse<CmbPopBean>


    @FormUrlEncoded
    @POST("/user/judgeAppOpenAppletFlag")
    suspend fun judgeAppOpenAppletFlag(
        @Field("estateId") estateId: String?,
        @Field("tradeType") tradeType: String,
    ): BaseResponse<CheckPayWayInfo>


    @FormUrlEncoded
    @POST("/appBaseApi/check/cardNum")
    suspend fun checkCardNum(
        @Field("cardNum") cardNum: String,
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/balanceRecord")
    suspend fun getBigCustomerBalanceRecord(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("bindUserId") bindUserId: String,
    ): BaseResponse<CarFleetBalanceEntity>


    /**
     * The last field, insuranceCouponRecordId, is a String here. In payRespBody it is an Int
     * defaulting to 0. A null value here leaves the field out.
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

    @FormUrlEncoded
    @POST("/appBaseApi/pay/queryCardIdArrears")
    suspend fun queryCardIdArrears(
        @Field("cardId") cardId: String,
    ): BaseResponse<CardArrearsInfo>

    /**
     * The parameter named businessType is sent as the form field dataType.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/getWalletAdvertisementList")
    suspend fun getWalletAdList(
        @Field("displayMedia") displayMedia: Int = 6,
        @Field("dataType") businessType: Int,
    ): BaseResponse<List<WalletAdResponse>?>

    @FormUrlEncoded
    @POST("/userPurse")
    suspend fun getUserPurse(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<WalletBean?>


    @POST("/appBaseApi/user/updateThirdCoupons")
    suspend fun updateThirdCoupons(): BaseResponse<Any>

    @POST("/appBaseApi/user/getUserThirdCoupons")
    suspend fun getUserThirdCoupons(): BaseResponse<UserThirdCoupons?>

    @FormUrlEncoded
    @POST("/appBaseApi/pay/focusRecharge")
    suspend fun focusRecharge(
        @Field("id") id: String,
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
    ): BaseResponse<ReChargeCenterInfo?>


    @FormUrlEncoded
    @POST("/appBaseApi/doorMonthlyCard")
    suspend fun getMonthCardPrice(@Field("id") id: Int): BaseResponse<MonthCardPriceInfo?>


    /**
     * lat and lng are non-null Strings here. getEstateNearbyList accepts null for them and then
     * omits the fields.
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


    @FormUrlEncoded
    @POST("/appBaseApi/getEleCardDetailByUserCardId")
    suspend fun getEleCardDetailByUserCardId(
        @Field("userCardId") userCardId: String
    ): BaseResponse<MonthCardInfo?>


    @FormUrlEncoded
    @POST("/appBaseApi/charge/saveRedDotRecord")
    suspend fun saveRedDotRecord(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("estateId") estateId: Int,
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getUserChargeCardTips")
    suspend fun getUserCouponsReceiptTip(
        @Field("ownerId") ownerId: Int,
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("channel") channel: Int = 3,
    ): BaseResponse<BottomMenuItemDotShowInfo?>

    @FormUrlEncoded
    @POST("/appBaseApi/pay/toRechargeInsuranceMonthlyPay")
    suspend fun rechargeInsuranceMonthlyPay(
        @Field("enterType") enterType: Int,
        @Field("businessType") businessType: Int,
        @Field("estateId") estateId: String?,
    ): BaseResponse<RechargeInsuranceInfo?>

    /**
     * This posts to the same path with the same field names and defaults as payRespBody. Only the
     * declared body type differs: the data is decoded as Any, not PayResponse. A field added to or
     * renamed in one list is not reflected in the other.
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
        @Field("isChargeInsurancePay ") isChargeInsurancePay: Boolean?,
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


    @FormUrlEncoded
    @POST("/appBaseApi/user/getUserAgreement")
    suspend fun getUserAgreement(
        @Field("ownerId") ownerId: Int = AppConfig.ownerId,
    ): BaseResponse<Any>


    @FormUrlEncoded
    @POST("/appBaseApi/charge/gold/flow")
    suspend fun getChargeGoldFlow(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): BaseResponse<List<ChargeGoldFlowBean>?>
}
