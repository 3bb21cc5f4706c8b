/*
 * Pairs a wash price standard with a list of gear amounts.
 */
package lvcc.charge.cloud.common.model.wash.response

/**
 * Both fields may be null.
 */
data class WashPriceStandardVO(
    val gearAmounts: List<GearAmountInfo>?,
    val priceStandard: WashPriceStandard?
)
