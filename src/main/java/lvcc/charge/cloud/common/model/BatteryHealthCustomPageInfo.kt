/*
 * Groups a nullable price, current coupon and display price string for one page.
 */
package lvcc.charge.cloud.common.model

data class BatteryHealthCustomPageInfo(
    val computePriceInfo: BatteryHealthPriceInfo?,
    val currentCoupon: CouponInfo?,
    val computeShowPriceStr: String?,
)
