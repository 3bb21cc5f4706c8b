package lvcc.charge.cloud.common.model

/**
 * @desc： 查询周边配套服务
 */
data class StationPeripheralServiceBean(
    val details: List<StationPeripheralServiceDetailBean>?,
    val name: String?,
    val type: Int?
)
