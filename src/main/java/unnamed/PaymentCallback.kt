package unnamed

/**
 * What PaymentRequestHelper reports: the pay request's start, its answer or error, each result
 * query, the end of polling, and a poll that ran out.
 */
interface PaymentCallback<T, R> {
    fun onStart()

    fun onPaymentSuccess(response: T)

    fun onError(code: Int, message: String?)

    fun onQueryResult(isSuccess: Boolean, data: R?)

    fun onComplete()

    fun onTimeout()
}
