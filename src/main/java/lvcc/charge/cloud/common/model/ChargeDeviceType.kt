/*
 * Maps each charging device type to a numeric code and display name.
 */
package lvcc.charge.cloud.common.model

/**
 * 描述：充电桩（堆）类型
 *
 */
enum class ChargeDeviceType(var type: Int, var typeName: String) {
    TWO_WHEELS_CHARGE_TYPE(0, "电瓶车"),
    CARS_CHARGE_TYPE(1, "汽车桩"),
    REPLACE_CHARGE_TYPE(13, "换电柜")
}
