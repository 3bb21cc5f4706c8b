package lvcc.charge.cloud.common.model.custom

/**
 * 会员办理订单退款接口服务器返回的消息
 * chargeInsuranceAmount 充电保险金额
 * chargeInsuranceNumber 充电保险个数
 * discountUsedAmount 已使用个性化折扣 折扣金额
 * discountUsedNumber 已使用个性化折扣 折扣个数
 * inTime 创建时间
 * orderNum 订单号
 * ownerID 订单所属车主
 * paymentPrice 订单支付总金额
 * phone 手机号
 * reason 退款原因
 * refundOrderNum 退款单号
 * refundPrice 退款金额
 * refundStatus 退款状态
 * refundWay 退款方式
 * scoreAmount 已使用积分抵扣 抵扣金额
 * scoreNumber 已使用积分抵扣 抵扣个数
 * updateTime 更新时间
 * userID 用户id
 */

data class MemberShipRefundInfo(
    val chargeInsuranceAmount: String,
    val chargeInsuranceNumber: Int,
    val discountUsedAmount: String,
    val discountUsedNumber: Int?,
    val inTime: Long?,
    val orderNum: String,
    val ownerID: Int,
    val paymentPrice: String,
    val phone: String,
    val reason: String,
    val refundOrderNum: String,
    val refundPrice: String?,
    val refundStatus: Int,
    val refundWay: Int,
    val scoreAmount: String,
    val scoreNumber: Int,
    val updateTime: Long?,
    val userID: Long
)
