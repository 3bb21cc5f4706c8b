/*
 * Declares the web-page calls. getHtml and getZhiInfo take a full address through @Url, which
 * Retrofit uses in place of the base URL when it is absolute. getZhiInfo parses the body straight
 * into ZhiInfo, with no BaseResponse wrapper.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.AgreementHistoryInfo
import lvcc.charge.cloud.common.model.CreateOrderQdInfo
import lvcc.charge.cloud.common.model.ZhiInfo
import lvcc.charge.cloud.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 网页（H5）业务：第三方口令、手机号加密、趣兑换下单、证件照片上传、协议历史版本
 */
interface WebApi {
    /** 第三方接口（完整地址）返回的口令 */
    @GET
    suspend fun getHtml(@Url url: String?): BaseResponse<String>

    /** 第三方接口（完整地址）返回的口令，不带 BaseResponse 外壳 */
    @GET
    suspend fun getZhiInfo(@Url url: String?): ZhiInfo

    @GET("/appBaseApi/user/getUserPhoneEncryptionStr")
    suspend fun getUserPhoneEncryptionStr(): BaseResponse<String>

    /**
     * A POST whose only input, platformType, goes in the query string rather than a form body.
     */
    @POST("/appBaseApi/orderQd/createOrderQd")
    suspend fun createOrderQd(@Query("platformType") platformType: Int): BaseResponse<CreateOrderQdInfo>

    /** 上传图片（picType：证件正反面），返回图片地址 */
    @Multipart
    @POST("/appBaseApi/income/uploadPicture")
    suspend fun uploadPicture(@Query("picType") picType: String, @Part file: MultipartBody.Part): BaseResponse<String>

    /**
     * All three ints go in the URL as queries.
     */
    @GET("/appBaseApi/agreement/getAgreementHistoryList")
    suspend fun getAgreementHistoryList(
        @Query("tenantId") tenantId: Int,
        @Query("type") type: Int,
        @Query("appTerminal") appTerminal: Int
    ): BaseResponse<List<AgreementHistoryInfo>>
}
