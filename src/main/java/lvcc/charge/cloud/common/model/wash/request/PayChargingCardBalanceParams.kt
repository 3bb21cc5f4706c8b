package lvcc.charge.cloud.common.model.wash.request

/**
 * 洗车 - 支付参数
 *
 * @param chargingCardNo 卡号
 */
data class PayChargingCardBalanceParams(val chargingCardNo: String)
