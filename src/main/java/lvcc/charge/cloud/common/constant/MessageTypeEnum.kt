package lvcc.charge.cloud.common.constant

/**
 * 消息通知类型
 */
enum class MessageTypeEnum(
    var type: Int,
    var desc: String
) {
    /**
     * 充电桩占用提醒
     */
    MESSAGE_CAR_OCCUPY_REMIND(49, "充电桩占用提醒"),

    /**
     * 充电柜占用提醒
     */
    MESSAGE_CABINET_OCCUPY_REMIND(50, "充电柜占用提醒"),

    /**
     * 预约成功提醒
     */
    MESSAGE_APPOINTMENT_CHARGE_SUCCESS(51, "预约成功提醒"),

    /**
     * 预约充电取消提醒
     */
    MESSAGE_APPOINTMENT_CHARGE_CANCEL(52, "预约充电取消提醒"),

    /**
     * 开票提醒
     */
    MESSAGE_INVOICE_REMIND(53, "开票提醒"),

    /**
     * 车队异常订单结束消息
     */
    MESSAGE_FLEET_CHARGE_OVER_EXCEPTION_REMIND(56, "车队异常订单结束消息"),

    /**
     * 远程启动充电失败提醒
     */
    MESSAGE_FLEET_REMOTE_STARTUP(57, "远程启动充电失败提醒"),

    /**
     * 充电枪未归位提醒
     */
    MESSAGE_CHARGE_GUN_NO_RETURN(59, "充电枪未归位提醒");

}
