package lvcc.charge.cloud.common.model

import java.math.BigDecimal

/**
 * @description:桩端口信息实体
 */
data class CarPortDetailInfo(
    val chargePriceString: String?,//当前端口单价，
    val electricType: Int,//端口类型（电），1-直流，2-交流）
    val maxWatt: BigDecimal?,//端口额定功率(W)
    val name: String,//端口名称
    val portNumber: Int,//端口编号
    val priceStandardVO: PriceStandardVO,//收费标准信息
    val simId: String,//设备SIMID
    val soc: Int?,//电池电量
    val status: Int,//端口状态（null 空闲 1-正常，2-待充电，5-已充满, 3-OFFLINE, 1000-充电中）
    var discountFlag:Int?,//是否有优惠信息(0:无优惠信息；1:有优惠信息)
    var beforeDiscountPrice:String?,//优惠前电价
    val remainChargingTime: String?,//"剩余充满时间(分钟) 当同步充电状态信息的status为5,6时此字段有效",
    val thirdConnectorId: Int? = null//互联互通第三方枪号
)
