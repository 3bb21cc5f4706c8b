/*
 * Callback taking a code and message; anything passed here is discarded.
 */
package lvcc.charge.pay.viewmodel

object EmptyChargingOrderCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, error: String?) {}
}
