/*
 * Declares the logout call and the lookup of one system parameter by key, both returning through
 * BaseResponse.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 退出登录与系统参数（ApiManager.api()/getApi()，ApiService 继承它）
 */
interface LoginApi {

    @POST("/appBaseApi/user/logout")
    suspend fun logout(): BaseResponse<Any>

    /** 系统参数，如 LOG_OFF_FREEZE_PERIOD（注销冻结期天数） */
    @FormUrlEncoded
    @POST("/appBaseApi/system/getSystemCommonParam")
    suspend fun getSystemCommonParam(@Field("paramKey") paramKey: String): BaseResponse<SystemCommonParam>
}

/**
 * Both fields are nullable, so callers must handle a missing key or value.
 */
data class SystemCommonParam(val paramKey: String?, val value: String?)
