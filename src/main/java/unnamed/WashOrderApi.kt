package unnamed

import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The wash order list (10 a page; status and dateRange "start\~end" are optional filters). */
interface WashOrderApi {
    @GET("/appBaseApi/carWasher/orderList")
    suspend fun getWashOrderList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("status") status: Int?,
        @Query("dateRange") dateRange: String?
    ): BaseResponse<List<WashOrderRecord>>
}

/** A wash order as the server sends it; orderStatus 0 unpaid, 1 starting, 2 washing, 3 finished. */
data class WashOrderRecord(
    val orderNum: String? = null,
    val stationName: String? = null,
    val payAmount: String? = null,
    val washDuration: Int? = null,
    val licenseNum: String? = null,
    val orderStatus: Int? = null
)
