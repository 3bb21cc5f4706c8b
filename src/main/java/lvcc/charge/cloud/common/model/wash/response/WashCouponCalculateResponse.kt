package lvcc.charge.cloud.common.model.wash.response

import java.math.BigDecimal

/**
 * 支付计算优惠券
 */
data class WashCouponCalculateResponse(
    val payMoney: BigDecimal,
    val couponAmount: BigDecimal?
)
