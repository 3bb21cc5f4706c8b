/*
 * Maps each constant to a string key named after it with a KEY_ prefix.
 */
package lvcc.charge.cloud.common.model

enum class CarMineCenter(val key: String) {
    KEY_111C03("111C03"),

    KEY_111U03("111U03"),

    KEY_111U04("111U04"),

    KEY_111U05("111U05"),

    KEY_111U06("111U06"),

    /**
     * Kotlin allows this trailing comma after the last constant.
     */
    KEY_111U07("111U07"),

}
