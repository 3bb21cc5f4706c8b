package lvcc.charge.cloud.common.model

/**
 * @param strategyType 策略类型
 * @param isSupportOrderedCharge 是否支持 定额充电
 * @param configDetails 充电策略
 * */
data class CustomOrderedChargeBean(
    val strategyType: Int? = -1,
    val isSupportOrderedCharge: Boolean = false,
    val configDetails: List<ConfigDetail>? = null,//充电策略配置
    val maxWatt: Double? = 0.0,
    val minWatt: Double? = 0.0,
    val power: String?
)
