package lvcc.charge.cloud.common.model

/**
 * Each switch uses 0 for off and 1 for on; any may be null.
 */
data class UserPushConfig(
  val publishOn: Int?,//通知开关 0 关闭 1 开启
  val disturb: Int?,//免打扰开关 0 关闭 1 开启
  val deviceMsgOn: Int?,//个推-设备消息-车主开关 0 关闭 1 开启
  val settlementMsgOn: Int?,//个推-结算-车主 0 关闭 1 开启
)
