package lvcc.charge.cloud.common.model.custom

/**
 * 超时占位费
 */
data class BillingRulesInfo(
    val freeTimeName: String = "",//免费时长名字
    val freeTime: String = "",//免费时长
    val maxFeeDeductionName: String = "",//最大费用名字
    val maxFeeDeduction: String = "",//最大费用
)
