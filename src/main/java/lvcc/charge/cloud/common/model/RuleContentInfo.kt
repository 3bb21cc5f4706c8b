/*
 * Describes a discount rule: name, discount and mark text, Double amounts, and activity, coupon
 * and start/end times as Long.
 */
package lvcc.charge.cloud.common.model

data class RuleContentInfo(
    val activityEndTime: Long,
    val activityStartTime: Long,
    val maxDiscountAmount: Double,
    val endTime: Long,
    val couponEndTime: Long,
    val couponBeginTime: Long,
    val fullHowMuch: Double,
    val name: String,
    val startTime: Long,
    val discount: String,
    val mark: String
)
