/*
 * Extends MainApi and adds login, logout and profile calls, each returning through BaseResponse.
 * login posts all ten fields; thirdRegisterOrLogin is nullable and left out when null, while
 * intellectReal is always sent, empty or not.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 用户：登录、退出、用户信息
 */
interface UserApi : MainApi {

    /**
     * 手机号 + 短信验证码登录（未注册则注册）。thirdRegisterOrLogin/intellectReal 为网证登录后绑定手机号时传
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/login")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("randCode") randCode: String,
        @Field("ownerId") ownerId: Int,
        @Field("validateType") validateType: Int,
        @Field("clientType") clientType: Int,
        @Field("pushCid") pushCid: String,
        @Field("scanType") scanType: Int,
        @Field("willingnessToChargeInsurance") willingnessToChargeInsurance: Int,
        @Field("thirdRegisterOrLogin") thirdRegisterOrLogin: Int?,
        @Field("intellectReal") intellectReal: String
    ): BaseResponse<LoginResponse>

    /**
     * Posts to user/loginOut, a different path from LoginApi.logout at user/logout.
     */
    @POST("/appBaseApi/user/loginOut")
    suspend fun loginOut(): BaseResponse<Any>

    @POST("/appBaseApi/user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    /**
     * A POST on user/getPersonalInfo, separate from the GET in MainApi.personInfo, though both
     * read PersonalInfo.
     */
    @POST("/appBaseApi/user/getPersonalInfo")
    suspend fun getPersonalInfo(): BaseResponse<PersonalInfo>

    /** 完善资料提醒：data 含 isNewUser、sex */
    @POST("/appBaseApi/user/reminderUserComplete")
    suspend fun reminderUser(): BaseResponse<Any>

    /**
     * Same path and fields as LoginAgreementApi.completeUserInfo, but the data is read as
     * PersonalInfo; a null age or sex is left out of the form.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/completeUserInfo")
    suspend fun completeUserInfo(@Field("age") age: Int?, @Field("sex") sex: Int?): BaseResponse<PersonalInfo>

    @FormUrlEncoded
    @POST("/appBaseApi/user/updatePopoverTime")
    suspend fun updatePopoverTime(@Field("popoverTime") popoverTime: String): BaseResponse<Any>
}
