package lvcc.charge.cloud.common.model

/**
 * Refund request for one order; only refundMoney and otherReasons may be null.
 */
data class ElectronicCardOrderRefundRequestInfo(
    val orderNum: String,
    val refundMoney: String?, // 需要退款的金额
    val refundReason: String, // 退款理由
    val refundType: Int, // 退款类型
    val refundWay: Int, // 退款通道
    val refundAccount: String, // 退款账号
    val refundAccountName: String, // 退款账号名称
    val userPhone: String, // 用户手机号
    val otherReasons: String?, //其他退款理由
)
