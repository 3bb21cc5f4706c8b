/*
 * Holds counts of a customer's unused, used and expired coupon packages, plus the best-coupon
 * selection rule.
 */
package lvcc.charge.cloud.common.model

data class CouponConfigMapBean(
    val notUsedCount: Int?,  //客户当前可用的券包数量（未使用的券包数量）
    val usedCount: Int?,  //客户当前已使用的券包数量
    val expiredCount: Int?,  //客户当前已过期的券包数量
    val defaultMaxFavorable: Int?,  //设置选中最优优惠券的规则
)
