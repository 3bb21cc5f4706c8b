package lvcc.charge.cloud.common.model

/**
 * 获取储值卡退款详情
 * */
data class SaveMoneyRefundInfo(
    val refundWay: Int?, val payAmount: String?, val refundAmount: String?,
    val refundTime: Long?, val applyTime: Long?, val totalUsedAmount: String?,
    val refundableAmount: String?,
    val usedDays: Int?,
    val status: Int?,
    val benefitItems: List<SaveMoneyRefundBenefitItem>?
)
