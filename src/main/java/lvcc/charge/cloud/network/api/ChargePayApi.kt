/*
 * Declares Retrofit suspend POSTs for payment confirmation, top-up and charge cards. They cover
 * car binding checks, insurance popups and labels, merchant and pay-way checks, electronic card
 * page, retain, tag and environment config, order and price lookups, operate switches, and user
 * profile and location updates. Most calls are form-encoded, and a null field argument is left out
 * of the body. Several paths are declared twice under different names with the same fields.
 */
package lvcc.charge.cloud.network.api

import java.util.LinkedHashMap
import lvcc.charge.cloud.common.model.BusinessSafeInfoResponse
import lvcc.charge.cloud.common.model.CarBindAllowChargeConfig
import lvcc.charge.cloud.common.model.ChargeCardButtonConfig
import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargeTipsInfo
import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.CheckPayWayInfo
import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.common.model.ElectronicChargeCardRetainData
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.common.model.OrderedChargeInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.cloud.common.model.UserConfiguredDemand
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.model.custom.InsuranceOutOfWarrantyResponse
import lvcc.charge.cloud.common.model.custom.SafeChargeActionConfig
import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 支付确认页、充值、月卡用到的接口
 */
interface ChargePayApi {

    /**
     * Returns a plain Boolean for the given simId.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/checkCarBindAlert")
    suspend fun checkCarBindAlert(@Field("simId") simId: String): BaseResponse<Boolean>

    /**
     * Same path and field as checkCarBindAllowCharging below, and both return
     * CarBindAllowChargeConfig.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/checkCarBindAllowCharging")
    suspend fun checkCarBindAllowCharge(@Field("simId") simId: String): BaseResponse<CarBindAllowChargeConfig>

    /**
     * Sends the same request as checkCarBindAllowCharge under another name.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/checkCarBindAllowCharging")
    suspend fun checkCarBindAllowCharging(@Field("simId") simId: String): BaseResponse<CarBindAllowChargeConfig>

    /**
     * Takes no arguments, and the response body is kept as Any.
     */
    @POST("/appBaseApi/car/updateCarBindAlertRecord")
    suspend fun updateCarBindAlertRecord(): BaseResponse<Any>

    /**
     * Both the list and its items may be null, so callers must check each level.
     */
    @POST("/appBaseApi/car/getMyCars")
    suspend fun getMyCars(): BaseResponse<List<MyCarInfo?>?>

