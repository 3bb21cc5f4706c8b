/*
 * Maps card status codes 0 and 1 to invalid and usable labels.
 */
package lvcc.charge.cloud.common.model

enum class MyElectronicCardType(val type: Int, val text: String) {
    ELECTRONIC_CARD_TYPE_INVALID(0, "已失效"),
    ELECTRONIC_CARD_TYPE_AVAILABLE(1, "可使用")
}
