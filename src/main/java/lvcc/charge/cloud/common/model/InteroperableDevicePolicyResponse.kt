/*
 * Carries a status code, a list of policy entries and one entry.
 */
package lvcc.charge.cloud.common.model

data class InteroperableDevicePolicyResponse(
    val SuccStat: Int?,
    val PolicyInfos: List<InteroperableDevicePolicyInfo>?,
    val PolicyInfo: InteroperableDevicePolicyInfo?
)
