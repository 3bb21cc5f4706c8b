/*
 * Pairs each enum constant with a fixed string code, read through key; every constant name repeats
 * its code after KEY_.
 */
package lvcc.charge.cloud.common.model

enum class WorryFreeTravelActionKey(val key: String) {
    KEY_100U0005("100U0005"),
    KEY_100C0033("100C0033"),
    KEY_100T0012("100T0012"),
    KEY_100C0034("100C0034"),
    KEY_100C0035("100C0035"),
    KEY_100T0013("100T0013"),
    KEY_100C0036("100C0036"),
    KEY_100C0037("100C0037"),
    KEY_100C0038("100C0038"),

    /**
     * Blank lines group constants by code prefix; declaration order, which ordinal and values()
     * follow, is not sorted by code.
     */
    KEY_228U0005("228U0005"),
    KEY_228C0039("228C0039"),
    KEY_228T0011("228T0011"),
    KEY_228C0044("228C0044"),
    KEY_228C0040("228C0040"),
    KEY_228T0012("228T0012"),
    KEY_228C0041("228C0041"),
    KEY_228C0042("228C0042"),
    KEY_228C0043("228C0043"),

    KEY_132R0001("132R0001"),
    KEY_132C0007("132C0007"),
    KEY_132T0004("132T0004");
}
