/*
 * Paired count and amount strings for discounts, insurance and user score; any may be null.
 */
package lvcc.charge.cloud.common.model.custom

data class MemberRefundInfo(
        val discountCount: String?,
        val discountAmount: String?,
        val insuranceCount: String?,
        val insuranceAmount: String?,
        val userScoreCount: String?,
        val userScoreAmount: String?
)
