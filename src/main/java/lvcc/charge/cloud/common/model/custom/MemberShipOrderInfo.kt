package lvcc.charge.cloud.common.model.custom

/**
 * 会员办理订单接口服务器返回的消息
 * status 订单支付状态
 * refundStatus 退款状态
 * payWay 支付方式
 * orderNum 订单号
 * phone 手机号
 * payChannel 支付渠道
 * paymentPrice 支付金额
 * inTime 时间
 * payTime 支付时间
 *
 */
data class MemberShipOrderInfo(
    val id: String?,
    val status: Int?,
    val refundStatus: Int?,
    val payWay: Int?,
    val orderNum: String?,
    val phone: String?,
    val payChannel: Int?,
    val paymentPrice: String?,
    val inTime: String?,
    val payTime: String?,
    val afterSaleSwitch: Int?
)
