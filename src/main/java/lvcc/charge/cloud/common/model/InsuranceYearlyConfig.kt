/*
 * Top-level insurance popup settings that carry the per-vehicle popup details and the popup type.
 */
package lvcc.charge.cloud.common.model

data class InsuranceYearlyConfig(
    val isPopup: Int?,
    val willingnessToChargeInsurance: Int?,
    val insuranceConfigStatus: Int?,

    val insuranceYearPopConfig: InsuranceYearPopConfig?,
    //弹窗类型：1 年度，2 月度
    val popType: Int? = null
)
