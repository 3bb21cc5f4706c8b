/*
 * Declares Retrofit suspend calls for ads: a list request for one page, a click report and an
 * exposure report. Each path starts with "/", so Retrofit resolves it from the host root of the
 * base URL.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.AdManagerInfo
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 广告管理接口（AdRepository 经 ApiManager.getApiService() 调用）
 */
interface AdApi {

    /**
     * 页面的广告列表，estateId、deviceId 为 null 时不传。
     */
    @FormUrlEncoded
    @POST("/appBaseApi/advertisement/list")
    suspend fun requestAdList(
        @Field("pageId") pageId: Int,
        @Field("estateId") estateId: String?,
        @Field("deviceId") deviceId: String?
    ): BaseResponse<AdManagerInfo>

    /**
     * Sends the clicked ad's id as its only form field. The response body is kept as Any.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/advertisement/click")
    suspend fun reportClick(@Field("id") id: Int): BaseResponse<Any>

    /**
     * 一次上报全部曝光的广告 id（json 数组）。
     */
    @POST("/appBaseApi/advertisement/exposure")
    suspend fun reportExposure(@Body ids: List<@JvmSuppressWildcards Int>): BaseResponse<Any>
}
