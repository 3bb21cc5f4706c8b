/*
 * Pairs two tag slots with numeric tagIndex values and Chinese labels.
 */
package lvcc.charge.cloud.common.model

/**
 * @Description: 标签id
 */
enum class ChargeInsuranceTagIndex(val tagIndex: Int, val text: String) {
    EQUITY2_TAG(15, "权益2"),
    INSURANCE_SUB_TITLE_TAG(16, "副标题")
}
