/*
 * Bundles billing rules, a mutable list of timeout occupation periods and a billing type that
 * defaults to -1.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomTotalOccupationInfo(
    val billingRulesInfo: BillingRulesInfo? = null,
    val outOccupationList: MutableList<CustomTimeOutOccupationInfo> = mutableListOf(),
    val type: Int? = -1,//计费方式类型
)
