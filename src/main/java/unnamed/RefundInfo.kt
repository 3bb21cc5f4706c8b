package unnamed

/**
 * The prepaid gears of the prepaid pay way, their note and the chosen gear's index.
 */
data class RefundInfo(
    val items: List<PaymentItemDetail>,
    val text: String,
    val index: Int = 0
)
