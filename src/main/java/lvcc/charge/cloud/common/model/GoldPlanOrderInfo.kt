package lvcc.charge.cloud.common.model

/**
 * 黄金战拼当前周期开始时间和最低消费
 */
data class GoldPlanOrderInfo(
    /**
     * 	弹窗关闭需要的参数
     */
    val inTime: Long,

    /**
     * 最低消费
     */
    val payPrice: Double
)
