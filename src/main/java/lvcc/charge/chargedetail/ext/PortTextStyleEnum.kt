package lvcc.charge.chargedetail.ext

/**
 * 汽车端口状态（CarPortDetailInfo.status）：1 空闲，2 已插枪待充电，1000 充电中
 */
enum class PortTextStyleEnum(val status: Int) {
    LEISURE(1),
    ALREADY_OCCUPY(2),
    RECHARGING(1000),
}
