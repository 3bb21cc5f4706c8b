/*
 * Maps button-click tracking constants to string keys, and each name is KEY_ followed by its key.
 */
package lvcc.charge.cloud.common.model

/**
 *     @desc  点击按钮 埋点 key
 */
enum class CarPileElectronicCardBatteryClickKey(val key: String) {

    /**
     * This constant shares the 105C prefix with CarHome keys but belongs to a separate enum type.
     */
    KEY_105C0005("105C0005"),

    KEY_1204C00("1204C00"),

    KEY_1305C00("1305C00"),

    KEY_1304C00("1304C00"),

    KEY_1245C0008("1245C0008"),

    KEY_1209C0000("1209C0000")
}
