/*
 * Holds one priced time period of a policy, with prices kept as nullable strings.
 */
package lvcc.charge.cloud.common.model

data class InteroperableDevicePolicyInfo(
    val TimeRange: String?,
    val tab: Int?,
    val StartTime: String?,
    val ElecPrice: String?,
    val SevicePrice: String?,
    val OriginalElecPrice: String?,
    val OriginalSevicePrice: String?,
    val OriginalTotalFee: String?
)
