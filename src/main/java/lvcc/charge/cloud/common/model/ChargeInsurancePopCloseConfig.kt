package lvcc.charge.cloud.common.model

/**
 * @Description: 弹窗关闭后再次弹出配置
 */
data class ChargeInsurancePopCloseConfig(
    //1:次数配置  2：时间配置
    val popConfig: Int?
)
