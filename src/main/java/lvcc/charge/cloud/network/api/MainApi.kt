/*
 * Each method is a Retrofit suspend call whose reply arrives wrapped in BaseResponse; form POSTs
 * put their arguments in the body, while GETs send them as @Query parameters in the URL.
 * NotTokenApi and UserApi extend this interface, so calls through them reach these methods as
 * well. Retrofit drops a field or query whose value is null but still sends an empty string, so
 * defaults of null and of "" reach the server differently. Several methods share a path yet differ
 * in parameters or reply type.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.AdManagerInfo
import lvcc.charge.cloud.common.model.AgreementInfo
import lvcc.charge.cloud.common.model.BatteryHealthInfo
import lvcc.charge.cloud.common.model.BindPrivatePile
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.CarPileActivityConfig
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.MyScorePageResponse
import lvcc.charge.cloud.common.model.OwnerAgentInfo
import lvcc.charge.cloud.common.model.PersonInfoKeyValue
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.RequestMessageResultData
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.common.model.UserHeadPendantPurchase
import lvcc.charge.cloud.common.model.UserInsuranceSwitchConfig
import lvcc.charge.cloud.common.model.UserPushSettingConfigBean
import lvcc.charge.cloud.common.model.UserScoreInfo
import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.common.model.WalletRefundReminderConfigBean
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.model.custom.MemberShipInfo
import lvcc.charge.cloud.network.response.BaseResponse
import java.math.BigDecimal
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The endpoints of the main screens (home, nearby, search, city, wallet, personal centre, settings) that the other
 * API interfaces lack. The main part reaches them through several ApiManager accessors (deviceApi, notTokenApi,
 * agreementApi, userApi, cityApi, homeApi, chargeApi...), whose interfaces extend this one.
 */
interface MainApi {

    // ---- home and nearby ----

    @FormUrlEncoded
    @POST("/appBaseApi/device/nearByCharging")
    suspend fun nearByCharging(
        @Field("deviceFamily") deviceFamily: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("name") name: String,
        @Field("userDeviceType") userDeviceType: Int? = null,
        @Field("type") type: String = ""
    ): BaseResponse<List<DeviceBean>>

    /**
     * Shares its path with the logged-out overload below; this one sends name but never
     * deviceFamily. Both start with three Strings and default the rest, so a call passing only
     * three positional Strings matches both; use named arguments or a parameter only one of them
     * has. With the defaults, electricType, freePark and chargingCardType are left out, myLat,
     * myLng and distance go as empty fields, and page=1 and limit=10 are sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/device/nearByCarCharging")
    suspend fun nearByCarCharging(
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("name") name: String,
        @Field("electricType") electricType: Int? = null,
        @Field("myLat") myLat: String = "",
        @Field("myLng") myLng: String = "",
        @Field("distance") distance: String = "",
        @Field("freePark") freePark: Int? = null,
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 10,
        @Field("chargingCardType") chargingCardType: Int? = null
    ): BaseResponse<List<DeviceBean>>

    /** The logged-out form: the device family comes first. */
    @FormUrlEncoded
    @POST("/appBaseApi/device/nearByCarCharging")
    suspend fun nearByCarCharging(
        @Field("deviceFamily") deviceFamily: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("electricType") electricType: Int? = null,
        @Field("myLat") myLat: String = "",
        @Field("myLng") myLng: String = "",
        @Field("distance") distance: String = "",
        @Field("freePark") freePark: Int? = null,
        @Field("name") name: String = "",
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 10,
        @Field("chargingCardType") chargingCardType: Int? = null
    ): BaseResponse<List<DeviceBean>>

    /**
     * Takes no query and returns the full list, with no paging parameters.
     */
    @GET("/appBaseApi/device/userMainDeviceList")
    suspend fun userMainDeviceList(): BaseResponse<List<DeviceBean>>

    /**
     * Coordinates go as query strings, so the caller chooses their format and precision.
     */
    @GET("/appBaseApi/device/userMainCarDeviceList")
    suspend fun userMainCarDeviceList(@Query("lat") lat: String, @Query("lng") lng: String): BaseResponse<List<DeviceBean>>

    /**
     * Returns the same element type as userButtons and getUserButtons, but each of the three reads
     * a different path.
     */
    @GET("/appBaseApi/device/userButtonInfoList")
    suspend fun userButtonInfoList(): BaseResponse<List<UserButtonInfo>>

    @GET("/appBaseApi/home/userButtons")
    suspend fun userButtons(): BaseResponse<List<UserButtonInfo>>

    @GET("/appBaseApi/home/carPileActivity")
    suspend fun carPileActivity(): BaseResponse<CarPileActivityConfig>

    /**
     * Every map entry becomes a query parameter, so the caller picks the keys; an empty map sends
     * the request with no query.
     */
    @GET("/appBaseApi/home/customElectronicTagConfig")
    suspend fun getHomeCustomElectronicTagConfig(@QueryMap params: Map<String, String>): BaseResponse<List<CustomElectronicTagInfo>>

