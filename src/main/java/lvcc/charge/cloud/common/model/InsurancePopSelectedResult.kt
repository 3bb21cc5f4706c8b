/*
 * Carries a required agree flag plus a nullable buy type and a nullable do-not-disturb flag.
 */
package lvcc.charge.cloud.common.model

data class InsurancePopSelectedResult (
    val isAgree : Boolean,
    val buyType : Int?,
    val isDoNotDisturb : Boolean?,
)
