/*
 * Enumerates ten keys; each constant's key string equals its name with the KEY_ prefix removed.
 */
package lvcc.charge.cloud.common.model

enum class SafeChargingCar(val key: String) {
    KEY_331C09("331C09"),
    KEY_331C08("331C08"),
    KEY_331C07("331C07"),
    KEY_331C00("331C00"),
    KEY_331C03("331C03"),
    KEY_331C02("331C02"),
    KEY_331C05("331C05"),
    KEY_331C06("331C06"),
    KEY_331C04("331C04"),
    KEY_331C01("331C01")
}
