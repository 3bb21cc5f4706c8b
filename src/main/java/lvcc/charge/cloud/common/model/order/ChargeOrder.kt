/*
 * Holds one charging order as a single immutable value, so a partly known order can be built with
 * every property defaulted. Missing values stay null, except chargeMethod, which starts at 0, and
 * showInsuranceReport, which is never null and starts false.
 */
package lvcc.charge.cloud.common.model.order

/**
 * Being a data class, two orders are equal when all their properties match. Changes are made with
 * copy, and simid and simId are kept as two separate properties.
 */
data class ChargeOrder(
    val actualElectricQuantity: Double? = null, //实际充电电量
    val actualMinuteWorkTime: Long? = null, // 实际充电时间
    val actualTime: Long? = null, // 实际充电时长
    val chargeType: Int? = null, // 充电类型
    val customerOrder: Boolean? = null,
    val deviceName: String? = null, //设备名称
    val electricOrder: Boolean? = null, //电费支付标识
    val electricQuantity: Double? = null, //可充电电量
    val insurance: Int? = null, //保险
    val isCount: Int? = null,
    val paymentPrice: Double? = null,
    val payPrice: Double? = null, //支付价格
    val payWay: Int? = null, //支付方式
    val portNum: Int? = null, //充电口号
    val powerOrder: Boolean? = null, //是否是取电
    val priceDetail: String? = null, //价格
    val priceInfoType: Int? = null, //支付时的计价方式
    val simid: String? = null,
    val simId: String? = null,
    val status: Int? = null, //状态
    val tag: Long? = null, //订单标签
    val userSelectPriceType: Int? = null, // 用户选择支付价格类型
    val workTime: Long? = null, //充电时长
    val chargeMethod: Int? = 0, // 充电方式
    val showInsuranceReport: Boolean = false, //是否展示保险报告
)
