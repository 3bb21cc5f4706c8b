package lvcc.charge.cloud.common.model

/**
 * Amounts are passed as strings; only estateId and userCardId may be null, and userCardId can be
 * omitted.
 */
data class BuyElectronicCardRequestParams(
    val payPrice: String,   // 用户支付金额
    val levelAmount: String,   // 档次金额
    val giftAmount: String,   // 赠送金额
    val estateId: String?,   // 小区id
    val rechargeId: String,  // 档次id
    val userCardId: String? = ""   // 用户电卡id
)
