/*
 * Defines seven constants whose key string repeats each name after its KEY_ prefix.
 */
package lvcc.charge.cloud.common.model

enum class ElectronicCardOrderListKey(val key:String) {

    KEY_1264C0001("1264C0001"),
    KEY_1262C02("1262C02"),
    KEY_1262C00("1262C00"),
    KEY_1260C01("1260C01"),
    KEY_1260C00("1260C00"),
    KEY_1261C01("1261C01"),
    KEY_1261C00("1261C00")
}
