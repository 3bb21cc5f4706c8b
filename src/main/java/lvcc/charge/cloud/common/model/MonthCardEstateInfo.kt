package lvcc.charge.cloud.common.model

/**
 * 附近可办月卡的园区（分页）
 */
data class MonthCardEstateInfo(
    val total: Int,
    val list: List<EstateInfo>?
)
