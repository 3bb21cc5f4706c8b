/*
 * Holds insurance renewal details; packageType and businessType have no defaults, so callers must
 * pass them.
 */
package lvcc.charge.cloud.common.model.custom

data class InsuranceChargePopRenewInfo(
    val expireTime: String = "",// 到期时间
    val renewDayCount: Int = 0,
    val price: String = "",
    val packageType: Int,

    val businessType: Int

)
