package lvcc.charge.cloud.common.model.custom

/**
 * 逾期费用信息
 */
data class OverdueInfo(
    val amount: Double,
    val orderId: String,
    val message: String,
    val displayType: OverdueDisplayType,
    val estateId: String = ""
)
