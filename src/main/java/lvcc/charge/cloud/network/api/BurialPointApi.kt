/*
 * Posts one tracking-point entity per call as the request body.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.BaseBurialPointEntity
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 埋点上报接口（ApiManager.burialApi()）
 */
interface BurialPointApi {

    /**
     * The response body is kept as Any.
     */
    @POST("/appBaseApi/burialPoint/report")
    suspend fun postPoint(@Body entity: BaseBurialPointEntity): BaseResponse<Any>
}
