/*
 * Pairs a nullable coupon amount with a nullable regular price, both Double.
 */
package lvcc.charge.cloud.common.model

data class BatteryHealthPriceInfo(
    val couponAmount: Double?,
    val regularPrice: Double?,
)
