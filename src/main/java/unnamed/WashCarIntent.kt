package unnamed

/** What the user does on the washing-progress page. */
sealed class WashCarIntent {
    /** Show another running order (picked by its order number). */
    data class SelectOrder(val orderId: String) : WashCarIntent()

    /** End the selected wash and settle it. */
    object FinishOrder : WashCarIntent()
}
