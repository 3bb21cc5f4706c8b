/*
 * Wraps the integer current-type code in an enum constant, keeping the value in type.
 */
package lvcc.charge.chargedetail.ext

/**
 * 汽车端口电流类型（CarPortDetailInfo.electricType）：1 直流快充
 */
enum class ElectricityTextStyleType(val type: Int) {
    ELECTRICITY_FAST(1),
}
