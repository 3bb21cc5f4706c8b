/*
 * Pairs each enum constant with a fixed string code, read through the key property, so callers
 * pass a constant instead of a raw code string.
 */
package lvcc.charge.cloud.common.model

enum class WorryFreeCarActionKey(val key: String) {
    PORT_DETAIL_DIALOG_SHOW_KEY("132T0007"),
    PORT_DETAIL_DIALOG_NOT_NEED_KEY("132R0003"),
    PORT_DETAIL_DIALOG_LONG_OPEN_KEY("132C0012"),
    BATTERY_CAR_CONFIRM_WORRY_BUSINESS_SHOW_KEY("100U0006"),
    BATTERY_CAR_CONFIRM_WORRY_BUSINESS_SELECT_KEY("100C0045"),
    /**
     * The five constants above have descriptive names, while this one and all that follow simply
     * repeat their code after the KEY_ prefix.
     */
    KEY_100T0015("100T0015"),
    KEY_100C0052("100C0052"),
    KEY_100C0053("100C0053"),
    KEY_100T0016("100T0016"),
    KEY_100C0054("100C0054"),
    KEY_100C0055("100C0055"),
    KEY_100C0056("100C0056"),
    KEY_228U0006("228U0006"),
    KEY_228C0056("228C0056"),
    KEY_228T0019("228T0019"),
    KEY_228C0057("228C0057"),
    KEY_228C0058("228C0058"),
    KEY_228T0020("228T0020"),
    KEY_228T0021("228T0021"),
    KEY_228C0059("228C0059"),
    KEY_228C0060("228C0060")
}
