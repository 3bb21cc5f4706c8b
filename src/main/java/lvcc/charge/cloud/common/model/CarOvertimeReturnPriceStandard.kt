/*
 * Holds one price standard with BigDecimal amounts. None of its six fields has a default, so each
 * must be passed.
 */
package lvcc.charge.cloud.common.model

data class CarOvertimeReturnPriceStandard(
    val freeTime: Int?,
    val id: Int?,
    val maxMoney: java.math.BigDecimal?,
    val name: String?,
    val ownerId: Int?,
    val price: java.math.BigDecimal?
)
