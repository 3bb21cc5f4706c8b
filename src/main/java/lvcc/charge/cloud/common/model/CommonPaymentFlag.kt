package lvcc.charge.cloud.common.model

/**
 * 通用支付标记接口
 */
interface CommonPaymentFlag
