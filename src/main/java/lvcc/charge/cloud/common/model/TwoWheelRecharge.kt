/*
 * Each key repeats its constant's name after KEY_. The list also holds 100U0004, 100C0018 and
 * 1339C0000, so not every code here starts with 155.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮车充值
 */
enum class TwoWheelRecharge(val key: String) {
    KEY_155U0001("155U0001"),

    KEY_155U0000("155U0000"),

    KEY_155C0004("155C0004"),

    KEY_155C0003("155C0003"),

    KEY_155C0002("155C0002"),

    KEY_155C0001("155C0001"),

    KEY_155T0000("155T0000"),

    KEY_155C0000("155C0000"),

    KEY_155R0201("155R0201"),

    KEY_155R0101("155R0101"),

    KEY_155C0202("155C0202"),

    KEY_155C0102("155C0102"),

    KEY_155U01("155U01"),

    KEY_100U0004("100U0004"),

    KEY_100C0018("100C0018"),

    KEY_1339C0000("1339C0000"),
}
