/*
 * Declares account endpoints as Retrofit suspend calls, most of them form POSTs whose replies come
 * back inside BaseResponse. Two of them, completeUserInfo and updatePopoverTime, post to the same
 * paths as the like-named methods in UserApi; here completeUserInfo's data is untyped, while
 * UserApi reads it as PersonalInfo.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 登录、账号相关的接口（ApiManager.agreementApi 中，AgreementApi 继承它）
 */
interface LoginAgreementApi {

    /** 注销账号 */
    @FormUrlEncoded
    @POST("/appBaseApi/user/cancelAccount")
    suspend fun cancelAccount(@Field("reason") reason: Int?): BaseResponse<Boolean?>

    /** 用户的充电业务类型 */
    @POST("/appBaseApi/user/findUserChargeTypeTag")
    suspend fun findUserChargeTypeTag(): BaseResponse<Int>

    /** 完善资料提醒：data 含 isNewUser、sex */
    @POST("/appBaseApi/user/reminderUserComplete")
    suspend fun reminderUserComplete(): BaseResponse<Any>

    /**
     * This and updateSwitchBatteryUserTag send the same single useType field to different paths,
     * and both read a String as data.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/updateChargeTag")
    suspend fun updateChargeTag(@Field("useType") useType: Int): BaseResponse<String>

    @FormUrlEncoded
    @POST("/appBaseApi/user/updateSwitchBatteryUserTag")
    suspend fun updateSwitchBatteryUserTag(@Field("useType") useType: Int): BaseResponse<String>

    /** 给当前绑定的手机号发验证码 */
    @FormUrlEncoded
    @POST("/appBaseApi/user/verifyPhoneSendCode")
    suspend fun verifyPhoneSendCode(@Field("phone") phone: String): BaseResponse<Any>

    /** 校验当前手机号的验证码 */
    @FormUrlEncoded
    @POST("/appBaseApi/user/verifyPhoneState")
    suspend fun verifyPhoneState(@Field("phone") phone: String, @Field("randCode") randCode: String): BaseResponse<Any>

    /**
     * Retrofit drops a null age or sex from the form, so passing only sex posts just that field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/completeUserInfo")
    suspend fun completeUserInfo(@Field("age") age: Int?, @Field("sex") sex: Int?): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/appBaseApi/user/updatePopoverTime")
    suspend fun updatePopoverTime(@Field("popoverTime") popoverTime: String): BaseResponse<Any>
}
