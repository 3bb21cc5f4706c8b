package lvcc.charge.cloud.common.model

/**
 * Only gotoUrl is required; other fields default to an empty string but may still be null.
 */
data class PushDataInfo(
    val gotoUrl: String,//推送对应标识
    val businessType: String? = "",//业务类型
    val orderNum: String? = "" ,//订单号
    val rechargeMonthInfoId: String? = "" ,//月卡充值id
    val areaId: String? = "" ,//区域id
    val userCardId: String? = "" ,//用户充电卡id
    val monthPortDeviceId: String? = "" ,//月卡端口设备id
    val limitType: String? = ""  //限制充电类型
)
