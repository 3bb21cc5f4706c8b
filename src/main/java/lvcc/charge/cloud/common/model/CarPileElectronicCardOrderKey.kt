/*
 * Gives each constant one fixed string through key, and each name is KEY_ followed by that string.
 */
package lvcc.charge.cloud.common.model

enum class CarPileElectronicCardOrderKey(val key:String) {
    KEY_1184C00("1184C00"),
    KEY_1299C00("1299C00"),
    KEY_1299C01("1299C01"),
    KEY_1299C03("1299C03"),
    KEY_1299C02("1299C02"),
    KEY_1301C00("1301C00"),
    KEY_1301C01("1301C01"),
    KEY_1302C00("1302C00"),
    KEY_1302C01("1302C01"),
    KEY_1303C00("1303C00"),
    /**
     * Declared after KEY_1303C00, so ordinal order differs from key order.
     */
    KEY_1302C03("1302C03"),
    KEY_1302C04("1302C04")
}
