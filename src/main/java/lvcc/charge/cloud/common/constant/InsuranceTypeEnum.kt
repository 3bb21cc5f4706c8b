/*
 * Insurance billing periods mapped to type codes: 0 for monthly, 1 for yearly.
 */
package lvcc.charge.cloud.common.constant

enum class InsuranceTypeEnum(val type: Int, val desc: String) {
    INSURANCE_MONTHLY(0, "包月"), INSURANCE_YEARLY(1, "包年")
}
