package lvcc.charge.cloud.common.model

/**
 * @desc： 周边配套服务更多的
 */
data class StationMorePeripheralServiceBean(
    var isRefresh : Boolean = false,
    var isAllLoad : Boolean = false,
    val count: Int?,
    val data: List<StationPeripheralServiceDetailBean>?
)
