/*
 * Maps each push notification type to the string code the backend sends and a Chinese description.
 * The codes are strings, so an incoming code must be compared as text; for example, "14" selects
 * FLEET_ORDERS_END_ABNORMALLY.
 */
package lvcc.charge.cloud.common.model

enum class PushUrlType(val gotoUrl: String, val des: String) {
    /**
     * 推送跳转类型
     * gotoUrl:后台推送标识 des:备注描述
     */
    CHARGING("1", "充电开始"),
    CHARGING_FINISH("2", "充电结束"),
    CHARGING_ERROR_FINISH("3", "充电异常结束"),
    CHARGING_ERROR_FINISH2("4", "充电异常结束(无退款)"),
    RECHARGE_SUCCESS("5", "充值成功通知"),
    RECHARGE_PROXY_SUCCESS("6", "充值成功通知(代充) "),
    MONTHLY_CARD("7", "月卡即将过期 "),
    SAFE_CHARGE("8", "安心充电即将过期 "),
    REMINDER_RECHARGE_PERSON("9", "代充提醒充值人"),
    FLEET_ORDERS_END_ABNORMALLY("14", "车队异常结束订单提醒"),
    REMOTE_START_CHARGING_FAILED("15", "车队远程启动充电失败提醒"),

}
