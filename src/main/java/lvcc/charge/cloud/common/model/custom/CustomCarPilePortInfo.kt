package lvcc.charge.cloud.common.model.custom

/**
 * 端口信息
 * @param electricType 电桩电档类型
 * @param subConditions 充电需求
 * @param fastAndSlowText 电桩快慢信息
 * @param stopCarExpense 占桩数据
 * @param maxWatt 功率
 * */
data class CustomCarPilePortInfo(
    val electricType: String,
    val fastAndSlowText: String,
    val maxWatt: String,
    val stopCarExpense: String,
    val subConditions: String,
)
