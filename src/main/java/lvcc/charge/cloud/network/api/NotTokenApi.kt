/*
 * Extends MainApi, so a proxy of this interface also carries every main-screen endpoint. The three
 * send-code methods post the same mobile, verifyCode and time fields to different paths.
 * verifyCode and time default to null and are then left out, so
 * sendPhoneCodeWithLoginAndRegister(mobile) posts only mobile. checkNeedImageCode takes a time and
 * reports through verifyState whether an image code is needed before those sends. The login
 * methods all return LoginResponse.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.common.model.login.CheckImageCodeResponse
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 无需登录的接口（验证码、登录注册）。verifyCode/time 为图形验证码及其时间戳，没有时不传
 */
interface NotTokenApi : MainApi {

    /** 登录/注册短信验证码 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/sendPhoneCodeWithLoginAndRegister")
    suspend fun sendPhoneCodeWithLoginAndRegister(
        @Field("mobile") mobile: String,
        @Field("verifyCode") verifyCode: String? = null,
        @Field("time") time: String? = null
    ): BaseResponse<Any>

    /** 更换手机号：给旧手机号发验证码 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/sendPhoneCodeWithCheckOldPhone")
    suspend fun sendPhoneCodeWithCheckOldPhone(
        @Field("mobile") mobile: String,
        @Field("verifyCode") verifyCode: String? = null,
        @Field("time") time: String? = null
    ): BaseResponse<Any>

    /** 更换手机号：给新手机号发验证码 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/sendPhoneCodeWithBindNewPhone")
    suspend fun sendPhoneCodeWithBindNewPhone(
        @Field("mobile") mobile: String,
        @Field("verifyCode") verifyCode: String? = null,
        @Field("time") time: String? = null
    ): BaseResponse<Any>

    /** 是否需要图形验证码；verifyState 为 1 时需要，image 为图片 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/checkNeedImageCode")
    suspend fun checkNeedImageCode(@Field("time") time: String): BaseResponse<CheckImageCodeResponse>

    /**
     * The Kotlin parameter is userName, but the form field is mobile; no verifyCode or time is
     * sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/sendCode")
    suspend fun sendCode(@Field("mobile") userName: String): BaseResponse<Any>

    /** 网络身份认证（网证）登录；code 201 为未绑定手机号，data.pid 用于绑定 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/oAuthLogin")
    suspend fun oAuthLogin(
        @Field("intellectReal") intellectReal: String,
        @Field("type") type: Int,
        @Field("bizSequenceNo") bizSequenceNo: String
    ): BaseResponse<LoginResponse>

    /** 运营商一键登录 */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/oneKeyLogin")
    suspend fun oneKeyLogin(@Field("token") token: String): BaseResponse<LoginResponse>

    /** 第三方登录（绑定手机号后登录） */
    @FormUrlEncoded
    @POST("/appBaseApi/notToken/thirdLogin")
    suspend fun thirdLogin(
        @Field("mobile") mobile: String,
        @Field("randCode") randCode: String,
        @Field("operatorCode") operatorCode: String,
        @Field("useType") useType: Int,
        @Field("thirdRegisterOrLogin") thirdRegisterOrLogin: Int,
        @Field("intellectReal") intellectReal: String
    ): BaseResponse<LoginResponse>

    /** 最新版本信息（版本更新检查） */
    @GET(VERSION_INFO_PATH)
    suspend fun getVersionInfo(): BaseResponse<UpdateVersionInfo>

    companion object {
        // Declared const because annotation arguments must be compile-time constants, which lets
        // getVersionInfo's @GET use it; it also keeps the path available to code outside this
        // interface.
        const val VERSION_INFO_PATH = "/appBaseApi/notToken/getVersionInfo"
    }
}
