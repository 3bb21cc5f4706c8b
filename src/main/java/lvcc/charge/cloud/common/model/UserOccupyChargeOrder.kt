package lvcc.charge.cloud.common.model

/**
 * 占位订单
 */
data class UserOccupyChargeOrder(
  val deviceId:String?,//设备ID
  val portNum: String?,//端口号
  val orderNum:String?,//订单号
  val estateName:String?,//物业名称
  val deviceName:String?,//设备名称
)
