package lvcc.charge.cloud.common.model

import androidx.annotation.Keep

/**
 * 标准支付应答参数接口（标准包）
 */
@Keep
data class PayRespCmbPayRequest(
    // 应答参数
    // 当前时间
    val dateTime: String = "",
    // 日期
    val date: String = "",
    // 商户订单号
    val orderNo: String = "",
    val expireTimeSpan: String = "",
    // 支付结果URL
    val payNoticeUrl: String = "",
    // 支付结果页面
    val returnUrl: String = "",
    // 用户号
    val userID: String = "",
    // 分行号
    val branchNo: String = "",
    // 商户号
    val merchantNo: String = "",
    // 金额
    val amount: String = "",
    // 商户流水号
    val merchantSerialNo: String = "",
    // 协议号
    val agrNo: String = "",
    // 用户签约时结果通知URL
    val signNoticeUrl: String = ""
) : BasePayResponse()
