/*
 * Declares order endpoints as Retrofit suspend calls; every one here is a form-encoded POST whose
 * reply comes inside BaseResponse. Three paths each have two methods: thirdPlatformChargeOrders,
 * saveMoneyCard/orderList and membership/orderList. Each pair differs in the fields it sends, in
 * nullability or in the list type read back. Retrofit omits a field whose value is null, which is
 * what lets the wider method of a pair post the same body as the narrower one.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformResponse
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.common.model.SaveMoneyCardPayDetailResponse
import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.common.model.custom.MemberShipRefundInfo
import lvcc.charge.cloud.common.model.custom.MembershipRefundResponse
import lvcc.charge.cloud.common.model.order.NoWorriesOrderInfo
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderResponse
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 订单模块接口（我的订单、会员订单、省钱卡订单、互联互通订单）
 */
interface OrderApi {
    @FormUrlEncoded
    @POST("/appBaseApi/order/chargeRecordDetailPage")
    suspend fun getChargeRecordDetail(@Field("orderNum") orderNum: String): BaseResponse<OrderInfo>

    /**
     * A null orderNum is left out of the form, and the data is a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/order/checkOrderRefund")
    suspend fun checkOrderRefund(@Field("orderNum") orderNum: String?): BaseResponse<String>

    @FormUrlEncoded
    @POST("/appBaseApi/order/overTimeReturnOrder")
    suspend fun getOverTimeReturnOrder(@Field("orderNum") orderNum: String): BaseResponse<OverTimeReturnOrderResponse>

    /**
     * page and limit are both required ints for paging the export records.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/order/chargeOrderExportRecord")
    suspend fun getCarChargeExportRecords(@Field("page") page: Int, @Field("limit") limit: Int): BaseResponse<CarChargeOrderExportRecordBean>

    /**
     * All four fields are nullable and sent only when set, so getChargingOrdersOnThirdPlatform(1,
     * null, 0, null) posts page=1 and status=0, the same body as getThirdPlatformOrders(1, 0).
     */
    @FormUrlEncoded
    @POST("/appBaseApi/order/thirdPlatformChargeOrders")
    suspend fun getChargingOrdersOnThirdPlatform(
        @Field("page") page: Int?,
        @Field("dateRange") dateRange: String?,
        @Field("status") status: Int?,
        @Field("platformType") platformType: Int?
    ): BaseResponse<ChargeOrderThirdPlatformResponse>

    @FormUrlEncoded
    @POST("/appBaseApi/order/thirdPlatformChargeOrders")
    suspend fun getThirdPlatformOrders(@Field("page") page: Int, @Field("status") status: Int): BaseResponse<ChargeOrderThirdPlatformResponse>

    @FormUrlEncoded
    @POST("/appBaseApi/order/noWorriesOrders")
    suspend fun noWorriesCharge(
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("status") status: Int,
        @Field("limit") limit: Int
    ): BaseResponse<NoWorriesOrderInfo>

    /**
     * type is a String here, as in MainApi.getChargeInsurance, and the reply is the same
     * InsuranceChargeInfo type.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/insurance/chargeInfo")
    suspend fun getInsuranceChargeInfo(@Field("type") type: String): BaseResponse<InsuranceChargeInfo>

    // 省钱卡
    @FormUrlEncoded
    @POST("/appBaseApi/saveMoneyCard/orderList")
    suspend fun saveMoneyCardOrder(@Field("page") pageIndex: Int, @Field("limit") pageSize: Int): BaseResponse<List<SaveMoneyCardOrderInfo>>

    /**
     * Same path as saveMoneyCardOrder, but page and limit may be null and are then omitted, and
     * the list is read as a MutableList.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/saveMoneyCard/orderList")
    suspend fun getSaveMoneyCardOrderList(@Field("page") page: Int?, @Field("limit") limit: Int?): BaseResponse<MutableList<SaveMoneyCardOrderInfo>>

    /**
     * A null orderNum is dropped from the form, here and in the two calls below.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/saveMoneyCard/payDetail")
    suspend fun getSaveMoneyCardPayDetail(@Field("orderNum") orderNum: String?): BaseResponse<SaveMoneyCardPayDetailResponse>

    @FormUrlEncoded
    @POST("/appBaseApi/saveMoneyCard/refundDetail")
    suspend fun getSaveMoneyCardRefundDetail(@Field("orderNum") orderNum: String?): BaseResponse<SaveMoneyRefundInfo>

    /**
     * Every field is nullable and omitted when null. refundAmount is a String, posted exactly as
     * the caller formats it, while applyRefundMembership sends a Double.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/saveMoneyCard/applyRefund")
    suspend fun applyRefundSaveMoneyCard(
        @Field("orderNum") orderNum: String?,
        @Field("refundReason") refundReason: Int?,
        @Field("refundWay") refundWay: Int?,
        @Field("refundAmount") refundAmount: String?
    ): BaseResponse<Any>

    // 充电会员
    @FormUrlEncoded
    @POST("/appBaseApi/membership/orderList")
    suspend fun memberOrderList(@Field("page") pageIndex: Int, @Field("limit") pageSize: Int): BaseResponse<MutableList<MemberShipOrderInfo>>

    /**
     * Same path as memberOrderList plus deepPageToken; with a null token the form holds only page
     * and limit, as memberOrderList sends.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/membership/orderList")
    suspend fun getBatteryCarMemberInfo(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("deepPageToken") deepPageToken: String?
    ): BaseResponse<MutableList<MemberShipOrderInfo>>

    /**
     * The Kotlin parameter is orderId, but it is posted as orderNum.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/membership/refundInfo")
    suspend fun getMemberRefundDetail(@Field("orderNum") orderId: String): BaseResponse<MemberShipRefundInfo>

    /**
     * refundReason is a String here but an Int? in applyRefundSaveMoneyCard. refundAmount is a
     * Double converted with toString, so 20.0 is posted as 20.0.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/membership/applyRefund")
    suspend fun applyRefundMembership(
        @Field("orderNum") orderNum: String,
        @Field("refundReason") refundReason: String,
        @Field("refundAmount") refundAmount: Double
    ): BaseResponse<MembershipRefundResponse>

    /**
     * Reads the same MembershipRefundResponse type that applyRefundMembership returns.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/membership/refundDetail")
    suspend fun getMembershipRefundDetail(@Field("orderNum") orderNum: String): BaseResponse<MembershipRefundResponse>
}
