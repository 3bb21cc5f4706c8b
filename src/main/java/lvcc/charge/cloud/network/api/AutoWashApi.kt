/*
 * Declares Retrofit suspend calls for the car-wash flow. They cover finding nearby stations,
 * station detail and company licences, confirming and placing a payment, its result, running
 * orders and finishing one, plus home tab, button, wallet and coupon queries. Requests are sent as
 * JSON bodies from request objects, as form fields or as query maps. Each call returns the decoded
 * body, or throws when the HTTP status is not 2xx.
 */
package lvcc.charge.cloud.network.api

import java.util.HashMap
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.OwnerAgentInfo
import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.wash.request.NearByWashStationRequest
import lvcc.charge.cloud.common.model.wash.request.WashPaymentRequest
import lvcc.charge.cloud.common.model.wash.response.CompanyQualificationResponse
import lvcc.charge.cloud.common.model.wash.response.PersonalCenterResponse
import lvcc.charge.cloud.common.model.wash.response.WashConfirmPaymentResponse
import lvcc.charge.cloud.common.model.wash.response.WashEstateResponse
import lvcc.charge.cloud.common.model.wash.response.WashPaymentResponse
import lvcc.charge.cloud.common.model.wash.response.WashPaymentResultResponse
import lvcc.charge.cloud.common.model.wash.response.WashStationDetailResponse
import lvcc.charge.cloud.common.model.wash.response.WashingResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 洗车业务接口（附近洗车站、站点详情、确认支付、下单、支付结果、个人中心），以及洗车首页、钱包用到的首页接口。
 * The wash part reaches them through ApiManager's washApi(), washService(), getAutoWashApi(), companyService(),
 * homeApi() and getApiService(); those accessors' interfaces extend this one.
 */
interface AutoWashApi {

    // ---------------- 洗车站 ----------------

    @POST("/appBaseApi/carWasher/nearByWashStation")
    suspend fun getNearByWashStation(@Body request: NearByWashStationRequest): BaseResponse<MutableList<WashEstateResponse>>

    /**
     * Takes the same request body and returns the same result type as getNearByWashStation, but
     * posts to the no-login path.
     */
    @POST("/appBaseApi/carWasher/nearByWashStationNoLogin")
    suspend fun getNearByWashStationNoLogin(@Body request: NearByWashStationRequest): BaseResponse<MutableList<WashEstateResponse>>

    @GET("/appBaseApi/carWasher/commonlyUsedSites")
    suspend fun getCommonlyUsedSites(@QueryMap params: HashMap<String, Number>): BaseResponse<MutableList<WashEstateResponse>>

    /**
     * The parameter names come from the caller's map, so they are set where the map is built, not
     * here.
     */
    @GET("/appBaseApi/carWasher/estateDetail")
    suspend fun getWashStationDetail(@QueryMap params: HashMap<String, Number>): BaseResponse<WashStationDetailResponse>

    /**
     * Unlike the map-based GETs above, estateId is one fixed query parameter.
     */
    @GET("/appBaseApi/carWasher/companyQualifications")
    suspend fun getCompanyQualifications(@Query("estateId") estateId: Int): BaseResponse<CompanyQualificationResponse>

    /**
     * Uses the same path and field as ChargePayApi.getCompanyQualificationLicense. The result is a
     * single string.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/company/qualificationLicense")
    suspend fun getQualificationLicense(@Field("id") companyQualificationId: Int): BaseResponse<String>

    // ---------------- 确认支付、下单 ----------------

    @FormUrlEncoded
    @POST("/appBaseApi/carWasher/confirmPayment")
    suspend fun washConfirmPayment(@FieldMap params: HashMap<String, String>): BaseResponse<WashConfirmPaymentResponse>

    /**
     * The request object is serialized as the body by the converter Retrofit is built with; it is
     * not form-encoded.
     */
    @POST("/appBaseApi/carWasher/toPay")
    suspend fun washToPay(@Body request: WashPaymentRequest): BaseResponse<WashPaymentResponse>

    /**
     * Looks up a payment result by the resultKey form field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/carWasher/queryPayResult")
    suspend fun queryPayResult(@Field("resultKey") resultKey: String): BaseResponse<WashPaymentResultResponse>

    /**
     * The list items are typed Any, so callers get decoded but untyped values.
     */
    @GET("/appBaseApi/carWasher/queryOrders")
    suspend fun queryOrders(): BaseResponse<List<Any>>

    // ---------------- 洗车中 ----------------

    @GET("/appBaseApi/carWasher/washingOrders")
    suspend fun getWashingCarOrderInfo(): BaseResponse<List<WashingResponse>>

    /**
     * endType may be null, and Retrofit then leaves it out of the form. orderNum is always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/carWasher/finishOrder")
    suspend fun finishOrder(@Field("orderNum") orderNum: String, @Field("endType") endType: Int?): BaseResponse<Any>

    // ---------------- 个人中心 ----------------

    @GET("/appBaseApi/carWasher/personalCenter")
    suspend fun getPersonalCenterInfo(): BaseResponse<PersonalCenterResponse>

    // ---------------- 洗车首页、钱包 ----------------

    @GET("/appBaseApi/user/ownAgentConfig")
    suspend fun getDistributorOwnAgentConfig(): BaseResponse<OwnerAgentInfo>

    /**
     * Takes no parameters. The same path is declared in DeviceApi as tabNavigationMenu.
     */
    @POST("/appBaseApi/getTabNavigationMenu")
    suspend fun getTabNavigationMenu(): BaseResponse<TabNavigationTopic>

    /**
     * Same path and result type as ChargeDetailApi.getUserButtonInfoList.
     */
    @POST("/appBaseApi/user/getUserButtonInfoList")
    suspend fun getUserButtonInfoList(): BaseResponse<List<UserButtonInfo>>

    /**
     * channel and isEnableSubsidy default to 3 and 1, filled in by Kotlin at the call site. A call
     * that passes only chargeTypeTag still sends all three fields.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/newUserPurse")
    suspend fun newUserPurse(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("channel") channel: Int = 3,
        @Field("isEnableSubsidy") isEnableSubsidy: Int = 1,
    ): BaseResponse<NewWalletBean>

    /**
     * A call with no argument sends channel=3. The result is a single Int count.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getCouponDetailsCount")
    suspend fun getCouponDetailsCount(
        @Field("channel") channel: Int = 3,
    ): BaseResponse<Int>

    /**
     * The result type is nullable, so callers must handle a missing tip. channel defaults to 3.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/get/user/getUserChargeCardTips")
    suspend fun getUserCouponsReceiptTip(
        @Field("ownerId") ownerId: Int,
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("channel") channel: Int = 3,
    ): BaseResponse<BottomMenuItemDotShowInfo?>
}
