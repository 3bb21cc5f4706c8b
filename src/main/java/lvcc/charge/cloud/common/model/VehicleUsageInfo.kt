package lvcc.charge.cloud.common.model

/**
 * 车辆使用类型实体类
 */
data class VehicleUsageInfo(
  val code: Int = -1,
  val name: String = "",
  val pic: String = "",
  var isSelected: Boolean = false, // 是否被选中
)
