/*
 * Each constant's key repeats its name after KEY_. The codes 111D01 to 111D03 are the only entries
 * here with the letter D.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮 我的页面接口
 */

enum class TwoWheelMineCenter(val key: String) {
    KEY_111U51("111U51"),

    KEY_111U52("111U52"),

    KEY_111U53("111U53"),

    KEY_111U54("111U54"),

    KEY_111C01("111C01"),

    KEY_111C02("111C02"),

    KEY_111U01("111U01"),

    KEY_111U02("111U02"),

    KEY_111C0101("111C0101"),

    KEY_111C0102("111C0102"),

    KEY_111R0101("111R0101"),

    KEY_111D01("111D01"),

    KEY_111D02("111D02"),

    KEY_111D03("111D03"),

    KEY_111C0000("111C0000"),
}
