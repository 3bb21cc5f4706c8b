/*
 * Pairs each text slot of the insurance offer with a numeric pageIndex and a Chinese label.
 */
package lvcc.charge.cloud.common.model

/**
 * @Description: 安心保文案位置
 */
enum class ChargeInsurancePositionIndex(val pageIndex: Int, val text: String) {
    YEAR_TOP(1, "包年顶部标签"),
    YEAR_BOTTOM(2, "包年底部标签"),
    YEAR_SAVE_MONEY(3, "包年省钱标签"),
    /**
     * pageIndex does not follow declaration order here, so look slots up by value.
     */
    YEAR_MONEY_SIDE(8, "包年金额旁文案"),
    MONTH_TOP(4, "包月顶部标签"),
    MONTH_BOTTOM(5, "包月底部标签"),
    MONTH_MONEY_SIDE(6, "包月金额旁文案"),
    SINGLE_TOP(10, "单次顶部标签"),
    SINGLE_BOTTOM(7, "单次底部标签"),
    PAY_BUTTON(9, "充电中-安心充电服务")
}
