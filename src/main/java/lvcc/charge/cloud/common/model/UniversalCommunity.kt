package lvcc.charge.cloud.common.model

/**
 * 通用充电卡适用的小区（电站）
 */
data class UniversalCommunity(
    val estateId: Int? = null,
    val estateName: String? = null,
    val address: String? = null
)
