package lvcc.charge.cloud.common.model

/**
 * 车辆使用类型实体类
 */
data class VehicleUsageData(
    val success: Boolean,
    val carTypeList: List<VehicleUsageInfo>?
)
