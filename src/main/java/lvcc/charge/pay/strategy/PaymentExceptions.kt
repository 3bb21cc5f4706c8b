package lvcc.charge.pay.strategy

/**
 * 支付前校验未通过（校验方已提示用户），支付流程就此结束
 */
class PaymentValidationException(message: String? = null) : Exception(message)

/**
 * 支付方式自己已处理的失败（如余额不足已弹窗），调用方不再提示
 */
class PaymentOtherException(message: String? = null) : Exception(message)
