package lvcc.charge.cloud.common.model.event

/**
 * 电子ic卡 卡管理 卡列表数量信息
 */
data class ElectronicCardTabMenuInfo(
    val availableSize: Int = 0,//可用卡列表数量
    val invalidSize: Int = 0//失效卡列表数量
)
