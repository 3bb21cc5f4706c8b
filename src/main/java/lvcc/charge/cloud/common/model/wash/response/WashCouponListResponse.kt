package lvcc.charge.cloud.common.model.wash.response

import lvcc.charge.cloud.common.model.wash.WashCouponInfo

/**
 * 洗车可使用优惠券列表
 */
data class WashCouponListResponse(
    val availableCoupons: List<WashCouponInfo>? = null,//可用优惠券
    val unavailableCoupons: List<WashCouponInfo>? = null//不可用优惠券
)
