package lvcc.charge.cloud.common.model

/**
 * 绑定车辆是否允许充电的配置
 * carBindAllowCharging 是否开启车辆绑定，0-不开启;1-开启。默认开启
 * */
data class CarBindAllowChargeConfig(
    val carBindAllowCharging: Int? = 1
)
