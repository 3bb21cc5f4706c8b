/*
 * One row of an electronic card's consumption history, with all fields nullable.
 */
package lvcc.charge.cloud.common.model

data class ElectronicCardConsumptionDetailInfo(
    // 订单号
    val orderNum: String?,
    // 消费
    val value: String?,
    // 赠送
    val givenValue: String?,
    val inTime: String?,
    // 消费类型
    val consumptionType: Int?,
    val consumptionName: String?
)
