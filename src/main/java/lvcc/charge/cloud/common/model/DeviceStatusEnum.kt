package lvcc.charge.cloud.common.model

/**
 * 订单界面 订单状态枚举类
 * 未付款 === noPay
 * 付款未充电 === payNotCharge
 * 充电中 === charging
 * 充电结束 === chargeEnd
 * 已结束 === errorEnd
 * 叠加结束 === overlayEnd
 */
enum class DeviceStatusEnum(val type:Int,val typeName: String) {
    /**
     * type values 0 to 7 follow declaration order, so each equals the entry's ordinal.
     */
    NO_PAY(0,"未付款"),
    PAY_NOT_CHARGE(1,"付款未充电"),
    CHARGING(2,"充电中"),
    CHARGE_END(3,"充电结束"),
    ERROR_END(4,"已结束"),
    OVERLAY_END(5,"叠加结束"),
    APPOINT_WAIT(6,"待启动"),
    APPOINT_CANCEL(7,"取消预约"),
    /**
     * Its type -9999 and empty name sit outside the 0 to 7 states above.
     */
    UNKNOWN(-9999,"")
}
