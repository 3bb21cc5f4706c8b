package lvcc.charge.cloud.common.model

/**
 * 充电服务费模式
 * @property type 0:按电量收费, 1:按时间收费, 2:按次数收费, 3:按功率收费
 */
enum class ServiceModeTypeEnum(val type: Int) {

    /** 按时间收费 */
    MODE_TIME(1),

    /** 按功率收费 */
    MODE_POWER(3),

    /** 按电量收费 */
    MODE_ELECTRIC(0),

    /** 按次数收费 */
    MODE_COUNT(2),
}