    /**
     * Posts resultKey and gets a string result.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/stopDealResult")
    suspend fun stopDealResult(@Field("resultKey") resultKey: String): BaseResponse<String>

    /**
     * Returns the same type as queryInsuranceOutOfWarranty from a different path, keyed only by
     * businessType.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/checkInsurancePopShow")
    suspend fun checkInsurancePopShow(@Field("businessType") businessType: Int): BaseResponse<InsuranceOutOfWarrantyResponse>

    /**
     * businessType is the only field sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/queryInsuranceOutOfWarranty")
    suspend fun queryInsuranceOutOfWarranty(@Field("businessType") businessType: Int): BaseResponse<InsuranceOutOfWarrantyResponse>

    /**
     * Both fields are non-null and always sent. ChargeDetailApi.getInsuranceYearlyConfig sends
     * them to another path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/queryInsuranceYearlyConfig")
    suspend fun queryInsuranceYearlyConfig(
        @Field("businessType") businessType: Int,
        @Field("simId") simId: String
    ): BaseResponse<InsuranceYearlyConfig>

    /**
     * The data type is Any?, so a missing data value is allowed.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/updateInsurancePopCount")
    suspend fun updateInsurancePopCount(
        @Field("businessType") businessType: Int,
        @Field("popType") popType: Int
    ): BaseResponse<Any?>

    /**
     * Unlike updateInsurancePopCount, only popType is sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/updateInsuranceYearlyPopCount")
    suspend fun updateInsuranceYearlyPopCount(@Field("popType") popType: Int): BaseResponse<Any>

    /**
     * Posts switchFlag alone.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/editUserInsuranceSwitch")
    suspend fun editUserInsuranceSwitch(@Field("switchFlag") switchFlag: Int): BaseResponse<Any>

    /**
     * Both Ints are required and always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/userInsuranceFrequencyChoose")
    suspend fun userInsuranceFrequencyChoose(
        @Field("businessType") businessType: Int,
        @Field("userChoose") userChoose: Int
    ): BaseResponse<Any>

    /**
     * Keyed by simId only.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getChargeBtnConfig")
    suspend fun getChargeBtnConfig(@Field("simId") simId: String): BaseResponse<ChargeInsuranceBtnConfig>

    /**
     * Same path and fields as getSafeChargeLabelList.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getChargeInsuranceLabels")
    suspend fun getChargeInsuranceLabels(
        @Field("businessType") businessType: Int,
        @Field("pageIndex") pageIndex: Int
    ): BaseResponse<List<SafeChargeLabelInfo>>

    /**
     * Sends the same request as getChargeInsuranceLabels under a second name.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getChargeInsuranceLabels")
    suspend fun getSafeChargeLabelList(
        @Field("businessType") businessType: Int,
        @Field("pageIndex") pageIndex: Int
    ): BaseResponse<List<SafeChargeLabelInfo>>

    /**
     * deviceId and estateId may be null and are then left out. popType and businessType are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getChargeInsuranceWakeUpConfig")
    suspend fun getChargeInsuranceWakeUpConfig(
        @Field("deviceId") deviceId: Int?,
        @Field("popType") popType: Int,
        @Field("businessType") businessType: Int,
        @Field("estateId") estateId: Int?
    ): BaseResponse<ChargeInsurancePopCloseConfig>

    /**
     * businessType and pageType are both required.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getSafeChargeActionConfig")
    suspend fun getSafeChargeActionConfig(
        @Field("businessType") businessType: Int,
        @Field("pageType") pageType: Int
    ): BaseResponse<SafeChargeActionConfig>

    /**
     * Keyed by simId, and returns BusinessSafeInfoResponse.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/checkMerchantBears")
    suspend fun checkMerchantBears(@Field("simId") simId: String): BaseResponse<BusinessSafeInfoResponse>

    /**
     * estateId and tradeType are both non-null strings.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/checkPayWay")
    suspend fun checkPayWay(
        @Field("estateId") estateId: String,
        @Field("tradeType") tradeType: String
    ): BaseResponse<CheckPayWayInfo>

    /**
     * userId is sent as a string form field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/retainRecord")
    suspend fun electronicChargeCardRetainRecord(@Field("userId") userId: String): BaseResponse<Any>

    /**
     * Keyed by the single line string field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/retainData")
    suspend fun getElectronicChargeCardRetainData(@Field("line") line: String): BaseResponse<ElectronicChargeCardRetainData>

    /**
     * A null estateId is dropped, so only businessType is sent then.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/pageInfo")
    suspend fun getPageInfo(
        @Field("estateId") estateId: String?,
        @Field("businessType") businessType: Int
    ): BaseResponse<ElectronicChargeCardPageData>

    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/promotionConfig")
    suspend fun getConfig(@FieldMap hashMap: LinkedHashMap<String, String>): BaseResponse<List<CustomElectronicTagInfo>>

    /**
     * Same map handling and result type as getConfig, on a different path.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/electronicTags")
    suspend fun getElectronicTags(@FieldMap hashMap: LinkedHashMap<String, String>): BaseResponse<List<CustomElectronicTagInfo>>

    /**
     * Same path and fields as getChargingCardAvailableEnvConfig below.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/envConfig")
    suspend fun queryElectricCardEnvConfig(
        @Field("estateId") estateId: String,
        @Field("deviceId") deviceId: String
    ): BaseResponse<ChargingCardAvailableEnvConfig>

    /**
     * The parameter named simId is sent under the form name deviceId.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/envConfig")
    suspend fun getChargingCardAvailableEnvConfig(
        @Field("estateId") estateId: String,
        @Field("deviceId") simId: String
    ): BaseResponse<ChargingCardAvailableEnvConfig>

    /**
     * A null estateId is left out. deviceFamily and type are always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getChargeCardButtonConfig")
    suspend fun getChargeCardButtonConfig(
        @Field("estateId") estateId: String?,
        @Field("deviceFamily") deviceFamily: Int,
        @Field("type") type: Int
    ): BaseResponse<ChargeCardButtonConfig>

    /**
     * Looks up one record by orderNum.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/chargeRecordDetail")
    suspend fun getChargeRecordDetail(@Field("orderNum") orderNum: String): BaseResponse<ChargeFinishSimplifyInfo>

    /**
     * deviceId is a String here, while getPriceStandardElectric takes it as an Int.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getChargeTips")
    suspend fun getChargeTips(@Field("deviceId") deviceId: String): BaseResponse<ChargeTipsInfo>

    /**
     * Same path and field as AutoWashApi.getQualificationLicense.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/company/qualificationLicense")
    suspend fun getCompanyQualificationLicense(@Field("id") companyQualificationId: Int): BaseResponse<String>

    /**
     * Both ids are required Ints.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/orderedChargeInfo")
    suspend fun getDeviceOrderChargeInfo(
        @Field("estateId") estateId: Int,
        @Field("deviceId") deviceId: Int
    ): BaseResponse<OrderedChargeInfo>

    /**
     * Sends sn with portNum and returns a single Int.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/portStatus")
    suspend fun getPortStatus(@Field("sn") sn: String, @Field("portNum") portNum: Int): BaseResponse<Int>

    /**
     * Returns a list of price entries for one deviceId.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/priceStandardElectric")
    suspend fun getPriceStandardElectric(@Field("deviceId") deviceId: Int): BaseResponse<List<PriceStandardElectric>>

    /**
     * Keyed by orderNum, and the body is kept as Any.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/queryWechatByOrderNum")
    suspend fun queryWechatByOrderNum(@Field("orderNum") orderNum: String): BaseResponse<Any>

    /**
     * Same path as ChargeDetailApi.recallReminder, but here both fields are non-null strings and
     * the body is Any.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/recallReminder")
    suspend fun recallReminder(
        @Field("simId") simId: String,
        @Field("businessType") businessType: String
    ): BaseResponse<Any>

    /**
     * Takes no arguments and returns a ServerTimestampResult.
     */
    @POST("/appBaseApi/charge/getCurrentTime")
    suspend fun getCurrentTime(): BaseResponse<ServerTimestampResult>