    /**
     * pageId is the only input and goes in the URL; the reply is one AdManagerInfo.
     */
    @GET("/appBaseApi/advertisement/manager")
    suspend fun getAdManager(@Query("pageId") pageId: Int): BaseResponse<AdManagerInfo>

    // ---- search and city ----

    @FormUrlEncoded
    @POST("/appBaseApi/city/searchDestination")
    suspend fun searchDestination(
        @Field("searchContent") searchContent: String,
        @Field("city") city: String = "",
        @Field("lat") lat: BigDecimal? = null,
        @Field("lng") lng: BigDecimal? = null
    ): BaseResponse<List<DestinationDataInfo>>

    /**
     * An empty searchText is still sent, as searchText= with no value. The reply maps each key to
     * a list of cities.
     */
    @GET("/appBaseApi/city/searchCityInfo")
    suspend fun searchCityInfo(@Query("searchText") searchText: String = ""): BaseResponse<HashMap<String, List<CityPickerInfo>>>

    /**
     * Takes no input and returns a flat list rather than the keyed map of searchCityInfo.
     */
    @GET("/appBaseApi/city/searchHotCityInfo")
    suspend fun searchHotCityInfo(): BaseResponse<List<CityPickerInfo>>

    // ---- user, agreement and personal centre ----

    @GET("/appBaseApi/user/ownAgentConfig")
    suspend fun getOwnAgentConfig(): BaseResponse<OwnerAgentInfo>

    @GET("/appBaseApi/user/userButtons")
    suspend fun getUserButtons(): BaseResponse<List<UserButtonInfo>>

    /**
     * Both token and type are posted as strings; the reply is a list of UserBindBigCustomerEntity.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bindBigCustomer")
    suspend fun bindBigCustomer(@Field("token") token: String, @Field("type") type: String): BaseResponse<List<UserBindBigCustomerEntity>>

    /**
     * Despite the method name, only the nickName field is posted, to the updateNickName path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateNickName")
    suspend fun updateUserInfo(@Field("nickName") nickName: String): BaseResponse<Any>

    /**
     * A GET on user/personInfo; UserApi.getPersonalInfo POSTs to user/getPersonalInfo and reads
     * the same PersonalInfo type.
     */
    @GET("/appBaseApi/user/personInfo")
    suspend fun personInfo(): BaseResponse<PersonalInfo>

    // ---- privacy compliance: the personal information the app keeps ----

    @GET("/appBaseApi/user/personInfoList")
    suspend fun getPersonInfoList(): BaseResponse<List<PersonInfoKeyValue>?>

    /**
     * The address goes as the only form field; data is typed Any?, so nothing structured is read
     * back.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/exportPersonInfo")
    suspend fun exportPersonInfo(@Field("email") email: String): BaseResponse<Any?>

    /**
     * The element type is unnamed.PersonalInfo, not the imported PersonalInfo that personInfo
     * returns.
     */
    @GET("/appBaseApi/user/personalInfoCollectList")
    suspend fun getPersonalInfoCollectList(): BaseResponse<List<unnamed.PersonalInfo>?>

    /**
     * content and dateRangeDays go in the URL, and the data may be null.
     */
    @GET("/appBaseApi/user/personalInfoDetail")
    suspend fun getPersonalInfoDetail(
        @Query("content") content: String,
        @Query("dateRangeDays") dateRangeDays: Int
    ): BaseResponse<unnamed.PersonalInfoDetailResponse?>

    /**
     * Sends the same two queries as getPersonalInfoDetail, plus scenarioId.
     */
    @GET("/appBaseApi/user/scenarioDateDetail")
    suspend fun getScenarioDateDetail(
        @Query("content") content: String,
        @Query("scenarioId") scenarioId: String,
        @Query("dateRangeDays") dateRangeDays: Int
    ): BaseResponse<unnamed.ScenarioDateDetail?>

    @GET("/appBaseApi/user/memberShipInfo")
    suspend fun memberShipInfo(): BaseResponse<MemberShipInfo>

    @GET("/appBaseApi/user/headPendantPurchase")
    suspend fun getHeadPendantPurchase(): BaseResponse<UserHeadPendantPurchase>

    @GET("/appBaseApi/user/feedbackOpen")
    suspend fun feedbackOpen(): BaseResponse<UserFeedBackResponse>

    /**
     * The data is nullable, so a success reply may carry no agreement.
     */
    @GET("/appBaseApi/agreement/queryAgreement")
    suspend fun queryAgreement(): BaseResponse<AgreementInfo?>

