/*
 * Declares the Retrofit endpoints for interconnected third-party chargers and exposes them as
 * PayRepository extension functions. View models therefore reach them through the same repository
 * object. Form-encoded calls send their arguments as form fields, and getPayWayConfig posts with
 * no fields. Each extension returns the server's BaseResponse as it comes, without unwrapping data
 * or handling errors.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.InteroperableChargePayPageInfo
import lvcc.charge.cloud.common.model.InteroperableChargePayResult
import lvcc.charge.cloud.common.model.InteroperablePayWayConfigResponse
import lvcc.charge.cloud.common.model.InteroperableDevicePolicyResponse
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 互联互通（第三方平台）充电桩的接口
 */
interface InteroperableChargeApi {

    /** 互联互通充电枪的确认支付页信息 */
    @FormUrlEncoded
    @POST("/appBaseApi/interconnect/getPortDetail")
    suspend fun getPortDetail(
        @Field("thirdConnectorId") thirdConnectorId: Int,
    ): BaseResponse<InteroperableChargePayPageInfo>

    /** 互联互通充电站的充电标准 */
    @FormUrlEncoded
    @POST("/appBaseApi/interconnect/getIntercommunedEveRules")
    suspend fun getIntercommunedEveRules(
        @Field("thirdConnectorId") thirdConnectorId: Int?,
        @Field("platformType") platformType: Int?,
    ): BaseResponse<InteroperableDevicePolicyResponse>

    /** 互联互通充电可用的支付方式 */
    @POST("/appBaseApi/interconnect/getPayWayConfig")
    suspend fun getPayWayConfig(): BaseResponse<InteroperablePayWayConfigResponse>

    /** 用下单时的时间戳查询已开启的充电订单（小程序支付回来后确认） */
    @FormUrlEncoded
    @POST("/appBaseApi/interconnect/queryConfirmPayChargeOrder")
    suspend fun queryConfirmPayChargeOrder(
        @Field("thirdConnectorId") thirdConnectorId: Int?,
        @Field("timestamp") timestamp: String?,
    ): BaseResponse<InteroperableChargePayResult>

    /** 用支付订单号查询支付结果 */
    @FormUrlEncoded
    @POST("/appBaseApi/interconnect/queryPayResult")
    suspend fun queryPayResult(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<InteroperableChargePayResult>
}

/**
 * A getter, not a stored value: each access calls ApiManager.create again.
 */
private val interoperableApi: InteroperableChargeApi
    get() = ApiManager.create(InteroperableChargeApi::class.java)

/**
 * The member getPortDetail takes a String simId, so a call with one Int does not fit it and Kotlin
 * resolves to this extension.
 */
suspend fun PayRepository.getPortDetail(thirdConnectorId: Int) =
    interoperableApi.getPortDetail(thirdConnectorId)

suspend fun PayRepository.getIntercommunedEveRules(thirdConnectorId: Int?, platformType: Int?) =
    interoperableApi.getIntercommunedEveRules(thirdConnectorId, platformType)

/** 我绑定的车辆；列表里为空的项去掉 */
suspend fun PayRepository.getMyBindCars(): List<MyCarInfo>? = showMineCar().data?.filterNotNull()


suspend fun PayRepository.getInteroperablePayWayConfig() = interoperableApi.getPayWayConfig()

suspend fun PayRepository.queryConfirmPayChargeOrder(thirdConnectorId: Int?, timestamp: String?) =
    interoperableApi.queryConfirmPayChargeOrder(thirdConnectorId, timestamp)

/**
 * Not named queryPayResult because PayRepository has a member queryPayResult(String), and a member
 * wins over an extension a String call could match.
 */
suspend fun PayRepository.queryInteroperablePayResult(orderNum: String?) =
    interoperableApi.queryPayResult(orderNum)
