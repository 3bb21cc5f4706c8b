package lvcc.charge.cloud.common.model

/**
 * 月卡
 *
 * 充电月卡按钮配置信息
 */
data class ChargeCardButtonConfig(
    var content: String? = null,
    var secondContent: String? = null,
    var contentColor: String? = null,
    var buttonColor: String? = null,
    var giftFlag: Int? = null,
    var batteryInsuranceValue: Double? = null,
    var carInsuranceValue: Double? = null,
)