    /**
     * Sends no fields. Same path as ChargeDetailApi.recordRecallReminder.
     */
    @POST("/appBaseApi/charge/recordRecallReminder")
    suspend fun recordRecallReminder(): BaseResponse<Any>

    /**
     * The four nullable ids are left out when null. money and viewType are always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/price/saveUserPricePrefer")
    suspend fun saveUserPricePrefer(
        @Field("id") id: Int?,
        @Field("userId") userId: Int?,
        @Field("priceStandardId") priceStandardId: Int?,
        @Field("priceStandardViewId") priceStandardViewId: Int?,
        @Field("money") money: String,
        @Field("viewType") viewType: Int
    ): BaseResponse<Any>

    /**
     * Same path and field as operate below, and both return OperateSwitchBean.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/operate/switch")
    suspend fun getOperateSwitch(@Field("sign") sign: String): BaseResponse<OperateSwitchBean>

    /**
     * Sends the same request as getOperateSwitch under another name.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/operate/switch")
    suspend fun operate(@Field("sign") sign: String): BaseResponse<OperateSwitchBean>

    /**
     * Takes no fields and returns all switches at once.
     */
    @POST("/appBaseApi/operate/allSwitch")
    suspend fun operateAll(): BaseResponse<OperateSwitchInfo>

    /**
     * Posts to a different path than the ChargeDetailApi method of the same name.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/common/systemParameter")
    suspend fun querySystemCommonParameter(@Field("sign") sign: String): BaseResponse<OperateSwitchBean>

    /**
     * Both fields are non-null here, while ChargeDetailApi.queryUserConfiguredDemand may drop
     * either one.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/common/userConfiguredDemand")
    suspend fun getUserConfiguredDemand(
        @Field("moduleNid") moduleNid: String,
        @Field("imei") imei: String
    ): BaseResponse<UserConfiguredDemand>

    /**
     * Uses a different path from ChargeDetailApi.getUserFeedBackConfig but returns the same result
     * type.
     */
    @POST("/appBaseApi/user/feedBackConfig")
    suspend fun getUserFeedBackConfig(): BaseResponse<UserFeedBackResponse>

    /**
     * The result string may be null.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateChargeTypeTag")
    suspend fun updateChargeTypeTag(@Field("chargeTypeTag") chargeTypeTag: Int): BaseResponse<String?>

    /**
     * Both Numbers are sent as their toString text; for example, a Double 30.5 goes as "30.5".
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateUserCity")
    suspend fun updateUserCity(@Field("lat") lat: Number, @Field("lng") lng: Number): BaseResponse<Any>

    /**
     * Both fields are Strings here. ChargeDetailApi.updateUserInfo posts to the same path with a
     * nullable selectChargeInsurance and an Int businessType.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateUserInfo")
    suspend fun updateUserInfo(
        @Field("selectChargeInsurance") selectChargeInsurance: String,
        @Field("businessType") businessType: String
    ): BaseResponse<Int?>

    /**
     * Same path and fields as ChargeDetailApi.updateUserLocation, and all five fields are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateUserLocation")
    suspend fun updateUserLocation(
        @Field("simId") simId: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("mapType") mapType: Int,
        @Field("positioningFlag") positioningFlag: Int
    ): BaseResponse<Any>
}
