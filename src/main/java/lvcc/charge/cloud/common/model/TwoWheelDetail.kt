/*
 * Holds the device detail codes, each key repeating its constant's name after KEY_. Declaration
 * order, not code order, decides ordinal and values().
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮设备详情接口
 */
enum class TwoWheelDetail(val key: String) {
    /**
     * The first five run downward from 132C1005 to 132C1001, so the list is not sorted.
     */
    KEY_132C1005("132C1005"),

    KEY_132C1004("132C1004"),

    KEY_132C1003("132C1003"),

    KEY_132C1002("132C1002"),

    KEY_132C1001("132C1001"),

    KEY_132C0002("132C0002"),

    KEY_132C0001("132C0001"),

    KEY_132C0303("132C0303"),

    KEY_132C0302("132C0302"),

    KEY_132R0301("132R0301"),

    KEY_132U03("132U03"),

    KEY_132R0202("132R0202"),

    KEY_132C0201("132C0201"),

    KEY_132U01("132U01"),

    KEY_132T0000("132T0000"),

    KEY_132C0006("132C0006"),

    KEY_132T0001("132T0001"),

    KEY_132C0003("132C0003"),

    KEY_132T0002("132T0002"),

    KEY_132C0004("132C0004"),

    KEY_132T0003("132T0003"),

    KEY_132C0005("132C0005"),

    KEY_132T0005("132T0005"),

    KEY_132R0002("132R0002"),

    KEY_132C0008("132C0008"),
}
