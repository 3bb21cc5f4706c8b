package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.ElectricCardRefundPageConfig
import lvcc.charge.cloud.common.model.ElectronicCardConsumptionDetailResultInfo
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundDetailInfo
import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.common.model.MyElectronicCardListInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.common.model.custom.RecommendDataInfo
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 电子充电卡接口，经 ApiManager.electronicCardApi() 调用
 */
interface ElectronicCardApi {
    /** 购卡页（面值、权益、保险） */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/page")
    suspend fun getElectronicChargeCardPage(
        @Field("estateId") estateId: String,
        @Field("businessType") businessType: Int,
    ): BaseResponse<ElectronicChargeCardPageData>

    /** 我的电子卡，status 见 MyElectronicCardType */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/myList")
    suspend fun getMyElectronicCardList(
        @Field("status") status: Int,
    ): BaseResponse<MyElectronicCardListInfo>

    /** 附近推荐购卡 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/recommend")
    suspend fun getRecommendData(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>,
    ): BaseResponse<List<RecommendDataInfo>>

    /** 小区充电卡支付账户环境 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/paymentAccountEnv")
    suspend fun getCommunityPaymentAccountEnv(
        @Field("estateId") estateId: String?,
        @Field("simId") simId: String?,
    ): BaseResponse<ChargingCardAvailableEnvConfig>

    /** 电子卡消费明细 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/consumptionDetail")
    suspend fun getCardConsumptionDetail(
        @Field("estateId") estateId: Int,
        @Field("cardType") cardType: Int,
        @Field("page") page: Int,
        @Field("chargingCardNo") chargingCardNo: String,
        @Field("deepPageToken") deepPageToken: String,
    ): BaseResponse<ElectronicCardConsumptionDetailResultInfo>

    /** 电子卡订单列表 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/orderList")
    suspend fun getElectronicOrderList(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("entranceType") entranceType: Int,
        @Field("queryType") queryType: Int,
        @Field("queryValue") queryValue: String?,
    ): BaseResponse<MyElectronicOrderListInfo>

    /** 电子卡订单列表（只取条数） */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/orderList")
    suspend fun getElectronicCardOrders(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("entranceType") entranceType: Int,
    ): BaseResponse<MyElectronicOrderListInfo>

    /** 电子卡订单详情 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/orderDetail")
    suspend fun getElectronicOrderDetail(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<MyElectronicOrderDetailInfo>

    /** 退款详情（进度） */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/refundDetail")
    suspend fun getElectronicOrderRefundDetail(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<ElectronicCardOrderRefundDetailInfo>

    /** 申请退款 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/refund")
    suspend fun electricOrderRefund(
        @Field("orderNum") orderNum: String,
        @Field("refundMoney") refundMoney: String?,
        @Field("refundReason") refundReason: String,
        @Field("refundType") refundType: Int,
        @Field("refundWay") refundWay: Int,
        @Field("refundAccount") refundAccount: String,
        @Field("refundAccountName") refundAccountName: String,
        @Field("userPhone") userPhone: String,
        @Field("otherReasons") otherReasons: String?,
    ): BaseResponse<Any>

    /** 申请线下退款 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/offlineRefund")
    suspend fun offlineElectricOrderRefund(
        @Field("orderNum") orderNum: String,
        @Field("refundMoney") refundMoney: String?,
        @Field("refundReason") refundReason: String,
        @Field("refundType") refundType: Int,
        @Field("refundWay") refundWay: Int,
        @Field("refundAccount") refundAccount: String,
        @Field("refundAccountName") refundAccountName: String,
        @Field("userPhone") userPhone: String,
        @Field("otherReasons") otherReasons: String?,
    ): BaseResponse<Any>

    /** 取消退款 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/cancelRefund")
    suspend fun cancelElectronicCardRefund(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<Any>

    /** 退款须知页配置 */
    @POST("/appBaseApi/electronicCard/refundPage")
    suspend fun getElectricCardRefundPage(): BaseResponse<ElectricCardRefundPageConfig>

    /** 填写线下退款账号 */
    @FormUrlEncoded
    @POST("/appBaseApi/electronicCard/offlineRefundAccount")
    suspend fun requestRefundOfflineAccount(
        @Field("orderNum") orderNum: String,
        @Field("refundWay") refundWay: Int,
        @Field("refundAccount") refundAccount: String,
        @Field("refundAccountName") refundAccountName: String,
        @Field("userPhone") userPhone: String,
    ): BaseResponse<Any>
}
