/*
 * Maps each constant to a string key, and each constant's name is KEY_ followed by that key.
 */
package lvcc.charge.cloud.common.model

/**
 * No lookup by key is defined here, so finding a constant from a key means comparing key across
 * values(). Keys are six or eight characters long.
 */
enum class CarHome( val key: String) {
    KEY_105C0702("105C0702"),

    KEY_105C0701("105C0701"),

    KEY_105C07("105C07"),

    KEY_105C06("105C06"),

    KEY_105C0502("105C0502"),

    KEY_105C0501("105C0501"),

    KEY_105C0402("105C0402"),

    KEY_105C0401("105C0401"),

    KEY_105C03("105C03"),

    KEY_105C02("105C02"),

    KEY_105C0003("105C0003"),

    KEY_105U0000("105U0000"),

    KEY_105C0006("105C0006"),

    KEY_105C0007("105C0007"),

    KEY_105C0008("105C0008")

}
