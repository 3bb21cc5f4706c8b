package unnamed

/**
 * One prepaid amount (gear) of a wash price standard: the amount text and its gear id.
 */
data class PaymentItemDetail(
    val value: String,
    val gearId: String,
    val selected: Boolean = false
)
