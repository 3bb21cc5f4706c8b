package lvcc.charge.cloud.common.model

/**
 * 月卡套餐价格：几个月、价格（分转元前的原值由服务端给出）及套餐限定的电池与功率
 */
data class MonthCardPrice(
    val id: Int,
    val month: Int,
    val price: Double,
    val batteryId: Int?,
    val maxWatt: Int?
)
