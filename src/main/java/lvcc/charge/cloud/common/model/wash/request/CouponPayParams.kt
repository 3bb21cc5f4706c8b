/*
 * Holds the coupon ID, coupon amount and paid amount; each defaults to null.
 */
package lvcc.charge.cloud.common.model.wash.request

data class CouponPayParams(
    val userCouponId: Int? = null,          // 优惠券ID
    val couponAmount: String? = null,       // 优惠券金额
    val couponPaymentAmount: String?  = null,//实付金额
)
