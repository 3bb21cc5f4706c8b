package lvcc.charge.cloud.common.model.order

import lvcc.charge.cloud.common.model.PriceStandardCustomize

/**
 * 充电设备结束订单信息
 * peakPlainValley   1:有峰平谷值,0:单一电费
 * priceInfoType 1:(阶梯,无峰平谷)   2:(尖峰平谷,无阶梯)
 * priceViewType  1:最新阶梯电费(阶梯) 2:实时电价(尖峰平谷)
 */
class ChargeFinishOrderInfo {
    /**
     * 充电设备名称
     */
    var deviceName: String? = ""

    /**
     * "计费模式(1:按时长计费 2:按电量计费)"
     */
    var chargeType: Int? = 0

    /**
     * "阶梯电费明细"
     */
    var priceStandardCustomizeList: List<PriceStandardCustomize> = ArrayList()

    /**
     * 订单号
     */
    var orderNum: String? = ""

    /**
     * 是否包含峰平谷值，1 有，0无
     */
    var peakPlainValley: Int? = null

    /**
     * 是否含15分钟全满断电,1 有，0无
     */
    var fullBlackout: Int? = null

    /**
     * 是否含实时充电
     */
    var realTimeCharge: Int? = null

    /**
     * 服务费
     */
    var serviceFee: String? = null

    /**
     * 电费
     */
    var price: String? = null

    /**
     * 0:服务费,1:服务费+其他
     */
    var type: Int? = 0

    /**
     * "订单信息"
     */
    var orderDetail: OrderInfo? = null

    /**
     * 是否含保险
     */
    var insurance: Int? = null

    /**
     * 阶梯组名称
     */
    var typeName: String = "按时间计费"

    /**
     * "模式(0:自定义模式,1:标准模式,2:用户自定义模式,3:实时充电,4:15分钟全满断电)"
     */
    var userSelectPriceType: Int? = null

    /**
     * "显示度(仅标准和用户自定义模式)
     */
    var modelServiceFeeUnit: String = "度"

    /**
     * 1:阶梯,无峰平谷,2:尖峰平谷,无阶梯
     */
    var priceInfoType: Int? = null

    /*
     * 1:最新阶梯电费,否则显示2:实时电价
     */
    var priceViewType: Int? = null
}
