/*
 * Enumerates string keys; each constant's key is its own name without the KEY_ prefix.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮车安全充电相关的键值
 */
enum class SafeChargingTwoWheel(val key: String) {
    /**
     * The listing is not sorted by key, so ordinal and values() order follow this declaration
     * order rather than the key text.
     */
    KEY_117C64("117C64"),

    KEY_117C61("117C61"),

    KEY_117C65("117C65"),

    KEY_117C62("117C62"),

    KEY_117C63("117C63"),

    KEY_117C60("117C60"),

    KEY_117C52("117C52"),

    KEY_117C13("117C13"),

    KEY_117C23("117C23"),

    KEY_117C33("117C33"),

    KEY_117C43("117C43"),

    KEY_117C53("117C53"),

    KEY_117C12("117C12"),

    KEY_117C22("117C22"),

    KEY_117C32("117C32"),

    KEY_117C42("117C42"),

    KEY_117C55("117C55"),

    KEY_117C11("117C11"),

    KEY_117C21("117C21"),

    KEY_117C31("117C31"),

    KEY_117C41("117C41"),

    KEY_117C51("117C51")
}
