package unnamed

/**
 * What the wash pay list asks its view model.
 */
sealed class PaymentBehavior {
    data class LoadPaymentBehavior(val payInfoJson: String) : PaymentBehavior()

    data class SelectPayWayBehavior(val index: Int) : PaymentBehavior()

    object StartPaymentBehavior : PaymentBehavior()
}
