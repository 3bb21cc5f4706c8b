/*
 * Pairs an integer id and time with a price kept as yuan text.
 */
package lvcc.charge.cloud.common.model

data class PriceStandardCustomize(
    val id: Int,
    val priceYuan: String,
    val time: Int
)
