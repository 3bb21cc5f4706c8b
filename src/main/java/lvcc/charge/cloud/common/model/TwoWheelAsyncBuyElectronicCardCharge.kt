/*
 * Maps each constant to a code string in key, which always equals the constant's name without its
 * KEY_ prefix, so the constant name and its code text have to be changed together.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮_异步购买充电电子卡
 */
enum class TwoWheelAsyncBuyElectronicCardCharge(val key: String) {
    /**
     * Entries come in groups of four per final digit: a T code, an R code, then two C codes five
     * apart, as in 1344C0000 and 1344C0005.
     */
    KEY_1344T0000("1344T0000"),

    KEY_1344R0000("1344R0000"),

    KEY_1344C0000("1344C0000"),

    KEY_1344C0005("1344C0005"),

    KEY_1344T0001("1344T0001"),

    KEY_1344R0001("1344R0001"),

    KEY_1344C0001("1344C0001"),

    KEY_1344C0006("1344C0006"),

    KEY_1344T0002("1344T0002"),

    KEY_1344R0002("1344R0002"),

    KEY_1344C0002("1344C0002"),

    KEY_1344C0007("1344C0007"),

    KEY_1344T0003("1344T0003"),

    KEY_1344R0003("1344R0003"),

    KEY_1344C0003("1344C0003"),

    KEY_1344C0008("1344C0008"),

    KEY_1344T0004("1344T0004"),

    KEY_1344R0004("1344R0004"),

    KEY_1344C0004("1344C0004"),

    KEY_1344C0009("1344C0009"),
}
