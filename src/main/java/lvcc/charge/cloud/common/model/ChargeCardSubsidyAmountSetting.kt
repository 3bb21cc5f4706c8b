package lvcc.charge.cloud.common.model

/**
 * 描述：补贴金额维护查询的 item
 *
 */
data class ChargeCardSubsidyAmountSetting(
    val id: Int?,
    val businessType: Int?,
    val userGroupId: Int?,
    val userGroupName: String?,
    val subsidyAmount: Double?,
    val inTime: String?,
    val updateTime: String?,
    val status: Int?,
    val estimateCoverPeople: String?,
    val cardRenewPeople: String?,
    val usedAmount: String?
)
