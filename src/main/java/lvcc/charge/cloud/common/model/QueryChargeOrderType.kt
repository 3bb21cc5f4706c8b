package lvcc.charge.cloud.common.model

/**
 * Requests must send type, not ordinal or text, which is only a display label.
 */
enum class QueryChargeOrderType(
    val type: Int, //接口使用的类型
    val text: String, //描述
) {
    //预约中订单
    TYPE_APPOINT(1, "预约中"),

    //所有订单
    TYPE_ALL_ORDER(2, "全部订单"),

    //充电中的订单
    TYPE_CHARGING(3, "充电中")
}
