/*
 * Maps five constants to string keys, and each constant's name is KEY_ followed by its key.
 */
package lvcc.charge.cloud.common.model

enum class CarPayTypeSelectPage( val key: String) {

    KEY_1183C0000("1183C0000"),

    KEY_1183C0001("1183C0001"),

    KEY_1183T0000("1183T0000"),

    KEY_1183C0002("1183C0002"),

    KEY_1183C0003("1183C0003")
}
