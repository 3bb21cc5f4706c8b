package lvcc.charge.cloud.common.model.wash

/**
 * 优惠券类型
 */
enum class WashCouponEnumType{ DISCOUNT, REDUCE, FREE, UNKNOWN}
