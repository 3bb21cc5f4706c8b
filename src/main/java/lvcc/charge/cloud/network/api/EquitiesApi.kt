/*
 * Declares three form-encoded Retrofit POSTs for the worry-free benefits, each a suspend call that
 * returns its data inside BaseResponse. When simId is null, Retrofit leaves the field out of the
 * form, so the server sees no simId at all.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelWakeUpPopResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 出行无忧 / 充电无忧权益：唤醒弹窗、保单状态、开通状态
 */
interface EquitiesApi {

    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getWorryFreeWakeUpPop")
    suspend fun getWorryFreeWakeUpPop(
        @Field("familyCode") familyCode: Int,
        @Field("businessType") businessType: Int,
        @Field("simId") simId: String?
    ): BaseResponse<WorryFreeTravelWakeUpPopResponse>

    @FormUrlEncoded
    @POST("/appBaseApi/insurance/getInsuranceStatus")
    suspend fun getInsuranceStatus(@Field("simId") simId: String?): BaseResponse<InsuranceChargeInfo>

    /**
     * All three fields are required ints; data is typed Any?, so nothing structured comes back.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/updateUserWorryFreeStatus")
    suspend fun updateUserWorryFreeStatus(
        @Field("businessType") businessType: Int,
        @Field("status") status: Int,
        @Field("worryFreeBusinessType") worryFreeBusinessType: Int
    ): BaseResponse<Any?>
}
