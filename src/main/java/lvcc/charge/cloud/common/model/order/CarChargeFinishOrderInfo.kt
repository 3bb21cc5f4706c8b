package lvcc.charge.cloud.common.model.order

/**
 * 车桩订单结束信息
 */
class CarChargeFinishOrderInfo(
    /**
     * 充电设备名称
     */
    var deviceName: String? = "",

    /**
     * 订单信息
     */
    var orderDetail: OrderInfo? = null,

    /**
     * 订单号
     */
    var orderNum: String? = "",

    /**
     * 订单总时间
     */
    var totalChargingTime: Long? = null,

    /**
     * 总充电度数(仅充电和车充)
     */
    var totalChargingPower: String? = null,

    /**
     * 总计金额(仅充电和车充)
     */
    var totalChargingPrice: String? = "",

    /**
     * 是否开启"车桩安全保障"
     */
    val isOpenInsurance: Boolean = false,

    /**
     *退款类型:1:全额退款 2:部分退款",nullable = true
     */
    val refundType: Int? = null,

    /**
     *私人桩订单
     */
    val isPrivateOrder: Boolean = false
)
