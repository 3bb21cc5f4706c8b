package lvcc.charge.cloud.common.model

/**认证车主 逾期金额*/
data class OwnerBalanceOverDueInfo(
    val totalOwnerBalance: String,
    val crc:String
)
