/*
 * Pairs each constant with its code in key, matching the name after KEY_.
 */
package lvcc.charge.cloud.common.model

/**
 * 购买包月卡
 */
enum class TwoWheelBuyMonthCard(val key: String) {
    KEY_188U01("188U01"),

    KEY_188R0101("188R0101"),

    KEY_188R0201("188R0201"),

    KEY_188C0102("188C0102"),

    KEY_188C0202("188C0202"),
}
