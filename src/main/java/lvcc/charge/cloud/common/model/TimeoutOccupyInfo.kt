package lvcc.charge.cloud.common.model

/**
 * 超时占位信息
 * occupyTime string 超时占位时间
 * payPrice string 充电未付款金额
 * orderNum string 充电订单号
 */
data class TimeoutOccupyInfo(var timeoutOccupyType: TimeoutOccupyDialogType? = TimeoutOccupyDialogType.CAR,
                             var occupyTime: String? = "",
                             var payPrice: String? = "",
                             var orderNum: String,
                             var position: Int? = 0,
                             var status: Int? = -1)
