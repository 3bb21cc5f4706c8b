/*
 * Holds one coupon's details as immutable, nullable fields, compared by value.
 */
package lvcc.charge.cloud.common.model

data class IssuedCouponItem(
    val couponId: Int?,
    val couponName: String?,
    val couponMoney: Double?,
    val couponType: Int?,
    val couponContent: String?,
    val sheets: Int?
)
