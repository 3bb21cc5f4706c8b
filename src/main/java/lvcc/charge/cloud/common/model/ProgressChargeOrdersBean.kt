package lvcc.charge.cloud.common.model

//"用户进行中的订单信息"
data class ProgressChargeOrdersBean(
    val progressOrderTypes:Int,
    val toChargingOrderNum: String = "",

)
