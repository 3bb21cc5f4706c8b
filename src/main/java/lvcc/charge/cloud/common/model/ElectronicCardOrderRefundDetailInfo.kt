/*
 * Holds the details of one electronic card order refund as read-only values: amounts, refund
 * account and channel, the user, the handling system user, and optional retry and popup fields.
 */
package lvcc.charge.cloud.common.model

/**
 * givePrice is a Double while payPrice and refundAmount are Strings, so amounts must be parsed
 * before being compared.
 */
data class ElectronicCardOrderRefundDetailInfo(
    val cardType: Int,
    val givePrice: Double,
    val inTime: String,
    val payPrice: String,
    val refundAccount: String?,
    val refundAccountName: String?,
    val refundAmount: String?,
    val refundProve: String?,
    val refundReason: String,
    val otherReasons: String?, // 其他退款理由
    val refundType: Int,
    val refundWay: Int, // 退款通道
    val updateTime: String,
    val userId: Int,
    val userName: String,
    val userPhone: String,
    val status: Int,
    val remark: String?,
    val sysUserPhone: String,
    val sysUserHandleStatus: Int,
    val sysUserHandleDate: String,
    val cardStatus: Int,
    val refundRetryCount: Int?, // 当前已经重试的次数
    val retryReasonType: Int?, // 重试理由
    val popupFlag:Int?, //弹屏标志
)
