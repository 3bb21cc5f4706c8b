/*
 * Maps each integer charge status code to a named constant with a display label.
 */
package lvcc.charge.cloud.common.model

/**
 * The codes run from 0 to 5 and equal each entry's ordinal.
 */
enum class ChargeStatusEnum(val type: Int, val typeName: String) {
    NO_PAY(type = 0, typeName = "未付款"),
    PAY_NOT_CHARGE(type = 1, typeName = "付款未充电"),
    CHARGING(type = 2, typeName = "充电中"),
    CHARGE_END(type = 3, typeName = "正常充电结束"),
    ERROR_END(type = 4, typeName = "异常结束"),
    OVERLAY_END(type = 5, typeName = "叠加结束")
}
