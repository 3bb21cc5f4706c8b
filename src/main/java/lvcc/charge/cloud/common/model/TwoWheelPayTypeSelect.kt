/*
 * Each constant's key is its name without the KEY_ prefix.
 */
package lvcc.charge.cloud.common.model

/**
 * 两轮 车主钱包支付方式
 */
enum class TwoWheelPayTypeSelect(val key: String) {
    KEY_226C0000("226C0000"),

    KEY_226C0001("226C0001"),

    KEY_226T0000("226T0000"),

    KEY_226C0002("226C0002"),

    KEY_226C0003("226C0003"),
}
