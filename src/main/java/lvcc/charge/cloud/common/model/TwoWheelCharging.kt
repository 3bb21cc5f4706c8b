/*
 * Each constant's key repeats its name minus KEY_; entries are not sorted, so ordinal and values()
 * follow the written order, and moving an entry changes both.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮车充电页相关接口
 */
enum class TwoWheelCharging(val key: String) {
    KEY_149U01("149U01"),

    KEY_149C01("149C01"),

    KEY_149R01("149R01"),

    KEY_149T0001("149T0001"),

    KEY_149C0001("149C0001"),

    KEY_149T0002("149T0002"),

    KEY_149T0003("149T0003"),

    KEY_149C0002("149C0002"),

    KEY_149T0004("149T0004"),

    KEY_149C0003("149C0003"),

    KEY_149C0004("149C0004"),

    KEY_149T0005("149T0005"),

    KEY_149C0005("149C0005"),

    KEY_149C0006("149C0006"),

    KEY_149T0006("149T0006"),

    KEY_149T0007("149T0007"),
}
