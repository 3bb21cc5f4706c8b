package unnamed

/**
 * A station's price standard id and its fee lines in WashFeeEnum order.
 */
data class WashPriceInfo(
    val priceId: Int,
    val washPriceList: List<WashPriceItem>
)
