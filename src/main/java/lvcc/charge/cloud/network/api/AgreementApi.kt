package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.POST

/**
 * 协议相关
 */
interface AgreementApi : LoginAgreementApi, ChargePayApi, MainApi {

    /**
     * 平台协议配置
     */
    @POST("/appBaseApi/agreement/getPlatformAgreementConfig")
    suspend fun getPlatformAgreementConfig(): BaseResponse<Any>
}
