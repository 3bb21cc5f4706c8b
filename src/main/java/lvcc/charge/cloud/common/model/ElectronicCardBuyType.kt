/*
 * Maps buying versus renewing a card to an integer code.
 */
package lvcc.charge.cloud.common.model

enum class ElectronicCardBuyType(val type: Int, val text: String) {

    ELECTRONIC_CARD_BUY_TYPE(1, "购买电子充电卡"),

    ELECTRONIC_CARD_RENEW_TYPE(0, "续费电子充电卡"),
    ;
}
