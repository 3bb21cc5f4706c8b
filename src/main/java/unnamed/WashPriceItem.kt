package unnamed

/**
 * One fee line of a wash price standard: type is a WashFeeEnum type, price the amount text, desc its unit.
 */
data class WashPriceItem(
    val type: Int,
    val price: String,
    val desc: String
) : MultiItem {
    /** One layout per adapter: WashCollectFeeStandardAdapter picks it by its orientation. */
    override val itemType: Int get() = 0
}
