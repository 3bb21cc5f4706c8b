/*
 * Pairs isOpenOverTimeReturn, held as a nullable Int, with an optional
 * CarOvertimeReturnPriceStandard.
 */
package lvcc.charge.cloud.common.model

data class CarOverTimeReturnPriceResponse(
    val isOpenOverTimeReturn: Int?,
    val carOvertimeReturnPriceStandard: CarOvertimeReturnPriceStandard?
)
