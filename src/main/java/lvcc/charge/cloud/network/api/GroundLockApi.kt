package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.common.model.custom.GroundLockConfig
import lvcc.charge.cloud.common.model.groundlock.QueryLowerLockResultResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 地锁接口，经 ApiManager.getApiService() 调用
 */
interface GroundLockApi {
    /** 超时占用计费标准 */
    @FormUrlEncoded
    @POST("/appBaseApi/groundLock/overPriceStandard")
    suspend fun getOverPriceStandard(
        @Field("overPriceStandardId") overPriceStandardId: Int,
    ): BaseResponse<TimeOutOccupationResponse>

    /** 地锁功能是否开启（data.enabled） */
    @POST("/appBaseApi/groundLock/isEnabled")
    suspend fun isGroundLockEnabled(): BaseResponse<GroundLockConfig>

    /** 场站的地锁列表（数组）；失败时 data 为错误信息对象 */
    @FormUrlEncoded
    @POST("/appBaseApi/groundLock/list")
    suspend fun getGroundLockList(
        @Field("estateId") estateId: String,
    ): BaseResponse<Any>

    /** 下发降锁 */
    @FormUrlEncoded
    @POST("/appBaseApi/groundLock/lowerLock")
    suspend fun lowerLock(
        @Field("lockNo") lockNo: String,
    ): BaseResponse<Any>

    /** 降锁结果，result 为 1 时已降下 */
    @FormUrlEncoded
    @POST("/appBaseApi/groundLock/lowerLockResult")
    suspend fun queryLowerLockResult(
        @Field("lockNo") lockNo: String,
    ): BaseResponse<QueryLowerLockResultResponse>
}
