/*
 * Read-only wallet summary holding balances, counts, refund state and optional expiring-gold and
 * card-balance details.
 */
package lvcc.charge.cloud.common.model

import java.math.BigDecimal

/**
 * The nullable fields have no defaults, so every argument must be passed explicitly, null
 * included.
 */
data class WalletBean(
    val balances: String,
    val chargeGoldShow: Int,
    val chargeOrderCount: Int,
    val chargeOrderStartTime: String,
    val electricCardNum: Int,
    val ifAutomobile: Boolean,
    val isCorporateAccount: Int,
    val refundAfterBalance: Double,
    val refundBalance: String,
    val userPoint: Int,
    val userRefund: Int?,
    val chargeGold: String?,
    val chargeGoldExpireNum: BigDecimal?, // 会员金临近过期值
    val chargeGoldExpireDay: Int?, // 会员金临近过期天数
    val myUserEstateCardBalance: MyUserEstateCardBalance?,// 白金卡


    )
