/*
 * Result of a check-and-issue coupon call; every field may be null.
 */
package lvcc.charge.cloud.common.model

data class CheckAndIssueData(
    val issued: Boolean?,
    val showPopup: Boolean?,
    val totalIssuedSheets: Int?,
    val issuedCoupons: List<IssuedCouponItem>?
)
