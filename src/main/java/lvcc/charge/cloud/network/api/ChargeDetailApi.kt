/*
 * Declares Retrofit suspend POSTs for the charge detail screen. They cover insurance and recall
 * popups, nearby stations, buttons, feedback, switches, system parameters, cars, location and
 * profile updates. A form field whose argument is null is left out of the body. Several names or
 * paths here also appear in ChargePayApi with other paths or field types.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.CmbPopBean
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.common.model.UserConfiguredDemand
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 充电详情页用到、ChargeApi 里没有的接口，经 ApiManager.getApiService() 调用
 */
interface ChargeDetailApi {
    /**
     * ChargePayApi.queryInsuranceYearlyConfig sends the same two fields to another path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getInsuranceYearlyConfig")
    suspend fun getInsuranceYearlyConfig(
        @Field("businessType") businessType: Int,
        @Field("simId") simId: String,
    ): BaseResponse<InsuranceYearlyConfig>

    /** Null fields are left out of the request. */
    @FormUrlEncoded
    @POST("/appBaseApi/device/getNearByCharging")
    suspend fun getNearByCharging(
        @Field("deviceFamily") deviceFamily: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("name") name: String?,
        @Field("userDeviceType") userDeviceType: Int?,
        @Field("type") type: String,
    ): BaseResponse<List<DeviceBean>>

    /**
     * Takes no parameters and returns a string config.
     */
    @POST("/appBaseApi/charge/getStopChargeJumpConfig")
    suspend fun getStopChargeJumpConfig(): BaseResponse<String>

    /**
     * Same path as AutoWashApi.getUserButtonInfoList.
     */
    @POST("/appBaseApi/user/getUserButtonInfoList")
    suspend fun getUserButtonInfoList(): BaseResponse<List<UserButtonInfo>>

    /**
     * ChargePayApi.getUserFeedBackConfig returns the same type from a different path.
     */
    @POST("/appBaseApi/user/getUserFeedBackConfig")
    suspend fun getUserFeedBackConfig(): BaseResponse<UserFeedBackResponse>

    /**
     * ChargePayApi.operateAll returns the same OperateSwitchInfo from a different path.
     */
    @POST("/appBaseApi/operate/operateAllSwitch")
    suspend fun operateAllSwitch(): BaseResponse<OperateSwitchInfo>

    /**
     * Both fields are nullable, and a null one is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/queryUserConfiguredDemand")
    suspend fun queryUserConfiguredDemand(
        @Field("moduleNid") moduleNid: String?,
        @Field("imei") imei: String?,
    ): BaseResponse<UserConfiguredDemand>

    /**
     * Posts one sign field. ChargePayApi has a method of the same name on a different path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/system/querySystemCommonParameter")
    suspend fun querySystemCommonParameter(@Field("sign") sign: String): BaseResponse<OperateSwitchBean>

    /**
     * Returns the same OperateSwitchBean type as querySystemCommonParameter, keyed by key instead
     * of sign.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/system/querySystemParameters")
    suspend fun querySystemParameters(@Field("key") key: String): BaseResponse<OperateSwitchBean>

    /**
     * A null simId is left out. ChargePayApi's method on this path takes businessType as a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/recallReminder")
    suspend fun recallReminder(
        @Field("simId") simId: String?,
        @Field("businessType") businessType: Int,
    ): BaseResponse<CmbPopBean>

    /**
     * Sends no fields. Same path as ChargePayApi.recordRecallReminder.
     */
    @POST("/appBaseApi/charge/recordRecallReminder")
    suspend fun recordRecallReminder(): BaseResponse<Any>

    /**
     * ChargePayApi.getMyCars uses another path and allows null items.
     */
    @POST("/appBaseApi/user/showMineCar")
    suspend fun showMineCar(): BaseResponse<List<MyCarInfo>>

    /**
     * All three Ints are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/upChargeInsuranceWakeUp")
    suspend fun upChargeInsuranceWakeUp(
        @Field("intent") intent: Int,
        @Field("isPop") isPop: Int,
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<Any>

    /**
     * Both Ints are always sent. The body is kept as Any.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/wakeChargeUpState")
    suspend fun wakeChargeUpState(@Field("type") type: Int, @Field("deviceId") deviceId: Int): BaseResponse<Any>

    /**
     * Only popType is sent. ChargePayApi.updateInsurancePopCount also sends businessType, on
     * another path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/updateInsurancePopCount")
    suspend fun updateInsurancePopCount(@Field("popType") popType: Int): BaseResponse<Any>

    /**
     * The Long is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updatePopoverTime")
    suspend fun updatePopoverTime(@Field("popoverTime") popoverTime: Long): BaseResponse<Any>

    /**
     * A null selectChargeInsurance is dropped, and the result is an Int.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateUserInfo")
    suspend fun updateUserInfo(
        @Field("selectChargeInsurance") selectChargeInsurance: String?,
        @Field("businessType") businessType: Int,
    ): BaseResponse<Int>

    /**
     * Same path and fields as ChargePayApi.updateUserLocation. All five fields are non-null and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateUserLocation")
    suspend fun updateUserLocation(
        @Field("simId") simId: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("mapType") mapType: Int,
        @Field("positioningFlag") positioningFlag: Int,
    ): BaseResponse<Any>

    /**
     * Age and sex are optional. With both null, the form body is empty.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/completeUserInfo")
    suspend fun completeUserInfo(@Field("age") age: Int?, @Field("sex") sex: Int?): BaseResponse<Any>
}
