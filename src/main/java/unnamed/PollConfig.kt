package unnamed

/**
 * How PaymentRequestHelper polls a pay result: every [interval] ms, at most [maxPollCount] times.
 */
data class PollConfig(
    val enablePolling: Boolean = true,
    val interval: Long = 1500L,
    val maxPollCount: Int = 20
)