    /**
     * A null version is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/agreement/saveOrUpdateAgreement")
    suspend fun saveOrUpdateAgreement(@Field("userAgreementVersion") userAgreementVersion: String?): BaseResponse<String?>

    /**
     * page and limit are required; null messageType and businessType are omitted, but
     * deepPageToken defaults to an empty string that is still sent. requestMyMessage(1, 20) posts
     * page=1, limit=20 and an empty deepPageToken.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/message/myMessage")
    suspend fun requestMyMessage(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("messageType") messageType: Int? = null,
        @Field("businessType") businessType: Int? = null,
        @Field("deepPageToken") deepPageToken: String = ""
    ): BaseResponse<RequestMessageResultData>

    @GET("/appBaseApi/message/pushSetting")
    suspend fun getUserPushSetting(): BaseResponse<UserPushSettingConfigBean>

    /**
     * Each setting defaults to null and is sent only when given, so
     * updateUserMessagePushSetting(pushSetting = 1) posts just pushSetting=1 and leaves the others
     * out.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/message/updatePushSetting")
    suspend fun updateUserMessagePushSetting(
        @Field("pushSetting") pushSetting: Int? = null,
        @Field("disPushSetting") disPushSetting: Int? = null,
        @Field("deviceSetting") deviceSetting: Int? = null,
        @Field("settlementSetting") settlementSetting: Int? = null
    ): BaseResponse<String?>

    @FormUrlEncoded
    @POST("/appBaseApi/user/updateBusinessTag")
    suspend fun updateBusinessTag(@Field("businessType") businessType: Int): BaseResponse<Any>

    @GET("/appBaseApi/score/details")
    suspend fun getScoreDetails(@Query("entranceType") entranceType: Int): BaseResponse<UserScoreInfo>

    @GET("/appBaseApi/score/myScorePage")
    suspend fun getMyScorePageInfo(): BaseResponse<MyScorePageResponse>

    @Multipart
    @POST("/appBaseApi/task/rewards")
    suspend fun getTaskRewards(@Part content: MultipartBody.Part): BaseResponse<Any?>

    @GET("/appBaseApi/privatePile/checkBind")
    suspend fun checkBindPrivatePile(): BaseResponse<BindPrivatePile>

    /**
     * Returns a bare Boolean as data, while getBatteryHealthInfo returns the detail object.
     */
    @GET("/appBaseApi/battery/health")
    suspend fun batteryHealth(): BaseResponse<Boolean>

    /**
     * The only call in this interface that passes the user explicitly, as the userId query.
     */
    @GET("/appBaseApi/battery/healthInfo")
    suspend fun getBatteryHealthInfo(@Query("userId") userId: String): BaseResponse<BatteryHealthInfo>

    // ---- wallet, charging and insurance ----

    @GET("/appBaseApi/wallet/chargeCardTips")
    suspend fun getUserChargeCardTips(@Query("ownerId") ownerId: Int, @Query("businessType") businessType: Int): BaseResponse<BottomMenuItemDotShowInfo?>

    /**
     * The data is nullable, so a success reply may carry no config.
     */
    @GET("/appBaseApi/refund/reminderConfig")
    suspend fun getShowRefundReminderConfig(): BaseResponse<WalletRefundReminderConfigBean?>

    /**
     * The data list itself is nullable, so check it before iterating.
     */
    @GET("/appBaseApi/car/purposeAlert")
    suspend fun getPurposeAlert(@Query("businessType") businessType: Int): BaseResponse<List<VehicleUsageInfo>?>

    /**
     * Posts the chosen purpose together with the same businessType that getPurposeAlert sends.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/setPurpose")
    suspend fun setCarPurpose(@Field("purpose") purpose: Int, @Field("businessType") businessType: Int): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/appBaseApi/car/recordAlertTime")
    suspend fun recordCarAlertTime(@Field("businessType") businessType: Int): BaseResponse<Any>

    /**
     * Both queries are non-null Strings, so a caller must have estateId and simId before calling.
     */
    @GET("/appBaseApi/estate/paymentAccountEnv")
    suspend fun queryCommunityPaymentAccountEnv(
        @Query("estateId") estateId: String,
        @Query("simId") simId: String
    ): BaseResponse<ChargingCardAvailableEnvConfig?>

    /**
     * businessType is a String here, while getInsuranceConfig takes it as an Int.
     */
    @GET("/appBaseApi/insurance/charge")
    suspend fun getChargeInsurance(@Query("businessType") businessType: String): BaseResponse<InsuranceChargeInfo>

    /**
     * Both inputs go in the URL; the reply is a list of SafeChargeLabelInfo.
     */
    @GET("/appBaseApi/insurance/config")
    suspend fun getInsuranceConfig(@Query("businessType") businessType: Int, @Query("pageIndex") pageIndex: Int): BaseResponse<List<SafeChargeLabelInfo>>

    @GET("/appBaseApi/insurance/userSwitch")
    suspend fun getUserInsuranceSwitchConfig(): BaseResponse<UserInsuranceSwitchConfig?>

    @FormUrlEncoded
    @POST("/appBaseApi/insurance/setUserSwitch")
    suspend fun setInsuranceSwitch(@Field("switchFlag") switchFlag: Int): BaseResponse<Any>
}
