package lvcc.charge.cloud.common.model

/**
 * 字段 chargingMenuConfig 已停用,用 chargingMenuConfigs 代替
 */
data class ChargingPageCustomMenuConfigInfo(
    @Deprecated("已停止使用，老版本兼容使用，新版本中使用新字段新逻辑【chargingMenuConfigs】匹配")
    val chargingMenuConfig: ChargingMenuConfig?,
    val equityInfo: BatteryDetectionConfiguration?,
    val chargingMenuConfigs:List<ChargingMenuConfig>?,
)
